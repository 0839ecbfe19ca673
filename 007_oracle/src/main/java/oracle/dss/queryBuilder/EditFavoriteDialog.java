/*
 * Modal dialog for editing the saved selection behind a favorite step in the caller's query
 * builder. It builds a second, wizard-mode QueryBuilder that shares the caller's query, metadata
 * manager, locale, help and label settings and m_qautil. That builder gets its own query access,
 * loaded with the favorite's selection, and the dialog shows one DimensionPanel on it. OK stays
 * enabled only while the edited selection has steps. On OK the selection is saved under the
 * favorite's ID with the chosen option, then written back into the caller's selection at the
 * step's old position.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;

public class EditFavoriteDialog extends StandardDialog
{
	private QueryBuilder m_oldQueryBuilder;
	private QueryBuilder m_newQueryBuilder;
	private ButtonGroup m_buttons;
	private JRadioButton m_radSaveSteps;
	private JRadioButton m_radSaveMembers;
	private Selection m_selection;
	private FavoriteStep m_favoriteStep;
	private Vector m_dims;
	
	public EditFavoriteDialog(QueryBuilder queryBuilder, FavoriteStep favoriteStep) throws DataUtilException
	{
		super(queryBuilder.getParentFrame(), true);
		m_oldQueryBuilder = queryBuilder;
		m_favoriteStep = favoriteStep;
		// The localized text is a MessageFormat pattern; the favorite's name from the metadata
		// manager fills its argument 0.
		String strEditFavorite = QueryBuilder.getIntlString("Edit Favorite");
		try
		{
			Object[] vars = new Object[1];
			String strFavorite = queryBuilder.getMetadataManager().getSelectionByUniqueID(favoriteStep.getSelectionID()).toString();
			vars[0] = strFavorite;
			setTitle(MessageFormat.format(strEditFavorite, vars));
		}
		catch (Exception e)
		{
			// A failed lookup is reported to the error handler, and the dialog is still built
			// without the formatted title.
			queryBuilder.getErrorHandler().error(e, getClass().getName(), "EditFavoriteDialog");
		}

		setSize(queryBuilder.getSize());

		// The anonymous subclass hands back this dialog's panel list, so the nested builder sees
		// the single panel built below; until m_dims is assigned it returns null.
		m_newQueryBuilder = new QueryBuilder() 
		{
			public Vector getDimensionPanels()
			{
				return EditFavoriteDialog.this.getDimensionPanels();
			}
		};
		m_newQueryBuilder.setMode("wizard");
		
		m_newQueryBuilder.setQuery(queryBuilder.getQuery());
		m_newQueryBuilder.setMetadataManager(queryBuilder.getMetadataManager());
		m_newQueryBuilder.setLocale(queryBuilder.getLocale());
		m_newQueryBuilder.setHelpProvider(queryBuilder.getHelpProvider());
		m_newQueryBuilder.setDisplayLabelType(queryBuilder.getDisplayLabelType());
		m_newQueryBuilder.setDisplayMemberLabelType(queryBuilder.getDisplayMemberLabelType());
		m_newQueryBuilder.m_qautil = queryBuilder.m_qautil;
		
		QueryContext queryContext = queryBuilder.getQuery();		
		// The nested builder's available access wraps a new query access created from the caller's
		// query context.
		QueryAccessUtilities queryAccessUtilities = new QueryAccessUtilities(queryContext.createQueryAccess(), null, queryBuilder.getErrorHandler());
		m_newQueryBuilder.setAvailableQueryAccess(queryAccessUtilities);		
		m_selection = favoriteStep.getSelection();
		// setSelectedQueryAccess is called only when the favorite step carries a selection.
		if (m_selection != null)
			m_newQueryBuilder.setSelectedQueryAccess(m_selection);
	
		// On each selection change, OK is enabled only when the new selection has at least one
		// step; the other two events are ignored.
		m_newQueryBuilder.getSelectedQueryAccess().getQueryAccess().addQueryAccessListener(new QueryAccessListener() {
			public void dataAccessChanged(DataAccessChangedEvent e)
			{
			}
			
			public void dimensionsChanged(DimensionsChangedEvent e)
			{
			}

			public void selectionChanged(SelectionChangedEvent e)
			{
				EditFavoriteDialog.this.setOKButtonEnabled(e.getSelection().getStepCount() > 0);
			}			
		});
		
		DimensionPanel pnlDimension = new DimensionPanel(m_newQueryBuilder);
		m_dims = new Vector();
		m_dims.addElement(pnlDimension);
		pnlDimension.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		pnlDimension.setDescriptionVisible(false);
		pnlDimension.setCurrentDimension(favoriteStep.getDimension());
		pnlDimension.setActive(true);
		
		JPanel pnlButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));		
		m_radSaveSteps = new JRadioButton(StringUtils.stripMnemonic(QueryBuilder.getIntlString("Save steps 2")));
		m_radSaveSteps.setMnemonic(StringUtils.getMnemonicKeyCode(QueryBuilder.getIntlString("Save steps 2")));
		m_radSaveMembers = new JRadioButton(StringUtils.stripMnemonic(QueryBuilder.getIntlString("Save members")));
		m_radSaveMembers.setMnemonic(StringUtils.getMnemonicKeyCode(QueryBuilder.getIntlString("Save members")));		
		
		m_buttons = new ButtonGroup();
		m_buttons.add(m_radSaveSteps);
		m_buttons.add(m_radSaveMembers);
		// Save steps starts selected, and the group allows one of the two buttons at a time.
		m_radSaveSteps.setSelected(true);
		
		pnlButtons.add(new JLabel(QueryBuilder.getIntlString("Options:")));
		pnlButtons.add(m_radSaveSteps);
		pnlButtons.add(m_radSaveMembers);		
		
		JPanel pnlContent = new JPanel(new BorderLayout());
		pnlContent.add(pnlDimension, BorderLayout.CENTER);
		pnlContent.add(pnlButtons, BorderLayout.SOUTH);
		
		setContent(pnlContent);
		// The initial OK state uses the step count of the nested builder's selection for the
		// favorite's dimension.
		setOKButtonEnabled(m_newQueryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_favoriteStep.getDimension()).getStepCount() > 0);
	}
	final Vector getDimensionPanels()
	{
		return m_dims;
	}
	/**
	 * Returns the first FavoriteStep whose selection ID equals that of favoriteStep. Matching is
	 * by ID, so a different object with the same ID matches. Returns null when either argument is
	 * null or nothing matches.
	 */
	private FavoriteStep getFavoriteStep(Selection selection, FavoriteStep favoriteStep)
	{
		if (selection != null && favoriteStep!= null)
		{
			for (int i=0;i<selection.getStepCount();i++)
			{
				Step step = selection.getStep(i);
				if (step instanceof FavoriteStep)
				{
					FavoriteStep oldFavoriteStep = (FavoriteStep)step;
					if (favoriteStep.getSelectionID().equals(oldFavoriteStep.getSelectionID()))
						return oldFavoriteStep;
				}	
			}
		}
		return null;
	}
	protected void doOK()
	{
		// The edited selection is read from the nested builder for the favorite's dimension.
		Selection selection = m_newQueryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_favoriteStep.getDimension());
		
		if (m_radSaveSteps.isSelected())
		{
			// The last argument is 0 when saving steps and 1 when saving members; both branches
			// then write the result back through update.
			QueryBuilderUtils.save(selection, m_oldQueryBuilder, m_favoriteStep.getSelectionID(), 0);
			update(selection);
		}
		else if (m_radSaveMembers.isSelected())
		{
			QueryBuilderUtils.save(selection, m_oldQueryBuilder, m_favoriteStep.getSelectionID(), 1);
			update(selection);
		}
		// Disposes even if neither button is selected, in which case nothing is saved.
		dispose();
	}
	private void update(Selection selection)
	{
			Selection oldSelection = m_oldQueryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_favoriteStep.getDimension());
			// Without a matching favorite in the caller's selection for that dimension, the
			// caller's selection is left unchanged. Example: steps S0, F, S2 give position 1.
			// Removal leaves S0, S2, and reinsertion at 1 restores S0, F, S2, with F now holding
			// the edited selection.
			FavoriteStep favoriteStep = getFavoriteStep(oldSelection, m_favoriteStep);
			if (favoriteStep != null)
			{
				int intPosition = oldSelection.getStepIndex(favoriteStep);
				oldSelection.removeStep(m_favoriteStep);
				m_favoriteStep.setSelection(selection);
				oldSelection.addStep(m_favoriteStep, intPosition);
				// Hands the reordered selection back to the caller's query access.
				m_oldQueryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(oldSelection);
			}
	}
	
	protected void doCancel()
	{
		// Cancel only disposes, so nothing is saved and the caller's selection is untouched.
		dispose();
	}
}
