package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderRuntimeException;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.calculation.client.calcBuilder.MultiMeasureDialog;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipShareStep;

/**
 * Editor panel for a RelationshipShareStep. It has two layouts. When the step dimension is a
 * measure dimension it shows measure, dimension and hierarchy combos. Otherwise it shows a
 * dimension member and hierarchy combo. Both layouts are followed by the Relative To group (Total,
 * Parent, optional Level, Member).
 */
public class RelationshipShareStepView extends DefaultCalcStepView implements StepView
{
   private static final boolean DISABLED_BIBEANS_2_3 = true;
	
	/**
	* Class constructor
	*/
	public RelationshipShareStepView()
	{
		super();
		
		// Created once per view so combos and buttons kept across re-initialization keep pointing
		// at the same listeners.
		m_cboListener = new ComboListener();
		m_relativeToButtonListener = new RelativeToButtonListener();
	}
	
	/**
	* Gets the number of levels that will be retrieved for the member remapping operands
   * When the number of retrieved levels is less than the level threshold, then all the levels 
   * for the hierarchy will be retrieved. Otheriwse, only the m_nLevels levels will be retrieved
	*/
	public  int getLevelCount()
	{
      return m_nLevels;
	}
	
	/**
	* Sets the number of levels that will be retrieved for the member remapping operands
   * When the number of retrieved levels is less than the level threshold, then all the levels 
   * for the hierarchy will be retrieved. Otheriwse, only the m_nLevels levels will be retrieved
	*/
	public void setLevelCount(int nLevels)
	{
      m_nLevels = nLevels;
	}
	
	/**
	* Gets the number of levels in the hierarchy at which we retrieve all the levels for 
	* the hierarchy. Otherwise we will retrieve the number of levels specified by the m_nLevels 
	* property
	*/
	public  int getLevelThresholdCount()
	{
      return m_nLevelsThreshold;
	}
	
	/**
	* Sets the number of levels in the hierarchy at which we retrieve all the levels for 
	* the hierarchy. Otherwise we will retrieve the number of levels specified by the m_nLevels 
	* property
	*/
	public void setLevelThresholdCount(int nLevelsThreshold)
	{
      m_nLevelsThreshold = nLevelsThreshold;
	}
   
   /**
    * Initialize the view elements.
    */
   public boolean initStepView()
   {
		boolean 				bRetVal			   = false;
      CalcBuilderContext   builderContext = null;
      CalcStep 				calcStep			   = null;
      String   				strDimension	   = null;
      
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
      
		if (builderContext == null)
			return false;
			
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;

      // If available, the step operand should be used to determine if a input
      // dimension is a measure dimension.
      m_bIsMeasureDimension = false;
      // A blank step dimension counts as not a measure dimension.
      strDimension  = calcStep.getDimension();
      if (strDimension != null && strDimension.length() > 0 && 
          DataUtils.isMeasureDimension(null, builderContext.getMetadataManager(), strDimension))
      {
      	m_bIsMeasureDimension = true;
      }
   
      // We need to load the members first to make sure they are not null
      // for the UI. Some elements are bound to members and depending of the
      // implicitly or explicitly the UI elements should change. if we don't 
      // initialize the UI elements properly, then the following case will
      // scenario will not work:
      // - User load a calculation that has an implicit measure dimension
      // - Within the member, the dimension is a measure dimension
      // - When it is time to create the UI elements, the implicit flag
      //   will be wrong if we do not initialize the members first.
      bRetVal = initStepViewMembers();
      // The measure-dimension flag must be set before this call because it decides which combos
      // get created. If member setup fails, the view is emptied rather than left half built.
      if (!bRetVal)
      {
         removeAll();
         return bRetVal;
      }
   
      // Since dimensions or measures can change with based on the value of the 
      // implicitly flag, we flush the member list before recreating them.
      if (!m_bIsMeasureDimension)
      {
         // Drops the combos that belong to the other layout. initStepViewMembers has just created
         // the ones for the current layout. Once dropped, getOperandCombo returns null for those
         // operands, and updateOperand then treats them as having nothing to show.
         m_cboMeasure = null;
         m_cboDimension = null;
      }
      else
      {
         m_cboDimensionMember = null;
      }
      
      // Remove all previous UI components
      removeAll();
      
      // Create the UI
      bRetVal = initStepViewUI();
      if (!bRetVal)
      {
         removeAll();
         return bRetVal;
      }
      
      // Populate the UI elements with the values from the share step
      bRetVal = initStepViewData();
      if (!bRetVal)
      {
         removeAll();
         return bRetVal;
      }
      
      return true;
   }
   

