/*
 * Supplies the Swedish error messages for the persistence metadata driver as a ListResourceBundle,
 * pairing each numeric string code with its message text. ResourceBundle.getBundle selects this
 * class for a Swedish locale through its _sv name suffix. It then calls getContents once to build
 * a lookup table, and later getString calls that pass one of the code constants read from that
 * table.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle_sv extends ListResourceBundle {

	/**
	 * The codes run consecutively from 10800 to 10814. Each value must stay identical to the
	 * matching constant in the other locale bundles, because a lookup uses the string value, not
	 * the constant name.
	 */
	public static final String EXC_NO_USR_OBJ		 	= "10800";
	public static final String EXC_SETMDOBJ_ERR			= "10801";
	public static final String EXC_REMOVEMDOBJ_ERR		= "10802";
	public static final String EXC_GETMDOBJ_ERR			= "10803";
	public static final String EXC_NOT_FOLDER			= "10804";
	public static final String EXC_COPY_ERR				= "10805";
	public static final String EXC_MOVE_ERR				= "10806";
	public static final String EXC_ADDENTRIES_ERR		= "10807";
	public static final String EXC_REMOVEENTRIES_ERR	= "10808";
	public static final String EXC_ENTRIES_ERR			= "10809";
	public static final String EXC_GETUSERS_ERR			= "10810";
	public static final String EXC_FOLDER_NOT_FOUND_ERR	= "10811";
	public static final String EXC_ROOT_NOT_FOLDER_ERR	= "10812";
	public static final String EXC_GETPRIV_ERR			= "10813";
	public static final String EXC_GETATTR_ERR			= "10814";
	
	/**
	 * Each row holds a key followed by its message. A code left out here is looked up in a parent
	 * bundle instead, and getString throws MissingResourceException if no bundle in the chain has
	 * it.
	 */
	static final Object[][] sMessages = {
		
		{ EXC_NO_USR_OBJ, "Inget UserObject hittades eller UserObject var tomt." },
		{ EXC_SETMDOBJ_ERR, "Ett fel uppstod när ett MDObject skulle sparas." },
		{ EXC_REMOVEMDOBJ_ERR, "Ett fel uppstod när ett MDObject skulle tas bort." },
		{ EXC_GETMDOBJ_ERR, "Ett fel uppstod när ett MDObject skulle hämtas." },
		{ EXC_NOT_FOLDER, "Det gick inte att utföra åtgärden för ett objekt som inte är en mapp." },
		{ EXC_COPY_ERR, "Ett fel uppstod när ett MDObject skulle kopieras till en annan mapp." },
		{ EXC_MOVE_ERR, "Ett fel uppstod när ett MDObject skulle flyttas till en annan mapp." },
		{ EXC_ADDENTRIES_ERR, "Ett fel uppstod när ACL-poster skulle läggas till." },
		{ EXC_REMOVEENTRIES_ERR, "Ett fel uppstod när ACL-poster skulle tas bort." },
		{ EXC_ENTRIES_ERR, "Ett fel uppstod när ACL-poster skulle hämtas." },
		{ EXC_GETUSERS_ERR, "Ett fel uppstod när alla användare skulle hämtas." },
		{ EXC_FOLDER_NOT_FOUND_ERR, "Ett fel uppstod när kontexten skulle hämtas." },
		{ EXC_ROOT_NOT_FOLDER_ERR, "Rotnamnet var inte bundet till ett mappobjekt." },
		{ EXC_GETPRIV_ERR, "Ett fel uppstod när en användares behörighet skulle hämtas." },
		{ EXC_GETATTR_ERR, "Ett fel uppstod när ett objekts attribut skulle hämtas." }
	};
	
	protected Object[][] getContents() {
		return sMessages;
	}
}
