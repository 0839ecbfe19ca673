/*
 * Keeps one process-wide ORB in a static field and gives several ways to create it, each building
 * an ORBservices list from fixed package names plus optional user and SSL settings. The static
 * initializer sets the ORB class system properties before any init runs. The no-argument init
 * creates the ORB only once. The Applet and Properties overloads also reuse an existing ORB unless
 * the AuroraCreateNewORBInstance property asks for a new one. hackConnection and hackLocFwd depend
 * on that stored ORB: they read a reference's IIOP profile and either move a cached connection
 * between two endpoint hashes or close the cached connection. startServerORB loads a server ORB
 * class by reflection.
 */
package oracle.aurora.jndi.orb_dep;

import com.valrovio.vbroker.IIOP_1_1.ProfileBody;
import com.valrovio.vbroker.IOP.IOR;
import com.valrovio.vbroker.IOP.TaggedProfile;
import com.valrovio.vbroker.orb.GiopConnection;
import com.valrovio.vbroker.orb.GiopConnectionFactory;
import com.valrovio.vbroker.orb.GiopConnectionFactoryImpl;
import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.IiopProtocol;
import com.valrovio.vbroker.orb.ProtocolManager$Protocol;
import com.valrovio.vbroker.orb.SessionGiopConnectionFactory;

import java.applet.Applet;
import java.lang.reflect.Method;
import java.util.Properties;

import oracle.aurora.AuroraServices.Credential;
import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.jndi.sess_iiop.sess_iiopURLContextFactory;
import oracle.aurora.sess_iiop.orb_dep.ComponentBody;
import oracle.aurora.sess_iiop.orb_dep.ComponentBodyHelper;

import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** The Orb class keeps track of the current ORB created */

public final class Orb
{
     /**
      * Shared by every init overload, setORB and both connection methods, and null until one of
      * them stores an ORB; the connection methods cast it to the implementation ORB class.
      */
     private static ORB _singleton_orb;

   /**
    * Standard CORBA property names that ORB.init reads to choose its implementation classes.
    */
   private static final String AURORA_ORB_KEY = "org.omg.CORBA.ORBClass";
   private static final String AURORA_ORB_SINGLETON_KEY = "org.omg.CORBA.ORBSingletonClass";
   private static final String AURORA_ORB_VALUE = "com.valrovio.vbroker.orb.ORB";
   private static final String AURORA_ORB_SINGLETON_VALUE = "com.valrovio.vbroker.orb.ORB";
	
   /**
    * Filled with the ORBservices entry by the no-argument init, and only on the call that actually
    * creates the ORB.
    */
   static Properties _props = new Properties();
   /**
    * Prepended in the no-argument init when SSL is requested; the trailing comma lets
    * systemServices follow directly.
    */
   static final String SESS_SSL = "oracle.aurora.sess_iiop.ssl.orb_dep,";
   static final String SSL = "oracle.aurora.ssl,";
   /**
    * Ends with a comma so user services can be appended as-is, e.g. UserORBservices "my.svc" gives
    * "...,oracle.aurora.jndi.orb_dep,my.svc".
    */
   static final String systemServices = 
     "oracle.aurora.client,oracle.aurora.sess_iiop.orb_dep,oracle.aurora.jts.client.orb_dep,oracle.aurora.transaction.orb_dep,oracle.aurora.jndi.orb_dep,";

   /**
    * Loaded only by name in startServerORB, so this class needs no compile-time link to it.
    */
   static final String serverORBClass = "oracle.aurora.server.SGiopServer";

   static {
        // Runs at class load, before any init reaches ORB.init; a value the user already set for
        // ORBClass is left alone, and applets are skipped.
        if (!sess_iiopURLContextFactory.inApplet() && 
            System.getProperty(AURORA_ORB_KEY) == null) {
            System.getProperties().put(AURORA_ORB_KEY, AURORA_ORB_VALUE);
            System.getProperties().put(AURORA_ORB_SINGLETON_KEY, 
                            AURORA_ORB_SINGLETON_VALUE);
        }
    }

   //Getters        

    public static ORB getInitializedORB()
    {
	// Returns null if no init or setORB call has stored an ORB yet.
	return _singleton_orb;
    }

