package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Russian bundle, selected by the "_ru" suffix. Every key constant needs a row in sMessageStrings
 * with the same value, or lookups of it throw. Texts pass through MessageFormat, so a literal
 * apostrophe must be written as two and a literal brace must be quoted.
 */
public class PersistenceServerBundle_ru extends ListResourceBundle
{
	/**
	 * Support class which maintains the localized message strings for
	 * exceptions, informational messages and parameter messages.
	 */
	// Exceptions
	public static final String EXC_INVALID_ATTRS = "14100";
	/**
	 * Keys are numeric strings. The key also appears in the output as the message id after the
	 * product code, so changing a value changes what users see.
	 */
	public static final String EXC_NO_PERMISSION = "14102";
	public static final String EXC_NAME_ALREADY_BOUND = "14110";
	public static final String EXC_NAME_NOT_FOUND = "14111";
	public static final String EXC_INVALID_SEARCH_FILTER = "14120";
	public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
	/**
	 * This text has no placeholder, so any arguments passed with this key do not appear in the
	 * message.
	 */
	public static final String EXC_SM_CREATE = "14122";

	// Info/Params/Errors
	public static final String INF_CLEANUP_USAGE = "14400";
	/**
	 * Messages in this block take at most the arguments their placeholders name. Extra arguments
	 * are ignored, and a missing one leaves its placeholder in the text as written.
	 */
	public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
	public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
	public static final String INF_CLEANUP_LOADED_SM = "14403";
	public static final String ERR_EVAL_INVALID_OPTION = "14404";
	public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
	public static final String ERR_EVAL_MISSING_PARAM = "14406";
	/**
	 * Takes two arguments: {0} is the number given and {1} the number expected.
	 */
	public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
	public static final String INF_EXPORT_USAGE = "14408";
	public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
	public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
	public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
	public static final String EXC_EXPORT_NO_ACCESS = "14412";
	public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
	public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
	public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
	public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
	public static final String ERR_EXPORT_ACL = "14417";
	/**
	 * Same text as INF_CLEANUP_LOADED_SM but a separate key, so each tool reports under its own
	 * id.
	 */
	public static final String INF_EXPORT_LOADED_SM = "14418";
	public static final String INF_IMPORT_USAGE = "14419";
	public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
	public static final String ERR_IMPORT_OPEN_FILE = "14421";
	public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
	public static final String EXC_IMPORT_INIT_PARSER = "14423";
	public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
	public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
	public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
	public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
	public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
	public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
	public static final String ERR_IMPORT_DATE_PARSE = "14430";
	public static final String ERR_INIT_SECURITYDRIVER = "14431";
	public static final String INF_OPERATION_CANCELLED = "14432";

	// Default constructor
	public PersistenceServerBundle_ru(){}

