package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.persistence.resource.PersistenceCommonBundle;

/** A <B>PersistenceSearchResult</B> extends <B> BISearchResult</B>.
	An instance of <B>PersistenceSearchResult</B> represents an entry in list
	returned by calls to <B>PersistenceManager</B> methods:
	<UL>
	<LI><B>find</B> - list of entries that match a filter and are
	contained by a specified folder.
	<LI><B>search</B> - list of entries that match a filter and are
	contained by or are contained in a directory rooted at a specified
	folder.
	</UL>

	@see BISearchResult
	@see PersistenceManager
*/
public class PersistenceSearchResultImpl extends BISearchResult
{
	/**
	 * Constructs a PersistenceSearchResultImpl object given its name, contained
	   attributes, and the class name of the object.
	   Performs the same function as
	   <B>BISearchResult(String name, Object obj, Attributes attrs)</B>.

	   @param name name of entry
	   @param attrs attributes for this entry
	 */
	public PersistenceSearchResultImpl(String name, Object obj, Attributes attrs, String objType)
	{
		super(name, obj, attrs, objType);
	}

	/**
	 * Constructs an PersistenceSearchResultImpl object given its name, contained
	   attributes, and whether the name is relative to the target context,
	   and the class name of the object.
	   Performs the same function as
	   <B>BISearchResult(String name, Object obj, Attributes attrs, boolean relative)</B>.

	   @param name name of entry
	   @param attrs attributes for this entry
	 */
	public PersistenceSearchResultImpl(String name, Object obj, Attributes attrs, boolean relative, String objType)
	{
		super(name, obj, attrs, relative, objType);
	}

	/**
	 * Constructs an PersistenceSearchResultImpl object given its name, class name,
	   contained attributes, and the class name of the object.
	   Performs the same function as
	   <B>BISearchResult(String name, String className, Object obj, Attributes attrs)</B>.
	
	   @param name name of entry
	   @param className name of entry's class
	   @param attrs attributes for this entry
	   @param objType the type of object returned
	 */
	public PersistenceSearchResultImpl(String name, String className, Object obj, Attributes attrs, String objType)
	{
		super(name, className, obj, attrs, objType);
	}

	/**
	 * Constructs an PersistenceSearchResult object given its name, class name,
	   contained attributes, and whether the name is relative to the target context,
	   and the class name of the object.
	   Performs the same function as
	   <B>BISearchResult(String name, String className, Object obj, Attributes attrs, boolean relative)</B>.
	
	   @param name name of entry
	   @param className name of entry's class
	   @param attrs attributes for this entry
	   @param objType the type of object returned
	 */
	public PersistenceSearchResultImpl(String name, String className, Object obj, Attributes attrs, boolean relative, String objType)
	{
		super(name, className, obj, attrs, relative, objType);
	}

	/**
	 * Returns the object of this entry, loaded through the object loader.
	 * @return the object of the entry
	 */
	public Object getObject()
	{
		// The value held by the base result is the entry's ID, not the object itself. Its string
		// form is the key given to the object loader.
		Object obj = super.getObject();
		try
		{
			// With no loader the ID cannot be resolved, so this throws a runtime exception rather
			// than returning the raw ID.
			if (getObjectLoader() != null)
			{
				// A null stored ID raises a NullPointerException here, and it is not wrapped.
				return getObjectLoader().getObject(obj.toString());
			}
			else
				throw new PersistenceManagerRuntimeException(PersistenceCommonBundle.class, "14052", null, null);
		}
		catch (NamingException ne)
		{
			// NamingException is checked and this override cannot declare it, so it is wrapped in
			// an unchecked exception with the cause kept.
			throw new PersistenceManagerRuntimeException(PersistenceCommonBundle.class, "14099", null, ne);
		}
	}

	/**
	 * Returns the ID of this entry.
	 * @return the ID of the entry
	 */
	public Object getObjectID()
	{
		// Returns the stored value without using the loader, so it works even when no loader is
		// set.
		return super.getObject();
	}

	/**
	 * Returns the type definition information for this entry.
	 * @return the definition of the entry
	 */
	public Object getObjectDefinition()
	{
		Object obj = super.getObject();
		try
		{
			if (getObjectLoader() != null)
			{
				return getObjectLoader().getObjectDefinition(obj.toString());
			}
			else
				throw new PersistenceManagerRuntimeException(PersistenceCommonBundle.class, "14052", null, null);
		}
		catch (NamingException ne)
		{
			throw new PersistenceManagerRuntimeException(PersistenceCommonBundle.class, "14099", null, ne);
		}
	}


	/**
	 * Returns the reference to this entry.
	 * @return the reference object
	 */
	public Object getReference()
	{
		// Returns the same raw stored value as getObjectID.
		return super.getObject();
	}

	public String toString()
	{
		// Shows only the entry name, not the attributes or the loaded object.
		return this.getName();
	}
}
