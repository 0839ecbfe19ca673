/*
 * Supplies PortableRemoteObject with class loading, class-loader lookup and a reflective search
 * for a helper's static narrow(org.omg.CORBA.Object) method.
 */
package javax.rmi;

import java.lang.reflect.Method;

class DoPrivilegedAction {

  /**
   * Filled on the first getDeclaredMethod call with org.omg.CORBA.Object and reused by later
   * calls.
   */
  static java.lang.Class  objectClass;

  static Class    loadClass(String className) {
      try {

        return Class.forName (className); 
      } catch (ClassNotFoundException e) { 
        // Rethrown as an Error so that callers need not declare the checked exception.
        throw new NoClassDefFoundError(e.getMessage()); 
      }
  }

  static ClassLoader getClassLoader(final Class c) {
    try {
      return c.getClassLoader();
    } catch(Exception e) {
      e.printStackTrace(System.out);
      return null;
    }
  }

  static Method getDeclaredMethod (final Class helper, final String methodName)
                                          throws NoSuchMethodException {

      final Method narrowMethod ;

      final Method theMethod = helper.getDeclaredMethod(methodName, new java.lang.Class[] {
                                                        (objectClass != null)?objectClass:
                                                        (objectClass = loadClass("org.omg.CORBA.Object"))});
      return theMethod;
  }
}
