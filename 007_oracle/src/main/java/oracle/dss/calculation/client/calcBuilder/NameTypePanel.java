/*
 * Swing panel in a calculation builder where the user names a calculation, picks its type from a
 * tree and, when dimension asking is on, picks a dimension from a combo. initUIContent must run
 * first: it builds the name field, type tree and description label, and updateData returns false
 * while the name field is still null. updateData(true) pushes the panel content CalcStep into the
 * controls and records a snapshot of its dimension and type. updateData(false) reads the controls
 * back, replaces the CalcStep through CalcStepUtil when the type changes, and fires data-changed
 * events measured against that snapshot. Listeners on the name field, type tree and dimension
 * combo each rerun validatePanelState, which fires valid or invalid state events from a
 * type/dimension compatibility check.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.StandardTreeCellRenderer;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.accessible.AccessiblePanel;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;

/**
 * The controls below are built by initUIContent, so every method that touches them either runs
 * after it or checks the field for null.
 */
public class NameTypePanel extends DefaultStandardPanel implements StandardPanel
{
	
	private static final boolean	DISABLED_BIBEANS_2_3	= false;
	/**
	 * Fallback for getDimListItemCount whenever the configured count is negative.
	 */
	private static final int	NAMETYPE_DIMLISTITEMCOUNT	= 7;
	
	/**
	 * Not created in the methods shown here; each use checks it for null, and the dimension logic
	 * also requires m_bAskForDim.
	 */
	protected BuilderCombo m_cboCalcDimension = null;
	protected JTextField m_calcName = null;
	protected JTree m_calcTypeTree = null;
	/**
	 * Its text is what updateData(false) stores as the step description, so it must reflect the
	 * selected type before data is read back.
	 */
	protected MultiLineLabel m_calcTypeDesc = null;
	
	// if this is set the dimension is taken from the dimension selection combo
	private boolean m_bAskForDim = false;
	
	private int	    m_nDimListItemCount = NAMETYPE_DIMLISTITEMCOUNT; 
		
	/**
	 * Captured at the end of updateData(true); while it is null, updateData(false) fires no
	 * calcTypeChanged or dimensionChanged events.
	 */
	private NameTypePanelStateInfo m_initialStateInfo = null;
	
	/**
	 * Kept as a field so CalcTypeSelListener can set its accessible label after construction.
	 */
	private AccessiblePanel	m_calcTypeDescPanel = null;
	
	public NameTypePanel()
	{}
	
    /**
     * A count of zero is returned as is; only negatives fall back, e.g. after
     * setDimListItemCount(-1) this returns 7.
     */
    public int getDimListItemCount()
    {	   
      if (m_nDimListItemCount < 0)
      {
          return NameTypePanel.NAMETYPE_DIMLISTITEMCOUNT;   
      }
      
      return m_nDimListItemCount; 
    }
    
	public String getId()
	{
		return "nameTypePanel";
	}
	
	public ImageIcon getImageIcon()
	{ return null; }
	
	public Image getImage()
	{
		return CalcBuilderUtils.getImageResource(this, "images/calcPanel.gif");
	}
	
	public String getTitle()
	{
		return CalcBuilder.getIntlString("CALCBUILDER_NAMETYPETITLE");
	}
	
	/**
	 * handles the complete UI creation
	 */
	public boolean initUIContent()
	{
		CalcBuilderContext builderContext = null;

		JPanel calcInfoPanel = null;
		JPanel calcTypePanel = null;
        JLabel lblWhatCalcType = null;
        JLabel lblCalcType = null;
		LWComponent separator = null;
		
		// sanity check: the container must exist
        if (getContainer() == null)
		{
            return false;
		}
        
        // Must be a CalcBuilderContext otherwise we use specifc CalcBuilder methods
        // for eg: CalcType information
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
        {
            return false;
        }

		setLayout(new BorderLayout());
		setBorder(new StandardBorder());
                  
        // Also creates m_calcName, which updateData checks to know the UI exists.
        calcInfoPanel = getNameInfoPanel();
        if (calcInfoPanel == null)
        {
            return false;
        }
        
        calcTypePanel = new JPanel();
        calcTypePanel.setLayout(new BoxLayout(calcTypePanel, BoxLayout.Y_AXIS));
        calcTypePanel.setAlignmentX(0.0f);
        lblWhatCalcType = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_NAMEWHATCALCTYPE"));
        lblWhatCalcType.setAlignmentX(0.0f);
        lblCalcType = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_NAMECALCTYPE"));
        lblCalcType.setAlignmentX(0.0f);
        calcTypePanel.add(lblWhatCalcType);
        calcTypePanel.add( Box.createVerticalStrut(5) );
        calcTypePanel.add(lblCalcType);
        // Passing lblCalcType lets the builder make it the label for the type tree; this call also
        // creates m_calcTypeTree and m_calcTypeDesc.
        calcTypePanel.add(getCalcTypePanel(lblCalcType));

        add(calcInfoPanel, BorderLayout.NORTH); 
        add(calcTypePanel, BorderLayout.CENTER);
        validate();
        
		return true;        
	}
	
