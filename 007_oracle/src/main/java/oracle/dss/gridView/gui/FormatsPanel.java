/*
 * Shows a grid view's header, paging-control and data-cell formats in a checkable list, lets the
 * user create, edit, reorder, check, delete, load and save formats through modal tabbed dialogs,
 * and writes the result back to the grid view. All list data lives in MyListModel as eleven
 * parallel vectors, one per attribute, where element i of each vector describes row i. The combo
 * box filters the rows by group, and the cell renderer both draws each row and, for the selected
 * row, sets button states and the sample field. _init builds the rows from the grid view's stored
 * UI formats, joining each one by ID to a rule in the style or format managers' bundles. apply
 * empties those bundles and refills them from the checked rows, and subclasses supply the rules
 * panel that fits the view type.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.gui.ViewTextField;
import oracle.dss.util.help.HelpContext;
import oracle.dss.util.persistence.CustomObjectManager;
import oracle.dss.util.persistence.ObjectBinding;

/**
 * <p><code>FormatsPanel</code> is a GUI component that lets end users define and view
 * formats for the headers and data cells of a Grid View. The list shows the default
 * header and data cell formats followed by the user-defined conditional formats.
 * Calling {@link #apply(UIGridView)} transfers the formats to a Grid View.</p>
 */
public abstract class FormatsPanel extends JPanel implements ItemListener,PropertyChangeListener,
	ListDataListener,ActionListener,HelpContext 
{
	/**
	 * Every caption reads this bundle, and so do the PanelDialog buttons and getPreferredSize,
	 * which parses the panel width and height from it. It must therefore be loaded before
	 * _initialize or any layout call runs; updateResourceBundle replaces it whenever the locale
	 * changes.
	 */
	private ResourceBundle rBundle = null;

	boolean		isSetFocus	= true;

/**
 * Current application name
 */
	private String a_applicationName;
/**
 * lable on FormatsPanel which show description about the FormatsPanel
 */
	private MultiLineLabel a_descriptionLabel;
/**
 * lable on FormatsPanel which show View format items 
 */
	private JLabel a_itemLabel;
/**
 * combo box on FormatsPanel
 */
	JComboBox a_itemComboBox;
/**
 * list box on FormatsPanel
 */
	JList a_itemList;
/**
 * button on FormatsPanel
 */
	private JButton a_newButton;
/**
 * button on FormatsPanel
 */
	private JButton a_newHeaderButton;
/**
 * button on FormatsPanel
 */
	private JButton a_editButton;
/**
 * button on FormatsPanel
 */
	private JButton a_addButton;
/**
 * button on FormatsPanel
 */
	private JButton a_saveButton;
/**
 * button on FormatsPanel
 */
	private JButton a_deleteButton;
/**
 * button on FormatsPanel
 */
	private JButton a_upButton;
/**
 * button on FormatsPanel
 */
	private JButton a_downButton;
/**
 * label on FormatsPanel
 */
	private JLabel a_sampleLabel;
/**
 * titled panel holding the new format buttons
 */
	private JPanel a_newPanel;
/**
 * text field used to show the sample data
 */
	private ViewTextField a_sampleTextField;

	/**
	 * Replaced with a new model each time _init runs. The renderer, apply, the action handler and
	 * every public add, remove and select method work through it, and its group filter follows the
	 * combo box index.
	 */
	MyListModel a_myListModel;

/**
 * The list item that was selected before the current selection
 */
	int a_currentItem = -1;
/**
 * a_gridView 
 */
	private UIGridView a_gridView;
/**
 * a_ok indicate when close the dialog if a_ok set
 */
	private boolean a_ok;
	/**
	 * Static, so one counter is shared by every panel in the process. getFormatNumber
	 * pre-increments it, which means the first call returns 1.
	 */
	private static int a_formatNumber = 0;
	/**
	 * Created once in _initialize. _init builds a new JList each time it runs, so setGridView has
	 * to put that new list into this scroll pane's viewport.
	 */
	private JScrollPane a_scrollPane;
	/**
	 * Guards against re-entry into actionPerformed. It is set on entry and cleared on exit, so an
	 * action event that arrives while a modal format dialog is open, or while another branch is
	 * still running, returns without doing anything.
	 */
	private boolean a_isDialogOpen = false;
/**
 * a manager to add and save object in database 
 */
        private CustomObjectManager a_customObjectManager = null;
        /**
         * When set, getElementAt passes each stored label through this callback. The list then
         * shows the callback's result while the model keeps the stored label unchanged.
         */
        private UIFormatNameCallBack a_formatNameCallBack = null;
	/**
	 * Holds the ID of the last format that a ToolbarFormat property change added. propertyChange
	 * returns early when the same ID arrives again, so a repeated event adds no second row. It
	 * starts at -1.
	 */
	private long a_oldID = -1;

        /**
         * Marks "no panel" in either nibble of a row's numberOrDate value. When both nibbles hold
         * it, the value is 15 << 4 | 15 = 255 (0xFF), which is what _init gives the title and
         * header rows; the edit handler creates a number or date panel only for a nibble that
         * differs from 15.
         */
        private final static int DEFAULT_NONE = 15;

	/**
	 * Fired with old value 0 and new value 1 after the user confirms an edit to a default
	 * (non-conditional) data or header row.
	 */
	public static final String DEFAULT_FORMAT_CHANGED = "DefaultFormatChanged";

//--------------------------------------------------------------------------*/
// Implementation of HelpContext interface

/**
 * The helpContextID is a method name for a one line description for the panel.
 */
	protected String m_strHelpContextID;
	/**
	 * Passed as the bHelpEnabled argument to each PanelDialog this panel opens.
	 */
	protected boolean m_bHelpEnabled;
	/**
	 * PanelDialog reads and writes this field directly through its formatsPanel reference, so a
	 * provider set on a dialog becomes the panel's provider too.
	 */
	protected HelpProvider m_helpProvider;

	/*---------------------------*
	 * Implementation of ErrorHandler
	 *---------------------------*/
	/**
	 * Sets the ErrorHandler property for this object. The ErrorHandler is used to report
	 * warnings, errors, and fatal errors that occur during processing.
	 * @param eh 
	 *            The new ErrorHandler object
	 */
	public void setErrorHandler( ErrorHandler eh )
	{
		m_eh = eh;
	}
	/**
	 * Gets the ErrorHandler property for this object. The ErrorHandler is used to report
	 * warnings, errors, and fatal errors that occur during processing.
	 *  If there is no ErrorHandler then this method returns null.
	 * @return The current ErrorHandler object of null if there is no ErrorHandler.
	 */
	public ErrorHandler getErrorHandler(  )
	{
		return m_eh;
	}
	/**
	 * Returned by getErrorHandler and handed to each DatePanel that the New and Edit dialogs
	 * create. It stays null until setErrorHandler is called.
	 */
	protected ErrorHandler m_eh = null;

/**
 *
 * Constructs a FormatsPanel with supplied Grid View. 
 * @param gridView The GridView instance to use
 */
	public FormatsPanel( UIGridView gridView )	
	{
		// do not allow instantiation with null gridView
		if ( gridView == null )
			return;
		// set a_gridView - need for _initialize()
		this.a_gridView = gridView;
		// create a resource bundle using the locale 
                updateResourceBundle(null);
		// add listeners BEFORE calling _initialize()
		if( gridView instanceof GridView )
		{
			((GridView)this.a_gridView).addPropertyChangeListener( this );
		}
		// _initialize needs a_gridView and a loaded bundle, because getPreferredSize reads the
		// bundle during layout; both are set above for that reason. It then reloads the bundle for
		// the grid view's locale, replacing the default-locale bundle loaded earlier.
		this._initialize( gridView );
	}
/**
 * Sets the UIGridView to be used in this panel when defining the formats
 * @param gridView The new GridView instance 
 */
	public void setGridView( UIGridView gridView )	
	{
		if ( gridView == null )
			return;
		
		// setLocale is overridden here: it reloads rBundle and relabels the existing widgets. As a
		// result, the captions that _init puts into the new model below come from the new locale's
		// bundle.
		this.setLocale( gridView.getLocale() );
		this.a_gridView = gridView;
		if ( a_gridView != null && gridView instanceof GridView)
			((GridView)this.a_gridView).removePropertyChangeListener( this );
		if ( a_gridView != null && gridView instanceof GridView)
			((GridView)this.a_gridView).removePropertyChangeListener( this );
		if( gridView instanceof GridView )
		{
			((GridView)this.a_gridView).addPropertyChangeListener( this );
		}
		// _init replaces a_myListModel and a_itemList with new objects, which is why the scroll
		// pane is repointed at the new list just below.
		this._init(gridView);
		if ( a_scrollPane != null )
		{
			a_scrollPane.setViewportView( a_itemList );
		}
	}
/**
 * This private method adds all GUI elements to the panel.
 */
	private void _initialize(UIGridView gridView)
	{

		// clear the current content first
		this.removeAll();

		// super.setLocale skips this class's override, which would also relabel widgets. The
		// bundle is instead reloaded explicitly on the next line.
		super.setLocale( gridView.getLocale() );
	        // create a resource bundle using the locale 
                updateResourceBundle(gridView.getLocale());

		String translatedText;
		// Stacks the description, a spacer, the middle row (the list on the left, the buttons on
		// the right), the sample caption and the sample field from top to bottom.
		this.setLayout( new BoxLayout(this, BoxLayout.Y_AXIS));
		this.setBorder( new javax.swing.border.EmptyBorder(10,10,10,10) );


		// The crosstab description is the default text; a table view replaces it with the table
		// description.
		translatedText = rBundle.getString( "CrosstabDescription" );

		// view type 2 is the table view
		if ( a_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE )
			translatedText = rBundle.getString( "TableDescription" );

		a_descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), translatedText ); 

		double  textwidth = this.getToolkit().getFontMetrics( a_descriptionLabel.getFont() ).stringWidth(a_descriptionLabel.getText());
		// Gives the label enough rows to hold its text at the panel's bundle-defined width less 30
		// pixels. For example, text 900 pixels wide with a 400-pixel panel gives 900 / 370 = 2.43,
		// which rounds up to 3 rows. This works before any layout has happened because
		// getPreferredSize does not depend on layout.
		int rows = (int)Math.ceil(textwidth / (getPreferredSize().width - 30) );
		a_descriptionLabel.setPreferredRows( rows );
		a_descriptionLabel.setMinimumRows( rows );
		a_descriptionLabel.setMaximumRows( rows );
		this.add( a_descriptionLabel );
		this.add(Box.createRigidArea( new Dimension(0,3)));

		JPanel middlePanel = new JPanel();
		middlePanel.setLayout( new BoxLayout(middlePanel, BoxLayout.X_AXIS));

		JPanel middleLeftPanel = new JPanel();
		middleLeftPanel.setLayout( new BoxLayout(middleLeftPanel, BoxLayout.Y_AXIS));

		JPanel middleRightPanel = new JPanel();
		middleRightPanel.setLayout( new BoxLayout(middleRightPanel, BoxLayout.Y_AXIS));

		JPanel viewFormatsPanel = new JPanel();
		viewFormatsPanel.setLayout(new BoxLayout( viewFormatsPanel, BoxLayout.X_AXIS ));

		translatedText = rBundle.getString( "View formats for:" );
		a_itemLabel = new JLabel(StringUtils.stripMnemonic(translatedText));

		// The filter entries sit at indices 0, 1 and 2, and actionPerformed passes the selected
		// index straight to MyListModel.setCurrentGroup. There, 0 shows every row, while 1 and 2
		// match the group numbers that _init gives header rows and data rows.
		Object[] itemList = new Object[3];
		itemList[0] = rBundle.getString( "All Items" );
		// The combo box is sized from the widest of its three captions plus 25 pixels. For
		// example, widths of 48, 52 and 60 pixels give a preferred width of 85.
		int comboWidth = getToolkit().getFontMetrics(a_itemLabel.getFont()).stringWidth(itemList[0].toString());

		itemList[1] = rBundle.getString( "Headers" );

		comboWidth = Math.max( comboWidth, getToolkit().getFontMetrics(a_itemLabel.getFont()).stringWidth(itemList[1].toString()));

		itemList[2] = rBundle.getString( "DataCell" );

		comboWidth = Math.max( comboWidth, getToolkit().getFontMetrics(a_itemLabel.getFont()).stringWidth(itemList[2].toString()));
		a_itemComboBox = new JComboBox(itemList);
		a_itemComboBox.setAlignmentX( ViewTextField.LEFT_ALIGNMENT );
		a_itemComboBox.setPreferredSize( new Dimension(comboWidth+25, a_itemComboBox.getPreferredSize().height ));
		// The mnemonic key comes from the marker in the bundle text. setLabelFor makes that key
		// move focus to the combo box.
		a_itemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_itemLabel.setLabelFor( a_itemComboBox );
		a_itemLabel.setAlignmentX( ViewTextField.LEFT_ALIGNMENT );
		viewFormatsPanel.add(a_itemLabel);
		viewFormatsPanel.add(Box.createHorizontalStrut(10));
		viewFormatsPanel.add(a_itemComboBox);

		// Each time the filter row is moved or resized, the list's orientation is worked out again
		// from the current locale. This lets the orientation follow a locale that is set after
		// construction.
		viewFormatsPanel.addComponentListener(new ComponentAdapter() {
			public void componentMoved( ComponentEvent e ) 
			{
				if ( _isLeftHeading() )
					a_itemList.setComponentOrientation( ComponentOrientation.LEFT_TO_RIGHT );
				else
					a_itemList.setComponentOrientation( ComponentOrientation.RIGHT_TO_LEFT );
			}
		
			public void componentResized( ComponentEvent e ) 
			{
				if ( _isLeftHeading() )
					a_itemList.setComponentOrientation( ComponentOrientation.LEFT_TO_RIGHT );
				else
					a_itemList.setComponentOrientation( ComponentOrientation.RIGHT_TO_LEFT );
			}
		});

		viewFormatsPanel.setAlignmentX( ViewTextField.LEFT_ALIGNMENT );

		JPanel listPanel = new JPanel();
		listPanel.setLayout( new BoxLayout(listPanel, BoxLayout.Y_AXIS));
		listPanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		// _init must run at this point. It creates a_itemList, which the scroll pane below wraps,
		// and it registers this panel on a_itemComboBox, which was created above.
		this._init(gridView);

		a_scrollPane = new JScrollPane( a_itemList );
		a_scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
		a_scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

		a_scrollPane.setAlignmentX( ViewTextField.LEFT_ALIGNMENT );
		listPanel.add(a_scrollPane);
		listPanel.add(Box.createVerticalGlue());
		listPanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);


		middleLeftPanel.add(viewFormatsPanel);
		middleLeftPanel.add(Box.createVerticalStrut(3));
		middleLeftPanel.add(listPanel);
		middleLeftPanel.add(Box.createVerticalGlue());


		// Each button caption carries a mnemonic marker: stripMnemonic removes it for display, and
		// getMnemonicKeyCode reads the key from it.
		translatedText = rBundle.getString( "Data New" );
		a_newButton = new JButton(StringUtils.stripMnemonic(translatedText));
		a_newButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_newButton.addActionListener(this);
		a_newButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		translatedText = rBundle.getString( "Header New" );
		a_newHeaderButton = new JButton(StringUtils.stripMnemonic(translatedText));
		a_newHeaderButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_newHeaderButton.addActionListener(this);
		a_newHeaderButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		translatedText = rBundle.getString( "Edit" );
		a_editButton = new JButton(StringUtils.stripMnemonic( translatedText));
		a_editButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_editButton.addActionListener(this);
		a_editButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		translatedText = rBundle.getString( "Delete" );
		a_deleteButton = new JButton(StringUtils.stripMnemonic(translatedText));
		a_deleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_deleteButton.addActionListener(this);
		a_deleteButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		translatedText = rBundle.getString( "Formats Add" ) ;
		a_addButton = new JButton(StringUtils.stripMnemonic(translatedText) );
		a_addButton.setMnemonic(StringUtils.getMnemonicKeyCode( translatedText) );
		a_addButton.addActionListener(this);
		// Add stays disabled until setCustomObjectManager supplies a manager, because its handler
		// loads formats from that manager.
		a_addButton.setEnabled(false);
		a_addButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		translatedText = rBundle.getString( "Formats Save As" );
		a_saveButton = new JButton(StringUtils.stripMnemonic( translatedText ) );
		a_saveButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		a_saveButton.addActionListener(this);
		// Save As starts disabled. The renderer enables it only while a conditional (type 3) row
		// is selected and a custom object manager is present.
		a_saveButton.setEnabled(false);
		a_saveButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		a_upButton = new JButton( new ImageIcon( ImageUtils.getImageResource( FormatsPanel.class, "images/MoveUp.gif") ) );
		a_upButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText) );
		a_upButton.addActionListener(this);
		a_upButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);
		a_upButton.setPreferredSize( new Dimension(28,28));
		a_upButton.setMaximumSize( new Dimension(28,28));

		a_downButton = new JButton( new ImageIcon( ImageUtils.getImageResource( FormatsPanel.class,"images/MoveDown.gif") ) );
		a_downButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText) );
		a_downButton.addActionListener(this);
		a_downButton.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);
		a_downButton.setPreferredSize( new Dimension(28,28));
		a_downButton.setMaximumSize( new Dimension(28,28));

		JPanel upDownPanel = new JPanel();
		upDownPanel.setLayout(new BoxLayout( upDownPanel, BoxLayout.X_AXIS));
		upDownPanel.add(Box.createHorizontalStrut(10));
		// Both arrows start disabled. The renderer enables each one only when isUp or isDown
		// reports that the selected row may move in that direction.
		a_upButton.setEnabled(false);
		a_downButton.setEnabled(false);
		upDownPanel.add(a_upButton);
		upDownPanel.add(Box.createHorizontalStrut(6));
		upDownPanel.add(a_downButton);
		upDownPanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);


		// Finds the largest preferred width and height among the text buttons so that all of them
		// can be fixed to one common size below.
		int width = a_newButton.getPreferredSize().width;
		int height = a_newButton.getPreferredSize().height;
		if ( a_editButton.getPreferredSize().width > width )
			width = a_editButton.getPreferredSize().width;

		if ( a_deleteButton.getPreferredSize().width > width )
			width = a_deleteButton.getPreferredSize().width;

		if ( a_addButton.getPreferredSize().width > width )
			width = a_addButton.getPreferredSize().width;

		if ( a_saveButton.getPreferredSize().width > width )
			width = a_saveButton.getPreferredSize().width;

		if ( a_newHeaderButton.getPreferredSize().width > width )
			width = a_newHeaderButton.getPreferredSize().width;

		if ( a_editButton.getPreferredSize().height > height )
			height = a_editButton.getPreferredSize().height;

		if ( a_deleteButton.getPreferredSize().height > height )
			height = a_deleteButton.getPreferredSize().height;

		if ( a_addButton.getPreferredSize().height > height )
			height = a_addButton.getPreferredSize().height;

		if ( a_saveButton.getPreferredSize().height > height )
			height = a_saveButton.getPreferredSize().height;

		a_newButton.setPreferredSize( new Dimension(width,height));
		a_newButton.setMinimumSize( new Dimension(width,height));
		a_newButton.setMaximumSize( new Dimension(width,height));

		// The New buttons need the model's DataAccess: the New Data handler reads cell values
		// through it to decide which number and date tabs to offer.
		if( a_gridView != null && a_gridView.getModel().getDataAccess() != null )
			a_newButton.setEnabled( true );
		else
			a_newButton.setEnabled( false );


		a_newHeaderButton.setPreferredSize( new Dimension(width,height));
		a_newHeaderButton.setMinimumSize( new Dimension(width,height));
		a_newHeaderButton.setMaximumSize( new Dimension(width,height));

		if( a_gridView != null && a_gridView.getModel().getDataAccess() != null )
			a_newHeaderButton.setEnabled( true );
		else
			a_newHeaderButton.setEnabled( false );


		a_editButton.setPreferredSize( new Dimension(width,height));
		a_editButton.setMinimumSize( new Dimension(width,height));
		a_editButton.setMaximumSize( new Dimension(width,height));

		a_addButton.setPreferredSize( new Dimension(width,height));
		a_addButton.setMinimumSize( new Dimension(width,height));
		a_addButton.setMaximumSize( new Dimension(width,height));

		a_saveButton.setPreferredSize( new Dimension(width,height));
		a_saveButton.setMinimumSize( new Dimension(width,height));
		a_saveButton.setMaximumSize( new Dimension(width,height));

		a_deleteButton.setPreferredSize( new Dimension(width,height));
		a_deleteButton.setMinimumSize( new Dimension(width,height));
		a_deleteButton.setMaximumSize( new Dimension(width,height));

		// Groups the two New buttons under a centred title drawn on a one-pixel grey line.
		a_newPanel = new JPanel();
		a_newPanel.setBorder( 
			new TitledBorder(new LineBorder(new Color(150,150,150), 1,false),
				rBundle.getString( "New format" ),
				TitledBorder.CENTER,TitledBorder.TOP) );
		a_newPanel.setLayout( new BoxLayout( a_newPanel, BoxLayout.Y_AXIS ) );
		a_newPanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		JPanel tmp = new JPanel();
		tmp.setLayout( new BoxLayout( tmp, BoxLayout.X_AXIS ) );
		tmp.setBorder( new javax.swing.border.EmptyBorder(0,5,0,5) );
		tmp.add( a_newHeaderButton );
		a_newPanel.add( tmp );
		a_newPanel.add(Box.createVerticalStrut(3));
		tmp = new JPanel();
		tmp.setLayout( new BoxLayout( tmp, BoxLayout.X_AXIS ) );
		tmp.add( a_newButton );
		tmp.setBorder( new javax.swing.border.EmptyBorder(0,5,0,5) );
		a_newPanel.add( tmp );

		a_newPanel.add(Box.createVerticalStrut(3));
		tmp = new JPanel();
		tmp.setLayout(new BoxLayout( tmp, BoxLayout.Y_AXIS ));
		tmp.setBorder( new javax.swing.border.EmptyBorder(0,10,0,10));
		tmp.add( a_editButton );
		tmp.add(Box.createVerticalStrut(3));
		tmp.add( a_deleteButton );
		tmp.add(Box.createVerticalStrut(3));
		tmp.add( a_addButton );
		tmp.add(Box.createVerticalStrut(3));
		tmp.add( a_saveButton );
		tmp.setPreferredSize( new Dimension( a_newPanel.getPreferredSize().width, tmp.getPreferredSize().height));
		// Delete starts disabled. The renderer enables it only for conditional rows, which are the
		// only rows MyListModel.delete removes.
		a_deleteButton.setEnabled(false);

		middleRightPanel.add(a_newPanel);
		middleRightPanel.add(Box.createVerticalStrut(3));
		middleRightPanel.add(tmp);
		middleRightPanel.add(Box.createVerticalStrut(3));
		middleRightPanel.add(upDownPanel);

		upDownPanel.setPreferredSize( new Dimension(width+12, upDownPanel.getPreferredSize().height));
		middleRightPanel.setMinimumSize( middleRightPanel.getPreferredSize() );
		middleRightPanel.setMaximumSize( middleRightPanel.getPreferredSize() );

		// The list width is the panel width less the button column and 25 pixels. Its height
		// matches the button column less the filter row and the 3-pixel strut. For example, a
		// 500-pixel panel with a 120-pixel column gives a list 355 pixels wide.
		a_scrollPane.setPreferredSize( new Dimension( this.getPreferredSize().width - 
			middleRightPanel.getPreferredSize().width - 25, 
			middleRightPanel.getPreferredSize().height - viewFormatsPanel.getPreferredSize().height - 3 ) );
		a_scrollPane.setMinimumSize( new Dimension( viewFormatsPanel.getMinimumSize().width,
			a_scrollPane.getPreferredSize().height ) );
		listPanel.setPreferredSize( a_scrollPane.getPreferredSize() );

		middleLeftPanel.setPreferredSize(new Dimension( 
			Math.max( viewFormatsPanel.getPreferredSize().width, this.getPreferredSize().width - 
				middleRightPanel.getPreferredSize().width - 25),
			middleRightPanel.getPreferredSize().height));

		middleLeftPanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		middlePanel.add(middleLeftPanel );
		middlePanel.add(Box.createHorizontalStrut(5));
		middlePanel.add(middleRightPanel);

		middlePanel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);
		middlePanel.setPreferredSize( new Dimension(  
			this.getPreferredSize().width, middleRightPanel.getPreferredSize().height ) );


		translatedText = rBundle.getString( "Sample" );
		a_sampleLabel = new JLabel(StringUtils.stripMnemonic( translatedText));
		a_sampleLabel.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);
		a_sampleTextField = new ViewTextField();
		// The sample field is fixed at 170 pixels narrower than the panel and 22 pixels high, so
		// its size does not change with the text it shows.
		a_sampleTextField.setPreferredSize( new Dimension( 
			this.getPreferredSize().width - 170, 22 ) );
		a_sampleTextField.setMaximumSize( new Dimension( 
			this.getPreferredSize().width - 170, 22 ) );
		a_sampleTextField.setMinimumSize( new Dimension( 
			this.getPreferredSize().width - 170, 22 ) );
		a_sampleTextField.setAlignmentX(ViewTextField.LEFT_ALIGNMENT);

		this.add( Box.createVerticalStrut( 6 ) );
		this.add( middlePanel );
		this.add( Box.createVerticalStrut( 6 ) );
		this.add( a_sampleLabel );
		this.add( a_sampleTextField );
		this.add( Box.createVerticalGlue() );
	}

