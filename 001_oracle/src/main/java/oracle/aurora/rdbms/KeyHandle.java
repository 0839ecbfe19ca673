package oracle.aurora.rdbms;

/**
 * The probe used to find a cached handle by name, schema and type: Handle.equals and hashCode
 * look only at those, so a KeyHandle set to them matches the cached handle. It has no index, so
 * it is never cached itself.
 */
class KeyHandle extends Handle
{
    private int type;

    KeyHandle ()
    {
	super(null, null, 0, null);
    }

    void
    init(String name, Schema schema, int type)
    {
	this.name = name;
	this.schema = schema;
	this.type = type;
    }

    public int
    type()
    {
	return type;
    }
}
