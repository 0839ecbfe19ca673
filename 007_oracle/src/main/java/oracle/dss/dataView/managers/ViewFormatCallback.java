package oracle.dss.dataView.managers;

/**
 *  Callback used to inform the <CODE>Dataview</CODE> when a <CODE>RuleManager</CODE> has updated rules data. It only works for the default
 *  format properties (those that it could specify with rules already).
 */
public interface ViewFormatCallback
{
  
  	/**
  	 *  Called by view formatter when a default format property has changed, for example, the color of a font.
  	 *
  	 *  @param  oldValue  The previous value of the property.
  	 *  @param  newValue  The new value of the property.
  	 */
  	public abstract void formatChanged( int segment, String rule, Object oldValue, Object newValue );

}
