package oracle.dss.graph.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * This class extends the standard JToggleButton so that it can be used as a tool in the DSS ToolBar 
 * class.  It shows the available graph types in a combo-box style popup for the toolbar.
 * 
 * This is designed to be used with the UIGraph class.
 * 
 * @see oracle.dss.dataView.gui.DataviewTool
 * 
 */

public class GraphTypeTool extends  JToggleButton implements DataviewTool, ActionListener {
	
	// Property name
	public static final String PROPERTY_GRAPH_TYPE = "GraphType";
	
	Object m_selectedObject = null;
	
	// The selected data view object
	protected UIDataview m_currentDataView = null;
	protected ToolBar m_toolBar = null;
	protected boolean m_enable = true;
	
	// The Vector contains all available graph types and subtypes
	private Vector m_types = null;
	
	// The graph type converter for field m_currentDataView
	private GraphTypeConverter m_graphTypeConverter;
	
	// A constant zero insets definition
	private static final Insets insets0 = new Insets(0,0,0,0); 
	
	// The resourcebuddle for all the end-user visible strings in the graph toolbar
	private ResourceBundle rBundle = null;
	private boolean updateEnabled = true;
	
	/**
	 * Entry i belongs to element i of the converter's type list. It stays null until
	 * selectedAction first finds a non-empty list.
	 */
	private JToggleButton typeButtons[];
	private GraphTypePopup popup;
	private ButtonGroup buttonGroup;
	
	/**
	 * Index of the type last chosen with the mouse, used as the old value of PROPERTY_GRAPH_TYPE.
	 * It starts at 0.
	 */
	private int oldType;
	
/**************************************************************************************
  
  Name:			GraphTypeTool()
  
  Purpose: 		Constructor.
  
  *************************************************************************************/

	public GraphTypeTool() {
		super();
		// Default icons, shown until a graph with a matching current type is selected.
		setIcon(makeImage("images/es_bar_vert_clust.gif"));
		setRolloverIcon(makeImage("images/S_BAR_VERT_CLUST.gif"));
		setRolloverSelectedIcon(makeImage("images/S_BAR_VERT_CLUST.gif"));
		
		addActionListener(this);		
		// A press toggles both the drop-down and the border, so they open and close together.
		addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        setBorderPainted(!isBorderPainted());
        setDropDownVisible(!isDropDownVisible());
        requestFocus();
      }
		});
		
		addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent i_keyEvent) {
        internalKeyPressed(i_keyEvent);
      }
		});

		// Armed and pressed follow popup visibility, so the button looks pressed while the
		// drop-down is open.
		setModel(new Model(this));
		updateResourceBundle(Locale.getDefault());
		setToolTipText(rBundle.getString("GraphType"));

		// Starts disabled. Only selectedAction enables it, once a UIGraph with a non-empty type
		// list is seen.
		setEnabled(false);	
		setBorderPainted(false);
		
		// Outside the Oracle look and feel, use a fixed 24x24 size
		if (! (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) ) {
		  setPreferredSize ( new Dimension (24, 24) );
		  setMinimumSize(getPreferredSize());
		  setMaximumSize(getPreferredSize());
		}
	}

	/**
	 * Returns the index of the first non-null entry whose Type id equals type, or -1 if there is
	 * none.
	 */
	private int findGraphType(Vector types,int type) {
		int index = -1;
		for(int j=0;j<types.size();j++) {
			if(types.elementAt(j) == null) {
				continue;
			}
			int id = ((Type)types.elementAt(j)).id;
			if(id == type) {
				index = j;
				break;
			}
		}
		return index;
	}
/**************************************************************************************
  
  Name:			setLocale()
  
  Purpose: 		Sets the locale - this will cause the resource bundle to be reloaded.
  
  *************************************************************************************/

	public void setLocale(Locale loc) {
		super.setLocale(loc);
		updateResourceBundle(loc);
                // The tooltip is read again so it follows the new locale.
                setToolTipText(rBundle.getString("GraphType"));
	}

