package oracle.jbo.server.rules;

// SKELETON
public class JboVOCompareValidator extends JboCompareValidator
{
}
