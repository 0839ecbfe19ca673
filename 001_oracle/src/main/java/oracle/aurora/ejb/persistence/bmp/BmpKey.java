package oracle.aurora.ejb.persistence.bmp;

import oracle.aurora.ejb.persistence.BeanIdentifier;

/**
 * Wraps the primary key as given, which may be any object.
 */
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
}
