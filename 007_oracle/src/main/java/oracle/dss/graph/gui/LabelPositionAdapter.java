package oracle.dss.graph.gui;

import oracle.dss.graph.LabelPosition;

/**
 * Position of the slice labels as the panels hold it, with a changed flag.
 */
public class LabelPositionAdapter implements LabelPosition
{
    public int getLabelPosition()
    {
        return m_labelPosition;
    }

    /**
     * Marks the position changed on every call, even with the value it already holds; the value is
     * not checked.
     */
    public void setLabelPosition(int value)
    {
        setLabelPositionChanged(true);
        m_labelPosition = value;
    }

    public boolean isLabelPositionChanged()
    {
        return m_labelPositionChanged;
    }

    public void setLabelPositionChanged(boolean yesNo)
    {
        m_labelPositionChanged = yesNo;
    }

    protected int m_labelPosition;
    protected boolean m_labelPositionChanged;
}