/**************************************************************************************
  
  Name:			selectedAction()
  
  Purpose: 		Handles the selectedAction method for the DataviewTool interface.  Registers a new
  				<code>UIDataView</code> object.
  
  *************************************************************************************/

	public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolBar) {
		// Only a UIGraph rebuilds the buttons. Any other view just clears the current view and
		// leaves the buttons and enabled state as they were.
		if (currentDataView instanceof UIGraph) {
			
			GraphTypeConverter graphtypeconverter = ((UIGraph)currentDataView).getGraphTypeConverter();
			// Without a converter from the graph, an adapter built on the graph is used instead.
			if (graphtypeconverter == null) {
        // Fall back to an adapter around the graph
        graphtypeconverter = new GraphTypeConverterAdapter((UIGraph)currentDataView);
 			}
 			
  		// A null or empty type list returns before anything is stored, so the previous view,
  		// converter and buttons remain.
  		if (graphtypeconverter.getTypes() == null )
  			return;
  			
  		m_types = graphtypeconverter.getTypes();
  		
  		int typeNumber = graphtypeconverter.getTypes().size();
  		
  		if (typeNumber < 1)
  			return;
  			
      m_graphTypeConverter = graphtypeconverter;
      
			m_enable = false;
			
			// Normal icons go in the first half of the array and rollover icons in the second.
			// With 3 types, slots 0-2 come from sFileName and slots 3-5 from fileName.
			ImageIcon []graphTypeIcons = new ImageIcon[typeNumber * 2];
			
			// Loading the Icons
			for (int i = 0; i < typeNumber; i++) {
				graphTypeIcons[i] = makeImage(((Type)m_types.elementAt(i)).sFileName);
				graphTypeIcons[typeNumber + i] = makeImage(((Type)m_types.elementAt(i)).fileName);
			}
			
			// The old buttons are detached so they no longer call actionPerformed once replaced.
			if(typeButtons != null) {
				for(int i=0;i<typeButtons.length;i++) {
					typeButtons[i].removeActionListener(this);
				}
			}
			typeButtons = new JToggleButton[typeNumber];
			buttonGroup = new ButtonGroup();
			for(int i=0;i<typeNumber;i++) {
				typeButtons[i] = new JToggleButton();
				typeButtons[i].setIcon(graphTypeIcons[i]);
				typeButtons[i].setRolloverIcon(graphTypeIcons[i + typeNumber]);
				typeButtons[i].setRolloverSelectedIcon(graphTypeIcons[i + typeNumber]);
				typeButtons[i].addActionListener(this);
				
				typeButtons[i].setBorderPainted(false);
				typeButtons[i].setSelected(false);
		
			    // Outside the Oracle look and feel, use a fixed 24x24 size
			    if (! (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) ) {
			      typeButtons[i].setPreferredSize ( new Dimension (24, 24) );
			      typeButtons[i].setMinimumSize(typeButtons[i].getPreferredSize());
			      typeButtons[i].setMaximumSize(typeButtons[i].getPreferredSize());
			    }
			    
				buttonGroup.add(typeButtons[i]);
			}		
			// Must come after the buttons are built, because the popup adds the current
			// typeButtons to itself.
			popup = new GraphTypePopup(this);

			setEnabled(true);

			m_currentDataView = currentDataView;
				
			// A null toolBar, as passed by update(), keeps the previously stored one.
			if (toolBar != null)
				m_toolBar = toolBar;
				
			// The loop does not break, so the last index whose id matches the current type wins.
			// If nothing matches, the current icons stay.
			int type = -1;
			// Finding the type should be selected now
			for(int j = 0;j<m_graphTypeConverter.getTypes().size();j++) {
				if(((Type)m_graphTypeConverter.getTypes().elementAt(j)).id == m_graphTypeConverter.getTypeAndSubtype().type)
				type = j;			
			}
			if(type != -1) {
				typeButtons[type].setSelected(true);
				setIcon(typeButtons[type].getIcon());
				setRolloverIcon(typeButtons[type].getRolloverIcon());
				setRolloverSelectedIcon(typeButtons[type].getRolloverSelectedIcon());
			}
			
		} else {
			m_currentDataView = null;			
		}
	}

