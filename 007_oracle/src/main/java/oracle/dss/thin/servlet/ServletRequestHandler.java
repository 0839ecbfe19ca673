package oracle.dss.thin.servlet;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;

/**
 * Base object that handles requests from servlet URLs. This class provides
 * a skeletal framework to handle HTTP servlet requests. All the application
 * must do is to register ThinBeans with it. 
 *
 */
public class ServletRequestHandler
{
  /**
   * Handle a request from a servlet request URL via a query parameter 
   * provider
   */
  public int handleRequest(QueryParameterProvider provider) throws
          ThinException
  {
    // State is applied before the event, so the handling bean sees the values from this request.
    setState(provider);
    return handleEvent(provider);
  }


  /**
   * Set the state of the ThinBeans controlled by this object
   */
  public void setState(QueryParameterProvider provider) throws ThinException
  {
    // Process state of the ThinBeans
    String state = null;
    Enumeration e = m_beans.elements();
    while (e.hasMoreElements())
    {
      ThinBean bean = (ThinBean)e.nextElement();
      // Each bean's state is read from the query parameter named after the bean; beans with no
      // such parameter keep their current state.
      state = provider.getQueryParameter(bean.getThinBeanName());
      if (state != null)
      {
        bean.setState(state);
      }
    }
    // Also process state of the UI beans
    e = m_uibeans.elements();
    while (e.hasMoreElements())
    {
      ThinBean bean = (ThinBean)e.nextElement();
      state = provider.getQueryParameter(bean.getThinBeanName());
      if (state != null)
      {
        bean.setState(state);
      }
    }
  }


  /**
   * Allow the registered beans to handle a client-side event.
   * Returns a integer that can indicate to the caller whether or not the
   * event was handled; returns 1 when no registered UI bean is the source
   * of the event.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    String source = null;

    // Process event from the UI beans
    source = provider.getQueryParameter("source");
    // Only UI beans can handle events; a source naming a plain ThinBean, or no source at all,
    // gives 1.
    if ((source != null) && (m_uibeans.containsKey(source)) )
    {
      ThinBeanUI sourceBean = (ThinBeanUI) m_uibeans.get(source);
      return (sourceBean.handleEvent(provider));
    }
    else
      return 1;
  }

  /**
  * Returns a Dictionary representation of the state of the beans.
  * Keys are the names of the beans and values are the state strings.
  * Note that the servlet application is responsible for generating a state
  * string from the returned Dictionary and pass it along to the client.
  */
  public Dictionary getState(URLEncoder encoder)
  {
    // Stays null when no bean has state, so callers get null rather than an empty dictionary. Only
    // m_beans is read; UI bean state is not included. Keys pass through the encoder, which must
    // not be null.
    Hashtable stateStrings = null;
    Enumeration e = m_beans.elements();
    while (e.hasMoreElements())
    {
      ThinBean bean = (ThinBean)e.nextElement();
      String state = bean.getState();
      if (state != null)
      {
        if (stateStrings == null)
        {
          stateStrings = new Hashtable();
        }
        // Process state of the ThinBeans
        stateStrings.put(encoder.encodeParameter(bean.getThinBeanName()), state);
      }
    }
    return stateStrings;
  }

  /**
   * Set the locale of the ThinBeans
   */
  public void setLocale(Locale locale)
  {
    // Only UI beans registered now get the locale; beans registered later do not.
    m_locale = locale;
    Enumeration e = m_uibeans.elements();
    while (e.hasMoreElements())
    {
      ThinBeanUI bean = (ThinBeanUI)e.nextElement();
      bean.setLocale(locale);
    }
  }

  /**
   * Get the locale of this object 
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Register a ThinBean with this object
   */
  public void registerThinBean(ThinBean bean)
  {
    // A name is kept in only one of the two tables, so registering it as the other kind drops the
    // earlier entry.
    m_beans.put(bean.getThinBeanName(), bean);
    if (m_uibeans.containsKey(bean.getThinBeanName()))
         m_uibeans.remove(bean.getThinBeanName());
  }


  /**
   * Register a ThinBeanUI with this object
   */
  public void registerThinBean(ThinBeanUI bean)
  {
    m_uibeans.put(bean.getThinBeanName(), bean);
    if (m_beans.containsKey(bean.getThinBeanName()))
         m_beans.remove(bean.getThinBeanName());
  }

  /**
   * Unregister a ThinBean with this object
   */
  public boolean unregisterThinBean(ThinBean bean)
  {
    Object _bean = null;
    // Removal is by name, so any bean registered under that name is removed, even if it is not
    // this instance.
    _bean = m_beans.remove(bean.getThinBeanName());
    if (_bean != null)
      return true;
    _bean = m_uibeans.remove(bean.getThinBeanName());
    if (_bean != null)
      return true;
    return false;
  }


  /**
   * Get the ThinBean with the specified name
   */
  public ThinBean getThinBean(String thinBeanName)
  {
    Object obj = m_beans.get(thinBeanName);
    if (obj != null)
      return (ThinBean)obj;
    obj = m_uibeans.get(thinBeanName);
    if (obj != null)
      return (ThinBean)obj;
    return null;
  }

  /**
   * Get an enumeration over all the thin bean names. 
   */
  public Enumeration getThinBeanNames()
  {
    // The names are copied, so later registrations do not change the returned enumeration. m_beans
    // names come first, and since the two tables never share a name there are no duplicates.
    Vector names = new Vector();
    Enumeration e = m_beans.keys();
    while (e.hasMoreElements())
    {
      names.addElement(e.nextElement());
    }
    e = m_uibeans.keys();
    while (e.hasMoreElements())
    {
      names.addElement(e.nextElement());
    }

    return names.elements();
  }
  
  protected Hashtable m_beans = new Hashtable();
  protected Hashtable m_uibeans = new Hashtable();
  protected Locale    m_locale = null;

}
