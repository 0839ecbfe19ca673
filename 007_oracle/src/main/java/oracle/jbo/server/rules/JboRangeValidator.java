package oracle.jbo.server.rules;

// SKELETON
public class JboRangeValidator extends JboBaseValidator implements JbiValidator
{
}
