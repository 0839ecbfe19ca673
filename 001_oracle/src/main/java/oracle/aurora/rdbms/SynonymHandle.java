package oracle.aurora.rdbms;

/**
 * A handle to a synonym: a name in one schema for an object of another.
 */
public class SynonymHandle extends Handle
{
    protected
    SynonymHandle (String name, Schema schema, long index, byte[] timestamp)
    {
	super(name, schema, index, timestamp);
    }

    public int
    type()
    {
	return SYNONYM;
    }
}
