/*
 * Converts the standard CORBA system exceptions to and from their wire form, which is a repository
 * id string, then the minor code, then the completion status. Static tables map each registered
 * repository id to its Java class name and back. read creates the exception from the class name,
 * while write and id look up the repository id. The ORBPrintExceptionName system property turns on
 * console tracing in read.
 */
package com.valrovio.vbroker.orb;

import java.util.Hashtable;

import oracle.aurora.AuroraServices.MinorCodes;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.CompletionStatusHelper;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class SE
{
    /**
     * Set only when the system property ORBPrintExceptionName reads as true through
     * Boolean.getBoolean.
     */
    static boolean _debug = false;
    static 
    {
	if(Boolean.getBoolean("ORBPrintExceptionName"))
	    _debug = true;
    }
    
    private static Hashtable _idToJavaName = new Hashtable();
    private static Hashtable _javaNameToId = new Hashtable();

    /**
     * Example: "MARSHAL" maps id "IDL:omg.org/CORBA/MARSHAL:1.0" to class "org.omg.CORBA.MARSHAL"
     * and back.
     */
    private static void addException(String type)
    {
	String id = new StringBuffer("IDL:omg.org/CORBA/").append(type).append(":1.0").toString();
	String name = new StringBuffer("org.omg.CORBA.").append(type).toString();
	_idToJavaName.put(id, name);
	_javaNameToId.put(name, id);
    }

    /**
     * Must follow the table fields, because static initializers run in textual order and
     * addException needs both tables to exist.
     */
    static
    {
	addException("BAD_CONTEXT");
	addException("BAD_INV_ORDER");
	addException("BAD_OPERATION");
	addException("BAD_PARAM");
	addException("BAD_TYPECODE");
        addException("COMM_FAILURE");
	addException("DATA_CONVERSION");
	addException("FREE_MEM");
        addException("IMP_LIMIT");
	addException("INITIALIZE");
	addException("INTERNAL");
	addException("INTF_REPOS");
        addException("INVALID_TRANSACTION");
	addException("INV_FLAG");
	addException("INV_IDENT");
	addException("INV_OBJREF");
	addException("MARSHAL");
	addException("NO_IMPLEMENT");
	addException("NO_MEMORY");
	addException("NO_PERMISSION");
        addException("NO_RESOURCES");
        addException("NO_RESPONSE");
	addException("OBJ_ADAPTER");
	addException("OBJECT_NOT_EXIST");
	addException("PERSIST_STORE");
	addException("TRANSACTION_REQUIRED");
	addException("TRANSACTION_ROLLEDBACK");
	addException("TRANSIENT");
	addException("UNKNOWN");
	addException("WRONG_TRANSACTION");
    }
    
    /**
     * Looks up the exact runtime class name, so an unregistered class, even a subclass of a
     * registered one, returns null.
     */
    public static String id(SystemException ex)
    {
	return (String)_javaNameToId.get(ex.getClass().getName());
    }

    public static SystemException read(InputStream in)
    {
	String id = in.read_string();
	SystemException ex = null;
	try
	{
	    // An unknown id leaves name null, so Class.forName throws; that failure, like any other
	    // reflective one, surfaces as INTERNAL.
	    String name = (String)_idToJavaName.get(id);
	    if(_debug)
		System.out.println(new StringBuffer("::: ").append(name).toString());
	    ex = (SystemException)Class.forName(name).newInstance();
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new INTERNAL(e.getMessage());
	}
        ex.minor = in.read_long();
        if (ex.minor != 0 && _debug)
            System.out.println(new StringBuffer("::::")
                               .append(MinorCodes.getMessage(ex.minor))
                               .append(":::::::").toString());
	ex.completed = CompletionStatusHelper.read(in);
	return ex;
    }

    /**
     * Minor is left out when it is zero, and reason is left out when the message is null.
     */
    public static java.lang.String toString(SystemException ex)
    {
        String tmp = new StringBuffer().append(ex.getClass().getName()).append("[").toString();
        if(ex.minor != 0)
            tmp = new StringBuffer().append(tmp).append("minor=").append(ex.minor).append(",").toString();
        tmp = new StringBuffer().append(tmp).append("completed=").append(ex.completed).toString();
        if(ex.getMessage() != null)
            tmp = new StringBuffer().append(tmp).append(",reason=").append(ex.getMessage()).toString();
        tmp = new StringBuffer().append(tmp).append("]").toString();
        return tmp;
    }
    
    public static void write(OutputStream out,
	SystemException ex)
    {
        String id = id(ex);
	if(id == null)
	{
	    // exceptions without a known repository id are sent as INTERNAL
	    ex = new INTERNAL(MinorCodes.getMessage(15),
		15, CompletionStatus.COMPLETED_MAYBE);
	    id = id(ex);
	}
	
        // When the exception was not replaced above, this sets minor on the caller's own exception
        // object.
        if (ex instanceof UNKNOWN && ex.minor == 0)
            ex.minor = 16;
	
	out.write_string(id);
	out.write_long(ex.minor);
	// Completion status goes out as its int value, which CompletionStatusHelper.read decodes in
	// read.
	out.write_long(ex.completed.value());            
    }
}
