// Stand-in for FML's key binding registry (the host cannot run here): the key handlers, and the host's
// client tick that tells each of them, at the tick's start and end, of the bindings pressed or released.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cpw.mods.fml.common.TickType;
import unnamed.ats;

public class KeyBindingRegistry
{
	public static final List<KeyHandler> handlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler)
	{
		handlers.add(handler);
	}

	public static void tick()
	{
		for (KeyHandler handler : handlers)
			handler.tick();
	}

	public abstract static class KeyHandler
	{
		public final ats[] keyBindings;
		private final boolean[] repeats, down;

		public KeyHandler(ats[] keyBindings, boolean[] repeats)
		{
			this.keyBindings = keyBindings;
			this.repeats = repeats;
			down = new boolean[keyBindings.length];
		}

		public abstract String getLabel();

		public abstract void keyDown(EnumSet<TickType> types, ats keyBinding, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, ats keyBinding, boolean tickEnd);

		public abstract EnumSet<TickType> ticks();

		private void tick()
		{
			for (boolean tickEnd : new boolean[] { false, true })
			{
				for (int k = 0; k < keyBindings.length; k++)
				{
					boolean pressed = keyBindings[k].e;
					if (pressed && (!down[k] || repeats[k]))
						keyDown(ticks(), keyBindings[k], tickEnd, down[k]);
					else if (!pressed && down[k])
						keyUp(ticks(), keyBindings[k], tickEnd);
					if (tickEnd)
						down[k] = pressed;
				}
			}
		}
	}
}
