// Stand-in for ModLoader's helpers (the host cannot run here): reads a field by name, by reflection.
package unnamed;

import java.lang.reflect.Field;

public class ModLoader
{
	public static Object getPrivateValue(Class<?> owner, Object instance, String name) throws ReflectiveOperationException
	{
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(instance);
	}
}
