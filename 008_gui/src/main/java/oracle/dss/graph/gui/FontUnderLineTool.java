/*
 * Toggle button that shows and switches the underline state of a selected UIGraphFontAttribute's
 * font. selectedAction enables the button for such a selection and sets its pressed state from the
 * font style code. actionPerformed, registered on the button itself, maps the style code to its
 * underlined or plain partner when the user toggles. m_enable is false while selectedAction
 * updates the button.
 */
package oracle.dss.graph.gui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.GraphFont;
import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UIGraphFontAttribute;

public class FontUnderLineTool extends JToggleButton implements DataviewTool, ActionListener
{
// protected data members
  Object m_selectedObject;

  private final static Insets insets0 = new Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;
  private boolean m_enable = true;// flag to see from where the event came from.

// public constructor
  public FontUnderLineTool()
  {
    super();

    // The button listens to itself, so each user toggle reaches actionPerformed.
    addActionListener(this);

    // The button stays disabled until a font selection arrives, because actionPerformed needs
    // m_selectedObject to be set.
    setEnabled(false);
    setIcon(makeImage("images/underline.gif"));
    setRolloverIcon(makeImage("images/l_underline.gif"));
     setRolloverSelectedIcon(makeImage("images/l_underline.gif"));
    setBorder(null);


  }

// implement the DataviewTool interface
  public void selectedAction(ControllerEvent event, Dataview dataview, ToolBar toolBar)
  {
// If there is no ControllerEvent then ignore it.
    if(event == null)
    return;
    ComponentHandle ch = event.getComponentHandle();

// If there is no component then disable the button.
    if((ch == null) || (ch.getComponent() == null))
    {
      m_selectedObject = null;
      setEnabled(false);
      return;
    }

// If the selection is the same as the current selection then do not
// reset the selection.
    if((ch.getComponent() == m_selectedObject))
  return;
    Object selection = ch.getComponent();

    m_enable = false;

    if(selection instanceof oracle.dss.graph.UIGraphFontAttribute){
      updateResourceBundle(dataview.getLocale());
      setToolTipText(rBundle.getString("FontUnderLine"));
 
      m_selectedObject = selection;
      setEnabled(true);
      UIGraphFont gf = ((
UIGraphFontAttribute)m_selectedObject).getUIGraphFont();
      // For example, style 5 shows the button pressed and style 2 shows it released; any style
      // outside 0 to 3 counts as pressed.
      int style = gf.getGraphFontStyle();
   // styles 0 to 3 are not underlined; 4 to 7 are their underlined forms
   if((style != 0) && (style != 1) && 
          (style != 2) && (style != 3))
        setSelected(true);
      else
        setSelected(false);

    }
    else
    {
      // Other component types disable the button, so actionPerformed runs only with a font
      // attribute as its target.
      setEnabled(false);
      m_selectedObject = null; 
    
    }

    m_enable = true;

    return;
  }

// implement the ActionListener interface
  public void actionPerformed(ActionEvent event)
  {
    if((event == null) || (m_enable == false))
      return;

    if(event.getSource() == (JToggleButton)this)
    {
      UIGraphFont font = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont();
      // style is read once before the chain of ifs, so only one branch can match even after
      // setGraphFontStyle changes the font. Pressing with style 1 sets 5, and releasing with style
      // 5 sets 1.
      int style = ((GraphFont)font).getGraphFontStyle();
      if(isSelected())
      {
      // Pressing while the style is already 4 to 7, or outside 0 to 7, leaves the font unchanged.
      // Releasing likewise ignores styles 0 to 3.
      if(style == 0 )
        ((GraphFont)font).setGraphFontStyle(4); 
     
        if(style == 1 )
          ((GraphFont)font).setGraphFontStyle(5);
        
    if(style == 2 )
          ((GraphFont)font).setGraphFontStyle(6);
  
    if(style == 3 )
          ((GraphFont)font).setGraphFontStyle(7);
       
      }
      else
      {
     if(4 == style )
        ((GraphFont)font).setGraphFontStyle(0);
     
       if(5 == style)
        ((GraphFont)font).setGraphFontStyle(1);
      
       if(6 == style)
        ((GraphFont)font).setGraphFontStyle(2);
    
       if(7 == style)
        ((GraphFont)font).setGraphFontStyle(3);
      }
      return;
    }
  }

  private void updateResourceBundle(Locale locale){
   if (locale != null){
       rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources",locale);
   }
   else{
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources");
   }
 }
  public void update()
  {
    return;
  }
 static Class toolBarClass;

 /**
  * Each icon is a resource relative to the ToolBar class, which is loaded by name on first use and
  * kept in the static field.
  */
 private ImageIcon makeImage(String path){
    ImageIcon image;
       image = new ImageIcon
       (ImageUtils.getImageResource
        (toolBarClass == null ? toolBarClass =loadClass("oracle.dss.dataView.gui.ToolBar"):toolBarClass, path));
       return image;
}
/**
 * Releases nothing; the only listener registered is the button's own, on itself.
 */
public void cleanUp(){
 }
  static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