   public static void hackConnection(org.omg.CORBA.Object to) {
     //If the ORB had not been initialized, cannot do this hack
	if (_singleton_orb == null) {
	    System.out.println("ORB not initialized yet, connection hack failed");
	    return;
	}
	//The plain IIOP transport needs no hack
	if (ServiceCtx._tpType.equals(ServiceCtx.IIOP))
	    return;

	try {
            com.valrovio.vbroker.orb.ORB orb = 
              (com.valrovio.vbroker.orb.ORB)_singleton_orb;
	    // search for the iiop profile (tag 0)

            TaggedProfile profile = null;
            // The round trip through the stringified form gives the IOR structure, so its profiles
            // can be scanned.
            String sstr_2 = orb.object_to_string(to);
            IOR ior = orb.string_to_ior(sstr_2);

            // Takes the first profile with tag 0, the IIOP profile; if there is none the method
            // returns without changing anything.
            for(int i = 0; i < ior.profiles.length; i++)
                if(ior.profiles[i].tag == 0) {
                    profile = ior.profiles[i];
		    break;
                }

	    if (profile == null) {
		return;
	    }

            ProtocolManager$Protocol protocol = orb.protocolManager().getProtocol(profile);

            // Copy the profile data
            byte data[] = new byte[profile.profile_data.length];
            // The copy keeps the edits to the parsed body away from the original profile, whose
            // endpoint hash is still taken further down.
            System.arraycopy(profile.profile_data, 0, data, 0, profile.profile_data.length);
            // extract the components from the iiop profile body
            TaggedProfile newProfile = new TaggedProfile(profile.tag, data);  
            ProfileBody pop = ((IiopProtocol)protocol).profileBody(newProfile);
	    // IIOP 1.0 profile bodies carry no tagged components, so there is no session field to
	    // clear.
	    if (pop.iiop_version.minor == 0)
		return;

           for (int numComp = 0; numComp < pop.components.length; numComp++) {
	        // Only the first component with this tag is rewritten; if none matches, pop is
	        // re-encoded unchanged and both hashes describe the same endpoint.
	        if (pop.components[numComp].tag != 1330790656) 
		     continue;
                // Clear the session id and modify the profile
                GiopInputStream in = orb.newGiopInputStream(pop.components[numComp].component_data);

                // A CDR encapsulation starts with a boolean byte-order flag, which must be read
                // and applied before the body can be decoded.
                in.byteOrder(((InputStream)in).read_boolean());
                ComponentBody comp_body = ComponentBodyHelper.read(in);
		comp_body.session = 0;  // null it out
                // Put it back
                GiopOutputStream output = orb.newGiopOutputStream();
                // The body is written back big-endian, with a false flag to match, so readers
                // decode it in the same order.
                output.byteOrder(false);
                ((OutputStream)output).write_boolean(false);
                ComponentBodyHelper.write(output, comp_body);
                byte b[] = output.toByteArray();
                pop.components[numComp].component_data = b;
		break;
            }
            // Re-encodes the edited body into the profile whose hash identifies the endpoint with
            // the session cleared.
            newProfile = ((IiopProtocol)protocol).taggedProfile(pop);

           // Get the new connection's hash for this new endpoint
            Object hash2 = protocol.connectionFactory().hashEndpoint(newProfile);

             // Get the connection's hash for the original endpoint
            Object hash1 = protocol.connectionFactory().hashEndpoint(profile);


           GiopConnectionFactory conn = ((IiopProtocol)protocol).giopConnectionFactory();
	   SessionGiopConnectionFactory fact = new SessionGiopConnectionFactory((GiopConnectionFactoryImpl)conn);
           // A connection cached under the session-cleared endpoint is removed there and
           // registered under the original endpoint instead.
           GiopConnection c = fact.remConn(hash2);
           if (c != null)
	       fact.setConn(hash1, c);
	} 
	catch (Exception ex) {
	    // The stack trace prints only in debug mode; every failure in the try block reaches the
	    // caller as INTERNAL.
	    if (((com.valrovio.vbroker.orb.ORB)_singleton_orb).debug) {
		ex.printStackTrace();
	    }
	    throw new INTERNAL("Hack to not use two connections failed");
	}
    }

