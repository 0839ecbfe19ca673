package oracle.jbo.server.rules;

// SKELETON
public class JboMethodValidator extends JboBaseValidator implements JbiValidator
{
}
