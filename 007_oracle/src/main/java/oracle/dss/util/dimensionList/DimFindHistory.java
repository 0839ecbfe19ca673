package oracle.dss.util.dimensionList;

/**
 * The history of the searches of a <code>DimensionListPanel</code>'s find
 * tool; the panel keeps a place for it.
 */
public class DimFindHistory
{
}
