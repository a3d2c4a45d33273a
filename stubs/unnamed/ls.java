// Stand-in for Minecraft's math helper (the host cannot run here).
package unnamed;

public class ls
{
	public static int c(double value)
	{
		return (int) Math.floor(value);
	}

	public static int f(float value)
	{
		return (int) Math.ceil(value);
	}
}
