/*
 * Shows and edits the two operands of a simple arithmetic calc step (addition, subtraction,
 * multiplication or division), one row per operand, each with a label and an editable
 * BuilderCombo. initStepViewMembers must run first because it creates the combos: the panel
 * builders in initStepViewUI call methods on them, and initStepViewData returns false without
 * them. initStepViewData then fills both combos with either measures or dimension members and
 * records m_bIsMeasDim, which buildOperandValue later reads. updateData and the combo listener
 * move values between the combos and the step's left and right CalcValue operands. The inherited
 * initializing flag is raised whenever code changes a selection, so the listener does not write a
 * half-loaded state back into the step.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderRuntimeException;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.calculation.client.calcBuilder.ValidateHint;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.calculation.parser.gui.CalcParserUtil;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * This class represents the UI and data display logic to handle a SimpleMathCalcStep.
 * The view shows one row with a label and combo box for the left operand and
 * one row with a label and combo box for the right operand.
 */
public class SimpleMathCalcStepView extends DefaultCalcStepView implements StepView
{
		/**
		 * The combo box list for left operand.
		 */
	protected BuilderCombo m_cboLeftOperand = null;

		/**
		 * The combo box list for right operand.
		 */
	protected BuilderCombo m_cboRightOperand = null;

		/**
		 * The label to label the left operand.
		 */
	protected JLabel m_lblLeftOperand = null;

		/**
		 * The label to label the right operand.
		 */
	protected JLabel m_lblRightOperand = null;

		/**
		 * True if selected dimension is measure dimension.
		 */
	protected boolean m_bIsMeasDim = false;

	/**
	   Constructor for the SimpleMathCalcStepView object
	 */
	public SimpleMathCalcStepView() {}

	/**
	 * <b>Override of StepView</b>.
	 * Updates the UI from the data model (i.e. CalcStep) when bUpdateUI is
	 * true, otherwise updates the CalcStep from the UI.
	 *
	 * @see StepView#updateData
	 */
	public boolean updateData(boolean bUpdateUI)
	{
  	// The left operand is handled before the right, and the first failure returns at once, so a
  	// failed left operand leaves the right one unchanged in either direction.
  	boolean bRetVal = false;
	  //
  	bRetVal = updateOperand(CalcStep.OPERAND_LEFT, bUpdateUI);
		if(!bRetVal)
			return bRetVal;
		//
  	bRetVal = updateOperand(CalcStep.OPERAND_RIGHT, bUpdateUI);
		if(!bRetVal)
			return bRetVal;
		//
		return true;
	}

	/**
	 * <b>Override of AttributeView</b>.
	 * Validates the contents of this view.
	 */
	public boolean validateContents(Object hintValidate)
	{
		// Returns false without throwing when there is no context, no step, or a step that is not
		// a SimpleMathCalcStep. hintValidate must be a non-null ValidateHint, because it is cast
		// and read without a check.
		boolean			 	  bRetVal				= false;
		CalcBuilderContext	  builderContext 		= null;
		CalcParser            calcParser     		= null;
		CalcStep              calcStep       		= null;
		String                strExpression  		= null;
		int			  		  nWizardState 			= -1;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
    	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    	if(calcStep == null)
			return false;
		//
    	if(!(calcStep instanceof SimpleMathCalcStep))
			return false;
		//
	    nWizardState = ((ValidateHint)hintValidate).getWizardState();
		//
		if(nWizardState == 2001)
			return true;
		//
		calcParser = CalcBuilderUtils.createCalcParser(builderContext);
		// The step counts as valid only if a parser can be created and renders the step to a
		// non-null expression. If createCalcParser yields null, strExpression stays null and
		// validation fails.
		if(calcParser != null)
			strExpression = calcParser.toString(calcStep, "dimName");
		//
		bRetVal = false;

		if(strExpression != null)
			bRetVal = true;
		//
		// a division step must not divide by zero
    	if(bRetVal && calcStep.getType() == CalcStep.CALCTYPE_DIVISION)
		{
  			// Only the right operand is checked for zero.
  			CalcValue 	calcValue = ((SimpleMathCalcStep)calcStep).getRightOperand();
			// The left operand is never checked for zero. For example, a division whose right
			// operand isValueZero reports as zero fails here even when the expression rendered.
			bRetVal = !isValueZero(calcValue);
		}
		//
	    if(!bRetVal)
		{
			// Every failure past the wizard-state check is reported by throwing. Callers therefore
			// see either true or a CalcBuilderRuntimeException, never false, from this point.
			throw new CalcBuilderRuntimeException("BIB-15017", null);

		}
		// Only reached with bRetVal true.
		return bRetVal;
	}

