// Stand-in for com.valrovio.vbroker.ir.Repository: the interface repository (the outermost
// container).
package com.valrovio.vbroker.ir;

public interface Repository extends org.omg.CORBA.Repository, Container {
    /** The primitive type of that kind, the CORBA 2.3 kinds of PrimitiveDefImpl included. */
    org.omg.CORBA.PrimitiveDef primitive(int kind);
}
