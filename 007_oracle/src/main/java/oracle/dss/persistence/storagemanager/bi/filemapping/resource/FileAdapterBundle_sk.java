/*
 * Supplies Slovak text for the file-adapter error messages through Java's standard resource bundle
 * lookup. The public constants are numeric string keys, and getContents gives ListResourceBundle
 * the table that maps each key to its Slovak sentence for getString. Nothing changes after class
 * loading, so the order of calls does not matter.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name matches and the requested locale
 * resolves to the _sk suffix.
 */
public class FileAdapterBundle_sk extends ListResourceBundle {


	/**
	 * There are 22 contiguous string keys, "14800" through "14821". Their values match those in
	 * the other locale classes, so every key must stay identical across them for lookups to find
	 * the translated text.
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
     * ResourceBundle.getBundle needs a public no-argument constructor to create the bundle
     * reflectively. The body is empty because the messages live in the static table.
     */
    public FileAdapterBundle_sk() {
	}

 
    
 

    /**
     * Hands back the same static table on every call, with each constant above paired with one
     * message. A key missing here and in any parent bundle makes getString throw
     * MissingResourceException.
     */
    public  Object[][] getContents() {
        // The EXC_UNBIND_DIR message wraps the method name in code tags, and no message takes
        // {0}-style arguments, so the strings can be shown directly.
        return sMessageStrings;
    }

    /**
     * The <CODE>Object Array</CODE> containg messages for the
     * various exceptions.
     */
    private static final Object[][] sMessageStrings = {
		{ EXC_OP_NOT_SUPPORTED, 				"Táto operácia momentálne nie je podporovaná."},
		{ EXC_BIND_ERR, 						"Počas viazania sa vyskytla vstupno-výstupná chyba."},
		{ EXC_DIR_EXISTS_IN_REBIND, 			"Nemožno viazať súbor s názvom už viazaným ako adresár."},
		{ EXC_LOOKUP_ERR, 						"Počas vyhľadávania sa vyskytla vstupno-výstupná chyba."},
		{ EXC_UNBIND_DIR, 						"Nemožno odstrániť adresár použitím metódy <code>unbind</code>."},
		{ EXC_DELETE_FAILED, 					"Pokus o odstránenie zadaného súboru zo súborového systému zlyhal."},
		{ EXC_RENAME_FAILED, 					"Pokus o premenovanie zadaného súboru v súborovom systéme zlyhal."},
		{ EXC_CREATE_DIR_FAILED, 				"Pokus o vytvorenie zadaného adresára v súborovom systéme zlyhal."},
		{ EXC_DELETE_DIR_FAILED, 				"Pokus o odstránenie zadaného adresára zo súborového systému zlyhal."},
		{ EXC_GETOBJ_ERR, 						"Vstupno-výstupná chyba počas getObject."},
		{ EXC_GET_ATTRS_ERR, 					"Vstupno-výstupná chyba počas getAttribute."},
		{ EXC_MOD_ATTRS_ERR, 					"Vstupno-výstupná chyba počas modifyAttribute."},
		{ EXC_COPY_TO_SUBDIR, 					"Nemožno kopírovať alebo premiestniť adresár do jeho podradených adresárov."},
		{ EXC_COPY_MOVE_ERR, 					"Počas kopírovania alebo premiestňovania sa vyskytla vstupno-výstupná chyba."},
		{ EXC_CLOSE, 							"Nie je možné zatvoriť aktívny súbor."},
		{ EXC_ANONYMOUS_SHARED_BY_NAMED, 		"Anonymný objekt nemožno zdieľať pomenovaným objektom a anonymným objektom."},
		{ EXC_NAMED_REF_NOT_EXISTS, 			"Pomenovaný agregačný objekt bol odstránený."},
		{ EXC_NO_ROOT_PATH,						"Hlavná cesta nebola zadaná."},
		{ EXC_NO_ZIP_FILE,						"Súbor zip alebo jar nebol zadaný."},
		{ EXC_ZIP_IO_ERR,						"Počas čítania súboru zip alebo jar sa vyskytla vstupno-výstupná chyba." },
		{ EXC_ROOT_PATH_NOT_EXISTS,				"Hlavná cesta neexistuje."},
		{ EXC_ROOT_PATH_NOT_DIRECTORY,			"Zadaná hlavná cesta nie je adresárom"}
   };

}