	/**
	* Updates the calculation step values based on the current selected members.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	public boolean updateData(boolean bUpdateUI)
	{
		// Reads or writes the operands in a fixed order: measure, dimension, dimension member,
		// hierarchy, then member and member type. The member operands go last because a hierarchy
		// reload resets the Relative To radio buttons, and they must be restored afterwards.
		boolean	bRetVal			= false;
   
		try
		{
			// Update with the currently selected measure
			bRetVal = updateOperand(SHARE_MEASURE, bUpdateUI);
			if (!bRetVal)
				return bRetVal;
			
         // When updating the calc step from the UI, we need to make
         // sure the elements that depends on the measure are updated before
         // we update them so the user selection are kept. When updating the UI
         // with the values from the calc step we need to make sure the 
         // measure value is set last so the dependant elements are updated
         // to reflect correctly the measure.
         if (bUpdateUI)
         {
            // Only update the input elements on what depends on the measure. Without a measure
            // dimension there is no measure or dimension combo, so those that depend on the step
            // dimension are updated.
            fireOperandUpdate(m_bIsMeasureDimension ? SHARE_MEASURE : SHARE_DIMENSION);
         }

			// Update with the currently selected dimension
			bRetVal = updateOperand(SHARE_DIMENSION, bUpdateUI);
			// In the non-measure layout the measure and dimension combos are null, so storing them
			// writes null operands into the step. The same happens to the dimension member operand
			// in the measure layout.
			if (!bRetVal)
				return bRetVal;

			// The hierarchy and member lists are reloaded for the dimension just selected.
			if (bUpdateUI && m_bIsMeasureDimension)
				fireOperandUpdate(SHARE_DIMENSION);
	
			// Update with the currently selected dimension member
			bRetVal = updateOperand(SHARE_DIMENSION_MEMBER, bUpdateUI);
			if (!bRetVal)
				return bRetVal;
	
			// Update with the currently selected hierarchy
			bRetVal = updateOperand(SHARE_HIERARCHY, bUpdateUI);
			if (!bRetVal)
				return bRetVal;
	
			// Update with the currently selected member and member type
			bRetVal = updateMemberOperand(bUpdateUI);
			if (!bRetVal)
				return bRetVal;
	
			return true;
		}
		catch (Exception e)
		{
			// Any failure, checked or not, surfaces as a CalcBuilderRuntimeException carrying the
			// "BIB-15013" key.
			throw new CalcBuilderRuntimeException("BIB-15013", e);
		}
	}
	
	
	/**
	* Reloads the combos that depend on the specified combo
	*
	* @param 	nOperandType the combo type, one of the SHARE_ defines
	*
	* @return 	true if the operation is successful, false otherwise.
	*/
	protected boolean fireOperandUpdate (int nOperandType) throws DataUtilException
	{
		// Shows a wait cursor on the builder dialog while dependent combos reload. Only measure,
		// dimension and hierarchy changes have dependents; any other operand type succeeds without
		// reloading.
		boolean 							bRetVal 		   = false;
      BuilderDialog                 builderDialog  = null;
		CalcBuilderContext 			builderContext = null;
      Component                     builderParent  = null;
   
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
      
		if (builderContext == null)
			return false;
	
      // Set the wait cursor
      builderDialog = CalcBuilderUtils.toBuilderDialog (builderContext);
      if (builderDialog != null)
         builderParent = builderDialog.getComponent();
         
      if (builderParent != null)
         builderParent.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
	      	
		// Reload the elements that depends on the selected members.
		if (nOperandType == SHARE_MEASURE)
		{
			bRetVal = fireMeasureUpdate();
		}
		else if (nOperandType == SHARE_DIMENSION)
		{
			bRetVal = fireDimensionUpdate();
		}
		else if (nOperandType == SHARE_HIERARCHY)
		{
			bRetVal = fireHierarchyUpdate();
		}
      else
      	bRetVal = true;
         
      // Runs for every operand type so the Relative To combos are enabled to match the current
      // radio selection.
      updateRelativeToElements();

      // Switch back from the wait cursor
      if (builderParent != null)
         builderParent.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
	      	
		return (bRetVal);
	}

	
   /**
    * Get the default selected item for the specified combo
    *
    * @param      nOperandType the step operand type
    */
	protected int getDefaultSelectedIndex (int nOperandType)
	{
		if (nOperandType == SHARE_MEASURE)
      	return DEFAULT_MEASURE_ITEM_INDEX;
			
		return DEFAULT_STANDARD_ITEM_INDEX;
	}
	
	
	/**
	* Gets the UI elements for the share dimension panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getDimensionPanel()
	{
		CalcBuilderContext	builderContext = null;
		CalcStep					calcStep			= null;
      JPanel				   panelDimension = null;
      Dimension            sizeParent     = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      // When the context reports no size, the panel's own preferred size is used instead.
      sizeParent = builderContext.getSize();
      if (sizeParent == null)
         sizeParent = getPreferredSize();
      
      // Get the share calc step.
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return null;
      
      // Create the share dimension panel
      panelDimension = new JPanel();
      panelDimension.setLayout (new BoxLayout (panelDimension, BoxLayout.X_AXIS));

      // Create the dimension label
      m_lblDimension = DataUtils.getLabel (CalcBuilder.getIntlString ("shareDimension"), JLabel.LEFT);

      // m_cboDimension exists only in the measure layout, which is the only layout that builds
      // this panel.
      if (sizeParent != null)
      {
         // Width is a quarter of the parent: an 800 pixel parent gives a 200 pixel combo. Setting
         // minimum and maximum to the same size stops BoxLayout from stretching it.
         m_cboDimension.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboDimension.getPreferredSize().height));
         m_cboDimension.setMinimumSize (m_cboDimension.getPreferredSize());
         m_cboDimension.setMaximumSize (m_cboDimension.getPreferredSize());
      }
      panelDimension.add (m_lblDimension);
      panelDimension.add (Box.createRigidArea (new Dimension (4, 0)));
      panelDimension.add (m_cboDimension);
      
      // Associate the label with its UI control
      DataUtils.setLabelFor (m_lblDimension, m_cboDimension);
		
		return panelDimension;
	}

	
	/**
	* Creates the panel that holds the dimension and hierarchy elements.
	*
	* @return JPanel the panel that contains those elements, null otherwise.
	*/
	protected JPanel getDimensionHierarchyPanel()
	{
      JPanel      panelDimension          = null;
      JPanel      panelHierarchy          = null;
      JPanel      panelDimensionHierarchy = null;


      panelDimensionHierarchy = new JPanel();
      panelDimensionHierarchy.setLayout (new BoxLayout (panelDimensionHierarchy, BoxLayout.X_AXIS));

      // Get the share dimension panel
      panelDimension = getDimensionPanel();
      if (panelDimension == null)
         return null;
      
      // Get the hierarchy panel
      panelHierarchy = getHierarchyPanel();
      if (panelHierarchy == null)
         return null;


      // Assemble the panel
      panelDimensionHierarchy.add (panelDimension);
      panelDimensionHierarchy.add (Box.createRigidArea (new Dimension (8, 0)));
      panelDimensionHierarchy.add (panelHierarchy);
      
      return panelDimensionHierarchy;
	}
	
	
	/**
	* Gets the UI elements for the share dimension member panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getDimensionMemberPanel()
	{
		CalcBuilderContext	builderContext		= null;
		CalcStep					calcStep					= null;
      JPanel				   panelDimensionMember = null;
      Dimension            sizeParent           = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      sizeParent = builderContext.getSize();
      if (sizeParent == null)
         sizeParent = getPreferredSize();
      
      // Get the share calc step.
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return null;
      
      // Create the share dimension member panel
      panelDimensionMember = new JPanel();
      panelDimensionMember.setLayout (new BoxLayout (panelDimensionMember, BoxLayout.X_AXIS));

      // Create the dimension member label
      m_lblDimensionMember = DataUtils.getLabel (CalcBuilder.getIntlString ("shareDimensionMember"), JLabel.LEFT);

      if (sizeParent != null)
      {
         // Built only in the non-measure layout, where m_cboDimensionMember exists.
         m_cboDimensionMember.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboDimensionMember.getPreferredSize().height));
         m_cboDimensionMember.setMinimumSize (m_cboDimensionMember.getPreferredSize());
         m_cboDimensionMember.setMaximumSize (m_cboDimensionMember.getPreferredSize());
      }
      panelDimensionMember.add (m_lblDimensionMember);
      panelDimensionMember.add (Box.createRigidArea (new Dimension (4, 0)));
      panelDimensionMember.add (m_cboDimensionMember);
      
      // Associate the label with its UI control
      DataUtils.setLabelFor (m_lblDimensionMember, m_cboDimensionMember);
		
		return panelDimensionMember;
	}

	
	/**
	* Creates the panel that holds the dimension member and hierarchy elements.
	*
	* @return JPanel the panel that contains those elements, null otherwise.
	*/
	protected JPanel getDimensionMemberHierarchyPanel()
	{
      JPanel      panelDimensionMember          = null;
      JPanel      panelHierarchy                = null;
      JPanel      panelDimensionMemberHierarchy = null;


      panelDimensionMemberHierarchy = new JPanel();
      panelDimensionMemberHierarchy.setLayout (new BoxLayout (panelDimensionMemberHierarchy, BoxLayout.X_AXIS));

      // Get the share dimension member panel
      panelDimensionMember = getDimensionMemberPanel();
      if (panelDimensionMember == null)
         return null;
      
      // Get the hierarchy panel
      panelHierarchy = getHierarchyPanel();
      if (panelHierarchy == null)
         return null;


      // Assemble the panel
      panelDimensionMemberHierarchy.add (panelDimensionMember);
      panelDimensionMemberHierarchy.add (Box.createRigidArea (new Dimension (8, 0)));
      panelDimensionMemberHierarchy.add (panelHierarchy);
      
      return panelDimensionMemberHierarchy;
	}
	
	
	/**
	* Gets the UI elements for the share hierarchy panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getHierarchyPanel()
	{
		CalcBuilderContext	builderContext	= null;
		CalcStep					calcStep			   = null;
      JPanel				   panelHierarchy    = null;
      Dimension            sizeParent        = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      sizeParent = builderContext.getSize();
      if (sizeParent == null)
         sizeParent = getPreferredSize();
      
      // Get the share calc step.
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return null;
      
      // Create the share hierarchy panel
      panelHierarchy = new JPanel();
      panelHierarchy.setLayout (new BoxLayout (panelHierarchy, BoxLayout.X_AXIS));

      // Create the hierarchy label
      m_lblHierarchy = DataUtils.getLabel (CalcBuilder.getIntlString ("shareHierarchy"), JLabel.LEFT);

      if (sizeParent != null)
      {
         m_cboHierarchy.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboHierarchy.getPreferredSize().height));
         m_cboHierarchy.setMinimumSize (m_cboHierarchy.getPreferredSize());
         m_cboHierarchy.setMaximumSize (m_cboHierarchy.getPreferredSize());
      }
      panelHierarchy.add (m_lblHierarchy);
      panelHierarchy.add (Box.createRigidArea (new Dimension (4, 0)));
      panelHierarchy.add (m_cboHierarchy);
      // Glue takes up the remaining width so the hierarchy row stays left-packed.
      panelHierarchy.add (Box.createHorizontalGlue());
      
      // Associate the label with its UI control
      DataUtils.setLabelFor (m_lblHierarchy, m_cboHierarchy);
		
		return panelHierarchy;
	}
	
	
	/**
	* Gets the UI element for the level option of the Relative To panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getMemberLevelPanel()
	{
		CalcBuilderContext	builderContext				= null;
      JPanel            	panelMemberLevel        = null;
      Dimension            sizeParent              = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      sizeParent = builderContext.getSize();
      if (sizeParent == null)
         sizeParent = getPreferredSize();
      
      // Create the share level panel
      panelMemberLevel = new JPanel();
      panelMemberLevel.setLayout (new BoxLayout (panelMemberLevel, BoxLayout.X_AXIS));

      // Create the level radio button
      m_btnMemberLevel = DataUtils.getRadioButton (CalcBuilder.getIntlString ("shareLevel"), 0.5f);
      m_btnMemberLevel.addActionListener (m_relativeToButtonListener);
      // Starts disabled. updateRelativeToElements enables the combo only while this button is
      // selected and the combo has items.
      m_btnMemberLevel.setEnabled (false);

      m_cboMemberLevel.setEnabled (false);
      m_cboMemberLevel.setAlignmentY (0.5f);
      if (sizeParent != null)
      {
         m_cboMemberLevel.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboMemberLevel.getPreferredSize().height));
         m_cboMemberLevel.setMinimumSize (m_cboMemberLevel.getPreferredSize());
         m_cboMemberLevel.setMaximumSize (m_cboMemberLevel.getPreferredSize());
      }
      panelMemberLevel.add (m_btnMemberLevel);
      panelMemberLevel.add (Box.createRigidArea (new Dimension (2, 0)));
      panelMemberLevel.add (m_cboMemberLevel);
		
		return panelMemberLevel;
	}
	
	
	/**
	* Gets the UI elements for the share measure operand.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getMeasurePanel()
	{
		CalcBuilderContext	builderContext  = null;
      JPanel            	panelMeasure    = null;
		StandardButton			btnMultiMeasure = null;
      Dimension            sizeParent      = null;
      Dimension            sizeObject      = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      // There is no fallback size here. Without a context size the combo and button keep their own
      // sizes.
      sizeParent = builderContext.getSize();

      // Create the measure operand panel
      panelMeasure = new JPanel();
      panelMeasure.setLayout (new BoxLayout (panelMeasure, BoxLayout.X_AXIS));

      // Create the measure label
      m_lblMeasure = DataUtils.getLabel (CalcBuilder.getIntlString ("shareMeasName"), JLabel.LEFT);

      if (sizeParent != null)
      {
         m_cboMeasure.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboMeasure.getPreferredSize().height));
         m_cboMeasure.setMinimumSize (m_cboMeasure.getPreferredSize());
         m_cboMeasure.setMaximumSize (m_cboMeasure.getPreferredSize());
      }
      
      // Size the multi measure button
      if (m_btnMultiMeasure != null)
      {
         m_btnMultiMeasure.setAlignmentY (0.5f);
         if (sizeParent != null)
         {
            m_btnMultiMeasure.setPreferredSize (new Dimension (sizeParent.width / 4, m_btnMultiMeasure.getPreferredSize().height));
            m_btnMultiMeasure.setMinimumSize (m_btnMultiMeasure.getPreferredSize());
            m_btnMultiMeasure.setMaximumSize (m_btnMultiMeasure.getPreferredSize());
         }
      }

      // Add the panel components
      panelMeasure.add (m_lblMeasure);
      panelMeasure.add (Box.createRigidArea (new Dimension (4, 0)));
      panelMeasure.add (m_cboMeasure);
      // The button and its 24 pixel gap appear only when initStepViewMembers created the button.
      if (m_btnMultiMeasure != null)
      {
         panelMeasure.add (Box.createRigidArea (new Dimension (24, 0)));
         panelMeasure.add (m_btnMultiMeasure);
      }
      
      // Associate the labels with their UI control
      DataUtils.setLabelFor (m_lblMeasure, m_cboMeasure);
		
		return panelMeasure;
	}
   
   
	/**
	* Gets the UI element for the member option of the Relative To panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getMemberDimensionMemberPanel()
	{
		CalcBuilderContext	builderContext				= null;
      JPanel            	panelMemberDimMember    = null;
      Dimension            sizeParent              = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      sizeParent = builderContext.getSize();
      if (sizeParent == null)
         sizeParent = getPreferredSize();
      
      // Create the member panel
      panelMemberDimMember = new JPanel();
      panelMemberDimMember.setLayout (new BoxLayout (panelMemberDimMember, BoxLayout.X_AXIS));

      // Create the member radio button
      m_btnMemberDimMember = DataUtils.getRadioButton (CalcBuilder.getIntlString ("shareMember"), 0.5f);
      // All Relative To buttons share one listener, which only refreshes the combo enabled state.
      m_btnMemberDimMember.addActionListener (m_relativeToButtonListener);

      if (sizeParent != null)
      {
         m_cboMemberDimMember.setPreferredSize (new Dimension (sizeParent.width / 4, m_cboMemberDimMember.getPreferredSize().height));
         m_cboMemberDimMember.setMinimumSize (m_cboMemberDimMember.getPreferredSize());
         m_cboMemberDimMember.setMaximumSize (m_cboMemberDimMember.getPreferredSize());
      }
      m_cboMemberDimMember.setAlignmentY (0.5f);
      panelMemberDimMember.add (m_btnMemberDimMember);
      panelMemberDimMember.add (Box.createRigidArea (new Dimension (2, 0)));
      panelMemberDimMember.add (m_cboMemberDimMember);
		
		return panelMemberDimMember;
	}
	

	/**
	* Gets the UI element for the parent option of the Relative To panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getMemberParentPanel()
	{
      JPanel   panelMemberParent = null;
		
      // Create the parent panel
      panelMemberParent = new JPanel();
      panelMemberParent.setLayout (new BoxLayout (panelMemberParent, BoxLayout.X_AXIS));

      // Create the parent radio button
      m_btnMemberParent = DataUtils.getRadioButton (CalcBuilder.getIntlString ("shareParent"), 0.5f);
      m_btnMemberParent.addActionListener (m_relativeToButtonListener);
      panelMemberParent.add (m_btnMemberParent);
		
		return panelMemberParent;
	}
	

	/**
	* Gets the UI element for the total option of the Relative To panel.
	*
	* @return the panel representing the UI elements, null if not successful.
	*/
	protected JPanel getMemberTotalPanel()
	{
      JPanel   panelMemberTotal = null;
		
      // Create the total panel
      panelMemberTotal = new JPanel();
      panelMemberTotal.setLayout (new BoxLayout (panelMemberTotal, BoxLayout.X_AXIS));

      // Create the total radio button
      m_btnMemberTotal = DataUtils.getRadioButton (CalcBuilder.getIntlString ("shareTotal"), 0.5f);
      m_btnMemberTotal.addActionListener (m_relativeToButtonListener);
      panelMemberTotal.add (m_btnMemberTotal);
		
		return panelMemberTotal;
	}

	
	/**
	* Creates the panel that holds the Relative To options.
	*
	* @return JPanel the panel that contains the options, null otherwise.
	*/
	protected JPanel getRelativeToElementsPanel()
	{
      ButtonGroup    relativeToElements      = null;
      JPanel         panelMemberDimMember    = null;
      JPanel         panelMemberLevel        = null;
      JPanel         panelMemberParent       = null;
      JPanel         panelRelativeToElements = null;
      JPanel         panelMemberTotal        = null;
      Vector         listComponents          = null;


      panelRelativeToElements = new JPanel();
      panelRelativeToElements.setLayout (new BoxLayout (panelRelativeToElements, BoxLayout.Y_AXIS));

      // Get the Total radio button panel
      panelMemberTotal = getMemberTotalPanel();
      if (panelMemberTotal == null)
         return null;
      panelMemberTotal.setAlignmentX (LEFT_ALIGNMENT);
         
      // Get the Parent radio button panel
      panelMemberParent = getMemberParentPanel();
      if (panelMemberParent == null)
         return null;
      panelMemberParent.setAlignmentX (LEFT_ALIGNMENT);
      
      // Get the member radio button panel
      panelMemberDimMember = getMemberDimensionMemberPanel();
      if (panelMemberDimMember == null)
         return null;
      panelMemberDimMember.setAlignmentX (LEFT_ALIGNMENT);


      // Assemble the panels
      listComponents = new Vector();
      // The buttons are passed to updateComponentWidth together so they are sized as one group and
      // their combos line up.
      listComponents.addElement (m_btnMemberTotal);
      listComponents.addElement (m_btnMemberParent);
		if (m_btnMemberLevel != null)
		   listComponents.addElement (m_btnMemberLevel);
      listComponents.addElement (m_btnMemberDimMember);
      
      updateComponentWidth (listComponents);
      listComponents = null;
      
      // The group makes Total, Parent, Level and Member mutually exclusive.
      relativeToElements = new ButtonGroup();
      relativeToElements.add (m_btnMemberTotal);
      relativeToElements.add (m_btnMemberParent);
		if (m_btnMemberLevel != null)
		   relativeToElements.add (m_btnMemberLevel);
      relativeToElements.add (m_btnMemberDimMember);
      
      panelRelativeToElements.add (panelMemberTotal);
      panelRelativeToElements.add (Box.createRigidArea (new Dimension (0, 4)));
      panelRelativeToElements.add (panelMemberParent);
      panelRelativeToElements.add (Box.createRigidArea (new Dimension (0, 4)));
      if (panelMemberLevel != null)
      {
         panelRelativeToElements.add (panelMemberLevel);
         panelRelativeToElements.add (Box.createRigidArea (new Dimension (0, 4)));
      }
      panelRelativeToElements.add (panelMemberDimMember);

      return panelRelativeToElements;
	}
	
	
	/**
	* Creates the Relative To panel, with its label and its options.
	*
	* @return JPanel the Relative To panel, null otherwise.
	*/
	protected JPanel getRelativeToPanel()
	{
      JPanel   panelRelativeTo          = null;
      JPanel   panelRelativeToElements  = null;
      JPanel   panelRelativeToLabel     = null;


      panelRelativeTo = new JPanel();
      panelRelativeTo.setLayout (new BoxLayout (panelRelativeTo, BoxLayout.X_AXIS));

      // Create the Relative to label panel
      panelRelativeToLabel = new JPanel();
      panelRelativeToLabel.setLayout (new BoxLayout (panelRelativeToLabel, BoxLayout.Y_AXIS));
      // Top alignment keeps the label level with the first radio button instead of centred on the
      // group.
      panelRelativeToLabel.setAlignmentY (TOP_ALIGNMENT);
      // Create the Relative to label
      m_lblRelativeTo = new JLabel (CalcBuilder.getIntlString ("shareRelativeTo"), JLabel.LEFT);
      m_lblRelativeTo.setAlignmentX (LEFT_ALIGNMENT);
      // Shifts the label down by 2 pixels against the first radio button.
      panelRelativeToLabel.add (Box.createRigidArea (new Dimension (0, 2)));
      panelRelativeToLabel.add (m_lblRelativeTo);
      
      // Create the UI elements panel
      panelRelativeToElements = getRelativeToElementsPanel();
      if (panelRelativeToElements == null)
         return null;
      panelRelativeToElements.setAlignmentY (TOP_ALIGNMENT);


      // Assemble the panel
      panelRelativeTo.add (panelRelativeToLabel);
      panelRelativeTo.add (Box.createRigidArea (new Dimension (3, 0)));
      panelRelativeTo.add (panelRelativeToElements);
      
      return panelRelativeTo;
	}

   
	/**
   * Initializes the step view, populating the elements with their current values.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	protected boolean initStepViewData()
	{
		boolean 	bRetVal 	  = false;
      CalcStep calcStep    = null;
      String   strDimension = null;
      
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;
      
      // Only a RelationshipShareStep can be shown by this view.
      if (!(calcStep instanceof RelationshipShareStep))
         return false;

		try
		{
		   // Force the share measure or dimension member combo initialization.
		   if (m_bIsMeasureDimension)
		   {
		      // Only the top combo of the active layout is filled here. The dependent combos are
		      // filled when updateData(true) fires the measure update, or when the user changes a
		      // selection.
		      bRetVal = initOperand (SHARE_MEASURE);
		   }
		   else
		   {	
		      bRetVal = initOperand (SHARE_DIMENSION_MEMBER);
		   }
		
		   return bRetVal;
		}
		catch (Exception e)
		{
			// Any failure surfaces as a CalcBuilderRuntimeException with no message key.
			throw new CalcBuilderRuntimeException(null, e);
		}
	}
   

   /**
    * Sets the step view memebers, populating the data lists with the appropriate
    * content.
    * This method is called prior to setting the UI elements.
    */
   protected boolean initStepViewMembers()
   {
      boolean              bRetVal        = false;
      CalcBuilderContext   builderContext = null;
      CalcStep             calcStep       = null;
      
      // Get the builder context.
      builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
      
      if (builderContext == null)
         return false;
         
      // Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;

      // Initialize the super class members.
      bRetVal = super.initStepViewMembers();
      // Combos are created only when null. Combos kept from an earlier init, and their single
      // listener registration, survive re-initialization.
      if (!bRetVal)
         return bRetVal;
      
      // Create the measure and dimension combos, or the dimension member combo.
      if (m_bIsMeasureDimension)
      {
      	// Measure combo
	      if (m_cboMeasure == null)
	      {
	         m_cboMeasure = new BuilderCombo();
	         m_cboMeasure.setEnabled (true);
	         m_cboMeasure.setEditable (false);
	         // Caps each combo at the context's popup item count. initOperandData relies on this
	         // cap.
	         m_cboMeasure.setNonStickyItemCount (builderContext.getPopupItemCount());
	         m_cboMeasure.addUserListener (m_cboListener);
	      }
	      
	      if (m_cboDimension == null && m_bIsMeasureDimension)
	      {
	         m_cboDimension = new BuilderCombo();
	         m_cboDimension.setEnabled (true);
	         m_cboDimension.setEditable (false);
	         m_cboDimension.setNonStickyItemCount (builderContext.getPopupItemCount());
	         m_cboDimension.addUserListener (m_cboListener);
	      }
      }
      else if (m_cboDimensionMember == null)
      {
         m_cboDimensionMember = new BuilderCombo();
         m_cboDimensionMember.setEnabled (true);
         m_cboDimensionMember.setEditable (false);
         m_cboDimensionMember.setNonStickyItemCount (builderContext.getPopupItemCount());
         m_cboDimensionMember.addUserListener (m_cboListener);
      }
      
      // Create the hierarchy combo.
      if (m_cboHierarchy == null)
      {
         m_cboHierarchy = new BuilderCombo();
         m_cboHierarchy.setEnabled (true);
         m_cboHierarchy.setEditable (false);
         m_cboHierarchy.setNonStickyItemCount (builderContext.getPopupItemCount());
         m_cboHierarchy.addUserListener (m_cboListener);
      }

      // The level combo is not created.
      if (m_cboMemberLevel == null)
      {
      }

      // Create the member dimension member combo.
      if (m_cboMemberDimMember == null)
      {
         m_cboMemberDimMember = new BuilderCombo();
         m_cboMemberDimMember.setEnabled (true);
         m_cboMemberDimMember.setEditable (false);
         m_cboMemberDimMember.setNonStickyItemCount (builderContext.getPopupItemCount());
         m_cboMemberDimMember.addUserListener (m_cboListener);
      }

		// Multi Measure button
		if (m_btnMultiMeasure == null && builderContext.getMultiMeasureVisible())
		{
	      // The multi measure button exists only when the context asks for it. Panels check it for
	      // null before use.
	      m_btnMultiMeasure = new StandardButton (CalcBuilder.getIntlString ("btnMultiMeas"));
	      m_btnMultiMeasure.addActionListener (new ActionListener()
	      {
	         public void actionPerformed (ActionEvent event)
	         {
	            selectMultiMeasure();
	         }
	      });
		}
		
      
      return true;
   }
   