   /**
    * Uses the same guards and IIOP-profile lookup as hackConnection, then closes any connection
    * cached for this reference's endpoint.
    */
   public static void hackLocFwd(org.omg.CORBA.Object from) {
     //If the ORB had not been initialized, cannot do this hack
	if (_singleton_orb == null) {
	    System.out.println("ORB not initialized yet, connection hack failed");
	    return;
	}
	//The plain IIOP transport needs no hack
	if (ServiceCtx._tpType.equals(ServiceCtx.IIOP))
	    return;

	try {
            com.valrovio.vbroker.orb.ORB orb = 
              (com.valrovio.vbroker.orb.ORB)_singleton_orb;
	    // search for the iiop profile (tag 0)

            TaggedProfile profile = null;
            String sstr_1 = orb.object_to_string(from);
            IOR ior = orb.string_to_ior(sstr_1);

            for(int i = 0; i < ior.profiles.length; i++)
                if(ior.profiles[i].tag == 0) {
                    profile = ior.profiles[i];
		    break;
                }

	    if (profile == null) {
		return;
	    }

            ProtocolManager$Protocol protocol = orb.protocolManager().getProtocol(profile);

           // Get the connection's hash for this endpoint
            Object hash = protocol.connectionFactory().hashEndpoint(profile);

           GiopConnectionFactory conn = ((IiopProtocol)protocol).giopConnectionFactory();
	   SessionGiopConnectionFactory fact = new SessionGiopConnectionFactory((GiopConnectionFactoryImpl)conn);
           // getConn only looks the connection up and does not remove it, so the closed connection
           // stays under its hash.
           GiopConnection c = fact.getConn(hash);
           if (c != null)
	      c.close();
	} 
	catch (Exception ex) {
	    if (((com.valrovio.vbroker.orb.ORB)_singleton_orb).debug) {
		ex.printStackTrace();
	    }
	    throw new INTERNAL("Hack to not use two connections failed");
	}
    }


   /**
    * Initializes the singleton ORB if it does not exist yet.
    *
    * @return ORB
    */
    public static com.valrovio.vbroker.orb.ORB init() {
      // Only the first call builds the services list; later calls return the existing ORB and
      // never read the properties again.
      if (_singleton_orb == null) {
	  String userServices = SystemProperties.getProperty("UserORBservices"); 
	    String ssl = 
              SystemProperties.getProperty("ORBUseSSL"); 
	    String _services = null;
		    if (userServices != null)
			_services = systemServices + userServices;
		    else
                     _services = systemServices;
	    // Example: ORBUseSSL "TRUE" with TRANSPORT_TYPE unset gives tp "sess_iiop", so SESS_SSL is
	    // prepended; any other transport name gets SSL instead.
	    if (ssl != null && ssl.equalsIgnoreCase("true")) {
		String tp = SystemProperties.getProperty("TRANSPORT_TYPE");
		if (tp == null)
		    tp = "sess_iiop";
		if (tp.equals("sess_iiop"))
		    _props.put("ORBservices", SESS_SSL + _services);
		else 
		    _props.put("ORBservices", SSL + _services);
	    }
	    else 
		_props.put("ORBservices", _services);

           // In an applet the ORB is created from the applet object; otherwise init(Properties)
           // creates it, because the field is still null here.
           if (sess_iiopURLContextFactory.inApplet())
                _singleton_orb = init(sess_iiopURLContextFactory.getApplet(), _props);
          else
	        _singleton_orb = (com.valrovio.vbroker.orb.ORB)init(_props);
	}
	return (com.valrovio.vbroker.orb.ORB)_singleton_orb; 
  }

    /**
     * An existing ORB is returned as-is, and the applet and props are ignored.
     */
    public static org.omg.CORBA.ORB init(Applet applet, Properties props) {
          if (_singleton_orb == null)
              _singleton_orb = org.omg.CORBA.ORB.init(applet, props);
	return _singleton_orb;
    }


