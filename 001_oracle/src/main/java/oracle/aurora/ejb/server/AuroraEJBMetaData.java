/*
 * Provides serializable EJB metadata that records the home helper, home, remote and primary key
 * classes by name and turns them back into Class objects on demand. Inside the database server,
 * detected by the presence of the oracle.server.version system property, classes are resolved as
 * "schema:name" through ClassForName, using schemas captured by the Class-based constructor;
 * outside the server, Class.forName is used. When serialized, the CORBA home object is turned into
 * a string IOR, which getEJBHome parses and narrows back to an EJBHome through the helper class.
 * Subclasses state whether the bean is a session bean.
 */
package oracle.aurora.ejb.server;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.util.ClassForName;

public abstract class AuroraEJBMetaData implements EJBMetaData, Serializable {

    private String homeHelperClass;

    private String homeInterfaceClass;
    private String primaryKeyClass;
    private String remoteInterfaceClass;

    // schema names used to look up the classes when running inside the server
    private String homeHelperClassSchema;
    private String homeInterfaceClassSchema;
    private String primaryKeyClassSchema;
    private String remoteInterfaceClassSchema;

    /**
     * Both flags are transient, so a deserialized copy starts with init false and repeats the
     * server check in its own VM.
     */
    private transient boolean inServer;
    private transient boolean init = false;

    private transient org.omg.CORBA.Object homeObject;
    private String homeIOR = null;

    public AuroraEJBMetaData() {
    }


    /**
     * Records the class names and, only when running in the server, each class's schema; pkc may
     * be null, in which case no primary key name or schema is kept.
     */
    public AuroraEJBMetaData(EJBHome h, Class homeHelper, Class ric, Class hic, Class pkc) {

	homeObject=(org.omg.CORBA.Object)h;
        homeHelperClass = homeHelper.getName();

        remoteInterfaceClass= ric.getName();
        homeInterfaceClass= hic.getName();

	if (pkc!=null) {
            primaryKeyClass= pkc.getName();
        }

	if (inServer())
	    {
		homeHelperClassSchema = ClassHandle.lookup(homeHelper).schema().toString();
		remoteInterfaceClassSchema = ClassHandle.lookup(ric).schema().toString();
		homeInterfaceClassSchema = ClassHandle.lookup(hic).schema().toString();

		if (pkc!=null) {
			primaryKeyClassSchema= ClassHandle.lookup(pkc).schema().toString();
		 }
	    }
    }

    /**
     * Stores the names exactly as given, with no schema names recorded; pkc may be null.
     */
    public AuroraEJBMetaData(EJBHome h, String homeHelper, String ric, String hic, String pkc) {
	homeObject=(org.omg.CORBA.Object)h;
	homeHelperClass = homeHelper;
	remoteInterfaceClass = ric;
	homeInterfaceClass = hic;
	primaryKeyClass = pkc;
    }

    /**
     * Reflectively calls the helper's declared static narrow(org.omg.CORBA.Object); a null helper
     * returns obj unnarrowed, and every reflection failure becomes an IllegalStateException naming
     * the helper.
     */
    protected Object _narrow (Class helper, org.omg.CORBA.Object obj){
	if (helper == null)
	    return obj;

      Method narrowMethod = null;

      try {
	narrowMethod = helper.getDeclaredMethod("narrow", org.omg.CORBA.Object.class);
      } catch(NoSuchMethodException nsme){
	throw new IllegalStateException("Cannot find 'narrow' method on " + helper);
      }
	  try {
	      return narrowMethod.invoke(helper, new org.omg.CORBA.Object[] { obj });
	  } catch(IllegalArgumentException iae){
	    throw new IllegalStateException("Illegal argument in narrow " + helper);
	  } catch(InvocationTargetException ite){
	    throw new IllegalStateException("Error in invoking narrow on " + helper + " : " + ite.getTargetException().getMessage());
	  } catch(IllegalAccessException iae){
	    throw new IllegalStateException("Illegal access in invoking narrow on " + helper);
	  }
    }

    public EJBHome getEJBHome() {
	EJBHome h=null;

        try {
            if (this.inServer()) {
		// In the server, a live homeObject is reused, and the IOR is parsed only when none exists,
		// such as after deserialization.
		if (homeObject == null && homeIOR != null)
		    homeObject = Orb.init().string_to_object(homeIOR);
                h = (EJBHome) _narrow(ClassForName.lookupClass(homeHelperClassSchema+":"+homeHelperClass), homeObject);

            } else {
		// rebuild the home reference from its stringified IOR
		homeObject = Orb.init().string_to_object(homeIOR);
		h = (EJBHome) _narrow(Class.forName(homeHelperClass), homeObject);
            }
        	} catch (ClassNotFoundException e) {
           // A helper class that cannot be loaded surfaces as an IllegalStateException rather than
           // a checked exception.
           throw new IllegalStateException("Unable to load helper class "+ homeHelperClass);
        }
	return h;
    }

    public Class getHomeInterfaceClass() {
	try {
	    if (this.inServer()) {
		return ClassForName.lookupClass(homeInterfaceClassSchema+":"+homeInterfaceClass);
	    } else{
		return Class.forName( homeInterfaceClass);
	    }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load class: "+ homeInterfaceClass);
        }
    }

    public Class getPrimaryKeyClass() {

	// Returns null when no primary key class was recorded.
	if (primaryKeyClass == null)
	    return null;
        try {

	    if (this.inServer()) {
		return ClassForName.lookupClass(primaryKeyClassSchema+":"+primaryKeyClass);
	    } else{
		return Class.forName(primaryKeyClass);
	    }
	} catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load class: "+ primaryKeyClass);
        }
    }


    public Class getRemoteInterfaceClass() {
		 try {
	 if (this.inServer()) {
	     return ClassForName.lookupClass(remoteInterfaceClassSchema + ":" +remoteInterfaceClass);
	 } else{
	     return Class.forName(remoteInterfaceClass);
	 }
       } catch (ClassNotFoundException e) {
         throw new IllegalStateException("Unable to load class: "+ remoteInterfaceClass);
       }
    }



    /**
     * The property is checked once and only for presence, not value; after init is set, the cached
     * answer is returned.
     */
    private boolean inServer() {
	if (init) {
	    return inServer;
	} else {
	    init = true;
	}
	if (System.getProperty("oracle.server.version") != null) {
	    inServer = true;
	}
	return inServer;
    }

    public abstract boolean isSession();

    public abstract boolean isStatelessSession();

    /**
     * Stringifies the transient homeObject into homeIOR before default serialization, so the
     * reference travels as text and can be rebuilt by getEJBHome.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
	System.out.println("In writeObject of AuroraEJBMetaData ..");
        homeIOR  = Orb.init().object_to_string(homeObject);
	out.defaultWriteObject();
    }

}
