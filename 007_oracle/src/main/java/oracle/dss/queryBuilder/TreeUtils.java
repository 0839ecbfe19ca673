package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;

/**
 * This class is a collection of static utility methods that deal with trees
 */
public class TreeUtils {
	
  private final static boolean DEBUG = false;

  /**
   * Expand out the first child of the root node in tree
   * @param tree - JTree to expand
   */
  public static void expandFirstNode (JTree tree) {
    // The tree must use a DefaultTreeModel; the cast throws otherwise.
    DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
    if (model != null) {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
      if (root.getChildCount() > 0) {
        tree.expandPath (new TreePath (model.getPathToRoot ((DefaultMutableTreeNode) root.getFirstChild())));
      }
    }
  }

  /**
   * Expand all of the nodes in the given level of the tree 
   * @param tree - JTree to expand level in
   * @param intLevel - Level (depth) in tree to expand
   */
  public static void expandLevel (JTree tree, int intLevel) {
	// Get a TreeModel associated with the JTree
	DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
	if (treeModel != null) {

	  // Get the root of the tree represented by the TreeModel
	  DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
	  DefaultMutableTreeNode node = null;
	  TreePath treePath = null;
	
	  // Traverse the tree preorder, expanding every node at the given level
	  for (Enumeration e = root.preorderEnumeration(); true && e.hasMoreElements();) {
		node = (DefaultMutableTreeNode) e.nextElement();
		if (node.getLevel() == intLevel) {
		  treePath = new TreePath (treeModel.getPathToRoot (node));
		  tree.expandPath (treePath);
		}
	  }

	}
  }

  /**
   * The walk starts at the parent, so a FavoriteStep on the node itself is not counted. Every
   * ancestor must be a DefaultMutableTreeNode.
   */
  public static boolean hasAncestorWithFavoriteStep (DefaultMutableTreeNode node) {
	Step step = null;
	DefaultMutableTreeNode defaultMutableTreeNode = null;
    TreeNode treeNode = node.getParent();
    while (treeNode != null) {
		defaultMutableTreeNode = (DefaultMutableTreeNode)treeNode;
	    step = getStep(defaultMutableTreeNode);
	    if (step != null && step instanceof FavoriteStep)
			return true;
		treeNode = defaultMutableTreeNode.getParent();
 	}
	return false;
  }

