// Stand-in for Minecraft's potion effects (the host cannot run here): the three the wound meter checks.
package unnamed;

public class ni
{
	public static final ni k = new ni(), q = new ni(), t = new ni();
}
