package oracle.jbo.domain;

/**
 * An owner of domain values (a row or an entity), handed to them through setContext.
 */
public interface DomainOwnerInterface
{
}