	/**
	 * handles both the updating to the UI & handling the changes to the UI data
	 * when bUpdateUI is true, the calcStep is pushed to the UI
	 */
	public boolean updateData(boolean bUpdateUI)
	{
		boolean bRetVal = false;
		
		CalcBuilderContext builderContext = null;
		CalcParser calcParser = null;
		CalcStep calcStepLocal = null;
		CalcStep calcStepNew = null;
		DimensionMember curDimension = null;
		
		int nSelectedIndex = -1;
		int nSelCalcType = -1;
		int nOldCalcType = -1;
		int nDimensionCount = -1;
		int nDefaultIndex = -1;
		
		String strDimension = null;
		String strFormula = null;
				
		// pre-req test
		if (m_calcName == null)
		{
			return bRetVal;
		}
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
        {
            return false;
        }
		
        // the calcStep here can be null
        calcStepLocal = CalcBuilderUtils.toCalcStep(getPanelContent());
	        
		// Counted once here; the read-back branch only takes the dimension from the combo when
		// this count is above zero.
		nDimensionCount = m_cboCalcDimension != null ? m_cboCalcDimension.getItemCount() : 0;
		
		if (bUpdateUI)
		{		    
			// populate UI
			// first find dimension
			if (calcStepLocal != null)
			{
				strDimension = calcStepLocal.getDimension();
			}
            
			if (strDimension != null && strDimension.length() == 0)
			{
			}
			
			// Initializing is raised around the programmatic selection so DimensionComboListener
			// returns early instead of opening dialogs or revalidating mid-update.
			if (m_bAskForDim && m_cboCalcDimension != null && (nDimensionCount > 0))
			{
				setInitializing(true);
				
				if (strDimension == null || strDimension.length() == 0)
				{
                    // Dimension defaults to Unassigned
                    // unless you are editing 'expression' type 
                    // in which case it defaults to the Measure dimension 
                    nDefaultIndex = 0; // unassigned 
                    // Example: a new aggregate step with no dimension selects combo index 1, every
                    // other step (or no step) selects index 0.
                    if (calcStepLocal != null && CalcStep.CALCTYPE_AGGREGATE == calcStepLocal.getType())
                    {
                        nDefaultIndex = 1; // measure 
                    }
                    m_cboCalcDimension.setSelectedIndex(nDefaultIndex);
				}
				else
				{
					// need to find correct dimension in the list
					nSelectedIndex = Utils.getSelectedIndex(m_cboCalcDimension.getListUserObjects(2),
															strDimension);
					// Found by matching the stored dimension id against the combo entries' user
					// objects.
					if (nSelectedIndex >= 0)
					{
						// found it
						m_cboCalcDimension.setSelectedIndex(nSelectedIndex);
					}
					else
					{
						// not in list, find the Dimension label and 
						// replace the non-sticky item with it
						curDimension =  DataUtils.getDimensionLabel(builderContext.getMetadataManager(), 
                                                                    "dimName", 
																	builderContext.getDisplayLabelType(), 
																	strDimension);
														
						// When the metadata lookup gives no label the combo selection is left as
						// it was.
						if (curDimension != null)
						{
							m_cboCalcDimension.replaceNonStickyItem(curDimension, null);
						}
					}
				}
				setInitializing(false);
			}
			
			if (calcStepLocal != null)
			{
				// Description index 0 holds the calculation name; the read-back branch writes the
				// same index.
				m_calcName.setText(calcStepLocal.getDescription(0));
			}
			
			// Set up CalcType
			updateCalcType();
						
			// The snapshot holds the step's raw dimension, which may be null, and its type, or -1
			// when there is no step yet.
			m_initialStateInfo = new NameTypePanelStateInfo(strDimension, 
						(calcStepLocal != null ? calcStepLocal.getType() : -1));
			// validate the panel state
			validatePanelState();
		}
		else
		{
			// UI -> data
			
			// find out the current calc type selected in the tree
			nSelCalcType = getSelectedCalcType();
			
			// pass this new calc type to the 
			// update panel state
			updatePanelState(nSelCalcType);
			
			// No existing step: a new one is created only for a positive type id, so with nothing
			// selected the content stays null and the name, description and dimension updates
			// below are skipped.
			if (calcStepLocal == null)
			{
				// we just want a blank calc-step
				// because we dont make any data changes to it
				if (nSelCalcType > 0)
				{
					// the measure dimension is passed so that it is set upfront
					calcStepNew = CalcStepUtil.getCalcStep(nSelCalcType, getMeasureDimension(builderContext.getMetadataManager()));
				}
				
				if (calcStepNew != null)
				{
					// outer calcbuilder now has a non-null calcStep
					setPanelContent(calcStepNew);
					// Re-read from the panel content so the writes below go to the object actually
					// stored.
					calcStepLocal = CalcBuilderUtils.toCalcStep(getPanelContent());
				}
			}
			else
			{
				// detect if the calc type has been changed by the user
				// if the calc-type has changed, then we need to look up 
				// the "original" calc-type information into a new calcStep using the
				// CalcStepUtil class
				nOldCalcType = calcStepLocal.getType();
				// Reselecting the current type keeps the existing step and all its data; only a
				// real change to a valid type builds a replacement.
				if (CalcStep.isType(nSelCalcType) && nSelCalcType != nOldCalcType)
				{
					// we use CaclStepUtil to get us a new one
					// note that CalcStepUtil doesnt know any of the data that
					// is currently in this "old" calcStep
					calcStepNew = CalcStepUtil.getCalcStep(nSelCalcType, getMeasureDimension(builderContext.getMetadataManager()));
					if (calcStepNew != null)
					{
						// make a copy of the contents from the "old" calcStep
						calcStepLocal.copyProps(calcStepNew);						
						
						// when switching to a CustomStep, set its calcExpr 
						// to the toString() of the old calcStep
                        if (CalcStep.CALCTYPE_CUSTOM == nSelCalcType)
                        {
                            // calcStepLocal still refers to the old step here, so its formula
                            // text, in the context's display label type, becomes the starting
                            // expression of the new custom step.
                            calcParser = CalcBuilderUtils.createCalcParser(builderContext);
                            strFormula = calcParser.toString(calcStepLocal, builderContext.getDisplayLabelType());
                            calcParser = null;
                            
                            ((CustomStep) calcStepNew).setCustomExpression(strFormula);
                            ((CustomStep) calcStepNew).setCustomExpressionLabelType(builderContext.getDisplayLabelType());                            
                        }
                        
						// just need to set the new calc-step                      
						setPanelContent(calcStepNew);
						
						// fetch it again since we refer to it below
						calcStepLocal = CalcBuilderUtils.toCalcStep(getPanelContent());
					}
				}
			}			
			
			// update the name and the description, if necessary
			if (calcStepLocal != null)
			{
				// t1. update the calc name 
                
                // if the calcname field is null or empty
                // then rename the calcstep label to the one
                // given by calcstepUtil
                String strCalcName = m_calcName.getText();
                // Example: with an empty name field the step is named with the type's short label
                // from CalcStepUtil; if that label is null the step keeps its current name.
                if ( (strCalcName == null) || (strCalcName.length() == 0) )
                {
                    String strLabel = CalcStepUtil.getCalcStepIntlString(calcStepLocal.getType(), 0); 
                    if (strLabel != null)
                    {
                        calcStepLocal.setDescription(0, strLabel);
                    }
                    
                }
                else
                {
                    calcStepLocal.setDescription(0, strCalcName);
                }
				
				// t3. update the description
				calcStepLocal.setDescription(m_calcTypeDesc.getText());				
			}
						
			// second, update the dimension, if necessary
			if (m_bAskForDim && m_cboCalcDimension != null)
			{
				// With an empty combo strDimension stays null, so no dimensionChanged event can
				// fire below.
				if (nDimensionCount > 0)
				{
					// Reads the combo, because m_bAskForDim is true on this path.
					strDimension = getSelectedDimension();

					if (calcStepLocal != null)
					{
						// t4. update the dimension
						calcStepLocal.setDimension(strDimension);						
					}
				}
			}						
			
			// if calcTypeValue has been
			// changed...
			if (m_initialStateInfo != null)
			{
				if (CalcStep.isType(nSelCalcType))
				{
					if (nSelCalcType != m_initialStateInfo.getCalcType())
					{
						firePanelDataChangedEvent("calcTypeChanged", Integer.valueOf(nSelCalcType));
					}
				}
				// well dimension is straight forward
				if (strDimension != null)
				{
					// Compared ignoring case; strDimension is only non-null here when it was read
					// from the combo above.
					if (!strDimension.equalsIgnoreCase(m_initialStateInfo.getDimension()))
					{
						firePanelDataChangedEvent("dimensionChanged", null);
					}
				}				
			}
					
		}
		
		// Reached in both directions once the prerequisites pass, even when no step exists
		// afterwards.
		return true;
	}	
	
