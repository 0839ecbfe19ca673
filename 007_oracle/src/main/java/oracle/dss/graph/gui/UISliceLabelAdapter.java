package oracle.dss.graph.gui;

import oracle.dss.graph.UISliceLabel;

/**
 * Font and text type of the pie slice labels as the panels hold them, with changed flags.
 */
public class UISliceLabelAdapter extends UIGraphFontAttributeAdapter implements UISliceLabel
{
    public int getTextType()
    {
        return m_textType;
    }

    /**
     * Marks the text type changed on every call, even with the same value; the font flags are kept
     * apart.
     */
    public void setTextType(int value)
    {
        setTextTypeChanged(true);
        m_textType = value;
    }

    public boolean isTextTypeChanged()
    {
        return m_textTypeChanged;
    }

    public void setTextTypeChanged(boolean yesNo)
    {
        m_textTypeChanged = yesNo;
    }

    protected int m_textType;
    protected boolean m_textTypeChanged;
}
