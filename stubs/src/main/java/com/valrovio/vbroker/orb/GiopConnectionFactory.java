// Stand-in for com.valrovio.vbroker.orb.GiopConnectionFactory: makes and keeps the connections of
// a protocol, by endpoint.
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.TaggedProfile;

public interface GiopConnectionFactory {
    /** The key under which a connection to the profile's endpoint is kept. */
    Object hashEndpoint(TaggedProfile profile);
}
