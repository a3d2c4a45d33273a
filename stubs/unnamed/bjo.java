// Stand-in for Minecraft's resource location (the host cannot run here).
package unnamed;

public class bjo
{
	public final String path;

	public bjo(String path)
	{
		this.path = path;
	}
}
