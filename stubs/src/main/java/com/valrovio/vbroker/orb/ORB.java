// Stand-in for com.valrovio.vbroker.orb.ORB, the ORB class the code installs by name
// (org.omg.CORBA.ORBClass and ORBSingletonClass). The ORB work is handed on to a glassfish ORB (see
// com.inprise.vbroker.CORBA.ORB); this class adds the calls of the original: the BOA, estruct type
// codes, IOR parsing and encapsulation streams, and the services the ORBservices setting names, whose
// interceptors are called through the glassfish ORB's portable interceptors (ServiceInterceptors).
package com.valrovio.vbroker.orb;

import java.util.Properties;

import com.valrovio.vbroker.IOP.IOR;
import com.valrovio.vbroker.IOP.IORHelper;
import com.valrovio.vbroker.interceptor.ClientInterceptor;
import com.valrovio.vbroker.interceptor.ServerInterceptor;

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

    /** The interceptors the ORB's services installed; ServiceInterceptors calls them on each request. */
    final java.util.List<ClientInterceptor> clientInterceptors = new java.util.Vector<>();
    final java.util.List<ServerInterceptor> serverInterceptors = new java.util.Vector<>();

    protected void set_parameters(String[] args, Properties props) {
        Properties p = new Properties();
        if (props != null)
            p.putAll(props);
        p.put("org.omg.PortableInterceptor.ORBInitializerClass." + ServiceInterceptors.class.getName(), "");
        ServiceInterceptors.starting.set(this);
        try {
            super.set_parameters(args, p);
        } finally {
            ServiceInterceptors.starting.remove();
        }
        String d = getProperty("ORBdebug");
        if (d != null)
            debug = Boolean.valueOf(d).booleanValue();
        // the services the ORBservices setting names (packages): the Init class of each, if it has one
        String services = getProperty("ORBservices");
        for (String s : services == null ? new String[0] : services.split(",")) {
            Class<?> init;
            try {
                init = Class.forName(s.trim() + ".Init");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Service) init.getDeclaredConstructor().newInstance()).init(this);
            } catch (ReflectiveOperationException e) {
                throw new org.omg.CORBA.INITIALIZE("service " + s + ": " + e);
            }
        }
    }

    /** Installs a ClientInterceptor or ServerInterceptor (or both) for the requests of this ORB. */
    public void addInterceptor(Object interceptor) {
        if (interceptor instanceof ClientInterceptor)
            clientInterceptors.add((ClientInterceptor) interceptor);
        if (interceptor instanceof ServerInterceptor)
            serverInterceptors.add((ServerInterceptor) interceptor);
    }

    public synchronized ProtocolManager protocolManager() {
        if (_protocols == null)
            _protocols = new ProtocolManager(this);
        return _protocols;
    }

    /** The object adapter of this ORB. */
    public synchronized BOA BOA_init() {
        if (_boa == null)
            _boa = new BOA(this);
        return _boa;
    }

    /** The adapter of the kind asked for: the database server's session adapters (TSession...), else the ORB's. */
    public synchronized BOA BOA_init(String kind, Properties props) {
        if (kind == null || !kind.startsWith("TSession"))
            return BOA_init();
        if (!(_boa instanceof oracle.aurora.server.AuroraIiopAdapter))
            _boa = new oracle.aurora.server.AuroraIiopAdapter(this);
        return _boa;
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
