// Stand-in for Forge's event bus (the host cannot run here): a posted event goes to each registered
// object's @ForgeSubscribe methods that take it.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object target)
	{
		listeners.add(target);
	}

	public void post(Object event) throws ReflectiveOperationException
	{
		for (Object listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
