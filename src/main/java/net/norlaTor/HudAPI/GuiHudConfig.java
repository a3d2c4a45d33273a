/*
 * Configuration screen that lays out rows of paired buttons for mode, opacity, classic GUI,
 * warnings and HUD location. Each row's label and current value are drawn from HudAPI's static
 * fields, and button presses write back to those fields. Because the draw method rereads that
 * shared state every frame, a change shows on the next frame without rebuilding the buttons. The
 * location button is the exception: its text is fixed when it is created, so it is rebuilt. A
 * press that passes the first check in the handler ends with a save to the config.
 */
package net.norlaTor.HudAPI;

import unnamed.aut;
import unnamed.awe;
import unnamed.bjo;

public class GuiHudConfig extends awe
{

	private HudAPI mod;
	protected static final bjo tex = new bjo("ipixelihudz.png");

	private boolean shouldDrag;
	
	private GuiButtonSpecial right, left;  // Change Mode (prev, next)
	private GuiButtonSpecial opacityUp, opacityDown; // Opacity (+/-)
	private GuiButtonSpecial rightClassicGui, leftClassicGui; // Toggle classic GUI
	private GuiButtonSpecial rightWarnings, leftWarnings;  // Toggle warning display
	private GuiButtonSpecial orientation;  // Cycles the HUD location.

	public GuiHudConfig(HudAPI mod)
	{
		this.mod = mod;
	}

	/**
	 * Clears the button list before adding, so calling it again, as the location press does,
	 * replaces the buttons instead of duplicating them. Each pair sits at the same offsets from
	 * half of g, with rows 18 apart vertically.
	 */
	public void A_()
	{
		i.clear();
		i.add(left = new GuiButtonSpecial(1, g / 2 + 6, 76, 8, 8, "<"));
		i.add(right = new GuiButtonSpecial(2, g / 2 + 60, 76, 8, 8, ">"));
		i.add(opacityUp = new GuiButtonSpecial(3, g / 2 + 6, 94, 8, 8, "+"));
		i.add(opacityDown = new GuiButtonSpecial(4, g / 2 + 60, 94, 8, 8, "-"));
		i.add(leftClassicGui = new GuiButtonSpecial(5, g / 2 + 6, 112, 8, 8, "<"));
		i.add(rightClassicGui = new GuiButtonSpecial(6, g / 2 + 60, 112, 8, 8, ">"));
		i.add(leftWarnings = new GuiButtonSpecial(7, g / 2 + 6, 130, 8, 8, "<"));
		i.add(rightWarnings = new GuiButtonSpecial(8, g / 2 + 60, 130, 8, 8, ">"));
		
		// Any location value outside 0 to 3 leaves the label as the text null.
		String loc = "null";
		int l = HudAPI.location;
		if(l == 0){
			loc = "Left";
		}else if(l == 1){
			loc = "Top";
		}else if(l == 2){
			loc = "Right";
		}else if(l == 3){
			loc = "Bottom";
		}
		// The location button reads its text only here, which is why a location change must call
		// A_ again.
		i.add(orientation = new GuiButtonSpecial(9, g / 2 + 6, 148, 62, 8, loc));
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		a(g / 2 - 70, 50, g / 2 + 70, 162, -14540254, -12303292);
		a(g / 2 - 72, 52, g / 2 + 72, 70, -7829368, -10132123);
		String s = "C o n f i g u r a t i o n";
		o.b(s, g / 2 - (o.a(s) / 2) - 1, 57, 5592405);
		o.b(s, g / 2 - (o.a(s) / 2) + 2, 57, 5592405);
		o.b(s, g / 2 - (o.a(s) / 2), 57, 0xAAFFFFFF);
		o.b(s, g / 2 - (o.a(s) / 2) + 1, 57, 0xFFFFFF);
		
		a(g / 2 - 72, 72, g / 2 + 72, 88, -11184811);
		
		s = "Mode";
		o.b(s, g / 2 - 65 + 1, 76, 13421772);
		o.b(s, g / 2 - 65, 76, -1);
		s = HudAPI.manager.getCurrent().getName();
		o.b(s, g / 2 + 20, 76, -1);

		a(g / 2 - 72, 90, g / 2 + 72, 106, -11184811);
		
		s = "Opacity";
		o.b(s, g / 2 - 65 + 1, 94, 13421772);
		o.b(s, g / 2 - 65, 94, -1);
		// Opacity is shown as the raw number followed by a percent sign, such as 70 %.
		s = String.valueOf(HudAPI.opa) + " %";
		o.b(s, g / 2 + 20, 94, -1);

		a(g / 2 - 72, 108, g / 2 + 72, 124, -11184811);
		
		s = "Classic GUI";
		o.b(s, g / 2 - 65 + 1, 112, 13421772);
		o.b(s, g / 2 - 65, 112, -1);
		s = String.valueOf(HudAPI.classicGui);
		o.b(s, g / 2 + 20, 112, -1);

		a(g / 2 - 72, 126, g / 2 + 72, 142, -11184811);
		
		s = "Show Warnings";
		o.b(s, g / 2 - 65 + 1, 130, 13421772);
		o.b(s, g / 2 - 65, 130, -1);
		s = String.valueOf(HudAPI.showWarnings);
		o.b(s, g / 2 + 20, 130, -1);

		a(g / 2 - 72, 144, g / 2 + 72, 160, -11184811);
		s = "Location";
		o.b(s, g / 2 - 65 + 1, 148, 13421772);
		o.b(s, g / 2 - 65, 148, -1);
		
		
		super.a(mouseX, mouseY, partialTicks);
	}
	
	/**
	 * Buttons are matched by comparing their g value with the stored instances. From an even start
	 * such as the default 70, the opacity guards keep the value between 12 and 100 in steps of 2:
	 * 98 rises to 100 and then stops, and 14 falls to 12 and then stops.
	 */
	protected void a(aut button)
	{
	    if(button.h){
	    	if(button.g == left.g){
	    		HudAPI.manager.currentModeDown();
	    	}else if(button.g == right.g){
	    		HudAPI.manager.currentModeUp();
	    	}else if((button.g == opacityUp.g) && (HudAPI.opa <= 98)){
	    		HudAPI.opa += 2;
	    	}else if((button.g == opacityDown.g) && (HudAPI.opa >= 14)){
	    		HudAPI.opa -= 2;
	    	}else if((button.g == leftClassicGui.g) || (button.g == rightClassicGui.g)){
	    		HudAPI.classicGui = !HudAPI.classicGui;
	    	}else if((button.g == leftWarnings.g) || (button.g == rightWarnings.g)){
	    		HudAPI.showWarnings = !HudAPI.showWarnings;
	    	}else if(button.g == orientation.g){
	    		// Cycles 0, 1, 2, 3 and then back to 0, for example 3 becomes 4 and is reset to 0.
	    		HudAPI.location++;
	    		if(HudAPI.location > 3){
	    			HudAPI.location = 0;
	    		}
	    		A_();
	    	}
	    	// Only warnings, opacity and classic GUI are written, so mode and location changes
	    	// stay in memory.
	    	HudAPI.saveValuesToConfig();
	    }
	}

}
