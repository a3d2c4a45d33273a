// Stand-in for FML's connection handler (the host cannot run here): told when the client has logged in.
package cpw.mods.fml.common.network;

public interface IConnectionHandler
{
	void clientLoggedIn();
}
