/*
 * Supplies the Russian texts for the Jdbc Adapter's messages as a list resource bundle, keyed by
 * numeric codes and symbolic names. Static helpers look up a key in whichever ResourceBundle they
 * are given. They can fill the message's placeholders with MessageFormat and can prefix the text
 * with a fixed product code and the key. Lookup and formatting are separate steps, so any bundle
 * with the same keys can be passed in.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This localizable bundle class contains the text of all messages produced by Jdbc Adapter.
 */

public class JdbcAdapterBundle_ru extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its message text, and ListResourceBundle builds its lookup table
	 * from these rows. Placeholders such as {0} and {1} are filled later by MessageFormat, so a
	 * translation must keep the same placeholder indices as the messages it replaces. Keys must
	 * stay unique, and callers reach them either by number or by symbolic name.
	 */
	private static final Object[][] sMessageStrings = {
		{ "14655", "Сбой инициализации JdbcAdapter по причине: {0}." },
		
		{ "14665", "Атрибут {0} не задан." },
		{ "14667", "Элементы изменения не могут быть неопределенными." },
		{ "14668", "Для атрибута {0} не указано значение для его изменения." },
		{ "14669", "Атрибут {0} вставлен несколько раз." },
		{ "14670", "Невозможно изменить объект. Такое имя уже существует." },
		{ "14671", "Атрибут {0} не может быть изменен пользователем." },
		{ "14672", "Значение {0}, переданное атрибуту {1}, является недопустимым." },
		{ "14673", "Для запроса превышено ограничение по времени." },
		{ "14674", "Объект не может быть повторно привязан как папка." },
		{ "14675", "Сбой операции по причине: {0}" },
		{ "14676", "Операция {0} лишь частично завершена успешно по причине: {1}" },
		{ "14677", "{0} от ассоциаций итогов были {1}. Следующие ассоциации не были {1}. {2}" },
		{ "14678", "Недействительные аргументы: {0}." },
		{ "14679", "Ассоциация не найдена." },
		
		{ "14686", "Невозможно продолжить выполнение операции {0} по причине: {1}." },
		{ "14687", "Недопустимые аргументы для операции." },
		{ "14688", "Недопустимая операция копирования. Невозможно скопировать корневую папку." },
		{ "14689", "Невозможно отменить привязку папки." },
		{ "14690", "Недопустимая операция перемещения. Папка назначения является вложенной папкой исходной папки." },
		{ "14691", "Недопустимая операция перемещения. Невозможно переместить корневую папку." },
		{ "14692", "Недопустимая операция копирования. Папка назначения является вложенной папкой исходной папки." },
		{ "14694", "Операция {0} не поддерживается." },
		{ "14695", "Недостаточные полномочия для папки." },
		{ "14696", "Недостаточные полномочия для исходной папки." },
		{ "14697", "Недостаточные полномочия для папки назначения." },
		{ "14698", "Недостаточные полномочия для папки в данной иерархии." },
		{ "14699", "Пользователь не имеет полномочий в отношении этой папки." },
		{ "14700", "Отсутствуют полномочия для исходной папки." },
		{ "14701", "Отсутствуют полномочия для папки назначения." },
		{ "14702", "Отсутствуют полномочия для папки в данной иерархии." },
		{ "14703", "Недействительное полномочие." },
		
		{ "14715", "Корневая папка не найдена." },
		{ "14716", "Папка не найдена" },
		{ "14717", "Исходная папка не найдена." },
		{ "14718", "Папка назначения не найдена." },
		{ "14719", "Родительская папка не найдена." },
		{ "14720", "Адресат не является папкой." },
		{ "14721", "Папка уже существует." },
		{ "14722", "Папка имеет зависимости" },
		{ "14723", "Невозможно удалить папку." },
		{ "14724", "Указанный путь не найден." },
		{ "14725", "Объект не найден." },
		{ "14726", "Объект уже существует в этой папке." },
		{ "14727", "Объект имеет зависимости" },
		{ "14728", "Исходный объект не найден." },
		{ "14729", "Результирующий объект не найден." },
		{ "14735", "Пользователь не найден." },
		{ "14736", "Невозможно идентифицировать пользователя." },
		{ "14737", "Пользователь существует в нескольких экземплярах." },
		{ "14740", "Ошибка во время транзакции." },
		{ "14741", "Ошибка при фиксации." },
		{ "14742", "Ошибка при откате." },
		{ "14745", "Незнакомое или непредвиденное возвращенное значение." },
		{ "14746", "Возникло незнакомое или непредвиденное SQLException." },
		{ "14747", "Возникло незнакомое или непредвиденное NamingException." },
		{ "14748", "Возникло незнакомое или непредвиденное исключение выполнения Java." },
		{ "14749", "Возникло незнакомое или непредвиденное исключение Java." },
		{ "FID_NOT_SPECIFIED_IN_BIND", "В операции привязки не задан идентификатор папки." },
		{ "RELATION_EXISTS", "Отношение уже существует." },
		{ "SEC_PRINCIPAL_NOT_SPECIFIED", "Не задан javax.naming.Context.SECURITY_PRINCIPAL." },
		{ "NAMED_OBJ_DONT_EXIST", "Именованный объект в заданной иерархии не существует." },
		{ "OBJ_HIER_HAS_NO_OBJ_ID", "Иерархия объектов содержит именованные объекты без значения для атрибута OBJECT_ID." },
		{ "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Анонимный объект не может разделяться именованным объектом и анонимным объектом." },
		{ "INVALID_COPY_TYPE", "Недействительный тип копирования." },
		{ "UNKNOWN_SQLEXCEPTION_OCCURRED", "Возникло незнакомое или непредвиденное SQLException." },
		{ "CIRCULAR_REFERENCE", "В иерархии объектов обнаружена циклическая ссылка." },
		{ "JDBC_FOLDER_DEPTH_EXCEEDED", "Для папки превышено максимальное число уровней вложенности (50)." },
		{ "JDBC_PATH_GREATER_THAN_2000", "Длина пути к папке превышает 2000 символов." },
		{ "INVALID_FOLDER_PATH", "Недопустимый путь к папке." },
		{ "JDBC_UC_DRIVER_IS_NULL", "Драйвер сообщества пользователей был не определен" },
		// BI SECURITY Error Messages
		{ "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Не был задан диспетчер драйверов безопасности." },
		{ "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER не был задан." },
		{ "ENV_IS_NULL", "Параметр среды был неопределенным." },
		{ "AUTHENTICATION_DRIVER_EXCEPTION", "Подключаемый драйвер аутентификации возвратил исключение." },
		{ "CONNECTION_DRIVER_EXCEPTION", "Подключаемый драйвер соединения возвратил исключение." },
		{ "USERCOMM_DRIVER_EXCEPTION", "Драйвер сообщества пользователей возвратил исключение." },
		{ "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Тип указанного диспетчера драйверов безопасности отличается от SecurityDriverManager." },
		{ "CONNECTION_FAILED", "Невозможно установить соединение." },
		// Number of relationship IDs must match the number of associations
		{ "ASSN_AND_RELATIONSHIPID_MISMATCH", "Число идентификаторов отношений не соответствует числу ассоциаций." },
		{ "RELATION_NAME_AND_VALUE_ARE_NULL", "Идентификационное имя ассоциации и значение были неопределенными." },


		{ "CREATED", "создан" },
		{ "DESTROYED", "уничтожен" },
		{ "REASON", "причина" },
		{ "SOURCE", "источник" },
		{ "TARGET", "адресат" },
		{ "NULL_ATTRIBUTE", "Неопределенный атрибут" },
		{ "NO_ASSOCIATION", "Ассоциация не существует." },
		{ "TARGET_SAME_AS_SOURCE", "Результирующий объект совпадает с исходным объектом." },
		{ "ASSOCIATION_EXISTS", "Ассоциация с таким идентификатором уже существует." },
		{ "RELATIONSHIP_VALUE_NOT_SUPPLIED", "Не указано значение ассоциации." },
		{ "RELATIONSHIP_VALUE_NOT_STRING", "Тип значения ассоциации отличается от строки Java" },
	};
	
	/**
	 * Returns the key/message pairs of this bundle.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned itself rather than a copy, and ListResourceBundle
		// reads it to answer getString for this locale.
		return sMessageStrings;
	}
	
	/**
	 * Method that returns a string based on bundle name.
	 */
	public static String getResourceString( String resourceBundleName, boolean includeProductCode, ResourceBundle bundle )
	{
		// When includeProductCode is false, the raw text comes back with no prefix and its
		// placeholders unfilled. A key missing from the bundle makes getString throw
		// MissingResourceException in either branch.
		if (includeProductCode )
			return getResourceString( resourceBundleName, bundle );
		else
			return bundle.getString( resourceBundleName );
	}
	
	/**
	 * Method for returning the full resourse string including the product code.
	 */
	public static String getResourceString( String resourceBundleName, ResourceBundle bundle )
	{
		// The text is looked up in the bundle passed in, which need not be this class.
		String appText = bundle.getString(resourceBundleName);
		// The text goes in as argument {2}, so MessageFormat inserts it literally and any
		// placeholders in it stay unfilled. For example, key 14665 gives the string BIB-14665
		// followed by a space and the message with {0} still in it.
		return MessageFormat.format( getFormatString(), new Object[]{getProductCode(), resourceBundleName, appText} );
	}
	
	/**
	 * Method for returning the full resource string with product code inclsion, with embeded arguments.
	 */
	public static String getResourceString( String resourceBundleName, Object[] arguments, ResourceBundle bundle )
	{
		// The lookup uses the same key that later appears in the prefix, so the code shown with
		// the message always names the entry it came from.
		String appText = bundle.getString(resourceBundleName);
		// The message's own placeholders are filled first. For key 14672 with arguments {"x",
		// "NAME"}, {0} becomes x and {1} becomes NAME. Missing arguments leave their placeholders
		// as written, and extra arguments are ignored.
		String formText = MessageFormat.format( appText, arguments );
		// The filled text is then wrapped as argument {2} of the format string. For key 14665 with
		// arguments {"NAME"}, the result is BIB-14665, a space, then the message with NAME in
		// place of {0}. Doing the fill in two steps keeps braces in the arguments from being read
		// as placeholders of the outer format.
		return MessageFormat.format( getFormatString(), new Object[]{getProductCode(), resourceBundleName, formText} );
	}

	/** 
	 * Returns the product code that prefixes the messages of this bundle.
	 */
	static String getProductCode()
	{
		// This fixed code becomes {0} of the format string, so every prefixed message starts with
		// it, whichever bundle supplied the text.
		return "BIB";
	}

	/**
	 * Returns FormatString: product code, message key and message text.
	 */
	static String getFormatString()
	{
		// The three placeholders take the product code, the message key and the message text, in
		// that order, and each getResourceString helper that adds the prefix passes them in this
		// order.
		return "{0}-{1} {2}";
	}
}
