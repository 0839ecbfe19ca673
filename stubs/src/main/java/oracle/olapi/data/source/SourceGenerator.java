// Stand-in for the OLAP API (oracle.olapi): builds the Source of a Template from its state.
package oracle.olapi.data.source;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

public interface SourceGenerator
{
  Source generateSource(MetadataState state);
}
