package oracle.dss.dataView.managers;

/**
 *  Callback used to inform a view component when a setting of its <CODE>ViewStyle</CODE> has
 *  changed.
 */
public interface ViewStyleCallback
{
  	/**
  	 *  Called by the view style when one of its settings has changed.
  	 *
  	 *  @param  iAttributeID  The ViewStyle attribute id of the setting.
  	 *  @param  strAttributeName  The name of the setting.
  	 *  @param  oldValue  The previous value of the setting.
  	 *  @param  newValue  The new value of the setting.
  	 */
  	public abstract void styleChanged(int iAttributeID, String strAttributeName, Object oldValue, Object newValue);
}
