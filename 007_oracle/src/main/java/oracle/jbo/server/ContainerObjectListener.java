package oracle.jbo.server;

// SKELETON
public interface ContainerObjectListener extends java.util.EventListener
{
}
