// Stand-in for com.valrovio.vbroker.orb.PrintVersion: prints which ORB is in use.
package com.valrovio.vbroker.orb;

public class PrintVersion {
    public static void main(String[] args) {
        Package p = com.sun.corba.ee.impl.orb.ORBImpl.class.getPackage();
        String v = p != null ? p.getImplementationVersion() : null;
        System.out.println("ORB stand-in over the glassfish ORB" + (v != null ? " " + v : ""));
    }
}
