// Stand-in for Minecraft's living entity (the host cannot run here): position, yaw, health, effects.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class of
{
	public double u, v, w;
	public float A;
	public float health = 20.0F, maxHealth = 20.0F;
	public final Set<ni> effects = new HashSet<ni>();

	public float aN()
	{
		return health;
	}

	public float aT()
	{
		return maxHealth;
	}

	public boolean a(ni potion)
	{
		return effects.contains(potion);
	}

	public float d(of other)
	{
		double x = u - other.u, y = v - other.v, z = w - other.w;
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	// The stand-in world has no blocks, so nothing stands between two entities.
	public boolean o(of other)
	{
		return true;
	}
}
