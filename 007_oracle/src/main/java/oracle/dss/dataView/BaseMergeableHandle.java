package oracle.dss.dataView;

import java.io.Serializable;

/**
 * Base of the handles that carry a mergeable setting object (a ViewStyle or a
 * ViewFormat) with its identifier, as ViewStyleHandle and ViewFormatHandle do.
 */
public abstract class BaseMergeableHandle implements Serializable
{
}