	/**
	* Initialize the view with its GUI components
	*
	* @return 	true if the operation is successful, false otherwise.
	*/
	protected boolean initStepViewUI()
	{
		boolean 				bRetVal = false;
      CalcStep 			calcStep = null;
      JPanel				panelMeasure  = null;
      JPanel				panelDimensionHierarchy = null;
      JPanel            panelRelativeTo = null;
      JPanel            panelDimensionMemberHierarchy = null;
      Vector            listLabels = null;
		
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;
      
      // Init the super class UI elements.
      bRetVal = super.initStepViewUI();
      if (!bRetVal)
         return bRetVal;

      
      // Set the panel properties.
		setAlignmentX (LEFT_ALIGNMENT);
      // Rows stack vertically: the measure row (measure layout only), the dimension or dimension
      // member row with hierarchy, then Relative To.
      setLayout (new BoxLayout (this, BoxLayout.Y_AXIS));

      // Create the shared measure panel
      if (m_bIsMeasureDimension)
      {
	      panelMeasure = getMeasurePanel();
	      if (panelMeasure == null)
	         return false;
	      panelMeasure.setBorder (BorderFactory.createEmptyBorder (5, 0, 5, 0));
	      panelMeasure.setAlignmentX (LEFT_ALIGNMENT);
	
	      // Create the shared dimension, hierarchy panel
	      panelDimensionHierarchy = getDimensionHierarchyPanel();
	      if (panelDimensionHierarchy == null)
	         return false;
	      panelDimensionHierarchy.setBorder (BorderFactory.createEmptyBorder (5, 0, 5, 0));
	      panelDimensionHierarchy.setAlignmentX (LEFT_ALIGNMENT);
      }
      else
      {
      	// Create the shared dimension member, hierarchy panel
	      panelDimensionMemberHierarchy = getDimensionMemberHierarchyPanel();
	      if (panelDimensionMemberHierarchy == null)
	         return false;
	      panelDimensionMemberHierarchy.setBorder (BorderFactory.createEmptyBorder (5, 0, 5, 0));
	      panelDimensionMemberHierarchy.setAlignmentX (LEFT_ALIGNMENT);
      }
      
      // Create the RelativeTo panel
      panelRelativeTo = getRelativeToPanel();
      if (panelRelativeTo == null)
         return false;
      panelRelativeTo.setBorder (BorderFactory.createEmptyBorder (5, 0, 5, 0));
      panelRelativeTo.setAlignmentX (LEFT_ALIGNMENT);


      // Assemble the panel
      if (panelMeasure != null)
			add (panelMeasure);
			
      if (panelDimensionHierarchy != null)
         add (panelDimensionHierarchy);
         
      if (panelDimensionMemberHierarchy != null)
      	add (panelDimensionMemberHierarchy);
         
      add (panelRelativeTo);


      // Do an alignment of all UI labels.
      listLabels = new Vector();
      // Only labels present in the active layout are aligned. The others may be null or belong to
      // an earlier layout.
      if (m_bIsMeasureDimension)
      {
	      listLabels.addElement (m_lblMeasure);
	      listLabels.addElement (m_lblDimension);
      }
      else
      {
      	listLabels.addElement (m_lblDimensionMember);
      }
      listLabels.addElement (m_lblRelativeTo);
      
      updateComponentWidth (listLabels);
      listLabels = null;
      
		return true;
	}

	
	/**
	* Processes a combo item action.
   *
	* @param		event the event object
	*/		
	protected void processComboEvent (ActionEvent event) throws MetadataManagerException, DataUtilException
	{
		// Handles a selection made by the user in any operand combo. Choosing "more" opens the
		// matching browser dialog. Every handled selection then reloads the combos that depend on
		// this one.
		BuilderCombo						operandCombo  		= null;
		CalcBuilderContext 				builderContext		= null;
      CalcStep									calcStep				= null;
		DimensionMember					measureDim			= null;
      DimensionMember					resultDimMember	= null;
		int									nOperandType		= -1;
		int 									nSelItemId			= -1;
      int                        nIndex              = -1;
      String                     strDimension        = null;
      String                     selectedItem        = null;
      
      
      // Do nothing if we are initializing.
      if (isInitializing())
      	return;
      
		// Get the builder context and the calculation step.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return;

      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return;

		// Get the operand type and the combo instance.
		nOperandType = getOperandType (event.getSource());
		// Programmatic selection changes are made with the initializing flag set, so they return
		// early above and cannot re-enter this handler.
		if (nOperandType == -1)
			return;
		
		operandCombo = getOperandCombo (nOperandType);
		if (operandCombo == null)
			return;
      
		// Get the dimension id.
		if (m_bIsMeasureDimension)
         strDimension = getSelectedItem (SHARE_DIMENSION);
      else
         strDimension = calcStep.getDimension();
		
		// A measure is always resolved against the measure dimension, whichever layout is active.
		if (nOperandType == SHARE_MEASURE)
		{
			// The dimension should be the measure dimension.
			measureDim = DataUtils.getMeasureDimension (null, builderContext.getMetadataManager(), builderContext.getDisplayLabelType());
			if (measureDim != null)
				strDimension = measureDim.getDimMemberID();
		}
	
		if (strDimension == null)
		   return;

      // If the item is the More item, launch the relevant browser dialog.
		selectedItem = operandCombo.isValidDefaultItem (operandCombo.getSelectedItem());
      // "more" is the pseudo item appended by initOperandData. Matching is case-insensitive.
      if (selectedItem != null && selectedItem.equalsIgnoreCase ("more"))
      {
			resultDimMember = null;
			if (nOperandType == SHARE_MEASURE || nOperandType == SHARE_DIMENSION_MEMBER ||
            nOperandType == SHARE_MEMBER_DIM_MEMBER)
			{
				// Show all the members for the current hierarchy
				// First make sure we have a hierarchy or get the default hierarchy if there is no
				// current selection.
				String strSelectedHierarchy	= getSelectedItem (SHARE_HIERARCHY);
				// Falls back to the dimension's default hierarchy when no hierarchy is selected
				// yet, so the member dialog always has a hierarchy to browse.
				String strHierarchy			= (strSelectedHierarchy == null ? DataUtils.getDefaultHierarchy (builderContext.getMetadataManager(), strDimension) : strSelectedHierarchy);
				// Build the list of levels
				Vector vLevels = getAdjustedLevels (builderContext.getMetadataManager(), strHierarchy);
				
				resultDimMember = Utils.showMemberListDialog (builderContext, strDimension, strHierarchy, vLevels, null,
																			 builderContext.getDisplayLabelType(), null, null, 
																			 this, null, null);
			}
         else if (nOperandType == SHARE_DIMENSION)
         {
            // Show all the dimensions.
            resultDimMember = CalcBuilderUtils.showDimensions (builderContext.getMetadataManager(), 
                                                               builderContext.getDisplayLabelType(),
                                                               this,
                                                               builderContext.getParentFrame(), 
                                                               CalcBuilder.getIntlString ("titleChooseDim"), 
                                                               null, null);
         }
         else if (nOperandType == SHARE_HIERARCHY)
         {
            // Show all the hierarchies.
            resultDimMember = CalcBuilderUtils.showHierarchies (builderContext.getMetadataManager(), 
                                                                strDimension,
                                                                builderContext.getDisplayLabelType(),
                                                                this,
                                                                builderContext.getParentFrame(),
                                                                CalcBuilder.getIntlString ("titleChooseHierarchy"),
                                                                CalcBuilder.getIntlString ("descriptionChooseHierarchy"),
																																null);
         }
         else if (nOperandType == SHARE_MEMBER_LEVEL)
         {
            // Show all the levels for the current selected hierarchy
            resultDimMember = CalcBuilderUtils.showLevels (builderContext.getMetadataManager(), 
                                                           strDimension,
                                                           getSelectedItem (SHARE_HIERARCHY),
                                                           builderContext.getDisplayLabelType(),
                                                           this,
                                                           builderContext.getParentFrame(),
                                                           CalcBuilder.getIntlString ("titleChooseLevel"),
                                                           CalcBuilder.getIntlString ("descriptionChooseLevel"),
																													 null);
         }

			// Cancelling the dialog puts the combo back on its first item. The reset happens under
			// the initializing flag so it does not trigger this handler again.
			if (resultDimMember == null)
         {
            // Make sure the default item is the current selection
            setInitializing (true);            
            operandCombo.setSelectedIndex (0);
            setInitializing (false);
         }
			else
			{
				// Make sure the selected member is in the list so it can be selected by the fireOperandUpdate() method.
            nIndex = Utils.getSelectedIndex (operandCombo.getListUserObjects (2), resultDimMember.getDimMemberID());
            // User objects of type 2 are the member entries added by initOperandData; the "more"
            // entry is added with type 1 and is not searched. A member not already listed is
            // appended as a non-sticky item.
            if (nIndex < 0)
               // implicitly add the member to end of the combo list
               operandCombo.replaceNonStickyItem (resultDimMember, null);
            else
            {
               // User selection is already part of the list, just set it.
               setInitializing (true);
               operandCombo.setSelectedIndex (nIndex);
               setInitializing (false);
            }
			}
      }
      
      
      // Force the update of the dependant combos.
      setInitializing (true);
      // Dependent combos are reloaded under the initializing flag so their own selection changes
      // do not recurse into this handler.
      fireOperandUpdate (nOperandType);
      setInitializing (false);
	}
	
	
	/**
	* Ensures the right UI elements are enabled/disabled for the Relative To panel
	*/
   protected void updateRelativeToElements()
   {
      // Adjust the enable status for the UI elements
      boolean bEnable = false;
		
		bEnable = false;
		if (m_btnMemberLevel != null && m_cboMemberLevel != null)
		{
	      if (m_btnMemberLevel.isSelected() && m_cboMemberLevel.getItemCount() > 0)
	         bEnable = true;

	      m_cboMemberLevel.setEnabled (bEnable);
		}
      
      bEnable = false;
      // A Relative To combo is usable only while its radio button is selected and the combo has
      // items.
      if (m_btnMemberDimMember.isSelected() && m_cboMemberDimMember.getItemCount() > 0)
         bEnable = true;
      m_cboMemberDimMember.setEnabled (bEnable);
   }
	
	
	/**
	* Builds an operand value.
	*
	* @return the operand value created, null if unsuccessful.
	*/
	private CalcValue buildOperandValue (int nOperandType, String strValue, String strDimension)
	{
		// Wraps a selected ID in the CalcValue form the step expects. Returns null when the value,
		// dimension or metadata manager is missing, and for operand types not listed.
		CalcBuilderContext	builderContext	= null;
		CalcValue					calcValue			= null;
		DimensionMember			measureDim			= null;
		OlapQDR						qdr					= null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
		// Parameter validation.
		if (strValue == null || strDimension == null || builderContext.getMetadataManager() == null)
			return null;
       
       
		// Create the calc value.
		switch (nOperandType)
		{
			// A dimension member is stored as a QDR holding one pair: step dimension to member ID.
			case SHARE_DIMENSION_MEMBER:
			qdr = new OlapQDR();
			qdr.addDimMemberPair (strDimension, strValue);
			// The Class objects are looked up once on first use and then reused.
			calcValue = new CalcValue (qdr, (olapQdrClass == null ? (olapQdrClass = classForName ("oracle.dss.selection.OlapQDR")) : olapQdrClass));
			break;

			case SHARE_MEASURE:
			// We need to get the QDR for the measure dimension member
			measureDim = DataUtils.getMeasureDimension ("", builderContext.getMetadataManager(), "dimName");
			if (measureDim == null)
				return null;

			qdr = new OlapQDR (measureDim.getDimMemberID());
			qdr.addDimMemberPair (measureDim.getDimMemberID(), strValue);
			calcValue = new CalcValue (qdr, (olapQdrClass == null ? (olapQdrClass = classForName ("oracle.dss.selection.OlapQDR")) : olapQdrClass));
			break;

         // Dimension, hierarchy and member-type operands, and Relative To members, are stored as
         // plain strings.
         case SHARE_MEMBER_TYPE:
			case SHARE_DIMENSION:
			case SHARE_HIERARCHY:
         case SHARE_MEMBER:
			calcValue = new CalcValue (new String (strValue), 
												(stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass));
			break;

			default:
			break;
		}
		
		return calcValue;
	}
	

