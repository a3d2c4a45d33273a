/*
 * Button subclass that passes its id, position, size and label to the parent and replaces one
 * render method with two fixed helper calls, without calling the parent's drawing.
 */
package net.norlaTor.HudAPI;

import unnamed.atv;
import unnamed.aut;
import unnamed.avk;

public class GuiButtonSpecial
  extends aut
{
  public GuiButtonSpecial(int id, int x, int y, int w, int h, String s)
  {
    super(id, x, y, w, h, s);
  }
  
  public void a(atv mc, int mouseX, int mouseY)
  {
    avk.a(d - 1, e - 1, d + b + 1, e + c + 1, -1442840576);
    a(mc.l, f, d + b / 2, e + (c - 8) / 2, -1);
  }
}
