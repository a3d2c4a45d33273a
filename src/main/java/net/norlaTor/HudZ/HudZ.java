/*
 * Hands the loader's pre-init and post-init events to the proxy, and only then registers itself on
 * the Forge event bus and for connection events. From then on, each overlay event and the client
 * login also go to the proxy. The static proxy must be filled in before preInit runs.
 */
package net.norlaTor.HudZ;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.norlaTor.HudZ.common.HudZCommon;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

/**
 * The mod FML loads: hands its loading events, each HUD overlay event and the login to the proxy.
 */
@Mod(modid = "HudZ", name = "HudZ", version = "2.0.3")
public class HudZ implements IConnectionHandler {
    /**
     * Static, so one proxy is shared by every instance of the mod.
     */
    @SidedProxy(clientSide = "net.norlaTor.HudZ.client.HudZClient", serverSide = "net.norlaTor.HudZ.common.HudZCommon")
    public static HudZCommon proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
        // Registering here rather than in preInit means no overlay event or login reaches the
        // proxy before its postInit has run.
        MinecraftForge.EVENT_BUS.register(this);
        NetworkRegistry.registerConnectionHandler(this);
    }

    @ForgeSubscribe
    public void onDraw(RenderGameOverlayEvent.Pre event) {
        proxy.onDraw(event);
    }

    @Override
    public void clientLoggedIn() {
        proxy.onLogin();
    }
}