	/**
	 * Not range checked; a negative value makes getDimListItemCount report the default.
	 */
	public void setDimListItemCount(int nCount)
	{
		m_nDimListItemCount = nCount;
	}
	
	/**
	 * make sure that we have a calculation step.
	 *
	 * NOTE: This method does not actually validate the calculation--it simply
	 *       ensures that a calculation step exists.
	 *
	 * @return true if there is a calculation step, or if no check is needed
	 */
	public boolean validateContents(Object hintValidate)
	{
		int nWizardState = -1;
		boolean bRetVal = false;
		
		CalcStep calcStep = null;
		
		// if hint not specified returns true by default
		if (hintValidate != null)
		{
			if (hintValidate instanceof ValidateHint)
			{
				nWizardState = ((ValidateHint) hintValidate).getWizardState();
				
				if( (2000 != nWizardState) &&
						(2002 != nWizardState) &&
						(2004 != nWizardState) )
				{                    
					return true;
				}
				
				calcStep = CalcBuilderUtils.toCalcStep(((ValidateHint) hintValidate).getContent());
				
                bRetVal = false;
                if (calcStep != null)
                {
                    bRetVal = true;
                }
                
				return bRetVal;
			}
		}
		
		// if hint not specified returns true by default
		return true;
	}
	
	/**
	 * Follows the single selection path to its last node and returns that node's CalcTypeValue, or
	 * null when there is no tree or no selection.
	 */
	private CalcTypeValue getCalcTypeValue()
	{
		CalcTypeValue calcTypeValue = null;
		
		DefaultMutableTreeNode nodeSelected = null;
		TreePath calcTypeSelected = null;
		
		if (m_calcTypeTree == null)
		{
			return null;
		}

		calcTypeSelected = m_calcTypeTree.getSelectionPath();
		if (calcTypeSelected == null)
		{
			return null;
		}
		
		nodeSelected = (DefaultMutableTreeNode) calcTypeSelected.getLastPathComponent();
		if (nodeSelected == null)
		{
			return null;
		}
		
		// The cast relies on every selectable node holding a CalcTypeValue.
		calcTypeValue = (CalcTypeValue) nodeSelected.getUserObject();
		if (calcTypeValue == null)
		{
			return null;
		}
		
		return calcTypeValue;
	}
	
