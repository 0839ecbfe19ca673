/*
 * Keeps the server-side state of the test component in memory: an account balance, profiles by
 * key, two integer-indexed string maps, a list of references, a name and state set by init, and
 * the client's callback object. Deposits and withdrawals change the balance, and a withdrawal
 * larger than the balance is refused with TestException and leaves the balance unchanged. Both
 * setReference methods append to the same vector, so the count they return includes entries of
 * either kind.
 */
package oracle.dss.test;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.test.common.Profile;
import oracle.dss.test.common.ReferenceObj;
import oracle.dss.test.common.TestException;
import oracle.dss.test.common.TestObject;
import oracle.jbo.server.ComponentObjectImpl;

/**
 * Server side of the test component (definition oracle.dss.appmodule.Test).
 */
public class TestImpl extends ComponentObjectImpl implements TestObject
{
  private long m_balance = 0;
  private Hashtable m_profiles = new Hashtable();
  private Hashtable m_property1 = new Hashtable();
  private Hashtable m_property2 = new Hashtable();
  private Vector m_references = new Vector();
  private String m_name;
  private String m_state;
  protected CallbackObject client;

  public long balance()
  {
    return m_balance;
  }

  public void deposit(long amount)
  {
    m_balance += amount;
  }

  public void withdrawl(long amount) throws TestException
  {
    // Taking out the whole balance is allowed: with a balance of 100, withdrawl(100) leaves 0,
    // while withdrawl(101) throws with a message naming both numbers.
    if (amount > m_balance)
      throw new TestException("Insufficient balance " + m_balance + " for withdrawl of " + amount);
    m_balance -= amount;
  }

  public Profile getProfile(String key)
  {
    return (Profile)m_profiles.get(key);
  }

  public void setProfile(String key, Profile profile)
  {
    // A null profile removes the key instead of being stored, because Hashtable rejects null
    // values.
    if (profile == null)
      m_profiles.remove(key);
    else
      m_profiles.put(key, profile);
  }

  public String getProperty1(int index)
  {
    return (String)m_property1.get(new Integer(index));
  }

  public String getProperty2(int index)
  {
    return (String)m_property2.get(new Integer(index));
  }

  public void setProperty1(int index, String value)
  {
    m_property1.put(new Integer(index), value);
  }

  public void setProperty2(int index, String value)
  {
    m_property2.put(new Integer(index), value);
  }

  public void init(String name, String state)
  {
    m_name = name;
    m_state = state;
  }

  /** Keeps the reference by name and state; returns how many references are held. */
  public int setReference(String name, String state)
  {
    m_references.addElement(new String[] {name, state});
    return m_references.size();
  }

  /** Keeps the reference; returns how many references are held. */
  public int setReference2(ReferenceObj ref)
  {
    m_references.addElement(ref);
    return m_references.size();
  }

  public void setCallbackObject(CallbackObject client)
  {
    this.client = client;
  }
}
