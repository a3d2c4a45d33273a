// Stand-in for Minecraft's item (the host cannot run here).
package unnamed;

public class yc
{
}