/**************************************************************************************
  
  Name:			actionPerformed()
  
  Purpose: 		Implements the actionPerformed method to catch the button-pressing events.
  
  *************************************************************************************/

	public void actionPerformed(ActionEvent e) {
		// Actions from the tool button itself also arrive here. They match no entry in typeButtons
		// and change nothing.
		if (m_currentDataView == null) {
			return;
		}

	  // Be on the safe side
		if (m_graphTypeConverter == null) {
			return;
		}
		
		for(int i=0;i<typeButtons.length;i++) {
      if(e.getSource() == typeButtons[i]) {
	      if(typeButtons[i].isSelected()) {
	        typeButtons[i].setBorderPainted(true);
	      } else {
	        typeButtons[i].setBorderPainted(false);
	      }
		
	      // Grab the graph type
				Type type = ((Type)m_graphTypeConverter.getTypes().elementAt(i));
	
				// The first subtype of the chosen type is always used.
				Subtype subtype = (Subtype)type.subtypes.elementAt(0);

				// Combination and point settings are applied to the graph before setTypeAndSubtype
				// is called.
				if (m_graphTypeConverter.isCombinationType()) {
			 		_setCombinationType(true);
				} else {
			 		_setCombinationType(false);
				}

				if (m_graphTypeConverter.isPointType()) {
					_setPointType(true);
				} else {
					_setPointType(false);
				}

			  // Setting the new graph type back to the uigraph
				GraphTypeAndSubtype gtas = new GraphTypeAndSubtype(type.id, subtype.id);
				m_graphTypeConverter.setTypeAndSubtype(gtas);

				setIcon(typeButtons[i].getIcon());
				setRolloverIcon(typeButtons[i].getRolloverIcon());
				setRolloverSelectedIcon(typeButtons[i].getRolloverSelectedIcon());
				setDropDownVisible(false);
				setBorderPainted(false);
				
				// Component.firePropertyChange fires nothing when the old and new ints are equal,
				// so picking the same index again sends no event.
				firePropertyChange(PROPERTY_GRAPH_TYPE, oldType, i);
				oldType = i;
				requestFocus();	
				break;
			}
		}
	}
	
/**************************************************************************************
  
  Name:			update()
 
  Purpose: 		This is the standard selectedAction call with a null event.  This is public so
  				that it can be called from outside the tool, if necessary.
  
  *************************************************************************************/

	public void update() {
		// If update is not enabled, do nothing.
		if (!updateEnabled) {
			return;
		}
		
		// A null event and toolbar; the stored toolbar is kept. A null current view takes the
		// non-UIGraph branch.
		selectedAction(null, m_currentDataView, null);
	}

/**************************************************************************************
  
  Name:			makeImage()
  
  Purpose: 		An internal utility method to load an icon Image and returns as an ImageIcon.
  
  *************************************************************************************/

	private ImageIcon makeImage(String fileName) {
		// The class is looked up once and cached in a static field. Image names resolve against
		// this class.
		return new ImageIcon(ImageUtils.getImageResource(graphTypeToolClass == null ? (graphTypeToolClass = loadClass("oracle.dss.graph.gui.GraphTypeTool")) : graphTypeToolClass, fileName));
	}

/**************************************************************************************
  
  Name:			isPointType()
  
  Purpose: 		Returns true if the graph does not display data lines, and false otherwise.
  
  *************************************************************************************/

	public boolean isPointType() {
		if (m_currentDataView == null) {
			return false;
		}
		
		// The cast holds because selectedAction stores only UIGraph views.
		return (!((UIGraph)m_currentDataView).isLineDataLineDisplayed());
	}

/**************************************************************************************
  
  Name:			isCombinationType()
  
  Purpose: 		Returns true if the marker type of any series is other than 0, and
  				false otherwise.
  
  *************************************************************************************/

	public boolean isCombinationType() {
		if (m_currentDataView == null) {
			return false;
		}
		
		int i = 0;
		// An out-of-range exception ends the scan, and the result counts as false.
		try {
			for (i=0; i<((UIGraph)m_currentDataView).getRowCount(); i++) {
				if (((UIGraph)m_currentDataView).getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT) {
					return true;
				}
			}
		} catch (SeriesOutOfRangeException seriesOutOfRangeException) {
		} catch (EdgeOutOfRangeException edgeOutOfRangeException) {
		}
		return false;
	}

/**************************************************************************************
  
  Name:			_setPointType()
  
  Purpose: 		Sets the point type if trueFalse is true, and sets point type to false if trueFalse
  				is false.
  
  *************************************************************************************/

	private void _setPointType(boolean trueFalse) {
		if (trueFalse) {
			((UIGraph)m_currentDataView).setGraphType(Graph.LINE_VERT_ABS);
		}
		((UIGraph)m_currentDataView).setLineDataLineDisplayed(!trueFalse);
	}

