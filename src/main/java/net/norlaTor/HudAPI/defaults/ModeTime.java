/*
 * Draws a clock and, when a lag value is known, a lag readout on each overlay tick of this HUD
 * mode. The time is formatted anew on every call as hours, minutes and an AM/PM marker. The lag
 * line reads the shared HudAPI.timeSinceLast, which this class never sets.
 */
package net.norlaTor.HudAPI.defaults;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.norlaTor.HudAPI.HudAPI;
import net.norlaTor.HudAPI.ModeBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import unnamed.awf;

public class ModeTime extends ModeBase {

    public ModeTime(String name) {
        super(name);
    }

    @Override
    public String[] getServers() {
        return null;
    }

    @Override
    protected void doTick(RenderGameOverlayEvent.Pre event) {
        super.doTick(event);

        awf sr = event.resolution;
        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");

        String s = df.format(Calendar.getInstance().getTime());
        mc.l.a(s, sr.a() / 2 - mc.l.a(s) / 2, 1, -1426063361);

        // A value of -1 or below leaves the lag line out. Above that, the first threshold exceeded
        // from the top picks the colour, e.g. 25 passes 20 but not 30 and gets the third colour.
        if (HudAPI.timeSinceLast > -1) {
            s = "Lag: " + HudAPI.timeSinceLast;
            int color = 0xAAFFFFFF;

            if (HudAPI.timeSinceLast > 60) color = 0xFFCC0000;
            else if (HudAPI.timeSinceLast > 30) color = 0xCCFF5555;
            else if (HudAPI.timeSinceLast > 20) color = 0xBBFFFF55;
            else if (HudAPI.timeSinceLast > 10) color = 0xAAFFFF99;

            mc.l.a(s, sr.a() / 2 - mc.l.a(s) / 2, 11, color);
        }
    }
}
