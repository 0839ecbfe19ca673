package oracle.dss.graph.gui;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.graph.UITitle;

/**
 * Title adapter based on UIGraphFontAttributeAdapter, implementing the UITitle interface.
 */
public class UITitleAdapter extends UIGraphFontAttributeAdapter implements UITitle
{

    /**
     * Returns the text without token substitution.
     */
    public String getUnParseText()
    {
        // Returns m_text as stored, even when a TokenSubstitution is set; getText gives the
        // substituted form.
        return m_text;
    }
    public int getTextRotation()
    {
        return textRotation;
    }

    /**
     * Marks rotation dirty on every call, even when the value is unchanged.
     */
    public void setTextRotation(int rotate)
    {
        setTextRotationChanged(true);
        textRotation = rotate;
    }

    public boolean isTextRotationChanged()
    {
        return textRotationChanged;
    }

    public void setTextRotationChanged(boolean changed)
    {
        textRotationChanged = changed;
    }

    /**
     * This method sets the title.
     * @param t the text to be displayed
     */
    public void setText(String t)
    {
        // Marks the text dirty on every call, including repeats of the same text. A null text is
        // stored as given.
        setTextChanged(true);
        m_text = t;
    }

    /**
     * This method gets the title, with tokens substituted when a
     * TokenSubstitution has been set.
     * @return the text being displayed
     */
    public String getText()
    {
        // Substitution runs on every read and never rewrites m_text.
        if (m_tokenSubstitution != null)
            return m_tokenSubstitution.getParsedString(m_text);
        return m_text;
    }

    /**
     * This method sets the dirty bit of <code>text</code>.
     * The <code>setText</code> method sets the dirty bit as true internally.
     * Conversely, when the dirty bit should be set as false, the
     * <code>setTextChanged</code> method needs to be explicitly called.
     * @param changed true to set dirty bit, false otherwise.
     */
    public void setTextChanged(boolean changed)
    {
       m_textChanged = changed;
    }

    /**
     * This method returns the dirty bit of <code>text</code>.
     * @return true if dirty bit is set, false otherwise.
     */
    public boolean isTextChanged()
    {
       return m_textChanged;
    }

    /**
     * This method sets the visible switch. Indicates whether the title should be displayed.
     * @param b the visible switch.
     */
    public void setVisible(boolean b)
    {
        // Any call marks visibility dirty, including setting the current value.
        setVisibleChanged(true);
        m_visible = b;
    }

    /**
    * This method gets the visible switch. Indicates whether the title should be displayed.
    * @return the visible switch.
    */
    public boolean isVisible()
    {
        // Returns false until setVisible is called, since m_visible has no initializer.
        return m_visible;
    }

    /**
     * This method returns the dirty bit of <code>Visible</code>
     * @see #setVisibleChanged
     */
    public boolean isVisibleChanged()
    {
	return m_visibleChanged;
    }

    /**
     * This sets the dirty bit of <code>Visible</code>
     */
    public void setVisibleChanged(boolean changed)
    {
	 m_visibleChanged = changed;
    }

    /**
     * This method sets the horizontalAlignment.
     * @param horizontalAlignment the title's horizontalAlignment.
     */
    public void setHorizontalAlignment(int horizontalAlignment)
    {
        setHorizontalAlignmentChanged(true);
        m_align = horizontalAlignment;
    }

    /**
     * This method gets the horizontalAlignment
     * @return horizontalAlignment the title's horizontalAlignment.
     */
    public int getHorizontalAlignment()
    {
        return m_align;
    }

    /**
     * This method sets the dirty bit of <code>horizontalAlignment</code>.
     *  The <code>setHorizontalAlignment</code> method sets the dirty
     *  bit as true internally.
     *  Conversely, when the dirty bit should be set as false, the
     *  <code>setHorizontalAlignmentChanged</code> method needs to be explicitly called.
     *
     * @param changed true to set dirty bit, false otherwise.
     */
    public void setHorizontalAlignmentChanged(boolean changed)
    {
        m_alignChanged = changed;
    }

    /**
     * This method returns the dirty bit of <code>horizontalAlignment</code>
     * @return true if dirty bit is set, false otherwise.
     */
    public boolean isHorizontalAlignmentChanged()
    {
        return m_alignChanged;
    }

    /**
     * Passing null turns substitution off, so getText then returns the raw text.
     */
    protected void setTokenSubstitution(TokenSubstitution tokenSubstitution)
    {
        m_tokenSubstitution = tokenSubstitution;
    }

//	~ Instance/static variables .............................................
    private int textRotation;
    /**
     * Starts empty rather than null, so both text getters return an empty string before setText is
     * called.
     */
    private String m_text = "";
    private boolean m_visible;
    private int     m_align;
    private boolean m_alignChanged = false;
    private boolean m_visibleChanged = false;
    private boolean m_textChanged = false;
    private boolean textRotationChanged = false;
    private TokenSubstitution m_tokenSubstitution  = null;
}
