package oracle.dss.graph.gui;

import oracle.dss.graph.UIBase3DPanel;

/**
 * Fill and border of a 3D floor or wall as the panels hold them, and whether the walls and floor
 * share these settings; each with a changed flag.
 */
public class UIBase3DPanelAdapter extends UIBaseFrameAdapter implements UIBase3DPanel
{
    public boolean isSharePanelProperties()
    {
        return m_sharePanelProperties;
    }

    /**
     * Marks sharing changed on every call, same value or not; the fill and border flags come from
     * UIBaseFrameAdapter.
     */
    public void setSharePanelProperties(boolean value)
    {
        setSharePanelPropertiesChanged(true);
        m_sharePanelProperties = value;
    }

    public boolean isSharePanelPropertiesChanged()
    {
        return m_sharePanelPropertiesChanged;
    }

    public void setSharePanelPropertiesChanged(boolean yesNo)
    {
        m_sharePanelPropertiesChanged = yesNo;
    }

    protected boolean m_sharePanelProperties;
    protected boolean m_sharePanelPropertiesChanged;
}
