/*
 * Boots the mod through Example as the game would, then checks the outcome. start writes a config
 * file and boots, login connects to an address, frame draws one HUD frame, and key and click press
 * a binding or a button. Each test then checks HudAPI's static settings, the chat, printed output
 * or GL11.drawn, the ordered record of all drawing. Those statics outlive a test, so each test
 * boots afresh and each read clears the record.
 */
package net.norlaTor.HudZ;

import static example.Example.frame;
import static example.Example.key;
import static example.Example.login;
import static example.Example.mc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import example.Example;
import net.norlaTor.HudAPI.GuiHudConfig;
import net.norlaTor.HudAPI.HudAPI;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import unnamed.aut;
import unnamed.of;
import unnamed.yc;
import unnamed.ye;
import unnamed.zl;

/** Each test starts the game and the mod as the example does, and reads what the stand-ins recorded. */
public class HudZTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File config;

    private void start(boolean warnings, int opacity, boolean classicGui) throws Exception {
        config = new File(folder.getRoot(), "HudZ.cfg");
        // load trims each line, so these unindented lines read the same as the four-space indented
        // ones a save writes; classicGui is stored under the key truegui.
        Files.write(config.toPath(), Arrays.asList("General {", "opacity=" + opacity, "showwarnings=" + warnings, "}",
                "HudZ {", "truegui=" + classicGui, "}"));
        // Update checks go to port 1 of localhost unless the version test serves its own answer.
        System.setProperty("hudz.updateUrl", "http://localhost:1/");
        restart();
    }

    private void restart() throws Exception {
        // location is static and is changed by the layout test and by the location button, so it
        // is reset before each boot. Value 2 is the right-hand column at x 393, labelled "Right",
        // and the saved file does not store it.
        HudAPI.location = 2;
        Example.start(config);
    }

    /**
     * Clears all of GL11.drawn, not only lines of this kind, so a second read of the same frame
     * finds nothing. "text" also matches "texture" lines, so callers pick text lines by regex or
     * by position.
     */
    private static List<String> drawnIn(String kind) {
        List<String> found = new ArrayList<String>();
        for (String line : GL11.drawn)
            if (line.startsWith(kind))
                found.add(line);
        GL11.drawn.clear();
        return found;
    }

    private static String lastChat() {
        return mc.h.chat.get(mc.h.chat.size() - 1);
    }

    private static void click(int id) {
        // Walks a copy so the button list may change during a click without breaking the loop.
        // Pressing one pixel in from the top-left corner hits any enabled button wider and taller
        // than one.
        for (aut button : new ArrayList<aut>(mc.n.i))
            if (button.g == id)
                mc.n.mouseClicked(button.d + 1, button.e + 1);
    }

    private static String printedBy(Runnable action) {
        PrintStream out = System.out;
        OutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // System.out is restored even when the action throws.
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void preInitReadsTheConfigAndPostInitShowsHudZ() throws Exception {
        start(false, 40, false);
        assertFalse(HudAPI.showWarnings);
        assertEquals(40, HudAPI.opa);
        assertFalse(HudAPI.classicGui);
        assertEquals("HudZ", HudAPI.manager.getCurrent().getName());
    }

    @Test
    public void loginTurnsTheMetersOnOnlyOnMineZ() throws Exception {
        for (String address : new String[] { "play.minez.net", "mc.shotbow.net", "localhost" }) {
            start(true, 70, true);
            // Logging into MineZ first turns the meters on, so the second login must turn them off
            // again for localhost; mc.shotbow.net counts as MineZ too.
            login("play.minez.net");
            String printed = printedBy(() -> login(address));
            frame();
            boolean mineZ = !address.equals("localhost");
            assertEquals(address, mineZ, printed.contains("[HudAPI] Mode HudZ has been activated!"));
            assertEquals(address, mineZ, lastChat().endsWith("Activated!"));
            assertEquals(address, !mineZ, lastChat().contains("The HUD is off."));
            assertEquals(address, mineZ ? 8 : 0, drawnIn("texture").size());
        }
    }

    @Test
    public void loginAnnouncesOnlyANewerVersion() throws Exception {
        // The one-element array lets the lambda read the answer each pass sets; port 0 lets the
        // system pick a free port.
        final String[] answer = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer[0].length());
            exchange.getResponseBody().write(answer[0].getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        // This file is never written, and load skips a missing file, so every boot in this test
        // uses default settings.
        config = new File(folder.getRoot(), "HudZ.cfg");
        try {
            for (String version : new String[] { "2.1.0", "2.0.3", "<html><body>Not found</body></html>", null }) {
                answer[0] = version;
                // A null answer uses port 1, so no server replies. Only 2.1.0 is announced; 2.0.3,
                // an HTML page and no answer give no message.
                System.setProperty("hudz.updateUrl", "http://localhost:" + (version == null ? 1 : server.getAddress().getPort()));
                restart();
                login("localhost");
                assertEquals(version, "2.1.0".equals(version), mc.h.chat.toString().contains("A new version of HudZ is available"));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theHudShowsWhereTheMetersFollowThePlayer() throws Exception {
        start(true, 50, true);
        login("play.minez.net");
        // The position is shown as "10, 64, -5", each coordinate cut toward zero, and the
        // connection's 35 is shown as "Lag: 35".
        mc.h.u = 10.7;
        mc.h.v = 64.0;
        mc.h.w = -5.2;
        mc.h.A = 90.0F;
        mc.h.a.g().y = 35;
        mc.h.bJ = 0.5F;
        mc.h.bH = 12;
        mc.h.health = 8.0F;
        mc.h.bI().level = 13;
        // From x 10.7, z -5.2, the first four zombies lie about 5.4, 6.7, 15.2 and 30.7 blocks
        // off. The last one is not counted, so visibility is at stage 3.
        List<of> zombies = new ArrayList<of>();
        for (double x : new double[] { 12, 15, 25, 41, 13, 14 }) {
            of zombie = new of();
            zombie.u = x;
            zombie.v = 64.0;
            zombies.add(zombie);
        }
        mc.f.e.addAll(zombies.subList(0, 4));
        frame();
        List<String> text = drawnIn("text");
        assertEquals(Arrays.asList("text 184,1 #AAFFFFFF 10, 64, -5", "text 202,11 #AAFFFFFF WEST",
                "text 192,20 #CCFF5555 Lag: 35"), text.subList(0, 3));
        // Reading the text cleared this frame's textures too, so another frame is drawn.
        frame();
        assertEquals(Collections.nCopies(8, "colour 0.5 0.5 0.5 0.5"), drawnIn("colour 0.5"));
        // noise 2, visibility 3 (the zombie 30 blocks off is not counted), weapon 0, armour 0, thirst 3, blood 1, wound 1, food 2
        int[] stages = { 2, 3, 0, 0, 3, 1, 1, 2 };
        // Location 2 stacks the meters down x 393, and location 1 lines them along y 2, each 34
        // apart. u is stage * 32 and v is id * 32, so thirst (id 4, stage 3) at location 1 is
        // texture 231,2 uv 96,128.
        for (int location : new int[] { 2, 1 }) {
            HudAPI.location = location;
            frame();
            List<String> meters = drawnIn("texture");
            for (int id = 0; id < 8; id++) {
                int x = location == 2 ? 393 : 95 + id * 34, y = location == 2 ? 2 + id * 34 : 2;
                assertEquals("texture " + x + "," + y + " uv " + stages[id] * 32 + "," + id * 32 + " 32x32", meters.get(id));
            }
        }
        // The zombies at x 13 and 14 are about 5.7 and 6.2 blocks off, so five now count and
        // visibility (id 1) reaches stage 4: x 129, u 128.
        mc.f.e.addAll(zombies.subList(4, 6));
        frame();
        assertTrue(drawnIn("texture").contains("texture 129,2 uv 128,32 32x32"));
        // a sword used 15 times is at weapon stage 3, armour worn by 60 % at stage 2, unworn armour at stage 4
        mc.h.held = new ye(new zl(), 15, 60);
        mc.h.bn.b[1] = new ye(new yc(), 48, 80);
        frame();
        assertEquals(Arrays.asList("texture 163,2 uv 96,64 32x32", "texture 197,2 uv 64,96 32x32"), drawnIn("texture").subList(2, 4));
        mc.h.bn.b[1] = new ye(new yc(), 0, 80);
        frame();
        assertEquals("texture 197,2 uv 128,96 32x32", drawnIn("texture").get(3));
    }

    @Test
    public void tabAndSpaceTogetherToggleTheMeters() throws Exception {
        start(true, 70, true);
        login("localhost");
        // Logging in at localhost leaves the meters off. Each pass presses and releases tab and
        // space, so the first pass shows all eight and the second hides them, whether tab is held
        // a frame early or not.
        for (boolean tabHeldFirst : new boolean[] { false, true })
            for (int expected : new int[] { 8, 0 }) {
                mc.u.T.e = true;
                if (tabHeldFirst)
                    frame();
                mc.u.M.e = true;
                frame();
                mc.u.M.e = mc.u.T.e = false;
                // Only the frame after the keys are released is counted.
                GL11.drawn.clear();
                frame();
                assertEquals(expected, drawnIn("texture").size());
            }
    }

    @Test
    public void lowStatsWarnWhileTheMetersShowAndWarningsAreOn() throws Exception {
        for (boolean warnings : new boolean[] { true, false }) {
            start(warnings, 70, true);
            login("play.minez.net");
            mc.h.bH = 2;
            mc.h.health = 4.0F;
            mc.h.bI().level = 3;
            frame();
            List<String> shown = new ArrayList<String>();
            // Warnings sit at y 70, 60 and 50. Their text starts ten characters after '#', past
            // the eight colour digits and a space.
            for (String line : drawnIn("text"))
                if (line.matches("text \\d+,(70|60|50) .*"))
                    shown.add(line.substring(line.lastIndexOf('#') + 10));
            assertEquals(warnings ? Arrays.asList("You are feeling thirsty", "Your HP is low", "You are starving")
                    : Collections.emptyList(), shown);
        }
    }

    @Test
    public void classicGuiOffHidesTheVanillaBarsWhileTheMetersShow() throws Exception {
        // frame returns the vanilla elements it cancelled: the four bars without classic GUI, and
        // none with it.
        for (boolean classic : new boolean[] { false, true }) {
            start(true, 70, classic);
            login("play.minez.net");
            assertEquals(classic ? Collections.emptyList()
                    : Arrays.asList(ElementType.HEALTH, ElementType.ARMOR, ElementType.FOOD, ElementType.EXPERIENCE), frame());
        }
    }

    @Test
    public void theModeArrowActivatesTimeWhichDrawsTheClock() throws Exception {
        start(true, 70, true);
        // Button 1, a mode arrow, moves from HudZ to Time. Closing the screen before the frame
        // lets Time draw its 12-hour clock at y 1.
        key(Example.CONFIG_KEY);
        assertTrue(printedBy(() -> click(1)).contains("[HudAPI] Mode Time has been activated!"));
        mc.a(null);
        frame();
        assertTrue(drawnIn("text").get(0).matches("text \\d+,1 #AAFFFFFF \\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void theConfigKeyOpensTheConfigScreen() throws Exception {
        start(true, 70, true);
        key(Example.CONFIG_KEY);
        assertTrue(mc.n instanceof GuiHudConfig);
        frame();
        String drawn = GL11.drawn.toString();
        for (String shown : new String[] { "Mode", "HudZ", "Opacity", "70 %", "Classic GUI", "true", "Show Warnings",
                "Location", "Right", "texture 0,0 uv 160,199 96x57" })
            assertTrue(shown, drawn.contains(shown));
    }

    @Test
    public void theConfigScreenButtonsChangeAndSaveTheSettings() throws Exception {
        start(true, 96, true);
        key(Example.CONFIG_KEY);
        for (String mode : new String[] { "Time", "HudZ", "Time", "HudZ" }) {
            click(mode.equals("Time") ? 2 : 1);
            assertEquals(mode, HudAPI.manager.getCurrent().getName());
        }
        // Button 3 adds 2 and stops at 100, giving 96, 98, 100, 100.
        for (int opacity : new int[] { 98, 100, 100 }) {
            click(3);
            assertEquals(opacity, HudAPI.opa);
        }
        // Fifty presses of button 4, starting from 100, leave 12.
        for (int i = 0; i < 50; i++)
            click(4);
        assertEquals(12, HudAPI.opa);
        click(5);
        assertFalse(HudAPI.classicGui);
        click(8);
        assertFalse(HudAPI.showWarnings);
        // Button 9 cycles the ninth button's label from Right through Bottom, Left and Top and
        // back to Right.
        for (String location : new String[] { "Bottom", "Left", "Top", "Right" }) {
            click(9);
            assertEquals(location, mc.n.i.get(8).f);
        }
        // A save indents keys four spaces and sorts both categories and keys; location is not
        // stored.
        assertEquals(Arrays.asList("General {", "    opacity=12", "    showwarnings=false", "}", "HudZ {", "    truegui=false", "}"),
                Files.readAllLines(config.toPath()));
        // Setting opa to 70 first shows that the 12 after restart comes from the file.
        HudAPI.opa = 70;
        restart();
        assertEquals(12, HudAPI.opa);
        assertFalse(HudAPI.showWarnings);
        assertFalse(HudAPI.classicGui);
    }
}