  /**
   * Does the given node have an associated StepNode?
   * @return True if node userobject is a StepNode 
   */
  public static boolean hasStepNode (DefaultMutableTreeNode node) {
    if (node != null) {
      Object nodeObj = node.getUserObject();
      if ((nodeObj != null) && (nodeObj instanceof StepNode)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Return the StepNode contained in a DefaultMutableTreeNode (if any)
   * @param node - Some JTree node
   * @return Node's StepNode or null if no StepNode 
   */
  public static StepNode getStepNode (DefaultMutableTreeNode node) {
    if (node != null) {
      Object nodeObj = node.getUserObject();
      if ((nodeObj != null) && (nodeObj instanceof StepNode)) {
        return (StepNode) nodeObj;
      }
    } 
  
    return null;
  }

  /**
   * Return the StepView contained in a DefaultMutableTreeNode (if any)
   * @param node - Some JTree node
   * @return Node's StepView or null if no StepView 
   */
  public static StepView getStepView (DefaultMutableTreeNode node) {
    StepView stepView = null;
    
    if (node != null) {
      Object nodeObj = node.getUserObject();
      if ((nodeObj != null) && (nodeObj instanceof StepNode)) {
        stepView = ((StepNode) nodeObj).getStepView();
      }
    } 
  
    return stepView;
  }
  
  /**
   * Return the Step (if any) in a DefaultMutableTreeNode.
   * @return The Step in the StepNode of this node or null if 
   *         there is no StepNode as the user object of this 
   *         node.
   */
  public static Step getStep (DefaultMutableTreeNode node) {
    Step step = null;
  
    if (node != null) {
      Object nodeObj = node.getUserObject();
      if ((nodeObj != null) && (nodeObj instanceof StepNode)) {
        step = ((StepNode) nodeObj).getStep();
      }
    } 
  
    return step;
  }

  /**
   * Matches by unique ID when either user object is an MDObject or a BISearchResult whose
   * definition is one, and by toString() otherwise. Any other user object must be non-null, or
   * toString() throws.
   */
  private static boolean searchNode (DefaultMutableTreeNode node, DefaultMutableTreeNode sNode) {
 
    Object obj1 = node.getUserObject();
    Object obj2 = sNode.getUserObject();

	Object searchResult;
	// Different defaults keep two BISearchResults whose definitions are not MDObjects from
	// matching each other.
	String str1 = "a";
	String str2 = "b";
	
	if (obj1 instanceof MDObject) {
	    str1 = ((MDObject)obj1).getUniqueID();
	}
	else if (obj1 instanceof BISearchResult) {
	    searchResult = ((BISearchResult)obj1).getObjectDefinition();
	    if (searchResult instanceof MDObject) {
	    str1 = ((MDObject)searchResult).getUniqueID();
	    }
	}
    else
        str1 = obj1.toString();
	
	if (obj2 instanceof MDObject) {
	    str2 = ((MDObject)obj2).getUniqueID();
	}
    else if (obj2 instanceof BISearchResult) {
        searchResult = ((BISearchResult)obj2).getObjectDefinition();
        if (searchResult instanceof MDObject) {
        str2 = ((MDObject)searchResult).getUniqueID();
        }
    }
	else
	    str2 = obj2.toString();
         
	return str1.equals(str2);
  }

  public static Vector getUserObjects (DefaultMutableTreeNode node) {
    Vector vUserObjects = new Vector();
    DefaultMutableTreeNode dmtn = null;
    for (Enumeration e = node.preorderEnumeration(); e.hasMoreElements();) {
      dmtn = (DefaultMutableTreeNode) e.nextElement();
	  vUserObjects.addElement (dmtn.getUserObject());
	}    
    return vUserObjects;
  }

  public static Vector getNodes (DefaultMutableTreeNode node, Class itemClass) {
    Vector vNodes = new Vector();
    DefaultMutableTreeNode dmtn = null;
    Object obj = null;
    for (Enumeration e = node.preorderEnumeration(); e.hasMoreElements();) {
      dmtn = (DefaultMutableTreeNode) e.nextElement();
      obj = dmtn.getUserObject();
	  
	  // Exact class match only, so subclasses of itemClass are skipped. Returns user objects, not
	  // the tree nodes.
	  if (obj != null && obj.getClass() == itemClass) {
		vNodes.addElement (obj);
      }
	}
    
	return vNodes;
  }
  
  /**
   * Returns null only for a null parent. The preorder walk always yields the parent itself, so a
   * non-null parent gives at least one element.
   */
  public static Object[] getNodes (DefaultMutableTreeNode parent) {
	Enumeration e;
	DefaultMutableTreeNode thisNode;
	Object[] objs = null;
	Vector nodes = null;
	
	if (parent != null) {
		nodes = new Vector();
		for (e = parent.preorderEnumeration(); e.hasMoreElements();) {
			thisNode = (DefaultMutableTreeNode) e.nextElement();
			nodes.addElement(thisNode);
		}
		if (nodes.size() > 0) {
			objs = new Object[nodes.size()];
			nodes.copyInto(objs);
		}
		return objs;
	} else
		return objs;
  }
  
  /**
   * Does nothing when the node has no children or the tree has no model.
   */
  public static void removeNodes (JTree tree, DefaultMutableTreeNode node) {
    if ((tree != null) && (node != null)) {
      if (node.getChildCount() > 0) {
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        if (model != null) 
        { 
          // Grandchildren are detached before the children, so no removed child keeps its subtree.
          for (Enumeration e = node.children(); e.hasMoreElements();) {
	        DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
            child.removeAllChildren();
          }
          node.removeAllChildren();
          // The nodes were changed directly rather than through the model, so listeners must be
          // told, or the JTree keeps showing stale rows.
          model.nodeStructureChanged (node);
        }
      }
    }
  }
  
  /**
   * Returns the first match in preorder, so the parent itself is tested first. Returns null when
   * nothing matches.
   */
  public static DefaultMutableTreeNode allNodeSearching (DefaultMutableTreeNode parent, DefaultMutableTreeNode sNode) {

    boolean isFind = false;
    Enumeration e;
    DefaultMutableTreeNode thisNode;

    for (e = parent.preorderEnumeration(); e.hasMoreElements();) {
        thisNode = (DefaultMutableTreeNode) e.nextElement(); 
        isFind = searchNode (thisNode, sNode);
        if (isFind)
            return thisNode;
    }
    return null;

  }

  public static boolean contains (DefaultMutableTreeNode parent, DefaultMutableTreeNode sNode) {

    Enumeration e;
    DefaultMutableTreeNode thisNode;

    for (e = parent.preorderEnumeration(); e.hasMoreElements();) {
        thisNode = (DefaultMutableTreeNode) e.nextElement(); 
        if (searchNode (thisNode, sNode))
            return true;
    }
    return false;

  }

  /**
   * A selected child is preferred. Only when no child is selected is the first child returned, or
   * null when there are no children.
   */
  public static DefaultMutableTreeNode getFirstChild (JTree tree, DefaultMutableTreeNode node) {
    DefaultMutableTreeNode dmtnFirst = null;
    if ((tree != null) && (node != null)) {
      	dmtnFirst = getFirstSelectedChild (tree, node);
      	if (dmtnFirst != null)
			return dmtnFirst;
      	if (node.getChildCount() > 0) {
			return (DefaultMutableTreeNode) node.getFirstChild();
      	}
    }
    return null;
  }
  
  public static DefaultMutableTreeNode getFirstSelectedChild (JTree tree, DefaultMutableTreeNode node) {
    if ((tree != null) && (node != null)) {
      	for (int i = 0; i < node.getChildCount(); i++) {
			DefaultMutableTreeNode dmtnCurrent = (DefaultMutableTreeNode) node.getChildAt (i);
			// Uses the node's full path from the root, so the node must be attached to this tree's
			// model for the selection test to match.
			if (tree.isPathSelected(new TreePath(dmtnCurrent.getPath())))
					return dmtnCurrent;
		}
		return null;
    }
    return null;
  }

  /**
   * Checks only the direct children of the root, not the root itself or any deeper node.
   */
  public static boolean contains (DefaultTreeModel model, DefaultMutableTreeNode node) {
    if ((model != null) && (node != null)) {
		Object root = model.getRoot();
      	for (int i = 0; i < model.getChildCount(root); i++) {
		if (TreeUtils.searchNode((DefaultMutableTreeNode) model.getChild(root, i), node))
        	return true;
    	}
    }
    return false;
  }

}
