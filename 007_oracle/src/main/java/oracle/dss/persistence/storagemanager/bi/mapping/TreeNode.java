package oracle.dss.persistence.storagemanager.bi.mapping;

import oracle.dss.persistence.state.StateAgent;



/**
 * The <b>TreeNode</b> class represents a tree node structure in an hierarchy.
 * Each node potentially has zero or more parents and zero or more children.
 */
public class TreeNode
{
	/**
	 * The object associated with the tree node.
	 */
	private StateAgent m_obj = null;

	private TreeNode m_parents[] = null;

	private TreeNode m_children[] = null;

	private int m_parentCount = 0;
	private int m_childrenCount = 0;
	
	/**
	 * Constructs a tree node initialized to <i>a_obj</i>.
	 * 
	 * @param a_obj Tree node object.
	 */
	public TreeNode (StateAgent a_obj)
	{
		m_obj = a_obj;
	}

	/**
	 * Sets the parent for the object associated with a node.
	 * 
	 * @param a_obj Parent object.
	 */
	public void setParent (TreeNode a_obj)
	{
		if (a_obj == null)
			return;
		// The array is created on first use with 10 slots and grows by 10 when full, so an 11th
		// parent makes it 20 long.
		if (m_parents == null) {
			m_parents = new TreeNode[10];
		}
		if (m_parentCount == m_parents.length) {
			TreeNode b_temp[] = new TreeNode[m_parents.length + 10];
			System.arraycopy(m_parents, 0, b_temp, 0, m_parents.length);
			m_parents = b_temp;
		}
		m_parents[m_parentCount++] = a_obj;
	}

	/**
	 * Sets the child for the object associated with a node.
	 * 
	 * @param a_obj Child object.
	 */
	public void setChild (TreeNode a_obj)
	{
		// Same sizing as the parents array: 10 slots at first, then 10 more each time it fills.
		if (m_children == null) {
			m_children = new TreeNode[10];
		}
		if (m_childrenCount == m_children.length) {
			TreeNode b_temp[] = new TreeNode[m_children.length + 10];
			System.arraycopy(m_children, 0, b_temp, 0, m_children.length);
			m_children = b_temp;
		}
		m_children[m_childrenCount++] = a_obj;
		// Linking is two-way only through setChild: it also records this node as the child's
		// parent, while setParent never adds a child.
		a_obj.setParent(this);
	}

	/**
	 * Gets the parent nodes associated with a object associated with a node.
	 * 
	 * @return Parent nodes.
	 */
	public TreeNode[] getParents ()
	{
		// Returns the internal array itself. It is null until a parent is set and may hold unused
		// null slots past getParentCount().
		return m_parents;
	}

	/**
	 * Gets the children nodes associated with a object associated with a node.
	 * 
	 * @return Children nodes.
	 */
	public TreeNode[] getChildren ()
	{
		return m_children;
	}

	/**
	 * Searches the nodes of a tree based on the object.
	 * 
	 * @param a_obj Object used for searching the tree.
	 * @return The tree node.
	 */
	public TreeNode search (Object a_obj)
	{
		// Matches by identity, not equals(). The search is depth-first over children in insertion
		// order, and the first match wins.
		if (m_obj == a_obj) {
			return this;
		}

		TreeNode ret = null;
		for (int i=0; (ret == null) && i < m_childrenCount; i++) {
			ret = m_children[i].search(a_obj);
		}
		return ret;
	}

	/**
	 * Retrieves the object for a node.
	 * 
	 * @return The object for a node.
	 */
	public StateAgent getStateAgent ()
	{
		return m_obj;
	}

	/**
	 * Gets the count of the parents of a node.
	 * 
	 * @return The count of the parents of a node.
	 */
	public int getParentCount ()
	{
		return m_parentCount;
	}

	/**
	 * Gets the count of the children for a node.
	 * 
	 * @return The count of the children for a node.
	 */
	public int getChildCount ()
	{
		return m_childrenCount;
	}

	/**
	 * Destroys a node.
	 * 
	 */
	public void destroy ()
	{
		// Children are destroyed first, while m_children is still set.
		for (int i = 0; i < m_childrenCount; i++) {
			m_children[i].destroy();
		}
		m_parents = null;
		m_children = null;
		m_parentCount = 0;
		m_childrenCount = 0;
		m_obj = null;
	}

}
