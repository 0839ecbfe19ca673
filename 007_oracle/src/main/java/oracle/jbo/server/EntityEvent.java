package oracle.jbo.server;

// SKELETON
public class EntityEvent extends java.util.EventObject
{
}
