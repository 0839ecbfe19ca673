package oracle.jbo.server;

// SKELETON
public class JboPrecisionScaleValidator implements oracle.jbo.server.rules.JbiValidator
{
}
