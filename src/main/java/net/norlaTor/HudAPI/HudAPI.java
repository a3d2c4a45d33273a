/*
 * Central static state for the HUD. The constructor creates the mode manager with a default time
 * mode selected, the warning manager and a key handler. Overlay events are routed to the current
 * mode, warnings are drawn on the text pass, and the armor, experience, food and health elements
 * can be cancelled. Settings live in public static fields shared with the config screen and the
 * modes. onPreload must run before saveValuesToConfig, since it creates the Configuration.
 */
package net.norlaTor.HudAPI;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.norlaTor.HudAPI.defaults.ModeTime;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.Configuration;

import unnamed.ats;
import unnamed.atv;

public class HudAPI
{
	public static int opa = 70;
	public static final String version = "-1";
	public static int timeSinceLast = -1;
	private static Configuration config;
	
	// ModeManager is the Manager class that controls all modes.
	public static ModeManager manager;
	// WarningManager is the Manager class that controls all warnings.
	protected static WarningManager warnings;
	private final ats[] configKeys = { new ats("Hud Configuration", 12) };
	private HudKeyHandler keyHandler;

	public static boolean showWarnings = true;
	public static boolean classicGui = true;
	public static int location = 2;
	public static boolean isAlignTop = false;

	public HudAPI()
	{
		System.out.println("[HudAPI] Loading...");
		manager = new ModeManager();
		ModeBase defaulted = new ModeTime("Time");
		manager.registerMode(defaulted);
		// Selecting the default mode by index makes getCurrent usable before any other mode
		// registers.
		manager.currentMode = manager.getIndex(defaulted);
		// Must exist before any WarningBase is built, because that constructor adds itself here.
		warnings = new WarningManager(this); 
		keyHandler = new HudKeyHandler(this.configKeys, this);
		KeyBindingRegistry.registerKeyBinding(keyHandler);
	}

	public ModeManager getModeManager()
	{
		return manager;
	}

	/**
	 * Only the crosshairs pass advances the current mode, so its tick runs once per crosshairs
	 * event instead of once for every element type.
	 */
	public void onTickEvent(RenderGameOverlayEvent.Pre event)
	{
		if(event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS)
			manager.onTicks(event);
		
		if ((event.type == RenderGameOverlayEvent.ElementType.TEXT) && (manager.getCurrent().shouldDisplayMeters) && showWarnings)
		{
			warnings.doRender(event);
		}
		ModeBase current = manager.getCurrent();
		// Cancels the four bar elements only when the current mode is named HudZ, classic GUI is
		// off and its meters are shown.
		if(current.getName().equals("HudZ") && (!classicGui) && ((current.shouldDisplayMeters) && ((event.type == RenderGameOverlayEvent.ElementType.ARMOR) || (event.type == RenderGameOverlayEvent.ElementType.EXPERIENCE) || (event.type == RenderGameOverlayEvent.ElementType.FOOD) || (event.type == RenderGameOverlayEvent.ElementType.HEALTH)))){
			event.setCanceled(true);
		}
	}

	/**
	 * The key argument is ignored; every call opens a new config screen.
	 */
	public void keyboardEvent(ats key)
	{
		atv.w().a(new GuiHudConfig(this));
	}

	/**
	 * The mode must already be registered, otherwise indexOf gives -1 and later getCurrent calls
	 * fail.
	 */
	public static void requestDisplay(ModeBase mode)
	{
		manager.currentMode = manager.getIndex(mode);
		mode.onModeActivate();
	}
	
	/**
	 * Reads three settings, using the current field values as defaults, then saves so that missing
	 * keys are written to the file. Location is not loaded.
	 */
	public static void onPreload(FMLPreInitializationEvent event){
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		
		showWarnings = config.get("General", "showwarnings", showWarnings).getBoolean(true);
		opa = config.get("General", "opacity", opa).getInt();
		classicGui = config.get("HudZ", "truegui", classicGui).getBoolean(true);
		config.save();
	}
	
	/**
	 * Each get is passed the current value as its default and is followed by set, so the key
	 * exists before it is overwritten.
	 */
	public static void saveValuesToConfig(){
		config.get("General", "showwarnings", showWarnings).set(showWarnings);
		config.get("General", "opacity", opa).set(opa);
		config.get("HudZ", "truegui", classicGui).set(classicGui);
		config.save();
	}
}
