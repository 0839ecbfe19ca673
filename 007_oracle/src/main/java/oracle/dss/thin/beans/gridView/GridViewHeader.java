package oracle.dss.thin.beans.gridView;

/**
 * A header (row or column) of a thin grid view. It is a grid view header, so
 * the header XML of the grid views reads and writes it.
 */
public interface GridViewHeader extends oracle.dss.gridView.GridViewHeader
{
}
