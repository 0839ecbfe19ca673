/*
 * Adds automatic rotation and three tick label skip settings (mode, count and first) to the text
 * rotation and font inherited from UIDataTickLabelAdapter. Each value has its own changed flag.
 * The setter raises the flag before storing the value, even when the value is the same. The flag
 * stays raised until setXxxChanged(false) is called, so the flags show every property set since
 * they were last cleared.
 */
package oracle.dss.graph.gui;

import oracle.dss.graph.UITickLabel;

/**
 * Font, rotation and label skipping of the group axis tick labels as the panels hold them, with
 * changed flags.
 */
public class UITickLabelAdapter extends UIDataTickLabelAdapter implements UITickLabel
{
    public int getAutomaticRotation()
    {
        return m_automaticRotation;
    }

    public void setAutomaticRotation(int value)
    {
        setAutomaticRotationChanged(true);
        m_automaticRotation = value;
    }

    public boolean isAutomaticRotationChanged()
    {
        return m_automaticRotationChanged;
    }

    /**
     * Clearing or raising the flag leaves the stored rotation value as it is.
     */
    public void setAutomaticRotationChanged(boolean yesNo)
    {
        m_automaticRotationChanged = yesNo;
    }

    public int getTickLabelSkipMode()
    {
        return m_tickLabelSkipMode;
    }

    /**
     * The skip values are stored exactly as given; nothing here checks their range, so count or
     * first may be zero or negative.
     */
    public void setTickLabelSkipMode(int value)
    {
        setTickLabelSkipModeChanged(true);
        m_tickLabelSkipMode = value;
    }

    public boolean isTickLabelSkipModeChanged()
    {
        return m_tickLabelSkipModeChanged;
    }

    public void setTickLabelSkipModeChanged(boolean yesNo)
    {
        m_tickLabelSkipModeChanged = yesNo;
    }

    public int getTickLabelSkipCount()
    {
        return m_tickLabelSkipCount;
    }

    public void setTickLabelSkipCount(int value)
    {
        setTickLabelSkipCountChanged(true);
        m_tickLabelSkipCount = value;
    }

    public boolean isTickLabelSkipCountChanged()
    {
        return m_tickLabelSkipCountChanged;
    }

    public void setTickLabelSkipCountChanged(boolean yesNo)
    {
        m_tickLabelSkipCountChanged = yesNo;
    }

    public int getTickLabelSkipFirst()
    {
        return m_tickLabelSkipFirst;
    }

    public void setTickLabelSkipFirst(int value)
    {
        setTickLabelSkipFirstChanged(true);
        m_tickLabelSkipFirst = value;
    }

    public boolean isTickLabelSkipFirstChanged()
    {
        return m_tickLabelSkipFirstChanged;
    }

    public void setTickLabelSkipFirstChanged(boolean yesNo)
    {
        m_tickLabelSkipFirstChanged = yesNo;
    }

    protected int m_automaticRotation;
    protected boolean m_automaticRotationChanged;
    protected int m_tickLabelSkipMode;
    protected boolean m_tickLabelSkipModeChanged;
    protected int m_tickLabelSkipCount;
    protected boolean m_tickLabelSkipCountChanged;
    protected int m_tickLabelSkipFirst;
    protected boolean m_tickLabelSkipFirstChanged;
}
