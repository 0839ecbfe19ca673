package oracle.dss.persistence.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.directory.DirContext;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.bicontext.gui.DirTreeNode;

/**
 * The DirComboBoxModel implements the ComboBoxModel interface and 
 * PropertyChangeListener interface. The DirComboBoxModel represents a combo box model
 * that contains a list of DirListNode objects utilized by the directory combo box in the
 * PersistenceObjectChooser (File Chooser) and the Default combo model in the MoveToPopupMenu.
 */
public class DirComboBoxModel extends DefaultComboBoxModel
    implements ComboBoxModel, PropertyChangeListener 
{ 
   private DirListNode m_selectedItem;
   private DirContext m_con;
   // Indicates whether an element is being added.
   private boolean m_add = false;
   // Indicates whether an element is being removed.
   private boolean m_remove = false;
   // Instance of the DirComboBox that uses DirComboBoxModel. 
   private JComboBox m_combo;
   
   /** Instantiate the DirComboBoxModel and initialize with a root
    *  directory context and root directory name.
    *
    * @see DirContext 
    * @param con new root directory context.
    * @param rootName root directory name.
    */
   public DirComboBoxModel(DirContext con, String rootName) {
      // Position 0 always starts as the root node, with depth 0 and index 1.
      super();
      m_con = con;
      // Insert the root model node to the combo box model.
      insertElementAt(new DirListNode(con, rootName), 0);
   }
    
   // The DirComboBoxModel is used by both the DirCombobox (file chooser) and also
   // the default combo model used by the MoveToPopupMenu (DefaultComboModel). By
   // Checking the source of the call to this model we are able to call the appropriate
   // GUI item. That is, if we are adding to the DirComboBoxModel we are using the DirComboBox
   // otherwise, the default combo model should be used by the MoveToPopupMenu.
   void setAddElement(boolean flag) {
      // Both flags are true only while this model changes its own contents, so that handlers can
      // ignore the events this causes.
      m_add = flag;
   }
   
   boolean isAddElement() {
      return m_add;
   }
    
   void setRemoveElement(boolean flag) {
      m_remove = flag;
   }
    
   boolean isRemoveElement() {
      return m_remove;
   }
    
   // Set the combo box that owns this model.
   void setComboBox(JComboBox combo) {
      m_combo = combo;
   }
   
   public void propertyChange(PropertyChangeEvent evt) {
       String _propName = evt.getPropertyName();
       
       if (_propName.equals("DIRECTORY CHANGE")) {
           // Holding m_add true stops the "DIRECTORY COMBO CHANGE" branch from trimming the list.
           // That branch would otherwise run on the events fired by the addElement and
           // setSelectedItem below.
           setAddElement(true);
           // setComboBox must have been called before a DirListNode arrives here, because its
           // action command is set without a null check.
           Object _obj = evt.getNewValue();
           // In the case of the directory combo this is a path item, in the
           // case of the menu, this is a tree node.
           if (_obj instanceof DirListNode) {
              // The directory combo generates a path item, or a DirListNode
              // when it goes into a new sub-directory.
              m_combo.setActionCommand("add");
              // When a path item is added to the model, the item added is inserted
              // at the end of the list.
              addElement(_obj);
              // Sets the selected item in the combo box.
              setSelectedItem(_obj);
           } else if (_obj instanceof DirTreeNode) {
              // This part of the code has to do with the MoveToPopupMenu.
              // Hide the drop down list in the dirCombo.
              if (m_combo != null) {
                m_combo.hidePopup();
              }
              // When the menu generates the tree node, the item is inserted at the
              // beginning of the list.
              if (m_combo != null) {
                m_combo.setActionCommand("removeAll");
              }
              // The list is rebuilt from the tree node up to the root. Each node is inserted at
              // position 0, so the root ends up first and the event's node last. For example, a
              // node at level 2 gives three entries with levels 0, 1, 2 and indexes 1, 2, 3.
              removeAllElements();
              int _count = ((DefaultMutableTreeNode)_obj).getLevel();
              // Runs level + 1 times, ending at the root at level 0.
              for (int i = 0; i <= _count; i++) {
                   DirTreeNode _node = (DirTreeNode) _obj;
                   DirContext _con = _node.getDirContext();
                   String _name = _node.getName();
                   Icon _icon = _node.getIcon();
                   // Create a list node from information in the tree node.
                   int _level = ((DefaultMutableTreeNode)_node).getLevel();
                   DirListNode _newNode = new DirListNode(_con, _name, 
                                                          _level, _level+1, 
                                                          _icon);
                   // Insert the node into the combo box model.
                   insertElementAt(_newNode, 0);
                   // Retrieve next object.
                   _obj = _node.getParent();
              }
              // Select the node represented at the end.
              setSelectedItem(getElementAt(getSize()-1));
           }
           // Cleared only after the new selection is made, so the trimming branch stays disabled
           // until then.
           setAddElement(false);
       } else {
           if (_propName.equals("DIRECTORY COMBO CHANGE")) {
               Object _obj = evt.getNewValue();
               if (_obj instanceof DirListNode) {
                  DirListNode _node = (DirListNode) _obj;
                  // The following actions are relevant to the File Chooser.
                  // The repository depth has the root at 0, while the combo entries
                  // are counted with the root at 1, so 1 is added to the depth.
                  // E.g. for /home/user/doc/ selecting /user/ gives a node with
                  // depth 1 and index 2.
               
                  // Hide the drop down list.
                  if (m_combo != null) {
                    m_combo.hidePopup();
                  }
            
                  if (!m_add) {
                    // Example: a depth-1 node in a 4-entry list gives index 2, so positions 3 and
                    // then 2 are removed, leaving positions 0 and 1.
                    int _index = _node.getDepth();
                    // Increment the index so that it matches the combo entry position.
                    _index += 1;
                    // When index equals the size, the loop below removes nothing.
                    if (_index > 0 && _index < (getSize()+1)) {
                      int _size = getSize();
                      // Remove all JList nodes starting from the index.
                      setRemoveElement(true);
                      // Removing from the end backwards keeps the lower positions stable during
                      // the loop.
                      for (int i = (getSize()-1); i >= _index; i--) {
                        removeElementAt(i); 
                      }
                      setRemoveElement(false);
                    }
                  }
               }
           }
       }   
   }
}
