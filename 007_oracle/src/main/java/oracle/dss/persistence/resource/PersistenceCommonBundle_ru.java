/*
 * Supplies Russian text for the persistence layer's error codes as a ListResourceBundle, which
 * ResourceBundle lookup selects for the "ru" locale by the class-name suffix. Public constants
 * give each message a numeric string key. getContents hands the key/text table to the base class,
 * which builds its lookup map from it on first use, so a caller passes a constant and gets the
 * Russian string back.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Persistence services messages. 
 */

public class PersistenceCommonBundle_ru extends ListResourceBundle
{   

    // -- Run time : 14050-14059
    public static final String EXC_INVALID_NAME      = "14050";
    /**
     * Keys are decimal strings, not ints, and 14051 has no constant, so looking up "14051" finds
     * nothing in this bundle.
     */
    public static final String EXC_NO_CONTEXT        = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT= "14053";

    // -- Run time : 14060-14064
    public static final String EXC_BIND_ERR = "14060";
    /**
     * Each key must equal the one in the sibling locale bundles, because the same key is what
     * selects the matching message in every language.
     */
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";

    // -- Run time : 14065-14069
    public static final String EXC_LOOKUP_ERR = "14065";
    /**
     * The text for both persistable-error codes holds three placeholders, filled in order with the
     * method, the component class and the exception.
     */
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

    // -- Run time : 14070-14076
    public static final String EXC_COPY_ERR = "14070";
    /**
     * Codes 14070 to 14076 cover copy and move failures, including a count mismatch between
     * identifiers and target objects.
     */
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    // -- Run time : 14080-14084
    public static final String EXC_PARTIAL_RESULT = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
    public static final String EXC_NO_SUCH_ELEMENT = "14082";

    // -- Run time : 14085-14089
    public static final String EXC_ATTR_MOD = "14085";

    // -- Run time : 14098-14099
    public static final String EXC_OP_NO_SUPPORT = "14098";
    /**
     * No constants exist for 14086 to 14097.
     */
    public static final String EXC_UNKNOWN = "14099";

    /**
     * Returns the shared static table itself rather than building a new one on each call.
     */
    public Object[][] getContents() 
    {
        return sMessageStrings;
    }

    /**
     * Each row is a two-element key/text pair. ListResourceBundle maps every key to its text, so a
     * repeated key would replace the earlier row's text. The trailing comma after the last row
     * adds no element.
     */
    private static final Object[][] sMessageStrings = 
    {   
        // 14050-14059 : run time
        
        { EXC_INVALID_NAME, "Имя было недействительно. Имя не должно быть пустой строкой." },
        { EXC_NO_CONTEXT, "Возможно, папка была закрыта." },
        { EXC_NO_INITIAL_CONTEXT, "Невозможно создать начальный контекст." },
        
        // 14060-14064: run time
        
        { EXC_BIND_ERR, "Во время привязки возникла ошибка." },
        { EXC_BIND_CONTEXT, "Невозможно привязать контекст" },
        { EXC_INVALID_OBJ, "Требуется привязать сохраняемый объект." },

        // 14065-14069: run time

        { EXC_LOOKUP_ERR, "Во время поиска возникла ошибка." },
        { EXC_BIND_PERSISTABLE_ERR, "Сохраняемый объект возвратил исключение во время привязки по методу {0}; класс компонентов {1}; исключение {2}." },
        { EXC_LOOKUP_PERSISTABLE_ERR, "Сохраняемый объект возвратил исключение во время поиска по методу {0}; класс компонентов {1}; исключение {2}." },

        // 14070-14076: run time
          
        { EXC_COPY_ERR, "Ошибка при выполнении операции копирования." },
        { EXC_INVALID_COPY_MODE, "Недействительный режим копирования." },
        { EXC_MOVE_ERR, "Ошибка при выполнении операции перемещения." },
        { EXC_NOT_CONTEXT, "Разрешенный путь не задает папку." },
        { EXC_INVALID_TARGET, "Заданы недопустимые результирующие объекты." },
        { EXC_INVALID_IDENTIFIER, "Заданы недопустимые идентификаторы." },
        { EXC_TARGET_IDENTIFIER_MISMATCH, "Число идентификаторов не соответствует числу результирующих объектов." },
        
        // 14080-14084: run time

        { EXC_PARTIAL_RESULT, "Не все результаты поиска были возвращены." },
        { EXC_SIZE_LIMIT_EXCEED, "Превышен предельный максимальный размер." },
        { EXC_NO_SUCH_ELEMENT, "Такой элемент не существует." },
        
        // 14085-14089: run time
        
        { EXC_ATTR_MOD, "Ошибка при добавлении, удалении или изменении атрибутов." },
        
         // 14098-14099: 
        
        { EXC_OP_NO_SUPPORT, "Эта операция в настоящее время не поддерживается." },
        { EXC_UNKNOWN, "Неизвестное исключение именования." },

    };
}
