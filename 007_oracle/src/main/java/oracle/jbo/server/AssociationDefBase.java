package oracle.jbo.server;

// SKELETON
public class AssociationDefBase extends oracle.jbo.mom.DefinitionObject
{
}
