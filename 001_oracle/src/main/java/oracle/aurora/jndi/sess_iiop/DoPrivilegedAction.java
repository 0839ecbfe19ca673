package oracle.aurora.jndi.sess_iiop;

import java.lang.reflect.Method;

/**
 * Reflection on helper classes made for the naming code, kept in one place so that it can run
 * with the code's own privileges.
 */
class DoPrivilegedAction
{
  /**
   * The helper's static narrow(org.omg.CORBA.Object).
   */
  static Method getDeclaredMethod(final Class helper, final String methodName)
      throws NoSuchMethodException
  {
    // Only a method declared by the helper itself, with exactly one org.omg.CORBA.Object
    // parameter, matches; superclasses are not searched.
    return helper.getDeclaredMethod(methodName, new Class[] {org.omg.CORBA.Object.class});
  }
}
