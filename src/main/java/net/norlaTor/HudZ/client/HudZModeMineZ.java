/*
 * HUD mode that, while shouldDisplayMeters is set, draws the player's position, a direction word,
 * a lag readout and eight icon meters each tick. Each getStage method turns a player or world
 * value into a stage, and drawStagedMeter clamps it to 0–4 and picks a screen spot from
 * HudAPI.location and HudAPI.isAlignTop. drawOnScreenTexture then draws the matching 32-pixel cell
 * from one texture at HudAPI.opa opacity. The thirst, blood and food stages turn their WarningBase
 * on below stage 2 and reset it otherwise.
 */
package net.norlaTor.HudZ.client;

import java.util.Iterator;

import net.norlaTor.HudAPI.GuiHudConfig;
import net.norlaTor.HudAPI.HudAPI;
import net.norlaTor.HudAPI.ModeBase;
import net.norlaTor.HudAPI.WarningBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.atv;
import unnamed.awf;
import unnamed.bjo;
import unnamed.co;
import unnamed.ls;
import unnamed.ni;
import unnamed.of;
import unnamed.r;
import unnamed.wp;
import unnamed.xj;
import unnamed.yc;
import unnamed.ye;
import unnamed.zl;

public class HudZModeMineZ extends ModeBase {
    private static final bjo tex = new bjo("ipixelihudz.png");

    /**
     * Each warning has this mode as owner; getStageThirst, getStageBlood and getStageFood switch
     * them on and off.
     */
    private WarningBase warningThirst = new WarningBase(this, "You are feeling thirsty", false, 30);
    private WarningBase warningHP = new WarningBase(this, "Your HP is low", false, 30);
    private WarningBase warningFood = new WarningBase(this, "You are starving", false, 30);

    public HudZModeMineZ(String name) {
        super(name);
    }

    @Override
    public String[] getServers() {
        return "minez.net;shotbow.net".split(";");
    }

    @Override
    protected void doTick(RenderGameOverlayEvent.Pre event) {
        super.doTick(event);

        // MineZ render
        if (shouldDisplayMeters) {
            awf sr = event.resolution;

            // The & 3 keeps the index in 0 to 3 for any int, negatives included, so the lookup in
            // r.c stays in that range.
            String direction = r.c[ls.c(mc.h.A * 4.0F / 360.0F + 0.5D) & 3];
            String s = (int)mc.h.u + ", " + (int)mc.h.v + ", " + (int)mc.h.w;

            mc.l.a(s, (sr.a() - mc.l.a(s)) / 2 + 1, 1, -1426063361);
            s = direction;
            mc.l.a(s, (sr.a() - mc.l.a(s)) / 2 + 1, 11, -1426063361);
            drawTopInfo(sr);

            // The id passed with each stage fixes both the meter's screen slot and its row in the
            // texture, so ids 0 to 7 must stay distinct.
            drawStagedMeter(sr, getStageNoise(), 0);
            drawStagedMeter(sr, getStageVis(), 1);
            drawStagedMeter(sr, getStageWep(), 2);
            drawStagedMeter(sr, getStageArmor(), 3);
            drawStagedMeter(sr, getStageThirst(), 4);
            drawStagedMeter(sr, getStageBlood(), 5);
            drawStagedMeter(sr, getStageWound(), 6);
            drawStagedMeter(sr, getStageFood(), 7);
        }

        // Scaling by 0.5 and then by 2.0 returns the matrix to its prior scale, so drawing after
        // this preview is not shrunk.
        if (mc.n instanceof GuiHudConfig) {
            GL11.glScaled(0.5, 0.5, 0.5);
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            atv.w().J().a(tex);
            atv.w().r.b(0, 0, 160, 199, 96, 57);
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            GL11.glScaled(2.0, 2.0, 2.0);
        }
    }

    private void updateLag() {
        try {
            // If the read fails, the exception is dropped and timeSinceLast keeps its previous
            // value.
            HudAPI.timeSinceLast = (Integer) ModLoader.getPrivateValue(co.class, mc.h.a.g(), HudZClient.obfTCPConLast);
        } catch (Exception err) {}
    }

