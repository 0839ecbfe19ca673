package oracle.dss.graph;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * This class represents connecting lines between Stacked components.
 */
public class Connector extends BaseGraphComponent {
	/**
	 * Create an instance of Connector
	 */
	public Connector(Graph graph) {
		// Sets m_graph and m_pfj, and the next line depends on m_pfj.
		super(graph);

		m_identObj = ((PerspectiveBase) m_pfj).getPieBarConnectLines();
	}

	public boolean selectObject(int series, int group) {
		((Perspective) m_pfj).setSelection(m_identObj);
		// Success means the selection reads back as this ident; the setter's own outcome is never
		// checked.
		if (m_identObj.equals(((Perspective) m_pfj).getSelectionID()))
			return true;

		return false;
	}
}
