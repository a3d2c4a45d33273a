// Stand-in for Minecraft's network connection (the host cannot run here): ticks since the last packet.
package unnamed;

public class co
{
	public int y;
}