/**
 * A helper method to set the resource bundle
 */
        protected void updateResourceBundle( java.util.Locale loc ) 
        {
		// A null locale loads the bundle for the default locale. The constructor relies on this
		// because it loads a bundle before the grid view's locale has been applied.
		if ( loc != null )
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc );
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");	
        }
	/**
	 * Relabels the widgets that already exist, in place, instead of rebuilding the panel. Each
	 * widget is null-checked, so this method can also run before _initialize has created them.
	 */
	private void updateTextUsingCorrectLocale() 
	{
		String translatedText;	
		translatedText = rBundle.getString( "CrosstabDescription" );
		// view type 2 is the table view
		if ( a_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE )
			translatedText = rBundle.getString( "TableDescription" );

		if (a_descriptionLabel != null) 
		{
			a_descriptionLabel.setText(translatedText);
			double  textwidth = this.getToolkit().getFontMetrics( a_descriptionLabel.getFont() ).stringWidth(a_descriptionLabel.getText());
			// Same row calculation as at construction: the translated text's pixel width divided
			// by the panel width less 30, rounded up.
			int rows = (int)Math.ceil(textwidth / (getPreferredSize().width - 30) );
			a_descriptionLabel.setPreferredRows( rows );
			a_descriptionLabel.setMaximumRows( rows );
			a_descriptionLabel.setMinimumRows( rows );

		}
		if (a_itemLabel != null) 
		{			
			translatedText = rBundle.getString( "View formats for:" );
			a_itemLabel.setText( StringUtils.stripMnemonic(translatedText));
		}
		if (a_itemComboBox != null) 
		{
			int comboWidth;
			Object[] items = new Object[3];
			items[0] = rBundle.getString( "All Items" );
			comboWidth = getToolkit().getFontMetrics(a_itemComboBox.getFont()).stringWidth(items[0].toString());
			items[1] = rBundle.getString( "Headers" );
			comboWidth = Math.max( comboWidth, getToolkit().getFontMetrics(a_itemComboBox.getFont()).stringWidth(items[1].toString()));
			items[2] = rBundle.getString( "DataCell" );
			comboWidth = Math.max( comboWidth, getToolkit().getFontMetrics(a_itemComboBox.getFont()).stringWidth(items[2].toString()));

			a_itemComboBox.setPreferredSize( new Dimension(comboWidth+20, a_itemComboBox.getPreferredSize().height ));
			a_itemComboBox.setMinimumSize( a_itemComboBox.getPreferredSize() );
			// The three filter entries are rebuilt in the same order, so the indices that
			// setCurrentGroup receives keep their meaning in the new language.
			a_itemComboBox.removeAllItems();
			for( int i = 0; i<3; i++)
				a_itemComboBox.addItem( items[i] );
			a_itemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}


		if ( a_myListModel != null )
		{
			// The six fixed rows are relabelled in place. In group 1, positions 0 to 3 are the
			// header title and the column header, row header and page control defaults; in group
			// 2, positions 0 and 1 are the data title and the data cell default, matching the
			// order _init uses.
			a_myListModel.setLabel( rBundle.getString( "Header Formats:" ), a_myListModel.getIndexAt(1, 0 ));
			a_myListModel.setLabel( rBundle.getString( "Default column header" ), a_myListModel.getIndexAt(1, 1 ));
			a_myListModel.setLabel( rBundle.getString( "Default row header" ), a_myListModel.getIndexAt(1, 2 ));
			a_myListModel.setLabel( rBundle.getString( "Default page control" ), a_myListModel.getIndexAt(1, 3 ));
			a_myListModel.setLabel( rBundle.getString( "Data Formats:" ), a_myListModel.getIndexAt(2, 0 ));
			a_myListModel.setLabel( rBundle.getString( "Default data cell" ), a_myListModel.getIndexAt(2, 1 ));	
		}

		if (a_newButton != null) 
		{
			translatedText = rBundle.getString( "Data New" );
			a_newButton.setText(StringUtils.stripMnemonic(translatedText));
			a_newButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_newHeaderButton != null) 
		{
			translatedText = rBundle.getString( "Header New" );
			a_newHeaderButton.setText(StringUtils.stripMnemonic(translatedText));
			a_newHeaderButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_editButton != null) 
		{
			translatedText = rBundle.getString( "Edit" );
			a_editButton.setText(StringUtils.stripMnemonic(translatedText));
			a_editButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_deleteButton != null) 
		{
			translatedText = rBundle.getString( "Delete" );
			a_deleteButton.setText(StringUtils.stripMnemonic(translatedText));
			a_deleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_addButton != null) 
		{
			translatedText = rBundle.getString( "Formats Add" );
			a_addButton.setText(StringUtils.stripMnemonic(translatedText));
			a_addButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_saveButton != null) 
		{
			translatedText = rBundle.getString( "Formats Save As" );
			a_saveButton.setText(StringUtils.stripMnemonic(translatedText));
			a_saveButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		}
		if (a_newPanel!= null)
		{
			a_newPanel.setBorder( new TitledBorder( 
				new LineBorder(new Color(150,150,150), 1, false),rBundle.getString( "New format" ),
				TitledBorder.CENTER, TitledBorder.TOP ) );
		}
		if (a_sampleLabel != null) 
		{
			translatedText = rBundle.getString( "Sample" );
			a_sampleLabel.setText(StringUtils.stripMnemonic(translatedText));
		}
		// Caption lengths change with the language, so the layout is recomputed.
		revalidate();
	}

/**
 * Builds the list model from the default formats and the rules held by the style and format managers.
 */
	private void _init(UIGridView gridView)
	{
		// Any of the three managers may be null. The matching bundle is then null too, and the
		// switch below does not add any stored format that needs that bundle.
		GridViewDatabodyStyleManager tmpGridViewDatabodyStyleManager = a_gridView.getGridViewDatabodyStyleManager();
		GridViewHeaderStyleManager tmpGridViewHeaderStyleManager = a_gridView.getGridViewHeaderStyleManager();
		GridViewFormatManager tmpGridViewFormatManager = a_gridView.getGridViewFormatManager();

		RuleBundle databodyStyleBundle = (tmpGridViewDatabodyStyleManager != null ? 
			tmpGridViewDatabodyStyleManager.getUIBundle() : null);
		RuleBundle headerStyleBundle = (tmpGridViewHeaderStyleManager != null ? 
			tmpGridViewHeaderStyleManager.getUIBundle() : null);
		RuleBundle formatBundle = ( tmpGridViewFormatManager != null ? 
			tmpGridViewFormatManager.getUIBundle() : null);

		// The eleven vectors built below are the model's columns. Each one gets the same six fixed
		// rows here, and element i of every vector describes row i.
		Vector ids = new Vector();

		// The fixed rows carry ID 0. The convert methods treat 0 as "no ID yet" and keep the
		// UIFormat's own ID in that case.
		ids.addElement( new Long( 0 ) );
		ids.addElement( new Long( 0 ) );
		ids.addElement( new Long( 0 ) );
		ids.addElement( new Long( 0 ) ) ;
		ids.addElement( new Long( 0 ) );
		ids.addElement( new Long( 0 ) );

		Vector listItems = new Vector();
		listItems.addElement( rBundle.getString( "Header Formats:" ) );
		listItems.addElement( rBundle.getString( "Default column header" )  );
		listItems.addElement( rBundle.getString( "Default row header" ) );
		listItems.addElement( rBundle.getString( "Default page control" ) );
		listItems.addElement( rBundle.getString( "Data Formats:" ) );
		listItems.addElement( rBundle.getString( "Default data cell" ) );


		// The fixed rows start checked, which apply reads as "include this row".
		Vector selection = new Vector();
		selection.addElement( new Boolean( true ) );
		selection.addElement( new Boolean( true ) );
		selection.addElement( new Boolean( true ) );
		selection.addElement( new Boolean( true ) );
		selection.addElement( new Boolean( true ) );
		selection.addElement( new Boolean( true ) );		

		
		// 0xFF is DEFAULT_NONE in both nibbles (15 << 4 | 15), so the title and header rows ask
		// for neither a number panel nor a date panel. The data default row gets 0 instead; both
		// nibbles then differ from 15, and editing it shows both a number tab and a date tab.
		Vector numberOrDate = new Vector();
		numberOrDate.addElement( new Integer(0xFF) );
		numberOrDate.addElement( new Integer(0xFF) );
		numberOrDate.addElement( new Integer(0xFF) );
		numberOrDate.addElement( new Integer(0xFF) );
		numberOrDate.addElement( new Integer(0xFF) );
		numberOrDate.addElement( new Integer(0) );		

		Vector patternString = new Vector();
		patternString.addElement( "" );
		patternString.addElement( "" );
		patternString.addElement( "" );
		patternString.addElement( "" );
		patternString.addElement( "" );
		patternString.addElement( "" );		

		// The header title and the three header defaults belong to group 1, and the data title and
		// data default to group 2. The filter, getSize(group) and getIndexAt(group, i) all count
		// rows by this number.
		Vector group = new Vector();
		group.addElement( new Integer( 1 ) );
		group.addElement( new Integer( 1 ) );
		group.addElement( new Integer( 1 ) );
		group.addElement( new Integer( 1 ) );
		group.addElement( new Integer( 2 ) );
		group.addElement( new Integer( 2 ) );

		Vector negativeRed = new Vector();
		negativeRed.addElement( new Boolean( false ) );
		negativeRed.addElement( new Boolean( false ) );
		negativeRed.addElement( new Boolean( false ) );
		negativeRed.addElement( new Boolean( false ) );
		negativeRed.addElement( new Boolean( false ) );
		negativeRed.addElement( new Boolean( false ) );

		// Type 0 marks the two title rows, which are drawn as a bare caption and cannot be edited
		// or deleted. Type 1 marks the fixed default rows. Formats the user creates get type 3.
		Vector type = new Vector();
		type.addElement( new Integer( 0 ) );
		type.addElement( new Integer( 1 ) );
		type.addElement( new Integer( 1 ) );
		type.addElement( new Integer( 1 ) );
		type.addElement( new Integer( 0 ) );
		type.addElement( new Integer( 1 ) );

		Vector condition = new Vector();
		condition.addElement( null );
		condition.addElement( null );
		condition.addElement( null );
		condition.addElement( null );
		condition.addElement( null );
		condition.addElement( null );

		Vector selectedList = new Vector();
		selectedList.addElement( null );
		selectedList.addElement( null );
		selectedList.addElement( null );
		selectedList.addElement( null );
		selectedList.addElement( null );
		selectedList.addElement( null );		

		// One RulesItem per row. The title rows hold two null rules. The header defaults wrap the
		// live ViewStyle of the column header, row header and paging control, with no
		// discriminator. The data default wraps the databody style together with the grid's
		// ViewFormat.
		Vector rules = new Vector();
		DiscriminatorRule ruleViewStyle;
		DiscriminatorRule ruleViewFormat;

		// Without a grid view, new empty ViewStyle and ViewFormat objects are wrapped instead of
		// the grid's own ones.
		if ( gridView != null )
		{
			rules.addElement( new RulesItem(null, null));
			ruleViewStyle = new DiscriminatorRule( null, gridView.getColumnHeader().getViewStyle());
			rules.addElement( new RulesItem(ruleViewStyle,null));
			ruleViewStyle = new DiscriminatorRule( null, gridView.getRowHeader().getViewStyle());
			rules.addElement( new RulesItem(ruleViewStyle,null));
			ruleViewStyle = new DiscriminatorRule( null, gridView.getPagingControl().getViewStyle());
			rules.addElement( new RulesItem(ruleViewStyle, null));
			rules.addElement( new RulesItem(null,null));
			ruleViewStyle = new DiscriminatorRule( null, gridView.getDatabody().getViewStyle()); 
			ruleViewFormat = new DiscriminatorRule( null, gridView.getViewFormat() );
			rules.addElement( new RulesItem( ruleViewStyle, ruleViewFormat));
		}
		else
		{
			rules.addElement( new RulesItem( null, null ) );
			ruleViewStyle = new DiscriminatorRule( null, new ViewStyle() );
			rules.addElement( new RulesItem( ruleViewStyle, null));
			ruleViewStyle = new DiscriminatorRule( null, new ViewStyle() );
			rules.addElement( new RulesItem( ruleViewStyle, null));
			ruleViewStyle = new DiscriminatorRule( null, new ViewStyle() );
			rules.addElement( new RulesItem( ruleViewStyle, null));
			rules.addElement( new RulesItem( null, null));
			ruleViewStyle = new DiscriminatorRule( null, new ViewStyle() );
			ruleViewFormat = new DiscriminatorRule( null, new ViewFormat() );
			rules.addElement( new RulesItem( ruleViewStyle, ruleViewFormat));
		}
		
		// The constructor clones each vector, so these local vectors are not used after this call.
		a_myListModel = new MyListModel( ids, listItems,selection,group, rules, type,condition,selectedList,
			negativeRed,numberOrDate,patternString );

		// apply stores each UIFormat with its discriminator, style and format set to null. This
		// loop therefore joins each stored format back to the rule with the same ID in the
		// matching bundle before adding it as a row.
		Vector formatVector = gridView.getUIFormats();
		if ( formatVector == null )
			formatVector = new Vector();

		Rule styleRule = null;
		Rule formatRule = null;
		boolean addFormat = false;
		for ( int i = 0; i < formatVector.size(); i++ )
		{
			UIFormat tmpUIFormat = (UIFormat)formatVector.elementAt(i);
			// Format type 1 is the data default. It takes the live databody style and grid format
			// and overwrites the fixed data default row (group 2, position 1) instead of adding a
			// new row.
			if ( tmpUIFormat.getFormatType() == 1 )
			{
				tmpUIFormat.setViewStyle( gridView.getDatabody().getViewStyle() );
				tmpUIFormat.setViewFormat( gridView.getViewFormat() );
				a_myListModel.setListElement( convertUIFormatToFormat( tmpUIFormat),
					a_myListModel.getIndexAt( 2, 1 ) );
			}
			else
			{

				long id = tmpUIFormat.getID();
				int ruleCount;
				int ruleIndex;
				// The mergeable type is derived as in convertFormatToUIFormat: 0 for a header
				// style, 1 for a databody style, 2 for a format only, and 3 for a databody style
				// plus a format. Each case searches the bundle, or bundles, that hold that kind of
				// rule.
				switch ( tmpUIFormat.getMergeableType() )
				{
				case 0:
					if ( headerStyleBundle == null )
					{
						addFormat = false;
						break;
					}
					ruleCount = headerStyleBundle.getCount();
					for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
					{
						if ( headerStyleBundle.getRule( ruleIndex ).getID() == id )
						{
							styleRule = headerStyleBundle.getRule( ruleIndex );
							// Setting the loop index to the rule count ends the search at the
							// first rule whose ID matches.
							ruleIndex = ruleCount;
						}
					}
					if ( styleRule != null )
					{
						addFormat = true;
						tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
						tmpUIFormat.setViewStyle( (ViewStyle) ((DiscriminatorRule)styleRule).getFixedMergeable() );
					}
					else
						addFormat = false;
					break;

				case 1:
					styleRule = null;
					if ( databodyStyleBundle == null )
					{
						addFormat = false;
						break;
					}

					ruleCount = databodyStyleBundle.getCount();
					for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
					{
						if ( databodyStyleBundle.getRule( ruleIndex ).getID() == id )
						{
							styleRule = databodyStyleBundle.getRule( ruleIndex );
							ruleIndex = ruleCount;
						}
					}
					if ( styleRule != null )
					{
						addFormat = true;
						tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
						tmpUIFormat.setViewStyle( (ViewStyle) ((DiscriminatorRule)styleRule).getFixedMergeable() );
					}
					else
						addFormat = false;
					break;


				case 2:
					styleRule = null;
					if ( formatBundle == null )
					{
						addFormat = false;
						break;
					}

					ruleCount = formatBundle.getCount();
					for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
					{
						if ( formatBundle.getRule( ruleIndex ).getID() == id )
						{
							styleRule = formatBundle.getRule( ruleIndex );
							ruleIndex = ruleCount;
						}
					}
					if ( styleRule != null )
					{
						addFormat = true;
						tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
						tmpUIFormat.setViewFormat( (ViewFormat) ((DiscriminatorRule)styleRule).getFixedMergeable() );
					}
					else
						addFormat = false;
					break;

				case 3:
					styleRule = null;
					// Case 3 searches both bundles. Because the second search assigns addFormat
					// again, the final value reflects only whether the format bundle held a
					// matching rule.
					if ( databodyStyleBundle == null || formatBundle == null )
					{
						addFormat = false;
						break;
					}
					ruleCount = databodyStyleBundle.getCount();
					for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
					{
						if ( databodyStyleBundle.getRule( ruleIndex ).getID() == id )
						{
							styleRule = databodyStyleBundle.getRule( ruleIndex );
							ruleIndex = ruleCount;
						}
					}
					if ( styleRule != null )
					{
						addFormat = true;
						tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
						tmpUIFormat.setViewStyle( (ViewStyle) ((DiscriminatorRule)styleRule).getFixedMergeable() );
					}
					else
						addFormat = false;

					styleRule = null;
					ruleCount = formatBundle.getCount();
					for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
					{
						if ( formatBundle.getRule( ruleIndex ).getID() == id )
						{
							styleRule = formatBundle.getRule( ruleIndex );
							ruleIndex = ruleCount;
						}
					}
					if ( styleRule != null )
					{
						addFormat = true;
						tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
						tmpUIFormat.setViewFormat( (ViewFormat) ((DiscriminatorRule)styleRule).getFixedMergeable() );
					}
					else
						addFormat = false;
					break;
				}
				if ( addFormat )
				{
					// A data format stored without an element list gets one rebuilt from the
					// style's and format's "used" flags. The 11 slots follow the order
					// resetUsedBits uses: 0 background, 1 graphic bar, 2 border (set false here),
					// 3 font name, 4 bold, italic, underline or strike-through, 5 size, 6
					// foreground, 7 alignment, 8 word wrap, 9 decimal digits or currency symbol,
					// and 10 (left false).
					if ( tmpUIFormat.getGroup() == 2 && tmpUIFormat.getSelectedList() == null )
					{
						boolean[] tmpSelectedList = new boolean[11 ];
						if ( tmpUIFormat.getViewStyle() != null )
						{

							tmpSelectedList[0] = tmpUIFormat.getViewStyle().isBackgroundUsed();
							tmpSelectedList[1] = tmpUIFormat.getViewStyle().isGraphicBarVisibleUsed();
							tmpSelectedList[1] = tmpSelectedList[1] || tmpUIFormat.getViewStyle().isGraphicBarColorUsed();
							tmpSelectedList[2] = false;
							tmpSelectedList[3] = tmpUIFormat.getViewStyle().isFontNameUsed();
						
							tmpSelectedList[4] = tmpUIFormat.getViewStyle().isFontBoldUsed();
							tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isFontItalicUsed();
							tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isUnderlineUsed();
							tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isStrikeThroughUsed();
						
							tmpSelectedList[5] = tmpUIFormat.getViewStyle().isFontSizeUsed();
							tmpSelectedList[6] = tmpUIFormat.getViewStyle().isForegroundUsed();
							tmpSelectedList[7] = tmpUIFormat.getViewStyle().isHorizontalAlignmentUsed();
							tmpSelectedList[7] = tmpSelectedList[7] || tmpUIFormat.getViewStyle().isVerticalAlignmentUsed();
							tmpSelectedList[8] = tmpUIFormat.getViewStyle().isWordWrapEnabledUsed();
							tmpSelectedList[9] = false;
							tmpSelectedList[10] = false;
						}
						if ( tmpUIFormat.getViewFormat() != null )
						{
							tmpSelectedList[9] = tmpUIFormat.getViewFormat().isDecimalDigitUsed();
							tmpSelectedList[9] = tmpSelectedList[9] || tmpUIFormat.getViewFormat().isCurrencySymbolUsed();
						}
						tmpUIFormat.setSelectedList( tmpSelectedList );
					}

					// Header formats get 8 slots in the order resetHeaderUsedBits uses: 0
					// background, 1 border (set false), 2 font name, 3 font styles, 4 size, 5
					// foreground, 6 alignment, 7 word wrap.
					if ( tmpUIFormat.getGroup() == 1 && tmpUIFormat.getSelectedList() == null )
					{
						boolean[] tmpSelectedList = new boolean[8];
						tmpSelectedList[0] = tmpUIFormat.getViewStyle().isBackgroundUsed();
						tmpSelectedList[1] = false;
						tmpSelectedList[2] = tmpUIFormat.getViewStyle().isFontNameUsed();
						
						tmpSelectedList[3] = tmpUIFormat.getViewStyle().isFontBoldUsed();
						tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isFontItalicUsed();
						tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isUnderlineUsed();
						tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isStrikeThroughUsed();
						
						tmpSelectedList[4] = tmpUIFormat.getViewStyle().isFontSizeUsed();
						tmpSelectedList[5] = tmpUIFormat.getViewStyle().isForegroundUsed();
						tmpSelectedList[6] = tmpUIFormat.getViewStyle().isHorizontalAlignmentUsed();
						tmpSelectedList[6] = tmpSelectedList[6] || tmpUIFormat.getViewStyle().isVerticalAlignmentUsed();
						tmpSelectedList[7] = tmpUIFormat.getViewStyle().isWordWrapEnabledUsed();
						tmpUIFormat.setSelectedList( tmpSelectedList );
					}

					// A row needs a non-null style because the renderer and the edit dialogs read
					// the style rule's fixed mergeable.
					if ( tmpUIFormat.getViewStyle() == null )
					{
						tmpUIFormat.setViewStyle( new ViewStyle() );
					}

					// addListElement places the row after the last row of its group whose type is
					// at or below its own, so conditional rows follow the defaults of their group.
					a_myListModel.addListElement( convertUIFormatToFormat( tmpUIFormat ));
				}
			}
		}

		a_itemList = new JList( a_myListModel ) 
		{
			// Records the previously selected index in a_currentItem before passing the new
			// selection on.
			public void setSelectionInterval( int start, int end )
			{
				// remember the previously selected item
				int tmpIndex = getSelectedIndex();
				if (tmpIndex != -1) {
					a_currentItem = tmpIndex;
				}
				super.setSelectionInterval( start, end);
			}

			public boolean getScrollableTracksViewportWidth()
			{
				// Keeps the list exactly as wide as the scroll pane's viewport.
				return true;
			}
			public Dimension getPreferredScrollableViewportSize() 
			{
				Dimension dim;

				dim = getPreferredSize();
				// Requests a visible height of 125 pixels whatever the number of rows; the scroll
				// pane provides a vertical bar when the rows need more room.
				dim.setSize( dim.width, 125 );

				return dim;
			}
		};
		a_itemList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		a_itemList.setCellRenderer(new MyCellRenderer());
		// Selecting row 0 makes the renderer paint a selected row, which sets the initial button
		// states and the sample text.
		a_itemList.setSelectedIndex( 0 );
		// Registered only after the model exists, because the combo branch of actionPerformed
		// calls a_myListModel.setCurrentGroup.
		a_itemComboBox.addActionListener( this );

		MouseListener mouseListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e) 
			{
				// a double click edits the selected format
				if( e.getClickCount() == 2 && a_editButton.isEnabled() )
				{
					// doClick sends the double click through actionPerformed, just as pressing
					// Edit would, so it respects the re-entry guard.
					a_editButton.doClick();
				}
			}
		};

		KeyListener keyListener = new KeyAdapter()
		{
			public void keyPressed(KeyEvent e) 
			{
				if ( e.getKeyCode() == KeyEvent.VK_SPACE )
				{
					// The space bar flips the checked flag of the selected row directly in the
					// model. toggleSelection counts rows in the filtered view, which is the same
					// numbering the list's own indices use.
					a_myListModel.toggleSelection(a_itemList.getSelectedIndex());
					a_itemList.repaint();
				}
			}
		};
		a_itemList.addMouseListener(mouseListener);
		a_itemList.addKeyListener(keyListener);
	}

	public void setLocale( java.util.Locale loc ) 
	{
		// Reloads the bundle for the new locale and relabels every existing widget. setGridView
		// reaches this method through this.setLocale.
		super.setLocale(loc);
		updateResourceBundle(loc);
		this.updateTextUsingCorrectLocale();
	}

