/*
 * Holds every constructed warning. On each text overlay pass it draws the current mode's showing
 * warnings stacked upward from above the screen centre, while counting down their remaining time.
 * A warning whose time has run out gets its time restored.
 */
package net.norlaTor.HudAPI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.avi;
import unnamed.awf;

public class WarningManager
{
  private ArrayList<WarningBase> warns = new ArrayList<WarningBase>();
  private HudAPI api;
  
  public WarningManager(HudAPI api)
  {
    this.api = api;
  }
  
  protected void doRender(RenderGameOverlayEvent.Pre event)
  {
    avi fontRenderer = atv.w().l;
    awf resolution = event.resolution;
    float f = event.partialTicks / 20.0F;
    int offset = 0;
    Iterator<WarningBase> iterator = this.warns.iterator();
    while (iterator.hasNext())
    {
      WarningBase hudWarning = iterator.next();
      if ((hudWarning.mode == HudAPI.manager.getCurrent()) && (hudWarning.isShowing) && (hudWarning.showForTime > 0.0F))
      {
        // Time drops by partialTicks times 0.3 on each call. Alpha scales the remaining time so
        // that 20 or more gives the full 255; for example, a time of 10 gives 127.
        hudWarning.showForTime -= f * 6.0F;
        float c = hudWarning.showForTime;
        int alpha = (int)(c * 255.0F / 20.0F);
        if (alpha > 255) {
          alpha = 255;
        }
        // Warnings with alpha 8 or lower are skipped without taking a row, so faded warnings leave
        // no gap in the stack.
        if (alpha > 8)
        {
          GL11.glEnable(GL11.GL_BLEND);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          // Hue follows remaining time divided by 100, and the mask clears the bits set in 0xdddd;
          // only the top byte of the shifted alpha is then added in.
          int color = Color.HSBtoRGB(c / 100.0F, 0.8F, 0.9F) & ~0xdddd;
          fontRenderer.b(hudWarning.message, resolution.a() / 2 - fontRenderer.a(hudWarning.message) / 2, resolution.b() / 2 - 50 - offset, color + ((alpha << 24) & ~0xffffff));
          GL11.glDisable(GL11.GL_BLEND);
          offset += 10;
        }
      }
      else if (hudWarning.showForTime <= 0.0F)
      {
        hudWarning.resetShowTime();
      }
    }
  }
  
  public void add(WarningBase hudWarning)
  {
	this.warns.add(hudWarning);
  }
}
