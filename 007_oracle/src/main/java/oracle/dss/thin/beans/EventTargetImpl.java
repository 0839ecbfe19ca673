/*
 * Mutable holder for where an event is sent: a destination URL, a target frame, the name of the
 * thin bean that should receive it, and a dictionary of extra parameters. The getters feed
 * CaboUtils.getSubmitFormScriptWithEventTarget. merge overlays one target on another, and
 * getHyperlinkURI turns one into a link URL. Every field starts null, and every setter accepts
 * null.
 */
package oracle.dss.thin.beans;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.share.url.URLEncoder;

public class EventTargetImpl implements EventTarget
{
  public EventTargetImpl()
  {
  }

  public EventTargetImpl(String thinBeanTarget, Dictionary extraEventParameters)
  {
    setThinBeanTarget(thinBeanTarget);
    setExtraEventParameters(extraEventParameters);
  }
 
  public EventTargetImpl(String destination, String targetFrame, String thinBeanTarget, Dictionary extraEventParameters)
  {
    setDestination(destination);
    setTargetFrame(targetFrame);
    setThinBeanTarget(thinBeanTarget);
    setExtraEventParameters(extraEventParameters);
  }

  public void setDestination(String destination) 
  {
    m_destination = destination;
  }
  
  public String getDestination() 
  {
    return m_destination;
  }

  public void setTargetFrame(String frameName) 
  {
    m_targetFrame = frameName;
  }
  
  public String getTargetFrame() 
  {
    return m_targetFrame;
  }

  public void setThinBeanTarget(String thinBeanTarget) 
  {
    m_target = thinBeanTarget;
  }
  
  public String getThinBeanTarget() 
  {
    return m_target;
  }

  public void setExtraEventParameters(Dictionary extraEventParams) 
  {
    m_extraEventParams = extraEventParams;
  }
 
  public Dictionary getExtraEventParameters() 
  {
    return m_extraEventParams;
  }

  /**
   * Both arguments must be non-null. Each field comes from to unless it is null there, and then
   * from from; the dictionary reference is shared rather than copied. Example: from with
   * destination a and frame f, and to with destination b and no frame, give destination b and
   * frame f.
   */
  public static EventTarget merge(EventTarget from, EventTarget to)
  {
    String destination = from.getDestination();
    String frame = from.getTargetFrame();
    String thinBean = from.getThinBeanTarget();
    Dictionary params = from.getExtraEventParameters();
    String destinationTo = to.getDestination();
    String frameTo = to.getTargetFrame();
    String thinBeanTo = to.getThinBeanTarget();
    Dictionary paramsTo = to.getExtraEventParameters();
    EventTargetImpl mergedTarget = new EventTargetImpl();
    if (destinationTo != null)
      mergedTarget.setDestination(destinationTo);
    else
      mergedTarget.setDestination(destination);
    if (frameTo != null)
      mergedTarget.setTargetFrame(frameTo);
    else
      mergedTarget.setTargetFrame(frame);
    if (thinBeanTo != null)
      mergedTarget.setThinBeanTarget(thinBeanTo);
    else
      mergedTarget.setThinBeanTarget(thinBean);
    if (paramsTo != null)
      mergedTarget.setExtraEventParameters(paramsTo);
    else
      mergedTarget.setExtraEventParameters(params);
    return mergedTarget;
  }

  public static String getHyperlinkURI(URLEncoder encoder, EventTarget target, Dictionary eventParameters)
  {
    // Extra target parameters come first and are written without encoding; event parameter names
    // are URL-encoded but their values are not. Pairs are joined with & in each dictionary's
    // enumeration order, and with no pairs the bare destination is returned. Example: extras {x=1}
    // and events {ev=go}, with a name the encoder leaves unchanged, give destination?x=1&ev=go.
    String params = new String("?");
    boolean bDoneFirst = false;
    
    Dictionary extraParams = target.getExtraEventParameters();
    String name, value;
    if(extraParams != null)
    {
      Enumeration e = extraParams.keys();
      while(e.hasMoreElements())
      {
        if(bDoneFirst)
          params = params + '&';
        else
          bDoneFirst = true;
        name = (String)e.nextElement();
        value = (String)extraParams.get(name);
        params = params + name + '=' + value;
      }
    }
    if(eventParameters != null)
    {
      Enumeration e = eventParameters.keys();
      while(e.hasMoreElements())
      {
        if(bDoneFirst)
          params = params + '&';
        else
          bDoneFirst = true;
        name = (String)e.nextElement();
        value = (String)eventParameters.get(name);
        params = params + encoder.encodeParameter(name) + '=' + value;
      }
    }
    if(params.equals("?"))
      return target.getDestination();
    else
      return target.getDestination() + params;
  }
  
  protected String m_target = null;
  protected String m_destination = null;
  protected String m_targetFrame = null;
  
  protected Dictionary m_extraEventParams;
}