	/**
	 * <b>Override of StepView</b>.
	 * Initializes data needed by the operand combo boxes.
	 * @see StepView#initStepViewData
	 */
	public boolean initStepViewData()
	{
		// Needs the combos from initStepViewMembers and a step with a non-empty dimension name.
		// Otherwise it returns false before touching any data.
		boolean			 	  bRetVal				= false;
		boolean		          bIsMeasDim			= false;
		CalcBuilderContext	  builderContext 		= null;
		CalcStep              calcStep       		= null;
		String				  strDimension   		= null;
		//
		if(m_cboLeftOperand == null || m_cboRightOperand == null)
			return false;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
    	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    	if(calcStep == null)
			return false;
		//
    	if(!(calcStep instanceof SimpleMathCalcStep))
			return false;
		//
		strDimension = new String();
		strDimension = calcStep.getDimension();
		//
 		if(strDimension == null || strDimension.length() == 0)
			return false;
		//
		m_bIsMeasDim = DataUtils.isMeasureDimension(null, builderContext.getMetadataManager(),
																				  	   		strDimension);
		//
		try
		{
 			// m_bIsMeasDim is kept in the field because buildOperandValue reads it later to decide
 			// how to key the QDR and how to wrap typed text. This method must therefore run before
 			// updateData(false). Any exception thrown while loading data is wrapped in a
 			// CalcBuilderRuntimeException.
 			if(m_bIsMeasDim)
				bRetVal = initMeasDimData(calcStep);
			else
				bRetVal = initDimensionData(strDimension, calcStep);
		}
		catch(Exception e)
		{
			throw new CalcBuilderRuntimeException("BIB-15016", e);
		}
		//
		return bRetVal;
	}

	/**
	 * <b>Override of StepView</b>.
	 * Builds the UI for this object
	 */
	public boolean initStepViewUI()
	{
		// The superclass UI is built first, and a failure there stops the build. This view then
		// stacks the two operand rows vertically.
		boolean					  bRetVal		  		    	= false;
		JPanel			          panelLeftOperand 			= null;
		JPanel			          panelRightOperand 		= null;
		Vector					  listLabels            	= null;
		//
		bRetVal = super.initStepViewUI();
		if(!bRetVal)
			return bRetVal;
		//
		setAlignmentX(Component.LEFT_ALIGNMENT);
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		//
 		panelLeftOperand = getLeftOperandPanel();
		if(panelLeftOperand == null)
			return false;
		//
		panelLeftOperand.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		// BoxLayout on the Y axis aligns children by their alignmentX, so both rows use
		// LEFT_ALIGNMENT to sit flush. The empty border adds 2 pixels above and below each row.
		panelLeftOperand.setAlignmentX(Component.LEFT_ALIGNMENT);
		//
 		panelRightOperand = getRightOperandPanel();
		if(panelRightOperand == null)
			return false;
		//
		panelRightOperand.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		panelRightOperand.setAlignmentX(Component.LEFT_ALIGNMENT);
		//
		add(panelLeftOperand);
		add(panelRightOperand);
   		//
		listLabels = new Vector();
		listLabels.addElement(m_lblLeftOperand);
		listLabels.addElement(m_lblRightOperand);
		// The labels are collected only after both panel builders have run, because those builders
		// are what assign m_lblLeftOperand and m_lblRightOperand.
		Utils.updateComponentWidth(listLabels);
		//
		return true;
	}

	/**
	 * <b>Provides</b>.
	 * Gets the selection index of the combo box to be selected initially.
	 */
	protected int getDefaultSelectedIndex(int nOperandType, CalcStep calcStep)
	{
		// The left operand always defaults to index 0. The right operand defaults to index 1 when
		// getListUserObjects(2) returns more than one entry, so a fresh step with two or more
		// members starts with different items selected on each side. A missing combo or an unknown
		// operand type gives 0.
		BuilderCombo 		   			cboOperand        	= null;
		Vector					        listUserObjects		= null;
		//
		cboOperand = getOperandCombo(nOperandType, calcStep);
		if(cboOperand == null)
			return 0;
		//
		if(CalcStep.OPERAND_LEFT == nOperandType)
		{
			//select the first selectable item.
			return 0;
		}
		else if(CalcStep.OPERAND_RIGHT == nOperandType)
		{
    		// The list returned here is dereferenced without a null check.
    		listUserObjects = cboOperand.getListUserObjects(2);
             // select the second selectable item by default if exists,
			// otherwise, select the first one.
			if(listUserObjects.size() > 1)
				return 1;
			else
				return 0;
		}
		else
			return 0;
	}


