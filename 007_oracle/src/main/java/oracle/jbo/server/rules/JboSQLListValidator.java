package oracle.jbo.server.rules;

// SKELETON
public class JboSQLListValidator extends JboListValidator
{
}
