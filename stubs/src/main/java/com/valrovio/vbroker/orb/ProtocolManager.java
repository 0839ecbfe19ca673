// Stand-in for com.valrovio.vbroker.orb.ProtocolManager: the ORB's transport protocols by profile
// tag (IIOP, tag 0, is the one the served ORB speaks).
package com.valrovio.vbroker.orb;

import org.omg.CORBA.INV_OBJREF;

import com.valrovio.vbroker.IOP.TaggedProfile;

public class ProtocolManager {
    private final ProtocolManager$Protocol[] _protocols;

    public ProtocolManager(ORB orb) {
        _protocols = new ProtocolManager$Protocol[] { new IiopProtocol(orb) };
    }

    public ProtocolManager$Protocol getProtocol(TaggedProfile profile) {
        for (ProtocolManager$Protocol p : _protocols)
            if (p.tag() == profile.tag)
                return p;
        throw new INV_OBJREF("no protocol for profile tag " + profile.tag);
    }
}
