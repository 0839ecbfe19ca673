/*
 * A page item whose text painters add borders and text decorations taken from the item's
 * appearance. The constructor installs EnhancedTextPainter for the item and, under a bundle key,
 * for its selected value. Each paint lets TextPainter draw first; then, if the appearance is a
 * ViewStyle, it reads per-side border styles, widths and colours and hands them to BorderPainter.
 * Text is drawn one pixel higher, and underline, double underline and strike-through lines are
 * drawn over it according to the ViewStyle.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.BeanInfo;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.PageItem;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * DataviewPageItem internal class.
 *
 */
public class DataviewPageItem extends PageItem implements ViewComponent
{
  public DataviewPageItem( String strName, OneDModel model )
  {
    super( strName, model );

    setPainter( new EnhancedTextPainter( this ) );
    setSelectedValuePainter( new EnhancedTextPainter( this, "pageItem.selectedValue" ) );
    setPainter( new EnhancedTextPainter( this ) );
  }

  /**
   * Fixed ID 4 and name "PageItem" identify this view component; the paging component that holds
   * it uses 3.
   */
  public int getID()
  {
    return 4;
  }

  public String getComponentName()
  {
    return "PageItem";
  }

  public BeanInfo getBeanInfo()
  {
    return null;
  }

  //--- PRIVATE CLASSES ----------------------------------------------

  private static class EnhancedTextPainter extends TextPainter
  {
    /**
     * The item whose appearance supplies border and decoration settings at paint time.
     */
    private final DataviewPageItem pageItem;

    public EnhancedTextPainter( DataviewPageItem pageItem )
    {
      super();
      this.pageItem = pageItem;
    }

    public EnhancedTextPainter( DataviewPageItem pageItem, String bundleKey )
    {
      super( bundleKey );
      this.pageItem = pageItem;
    }

    public void paint( PaintContext context, Graphics g, int x, int y, int width, int height )
    {
      super.paint( context, g, x, y, width, height );
      ViewStyle app = null;
      try
      {
        // An appearance that is not a ViewStyle ends painting here: the base text is drawn but no
        // border.
        app = (ViewStyle)pageItem.getAppearance();
      }
      catch ( ClassCastException cce )
      {
        return;
      }
      
      // -1 and null mean not set; only widths and colours flagged as used in the ViewStyle replace
      // them.
      int _lineWidth    = -1;
      Color _color      = null;
    
      // border sides: 1 = top, 2 = left, 4 = bottom, 8 = right, 15 = all
      int _top          = app.getBorderStyle( 1 );
      int _bottom       = app.getBorderStyle( 4 );
      int _left         = app.getBorderStyle( 2 );
      int _right        = app.getBorderStyle( 8 );
      
      int _topWidth     = -1;
      int _bottomWidth  = -1;
      int _leftWidth    = -1;
      int _rightWidth   = -1;
      
      Color _topColor     = null;
      Color _bottomColor  = null;
      Color _leftColor    = null;
      Color _rightColor   = null;
      
      // The all-sides width and colour are read alongside the per-side ones, and BorderPainter
      // receives both sets.
      if ( app.isBorderWidthUsed( 15 ) )
        _lineWidth = app.getBorderWidth( 15 );
      
      if ( app.isBorderWidthUsed( 2 ) )
          _leftWidth = app.getBorderWidth( 2 );
                
      if ( app.isBorderWidthUsed( 8 ) )
        _rightWidth = app.getBorderWidth( 8 );
  
      if ( app.isBorderWidthUsed( 1 ) )
        _topWidth = app.getBorderWidth( 1 );
      
      if ( app.isBorderWidthUsed( 4 ) )
        _bottomWidth = app.getBorderWidth( 4 );

      if ( app.isBorderColorUsed( 15 ) )
        _color = app.getBorderColor( 15 );
  
      if ( app.isBorderColorUsed( 2 ) )
        _leftColor = app.getBorderColor( 2 );
  
      if ( app.isBorderColorUsed( 8 ) )
        _rightColor = app.getBorderColor( 8 );
  
      if ( app.isBorderColorUsed( 1 ) )
        _topColor = app.getBorderColor( 1 );
  
      if ( app.isBorderColorUsed( 4 ) )
        _bottomColor = app.getBorderColor( 4 );
      
      // The border rectangle lies 3 pixels outside the painted area on each side: for x 10 and
      // width 50 it spans x 7 to 63.
      BorderPainter.paintBorder( g, 
      x - 3, 
      y - 3, 
      width + 6, 
      height + 6, 
      _lineWidth, 
      _color, 
      _top, 
      _bottom, 
      _left, 
      _right, 
      _topWidth, 
      _bottomWidth, 
      _leftWidth, 
      _rightWidth, 
      _topColor, 
      _bottomColor, 
      _leftColor, 
      _rightColor );
    }
    
    protected int paintText( PaintContext context, 
                             Graphics g, 
                             FontMetrics metrics, 
                             String text, 
                             int x, 
                             int y, 
                             int availableWidth, 
                             float alignmentX, 
                             int mnemonicIndex )
    {

      // The lowered y is also passed to drawEnhancedFont, so the decorations move up by the same
      // pixel.
      y--; // paint the text one pixel higher
      int retVal = super.paintText( context, g, metrics, text, x, y, availableWidth, alignmentX, mnemonicIndex );
      drawEnhancedFont( context, g, metrics, text, x, y, availableWidth, alignmentX );
      return retVal;
    }

    protected void drawEnhancedFont( PaintContext context, Graphics g, FontMetrics metrics, String text, int x, int y, int availableWidth, float alignmentX )
    {        ViewStyle app = null;
      try
      {
        app = (ViewStyle)pageItem.getAppearance();
      }
      catch ( ClassCastException cce )
      {
        return;
      }
      
      // Shifts one pixel right and down and narrows the width by 2 before fitting the text again
      // with getPaintText, so decoration lengths follow the fitted string.
      x++;
      y++;
      availableWidth -= 2;
      String paintText = this.getPaintText( context, text, metrics, availableWidth );

      // Alignment 0 keeps the left edge; otherwise the spare width is split by alignmentX, so
      // width 100, string width 60 and alignmentX 0.5 move x right by 20. A string at least as
      // wide as the space is not shifted.
      if ( alignmentX != 0.0f )
      {
        int stringWidth = metrics.stringWidth( paintText );

        if ( stringWidth < availableWidth )
        {
          x += ( availableWidth - stringWidth ) * alignmentX;
        }
      }

      // vertical justification 2: move the decoration lines up
      if (app.getVerticalJustify() == 2)
        y-=3;

      // Underline sits 2 pixels below the baseline and a double underline adds a second line at 4;
      // if both flags are set, only the single underline is drawn.
      if ( app.isUnderline() )
        g.drawLine( x, y+2, x + metrics.stringWidth( paintText ), y+2 );
      else if ( app.isDoubleUnderline() )
      {
        g.drawLine( x, y+2, x + metrics.stringWidth( paintText ), y+2 );
        g.drawLine( x, y+4, x + metrics.stringWidth( paintText ), y+4 );
      }
      if ( app.isStrikeThrough() )
      {
        // Strike-through is drawn half the font ascent above the baseline, whatever the underline
        // choice.
        g.drawLine( x, y - metrics.getAscent()/2, x + metrics.stringWidth( paintText ), y - metrics.getAscent()/2 );
      }
    }

  }
}
