package oracle.jbo.common;

/**
 * Base of the classes whose constructor makes the JboTypeMap entries of one database.
 */
public class JboTypeMapEntries
{
}
