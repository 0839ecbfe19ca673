/*
 * The constructor builds the OK/Cancel row, makes OK the default button, and sends window closing
 * through doCancel. display() resets the result, packs an unsized dialog, centres it and shows it.
 * For a modal dialog, setVisible(true) blocks until doOK or doCancel hides the dialog, and only
 * then is the result read. The result field is private, so an override of doOK or doCancel must
 * call super to set it.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.bali.ewt.help.HelpProvider;

/**
 * A dialog with a content and OK and Cancel buttons. display() shows it
 * and returns 0 where the user pressed OK and 1 where the dialog was
 * cancelled (Cancel or closing the window).
 */
public class StandardDialog extends JDialog
{
	public static final int OK = 0;
	public static final int CANCEL = 1;

	private Component m_content = null;
	private JButton m_btnOK = new JButton("OK");
	private JButton m_btnCancel = new JButton("Cancel");
	private HelpProvider m_helpProvider = null;
	/**
	 * display() overwrites this before every showing.
	 */
	private int m_nResult = CANCEL;

	public StandardDialog(Frame parent, boolean bModal)
	{
		this(parent, "", bModal, null);
	}

	public StandardDialog(Frame parent, String strTitle, boolean bModal)
	{
		this(parent, strTitle, bModal, null);
	}

	public StandardDialog(Frame parent, String strTitle, boolean bModal, Component content)
	{
		super(parent, strTitle, bModal);
		getContentPane().setLayout(new BorderLayout());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(m_btnOK);
		buttons.add(m_btnCancel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(m_btnOK);
		m_btnOK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { doOK(); }
		});
		m_btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { doCancel(); }
		});
		// The close box does nothing by itself. Closing goes only through windowClosing, which
		// cancels.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) { doCancel(); }
		});
		if (content != null)
			setContent(content);
	}

	/** Preset sizes for setSize(int): 0 small (list dialogs), 1 large. */
	public static final int SIZE_SMALL = 0;
	public static final int SIZE_LARGE = 1;

	public void setSize(int nSize)
	{
		// Any value other than 1 gives the small size: 400x360 against 560x460.
		if (nSize == SIZE_LARGE)
			setSize(560, 460);
		else
			setSize(400, 360);
	}

	public Component getContent()
	{
		return m_content;
	}

	public void setContent(Component content)
	{
		// The previous content is removed from the centre first. A null argument just clears it.
		if (m_content != null)
			getContentPane().remove(m_content);
		m_content = content;
		if (content != null)
			getContentPane().add(content, BorderLayout.CENTER);
		validate();
	}

	public void setOKButtonEnabled(boolean bEnabled)
	{
		m_btnOK.setEnabled(bEnabled);
	}

	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}

	public void setHelpProvider(HelpProvider helpProvider)
	{
		m_helpProvider = helpProvider;
	}

	/** Shows the dialog centred on its parent; 0 for OK, 1 for cancel. */
	public int display()
	{
		return display(getParent());
	}

	/** Shows the dialog centred on the component; 0 for OK, 1 for cancel. */
	public int display(Component component)
	{
		// The reset keeps an OK from an earlier showing from carrying over when the dialog is
		// reused.
		m_nResult = CANCEL;
		// An explicit size, such as one from setSize(int), is kept; pack() only runs when there is
		// none.
		if (getWidth() == 0 || getHeight() == 0)
			pack();
		setLocationRelativeTo(component);
		// A non-modal dialog returns here at once, with the result still CANCEL.
		setVisible(true);
		return m_nResult;
	}

	protected void doOK()
	{
		// The result is set before hiding, because hiding is what releases a modal display() to
		// read it.
		m_nResult = OK;
		setVisible(false);
	}

	protected void doCancel()
	{
		m_nResult = CANCEL;
		setVisible(false);
	}
}
