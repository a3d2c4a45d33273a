package net.norlaTor.HudAPI;

public class WarningBase
{
  public boolean isShowing = false;  //If it is being seen.
  protected String message;  // The message of the warning.
  protected float showForTime;  //How long it should show for
  private int showForTimeOriginal;
  protected ModeBase mode;  // Which HUD does it work with?
  
  /**
   * Registers itself in HudAPI.warnings, so HudAPI must be constructed first.
   */
  public WarningBase(ModeBase mb, String message, boolean isShowing, int showForTime)
  {
    this.message = message;
    this.isShowing = isShowing;
    this.showForTime = showForTime;
    this.showForTimeOriginal = showForTime;
    this.mode = mb;
    HudAPI.warnings.add(this);
  }
  
  /**
   * Only this hides the warning; resetShowTime alone leaves it showing.
   */
  public void reset()
  {
	resetShowTime();
    this.isShowing = false;
  }
  
  public void resetShowTime()
  {
    this.showForTime = this.showForTimeOriginal;
  }
}
