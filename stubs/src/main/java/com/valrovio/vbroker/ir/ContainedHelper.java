// Stand-in for com.valrovio.vbroker.ir.ContainedHelper.
package com.valrovio.vbroker.ir;

public abstract class ContainedHelper {
    public static String id() { return "IDL:valrovio.com/vbroker/ir/Contained:1.0"; }

    /** The object as a Contained, or null when it is not one (or null). */
    public static Contained narrow(org.omg.CORBA.Object obj) {
        // Unlike the IDL-to-Java mapping, where a failed narrow throws BAD_PARAM, this stub
        // returns null.
        return obj instanceof Contained ? (Contained) obj : null;
    }
}
