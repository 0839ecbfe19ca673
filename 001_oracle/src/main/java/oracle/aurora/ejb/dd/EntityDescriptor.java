/*
 * Holds the deployment settings of an entity bean: primary key class name and field, a vector of
 * CMP field entries and an array of reflected container-managed fields. Reflected Field objects
 * are not serializable, so the array is transient. writeObject first converts it to
 * SerializableField entries, and readObject resolves them back, so the array survives
 * serialization as long as each field can still be looked up.
 */
package oracle.aurora.ejb.dd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Vector;

/* This is the Oracle required class which is used to record
 * the deployment info for an entity EJB.
 */
public class EntityDescriptor extends DeploymentDescriptor {

  private String primaryKeyClassName = "";
  private String primaryKeyField = null;
  private transient Field containerManagedFields[];
  // serializable stand-ins for containerManagedFields
  private SerializableField[] serializableFields;
  /**
   * Null until setCMPFields is called; setCMPFields stores a shallow clone, so later changes to
   * the caller's vector do not reach this one.
   */
  private Vector cmpFields = null;

  public EntityDescriptor(String ejbName) {
    this.ejbName = ejbName;
    super.setupCommonDescriptor();
  }

  // access
  public Vector getCMPFields() {
    return cmpFields;
  }

  public Field[] getContainerManagedFields() {
    return containerManagedFields;
  }

  public Field getContainerManagedFields(int i) {
    return containerManagedFields[i];
  }

  public String getPrimaryKeyClassName() {
    return primaryKeyClassName;
  }

  public String getPrimaryKeyField() {
    return primaryKeyField;
  }

  private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException,
                 NoSuchFieldException {
    in.defaultReadObject();
    if (serializableFields == null) {
        containerManagedFields = null;
    }
    else {
        int length = serializableFields.length;
        containerManagedFields = new Field[length];
        for (int i = 0; i < length; i++) {
            containerManagedFields[i] = serializableFields[i].getField();
        }
    }
  }

  // mutator
  public void setCMPFields(Vector cmp_fields) {
    this.cmpFields = (Vector)cmp_fields.clone();
  }

  /**
   * Grows the array to exactly i+1 slots when needed, copying the old entries; e.g. with length 2
   * and i=4 the new length is 5 and slots 2 and 3 stay null.
   */
  public void setContainerManagedFields(int i, Field field) {
    if (containerManagedFields == null ||
        i >= containerManagedFields.length) {
        Field[] temp_field = containerManagedFields;
        containerManagedFields = new Field[i+1];
        if (temp_field != null) {
            int field_length = temp_field.length;
            for (int k = 0; k < field_length; k++)
                containerManagedFields[k] = temp_field[k];
        }
    }
    containerManagedFields[i] = field;
  }

  public void setContainerManagedFields(Field fields[]) {
    containerManagedFields = fields;
  }

  public void setPrimaryKeyClassName(String pkClassName) {
    primaryKeyClassName = pkClassName;
  }

  public void setPrimaryKeyField(String field) {
    primaryKeyField = field;
  }

  private void writeObject(ObjectOutputStream out)
        throws IOException {
    if (containerManagedFields == null) {
        serializableFields = null;
    }
    else {
        int length = containerManagedFields.length;
        serializableFields = new SerializableField[length];
        for (int i = 0; i < length; i++) {
            serializableFields[i] =
            new SerializableField(containerManagedFields[i]);
        }
    }
    out.defaultWriteObject();
  }
}
