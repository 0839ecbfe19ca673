/*
 * Modal dialog for editing the members and action of one member step. A nested wizard-mode
 * QueryBuilder hides dimension and hierarchy and disallows saving and sorting. It shares the
 * caller's query, metadata, locale, help and label settings and m_qautil. It starts from a
 * selection holding a clone of the step with action 0. The header shows a localized intro naming
 * the dimension, plus an action combo. OK copies every member value the nested data access returns
 * into the original step and, unless the step's action is 0, sets the action from the combo.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;

public class EditMemberDialog extends StandardDialog
{
	private QueryBuilder m_oldQueryBuilder;
	private QueryBuilder m_newQueryBuilder;
	private Selection m_selection;
	private MemberStep m_memberStep;
	private JComboBox cmbAction;
	
	public EditMemberDialog(QueryBuilder queryBuilder, MemberStep memberStep) throws DataUtilException
	{
		super(queryBuilder.getParentFrame(), true);
		m_oldQueryBuilder = queryBuilder;
		m_memberStep = memberStep;
		
		setTitle(QueryBuilder.getIntlString("EditMemberStep"));
		
		setSize(queryBuilder.getSize());

		m_newQueryBuilder = new QueryBuilder();
		m_newQueryBuilder.setMode("wizard");
		
		m_newQueryBuilder.setQuery(queryBuilder.getQuery());
		m_newQueryBuilder.setMetadataManager(queryBuilder.getMetadataManager());
		m_newQueryBuilder.setLocale(queryBuilder.getLocale());
		m_newQueryBuilder.setHelpProvider(queryBuilder.getHelpProvider());
		m_newQueryBuilder.setDisplayLabelType(queryBuilder.getDisplayLabelType());
		m_newQueryBuilder.setDisplayMemberLabelType(queryBuilder.getDisplayMemberLabelType());
		m_newQueryBuilder.setVisibleDimensionPanels(17);
		m_newQueryBuilder.setDimensionVisible(false);
		m_newQueryBuilder.setHierarchyVisible(false);
		m_newQueryBuilder.setSaveAllowed(false);
		m_newQueryBuilder.setSortAllowed(false);
		m_newQueryBuilder.m_qautil = queryBuilder.m_qautil;
		
		QueryContext queryContext = queryBuilder.getQuery();		
		QueryAccessUtilities queryAccessUtilities = new QueryAccessUtilities(queryContext.createQueryAccess(), null, queryBuilder.getErrorHandler());
		m_newQueryBuilder.setAvailableQueryAccess(queryAccessUtilities);

		// The selection uses the step's dimension and hierarchy and holds a clone as its only
		// step. The clone gets action 0, the value the combo labels as start with, so the original
		// step is not changed before OK.
		m_selection = new Selection(memberStep.getDimension());
		m_selection.setHierarchy(memberStep.getHierarchy());
		try
		{
			MemberStep stepClone = (MemberStep)memberStep.clone();
			stepClone.setAction(0);
			m_selection.addStep(stepClone);
		}
		catch (Exception e)
		{
			m_oldQueryBuilder.getErrorHandler().error(e, getClass().getName(), "EditMemberDialog");
		}
		m_newQueryBuilder.setSelectedQueryAccess(m_selection);
		
		// On each data access change, OK is enabled only when getMembers finds at least one
		// member; the other two events are ignored.
		m_newQueryBuilder.getSelectedQueryAccess().getQueryAccess().addQueryAccessListener(new QueryAccessListener()
		{
			public void dataAccessChanged(DataAccessChangedEvent e)
			{
				EditMemberDialog.this.setOKButtonEnabled(EditMemberDialog.this.getMembers(e.getDataAccess()).size() > 0 );
			}
			public void dimensionsChanged(DimensionsChangedEvent e)
			{
			}
			public void selectionChanged(SelectionChangedEvent e)
			{
			}
		});
		
		DimensionPanel pnlDimension = new DimensionPanel(m_newQueryBuilder);
		pnlDimension.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		pnlDimension.setDescriptionVisible(false);
		pnlDimension.setCurrentDimension(memberStep.getDimension());
		pnlDimension.setActive(true);
		
		JPanel pnlHeader = new JPanel();
		pnlHeader.setBorder(BorderFactory.createEmptyBorder(10, 10, 3, 10));
		pnlHeader.setLayout(new BoxLayout(pnlHeader, BoxLayout.Y_AXIS));
		// A failed lookup leaves dimensionObj null, so the intro label below stays empty.
		MDDimension dimensionObj = null;
		try
		{
			dimensionObj = queryBuilder.getMetadataManager().getDimensionByUniqueID(memberStep.getDimension());
		}
		catch (Exception e)
		{
			m_oldQueryBuilder.getErrorHandler().error(e, getClass().getName(), "EditMemberDialog");
		}
		JLabel lblDesc  = new JLabel();
		lblDesc.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		if (dimensionObj != null)
		{
			Object[] vars = new Object[1];
			// The dimension's label in the caller's display label type fills argument 0 of the
			// localized intro pattern.
			vars[0] = dimensionObj.toString(queryBuilder.getDisplayLabelType());
			lblDesc.setText(MessageFormat.format(QueryBuilder.getIntlString("introMemberDlg"), vars));
		}
	 	
 		JSeparator sep = new JSeparator();
 		
 		String strAction = QueryBuilder.getIntlString("ACTION");
 		
 		Vector strActions = new Vector();
 		
 		JLabel lblAction = new JLabel(StringUtils.stripMnemonic(strAction));
 		lblAction.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strAction));
 		
 		// Action 0 gets one disabled entry, and doOK leaves that action alone. Other actions map
 		// to the three entries by index plus one; for example, action 3 selects index 2, the
 		// remove entry.
 		if (memberStep.getAction() == 0)
 		{
 			strActions.addElement(QueryBuilder.getIntlString("strStartWith"));
 			cmbAction = new JComboBox(strActions);
 			cmbAction.setEnabled(false);
 			lblAction.setEnabled(false);
 		}	
 		else
 		{
 			strActions.addElement(QueryBuilder.getIntlString("strAdd"));
 			strActions.addElement(QueryBuilder.getIntlString("strKeep"));
 			strActions.addElement(QueryBuilder.getIntlString("strRemove"));
 			cmbAction = new JComboBox(strActions);
 			cmbAction.setSelectedIndex(memberStep.getAction() - 1);
 		}
 		lblAction.setLabelFor(cmbAction);
 		JPanel pnlAction = new JPanel();
 		pnlAction.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
 		pnlAction.add(lblAction);
 		pnlAction.add(Box.createHorizontalStrut(3));
 		pnlAction.add(cmbAction);
 		pnlAction.setAlignmentX(JPanel.LEFT_ALIGNMENT);
 		
 		pnlHeader.add(lblDesc);
 		pnlHeader.add(Box.createVerticalStrut(3));
 		pnlHeader.add(sep);
 		pnlHeader.add(Box.createVerticalStrut(3));
 		pnlHeader.add(pnlAction);
		
		JPanel pnlContent = new JPanel(new BorderLayout());
		pnlContent.add(pnlHeader, BorderLayout.NORTH);
		pnlContent.add(pnlDimension, BorderLayout.CENTER);
		
		setContent(pnlContent);
		
		// The initial OK state comes from the original step's member list, before any data access
		// event arrives.
		setOKButtonEnabled(m_memberStep.getMembers().size() > 0);
	}
	
	public String getHelpContextID() {
	    // The help topic ID is the step's view class name.
	    return m_memberStep.getViewClassName();
	  }
	
	protected void doOK()
	{
		QueryAccess qa = m_newQueryBuilder.getSelectedQueryAccess().getQueryAccess();
		DataAccess da = qa.getDataAccess(m_memberStep.getDimension());
		// Replaces the original step's members with whatever getMembers returns for that
		// dimension's nested data access.
		m_memberStep.setMembers(getMembers(da));
		try 
		{
			// Combo index i is stored as action i+1; a step whose action is 0 keeps it.
			if (m_memberStep.getAction() != 0)
				m_memberStep.setAction(cmbAction.getSelectedIndex()+1);
		}
		catch (Exception e)
		{
			m_oldQueryBuilder.getErrorHandler().error(e, getClass().getName(), "doOK");
		}
		dispose();
	}
	
	/**
	 * Gathers the value metadata of every sibling on every layer of every edge into one Vector,
	 * edges in order and layers from outer to inner. Any exception is reported and the members
	 * gathered so far are returned, so the result is never null.
	 */
	private Vector getMembers(DataAccess dataAccess)
	{
		Vector members = new Vector();
		try
		{
			for (int edge = 0;edge < dataAccess.getEdgeCount();edge++)
			{
			    int dimcount = dataAccess.getLayerCount(edge);
			    for (int dim = 0;dim < dimcount; dim++)
			    {
			        // dimArray has one element per outer layer, all 0 by Java's default, so each
			        // count and lookup uses position 0 on the outer layers; for dim 0 it is empty.
			        int[] dimArray = new int[dim];
			        
			        // collect the value of every member in this layer
			        int count = dataAccess.getMemberSiblingCount(edge, dimArray, dim);
			        for (int value = 0; value < count; value++) 
			        {
			            members.addElement(dataAccess.getMemberMetadata(edge, dimArray, dim, value, "value"));
			        }
			    }
			}
			return members;
		}
		catch (Exception e)
		{
			m_oldQueryBuilder.getErrorHandler().error(e, getClass().getName(), "getMembers");
		}
		return members;
	}
	
	protected void doCancel()
	{
		// Cancel only disposes, leaving m_memberStep unchanged.
		dispose();
	}
}
