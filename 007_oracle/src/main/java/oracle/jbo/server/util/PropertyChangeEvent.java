package oracle.jbo.server.util;

// SKELETON
public class PropertyChangeEvent extends java.util.EventObject
{
}
