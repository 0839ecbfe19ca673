package oracle.jbo.server.util;

// SKELETON
public interface VetoableChangeListener extends java.util.EventListener
{
}
