package hello;

/** A small session bean for the descriptor tests. */
public class HelloBean implements javax.ejb.SessionBean
{
  public String hello(int times, String[] names)
  {
    // Two times and three names give "2 3"; a null names array throws NullPointerException.
    return times + " " + names.length;
  }

  public void ejbCreate() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void ejbRemove() {}
  public void setSessionContext(javax.ejb.SessionContext context) {}
}
