/*
 * Data object whose every selection, whatever the key, yields the onclick script that sends
 * bi_init for the stored target.
 */
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class InitEventDataObject implements DataObject
{
  public InitEventDataObject(EventTarget target)
  {
    m_target = target;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return ThinBeanDialog.getOnClickInitEventJavascript(context, m_target);
  }
  
  EventTarget m_target;
}
