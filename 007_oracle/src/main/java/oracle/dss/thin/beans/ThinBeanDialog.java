/*
 * Base for dialogs that react to a bi_init request addressed to them. handleEvent checks the
 * source and event query parameters, and a match is passed as an InitEvent to each registered
 * listener. Static helpers produce the onclick script that sends bi_init to a target and expand
 * per-layer selection parameters into position arrays.
 */
package oracle.dss.thin.beans;

import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;

public abstract class ThinBeanDialog extends BaseThinBeanUI
{
  public ThinBeanDialog()
  {
  }

 /*********************************************************************
  *
  * <b>Query String Handling</b>
  *
  **********************************************************************/

  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
		// Returns 0 only when source equals this bean's name and event is bi_init, after the
		// listeners have run; any other request returns 1.
		String source = provider.getQueryParameter("source");
    if ((source != null) && getThinBeanName().equals(source))
    {

      String event = provider.getQueryParameter("event");
      if (event != null && event.equals("bi_init"))
      {
        fireInitEvent(new InitEvent(this, provider));
        return 0;
      }
      else
      {
        return 1;
      }
    }
    else
    {
      return 1;
    }
    
  }


  // Event Listener Methods
  public synchronized void addThinBeanDialogListener(ThinBeanDialogListener l) 
  {
    // The list is created lazily and guarded by this, and a listener equal to one already present
    // is not added again.
    if (m_listeners == null)
    {
      m_listeners = new Vector();
    }

    //if not already existing
    if (m_listeners.contains(l) == false)
      m_listeners.addElement(l);
  }

  public synchronized void removeThinBeanDialogListener(ThinBeanDialogListener l) 
  {
    if (m_listeners != null)
      m_listeners.removeElement(l);
  }

  protected void fireInitEvent(InitEvent e)
  {
    Vector listeners = null;

    if(m_listeners != null)
    {
      // Clone the Listeners List before iterating to allow for updates during processing
      synchronized(this)
      {
        listeners = (Vector) m_listeners.clone();
      }

      Enumeration enumeration = listeners.elements();
      for(; enumeration.hasMoreElements();)
      {
        ((ThinBeanDialogListener)enumeration.nextElement()).handleInitEvent(e);
      }
    }
  }

 /*********************************************************************
  *
  * <b>Generate HTML</b>
  *
  **********************************************************************/

  public static String getOnClickInitEventJavascript(RenderingContext context, EventTarget target)
  {
    // The target's own bean name is the origin, so no bi_origin row is added. target must be
    // non-null, and the form name is read from the context.
    String onClick =  CaboUtils.
      getSubmitFormScriptWithEventTarget(context,
                                       false, 
                                       true, 
                                       true, 
                                       CaboUtils.getParentFormName(context), 
                                       target.getThinBeanTarget(), 
                                       "bi_init", 
                                       null, 
                                       target);
        
    return onClick;
  }

  public String generateOnClickSubmit(String event)
  {
      StringBuffer onClick = new StringBuffer();
  
      // Calls the function that CaboUtils.getViewToolSubmitFormScript defines, named bean name
      // plus event, and then returns false.
      onClick.append(getThinBeanName());
      onClick.append(event);
      onClick.append("();return false;");
      return onClick.toString();
  }


  protected void buildHPosData(QueryParameterProvider provider, String origin, Vector hPosData, int layerCount, int layer, int[] hPos)
  {
    _buildHPosData(provider, origin, hPosData, layerCount, layer, hPos);
  }
  
  public static void _buildHPosData(QueryParameterProvider provider, String origin, Vector hPosData, int layerCount, int layer, int[] hPos)
  {
    String[] selectedMembers = null;
    // Reads parameter bi_<layer><origin> and recurses layer by layer into every combination of
    // selected members; each value must parse as an int. Example: origin x, bi_0x = {1,2} and
    // bi_1x = {5,6} add [1,5], [1,6], [2,5], [2,6]. A layer with no parameter adds nothing on that
    // branch.
    if(layer < layerCount)
    {
		selectedMembers = provider.getQueryParameterValues(
        "bi_" + layer + origin);
  
        if(selectedMembers != null)
        {
          for(int mIndex=0; mIndex < selectedMembers.length; mIndex++)
          {
            int member = Integer.valueOf(selectedMembers[mIndex]).intValue();
            
            // The first member reuses the incoming array and later members copy it. The caller's
            // array therefore becomes the first result, needs length at least layerCount, and is
            // not written after being added.
            int[] curHPos = hPos;
            if(mIndex > 0)
            {
              curHPos = new int[layerCount];
              System.arraycopy(hPos, 0, curHPos, 0, layerCount);
            }
            curHPos[layer] = member;
  
            if(layer < layerCount - 1)
              _buildHPosData(provider, origin, hPosData, layerCount, layer + 1, curHPos);
            else
              hPosData.addElement(curHPos);
          }
        }
    }
  }

  public static final String ALL_PAGES = "allPages";
  public static final String CURRENT_PAGE = "curPage";
  public static final String SELECTED_PAGES = "selPage";

  protected Vector m_listeners = null;
}