	/**
	 * <b>Provides</b>.
	 * Creates the left operand panel to be used as a presentation item.
	 */
	protected JPanel getLeftOperandPanel()
	{
		// Returns null when there is no builder context. m_cboLeftOperand must already exist,
		// because its size is set and it is added directly.
		CalcBuilderContext		  builderContext		= null;
		JPanel          		  panelLeftOperand 		= null;
		Dimension		  		  sizeParent    		= null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return null;
		//
		sizeParent = builderContext.getSize();
		//
 		panelLeftOperand = new JPanel();
 		panelLeftOperand.setLayout(new BoxLayout(panelLeftOperand, BoxLayout.X_AXIS));
		//
 		m_lblLeftOperand = getLeftOperandTitle(SwingConstants.LEFT);
        //
		if(sizeParent != null)
		{
			// The combo width is fixed at one third of the context width, for example 200 when the
			// width is 600, and its height stays at its own preferred height. Setting preferred,
			// minimum and maximum to the same size stops BoxLayout from stretching it. If the
			// context has no size, the combo keeps its natural size.
			m_cboLeftOperand.setPreferredSize(new Dimension(sizeParent.width / 3,
						                m_cboLeftOperand.getPreferredSize().height));
			m_cboLeftOperand.setMinimumSize(m_cboLeftOperand.getPreferredSize());
			m_cboLeftOperand.setMaximumSize(m_cboLeftOperand.getPreferredSize());
		}
		//
		panelLeftOperand.add(m_lblLeftOperand);
		// A 4-pixel gap separates the label from the combo. The glue added after the combo absorbs
		// the spare width, which keeps both pinned to the left.
		panelLeftOperand.add(Box.createRigidArea(new Dimension(4, 0)));
		panelLeftOperand.add(m_cboLeftOperand);
		panelLeftOperand.add(Box.createHorizontalGlue());
		//
		DataUtils.setLabelFor(m_lblLeftOperand, m_cboLeftOperand);
		return panelLeftOperand;
	}

	/**
	 * <b>Provides</b>.
	 * Creates the left operand title label to be used as a presentation item.
	 */
	protected JLabel getLeftOperandTitle(int horizontalAlignment)
	{
		// Maps the step type to a resource key for this operand's caption. Any other step type
		// leaves strKey null, and so does a string lookup that returns null; in both cases the
		// method returns null instead of a label.
		JLabel	      		  	jLabel                  				= null;
		int                   	nType									= -1;
		String 	       		  	strKey				            		= null;
		String 	       		  	strValue                   				= null;
		CalcStep              	calcStep                				= null;
		//
    	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    	if(calcStep == null)
			return null;
		//
		nType = calcStep.getType();
   		//
		switch(nType)
		{
			case CalcStep.CALCTYPE_ADDITION:
				strKey = "AdditionLeftOp";
	 			break;
			//
			case CalcStep.CALCTYPE_DIVISION:
				strKey = "DivisionLeftOp";
	 			break;
			//
			case CalcStep.CALCTYPE_MULTIPLICATION:
				strKey = "MultiplicationLeftOp";
	 			break;
			//
			case CalcStep.CALCTYPE_SUBTRACTION:
				strKey = "SubtractionLeftOp";
	 			break;
			//
		}
		//
		if(strKey != null && strKey.length() > 0)
			strValue = CalcBuilder.getIntlString(strKey);
		//
		if(strValue != null)
			jLabel = DataUtils.getLabel(strValue, horizontalAlignment);
		//
		return jLabel;
	}

	/**
	 * <b>Provides</b>.
	 * Creates the right operand panel to be used as a presentation item.
	 */
	protected JPanel getRightOperandPanel()
	{
		// Mirrors getLeftOperandPanel for the right operand, using the same one-third width rule
		// and the same 4-pixel gap. m_cboRightOperand must already exist.
		CalcBuilderContext		  builderContext		= null;
		JPanel          		  panelRightOperand 	= null;
		Dimension		  		  sizeParent    		= null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return null;
		//
		sizeParent = builderContext.getSize();
		//
 		panelRightOperand = new JPanel();
 		panelRightOperand.setLayout(new BoxLayout(panelRightOperand, BoxLayout.X_AXIS));
		//
 		m_lblRightOperand = getRightOperandTitle(SwingConstants.LEFT);
		//
		if(sizeParent != null)
		{
			m_cboRightOperand.setPreferredSize(new Dimension(sizeParent.width / 3,
						                m_cboRightOperand.getPreferredSize().height));
			m_cboRightOperand.setMinimumSize(m_cboRightOperand.getPreferredSize());
			m_cboRightOperand.setMaximumSize(m_cboRightOperand.getPreferredSize());
		}
		//
		panelRightOperand.add(m_lblRightOperand);
		panelRightOperand.add(Box.createRigidArea(new Dimension(4, 0)));
		panelRightOperand.add(m_cboRightOperand);
		panelRightOperand.add(Box.createHorizontalGlue());
		//
		DataUtils.setLabelFor(m_lblRightOperand, m_cboRightOperand);
		//
		return panelRightOperand;
	}