	/**
	* Fires the UI update when the selected dimension changes.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	private boolean fireDimensionUpdate() throws DataUtilException
	{
		// A dimension change reloads only the combos below it in the chain.
		boolean bRetVal = false;
		
		// Reload the elements that depends on the selected members.
		bRetVal = initOperand (SHARE_HIERARCHY);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_MEMBER_LEVEL);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_MEMBER_DIM_MEMBER);
		
		return bRetVal;
	}


	/**
	* Fires the UI update when the selected hierarchy changes.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	private boolean fireHierarchyUpdate() throws DataUtilException
	{
		// A hierarchy change only affects the level and member lists drawn from it.
		boolean bRetVal = false;
		
		// Reload the elements that depends on the selected members.
		bRetVal = initOperand (SHARE_MEMBER_LEVEL);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_MEMBER_DIM_MEMBER);
		
		return bRetVal;
	}


	/**
	* Fires the UI update when the selected measure changes.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	private boolean fireMeasureUpdate() throws DataUtilException
	{
		// The dependency chain is measure, then dimension, hierarchy, level and Relative To
		// member. Each reload needs the selection made by the one before it, and the chain stops
		// at the first failure.
		boolean bRetVal = false;
		
		// Reload the elements that depends on the selected members.
		bRetVal = initOperand (SHARE_DIMENSION);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_HIERARCHY);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_MEMBER_LEVEL);
		if (!bRetVal)
			return bRetVal;
		
		bRetVal = initOperand (SHARE_MEMBER_DIM_MEMBER);
		
		return bRetVal;
	}
	
	
	/**
	* Gets the BuiderCombo associated with the specified operand.
	*
	* @param		nOperandType the type of operand for which we need the combo instance.
	*
	* @return 	the BuilderCombo instance for that operand, null otherwise.
	*/
	private BuilderCombo getOperandCombo (int nOperandType)
	{
		// Returns null for operands that have no combo in the current layout and for SHARE_MEMBER
		// and SHARE_MEMBER_TYPE.
		switch (nOperandType)
		{
         case SHARE_MEASURE:
         return m_cboMeasure; 
         
	      case SHARE_DIMENSION:
	      return m_cboDimension;
	
			case SHARE_HIERARCHY:
			return m_cboHierarchy;
	
			case SHARE_DIMENSION_MEMBER:
			return m_cboDimensionMember;
	
         case SHARE_MEMBER_LEVEL:
         return m_cboMemberLevel;

         case SHARE_MEMBER_DIM_MEMBER:
         return m_cboMemberDimMember;
	
			default:
			return null;
		}
	}
	
	
	/**
	* Gets the item objet associated with the specified item string and type.
	*
	* @param		nOperandType the operand type
	* @param 	strItem the item id
	* @param 	strLabelType the label type
	*
	* @return 	the DimensionItem instance, null if unsuccessfull.
	*/
	private DimensionMember getOperandItem (int nOperandType, String strItem, String strLabelType)
	{
		CalcBuilderContext	builderContext = null;
      CalcStep 				calcStep			   = null;
		DimensionMember		operandItem		   = null;
      String               strDimension      = null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return null;
			
      // Get the share calc step.
		calcStep = CalcBuilderUtils. toCalcStep (getPanelContent());
      if (calcStep == null)
         return null;

      // The dimension comes from the dimension combo in the measure layout and from the step
      // otherwise. In the non-measure layout the dimension combo is null.
      if (m_bIsMeasureDimension)
         strDimension = getSelectedItem (SHARE_DIMENSION);
      else
         strDimension = calcStep.getDimension();

		// Get the operand label, based on the operand type.
		switch (nOperandType)
		{
			case SHARE_MEASURE:
			operandItem = DataUtils.getMeasureLabel (builderContext.getMetadataManager(),
			                                         strLabelType, 
			                                         builderContext.getDisplayLabelType(), 
			                                         strItem);
			break;

			case SHARE_DIMENSION:
			operandItem = DataUtils.getDimensionLabel (builderContext.getMetadataManager(),
			                                           strLabelType, 
			                                           builderContext.getDisplayLabelType(), 
			                                           strItem);
			break;

			case SHARE_HIERARCHY:
			operandItem = DataUtils.getHierarchyLabel (builderContext.getMetadataManager(),
			                                           strLabelType, 
			                                           builderContext.getDisplayLabelType(), 
                                                    strDimension, 
			                                           strItem);
			break;

         case SHARE_MEMBER_LEVEL:
         operandItem = DataUtils.getLevelLabel (builderContext.getMetadataManager(),
			                                       strLabelType, 
                                                builderContext.getDisplayLabelType(), 
                                                strDimension, 
                                                strItem);
			break;

			case SHARE_DIMENSION_MEMBER:
			case SHARE_MEMBER_DIM_MEMBER:
			// Member labels are resolved through the query context, not the metadata manager.
			operandItem = DataUtils.getDimensionMemberLabel (builderContext.getQueryContext(),
			                                                 strLabelType, 
			                                                 builderContext.getDisplayLabelType(),
                                                          strDimension, 
                                                          null,
			                                                 strItem);
			break;

			default:
			break;
		}
		
		return operandItem;
	}
	
	
	/**
	* Gets the operand type for the specified object.
	*
	* @param		source the object from which we want to infer the operand type.
	*
	* @return 	the operand type, -1 if unsuccessful
	*/	
	private int getOperandType (Object source)
	{
		// Sources are matched by identity, so each combo must be a distinct instance. A null
		// source matches the first combo field that is still null.
		if (source == m_cboMeasure)
			return SHARE_MEASURE;

		if (source == m_cboDimension)
			return SHARE_DIMENSION;

		if (source == m_cboDimensionMember)
			return SHARE_DIMENSION_MEMBER;

		if (source == m_cboHierarchy)
			return SHARE_HIERARCHY;

		if (source == m_cboMemberLevel)
			return SHARE_MEMBER_LEVEL;

		if (source == m_cboMemberDimMember)
			return SHARE_MEMBER_DIM_MEMBER;
	
		return -1;
	}
	
	
	/**
	* Gets the calculation step operand value of the specified type for the current step view instance.
	*
	* @param 	calcStep the calculation step from which we want to get the value.
	* @param 	nOperandType the operand type.
	*
	* @return 	the CalcValue instance associated with that operand type, null if not successful
	*/
	private CalcValue getOperandValue (CalcStep calcStep, int nOperandType)
	{
		// Only RelationshipShareStep holds these operands; any other step gives null.
		if (calcStep == null || !(calcStep instanceof RelationshipShareStep))
			return null;
		
		// Get the value based on the operand type
		switch (nOperandType)
		{
         case SHARE_MEASURE:
         return ((RelationshipShareStep) calcStep).getShareMeasure();
         
			case SHARE_DIMENSION:
			return ((RelationshipShareStep) calcStep).getShareDimension();

			case SHARE_DIMENSION_MEMBER:
			return ((RelationshipShareStep) calcStep).getShareDimensionMember();

			case SHARE_HIERARCHY:
			return ((RelationshipShareStep) calcStep).getShareHierarchy();
			
			case SHARE_MEMBER:
			return ((RelationshipShareStep) calcStep).getShareMember();
			
			case SHARE_MEMBER_TYPE:
			return ((RelationshipShareStep) calcStep).getShareMemberType();
			
			default:
		   return null;
		}
	}


