// Stand-in for com.valrovio.vbroker.ir.Contained: a definition held in a container of the
// interface repository.
package com.valrovio.vbroker.ir;

public interface Contained extends org.omg.CORBA.Contained, Visitable {
}