    private void drawTopInfo(awf sr) {
        // Refreshing first means the lag shown is the value read this tick; ModeTime reads the
        // same shared field.
        this.updateLag();
        String s;

        if (HudAPI.timeSinceLast > -1) {
            s = "Lag: " + HudAPI.timeSinceLast;
            int color = 0xAAFFFFFF;

            // Same thresholds as ModeTime: values above 60, 30, 20 or 10 each pick another colour,
            // and 10 or less keeps the default.
            if (HudAPI.timeSinceLast > 60) color = 0xFFCC0000;
            else if (HudAPI.timeSinceLast > 30) color = 0xCCFF5555;
            else if (HudAPI.timeSinceLast > 20) color = 0xBBFFFF55;
            else if (HudAPI.timeSinceLast > 10) color = 0xAAFFFF99;

            mc.l.a(s, (sr.a() - mc.l.a(s)) / 2, 20, color);
            GL11.glColor3f(1.0F, 1.0F, 1.0F);
        }
    }

    private void drawStagedMeter(awf sr, int stg, int id) {
        // Only five cells per texture row, stages 0 to 4, are used, so out-of-range stages are
        // clamped; e.g. a food stage of -1 draws as 0.
        if(stg < 0) {
            stg = 0;
        } else if(stg > 4) {
            stg = 4;
        }

        int loc = HudAPI.location;
        boolean isVertical = loc == 1 || loc == 3;
        int xo = isVertical ? id * 34 : 2;
        int yo = isVertical ? 2 : id * 34;

        int x = HudAPI.isAlignTop ? sr.a() - 34 : 2;
        int y = HudAPI.isAlignTop ? yo : sr.b() - 34;

        // Location 1 or 3 lays the meters in a row with x = (sr.a() - 236) / 2 + 34 * id. Location
        // 3 then moves that row to y = sr.b() - 72, while location 1 keeps y at 2. Location 0 or 2
        // stacks them with y = sr.b() - 238 + 34 * id, and location 2 also sets x to sr.a() - 34.
        // Any other location keeps x and y from the isAlignTop lines above.
        if (loc == 1 || loc == 3) {
            x = (sr.a() - 204 - 32) / 2 + 34 * id;
            y = 2;
        }

        else if (HudAPI.location == 2 || HudAPI.location == 0) {
            y = sr.b() - 204 + id * 34 - 34;
        }

        if (HudAPI.location == 2) {
            x = sr.a() - 34;
        }

        else if (HudAPI.location == 3) {
            y = sr.b() - 72;
        }

        // Each meter is a row of 32x32 icons in the texture, one column per stage
        int u = 0;
        int v = id * 32;

        drawOnScreenTexture(tex, x, y, u + stg * 32, v, 32);
    }

    private void drawOnScreenTexture(bjo texture, int posX, int posY, int texX, int texY, int res) {
        atv.w().J().a(texture);

        // HudAPI.opa is divided by 100 and applied to all four colour parts, so 50 draws at half
        // strength; blending is enabled so the alpha takes effect.
        double opa = HudAPI.opa / 100.0D;
        GL11.glColor4d(opa, opa, opa, opa);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        mc.r.b(posX, posY, texX, texY, res, res);

        // Disabling blending and resetting the colour keeps this opacity from carrying into later
        // drawing.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private int getStageNoise() {
        int stg = 0;
        // Rounding bJ / 0.16 and multiplying by 10 yields only multiples of 10. For example, bJ
        // 0.8 gives 5, then 50, which is stage 3. A value of 10 is stage 1, 20 to 40 is stage 2,
        // and 60 and up is stage 4.
        int maths = (int) Math.round(mc.h.bJ / 0.16) * 10;

        if(maths <= 0) {
            stg = 0;
        } else if(maths >= 60) {
            stg = 4;
        } else if(maths >= 50) {
            stg = 3;
        } else if(maths >= 20) {
            stg = 2;
        } else if(maths >= 10) {
            stg = 1;
        }

        return stg;
    }

    private int getStageVis() {
        int stg = 0;
        // Counts each of instance in mc.f.e, other than mc.h, for which o(mc.h) holds and
        // mc.h.d(living) is at most 20; the loop stops once the count reaches 4.
        Iterator p = mc.f.e.iterator();

        while (p.hasNext()) {
            Object o = p.next();

            if (!(o instanceof of)) {
                continue;
            }

            of living = (of) o;

            if (living != mc.h && living.o(mc.h)) {
                if (mc.h.d(living) <= 20.0F) {
                    stg++;
                }
            }

            if (stg == 4) {
                break;
            }
        }

        return stg;
    }

