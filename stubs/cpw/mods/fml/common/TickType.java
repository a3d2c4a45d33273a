// Stand-in for FML's tick types (the host cannot run here).
package cpw.mods.fml.common;

public enum TickType
{
	CLIENT
}
