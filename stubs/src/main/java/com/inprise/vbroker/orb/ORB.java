// Stand-in for com.inprise.vbroker.orb.ORB, that ORB's implementation class; the work is done by the
// glassfish ORB behind com.inprise.vbroker.CORBA.ORB.
package com.inprise.vbroker.orb;

public class ORB extends com.inprise.vbroker.CORBA.ORB {
}