	/**
	* Gets the string representation of the specified operand value
	*
	* @param 	calcValue the calc value object
	*
	* @return 	the string representation, null if unsuccessful.
	*/
	private String getOperandValue (CalcValue calcValue)
	{
		Enumeration dimList				= null;
		String		strValue				= null;
		String		strDimension		= null;
		String		strMeasDim			= null;
		OlapQDR		qdr					= null;

      if (calcValue == null)
         return null;
		
      // A QDR value is read back from its measure dimension when it has one, otherwise only if it
      // holds exactly one dimension. A QDR with several dimensions and no measure dimension gives
      // null.
      if (calcValue.getType() == (olapQdrClass == null ? (olapQdrClass = classForName ("oracle.dss.selection.OlapQDR")) : olapQdrClass))
		{
			qdr = (OlapQDR) calcValue.getValue();
			
			strMeasDim = qdr.getMeasureDim();
			if (strMeasDim != null)
			{
				strDimension = strMeasDim;
			}
			else if (qdr.size() == 1)
			{
				dimList = qdr.getDimensions();
				strDimension = (String) dimList.nextElement();
			}
			
			if (strDimension == null)
				return null;
			
			strValue = qdr.getDimMember (strDimension).toString();
			// An empty member string is treated the same as no value.
			if (strValue == null || strValue.length() == 0)
				return null;

			return new String (strValue);
		}
		
      // Any type other than a QDR or a String yields null.
      if (calcValue.getType() == (stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass))
			return new String ((String) calcValue.getValue());
		
		return null;
	}

	
	/**
	* Gets the id string associated with the currently selected item for the specified operand.
	* We are asuming that by the time this calss is used, the combo has been initialized and
	* therefore the user objects of its combo items are DimensionMember objects.
	*
	* @param		nOperandType the operand type
	*
	* @return 	the member string, null if unsuccessfull.
	*/
	private String getSelectedItem (int nOperandType)
	{
		BuilderCombo		operandCombo			= null;
		DimensionMember	selectedItem			= null;
      String            strMember          = null;
		
		// Get the combo associated with the operand.
		operandCombo = getOperandCombo (nOperandType);
		if (operandCombo == null)
			return null;
	   	
		// The selected item is cast to DimensionMember, so this relies on the combo having been
		// filled by initOperandData.
		selectedItem = (DimensionMember) operandCombo.getSelectedItem();
		if (selectedItem == null)
			return null;
		
		return selectedItem.getDimMemberID();
	}

	
   /**
    * Initialize the list of items shown by the dimension combo
    *
    * @return   true if the operation is successful, false otherwise.
    */
    private boolean initDimensionData()
    {
      boolean              bRetVal           = false;
      BuilderCombo         cboDimension      = null;
      CalcBuilderContext   builderContext    = null;
      CalcStep             calcStep          = null;
      int                  nIndex            = -1;
      MDDimension          mdDimension       = null;
      MDDimension[]        mdDimensionList   = null;
      MDHierarchy[]        mdHierarchyList   = null;
      MDMeasure            mdMeasure         = null;
      String               strDimensionID    = null;
      String               strDimensionDesc  = null;
      String               strMeasure        = null;
      Vector               listDimensions    = null;
      
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return false;
			
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
		if (calcStep == null)
			return false;
	
      // Get the combo instance.
      cboDimension = getOperandCombo (SHARE_DIMENSION);
      if (cboDimension == null)
         return false;
      
      // We need a measure to know which dimensions are valids.
      strMeasure = getSelectedItem (SHARE_MEASURE);
      // Dimensions are those of the selected measure, so the measure combo must be populated and
      // selected first.
      if (strMeasure == null || strMeasure.length() == 0)
         return false;
      else
      {
         // Retrieve the available dimensions associated with this step measure
         if (builderContext.getMetadataManager() == null)
            return false;
      
         listDimensions = new Vector();
         
         // Get the dimensions associated with the selected share measure
         try
         {
             // The measure is looked up by its unique ID, the value stored as the combo item ID.
             mdMeasure = builderContext.getMetadataManager().getMeasure ("Unique ID", strMeasure);
             if (mdMeasure == null)
                return false;
             
            // Dimensions
            String strSubObjectType = mdMeasure.getSubObjectType();
            if (strSubObjectType != null && strSubObjectType.equals("Calculation"))
            	mdMeasure.getUserObject("Persistence Object", "PERSISTENCE");
            
            mdDimensionList = mdMeasure.getDimensions();
            if (mdDimensionList == null)
             return false;
         }
         catch (MetadataManagerException mme)
         {
            // Metadata errors surface as a CalcBuilderRuntimeException carrying the "BIB-15014"
            // key.
            throw new CalcBuilderRuntimeException("BIB-15014", mme);
         }
        
         // Create the dimension list
         for (nIndex = 0; nIndex < mdDimensionList.length; nIndex++)
         {
             mdDimension = mdDimensionList[nIndex];
             if (mdDimension != null)
             {
               strDimensionID = new String (DataUtils.getMdObjectDesc (mdDimension, "dimName"));
               strDimensionDesc = new String (DataUtils.getMdObjectDesc (mdDimension, builderContext.getDisplayLabelType()));
               // Dimensions with an empty ID or an empty display label are left out of the list.
               if (strDimensionID.length() != 0 && strDimensionDesc.length() != 0)
                  listDimensions.addElement (new DimensionMember (strDimensionID, strDimensionDesc));
             }
         }
         // An empty dimension list still returns true, with the combo flushed and disabled, so the
         // hierarchy, level and member reloads that follow still run.
         if (listDimensions.size() == 0)
         {
            // No dimension associated with the measure.
            setInitializing (true);
            cboDimension.flushContents();
            cboDimension.setEnabled (false);
            setInitializing (false);
            return true;
         }
         else
         {
            // Populate the dimension combo.
            setInitializing (true);
            cboDimension.setEnabled (true);
            bRetVal = initOperandData (listDimensions, SHARE_DIMENSION, false);
            setInitializing (false);

            // Update the relative to elements.
            updateRelativeToElements();
            return true;
         }
      }
    }


