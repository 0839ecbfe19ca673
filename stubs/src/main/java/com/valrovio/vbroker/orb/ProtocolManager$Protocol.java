// Stand-in for com.valrovio.vbroker.orb.ProtocolManager$Protocol (named so by the callers): a
// transport protocol known to the ORB, found by the tag of an IOR profile.
package com.valrovio.vbroker.orb;

public abstract class ProtocolManager$Protocol {
    /** The tag of the IOR profiles of this protocol. */
    public abstract int tag();

    public abstract GiopConnectionFactory connectionFactory();
}
