package oracle.jbo.server;

// SKELETON
public class SQL92SQLBuilderImpl extends BaseSQLBuilderImpl
{
}
