// Stand-in for LWJGL's OpenGL 1.1 (no display or GL here): the colour and scale are recorded in
// drawn, the one list where every stand-in records what it draws, in order.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11
{
	public static final int GL_BLEND = 3042, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final List<String> drawn = new ArrayList<String>();

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glBlendFunc(int source, int destination)
	{
	}

	public static void glColor3f(float r, float g, float b)
	{
		glColor4d(r, g, b, 1.0D);
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
		glColor4d(r, g, b, a);
	}

	public static void glColor4d(double r, double g, double b, double a)
	{
		drawn.add("colour " + r + " " + g + " " + b + " " + a);
	}

	public static void glScaled(double x, double y, double z)
	{
		drawn.add("scale " + x + " " + y);
	}
}