	/**
	* Initializes the dimension member combo with the members of the step dimension.
	*
	* @return	true if the combo was populated, false otherwise.
	*/
	private boolean initDimensionMemberData() throws DataUtilException
	{
		boolean					bRetVal 			= false;
		BuilderCombo			cboDimensionMember= null;
		CalcBuilderContext	builderContext		= null;
      CalcStep 				calcStep				= null;
      Vector                  listDimMembers    = null;
      String               	strDimension      = null;
	
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return false;

		// Get the calculation step.
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
		if (calcStep == null)
			return false;
	
      // Get the combo instance.
      cboDimensionMember = getOperandCombo (SHARE_DIMENSION_MEMBER);
      if (cboDimensionMember == null)
         return false;
      
      // Get the step dimension.
		strDimension = calcStep.getDimension();

      bRetVal = false;
      if (strDimension != null && strDimension.length() > 0)
      {
         // Get the IDs of the Dimension Members
         listDimMembers = new Vector();
         
         bRetVal = DataUtils.getDimensionMembers (builderContext.getQueryContext(), strDimension,
                                                  null, null, builderContext.getDisplayLabelType(), listDimMembers);
      }
      if (!bRetVal || listDimMembers.size() == 0)
      {
         // No Dimension Member associated with the dimension.
         setInitializing (true);
         cboDimensionMember.flushContents();
         cboDimensionMember.setEnabled (false);
         setInitializing (false);
         
         // Unlike the other init methods, this returns false when the step dimension has no
         // members. In the non-measure layout that failure propagates through initStepViewData,
         // and initStepView empties the whole view. When the dimension is blank, listDimMembers
         // stays null, but the short-circuit on bRetVal keeps size() from being reached.
         return false;
      }
      else
      {
         // Populate the dimension member combo.
         setInitializing (true);
         cboDimensionMember.setEnabled (true);
         bRetVal = initOperandData (listDimMembers, SHARE_DIMENSION_MEMBER, false);
         setInitializing (false);

         // Update the relative to elements.
         updateRelativeToElements();
         
         return true;
      }
	}
	
	
	/**
	* Enable/disable the appropriate buttons based on the initialization state
	*/
	private boolean enableHierarchyMemberButtons(boolean bEnabled)
	{
		if (m_btnMemberTotal != null)
			m_btnMemberTotal.setEnabled (bEnabled);
		if (m_btnMemberParent != null)
			m_btnMemberParent.setEnabled (bEnabled);
			
		// Without hierarchies, Total and Parent are disabled and Member is forced. With
		// hierarchies, Total becomes the selection. Every hierarchy reload therefore overwrites
		// the user's Relative To choice. updateMemberOperand, run afterwards by updateData, puts
		// the stored choice back.
		if (!bEnabled)
		{
			if (m_btnMemberDimMember != null)
				m_btnMemberDimMember.setSelected (true);
		}
		else
		{
			if (m_btnMemberTotal != null)
				m_btnMemberTotal.setSelected (true);
		}
		
		return bEnabled;
	}


	/**
	* Initialize the list of items shown by the hierarchy combo
	*
	* @return 	true if the operation is successful, false otherwise.
	*/
	private boolean initHierarchyData()
	{
		boolean 					bRetVal 				= false;
		BuilderCombo			cboHierarchy		= null;
		CalcBuilderContext	builderContext		= null;
      CalcStep 				calcStep				= null;
      String               strDimension      = null;
      Vector               listHierarchies   = null;
	

		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return false;
	
      // Get the combo instance.
      cboHierarchy = getOperandCombo (SHARE_HIERARCHY);
      if (cboHierarchy == null)
         return false;
      
      // For a measure dimension, the dimension is the selected share dimension.
      if (m_bIsMeasureDimension)
	      strDimension = getSelectedItem (SHARE_DIMENSION);
      else
      {
			calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
			if (calcStep == null)
				return false;
	      strDimension = calcStep.getDimension();
      }

		// Get the hierarchies.
		bRetVal = false;
      if (strDimension != null && strDimension.length() > 0)
      {
         listHierarchies = new Vector();
         bRetVal = DataUtils.getHierarchies (builderContext.getMetadataManager(), 
                                             strDimension,
                                             builderContext.getDisplayLabelType(),
                                             listHierarchies);
      }
      // No hierarchies is not an error. The combo is flushed and disabled and true is returned,
      // which makes initOperand disable the Total and Parent buttons.
      if (!bRetVal || 0 == listHierarchies.size())
      {
         // No hierarchy associated with the dimension.
         setInitializing (true);
         cboHierarchy.flushContents();
         cboHierarchy.setEnabled (false);
         setInitializing (false);
         
         return true;
      }
      else
      {
			// Populate the hierarchy combo.
			setInitializing (true);
			cboHierarchy.setEnabled (true);
			bRetVal = initOperandData (listHierarchies, SHARE_HIERARCHY, false);
			setInitializing (false);
	      
			// Update the relative to elements.
			updateRelativeToElements();
			return true;
      }
	}
	
	
	/**
	* Initialize the Measure combo.
	*
	* @return 	true if the operation is successful, false otherwise.
	*/
	private boolean initMeasureData()
	{
      boolean					bRetVal 		   = false;
		boolean					bIsMeasureContext = false;
      CalcBuilderContext	builderContext  	= null;
      Vector					listMeasures 		= null;
		Vector					listMeasureContext= null;
		
		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return false;
	
		listMeasures = new Vector();
		
		// If there is a measure context, use it to populate the measure list. Otheriwse, all the measures available
		// will be shown.
		bIsMeasureContext = true;
		// A non-empty measure context limits the list to those measures. If it yields nothing,
		// every available measure is listed instead and the "more" item is no longer forced.
		listMeasureContext = builderContext.getMeasureContext();
		if (listMeasureContext != null && listMeasureContext.size() > 0)
		{
			bRetVal = DataUtils.getMeasuresLabel (builderContext.getMetadataManager(),
															  "dimName", 
															  builderContext.getDisplayLabelType(), 
															  listMeasureContext, listMeasures);
		}
		
		// bRetVal is still false here when there was no measure context, so the full measure list
		// is loaded in that case too.
		if (!bRetVal || listMeasures.size() == 0)
		{
			bRetVal = DataUtils.getMeasures (builderContext.getMetadataManager(), 
										  					  builderContext.getDisplayLabelType(),
												 		  	  listMeasures);
			bIsMeasureContext = false;
		}
				
		// Populated the combo.
		if (bRetVal && listMeasures.size() != 0)
		{
			setInitializing (true);
			bRetVal = initOperandData (listMeasures, SHARE_MEASURE, bIsMeasureContext);
			setInitializing (false);
	      
			// Update the relative to elements.
			updateRelativeToElements();
			return bRetVal;
		}
      
		// No measures at all makes the measure combo fail, which fails initStepViewData in the
		// measure layout.
		return false;
	}
	
	
	
