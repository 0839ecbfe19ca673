/*
 * Presents a FavoriteStep, which refers to a saved selection by its unique ID, as a step with a
 * favorite icon. generateShortDesc resolves that ID through the metadata manager. It stores the
 * selection's label, in the builder's display label type, as the step's short description and as
 * the STEP field text. showEditDialog opens EditFavoriteDialog on the current step.
 */
package oracle.dss.queryBuilder.stepView;

import javax.swing.ImageIcon;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.EditFavoriteDialog;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;

/**
 * FavoriteStep View
 *
 * This class defines the UI of steps which use favorites
 */

public class FavoriteStepView extends StepView
{
    private static final boolean DEBUG = false;

    //=========================================================================
    // Class: FavoriteStepView - Public Functions
    //

    public FavoriteStepView (QueryBuilder qb)
    {
        super(qb);
        ImageIcon icon = new ImageIcon(QueryBuilderUtils.getImageResource("images/favorite.gif"));
        setIcon(icon);
    }

    /**
     * Generate the short step description of a favorite step
     */
    public String generateShortDesc(Step step)
    {
        String desc = null;
        // Returns null when the step is null or not a FavoriteStep, when no selection matches the
        // ID, or when the lookup throws; a thrown error goes to the builder's error handler.
        if (step != null && step instanceof FavoriteStep)
        {
            FavoriteStep favoriteStep = (FavoriteStep)step;
            try
            {
                // Use display name of the favorite as the short form
                MDSelection mdSelection
                    = m_metadataManager.getSelectionByUniqueID(favoriteStep.getSelectionID());
                if (mdSelection != null)
                {
                    desc = mdSelection.toString(m_queryBuilder.getDisplayLabelType());
                    step.setDescription(0, desc);
                    updateFieldDesc("STEP", desc);
                }
            }
            catch (MetadataManagerException mme)
            {
                m_queryBuilder.getErrorHandler().error(
                    mme, this.getClass().getName(), "generateShortDesc");
            }
        }
        return desc;
    }

    /**
     * Display the step dialog
     */
    public boolean showEditDialog() throws DataUtilException
    {
        FavoriteStep favoriteStep = (FavoriteStep)m_step;
        EditFavoriteDialog editFavoriteDialog = new EditFavoriteDialog(m_queryBuilder, favoriteStep);
        editFavoriteDialog.setLocale(m_queryBuilder.getLocale());
        editFavoriteDialog.setHelpProvider(m_queryBuilder.getHelpProvider());
        editFavoriteDialog.display(m_queryBuilder.getParentFrame());

        // Returns true however the dialog was closed; the cast above requires m_step to be a
        // FavoriteStep.
        return true;
    }
}
