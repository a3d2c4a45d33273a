/*
 * Base for HUD modes, holding a name, the game instance and a meters-visible flag that doTick
 * toggles; subclasses supply getServers.
 */
package net.norlaTor.HudAPI;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

import unnamed.atv;
import unnamed.awf;

public abstract class ModeBase
{
	// The name of the mode, used on Hud Configuration
	private String name;
	protected atv mc;
	private boolean hadJumped;                          
	private boolean hadListed;
	public boolean shouldDisplayMeters;
	
	public ModeBase(String name)
	{
		this.name = name;
		mc = atv.w();
	}

	protected void doTick(RenderGameOverlayEvent.Pre event)
	{
		// Toggles the flag only on the frame when both watched states become true together, not
		// while they stay true. The stored previous states block repeated toggles until one of
		// them goes false.
		if ((mc.u.M.e) && (mc.u.T.e) && !(this.hadJumped && this.hadListed))
		{
			this.hadJumped = mc.u.M.e;
			this.hadListed = mc.u.T.e;
			this.shouldDisplayMeters = (!this.shouldDisplayMeters);
		}
		this.hadJumped = mc.u.M.e;
		this.hadListed = mc.u.T.e;
	}

	public void onModeActivate()
	{
		System.out.println("[HudAPI] Mode " + this.name + " has been activated!");
	}
	
	public awf getSr(){
		return new awf(mc.u, mc.d, mc.e);
	}
	
	public String getName(){
		return name;
	}
	
	public abstract String[] getServers();
	
	public static void registerMode(String name){
		
	}
}
