package oracle.jbo.server.rules;

// SKELETON
public class JboVOListValidator extends JboListValidator
{
}
