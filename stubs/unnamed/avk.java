// Stand-in for Minecraft's Gui (the renderer cannot run here): rectangles, gradients, centred text and
// textured rectangles are recorded.
package unnamed;

import org.lwjgl.opengl.GL11;

public class avk
{
	public static void a(int x1, int y1, int x2, int y2, int colour)
	{
		GL11.drawn.add(String.format("rect %d,%d %d,%d #%08X", x1, y1, x2, y2, colour));
	}

	protected void a(int x1, int y1, int x2, int y2, int top, int bottom)
	{
		GL11.drawn.add(String.format("gradient %d,%d %d,%d #%08X #%08X", x1, y1, x2, y2, top, bottom));
	}

	public void a(avi font, String s, int x, int y, int colour)
	{
		font.b(s, x - font.a(s) / 2, y, colour);
	}

	public void b(int x, int y, int u, int v, int width, int height)
	{
		GL11.drawn.add(String.format("texture %d,%d uv %d,%d %dx%d", x, y, u, v, width, height));
	}
}
