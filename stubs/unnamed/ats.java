// Stand-in for Minecraft's key binding (the host cannot run here): its key code and whether it is held.
package unnamed;

public class ats
{
	public final int keyCode;
	public boolean e;

	public ats(String description, int keyCode)
	{
		this.keyCode = keyCode;
	}
}