    /**
     * Authenticate the user and get the ORB going.
     *
     * @return ORB
     */
    public static ORB init(
					    String un,
					    String pw,
					    String role,
					    boolean ssl,
					    Properties props)
    {
	// Authentication runs only when both the user name and the password are given; otherwise it is
	// skipped.
	if (un != null && pw != null)
		Credential.authenticate(un, pw, role);

        // TRANSPORT_TYPE must be stored as an Integer in props; when it is absent, or props is
        // null, it defaults to SESS_IIOP.
        Integer _tpType = null;
	if (props != null)
	    _tpType = (Integer)props.get("TRANSPORT_TYPE");
	if (_tpType == null) 
	    _tpType = ServiceCtx.SESS_IIOP;
	// Writes ORBservices into the system properties, not into props, choosing one of three lists
	// from the ssl flag and the transport.
	if (!ssl)
	    System.getProperties().put("ORBservices", "oracle.aurora.client,oracle.aurora.sess_iiop.orb_dep");
	else  
          if (_tpType.equals(ServiceCtx.IIOP)) 
	    System.getProperties().put("ORBservices", "oracle.aurora.client,com.valrovio.vbroker.ssl");
          else
	    System.getProperties().put("ORBservices", "oracle.aurora.client,oracle.aurora.sess_iiop.orb_dep,oracle.aurora.sess_iiop.ssl.orb_dep");

       // Unlike the other overloads, this one always creates a new ORB and replaces any ORB
       // already stored.
       _singleton_orb = org.omg.CORBA.ORB.init((String[])null, props);
    
	return _singleton_orb;
  
    }

    public static ORB init(Properties props) {

           // createNew becomes true only if the property equals "true" in any letter case; if it
           // is unset or has any other value, the existing ORB is reused.
           boolean createNew = false;

        // Optionally force a new ORB instance
        String tmp = SystemProperties.getProperty("AuroraCreateNewORBInstance");
        if (tmp != null) {
                                createNew = tmp.equalsIgnoreCase("true");
	}

	if (_singleton_orb == null || createNew) 
          _singleton_orb = org.omg.CORBA.ORB.init((String[])null, props);
	return _singleton_orb;
    }


  /**
    * In the server, delegates to the server ORB; otherwise initializes a
    * client ORB, adding the default services if none are configured.
    */
  public static ORB init(String[] args, Properties props)
  {
      // Inside the server the call is delegated, and the result is not stored in the static field.
      if (SessionCtx.inServer()) {
	return oracle.aurora.server.ORB.init(args, props);
      }
	
	// The default list is added only when neither props nor the system properties name any
	// services; props must not be null.
	if (props.get("ORBservices") == null && SystemProperties.getProperty("ORBservices") == null) {
	    String userServices = props.getProperty("UserORBservices");
	    props.put("ORBservices", userServices != null ? systemServices+userServices : systemServices);
	}	
       return org.omg.CORBA.ORB.init(args, props);
  }

      /**
         Sets the ORB.
       */

      public static void setORB(ORB orb)
      {
	  // Replaces the shared ORB for all later getInitializedORB, init and connection calls.
	  _singleton_orb = orb;
      }

    public static ORB startServerORB()
    {
	// This method refuses to run outside the server.
	if (!SessionCtx.inServer())
	    throw new IllegalStateException("Can only call this method in the server");

	Class sgiop_server_class;
	Method init_method;

       // look up the server ORB's init method
        try {
                // A missing init method and any other lookup failure are reported as two different
                // INTERNAL messages.
                sgiop_server_class = Class.forName(serverORBClass);
                init_method = sgiop_server_class.getDeclaredMethod("init",  new Class[] {});
        } catch(NoSuchMethodException e) {
                throw new INTERNAL("No init method on server ORB class");
        }
        catch(Exception e) {
                throw new INTERNAL("Can't find server ORB class");
        }

        try {
                Object args [] = {};
                // Creates an instance with the no-argument constructor and calls its init; the
                // returned ORB is not stored in the static field.
                Object theServer = sgiop_server_class.newInstance();
                Object res = init_method.invoke(theServer, args);

                return (ORB)res;
        }
        catch(Exception e) {
          e.printStackTrace();
                throw new INTERNAL("Can't invoke init method");
        }

    }


}
