package oracle.dss.test.common;

import oracle.dss.appmodule.common.CallbackObject;

/**
 * The test component of the application module, used to try out calls of each kind between
 * client and server: an account (balance, deposit, withdrawl), profiles kept by key, two
 * indexed property lists and references.
 */
public interface TestObject
{
  public long balance();

  public void deposit(long amount);

  /**
   * In TestImpl, an amount above the balance throws, and the balance is left unchanged.
   */
  public void withdrawl(long amount) throws TestException;

  public Profile getProfile(String key);

  /**
   * In TestImpl, a null profile removes the key.
   */
  public void setProfile(String key, Profile profile);

  public String getProperty1(int index);

  public String getProperty2(int index);

  public void setProperty1(int index, String value);

  public void setProperty2(int index, String value);

  public void init(String name, String state);

  /**
   * Both setReference methods return how many references are held in all.
   */
  public int setReference(String name, String state);

  public int setReference2(ReferenceObj ref);

  public void setCallbackObject(CallbackObject client);
}
