// Stand-in for com.valrovio.vbroker.ir.Repository: the interface repository (the outermost
// container).
package com.valrovio.vbroker.ir;

public interface Repository extends org.omg.CORBA.Repository, Container {
}
