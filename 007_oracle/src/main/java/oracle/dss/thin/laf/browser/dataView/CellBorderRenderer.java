/*
 * Turns the per-side border settings of a ViewStyle into a CSS inline style on a div and stores it
 * on a CellBorderBean before the base prerender runs. Each side is read into a BorderSide, which
 * keeps only the values the ViewStyle marks as used. When all four sides compare equal, one
 * shorthand "border" property is written; otherwise four per-side properties are written. A static
 * helper reports whether any side has its border style flag set.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.browser.BlafRenderer;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.dataView.CellBorderBean;

/**
 * A renderer that get's the right border attributes for an 
 * ViewStyle and returns a style that then gets inherited by 
 * the different parts of the CellBorderBean 
 */
public class CellBorderRenderer extends BlafRenderer
{
    protected String getElementName(RenderingContext rc, UINode uiNode) { return "div"; }

    /**
     * Set the appropriate properties in the inline style for the
     * CellBorderBean based on the userstyle.
     */
    protected void prerender(RenderingContext arc, UINode uiNode) throws IOException
    {
        CSSStyle         style;

        // Side codes: 1 = top, 4 = bottom, 2 = left, 8 = right
        ViewStyle        userStyle  = (ViewStyle) uiNode.getAttributeValue(arc, CellBorderBean.VIEWSTYLE_ATTR);
        // A null ViewStyle fails here, because the BorderSide constructor calls into it.
        BorderSide       top        = new BorderSide(userStyle, 1);
        BorderSide       bottom     = new BorderSide(userStyle, 4);
        BorderSide       left       = new BorderSide(userStyle, 2);
        BorderSide       right      = new BorderSide(userStyle, 8);

        style = new CSSStyle();

        // For example, if every side is solid with width 2 and no color set, all compare equal and
        // only "border: solid black 2px" is set; if only the top differs, "border-top",
        // "border-bottom", "border-left" and "border-right" are each set.
        if (top.equals(bottom) && top.equals(left) && top.equals(right))
            style = top.getStyle(style, "");
        else
        {
            style = top.getStyle(style, "-top");
            style = bottom.getStyle(style, "-bottom");
            style = left.getStyle(style, "-left");
            style = right.getStyle(style, "-right");
        }

        // Other node types still render, but the computed style is dropped.
        if (uiNode instanceof CellBorderBean)
            ((CellBorderBean)uiNode).setInlineStyle(style);

        // The inline style is set before the base prerender runs, so the base prerender sees it.
        super.prerender(arc, uiNode);
    }

    /** Returns if any part of any of the borders are overridden */
    public static boolean isAnyBorderOverridden(ViewStyle userStyle)
    {
        // Only the border style flags are checked. A side that sets only a color or a width does
        // not count as overridden.
        return userStyle.isBorderStyleUsed(1) ||
               userStyle.isBorderStyleUsed(4) ||
               userStyle.isBorderStyleUsed(2) ||
               userStyle.isBorderStyleUsed(8);
    }

    // Mappings from the LookAndFeel border sides to CSS border sides.
    class BorderSide
    {
        public BorderSide(ViewStyle uStyle, int Side)
        {
            int              lookAndFeelStyle;

            // Only values whose flag is set are loaded. The rest keep the field defaults: width 1,
            // style "none", color null.
            _styleUsed = uStyle.isBorderStyleUsed(Side);
            _colorUsed = uStyle.isBorderColorUsed(Side);
            _widthUsed = uStyle.isBorderWidthUsed(Side);

            if (_colorUsed)
                _color = CSSUtils.getColorValue(uStyle.getBorderColor(Side));
            if (_widthUsed)
                _width = uStyle.getBorderWidth(Side);
            if (_styleUsed)
            {
                lookAndFeelStyle = uStyle.getBorderStyle(Side);
                _style = this.getBorderStyle(lookAndFeelStyle);
            }
        }

        // First the getters
        protected boolean isStyleUsed()
        {
            return _styleUsed;
        }

