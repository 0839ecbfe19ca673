package oracle.dss.util.gui;

import javax.swing.plaf.basic.BasicComboBoxUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/** 
 *  A variant JComboBox class whose closed box always shows
 *  an "Insert" label, while the popup lists the items
 *  the user can choose to insert. The label shown is one of:
 *  <br>Insert (default)
 *  <br>Insert-S
 *  <br>Insert-R
 */
public class Insert extends JComboBox
{
    /**
      * Creates an insert box
    **/
    public Insert()
    {
       // make sure we have a resource bundle
       updateResourceBundle(null);

       // set the size to something described by our resource bundle
       _setBoxSize();

       // Only under the Oracle look and feel is the border swapped for the button border. Other
       // looks keep the combo border.
       if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
          setBorder(UIManager.getBorder("Button.border"));

       // The original renderer must be read before setRenderer replaces it, because CellRenderer
       // hands every popup row to m_origRenderer; reading it afterwards would make CellRenderer
       // delegate to itself.
       m_origRenderer = getRenderer();
       CellRenderer cellRenderer = new CellRenderer(this);
       setRenderer(cellRenderer);

       // This box has no items yet, so it starts disabled and stays so until setItems enables it.
       // setType is not called here, so no Alt mnemonic keystroke is registered until setItems
       // runs.
       setEnabled(false);
       putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

       getAccessibleContext().setAccessibleName(StringUtils.stripMnemonic(rBundle.getString("Insert")));

       // Releasing Enter closes the popup.
       m_keyListener = new KeyAdapter() 
	{
	    public void keyReleased(KeyEvent ke)
	    {
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
		    hidePopup();
	    }
	};
	addKeyListener(m_keyListener);

       // use a combo UI whose popup is at least as wide as the box
	if(!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
	    setUI(getComboBoxUI());
    }

    /**
      * Creates an insert box with items
      *
      *@see #setItems
      *@param name a list of items
    **/
    public Insert(Object[] name)
    {
       super(name);

       // make sure we have a resource bundle
       updateResourceBundle(null);

       // set the size to something described by our resource bundle
       _setBoxSize();

       if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
          setBorder(UIManager.getBorder("Button.border"));

       // change the renderer to restrict what is displayed in the cell
       m_origRenderer = getRenderer();
       CellRenderer cellRenderer = new CellRenderer(this);
       setRenderer(cellRenderer);

       // m_type still holds its initial DEFAULT_TYPE here, so this only registers the Alt mnemonic
       // for the Insert label.
       setType(m_type);
       putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

       getAccessibleContext().setAccessibleName(StringUtils.stripMnemonic(rBundle.getString("Insert")));

       // Only an empty array leaves the box disabled. setItems always enables it, even for an
       // empty array.
       if (name.length == 0)
           setEnabled(false);

       m_keyListener = new KeyAdapter() 
	{
	    public void keyReleased(KeyEvent ke)
	    {
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
		    hidePopup();
	    }
	};
	addKeyListener(m_keyListener);

       // use a combo UI whose popup is at least as wide as the box
	if(!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
	    setUI(getComboBoxUI());
    }

    /**
      * Set the type of the item to be displayed
      *
      *@param type is one of:
      *<br>DEFAULT_TYPE (Insert)
      *<br>S_TYPE (Insert-S)
      *<br>R_TYPE (Insert-R)
    **/
    public void setType(int type)
    {
        // Only a change of type clears the earlier keyboard actions, and resetKeyboardActions
        // clears every registered action on this box. With the same type the keystroke is
        // registered again without clearing first.
        if (type != m_type)
        {
            // if we're changing the type of display this command represents
            // remove whatever existing keyboard handlers behavior were defined
            resetKeyboardActions();
        }

        // Unknown type values are stored as given but shown and bound like DEFAULT_TYPE.
        m_type = type;

        Listener listener = new Listener();
        String key;
        if (m_type == DEFAULT_TYPE)
            key ="Insert";
        else if (m_type == S_TYPE)
            key ="Insert-S";
        else if (m_type == R_TYPE)
            key ="Insert-R";
        else
          key ="Insert";

        String translatedText = rBundle.getString(key);

        int mnemonic = StringUtils.getMnemonicKeyCode(translatedText);

	// WHEN_IN_FOCUSED_WINDOW lets Alt plus the mnemonic open the popup from anywhere in the
	// window, even while the box lacks focus.
	KeyStroke keyStroke = KeyStroke.getKeyStroke(mnemonic,
			    				InputEvent.ALT_MASK);

        registerKeyboardAction(listener, keyStroke, WHEN_IN_FOCUSED_WINDOW);
    }

    /**
      * Sets the items
      *
      *@param name is a list of items
    **/
    public void setItems(Object[] name)
    {
       // The whole model is replaced. setType then registers the mnemonic again for the current
       // type.
       setModel(new DefaultComboBoxModel<>(name));
       setType(m_type);
       setEnabled(true);
    }

    /**
      *  Sets the locale
    **/
    public void setLocale(Locale loc)
    {
        super.setLocale(loc);
        // The bundle must be reloaded before _setBoxSize, which measures a label read from it.
        updateResourceBundle(loc);
        _setBoxSize();
    }

    /**
     * A null locale loads the bundle for the default locale.
     */
    protected void updateResourceBundle(Locale loc)
    {
        if (loc  != null)
          rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle", loc);
        else
          rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");
    }

    /**
     * The Insert-R label is taken as the widest label. Width is label width + 30 and height is
     * fixed at 26, so a 60-pixel label gives 90x26. Minimum, preferred and maximum are set equal,
     * so layouts that honour them cannot resize the box.
     */
    private void _setBoxSize()
    {
       // get the width of the longest possible item
       String label = rBundle.getString("Insert-R");
       label = StringUtils.stripMnemonic(label);
       int width = getToolkit().getFontMetrics(getFont()).stringWidth(label);
       // account for space for mnemonic and button

       setPreferredSize(new Dimension(width + 30, 26));
       setMinimumSize(getPreferredSize());
       setMaximumSize(getPreferredSize());
    }


    private ResourceBundle rBundle = null;
    private int m_type = DEFAULT_TYPE;
    public static final int DEFAULT_TYPE = 0;
    public static final int S_TYPE = 1;
    public static final int R_TYPE = 2;

    /**
     * Static, so every Insert box shares one alignment.
     */
    private static int m_alignment = SwingConstants.CENTER;

    // renderer for this object
    protected ListCellRenderer m_origRenderer; 

    private KeyListener m_keyListener;


    // this class restricts the text displayed by the renderer for this object
    static class CellRenderer extends JLabel implements ListCellRenderer
    {
        /**
         * setOpaque is needed so the label paints its own background.
         */
        public CellRenderer(Insert insert)
        {
          this.insert = insert;
  	  setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {

            // index -1 is the combo box's own display area
            if (index == -1)
            {
	        String key;
	        if (insert.m_type == DEFAULT_TYPE)
	            key ="Insert";
	        else if (insert.m_type == S_TYPE)
	            key ="Insert-S";
	        else if (insert.m_type == R_TYPE)
	            key ="Insert-R";
		else
		  key ="Insert";

	        String translatedText = insert.rBundle.getString(key);

	        setText(StringUtils.stripMnemonic(translatedText));

                // set up mnemonic too
	        setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
                setHorizontalAlignment(m_alignment);

                return this;
            }
            else
            {
                // popup entries are displayed by the "m_origRenderer" (with alignment unchanged)
                return insert.m_origRenderer.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
            }
        }

        private final Insert insert;
    }


    /**
     * Focus is requested before the popup is shown, so keyboard navigation acts on this box.
     */
    class Listener implements ActionListener
    {
        public void actionPerformed(ActionEvent ae) 
        {
	    requestFocus();
            showPopup();

        }
    }

/**
 * Only the Windows, Motif and Metal UIs are replaced with subclasses that use MyComboPopup. Any
 * other UI from the current look and feel is returned unchanged and keeps its own popup.
 */
private ComboBoxUI getComboBoxUI() {
    ComboBoxUI cui = (ComboBoxUI)UIManager.getUI(this);
    if (cui.getClass().getName().equals("com.sun.java.swing.plaf.windows.WindowsComboBoxUI")) {
        return new MyWindowsComboBoxUI(this);
    } else if (cui.getClass().getName().equals("com.sun.java.swing.plaf.motif.MotifComboBoxUI")) {
        return new MyMotifComboBoxUI(this);
    } else if (cui instanceof MetalComboBoxUI) {
        return new MyMetalComboBoxUI(this);
    }
    return cui;
}

/**
 * Basic combo box UI, in place of the Windows one, that uses MyComboPopup.
 *
 */
static class MyWindowsComboBoxUI extends BasicComboBoxUI
{
    private final Insert insert;

    MyWindowsComboBoxUI(Insert insert)
    {
        super();
        this.insert = insert;
    }

    protected ComboPopup createPopup()
    {
        return new MyComboPopup(insert, (JComboBox)comboBox);
    }

}

/**
 * Metal combo box UI that uses MyComboPopup.
 *
 */
static class MyMetalComboBoxUI extends MetalComboBoxUI
{
    private final Insert insert;

    MyMetalComboBoxUI(Insert insert)
    {
        super();
        this.insert = insert;
    }

    protected ComboPopup createPopup()
    {
        return new MyComboPopup(insert, comboBox);
    }
}

/**
 * Basic combo box UI, in place of the Motif one, that uses MyComboPopup.
 *
 */
static class MyMotifComboBoxUI extends BasicComboBoxUI
{
   private final Insert insert;

    MyMotifComboBoxUI(Insert insert)
    { 
        super();
        this.insert = insert;
    }

    protected ComboPopup createPopup()
    {
        return new MyComboPopup(insert, (JComboBox)comboBox);
    }

}

/**
 * This class extends BasicComboPopup and overrides the show() method
 *  in order to ensure that the popup is at least as wide as the comboBox
 *
 *
 */
static class MyComboPopup extends BasicComboPopup
{
    /**
     * This field shadows the inherited comboBox. Both are set from cBox in the constructor.
     */
    JComboBox comboBox;
    private final Insert insert;

    public MyComboPopup(Insert insert, JComboBox cBox)
    {
        super(cBox);
        this.insert = insert;
        this.comboBox = cBox;
    }

    /**
     * The popup is the wider of its preferred width and the box width, plus 2 pixels. If the box
     * is 90 wide and the list prefers 140, it is 142. Height always follows the maximum row count,
     * not the actual number of items.
     */
    public void show() {
        // Start from the size of the comboBox
        Dimension popupSize = comboBox.getSize();

        if (getPreferredSize().width > popupSize.width)
            popupSize.setSize(getPreferredSize().width + 2, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
        else
            popupSize.setSize(popupSize.width + 2, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));

        // All three scroller sizes are pinned so the popup layout keeps the computed size.
        scroller.setMaximumSize(popupSize);
        scroller.setPreferredSize(popupSize);
        scroller.setMinimumSize(popupSize);

        // The popup is placed directly below the box, offset by the box height.
        Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, popupSize.width, popupSize.height);
        setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
        show(comboBox, popupBounds.x, popupBounds.y);
    }
}


}
