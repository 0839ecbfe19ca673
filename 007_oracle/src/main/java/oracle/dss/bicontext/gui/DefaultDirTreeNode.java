package oracle.dss.bicontext.gui;

import java.text.Collator;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;

/**
 * A node of a <code>DirTreeModel</code>: the root of the tree, or an entry
 * of the directory found by searching its parent's context. The root loads
 * its children when it is created, a folder when the model loads it (on its
 * first expansion).
 */
public class DefaultDirTreeNode extends DefaultMutableTreeNode implements DirTreeNode
{
  protected DirTreeModel m_model;
  protected BIContext m_context;
  protected String m_fullPathName;
  /**
   * Cached child count; it is refreshed after every change this class makes to the children.
   */
  protected int m_children = 0;

  private String m_name;
  private String m_iconName;
  private Icon m_icon;
  private boolean m_disable;
  private DirContext m_dirContext;
  private boolean m_loaded;
  private int[] m_indexes;

  /**
   * Creates a root node and loads its children; its context is the model's
   * initial context.
   *
   * @param model        the model of the tree
   * @param rootName     the name shown for the root
   * @param rootIconName the key of the root's icon
   */
  public DefaultDirTreeNode(DirTreeModel model, String rootName, String rootIconName)
  {
    // The root has no user object, so getSearchResult is null. getDirContext, getIcon and isFolder
    // rely on that to recognise the root.
    super(null, true);
    m_model = model;
    m_name = rootName;
    m_iconName = rootIconName;
    // An empty path keeps the children's paths from starting with "/".
    m_fullPathName = "";
    // m_model must already be set, because loading searches with the model's filters and controls.
    load();
  }

  /**
   * Creates a node for an entry of the directory.
   *
   * @param model              the model of the tree
   * @param parentFullPathName the full path of the parent node
   * @param entry              the search result of the entry
   */
  public DefaultDirTreeNode(DirTreeModel model, String parentFullPathName, SearchResult entry)
  {
    super(entry, true);
    m_model = model;
    m_name = entry.getName();
    // A parent "Reports" and name "Sales" give "Reports/Sales"; a child of the root gets just
    // "Sales".
    m_fullPathName = (parentFullPathName == null || parentFullPathName.length() == 0)
        ? m_name : parentFullPathName + "/" + m_name;
    // A node that is not a folder cannot take children.
    setAllowsChildren(isFolder(entry));
  }

  public DirTreeModel getModel()
  {
    return m_model;
  }

