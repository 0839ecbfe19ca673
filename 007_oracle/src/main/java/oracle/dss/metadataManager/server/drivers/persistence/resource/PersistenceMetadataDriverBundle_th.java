/*
 * Holds the Thai error messages for the persistence metadata driver, keyed by the same fifteen
 * numeric string codes as its sibling locale bundles.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Thai locale through the _th suffix of its name.
 */
public class PersistenceMetadataDriverBundle_th extends ListResourceBundle {

	/**
	 * Key values are plain strings. Changing one here without changing it in every locale bundle
	 * would make that message fall through to a parent bundle's text.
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
	 * The Thai text is stored directly as Java string literals, so the source file must be
	 * compiled with an encoding that keeps those characters intact.
	 */
	static final Object[][] sMessages = {
		
		{ EXC_NO_USR_OBJ, "ไม่พบ UserObject หรือ UserObject ไม่มีข้อมูล" },
		{ EXC_SETMDOBJ_ERR, "เกิดข้อผิดพลาดขณะบันทึก MDObject" },
		{ EXC_REMOVEMDOBJ_ERR, "เกิดข้อผิดพลาดขณะลบ MDObject" },
		{ EXC_GETMDOBJ_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูล MDObject" },
		{ EXC_NOT_FOLDER, "ไม่สามารถดำเนินการกับออบเจกต์ที่ไม่ใช่โฟลเดอร์" },
		{ EXC_COPY_ERR, "เกิดข้อผิดพลาดขณะคัดลอก MDObject ไปยังโฟลเดอร์อื่น" },
		{ EXC_MOVE_ERR, "เกิดข้อผิดพลาดขณะย้าย MDObject ไปยังโฟลเดอร์อื่น" },
		{ EXC_ADDENTRIES_ERR, "เกิดข้อผิดพลาดขณะเพิ่มรายการ ACL" },
		{ EXC_REMOVEENTRIES_ERR, "เกิดข้อผิดพลาดขณะลบรายการ ACL" },
		{ EXC_ENTRIES_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูลรายการ ACL" },
		{ EXC_GETUSERS_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูลผู้ใช้ทั้งหมด" },
		{ EXC_FOLDER_NOT_FOUND_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูลคอนเท็กซ์นี้" },
		{ EXC_ROOT_NOT_FOLDER_ERR, "ชื่อของรูทไม่ได้เชื่อมโยงกับออบเจกต์ที่เป็นโฟลเดอร์" },
		{ EXC_GETPRIV_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูลสิทธิ์ของผู้ใช้" },
		{ EXC_GETATTR_ERR, "เกิดข้อผิดพลาดขณะดึงข้อมูลแอททริบิวต์ของออบเจกต์" }
	};
	
	/**
	 * Returns the static array itself. ListResourceBundle reads it on the first lookup and keeps
	 * its own key-to-message table afterward.
	 */
	protected Object[][] getContents() {
		return sMessages;
	}
}