	/**
	 * <b>Provides</b>.
	 * Creates the right operand title label to be used as a presentation item.
	 */
	protected JLabel getRightOperandTitle(int horizontalAlignment)
	{
		// Same mapping as getLeftOperandTitle, but with the right-operand resource keys. Step
		// types outside the four cases give a null label.
		JLabel	      		  	jLabel                  				= null;
		int                   	nType									= -1;
		String 	       		  	strKey				            		= null;
		String 	       		  	strValue                   				= null;
		CalcStep              	calcStep                				= null;
		//
    	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    	if(calcStep == null)
			return null;
		//
    	nType = calcStep.getType();
   		//
		switch(nType)
		{
			case CalcStep.CALCTYPE_ADDITION:
				strKey = "AdditionRightOp";
	 			break;
			//
			case CalcStep.CALCTYPE_DIVISION:
				strKey = "DivisionRightOp";
	 			break;
			//
			case CalcStep.CALCTYPE_MULTIPLICATION:
				strKey = "MultiplicationRightOp";
	 			break;
			//
			case CalcStep.CALCTYPE_SUBTRACTION:
				strKey = "SubtractionRightOp";
	 			break;
			//
		}
		//
		if(strKey != null && strKey.length() > 0)
			strValue = CalcBuilder.getIntlString(strKey);
		//
		if(strValue != null)
			jLabel = DataUtils.getLabel(strValue, horizontalAlignment);
		//
		return jLabel;
	}

	/**
	 * <b>Override of DefaultCalcStepView</b>.
	 * Initializes the component members for this class.
	 * @see DefaultCalcStepView#initStepViewMembers
	 */
	protected boolean initStepViewMembers()
	{
		// The pop-up item count is read before the superclass members are initialised. That count
		// later caps how many members initOperandData loads into each combo.
		CalcBuilderContext		  builderContext		= null;
		int						  nPopupItemCount		= -1;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
		nPopupItemCount = builderContext.getPopupItemCount();
		super.initStepViewMembers();
		//
		if(m_cboLeftOperand == null)
		{
			// Each combo is created only while its field is null. Repeated calls therefore keep
			// the existing combos, their contents and their single listener instead of adding
			// more.
			m_cboLeftOperand = new BuilderCombo();
			m_cboLeftOperand.setEnabled(true);
			m_cboLeftOperand.setEditable(isLeftOperandEditable());
			m_cboLeftOperand.setNonStickyItemCount(nPopupItemCount);

		    // Each combo gets its own MemberComboListener instance. The listener works out which
		    // operand fired by comparing the event source with the two fields.
		    m_cboLeftOperand.addUserListener(new MemberComboListener());
		}
		//
		if(m_cboRightOperand == null)
		{
			m_cboRightOperand = new BuilderCombo();
			m_cboRightOperand.setEnabled(true);
			m_cboRightOperand.setEditable(isRightOperandEditable());
			m_cboRightOperand.setNonStickyItemCount(nPopupItemCount);

			m_cboRightOperand.addUserListener(new MemberComboListener());
		}
		//
		return true;
	}

	/**
	 * <b>Provides</b>.
	 * Whether the left operand combo list is editable.
	 */
	protected boolean isLeftOperandEditable()
	{
		// Always true here. It is read only once, when initStepViewMembers creates the combo, so
		// an override must be in place before that call.
		return true;
	}

	/**
	 * <b>Provides</b>.
	 * Whether the right operand combo list is editable.
	 */
	protected boolean isRightOperandEditable()
	{
		// Same as isLeftOperandEditable, but for the right combo.
		return true;
	}

