// Stand-in for Minecraft's screen (the host cannot run here): its buttons are drawn, and a click hands
// the enabled button under the pointer to a(aut).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class awe extends avk
{
	public atv f;
	public int g, h;
	public List<aut> i = new ArrayList<aut>();
	public avi o;

	public void A_()
	{
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		for (aut button : i)
			button.a(f, mouseX, mouseY);
	}

	protected void a(aut button)
	{
	}

	public void mouseClicked(int x, int y)
	{
		for (aut button : i)
		{
			if (button.h && x >= button.d && y >= button.e && x < button.d + button.b && y < button.e + button.c)
			{
				a(button);
				return;
			}
		}
	}
}
