package oracle.dss.util.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.util.help.HelpContext;

/**
 * The BIFontPane is a UI component that allows the user to specify various attributes of displayed text.
 * All of the attributes that the FontPane allows the user to set are present   
 * in addition to buttons for text orientation.
 * <P>
 */ 
public class BIFontPane extends FontPane implements ItemListener, HelpContext
{
	protected JToggleButton auto=null;
	protected JToggleButton  rotate_0=null;
	protected JToggleButton  rotate_90=null;
	protected JToggleButton  rotate_270=null;
	protected JPanel textRotationBar=null;
	protected JLabel rotationlabel;
	protected TitledPane pane=null;

	/**
	 * Last rotation reported or set. It becomes the old value of the next TEXT_ROTATION event, so
	 * it has to follow every selection change.
	 */
	protected int oldValue;
	protected String m_strHelpContextID;

	private ResourceBundle rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");

	/**
	* Text Rotation property key  
	* This is the JavaBeans property that is used to detect changes to the text rotation
	* @see #getTextRotation
	* @see #setTextRotation
	*/

	public static final String TEXT_ROTATION = "textRotation";

	/**
	* Rotation Button Auto mask
	* This specifies if the corresponding rotation button can be part of the    
	* BIFontPane.
	*/

	public static final int BUTTON_ROTATE_AUTO    = 0x01;  // 1
	/**
	* Rotation Button 0 degree mask
	* This specifies if the corresponding rotation button can be part of the    
	* BIFontPane.
	*/
	public static final int BUTTON_ROTATE_0      = 0x02;  // 2

	/**
	* Rotation Button 90 degree mask
	* This specifies if the corresponding rotation button can be part of the    
	* BIFontPane.
	*/
	public static final int BUTTON_ROTATE_90     = 0x04;  // 4

	/**
	* Rotation Button 270 degree mask
	* This specifies if the corresponding rotation button can be part of the    
	* BIFontPane.
	*/
	public static final int BUTTON_ROTATE_270    = 0x08;  // 8

	/**
	* @see #getTextRotation
	* @see #setTextRotation
	*/
	public static final int ROTATE_AUTO     = 0;
	public static final int ROTATE_0        = 1;
	public static final int ROTATE_90       = 2;
	public static final int ROTATE_270      = 3;


	/**
	* Constructor for BIFontPane.
	* Creates a BIFontPane containing all Swing/UI components
	* that provide full functionality for user selection of text
	* attributes.
	*/
	public  BIFontPane(){
		// Builds the bar, the four buttons, the label and the titled pane. Every other method
		// dereferences those fields, so this has to run first.
		Component c=_createTextRotationComponent();
		setExtraComponent(c);

		//re-add the rotation component to the center slot of its parent
		if(c.getParent() instanceof Container)
		{
			Container cm=c.getParent();
			cm.remove(c);
			cm.add("Center", c);
		}
	}

	/**
	* Implementation of ItemListener.
	*/
	public void itemStateChanged(ItemEvent e){

		// Only SELECTED is handled. Switching buttons in the group also delivers DESELECTED for
		// the previous button, which would otherwise report a second change.
		if (e.getStateChange() == e.SELECTED) {
			int newValue;
			// Any source other than the three fixed-angle buttons, which means the auto button,
			// maps to ROTATE_AUTO.
			if (e.getSource() == rotate_0) newValue = ROTATE_0;
			else if (e.getSource() == rotate_90) newValue = ROTATE_90;
			else if ( e.getSource() == rotate_270) newValue = ROTATE_270;
			else newValue = ROTATE_AUTO;
			// No event is sent when oldValue already equals newValue.
			firePropertyChange(TEXT_ROTATION,oldValue,newValue);
			oldValue=newValue;
		}
	}

	/**
	* <p>Sets the rotation button mask to a composite of flags ORed together.NOTE: The logical OR operator "|" is the ORing mechanism used </p> 
	* <p>BUTTON_ROTATE_AUTO- Show the Automatic button
	* <p>BUTTON_ROTATE_0- Show the 0 degrees button
	* <p>BUTTON_ROTATE_90- Show the 90 degrees button
	* <p>BUTTON_ROTATE_270- Show the 270 degrees button</p>
	*
	* @param buttonMask A bitwise mask representing the buttons to be part of the FontPane, 0 to make the rotation buttons not visible.
	*/
	public void setRotationButtonMask(int buttonMask) 
	{
		// The bar is rebuilt from scratch in a fixed order: auto, 0, 90, 270. A 3-pixel spacer
		// follows every shown button except 270. Example: 0x06 shows 0 and 90 and leaves a spacer
		// after 90. Bits above 0x08 are ignored.
		textRotationBar.removeAll();
		if ((buttonMask & BUTTON_ROTATE_AUTO ) != 0)
		{
			textRotationBar.add(auto);
			textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		}
		if ((buttonMask & BUTTON_ROTATE_0 ) != 0)
		{
			textRotationBar.add(rotate_0);
			textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		}
		if ((buttonMask & BUTTON_ROTATE_90 ) != 0)
		{
			textRotationBar.add(rotate_90);
			textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		}
		if ((buttonMask & BUTTON_ROTATE_270 ) != 0)
		{
			textRotationBar.add(rotate_270);
		}
		// A mask of 0 hides the whole titled pane, label included. Hidden buttons stay in the
		// ButtonGroup, so a hidden rotation can still be selected and returned by getTextRotation.
		pane.setVisible(buttonMask!=0);
		// Needed because children were added and removed after layout.
		revalidate();
	}




