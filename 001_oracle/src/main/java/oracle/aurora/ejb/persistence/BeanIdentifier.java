/*
 * Opaque handle for an entity bean, exposing its primary key.
 */
package oracle.aurora.ejb.persistence;

public interface BeanIdentifier
{
    public Object getPrimaryKey();
}