	/**
	 * Callers test the result with CalcStep.isType, so -1 and any selected node whose id is not a
	 * type both count as no type.
	 */
	private int getSelectedCalcType()
	{
		int nCalcTypeId = -1;
		CalcTypeValue calcTypeValue = null; 
	
		// need to find out the calc type selected
		calcTypeValue = getCalcTypeValue();
		if (calcTypeValue == null)
		{
			return nCalcTypeId;
		}
		
		nCalcTypeId = calcTypeValue.getCalcTypeId();
		
		return nCalcTypeId;
	}
	
	
	/**
	 * Without dimension asking, the step's dimension is used and the measure dimension is
	 * substituted only when that is null; an empty string is returned unchanged.
	 */
	private String getSelectedDimension()
	{
		// if bAskForDim is false, we fetch this from the calc-step
		// and if not found drop to the measure dim.
		CalcBuilderContext builderContext = null;
		
		CalcStep calcStep = null;
		DimensionMember dimMember = null;
		
		String strDimension = null;

		if (m_bAskForDim == false)
		{
            builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
            if (builderContext == null)
            {
                return null;
            }

			calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());			
			if (calcStep != null)
			{
				strDimension = calcStep.getDimension();
			}
			
			if ( (strDimension == null || strDimension.length() == 0) && strDimension == null)
			{
				strDimension = getMeasureDimension(builderContext.getMetadataManager());
			}
			return strDimension;
		}
		
		// A null combo or a selected item that is not a DimensionMember throws here and is
		// reported as null.
		try
		{
			dimMember = (DimensionMember) m_cboCalcDimension.getSelectedItem();
		}
		catch (Exception e)
		{
			return null;
		}

		strDimension = dimMember.getDimMemberID();
				
