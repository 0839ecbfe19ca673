package oracle.jbo.server.rules;

// SKELETON
public class JboSQLCompareValidator extends JboCompareValidator
{
}
