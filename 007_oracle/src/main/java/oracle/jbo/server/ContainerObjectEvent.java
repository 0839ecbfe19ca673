package oracle.jbo.server;

// SKELETON
public class ContainerObjectEvent extends java.util.EventObject
{
}
