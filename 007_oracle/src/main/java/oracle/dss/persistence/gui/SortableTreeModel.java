package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.SortableModel;

/**
 * The <code>SortableTreeModel</code> provides a way to model tree data. Objects that
 * are in the form of tree-like data structures can be modeled and
 * displayed. The data can have any number of levels. This model provides
 * a way to modify its data.
 */
public class SortableTreeModel extends DefaultDirTreeModel implements SortableModel 
{
	/**
	 * Created on the first sort and reused afterwards.
	 */
	TreeSorter m_sorter;

  /**
   *      This constructs a new tree model.
   * @short This constructs a new tree model
   * @param con JNDI directory server for the criteria
   * @param filters attributes for the selected object such as a cube, folder, or data source
   * @param rootName name of the root node
   * @param rootIcon String path for the root icon
   */
	public SortableTreeModel(DirContext con, Attributes filters, String rootName, String rootIcon)
	{
		super(con, filters, rootName, rootIcon);
	}

   /**
     *      This constructs a new tree model whose root node is the object root.
     * @short This constructs a new tree model whose root node is the object root
     * @param root Root node of the model
     * @param con JNDI directory server for the criteria
     * @param filters attributes for the selected object such as a cube, folder, or data source
     * @param rootName name of the root node
     * @param rootIcon String path for the root icon
     */
	public SortableTreeModel(Object root, DirContext con, Attributes filters, String rootName, String rootIcon)
	{
		super(root, con, filters, rootName, rootIcon);
	}

   /**
     *      Returns whether the newly added child nodes will be sorted (in the
     *       TreeNode's compare order).
     * @short Returns whether the newly added child nodes will be sorted (in the TreeNode's compare order)
     * @return boolean
     */
	public boolean orderInsert() 
	{
		return true;
	}

   /**
     *      This makes this model sortable.
     * @short This makes this model sortable
     * @param node Node of a tree
     * @param isAscent boolean value that indicates whether the file folders are sorted based on ascending or descending order
     */
	public void sort(Object node, boolean isAscent) 
	{
		if (m_sorter == null) 
		{
			m_sorter = new TreeSorter(this);
		}
		// The node must be a DirTreeNode for the structure-change event. That event makes views
		// reload the whole subtree under the node.
		m_sorter.sort(node, isAscent);
		fireTreeStructureChanged((DirTreeNode)node);
	}

   /**
     *      Returns the child of the node at the given index, in sorted order.
     * @short Returns the child of the node at the given index
     * @param node Node of a tree
     * @param index index of the child
     * @return Object value that contains the node object
     */
	public Object getChild(Object node, int index) 
	{
		// Callers must pass a DefaultDirTreeNode. The index is a display position, mapped through
		// the node's sorted index array. When that array is null, the base model's order is used.
		DefaultDirTreeNode _sn = (DefaultDirTreeNode)node;
		int _realIndex = index;

		int [] _indexes = _sn.getIndexes();
		if (_indexes != null && _realIndex < _indexes.length)
		{
			_realIndex = _indexes[index];
		}
		return super.getChild(node, _realIndex);
	}

   /**
     *      Returns the index of the child in the node, in sorted order.
     */
	public int getIndexOfChild(Object parent, Object child)
	{
		// The inverse of getChild: the child's position in the base model's order is mapped back
		// through the node's sorted index array, when there is one.
		int _rawIndex = ((DirTreeNode)parent).getIndex((DirTreeNode)child);
		int [] _indexes = ((DefaultDirTreeNode)parent).getIndexes();
		for (int i = 0; _indexes != null && i < _indexes.length; i++)
		{
			if (_indexes[i] == _rawIndex)
				return i;
		}
		return _rawIndex;
	}

   /**
     *      Returns indexes of the children in the specified node in the passed container.
     * @short Returns indexes of the children in the specified node in the passed container
     * @param node Node of a tree
     * @return int array 
     */
	public int [] getIndexes(Object node) 
	{
		DefaultDirTreeNode _sn = (DefaultDirTreeNode)node;
		// This is the node's own array, shared with getChild.
		return _sn.getIndexes();
	}
}
