/*
 * Supplies Swedish text for the file-adapter error messages through Java's standard resource
 * bundle lookup. Numeric string constants act as keys, and getContents returns the static table
 * that ListResourceBundle uses to map each key to a Swedish sentence. The class holds no other
 * state and needs no setup beyond construction.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name matches and the requested locale
 * resolves to the _sv suffix.
 */
public class FileAdapterBundle_sv extends ListResourceBundle {


	/**
	 * Keys "14800" to "14821" form an unbroken run of 22 string values. Each one is paired with
	 * exactly one entry in the table below, and the same numbers are used in the other locale
	 * classes.
	 */
	public static final String EXC_OP_NOT_SUPPORTED					= "14800";
	public static final String EXC_BIND_ERR							= "14801";
	public static final String EXC_DIR_EXISTS_IN_REBIND				= "14802";
	public static final String EXC_LOOKUP_ERR						= "14803";
	public static final String EXC_UNBIND_DIR						= "14804";
	public static final String EXC_DELETE_FAILED					= "14805";
	public static final String EXC_RENAME_FAILED					= "14806";
	public static final String EXC_CREATE_DIR_FAILED				= "14807";
	public static final String EXC_DELETE_DIR_FAILED				= "14808";
	public static final String EXC_GETOBJ_ERR						= "14809";
	public static final String EXC_GET_ATTRS_ERR					= "14810";
	public static final String EXC_MOD_ATTRS_ERR					= "14811";
	public static final String EXC_COPY_TO_SUBDIR					= "14812";
	public static final String EXC_COPY_MOVE_ERR					= "14813";
	public static final String EXC_CLOSE							= "14814";
	public static final String EXC_ANONYMOUS_SHARED_BY_NAMED		= "14815";
	public static final String EXC_NAMED_REF_NOT_EXISTS				= "14816";
	public static final String EXC_NO_ROOT_PATH						= "14817";
	public static final String EXC_NO_ZIP_FILE						= "14818";
	public static final String EXC_ZIP_IO_ERR						= "14819";
	public static final String EXC_ROOT_PATH_NOT_EXISTS				= "14820";
	public static final String EXC_ROOT_PATH_NOT_DIRECTORY			= "14821";


    /**
     * This public no-argument constructor lets ResourceBundle.getBundle create the bundle
     * reflectively. It has nothing to initialise, since the table is static.
     */
    public FileAdapterBundle_sv() {
	}

 
    
 

    /**
     * Returns the shared static table of key/message pairs. ListResourceBundle reads it to answer
     * lookups, and a key found neither here nor in a parent bundle makes getString throw
     * MissingResourceException.
     */
    public  Object[][] getContents() {
        // The messages contain no {0}-style placeholders, so callers show them unchanged. The
        // EXC_UNBIND_DIR text includes code tags around the method name.
        return sMessageStrings;
    }

    /**
     * The <CODE>Object Array</CODE> containg messages for the
     * various exceptions.
     */
    private static final Object[][] sMessageStrings = {
		{ EXC_OP_NOT_SUPPORTED, 				"Åtgärden stöds inte för närvarande."},
		{ EXC_BIND_ERR, 						"Ett in-/utmatningsfel uppstod under bindningen."},
		{ EXC_DIR_EXISTS_IN_REBIND, 			"Kan inte binda en fil till ett namn som redan är bundet till en katalog."},
		{ EXC_LOOKUP_ERR, 						"Ett in-/utmatningsfel uppstod under uppslagningen."},
		{ EXC_UNBIND_DIR, 						"Kan inte ta bort en katalog med metoden <code>unbind</code>."},
		{ EXC_DELETE_FAILED, 					"Ett försök att ta bort den angivna filen från filsystemet misslyckades."},
		{ EXC_RENAME_FAILED, 					"Ett försök att byta namn på den angivna filen i filsystemet misslyckades."},
		{ EXC_CREATE_DIR_FAILED, 				"Ett försök att skapa den angivna katalogen i filsystemet misslyckades."},
		{ EXC_DELETE_DIR_FAILED, 				"Ett försök att ta bort den angivna katalogen från filsystemet misslyckades."},
		{ EXC_GETOBJ_ERR, 						"Ett in-/utmatningsfel uppstod för getObject."},
		{ EXC_GET_ATTRS_ERR, 					"Ett in-/utmatningsfel uppstod för getAttribute."},
		{ EXC_MOD_ATTRS_ERR, 					"Ett in-/utmatningsfel uppstod för modifyAttribute."},
		{ EXC_COPY_TO_SUBDIR, 					"Kan inte kopiera eller flytta en katalog till dess underordnade kataloger."},
		{ EXC_COPY_MOVE_ERR, 					"Ett in-/utmatningsfel uppstod under kopiering eller flyttning."},
		{ EXC_CLOSE, 							"Kan inte stänga den aktiva filen."},
		{ EXC_ANONYMOUS_SHARED_BY_NAMED, 		"Ett namngivet objekt och ett anonymt objekt kan inte dela på ett anonymt objekt."},
		{ EXC_NAMED_REF_NOT_EXISTS, 			"Ett namngivet aggregatobjekt har tagits bort."},
		{ EXC_NO_ROOT_PATH,						"Rotsökvägen har inte angetts."},
		{ EXC_NO_ZIP_FILE,						"ZIP- eller JAR-filen har inte angetts."},
		{ EXC_ZIP_IO_ERR,						"Ett in-/utmatningsfel uppstod under läsning från ZIP- eller JAR-filen." },
		{ EXC_ROOT_PATH_NOT_EXISTS,				"Rotsökvägen finns inte."},
		{ EXC_ROOT_PATH_NOT_DIRECTORY,			"Den angivna rotsökvägen pekar inte på en katalog."}
   };

}
