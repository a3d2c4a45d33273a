/*
 * Ordered list of registered modes with an index to the current one. getCurrent needs at least one
 * registered mode and an index within range. The up and down methods wrap around the ends of the
 * list and call onModeActivate on the newly selected mode.
 */
package net.norlaTor.HudAPI;

import java.util.ArrayList;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

import unnamed.atv;

public class ModeManager
{
	public ModeManager instance = this;
	private ArrayList<ModeBase> modes;
	private atv mc;
	protected int currentMode;
	
	public ModeManager()
	{
		System.out.println("[HudAPI] Manager Initilized!");
		mc = atv.w();
		modes = new ArrayList<ModeBase>();
	}

	public ModeBase getCurrent()
	{
		return this.modes.get(this.currentMode);
	}

	public int getIndex(ModeBase mode)
	{
		return this.modes.indexOf(mode);
	}

	public void registerMode(ModeBase mode)
	{
		try
		{
			System.out.println("[HudAPI] Registering mode: " + mode.getName());
		    // A mode registered twice is stored twice, but getIndex returns only its first
		    // position.
		    modes.add(mode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void onTicks(RenderGameOverlayEvent.Pre event)
	{
		getCurrent().doTick(event);
	}
	
	public void currentModeDown()
	{
		// With three modes, index 0 wraps to 2.
		if(0 > (currentMode - 1)){
			currentMode = (modes.size() - 1);
	    }else{
	    	currentMode--;
	    }
		System.out.println(getCurrent().getName());
		getCurrent().onModeActivate();
	}
	public void currentModeUp()
	{
		// At the last index, for example 2 of 3, the index wraps to 0.
		if((currentMode + 1) >= modes.size()){
			currentMode = 0;
	    }else{
	    	currentMode++;
	    }
		getCurrent().onModeActivate();
	}
}
