// The example: plays the host's part as Minecraft with FML would (loads the mod, logs in, draws a frame,
// presses the config key, clicks the config screen) on the stand-ins, and prints what was drawn.
package example;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.opengl.GL11;
import unnamed.ats;
import unnamed.atv;
import unnamed.awf;
import unnamed.bdm;
import unnamed.of;
import unnamed.ye;
import unnamed.zl;

/**
 * Plays the host's part in a single JVM: every registry and list it touches is static, so its
 * steps share state and must run in the order main calls them.
 */
public class Example
{
	public static final int CONFIG_KEY = 12;
	public static atv mc;

	/** Starts a new game and loads the mod as FML does: creates its client proxy, then pre-init and post-init. */
	public static void start(File configFile) throws Exception
	{
		// Clears the static registries first, so a second start in the same JVM does not keep the
		// listeners and handlers of an earlier mod.
		GL11.drawn.clear();
		KeyBindingRegistry.handlers.clear();
		MinecraftForge.EVENT_BUS.listeners.clear();
		NetworkRegistry.handlers.clear();
		// The constructor also stores itself as the static instance returned by atv.w().
		mc = new atv(854, 480);
		Class<?> modClass = Class.forName("net.norlaTor.HudZ.HudZ");
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalStateException("No @Mod on " + modClass);
		Object mod = modClass.newInstance();
		// The proxy fields are set before any event handler runs, because the handlers call the
		// proxy.
		for (Field field : modClass.getFields())
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		// Pre-init is delivered before post-init, and each goes only to a handler whose first
		// parameter is exactly that event class.
		for (Object event : new Object[] { new FMLPreInitializationEvent(configFile), new FMLPostInitializationEvent() })
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
	}

	public static void login(String address)
	{
		// The server is set before the connection handlers are told, so a handler reading mc.M
		// sees the new address.
		mc.M = new bdm(address);
		NetworkRegistry.clientLoggedIn();
	}

	/** Draws one frame: an overlay event for each HUD element, then the open screen. Gives the cancelled elements. */
	public static List<RenderGameOverlayEvent.ElementType> frame() throws Exception
	{
		List<RenderGameOverlayEvent.ElementType> cancelled = new ArrayList<RenderGameOverlayEvent.ElementType>();
		// For 854x480, scale 2 keeps 427x240 but scale 3 would give 284 wide, so the GUI is
		// 427x240.
		awf resolution = new awf(mc.u, mc.d, mc.e);
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
		{
			// One event per element type, six in all; its cancel flag is read only after every
			// listener has had it.
			RenderGameOverlayEvent.Pre event = new RenderGameOverlayEvent.Pre(type, resolution, 1.0F);
			MinecraftForge.EVENT_BUS.post(event);
			if (event.isCanceled())
				cancelled.add(type);
		}
		// The open screen is drawn after the HUD events, and only if one is open.
		if (mc.n != null)
			mc.n.a(0, 0, 1.0F);
		return cancelled;
	}

	/** Presses and releases a key, a client tick each. */
	public static void key(int keyCode)
	{
		// A down tick and then an up tick, so a handler sees the key both pressed and released.
		for (boolean pressed : new boolean[] { true, false })
		{
			for (KeyBindingRegistry.KeyHandler handler : KeyBindingRegistry.handlers)
				for (ats binding : handler.keyBindings)
					if (binding.keyCode == keyCode)
						binding.e = pressed;
			KeyBindingRegistry.tick();
		}
	}

	public static void main(String[] args) throws Exception
	{
		File configFile = new File("target/example/HudZ.cfg");
		start(configFile);
		mc.h.u = 120.5;
		mc.h.v = 64.0;
		mc.h.w = -340.2;
		mc.h.A = 95.0F;
		mc.h.health = 9.0F;
		mc.h.bI().level = 14;
		mc.h.bH = 12;
		mc.h.bJ = 0.4F;
		mc.h.held = new ye(new zl(), 3, 60);
		mc.h.a.g().y = 25;
		of zombie = new of();
		zombie.u = 130.0;
		zombie.v = 64.0;
		zombie.w = -335.0;
		// The zombie is about 10.8 blocks from the player horizontally (9.5 and 5.2 apart).
		mc.f.e.add(zombie);

		login(args.length > 0 ? args[0] : "localhost");
		// The frame() call in the title runs before print, so drawn holds that frame's output when
		// it is printed.
		print("HUD frame on " + mc.M.b + ", cancelled: " + frame());
		key(CONFIG_KEY);
		print("Config screen after the Hud Configuration key, cancelled: " + frame());
		// The screen width set by atv.a is 427 here, so the click lands at x 220.
		mc.n.mouseClicked(mc.n.g / 2 + 7, 95);
		print("Config screen after a click on opacity +, cancelled: " + frame());
		System.out.println("== Chat");
		for (String line : mc.h.chat)
			System.out.println(line);
		System.out.println("== " + configFile);
		System.out.println(new String(Files.readAllBytes(configFile.toPath()), "UTF-8"));
	}

	private static void print(String title)
	{
		System.out.println("== " + title);
		for (String line : GL11.drawn)
			System.out.println(line);
		// Clearing after each print leaves drawn holding only what the next frame draws.
		GL11.drawn.clear();
	}
}
