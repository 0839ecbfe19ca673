package oracle.aurora.rdbms;

public abstract
class ReferencingHandle extends Handle
{
 ReferencingHandle(String objectName,
		   Schema schema,
		   long identifier,
		   byte[] timeStamp)
  {
    super(objectName, schema, identifier, timeStamp);
  };

/**
 * Gathers information about referenced classes.
 * @return holders for them, or null.
 * @exception ObjectTypeChangedException is thrown if the class
 * has been altered or deleted.
 */
  public HandleHolder[] referencedClassHandleHolders()
    throws ObjectTypeChangedException
  {
    HandleHolder[] referenced = null;
    try {
      // False requests holders rather than names, so the result is cast to HandleHolder[].
      referenced = (HandleHolder[])referencedClasses(false, null); }
    catch (KGEException e) {
      e.amendMessageAndRethrow(new StringBuffer().append(String.valueOf(this))
			       .append(".referencedClassHandles").toString()); }

    if (referenced == null) return null;

    int length = referenced.length;
    // Fills each holder's handle in place; an entry stays null when its schema is not found.
    for (int i = 0; i < length; ++i)
      referenced[i].handle = ClassHandle.intern(referenced[i]);

    return referenced;
  }

  public ClassHandle[] referencedClassHandles()
    throws ObjectTypeChangedException
  {
    HandleHolder[] referenced = referencedClassHandleHolders();
    if (referenced == null) return null;

    // May hold null entries wherever intern could not resolve a holder.
    ClassHandle[] result = new ClassHandle[referenced.length];
    for (int i = 0; i < result.length; ++i)
      result[i] = (ClassHandle)referenced[i].handle;
    return result;
  }

/**
 * Gathers names of classes referenced by this class.
 *
 * @exception ObjectTypeChangedException is thrown if the class
 * has been altered or deleted.
 */

  public String[] referencedClassNames()
    throws ObjectTypeChangedException
  {
    String[] result = null;
    try {
      // True requests class names, so the same native call returns String[].
      result = (String[])referencedClasses(true, null); }
    catch (KGEException e) {
      e.amendMessageAndRethrow(new StringBuffer().append(String.valueOf(this))
			       .append(".referencedClassNames").toString()); }
    return result;
  }


  private native Object[] referencedClasses(boolean names_flag, 
					    String bit_bucket)
    throws ObjectTypeChangedException;
}
