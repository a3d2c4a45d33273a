/*
 * Client side of the mod: at pre-init it fetches a latest-version string over HTTP, and at
 * post-init it builds the HudAPI and registers a HudZModeMineZ mode. On each overlay draw it
 * forwards the event to that API. On login it posts an update notice when the fetched version
 * differs from 2.0.3, and it decides from the connected server's address whether the mode shows
 * its meters. The api and mode fields are set only in postInit, so onDraw and onLogin depend on it
 * having run first.
 */
package net.norlaTor.HudZ.client;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.norlaTor.HudAPI.HudAPI;
import net.norlaTor.HudZ.common.HudZCommon;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import unnamed.ModLoader;
import unnamed.a;
import unnamed.atv;
import unnamed.bdm;
import unnamed.bjo;

public class HudZClient extends HudZCommon {
    protected static final bjo tex = new bjo("ipixelihudz.png");

    /**
     * Message prefix, padded with spaces and built from the a.* codes; every notice posted below
     * starts with it.
     */
    private static final String prefix = "                " + a.i + "[" + a.p + "Hud" + a.e + "Z" + a.i + "]" + a.v;
    private static String modversionUpToDate;
    private static String latestVersion;

    private HudZModeMineZ mode;
    private HudAPI api;

    public static final boolean useObf = true;
    /**
     * Field name that HudZModeMineZ.updateLag passes to ModLoader.getPrivateValue to read the lag
     * value.
     */
    public static final String obfTCPConLast = "y";
    /**
     * Field name that detectMineZ reads from the atv.w() instance to get the server data.
     */
    private static final String obfMCserverData = "M";

    /**
     * Static and written only by detectMineZ; it keeps its last value when detectMineZ returns
     * before the check.
     */
    private static boolean serverIsMineZ = false;

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("[HudZ] is by Alex Sample (MinecraftForums.net)");
        // The update address can be overridden with the hudz.updateUrl system property. On any
        // failure latestVersion stays null and no update notice is shown later.
        latestVersion = executePost(System.getProperty("hudz.updateUrl", "https://updates.example/hudz"));
        System.out.println("[HudZ] Running HudZ version 2.0.3");

        if (latestVersion != null)
            System.out.println("[HudZ] Latest version of HudZ: " + latestVersion);

        HudAPI.onPreload(event);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        api = new HudAPI();
        mode = new HudZModeMineZ("HudZ");
        HudAPI.manager.registerMode(mode);

        HudAPI.requestDisplay(mode);
    }

    @Override
    public void onDraw(RenderGameOverlayEvent.Pre event) {
        api.onTickEvent(event);
    }

    @Override
    public void onLogin() {
        // The version notice is posted before detection, so it appears on every server.
        notifyVersion();
        detectMineZ();

        if (serverIsMineZ) {
            mode.shouldDisplayMeters = true;
            HudAPI.requestDisplay(mode);
        } else {
            mode.shouldDisplayMeters = false;
        }
    }

    /**
     * Fetches the given URL and returns its body, or null if it could not be reached.
     */
    private static String executePost(String targetURL) {
        HttpURLConnection conn = null;

        try {
            URL url = new URL(targetURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Language", "en-US");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);

            InputStream is = conn.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));

            String line;
            StringBuffer response = new StringBuffer();

            // Each line is followed by a carriage return, so a one-line body "2.0.3" becomes
            // "2.0.3\r"; notifyVersion trims it before comparing.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
            return response.toString();

        } catch (Exception e) {
            // Any failure, from a malformed URL to an HTTP error, lands here and yields null, and
            // the finally block still disconnects.
            System.out.println("[HudZ] Could not reach the internet");
            return null;
        }

        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String getDomainAddr(String s) {
        s = s.toLowerCase().trim();
        String[] parts;
        String domain = s;

        // Only addresses containing ".net" are split, and the last dot-separated part without
        // "net" in it wins. For example, "play.minez.net" gives "minez", and
        // "mc.shotbow.net:25565" gives "shotbow" because its port part still contains "net". Other
        // addresses come back whole, lowercased and trimmed.
        if (s.contains(".net")) {
            parts = s.split("\\.");

            for (String part : parts) {
                if (!part.contains("net")) {
                    domain = part;
                }
            }

            System.out.println("Domain: " + domain);
        }

        return domain;
    }

    private void detectMineZ() {
        bdm data = null;
        String addr = null;

        try {
            data = (bdm) ModLoader.getPrivateValue(atv.class, atv.w(), obfMCserverData);
            // Null server data returns before serverIsMineZ is touched, so onLogin acts on the
            // value from the previous detection.
            if (data == null) return;
            addr = getDomainAddr(data.b);
        }

        catch (Exception e) {
            System.out.println("[HudZ] Failed to retrieve server data");
        }

        System.out.println("[HudZ] Ditecting Shotbow for address " +  addr);

        // An exception above leaves addr null, which counts as not a matching server.
        serverIsMineZ = (addr == null) ? false : addr.equals("minez") || addr.equals("shotbow");
        System.out.println("[HudZ] This server " + (serverIsMineZ ? "is" : "is NOT") + " a shotbow.net or minez.net server.");

        // The notice is posted only while the HudZ mode is the current one: the activated text for
        // a matching server, the off text otherwise.
        if (api.getModeManager().getCurrent().getName().equals("HudZ")) {
            String yes = "               " + prefix + "\u00a7aActivated!";
            String no = prefix + "\u00a7cThe HUD is off. \u00a74Press TAB+SPACE to toggle.";
            System.out.println("[HudZ] Automagically turning the HUD " + (serverIsMineZ ? "on" : "off") + ".");
            atv.w().h.a(serverIsMineZ ? yes : no);
        }
    }

    private void notifyVersion() {
        try {
            // A response containing "html" is treated as no version, so a web page returned in
            // place of a plain version string posts no notice.
            if (latestVersion != null && !latestVersion.contains("html") && !"2.0.3".equals(latestVersion.trim())) {
                atv.w().h.a(prefix + "A new version of HudZ is available");
                atv.w().h.a(prefix + "Please visit http://hudz.example/download");
            }
        } catch (Exception crap) {}
    }
}