/**
 * This method adds a default column header or row header formatting rule to an end-user
 * defined format or to the default format.
 * @param label Defines the name to appear in the Oracle Grid View Format Dialog
 * @param rule Defines the rule that holds a ViewStyle object to apply to the format
 */
	public void addHeaderDefaultFormat( String label, DiscriminatorRule rule )
	{
		MyListCellAttribute myListCellAttribute;

		// The class of the rule's fixed mergeable decides which slot of the RulesItem receives the
		// rule. Type 2 places the row after the fixed defaults; such rows can be moved up and down
		// (isUp and isDown require type 2 or higher) but cannot be deleted.
		if ( rule.getFixedMergeable() instanceof ViewStyle )
			myListCellAttribute = new MyListCellAttribute( label, true,
				1, new RulesItem( rule, null), 
				2, null, null, false, 
				-1, "");
		else
			myListCellAttribute = new MyListCellAttribute( label, true,
				1, new RulesItem( null, rule), 
				2, null, null, false, 
				-1, "");
		
		a_myListModel.addListElement(myListCellAttribute);
	}
/**
 * This method adds a default data cell formatting rule to an end-user
 * defined format or to the default format.
 * @param label defines the name to appear in the Oracle Grid View Format Dialog
 * @param rule defines the rule that holds a ViewStyle or ViewFormat object to apply to the format
 * @param numberOrData defines the code generated by a format type from the FormatPanel ( table number/date )
 */
	public void addDatabodyDefaultFormat( String label, DiscriminatorRule rule, int numberOrData )
	{
		MyListCellAttribute myListCellAttribute;
		// Same as addHeaderDefaultFormat but for group 2. numberOrData is stored as given and is
		// read later with the number category in the high nibble and the date category in the low
		// nibble.
		if ( rule.getFixedMergeable() instanceof ViewStyle )
			myListCellAttribute = new MyListCellAttribute( label, true,
				2, new RulesItem( rule, null), 
				2, null, null, false, numberOrData, "");
		else
		    myListCellAttribute = new MyListCellAttribute( label, true,
				2, new RulesItem( null, rule), 
				2, null, null, false, numberOrData, "");
		a_myListModel.addListElement(myListCellAttribute);
	}

/** 
 * Adds a users format to the list at the index specified within the group of that format.
 * @param uiFormat The Format to add.
 * @param index The index where you want to insert the format
 */
	public void addUIFormat( UIFormat uiFormat, int index )
	{
		// index is a position within the format's group. getIndexAt(group, index) turns it into an
		// absolute row before the row is inserted there.
		a_myListModel.addListElement(convertUIFormatToFormat(uiFormat),
			uiFormat.getGroup(), index );
	}

/** 
 * Removes a format from the list if the index is in the specified group.
 * @param group The Group number of the format to delete ( data cells = 2, headers = 1 )
 * @param index The index where you finish to delete the format
 */
	public void removeUIFormat( int group, int index )
	{
		// Removes the index-th row of the group, whatever its type, so this method can also remove
		// fixed default rows.
		a_myListModel.removeCellAttribute( group, index );
	}

	public void removeAllUIFormats( )
	{
		int list = getUIFormatCountInGroup( 1 );
		for ( int i=0; i < list; i++ )
		{
			removeUIFormat( 1, i );
		}
		list = getUIFormatCountInGroup( 2 );
		for ( int i=0; i < list; i++ )
		{
			removeUIFormat( 2, i );
		}
	}

/** 
 * Get the number of formats in the specified group.
 * @param group The Group number of the format to count( data cell = 2, headers = 1 )
 * @return total number of items
 */
	public int getUIFormatCountInGroup( int group )
	{
		// Counts every row of the group, including its title row and default rows. A freshly built
		// model gives 4 for group 1 and 2 for group 2.
		return a_myListModel.getSize( group );
	}

/** 
 * Set the number of formats in the specified group as selected or not.
 * @param group The Group number of the format to select( data cell = 2, headers = 1 )
 */
	public void setUIFormatSelected( int group, int index, boolean selected )
	{
		// index counts only the rows of the given group, with the title row at position 0.
		a_myListModel.setSelected( group, index, selected );
	}
	
/** 
 * Check if number of formats specified by index in the specified group is selected or not.
 * @param group the group number of the format to check selection for ( data cell = 2, headers = 1 )
 * @param index the number of the format to check in the group
 * @return boolean returns true if the element is selected otherwise return false
 */
	public boolean isUIFormatSelected( int group, int index )
	{
		return a_myListModel.isSelected( group, index );
	}
/**
 * @param formatNameCallBack - a callback on format name 
 */
	public void setUIFormatNameCallBack(UIFormatNameCallBack formatNameCallBack) 
	{
		a_formatNameCallBack = formatNameCallBack;
	}

/**
 * @return UIFormatNameCallBack - the callback on format name
 */
	public UIFormatNameCallBack getUIFormatNameCallBack() 
	{
		return a_formatNameCallBack;
	}
/** 
 * Adds an item to the format list filter at the specified index.
 */
	public void addFilterElement( String name, int index )
	{
		a_itemComboBox.insertItemAt( name, index );
	}
/** 
 * @param name The name of the item to remove in case you do not want
 * the format list to be filtered by that specific option.
 */
	public void removeFilterElement( String name )
	{
		a_itemComboBox.removeItem( name );
	}
/**
 * @param index Remove the specified index from the format list filter.
 */
	public void removeFilterElementAt( int index )
	{
		a_itemComboBox.removeItemAt( index );
	}

/**
 * Helper method. Returns the context sensitive ID.
 */
	public String getHelpContextID()
	{
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		// default value is the class name
		return this.getClass().getName();
	}

/**
 * Sets the helpContextID for this panel.
 */
	public void setHelpContextID( String strHelpContextID )
	{
		m_strHelpContextID = strHelpContextID;
	}
/**
 * Sets the help provider.
 */
	public void setHelpProvider( HelpProvider helpProvider )
	{
		m_helpProvider = helpProvider;
	}

/**
 * Gets the help provider.
 * @return helpProvider
 */
	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}
