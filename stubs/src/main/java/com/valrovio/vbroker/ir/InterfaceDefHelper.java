// Stand-in for com.valrovio.vbroker.ir.InterfaceDefHelper.
package com.valrovio.vbroker.ir;

public abstract class InterfaceDefHelper {
    public static String id() { return "IDL:omg.org/CORBA/InterfaceDef:1.0"; }

    public static InterfaceDef narrow(org.omg.CORBA.Object obj) {
        // Never asks _is_a, unlike generated IDL helpers.
        if (obj == null || obj instanceof InterfaceDef)
            return (InterfaceDef) obj;
        throw new org.omg.CORBA.BAD_PARAM("not an interface of this repository");
    }
}
