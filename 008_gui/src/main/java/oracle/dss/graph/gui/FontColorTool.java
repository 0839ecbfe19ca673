/*
 * Toolbar with one color chooser that shows and edits the font color of a selected
 * UIGraphFontAttribute. selectedAction stores the attribute in m_selectedObject, loads the color
 * of its UIGraphFont into the chooser and enables the chooser. propertyChange writes later
 * "selectedColor" changes from the chooser back to that font. m_enable is cleared while
 * selectedAction sets the chooser color, so loading a color is not echoed back to the font.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.UIGraphFontAttribute;

public class FontColorTool extends JToolBar implements DataviewTool, PropertyChangeListener
{
// public constructor
  public FontColorTool()
  {
    super();
 
    
    // The chooser starts on mid gray and disabled. The same color icon serves as both its normal
    // and its disabled icon.
    m_fontColor = new NewColorChoice();
    Icon m_fontcolor =
      m_fontColor.getColorIcon();
    ((ColorChoice)m_fontColor).setIcon(m_fontcolor);  
   
      javax.swing.ImageIcon lfontcolor =
      makeImage("images/l_fontcolorwitharrow.gif");
      ((AbstractButton)m_fontColor).
          setRolloverIcon( lfontcolor);
      ((AbstractButton)m_fontColor).
          setRolloverSelectedIcon( lfontcolor);
          
      ((AbstractButton)m_fontColor).setDisabledIcon(m_fontcolor);                                    
     ((ColorChoice) m_fontColor).setSelectedColor
            (new java.awt.Color(153, 153, 153));
      
      ((JComponent)m_fontColor).
        addPropertyChangeListener(this);
        
      ((AbstractButton)m_fontColor).setEnabled(false);
      add(m_fontColor);

      setBorder(null);
  }


// implement the DataviewTool interface
  public void selectedAction(ControllerEvent event, Dataview dataview, ToolBar toolBar)
  {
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
    // There is no series index here: the component object alone identifies the target.
    selection =  ch.getComponent();    


// If the selection is the same as the current selection then do not
// reset the selection.
    if((selection == m_selectedObject))
      return;

// If there is no selection then leave the color chooser as it is.
    if(selection == null)
    {
      // A handle with a null component leaves the chooser and the remembered target unchanged.
      return;
    }
// Enable chooser and set selected color.
    m_enable = false;
    // Only font attributes are accepted. Any other component disables the chooser and clears the
    // target, so propertyChange, which casts the target without checking, sees only null or a
    // UIGraphFontAttribute.
    if(selection instanceof UIGraphFontAttribute)
    {
    updateResourceBundle(dataview.getLocale());
    ((javax.swing.JComponent)m_fontColor).setToolTipText(rBundle.getString("FontColor"));

    m_selectedObject = selection;
    ((AbstractButton)m_fontColor).setEnabled(true);
      
     // The chooser then shows the getClosestColor result for the font's color, and its icon is
     // refreshed to match.
     Color currentColor = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().getGraphFontColor();
 
         ((ColorChoice) m_fontColor).setSelectedColor
             (((ColorChoice) m_fontColor).getClosestColor(currentColor));
          
         m_fontColor.updateIconColor();
  
      }
      else{
      ((AbstractButton)m_fontColor).setEnabled(false);
      m_selectedObject = null;
    }

    m_enable = true;

    return;
  }

// implement the PropertyChangeListener interface
  public void propertyChange(PropertyChangeEvent event)
  {
    // Events arriving while m_enable is false come from selectedAction's own setSelectedColor and
    // are dropped.
    if((event == null) || (m_enable == false))
      return;
    if(event.getSource().equals(m_fontColor) &&
      event.getPropertyName().equals("selectedColor"))
    {
      if(m_selectedObject == null)
        return;
      ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().setGraphFontColor
           (((ColorChoice)m_fontColor).getSelectedColor());  
          
        m_fontColor.updateIconColor();

      return;
    }
  }

  public void update()
  {
    return;
  }

// protected data members
  protected NewColorChoice m_fontColor;
  Object m_selectedObject;
  protected boolean m_enable = true;

static Class toolBarClass;

 /**
  * Icons are resolved relative to the ToolBar class, which is loaded by name on first use and
  * cached in the static field.
  */
 private ImageIcon makeImage(String path){
    ImageIcon image;
       image = new ImageIcon
       (ImageUtils.getImageResource (toolBarClass ==null?toolBarClass=loadClass("oracle.dss.dataView.gui.ToolBar"):toolBarClass, path));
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
 * After this call m_fontColor is null, so the tool must not receive further selections or events.
 */
public void cleanUp(){
    ((javax.swing.JComponent )m_fontColor).removePropertyChangeListener
        ( this);
     remove(m_fontColor);
     ((NewColorChoice)m_fontColor)._filter=null;
     
        m_fontColor=null;
        rBundle=null;
 } 

  static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
