// Stand-in for org.omg.CORBA.InitialReferences (IDL:CORBA/InitialReferences:1.0, not in the served
// OMG API): a remote object that hands out the initial references of a server by name.
package org.omg.CORBA;

public interface InitialReferences extends org.omg.CORBA.Object {
    /** The reference registered under id. */
    org.omg.CORBA.Object get(String id);

    /** The ids that get knows. */
    String[] list();
}
