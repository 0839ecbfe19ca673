package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Hashtable;

import oracle.aurora.util.SeekableBufferedInputStream;
import oracle.aurora.vm.IUHandle;
import oracle.sql.CHAR;

/**
 * An abstract Handle represents an in-database object, 
 * such as a Java class, source, etc.
 */
public
abstract class Handle 
    extends IUHandle
{
    /**
     * Global object types.
     */
    public static final int SYNONYM		= 5;

    public static final int NONEXISTENT		= 10;

    public static final int SOURCE		= 28;
    public static final int CLASS		= 29;
    public static final int RESOURCE		= 30;

    public static final int SHARED_DATA		= 56;

    /**
     * Global status codes.
     */    
    public static final int VALID		= 1;
    public static final int UNAUTHORIZED	= 4;
    public static final int INVALID		= 5;

    protected static final int OPERATION_SUCCEEDED		= 0;
    protected static final int OBJECT_ALREADY_EXISTS		= 1;
    protected static final int OBJECT_WOULD_BE_REPLACED		= 2;
    protected static final int PRIVILEGE_VIOLATION		= 3;
    protected static final int OBJECT_IN_USE			= 4;
    protected static final int OBJECT_DOES_NOT_EXIST	= 5;
    protected static final int OBJECT_TYPE_CHANGED		= 6;

    private
    static Hashtable byName = new Hashtable();

    private
    static KeyHandle key = new KeyHandle();

    protected String name;                           // object name
    protected Schema schema;                         // object schema
    protected int objectNumber;
    protected byte[] timestamp;

    public static final int TIMESTAMP_SIZE	= 7;

    // ---------------------------------------------------------------------
    /**
     * Creates a handle with all fields filled in.
     *
     * @param name  name of the Scheme-level object.
     * @param schema  Scheme-level Schema of the object.
     * @param index  index of the (immutable) scheme object.
     * @param timestamp  timestamp of the object at handle creation time (used
     *			for equality comparison)
     */
    protected
    Handle (String name, Schema schema, long index, 
	    byte[] timestamp)
    {
	this.name = name;
	this.schema = schema;
	this.index = index;
	this.timestamp = timestamp;
	this.objectNumber = -1;

        // Only handles with a real index enter the cache. An index of 0 means the handle is not
        // bound to a stored object, and caching it would shadow a later successful lookup.
        if (index != 0) 
	    put();
    }
    

    native 
    boolean checkTimestamp();

    /**	
     * The persistent BLOB stored with this handle.
     */
    protected byte[] data;

    /**
     * If this flag is set, some methods must check for definer's rights.
     */
    public static final int DEFINERS	= 0x00000001;
    /**
     * If this flag is set, then the dataFormat is BCD.
     */
    public static final int BCD_SEGM	= 0x00000002;
    /**
     * If this flag is set, access segments are inserted.
     */
    public static final int ACC_SEGM	= 0x00000004;
    /**
     * If this flag is set, native compilation is allowed.
     */
    public static final int ALLOW_NCOMP	= 0x00000008;
    /**
     * If this flag is set, native compilation is enabled, if available.
     */
    public static final int ENABLE_NCOMP = 0x00000010;
    /**
     * If this flag is set, the object is from CJSYS.
     */
    public static final int FROM_CJSYS	= 0x00000020;
    /**
     * If this flag is set, the object is from TCJSYS.
     */
    public static final int FROM_TCJSYS	= 0x00000040;
    /**
     * If this flag is set, class is treated constant in session.
     */
    public static final int FIXED_IN_SESSION	= 0x00000080;
    /**
     * If this flag is set, class is treated constant in instance.
     */
    public static final int FIXED_IN_INSTANCE	= 0x00000100;
    /**
     * If this flag is set, the classJava object associated with the class
     * has been predigested.
     */
    public static final int PREDIGESTED		= 0x00000200;
    /**
     * If this flag is set, partial defs are inserted.
     */
    public static final int PDD_SEGM		= 0x00000400;
    /**
     * If this flag is set, the classJava object can be unloaded.
     */
    public static final int UNLOADABLE		= 0x00000800;

    public static final int DOES_NOT_EXIST		= 1;
    public static final int IN_USE			= 2;
    public static final int INSUFFICIENT_PRIVILEGES	= 4;
 
    // ---------------------------------------------------------------------
    // ------------------------- Method Details ----------------------------
    // ---------------------------------------------------------------------
    public byte[] 
    data ()
	throws ObjectTypeChangedException
    {
	// Synonyms and shared data never load data here. For them, and after a failed load, this
	// returns whatever data holds, which may be null. A successful load is cached for the life of
	// the handle.
	if (data == null 
	    && this.type() != Handle.SYNONYM 
	    && this.type() != Handle.SHARED_DATA) {
	    try {
		data = data_(null);
	    }
	    catch (KGEException e) {
		e.amendMessageAndRethrow(this + ".data");
	    }
	}
	return data;
    }


    private native 
    byte[] data_(String sqlError)
	throws ObjectTypeChangedException;


    /**
     * Returns true if method calls require definer's rights.
     */
    public boolean 
    definers()
	throws ObjectTypeChangedException
    {
	boolean result = false;
	try {
	    // flags with set == false only reads, and any nonzero masked value means the bit is on.
	    result = (flags (DEFINERS, false, 0, null) != 0);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".definers");
	}
	return result;
    }


    /**
     * Returns the handle this one is derived from.
     *
     * @return the parent handle, or null if there is none
     */
    protected SourceHandle
    derivedFrom ()
	throws ObjectTypeChangedException
    {
	return null;
    }


    private native boolean 
    derivedFrom (HandleHolder holder, String sqlError)
	throws ObjectTypeChangedException;


    protected SourceHandle 
    doDerivedFrom ()
	throws ObjectTypeChangedException
    {
	HandleHolder holder = new HandleHolder();
	try {
	    if (!derivedFrom(holder, null)) {
		return null;
	    }
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".derivedFrom");
	}

	// The holder is filled by the native call and interned into a SourceHandle. Returning null
	// means the object has no parent.
	return oracle.aurora.rdbms.SourceHandle.intern(holder);
    }


    protected void
    doSetResolver(Resolver newResolver)
	throws ObjectTypeChangedException
    {
	try {
	    setResolver(newResolver.patterns(), newResolver.ownerNumbers(), null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setResolver");
	}
    }


    public void
    drop ()
    	throws ModifyPermissionException, ObjectInUseException, 
	       ObjectDoesNotExistException, ObjectTypeChangedException
    {
	drop(false);
    }


    public void
    drop (boolean onlyIfNotInUse)
    	throws ModifyPermissionException, ObjectInUseException, 
	       ObjectDoesNotExistException, ObjectTypeChangedException
    {
	try {
	    drop (onlyIfNotInUse, null);
	    // The handle is taken out of the caches only after the native drop returns without
	    // throwing. A failed drop leaves the cache entry in place.
	    remove();
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".drop");
	}
    }


    private native void
    drop (boolean onlyIfNotInUse, String sqledPrefix)
    	throws ModifyPermissionException, ObjectInUseException, 
	       ObjectDoesNotExistException, ObjectTypeChangedException;


    /**
     * Equality is schema, name and type. Timestamps are compared only when both sides have one:
     * the same length and bytes are required, and a length mismatch is never equal. If either
     * timestamp is null, the identity match alone decides.
     */
    public boolean 
    equals (Object obj)
    {
	boolean result = false;

	if (obj instanceof Handle) {
	    Handle h = (Handle) obj;
	    result = this.schema.equals(h.schema)
		&& this.name.equals(h.name)
		&& this.type() == h.type();

	    if (result) {
		if (this.timestamp != null && h.timestamp != null) {
		    if (this.timestamp.length == h.timestamp.length) {
			for (int i = 0; i < this.timestamp.length; i++) {
			    if (this.timestamp[i] != h.timestamp[i]) {
				return false;
			    }
			}
		    }
		    else {
			return false;
		    }
		}
	    }
	}

	return result;
    }


    public String[] 
    errors() 
    {
	return null;
    }


    public boolean 
    fixedInInstance ()
    	throws ObjectTypeChangedException
    {
	boolean result = false;
	try {
	    result = (flags (FIXED_IN_INSTANCE, false, 0, null) != 0);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".fixedInInstance");
	}

	return result;
    }


    /**
     * Getter/setter for the flag bits of this object selected by mask.
     *
     * @param mask  one of the flag values.
     */
    private native int 
    flags (int mask, boolean set, int value, String sqlError)
	throws ModifyPermissionException, ObjectTypeChangedException;


    protected static 
    Handle get(String name, Schema schema, int type)
    {
	// The shared key is reused for every probe to avoid an allocation. Because of that, concurrent
	// callers of get could overwrite each other's key.
	key.init(name, schema, type);

	Handle h = (Handle) byName.get(key);
	if (h != null) {
	    // A cached handle whose stored timestamp no longer matches the object is evicted, both
	    // natively and from byName. The caller then sees null and does a fresh lookup.
	    if (!h.checkTimestamp()) {
		h.remove();
		h = null;
	    }
	}
	return h;
    }


    public byte[]
    getMD5 ()
	throws ObjectTypeChangedException
    {
	byte[] x = null;
	try {
	    x = getMD5(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".getMD5");
	}
	return x;
    }


    private native byte[] 
    getMD5 (String sqlError)
	throws ObjectTypeChangedException;


    public BigInteger
    getMD5BigInt()
	throws ObjectTypeChangedException
    {
	// The bit array holds only 0 and 1 bytes, and BigInteger reads it as big-endian two's
	// complement. The result is a number built from those bytes, not from the MD5 value itself.
	return new BigInteger(getMD5BitArray());
    }


    // Spreads the first 8 bytes of the MD5 over a 128-entry
    // array of 0/1 values, 16 entries per byte.
    public byte[]
    getMD5BitArray()
	throws ObjectTypeChangedException
    {
	// getMD5 may return null if its native call throws a KGEException that is amended and
	// swallowed. In that case bytes[i] would throw here. The array is assumed to hold at least 8
	// bytes.
	byte[] bytes = getMD5();
	byte[] bits  = new byte[128];
	byte   b     = 0;
	int    i, j, n;

	for (i=0; i<8; i++) { // loop only over the first 8 bytes
	    b = bytes[i];
	    for(j=0 ; j<16 ; j++){
	     				    // Each source byte i fills bits[i*16 .. i*16+15], with the lowest bit
	     				    // at the highest index. For example, i = 0 with b = 0x05 sets bits[15]
	     				    // = 1, bits[14] = 0 and bits[13] = 1. After eight shifts, a negative
	     				    // byte keeps supplying 1s through sign extension.
	     				    n=((i+1)*16)-j-1;
					    bits[n]=(byte)(b & 1);
	    				    b>>=1;
					}
	}
	return bits;
    }


    public void
    grantExecutePrivilege (Schema grantee)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	grantExecutePrivilege (grantee, false);
    }


    public void
    grantExecutePrivilege (Schema grantee, boolean withGrant)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	setExecutePrivilege (grantee.ownerNumber, true, withGrant);
    }


    public boolean 
    hasExecutePrivilege (int userCookie, boolean[] withGrant)
    	throws ObjectTypeChangedException
    {
	boolean x = false;
	try {
	    x = hasExecutePrivilege (userCookie, withGrant, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".hasExecutePrivilege");
	}
	return x;
    }


    private native boolean 
    hasExecutePrivilege (int userCookie, boolean[] withGrant, 
			 String sqlError)
    	throws ObjectTypeChangedException;


    public boolean 
    hasExecutePrivilege (Schema grantee)
    	throws ObjectTypeChangedException
    {
	return hasExecutePrivilege (grantee.ownerNumber(), null);
    }


    public int 
    hashCode () 
    {
	// Type and timestamp are left out of the hash. This is consistent with equals, since equal
	// handles always share name and schema.
	return this.name.hashCode() ^ this.schema.hashCode();
    }


    static HandleHolder[] 
    holders (int n) 
    {
	// Each slot gets its own empty holder so native code can fill them in place.
	HandleHolder[] result = new HandleHolder [n];

	for (int i = 0; i < n; i++)
	    result [i] = new HandleHolder();

	return result;
    }


    public long
    index()
    {
	return this.index;
    }


    public InputStream
    inputStream()
	throws java.io.IOException
    {
	// The read check runs only under this package's security manager. With any other manager, or
	// none, the stream opens unchecked.
	SecurityManager sm = System.getSecurityManager();

	if (sm != null && sm instanceof SecurityManagerImpl) {
	    (((SecurityManagerImpl) sm)).checkRead(this);
	}

	// The stream is wrapped in a seekable buffer of 4000 bytes.
	return new SeekableBufferedInputStream(new HandleInput(this), 4000);
    }

  
    public InputStream
    inputStream(boolean forCompiler)
	throws java.io.IOException
    {
	SecurityManager sm = System.getSecurityManager();

	if (sm != null && sm instanceof SecurityManagerImpl) {
	    (((SecurityManagerImpl) sm)).checkRead(this);
	}

	return new SeekableBufferedInputStream(new HandleInput(this, forCompiler), 4000);
    }


    /**
     * Loads a direct class, if possible, and returns it.
     * The base implementation returns null.
     *
     * @return the loaded direct class
     * @exception ClassNotFoundException  no such class, or the Handle
     *			isn't the kind that is directly loadable (like a
     *			synonym for a class)
     */
    public Class
    loadClass()
	throws ClassNotFoundException, ObjectTypeChangedException
    {
	return null;
    }


    // A subclass overrides this to return the real value.
    public abstract int
    type();


    /**
     * Lazy look-up of OODDs.
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param type   desired object type; one of the global OBJECT_TYPE
     *                   values
     */
    public static Handle
    lookup(String name, int type)
    {
	return lookup(name, Resolver.defaultResolver(), type);
    }

    public static Handle
    lookup(String name, int type, boolean includePriv)
    {
	return lookup(name, Resolver.defaultResolver(), type, includePriv);
    }


    /**
     * Lazy look-up of OODDs.
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param resolver   which Resolver to search with
     * @param type   desired object type; one of the global OBJECT_TYPE
     *			values
     */
    public static Handle
    lookup(String name, Resolver resolver, int type)
    {
	return lookup(name, resolver, type, false);
    }

    public static Handle
    lookup(String name, Resolver resolver, int type, boolean includePriv)
    {
	ResolverWalker walker = new ResolverWalker(resolver, name);

	Schema schema;

	// Schemas are tried in resolver order, and the first hit wins.
	while ((schema = walker.next()) != null) {
	    Handle h = lookup(name, schema, type, includePriv);
	    if (h != null) {
		return h;
	    }
	}

	return null;
    }


    /**
     * Lazy look-up of OODDs.
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param schema   which Oracle Schema to search
     * @param type   desired object type; one of the global OBJECT_TYPE
     *			values
     */
    public static Handle
    lookup(String name, Schema schema, int type)
    {
	return lookup(name, schema, type, 0, null);
    }
        
    
    /**
     * Lazy look-up of OODDs.
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param schema   which Oracle Schema to search
     * @param type   desired object type; one of the global OBJECT_TYPE
     *			values
     * @param index  oodd index
     */
    public static Handle 
    lookup(String name, Schema schema, int type, long index, 
	   boolean includePriv, byte[] timestamp)
    {
	Handle h = null;

	// Validate the type and normalize the name.
	switch (type) {
	  case SYNONYM:
	  case RESOURCE:
	  case SHARED_DATA:
	    break;
	  // SOURCE falls through to CLASS on purpose. Both turn dotted Java names into slash form, so
	  // "a.b.C" becomes "a/b/C". Other known types keep the name as given, and any other type is
	  // rejected.
	  case SOURCE:
	    // convert from Java external name syntax to oodd-internal syntax
	  case CLASS:
	    name = name.replace ('.', '/');
	    break;
	  default:
	    throw new java.lang.IllegalArgumentException ("Bad type: " + type);
	}

	// A nonzero index means the caller already knows the object, for example through a
	// HandleHolder. The cache and the native lookup are then skipped and a handle is built
	// straight from the given fields.
	if (index == 0) {

	    // A null or dynamic schema is pinned to the current schema before its owner number is
	    // read. This keeps the cache key and the native lookup on one concrete schema.
	    if (schema == null || schema instanceof DynamicSchema) {
		schema = Schema.currentSchema();
	    }
	    
	    int ownerNumber = schema.ownerNumber();

	    // A negative owner number means there is no owner to search, so the lookup gives up before
	    // touching the cache or the native code.
	    if (ownerNumber < 0) {
		return null;
	    }
	    else {
		// The cache is checked first. get drops entries whose timestamp check fails, so a hit here
		// reflects the object as it stands now.
		h = get(name, schema, type);
		if (h != null) {
		    return h;
		}
	    }

	    String[] name1 = new String[1];
	    CHAR[] schema1 = new CHAR[1];
	    
	    name1[0] = name;
	    schema1[0] = schema.name();

	    // filled in by the native lookup
	    timestamp = new byte [TIMESTAMP_SIZE];

	    // the central locate-by-name entry point
	    try {
		index = Handle.lookup(name1, schema1, type, includePriv, null, 
				      timestamp);
	    }
	    catch (KGEException e) {
		e.amendMessageAndRethrow(typeString(type) 
				 + " Handle.lookup of " 
				 + schema + "." + name);
	    }
	    
	    // Zero is the native "not found" result, and no handle is built for it.
	    if (index == 0) {
		return null;
	    }
	    
	    // The native lookup may replace the name and schema with the translated ones. A reference
	    // compare is enough to spot a replacement, and the handle is then built under the
	    // translated identity.
	    if (name1[0] != name) {
		name = name1[0];
	    }
	    
	    // A translated schema name is mapped back to a Schema. A name that cannot be found is
	    // treated as an internal inconsistency, not as a missing object, so it raises an error
	    // instead of returning null.
	    if (schema1[0] != schema.name()) {
		schema = Schema.lookup(schema1[0]);
		if (schema == null) {
		    throw new InternalError ("translated Schema not found: "
					     + schema1[0]);
		}
	    }
	}


	// Every type accepted by the first switch has a case here, so the trailing return null is
	// reached only if the two switches drift apart.
	switch (type) {
	  case SYNONYM: 	return new SynonymHandle(name, schema, 
							 index, timestamp);
	  case SOURCE: 		return new SourceHandle(name, schema, 
							index, timestamp);
	  case CLASS: 		return new ClassHandle(name, schema, 
						       index, timestamp);
	  case RESOURCE:	return new ResourceHandle(name, schema, 
							  index, timestamp);

	  case SHARED_DATA:	return new SharedDataHandle(name, schema, 
							    index, timestamp);
	}

	return null;
    }


    /**
     * Lazy look-up of OODDs.
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param schema   which Oracle Schema to search
     * @param type   desired object type; one of the global OBJECT_TYPE
     *			values
     * @param index  oodd index
     */
    public static Handle 
    lookup(String name, Schema schema, int type, long index, 
	   byte[] timestamp)
    {
	return lookup(name, schema, type, index, false, timestamp);
    }


    /**
     * Lazy look-up .
     * Check type() on the return value.
     *
     * @param name   simple name, with directory-style qualification 
     *			if applicable
     * @param schema   which Oracle Schema to search
     * @param type   desired object type; one of the global OBJECT_TYPE
     *                   values
     */
    public static Handle
    lookup(String name, Schema schema, int type, boolean includePriv)
    {
	return lookup(name, schema, type, 0, includePriv, null);
    }


    /**
     * Looks up an OODD of the requested type name.
     * <p>
     * Returns null on failure.
     *
     * @param name the name to resolve
     * @param schemaName the schema interpretation
     * @param typeName the type selection among OODDs
     * @return the Handle, which is not guaranteed to point to an existent
     *			thing (run type over it, if you need to be assured)
     */
    public static Handle
    lookup(String name, CHAR schemaName, String typeName)
    {
	if (name != null 
	    && schemaName != null 
	    && typeName != null)
	{
	    Schema schema = Schema.lookup(schemaName);

	    if (schema == null) {
		return null;
	    }

	    // Type names are matched by substring after upper-casing, so "JAVA SOURCE" maps to SOURCE.
	    // The checks run in order, so a name containing both SOURCE and CLASS counts as SOURCE. An
	    // unknown type name gives null.
	    String typeName1 = typeName.toUpperCase();
	    int type = Handle.NONEXISTENT;

	    if (typeName1.indexOf("SOURCE") != -1) {
		type = Handle.SOURCE;
	    }
	    else if (typeName1.indexOf("CLASS") != -1) {
		type = Handle.CLASS;
	    }
	    else if (typeName1.indexOf("RESOURCE") != -1) {
		type = Handle.RESOURCE;
	    }
	    else if (typeName1.indexOf("SYNONYM") != -1) {
		type = Handle.SYNONYM;
	    }
	    else if (typeName1.indexOf("SHARED_DATA") != -1) {
		type = Handle.SHARED_DATA;
	    }
	    else {
		return null;
	    }

	    // Caller knows whether to check for existence.
	    return lookup(name, schema, type);
	}
	else 
	    return null;
    }



    /**
     * Looks up an OODD of the requested object identified by the HandleHolder.
     *
     * Returns null on failure.
     *
     * @param holder identifying the object to resolve.
     * @return the Handle, else null.
     */
    public static Handle
    lookup(HandleHolder holder)
    {
	// Both a nonzero index and a name are needed to rebuild a handle. Otherwise null is returned
	// without a lookup.
	if (holder.index != 0 && holder.name != null) {
	    Schema schema = Schema.lookupFixed(holder.schemaNumber);
	    if (schema == null) {
		return null;
	    }
	    
	    return lookup(holder.name, schema, holder.type,
			  holder.index, holder.timestamp);
	}
	
	return null;
    }


    /**
     * Native locate-by-name. May replace name[0] and schema[0] with the
     * translated name and schema, and fills in timestamp.
     *
     * @param name    holder for the object name
     * @param schema    holder for the schema name
     * @param type		from Handle.*
     * @param includePriv  whether to check privileges
     * @return the object index, or 0 if not found
     */
    private static native long 
    lookup(String[] name, CHAR[] schema, int type, boolean includePriv, 
	   String sqledPrefix, byte[] timestamp)
    
	throws KGEException;


    /**
     * Looks up a ClassHandle.
     *
     * @param name   simple slashed name
     */
    public static ClassHandle
    lookupClass (String name)
    {
	return (ClassHandle) lookup(name, Handle.CLASS);
    }


    public static ClassHandle
    lookupClass (String name, Resolver resolver)
    {
	return (ClassHandle) lookup(name, resolver, Handle.CLASS);
    }


    public static ClassHandle
    lookupClass (String name, Resolver resolver, boolean includePriv)
    {
	return (ClassHandle) lookup(name, resolver, Handle.CLASS, includePriv);
    }


    /**
     * Looks up a ClassHandle, which may or may not be yet defined.
     *
     * @param name   simple slashed name
     */
    public static ClassHandle
    lookupClass (String name, Schema schema)
    {
	return (ClassHandle) lookup(name, schema, Handle.CLASS);
    }


    /**
     * Looks up a ClassHandle, which may or may not be yet defined.
     *
     * @param name   simple slashed name
     */
    public static ClassHandle
    lookupClass (String name, Schema schema, boolean includePriv)
    {
	return (ClassHandle) lookup(name, schema, Handle.CLASS, includePriv);
    }


    /**
     * Looks up a ClassHandle, which may or may not be yet defined.
     *
     * @param name   simple slashed name
     */
    public static ClassHandle
    lookupClass (String name, boolean includePriv)
    {
	return (ClassHandle) lookup(name, Handle.CLASS, includePriv);
    }

    private static native int 
    lookupForCompiler(String name, boolean mustBeDerived, boolean mustHaveSource, 
		      Handle refFromHandle, HandleHolder foundHandle);

    /**
     * Looks up a Handle for compiler use.
     *
     * @param name   fully qualified simple slashed name
     */
    protected static int 
    lookupHandleForCompiler(String name, boolean mustBeDerived, boolean mustHaveSource, 
			    Handle refFromHandle, IUHandle[] foundHandle)
    {
	HandleHolder holder = new HandleHolder();
	int status = lookupForCompiler(name, mustBeDerived, mustHaveSource, 
				       refFromHandle, holder);

	// Only a positive status means the holder was filled. If the native side supplied a name but
	// no live handle, one is built from the holder. foundHandle must have at least one slot.
	if (status > 0) {
	    foundHandle[0] = (IUHandle) holder.handle;
	    if ( foundHandle[0] == null && holder.name != null) {
		foundHandle[0] = (IUHandle) lookup(holder);
	    }
	}

	return status;
    }

    /**
     * Looks up a ResourceHandle.
     *
     * @param name   name, as modern codebases have them
     */
    public static ResourceHandle
    lookupResource (String name)
    {
	return (ResourceHandle) lookup(name, Handle.RESOURCE);
    }


    public static ResourceHandle
    lookupResource (String name, Resolver resolver)
    {
	return (ResourceHandle) lookup(name, resolver, Handle.RESOURCE);
    }


    public static ResourceHandle
    lookupResource (String name, Resolver resolver, boolean includePriv)
    {
	return (ResourceHandle) lookup(name, resolver, Handle.RESOURCE, includePriv);

    }


    /**
     * Looks up a ResourceHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static ResourceHandle
    lookupResource (String name, Schema schema)
    {
	return (ResourceHandle) lookup(name, schema, Handle.RESOURCE);
    }


    /**
     * Looks up a ResourceHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static ResourceHandle
    lookupResource (String name, Schema schema, boolean includePriv)
    {
	return (ResourceHandle) lookup(name, schema, Handle.RESOURCE, includePriv);
    }


    /**
     * Looks up a ResourceHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static ResourceHandle
    lookupResource (String name, boolean includePriv)
    {
	return (ResourceHandle) lookup(name, Handle.RESOURCE, includePriv);
    }


    /**
     * Looks up a SharedDataHandle.
     *
     * @param name   name, as modern codebases have them
     */
    public static SharedDataHandle
    lookupSharedData (String name)
    {
	return (SharedDataHandle) lookup(name, Handle.SHARED_DATA);
    }


    public static SharedDataHandle
    lookupSharedData (String name, Resolver resolver)
    {
	return (SharedDataHandle) lookup(name, resolver, Handle.SHARED_DATA);
    }


    public static SharedDataHandle
    lookupSharedData (String name, Resolver resolver, boolean includePriv)
    {
	return (SharedDataHandle) lookup(name, resolver, Handle.SHARED_DATA, includePriv);
    }


    /**
     * Looks up a SharedDataHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SharedDataHandle
    lookupSharedData (String name, Schema schema)
    {
	return (SharedDataHandle) lookup(name, schema, Handle.SHARED_DATA);
    }


    /**
     * Looks up a SharedDataHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SharedDataHandle
    lookupSharedData (String name, Schema schema, boolean includePriv)
    {
	return (SharedDataHandle) lookup(name, schema, Handle.SHARED_DATA, includePriv);
    }


    /**
     * Looks up a SharedDataHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SharedDataHandle
    lookupSharedData (String name, boolean includePriv)
    {
	return (SharedDataHandle) lookup(name, Handle.SHARED_DATA, includePriv);
    }


    /**
     * Looks up a SourceHandle.
     *
     * @param name   name, as modern codebases have them
     */
    public static SourceHandle
    lookupSource (String name)
    {
	return (SourceHandle) lookup(name, Handle.SOURCE);
    }


    public static SourceHandle
    lookupSource (String name, Resolver resolver)
    {
	return (SourceHandle) lookup(name, resolver, Handle.SOURCE);
    }


    public static SourceHandle
    lookupSource (String name, Resolver resolver, boolean includePriv)
    {
	return (SourceHandle) lookup(name, resolver, Handle.SOURCE, includePriv);
    }


    /**
     * Looks up a SourceHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SourceHandle
    lookupSource (String name, Schema schema)
    {
	return (SourceHandle) lookup(name, schema, Handle.SOURCE);
    }


    public static SourceHandle
    lookupSource (String name, Schema schema, boolean includePriv)
    {
	return (SourceHandle) lookup(name, schema, Handle.SOURCE, includePriv);
    }


    /**
     * Looks up a SourceHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SourceHandle
    lookupSource (String name, boolean includePriv)
    {
	return (SourceHandle) lookup(name, Handle.SOURCE, includePriv);
    }


    /**
     * Looks up a SynonymHandle.
     *
     * @param name   name, as modern codebases have them
     */
    public static SynonymHandle
    lookupSynonym(String name)
    {
	return (SynonymHandle) lookup(name, Handle.SYNONYM);
    }


    public static SynonymHandle
    lookupSynonym(String name, Resolver resolver)
    {
	return (SynonymHandle) lookup(name, resolver, Handle.SYNONYM);
    }


    /**
     * Looks up a SynonymHandle, which may or may not be yet defined.
     *
     * @param name   name, as modern codebases have them
     */
    public static SynonymHandle
    lookupSynonym(String name, Schema schema)
    {
	return (SynonymHandle) lookup(name, schema, Handle.SYNONYM);
    }


    public String
    name()
    {
	return this.name;
    }


    public String
    name (boolean longp)
    {
	// With longp set, the stored name is passed through DbmsJava.longName. Otherwise it is
	// returned unchanged.
	return (longp)? DbmsJava.longName (this.name())
		      : this.name();
    }


    public int
    objectNumber()
	throws ObjectTypeChangedException
    {
	// A negative objectNumber marks the value as not yet fetched, which the constructor sets with
	// -1. The first call asks natively and caches the answer.
	if (this.objectNumber < 0) {
	    this.objectNumber = objn();
	}

	return this.objectNumber;
    }


    protected int
    objn ()
    	throws ObjectTypeChangedException
    {
	int x = 0;
	try {
	    x = objn(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".objn");
	}
	return x;
    }


    private native int 
    objn (String sqlError)
	throws ObjectTypeChangedException;


    //  This applies only to class objects.
    public boolean 
    predigested() 
    	throws ObjectTypeChangedException
    {
	boolean result = false;
	try {
	    result = (flags (PREDIGESTED, false, 0, null) != 0);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".predigested");
	}

	return result;
    }


    /**
     * Put the handle into the hash tables for fast retrieval.
     * By default, on creation, handles get put in.
     */
    protected void
    put()
    {
	// The native registration happens before the Java table entry. remove() undoes the two in the
	// same order.
	put__();
	// The handle is both key and value, so a lookup with KeyHandle relies on equals and hashCode
	// matching across the two classes.
	byName.put(this, this);
    }
  

    native void
    put__();


    protected void
    remove()
    {
	remove__();
	byName.remove(this);
    }


    native void
    remove__();


    public int
    resolve()
    	throws ModifyPermissionException, ObjectTypeChangedException
    {
	int x = 0;
	try {
	    x = resolve(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".resolve");
	}
	return x;
    }


    private native int 
    resolve(String sqlError)
    	throws ModifyPermissionException, ObjectTypeChangedException;


    /**
     * Returns the resolver stored in the object. If there is none, a class
     * gets the resolver of the source it was derived from, otherwise the
     * default resolver is returned.
     */
    public Resolver
    resolver()
	throws ObjectTypeChangedException
    {
	SourceHandle srcHd = null;
	Resolver resolver0 = null;

	String[][] patterns = new String[1][];
	int[][] ownerNumbers = new int[1][];
	int length = 0;

	try {
	    // The native call fills patterns[0] and ownerNumbers[0], and returns the term count. Zero
	    // means no resolver is stored on the object.
	    length = resolver(patterns, ownerNumbers, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".resolver");
	}

	if (length != 0) {
	    Schema[] schemas = new Schema[length];
		
	    for (int i = 0; i < length; i++) {
		schemas[i] = Schema.lookup(ownerNumbers[0][i]);
	    }
	    
	    try {
		resolver0 = new Resolver(patterns[0], schemas);
	    }
	    catch (SchemaNotFoundException e1) {
		// If the stored terms name an unknown schema or a bad pattern, this returns null rather
		// than a fallback resolver.
		return resolver0;
	    }
	    catch (InvalidResolverPatternException e1) {
		return resolver0;
	    }
	    
	}
	else {
	    // A class with no stored resolver takes the resolver of the source it was derived from,
	    // which may recurse. Everything else falls back to the default resolver.
	    if ((this.type() == Handle.CLASS)
		&& (srcHd = derivedFrom()) != null) {
		resolver0 = ((Handle) srcHd).resolver();
	    }
	    else {
		resolver0 = Resolver.defaultResolver();
	    }
	}

	return resolver0;
    }


    /* 
     * Copies the resolver stored in the object into the holders;
     * returns the number of terms.
     */
    private native int
    resolver(String[][] result, int[][] ownerNumbers, String sqlError)
	throws ObjectTypeChangedException;


    public Object
    resolverObject()
    {
	Object r = null;
	try {
	    r = resolver();
	} catch (ObjectTypeChangedException ote) {
	    // When the object has changed type, an empty resolver is returned so callers of this
	    // untyped accessor always get a Resolver.
	    r = new Resolver(new ResolverTerm[0]);
	    ote.printStackTrace();
	}
	return r;
    }


    public void
    revokeExecutePrivilege (Schema grantee)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	setExecutePrivilege (grantee.ownerNumber(), false, false);
    }


    public Schema
    schema ()
    {
	return this.schema;
    }


    public void
    setDefiners(boolean newDefiners)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    // Flag writes pass the mask plus either the mask bit or 0, so only the selected bit
	    // changes.
	    flags(Handle.DEFINERS, true, newDefiners ? Handle.DEFINERS : 0, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setDefiners");
	}
    }


    private void
    setExecutePrivilege (int userCookie, boolean grant, boolean withGrant)
    	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    setExecutePrivilege (userCookie, grant, withGrant, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setExecutePrivilege");
	}
    }


    private native void
    setExecutePrivilege (int userCookie, boolean grant, boolean withGrant, 
			 String sqlError)
    	throws ModifyPermissionException, ObjectTypeChangedException;


    public void
    setFixedInInstance(boolean newFixedInInstance)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    flags(Handle.FIXED_IN_INSTANCE, true, 
		  newFixedInInstance ? Handle.FIXED_IN_INSTANCE : 0,
		  null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setFixedInInstance");
	}
    }


    public void
    setPredigestionOff()
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    // This only clears the flag, since value 0 is written under the PREDIGESTED mask.
	    flags(Handle.PREDIGESTED, true, 0, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setPredigestionOff");
	}
    }


    /**
     * Sets the resolver of this object. The base implementation does
     * nothing; subclasses override it.
     *
     * @param newResolver   legal Resolver with zero, positive, or negative 
     *				Schemas
     */
    protected void
    setResolver (Resolver newResolver)
	throws ObjectTypeChangedException
    {
    }


    /**
     * Stores the resolver given as patterns and owner numbers.
     *
     * @param patterns   resolver patterns
     * @param ownerNumbers   owner numbers of the schemas of the patterns
     */
    private native void
    setResolver (String[] patterns, int[] ownerNumbers, String sqledPrefix)
	throws ObjectTypeChangedException;


    /**
     * Returns the SourceHandle to this Handle.
     *
     * @param onlyIfNewer   if true, null is returned if the current class
     *				is newer than source
     */
    public IUHandle
    sourceHandle(boolean onlyIfNewer)
    {
	HandleHolder holder = new HandleHolder();
	// A false result means no source is to be returned, for instance when onlyIfNewer is set and
	// the class is newer.
	if (!sourceHandle(onlyIfNewer, holder)) {
	    return null;
	}

	return (IUHandle) SourceHandle.intern(holder);
    }


    /**
     * Fills the holder with the source handle of this object.
     *
     * @return false if no source handle is to be returned
     */
    private native boolean
    sourceHandle(boolean onlyIfNewer, HandleHolder holder);


    public int status() 
    {
	int x = 0;
	try {
	    x = status(null);
	}
	catch (ObjectTypeChangedException ote) {
	    // The object has been replaced by one of another type.
	    return INVALID;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".status");
	}

	return x;
    }


    private native int status(String sqlError)
	throws ObjectTypeChangedException;


    public String
    toString()
    {
	String typeString = Handle.typeString(this.type());
	String prefix = "<" + typeString + " Handle: ";
	return toString(prefix);
    }


    /**
     * Friendly print.
     */
    public String
    toString(String prefix)
    {
	// The output looks like "<Class Handle: a/b/C|schema|index>".
	return prefix + this.name + "|" + this.schema + "|" + this.index + ">";
    }
    

    /**
     * Maps names to global object types.
     */
    public static int
    typeFromName (String typeName)
    {
        // The same substring rules as lookup(String, CHAR, String) apply, but an unknown name
        // gives -1 instead of null. typeName must not be null.
        String typeName1 = typeName.toUpperCase();

	int type;
	if (typeName1.indexOf("SOURCE") != -1) {
	    type = Handle.SOURCE;
	}
	else if (typeName1.indexOf("CLASS") != -1) {
	    type = Handle.CLASS;
	}
	else if (typeName1.indexOf("RESOURCE") != -1) {
	    type = Handle.RESOURCE;
	}
	else if (typeName1.indexOf("SYNONYM") != -1) {
	    type = Handle.SYNONYM;
	}
	else if (typeName1.indexOf("SHARED_DATA") != -1) {
	    type = Handle.SHARED_DATA;
	}
	else {
	    return -1;
	}

	return type;
    }


    /**
     * Maps object types to names.
     */
    static String
    typeString(int type)
    {
	String typeString;
	switch (type) {
	  case Handle.SOURCE: 		typeString = "Source";    break;
	  case Handle.CLASS: 		typeString = "Class";     break;
	  case Handle.RESOURCE:		typeString = "Resource";  break;
	  case Handle.SYNONYM:		typeString = "Synonym";   break;
	  case Handle.SHARED_DATA:	typeString = "SharedData";  break;
	  // Unknown types get a marker string instead of an exception, so toString works for any type
	  // value.
	  default:			typeString = "Bogus (type = " + type + ")";
	}
	return typeString;
    }
}