/**
 *
 * Applies rules to the Oracle Grid View
 */
	public boolean apply(UIGridView gridView)
	{
		if ( gridView == null )
			return false;

		// Auto-fit is switched off while the styles are rebuilt and is restored after
		// metadataStyleChanged at the end.
		int autoFitScope = gridView.getAutoFitScope();
		gridView.setAutoFitScope(0);		

                GridViewDatabodyStyleManager tmpGridViewDatabodyStyleManager = gridView.getGridViewDatabodyStyleManager();
                GridViewHeaderStyleManager tmpGridViewHeaderStyleManager = gridView.getGridViewHeaderStyleManager();
                GridViewFormatManager tmpGridViewFormatManager = gridView.getGridViewFormatManager();

		// The stored UI formats and all three UI bundles are replaced with empty ones, then
		// refilled from the checked rows. An unchecked row therefore leaves nothing behind in the
		// grid view.
		gridView.setUIFormats( new Vector() );
		if ( tmpGridViewDatabodyStyleManager != null )
			tmpGridViewDatabodyStyleManager.setUIBundle( gridView, new RuleBundle() );
		if ( tmpGridViewHeaderStyleManager != null )
			tmpGridViewHeaderStyleManager.setUIBundle( gridView,new RuleBundle() );
                if ( tmpGridViewFormatManager != null )
			tmpGridViewFormatManager.setUIBundle( gridView,new RuleBundle() );
	
		// Group 1 positions 1, 2 and 3 hold the column header, row header and page control
		// defaults. Each style is set straight onto its grid area, after its element list, if one
		// is present, has rewritten the style's used flags.
		MyListCellAttribute myListCellAttribute = a_myListModel.getCellAttribute( 1, 1 );
		Object rules = myListCellAttribute.a_rules;
		boolean[] sList = (boolean[])myListCellAttribute.a_selectedList;
		ViewStyle vs = (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
                if ( sList != null )
			resetUsedBits( sList, vs );
		gridView.getColumnHeader().setViewStyle( vs );
		
		myListCellAttribute = a_myListModel.getCellAttribute( 1, 2 );
		rules = myListCellAttribute.a_rules;
		sList = (boolean[])myListCellAttribute.a_selectedList;
		vs = (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
                if ( sList != null )
			resetUsedBits( sList, vs );
		gridView.getRowHeader().setViewStyle( vs );
		
		myListCellAttribute = a_myListModel.getCellAttribute( 1, 3 );
		rules = myListCellAttribute.a_rules;
		sList = (boolean[])myListCellAttribute.a_selectedList;
		vs = (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
                if ( sList != null )
			resetUsedBits( sList, vs );
		gridView.getPagingControl().setViewStyle( vs );
		
		myListCellAttribute = a_myListModel.getCellAttribute( 2, 1 );
		rules = myListCellAttribute.a_rules;
		sList = (boolean[])myListCellAttribute.a_selectedList;
		vs = (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
                if ( sList != null )
			resetUsedBits( sList, vs );
		gridView.getDatabody().setViewStyle( vs );
		// The data default's format is merged into the grid's existing ViewFormat rather than
		// replacing it.
		gridView.getViewFormat().merge((ViewFormat) ((RulesItem)rules).a_viewFormatRule.getFixedMergeable() );

		// When the data default has negativeRed set, a single red-foreground rule with no other
		// condition goes into the databody bundle.
		if (myListCellAttribute.a_negativeRed )
		{
			// paint values below zero in red
			NumberValueDiscriminator numberValueDiscriminator = new NumberValueDiscriminator( 0.0, 1 );
			ViewStyle viewStyle = new ViewStyle();
			viewStyle.setForeground( Color.red );
			DiscriminatorRule discriminatorRule = new DiscriminatorRule( numberValueDiscriminator, viewStyle);
			GridView._addRule( gridView, tmpGridViewDatabodyStyleManager, discriminatorRule );
		}
                // Walks every row by absolute index, ignoring the current filter.
                // getApplyCellAttribute returns a fresh copy of the row's fields each time.
                for ( int i = 0; i < a_myListModel.getFullSize(); i++ )
                {
			myListCellAttribute =  a_myListModel.getApplyCellAttribute( i );
			if ( myListCellAttribute == null )
				continue;
                	boolean selected = myListCellAttribute.a_selected;
                	if ( !selected )
				continue;
                	int type = myListCellAttribute.a_type;
                	String label = myListCellAttribute.a_label;
                	int group = myListCellAttribute.a_groupNumber;
			rules = myListCellAttribute.a_rules;
			boolean negativeRed = myListCellAttribute.a_negativeRed;
                	boolean[] selectedList = (boolean[]) myListCellAttribute.a_selectedList;

			// Data rows other than the data default must carry an 11-slot element list, which
			// rewrites the style's used flags; a data row without one is left out of the grid
			// view.
			if ( group == 2 )
			{
				if ( type != 1 )
				{
					if ( selectedList == null || selectedList.length != 11 )
						continue;
					vs = (ViewStyle) ((DiscriminatorRule)((RulesItem)rules).a_viewStyleRule).getFixedMergeable();
					resetUsedBits( selectedList, vs );
				}

				UIFormat tmp_UIFormat = convertFormatToUIFormat( myListCellAttribute );
				Rule rule = ((RulesItem)rules).a_viewStyleRule;
				// The rule takes the UIFormat's ID so that _init and propertyChange can find it
				// again by ID when they reload.
				rule.setID( tmp_UIFormat.getID() );
				tmp_UIFormat.setMergeableType( 1 );
				tmp_UIFormat.setGroup( 2 );
				tmp_UIFormat.setFormatType( type );
				
				// Only conditional (type 3) rows get their style rule added to the databody bundle
				// here.
				if ( type == 3 )
				{
					GridView._addRule( gridView, tmpGridViewDatabodyStyleManager, rule );
				}
				if ( (ViewFormat) ((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getFixedMergeable() != null )
				{
					if ( type == 3 )
					{
						// Slots 9 and 10 decide what the format rule keeps. With 9 off and 10 on,
						// all used bits are cleared except the Oracle date format. With 9 on and
						// 10 off, only the Oracle date format bit is cleared. With both on, the
						// bits are left unchanged; with both off, all of them are cleared.
						if ( selectedList[9] || selectedList[10] )
						{
							if ( !selectedList[9] )
							{
								((ViewFormat) ((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getFixedMergeable()).clearUsedBits();
								((ViewFormat) ((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getFixedMergeable()).setOracleDateFormatUsed( true );
							}
							else if ( !selectedList[10] )
							{
								((ViewFormat) ((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getFixedMergeable()).setOracleDateFormatUsed( false );
							}
						}
						else
						{
							((ViewFormat) ((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getFixedMergeable()).clearUsedBits();
						}

						rule = ((RulesItem)rules).a_viewFormatRule;
						rule.setID( tmp_UIFormat.getID() );
					
						GridView._addRule( gridView, tmpGridViewFormatManager, rule );
					}
					// The stored UIFormat is marked 3 whenever the row carries a ViewFormat. _init
					// reads this mark to search both the databody bundle and the format bundle.
					tmp_UIFormat.setMergeableType( 3 );
				}

				// A conditional row with negativeRed and slot 9 set adds a red-foreground rule
				// that applies only where both the below-zero test and the row's own discriminator
				// match.
				if ( type == 3 && negativeRed && selectedList[9] )
				{
					NumberValueDiscriminator numberValueDiscriminator = new NumberValueDiscriminator( 0.0, 1 );
					CompositeDiscriminator compositeDiscriminator = new CompositeDiscriminator( numberValueDiscriminator,
						((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getDiscriminator(), 0 );
					ViewStyle viewStyle = new ViewStyle();
					viewStyle.setForeground( Color.red );
					DiscriminatorRule discriminatorRule = new DiscriminatorRule( compositeDiscriminator, viewStyle);
					GridView._addRule( gridView, tmpGridViewDatabodyStyleManager, discriminatorRule );
				}
				// The stored UIFormat keeps no discriminator, style or format. Those live in the
				// bundle rules and are joined back by ID on the next reload.
				tmp_UIFormat.setDiscriminator( null );
				tmp_UIFormat.setViewStyle( null );
				tmp_UIFormat.setViewFormat( null );				

				gridView.getUIFormats().addElement( tmp_UIFormat );
			} 
			else 
			{
                		// A header row needs an 8-slot element list. A fixed header default that
                		// has been edited carries one, so it is added here as well, as a header
                		// rule with no discriminator.
                		if ( selectedList == null || selectedList.length != 8 )
					continue;
				vs = (ViewStyle) ((DiscriminatorRule)((RulesItem)rules).a_viewStyleRule).getFixedMergeable();
				resetHeaderUsedBits( selectedList, vs );

				Rule rule = ((RulesItem)rules).a_viewStyleRule;
				UIFormat tmp_UIFormat = convertFormatToUIFormat( myListCellAttribute );
				rule.setID( tmp_UIFormat.getID() );

				tmp_UIFormat.setDiscriminator( null );
				tmp_UIFormat.setMergeableType( 0 );
				tmp_UIFormat.setGroup( 1 );
				// Header rows are stored as format type 3 with mergeable type 0, which _init reads
				// as "search the header bundle".
				tmp_UIFormat.setFormatType( 3 );
				tmp_UIFormat.setViewStyle( null );
				tmp_UIFormat.setViewFormat( null );
				if ( gridView.getUIFormats() == null )
					gridView.setUIFormats( new Vector() );

				gridView.getUIFormats().addElement( tmp_UIFormat );
				GridView._addRule( gridView,tmpGridViewHeaderStyleManager, rule  );				
			}
		}

		// A bundle left empty is set to null, so that manager ends up holding no UI bundle.
		if ( tmpGridViewDatabodyStyleManager != null )
		{
			if ( tmpGridViewDatabodyStyleManager.getUIBundle().getCount() == 0 )
				tmpGridViewDatabodyStyleManager.setUIBundle( gridView, null );
		}
		if ( tmpGridViewHeaderStyleManager != null )
		{
			if ( tmpGridViewHeaderStyleManager.getUIBundle().getCount() == 0 )
				tmpGridViewHeaderStyleManager.setUIBundle( gridView, null );
		}
		if ( tmpGridViewFormatManager != null )
		{
			if ( tmpGridViewFormatManager.getUIBundle().getCount() == 0 )
				tmpGridViewFormatManager.setUIBundle( gridView, null);
		}
		
		gridView.metadataStyleChanged();
		gridView.setAutoFitScope( autoFitScope );
                gridView.dataStyleChanged();

		// Returns false only when the grid view is null; every other path ends here.
		return true;
	}
/**
 * @return Dimension - the FormatesPanel preferred size
 */
	public Dimension getPreferredSize()
	{
		// Both values are parsed from the bundle, so a non-numeric entry throws
		// NumberFormatException. The size does not depend on layout, which lets _initialize size
		// its parts before the panel is shown.
		int width = Integer.parseInt(rBundle.getString("FormatsPanelWidth"));
		int height = Integer.parseInt(rBundle.getString("FormatsPanelHeight"));
		return new Dimension( width,height);
	}
/**
 * Set the current application name 
 * @param name - applicationName string
 */
	public void setApplicationName(String name) 
	{
		a_applicationName = name;
	}
/**
 * @return String - applicationName
 */
	public String getApplicationName() 
	{
		return a_applicationName;
	}
/**
 * @return CustomObjectManager - customObjectManager
 */
	public CustomObjectManager getCustomObjectManager() 
	{
		return a_customObjectManager;
	}
/**
 * Sets the current customObjectManager
 */
	public void setCustomObjectManager( CustomObjectManager customObjectManager) 
	{
		// Enables Add only when a manager is present. Save As is enabled separately by the
		// renderer, which also checks for a manager.
		a_customObjectManager = customObjectManager;
		if( a_customObjectManager != null )
			a_addButton.setEnabled( true );
		else
			a_addButton.setEnabled( false );
	}
/**
 * @return Dimension - the minimum size of the FormatPanel
 */
	public Dimension getMinimumSize()
	{
		// Returns the preferred size, so the panel never reports a minimum below the size the
		// bundle defines.
		return getPreferredSize();
	}

	public void itemStateChanged(ItemEvent e) {}
/**
 * Called when the combo box or one of the buttons is used
 */
	public void actionPerformed(ActionEvent e) 
	{

		// Returns at once while another action is still being handled, including one that is
		// waiting on a modal dialog.
		if ( a_isDialogOpen )
			return;

		a_isDialogOpen = true;

		if (e.getSource() == a_itemComboBox) 
		{
			// Applies the filter chosen in the combo box. When the current selection now lies past
			// the end of the filtered rows, the selection moves to the last visible row.
			a_myListModel.setCurrentGroup(a_itemComboBox.getSelectedIndex());
			if ( a_itemList.getSelectedIndex() >=
				a_myListModel.getSize() )
				a_itemList.setSelectedIndex( a_myListModel.getSize() - 1);
		}			
		else if (e.getSource() == a_newHeaderButton) 
		{
			// The starting style comes from whatever the grid view has selected, or from the
			// column header when nothing is selected. Two separate clones are made: the general
			// panel edits one, while the font panel and the new rule share the other.
			ViewStyle tmpViewStyle = a_gridView.getComponentViewStyle( a_gridView.getSelectedObject() );
			HeaderFormatGeneralPanel tmpHeaderFormatGeneralPanel;
			FontPanel tmpFontPanel;

			if (tmpViewStyle != null) 
			{
				tmpHeaderFormatGeneralPanel = new HeaderFormatGeneralPanel( 
					(ViewStyle)tmpViewStyle.clone(), a_gridView );
				tmpViewStyle = (ViewStyle)tmpViewStyle.clone();
				tmpFontPanel = new FontPanel(tmpViewStyle);
			}
			else 
			{
				tmpHeaderFormatGeneralPanel = new HeaderFormatGeneralPanel( 
					(ViewStyle)a_gridView.getColumnHeader().getViewStyle().clone(),a_gridView );
				tmpViewStyle = (ViewStyle)a_gridView.getColumnHeader().getViewStyle().clone();
				tmpFontPanel = new FontPanel(tmpViewStyle);
			}
			
			// The grid's format count is incremented when the dialog opens, so cancelling the
			// dialog still uses up that number.
			a_gridView.setUIFormatCount( a_gridView.getUIFormatCount() + 1 );
			// The new count is formatted into the bundle's "My Format" pattern to give the default
			// name.
			String translatedText = 
				MessageFormat.format(rBundle.getString("My Format"),new String[] { String.valueOf( a_gridView.getUIFormatCount()) });
			tmpHeaderFormatGeneralPanel.setFormatName( translatedText );
			// The subclass supplies a rules panel scoped to the dimension chosen in the general
			// panel.
			RulesPanel tmpRulesPanel = getRulesPanel(a_gridView, tmpHeaderFormatGeneralPanel.getSelectedDimension());
			tmpRulesPanel.setHelpProvider( getHelpProvider());
			JTabbedPane tmpTabbedPane = new JTabbedPane();
			String tabText;

			tabText = rBundle.getString( "TabGeneral" );
			tmpTabbedPane.add(tabText, tmpHeaderFormatGeneralPanel);
			tabText = rBundle.getString( "TabFont" );
			tmpTabbedPane.add(tabText, tmpFontPanel);
			tabText = rBundle.getString( "TabRules" );
			tmpTabbedPane.add(tabText, tmpRulesPanel);
			
			tmpRulesPanel.setFormatPanels( tmpHeaderFormatGeneralPanel,null, tmpFontPanel, null, null );

			SamplePanel tmpSamplePanel = new SamplePanel(tmpHeaderFormatGeneralPanel, tmpFontPanel, tmpRulesPanel );

			JPanel tmpPanel = new JPanel();
			// Set the current look and feel dependent background color
			tmpPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
			tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
			tmpPanel.add(tmpTabbedPane);
			tmpPanel.add(Box.createHorizontalStrut(10));
			tmpPanel.add(tmpSamplePanel);
			tmpSamplePanel.setMaximumSize(new Dimension(tmpSamplePanel.getPreferredSize().width, tmpSamplePanel.getMaximumSize().height));

			tmpTabbedPane.setLocale( super.getLocale() );
			tmpHeaderFormatGeneralPanel.setLocale( super.getLocale() );
			tmpFontPanel.setLocale( super.getLocale() );
			tmpRulesPanel.setLocale( super.getLocale() );
			tmpSamplePanel.setLocale( super.getLocale() );

			// The dialog is modal, so show() blocks until OK, Cancel or Escape sets a_ok and hides
			// the dialog.
			PanelDialog tmpDialog = new PanelDialog(this, 
				WindowUtils.parentFrame(this), rBundle.getString( "Format Header" ), 
				true, tmpPanel, m_bHelpEnabled,
				1,tmpTabbedPane,getHelpProvider());

			// a_ok is cleared before show(), so a dialog closed from its window frame counts as
			// cancelled.
			a_ok = false;
			tmpDialog.show();

			if (a_ok) 
			{
				Discriminator discriminator 	= tmpRulesPanel.getDiscriminator();

				// The font panel writes into tmpViewStyle first, and the general panel then
				// applies its settings onto the same object.
				tmpFontPanel.apply();
				tmpHeaderFormatGeneralPanel.apply( tmpViewStyle );					
				DiscriminatorRule ruleViewStyleNew = new DiscriminatorRule( discriminator, tmpViewStyle);
				// The format rule shares the style rule's discriminator but carries no ViewFormat,
				// because a header format has none.
				DiscriminatorRule ruleViewFormatNew = new DiscriminatorRule( discriminator, null );
				RulesItem rulesItem = new RulesItem( ruleViewStyleNew, ruleViewFormatNew );

				// The insert position is taken before the row is added; addListElement computes
				// the same position, so the new row lands there. For example, with only the six
				// fixed rows present, getInsertIndex(1, 3) returns 4, so the row goes in before
				// the data title.
				int index = a_myListModel.getInsertIndex( 1, 3 );
				boolean[] tmpB = tmpRulesPanel.getFormatElementsUsed();

				a_myListModel.addListElement(new MyListCellAttribute( tmpHeaderFormatGeneralPanel.getFormatName(), true,
					1, rulesItem,
					3, tmpRulesPanel.getConditions(), tmpB, false, 
					0, ""));

				// getListIndexAt turns the absolute row into its position in the current filter
				// view, returning 0 when the filter hides that row.
				a_itemList.setSelectedIndex( a_myListModel.getListIndexAt(index));
				a_itemList.repaint();
			}
			// The dialog's panels are detached, and the sample panel stops listening to the rules
			// panel, once the dialog has closed.
			tmpTabbedPane.removeAll();
			tmpRulesPanel.removePropertyChangeListener( tmpSamplePanel );
		} 		
		else if (e.getSource() == a_newButton) 
		{
			NumberFormatPanel tmpNumberFormatPanel = null;
			DatePanel tmpDatePanel = null;
			boolean isDate = false;
			boolean isNumber = false;
			// Scans the unformatted values of the selected cells to decide whether to offer a
			// number tab, a date tab or both. A failed read is ignored, and the scan stops once
			// both kinds have been seen. Only java.sql.Date values count as dates here.
			if ( a_gridView.getSelectedObject() instanceof DataRangeComponentHandle )
			{
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				DataComponentInfo ci[] = 
					((DataRangeComponentHandle)a_gridView.getSelectedObject()).getLocationList();
				DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
				DecimalFormat nf = new DecimalFormat();
				for ( int i = 0; i < ci.length; i++ )
				{
					try
					{
						Object value = dataAccess.
							getValue( ci[i].getRow(),ci[i].getColumn(), "dataUnformatted");
						if ( value instanceof Date )
							isDate = true;
						if ( value instanceof Number )							
							isNumber = true;
					}
					catch ( Exception eee )
					{
					}
					if ( isNumber && isDate )
						break;
				}
			}
			else if ( a_gridView.getSelectedObject() instanceof DataComponentHandle )
			{
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				Object value = null;
				try
				{
					value = dataAccess.getValue( 
						((DataComponentHandle)a_gridView.getSelectedObject()).getRow(),
						((DataComponentHandle)a_gridView.getSelectedObject()).getColumn(), 
						"dataUnformatted");
				}
				catch ( Exception eee )
				{
				}
				if ( value instanceof Date )
					isDate = true;
				if ( value instanceof Number )							
					isNumber = true;
			}
			else if ( a_gridView.getSelectedObject() instanceof ColumnComponentHandle )
			{
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				// For a column selection, every row of that column is read, up to the row edge's
				// extent.
				int column = ((ColumnComponentInfo)a_gridView.getSelectedObject().getComponentInfo()).getColumn();
				try
				{
					int rowNumber = dataAccess.getEdgeExtent( DataDirector.ROW_EDGE );
					for ( int i = 0; i < rowNumber; i++ )
					{
						try
						{
							Object value = dataAccess.getValue( i,column, "dataUnformatted");
							if ( value instanceof Date )
								isDate = true;
							if ( value instanceof Number )							
								isNumber = true;
						}
						catch ( Exception eee )
						{
						}
						if ( isNumber && isDate )
							break;
					}
				}
				catch ( Exception data )
				{
				}
			}
			else if ( a_gridView.getSelectedObject() instanceof RowComponentHandle )
			{
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				int row = ((RowComponentInfo)a_gridView.getSelectedObject().getComponentInfo()).getRow();
				try
				{
					// For a row selection, every column of that row is read, up to the column
					// edge's extent.
					int columnNumber = dataAccess.getEdgeExtent( DataDirector.COLUMN_EDGE );
					for ( int i = 0; i < columnNumber; i++ )
					{
						try
						{
							Object value = dataAccess.getValue( row,i, "dataUnformatted");
							if ( value instanceof Date )
								isDate = true;
							if ( value instanceof Number )							
								isNumber = true;
						}
						catch ( Exception eee )
						{
						}
						if ( isNumber && isDate )
							break;
					}
				}
				catch ( Exception data )
				{
				}
			}
			else if ( a_gridView.getSelectedObject() instanceof ColumnRangeComponentHandle )
			{
				// For a column range, each listed column is scanned; the break only ends the scan
				// of the current column.
				ColumnComponentInfo ci[] = 
					((ColumnRangeComponentHandle)a_gridView.getSelectedObject()).getLocationList();
				int column;
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				for ( int i = 0; i < ci.length; i++ )
				{
					column = ci[i].getColumn();
					try
					{
						int rowNumber = dataAccess.getEdgeExtent( DataDirector.ROW_EDGE );
						for ( int j = 0; j < rowNumber; j++ )
						{
							try
							{
								Object value = dataAccess.getValue( j, column, "dataUnformatted");
								if ( value instanceof Date )
									isDate = true;
								if ( value instanceof Number )							
									isNumber = true;
							}
							catch ( Exception eee )
							{
							}
							if ( isNumber && isDate )
								break;
						}
					}
					catch ( Exception data )
					{
					}
				}
			}
			else if ( a_gridView.getSelectedObject() instanceof RowRangeComponentHandle )
			{
				// For a row range, each listed row is scanned across all columns; the break only
				// ends the scan of the current row.
				RowComponentInfo ci[] = 
					((RowRangeComponentHandle)a_gridView.getSelectedObject()).getLocationList();
				int row;
				DataAccess dataAccess = a_gridView.getModel().getDataAccess();
				for ( int i = 0; i < ci.length; i++ )
				{
					row = ci[i].getRow();
					try
					{
						int columnNumber = dataAccess.getEdgeExtent( DataDirector.COLUMN_EDGE );
						for ( int j = 0; j < columnNumber; j++ )
						{
							try
							{
								Object value = dataAccess.getValue( row, j, "dataUnformatted");
								if ( value instanceof Date )
									isDate = true;
								if ( value instanceof Number )							
									isNumber = true;
							}
							catch ( Exception eee )
							{
							}
							if ( isNumber && isDate )
								break;
						}
					}
					catch ( Exception data )
					{
					}
				}
			}

			// The starting style comes from the selection, or from the databody style when the
			// selection has none. As for headers, the general panel gets one clone while the font
			// panel and the rule share another.
			ViewStyle vs = a_gridView.getComponentViewStyle( a_gridView.getSelectedObject());
			FormatGeneralPanel tmpFormatGeneralPanel;
			ViewStyle tmpViewStyle;
			FontPanel tmpFontPanel;

			if (vs != null) 
			{
				tmpFormatGeneralPanel = new FormatGeneralPanel( (ViewStyle)vs.clone() );
				tmpFormatGeneralPanel.setLocale( super.getLocale() );
				tmpViewStyle = (ViewStyle)vs.clone();
				tmpFontPanel = new FontPanel(tmpViewStyle);
			}
			else 
			{
				tmpFormatGeneralPanel = new FormatGeneralPanel( 
					(ViewStyle)a_gridView.getDatabody().getViewStyle().clone() );
				tmpFormatGeneralPanel.setLocale( super.getLocale() );
				tmpViewStyle = (ViewStyle)a_gridView.getDatabody().getViewStyle().clone();
				tmpFontPanel = new FontPanel(tmpViewStyle);
			}
			
			a_gridView.setUIFormatCount( a_gridView.getUIFormatCount() + 1 );
			String translatedText = 
				MessageFormat.format(rBundle.getString("My Format"),new String[] { String.valueOf( a_gridView.getUIFormatCount()) });
			tmpFormatGeneralPanel.setFormatName(translatedText);
			// When the selection has a ViewFormat, panels are cloned only for the value kinds
			// found in the scan. When it has none, both panels are created from fresh formats.
			ViewFormat vf = a_gridView.getComponentViewFormat( a_gridView.getSelectedObject());
			if ( vf != null )
			{
				if ( isNumber )
				{
					tmpNumberFormatPanel = new NumberFormatPanel( (ViewFormat)vf.clone());
					tmpNumberFormatPanel.setLocale(super.getLocale());
				}
				if (isDate)
				{
					tmpDatePanel = new DatePanel( (ViewFormat)vf.clone());
					tmpDatePanel.setLocale( super.getLocale());
					tmpDatePanel.setErrorHandler(getErrorHandler());
				}
			} 
			else
			{
					tmpNumberFormatPanel = new NumberFormatPanel( new ViewFormat() );
					tmpNumberFormatPanel.setLocale(super.getLocale());
					tmpDatePanel = new DatePanel( new ViewFormat());
					tmpDatePanel.setLocale( super.getLocale());
					tmpDatePanel.setErrorHandler(getErrorHandler());
			}

			RulesPanel tmpRulesPanel = getRulesPanel(a_gridView, (String)null);
			tmpRulesPanel.setHelpProvider( getHelpProvider());
			JTabbedPane tmpTabbedPane = new JTabbedPane();
			String tabText;
			tabText = rBundle.getString( "TabGeneral" );
			tmpTabbedPane.add(tabText, tmpFormatGeneralPanel);
			tabText = rBundle.getString( "TabFont" );
			tmpTabbedPane.add(tabText, tmpFontPanel);

			SamplePanel tmpSamplePanel = null;
			// Offers both the Number and Date tabs when both kinds were found, one tab when only
			// one kind was found, and both tabs when neither was found.
			if (isDate && isNumber )
			{
				tabText = rBundle.getString( "TabNumber" );
				tmpTabbedPane.add(tabText, tmpNumberFormatPanel);
				tabText = rBundle.getString( "TabDate" );
				tmpTabbedPane.add(tabText, tmpDatePanel);
				tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, 
					tmpNumberFormatPanel, tmpDatePanel, tmpRulesPanel );
				tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, tmpDatePanel );
			}
			else if (isNumber )
			{
				tabText = rBundle.getString( "TabNumber" );
				tmpTabbedPane.add(tabText, tmpNumberFormatPanel);
				tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, 
					tmpNumberFormatPanel, tmpRulesPanel );
				tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, null );
			}
			else if (isDate )
			{		
				tabText = rBundle.getString( "TabDate" );
				tmpTabbedPane.add(tabText, tmpDatePanel);
				tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, 
					tmpDatePanel, tmpRulesPanel );
				tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, null, tmpDatePanel );
			}
			else
			{
				tabText = rBundle.getString( "TabNumber" );
				tmpTabbedPane.add(tabText, tmpNumberFormatPanel);
				tabText = rBundle.getString( "TabDate" );
				tmpTabbedPane.add(tabText, tmpDatePanel);
				tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, 
					tmpNumberFormatPanel, tmpDatePanel, tmpRulesPanel );
				tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, tmpDatePanel );
			}
			tabText = rBundle.getString( "TabRules" );
			tmpTabbedPane.add(tabText, tmpRulesPanel);
			tmpTabbedPane.setMinimumSize( tmpTabbedPane.getPreferredSize() );

			JPanel tmpPanel = new JPanel();

			// Set the current look and feel dependent background color
			tmpPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
			tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
			tmpPanel.add(tmpTabbedPane);
			tmpPanel.add(Box.createHorizontalStrut(10));
			tmpPanel.add(tmpSamplePanel);
			tmpSamplePanel.setMaximumSize(new Dimension(tmpSamplePanel.getPreferredSize().width, tmpSamplePanel.getMaximumSize().height));

			PanelDialog tmpDialog = new PanelDialog(this, WindowUtils.parentFrame(this), 
				rBundle.getString( "Format Data" ), 
				true, tmpPanel, m_bHelpEnabled,
				1,tmpTabbedPane,getHelpProvider());

			tmpTabbedPane.setLocale( super.getLocale() );
			tmpFontPanel.setLocale( super.getLocale() );
			tmpRulesPanel.setLocale( super.getLocale() );
			tmpSamplePanel.setLocale( super.getLocale() );
			a_ok = false;
			tmpDialog.show();

			if (a_ok) 
			{
				Discriminator discriminator = tmpRulesPanel.getDiscriminator();
				ViewFormat viewFormat = null;
				// A single kind takes that panel's format. Otherwise the date panel's format is
				// cloned and the number panel's result is merged into the clone.
				if ( (isNumber && !isDate) || (!isNumber && isDate) )
				{
					if (isNumber &&!isDate)
						viewFormat = tmpNumberFormatPanel.apply();
					else if (isDate &&!isNumber)
					{
						tmpDatePanel.apply();
						viewFormat = (ViewFormat)tmpDatePanel.getViewFormat().clone();
					}
				}
				else
				{
					viewFormat = tmpNumberFormatPanel.apply();
					ViewFormat v1 = viewFormat;
					tmpDatePanel.apply();
					viewFormat = (ViewFormat)tmpDatePanel.getViewFormat().clone();
					viewFormat.merge(v1);
				}					
				String patternString = "";
				tmpFontPanel.apply();
				tmpFormatGeneralPanel.apply(tmpViewStyle);
				DiscriminatorRule ruleViewStyleNew = new DiscriminatorRule( discriminator, tmpViewStyle);
				DiscriminatorRule ruleViewFormatNew = new DiscriminatorRule( discriminator, viewFormat);
				RulesItem rulesItem = new RulesItem( ruleViewStyleNew, ruleViewFormatNew );
				int index = a_myListModel.getInsertIndex( 2, 3 );
				boolean negativeRed = false;
				if ( tmpNumberFormatPanel != null )
					negativeRed = tmpNumberFormatPanel.isNegativeRed();

				// number category in the high nibble, date category in the low nibble
				int numberOrDate = 0;
				if ( tmpNumberFormatPanel != null )
				{
					// Format type 5 is the only type whose custom pattern string is kept with the
					// row.
					if ( tmpNumberFormatPanel.getFormatType() == 5 )
						patternString = tmpNumberFormatPanel.
							getCurrentCustomPatternString();
					// For example, number format type 2 with date category 3 gives (2 << 4) | 3 =
					// 0x23. Without a number panel the value is 15 << 4 = 0xF0, and adding date
					// category 3 gives 0xF3.
					numberOrDate = (tmpNumberFormatPanel.getFormatType() << 4 );
				}
				else
					numberOrDate = DEFAULT_NONE << 4;
				if ( tmpDatePanel != null )
					
					numberOrDate |= tmpDatePanel.getCategoryType();
				else
					numberOrDate |= DEFAULT_NONE ;

				// The new row is checked, belongs to group 2, has type 3 and stores the rules
				// panel's conditions and element list.
				a_myListModel.addListElement(new MyListCellAttribute( 
					tmpFormatGeneralPanel.getFormatName(), true,
					2, rulesItem,
					3, tmpRulesPanel.getConditions(), 
					tmpRulesPanel.getFormatElementsUsed(), negativeRed, numberOrDate, patternString));
				a_itemList.setSelectedIndex( a_myListModel.getListIndexAt(index));
				a_itemList.repaint();
			}
			tmpTabbedPane.removeAll();
			tmpRulesPanel.removePropertyChangeListener( tmpSamplePanel );
		} // end of new (data) button
		else if (e.getSource() == a_editButton) 
		{
			MyListCellAttribute myListCellAttribute;
			// The attribute is a copy of the row's fields, but its RulesItem is the same object
			// the model holds. Changes made to the rules below therefore reach the model row
			// directly.
			myListCellAttribute = a_myListModel.getCellAttribute( a_itemList.getSelectedIndex() );
                	int type = myListCellAttribute.a_type;
                	boolean selected = myListCellAttribute.a_selected;
                	String label = myListCellAttribute.a_label;
                	int group = myListCellAttribute.a_groupNumber;
                	Object rules = myListCellAttribute.a_rules;
                	Object condition = myListCellAttribute.a_condition;
                	Object selectedList = myListCellAttribute.a_selectedList;
			boolean negativeRed = myListCellAttribute.a_negativeRed;
			int numberOrDate = myListCellAttribute.a_numberOrDate;
			String patternString = myListCellAttribute.a_patternString;

			if ( group == 2 )
			{
				// The data default re-reads the live databody style and grid format, so the dialog
				// edits those objects directly.
				if ( type == 1 )
				{
					((RulesItem)rules).a_viewStyleRule.setFixedMergeable( a_gridView.getDatabody().getViewStyle());
					((RulesItem)rules).a_viewFormatRule.setFixedMergeable( a_gridView.getViewFormat());
				}
				// A default added with only a format rule gets a style rule of its own.
				if ( ((RulesItem)rules).a_viewStyleRule == null )
					((RulesItem)rules).a_viewStyleRule = new DiscriminatorRule( 
						((DiscriminatorRule)((RulesItem)rules).a_viewFormatRule).getDiscriminator(), new ViewStyle() );
				FormatGeneralPanel tmpFormatGeneralPanel = new FormatGeneralPanel( (ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable() );
				tmpFormatGeneralPanel.setLocale(super.getLocale());
				FontPanel tmpFontPanel = new FontPanel( (ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable());
				NumberFormatPanel tmpNumberFormatPanel = null;
				DatePanel tmpDatePanel = null;
				RulesPanel tmpRulesPanel = null;
				// Splits numberOrDate into its two categories. 0x23 gives number category 2 and
				// date category 3, while 0xFF gives 15 and 15, which means no panels.
				int numberCategory = numberOrDate >> 4;
				int dateCategory = numberOrDate & 0xf ;

				// A row without a format rule gets one using the style rule's discriminator. When
				// there is no format object either, a new one is created in the panel's locale.
				if ( ((RulesItem)rules).a_viewFormatRule == null )
					((RulesItem)rules).a_viewFormatRule = new DiscriminatorRule( 
						((DiscriminatorRule)((RulesItem)rules).a_viewStyleRule).getDiscriminator(), null );
				ViewFormat vf = (ViewFormat) ((RulesItem)rules).a_viewFormatRule.getFixedMergeable();
				if ( vf == null )
				{
					vf = new ViewFormat();
					vf.setLocale(getLocale());
				}

                		// A conditional row gets a rules panel filled with its discriminator,
                		// conditions and element list. Any other row gets a default-mode rules
                		// panel that only shows the element checks, and its Rules tab is disabled
                		// below.
                		if ( type == 3 )
				{
					tmpFormatGeneralPanel.setFormatName( label );
					tmpRulesPanel = getRulesPanel(a_gridView, 
						((DiscriminatorRule)((RulesItem)rules).a_viewStyleRule).getDiscriminator(), (Vector)condition, (boolean[])selectedList, null, false); 
				}
				else
				{
					String name = label;
					tmpFormatGeneralPanel.setFormatName( name, false );
					tmpRulesPanel = getRulesPanel( null, null, true ); 
					if ( selectedList != null )
						tmpRulesPanel.setFormatElementsUsed( (boolean[]) selectedList );
				}
				tmpRulesPanel.setHelpProvider( getHelpProvider());
				
				// A panel is created only for a category that is not DEFAULT_NONE; the data
				// default row, which stores 0, gets both.
				if ( dateCategory != DEFAULT_NONE)
				{
					tmpDatePanel = new DatePanel( vf );
					tmpDatePanel.setLocale( super.getLocale());
					tmpDatePanel.setCategoryType( dateCategory );
					tmpDatePanel.setErrorHandler(getErrorHandler());
				}
				if ( numberCategory != DEFAULT_NONE)
				{
					tmpNumberFormatPanel = new NumberFormatPanel( vf );
					tmpNumberFormatPanel.setLocale(super.getLocale());
					tmpNumberFormatPanel.setFormatType( numberCategory );
					if ( numberCategory == 5 )
					{
						tmpNumberFormatPanel.setCurrentCustomPatternString( patternString );
					}
					tmpNumberFormatPanel.setNegativeRed( negativeRed );
				}
				JTabbedPane tmpTabbedPane = new JTabbedPane();
				String tabText;
				tabText = rBundle.getString( "TabGeneral" );
				tmpTabbedPane.add(tabText, tmpFormatGeneralPanel);

				tabText = rBundle.getString( "TabFont" );
				tmpTabbedPane.add(tabText, tmpFontPanel);
				SamplePanel tmpSamplePanel = null;

				if ( tmpNumberFormatPanel != null && tmpDatePanel != null)
				{
				
					tabText = rBundle.getString( "TabNumber" );
					tmpTabbedPane.add(tabText, tmpNumberFormatPanel);
					tabText = rBundle.getString( "TabDate" );
					tmpTabbedPane.add(tabText, tmpDatePanel);
					tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, tmpDatePanel, tmpRulesPanel );
					tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, tmpDatePanel );
				}
				else if ( tmpNumberFormatPanel != null )
				{
				
					tabText = rBundle.getString( "TabNumber" );
					tmpTabbedPane.add(tabText, tmpNumberFormatPanel);
					tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, tmpRulesPanel );
					tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, tmpNumberFormatPanel, null );
				}
				else if ( tmpDatePanel != null)
				{
					tabText = rBundle.getString( "TabDate" );
					tmpTabbedPane.add(tabText, tmpDatePanel);
					tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, tmpDatePanel, tmpRulesPanel );
					tmpRulesPanel.setFormatPanels( null, tmpFormatGeneralPanel, tmpFontPanel, null, tmpDatePanel );
				}
	
				tabText = rBundle.getString( "TabRules" );
				tmpTabbedPane.add(tabText, tmpRulesPanel);
				// The Rules tab is always the last one added, so this disables it for
				// non-conditional rows.
				if ( type != 3 )
				{
					tmpTabbedPane.setEnabledAt(tmpTabbedPane.getTabCount()-1, false );
				}
				tmpTabbedPane.setLocale(super.getLocale());
				tmpFontPanel.setLocale(super.getLocale());
				tmpRulesPanel.setLocale(super.getLocale());
				tmpSamplePanel.setLocale(super.getLocale());

				JPanel tmpPanel = new JPanel();
				// Set the current look and feel dependent background color
				tmpPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
				tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
				tmpPanel.add(tmpTabbedPane);
				tmpPanel.add(Box.createHorizontalStrut(10));
				tmpPanel.add(tmpSamplePanel);
				tmpSamplePanel.setMaximumSize(new Dimension(tmpSamplePanel.getPreferredSize().width, tmpSamplePanel.getMaximumSize().height));

				PanelDialog tmpDialog = new PanelDialog(this, 
					WindowUtils.parentFrame(this), rBundle.getString( "Format Data" ), 
					true, tmpPanel, m_bHelpEnabled,
					1,tmpTabbedPane,getHelpProvider());
				a_ok = false;
				tmpDialog.show();
				if (a_ok) 
				{
					// After OK, the categories are read back from the panels that were shown and
					// packed again in the same way.
					if ( tmpNumberFormatPanel != null )
					{
						numberCategory = tmpNumberFormatPanel.getFormatType();
						numberOrDate = numberCategory << 4;
					}
					else
						numberOrDate = DEFAULT_NONE << 4;

					if ( tmpDatePanel != null )
					{
						dateCategory = tmpDatePanel.getCategoryType();
						numberOrDate |= dateCategory;
					}
					else
						numberOrDate |= DEFAULT_NONE;

					if ( numberCategory == 5 )
						patternString = tmpNumberFormatPanel.getCurrentCustomPatternString();

					// The general panel writes into the row's own style object, which the
					// RulesItem shares with the model.
					tmpFormatGeneralPanel.apply((ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable() );
					tmpFontPanel.apply();

					ViewFormat viewFormat = null;
					Discriminator discriminator = null;
					// A conditional row gets a new RulesItem built around the new discriminator.
					// Other rows keep their rules, with the merged format written into the
					// existing format rule.
					if ( type == 3 )
					{
 						discriminator = tmpRulesPanel.getDiscriminator();
						if ( tmpNumberFormatPanel != null && tmpDatePanel != null)
						{
							tmpNumberFormatPanel.apply();
							tmpDatePanel.apply();
							viewFormat = tmpNumberFormatPanel.getViewFormat();
							viewFormat.merge((ViewFormat) tmpDatePanel.getViewFormat().clone());
						}
                                        	else if ( tmpDatePanel != null)
						{
	        					tmpDatePanel.apply();
							viewFormat = (ViewFormat)tmpDatePanel.getViewFormat().clone();
						}
                                        	else if ( tmpNumberFormatPanel != null )
						{
							viewFormat = tmpNumberFormatPanel.apply();
						}

						DiscriminatorRule ruleViewStyleEdit = new DiscriminatorRule( discriminator, 
							(ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable());
						DiscriminatorRule ruleViewFormatEdit = new DiscriminatorRule( discriminator, viewFormat);
						rules = new RulesItem( ruleViewStyleEdit, ruleViewFormatEdit);
											
					}
					else
					{
        					tmpDatePanel.apply();
						viewFormat = tmpDatePanel.getViewFormat();
						viewFormat.merge(tmpNumberFormatPanel.apply());
						((RulesItem)rules).a_viewFormatRule.setFixedMergeable( viewFormat );
					}
					
					if ( type == 3 )
					{
						if ( tmpNumberFormatPanel == null )
							myListCellAttribute = new MyListCellAttribute( 
								tmpFormatGeneralPanel.getFormatName(), selected, 
									group, rules,type, tmpRulesPanel.getConditions(), 
									tmpRulesPanel.getFormatElementsUsed(), false, numberOrDate, patternString);
						else
							myListCellAttribute = new MyListCellAttribute( 
								tmpFormatGeneralPanel.getFormatName(), selected, 
									group, rules,type, tmpRulesPanel.getConditions(), 
									tmpRulesPanel.getFormatElementsUsed(), tmpNumberFormatPanel.isNegativeRed(),
									numberOrDate,patternString);
					}
					else 						
					{
						myListCellAttribute = new MyListCellAttribute( 
							tmpFormatGeneralPanel.getFormatName(), 
							selected, group, rules,type, null, tmpRulesPanel.getFormatElementsUsed(), tmpNumberFormatPanel.isNegativeRed(), numberOrDate, patternString);
						// Editing a non-conditional data row fires DEFAULT_FORMAT_CHANGED so that
						// listeners can react to a changed default.
						firePropertyChange( FormatsPanel.DEFAULT_FORMAT_CHANGED, 0, 1 );
					}
					// Turns the filtered selection into an absolute row before the row is
					// replaced.
					int index = a_myListModel.getIndexAt( a_itemList.getSelectedIndex() );
					a_myListModel.setListElement( myListCellAttribute, index );
					a_itemList.repaint();

				}
				tmpTabbedPane.removeAll();
			}
			else if ( group == 1 && type != 3)
			{
				// Positions 1, 2 and 3 are the column header, row header and page control
				// defaults. Each one re-reads its area's live style before the dialog edits it.
				switch ( a_myListModel.getListIndexAt( a_itemList.getSelectedIndex() ))
				{
					case 1:
						((RulesItem)rules).a_viewStyleRule.setFixedMergeable( a_gridView.getColumnHeader().getViewStyle());
						break;

					case 2:
						((RulesItem)rules).a_viewStyleRule.setFixedMergeable( a_gridView.getRowHeader().getViewStyle());
						break;

					case 3:
						((RulesItem)rules).a_viewStyleRule.setFixedMergeable( a_gridView.getPagingControl().getViewStyle());						
						break;
				}
				HeaderFormatGeneralPanel tmpFormatGeneralPanel = new HeaderFormatGeneralPanel( 
					(ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable(),a_gridView, false );
				FontPanel tmpFontPanel = new FontPanel( (ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable());
                		String name = label;
				tmpFormatGeneralPanel.setFormatName( name, false );
				RulesPanel tmpRulesPanel = getRulesPanel( null, null, true ); 
				tmpRulesPanel.setHelpProvider( getHelpProvider());
				if ( selectedList != null )
					tmpRulesPanel.setFormatElementsUsed( (boolean[]) selectedList );

				JTabbedPane tmpTabbedPane = new JTabbedPane();
				String tabText;
				tabText = rBundle.getString( "TabGeneral" );
				tmpTabbedPane.add(tabText, tmpFormatGeneralPanel);

				tabText = rBundle.getString( "TabFont" );
				tmpTabbedPane.add(tabText, tmpFontPanel);

				tabText = rBundle.getString( "TabRules" );
				tmpTabbedPane.add(tabText, tmpRulesPanel);

				// Tab 2 is Rules, which is disabled because a default header format has no
				// conditions.
				tmpTabbedPane.setEnabledAt(2, false );
				SamplePanel tmpSamplePanel = new SamplePanel( tmpFormatGeneralPanel, tmpFontPanel, tmpRulesPanel );
				tmpRulesPanel.setFormatPanels( tmpFormatGeneralPanel, null, tmpFontPanel, null, null );

				tmpTabbedPane.setLocale(super.getLocale());
				tmpFormatGeneralPanel.setLocale(super.getLocale());
				tmpFontPanel.setLocale(super.getLocale());
				tmpRulesPanel.setLocale(super.getLocale());
				tmpSamplePanel.setLocale(super.getLocale());

				JPanel tmpPanel = new JPanel();

				// Set the current look and feel dependent background color
				tmpPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
				tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
				tmpPanel.add(tmpTabbedPane);
				tmpPanel.add(Box.createHorizontalStrut(10));
				tmpPanel.add(tmpSamplePanel);
				tmpSamplePanel.setMaximumSize(new Dimension(tmpSamplePanel.getPreferredSize().width, tmpSamplePanel.getMaximumSize().height));

				PanelDialog tmpDialog = new PanelDialog(this, 
					WindowUtils.parentFrame(this), rBundle.getString( "Format Header" ), 
					true, tmpPanel, m_bHelpEnabled,
					1,tmpTabbedPane,getHelpProvider());
				a_ok = false;
				tmpDialog.show();
				if (a_ok) 
				{
					tmpFormatGeneralPanel.apply( (ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable() );
					tmpFontPanel.apply();

					Discriminator discriminator = null;

					DiscriminatorRule ruleViewStyleEdit = new DiscriminatorRule( discriminator, 
						(ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable());
					// Default header rules carry no discriminator, so the style applies to the
					// whole area.
					DiscriminatorRule ruleViewFormatEdit = new DiscriminatorRule( discriminator, null);
					
					RulesItem rulesItem = new RulesItem( ruleViewStyleEdit, ruleViewFormatEdit);
					myListCellAttribute = new MyListCellAttribute( 
						tmpFormatGeneralPanel.getFormatName(), selected, 
						group, rulesItem, type, null,tmpRulesPanel.getFormatElementsUsed(),false,-1, "" );

					int index = a_myListModel.getIndexAt( a_itemList.getSelectedIndex() );
					a_myListModel.setListElement( myListCellAttribute, index );
					a_itemList.repaint();
					
					firePropertyChange( FormatsPanel.DEFAULT_FORMAT_CHANGED, 0, 1 );
				}
				tmpTabbedPane.removeAll();
			}
			else if ( group == 1 && type == 3)
			{
				// The discriminator of a conditional header must be a QDRDiscriminator. The
				// dimension name comes from its QDR target and scopes the rules panel and the
				// general panel.
				ViewStyle tmpViewStyle = (ViewStyle)((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
				HeaderFormatGeneralPanel tmpHeaderFormatGeneralPanel = new HeaderFormatGeneralPanel( 
					tmpViewStyle, a_gridView );

				FontPanel tmpFontPanel = new FontPanel( tmpViewStyle);
				Discriminator disc = ((DiscriminatorRule)((RulesItem)rules).a_viewStyleRule).getDiscriminator();
				String tmpDimensionName = ((QDRDiscriminator)disc).getQDR().getTarget().getData().toString();

				RulesPanel tmpRulesPanel = getRulesPanel(a_gridView, disc, 
					(Vector)condition, (boolean[])selectedList, tmpDimensionName, false ); 

				tmpRulesPanel.setHelpProvider( getHelpProvider());
				tmpHeaderFormatGeneralPanel.setFormatName( label );
				tmpHeaderFormatGeneralPanel.setSelectedDimension( tmpDimensionName );

				JTabbedPane tmpTabbedPane = new JTabbedPane();
				String tabText;
				tabText = rBundle.getString( "TabGeneral" );
				tmpTabbedPane.add(tabText, tmpHeaderFormatGeneralPanel);

				tabText = rBundle.getString( "TabFont" );
				tmpTabbedPane.add(tabText, tmpFontPanel);

				tabText = rBundle.getString( "TabRules" );
				tmpTabbedPane.add(tabText, tmpRulesPanel);

				tmpRulesPanel.setFormatPanels( tmpHeaderFormatGeneralPanel,null, tmpFontPanel, null, null );
							
				SamplePanel tmpSamplePanel = new SamplePanel( tmpHeaderFormatGeneralPanel, tmpFontPanel, tmpRulesPanel );

				tmpTabbedPane.setLocale(super.getLocale());
				tmpHeaderFormatGeneralPanel.setLocale(super.getLocale());
				tmpFontPanel.setLocale(super.getLocale());
				tmpRulesPanel.setLocale(super.getLocale());
				tmpSamplePanel.setLocale(super.getLocale());

				JPanel tmpPanel = new JPanel();

				// Set the current look and feel dependent background color
				tmpPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
				tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
				tmpPanel.add(tmpTabbedPane);
				tmpPanel.add(Box.createHorizontalStrut(10));
				tmpPanel.add(tmpSamplePanel);
				tmpSamplePanel.setMaximumSize(new Dimension(tmpSamplePanel.getPreferredSize().width, tmpSamplePanel.getMaximumSize().height));

				PanelDialog tmpDialog = new PanelDialog(this, 
					WindowUtils.parentFrame(this), rBundle.getString( "Format Header" ), 
					true, tmpPanel, m_bHelpEnabled,
					1,tmpTabbedPane,getHelpProvider());
				a_ok = false;
				tmpDialog.show();

				if (a_ok) 
				{
					// The general panel applies its settings into the row's style object, which
					// the font panel edited as well.
					tmpHeaderFormatGeneralPanel.apply(tmpViewStyle);
					tmpFontPanel.apply();
					Discriminator discriminator = tmpRulesPanel.getDiscriminator();

					DiscriminatorRule ruleViewStyleEdit = new DiscriminatorRule( discriminator, 
						(ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable());
					DiscriminatorRule ruleViewFormatEdit = new DiscriminatorRule( discriminator, null);
					RulesItem rulesItem = new RulesItem( ruleViewStyleEdit, ruleViewFormatEdit);

					myListCellAttribute = new MyListCellAttribute( 
						tmpHeaderFormatGeneralPanel.getFormatName(), 
						selected, group, rulesItem , type, tmpRulesPanel.getConditions(), 
						tmpRulesPanel.getFormatElementsUsed(), false,-1,"" );

					int index = a_myListModel.getIndexAt( a_itemList.getSelectedIndex() );
					a_myListModel.setListElement( myListCellAttribute, index );
					a_itemList.repaint();
				}
				tmpTabbedPane.removeAll();
				tmpRulesPanel.removePropertyChangeListener( tmpSamplePanel );
			}
		} // end of edit button
		else if (e.getSource() == a_deleteButton) 
		{
			int index = a_itemList.getSelectedIndex();
			// Only conditional rows are removed. The selection then stays at the same index, or
			// moves to the previous one when the old index now lies past the end.
			a_myListModel.delete(  a_itemList.getSelectedIndex() );			
			if( index < a_myListModel.getSize())
				a_itemList.setSelectedIndex( index );
			else
				a_itemList.setSelectedIndex( index - 1 );
		}
		else if (e.getSource() == a_addButton) 
		{
			// Loads a stored object of type "Format"; a null result means the user chose nothing.
			ObjectBinding newObj =  
				a_customObjectManager.loadObjectByType( "Format" );
			if(  newObj == null)
			{
				// The early return bypasses the reset at the end of this method, so the re-entry
				// guard is cleared here.
				a_isDialogOpen = false;
				return;
			}
			UIFormat newFormat = (UIFormat)newObj.getObject();
			MyListCellAttribute myListCellAttribute = convertUIFormatToFormat( newFormat );
			// The insert position is taken before adding, as for the New buttons, so that the
			// loaded row can then be selected.
			int index = 0;
			if ( myListCellAttribute.a_groupNumber == 1)
				index = a_myListModel.getInsertIndex( 1, 3 );
			else
				index = a_myListModel.getInsertIndex( 2, 3 );

			a_myListModel.addListElement( myListCellAttribute );

			a_itemList.setSelectedIndex( a_myListModel.getListIndexAt(index));
			a_itemList.repaint();
		}
		else if (e.getSource() == a_saveButton ) 
		{
			// Converts the selected row into a UIFormat and saves it under the type "Format".
			UIFormat tmpUIFormats = convertFormatToUIFormat();
			a_customObjectManager.saveObjectByType( "Format", tmpUIFormats );
		}
		else if (e.getSource() == a_upButton ) 
		{
			// up swaps the row only when both it and the row above have type 2 or higher. The
			// selection then follows the moved row.
			if ( a_myListModel.up( a_itemList.getSelectedIndex() ))
				a_itemList.setSelectedIndex( a_itemList.getSelectedIndex() - 1 );
		}
		else if (e.getSource() == a_downButton ) 
		{
			if ( a_myListModel.down( a_itemList.getSelectedIndex() ))
				a_itemList.setSelectedIndex( a_itemList.getSelectedIndex() +1 );
		}
		// Clears the re-entry guard after every branch except the cancelled Add, which clears it
		// itself.
		a_isDialogOpen = false;
	}

	public void propertyChange( PropertyChangeEvent e) 
	{
		// A ToolbarFormat event carrying a UIFormat adds that stored format to the list. The
		// format is found in the grid's format list by ID, with the last match winning, and is
		// then joined to its bundle rules just as _init does.
		if ( e.getPropertyName().equals( "ToolbarFormat" ))
		{
			long id;
			if ( e.getNewValue() instanceof UIFormat )
				id = ((UIFormat)e.getNewValue()).getID();
			else 
				return;
			if ( id == a_oldID )
				return;

			GridViewDatabodyStyleManager tmpGridViewDatabodyStyleManager = a_gridView.getGridViewDatabodyStyleManager();
			GridViewHeaderStyleManager tmpGridViewHeaderStyleManager = a_gridView.getGridViewHeaderStyleManager();
			GridViewFormatManager tmpGridViewFormatManager = a_gridView.getGridViewFormatManager();

			RuleBundle databodyStyleBundle = (tmpGridViewDatabodyStyleManager != null ? 
				tmpGridViewDatabodyStyleManager.getUIBundle() : null);
			RuleBundle headerStyleBundle = (tmpGridViewHeaderStyleManager != null ? 
				tmpGridViewHeaderStyleManager.getUIBundle() : null);
			RuleBundle formatBundle = ( tmpGridViewFormatManager != null ? 
				tmpGridViewFormatManager.getUIBundle() : null);

			Vector formatVector = a_gridView.getUIFormats();
			if ( formatVector == null )
				formatVector = new Vector();

			Rule styleRule = null;
			Rule formatRule = null;
			boolean addFormat = false;

			UIFormat tmpUIFormat = null;
			for ( int i = 0; i < formatVector.size(); i++ )
			{
				if( ((UIFormat)formatVector.elementAt(i)).getID() == id )
					tmpUIFormat = (UIFormat)formatVector.elementAt(i);
			}

			if ( tmpUIFormat == null )
				return;

			// A new UIFormat is built from the stored one's fields, so the setters below change
			// this copy and not the element in the grid's list.
			tmpUIFormat = new UIFormat( tmpUIFormat.getName(), tmpUIFormat.getMergeableType(), 
				tmpUIFormat.getFormatType(), tmpUIFormat.getGroup(), 
				tmpUIFormat.getDiscriminator(), tmpUIFormat.getViewStyle(), tmpUIFormat.getViewFormat(),
				tmpUIFormat.getConditions(), tmpUIFormat.getSelectedList(), tmpUIFormat.isNegativeRed(),
				tmpUIFormat.getNumberOrDateCategory(), tmpUIFormat.getNumberOrDateFormatString() );

			int ruleCount;
			int ruleIndex;
			switch ( tmpUIFormat.getMergeableType() )
			{
			case 0:
				if ( headerStyleBundle == null )
				{
					addFormat = false;
					break;
				}
				ruleCount = headerStyleBundle.getCount();
				for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
				{
					if ( headerStyleBundle.getRule( ruleIndex ).getID() == id )
					{
						styleRule = headerStyleBundle.getRule( ruleIndex );
						ruleIndex = ruleCount;
					}
				}
				if ( styleRule != null )
				{
					addFormat = true;
					tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
					tmpUIFormat.setViewStyle(  (ViewStyle)((DiscriminatorRule)styleRule).getFixedMergeable() );
				}
				else 
					addFormat = false;
				break;
			case 1:
				styleRule = null;
				if ( databodyStyleBundle == null )
				{
					addFormat = false;
					break;
				}

				ruleCount = databodyStyleBundle.getCount();
				for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
				{
					if ( databodyStyleBundle.getRule( ruleIndex ).getID() == id )
					{
						styleRule = databodyStyleBundle.getRule( ruleIndex );
						ruleIndex = ruleCount;
					}
				}
				if ( styleRule != null )
				{
					addFormat = true;
					tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
					tmpUIFormat.setViewStyle( (ViewStyle) ((DiscriminatorRule)styleRule).getFixedMergeable() );
				}
				else
					addFormat = false;
				break;


			case 2:
				styleRule = null;
				if ( formatBundle == null )
				{
					addFormat = false;
					break;
				}

				ruleCount = formatBundle.getCount();
				for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
				{
					if ( formatBundle.getRule( ruleIndex ).getID() == id )
					{
						styleRule = formatBundle.getRule( ruleIndex );
						ruleIndex = ruleCount;
					}
				}
				if ( styleRule != null )
				{
					addFormat = true;
					tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
					tmpUIFormat.setViewFormat( (ViewFormat) ((DiscriminatorRule)styleRule).getFixedMergeable() );
				}
				else
					addFormat = false;
				break;

			case 3:
				styleRule = null;
				if ( databodyStyleBundle == null || formatBundle == null )
				{
					addFormat = false;
					break;
				}
				ruleCount = databodyStyleBundle.getCount();
				for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
				{
					if ( databodyStyleBundle.getRule( ruleIndex ).getID() == id )
					{
						styleRule = databodyStyleBundle.getRule( ruleIndex );
						ruleIndex = ruleCount;
					}
				}
				if ( styleRule != null )
				{
					addFormat = true;
					tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
					tmpUIFormat.setViewStyle( (ViewStyle) ((DiscriminatorRule)styleRule).getFixedMergeable() );
				}
				else
					addFormat = false;

				styleRule = null;
				ruleCount = formatBundle.getCount();
				for ( ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++ )
				{
					if ( formatBundle.getRule( ruleIndex ).getID() == id )
					{
						styleRule = formatBundle.getRule( ruleIndex );
						ruleIndex = ruleCount;
					}
				}
				if ( styleRule != null )
				{
					addFormat = true;
					tmpUIFormat.setDiscriminator( ((DiscriminatorRule)styleRule).getDiscriminator() );
					tmpUIFormat.setViewFormat( (ViewFormat) ((DiscriminatorRule)styleRule).getFixedMergeable() );
				}
				else
					addFormat = false;
				break;
			}
			if ( addFormat )
			{
				if ( tmpUIFormat.getGroup() == 2 && tmpUIFormat.getSelectedList() == null )
				{
					boolean[] tmpSelectedList = new boolean[11 ];
					if ( tmpUIFormat.getViewStyle() != null )
					{

						tmpSelectedList[0] = tmpUIFormat.getViewStyle().isBackgroundUsed();
						tmpSelectedList[1] = tmpUIFormat.getViewStyle().isGraphicBarVisibleUsed();
						tmpSelectedList[1] = tmpSelectedList[1] || tmpUIFormat.getViewStyle().isGraphicBarColorUsed();
						tmpSelectedList[2] = false;
						tmpSelectedList[3] = tmpUIFormat.getViewStyle().isFontNameUsed();
						
						tmpSelectedList[4] = tmpUIFormat.getViewStyle().isFontBoldUsed();
						tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isFontItalicUsed();
						tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isUnderlineUsed();
						tmpSelectedList[4] = tmpSelectedList[4] || tmpUIFormat.getViewStyle().isStrikeThroughUsed();
						
						tmpSelectedList[5] = tmpUIFormat.getViewStyle().isFontSizeUsed();
						tmpSelectedList[6] = tmpUIFormat.getViewStyle().isForegroundUsed();
						tmpSelectedList[7] = tmpUIFormat.getViewStyle().isHorizontalAlignmentUsed();
						tmpSelectedList[7] = tmpSelectedList[7] || tmpUIFormat.getViewStyle().isVerticalAlignmentUsed();
						tmpSelectedList[8] = tmpUIFormat.getViewStyle().isWordWrapEnabledUsed();
						tmpSelectedList[9] = false;
						tmpSelectedList[10] = false;
					}
					if ( tmpUIFormat.getViewFormat() != null )
					{
						tmpSelectedList[9] = tmpUIFormat.getViewFormat().isDecimalDigitUsed();
						tmpSelectedList[9] = tmpSelectedList[9] || tmpUIFormat.getViewFormat().isCurrencySymbolUsed();
					}
					tmpUIFormat.setSelectedList( tmpSelectedList );
				}

				if ( tmpUIFormat.getGroup() == 1 && tmpUIFormat.getSelectedList() == null )
				{
					boolean[] tmpSelectedList = new boolean[8];
					tmpSelectedList[0] = tmpUIFormat.getViewStyle().isBackgroundUsed();
					tmpSelectedList[1] = false;
					tmpSelectedList[2] = tmpUIFormat.getViewStyle().isFontNameUsed();
						
					tmpSelectedList[3] = tmpUIFormat.getViewStyle().isFontBoldUsed();
					tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isFontItalicUsed();
					tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isUnderlineUsed();
					tmpSelectedList[3] = tmpSelectedList[3] || tmpUIFormat.getViewStyle().isStrikeThroughUsed();
					
					tmpSelectedList[4] = tmpUIFormat.getViewStyle().isFontSizeUsed();
					tmpSelectedList[5] = tmpUIFormat.getViewStyle().isForegroundUsed();
					tmpSelectedList[6] = tmpUIFormat.getViewStyle().isHorizontalAlignmentUsed();
					tmpSelectedList[6] = tmpSelectedList[6] || tmpUIFormat.getViewStyle().isVerticalAlignmentUsed();
					tmpSelectedList[7] = tmpUIFormat.getViewStyle().isWordWrapEnabledUsed();
					tmpUIFormat.setSelectedList( tmpSelectedList );
				}

				if ( tmpUIFormat.getViewStyle() == null )
				{
					tmpUIFormat.setViewStyle( new ViewStyle() );
				}

				a_myListModel.addListElement( convertUIFormatToFormat( tmpUIFormat ));
				// Remembers the ID so that a repeated event for the same format adds nothing.
				a_oldID = id;
			}
			return;
                }
	}

	public void setHelpEnabled(boolean bValue)
	{
		m_bHelpEnabled = bValue;
	}

	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}
/**
 * Event listener method. Repaints the list when its contents change.
 */
	public void contentsChanged(ListDataEvent e) 
	{
		if ( a_itemList != null )
			a_itemList.repaint();
	}
/**
 * Event listener method. Watches when the attributes list has an interval removed.
 */
	public void intervalRemoved(ListDataEvent e) {}
/**
 * Event listener method. Watches when the attributes list has an interval added.
 */
	public void intervalAdded(ListDataEvent e) {}

/**
 *
 * Get static FormatNumber 
 * @return int - the current format number
 */
	public static int getFormatNumber()
	{
		// Pre-increments the shared counter, so successive calls return 1, 2, 3 and so on.
		return ++a_formatNumber;
	}


	/**
	 * Return the first ViewStyle of the Page Control Area.
	 */
	public ViewStyle getDefaultPageControlViewStyle() 
	{
		MyListCellAttribute myListCellAttribute;
		// Group 1 position 3 is the page control default. The live style object is returned, not a
		// copy, and a new empty style is returned when the row is missing.
		myListCellAttribute = a_myListModel.getCellAttribute( 1, 3 );
		if ( myListCellAttribute == null )
			return new ViewStyle();

		Object rules = myListCellAttribute.a_rules;

		return (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
	}


	/**
	 * Return the first ViewStyle of the Row Header Area.
	 */
	public ViewStyle getDefaultRowHeaderViewStyle() 
	{
		MyListCellAttribute myListCellAttribute;
		// Group 1 position 2 is the row header default; the live style is returned.
		myListCellAttribute = a_myListModel.getCellAttribute( 1, 2 );

		if ( myListCellAttribute == null )
			return new ViewStyle();

		Object rules = myListCellAttribute.a_rules;

		return (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
	}


	/**
	 * Return the first ViewStyle of the Column Header Area.
	 */
	public ViewStyle getDefaultColumnHeaderViewStyle() 
	{
		MyListCellAttribute myListCellAttribute;
		// Group 1 position 1 is the column header default; the live style is returned.
		myListCellAttribute = a_myListModel.getCellAttribute( 1, 1 );
		if ( myListCellAttribute == null )
			return new ViewStyle();
		Object rules = myListCellAttribute.a_rules;
		return (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
	}


	/**
	 * Return the first ViewStyle of the Databody Area.
	 */
	public ViewStyle getDefaultDatabodyViewStyle() 
	{
		MyListCellAttribute myListCellAttribute;
		// Group 2 position 1 is the data default; the live style is returned.
		myListCellAttribute = a_myListModel.getCellAttribute( 2, 1 );

		if ( myListCellAttribute == null )
			return new ViewStyle();
		Object rules = myListCellAttribute.a_rules;
		return (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
	}

	private void resetUsedBits( boolean[] selectedList, ViewStyle vs )
	{
		// Copies slots 0 to 8 of an 11-slot list onto the style's used flags. Slots 9 and 10
		// concern the ViewFormat and are handled in apply.
		vs.setBackgroundUsed( selectedList[0] );
							
		// One slot turns on both graphic bar visibility and graphic bar colour.
		vs.setGraphicBarVisibleUsed( selectedList[1] );
		vs.setGraphicBarColorUsed( selectedList[1] );

		// 15 selects all border sides
		vs.setBorderColorUsed( 15, selectedList[2] );
		vs.setBorderWidthUsed( 15, selectedList[2] );	
		vs.setBorderStyleUsed( 15, selectedList[2] );	
							
		vs.setFontNameUsed( selectedList[3] );
							
		// One slot turns on bold, italic, underline and strike-through together.
		vs.setFontBoldUsed( selectedList[4] );
		vs.setFontItalicUsed( selectedList[4] );
		vs.setUnderlineUsed( selectedList[4] );
		vs.setStrikeThroughUsed( selectedList[4] );
							
		vs.setFontSizeUsed( selectedList[5] );
							
		vs.setForegroundUsed( selectedList[6] );
							
		// One slot turns on both horizontal and vertical alignment.
		vs.setHorizontalAlignmentUsed( selectedList[7] );
		vs.setVerticalAlignmentUsed( selectedList[7] );
							
		vs.setWordWrapEnabledUsed( selectedList[8] );

	}
	private void resetHeaderUsedBits( boolean[] selectedList, ViewStyle vs )
	{
		// The header version of resetUsedBits: 8 slots, with no graphic bar slot, so every later
		// slot sits one place lower.
		vs.setBackgroundUsed( selectedList[0] );

		vs.setBorderColorUsed( 15, selectedList[1] );
		vs.setBorderWidthUsed( 15, selectedList[1] );	
		vs.setBorderStyleUsed( 15, selectedList[1] );	
							
		vs.setFontNameUsed( selectedList[2] );
							
		vs.setFontBoldUsed( selectedList[3] );
		vs.setFontItalicUsed( selectedList[3] );
		vs.setUnderlineUsed( selectedList[3] );
		vs.setStrikeThroughUsed( selectedList[3] );
							
		vs.setFontSizeUsed( selectedList[4] );
		vs.setForegroundUsed( selectedList[5] );
							
		vs.setHorizontalAlignmentUsed( selectedList[6] );
		vs.setVerticalAlignmentUsed( selectedList[6] );
							
		vs.setWordWrapEnabledUsed( selectedList[7] );
	}

	private UIFormat convertFormatToUIFormat()
	{
		// Works on the selected row. The mergeable type is derived from the rules present: a
		// header with only a style gives 0, and a data row with both a style and a format gives 1
		// + 2 = 3.
		MyListCellAttribute myListCellAttribute = a_myListModel.getCellAttribute( a_itemList.getSelectedIndex() );
		int mergeableType = 0;
		if ( (DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule != null )
			if ( myListCellAttribute.a_groupNumber == 1)
				mergeableType = 0;
			else
				mergeableType = 1;
		if ( (DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewFormatRule != null )
                        mergeableType += 2;
		UIFormat formats = new UIFormat( myListCellAttribute.a_label, mergeableType, myListCellAttribute.a_type, myListCellAttribute.a_groupNumber,
			((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule).getDiscriminator(),
			(ViewStyle) ((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule).getFixedMergeable(),
			(ViewFormat)((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewFormatRule).getFixedMergeable(),
			(Vector) myListCellAttribute.a_condition, (boolean[])myListCellAttribute.a_selectedList,
			myListCellAttribute.a_negativeRed,
			myListCellAttribute.a_numberOrDate, myListCellAttribute.a_patternString);
		// A row without an ID (0) takes the ID of the new UIFormat; otherwise the row's ID
		// replaces it, so a saved format keeps its identity.
		if ( myListCellAttribute.a_id != 0)
			formats.setID(myListCellAttribute.a_id);
		else
			myListCellAttribute.a_id = formats.getID();
		return formats;
	}

	private UIFormat convertFormatToUIFormat( MyListCellAttribute myListCellAttribute )
	{
		// Same derivation as the selected-row version, applied to the given row: 0 or 1 by group
		// when a style rule is present, plus 2 when a format rule is present.
		int mergeableType = 0;

		if ( (DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule != null )
			if ( myListCellAttribute.a_groupNumber == 1)
				mergeableType = 0;
			else
				mergeableType = 1;

		if ( (DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewFormatRule != null )
                        mergeableType += 2;

		UIFormat formats = new UIFormat( myListCellAttribute.a_label, mergeableType, 
			myListCellAttribute.a_groupNumber, myListCellAttribute.a_type,
			((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule).getDiscriminator(),
			(ViewStyle) ((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewStyleRule).getFixedMergeable(),
			(ViewFormat)((DiscriminatorRule)((RulesItem)myListCellAttribute.a_rules).a_viewFormatRule).getFixedMergeable(),
			(Vector) myListCellAttribute.a_condition, (boolean[])myListCellAttribute.a_selectedList,
			myListCellAttribute.a_negativeRed,
			myListCellAttribute.a_numberOrDate, myListCellAttribute.a_patternString);
		if ( myListCellAttribute.a_id != 0)
			formats.setID(myListCellAttribute.a_id);
		else
			myListCellAttribute.a_id = formats.getID();
		return formats;
	}

	private MyListCellAttribute convertUIFormatToFormat( UIFormat formats )
	{
		// Builds a checked row whose style rule and format rule share the UIFormat's
		// discriminator, and copies the UIFormat's ID onto it.
		MyListCellAttribute myListCellAttribute = new MyListCellAttribute( formats.getName(), true,
			formats.getGroup(), 
			new RulesItem( new DiscriminatorRule( formats.getDiscriminator(), formats.getViewStyle() ),
					new DiscriminatorRule( formats.getDiscriminator(), formats.getViewFormat() ) ),
			formats.getFormatType(), formats.getConditions(), formats.getSelectedList(),
			formats.isNegativeRed(), formats.getNumberOrDateCategory(),
			formats.getNumberOrDateFormatString() );

		myListCellAttribute.a_id = formats.getID();
		return myListCellAttribute;
	}

	//Return true if this is a language which has a left to right heading
	private boolean _isLeftHeading() 
	{
		// Uses the panel's locale, or the default locale when the panel has none. "iw" is Java's
		// older code for Hebrew, so both Hebrew codes are listed.
		Locale loc = getLocale();
		if (loc == null) loc = Locale.getDefault();
		
		String language = loc.getLanguage();

		if (language.equals( "ar" ) || language.equals( "he" ) || language.equals( "iw" ) )
			return false;
		else
			return true;
	}

	private void refreshSampleTextField(ViewStyle viewStyle) 
	{
		// Copies font, alignment, colours, underline and strike-through from the style onto the
		// sample field; a null style leaves the field unchanged.
		if ( viewStyle != null)
		{
			a_sampleTextField.setFont(viewStyle.getFont());
			// 10 is the default alignment, which follows the reading direction
			if (viewStyle.getHorizontalAlignment() == 10 )
			{
				if ( _isLeftHeading() )
					a_sampleTextField.setHorizontalAlignment( SwingConstants.LEFT );
				else 
					a_sampleTextField.setHorizontalAlignment( SwingConstants.RIGHT );
			}
			else 
			{
				// Any alignment other than the default is passed straight to the text field.
				a_sampleTextField.setHorizontalAlignment(viewStyle.getHorizontalAlignment());			
			}			
			a_sampleTextField.setForeground(viewStyle.getForeground());
			a_sampleTextField.setBackground(viewStyle.getBackground());
			a_sampleTextField.setUnderline(viewStyle.isUnderline());
			a_sampleTextField.setStrikeThrough(viewStyle.isStrikeThrough());
		}
	}
/**
 * Holds the style rule and the format rule of a list item
 */
	class RulesItem
	{
		/**
		 * Either rule may be null. A RulesItem is shared by reference between the model and every
		 * attribute copy taken from it.
		 */
		Rule a_viewStyleRule;
		Rule a_viewFormatRule;

	 	public RulesItem( Rule viewStyleRule, Rule viewFormatRule )
		{
			a_viewStyleRule = viewStyleRule;
			a_viewFormatRule = viewFormatRule;
		}
	}
/**
 * PanelDialog 
 */
	private static class PanelDialog extends JDialog implements
		ActionListener,HelpContext {
		private JButton okButton;
		private JButton cancelButton;
		private JButton helpButton;

		protected JPanel a_panel;
		protected int a_action;

		private final Border _sBorder = new EmptyBorder(6,6,8,5 );
		private final Border _sBorderButtons = new EmptyBorder(8,10,0,10 );
		/**
		 * The owning panel. OK and Cancel write its a_ok flag, and the help provider is stored on
		 * it.
		 */
		private final FormatsPanel formatsPanel;

		/**
		 * Constructs a help context ID based on the currently select tab. If no 
		 * tab is define,  returns an empty string.
		 * @return A helpContextID based on the currently selected tab.
		 */
		public String getHelpContextID()
		{
			// An explicit ID wins. Otherwise the selected tab's ID is used when that tab
			// implements HelpContext, and an empty string is returned in every other case.
			if (a_strHelpContextID != null)
				return a_strHelpContextID;
			String strReturn = ""; //$NON-NLS-1$
			Component tmpComponent = a_tabbedPane.getSelectedComponent();
			if (tmpComponent instanceof HelpContext)
			{
				strReturn = ((HelpContext) tmpComponent).getHelpContextID();
			}
			return strReturn;
		}
		/*-----------------------------*
		 * Implementation of HelpContext
		 * Sets the helpID
		 *-----------------------------*/
		public void setHelpContextID(String strHelpContextID)
		{
			a_strHelpContextID = strHelpContextID;
		}
		/*--------------------------*
		 * Sets the help provider.
		 *--------------------------*/
		public void setHelpProvider(HelpProvider helpProvider)
		{
			// The provider is stored on the owning FormatsPanel, so setting it here also changes
			// the panel's provider.
			formatsPanel.m_helpProvider = helpProvider;
		}
		/*--------------------------*
	 	* Gets the help provider.
	 	*--------------------------*/
		public HelpProvider getHelpProvider()
		{
			return formatsPanel.m_helpProvider;
		}
		public void setHelpEnabled(boolean bValue)
		{
			a_bHelpEnabled = bValue;
		}
		public boolean isHelpEnabled()
		{
			return a_bHelpEnabled;
		}

		private boolean a_bHelpEnabled = true;
		private JTabbedPane a_tabbedPane;
		private String	a_strHelpContextID;


		public PanelDialog(FormatsPanel formatsPanel,Frame parent, String title, boolean modal, JPanel panel, boolean bHelpEnabled, int action,JTabbedPane tabbedPane,HelpProvider helpProvider) 
		{
			super(parent);

			this.formatsPanel = formatsPanel;
			a_bHelpEnabled = true;
			a_bHelpEnabled = bHelpEnabled;
			a_tabbedPane = tabbedPane;
			setHelpProvider(helpProvider);

			setTitle(title);
			setModal(modal);
			a_panel = panel;
			a_action = action;
			setHelpEnabled(true);
			// init() builds the content before pack() measures it.
			init();
			pack();

			// center the dialog on the screen
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = getSize();
			if (frameSize.height > screenSize.height)  {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			setLocation((screenSize.width - frameSize.width)/2,
			(screenSize.height-frameSize.height)/2);
		}

		private void init() {
			JComponent content = (JComponent)getContentPane();
			// The caller's panel goes on top and the button bar below it.
			content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
			content.setBorder(_sBorder );
			// Set the current look and feel dependent background color
			content.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
			content.add(a_panel);

			DialogButtonBar buttonPanel = new DialogButtonBar();
			buttonPanel.setBorder(_sBorderButtons );
			String translatedText;

			if (a_bHelpEnabled) {
				// Button captions come from the owning panel's bundle, so they follow that panel's
				// locale.
				translatedText = formatsPanel.rBundle.getString( "Help" ); //$NON-NLS-1$
				helpButton = new JButton( StringUtils.stripMnemonic( translatedText ));
				helpButton.setMnemonic(StringUtils.getMnemonicKeyCode( translatedText ));
				buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_CANCEL);
				helpButton.addActionListener(this);
			}

			JPanel tmpPanel = new JPanel();
			translatedText = formatsPanel.rBundle.getString( "OK" ); //$NON-NLS-1$
			okButton = new JButton( StringUtils.stripMnemonic( translatedText ));
			okButton.setMnemonic(StringUtils.getMnemonicKeyCode( translatedText ) );
			buttonPanel.add(okButton,DialogButtonBar.CONSTRAINT_NULL );
			okButton.addActionListener(this);

			// Makes Enter activate OK.
			getRootPane().setDefaultButton(okButton);

			translatedText = formatsPanel.rBundle.getString( "Cancel" ); //$NON-NLS-1$
			cancelButton = new JButton( StringUtils.stripMnemonic( translatedText ));
			cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode( translatedText ));
			buttonPanel.add(cancelButton,DialogButtonBar.CONSTRAINT_FINISH);
			cancelButton.addActionListener(this);
			// Escape anywhere in the dialog calls actionPerformed with the Cancel button as the
			// source, so it behaves exactly like Cancel.
			cancelButton.registerKeyboardAction(this, 
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);

			getContentPane().add(buttonPanel);
			setResizable(true);
		}

		/**
		 * This event handler method listens to all the button events and processes them accordingly
		 * @param e action event listener
		 */
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == cancelButton) 
			{
				// The owning panel reads a_ok once the blocking show() call returns.
				formatsPanel.a_ok= false;
				setVisible(false);
				dispose();
				getParent().repaint();
			}	
			else if (e.getSource() == okButton) 
			{
				formatsPanel.a_ok = true;
				setVisible(false);
				dispose();
			}
			else if (e.getSource() == helpButton) 
			{
				try {
					// Help that cannot be shown is ignored.
					if (getHelpProvider() != null)
						getHelpProvider().showHelp( this );
				}
				catch (HelpUnavailableException hue) 
				{
				}
			}
		}
	}
/**
 * A helper class to contain the list item attributes
 */
	private class MyListCellAttribute
	{
		/**
		 * A snapshot of one row. The numbers, flags and strings are copies, while a_rules,
		 * a_condition and a_selectedList refer to the same objects the model holds. An a_id of 0
		 * means the row has no ID yet.
		 */
		public long a_id;
    		public String a_label;
		public boolean a_selected;
                public int a_groupNumber;
    		/**
    		 * Holds a RulesItem, although it is declared as Object.
    		 */
    		public Object a_rules;
                public int a_type;
    		public Object a_condition;
    		/**
    		 * A boolean array of 8 slots for header rows or 11 for data rows, or null.
    		 */
    		public Object a_selectedList;
    		public boolean a_negativeRed;
    		/**
    		 * The number category is kept in the high nibble and the date category in the low
    		 * nibble, with DEFAULT_NONE meaning "none".
    		 */
    		public int a_numberOrDate;
    		public String a_patternString;

		public MyListCellAttribute( String label, boolean selected, 
			int groupNumber, Object rules, int type, Object condition, Object selectedList,
			boolean negativeRed,int numberOrDate, String patternString)
		{
			a_label = label;
			a_selected = selected;
			a_groupNumber = groupNumber;
			a_rules = rules;
			a_type = type;
			a_condition = condition;
			a_selectedList = selectedList;
			a_negativeRed = negativeRed;
			a_numberOrDate = numberOrDate;
			a_patternString = patternString;
		}
	}
/**
 * A helper class to contain the list model
 */
	private class MyListModel implements ListModel
	{
		/**
		 * Every vector in this model has the same length, and element i of each one belongs to row
		 * i. Every insert, remove and swap below therefore touches all eleven vectors in the same
		 * way.
		 */
		private Vector my_label;
		private Vector my_selected;
    		private Vector my_dataListener;
		private Vector my_groupNumber;
	    	private Vector my_rules;
                private Vector my_type;
    		private Vector my_condition;
    		private Vector my_selectedList;
    		private Vector my_negativeRed;
    		private Vector my_numberOrDate;
    		private Vector my_patternString;
    		private Vector my_id;

		public MyListModel( Vector id, Vector label, Vector selected, Vector groupNumber, 
			Vector rules, Vector type, Vector condition,Vector selectedList,
			Vector negativeRed, Vector numberOrDate, Vector patternString  )
		{
			// The vectors are cloned, so the caller's vectors are not changed later; the elements
			// themselves are shared.
			my_id = (Vector)id.clone();
			my_label =  (Vector)label.clone();
			my_selected = (Vector)selected.clone();
			my_groupNumber = (Vector)groupNumber.clone();
			my_rules = (Vector)rules.clone();
			my_type = (Vector)type.clone();
			my_condition = (Vector)condition.clone();
			my_selectedList = (Vector)selectedList.clone();
			my_negativeRed = (Vector)negativeRed.clone();
			my_numberOrDate = (Vector) numberOrDate.clone();
			my_patternString = (Vector) patternString.clone();
			my_dataListener = new Vector();
		}
		public MyListModel()
		{
			my_label = new Vector();
			my_selected = new Vector();
			my_groupNumber = new Vector();
			my_rules = new Vector();
			my_type = new Vector();
			my_condition = new Vector();
			my_selectedList = new Vector();
			my_negativeRed = new Vector();
			my_dataListener = new Vector();
			my_numberOrDate = new Vector();
			my_patternString = new Vector();
			my_id = new Vector();
		}

		public void addListDataListener(ListDataListener l) 
		{
			my_dataListener.addElement( l );
		}

		/**
		 * Counts the rows that pass the current filter (group 0 lets every row through) until it
		 * reaches the requested one, and returns that row's label after passing it through the
		 * name callback when one is set.
		 */
		public Object getElementAt(int index) 
		{
			if ( index > getSize() )
				return null;

			int number = 0;
			Object current = null;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						current = my_label.elementAt( i );
						if ( getUIFormatNameCallBack() != null )
							current = getUIFormatNameCallBack().getUIFormatName((String)current);
						return current;
					}
					number++;
				}
			}
			return current;
		}
		/**
		 * Turns a position in the filtered view into an absolute row, returning -1 when there is
		 * no such row. For example, with filter 2 and data rows at 4, 5 and 6, position 2 maps to
		 * row 6.
		 */
		public int getIndexAt(int index) 
		{
			if ( index > getSize() )
				return -1;

			int number = 0;
			int current = -1;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						current = i;
						return current;
					}
					number++;
				}
			}
			return current;
		}

		/**
		 * Turns a position within one group into an absolute row, whatever the current filter is.
		 */
		public int getIndexAt(int group, int index) 
		{
			if ( index > getSize(group) )
				return -1;

			int number = 0;
			int current = -1;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == group )
				{
					if ( number == index )
					{
						current = i;
						return current;
					}
					number++;
				}
			}
			return current;
		}
		
		/**
		 * Turns an absolute row into its position in the filtered view, or returns 0 when the
		 * filter hides it. With filter 2, row 6 counts rows 4, 5 and 6 and gives position 2.
		 */
		public int getListIndexAt(int index) 
		{
			if ( ((Integer)my_groupNumber.elementAt( index )).intValue() != my_currentGroupNumber && my_currentGroupNumber != 0 )
				return 0;
			if ( index > getFullSize() )
				return 0;

			int number = -1;
			for ( int i = 0; i <= index; i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					number++;
				}
			}
			return number;
		}

		/**
		 * The number of rows visible under the current filter; this is the size the JList sees.
		 */
		public int getSize() 
		{
			int size = 0;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					size++;
				}
			}
			return size;
		}

		public int getSize(int groupNumber)
		{
			int size = 0;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == groupNumber)
				{
					size++;
				}
			}
			return size;
		}

		/**
		 * Removes the row at a position within the given group, together with all of its columns.
		 */
		public boolean removeCellAttribute( int groupNumber, int index)
		{
			int index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == groupNumber)
				{
					if ( number == index )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}

			my_id.removeElementAt( index1 );
			my_label.removeElementAt( index1 );
			my_selected.removeElementAt( index1 );
			my_groupNumber.removeElementAt( index1);
			my_rules.removeElementAt( index1 );
			my_type.removeElementAt( index1 );
			my_condition.removeElementAt( index1 );
			my_selectedList.removeElementAt( index1 );
			my_negativeRed.removeElementAt( index1 );
			my_numberOrDate.removeElementAt( index1 );
			my_patternString.removeElementAt( index1 );

			for (int i = 0; i<my_dataListener.size(); i++)
				((ListDataListener)my_dataListener.elementAt( i )).contentsChanged(null);
			return true;
		}

    		/**
    		 * The total number of rows, ignoring the filter.
    		 */
    		public int getFullSize() 
		{
		    return my_label.size();
		}
    		public void removeListDataListener(ListDataListener l) 
		{
	    		my_dataListener.removeAllElements();
		}

    		/**
    		 * index is a filtered position. The returned attribute is a new copy of the row's
    		 * fields, carrying its ID.
    		 */
    		public MyListCellAttribute getCellAttribute( int index)
		{
			int listIndex = getIndexAt(index);
			if ( listIndex == -1 )
				return null;
			MyListCellAttribute attr = new MyListCellAttribute( 
				(String)my_label.elementAt( listIndex),
				((Boolean)my_selected.elementAt( listIndex)).booleanValue(),
				((Integer)my_groupNumber.elementAt( listIndex)).intValue(),
				my_rules.elementAt( listIndex),
				((Integer)my_type.elementAt( listIndex)).intValue(),
				my_condition.elementAt( listIndex), my_selectedList.elementAt( listIndex),
				((Boolean)my_negativeRed.elementAt( listIndex)).booleanValue(),
				((Integer)my_numberOrDate.elementAt( listIndex)).intValue(),
				(String)my_patternString.elementAt( listIndex) );
			attr.a_id = ((Long)my_id.elementAt(listIndex)).longValue();
			return attr;
		}

		/**
		 * index is an absolute row, so apply can visit every row whatever the filter.
		 */
		public MyListCellAttribute getApplyCellAttribute( int index)
		{
			int listIndex = index;
			if (listIndex < 0 || listIndex > getFullSize())
				return null;

			MyListCellAttribute attr = new MyListCellAttribute( 
				(String)my_label.elementAt( listIndex),
				((Boolean)my_selected.elementAt( listIndex)).booleanValue(),
				((Integer)my_groupNumber.elementAt( listIndex)).intValue(),
				my_rules.elementAt( listIndex),
				((Integer)my_type.elementAt( listIndex)).intValue(),
				my_condition.elementAt( listIndex), my_selectedList.elementAt( listIndex),
				((Boolean)my_negativeRed.elementAt( listIndex)).booleanValue(),
				((Integer)my_numberOrDate.elementAt( listIndex)).intValue(),
				(String)my_patternString.elementAt( listIndex) );
			attr.a_id = ((Long)my_id.elementAt(listIndex)).longValue();
			return attr;
		}

		/**
		 * index is a position within the given group, so position 0 is that group's title row.
		 */
		public MyListCellAttribute getCellAttribute( int group, int index)
		{
			int listIndex = getIndexAt( group,index);
			if ( listIndex == -1 )
				return null;
			MyListCellAttribute attr = new MyListCellAttribute( 
				(String)my_label.elementAt( listIndex),
				((Boolean)my_selected.elementAt( listIndex)).booleanValue(),
				((Integer)my_groupNumber.elementAt( listIndex)).intValue(),
				my_rules.elementAt( listIndex),
				((Integer)my_type.elementAt( listIndex)).intValue(),
				my_condition.elementAt( listIndex), my_selectedList.elementAt( listIndex),
				((Boolean)my_negativeRed.elementAt( listIndex)).booleanValue(),
				((Integer)my_numberOrDate.elementAt( listIndex)).intValue(),
				(String)my_patternString.elementAt( listIndex) );
			attr.a_id = ((Long)my_id.elementAt(listIndex)).longValue();
			return attr;
		}

		public void addListElement( MyListCellAttribute newCell )
		{
			// Inserts after the last row of the same group whose type is at or below the new row's
			// type. For example, with the six fixed rows, a new type 3 data row gets index 6,
			// which equals the row count, so it is appended at the end; a type 3 header row gets
			// index 4 and is inserted before the data title.
			int index = getInsertIndex( newCell.a_groupNumber, newCell.a_type );
			if ( (index < getFullSize())  && (index > 0))
			{
				my_id.insertElementAt( new Long(newCell.a_id), index );
				my_label.insertElementAt( newCell.a_label, index);
				my_selected.insertElementAt( new Boolean( newCell.a_selected), index );
				my_groupNumber.insertElementAt( new Integer( newCell.a_groupNumber), index);
				my_rules.insertElementAt( newCell.a_rules, index );
				my_type.insertElementAt( new Integer( newCell.a_type), index );
				my_condition.insertElementAt( newCell.a_condition, index );
				my_selectedList.insertElementAt( newCell.a_selectedList, index );
				my_negativeRed.insertElementAt( new Boolean(newCell.a_negativeRed), index );
				my_numberOrDate.insertElementAt( new Integer(newCell.a_numberOrDate), index );
				my_patternString.insertElementAt( newCell.a_patternString, index );
			}
			else
			{
				my_id.addElement( new Long(newCell.a_id) );
				my_label.addElement( newCell.a_label);
				my_selected.addElement( new Boolean( newCell.a_selected) );
				my_groupNumber.addElement( new Integer( newCell.a_groupNumber));
				my_rules.addElement( newCell.a_rules );
				my_type.addElement( new Integer( newCell.a_type) );
				my_condition.addElement( newCell.a_condition );
				my_selectedList.addElement( newCell.a_selectedList );
				my_negativeRed.addElement( new Boolean( newCell.a_negativeRed) );
				my_numberOrDate.addElement( new Integer( newCell.a_numberOrDate) );
				my_patternString.addElement( newCell.a_patternString );
			}
			// Each registered listener is called with a null event.
			for (int i = 0; i<my_dataListener.size(); i++)
				((ListDataListener)my_dataListener.elementAt( i )).contentsChanged(null);				
		}

		public void addListElement( MyListCellAttribute newCell, int groupNumber, int index )
		{
			// Turns the position within the group into an absolute row before inserting there.
			int newIndex = getIndexAt(groupNumber, index);
			addListElement( newCell, newIndex) ;
		}

		public void addListElement( MyListCellAttribute newCell, int index)
		{
			// An index at or past the end appends the row.
			if ( index < getFullSize() )
			{
				my_id.insertElementAt( new Long(newCell.a_id), index );
				my_label.insertElementAt( newCell.a_label, index);
				my_selected.insertElementAt( new Boolean( newCell.a_selected), index );
				my_groupNumber.insertElementAt( new Integer( newCell.a_groupNumber), index);
				my_rules.insertElementAt( newCell.a_rules, index );
				my_type.insertElementAt( new Integer( newCell.a_type), index );
				my_condition.insertElementAt( newCell.a_condition, index );
				my_selectedList.insertElementAt( newCell.a_selectedList, index );
				my_negativeRed.insertElementAt( new Boolean( newCell.a_negativeRed), index );
				my_numberOrDate.insertElementAt( new Integer(newCell.a_numberOrDate), index );
				my_patternString.insertElementAt( newCell.a_patternString, index );
			}
			else
			{
				my_id.addElement( new Long(newCell.a_id) );
				my_label.addElement( newCell.a_label);
				my_selected.addElement( new Boolean( newCell.a_selected) );
				my_groupNumber.addElement( new Integer( newCell.a_groupNumber));
				my_rules.addElement( newCell.a_rules );
				my_type.addElement( new Integer( newCell.a_type) );
				my_condition.addElement( newCell.a_condition );
				my_selectedList.addElement( newCell.a_selectedList );
				my_negativeRed.addElement( new Boolean( newCell.a_negativeRed) );
				my_numberOrDate.addElement( new Integer( newCell.a_numberOrDate) );
				my_patternString.addElement( newCell.a_patternString );
			}
			for ( int i = 0; i<my_dataListener.size(); i++ )
				((ListDataListener)my_dataListener.elementAt(i)).contentsChanged(null);
		}
	
		public void setListElement( MyListCellAttribute newCell, int index)
		{
			// Replaces the row in place; an index past the end changes nothing, although listeners
			// are still notified.
			if ( index < getFullSize() )
			{
				my_id.setElementAt( new Long(newCell.a_id), index );
				my_label.setElementAt( newCell.a_label, index);
				my_selected.setElementAt( new Boolean( newCell.a_selected), index );
				my_groupNumber.setElementAt( new Integer( newCell.a_groupNumber), index);
				my_rules.setElementAt( newCell.a_rules, index );
				my_type.setElementAt( new Integer( newCell.a_type), index );
				my_condition.setElementAt( newCell.a_condition, index );
				my_selectedList.setElementAt( newCell.a_selectedList, index );
				my_negativeRed.setElementAt( new Boolean( newCell.a_negativeRed), index );
				my_numberOrDate.setElementAt( new Integer(newCell.a_numberOrDate), index );
				my_patternString.setElementAt( newCell.a_patternString, index );			
			}
			for ( int i = 0; i<my_dataListener.size(); i++ )
				((ListDataListener)my_dataListener.elementAt(i)).contentsChanged(null);
		}
		
		/**
		 * index counts only the rows of the given group.
		 */
		boolean isSelected(int groupNumber, int index) 
		{
			if ( index > getSize() )
				return false;

			int number = 0;
			boolean selectd = false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == groupNumber)
				{
					if ( number == index )
					{
						selectd = ((Boolean)my_selected.elementAt( i )).booleanValue();
						return selectd;
					}
					number++;
				}
			}
			return true;
		}

		/**
		 * Replaces the checked flag of the index-th row of the given group.
		 */
		boolean setSelected(int groupNumber, int index, boolean selected) 
		{
			if ( index > getSize() )
				return false;

			int number = 0;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == groupNumber)
				{
					if ( number == index )
					{
						my_selected.removeElementAt( i );
						my_selected.insertElementAt( new Boolean(selected), i );
						return true;
					}
					number++;
				}
			}
			return true;
		}

		boolean getSelectedAt(int groupNumber, int index)
		{
			int number = 0;
			boolean result = true;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == groupNumber)
				{
					if ( number == index )
					{
						result = ((Boolean)my_selected.elementAt( i )).booleanValue();
						return result;
					}
					number++;
				}
			}
			return result;
		}

		/**
		 * Like the group version, but index is a position in the current filtered view.
		 */
		boolean setSelected(int index, boolean selected) 
		{
			if ( index > getSize() )
				return false;

			int number = 0;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						my_selected.removeElementAt( i );
						my_selected.insertElementAt( new Boolean(selected), i );
						return true;
					}
					number++;
				}
			}
			return true;
		}

		boolean getSelectedAt(int index)
		{
			int number = 0;
			boolean result = true;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						result = ((Boolean)my_selected.elementAt( i )).booleanValue();
						return result;
					}
					number++;
				}
			}
			return result;
		}

		/**
		 * Flips the checked flag of the row at the filtered position; this is what the space bar
		 * key uses.
		 */
		boolean toggleSelection(int index) 
		{
			if ( index > getSize() )
				return false;
			int number = 0;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						boolean tmp = ((Boolean)my_selected.elementAt( i )).booleanValue();
						my_selected.removeElementAt( i );
						my_selected.insertElementAt( new Boolean( !tmp ), i );
						return true;
					}
					number++;
				}
			}
			return true;
		}

		/**
		 * 0 shows every row, and 1 or 2 shows only rows whose group number is equal. Listeners are
		 * told so the list redraws with the new filter.
		 */
		public void setCurrentGroup( int groupNumber )
		{
			my_currentGroupNumber = groupNumber;
			for ( int i = 0; i<my_dataListener.size(); i++ )
				((ListDataListener)my_dataListener.elementAt(i)).contentsChanged(null);
		}

		/**
		 * Returns one past the highest row of the group whose type is at or below the given type.
		 * When no row matches, it returns 1.
		 */
		public int getInsertIndex( int group, int type )
		{
			int index = 0;
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == group &&
					((Integer)my_type.elementAt( i )).intValue() <= type )
				{
					if ( i > index)
						index = i;
				}
			}
			index++;
			return index;
		}

		/**
		 * Finds the absolute rows for filtered positions index - 1 and index, then lets exchange
		 * swap them. Position 0 has nothing above it and returns false.
		 */
		public boolean up( int index )
		{
			int index0 = -1, index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			if ( index == 0 )
				return false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index - 1 )
					{
						index0 = i;
					}
					if ( number == index )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}
			return exchange(index0,index1);
		}
		/**
		 * Runs the same test as up, including the type 2 or higher check, without moving anything;
		 * the renderer uses it to enable the up arrow.
		 */
		public boolean isUp( int index )
		{
			int index0 = -1, index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			if ( index == 0 )
				return false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index - 1 )
					{
						index0 = i;
					}
					if ( number == index )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}
			if ( index0 <= getFullSize() && index1 <= getFullSize() && index0 >= 0 && index1 >= 0 )
			{
				if ( ((Integer)my_type.elementAt( index0 )).intValue() >= 2 &&
					((Integer)my_type.elementAt( index1 )).intValue() >= 2 )
					return true;
				else
					return false;
			}
			return false;
		}

		/**
		 * Finds the absolute rows for positions index and index + 1. When there is no next row, it
		 * returns false without trying a swap.
		 */
		public boolean down( int index )
		{
			int index0 = -1, index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						index0 = i;
					}
					if ( number == index + 1 )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}
			if (index1 != -1 )
				return exchange(index0,index1);

			return false;
		}

		/**
		 * Runs the same test as down without moving anything; the renderer uses it to enable the
		 * down arrow.
		 */
		public boolean isDown( int index )
		{
			int index0 = -1, index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						index0 = i;
					}
					if ( number == index + 1 )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}

			if ( index0 <= getFullSize() && index1 <= getFullSize() && index0 >= 0 && index1 >= 0 )
			{
				if ( ((Integer)my_type.elementAt( index0 )).intValue() >= 2 &&
					((Integer)my_type.elementAt( index1 )).intValue() >= 2 )
					return true;
				else
					return false;
			}
			return false;
		}

		public boolean delete( int index)
		{
			int index1 = -1;
			int number = 0;
			if ( index > getSize() )
				return false;

			// Finds the absolute row for the filtered position before checking its type.
			for ( int i = 0; i < getFullSize(); i++ )
			{
				if ( ((Integer)my_groupNumber.elementAt( i )).intValue() == my_currentGroupNumber || my_currentGroupNumber == 0 )
				{
					if ( number == index )
					{
						index1 = i;
						break;
					}
					number++;
				}
			}

			// only conditional formats can be deleted
			if ( ((Integer)my_type.elementAt( index1 )).intValue() == 3 )
			{
				my_id.removeElementAt( index1 );
				my_label.removeElementAt( index1 );
				my_selected.removeElementAt( index1 );
				my_groupNumber.removeElementAt( index1);
				my_rules.removeElementAt( index1 );
				my_type.removeElementAt( index1 );
				my_condition.removeElementAt( index1 );
				my_selectedList.removeElementAt( index1 );
				my_negativeRed.removeElementAt( index1 );
				my_numberOrDate.removeElementAt( index1 );
				my_patternString.removeElementAt( index1 );
				for (int i = 0; i<my_dataListener.size(); i++)
					((ListDataListener)my_dataListener.elementAt( i )).contentsChanged(null);				

				return true;
			}
			return false;
		}
	
		/**
		 * Moves row index0 one place down in every vector, which swaps it with index1 when index1
		 * is the next row. Rows of type 0 or 1 never move.
		 */
		public boolean exchange(int index0, int index1)
		{
			if ( index0 <= getFullSize() && index1 <= getFullSize() && index0 >= 0 && index1 >= 0 )
			{
				if ( ((Integer)my_type.elementAt( index0 )).intValue() >= 2 &&
					((Integer)my_type.elementAt( index1 )).intValue() >= 2 )
				{
					Object tmp = my_id.elementAt( index0);
					my_id.removeElementAt( index0 );
					my_id.insertElementAt( tmp, index0 + 1 );

					tmp = my_label.elementAt( index0);
					my_label.removeElementAt( index0 );
					my_label.insertElementAt( tmp, index0 + 1 );

					tmp = my_selected.elementAt( index0);
					my_selected.removeElementAt( index0 );
					my_selected.insertElementAt( tmp, index0 + 1 );

					tmp = my_groupNumber.elementAt( index0);
					my_groupNumber.removeElementAt( index0 );
					my_groupNumber.insertElementAt( tmp, index0 + 1 );

					tmp = my_rules.elementAt( index0);
					my_rules.removeElementAt( index0 );
					my_rules.insertElementAt( tmp, index0 + 1 );

					tmp = my_type.elementAt( index0);
					my_type.removeElementAt( index0 );
					my_type.insertElementAt( tmp, index0 + 1 );

					tmp = my_condition.elementAt( index0);
					my_condition.removeElementAt( index0 );
					my_condition.insertElementAt( tmp, index0 + 1 );

					tmp = my_selectedList.elementAt( index0);
					my_selectedList.removeElementAt( index0 );
					my_selectedList.insertElementAt( tmp, index0 + 1 );

					tmp = my_negativeRed.elementAt( index0);
					my_negativeRed.removeElementAt( index0 );
					my_negativeRed.insertElementAt( tmp, index0 + 1 );

					tmp = my_numberOrDate.elementAt( index0);
					my_numberOrDate.removeElementAt( index0 );
					my_numberOrDate.insertElementAt( tmp, index0 + 1 );

					tmp = my_patternString.elementAt( index0);
					my_patternString.removeElementAt( index0 );
					my_patternString.insertElementAt( tmp, index0 + 1 );
					
					for (int i = 0; i<my_dataListener.size(); i++)
						((ListDataListener)my_dataListener.elementAt( i )).contentsChanged(null);				
					return true;
				}
				else
					return false;
			}
			return false;
		}
		void setLabel( String name, int index )
		{
			int tmpIndex = getIndexAt( index );
			my_label.removeElementAt( tmpIndex );	
			if ( tmpIndex < getFullSize() )
				my_label.insertElementAt( name, tmpIndex );
			else
				my_label.addElement( name );
		}
		void setRules( Object rules, int index )
		{
			int tmpIndex = getIndexAt( index );
			my_rules.removeElementAt( tmpIndex );	
			if ( tmpIndex < getFullSize() )
				my_rules.insertElementAt( rules, tmpIndex );
			else
				my_rules.addElement( rules );
		}
		/**
		 * Starts at 0, so every row is visible until the combo box picks a group.
		 */
		private int my_currentGroupNumber = 0;
	 }
