package oracle.dss.queryBuilder.stepView;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.Step;

/**
 * Gives the view of a step for a query builder. The view of a step class
 * is the class of this package named after it with "View" appended
 * (AllStep: AllStepView); a step class without one gets the view of its
 * nearest superclass that has one, else the plain StepView. One view per
 * step class is shared (getStepView); createStepView makes a new one.
 */
@SuppressWarnings("unchecked")
public class StepViewManager
{
    private QueryBuilder m_queryBuilder = null;
    /**
     * Keyed by exact Step class. A value is never null.
     */
    private Hashtable m_views = new Hashtable();

    public StepViewManager(QueryBuilder queryBuilder)
    {
        m_queryBuilder = queryBuilder;
        // the plain view, which also loads the strings and icons the views share (the steps
        // list lays itself out with them before any step is shown)
        m_views.put(Step.class, new StepView(queryBuilder));
    }

    /** The shared view of the step's class, or null for no step. */
    public StepView getStepView(Step step)
    {
        if (step == null)
            return null;
        // A subclass gets its own entry, even when it ends up with a superclass's view.
        StepView view = (StepView)m_views.get(step.getClass());
        if (view == null)
        {
            view = createStepView(step);
            m_views.put(step.getClass(), view);
        }
        return view;
    }

    /** A new view for the step. */
    StepView createStepView(Step step)
    {
        for (Class stepClass = step.getClass(); stepClass != null; stepClass = stepClass.getSuperclass())
        {
            Class viewClass;
            try
            {
                // The view class takes the step class's simple name: for AllStep it is AllStepView
                // in this package. If no such class exists, the search tries the superclass, until
                // it passes Object.
                viewClass = Class.forName(StepView.class.getPackage().getName() + "." + stepClass.getSimpleName() + "View");
            }
            catch (ClassNotFoundException e)
            {
                continue;
            }
            try
            {
                // A view class must have a public constructor that takes a QueryBuilder.
                Constructor constructor = viewClass.getConstructor(new Class[] {QueryBuilder.class});
                return (StepView)constructor.newInstance(new Object[] {m_queryBuilder});
            }
            catch (Exception e)
            {
                m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "createStepView");
                // A view class that is found but fails to build is reported. The search then stops
                // and the plain view is used, not a superclass's view.
                break;
            }
        }
        return new StepView(m_queryBuilder);
    }
}
