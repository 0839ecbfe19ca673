/*
 * Toolbar holding one color chooser that shows and edits the fill color of whatever the dataview
 * controller reports as selected: a Background, a graph Series at one series index, or a Fill.
 * selectedAction stores the target in m_selectedObject and m_selectedSeries, loads the target's
 * current color into the chooser and enables it. propertyChange then writes each "selectedColor"
 * change from the chooser back to that target. m_enable is cleared while selectedAction pushes a
 * color into the chooser, so that programmatic change is not written back. cleanUp must come last,
 * since it nulls the chooser field every other method uses.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.util.ErrorHandler;

public class FillColorTool extends JToolBar implements DataviewTool, PropertyChangeListener
{
// public constructor
  public FillColorTool()
  {
    super();

    // The same chooser carries the normal, rollover, selected and disabled icons. It starts on a
    // mid gray and stays disabled until selectedAction finds a selection whose color it can edit.
    m_fillColor = new NewColorChoice1();

    Icon fillcolorwitharrow =
      m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
    ImageIcon lfillcolorimage = makeImage("images/l_fillcolorwitharrow.gif");

    ((ColorChoice)m_fillColor).setIcon(fillcolorwitharrow);
    ((javax.swing.AbstractButton)m_fillColor).setRolloverIcon(lfillcolorimage);
    ((javax.swing.AbstractButton)m_fillColor).setRolloverSelectedIcon(lfillcolorimage);
    ((javax.swing.AbstractButton)m_fillColor).setSelectedIcon(lfillcolorimage);

    ((ColorChoice) m_fillColor).setSelectedColor
        (new java.awt.Color(153, 153, 153));

    Icon fillcolorwitharrow1 =  m_fillColor.getColorIcon
        ("images/fillcolorwitharrow.gif");
    ((ColorChoice)m_fillColor).setDisabledIcon(fillcolorwitharrow1);

    ((javax.swing.JComponent)m_fillColor).
      addPropertyChangeListener(this);

    ((javax.swing.AbstractButton)m_fillColor).setEnabled(false);
    add(m_fillColor);

    setBorder(null);
  }


// implement the DataviewTool interface
  public void selectedAction(ControllerEvent event, Dataview dataview, ToolBar toolBar)
  {
    // Non-series selections keep index 0, so the duplicate check below compares 0 with
    // m_selectedSeries.
    int series = 0;
    Object selection = null;

// If there is no ControllerEvent then ignore it; if there is no
// ComponentHandle then disable the tool.
    if(event == null)
      return;
    ComponentHandle ch = event.getComponentHandle();

    if(ch == null)
    {
      m_selectedObject = null;
      setEnabled(false);
      return;
    }

// If the component is a series then set series variable.
    if( ch instanceof oracle.dss.dataView.DataComponentHandle)
    {
      // Both data and series handles take the Series object from the dataview, which must be a
      // Graph or the cast fails. The index is kept so that one Series object can stand for many
      // series.
      series = ((oracle.dss.dataView.DataComponentHandle)ch).getSeries();
      selection = ((oracle.dss.graph.Graph)dataview).getSeries();
    }
    else if(ch instanceof oracle.dss.dataView.SeriesComponentHandle)
    {
      series = ((oracle.dss.dataView.SeriesComponentHandle)ch).getSeries();
      // Selecting series 2 after series 1 still proceeds even when getSeries returns the same
      // object, because the indexes differ.
      selection = ((oracle.dss.graph.Graph)dataview).getSeries();
    }
    else
    {
      selection = event.getComponentHandle().getComponent();
    }

// If the selection is the same as the current selection then do not
// reset the selection.
    if((selection == m_selectedObject) && (series == m_selectedSeries))
      return;

// If there is no selection then disable the color chooser.
    if(selection == null)
    {
      ((javax.swing.AbstractButton)m_fillColor).setEnabled(false);
      // Both fields are reset so reselecting the old object later is treated as new.
      m_selectedObject = null;
      m_selectedSeries = 0;
      return;
    }

// Enable chooser and set selected color.
    m_enable = false;

    // The bundle is reloaded on each new selection so the tooltip follows the dataview's current
    // locale. A null locale falls back to the default one.
    updateResourceBundle(dataview.getLocale());
    ((javax.swing.JComponent)m_fillColor).setToolTipText(rBundle.getString("FillColor"));
    if(selection instanceof oracle.dss.dataView.Background) {
      // m_enable is still false here, so the selectedColor change fired by setSelectedColor is
      // ignored by propertyChange and the matched color is not written into the background.
      m_selectedObject = selection;
      ((ColorChoice)m_fillColor).setSelectedColor
           (((ColorChoice)m_fillColor).getClosestColor(((oracle.dss.dataView.Background)m_selectedObject).getBackground()));
      ((javax.swing.AbstractButton)m_fillColor).setEnabled(true);
     m_fillColor.updateIconColor();
      m_enable = true;
      return;

    }else
    if(selection instanceof oracle.dss.graph.Series)
    {
      m_selectedObject = selection;
      m_selectedSeries = series;
      try
      {
        // A null series color leaves the chooser on its previous color, but the chooser is still
        // enabled for that series.
        if(((oracle.dss.graph.Series)m_selectedObject).getColor(m_selectedSeries)  != null)
        {
            ((ColorChoice)m_fillColor).setSelectedColor
               (((ColorChoice)m_fillColor).
                    getClosestColor(((oracle.dss.graph.Series)m_selectedObject).getColor(m_selectedSeries)));
     m_fillColor.updateIconColor();
        }
      }
      catch(oracle.dss.util.SeriesOutOfRangeException e)
      {
        // An out-of-range index is reported through the error handler if one is set, and printed
        // otherwise. Either way the chooser is enabled below.
        if(m_eh != null){
          m_eh.error(e, getClass().getName() ,
          "propertyChange");
         }
         else {
          e.printStackTrace();
        }
      }
      ((javax.swing.AbstractButton)m_fillColor).setEnabled(true);
      m_enable = true;
      return;
    }else
    if(selection instanceof oracle.dss.graph.Fill) 
    {
      
      m_selectedObject = selection;
   
      Color currentColor = ((oracle.dss.graph.Fill)m_selectedObject).getFillColor();
    
      try{
          ((ColorChoice)m_fillColor).setSelectedColor
                    (((ColorChoice)m_fillColor).getClosestColor(currentColor));
                    
      }catch(IllegalArgumentException ex){
          // the fill color cannot be matched; keep the current chooser color
      } 
      
      ((javax.swing.AbstractButton)m_fillColor).setEnabled(true);
      m_fillColor.updateIconColor();
      m_enable = true;
     
      return;
    }
    else
    {
      ((javax.swing.AbstractButton)m_fillColor).setEnabled(false);
      // Any other component type disables the chooser and forgets the target, so a later supported
      // selection is applied in full.
      m_selectedObject = null;
      m_selectedSeries = 0;
      return;
    }
  }

// implement the PropertyChangeListener interface
  public void propertyChange(PropertyChangeEvent event)
  {
    // Drops events raised while selectedAction is loading a color, and any property other than
    // selectedColor coming from the chooser.
    if((event == null) || (m_enable == false))
      return;
    if(event.getSource().equals(m_fillColor) &&
      event.getPropertyName().equals("selectedColor"))
    {
      if(m_selectedObject == null)
        return;
      if(m_selectedObject instanceof oracle.dss.graph.Series)
      {
        try
        {
          ((oracle.dss.graph.Series)m_selectedObject).
            setColor(((ColorChoice)m_fillColor).
                getSelectedColor(), m_selectedSeries);
          m_fillColor.updateIconColor();
          // A successful series update returns here. After a SeriesOutOfRangeException, control
          // falls to the checks below, which match neither type and so change nothing.
          return;
        }
        catch(oracle.dss.util.SeriesOutOfRangeException e)
        {
          if(m_eh != null){
          m_eh.error(e, getClass().getName() ,
          "propertyChange");
          }
          else {
          e.printStackTrace();
          } 

        }
      }
      if(m_selectedObject instanceof oracle.dss.dataView.Background) {
        ((oracle.dss.dataView.Background)m_selectedObject).setBackground
               (((ColorChoice)m_fillColor).getSelectedColor());
    
        m_fillColor.updateIconColor();
      }
      else if(m_selectedObject instanceof oracle.dss.graph.Fill){
        ((oracle.dss.graph.Fill)m_selectedObject).setFillColor
            (((ColorChoice)m_fillColor).getSelectedColor());
        m_fillColor.updateIconColor();
      }
      return;
    }
  }

  public void update()
  {
    return;
  }

  
  public void setErrorHandler(ErrorHandler eh){
   m_eh = eh;
  }

  public ErrorHandler getErrorHandler(){
   return m_eh;
  }

// protected data members
  protected NewColorChoice1 m_fillColor;
  /**
   * The target of color edits and, for a Series, the index within it. Both feed the duplicate
   * check in selectedAction.
   */
  Object m_selectedObject;
  int m_selectedSeries;
  protected boolean m_enable = true;
  protected ErrorHandler m_eh;

static Class toolBarClass;
 private Image m_fillColorImage;
  /**
   * Images are loaded as resources relative to the ToolBar class. That class is looked up by name
   * once and cached in the static toolBarClass shared by all instances.
   */
  private ImageIcon makeImage(String path){
       ImageIcon image;
       image= new ImageIcon
       (ImageUtils.getImageResource(toolBarClass==null?toolBarClass=loadClass("oracle.dss.dataView.gui.ToolBar"):toolBarClass, path));
       return image;
}

 private ResourceBundle rBundle;
  private void updateResourceBundle(Locale locale){
    if (locale != null){
       rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources",locale);
    }
    else{
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources");
    }
 }
 
/**
 * Removes the listener and the chooser and drops references. No other method may be called
 * afterwards, because m_fillColor becomes null.
 */
public void cleanUp(){
          ((javax.swing.JComponent )m_fillColor).removePropertyChangeListener
        ( (this));
     remove(m_fillColor);
      ((NewColorChoice1)m_fillColor)._filter=null;
        m_fillColor=null;
        rBundle=null;
 } 

  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, so callers need no try block.
   */
  static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
