/*
 * Holds the marker text's visibility and placement for the panels, each with a changed flag that
 * its setter raises and that only the matching setXxxChanged call lowers; the font and its flag
 * come from UIGraphFontAttributeAdapter.
 */
package oracle.dss.graph.gui;

import oracle.dss.graph.UIMarkerText;

/**
 * Visibility, placement and font of the marker (data) text as the panels hold them, with changed
 * flags.
 */
public class UIMarkerTextAdapter extends UIGraphFontAttributeAdapter implements UIMarkerText
{
    public boolean isVisible()
    {
        return m_visible;
    }

    public void setVisible(boolean value)
    {
        // The flag is raised before the value is stored, and also when the new value equals the
        // old one, so any call to this setter counts as a change.
        setVisibleChanged(true);
        m_visible = value;
    }

    public boolean isVisibleChanged()
    {
        return m_visibleChanged;
    }

    public void setVisibleChanged(boolean yesNo)
    {
        m_visibleChanged = yesNo;
    }

    public int getMarkerTextPlace()
    {
        return m_markerTextPlace;
    }

    public void setMarkerTextPlace(int value)
    {
        setMarkerTextPlaceChanged(true);
        m_markerTextPlace = value;
    }

    public boolean isMarkerTextPlaceChanged()
    {
        return m_markerTextPlaceChanged;
    }

    public void setMarkerTextPlaceChanged(boolean yesNo)
    {
        m_markerTextPlaceChanged = yesNo;
    }

    protected boolean m_visible;
    protected boolean m_visibleChanged;
    protected int m_markerTextPlace;
    protected boolean m_markerTextPlaceChanged;
}
