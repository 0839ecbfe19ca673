package oracle.dss.graph;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 *The border between the two graphs in a split-axis graph,
 *such as a multi-line graph.
 */
public class SplitDivider extends BaseGraphComponent {
	public SplitDivider( Graph graph ) {
		super( graph );
		// The divider is the perspective's frame separator object.
		m_identObj = ((PerspectiveBase)m_pfj).getFrameSeparator();
	}

	//from UIGraphComponent
	/**
	 * Selects a specific graph component based on the index of the data series and the index of the data group, starting with index 0 as the first series and group.
	 * <p>If other components of this object have already been selected, the original selection is released.</p>
	  * <p>For example,
	 * <pre><code>graph.selectObject(0, 1)
	 * </code></pre>
	 * selects the series at data series 0 and of data group 1.
	 * @param i The index of the data series, starting with index 0 as the first series.
	 * @param j The index of the data group, starting with index 0 as the first category.
	 * @return true if the component is selected, false otherwise.
	 */
	public boolean selectObject( int i, int j ) {
		((Perspective)m_pfj).setSelection( m_identObj );
		// Both indices are ignored; the whole divider is selected. The result is true only if the
		// perspective took the selection.
		if ( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) ) {
			return true;
		} else {
			return false;
		}
	}
}