/**************************************************************************************
  
  Name:			_setCombinationType()
  
  Purpose: 		Sets the combination type if trueFalse is true, and sets combination type to
  				false if the trueFalse is false.
  
  *************************************************************************************/

	private void _setCombinationType(boolean trueFalse) {
		int i = 0;
		// The graph type is set first. If any series already has a marker, the markers are left
		// unchanged.
		if (trueFalse) {
			((UIGraph)m_currentDataView).setGraphType(Graph.BAR_VERT_CLUST);
			if (isCombinationType()) {
				return;
			}
			try {
				// Add marker to line plots
				for (i=0; i<((UIGraph)m_currentDataView).getRowCount(); i+=3) {
					((UIGraph)m_currentDataView).getUISeries().setMarkerType(BaseGraphComponent.MT_BAR, i);
					((UIGraph)m_currentDataView).getUISeries().setMarkerType(BaseGraphComponent.MT_MARKER, i+1);
					((UIGraph)m_currentDataView).getUISeries().setMarkerType(BaseGraphComponent.MT_AREA, i+2);
				}
			} catch (SeriesOutOfRangeException seriesOutOfRangeException) {
			} catch (EdgeOutOfRangeException edgeOutOfRangeException) {
			}
		} else {
			try {
				// Every non-zero marker is reset to 0.
				for (i=0; i<((UIGraph)m_currentDataView).getRowCount(); i++) {
					if (((UIGraph)m_currentDataView).getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT) {
						((UIGraph)m_currentDataView).getUISeries().setMarkerType(BaseGraphComponent.MT_DEFAULT, i);
					}
				}
			} catch (SeriesOutOfRangeException seriesOutOfRangeException) {
			} catch (EdgeOutOfRangeException edgeOutOfRangeException) {
			}
		}
	}

/**************************************************************************************
  
  Name:			isDropDownVisible()
  
  Purpose: 		Returns true if the GraphTypePopup window is visible, and returns false otherwise.
  				
  *************************************************************************************/

	final boolean isDropDownVisible() {
		if (popup == null) return false;
		else return popup.isVisible();
	}

/**************************************************************************************
  
  Name:			setDropDownVisible()
  
  Purpose: 		Shows/hides the GraphTypePopup window.
  				
  *************************************************************************************/

	final void setDropDownVisible(boolean visible) {
		// The popup is created lazily. Hiding it discards it, so the next show rebuilds it from
		// the current buttons.
		if (popup == null) {
			popup = new GraphTypePopup(this);
			popup.setBackground(getBackground());
		}
		if (visible) {
			popup.show(this, 0, getHeight());
		}
		else {
			popup.setVisible(false);
			popup = null;
			requestFocus();	
		}
		repaint();
	}

/**************************************************************************************
  
  Name:			updateResourceBundle()
  
  Purpose: 		Loads the resource bundle for the respective locale.
  
  *************************************************************************************/

	private void updateResourceBundle(Locale loc) {
		// A null locale loads the bundle for the default locale.
		if (loc != null) {
			rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
		} else {
			rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
		}
	}

/**********************************************************************************************

	Name:		cleanUp()
	
	Purpose:	performs any clean up necessary for this control
	
********************************************************************************************/

  public void cleanUp(){
  }


	/**
	 * Requires typeButtons to be built.
	 */
	private boolean isAnySelected() {
		boolean bReturn = false;		
		for(int i=0;i<typeButtons.length;i++) {
			if(typeButtons[i].isSelected()) {
				bReturn = true;
				break;
			}
		}
		return bReturn;
	}
	
/**************************************************************************************
  
  Name:			internalKeyPressed()
  
  Purpose: 		Internal handling for the key pressed event.
  
  *************************************************************************************/

	final void internalKeyPressed(KeyEvent e) {
		if (!isEnabled()) {
			return;
		}
		boolean consume = false;
		int keyCode = e.getKeyCode();
		switch(keyCode) {
		// Space only opens the drop-down. Enter applies the selection, arrows move it with
		// wraparound, and Escape closes without applying.
		case KeyEvent.VK_SPACE:
			if (!isDropDownVisible()) {
				setDropDownVisible(true);
				setBorderPainted(true);
			}
			break;
		case KeyEvent.VK_ENTER:
			if (isDropDownVisible()) {
				doEnter();
				setDropDownVisible(false);
				repaint();
				consume = true;
			}
			break;
		case KeyEvent.VK_UP:
		case KeyEvent.VK_LEFT:
			if (isDropDownVisible()) {
				if(isAnySelected()) {
					for(int i = 0;i<typeButtons.length;i++) {
						if(typeButtons[i].isSelected()) {
							typeButtons[i].setBorderPainted(false);
							typeButtons[i].setSelected(false);
							// Moving before index 0 wraps to the last button.
							i--;
							if(i<0) {
								i = typeButtons.length - 1;
							}
							typeButtons[i].setBorderPainted(true);
							typeButtons[i].setSelected(true);
							break;
						}				
					}			
				} else {
					// With nothing selected, up or left starts at the last button and down or
					// right at the first.
					typeButtons[typeButtons.length-1].setBorderPainted(true);
					typeButtons[typeButtons.length-1].setSelected(true);
				}
				consume = true;
			}
			break;
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_RIGHT:
			if (isDropDownVisible()) {
				if(isAnySelected()) {
					for(int i = 0;i<typeButtons.length;i++) {
						if(typeButtons[i].isSelected()) {
							typeButtons[i].setBorderPainted(false);
							typeButtons[i].setSelected(false);
							// Moving past the last button wraps to index 0.
							i++;
							if(i==typeButtons.length) {
								i = 0;
							}
							typeButtons[i].setBorderPainted(true);
							typeButtons[i].setSelected(true);
							break;
						}				
					}			
				} else {
					typeButtons[0].setBorderPainted(true);
					typeButtons[0].setSelected(true);
				}
				consume = true;
			}
			break;
		case KeyEvent.VK_ESCAPE:
			if (isDropDownVisible()) {
				setDropDownVisible(false);
				repaint();
			}
			break;
		}
		if (consume) {
			e.consume();
		}
	}
	
