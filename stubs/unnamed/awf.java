// Stand-in for Minecraft's scaled resolution (the host cannot run here): the largest GUI scale that
// keeps at least 320x240.
package unnamed;

public class awf
{
	private final int width, height;

	public awf(aul settings, int width, int height)
	{
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		this.width = width / scale;
		this.height = height / scale;
	}

	public int a()
	{
		return width;
	}

	public int b()
	{
		return height;
	}
}
