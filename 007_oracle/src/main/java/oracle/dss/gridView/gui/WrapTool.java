package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Wrap tool to enable or disable word wrapping 
 * of text in crosstab headers or data cells.
 *
 * @see ToolBar
 */

public class WrapTool extends JToggleButton implements DataviewTool,ActionListener{

    public static final String PROPERTY_WRAP_ENABLED 
            = "WrapEnabled";
        
    /**
     * The selected object and its handle are set together and cleared together, and they are
     * non-null only while a selection has enabled the button.
     */
    Object m_selectedObject = null; 
    ComponentHandle m_selectedComponentHandle = null; 
    UIDataview m_currentDataview = null; 
    private static final Insets insets0 = new Insets(0, 0, 0, 0);
    private ResourceBundle rBundle = null;
    /**
     * While this is false, actionPerformed ignores every event, so matching the toggle to the
     * dataview never writes a style back.
     */
    protected boolean m_enable = true;     
    
    /**
     * Default constructor.
     */
    public WrapTool(){
        super();
               
        setMargin(insets0);
        addActionListener(this);
        setSelected(false);
        // The button starts unselected and disabled. selectedAction enables it only for a
        // component that has a view style.
        setEnabled(false);
        
        setIcon(makeImage("images/WrapText.gif"));
        setRolloverIcon(makeImage("images/l_WrapText.gif"));
        setBorderPainted(false);              
        updateResourceBundle(Locale.getDefault());
        // getString throws MissingResourceException if the bundle has no "Wrap" key.
        setToolTipText(rBundle.getString("Wrap"));
        
        //
        // Outside the Oracle look and feel, fix the button size.
        //
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
            // Outside the Oracle look and feel, preferred, minimum and maximum size are all fixed
            // at 24 by 24 pixels.
            setPreferredSize(new Dimension(24, 24));
            setMinimumSize(getPreferredSize());
            setMaximumSize(getPreferredSize());
        }
    }
    
    /**
     * Sets the tool tip for the Wrap tool.
     * @param loc Locale.
     */
    public void setLocale(Locale loc){
        super.setLocale(loc);
        updateResourceBundle(loc);
        setToolTipText(rBundle.getString("Wrap"));
    }
    
    /** 
     * Called when selection is made in the dataview
     * @param e ControllerEvent that triggered this function. 
     * @param currentDataView Current UIDataview object. 
     * @param toolBar ToolBar this button is on
     */
    public void selectedAction(ControllerEvent e, 
            UIDataview currentDataView, ToolBar toolBar) {

        if (currentDataView == null)
            return;

        // The dataview is recorded even when the event is null, so later calls act on the newest
        // one.
        m_currentDataview = currentDataView;

        if (e == null)
            return ;

        // A missing handle or a missing component clears the selection and disables the button.
        if (e.getComponentHandle() == null
                || e.getComponentHandle().getComponent() == null) {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }

        Object selectedObject = e.getComponentHandle().getComponent();

        if (isEnabled(e.getComponentHandle())) {

            m_selectedObject = selectedObject;
            m_selectedComponentHandle = e.getComponentHandle();
            setEnabled(true);

            // This guards the setSelected call below so that it is not taken for a user toggle.
            m_enable = false;
            // getWrap dereferences the view style. This relies on isEnabled having just found a
            // style for the same handle.
            if (getWrap())
                setSelected(true);
            else
                setSelected(false);
            // The border is painted only while wrap is on, which marks the pressed state.
            setBorderPainted(isSelected());
            m_enable = true;
        } else {
            setEnabled(false);
            m_selectedObject = null;
            m_selectedComponentHandle = null;
        }
    }
    
    
    /** 
     * Applies the wrap setting to the selected component when the button is toggled.
     * @param e ActionEvent that triggered this function.
     */
    public void actionPerformed(ActionEvent e) {

        if (e == null || m_enable == false)
            return;
        
        // Only this button's own action events apply a style.
        if (e.getSource() == this){
            setWrap(isSelected());
            setBorderPainted(isSelected());
        }
    }
    
    /**
     * A null locale falls back to the bundle for the default locale.
     */
    private void updateResourceBundle (Locale loc) {
        if (loc != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }
    
    /**
     * The Tool's clean up code goes here.
     */
    public void cleanUp() {
    }
    
    /**
     * Update WrapTool based on the UIDataview object.
     * The Tool's update code goes here.
     */    
    public void update() {
    }    
    
    
    /**
     * The button is usable only when the dataview is a GridViewAttribute and returns a view style
     * for the handle.
     */
    private boolean isEnabled(ComponentHandle selectedComponentHandle) {

        if (m_currentDataview instanceof GridViewAttribute
                && ((GridViewAttribute) m_currentDataview)
                        .getComponentViewStyle(selectedComponentHandle) != null) {
            return true;
        }

        return false;
    }
    
    /**
     * The dataview must return a non-null view style for the selected handle. Otherwise this call
     * throws NullPointerException.
     */
    private boolean getWrap() {
        if (m_currentDataview instanceof GridViewAttribute) {

            ViewStyle viewStyle = ((GridViewAttribute) m_currentDataview)
                    .getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.isWordWrapEnabled();
        }
        return false;
    }

    private void setWrap(boolean wrap) {
        if (m_currentDataview instanceof GridViewAttribute) {
            // A fresh style that sets only the wrap flag is applied to the selected handle.
            ViewStyle viewStyle = new ViewStyle();
            viewStyle.setWordWrapEnabled(wrap);
            ((GridViewAttribute) m_currentDataview).applyViewStyle
                    (m_selectedComponentHandle, viewStyle);            
            // The old and new values always differ, so the event always fires. For example,
            // turning wrap on reports false changing to true.
            firePropertyChange(PROPERTY_WRAP_ENABLED, !wrap, wrap);
        }
    }
    
    private ImageIcon makeImage(String fileName) {
        // The class is resolved on first use and cached. Image paths are looked up relative to
        // that class.
        return new ImageIcon(ImageUtils.getImageResource(wrapToolClass == null ? (wrapToolClass = classForName("oracle.dss.gridView.gui.WrapTool")) : wrapToolClass, fileName));
    }

    //
    // Lazily resolved class used to load the image resources.
    //
    static Class wrapToolClass;
    static Class classForName(String name) {
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException cnfe) {
        // A missing class is reported as an Error, so callers need not catch a checked exception.
        throw ( new NoClassDefFoundError(cnfe.getMessage()) );
      }
    }    
    
}
