// Stand-in for Minecraft's game settings (the host cannot run here): the jump and player list keys.
package unnamed;

public class aul
{
	public ats M = new ats("key.jump", 57);
	public ats T = new ats("key.playerList", 15);
}
