// Stand-in for com.valrovio.vbroker.ir.ContainerHelper.
package com.valrovio.vbroker.ir;

public abstract class ContainerHelper {
    public static String id() { return "IDL:valrovio.com/vbroker/ir/Container:1.0"; }

    public static Container narrow(org.omg.CORBA.Object obj) {
        // Never asks _is_a, unlike generated IDL helpers.
        if (obj == null || obj instanceof Container)
            return (Container) obj;
        throw new org.omg.CORBA.BAD_PARAM("not a container of this repository");
    }
}
