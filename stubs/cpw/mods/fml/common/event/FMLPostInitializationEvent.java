// Stand-in for FML's post-init event (the host cannot run here).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
