/*
 * Shows read-only text in a pale yellow pane with a toggle button on its right, where marked
 * phrases open a popup explaining them. The constructor parses the text with an InfoPaneParser
 * into a CustomPane. A mouse listener on that pane reads the TokenName and ID attributes the
 * parser put on each marked phrase and looks the ID up in the shared resource bundle. The button
 * removes and re-adds the text pane, tracking the state in m_bCollapsed.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPane;
import oracle.dss.customPane.CustomPaneEvent;
import oracle.dss.customPane.CustomPaneMouseListener;

public class InfoPane extends JPanel
{
	protected CustomPane           m_customPane    = null;
	protected JButton              m_infoButton    = null;
	protected boolean              m_bCollapsed    = false;
	protected Hashtable            m_infoTopics    = null;
	/**
	 * Static, so setting a bundle on any InfoPane changes the lookups of every instance; while it
	 * is null, clicks on marked phrases do nothing.
	 */
	static protected ResourceBundle
	m_resourceBundle = null;
	protected Color                m_infoPaneColor =
		new Color(255, 255, 204);
	protected ImageIcon            m_iconInfoUp    = null;
	protected ImageIcon            m_iconInfoDown  = null;

	/**
	 * The button sits in a vertical BoxLayout panel in the EAST slot, so it keeps its own size
	 * instead of being stretched to the pane's height.
	 */
	public InfoPane(String text)
	{
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(2, 10, 2, 2));
		m_customPane = createCustomPane(text);
		m_infoButton = createInfoButton();
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
		btnPanel.add(m_infoButton);
		add(m_customPane, BorderLayout.CENTER);
		add(btnPanel,     BorderLayout.EAST  );
	}

	public InfoPane(String text, String resourceBundleName)
	{
		// The text is parsed before the bundle is set, which works because the bundle is consulted
		// only when a phrase is clicked.
		this(text);
		setResourceBundle(resourceBundleName);
	}

	public void setResourceBundle(String resourceBundleName)
	{
		// getBundle throws MissingResourceException for an unknown name before the assignment, so
		// the previous bundle stays in place.
		m_resourceBundle = ResourceBundle.getBundle(resourceBundleName);
	}

	/**
	 * Protected so a subclass can supply a different parser; the requests here go through the
	 * parser's own updateKeyAttribute with action type 3.
	 */
	protected InfoPaneParser createInfoPaneParser()
	{
		InfoPaneParser parser = new InfoPaneParser();
		parser.updateKeyAttribute("InfoToken",
			StyleConstants.Foreground, Color.blue,
			3);
		parser.updateKeyAttribute("InfoToken",
			StyleConstants.Underline, new Boolean(true),
			3);
		return parser;
	}
	
	protected CustomPane createCustomPane(String text)
	{
		InfoPaneParser parser = createInfoPaneParser();

		CustomPane customPane = new CustomPane(parser.parse(text));
		customPane.setEditable(false);
		customPane.setBorder(UIManager.getBorder("ToolTip.border"));
		customPane.setFont(UIManager.getFont("Label.font"));
		customPane.setBackground(m_infoPaneColor);
		customPane.addMouseEventListener(new InfoPaneListener());
		
		return customPane;
	}

	private class InfoPaneListener implements CustomPaneMouseListener
	{
		public void eventDispatched(CustomPaneEvent event)
		{		
			int                eventLocation = event.getEventLoc();		
			CustomDocument     doc           = event.getDocument();
			// Plain text carries no TokenName or ID attribute, so the null check below ends the
			// handler for clicks on it.
			AttributeSet       attribs       = doc.getAttribAtLoc(eventLocation);
			String             strToken      = (String)attribs.getAttribute("TokenName");
			String             strTokenID    = (String)attribs.getAttribute("ID");
			
			if (strToken == null || strTokenID == null)
				return;
			
			// Token names are compared ignoring case here, unlike InfoPaneParser.getKeyAttributes.
			if(strToken.equalsIgnoreCase("InfoToken") && m_resourceBundle != null)
			{
				String strText = null;
				try {
					// For text "<tip1>details", a click on "details" reads ID "tip1" and shows the
					// bundle string for key tip1; an absent key ends the handler with no popup.
					strText = m_resourceBundle.getString(strTokenID);
				}
				catch (MissingResourceException mre) {
					return;
				}
					
				if(strText != null)
				{
					JPopupMenu popup = new JPopupMenu();
					popup.setBackground(m_infoPaneColor);
					popup.setBorder(new EmptyBorder(0, 0, 0, 0));
					MultiLineLabel multiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), strText);
					multiLineLabel.setBorder(UIManager.getBorder("ToolTip.border"));
					popup.add(multiLineLabel);
					try
					{
						Rectangle rect = m_customPane.modelToView(eventLocation);
						// The popup opens at the left edge of the clicked character, just below
						// its line.
						popup.show(m_customPane, rect.x, (rect.y + rect.height));
					}
					catch(BadLocationException ble)
					{
					}
				}
			}
		}
	}

	private JButton createInfoButton()
	{
		m_iconInfoUp = new ImageIcon(Utils.getImageResource(InfoPane.class, "images/InfoUp.gif"));
		m_iconInfoDown = new ImageIcon(Utils.getImageResource(InfoPane.class, "images/InfoDown.gif"));
		JButton infoButton = new JButton(m_iconInfoUp);
		infoButton.setBorder(new EmptyBorder(0, 0, 0, 0));
		infoButton.addActionListener(new InfoButtonListener());
		return infoButton;
	}

	private class InfoButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Collapsing removes only the text pane; the button panel stays in the EAST slot so
			// the pane can be reopened.
			if (m_bCollapsed)
			{
				add(m_customPane, BorderLayout.CENTER);
				m_infoButton.setIcon(m_iconInfoUp);
				m_bCollapsed = false;
			}
			else
			{
				remove(m_customPane);
				m_infoButton.setIcon(m_iconInfoDown);
				m_bCollapsed = true;
			}
			// Needed after add or remove so the layout is redone with or without the text pane,
			// and the area of a removed pane is painted over.
			revalidate();
			repaint();
		}
	}
}
