package oracle.dss.persistence.storagemanager.bi.filemapping;

import oracle.dss.persistence.state.StateAgent;

/**
 * The TreeNode class is used to construct a tree of StateAgents. Each node
 * represents a StateAgent.
 */
public class TreeNode {

   /**
    * A node may have several parents, so the structure is a directed graph. It must stay acyclic
    * or search and destroy never finish.
    */
   private StateAgent m_obj = null;
   /**
    * Both arrays start at 10 slots and grow by 10. Slots past the count stay null, so read
    * getParents and getChildren only up to getParentCount and getChildCount.
    */
   private TreeNode[] m_parents = null;
   private TreeNode[] m_children = null;
   private int m_parentCount = 0;
   private int m_childrenCount = 0;
    
   /**
    * Create a new tree node that represents a StateAgent.
    * @param a_obj the StateAgent that this TreeNode represents.
    */
   public TreeNode(StateAgent a_obj) {
      m_obj = a_obj;
   }
	
   /**
    * Set the parent of the curent TreeNode.
    * @param a_obj the parent TreeNode.
    */
   public void setParent(TreeNode a_obj) {
      // A null parent is ignored.
      if (a_obj == null) {
         return;
      }
      if (m_parents == null) {
         m_parents = new TreeNode[10];
      }
      if (m_parentCount == m_parents.length) {
         TreeNode[] b_temp = new TreeNode[m_parents.length + 10];
         System.arraycopy(m_parents, 0, b_temp, 0, m_parents.length);
         m_parents = b_temp;
      }
      m_parents[m_parentCount++] = a_obj;
   }

   /**
    * Set a child of the curent TreeNode.
    * @param a_obj a child of the current TreeNode.
    */
   public void setChild(TreeNode a_obj) {
      if (m_children == null) {
         m_children = new TreeNode[10];
      }
      if (m_childrenCount == m_children.length) {
         TreeNode[] b_temp = new TreeNode[m_children.length + 10];
         System.arraycopy(m_children, 0, b_temp, 0, m_children.length);
         m_children = b_temp;
      }
      m_children[m_childrenCount++] = a_obj;
      // Links both ways, whereas setParent alone records only the upward link.
      a_obj.setParent(this);
   }

   /**
    * Get the parents of this TreeNode.
    * @return the TreeNode parents.
    */
   public TreeNode[] getParents() {
      return m_parents;
   }
	
   /**
    * Get the children of this TreeNode.
    * @return the TreeNode children.
    */
   public TreeNode[] getChildren() {
      return m_children;
   }
   
   /** 
    * Perform a depth first search to find the specified object.
    * @param obj the object to find.
    * @return the first TreeNode that represents the specified object.
    */
   public TreeNode search(Object obj) {
      // Matches by identity, not equals, and returns the first hit in child order.
      if (m_obj == obj) {
         return this;
      }
      TreeNode ret = null;
      for (int i = 0; ret == null && i < m_childrenCount; i++) {
         ret = m_children[i].search(obj);
      }
      return ret;
   }
   
   /** 
    * Get the StateAgent associated with this TreeNode.
    * @return the StateAgent associated with this node.
    */
   public StateAgent getStateAgent() {
      return m_obj;
   }
	
   /** 
    * Get the number of parents associated with this TreeNode.
    * @return the number of parents associated with this node.
    */
   public int getParentCount() {
      return m_parentCount;
   }

   /** 
    * Get the number of children associated with this TreeNode.
    * @return the number of children associated with this node.
    */
   public int getChildCount() {
      return m_childrenCount;
   }

   /**
    * Prepare this TreeNode for garbage collection.
    */
   public void destroy() {
      // Destroys the whole subtree, including nodes that other parents also reach.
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
