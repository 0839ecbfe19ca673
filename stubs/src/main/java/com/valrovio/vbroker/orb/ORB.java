// Stand-in for com.valrovio.vbroker.orb.ORB, the ORB class the code installs by name
// (org.omg.CORBA.ORBClass and ORBSingletonClass). The ORB work is handed on to a glassfish ORB (see
// com.inprise.vbroker.CORBA.ORB); this class adds the calls of the original: the BOA, estruct type
// codes, IOR parsing and encapsulation streams.
package com.valrovio.vbroker.orb;

import java.util.Properties;

import com.valrovio.vbroker.IOP.IOR;
import com.valrovio.vbroker.IOP.IORHelper;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BOA;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class ORB extends com.inprise.vbroker.orb.ORB {

    /** ORBdebug setting: trace what the ORB does. */
    public boolean debug = Boolean.getBoolean("ORBdebug");
    /** AuroraDebug setting: trace the server's start. */
    public boolean AuroraDebug = Boolean.getBoolean("AuroraDebug");

    /** Per-thread state of a server ORB; dropped at the end of each call. */
    protected java.util.Hashtable _threadLocalTable = new java.util.Hashtable();
    protected GarbageCollector _garbageCollector;

    private BOA _boa;
    private ProtocolManager _protocols;

    protected void set_parameters(String[] args, Properties props) {
        super.set_parameters(args, props);
        String d = getProperty("ORBdebug");
        if (d != null)
            debug = Boolean.valueOf(d).booleanValue();
    }

    public synchronized ProtocolManager protocolManager() {
        if (_protocols == null)
            _protocols = new ProtocolManager(this);
        return _protocols;
    }

    /** The object adapter of this ORB: one for the ORB, whatever kind is asked for. */
    public synchronized BOA BOA_init() {
        if (_boa == null)
            _boa = new BOA(this);
        return _boa;
    }

    public BOA BOA_init(String kind, Properties props) {
        return BOA_init();
    }

    /**
     * The type code of an estruct, a Java object sent in serialized form: an octet sequence under
     * the given id and name.
     */
    public TypeCode create_estruct_tc(String id, String name, TypeCode base, StructMember[] members) {
        return create_alias_tc(id, name, create_sequence_tc(0, get_primitive_tc(TCKind.tk_octet)));
    }

    /** Decodes a stringified reference ("IOR:" and hex digits) into its IOR struct. */
    public IOR string_to_ior(String str) {
        if (str == null || !str.regionMatches(true, 0, "IOR:", 0, 4) || str.length() % 2 != 0)
            throw new BAD_PARAM("not a stringified IOR");
        byte[] data = new byte[(str.length() - 4) / 2];
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) Integer.parseInt(str.substring(4 + 2 * i, 6 + 2 * i), 16);
        GiopInputStream in = newGiopInputStream(data);
        in.byteOrder(in.read_boolean());
        return IORHelper.read(in);
    }

    /** Reads an encapsulation (CDR bytes, big-endian until byteOrder is set). */
    public GiopInputStream newGiopInputStream(byte[] data) {
        return new GiopInputStream(real(), data);
    }

    /** A stream that writes an encapsulation; toByteArray gives the bytes. */
    public GiopOutputStream newGiopOutputStream() {
        return new GiopOutputStreamImpl(real().create_output_stream());
    }
}
