package net.norlaTor.HudZ.common;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * The common (server side) proxy: a dedicated server draws no HUD, so it does nothing.
 * HudZClient overrides it on the client.
 */
public class HudZCommon {
    public void preInit(FMLPreInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    public void onDraw(RenderGameOverlayEvent.Pre event) {
    }

    public void onLogin() {
    }
}
