// Stand-in for Minecraft's font renderer (the renderer cannot run here): each glyph 6 wide; a drawn
// text is recorded with its position and colour.
package unnamed;

import org.lwjgl.opengl.GL11;

public class avi
{
	public int a(String s)
	{
		return s.length() * 6;
	}

	public void a(String s, int x, int y, int colour)
	{
		b(s, x, y, colour);
	}

	public void b(String s, int x, int y, int colour)
	{
		GL11.drawn.add(String.format("text %d,%d #%08X %s", x, y, colour, s));
	}
}
