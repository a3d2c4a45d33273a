/*
 * Key handler that opens the config screen when the binding is released at tick end, and only when
 * the game instance's n field is null. Key presses are ignored.
 */
package net.norlaTor.HudAPI;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import unnamed.ats;
import unnamed.atv;

public class HudKeyHandler
  extends KeyBindingRegistry.KeyHandler
{
  private HudAPI api;
  
  public HudKeyHandler(ats[] keyBindings, HudAPI api)
  {
    super(keyBindings, new boolean[] { false });
    this.api = api;
    System.out.println("[HudAPI] Registered Keybinds");
  }
  
  public String getLabel()
  {
    return "HUD Config";
  }
  
  public void keyDown(EnumSet<TickType> types, ats keyBinding, boolean tickEnd, boolean isRepeat) {}
  
  public void keyUp(EnumSet<TickType> types, ats keyBinding, boolean tickEnd)
  {
    if ((tickEnd) && (atv.w().n == null)) {
      atv.w().a(new GuiHudConfig(this.api));
    }
  }
  
  public EnumSet<TickType> ticks()
  {
    // The handler listens on client ticks only.
    return EnumSet.of(TickType.CLIENT);
  }
}
