/*
 * Supplies Simplified Chinese error messages for the persistence metadata driver.
 * ResourceBundle.getBundle selects it for a zh_CN locale, and its structure is the same as the
 * other locale bundles.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle_zh_CN extends ListResourceBundle {

	/**
	 * The fifteen codes from 10800 to 10814 serve only as keys. For example, the message shown for
	 * EXC_COPY_ERR is whatever string sits beside "10805" in the table below.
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
	 * Each message ends with a full-width Chinese period rather than an ASCII one, and getString
	 * returns the text exactly as written.
	 */
	static final Object[][] sMessages = {
		
		{ EXC_NO_USR_OBJ, "找不到 UserObject 或者 UserObject 为空。" },
		{ EXC_SETMDOBJ_ERR, "保存 MDObject 时出现错误。" },
		{ EXC_REMOVEMDOBJ_ERR, "删除 MDObject 时出现错误。" },
		{ EXC_GETMDOBJ_ERR, "检索 MDObject 时出现错误。" },
		{ EXC_NOT_FOLDER, "该操作不能在非文件夹的对象上执行。" },
		{ EXC_COPY_ERR, "将 MDObject 复制到另一文件夹时出现错误。" },
		{ EXC_MOVE_ERR, "将 MDObject 移动到另一文件夹时出现错误。" },
		{ EXC_ADDENTRIES_ERR, "添加 ACL 条目时出现错误。" },
		{ EXC_REMOVEENTRIES_ERR, "删除 ACL 条目时出现错误。" },
		{ EXC_ENTRIES_ERR, "检索 ACL 条目时出现错误。" },
		{ EXC_GETUSERS_ERR, "检索所有用户时出现错误。" },
		{ EXC_FOLDER_NOT_FOUND_ERR, "检索上下文时出现错误。" },
		{ EXC_ROOT_NOT_FOLDER_ERR, "根的名称未绑定到文件夹对象。" },
		{ EXC_GETPRIV_ERR, "检索用户的权限时出现错误。" },
		{ EXC_GETATTR_ERR, "检索对象属性时出现错误。" }
	};
	
	/**
	 * Returns the shared static table. ListResourceBundle copies its pairs into its own lookup
	 * structure on first use.
	 */
	protected Object[][] getContents() {
		return sMessages;
	}
}
