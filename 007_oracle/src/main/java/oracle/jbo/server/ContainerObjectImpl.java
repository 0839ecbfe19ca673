package oracle.jbo.server;

// SKELETON
public class ContainerObjectImpl extends ComponentObjectImpl
{
}
