/*
 * Default English messages for the persistence metadata driver, keyed by the codes 10800 to 10814.
 * The class name has no locale suffix, so ResourceBundle.getBundle uses it as the parent of
 * suffixed classes such as the _ar and _cs ones. A code missing from one of those falls back to
 * the text here.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle extends ListResourceBundle 
{	  
	// ***** LOCALIZE THIS *****
	// Exceptions.
	public static final String EXC_NO_USR_OBJ = "10800"; 
	/**
	 * The codes run in sequence from 10800 with no gaps. A new code needs a row in sMessages here
	 * and in each locale class. Otherwise, locales without it fall back to this text, and a code
	 * absent here too makes getString throw MissingResourceException.
	 */
	public static final String EXC_SETMDOBJ_ERR = "10801";
	public static final String EXC_REMOVEMDOBJ_ERR = "10802";
	public static final String EXC_GETMDOBJ_ERR = "10803";
	public static final String EXC_NOT_FOLDER = "10804";
	public static final String EXC_COPY_ERR = "10805";
	public static final String EXC_MOVE_ERR = "10806";
	public static final String EXC_ADDENTRIES_ERR = "10807";
	public static final String EXC_REMOVEENTRIES_ERR = "10808";
	public static final String EXC_ENTRIES_ERR = "10809";
	public static final String EXC_GETUSERS_ERR = "10810";
	public static final String EXC_FOLDER_NOT_FOUND_ERR = "10811";
	public static final String EXC_ROOT_NOT_FOLDER_ERR = "10812";
	public static final String EXC_GETPRIV_ERR = "10813";
	public static final String EXC_GETATTR_ERR = "10814";

	/**
	 * Declaring this before sMessages does no harm, since the static array is built when the class
	 * initializes, before any instance can call this.
	 */
	protected Object[][] getContents() 
	{
		return sMessages;
	}
	 
	static final Object[][] sMessages = new Object[][]  
	{
	    {EXC_NO_USR_OBJ, "No UserObject found or UserObject was empty."},
	    {EXC_SETMDOBJ_ERR, "An error occurred while saving an MDObject."},
	    {EXC_REMOVEMDOBJ_ERR, "An error occurred while removing an MDObject."},
	    {EXC_GETMDOBJ_ERR, "An error occurred while retrieving an MDObject."},
	    {EXC_NOT_FOLDER, "The operation could not be performed on a non-folder object."},
	    {EXC_COPY_ERR, "An error occurred while copying an MDObject to another folder."},
	    {EXC_MOVE_ERR, "An error occurred while moving an MDObject to another folder."},
	    {EXC_ADDENTRIES_ERR, "An error occurred while adding ACL entries."},
	    {EXC_REMOVEENTRIES_ERR, "An error occurred while removing ACL entries."},
	    {EXC_ENTRIES_ERR, "An error occurred while retrieving ACL entries."},
	    {EXC_GETUSERS_ERR, "An error occurred while retrieving all the users."},
	    {EXC_FOLDER_NOT_FOUND_ERR, "An error occurred while retrieving the context."},
	    {EXC_ROOT_NOT_FOLDER_ERR, "The name of the root was not bound to a folder object."},
	    {EXC_GETPRIV_ERR, "An error occurred while retrieving the privilege of a user."},
	    {EXC_GETATTR_ERR, "An error occurred while retrieving attributes of an object."}   
	};
}
