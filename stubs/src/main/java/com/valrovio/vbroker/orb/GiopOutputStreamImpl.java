// Stand-in for com.valrovio.vbroker.orb.GiopOutputStreamImpl: a GiopOutputStream that writes into
// a buffer of its own (an encapsulation of the glassfish ORB).
package com.valrovio.vbroker.orb;

public class GiopOutputStreamImpl extends GiopOutputStream {

    public GiopOutputStreamImpl(org.omg.CORBA.portable.OutputStream buffer) {
        super(buffer);
    }

    /** Where the data starts: a buffer of its own has no message header before it. */
    public int dataOffset() {
        return 0;
    }

    /** The bytes written so far. */
    public byte[] bytes() {
        return toByteArray();
    }
}