	/**
	* Gets the adjusted list of levels for the specified hierarchy.
	* 
	* @param		metadataManager the metadata manager
	* @param		strHierarchy the current hierarchy
	*
	* @return	the list of levels for the specifed hierarchy.
	*/	
	private Vector getAdjustedLevels (MetadataManager metadataManager, String strHierarchy)
	{
		if (metadataManager == null || strHierarchy == null)
			return null;
			
		// A missing hierarchy or a metadata error yields 0 here, and getLevels then returns null
		// instead of a level list.
		int nLevelCount = getLevelCount (metadataManager, strHierarchy);
		// The comparison is strict, so a hierarchy with exactly as many levels as the threshold
		// keeps them all. Example with threshold 10 and level count 1: 6 levels gives 6, 10 levels
		// gives 10, 12 levels gives min(12, 1) = 1. A level count larger than the hierarchy cannot
		// raise the result.
		if (nLevelCount > getLevelThresholdCount())
			nLevelCount = Math.min (nLevelCount, getLevelCount());
					
		return getLevels (metadataManager, strHierarchy, nLevelCount);
	}
	
	
	/**
	* Gets the number of levels in a given hierarchy
	* 
	* @param		metadataManager the metadata manager
	* @param		strHierarchy the current hierarchy
	*
	* @return	the number of levels in the hierarchy.
	*/	
	private int getLevelCount (MetadataManager metadataManager, String strHierarchy)
	{
		int nLevelCount = 0;
		
		if (metadataManager == null || strHierarchy == null)
			return 0;
		try
		{
			// The hierarchy is looked up by unique ID, the same ID the hierarchy combo stores.
			MDHierarchy mdHierarchy = (MDHierarchy) metadataManager.getMDObject ("Unique ID", 
																								 				 strHierarchy, "Hierarchy");
			if (mdHierarchy != null)
			{
				MDLevel[] mdLevels = mdHierarchy.getLevels();
				nLevelCount = (mdLevels != null ? mdLevels.length : 0);
			}
			
			return nLevelCount;
		}
		catch (MetadataManagerException e)
		{
			// Metadata errors count as zero levels rather than propagating.
			return 0;
		}
	}
	
	
	/**
	* Gets a list of level ids for the specified metadata dimension and hierarchy.
	* 
	* @param		metadataManager the metadata manager
	* @param		strHierarchy the current hierarchy
	* @param		nLevels the number of subset of levels to return, -1 for all of the levels
	*
	* @return	the list of levels for the specifed hierarchy.
	*/	
	private Vector getLevels (MetadataManager metadataManager, String strHierarchy, int nLevels)
	{
		Vector vLevels = null;
		
		// nLevels of 0 returns null. -1 returns every level. Any other value is capped at the
		// hierarchy size. Example: 5 levels and nLevels 3 gives the first three level IDs.
		if (metadataManager == null || strHierarchy == null || nLevels == 0)
			return null;
		try
		{
			MDHierarchy mdHierarchy = (MDHierarchy) metadataManager.getMDObject ("Unique ID", 
																								 				 strHierarchy, "Hierarchy");
			if (mdHierarchy != null)
			{
				MDLevel[] mdLevels = mdHierarchy.getLevels();
				if (mdLevels != null && mdLevels.length > 0)
				{
					int nLevelCount = mdLevels.length;
					if (nLevels != -1)
						nLevelCount = Math.min (nLevels, mdLevels.length);
						
					vLevels = new Vector();
					for (int nIndex = 0; nIndex < nLevelCount; nIndex++)
					{
						// Null levels and levels without an ID are skipped, so the result can be
						// shorter than nLevels.
						if (mdLevels[nIndex] != null)
						{
							String strLevelID = mdLevels[nIndex].getUniqueID();
							if (strLevelID != null)
								vLevels.addElement (strLevelID);
						}
					}
				}
			}
			
			return vLevels;
		}
		catch (MetadataManagerException e)
		{
			return null;
		}
	}
	
	
	/**
	* Initializes the member combo of the Relative To panel.
	*
	* @return true if the operation is successful, false otherwise.
	*/
	private boolean initMemberDimMemberData() throws DataUtilException
	{
		boolean					bRetVal 			   = false;
		BuilderCombo			cboMemberDimMember= null;
		CalcBuilderContext	builderContext		   = null;
      CalcStep 				calcStep				   = null;
      Vector                  listDimMembers    	= null;
      String               	strDimension      	= null;
      String                  strHierarchy      	= null;
      int                     nLevels              = 0;
	

		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return false;
	
      // Get the combo instance.
      cboMemberDimMember = getOperandCombo (SHARE_MEMBER_DIM_MEMBER);
      if (cboMemberDimMember == null)
         return false;
      
      // Get the dimension.
      if (m_bIsMeasureDimension)
	      strDimension = getSelectedItem (SHARE_DIMENSION);
	   else
	   {
			calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
			if (calcStep == null)
				return false;
	      strDimension = calcStep.getDimension();
	   }

      // The hierarchy may be null here. getAdjustedLevels then returns null, and the member query
      // runs without a hierarchy or level list.
      strHierarchy = getSelectedItem (SHARE_HIERARCHY);

      bRetVal = false;
      if (strDimension != null && strDimension.length() > 0)
      {
			// Build the list of levels
			Vector vLevels = getAdjustedLevels (builderContext.getMetadataManager(), strHierarchy);
			if (vLevels != null)
				nLevels = vLevels.size();
         // Get the IDs of the Dimension Members
         listDimMembers = new Vector();
         
         bRetVal = DataUtils.getDimensionMembers (builderContext.getQueryContext(), strDimension,
                                                  strHierarchy, vLevels, builderContext.getDisplayLabelType(), listDimMembers);
      }
      if (!bRetVal || listDimMembers.size() == 0)
      {
         // No member associated with the dimension.
         setInitializing (true);
         cboMemberDimMember.flushContents();
         cboMemberDimMember.setEnabled (false);
         setInitializing (false);
         
         return true;
      }
      else
      {
         // Populate the member dim member combo.
         setInitializing (true);
         cboMemberDimMember.setEnabled (true);
				// Forces the "more" item whenever fewer levels were fetched than the hierarchy
				// holds, so deeper members stay reachable through the browser dialog. Example: 12
				// levels with the defaults fetches 1 level, and 1 < 12 adds "more". If the level
				// list came back null, nLevels stays 0 and "more" is forced unless the hierarchy
				// has no levels.
				boolean bForceMoreItem = (nLevels < getLevelCount (builderContext.getMetadataManager(), strHierarchy));
         bRetVal = initOperandData (listDimMembers, SHARE_MEMBER_DIM_MEMBER, bForceMoreItem);
         setInitializing (false);

         // Update the relative to elements.
         updateRelativeToElements();
         
         return true;
      }
	}
	
	
   /**
    * Initializes the level combo of the Relative To panel.
    *
    * @return true if the operation is successful, false otherwise.
    */
    private boolean initMemberLevelData()
    {
      boolean              bRetVal           = false;
      BuilderCombo         cboMemberLevel    = null;
      CalcBuilderContext   builderContext    = null;
      CalcStep             calcStep          = null;
      String               strDimension      = null;
      String               strHierarchy      = null;
      Vector               listLevels        = null;
    
    
      // Get the builder context.
      builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
      if (builderContext == null)
         return false;
      
      // Depending on the scope, the dimension id is the selected share dimension,
      // or the step dimension id.
      if (m_bIsMeasureDimension)
	      strDimension = getSelectedItem (SHARE_DIMENSION);
	   else
	   {
			calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
			if (calcStep == null)
				return false;
	      strDimension = calcStep.getDimension();
	   }

      strHierarchy = getSelectedItem (SHARE_HIERARCHY);

      bRetVal = false;
      // Levels need both a dimension and a selected hierarchy. Otherwise the list is treated as
      // empty.
      if (strDimension != null && strDimension.length() > 0 && strHierarchy != null && strHierarchy.length() > 0)
      {
         listLevels = new Vector();
         bRetVal = DataUtils.getLevels (builderContext.getMetadataManager(),
                                        strDimension,
                                        strHierarchy,
                                        builderContext.getDisplayLabelType(), 
                                        listLevels);
      }
      if (!bRetVal || listLevels.size() == 0)
      {
         // Flush and disable the combo because the hierarchy does not have a list of levels
         setInitializing (true);
         if (cboMemberLevel != null)
         {
            cboMemberLevel.flushContents();
            cboMemberLevel.setEnabled (false);
         }
         setInitializing (false);
         
         // An empty level list still returns true so the member reload that follows runs.
         return true;
      }
      else
      {
         // Populate the level combo box.
         setInitializing (true);
         if (cboMemberLevel != null)
            cboMemberLevel.setEnabled (true);
         bRetVal = initOperandData (listLevels, SHARE_MEMBER_LEVEL, false);
         setInitializing (false);

         // Update the relative to elements.
         updateRelativeToElements();
         
         return true;
      }
    }
	
	
   /**
    * Initialize the list of items shown by the specified combo
    *
    * @param      nOperandType the operand type
    *
    * @return   true if the operation is successful, false otherwise.
    */
    private boolean initOperand (int nOperandType) throws DataUtilException
    {
      boolean bRetVal = false;
      
      switch (nOperandType)
      {
         case SHARE_MEASURE:
         bRetVal = initMeasureData();
         break;
         
         case SHARE_DIMENSION:
         bRetVal = initDimensionData();
         break;
   
		   case SHARE_HIERARCHY:
		   bRetVal = initHierarchyData();
			// Hierarchy availability also decides whether Total and Parent can be chosen.
			enableHierarchyMemberButtons ((m_cboHierarchy != null ? m_cboHierarchy.isEnabled() : false));
		   break;
   
		   case SHARE_DIMENSION_MEMBER:
		   bRetVal = initDimensionMemberData();
		   break;
   
         case SHARE_MEMBER_LEVEL:
         bRetVal = initMemberLevelData();
         break;
      
         case SHARE_MEMBER_DIM_MEMBER:
         bRetVal = initMemberDimMemberData();
         break;
            
         // Operand types without a combo, such as SHARE_MEMBER and SHARE_MEMBER_TYPE, have nothing
         // to load and count as success.
         default:
         bRetVal = true;
         break;
      }
      
      return bRetVal;
    }
   
	
	/**
	* Intializes the combo associated with the specified operand type.
	*
	* @param		listMembers the operand list
	* @param		nOperandType the operand type
	* @param 	bForceMoreItem true to always add the more item
	*
	* @return 	true if the operation is successful, false otherwise.
	*/
	private boolean initOperandData (Vector listMembers, int nOperandType, boolean bForceMoreItem)
	{
		boolean				bRetVal 			 	= false;
		boolean				bCanAddMoreItem	= false;
		BuilderCombo		operandCombo		= null;
		int					nIndex				= -1;
		int               nCount            = -1;
		
		
		// An empty list returns false without flushing, so the combo keeps its old contents.
		// Callers flush it themselves when their list is empty.
		if (listMembers == null || listMembers.size() == 0)
			return false;
		
		// Get the combo associated with the operand
		operandCombo = getOperandCombo (nOperandType);
		if (operandCombo == null)
			return false;
			
	   // Fill in the combo.
		operandCombo.flushContents();
      // The combo holds at most its non-sticky item count, which is the context's popup item
      // count. Example: a count of 20 and 150 members gives 20 entries, plus "more" if allowed.
      nCount = operandCombo.getNonStickyItemCount();
      if (nCount > listMembers.size())
         nCount = listMembers.size();
		for (nIndex = 0; nIndex < nCount; nIndex++)
		{
			// Members are added as type 2. processComboEvent and setSelectedItem look selections
			// up by that type.
			operandCombo.addItem (listMembers.elementAt (nIndex), 
								  	  2,
								  	  null);
		}
		
		// Include the more item if allowed.
		if (bForceMoreItem)
			bCanAddMoreItem = true;
		else
			bCanAddMoreItem = operandCombo.canAddItemToCombo (listMembers, "more");
		// A forced "more" item is used when the list is known to be partial: a measure context, or
		// a limited number of levels. Otherwise the combo decides whether it is needed.
		if (bCanAddMoreItem)
		{
			operandCombo.addItem ("more", 
								  	  1, 
								  	  null);
		}
			
      // Initialize the combo.
		operandCombo.initializeContents();
		
		return true;
	}
	

	/**
	* Sets the calculation step operand value for the specified type from a given value.
	*
	* @param 	calcStep the calculation step into which we want to set the value.
	* @param 	nOperandType the operand type.
	* @param 	calcValue the CalcValue object that wraps the value.
	*
	* @return 	true if successful, false otherwise
	*/
	private boolean setOperandValue (CalcStep calcStep, int nOperandType, CalcValue calcValue)
	{
		boolean 	bRetVal 	  = false;
	
		// Returns false for any step that is not a RelationshipShareStep and for operand types not
		// listed.
		if (calcStep == null || !(calcStep instanceof RelationshipShareStep))
			return false;
		
		// Set the value based on the operand type
		switch (nOperandType)
		{
         case SHARE_MEASURE:
		   ((RelationshipShareStep) calcStep).setShareMeasure (calcValue);
         bRetVal = true;
         break;
         
         case SHARE_DIMENSION:
		   ((RelationshipShareStep) calcStep).setShareDimension (calcValue);
         bRetVal = true;
		   break;

		   case SHARE_DIMENSION_MEMBER:
			((RelationshipShareStep) calcStep).setShareDimensionMember (calcValue);
         bRetVal = true;
			break;

		   case SHARE_HIERARCHY:
		   ((RelationshipShareStep) calcStep).setShareHierarchy (calcValue);
         bRetVal = true;
		   break;

		   case SHARE_MEMBER:
		   ((RelationshipShareStep) calcStep).setShareMember (calcValue);
         bRetVal = true;
		   break;

		   case SHARE_MEMBER_TYPE:
		   ((RelationshipShareStep) calcStep).setShareMemberType (calcValue);
         bRetVal = true;
		   break;

		   default:
         bRetVal = false;
         break;
		}
		
		return bRetVal;
	}


	/**
	* Sets the selected combo item for the given operand.
	*
	* @param		nOperandType the operand type for which we want to select the item.
	* @param		strSelectedItem the string value of the selected item
	*
	* @return	true if the operation is successful, false otherwise.
	*/
	private boolean setSelectedItem (int nOperandType, String strSelectedItem)
	{
		boolean 					bRetVal 				= false;
		BuilderCombo			operandCombo 		= null;
      CalcStep 				calcStep				= null;
      DimensionMember      curMember         = null;
		int							nDefSelIndex		= -1;
      int                     nSelectedIndex    = -1;
      
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;
      
      if (!(calcStep instanceof RelationshipShareStep))
         return false;
         
		operandCombo = getOperandCombo (nOperandType);
		if (operandCombo == null)
			return false;
			
		// With no stored value, the default item is selected, but only if the combo has items;
		// calling setSelectedIndex on an empty combo is avoided.
		if (strSelectedItem == null || strSelectedItem.length() == 0)
		{
			// The selected item is a null string value, then display the default item for the combo.
			nDefSelIndex = getDefaultSelectedIndex (nOperandType);
			if (operandCombo.getItemCount() > 0)
				operandCombo.setSelectedIndex (nDefSelIndex);
		}
		else
		{
         // A stored value already in the list is selected by index.
         nSelectedIndex = Utils.getSelectedIndex (operandCombo.getListUserObjects (2), strSelectedItem);
         if (nSelectedIndex >= 0)
            operandCombo.setSelectedIndex (nSelectedIndex);
         else
         {
            // Get an object for the item
            curMember = getOperandItem (nOperandType, strSelectedItem, "dimName");
            // A stored value missing from the list is looked up and appended as a non-sticky item.
            // If the lookup fails, the current selection is left as it is.
            if (curMember != null)
               // implicitly add member to end of list
               operandCombo.replaceNonStickyItem (curMember, null);
         }
		}
		
		// Returns true whenever the combo exists, even if nothing could be selected.
		return true;
	}
	

