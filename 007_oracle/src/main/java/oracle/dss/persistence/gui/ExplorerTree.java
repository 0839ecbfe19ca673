/*
 * A Swing directory tree that changes its own nodes and selection in response to property-change
 * events, keyed by property name. The "NEW FOLDER", "DELETE" and "RENAME FOLDER" events act on the
 * children of the selected node, or of the root when nothing is selected. "REFRESH" and
 * "FULLREFRESH" reload that node, and the two directory-change events move or trim the selection.
 * Each model event and programmatic selection change is wrapped in m_isSelectionPathSet, which
 * isSelectionPathSet exposes while it is raised. Children are matched to a name by comparing it
 * with their toString text.
 */
package oracle.dss.persistence.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.directory.SearchResult;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.bicontext.gui.DirTreeModel;
import oracle.dss.bicontext.gui.DirTreeNode;

public class ExplorerTree  extends DirTree
                           implements PropertyChangeListener
{
	// Data members
	protected boolean  m_isSelectionPathSet = false;
    /**
     * True only between removing a renamed child and reinserting it; read through isRename.
     */
    private   boolean  m_isRename = false;

	/* End of data members */

	/**
	 *  Constructs ExplorerTree.
	 */

	public ExplorerTree(DirTreeModel model)
    {
		super(model);
        initialize();
		setEditable(true);
        setCellRenderer(new ExplorerTreeCellRenderer());        
        // The cast holds because the renderer installed on the line above extends
        // DefaultTreeCellRenderer.
        setCellEditor(new DirTreeCellEditor(this, (DefaultTreeCellRenderer)getCellRenderer()));
    }

    //for internal use only
    boolean isRename(){return m_isRename;}

    protected void initialize()
    {

		setRootVisible(true);
		setShowsRootHandles(true);
        //default line style is Angled. 
		putClientProperty("JTree.lineStyle","Angled");

        //default selection model is DefaultTreeSelectionModel
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // Both focus gain and focus loss revalidate and repaint, so the renderer, which shows
        // selection only while the tree has focus, redraws every row in the new state.
        addFocusListener(
            new FocusListener()
            {
                public void focusGained(FocusEvent e)
                {
                    JTree tree = (JTree)e.getSource();
                    tree.validate();
                    tree.repaint();
                }
                public void focusLost(FocusEvent e)
                {
                    JTree tree = (JTree)e.getSource();
                    tree.validate();
                    tree.repaint();                    
                }
            }
        );
    }

	boolean isSelectionPathSet()
	{
		return m_isSelectionPathSet;
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
	    // The property name must not be null, because equals is called on it; names matching no
	    // branch are ignored.
	    String _propName = evt.getPropertyName();

	    if (_propName.equals("NEW FOLDER"))
	    {
		// Get selected node
		TreePath _path = getSelectionPath();

		DirTreeNode _parent = null;
		// With no selection, the root becomes the parent.
		if (_path != null)
		{
		    _parent = (DirTreeNode) _path.getLastPathComponent();
		}
		else
		{
		    _parent = (DirTreeNode) getModel().getRoot();
		}

		// The event's new value must be a SearchResult; the node's path is built from the parent's
		// full path name.
		DefaultDirTreeNode _newNode  =
		    new DefaultDirTreeNode((DirTreeModel) getModel(),
		                           _parent.getFullPathName(),
		                           (SearchResult) evt.getNewValue());

		// Add newly create node at the correctly orderly place under the selected node
		int _index = ((DefaultDirTreeNode) _parent).orderInsert(_newNode);
		// orderInsert returns the sorted position, and the insert event reports exactly that
		// index.
		m_isSelectionPathSet = true;
		((DirTreeModel) getModel()).fireTreeNodeInserted(_parent, _index);
		m_isSelectionPathSet = false;
	    }
	    else if (_propName.equals("DELETE"))
	    {
		TreePath _path = getSelectionPath();

		DirTreeNode _parent = null;
		if (_path != null)
		{
		    _parent = (DirTreeNode) _path.getLastPathComponent();
		}
		else
		{
		    _parent = (DirTreeNode) getModel().getRoot();
		}
		// The new value is an array of child names; a name with no matching child gets index -1
		// and is skipped.
		String[] _foldersToRemove = (String[]) evt.getNewValue();

		for (int i = 0; i < _foldersToRemove.length; i++)
		{
		    int _index = getChildIndex(_parent,
		                               _foldersToRemove[i]);

		    if (_index > -1)
		    {
                ((DefaultDirTreeNode) _parent).remove(_index);
                m_isSelectionPathSet = true;
                ((DirTreeModel) getModel()).fireTreeNodesRemoved(_parent,
			 new int[]
			 {
			     _index
			 });
                m_isSelectionPathSet = false;
		    }
		}
	    }
	    else if (_propName.equals("REFRESH")
             || _propName.equals("FULLREFRESH"))
	    {
		// The flag stays raised across the reload, the structure event and the restore of the
		// saved path.
		m_isSelectionPathSet = true;
		TreePath _path = getSelectionPath();

		if (_path != null)
		{
		    DirTreeNode _node= (DirTreeNode) _path.getLastPathComponent();
            _node.load();
            ((DirTreeModel) getModel()).fireTreeStructureChanged(_node);
        }
		else
		{
		    // Reloading the root also fires a structure event.
		    DirTreeNode _node= (DirTreeNode) getModel().getRoot(); 
            _node.load();
            ((DirTreeModel) getModel()).fireTreeStructureChanged(_node);
		}
		// Restores the path saved before the reload; when it was null, this clears the selection
		// and the scroll below does nothing.
		setSelectionPath(_path);
		m_isSelectionPathSet = false;
		scrollPathToVisible(_path);
	    }
        else if (_propName.equals("RENAME FOLDER"))
        {
        TreePath _path = getSelectionPath();

        DirTreeNode _parent = null;
        if (_path != null)
        {
            _parent = (DirTreeNode) _path.getLastPathComponent();
        }
        else
        {
            _parent = (DirTreeNode) getModel().getRoot();
        }
        // Finds the child by its old name; if none matches, nothing changes.
        DirTreeNode _child = (DirTreeNode) getChild(_parent, (String)evt.getOldValue());
        if (_child != null)
        {
            _child.setName((String)evt.getNewValue());
            m_isRename = true;
            //1. remove _child from parent
            //2. add it again with the correct order
            int _oldIndex = _parent.getIndex(_child);
            _child.removeFromParent();
            ((DirTreeModel) getModel()).fireTreeNodesRemoved(_parent, new int []{_oldIndex});
            // The child is reinserted at the sorted position for its new name, which may differ
            // from the old index.
            int _index = ((DefaultDirTreeNode) _parent).orderInsert(_child);
            ((DirTreeModel)getModel()).fireTreeNodeInserted(_parent, _index);
            m_isRename = false;
        }
        }
	    else if (_propName.equals("DIRECTORY CHANGE"))
	    {
		Object _obj = evt.getNewValue();

		// Values that are not DirListNode are ignored.
		if (_obj instanceof DirListNode)
		{
		    DirListNode _node = (DirListNode) _obj;
		    TreePath _path = getSelectionPath();
		    expandPath(_path); // expand the node user clicked in details view

		    // With no selection, a two-element path from the root to the named child is built; if
		    // that child is absent, the path becomes null and the selection is cleared.
		    if (_path == null)   // root possible not loaded yet
		    {
			Object _parentNode = getModel().getRoot();
			Object _childNode = getChild(_parentNode, _node.getName());

            if (_childNode != null)
            {
    			_path = new TreePath(new Object[]
    			                     {
    			                         _parentNode, _childNode
    			                     });
            }
            else
                _path = null;
		    }
		    else
		    {
			// Otherwise the selected path is extended by the child matching the list node's name,
			// or becomes null when no child matches.
			Object _parentNode = _path.getLastPathComponent();
			Object _childNode = getChild(_parentNode, _node.getName());
            if (_childNode != null)
                _path = _path.pathByAddingChild(_childNode);
            else
                _path = null;
		    }
		    m_isSelectionPathSet = true;
		    setSelectionPath(_path);
		    m_isSelectionPathSet = false;
		    scrollPathToVisible(_path);
		}
	    }
	    else if (_propName.equals("DIRECTORY COMBO CHANGE"))
	    {
		Object _obj = evt.getNewValue();

		if (_obj instanceof DirListNode)
		{
		    DirListNode _node = (DirListNode) _obj;
		    TreePath _path = getSelectionPath();
		    int _pathSize = 0;

		    if (_path != null)
		    {
			_pathSize = _path.getPathCount();
		    }
		    // The combo node's depth plus one is the component count of its path. For example,
		    // depth 1 gives 2, so a 4-element selection gives diff 2 and is cut back to its first
		    // 2 elements.
		    int _boxSize = _node.getDepth() + 1;
		    int _diff = _pathSize - _boxSize;

		    // Only a selection deeper than the combo entry is trimmed; with no selection, pathSize
		    // is 0 and nothing happens.
		    if (_diff > 0)
		    {
			Object[] _treeNodes = _path.getPath();
			Object[] _newNodes = new Object[_boxSize];
			for (int i = 0; i < _boxSize; i++)
			{
			    _newNodes[i] = _treeNodes[i];
			}
			TreePath _newPath = new TreePath(_newNodes);
			m_isSelectionPathSet = true;
			setSelectionPath(_newPath);
			m_isSelectionPathSet = false;
			scrollPathToVisible(_newPath);
		    }
		}
	    }
	}

	/**
	 * Scans the children through TreeNode directly and returns the first one whose toString equals
	 * name, or null.
	 */
	Object getChild(Object parent, String name)
	{
	    TreeNode _parentNode = (TreeNode)parent;
	    int _count = _parentNode.getChildCount();

	    for (int i = 0; i < _count; i++)
	    {
	        TreeNode _childNode = _parentNode.getChildAt(i);

	        if (name.equals(_childNode.toString()))
	        {
		    return _childNode;
		}
	    }
	    return null;
	}

	/**
	 * Like getChild, but fetches children through the model and returns the first matching
	 * position, or -1.
	 */
	int getChildIndex(Object parent, String name)
	{
	    TreeNode _parentNode = (TreeNode)parent;
	    int _count = _parentNode.getChildCount();

	    for (int i = 0; i < _count; i++)
	    {
		TreeNode _childNode = (TreeNode)getModel().getChild(_parentNode, i);

		if (name.equals(_childNode.toString()))
                {
                    return i;
                }
	    }
	    return -1;
	}

}
