package oracle.aurora.server;

import java.util.Properties;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;

import org.omg.CORBA.BOA;
import org.omg.CORBA.INITIALIZE;

public final class ORB extends com.valrovio.vbroker.orb.ORB implements Callback
{
private boolean registered = false;
  static boolean serverStarted = false;
  protected static Properties _props = new Properties();
  static ORB _singleton_orb = null; // the singleton ORB
  private static boolean _call_recreate = false;
  private Orb		_justKeep  = new Orb();

  private static final Object SYNCHRONIZER = new Object(); // for synchronized
  static GiopServer  presentation = null;

  /**
   * End-of-call callback: clears the registered flag so the next register() call signs up again,
   * and drops the per-thread table and collector.
   */
  public void act(Object o)
  {
    registered = false;
    super._threadLocalTable = null;
    super._garbageCollector = null; 
  }

  public static boolean call_recreate ()
  {
    return _call_recreate;
  }

  public static void call_recreate (boolean val)
  {
    _call_recreate = val;
  }

  /**
   * Any failure to load, instantiate or cast the class is rethrown as a CORBA INITIALIZE carrying
   * the class name.
   */
  private static ORB create(String classname)
  {
    ORB impl = null;
    try {
      Class cls = Class.forName(classname);
      impl = (ORB) cls.newInstance();
    } catch (Exception e) {
      throw new INITIALIZE(
	"Could not instantiate ORB implementation: " + classname +
	": " + e.toString());
    }

    return impl;
  }

  /**
   * Returns null until init(argv, props) or startServer() has created the ORB.
   */
  public static org.omg.CORBA.ORB init() 
  {
    // This will only work if init(argv, props) 
    // was called prior to this call; otherwise null is returned.
    return _singleton_orb;
  }

  /**
   * The init() operation returns a reference to the ORB.
   * The implementation class is taken from the &quot;org.omg.CORBA.ORBClass&quot;
   * property, looked up first in the given properties and then in the
   * system properties.
   */
  public static org.omg.CORBA.ORB init(String argv[], Properties props) {

    String classname = null;
    // Double-checked creation: the outer test avoids locking once the ORB exists, and the inner
    // test stops two racing callers from both creating one.
    if (_singleton_orb == null) {
      // normal operations

      synchronized(SYNCHRONIZER) {

        if (_singleton_orb == null) {
          ORB impl = null;
          // A null class name from both lookups makes Class.forName throw, which surfaces as
          // INITIALIZE.
          classname = props.getProperty("org.omg.CORBA.ORBClass");
        if (classname == null)
          classname = System.getProperty("org.omg.CORBA.ORBClass");

          impl = ORB.create (classname);

          _singleton_orb = impl;
		
	  // The new ORB is handed to the naming layer before any parameters are set on it.
	  Orb.setORB(_singleton_orb); 

        }
      }
    } else {
      // The ORB already exists; remember that it has to be recreated.
      call_recreate (true);
    }
    // The parameters are set on every call.
      _singleton_orb.set_parameters (argv, props);

    return _singleton_orb;
  }

  static Properties properties()
  {
    return _props;
  }

  /**
   * Idempotent: registers with the end-of-call registry at most once until act() resets the flag.
   */
  void register()
  {
    if (registered) return;
    EndOfCallRegistry.registerCallback(this);
    registered = true;
  }

  /*
   * Start the server-side ORB and initialize its boot service.
   */
  public static ORB startServer()
  {
    // Only the first call starts the server; later calls return the existing ORB without
    // reinitializing the adapter or boot service.
    if (serverStarted) return _singleton_orb;

    serverStarted = true;
    AuroraORBStarted.orbStarted = true;

    // If the ORB already exists, init also marks it for recreation and resets its parameters from
    // _props.
    _singleton_orb = (ORB)ORB.init(new String[0],_props);
    oracle.aurora.mts.iiop.ORB.setORB(_singleton_orb);

    BOA boa = null;
    // The adapter name depends on the presentation; with no presentation set, plain session IIOP
    // ("TSession") is used.
    if (useSessIIOP()) {
      if (_singleton_orb.debug || _singleton_orb.AuroraDebug) {
        System.out.println("Using Session IIOP ........\n");
      }
      boa = _singleton_orb.BOA_init("TSessionIiop", _props);
    }
    else {
      if (_singleton_orb.debug || _singleton_orb.AuroraDebug) {
        System.out.println("Using regular IIOP .........\n");
      }
      boa = _singleton_orb.BOA_init("TSession", _props);
    }

    // The adapter returned by BOA_init must be an AuroraIiopAdapter, or this cast throws.
    InitialReferencesImpl.initBootService((AuroraIiopAdapter)boa, _singleton_orb);
    
	CurrentConnectionInfoImpl.initialize();

    return _singleton_orb;
  }

  public static boolean useSessIIOP()
  {
    // False until a presentation has been assigned.
    if (presentation == null) return false;
    return presentation.useSessIIOP();
  }	
}
