package oracle.dss.persistence.gui;

import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.IconManager;
import oracle.dss.bicontext.gui.Node;

/**
 * This class represents a node in a list and contains a lot of information
 * about it, including its parent directory context,  
 * icon associated with the specific node type and the name of the node.
 */
public final class DirListNode implements Node
{
  private boolean m_disable = false;
  private Icon m_icon;
  private String m_name;
  private String m_className;
  private String m_type;
  private int m_depth;
  private int m_index;
  private DirContext m_context;

  private SearchResult m_entry;

  /**
   * A root-style node: depth 0, index 1 and no type, so loadIcon picks the "root" icon.
   */
  public DirListNode(DirContext con, String name) {
    m_name = name;
    m_type = null;
    m_className = null;
    m_context = con;
    m_depth = 0;
    m_index = 1;
  }
  
  /**
   * Class name and type stay null, so if the icon given is null, getIcon falls back to the "root"
   * icon.
   */
  public DirListNode(DirContext con, String name, int depth, int index, Icon icon) {
    m_name = name;
    m_context = con;
    m_depth = depth;
    m_index = index;
    m_icon = icon;
  }
  
  /**
   * With a null entry the name stays null and the icon falls back to "root".
   */
  public DirListNode(SearchResult entry, int depth, int index) {
    if (entry != null)
    {
      initializeFromEntry(entry);
    }
    m_depth = depth;
    m_index = index;
  }

  public SearchResult getSearchResult()
  {
    return m_entry;
  }

  public DirContext getDirContext()
  {
    // Filled lazily from the search result's bound object, which must be a DirContext. After this
    // call, isFolder() returns true.
    if (m_context == null && m_entry != null)
        m_context = (DirContext)m_entry.getObject();

    return m_context;
  }

  public void setDirContext(DirContext context)
  {
    m_context = context;
  }
  
  public int getDepth()
  {
    return m_depth;
  }

  public int getIndex()
  {
    return m_index;
  }

  private void initializeFromEntry(SearchResult entry)
  {
    m_entry = entry;
    m_name = entry.getName();
    m_className = entry.getClassName();
    if (entry instanceof BISearchResult)
    {
      m_type = ((BISearchResult)entry).getObjectType();
    }
  }
  
  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
    
  public Icon getIcon() {
    if (m_icon == null)
      loadIcon();
    
    return m_icon;
  }
  
  public void setIcon(Icon icon) {
    m_icon = icon;
  }
    
  public boolean isDisable() {
    return m_disable;
  }
  
  public void setDisable(boolean disable) {
    m_disable = disable;
  }

  private void loadIcon() {
    Icon _icon = null;
    // Both the class name and the type are needed for a type-specific icon. If no icon is found
    // for the type, the "Unknown" icon is used.
    if (m_className != null && m_type != null)
    {
      _icon = IconManager.getIcon(m_type);
    }
    else
    { // Unitialized edge node. e.g. root folder.
      _icon = IconManager.getIcon("root");
    }

    if (_icon == null) 
      _icon = IconManager.getIcon("Unknown"); // Unknown Icon.

    setIcon(_icon);
  }
  
  private boolean isFolder(SearchResult entry) {
    if (entry instanceof BISearchResult)
    {
      BISearchResult _entry = (BISearchResult)entry;
      String _type = _entry.getObjectType();
      // The match is exact and case-sensitive. Only a BISearchResult can be a folder here.
      return (_type.equals("Folder"));
    }
    return false;
  }

  public boolean isFolder() {
    // Any node holding a context counts as a folder, whatever its type.
    return (m_context != null || isFolder(m_entry));
  }
  
  // Convenience method to assist with rendering this object in the combo box.
  public String toString() {
    // Returns null when the node has no name.
    return getName();
  }
}