	/**
	 * This method returns an array holding all of the message strings managed
	 * by this bundle.  It is used to acquire all the information needed to 
	 * manage the bundle, including what keys can be used to retrieve
	 * localized message strings, and the values of those strings for the
	 * current language.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself on every call, not a copy, so a caller that
		// changes it changes this bundle's messages.
		return sMessageStrings;
	}

	/**
	//These are the message strings for all of the messages in this
	//module.  The first value of each 2-tuple is the key,
	//and the second value is the actual message string.
	*/
	private static final Object[][] sMessageStrings = {
		// Exceptions
		{EXC_INVALID_ATTRS, "Заданы недопустимые атрибуты."},
		{EXC_NO_PERMISSION, "Пользователь не имеет достаточных полномочий для выполнения этой операции."},
		{EXC_NAME_ALREADY_BOUND, "Объект с именем {0} уже существует."},
		{EXC_NAME_NOT_FOUND, "Невозможно найти объект с именем {0}."},
		{EXC_INVALID_SEARCH_FILTER, "Заданный фильтр был недействительным."},
		{EXC_INVALID_SEARCH_CONTROL, "Задан недопустимый упр. элемент поиска."},
		{EXC_SM_CREATE, "Невозможно создать указанный StorageManager."},

		// Info/Params/Errors
		{INF_CLEANUP_USAGE, "Синтаксис: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
		{ERR_CLEANUP_FOLDER_NOT_FOUND, "Невозможно найти папку для чистки: {0}."},
		{ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Ошибка при извлечении содержимого папки для чистки."},
		{INF_CLEANUP_LOADED_SM, "storagemanager загружен: {0}"},
		{ERR_EVAL_INVALID_OPTION, "Недопустимый параметр [{0}]."},
		{ERR_EVAL_OPTION_ARGUMENT, "Ожидается аргумент параметра [{0}]."},
		{ERR_EVAL_MISSING_PARAM, "Отсутствует параметр [{0}]"},
		{ERR_EVAL_ARGUMENT_MISMATCH, "{0} аргумент(ов) указан(о), а ожидается {1} аргумент(ов)."},
		{INF_EXPORT_USAGE, "Синтаксис: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
		{EXC_EXPORT_CANNOT_OPEN_FILE, "Невозможно открыть файл для экспорта: {0}."},
		{EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Кодирование {0} не поддерживается."},
		{EXC_EXPORT_FOLDER_NOT_FOUND, "Невозможно найти папку для экспорта: {0}."},
		{EXC_EXPORT_NO_ACCESS, "Нет доступа к объекту с именем: {0}."},
		{ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Ошибка при извлечении содержимого папки для экспорта."},
		{ERR_EXPORT_PARENT_NO_MATCH, "Ошибка в StateAggregate; родительский объект не соответствует фактическому родительскому объекту; дочерний объект не экспортирован."},
		{ERR_EXPORT_AGGREGATE_EMPTY, "Агрегативный дочерний объект пуст. Дочерний объект не экспортирован."},
		{ERR_EXPORT_RETRIEVE_ATTRS, "Ошибка при извлечении атрибутов StateAgent; StateAgent не экспортирован."},
		{ERR_EXPORT_ACL, "Ошибка при экспорте ACL."},
		{INF_EXPORT_LOADED_SM, "storagemanager загружен: {0}"},
		{INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},
		{ERR_IMPORT_ROOT_CLOSE, "Ошибка при закрытии корневой папки, запуске папки или обоих указанных событиях."},
		{ERR_IMPORT_OPEN_FILE, "Невозможно открыть файл для импорта: {0}."},
		{EXC_IMPORT_FOLDER_NOT_FOUND, "Невозможно найти папку для импорта: {0}."},
		{EXC_IMPORT_INIT_PARSER, "Ошибка при инициализации синтакс. анализатора XML."},
		{EXC_IMPORT_REMOVE_TEMP_DIR, "Невозможно удалить временный каталог. Недостаточно полномочий."},
		{INF_IMPORT_SUPPORT_OBJECTS, "Некоторые объекты поддержки, которые требуются данным импортированным объектам, хранятся во вновь созданной папке: {0}."},
		{EXC_IMPORT_LOST_TEMP_DIR, "Временный каталог больше недоступен"},
		{ERR_IMPORT_ADD_PERMISSION, "Ошибка при добавлении полномочий."},
		{ERR_IMPORT_FOLDER_CLOSE, "Ошибка при закрытии папки."},
		{ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} не существует."},
		{ERR_IMPORT_DATE_PARSE, "Исключение разбора даты"},
		{ERR_INIT_SECURITYDRIVER, "Ошибка при инициализации диспетчера драйверов безопасности."},
		{INF_OPERATION_CANCELLED, "Операция отменена приложением"}
	};

	/**
	* This method combines the message code with the
	* localized string for the message and returns all the
	* pieces concatenated together in one string.  This string
	* comprises the localized message to be passed to the user.
	*/
	public String getResourceString(String key, Object[] arguments)
	{
		// Grab the localized string
		String localizedString = getString(key);
		// Merge in the arguments
		localizedString = MessageFormat.format(localizedString,arguments);
		// Wrap it with extra information 
		String resourceString = MessageFormat.format(getFormatString(),new Object[]{getProductCode(),key,localizedString});
		// Example: key "14111" with arguments {"x"} becomes "BIB-14111: Невозможно найти объект с
		// именем x.". getString throws MissingResourceException for an unknown key. The localized
		// text goes in as argument {2}, so any braces it still holds are not parsed a second time.
		return resourceString;
	}

	/**
	 * This method indicates the category "tag" that should be applied
	 * to all messages retrieved from this bundle.
	 */
	static String getProductCode()
	{
		// Prefix of every formatted message, as in "BIB-14400: ...". It is package-private and
		// static, so other classes in this package can use it.
		return "BIB";
	}

	/**
	 * This method indicates the format that should be applied to
	 * messages retrieved from this bundle.
	 */
	static String getFormatString()
	{
		// Productcode-MessageId: Localized Message String
		return "{0}-{1}: {2}";
	}
}