		return strDimension;
	}
	
	// search method(s)
	private DefaultMutableTreeNode findTargetNode(DefaultMutableTreeNode startNode, 
								int nCalcType)
	{
		Enumeration enumChildren = null;
		
		CalcTypeValue calcTypeValue = null;
		DefaultMutableTreeNode searchNode = null;
		DefaultMutableTreeNode targetNode = null;
		
		
		if (startNode == null)
		{
			return null;
		}
		
		if (nCalcType < 0)
		{
			return null;
		}
		
		enumChildren = startNode.children();
		while (enumChildren.hasMoreElements()) 
		{ 
			searchNode = (DefaultMutableTreeNode) enumChildren.nextElement();
			
			if (searchNode.getChildCount() > 0)
			{
				// search in the children
				targetNode = findTargetNode(searchNode, nCalcType);
				if (targetNode != null)
				{
					return targetNode;
				}
			}
			
			// not found, search in the 'searchNode' node
			calcTypeValue = (CalcTypeValue) searchNode.getUserObject();
			if (nCalcType == calcTypeValue.getCalcTypeId())
			{
				// found it.
				return searchNode;
			}
		}
		
		return null;
	}
	
	/**
	 * fire a data changed event for the given data type
	 * @param dataType
	 * @param dataChangedInfo
	 */
	private void firePanelDataChangedEvent(String dataType, Object dataChangedInfo)
	{
		// A null or empty data type is dropped without firing.
		if ( (dataType == null) || (0 == dataType.length()) )
		{
			return;
		}
		
		firePanelEvent(new PanelDataChangedEvent(this, dataType, dataChangedInfo));
	}	

	/**
	 * Translates the boolean into the "valid" or "invalid" state string carried by the event.
	 */
	private void firePanelStateEvent(String eventType, boolean bValidState)
	{
		String panelState = "invalid";
		
		panelState = "valid";
		if (bValidState == false)
		{
			panelState = "invalid";
		}		
		
		firePanelEvent(new PanelStateEvent(this, eventType, panelState));
	}	
	
	/**
	 * Builds the name row plus a separator and creates m_calcName with its document listener;
	 * returns null only when the context is not a CalcBuilderContext.
	 */
	private JPanel getNameInfoPanel()
	{
		boolean bRetVal = false;

        CalcBuilderContext builderContext = null;
        Dimension sizeParent = null;
        
        DimensionMember dimensionName = null;
		
		int nIndex = -1;
		int nCount = -1;
        int nVertSeparator = -1;

        JPanel calcInfoPanel = null;
        JPanel contPanel = null;
		JLabel lblDimension = null;
		JLabel lblCalcName = null;
		
		Vector listDimensions = null;
		MessageFormat msgFormat = null;
		
		LWComponent separator = null;
        
        CalcStep calcStep = null;
        String strDimension = null;
        String strFormat = null;
        
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
        {
            return null;
        }
        
        sizeParent = builderContext.getSize();
        if (sizeParent == null)
        {
            sizeParent = getPreferredSize();
        }
        
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
		// ------------------------------------
		// CALC NAME PANEL
		// ------------------------------------
		m_calcName = new JTextField();
        // Each insert or removal in the name field reruns validatePanelState.
        m_calcName.getDocument().addDocumentListener(new CalcNameDocumentListener());
		m_calcName.setAlignmentX(0.0f);
                
        // Example: a context width of 600 gives a 200-pixel field; pinning preferred, minimum and
        // maximum to this size stops the box layouts from stretching it.
        m_calcName.setPreferredSize( new Dimension( (sizeParent.width / 3), 
                                                            m_calcName.getPreferredSize().height ));
        m_calcName.setMinimumSize(m_calcName.getPreferredSize() );
        m_calcName.setMaximumSize(m_calcName.getPreferredSize() );
        
		lblCalcName = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_NAMEWHATCALC"));
		// don't set the mnemonic here
		lblCalcName.setAlignmentX(0.0f);
		lblCalcName.setLabelFor(m_calcName);

        calcInfoPanel = new JPanel();
        calcInfoPanel.setLayout(new BoxLayout(calcInfoPanel, BoxLayout.Y_AXIS));
        calcInfoPanel.setAlignmentX(0.0f);
        
        calcInfoPanel.add(lblCalcName);
        
        contPanel = new JPanel();
        contPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        contPanel.setAlignmentX(0.0f);
        contPanel.add(Box.createHorizontalStrut(4));         
        contPanel.add(m_calcName);
        calcInfoPanel.add(contPanel);
        
        // add some more vertical room
        nVertSeparator = 15; 
        
        calcInfoPanel.add( Box.createVerticalStrut(nVertSeparator) );
		// ------------------------------------
		// SEPARATOR
		// ------------------------------------
        separator = Utils.createSeparator(new Dimension(calcInfoPanel.getPreferredSize().width, 2));
        separator.setAlignmentX(0.0f);
        calcInfoPanel.add(separator);

        return calcInfoPanel;
	}
	
	/**
	 * Builds the type tree beside the description box and stores both in fields; returns null when
	 * the context is not a CalcBuilderContext.
	 */
	private JPanel getCalcTypePanel(JLabel jLabel)
	{
		CalcBuilderContext builderContext = null;
        JPanel calcTypePanel = null;
        JPanel panelCont = null;
        JPanel calcTypeListPanel = null;       
		String strDesc = null;
		
		JScrollPane calcTypeScrollPane = null;
		WordWrapper textWrapper = null;
		Dimension sizeParent = null;
        
		DefaultMutableTreeNode rootNode = null;
		StandardTreeCellRenderer treeCellRenderer = null;
		
        builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
        {
            return null;
        }
        
        sizeParent = builderContext.getSize();
        if (sizeParent == null)
        {
            sizeParent = getPreferredSize();
        }
        
        panelCont = new JPanel();
        panelCont.setLayout(new BorderLayout() );
        panelCont.setAlignmentX(0.0f);
                
        calcTypePanel = new JPanel();
        calcTypePanel.setLayout(new BoxLayout(calcTypePanel, BoxLayout.X_AXIS));
        calcTypePanel.setAlignmentY(0.0f);
        
        
		// create tree
		rootNode = new DefaultMutableTreeNode("Calculation Types");
		// The tree nodes come from the builder context; the root only groups them and is hidden
		// below.
		CalcBuilderUtils.initCalcTypeList(rootNode, builderContext);
        
        m_calcTypeTree = new JTree(rootNode) {
            protected void processFocusEvent( FocusEvent e ) {
                // After normal focus handling, focus is also moved to the first selected row.
                super.processFocusEvent(e);
                DataUtils.setFocusToFirstSelectedRow(m_calcTypeTree, e);
            }
        };
        
		treeCellRenderer = new StandardTreeCellRenderer(this, "images/folder-o.gif", "images/folder-c.gif", "images/calc.gif");
		m_calcTypeTree.setCellRenderer(treeCellRenderer);
		m_calcTypeTree.setRootVisible(false);
		m_calcTypeTree.setShowsRootHandles(true);
		// Single selection guarantees that one selection path describes the whole choice read by
		// getCalcTypeValue.
		m_calcTypeTree.getSelectionModel().setSelectionMode
		(TreeSelectionModel.SINGLE_TREE_SELECTION);

		m_calcTypeTree.addTreeSelectionListener(new CalcTypeSelListener());

		m_calcTypeTree.invalidate();

		// special case
		if (jLabel != null)
		{
			jLabel.setLabelFor(m_calcTypeTree);
		}

		calcTypeScrollPane = new JScrollPane(m_calcTypeTree);

        calcTypeListPanel = new JPanel();
        calcTypeListPanel.setLayout(new BorderLayout());
        calcTypeListPanel.setAlignmentY(0.0f);
        
		// compensate by a small border for the desc panel
        calcTypeListPanel.setBorder(BorderFactory.createEmptyBorder(8, 0, 0, 0));        
        calcTypeListPanel.add(calcTypeScrollPane, BorderLayout.CENTER); 
		        
		// -----------------------------
		// create the description panel
		// -----------------------------
		// dynamically changing text box
		m_calcTypeDesc = new MultiLineLabel();
		textWrapper = (WordWrapper) WordWrapper.getTextWrapper();
		m_calcTypeDesc.setTextWrapper(textWrapper);
		
		// Default text shown until a real type is selected; updateData(false) stores it if nothing
		// else has been chosen.
		strDesc = CalcBuilder.getIntlString("CALCBUILDER_NAMECALCTYPEDEFDESC");
		if (strDesc != null)
		{
			m_calcTypeDesc.setText(strDesc);
		}

		m_calcTypeDescPanel = new AccessiblePanel();
		m_calcTypeDescPanel.setLayout(new BorderLayout());
		m_calcTypeDescPanel.setAlignmentY(0.0f);
                
		m_calcTypeDescPanel.setBorder(BorderFactory.createTitledBorder(CalcBuilder.getIntlString("CALCBUILDER_NAMECALCDESC")));
		m_calcTypeDescPanel.add(m_calcTypeDesc, BorderLayout.CENTER);
        
		// size the description panel like the list panel
		m_calcTypeDescPanel.setPreferredSize(calcTypeListPanel.getPreferredSize() );
		
        calcTypePanel.add(Box.createHorizontalStrut(4));        
		calcTypePanel.add(calcTypeListPanel);
        calcTypePanel.add(Box.createHorizontalStrut(10));                
        calcTypePanel.add(m_calcTypeDescPanel);
        
        panelCont.add(calcTypePanel, BorderLayout.CENTER);
        return panelCont;
	}		
	
	/**
	 * Returns false for a negative type, a missing tree or model, or no matching node; otherwise
	 * selects and scrolls to the node, which fires CalcTypeSelListener.
	 */
	private boolean selectCalcType(int nCalcType)
	{
		TreePath targetTreePath = null;
		DefaultTreeModel model = null;

		DefaultMutableTreeNode targetNode = null;
		DefaultMutableTreeNode startNode = null;

		if (nCalcType < 0 || m_calcTypeTree == null)
		{
			return false;
		}

		// Get the model
		model = (DefaultTreeModel) m_calcTypeTree.getModel();
		if (model == null)
		{
			return false;
		}

		startNode = (DefaultMutableTreeNode) model.getRoot();
		targetNode = findTargetNode(startNode, nCalcType);
		if (targetNode == null)
		{
			return false;
		}

		targetTreePath = new TreePath(model.getPathToRoot(targetNode));

		// Select target node
		m_calcTypeTree.setSelectionPath(targetTreePath);
		m_calcTypeTree.scrollPathToVisible(targetTreePath);

		return true;
	}
	
	/**
	 * Selects the tree node for the current step's type; false when there is no step, the type is
	 * negative or the node is not found.
	 */
	private boolean updateCalcType()
	{
		boolean bRetVal = false;
	
		CalcStep calcStep = null;
		int nCalcTypeId = -1;
		
		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
		{
			return false;
		}
		
		nCalcTypeId = calcStep.getType();
		if (nCalcTypeId < 0)
		{
			return false;
		}
		
		bRetVal = selectCalcType(nCalcTypeId);
		
		return bRetVal;
	}
	
	/**
	 * Fires a "calcType" state event with the id; ids rejected by CalcStep.isType fire nothing and
	 * return false.
	 */
	private boolean updatePanelState(int nSelCalcTypeId)
	{
		if (false == CalcStep.isType(nSelCalcTypeId))
		{
			return false;
		}
		
		// just fire off a CALCTYPE state change
		firePanelEvent(new PanelStateEvent(this, "calcType", null, Integer.valueOf(nSelCalcTypeId)));
		
		return true;
	}
	
	private boolean validateCalcName()
	{
		// just checks to allow for the button to be valid
		boolean bValidState = false;
		
		String strContent = null;
		
		strContent = m_calcName.getText();
		bValidState = true;
		
		if (strContent == null || (0 == strContent.length()))
		{
			bValidState = false;
		}
		
		return bValidState;
	}
	
	/**
	 * Both the calcName and calcType state events carry the same result, which comes only from the
	 * type/dimension check; the name text is not examined here.
	 */
	private boolean validatePanelState()
	{
		boolean bValidPanelState = false;
		boolean bValidTypeDimSel = false;
		
		// the panel state depends on the calc-type selection
		// and the dimension selection;
		// we fire off events for both the calc-type 
		// and the name here
		bValidTypeDimSel = validateTypeDimensionSelection(getSelectedCalcType(), 
															getSelectedDimension());

		bValidPanelState = false;
		if (bValidTypeDimSel)
		{
			firePanelStateEvent("calcName", true);
			firePanelStateEvent("calcType", true);
			bValidPanelState = true;
		}
		else
		{
			firePanelStateEvent("calcName", false);			
			firePanelStateEvent("calcType", false);
			bValidPanelState = false;		
		}
		
		return bValidPanelState;
	}

	/**
	 * True only when the metadata manager reports at least one time dimension; a
	 * MetadataManagerException counts as none.
	 */
	private boolean isTimeAvailable(BuilderContext builderContext)
	{
		boolean bIsTimeAvailable = false;
		
		if (builderContext != null)
		{
			try
			{
				Vector vTimeDimensions = Utils.getTimeDimensions(builderContext.getMetadataManager());
			    if( (vTimeDimensions != null) && (vTimeDimensions.size() != 0) )
			    {
			        bIsTimeAvailable = true;
			    }			
			}
			catch (MetadataManagerException mme)
			{}
		}
		return bIsTimeAvailable;
	}		
	
	/**
	 * Rules: aggregate needs a non-measure dimension, the financial and growth types are always
	 * invalid, lag/lead/moving/index, year-to-date and cumulative types need the measure dimension
	 * plus a time dimension, variance and rank need the measure dimension, and others pass.
	 * Example: LAG on the measure dimension with a time dimension present is valid, on any other
	 * dimension invalid.
	 */
	private boolean validateTypeDimensionSelection(int nCalcType, String strDimension)
	{
		boolean bValidState = false;
		boolean bIsMeasureDimension = false;
		BuilderContext builderContext = null;
		
		builderContext = getBuilderContext();
		if (builderContext == null)
			return false;
		
		
		bIsMeasureDimension = DataUtils.isMeasureDimension(null,
																builderContext.getMetadataManager(),
																strDimension);
		
		switch (nCalcType)
		{
		case CalcStep.CALCTYPE_AGGREGATE:
			// non-dimensional, need a non-measure selection
			bValidState = (!bIsMeasureDimension);
			break;
		
		case CalcStep.CALCTYPE_NETPRESENTVALUE:				
		case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
		case CalcStep.CALCTYPE_DEPDECLINING:
		case CalcStep.CALCTYPE_DEPSTRAIGHT:
		case CalcStep.CALCTYPE_DEPCOMBINATION:
		case CalcStep.CALCTYPE_DEPSOYD:
		case CalcStep.CALCTYPE_GROWTHRATE:				
			bValidState = false;
			break;
            
		case CalcStep.CALCTYPE_INDEX:
		case CalcStep.CALCTYPE_LAG:
		case CalcStep.CALCTYPE_LAGPERCENT:
		case CalcStep.CALCTYPE_LAGDIFFERENCE:
		case CalcStep.CALCTYPE_LEAD:
		case CalcStep.CALCTYPE_MOVINGAVERAGE:
		case CalcStep.CALCTYPE_MOVINGMINIMUM:
		case CalcStep.CALCTYPE_MOVINGMAXIMUM:
		case CalcStep.CALCTYPE_MOVINGTOTAL:
			bValidState = (bIsMeasureDimension && isTimeAvailable(builderContext));
			break;
            
		case CalcStep.CALCTYPE_PERCENTVARIANCE:
		case CalcStep.CALCTYPE_RANK:
		case CalcStep.CALCTYPE_VARIANCE:
			bValidState = (bIsMeasureDimension);
			break;
            
		case CalcStep.CALCTYPE_YEARTODATE:
		case CalcStep.CALCTYPE_CUMULATIVETOTAL:
				bValidState = (bIsMeasureDimension && isTimeAvailable(builderContext));
				break;
		 
			
		default:
			bValidState = true;
			break;
		}	
		
		// Overrides the default case, so -1 or any non-type id is always invalid.
		if (false == CalcStep.isType(nCalcType))
		{
			bValidState = false;
		}
        
		return bValidState;
	}
	
	/**
	 * Returns the id of the measure dimension, or null when none is found.
	 */
	private String getMeasureDimension(MetadataManager metadataManager)
	{
		String strMeasureID = null;
		DimensionMember dimensionMember = CalcBuilderUtils.getMeasureDimension(
									null, metadataManager, "dimName");
		if (dimensionMember != null)
		{
			strMeasureID = dimensionMember.getDimMemberID();
		}
		return strMeasureID;
	}	
	
	/**
	 * Reacts to user choices in the dimension combo: the "more" entry opens a chooser, and every
	 * non-initializing change revalidates the panel.
	 */
	private class DimensionComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			CalcBuilderContext builderContext = null;
			DimensionMember resultDimMember = null;
                        
			int nIndex = -1;
			String selectedItem = null;

			// if sync ui occuring
			if (isInitializing())
			{
				// Selections made by updateData(true) are ignored here.
				return;
			}
			
			builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
			if (builderContext == null)
			{
				return;
			}			
			
			selectedItem = m_cboCalcDimension.isValidDefaultItem(m_cboCalcDimension.getSelectedItem());
			// A null result leaves the selection alone; validation below still runs.
			if (selectedItem == null)
			{
				// nothing to do
			}
			else if (selectedItem.equalsIgnoreCase("more"))
			{
				try
				{
					resultDimMember = CalcBuilderUtils.showDimensions(builderContext.getMetadataManager(),
					                    builderContext.getDisplayLabelType(),
															NameTypePanel.this,
															builderContext.getParentFrame(),
															CalcBuilder.getIntlString("titleChooseDim"), 
                                                            null,
															null);
				}
				catch (MetadataManagerException mme)
				{mme.printStackTrace();}                
                
				if (resultDimMember == null)
				{
					// user cancelled 'Show more'
					NameTypePanel.super.setCombo(m_cboCalcDimension, 0);
				}
				else
				{
					// may be different object but equals
					nIndex = Utils.getSelectedIndex(m_cboCalcDimension.getListUserObjects(2), 
																		resultDimMember.getDimMemberID());
					if (nIndex < 0)
					{
						m_cboCalcDimension.replaceNonStickyItem(resultDimMember, null);
					}
					else
					{
						// found it in the list, so select it.
						NameTypePanel.super.setCombo(m_cboCalcDimension, nIndex);
					}
				}
			}
			
			// validate the current panel state
			validatePanelState();
			
			if (m_calcTypeTree != null)
			{
				m_calcTypeTree.invalidate();
			}
		}
	}	
	
	
	private class CalcNameDocumentListener implements DocumentListener
	{
		/**
		 * Attribute-only changes leave the text unchanged, so no revalidation is needed.
		 */
		public void changedUpdate(DocumentEvent event)
		{
		
		}
		
		public void insertUpdate(DocumentEvent event)
		{
			validatePanelState();
		}
		
		public void removeUpdate(DocumentEvent event)
		{
			validatePanelState();
		}
	}
	
	
	private class CalcTypeSelListener implements TreeSelectionListener
	{
		/**
		 * this is the only place that handles any changes to the selections in the 
		 * calc-types.
		 * @param treeSelEvent
		 */		
		public void valueChanged(TreeSelectionEvent treeSelEvent)
		{
			int nCalcTypeId = -1;
			
			String strTypeDesc = "";
			String strShortName = null;
			String strLongName = null;
			String strDescription = null;
			
			StringBuffer stringBuffer = new StringBuffer("");

			// change the display
			nCalcTypeId = getSelectedCalcType();
			if (CalcStep.isType(nCalcTypeId) )
			{
				strShortName = CalcStepUtil.getCalcStepIntlString(nCalcTypeId, 0);
				strDescription = CalcStepUtil.getCalcStepIntlString(nCalcTypeId, 2);
			}
			else
			{
				CalcTypeValue calcTypeValue = getCalcTypeValue();
				if (m_calcTypeDescPanel != null)
				{
					if (calcTypeValue != null)
					{
						strShortName = calcTypeValue.toString();
					}
				}
			}
			
			if (strShortName != null)
			{
				stringBuffer.append(strShortName);
			}
			
			if (strDescription != null)
			{
				stringBuffer.append(strDescription);
				if (m_calcTypeDesc != null)
				{
					m_calcTypeDesc.setText(new String(strDescription));
				}
			}
			
			if (m_calcTypeDescPanel != null)
			{
				m_calcTypeDescPanel.getAccessibleLabel().setText(stringBuffer.toString());
			}
			
			validatePanelState();
		}
	}	
	
	/**
	 * Snapshot of the dimension and type at the last UI push, used only for change detection in
	 * updateData(false).
	 */
	private class NameTypePanelStateInfo
	{
		private int m_nCalcType = -1;
		private String m_dimension = null;
		
		public NameTypePanelStateInfo(String dimension, int nCalcType)
		{
			m_dimension = dimension;
			m_nCalcType = nCalcType;
		}
		
		public int getCalcType()
		{ return this.m_nCalcType; }
		
		public String getDimension()
		{ return this.m_dimension; }
	}	
}
