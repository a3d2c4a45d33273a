// Stand-in for Minecraft's directions (the host cannot run here): compass names by yaw quarter, yaw 0 facing south.
package unnamed;

public class r
{
	public static final String[] c = { "SOUTH", "WEST", "NORTH", "EAST" };
}
