/*
 * Provides Turkish error messages for the persistence metadata driver as a ListResourceBundle that
 * maps numeric string codes to text.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a Turkish locale because of its _tr name suffix.
 * Its members mirror those of the other locale bundles.
 */
public class PersistenceMetadataDriverBundle_tr extends ListResourceBundle {

	/**
	 * Callers can reference the codes through these public constants. Each constant here equals
	 * the same-named constant in every sibling bundle, so any of the classes can supply the code
	 * values.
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
	 * Row order does not affect lookup; only the first column, the key, is matched. A null key or
	 * message would make ListResourceBundle throw NullPointerException when it loads these rows.
	 */
	static final Object[][] sMessages = {
		
		{ EXC_NO_USR_OBJ, "KullanıcıNesnesi bulunamadı veya KullanıcıNesnesi boştu." },
		{ EXC_SETMDOBJ_ERR, "Bir MDNesnesi kaydedilirken hata ortaya çıktı." },
		{ EXC_REMOVEMDOBJ_ERR, "MDNesnesi kaldırılırken hata ortaya çıktı." },
		{ EXC_GETMDOBJ_ERR, "MDNesnesi alınırken hata ortaya çıktı." },
		{ EXC_NOT_FOLDER, "İşlem, klasör olmayan nesneler üzerinde gerçekleştirilemez." },
		{ EXC_COPY_ERR, "MDNesnesi başka bir klasöre kopyalanırken hata ortaya çıktı." },
		{ EXC_MOVE_ERR, "MDNesnesi başka bir klasöre taşınırken hata ortaya çıktı." },
		{ EXC_ADDENTRIES_ERR, "ACL girişleri eklenirken hata ortaya çıktı." },
		{ EXC_REMOVEENTRIES_ERR, "ACL girişleri kaldırılırken hata ortaya çıktı." },
		{ EXC_ENTRIES_ERR, "ACL girişleri alınırken hata ortaya çıktı." },
		{ EXC_GETUSERS_ERR, "Tüm kullanıcılar alınırken hata ortaya çıktı." },
		{ EXC_FOLDER_NOT_FOUND_ERR, "Bağlam alınırken hata ortaya çıktı." },
		{ EXC_ROOT_NOT_FOLDER_ERR, "Kökün adı klasör nesnesine bağlanmamış." },
		{ EXC_GETPRIV_ERR, "Bir kullanıcının yetkisi alınırken hata ortaya çıktı." },
		{ EXC_GETATTR_ERR, "Bir nesnenin özellikleri alınırken hata ortaya çıktı." }
	};
	
	/**
	 * ListResourceBundle calls this, not driver code. The returned array feeds the bundle's
	 * internal lookup table once.
	 */
	protected Object[][] getContents() {
		return sMessages;
	}
}
