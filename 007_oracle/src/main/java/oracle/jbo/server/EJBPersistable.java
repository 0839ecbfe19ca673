package oracle.jbo.server;

/**
 * Marks the definition objects whose state an EJB container may persist with the bean that
 * uses them (attribute definitions).
 */
public interface EJBPersistable extends java.io.Serializable
{
}
