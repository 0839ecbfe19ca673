package oracle.jbo.server;

// SKELETON
public interface EntityListener extends java.util.EventListener
{
}
