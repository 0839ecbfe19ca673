/*
 * Extends FillAdapter with a border colour and a border transparency setting, each paired with a
 * changed flag that its setter sets to true. A frame attached through setUIBaseFrameAdapter is
 * sent fill colour changes, so it stays in step with this adapter.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.UIBaseFrame;

public class UIBaseFrameAdapter extends FillAdapter implements UIBaseFrame
{

    public UIBaseFrameAdapter()
    {
        m_borderColorChanged = false;
        m_borderTransparentChanged = false;
    }

    public void setUIBaseFrameAdapter(UIBaseFrame pieOrPlot)
    {
        m_pieOrPlot = pieOrPlot;
    }

    public void setFillColor(Color newColor)
    {
        // The local value is stored first, so it is kept even when no frame is attached.
        super.setFillColor(newColor);
        if(m_pieOrPlot == null)
            return;
        Color uiPlotFill = m_pieOrPlot.getFillColor();
        // This is a reference comparison, so an equal colour held in a different object is still
        // forwarded.
        if(uiPlotFill != newColor)
            m_pieOrPlot.setFillColor(newColor);
    }

    public Color getBorderColor()
    {
        return m_borderColor;
    }

    public void setBorderColor(Color newColor)
    {
        setBorderColorChanged(true);
        m_borderColor = newColor;
    }

    public boolean isBorderTransparent()
    {
        return m_borderTransparent;
    }

    public void setBorderTransparent(boolean yesNo)
    {
        setBorderTransparentChanged(true);
        m_borderTransparent = yesNo;
    }

    public boolean isBorderColorChanged()
    {
        return m_borderColorChanged;
    }

    public void setBorderColorChanged(boolean yesNo)
    {
        m_borderColorChanged = yesNo;
    }

    public boolean isBorderTransparentChanged()
    {
        return m_borderTransparentChanged;
    }

    public void setBorderTransparentChanged(boolean yesNo)
    {
        m_borderTransparentChanged = yesNo;
    }

    protected UIBaseFrame m_pieOrPlot;
    protected Color m_borderColor;
    protected boolean m_borderTransparent;
    protected boolean m_borderColorChanged;
    protected boolean m_borderTransparentChanged;
}