        protected boolean isWidthUsed()
        {
            return _widthUsed;
        }

        protected boolean isColorUsed()
        {
            return _colorUsed;
        }

        // Compare methods
        protected boolean widthEquals(BorderSide border)
        {
            // When neither side uses width, they match whatever _width holds. When only one uses
            // it, they differ.
            if (border.isWidthUsed() == isWidthUsed())
                if (!isWidthUsed())
                    return true;
                else if (border.getRawBorderWidth() == getRawBorderWidth())
                    return true;
            return false;
        }

        protected boolean colorEquals(BorderSide border)
        {
            if (border.isColorUsed() == isColorUsed())
                if (!isColorUsed())
                    return true;
                else if (border.getBorderColor().equals(getBorderColor()))
                    return true;
            return false;
        }

        protected boolean styleEquals(BorderSide border)
        {
            if (border.isStyleUsed() == isStyleUsed())
                if (!isStyleUsed())
                    return true;
                else if (border.getBorderStyle().equals(getBorderStyle()))
                    return true;
            return false;
        }

        /**
         * This overloads rather than overrides Object.equals, so it is used only when the argument
         * is typed as BorderSide. Fields a side does not use take no part in the match.
         */
        protected boolean equals(BorderSide border)
        {
            return (widthEquals(border) && colorEquals(border) && styleEquals(border));
        }

        // And relevant access methods
        protected String getBorderColor()
        {
            return _color;
        }

        protected String getBorderWidth()
        {
            // For example, a width of 3 yields "3px".
            return new StringBuffer().append(Integer.toString(_width)).append("px").toString();
        }

        protected int getRawBorderWidth()
        {
            return _width;
        }

        // Take the Look and Feel BorderStyles and map them to HTML
        private String getBorderStyle(int style)
        {
            String borderStyle = null;

            // Several codes share a CSS value: 2 and 5 both give dashed, and 3 and 4 both give
            // dotted. Any unlisted code gives "none".
            switch (style)
            {
            case 1:
                borderStyle = "solid";
                break;
            case 2:
            case 5:
                borderStyle = "dashed";
                break;
            case 3:
            case 4:
                borderStyle = "dotted";
                break;
            case 6:
                borderStyle = "double";
                break;
            default:
                borderStyle = "none";
                break;
            }
            return borderStyle;
        }

        protected String getBorderStyle()
        {
            return _style;
        }

        // This gets a side's CSSStyle based on the sides info.
        // The CSSStyles are then merged together by
        // methods outside of this class
        protected CSSStyle getStyle(CSSStyle style, String Side)
        {
            String         styleBuffer;

            // If the style is not used, the side gets "none" even when a color or width is set.
            // Otherwise missing parts fall back to black and 1px, so style "dotted" with only
            // width 4 becomes "dotted black 4px". The property name is "border" plus the suffix,
            // and the passed-in style is changed and returned.
            if (_styleUsed)
            {
                styleBuffer = "";
                styleBuffer = getBorderStyle();
                if (_colorUsed)
                    styleBuffer = new StringBuffer().append(styleBuffer).append(" ").append(getBorderColor()).toString();
                else
                    styleBuffer = new StringBuffer().append(styleBuffer).append(" black").toString();
                if (_widthUsed)
                    styleBuffer = new StringBuffer().append(styleBuffer).append(" ").append(getBorderWidth()).toString();
                else
                    styleBuffer = new StringBuffer().append(styleBuffer).append(" 1px").toString();

                style.setProperty(new StringBuffer().append("border").append(Side).toString(), styleBuffer);
            }
            else
                style.setProperty(new StringBuffer().append("border").append(Side).toString(), "none");

            return style;
        }

        // The border information storage
        // Declare the variables and set the default values.
        
        private int     _width = 1; // Defaults
        private String  _style = "none";    // Defaults
        private String  _color = null; // Defaults
        private boolean _styleUsed = false; // Defaults
        private boolean _colorUsed = false; // Defaults
        private boolean _widthUsed = false; // Defaults
    }
}
