/*
 * Serializable class with int and float overloads of test1 and an array-reading test2.
 */
package oracle.aurora.ejb.parser;

import java.io.Serializable;

public class Test
  implements Serializable
{
  public int test1(float x)
  {
    return (int)(x / x);
  }

  public int test1(int x)
  {
    return x + x;
  }

  public int test2(int [] x)
  {
    return x[0];
  }
}
