package oracle.aurora.ejb.deployment;

import java.lang.reflect.Method;

/**
 * Orders methods by name, then by their parameter types (as written in Java, compared one by
 * one, a shorter list first on a common prefix), so that overloads always come in the same order.
 */
class MethodComparator implements java.util.Comparator
{
  public int compare(Object o1, Object o2)
  {
    Method m1 = (Method) o1;
    Method m2 = (Method) o2;
    int result = m1.getName().compareTo(m2.getName());
    if (result != 0)
      return result;
    Class[] p1 = m1.getParameterTypes();
    Class[] p2 = m2.getParameterTypes();
    for (int i = 0; i < p1.length && i < p2.length; i++) {
      // getTypeName writes an array as int[], which sorts after int.
      result = p1[i].getTypeName().compareTo(p2[i].getTypeName());
      if (result != 0)
        return result;
    }
    // For example, f(int) comes before f(int, int): the common prefix is equal and 1 - 2 is
    // negative.
    return p1.length - p2.length;
  }
}
