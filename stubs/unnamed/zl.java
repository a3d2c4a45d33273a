// Stand-in for a Minecraft weapon item (the host cannot run here).
package unnamed;

public class zl extends yc
{
}
