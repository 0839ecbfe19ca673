package oracle.dss.thin.beans;

import java.util.Locale;

/**
 * A thin bean with a user interface: it handles the events that its
 * rendered page sends back.
 */
public interface ThinBeanUI extends ThinBean
{
  /**
   * Handles the event that the request names for this bean.
   *
   * @return an error code, 0 when the event was handled
   */
  public int handleEvent(QueryParameterProvider params) throws ThinException;

  public void setLocale(Locale locale);

  /**
   * The name must stay unique in the page, since it names the bean's state parameter and is the
   * source of its events.
   */
  public void setThinBeanName(String name);

  /**
   * The string of the bean's resource bundle for the key; the key itself
   * when there is none.
   */
  public String getResourceString(String key);

  /**
   * Where the named event of this bean goes; null for the default.
   */
  public EventTarget getEventTarget(String event);

  /**
   * Passing a target here replaces the one for that event.
   */
  public void setEventTarget(String event, EventTarget target);
}
