// Stand-in for Minecraft's server data (the host cannot run here): the server's address.
package unnamed;

public class bdm
{
	public String b;

	public bdm(String address)
	{
		b = address;
	}
}
