// Stand-in for Forge's overlay event (the host cannot run here): posted before each vanilla HUD
// element is drawn; a cancelled one is not drawn.
package net.minecraftforge.client.event;

import unnamed.awf;

public class RenderGameOverlayEvent
{
	public enum ElementType
	{
		CROSSHAIRS, HEALTH, ARMOR, FOOD, EXPERIENCE, TEXT
	}

	public final ElementType type;
	public final awf resolution;
	public final float partialTicks;
	private boolean canceled;

	public RenderGameOverlayEvent(ElementType type, awf resolution, float partialTicks)
	{
		this.type = type;
		this.resolution = resolution;
		this.partialTicks = partialTicks;
	}

	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(ElementType type, awf resolution, float partialTicks)
		{
			super(type, resolution, partialTicks);
		}
	}
}
