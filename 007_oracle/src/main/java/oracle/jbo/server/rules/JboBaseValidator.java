package oracle.jbo.server.rules;

// SKELETON
public class JboBaseValidator 
{
}
