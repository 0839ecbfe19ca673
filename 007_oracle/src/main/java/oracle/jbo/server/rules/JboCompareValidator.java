package oracle.jbo.server.rules;

// SKELETON
public class JboCompareValidator extends JboBaseValidator implements JbiValidator
{
}
