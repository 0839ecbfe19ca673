// Stand-in for com.inprise.vbroker.CORBA.Object: the object reference type of that ORB's stubs.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object {
}
