// Stand-in for Minecraft's client player (the host cannot run here): chat, connection, xp, armour,
// held item and food as the mod reads them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Player extends of
{
	public final List<String> chat = new ArrayList<String>();
	public final NetHandler a = new NetHandler();
	public float bJ, bN;
	public int bH;
	public final Inventory bn = new Inventory();
	public ye held;
	private final Food food = new Food();

	public void a(String message)
	{
		chat.add(message);
	}

	public ye by()
	{
		return held;
	}

	public Food bI()
	{
		return food;
	}

	public static class NetHandler
	{
		private final co connection = new co();

		public co g()
		{
			return connection;
		}
	}

	public static class Inventory
	{
		public final ye[] b = new ye[4];
	}

	public static class Food
	{
		public int level = 20;

		public int a()
		{
			return level;
		}
	}
}
