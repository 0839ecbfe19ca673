package oracle.jbo.server;

// SKELETON
public class JboMandatoryAttributesValidator implements oracle.jbo.server.rules.JbiValidator
{
}
