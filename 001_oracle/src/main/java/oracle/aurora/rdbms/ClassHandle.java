package oracle.aurora.rdbms;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.classverifier.Mutable;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw$Class;
import oracle.aurora.util.tools.ToolException;
import oracle.sql.CHAR;
import oracle.sql.Datum;

public final class ClassHandle extends ReferencingHandle
{
  ClassHandle(String objectName, Schema ownerSchema, long identifier, byte[] timeStamp)
  {
    super(objectName, ownerSchema, identifier, timeStamp);
  };

/**
 * Native method for inserting a new class schema object in the database.
 * This should only be used via the wrapper methods
 * <i>ClassHandle.create</i>.
 * @param    classFileImage is the raw bytes of the class file.
 * @param    ownerNumber is the owner number of the schema into
 * which the new class is be inserted.
 * @param	  resolverPatterns contains the patterns of the resolver terms.
 * @param	  resolverOwnerNumbers contains the owner numbers
 * corresponding to the resolverPatterns.
 * @param	  definersRights selects definer's rights for the class.
 * @param	allowReplace allows an existing class to be replaced.
 * @param	replaceOnlyIfChanged replaces an existing class only if it changed.
 * @param	andResolve resolves the class right away.
 * @param	nativeHandleHolder receives the handle of the new object.
 * @param	className the class name, or null.
 */

  native private static void create(byte[] classFileImage,
				    int ownerNumber,
				    String[] resolverPatterns,
				    int[] resolverOwnerNumbers,
				    boolean definersRights,
				    boolean allowReplace,
				    boolean replaceOnlyIfChanged,
				    boolean andResolve,
				    HandleHolder nativeHandleHolder,
				    String className)
    throws NameInUseException,
           WouldReplaceException,
           ModifyPermissionException;

/**
 * Creates a class schema object; same as the seven-argument create
 * with <code>replaceOnlyIfChanged</code> and <code>andResolve</code> false.
 * @see oracle.aurora.rdbms.ClassHandle#create(byte[], Schema, Resolver, boolean, boolean, boolean, boolean)
 */

  public static ClassHandle create(byte[] classFileImage,
		                   Schema schema,
				   Resolver resolver,
				   boolean definersRights,
				   boolean replace)
    throws NameInUseException,
	   WouldReplaceException,
	   ModifyPermissionException
  {
    return create(classFileImage, schema, resolver, definersRights, replace, false, false);
  }

/**
 * Inserts a new class schema object in the database.
 * A null schema means the current schema; a null resolver means a
 * resolver searching the schema and then PUBLIC.
 * @return handle to the newly inserted schema object.
 * @exception IllegalArgumentException if the schema is a NoSchema.
 */

  public static ClassHandle create(byte[] classFileImage, 
		                   Schema schema,
				   Resolver resolver,
				   boolean definersRights,
				   boolean allowReplace, 
				   boolean replaceOnlyIfChanged,
				   boolean andResolve)
    throws NameInUseException,
	   WouldReplaceException,
	   ModifyPermissionException
  {
    // A null schema means the current schema; this has to run before the NoSchema check and before
    // ownerNumber().
    if (schema == null) schema = Schema.currentSchema();

    if (((Object) schema) instanceof NoSchema)
      throw new IllegalArgumentException("Schema instanceof NoSchema");

    if (resolver == null) {
      // Exceptions while building the terms are swallowed, which can leave an entry null in the
      // array handed to Resolver.
      ResolverTerm[] resolverTerms = new ResolverTerm[2];
      try {
	// Default resolver: own schema first, then PUBLIC
	resolverTerms[0] = new ResolverTerm("*", schema);
	resolverTerms[1] = new ResolverTerm("*", DbmsRealm.thePublicSchema); }
      catch (oracle.aurora.rdbms.InvalidResolverPatternException e1) {}
      catch (oracle.aurora.rdbms.SchemaNotFoundException e2) {}
      resolver = new Resolver(resolverTerms);
    }

    int ownerNumber = schema.ownerNumber();
    HandleHolder holder = new HandleHolder();

    try {
      // Passes a null class name; the native call fills holder with either a handle object or the
      // fields to build one.
      create(       classFileImage,
		    ownerNumber,
		    resolver.patterns(),
		    resolver.ownerNumbers(),
		    definersRights,
		    allowReplace,
		    replaceOnlyIfChanged,
		    andResolve,
		    holder,
		    null );
    }
    catch (KGEException e) {
      // Adds the schema name to the KGEException message and rethrows.
      e.amendMessageAndRethrow(new StringBuffer().append("ClassHandle.create in schema ")
			       .append(schema.toString())
			       .toString());
    }

    // Native code may return an existing handle object; otherwise one is built from name, index
    // and timestamp below.
    ClassHandle result = ( ClassHandle ) holder.handle;

    if (result == null) {
      // No handle object was returned; build one from the holder's fields
      result =
	new ClassHandle( holder.name, schema, holder.index, holder.timestamp );
    }

    // Keeps the given class bytes on the handle; the array is stored, not copied.
    result.data = classFileImage;

    return result;
  }

