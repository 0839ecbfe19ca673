// Stand-in for com.valrovio.vbroker.ir.InterfaceDef: an IDL interface in the interface repository.
package com.valrovio.vbroker.ir;

public interface InterfaceDef extends org.omg.CORBA.InterfaceDef, Container, Contained {
    /** True while the interface is only declared, not yet defined. */
    boolean forward_declared();

    /** True when some operation or attribute uses wide characters. */
    boolean isUsingWChar();
}
