// Stand-in for com.valrovio.vbroker.orb.ServiceResolver: resolves an initial service of the ORB.
package com.valrovio.vbroker.orb;

public interface ServiceResolver {
    org.omg.CORBA.Object resolve(org.omg.CORBA.ORB orb);
}
