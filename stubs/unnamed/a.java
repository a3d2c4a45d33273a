// Stand-in for Minecraft's chat formatting codes (the host cannot run here).
package unnamed;

public class a
{
	public static final String e = "\u00a74", i = "\u00a78", p = "\u00a7f", v = "\u00a7r";
}