/**************************************************************************************
  
  Name:			doEnter()
  
  Purpose: 		Defines graph type action for the ENTER key action. Applies the selected
  				graph type to the graph.
  
  *************************************************************************************/

	private void doEnter() {
		// Applies the selected button the same way as actionPerformed. It fires no
		// PROPERTY_GRAPH_TYPE event and leaves oldType unchanged.
		if (m_currentDataView == null) {
			return;
		}

	  // Be on the safe side
		if (m_graphTypeConverter == null) {
			return;
		}
		
	for(int i=0;i<typeButtons.length;i++) {
		if(typeButtons[i].isSelected()) {
      // Grab the graph type
			Type type = ((Type)m_graphTypeConverter.getTypes().elementAt(i));
	
			Subtype subtype = (Subtype)type.subtypes.elementAt(0);
	
			if (m_graphTypeConverter.isCombinationType()) {
				_setCombinationType(true);
			} else {
				_setCombinationType(false);
			}
	
			if (m_graphTypeConverter.isPointType()) {
				_setPointType(true);
			} else {
				_setPointType(false);
			}
	
			// Setting the new graph type back to the uigraph
			GraphTypeAndSubtype gtas = new GraphTypeAndSubtype(type.id, subtype.id);
			m_graphTypeConverter.setTypeAndSubtype(gtas);

			setIcon(typeButtons[i].getIcon());
			setRolloverIcon(typeButtons[i].getRolloverIcon());
			setRolloverSelectedIcon(typeButtons[i].getRolloverSelectedIcon());
			
			setDropDownVisible(false);
			setBorderPainted(false);
			
			requestFocus();
			
			break;
		}
 	}

	}

	static Class graphTypeToolClass;
	
	/**
	 * A ClassNotFoundException is rethrown as a NoClassDefFoundError, so callers need no checked
	 * exception handling.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
  /**
   * Button model whose armed and pressed state mirror the drop-down instead of mouse state.
   */
  private static class Model extends DefaultButtonModel {

    private final GraphTypeTool graphTypeTool;

    private Model(GraphTypeTool graphTypeTool) {
      this.graphTypeTool = graphTypeTool;
    }

    public boolean isArmed() {
      return graphTypeTool.isDropDownVisible();
    }

    public boolean isPressed() {
      return graphTypeTool.isDropDownVisible();
    }
    
  }
	
	/**
	 * Vertical popup that holds the tool's current type buttons. Each button's border shows
	 * whether it is selected.
	 */
	static class GraphTypePopup extends JPopupMenu {
		
		private JToolBar toolbar;
		private final GraphTypeTool graphTypeTool;
		
		public GraphTypePopup(GraphTypeTool graphTypeTool) {
			this.graphTypeTool = graphTypeTool;
			
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
			toolbar = new JToolBar();
			for(int i=0;i<graphTypeTool.typeButtons.length;i++) {
				toolbar.add(graphTypeTool.typeButtons[i]);
				if(graphTypeTool.typeButtons[i].isSelected() == false)
					graphTypeTool.typeButtons[i].setBorderPainted(false);
				else
					graphTypeTool.typeButtons[i].setBorderPainted(true);
			}
			toolbar.setOrientation(BoxLayout.Y_AXIS);
			toolbar.setBorderPainted(false);
			
			// Under the Oracle look and feel the inner toolbar border is removed.
			if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) {
				toolbar.setBorder(null);
			}
			
			add(toolbar);
		}					

	}
	
}
