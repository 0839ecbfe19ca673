/*
 * Keeps attribute definitions in two views that must stay in step: a Hashtable keyed by name for
 * name lookups, and an array ordered by position for index lookups. Each add or remove updates
 * both. New attributes can only be appended, by copying the array into one a slot longer. Removal
 * copies the array into one a slot shorter and renumbers the entries that follow.
 */
package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.InvalidDefNameException;
import oracle.jbo.NoDefException;
import oracle.jbo.StructureDef;

/**
 * A helper type handling the work for managing attribute definitions.
**/
public class StructureDefHelper implements StructureDef {
    protected Hashtable attributes;    // Attribute definitions keyed by name
    /**
     * Entry i holds the definition whose index is i; removeViewLinkAccessor depends on this when
     * it finds a slot with getIndex().
     */
    protected AttributeDef[] attributeList = null;

    public AttributeDef[] getAttributeDefs() {
        return attributeList;
    }

    public int getAttributeCount() {
        return attributeList.length;
    }

    /**
     * Unlike lookupAttributeDef, a name that is not in the table throws NoDefException instead of
     * returning null.
     */
    public AttributeDef findAttributeDef(String name) {
        AttributeDef attrDef = null;
        // A null name is rejected before the lookup, because Hashtable.get would throw
        // NullPointerException on a null key.
        if (name == null)
            throw new InvalidDefNameException(131, name);
        attrDef = (AttributeDef)attributes.get(name);
        if (attrDef != null)
            return attrDef;
        throw new NoDefException(131, name);
    }

    public AttributeDef lookupAttributeDef(String name) {
        if (name == null)
            throw new InvalidDefNameException(131, name);

        AttributeDef attrDef = (AttributeDef)attributes.get(name);
        if (attrDef != null) {
            return attrDef;
        }
        return null;
    }

    public AttributeDef getAttributeDef(int attrNum) {
        return attributeList[attrNum];
    }

    protected AttributeDefHelper getNewAttributeDefHelper() { return null; }

    /**
     * Only appends: any index other than the current count returns null and leaves both
     * collections unchanged. For example, with 3 attributes, index 3 adds a fourth at position 3,
     * while index 2 returns null.
     */
    public AttributeDef addDynamicAttribute(String columnName, int index) {
        if (index != attributeList.length) {
            return null;
        } else {
            AttributeDefHelper newAttrList[] = new AttributeDefHelper[attributeList.length + 1];
            AttributeDefHelper newAttrDef = getNewAttributeDefHelper();
            newAttrDef.setAttributeKind((byte) 4);    // dynamic attribute
            newAttrDef.setName(columnName);
            newAttrDef.setIndex(index);
            // Old entries are copied first, and the new definition goes into the last slot before
            // the array reference is swapped.
            System.arraycopy(attributeList, 0, newAttrList, 0, attributeList.length);
            newAttrList[attributeList.length] = newAttrDef;
            attributeList = newAttrList;
            attributes.put(columnName, newAttrDef);
            return newAttrDef;
        }
    }

    public AttributeDef addViewLinkAccessor(String name, int index) {
        if (index != attributeList.length) {
            return null;
        } else {
            AttributeDefHelper newAttrList[] = new AttributeDefHelper[attributeList.length + 1];
            AttributeDefHelper newAttrDef = getNewAttributeDefHelper();
            newAttrDef.setName(name);
            newAttrDef.setColumnName(name);
            newAttrDef.setIndex(index);
            try {
                // Class.forName declares the checked ClassNotFoundException, which sneakyThrow
                // rethrows as is.
                newAttrDef.setObjectClass(Class.forName("oracle.jbo.RowIterator"));
            } catch (ClassNotFoundException e) {
                throw sneakyThrow(e);
            }
            newAttrDef.setAttributeKind((byte) 6);    // view link accessor
            newAttrDef.setType(-1);                   // unknown type
            newAttrDef.setUpdateable((byte) 0);       // not updateable
            System.arraycopy(attributeList, 0, newAttrList, 0, attributeList.length);
            newAttrList[attributeList.length] = newAttrDef;
            attributeList = newAttrList;
            attributes.put(name, newAttrDef);
            return newAttrDef;
        }
    }

    /**
     * The definition's index gives the slot to drop. For example, removing index 1 of 4 keeps
     * entry 0, moves entries 2 and 3 down to slots 1 and 2, and sets their indices to 1 and 2.
     */
    public void removeViewLinkAccessor(AttributeDef attrDef) {
        int index = attrDef.getIndex();
        AttributeDef newAttrList[] = new AttributeDefHelper[attributeList.length - 1];
        System.arraycopy(attributeList, 0, newAttrList, 0, index);
        if (index+1 < attributeList.length) {
           for (int i = index+1; i < attributeList.length; i++) {
               ((AttributeDefHelper)attributeList[i]).setIndex(i-1);
               newAttrList[i-1] = attributeList[i];
           }
        }
        attributeList = newAttrList;
        attributes.remove(attrDef.getName());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception escape undeclared, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