/**
 * Renders a list item and updates the buttons and the sample for the selected item
 */
	private class MyCellRenderer extends JPanel implements ListCellRenderer
	{

		private JCheckBox tmpCheckBox;
		private JLabel tmpLabel;

		public MyCellRenderer() 
		{
			tmpCheckBox = new JCheckBox();
			tmpLabel = new JLabel();
			setLayout( new BoxLayout(this, BoxLayout.X_AXIS));
			add( tmpCheckBox );
			add( tmpLabel );
		}

		/**
		 * Besides drawing, each call for the selected row updates the button states and the sample
		 * field. These side effects therefore happen whenever that row is repainted.
		 */
		public Component getListCellRendererComponent(JList list, Object value,int index,boolean isSelected,boolean cellHasFocus) 
		{
			// The width is the caption's text width plus 20 pixels, and the height is fixed at 18.
			if ( value!=null )
				setPreferredSize( new Dimension( 
					getToolkit().getFontMetrics(tmpLabel.getFont()).stringWidth((String)value) + 20,18 ));
			
			tmpLabel.setText(  (String)value );
			// index is a filtered position, which getCellAttribute maps to an absolute row.
			MyListCellAttribute myListCellAttribute = a_myListModel.getCellAttribute( index );
                	int type = myListCellAttribute.a_type;
                	boolean selected = myListCellAttribute.a_selected;
                	String label = myListCellAttribute.a_label;
                	int group = myListCellAttribute.a_groupNumber;
			int numberOrDate = myListCellAttribute.a_numberOrDate;
                	Object rules = myListCellAttribute.a_rules;
			boolean isNegativeRed = myListCellAttribute.a_negativeRed;

			removeAll();
			tmpLabel.setFont( new Font(tmpLabel.getFont().getName(), Font.PLAIN , tmpLabel.getFont().getSize()) );
			// Fixed default rows (types 1 and 2) show a checked, disabled box. Title rows (type 0)
			// show only the caption. Conditional rows (type 3) show a live box that reflects the
			// row's checked flag.
			if ( type == 1 || type == 2 )
			{
				add(Box.createHorizontalStrut(3));
				tmpCheckBox.setSelected( true );
				tmpCheckBox.setEnabled( false );
				add( tmpCheckBox );
				add( tmpLabel );
                        }
			else if( type == 0 )
			{
				add( tmpLabel );
			}
			else if ( type == 3 )
			{
				add(Box.createHorizontalStrut(3));
				add( tmpCheckBox );
				add( tmpLabel );
				tmpCheckBox.setEnabled( true );
				tmpCheckBox.setSelected( selected );
			}
			if( isSelected )
			{
				// Save As starts disabled for every selected row and is turned back on only for a
				// conditional row while a custom object manager is present.
				a_saveButton.setEnabled(false);
				if ( type == 0 )
				{
					a_deleteButton.setEnabled(false);
					a_editButton.setEnabled( false );
				}
				else if ( type == 1 ||
						type == 2 )
				{
					a_deleteButton.setEnabled(false);
					a_editButton.setEnabled( true );
				}
				else if ( type == 3 )
				{
					a_deleteButton.setEnabled(true);
					a_editButton.setEnabled( true );
					if ( getCustomObjectManager() != null )
						a_saveButton.setEnabled(true);
				}
				if ( a_myListModel.isUp( index ))
				{
					if ( a_upButton != null )
						a_upButton.setEnabled( true );
				}
				else
				{
					if ( a_upButton != null )
						a_upButton.setEnabled( false );
				}

				if ( a_myListModel.isDown( index ))
				{
					if ( a_downButton != null )
						a_downButton.setEnabled( true );
				}
				else
				{
					if ( a_downButton != null )
						a_downButton.setEnabled( false );
				}

				int myIndex = a_myListModel.getIndexAt( index );
				// The sample number is parsed from the bundle; -123456 is used when the text is
				// not a number.
				String text = rBundle.getString( "Number Sample String" );
				double number = 0;
				try
				{
					number =Double.valueOf(text).doubleValue();
				}
				catch( Exception eee )
				{
					number = -123456;
				}
				
				ViewFormat viewFormat = null;
				if ( rules != null && ((RulesItem)rules).a_viewFormatRule != null )
				{
					viewFormat = (ViewFormat) ((RulesItem)rules).a_viewFormatRule.getFixedMergeable();
					if ( viewFormat != null )
					{
						viewFormat.setLocale( getLocale() );
						// The number is formatted with the row's own ViewFormat in the panel's
						// locale.
						text = viewFormat.DoubleToString( number );
					}
				}
				// no number category: show a date sample instead
				if ( (numberOrDate & 0xF0) == (DEFAULT_NONE << 4 ) )
				{
					Date date = new Date(1234);
					date.setYear( 2001 );
					date.setMonth( 6 );
					date.setDate( 26 );
					date.setTime( 100000 );
					if( viewFormat != null )
						text = viewFormat.DateToString( date );
				}
				// Header rows replace any formatted value with the bundle's fixed header sample
				// text.
				if ( group == 1 )
					text = rBundle.getString( "Header Sample String" );

				if ( rules != null && ((RulesItem)rules).a_viewStyleRule != null )
				{
					ViewStyle viewStyle = (ViewStyle) ((RulesItem)rules).a_viewStyleRule.getFixedMergeable();
					refreshSampleTextField(viewStyle);
				}
				a_sampleTextField.setEditable(false);
				// Shows the sample in red only when the row has negativeRed set and its number
				// category is not DEFAULT_NONE. This overrides the foreground just taken from the
				// style.
				if ( isNegativeRed && ((numberOrDate & 0xF0) != (DEFAULT_NONE << 4 )))
					a_sampleTextField.setForeground(Color.red);
				a_sampleTextField.setText( text );
				setBackground(list.getSelectionBackground());
				tmpLabel.setForeground(list.getSelectionForeground());
				tmpCheckBox.setBackground( list.getSelectionBackground());
			} 
			else 
			{
				setBackground(list.getBackground());
				tmpCheckBox.setBackground( list.getBackground());
				tmpLabel.setForeground(list.getForeground());
			}
			// The accessible name is the stored label, not the text the name callback produces.
			getAccessibleContext().setAccessibleName( label );
			return this;
        	}
	}

	// The rules panel of the view type; the crosstab and table panels give their own.
	protected abstract RulesPanel getRulesPanel(UIGridView gridView, String header, boolean isDefault);
	/**
	 * Used by the New buttons: New Header passes the dimension chosen in the general panel, while
	 * New Data passes null.
	 */
	protected abstract RulesPanel getRulesPanel(UIGridView gridView, String header);
	/**
	 * Used when editing a conditional row: it receives the row's discriminator, conditions,
	 * element list and, for a header row, the dimension name.
	 */
	protected abstract RulesPanel getRulesPanel(UIGridView gridView, Discriminator discriminator,
			Vector fields, boolean[] selection, String header, boolean isDefault);
}
