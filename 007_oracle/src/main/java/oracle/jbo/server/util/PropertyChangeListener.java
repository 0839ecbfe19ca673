package oracle.jbo.server.util;

// SKELETON
public interface PropertyChangeListener extends java.util.EventListener
{
}
