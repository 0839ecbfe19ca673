/*
 * Presents a single Step to DataAccessAdapter callers. Every member reports one sibling, and
 * metadata of any type is the display text of a new StepNode built around the step.
 */
package oracle.dss.queryBuilder;

import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccessAdapter;

public class StepDataAccessAdapter extends DataAccessAdapter
{
	QueryBuilder m_queryBuilder;
	Step m_step;

	public StepDataAccessAdapter(QueryBuilder queryBuilder, Step step)
	{
		m_queryBuilder = queryBuilder;
		m_step = step;
	}

    public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer) {
    	return 1;
    }

    public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int hIndex, String type) 
    {
		StepNode stepNode = new StepNode(m_step, m_queryBuilder, true, true);
		return (stepNode.toString());
    }

    public Step getStep()
    {
    	return m_step;
    }
}
