package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/**
 * The databody (the data cells) of a thin grid view.
 */
public interface GridViewDatabody extends Styleable, ViewComponent
{
}
