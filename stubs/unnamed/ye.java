// Stand-in for Minecraft's item stack (the host cannot run here): an item with its damage.
package unnamed;

public class ye
{
	private final yc item;
	private final int damage;
	private final int maxDamage;

	public ye(yc item, int damage, int maxDamage)
	{
		this.item = item;
		this.damage = damage;
		this.maxDamage = maxDamage;
	}

	public yc b()
	{
		return item;
	}

	public int j()
	{
		return damage;
	}

	public int k()
	{
		return damage;
	}

	public int l()
	{
		return maxDamage;
	}
}
