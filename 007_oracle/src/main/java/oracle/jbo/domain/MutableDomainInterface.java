package oracle.jbo.domain;

/**
 * A domain whose value can change in place; its owner is told the attribute index.
 */
public interface MutableDomainInterface extends DomainInterface
{
}