	/**
	 * <b>Provides</b>.
	 * Updates the combo box of the operand type from the CalcStep when bUpdateUI
	 * is true, otherwise stores the combo selection into the CalcStep.
	 */
	protected boolean updateOperand(int nOperandType, boolean bUpdateUI)
	{
		// With bUpdateUI true, selects the combo item that matches the step's operand. With it
		// false, converts the current selection into a CalcValue and stores it in the step.
		// Returns false for a combo with no items, so the UI direction only works after
		// initStepViewData has filled the combos.
		BuilderCombo                  operandCombo					= null;
		CalcBuilderContext	  		  builderContext 				= null;
		CalcStep                      calcStep       				= null;
		CalcValue                     calcValue                     = null;
		DimensionMember				  curMember						= null;
		int                           nSelectedIndex                = -1;
		int                           nItemCount                    = -1;
		int                           nDefSelIndex					= -1;
		Object						  objSelected					= null;
		String            			  strOperandValue               = null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
    	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    	if(calcStep == null)
			return false;
		//
    	if(!(calcStep instanceof SimpleMathCalcStep))
			return false;
		//
		operandCombo = getOperandCombo(nOperandType, calcStep);
		if(operandCombo == null)
			return false;
		//
		nItemCount = operandCombo.getItemCount();
 		if(0 == nItemCount)
			return false;
		//
    	if(bUpdateUI)
		{
 			// Selection changes below would fire MemberComboListener. The flag makes the listener
 			// return early, so loading the UI does not write back into the step.
 			setInitializing(true);
			//
			nDefSelIndex = getDefaultSelectedIndex(nOperandType, calcStep);
			//
			calcValue = getOperandValue(calcStep, nOperandType);
   			// An empty string means the operand is unset or is not something getOperandValue can
   			// render, such as a QDR with two dimensions. In that case the default index from
   			// getDefaultSelectedIndex is used.
   			strOperandValue = getOperandValue(calcValue);
			if(strOperandValue == null || strOperandValue.length() == 0)
			{
				operandCombo.setSelectedIndex(nDefSelIndex);
			}
			else
			{
   				// Long and Float operands are selected by their text. For example, a Long 5
   				// selects "5".
   				if(Float.class == calcValue.getType() || Long.class == calcValue.getType())
					operandCombo.setSelectedItem(strOperandValue);
				else if(QDR.class == calcValue.getType())
				{
 					// A QDR operand is looked up among the member items by its member string. When
 					// it is absent, the member is fetched from the query context and put into the
 					// combo through replaceNonStickyItem; the method makes no explicit selection
 					// call afterwards.
 					nSelectedIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2),
																			  strOperandValue);
					if(nSelectedIndex >= 0)
						operandCombo.setSelectedIndex(nSelectedIndex);
					else
					{
						//try to add
						curMember = DataUtils.getDimensionMemberLabel(builderContext.getQueryContext(),
																	  "dimName",
																	  builderContext.getDisplayLabelType(),
																	  calcStep.getDimension(), null,
																	  strOperandValue);
						if(curMember != null)
							operandCombo.replaceNonStickyItem(curMember, null);
					}
				}
				else
					operandCombo.setSelectedItem(strOperandValue);
			}
			// Restored on every path through the UI branch, since no branch above returns early.
			setInitializing(false);
		}
		else
		{
			// The selected object may be a member item or typed text, and buildOperandValue
			// handles both. Its result is passed to setOperandValue as is, even when it is null.
			calcValue = buildOperandValue(calcStep.getDimension(),
										  getSelectedMember(nOperandType, calcStep));
			//
			setOperandValue(calcStep, nOperandType, calcValue);
		}
		return true;
	}

	/**
	 * Builds an operand value from the selected combo item.
	 * @param strDimension - dimension name
	 * @param operandValue - a DimensionMember or a string to represent an operand value.
	 * @return computed operand value.
	 */
	private CalcValue buildOperandValue(String strDimension, Object operandValue)
	{
		// The method tries two paths in turn. First it casts the operand to DimensionMember and
		// builds a one-pair QDR. For example, dimension Geography with member ID US gives the pair
		// Geography to US. A String fails the cast, and so does any exception inside the try; both
		// fall through to parsing. There the text is parsed first as given, with the numeric
		// option set. If that yields null, it is wrapped by CalcParserUtil as a measure or a
		// dimension member and parsed again with the CALCPARSER_TOCALCVALUE option set.
		CalcBuilderContext		  builderContext		= null;
		CalcParser                calcParser        	= null;
		CalcValue                 calcValue         	= null;
		DimensionMember           dimensionMember   	= null;
		DimensionMember           measure         		= null;
		Float                     fValue            	= null;
		Long                      lValue            	= null;
		String              	  strMeasureDim     	= null;
		String                    strOperandValue   	= null;
		String                    strParse          	= null;
		QDR                       qdr               	= null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return null;
		//
 		if(strDimension == null || operandValue == null ||
		   builderContext.getMetadataManager() == null)
			return null;
		//
		try
		{
			dimensionMember = (DimensionMember)operandValue;
			qdr = new QDR();
			//
			if(m_bIsMeasDim)
			{
  				measure = DataUtils.getMeasureDimension(null,
											  			builderContext.getMetadataManager(),
															builderContext.getDisplayLabelType());
 				// On the member path, a missing measure dimension or ID returns null at once,
 				// without trying the string path.
 				if(measure == null)
					return null;
				//
				strMeasureDim = measure.getDimMemberID();
				if(strMeasureDim == null)
					return null;
				//
				qdr.setMeasureDim(strMeasureDim);
 				// For a measure dimension the pair is keyed by the measure dimension ID from
 				// metadata, not by strDimension, and that ID is also set as the QDR's measure
 				// dimension.
 				qdr.addDimMemberPair(strMeasureDim, dimensionMember.getDimMemberID());
			}
			else
				qdr.addDimMemberPair(strDimension, dimensionMember.getDimMemberID());
			//
			calcValue = new CalcValue(qdr, QDR.class);
			//
			return calcValue;
		}
		catch(Exception e)
		{
			// a typed-in string fails the cast and is parsed below
		}
		//
		if(!(operandValue instanceof String))
			return null;
		//
		strOperandValue = (String)operandValue;
		//
		calcParser = CalcBuilderUtils.createCalcParser(builderContext);

		// first parse the string as it is, then as a member of the dimension
        calcParser.setOption(CalcParser.CALCPARSER_TOCALCVALUENUMERIC, true);
		//
		calcValue = calcParser.toCalcValue(strOperandValue, builderContext.getDisplayLabelType(),
									   	   "dimName");
		//
        calcParser.setOption(CalcParser.CALCPARSER_TOCALCVALUENUMERIC, false);
		//
 		if(calcValue == null)
		{
			// CALCPARSER_TOCALCVALUENUMERIC is already switched back off before this second parse,
			// and CALCPARSER_TOCALCVALUE is switched off after it, so each parse runs with only its
			// own option set.
			calcParser.setOption(CalcParser.CALCPARSER_TOCALCVALUE, true);
			//
			if(m_bIsMeasDim)
				strParse = CalcParserUtil.buildMeasure(strOperandValue);
			else
				strParse = CalcParserUtil.buildDimensionMember(strDimension, strOperandValue);
			//
			calcValue = calcParser.toCalcValue(strParse, builderContext.getDisplayLabelType(),
							   	   		       "dimName");
			//
			calcParser.setOption(CalcParser.CALCPARSER_TOCALCVALUE, false);
		}
		calcParser = null;
		//
		return calcValue;
	}

	/**
	 * <b>Provides</b>.
	 * Gets the operand string from a CalcValue.
	 */
	private String getOperandValue(CalcValue value)
	{
		// Returns the text of an operand for matching against combo items, or null when it cannot
		// be rendered. A missing builder context returns null even for numbers.
		CalcBuilderContext		  builderContext	= null;
		Enumeration               dimensions		= null;
		QDR                       qdrValue			= null;
		QDRMember                 dimensionMember	= null;
		String			  		  strDimension   	= null;
		String            		  strOperandValue   = null;
		//
		if(value == null)
			return null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return null;
		//
		if(value.getType() == Long.class)
			return ((Long)value.getValue()).toString();

		if(value.getType() == Float.class)
			return ((Float)value.getValue()).toString();
		//
		if(QDR.class == value.getType())
		{
			// A QDR is rendered only when it holds exactly one dimension and that member's
			// getType() is 0. Any other QDR falls through to null, which makes updateOperand use
			// the default index.
			qdrValue = (QDR)value.getValue();
			//
			if(1 == qdrValue.size())
        	{
				dimensions = qdrValue.getDimensions();
				strDimension = (String)dimensions.nextElement();
				//
	 			if(strDimension != null)
					dimensionMember = qdrValue.getDimMember(strDimension);

				if(dimensionMember != null)
				{
                    if(0 == dimensionMember.getType())
						return dimensionMember.toString();
				}
        	}
		}
		return null;
	}

	/**
	 * <b>Provides</b>.
	 * To get a BuilderCombo by the given operand type.
	 * @param nOperandType - OPERAND_LEFT for the left operand, OPERAND_RIGHT for the right operand.
	 * @param calcStep - a CalcStep instance.
	 * @return a BuilderCombo instance.
	 */
	private BuilderCombo getOperandCombo(int nOperandType, CalcStep calcStep)
	{
		// calcStep is not consulted; only OPERAND_LEFT and OPERAND_RIGHT map to a combo, and any other type gives null.
		switch(nOperandType)
		{
			case CalcStep.OPERAND_LEFT:
				return m_cboLeftOperand;

			case CalcStep.OPERAND_RIGHT:
				return m_cboRightOperand;
		}
		return null;
	}

	/**
	 * <b>Provides</b>.
	 * To get an operand type by a given operand-contained component.
	 * @param source - the component that fired the event.
	 * @return OPERAND_LEFT for the left operand, OPERAND_RIGHT for the right operand, -1 otherwise.
	 */
	private int getOperandType(Object source)
	{
		// Matches by identity against the two combo fields. It returns -1 for any other source,
		// and the listener then ignores the event.
		if(source == m_cboLeftOperand)
			return CalcStep.OPERAND_LEFT;
		else if(source == m_cboRightOperand)
			return CalcStep.OPERAND_RIGHT;
		else
			return -1;
	}

	/**
	 * <b>Provides</b>.
	 * Gets the operand value from the given CalcStep by the operand type.
	 */
	private CalcValue getOperandValue(CalcStep calcStep, int nOperandType)
	{
		// Any operand type other than left or right yields null.
		if(calcStep == null || !(calcStep instanceof SimpleMathCalcStep))
			return null;
		//
		switch(nOperandType)
		{
			case CalcStep.OPERAND_LEFT:
				return ((SimpleMathCalcStep)calcStep).getLeftOperand();

			case CalcStep.OPERAND_RIGHT:
				return ((SimpleMathCalcStep)calcStep).getRightOperand();
		}
		return null;
	}

	/**
	 * <b>Provides</b>.
	 * Gets the selected item from the combo for this operand type.
	 */
	private Object getSelectedMember(int nOperandType, CalcStep calcStep)
	{
		// For an editable combo the selected item can be text the user typed instead of a member
		// object.
		BuilderCombo operandCombo 	= null;
		//
		operandCombo = getOperandCombo(nOperandType, calcStep);
		if(operandCombo == null)
			return null;
		//
		return operandCombo.getSelectedItem();
	}

	/**
	 * <b>Provides</b>.
	 * Initializes data for a dimension.
	 */
	private boolean initDimensionData(String strDimension, CalcStep calcStep)
																					   		throws DataUtilException
	{
		// Loads every member of the dimension and gives the same list to both combos, leaving it
		// to each combo whether to add the "more" entry. A DataUtilException from the member
		// lookup propagates to initStepViewData.
		boolean				  bRetVal						= false;
		CalcBuilderContext	  builderContext 			  	= null;
		Vector				  listDimMembers			  	= null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
 		listDimMembers = new Vector();
 		bRetVal = DataUtils.getDimensionMembers(builderContext.getQueryContext(), strDimension, null, null,
  							    			    builderContext.getDisplayLabelType(), listDimMembers);
 		//
 		if(bRetVal && 0 != listDimMembers.size())
		{
			// Every return inside this block first clears the initializing flag. If the flag were
			// left set, the listener would ignore all later user changes.
			setInitializing(true);
			bRetVal = initOperandData(listDimMembers, CalcStep.OPERAND_LEFT, false, calcStep);
 			if(!bRetVal)
			{
				setInitializing(false);
				return bRetVal;
			}
			bRetVal = initOperandData(listDimMembers, CalcStep.OPERAND_RIGHT, false, calcStep);
 			if(!bRetVal)
			{
				setInitializing(false);
				return bRetVal;
			}
			setInitializing(false);
			return true;
		}
		//
		return false;
	}

	/**
	 * <b>Provides</b>.
	 * Initializes data for a measure dimension.
	 */
	private boolean initMeasDimData(CalcStep calcStep)
	{
		// Prefers the measures listed in the builder's measure context. It falls back to all
		// measures when that context is empty, the label lookup fails, or the lookup yields
		// nothing. bIsMeasureContext stays true only when the context list was used, and in that
		// case the "more" entry is always added. For example, a context of 3 measures shows those
		// 3 plus "more".
		boolean			  		  bRetVal          		= false;
		boolean					  bIsMeasureContext		= false;
		CalcBuilderContext		  builderContext		= null;
		Vector					  listMeasures			= null;
		Vector					  listMeasureContext	= null;
		//
		builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if(builderContext == null)
			return false;
		//
  		listMeasures = new Vector();
		bIsMeasureContext = true;
		//
		listMeasureContext = builderContext.getMeasureContext();
		// With no measure context, bRetVal stays false, which forces the fallback below.
		if(listMeasureContext != null && listMeasureContext.size() > 0)
		{
			bRetVal = DataUtils.getMeasuresLabel(builderContext.getMetadataManager(),
										    	 "dimName",
                       						     builderContext.getDisplayLabelType(),
				           	   			   		 listMeasureContext, listMeasures);
		}
   		//
		if(!bRetVal || 0 == listMeasures.size())
		{
			bRetVal = DataUtils.getMeasures(builderContext.getMetadataManager(),
										    builderContext.getDisplayLabelType(),
				           	   			    listMeasures);
			//
			bIsMeasureContext = false;
		}
   		//
 		if(bRetVal && 0 != listMeasures.size())
		{
			// As in initDimensionData, each return inside this block clears the initializing flag
			// first.
			setInitializing(true);
			//
			bRetVal = initOperandData(listMeasures, CalcStep.OPERAND_LEFT,
									  bIsMeasureContext, calcStep);
 			if(!bRetVal)
			{
				setInitializing(false);
				return bRetVal;
			}
			//
			bRetVal = initOperandData(listMeasures, CalcStep.OPERAND_RIGHT,
									  bIsMeasureContext, calcStep);
 			if(!bRetVal)
			{
				setInitializing(false);
				return bRetVal;
			}
			//
			setInitializing(false);
			return true;
		}
		//
		return false;
	}

	/**
	 * <b>Provides</b>.
	 * Initializes data to the combo box of the operand type.
	 */
	private boolean initOperandData(Vector listDimMembers, int nOperandType, boolean bForceMoreItem,
									CalcStep calcStep)
	{
		// Rebuilds one combo from scratch. It flushes the old contents, adds at most
		// getNonStickyItemCount() members, optionally appends the "more" entry, and finally calls
		// initializeContents. Returns false for an empty list or an unknown operand type.
		boolean 		  bRetVal           	  		= false;
		boolean           bCanAddMoreItem				= false;
		BuilderCombo	  operandCombo					= null;
		int				  nIndex            	  		= -1;
		int				  nCount           	  			= -1;
		//
		if(listDimMembers == null || listDimMembers.size() == 0)
			return false;
		//
		operandCombo = getOperandCombo(nOperandType, calcStep);
		if(operandCombo == null)
			return false;
		//
		operandCombo.flushContents();
		nCount = operandCombo.getNonStickyItemCount();
   		//
		if(nCount > listDimMembers.size())
			nCount = listDimMembers.size();
   		//
		for(nIndex = 0; nIndex < nCount; nIndex++)
		{
			operandCombo.addItem(listDimMembers.elementAt(nIndex),
						         2, null);
		}
		//
		if(bForceMoreItem)
			bCanAddMoreItem = true;
		else
			bCanAddMoreItem = operandCombo.canAddItemToCombo(listDimMembers,
						                       		   		 "more");
		//
   		if(bCanAddMoreItem)
	    {
			// Only this literal entry, compared case-insensitively, makes the listener open the
			// member list dialog.
			operandCombo.addItem("more",
							     1, null);
		}
		//
		operandCombo.initializeContents();
		return true;
	}

	/**
	 * <b>Provides</b>.
	 * Sets the operand value to the given CalcStep by the operand type.
	 */
	private boolean setOperandValue(CalcStep calcStep, int nOperandType, CalcValue calcValue)
	{
		// Returns false for a null step, a step of another kind, or an operand type other than
		// left or right.
		boolean bRetVal = false;
		//
		if(calcStep == null || !(calcStep instanceof SimpleMathCalcStep))
			return false;
		//
		switch(nOperandType)
		{
			case CalcStep.OPERAND_LEFT:
				((SimpleMathCalcStep)calcStep).setLeftOperand(calcValue);
				bRetVal = true;
				break;

			case CalcStep.OPERAND_RIGHT:
				((SimpleMathCalcStep)calcStep).setRightOperand(calcValue);
				bRetVal = true;
				break;

			default:
				bRetVal = false;
		}
		//
		return bRetVal;
	}


    	// this listener detects when an operand value is changed and
	    // updates the calcStep accordingly.
	private class MemberComboListener implements ActionListener
	{
		/**
		 * Ignores events raised while the view is initialising. Choosing the "more" entry opens a
		 * member list dialog on the step's dimension and its default hierarchy. Any exception from
		 * the dialog is swallowed, which leaves resultDimMember null and is handled like a cancel.
		 */
		public void actionPerformed(ActionEvent event)
		{
			BuilderCombo			  		operandCombo						= null;
			CalcBuilderContext		  		builderContext								= null;
			CalcStep				  		calcStep									= null;
			DimensionMember                 resultDimMember   					= null;
			int						  		nOperandType				  		= -1;
			int							  	nIndex					  			= -1;
			String					      	selectedItem						= null;
			//
			if(isInitializing())
				return;
		 	//
			builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
			if(builderContext == null)
				return;
			//
    		calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    		if(calcStep == null)
				return;
			//
    		nOperandType = getOperandType(event.getSource());
			if(nOperandType == -1)
				return;
			//
			operandCombo = getOperandCombo(nOperandType, calcStep);
			if(operandCombo == null)
				return;
			//
			selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
			if(selectedItem != null && selectedItem.equalsIgnoreCase("more"))
			{
				try
				{
   					resultDimMember =
 							  Utils.showMemberListDialog(builderContext, calcStep.getDimension(),
                     			DataUtils.getDefaultHierarchy(builderContext.getMetadataManager(),
										   	   		    	  calcStep.getDimension()), null,
				                        builderContext.getDisplayLabelType(),
		  								null, null, getContainer(), null, null);
				}
				catch(Exception e){}
				// On cancel the combo goes back to index 0, with the flag set so that this
				// selection change does not re-enter the listener.
				if(resultDimMember == null)
				{
					setInitializing(true);
  					operandCombo.setSelectedIndex(0);
					setInitializing(false);
				}
				else
				{
		 			// A chosen member that is already listed is simply selected. Otherwise it is
		 			// put into the combo through replaceNonStickyItem.
		 			nIndex = Utils.getSelectedIndex(operandCombo.getListUserObjects(2),
																resultDimMember.getDimMemberID());
					if(nIndex < 0)
						operandCombo.replaceNonStickyItem(resultDimMember, null);
					else
					{
						setInitializing(true);
  						operandCombo.setSelectedIndex(nIndex);
						setInitializing(false);
					}
				}
			}
   			// Runs for every event that passes the early checks, including after a "more" pick.
   			// The step therefore always stores whatever the combo now shows as selected.
   			updateOperand(nOperandType, false);
		}
	}
}
