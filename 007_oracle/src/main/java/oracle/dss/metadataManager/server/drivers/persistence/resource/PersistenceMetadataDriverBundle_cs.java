/*
 * Czech messages for the persistence driver: the same fifteen codes, 10800 to 10814, as the
 * default bundle, each mapped to one translated text and handed to ListResourceBundle from
 * getContents.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle_cs extends ListResourceBundle 
{	  
	// ***** LOCALIZE THIS *****
	// Exceptions.
	public static final String EXC_NO_USR_OBJ = "10800"; 
	/**
	 * These constants repeat the default bundle's values, so a key taken from this class matches
	 * the rows of the other locales only while the values stay identical.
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

	protected Object[][] getContents() 
	{
		// ResourceBundle methods such as getString read from the table loaded from this array, not
		// from the array on each call.
		return sMessages;
	}
	 
	/**
	 * Rows must stay two-element {String key, text} arrays. ListResourceBundle casts the first
	 * element to String and throws NullPointerException for a null key or text, at the first
	 * lookup rather than at class load.
	 */
	static final Object[][] sMessages = new Object[][]  
	{
	    {EXC_NO_USR_OBJ, "Nebyl nalezen UserObject nebo UserObject byl prázdný."},
	    {EXC_SETMDOBJ_ERR, "Při ukládání MDObject se vyskytla chyba."},
	    {EXC_REMOVEMDOBJ_ERR, "Při odebírání MDObject se vyskytla chyba."},
	    {EXC_GETMDOBJ_ERR, "Při načítání MDObject se vyskytla chyba."},
	    {EXC_NOT_FOLDER, "Operace nemohla být provedena na objektu, který není složkou."},
	    {EXC_COPY_ERR, "Při kopírování MDObject do jiné složky se vyskytla chyba."},
	    {EXC_MOVE_ERR, "Při přesouvání MDObject do jiné složky se vyskytla chyba."},
	    {EXC_ADDENTRIES_ERR, "Při přidávání položek ACL se vyskytla chyba."},
	    {EXC_REMOVEENTRIES_ERR, "Při odebírání položek ACL se vyskytla chyba."},
	    {EXC_ENTRIES_ERR, "Při načítání položek ACL se vyskytla chyba."},
	    {EXC_GETUSERS_ERR, "Při načítání všech uživatelů se vyskytla chyba."},
	    {EXC_FOLDER_NOT_FOUND_ERR, "Při načítání kontextu se vyskytla chyba."},
	    {EXC_ROOT_NOT_FOLDER_ERR, "Název kořenové složky nebyl vázán na objekt složky."},
	    {EXC_GETPRIV_ERR, "Při načítání oprávnění uživatele se vyskytla chyba."},
	    {EXC_GETATTR_ERR, "Při načítání atributů objektu se vyskytla chyba."}   
	};
}