	/**
	* Updates the calculation step values based on the current selected members.
   * This method shouldn't be called directly. The updateData() method is responsible 
   * to call this method for each operand.
	*
	* @param	nOperandType the operand type
	*
	* @return true if the operation if successful, false otherwise.
	*/
	protected boolean updateOperand (int nOperandType, boolean bUpdateUI)
	{
		boolean 					bRetVal 		   = false;
		BuilderCombo			operandCombo 	= null;
     	CalcStep 				calcStep				= null;
		CalcValue					calcValue			= null;
		String					strOperandValue= null;
		String					strDimension	= null;
		
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;
      
      if (!(calcStep instanceof RelationshipShareStep))
			return false;

		// Get the combo instance.
		operandCombo = getOperandCombo (nOperandType);
   
		// Reading direction: an operand without a combo in the current layout is skipped and still
		// counts as success.
		if (bUpdateUI)
		{
			// Read the operand value and reflect it on the panel.
			if (operandCombo == null)
				return true;
			
			// The specified operand value can be null if it has not been specified in the 
			// calculation step, or if the specified value is not currently available in the
			// metadata. The setSelectedItem() method takes care of those cases.

			setInitializing (true);
			
			calcValue = getOperandValue (calcStep, nOperandType);
			if (calcValue != null)
				strOperandValue = getOperandValue (calcValue);
			setSelectedItem (nOperandType, strOperandValue);
         
			setInitializing (false);
		}
		else
		{
			// Gets the selected member values and store them in the calculation step
			if (m_bIsMeasureDimension)
	         strDimension = getSelectedItem (SHARE_DIMENSION);
	      else
	         strDimension = calcStep.getDimension();
	      // Writing direction: an empty selection or a missing dimension makes buildOperandValue
	      // return null, and the operand is cleared in the step.
	      calcValue = buildOperandValue (nOperandType, getSelectedItem (nOperandType), strDimension);
			setOperandValue (calcStep, nOperandType, calcValue);
		}
		
		return true;
	}

	
	/**
	* Updates the calculation step values based on the current selected members.
   * This method shouldn't be called directly. The updateData() method is responsible 
   * to call this method for each operand.
	*
	* @return true if the operation if successful, false otherwise.
	*/
	protected boolean updateMemberOperand (boolean bUpdateUI)
	{
      BuilderCombo	operandCombo 	= null;
     	CalcStep 		calcStep			= null;
      CalcValue		member				= null;
      CalcValue		memberType			= null;
      String			strMember			= null;
      String			strMemberType		= null;
      String			strDimension		= null;
		
		// Get the calculation step.
      calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
      if (calcStep == null)
         return false;
      
      if (!(calcStep instanceof RelationshipShareStep))
         return false;
   
      if (bUpdateUI)
      {
         // Read the value of the previous member and member type and set the UI accordingly.
         // The member and member type values are retrieved separatly, but the UI of the
         // Level and Member radio button is somehow a compound information of both values.
         // So this is the reason why the member will be retrieved
         // more than once within the following statements.
         memberType = getOperandValue (calcStep, SHARE_MEMBER_TYPE);
         strMemberType = getOperandValue (memberType);
         
         operandCombo = getOperandCombo (SHARE_MEMBER_DIM_MEMBER);
         if (operandCombo == null)
            return false;
         
         // Member type strings are compared case-insensitively when read, but written exactly as
         // "Total", "Parent", "Level" and "DimMember". An unknown or missing type leaves the radio
         // selection made by the hierarchy reload.
         if (strMemberType != null)
         {
            if (strMemberType.equalsIgnoreCase ("Total"))
            	m_btnMemberTotal.setSelected (true);
            else if (strMemberType.equalsIgnoreCase ("Parent"))
            	m_btnMemberParent.setSelected (true);
            else if (strMemberType.equalsIgnoreCase ("Level"))
            {
               // A stored Level type is restored only when the level button exists.
               if (m_btnMemberLevel != null)
               {
            	   m_btnMemberLevel.setSelected (true);
                  member = getOperandValue (calcStep, SHARE_MEMBER);
                  strMember = getOperandValue (member);
                  setSelectedItem (SHARE_MEMBER_LEVEL, strMember);
               }
            }
            else if (strMemberType.equalsIgnoreCase ("DimMember"))
            {
            	m_btnMemberDimMember.setSelected (true);
               member = getOperandValue (calcStep, SHARE_MEMBER);
               strMember = getOperandValue (member);
               setSelectedItem (SHARE_MEMBER_DIM_MEMBER, strMember);
            }
         }
         updateRelativeToElements();
      }
      else
      {
         // Get the dimension.
         if (m_bIsMeasureDimension)
             strDimension = getSelectedItem (SHARE_DIMENSION);
          else
             strDimension = calcStep.getDimension();
         // Writing fails without a dimension, because every value built below needs one.
         if (strDimension == null || strDimension.length() == 0)
            return false;
            
         // Get the values of the selected member and member type and store them in the calc step
         if (m_btnMemberTotal.isSelected())
         {
         	// For Total and Parent, the member operand receives the same string value as the
         	// member type.
         	memberType = buildOperandValue (SHARE_MEMBER_TYPE, "Total", strDimension);
            setOperandValue (calcStep, SHARE_MEMBER, memberType);
            setOperandValue (calcStep, SHARE_MEMBER_TYPE, memberType);
         }
         else if (m_btnMemberParent.isSelected())
         {
         	memberType = buildOperandValue (SHARE_MEMBER_TYPE, "Parent", strDimension);
            setOperandValue (calcStep, SHARE_MEMBER, memberType);
            setOperandValue (calcStep, SHARE_MEMBER_TYPE, memberType);
         }
         else if (m_btnMemberLevel != null && m_btnMemberLevel.isSelected())
         {
         	// For Level and Member, the type is stored first, then the ID of the selected item
         	// from the matching combo.
         	memberType = buildOperandValue (SHARE_MEMBER_TYPE, "Level", strDimension);
            setOperandValue (calcStep, SHARE_MEMBER_TYPE, memberType);
            member = buildOperandValue (SHARE_MEMBER, getSelectedItem (SHARE_MEMBER_LEVEL), strDimension);
            setOperandValue (calcStep, SHARE_MEMBER, member);
         }
         else if (m_btnMemberDimMember.isSelected())
         {
         	memberType = buildOperandValue (SHARE_MEMBER_TYPE, "DimMember", strDimension);
            setOperandValue (calcStep, SHARE_MEMBER_TYPE, memberType);
            member = buildOperandValue (SHARE_MEMBER, getSelectedItem (SHARE_MEMBER_DIM_MEMBER), strDimension);
            setOperandValue (calcStep, SHARE_MEMBER, member);
         }
      }
		
		return true;
	}


	/**
	* Selects a list of measures to be used by the calculation step
	*/
	private void selectMultiMeasure()
	{
      boolean						bRetVal			 	    = false;
      CalcBuilderContext		builderContext		 		= null;
      CalcStep 					calcStep					 	= null;
		int							nIndex					 	= -1;
     	MultiMeasureDialog		multiMeasDlg			 	= null;
		String						itemSelected			= null;
		Vector						selectedMeasures  	= null;
		Vector						listMeasId			 	= null;

		// Get the builder context.
		builderContext = CalcBuilderUtils.toCalcBuilderContext (getBuilderContext());
		if (builderContext == null)
			return;
			
		// Get the calculation step.
		calcStep = CalcBuilderUtils.toCalcStep (getPanelContent());
		if (calcStep == null)
			return;
      
      // Create and set the multi measure dialog properties.
      multiMeasDlg = new MultiMeasureDialog (builderContext.getParentFrame());
      multiMeasDlg.setMetadataManager (builderContext.getMetadataManager());
      multiMeasDlg.setDisplayLabelType (builderContext.getDisplayLabelType());
      
      // Display the dialog box.
		bRetVal = multiMeasDlg.selectMultiMeasure (this, null);
      // A failed or cancelled dialog leaves the step's measure list unchanged.
      if (!bRetVal || multiMeasDlg.isCancelled())
         return;
		else
			selectedMeasures = multiMeasDlg.getSelectedMeasures();

		// Prepare the ID list.
		if (selectedMeasures == null || selectedMeasures.size() == 0)
		{
			// No selection clears the step's measure list.
			calcStep.setMeasures (null);
			return;
		}
		
		listMeasId = new Vector();
		for (nIndex = 0; nIndex < selectedMeasures.size(); nIndex++)
		{
			itemSelected = (String) selectedMeasures.elementAt (nIndex);
			// Null entries from the dialog are skipped.
			if (itemSelected != null)
			{
				listMeasId.addElement (new String (itemSelected));
			}
		}
		calcStep.setMeasures (listMeasId);
	}


	static Class classForName(String className)
	{
		// A missing class is rethrown as NoClassDefFoundError, so callers never see a null Class.
		try { return Class.forName(className); }
		catch (ClassNotFoundException e)
		{ throw new NoClassDefFoundError(e.getMessage()); }
	}

	
	protected ComboListener             m_cboListener = null;
   protected RelativeToButtonListener  m_relativeToButtonListener = null;
	
	private class ComboListener implements ActionListener
	{
	   public void actionPerformed (ActionEvent event)
	   {
	      // Checked exceptions cannot leave actionPerformed, so they are wrapped in a runtime
	      // exception with no message key.
	      try {processComboEvent (event);}
	      catch (Exception e) {throw new CalcBuilderRuntimeException (null, e);}
	   }
	}

	private class RelativeToButtonListener implements ActionListener
	{
	   public void actionPerformed (ActionEvent event)
	   {
	      updateRelativeToElements();
	   }
	}
	
	
  	
	/** Operand types used by the relationship share step. */
	private static final int	SHARE_MEASURE			 					= 2;
	/**
	 * The operand codes only select switch branches and combos within this view, so each must stay
	 * distinct.
	 */
	private static final int	SHARE_DIMENSION 				= 3;
	private static final int	SHARE_HIERARCHY 				= 7;
	private static final int	SHARE_MEMBER_LEVEL 			= 10;
	private static final int	SHARE_DIMENSION_MEMBER 	   = 5;
	private static final int	SHARE_MEMBER_DIM_MEMBER 	= 11;
	private static final int	SHARE_MEMBER 					= 8;
	private static final int	SHARE_MEMBER_TYPE 			= 9;

	
	/** Specifies the default selected item for the different combo type */
	private static final int	DEFAULT_STANDARD_ITEM_INDEX   = 0;
	/**
	 * Both combo kinds currently default to the first item.
	 */
	private static final int	DEFAULT_MEASURE_ITEM_INDEX    = 0;
	
	/** List of the different controls for the different share types */
   protected BuilderCombo              m_cboMeasure            = null;
	protected BuilderCombo              m_cboDimension          = null;
   protected BuilderCombo              m_cboDimensionMember    = null;
	protected BuilderCombo         		m_cboHierarchy       	= null;
   protected BuilderCombo              m_cboMemberLevel     	= null;
   protected BuilderCombo              m_cboMemberDimMember   = null;
   
   /** Control for the Relative To group panel */
   protected JRadioButton              m_btnMemberDimMember    = null;
   protected JRadioButton              m_btnMemberLevel        = null;
   protected JRadioButton              m_btnMemberParent       = null;
   protected JRadioButton              m_btnMemberTotal        = null;
	
	/** The various UI labels */
	protected JLabel						m_lblMeasure				    = null;
	protected JLabel						m_lblDimension			       = null;
	protected JLabel						m_lblDimensionMember		    = null;
	protected JLabel						m_lblHierarchy			       = null;
	protected JLabel						m_lblRelativeTo         	    = null;
	
	/** MultiMeasure button */	
	protected StandardButton			m_btnMultiMeasure				= null;
	
	/** The maximum number of levels for a hierarchy to qualify and retrieve all their levels/amebers */
	protected int							m_nLevelsThreshold				= 10;
	
	/** The number of levels to retrieve */
	protected int							m_nLevels							= 1;
	
	private boolean						m_bIsMeasureDimension		= false;

	/**
	 * Caches filled by the lookups in buildOperandValue and getOperandValue.
	 */
	private	static	Class				olapQdrClass						= null;
	private	static	Class				stringClass							= null;
}
