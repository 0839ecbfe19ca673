/*
 * Supplies Russian text for the file-adapter error messages through Java's standard resource
 * bundle lookup. Each public constant is a numeric string key, and getContents hands the
 * key/message table to ListResourceBundle, which answers getString calls from it. The only state
 * is the static table, so calls need no particular order.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name matches and the requested locale
 * resolves to the _ru suffix.
 */
public class FileAdapterBundle_ru extends ListResourceBundle {


	/**
	 * The keys run from "14800" to "14821" with no gaps, one per message. They are strings, so a
	 * lookup must pass "14800" and not the number 14800. The same values appear in the other
	 * locale classes, so one constant fetches its message in any language.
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
     * This is public and takes no arguments because ResourceBundle.getBundle creates bundles
     * reflectively through such a constructor. It sets nothing, since all data is static.
     */
    public FileAdapterBundle_ru() {
	}

 
    
 

    /**
     * Returns the static table of 22 key/message pairs, one for each constant above. If a key is
     * absent here and in any parent bundle, getString throws MissingResourceException.
     */
    public  Object[][] getContents() {
        // No message holds a {0}-style placeholder, so callers can show the text as it is, without
        // MessageFormat arguments.
        return sMessageStrings;
    }

    /**
     * The <CODE>Object Array</CODE> containg messages for the
     * various exceptions.
     */
    private static final Object[][] sMessageStrings = {
		{ EXC_OP_NOT_SUPPORTED, 				"Эта операция в настоящее время не поддерживается."},
		{ EXC_BIND_ERR, 						"Во время привязки возникла ошибка ввода/вывода."},
		{ EXC_DIR_EXISTS_IN_REBIND, 			"Невозможно привязать к файлу имя, уже привязанное к каталогу."},
		{ EXC_LOOKUP_ERR, 						"Во время поиска возникла ошибка ввода/вывода."},
		{ EXC_UNBIND_DIR, 						"Невозможно удалить каталог с помощью метода <code>unbind</code>."},
		{ EXC_DELETE_FAILED, 					"Сбой попытки удалить заданный файл из данной файловой системы."},
		{ EXC_RENAME_FAILED, 					"Сбой попытки переименовать заданный файл в данной файловой системе."},
		{ EXC_CREATE_DIR_FAILED, 				"Сбой попытки создать заданный каталог в данной файловой системе."},
		{ EXC_DELETE_DIR_FAILED, 				"Сбой попытки удалить заданный каталог из данной файловой системы."},
		{ EXC_GETOBJ_ERR, 						"Во время выполнения getObject возникла ошибка ввода/вывода."},
		{ EXC_GET_ATTRS_ERR, 					"Во время выполнения getAttribute возникла ошибка ввода/вывода."},
		{ EXC_MOD_ATTRS_ERR, 					"Во время выполнения modifyAttribute возникла ошибка ввода/вывода."},
		{ EXC_COPY_TO_SUBDIR, 					"Невозможно скопировать или переместить каталог во вложенный в него каталог."},
		{ EXC_COPY_MOVE_ERR, 					"Во время копирования или перемещения возникла ошибка ввода/вывода."},
		{ EXC_CLOSE, 							"Невозможно закрыть активный файл."},
		{ EXC_ANONYMOUS_SHARED_BY_NAMED, 		"Анонимный объект не может разделяться именованным объектом и анонимным объектом."},
		{ EXC_NAMED_REF_NOT_EXISTS, 			"Именованный агрегативный объект удален."},
		{ EXC_NO_ROOT_PATH,						"Не был задан путь к корневому каталогу."},
		{ EXC_NO_ZIP_FILE,						"Не был задан файл zip или jar."},
		{ EXC_ZIP_IO_ERR,						"Ошибка ввода/вывода при чтении файла zip или jar." },
		{ EXC_ROOT_PATH_NOT_EXISTS,				"Путь к корневому каталогу не существует."},
		{ EXC_ROOT_PATH_NOT_DIRECTORY,			"Указанный путь к корневому каталогу не задает каталог"}
   };

}
