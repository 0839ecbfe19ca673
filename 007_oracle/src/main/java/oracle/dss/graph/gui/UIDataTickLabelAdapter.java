package oracle.dss.graph.gui;

import oracle.dss.graph.UIDataTickLabel;

/**
 * Font and text rotation of a value axis tick label as the panels hold them, with changed flags
 * (the font flag is the one UIGraphFontAttributeAdapter keeps).
 */
public class UIDataTickLabelAdapter extends UIGraphFontAttributeAdapter implements UIDataTickLabel
{
    public int getTextRotation()
    {
        return m_textRotation;
    }

    /**
     * Marks rotation changed on every call and stores it unchecked; the font's changed flag is
     * separate.
     */
    public void setTextRotation(int value)
    {
        setTextRotationChanged(true);
        m_textRotation = value;
    }

    public boolean isTextRotationChanged()
    {
        return m_textRotationChanged;
    }

    public void setTextRotationChanged(boolean yesNo)
    {
        m_textRotationChanged = yesNo;
    }

    protected int m_textRotation;
    protected boolean m_textRotationChanged;
}