  public void setModel(DirTreeModel model)
  {
    m_model = model;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getFullPathName()
  {
    return m_fullPathName;
  }

  public void setFullPathName(String name)
  {
    m_fullPathName = name;
  }

  public SearchResult getSearchResult()
  {
    return (userObject instanceof SearchResult) ? (SearchResult)userObject : null;
  }

  /**
   * Returns the BI object type of the entry, or null.
   */
  public String getObjectType()
  {
    SearchResult entry = getSearchResult();
    return (entry instanceof BISearchResult) ? ((BISearchResult)entry).getObjectType() : null;
  }

  /**
   * Returns the context of a folder (the model's initial context for the
   * root), or null.
   */
  public DirContext getDirContext()
  {
    // Once found, the context is cached. While it stays null, the lookup is tried again on each
    // call.
    if (m_dirContext == null)
    {
      SearchResult entry = getSearchResult();
      if (entry == null)
      {
        if (m_model instanceof DefaultDirTreeModel)
          m_dirContext = ((DefaultDirTreeModel)m_model).getInitialContext();
      }
      else if (entry.getObject() instanceof DirContext)
        m_dirContext = (DirContext)entry.getObject();
      // m_context is set only for a BIContext, and only then are the model's search controls used.
      if (m_dirContext instanceof BIContext)
        m_context = (BIContext)m_dirContext;
    }
    return m_dirContext;
  }

  public Icon getIcon()
  {
    if (m_icon == null)
    {
      String type = getObjectType();
      // The root uses its own icon key, or "root"; an entry uses its object type, or "Unknown".
      // The icon is kept after the first call.
      m_icon = IconManager.getIcon(getSearchResult() == null ? (m_iconName == null ? "root" : m_iconName)
                                   : (type == null ? "Unknown" : type));
    }
    return m_icon;
  }

  public void setIcon(Icon icon)
  {
    m_icon = icon;
  }

  public boolean isDisable()
  {
    return m_disable;
  }

  public void setDisable(boolean disable)
  {
    m_disable = disable;
  }

  /**
   * Returns true if this node is the root or a folder.
   */
  public boolean isFolder()
  {
    return getSearchResult() == null || isFolder(getSearchResult());
  }

  /**
   * Returns true if the entry is a folder: its object type is "Folder", or
   * its object is a directory context.
   */
  public boolean isFolder(SearchResult entry)
  {
    // A missing entry counts as a folder, matching the root.
    if (entry == null)
      return true;
    // A non-null object type decides alone: an entry of another type is a leaf even if its object
    // is a context.
    if (entry instanceof BISearchResult && ((BISearchResult)entry).getObjectType() != null)
      return ((BISearchResult)entry).getObjectType().equals("Folder");
    return entry.getObject() instanceof DirContext;
  }

  public boolean isLeaf()
  {
    return !isFolder();
  }

  public boolean isLoaded()
  {
    return m_loaded;
  }

  /**
   * Loads the children of this node from its directory context.
   */
  public void load()
  {
    // The node is marked loaded before the search, so a failed search leaves it loaded with
    // whatever children were added.
    m_loaded = true;
    m_indexes = null;
    getChildList();
  }

  /**
   * Returns the sorted order of the children, or null.
   */
  public int[] getIndexes()
  {
    return m_indexes;
  }

  public void setIndexes(int[] indexes)
  {
    m_indexes = indexes;
  }

  /**
   * Inserts a child at its place in the order of names (folders first) and
   * returns its index.
   */
  public int orderInsert(DirTreeNode node)
  {
    // Uses the default locale. Folders come before all leaves. A new node goes before the first
    // child of its kind with a greater name, so equal names keep insertion order.
    Collator collator = Collator.getInstance();
    boolean folder = !node.isLeaf();
    int count = super.getChildCount();
    int index = 0;
    while (index < count)
    {
      DirTreeNode child = (DirTreeNode)getChildAt(index);
      boolean childFolder = !child.isLeaf();
      if (folder && !childFolder)
        break;
      if (folder == childFolder && collator.compare(node.getName(), child.getName()) < 0)
        break;
      index++;
    }
    insert((MutableTreeNode)node, index);
    m_children = super.getChildCount();
    // The old sort order would now point at the wrong children, so it is dropped.
    m_indexes = null;
    return index;
  }

  /**
   * Fills the children of this node by searching its directory context with
   * the model's filters and controls. Entries that are not folders are left
   * out unless the model allows leaf nodes.
   */
  protected void getChildList()
  {
    // Cleared first so that reloading does not duplicate children.
    removeAllChildren();
    // Called for its side effect of setting m_dirContext and m_context.
    getDirContext();
    if (m_dirContext == null)
      return;
    Attributes attrs = m_model.getSearchFilters();
    SearchControls controls = m_model.getSearchControls();
    try
    {
      // The controls are used only through a BIContext; a plain DirContext is searched with the
      // filters alone.
      NamingEnumeration results = (m_context != null && controls != null)
          ? m_context.search("", attrs, controls) : m_dirContext.search("", attrs);
      while (results != null && results.hasMore())
      {
        SearchResult result = (SearchResult)results.next();
        // The node is built before the check because isFolder decides from its entry.
        DefaultDirTreeNode node = new DefaultDirTreeNode(m_model, m_fullPathName, result);
        if (!node.isFolder() && !m_model.getAllowsLeafNodes())
          continue;
        if (m_model.orderInsert())
          orderInsert(node);
        else
          insert(node, super.getChildCount());
      }
    }
    catch (NamingException ne)
    {
      // The search error becomes unchecked; in that case m_children is not refreshed and no event
      // is fired.
      throw new RuntimeException(ne.getMessage(), ne);
    }
    m_children = super.getChildCount();
    // The structure event goes out before sorting, and sort only stores an index array in the
    // node.
    m_model.fireTreeStructureChanged(this);
    if (m_model instanceof SortableModel)
      ((SortableModel)m_model).sort(this, true);
  }

  public String toString()
  {
    return m_name;
  }
}
