// Stand-in for Minecraft's main class (Minecraft 1.6 is the host and cannot run here): one game, its
// window size, settings, font, player, world, open screen, in-game GUI and texture manager.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class atv
{
	private static atv instance;

	public avi l = new avi();
	public aul u = new aul();
	public awe n;
	public Player h = new Player();
	public World f = new World();
	public int d, e;
	public avk r = new avk();
	public bdm M;
	private final TextureManager textures = new TextureManager();

	public atv(int width, int height)
	{
		d = width;
		e = height;
		instance = this;
	}

	public static atv w()
	{
		return instance;
	}

	public TextureManager J()
	{
		return textures;
	}

	public void a(awe screen)
	{
		n = screen;
		if (screen != null)
		{
			awf sr = new awf(u, d, e);
			screen.f = this;
			screen.o = l;
			screen.g = sr.a();
			screen.h = sr.b();
			screen.A_();
		}
	}

	public static class World
	{
		public final List<Object> e = new ArrayList<Object>();
	}

	public static class TextureManager
	{
		public void a(bjo texture)
		{
			if (atv.class.getResource("/assets/minecraft/" + texture.path) == null)
				throw new IllegalStateException("Missing texture " + texture.path);
			GL11.drawn.add("bind " + texture.path);
		}
	}
}
