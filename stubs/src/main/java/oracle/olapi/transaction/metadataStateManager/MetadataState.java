// Stand-in for the OLAP API (oracle.olapi): the state of a Template. Implementations are
// Cloneable with a public clone(), which the Template uses to copy states.
package oracle.olapi.transaction.metadataStateManager;

public interface MetadataState
{
}
