/*
 * Supplies Traditional Chinese error messages for the persistence metadata driver.
 * ResourceBundle.getBundle picks it for a zh_TW locale through the class-name suffix.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle_zh_TW extends ListResourceBundle {

	/**
	 * Keeps the same code constants as the other locale bundles, so one code string finds its
	 * message in whichever locale bundle is selected.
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
	 * For example, a getString call with EXC_GETATTR_ERR looks up the key "10814" and returns the
	 * last message in this table.
	 */
	static final Object[][] sMessages = {
		
		{ EXC_NO_USR_OBJ, "找不到 UserObject 或 UserObject 是空的。" },
		{ EXC_SETMDOBJ_ERR, "儲存 MDObject 時發生錯誤。" },
		{ EXC_REMOVEMDOBJ_ERR, "移除 MDObject 時發生錯誤。" },
		{ EXC_GETMDOBJ_ERR, "擷取 MDObject 時發生錯誤。" },
		{ EXC_NOT_FOLDER, "無法在非資料夾物件上執行此作業。" },
		{ EXC_COPY_ERR, "將 MDObject 複製到其他資料夾時發生錯誤。" },
		{ EXC_MOVE_ERR, "將 MDObject 移動到其他資料夾時發生錯誤。" },
		{ EXC_ADDENTRIES_ERR, "新 ACL 項目時發生錯誤。" },
		{ EXC_REMOVEENTRIES_ERR, "移除 ACL 項目時發生錯誤。" },
		{ EXC_ENTRIES_ERR, "擷取 ACL 項目時發生錯誤。" },
		{ EXC_GETUSERS_ERR, "擷取所有使用者時發生錯誤。" },
		{ EXC_FOLDER_NOT_FOUND_ERR, "擷取內容時發生錯誤。" },
		{ EXC_ROOT_NOT_FOLDER_ERR, "根的名稱未繫結到資料夾物件。" },
		{ EXC_GETPRIV_ERR, "擷取使用者權限時發生錯誤。" },
		{ EXC_GETATTR_ERR, "擷取物件屬性時發生錯誤。" }
	};
	
	/**
	 * Returns the static table itself. ListResourceBundle reads it once, when the first key is
	 * requested.
	 */
	protected Object[][] getContents() {
		return sMessages;
	}
}