    private int getStageWep() {
        int stg = 0;

        if (mc.h.by() == null) {
            return 0;
        }

        ye stack = mc.h.by();

        if (stack.b() == null) {
            return 0;
        }

        yc item = stack.b();

        // Only zl, wp and xj items get a stage, and lower stack.j() values give higher stages: 15
        // gives 3 and 30 gives 1. Anything else held stays at 0.
        if (item instanceof zl || item instanceof wp || item instanceof xj) {
            int dmg = stack.j();

            if (dmg <= 10) {
                stg = 4;
            } else if (dmg <= 20) {
                stg = 3;
            } else if (dmg <= 26) {
                stg = 2;
            } else if (dmg > 26) {
                stg = 1;
            }

            System.out.println(dmg + " " + stg);
        }

        return stg;
    }

    private int getStageArmor() {
        int stg = 0;

        try {
            ye[] dmgequ = mc.h.bn.b;
            float dmgmax = 0.0F;
            float dmgcurrent = 0.0F;
            boolean hasarmor = false;

            // Only pieces whose k() and l() are both positive add to the sums; any other non-null
            // piece still sets hasarmor.
            for (ye s : dmgequ) {
                if (s != null) {
                    hasarmor = true;

                    if (s.k() > 0 && s.l() > 0) {
                        dmgcurrent += s.k();
                        dmgmax += s.l();
                    }
                }
            }

            // With nothing counted this is 0/0, a float NaN that fails every comparison below. So
            // no armour gives 0, while armour that counted nothing falls to the last branch and
            // gives 4. A ratio of 0.4 gives 3.
            float dmgper = dmgcurrent / dmgmax;

            if (dmgper <= 0.3D) {
                stg = 4;
            } else if (dmgper <= 0.5D) {
                stg = 3;
            } else if (dmgper <= 0.7D) {
                stg = 2;
            } else if (dmgper > 0.7D) {
                stg = 1;
            } else if (!hasarmor) {
                stg = 0;
            } else {
                stg = 4;
            }
        } catch (Exception e) {}

        return stg;
    }

    private int getStageThirst() {
        // The division by 4 is integer, so bH 19 gives 4 and bH 7 gives 1. Values of 20 and up are
        // forced to 4, and anything under 8 turns on the thirst warning.
        int stg = Math.round(mc.h.bH / 4);
        int exp = mc.h.bH;

        if (exp > 0 && exp >= 20) {
            stg = 4;
        }

        if (stg < 2) {
            this.warningThirst.isShowing = true;
        } else {
            this.warningThirst.reset();
        }

        return stg;
    }

    private int getStageBlood() {
        int now = ls.f(mc.h.aN());
        int max = (int) mc.h.aT();
        // For example, now 14 and max 20 give 14 / 5 = 2. A current value above max forces 4, and
        // a stage below 2, such as 9 of 20, turns on the HP warning.
        int stg = now / (max / 4);

        if (stg < 0) {
            stg = 0;
        }

        if (now > max) {
            stg = 4;
        }

        if (stg < 2) {
            this.warningHP.isShowing = true;
        } else {
            this.warningHP.reset();
        }

        return stg;
    }

    private int getStageWound() {
        int stg = 0;
        // This meter has only stages 0 and 1. It shows 1 when bN * 10 rounds to 0 and none of
        // ni.t, ni.q or ni.k tests true through mc.h.a; otherwise it stays 0.
        float maths = Math.round(mc.h.bN * 100.0F / 10.0F);

        if (maths == 0.0F) {
            stg = !mc.h.a(ni.t) && !mc.h.a(ni.q) && !mc.h.a(ni.k) ? 1 : 0;
        }

        return stg;
    }

    private int getStageFood() {
        // Food 20 and up gives 4, 12 gives 2, 7 gives 0, and 3 gives -1, which drawStagedMeter
        // clamps to 0. Any stage below 2, meaning food under 12, turns on the food warning.
        int stg = Math.round(mc.h.bI().a() / 4) - 1;
        int food = mc.h.bI().a();

        if (food > 0 && food >= 20) {
            stg = 4;
        }

        if (stg < 2) {
            this.warningFood.isShowing = true;
        } else {
            this.warningFood.reset();
        }

        return stg;
    }

}