	/**
	 * Returns the current text rotation.
	 * Possible values are:
	 *   <p>ROTATE_AUTO - text will be rotated automatically so that the text direction
	 *                        described by the first two characters is from left to right and
	 *                        flipping  is done, if necessary, to prevent the text from being 
	 *                        drawn upside down.</p>
	 *   <p>ROTATE_0    - no rotation to occur</p>
	 *   <p>ROTATE_90   - rotate 90 degrees</p>
	 *   <p>ROTATE_270  - rotate 270 degrees</p>
	 * @return text Text rotation
	 * @see #setTextRotation
	 */
	public int getTextRotation(){
		// Read from the buttons, not from oldValue. With no button selected, as right after
		// construction, the result is ROTATE_AUTO.
		if(rotate_0.isSelected()) return ROTATE_0;
		if(rotate_90.isSelected()) return ROTATE_90;
		if(rotate_270.isSelected()) return ROTATE_270;
		return ROTATE_AUTO;
	}

	/**
	 * Sets text rotation.
	 * Possible values are:
	 *   <p>ROTATE_AUTO - text will be rotated automatically so that the text direction
	 *                        described by the first two characters is from left to right and
	 *                        flipping  is done, if necessary, to prevent the text from being 
	 *                        drawn upside down.</p>
	 *   <p>ROTATE_0    - no rotation to occur</p>
	 *   <p>ROTATE_90   - rotate 90 degrees</p>
	 *   <p>ROTATE_270  - rotate 270 degrees</p>
	 * @param code Text rotation to set.
	 * @see #getTextRotation
	 */

	public void setTextRotation(int code){
		// setSelected fires itemStateChanged when the selection changes, which sends TEXT_ROTATION
		// and updates oldValue. The assignments here also cover a button that was already
		// selected. A code outside 0 to 3 changes nothing.
		if(code == ROTATE_0){
			rotate_0.setSelected(true);
			oldValue=ROTATE_0;
		}
		if(code == ROTATE_90)	{
			rotate_90.setSelected(true);
			oldValue=ROTATE_90;
		}
		if(code == ROTATE_270){
			rotate_270.setSelected(true);
			oldValue=ROTATE_270;
		}
		if(code == ROTATE_AUTO){
			auto.setSelected(true);
			oldValue=ROTATE_AUTO;
		}
	}

	//HelpContext
	/**
	 * Returns the help context ID for this class.
	 * Help context IDs are used by the Bali help system for help pages.
	 * @return String the Help context ID.
	 */

	public String getHelpContextID(){
		return m_strHelpContextID != null ? m_strHelpContextID : "oracle.dss.util.gui.BiFontPane";
	}

	/**
	 * Sets the help context ID for this class.
	 * @param strHelpContextID String the help context ID.
	 * @see #getHelpContextID
	 */

	public void setHelpContextID(String strHelpContextID){
		m_strHelpContextID = strHelpContextID;
	}


	public void setLocale(Locale loc){
		super.setLocale(loc);
		// The bundle has to be reloaded before the two localized texts are reset. The rotation
		// buttons show icons only, so they need no update.
		updateResourceBundle(loc);
		auto.setText(rBundle.getString("Automatic"));
		rotationlabel.setText(rBundle.getString("Orientation"));
	}

	protected void updateResourceBundle(Locale loc)
	{
		// A null locale loads the bundle for the JVM default locale.
		if (loc != null) rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle",loc);
		else rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");
	}



	private ImageIcon _getImageIcon(String imageName) {
		return new ImageIcon(ImageUtils.getImageResource(BIFontPane.class,imageName));
	}


	private Component _createTextRotationComponent() {

		textRotationBar = new JPanel();
		textRotationBar.setLayout(new BoxLayout(textRotationBar, 
			BoxLayout.X_AXIS));
		textRotationBar.setBorder(new EmptyBorder(3, 0, 0, 0));                      

		// rBundle is set by a field initializer, so it is already loaded when the constructor body
		// calls this.
		auto = new JToggleButton(rBundle.getString("Automatic"));
		rotate_0  = new JToggleButton();
		rotate_90  = new JToggleButton();
		rotate_270  = new JToggleButton();

		auto.addItemListener(this);
		rotate_0.addItemListener(this);
		rotate_90.addItemListener(this);
		rotate_270.addItemListener(this);

		rotate_0.setIcon(_getImageIcon("images/0 degrees.gif"));
		rotate_90.setIcon(_getImageIcon("images/90 degrees.gif"));
		rotate_270.setIcon(_getImageIcon("images/270 degrees.gif"));


		textRotationBar.add(auto);
		textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		textRotationBar.add(rotate_0);
		textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		textRotationBar.add(rotate_90);
		textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
		textRotationBar.add(rotate_270);

		// The group keeps at most one rotation selected; none is selected initially.
		ButtonGroup group=new ButtonGroup();
		group.add(auto);
		group.add(rotate_0);
		group.add(rotate_90);
		group.add(rotate_270);

		rotationlabel= new JLabel(rBundle.getString("Orientation"));
		pane=new TitledPane( rotationlabel,textRotationBar);

		// Returns the titled pane rather than the bar, because setRotationButtonMask hides this
		// whole pane.
		return pane;

	}

}
