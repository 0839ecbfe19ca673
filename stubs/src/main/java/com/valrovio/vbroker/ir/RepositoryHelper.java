// Stand-in for com.valrovio.vbroker.ir.RepositoryHelper.
package com.valrovio.vbroker.ir;

public abstract class RepositoryHelper {
    public static String id() { return "IDL:omg.org/CORBA/Repository:1.0"; }

    public static Repository narrow(org.omg.CORBA.Object obj) {
        if (obj == null || obj instanceof Repository)
            return (Repository) obj;
        // Only objects that are already a local Repository narrow here, and every other non-null
        // object throws. Helpers generated under the Java IDL mapping also ask a remote object
        // `_is_a` and wrap a match in a stub.
        throw new org.omg.CORBA.BAD_PARAM("not a repository of this ORB");
    }
}
