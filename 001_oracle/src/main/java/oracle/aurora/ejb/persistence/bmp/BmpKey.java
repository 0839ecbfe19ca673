/*
 * Wraps a primary key so BMP beans can be indexed by value in hash tables.
 */
package oracle.aurora.ejb.persistence.bmp;

import oracle.aurora.ejb.persistence.BeanIdentifier;

public class BmpKey implements BeanIdentifier
{
    private Object primaryKey;

    public BmpKey(Object pk)
    {
        primaryKey = pk;
    }

    public Object getPrimaryKey()
    {
        return primaryKey;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof BmpKey))
            return false;
        Object other = ((BmpKey) o).primaryKey;
        // Null keys equal each other; an OcmpKey holding the same value is never equal, since only
        // BmpKey passes the type check.
        return primaryKey == null ? other == null : primaryKey.equals(other);
    }

    public int hashCode()
    {
        return primaryKey == null ? 0 : primaryKey.hashCode();
    }
}
