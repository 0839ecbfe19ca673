// Stand-in for the ORB class of com.inprise.vbroker.CORBA. It is the ORB the code names by class
// (org.omg.CORBA.ORBClass / ORBSingletonClass); every call hands on to a glassfish ORB that it
// creates, and bind() finds a named object through a naming service.
package com.inprise.vbroker.CORBA;

import java.util.Properties;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.portable.ValueFactory;

public class ORB extends org.omg.CORBA_2_3.ORB {

    /** The class of the served ORB that does the work. */
    public static final String SERVED_ORB_CLASS = "com.sun.corba.ee.impl.orb.ORBImpl";

    static {
        // The served ORB's JMX type library stops at generic types of this JDK unless told not to.
        if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null)
            System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        // Objects read from the wire stay plain objects that the generated helpers narrow: the
        // served ORB (a setting of the process) would otherwise make RMI-IIOP stubs for Remote
        // interfaces.
        if (System.getProperty("com.sun.corba.ee.ORBUseDynamicStub") == null)
            System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        // The served ORB's management beans are named per class loader, so the ORBs of two loaders
        // in one process (a server run in a loader of its own) clash there; nothing reads them.
        if (System.getProperty("com.sun.corba.ee.ORBRegisterMBeans") == null)
            System.setProperty("com.sun.corba.ee.ORBRegisterMBeans", "false");
    }

    private org.omg.CORBA.ORB _real;
    private Properties _props = new Properties();

    /** The served ORB; until set_parameters has run this is the served singleton ORB. */
    public synchronized org.omg.CORBA.ORB real() {
        if (_real == null)
            _real = new com.sun.corba.ee.impl.orb.ORBSingleton();
        return _real;
    }

    /** A setting of this ORB: from the properties it was made with, else a system property. */
    public String getProperty(String key) {
        String v = _props.getProperty(key);
        return v != null ? v : System.getProperty(key);
    }

    protected synchronized void set_parameters(String[] args, Properties props) {
        if (_real != null && !(_real instanceof com.sun.corba.ee.impl.orb.ORBSingleton))
            return;
        Properties p = new Properties();
        if (props != null)
            p.putAll(props);
        _props = p;
        Properties q = (Properties) p.clone();
        q.put("org.omg.CORBA.ORBClass", SERVED_ORB_CLASS);
        _real = org.omg.CORBA.ORB.init(args == null ? new String[0] : args, q);
    }

    protected synchronized void set_parameters(java.applet.Applet app, Properties props) {
        set_parameters((String[]) null, props);
    }

    /**
     * Finds the object named name (or, with no name, repId) in the naming service on host, whose
     * port is the ORBInitialPort setting. Without a host the ORBInitialHost setting is used. Unless
     * options.defer_bind is true the object is asked whether it supports repId.
     */
    public org.omg.CORBA.Object bind(String repId, String name, String host, BindOptions options) {
        String path = name != null ? name : repId;
        if (path == null)
            throw new BAD_PARAM("nothing to bind to");
        // VisiBroker's bind locates the object through its Smart Agent. Here the object must be
        // bound in the naming service under path, so a server registered only with an agent is not
        // found.
        org.omg.CORBA.Object obj = resolveName(path, host);
        if ((options == null || !options.defer_bind) && repId != null && !obj._is_a(repId))
            throw new OBJECT_NOT_EXIST("object " + path + " is not a " + repId);
        return obj;
    }

    /** Finds the object with the given id under the name of its adapter (poaName) in the naming service. */
    public org.omg.CORBA.Object bind(String poaName, byte[] oid, String host, BindOptions options) {
        // The id is read as UTF-8 text and joined to the adapter name. For example, adapter
        // "/bank" with the bytes of "a1" is looked up as "/bank/a1". VisiBroker instead finds the
        // adapter and id through its agent.
        return bind(null, poaName + "/" + new String(oid, java.nio.charset.StandardCharsets.UTF_8), host, options);
    }

    private org.omg.CORBA.Object resolveName(String path, String host) {
        if (host == null)
            host = getProperty("org.omg.CORBA.ORBInitialHost");
        if (host == null)
            throw new BAD_PARAM("no host for bind: set org.omg.CORBA.ORBInitialHost");
        String port = getProperty("org.omg.CORBA.ORBInitialPort");
        String url = "corbaname::" + host + (port != null ? ":" + port : "") + "#" + path;
        try {
            return string_to_object(url);
        } catch (BAD_PARAM e) {
            // the served ORB reports a name that is not bound as a bad corbaname
            OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST("nothing bound as " + path + " on " + host);
            ex.initCause(e);
            throw ex;
        }
    }

    // ---- everything else is the served ORB's work

    public String[] list_initial_services() { return real().list_initial_services(); }
    public org.omg.CORBA.Object resolve_initial_references(String id) throws InvalidName { return real().resolve_initial_references(id); }
    public String object_to_string(org.omg.CORBA.Object obj) { return real().object_to_string(obj); }
    public org.omg.CORBA.Object string_to_object(String str) { return real().string_to_object(str); }
    public org.omg.CORBA.NVList create_list(int count) { return real().create_list(count); }
    public org.omg.CORBA.NVList create_operation_list(org.omg.CORBA.Object oper) { return real().create_operation_list(oper); }
    public org.omg.CORBA.NamedValue create_named_value(String s, org.omg.CORBA.Any any, int flags) { return real().create_named_value(s, any, flags); }
    public org.omg.CORBA.ExceptionList create_exception_list() { return real().create_exception_list(); }
    public org.omg.CORBA.ContextList create_context_list() { return real().create_context_list(); }
    public org.omg.CORBA.Context get_default_context() { return real().get_default_context(); }
    public org.omg.CORBA.Environment create_environment() { return real().create_environment(); }
    public org.omg.CORBA.portable.OutputStream create_output_stream() { return real().create_output_stream(); }
    public void send_multiple_requests_oneway(org.omg.CORBA.Request[] req) { real().send_multiple_requests_oneway(req); }
    public void send_multiple_requests_deferred(org.omg.CORBA.Request[] req) { real().send_multiple_requests_deferred(req); }
    public boolean poll_next_response() { return real().poll_next_response(); }
    public org.omg.CORBA.Request get_next_response() throws org.omg.CORBA.WrongTransaction { return real().get_next_response(); }
    public org.omg.CORBA.TypeCode get_primitive_tc(org.omg.CORBA.TCKind tcKind) { return real().get_primitive_tc(tcKind); }
    public org.omg.CORBA.TypeCode create_struct_tc(String id, String name, org.omg.CORBA.StructMember[] members) { return real().create_struct_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_union_tc(String id, String name, org.omg.CORBA.TypeCode d, org.omg.CORBA.UnionMember[] members) { return real().create_union_tc(id, name, d, members); }
    public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] members) { return real().create_enum_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode original) { return real().create_alias_tc(id, name, original); }
    public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, org.omg.CORBA.StructMember[] members) { return real().create_exception_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_interface_tc(String id, String name) { return real().create_interface_tc(id, name); }
    public org.omg.CORBA.TypeCode create_abstract_interface_tc(String id, String name) { return real().create_abstract_interface_tc(id, name); }
    public org.omg.CORBA.TypeCode create_native_tc(String id, String name) { return real().create_native_tc(id, name); }
    public org.omg.CORBA.TypeCode create_string_tc(int bound) { return real().create_string_tc(bound); }
    public org.omg.CORBA.TypeCode create_wstring_tc(int bound) { return real().create_wstring_tc(bound); }
    public org.omg.CORBA.TypeCode create_fixed_tc(short digits, short scale) { return real().create_fixed_tc(digits, scale); }
    public org.omg.CORBA.TypeCode create_sequence_tc(int bound, org.omg.CORBA.TypeCode element) { return real().create_sequence_tc(bound, element); }
    @SuppressWarnings("deprecation")
    public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int bound, int offset) { return real().create_recursive_sequence_tc(bound, offset); }
    public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode element) { return real().create_array_tc(length, element); }
    public org.omg.CORBA.TypeCode create_value_tc(String id, String name, short mod, org.omg.CORBA.TypeCode base, org.omg.CORBA.ValueMember[] members) { return real().create_value_tc(id, name, mod, base, members); }
    public org.omg.CORBA.TypeCode create_recursive_tc(String id) { return real().create_recursive_tc(id); }
    public org.omg.CORBA.TypeCode create_value_box_tc(String id, String name, org.omg.CORBA.TypeCode boxed) { return real().create_value_box_tc(id, name, boxed); }
    public org.omg.CORBA.Any create_any() { return new Any(real().create_any()); }
    public org.omg.CORBA.Current get_current() { return real().get_current(); }
    public void connect(org.omg.CORBA.Object obj) { real().connect(obj); }
    public void disconnect(org.omg.CORBA.Object obj) { real().disconnect(obj); }
    public void run() { real().run(); }
    public void shutdown(boolean wait) { real().shutdown(wait); }
    public void destroy() { real().destroy(); }
    public boolean work_pending() { return real().work_pending(); }
    public void perform_work() { real().perform_work(); }
    public org.omg.CORBA.Policy create_policy(int type, org.omg.CORBA.Any val) throws org.omg.CORBA.PolicyError { return real().create_policy(type, val); }

    public ValueFactory register_value_factory(String id, ValueFactory factory) { return ((org.omg.CORBA_2_3.ORB) real()).register_value_factory(id, factory); }
    public void unregister_value_factory(String id) { ((org.omg.CORBA_2_3.ORB) real()).unregister_value_factory(id); }
    public ValueFactory lookup_value_factory(String id) { return ((org.omg.CORBA_2_3.ORB) real()).lookup_value_factory(id); }
    public org.omg.CORBA.Object get_value_def(String repid) { return ((org.omg.CORBA_2_3.ORB) real()).get_value_def(repid); }
    public void set_delegate(java.lang.Object wrapper) { ((org.omg.CORBA_2_3.ORB) real()).set_delegate(wrapper); }
}
