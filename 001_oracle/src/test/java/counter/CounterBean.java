package counter;

/** A stateful session bean: a running total that starts where create says. */
public class CounterBean implements javax.ejb.SessionBean
{
  private int total;

  public int add(int amount)
  {
    // Returns the total after the add: created with 10, add(5) gives 15; int overflow wraps.
    return total += amount;
  }

  public void ejbCreate(int start)
  {
    total = start;
  }

  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void ejbRemove() {}
  public void setSessionContext(javax.ejb.SessionContext context) {}
}
