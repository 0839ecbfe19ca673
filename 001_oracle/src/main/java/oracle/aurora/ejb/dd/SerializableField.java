/*
 * Keeps a field's declaring class and name so it can be serialized and found again with
 * Class.getField, which sees public fields only; a null field resolves back to null.
 */
package oracle.aurora.ejb.dd;

import java.io.Serializable;
import java.lang.reflect.Field;

class SerializableField implements Serializable {
    private String fieldName;
    private Class cls;

    SerializableField(Field field) {
        if (field != null) {
            cls = field.getDeclaringClass();
            fieldName = field.getName();
        }
    }

    Field getField() throws ClassNotFoundException, NoSuchFieldException {
        return (cls != null) ? cls.getField(fieldName) : null;
    }
}
