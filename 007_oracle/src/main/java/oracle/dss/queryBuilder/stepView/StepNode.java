package oracle.dss.queryBuilder.stepView;

import javax.swing.Icon;

import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.Step;

/**
 * The user object of a step's node in the query builder's step trees: the
 * step, its own view (editor panel) and whether it is selected and enabled.
 * Its text is the step's long description.
 */
public class StepNode
{
    private Step m_step = null;
    private StepView m_stepView = null;
    private boolean m_blnSelected = false;
    private boolean m_blnEnabled = true;

    public StepNode(Step step, QueryBuilder queryBuilder, boolean blnSelected, boolean blnEnabled)
    {
        m_step = step;
        m_blnSelected = blnSelected;
        m_blnEnabled = blnEnabled;
        // Without a step or a query builder there is no view. The row then renders as text, gets
        // no editor, and setIcon does nothing.
        if (step != null && queryBuilder != null)
        {
            m_stepView = queryBuilder.getStepViewManager().createStepView(step);
            // only the step that starts the selection is the first row (whose action reads "Start with")
            m_stepView.updateStepEditor(step, blnSelected, blnEnabled, step.getAction() == 0 ? 0 : -1);
            // the text of a step whose fields were never edited
            m_stepView.generateDesc(step);
        }
    }

    public Step getStep()
    {
        return m_step;
    }

    public StepView getStepView()
    {
        return m_stepView;
    }

    public boolean isSelected()
    {
        return m_blnSelected;
    }

    public boolean isEnabled()
    {
        return m_blnEnabled;
    }

    public void setIcon(Icon icon)
    {
        if (m_stepView != null)
            m_stepView.setIcon(icon);
    }

    public String toString()
    {
        // A node without a step shows empty text.
        if (m_step == null)
            return "";
        // Falls back to the step's own text when there is no view, or when the view gives no long
        // description.
        String desc = m_stepView != null ? m_stepView.generateLongDesc(m_step) : null;
        return desc != null ? desc : m_step.toString();
    }
}
