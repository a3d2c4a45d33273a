// Stand-in for Minecraft's button (the host cannot run here): id, place, size, label, enabled.
package unnamed;

public class aut extends avk
{
	public int b, c, d, e, g;
	public String f;
	public boolean h = true;

	public aut(int id, int x, int y, int width, int height, String text)
	{
		g = id;
		d = x;
		e = y;
		b = width;
		c = height;
		f = text;
	}

	public void a(atv mc, int mouseX, int mouseY)
	{
		a(mc.l, f, d + b / 2, e + (c - 8) / 2, -1);
	}
}
