package oracle.jbo.server;

// SKELETON
public class ViewRowImpl extends RowImpl
{
}
