package oracle.dss.table;

import oracle.dss.gridView.UIGridView;

/**
 * The table as its panels see it.
 */
public interface UITable extends UIGridView
{
}