  public SourceHandle derivedFrom() throws ObjectTypeChangedException
  {
    return doDerivedFrom();
  }

/**
 * The following methods get or set Native Compilation information
 * for the class referenced by this handle.
 */

  native private byte[] getNcompDllName();
  public CHAR getNcompDllNameAsCHAR()
  {
    // A null second argument to CHAR means no explicit character set.
    return new CHAR(getNcompDllName(), null);
  }
  native private byte[] getNcompFunctionName();
  public CHAR getNcompFunctionNameAsCHAR()
  {
    return new CHAR(getNcompFunctionName(), null);
  }
  public native boolean getNcompIsAllowed();
  public native boolean getNcompIsEnabled();
  native private byte[] getNcompLibName();
  public CHAR getNcompLibNameAsCHAR()
  {
    return new CHAR(getNcompLibName(), null);
  }
  native private byte[] getNcompSourceName();
  public CHAR getNcompSourceNameAsCHAR()
  {
    return new CHAR(getNcompSourceName(), null);
  }

  public static ClassHandle intern(HandleHolder h)
  {
    // Returns null when the holder has no handle and its schema number cannot be looked up.
    ClassHandle result = (ClassHandle)h.handle;
    if (result == null) {
      Schema s = Schema.lookupFixed(h.schemaNumber);
      if (s != null)
	result =
	  new ClassHandle(h.name, s, h.index, h.timestamp);
    }
    return result;
  }

  public Class loadClass()
    throws ClassNotFoundException, ObjectTypeChangedException
  {
    return loadClass(false); 
  }

/**
 * Returns the Java class corresponding to this ClassHandle.
 *
 * @exception ClassNotFoundException is thrown if the class cannot
 * be loaded.
 */

  public Class loadClass(boolean onlyIfAlreadyLoaded)
    throws ClassNotFoundException, ObjectTypeChangedException
  {
    Class result = null;

    try {
      // The extra null and false arguments are unused placeholders for the native method.
      result = loadClass(onlyIfAlreadyLoaded, null, false); }
    catch (KGEException e) {
      e.amendMessageAndRethrow(new StringBuffer().append(String.valueOf(this))
			       .append(".loadClass").toString()); }

    return result;
  }

  native private Class loadClass(boolean bit_bucket1,
				 String bit_bucket2,
				 boolean bit_bucket3)
    throws ObjectTypeChangedException, ClassNotFoundException;

/**
 * Finds the class handle for a Java class.
 * @return the handle, or null if there is none.
 */
  public static ClassHandle lookup(Class cl)
  {
    HandleHolder h = new HandleHolder();

    if (cl != null) {
      if (lookup(cl, h)) return intern(h);
    }
    return null;
  }

  private static boolean lookup(Class cl, HandleHolder jverCandidate)
  {
    return lookup_(cl, jverCandidate);
  }
  private static native boolean lookup_(Class cl, HandleHolder jverCandidate);

  // Provide Oracle CHAR interface
  public boolean setNcompFunctionName(CHAR functionName) {
    // shareBytes hands over the CHAR's own byte array, so the native side sees the caller's
    // buffer.
    return setNcompFunctionName(((Datum)functionName).shareBytes());
  }
  native private boolean setNcompFunctionName(byte[] functionName);

  public native boolean setNcompIsAllowed(boolean what);
  public native boolean setNcompIsEnabled(boolean what);

  // Provide Oracle CHAR interface
  public boolean setNcompLibName(CHAR libName) {
    return setNcompLibName(((Datum)libName).shareBytes());
  }
  private native boolean setNcompLibName(byte[] cloneSourceName);

  // Provide Oracle CHAR interface
  public boolean setNcompSourceName(CHAR libName) {
    return setNcompSourceName(((Datum)libName).shareBytes());
  }
  private native boolean setNcompSourceName(byte[] cloneSourceName);

  public void setResolver(Resolver newResolver)
      throws ObjectTypeChangedException {
    doSetResolver(newResolver);
  }

/**
 * Gives a stream for reading the stored class data as it is.
 * @return input stream of bytes
 * @exception    java.io.IOException if reading fails.
 */
  public InputStream transformedInputStream() throws IOException {
    return super.inputStream();
  }
  
  /**
   * Fixed object type code for class handles.
   */
  public int type() { return 29; }

/**
 * Gives a stream for reading the stored class data with the
 * Aurora-specific parts stripped.
 * @return input stream of bytes
 * @exception    java.io.IOException if reading or parsing the
 * class data fails.
 */
  public InputStream untransformedInputStream() throws IOException {
    Mutable mutable;

    try {
      // Any ToolException from parsing becomes an IOException, losing its detail.
      mutable = new Mutable(new Raw$Class(super.inputStream())); }
    catch (ToolException _e) {
      throw new IOException("Mutable creation failed"); }

    mutable.stripAurora();
    // Returns the class file with the Aurora-specific parts removed, rebuilt in memory.
    return new ByteArrayInputStream(((Dig)mutable).getRaw().classfile());
  }
}
