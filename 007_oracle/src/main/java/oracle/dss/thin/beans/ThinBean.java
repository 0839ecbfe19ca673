package oracle.dss.thin.beans;

/**
 * A bean that lives on the server between requests and keeps its state in
 * the page, in the query parameter named after the bean.
 */
public interface ThinBean
{
  /**
   * The name of this bean, unique in its page; it names the bean's state
   * parameter and is the source of the bean's events.
   */
  public String getThinBeanName();

  /**
   * The state is kept in the page between requests, in the parameter named after the bean.
   */
  public void setState(String state);

  public String getState();
}
