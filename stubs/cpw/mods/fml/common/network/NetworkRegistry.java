// Stand-in for FML's network registry (the host cannot run here): the connection handlers, and the
// host's login that tells them.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkRegistry
{
	public static final List<IConnectionHandler> handlers = new ArrayList<IConnectionHandler>();

	public static void registerConnectionHandler(IConnectionHandler handler)
	{
		handlers.add(handler);
	}

	public static void clientLoggedIn()
	{
		for (IConnectionHandler handler : handlers)
			handler.clientLoggedIn();
	}
}
