// Stand-in for com.valrovio.vbroker.orb.IiopProtocol: IIOP profiles (tag 0), their bodies and the
// connection table of the protocol.
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IIOP_1_1.ProfileBody;
import com.valrovio.vbroker.IIOP_1_1.ProfileBodyHelper;
import com.valrovio.vbroker.IOP.TaggedProfile;

public class IiopProtocol extends ProtocolManager$Protocol {
    private final ORB _orb;
    private GiopConnectionFactoryImpl _factory;

    public IiopProtocol(ORB orb) {
        _orb = orb;
    }

    private org.omg.CORBA.ORB orb() {
        return _orb != null ? _orb : org.omg.CORBA.ORB.init();
    }

    public int tag() {
        return 0;
    }

    public synchronized GiopConnectionFactory connectionFactory() {
        if (_factory == null)
            _factory = new GiopConnectionFactoryImpl(this);
        return _factory;
    }

    public GiopConnectionFactory giopConnectionFactory() {
        return connectionFactory();
    }

    /** Decodes the body of an IIOP profile (an encapsulation). */
    public ProfileBody profileBody(TaggedProfile profile) {
        GiopInputStream in = new GiopInputStream(orb(), profile.profile_data);
        in.byteOrder(in.read_boolean());
        return ProfileBodyHelper.read(in);
    }

    /** Encodes a profile body as an IIOP profile. */
    public TaggedProfile taggedProfile(ProfileBody body) {
        GiopOutputStream out = new GiopOutputStreamImpl(orb().create_output_stream());
        out.write_boolean(false);
        ProfileBodyHelper.write(out, body);
        return new TaggedProfile(tag(), out.toByteArray());
    }

    public byte[] objectKey(TaggedProfile profile) {
        return profileBody(profile).object_key;
    }
}
