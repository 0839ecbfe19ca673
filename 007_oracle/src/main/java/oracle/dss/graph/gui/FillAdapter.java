package oracle.dss.graph.gui;

import java.awt.Color;
import oracle.dss.graph.Fill;

/**
 * Fill color and fill transparency of a graph part as the editing panels hold them, each with a
 * changed flag that its setter raises; apply copies only changed settings to the graph.
 */
public class FillAdapter implements Fill
{
    public Color getFillColor()
    {
        return m_fillColor;
    }

    /**
     * The changed flag is raised on every call, even with the same value, so apply copies it
     * again.
     */
    public void setFillColor(Color value)
    {
        setFillColorChanged(true);
        m_fillColor = value;
    }

    public boolean isFillColorChanged()
    {
        return m_fillColorChanged;
    }

    /**
     * Only these flag setters lower a flag; the value setters never do.
     */
    public void setFillColorChanged(boolean yesNo)
    {
        m_fillColorChanged = yesNo;
    }

    public boolean isFillTransparent()
    {
        return m_fillTransparent;
    }

    public void setFillTransparent(boolean value)
    {
        setFillTransparentChanged(true);
        m_fillTransparent = value;
    }

    public boolean isFillTransparentChanged()
    {
        return m_fillTransparentChanged;
    }

    public void setFillTransparentChanged(boolean yesNo)
    {
        m_fillTransparentChanged = yesNo;
    }

    protected Color m_fillColor;
    protected boolean m_fillColorChanged;
    protected boolean m_fillTransparent;
    protected boolean m_fillTransparentChanged;
}
