/*
 * Stands in for a reflected method during serialization by keeping its declaring class and a
 * signature string; getMethod scans that class's public methods for the first with a matching
 * signature, or throws NoSuchMethodException.
 */
package oracle.aurora.ejb.dd;

import java.io.Serializable;
import java.lang.reflect.Method;

class SerializableMethod implements Serializable {
    private String methodSignature;
    private Class cls;

    SerializableMethod(Method method) {
        if (method != null) {
            cls = method.getDeclaringClass();
            methodSignature = getSignature(method);
        }
    }

    Method getMethod() throws NoSuchMethodException {
        if (cls == null) {
            return null;
        }
        String s;
        Method methods[] = cls.getMethods();
        for (int i = 0; i < methods.length; i++) {
            s = getSignature(methods[i]);
            if (s.equals(methodSignature)) {
                return methods[i];
            }
        }
        throw new NoSuchMethodException(cls.getName()
                                        + "("
                                        + methodSignature
                                        + ")");
    }

    // private helper function
    private String getSignature(Method method) {
        // Builds the name plus comma-separated parameter type names from Class.getName, e.g.
        // "setKey(int,java.lang.String)"; the return type is left out, so only name and parameters
        // must match.
        String s = method.getName();
        s += "(";
        Class[] par = method.getParameterTypes();
        for (int i = 0; i < par.length; i++) {
            s += par[i].getName();
            if (i < par.length - 1) {
                s += ",";
            }
        }
        s += ")";
        return s;
    }
}
