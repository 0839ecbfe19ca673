/*
 * Lets a thin UI bean browse BI objects. Request parameters addressed to this bean by name select
 * an object, page, filter by type, search or run an action, and select, search and action requests
 * also pass an ExplorerEvent to the registered ExplorerListeners. The selection is kept as a node
 * looked up by full path in m_nodesTable, which is filled through registerNode or setNodesTable.
 * The model built by the subclass's createModel is cached until refreshModel or a type change
 * rebuilds it. getState and setState encode only the differences from the snapshot taken by
 * setBaseState, as a path and an object type joined by STATE_DELIMITER.
 */
package oracle.dss.thin.beans.persistence;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.cabo.ui.data.DataSet;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.BISearchResultsComparator;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;

public abstract class Explorer extends BaseThinBeanUI {

  protected BIContext m_BIContext;
  protected Attributes m_filters;
  protected BISearchControls m_controls;
  protected Hashtable m_nodesTable;
  protected ExplorerNode m_selectedNode;
  protected DataSet m_model;
  protected String m_rootName;
  protected Vector m_listeners;

  public Explorer() {
    // Object type filters, attributes filters, and folders controls
    m_controls = new BISearchControls();
    // The search controls keep only results accepted by ViewFolderFilter and sort them by object
    // type and then object name; the visible types default to Crosstab, Table and Graph.
    m_controls.setResultFilter(new ViewFolderFilter());
    // Sort results by object type, then by object name
    String[] sortAttributes = {"object_type", "object_name"};
    BISearchResultsComparator comp = new BISearchResultsComparator(sortAttributes, true);
    m_controls.setSortingOn(true);
    m_controls.setSortingComparator(comp);

    setObjectTypes(new String[] {"Crosstab", "Table", "Graph"});
  }

// --------------------------------------------------------------------------------------------------------------

  public void setBaseState() {
    // Snapshot used as the baseline by getState, and restored by setState for any part the state
    // string leaves empty.
    m_baseObjectType = m_objectType;
    m_baseSelectedPath = getSelectedPath();
  }

  public void setState(String state) {
    try {
      // Applies a string made by getState, and does nothing if it equals the current state. For
      // example, "Sales*Graph" selects path Sales and type Graph, "*Graph" gives an empty path so
      // the base path is restored, "0" clears the selection and restores the base type, and null
      // or "" restores both base values. The path is set before the type because setObjectType
      // rebuilds the model and reselects the current path in it.
      if (!Utility.compareObj(getState(), state)) {
        String selectedPath = null;
        String objectType = null;
        if (state != null && state.length() > 0) {
          // The state string has the form: <objectName>*<objectType>.
          // where '*' is a state delimiter string
          int delimPos = state.indexOf(STATE_DELIMITER);
          // Only the first delimiter splits, so a path containing the delimiter is cut there.
          if (delimPos > -1) {
            selectedPath = state.substring(0, delimPos);
            objectType = state.substring(delimPos + 1);
          }
          else {
            selectedPath = state;
          }
        }

        if (selectedPath != null && selectedPath.length() > 0) {
          if (selectedPath.equals(NULL_STATE)) {
            setSelectedPath(null);
          }
          else {
            setSelectedPath(selectedPath);
          }
        }
        else {
          setSelectedPath(m_baseSelectedPath);
        }

        if (objectType != null && objectType.length() > 0) {
          if (objectType.equals(NULL_STATE)) {
            setObjectType(null);
          }
          else {
            setObjectType(objectType);
          }
        }
        else {
          setObjectType(m_baseObjectType);
        }
      }
    }
    catch (NamingException ne) {
      getErrorHandler().error(ne, getClass().getName(), "setState()");
    }
  }

  public String getState() {
    // Adds the path only if it differs from the base, then the delimiter and type only if the type
    // differs; NULL_STATE stands for a value that became null. Example: with base path A and type
    // null, current path B and type Table give "B*Table", a change of type alone gives "*Table",
    // and no change returns null.
    StringBuffer state = new StringBuffer();
    boolean bDiffsReachable = false;

    // Dif in selected path?
    String selectedPath = getSelectedPath();
    if (!Utility.compareObj(m_baseSelectedPath, selectedPath)) {
      state.append((selectedPath != null) ? selectedPath : NULL_STATE);
      bDiffsReachable = true;
    }

    // Dif in object type?
    if (!Utility.compareObj(m_baseObjectType, m_objectType)) {
      state.append(STATE_DELIMITER);
      state.append((m_objectType != null) ? m_objectType : NULL_STATE);
      bDiffsReachable = true;
    }

    return (bDiffsReachable) ? state.toString() : null;
  }

// --------------------------------------------------------------------------------------------------------------

  public int handleEvent(QueryParameterProvider qpp) throws ThinException {
    String source = qpp.getQueryParameter("source");
    // Returns 1 when the request has no source or names another bean, and 0 once one of the
    // handlers below has processed it.
    if (source == null || !this.getThinBeanName().equals(source)) {
      return 1;
    }
    String sAction = qpp.getQueryParameter("event");
    if (sAction.equals("bi_select") || 
        sAction.equals("bi_selFolder")) {
      return handleSelectEvent(qpp);
    } 
    else if (sAction.equals("goto")) {
      return handleNavigateEvent(qpp);
    } 
    else if (sAction.equals("bi_filter")) {
      return handleFilterEvent(qpp);
    } 
    else if (sAction.equals("bi_search")) {
      return handleSearchEvent(qpp);
    } 
    else {
      // Any event name not matched above is treated as an object action.
      return handleActionEvent(qpp);
    }
  }

  protected int handleSelectEvent(QueryParameterProvider qpp) throws ThinException {
    String event = qpp.getQueryParameter("event");

    String objectName = qpp.getQueryParameter("bi_fpName");
    String objectType = qpp.getQueryParameter("bi_oType");
    // A folder selection always carries type Folder, whatever bi_oType says.
    if (event.equals("bi_selFolder")) // set the type explicitly as Folder.
       objectType = "Folder";

    try {
      // Select the object / navigate to folder
      setSelectedPath(objectName);
      fireExplorerEvent(new ExplorerEvent(this, event, objectName, objectType, qpp));
    } 
    catch (NamingException ne) {
      getErrorHandler().error(ne, getClass().getName(), "handleSelectEvent()");
      throw new ThinException("19300", MessageFormat.format(getResourceString("19300"), new String[] {objectName}), ne);
    }
    return 0;
  }

  protected int handleNavigateEvent(QueryParameterProvider qpp) {
    // Get the new start row for the explorer
    String value = qpp.getQueryParameter("value");
    if (value != null) {
      // A value that is not a decimal integer makes Integer.valueOf throw NumberFormatException
      // out of this method; a missing value leaves the start row alone.
      setStartRow(Integer.valueOf(value).intValue());
    }
    return 0;
  }

  protected int handleFilterEvent(QueryParameterProvider qpp) throws ThinException {
    // Get the origin control name and current selected object type
    String sFilterName = qpp.getQueryParameter("bi_origin");
    if (sFilterName == null || sFilterName.length() == 0) {
      sFilterName = getThinBeanName();
    }
    // The parameter name is the origin control's name appended to bi_fType, for example
    // bi_fTypeexp1 for origin exp1, with this bean's name as the fallback origin.
    String objectType = qpp.getQueryParameter("bi_fType"+sFilterName);

    try {
      // A null or empty type removes the type filter, and any actual change rebuilds the model.
      setObjectType(objectType);
    } 
    catch (NamingException ne) {
      getErrorHandler().error(ne, getClass().getName(), "handleFilterEvent()");
      throw new ThinException("19302", MessageFormat.format(getResourceString("19302"), new String[] {objectType}), ne);
    }
    return 0;
  }

  protected int handleSearchEvent(QueryParameterProvider qpp) throws ThinException {
    // Get the origin control name and the search string
    String sFilterName = qpp.getQueryParameter("bi_origin");
    if (sFilterName == null || sFilterName.length() == 0) {
      sFilterName = getThinBeanName();
    }
    // The search string is read from bi_str plus the origin name, in the same way as the filter
    // type.
    String sSearchString = qpp.getQueryParameter("bi_str"+sFilterName);

    // Fire the search event (just an external trigger)
    fireExplorerEvent(new ExplorerEvent(this, "bi_search", sSearchString, null, qpp));
    return 0;
  }

  protected int handleActionEvent(QueryParameterProvider qpp) throws ThinException {
    String action = qpp.getQueryParameter("event");
    String objectName = qpp.getQueryParameter("bi_fpName");
    String objectType = qpp.getQueryParameter("bi_oType");

    // With no object name the action is ignored and no event fires.
    if (objectName != null && !objectName.equals("")) {
      // Select the object so it becomes the default value
      try {
        setSelectedPath(objectName);
      } 
      catch (NamingException ne) {
        getErrorHandler().error(ne, getClass().getName(), "handleActionEvent()");
        throw new ThinException("19301", MessageFormat.format(getResourceString("19301"), new String[] {objectName}), ne);
      }
     
      // Fire the event
      fireExplorerEvent(new ExplorerEvent(this, action, objectName, objectType, qpp));
    }
    return 0;
  }

  protected final class ViewFolderFilter implements BIFilter {
    public boolean evaluate(BISearchResult sr) {
      // Reads m_objectTypes at each call, so setObjectTypes takes effect on the next search
      // without a new filter; folders pass only while folders are visible.
      String objectType = sr.getObjectType();
      for(int i=0;i<m_objectTypes.length;i++){
        if(objectType.equals(m_objectTypes[i]))
          return true;
      }
      return (isFoldersVisible() && objectType.equals("Folder"));
    }
  }

  public BIContext getBIContext() {
    return m_BIContext;
  }

  public void setBIContext(BIContext biContext) {
    this.m_BIContext = biContext;
  }

  public String getRootName() {
    // Falls back to the localized rootName resource when no name was set.
    if (m_rootName != null) {
      return m_rootName;
    }
    else {
      return getResourceString("rootName");
    }
  }

  public void setRootName(String rootName) {
    this.m_rootName = rootName;
  }

  public int getStartRow() {
    return m_startRow;
  }

  public void setStartRow(int startRow) {
    this.m_startRow = startRow;
  }

  public int getRowBlockSize() {
    return m_blockSize;
  }

  public void setRowBlockSize(int blockSize) {
    this.m_blockSize = blockSize;
  }

  public boolean isObjectFilterVisible() {
    return m_bObjectFilterVisible;
  }

  public void setObjectFilterVisible(boolean bObjectFilterVisible) {
    this.m_bObjectFilterVisible = bObjectFilterVisible;
  }

  public int getSearchFoldersLimit() {
    return m_searchFoldersLimit;
  }

  public void setSearchFoldersLimit(int searchFoldersLimit) {
    this.m_searchFoldersLimit = searchFoldersLimit;
  }

  public DataSet getModel() throws NamingException {
    // Builds the model on first use only; later calls return the cached one.
    if (m_model == null) {
      m_model = createModel();
    }
    return m_model;
  }

  public void refreshModel() throws NamingException {
    String selPath = getSelectedPath();
    // The node is cleared before rebuilding so that setSelectedPath sees a change and looks the
    // saved path up again in m_nodesTable instead of keeping the old node. If the path is not
    // found, nothing stays selected.
    m_selectedNode = null;
    m_model = createModel();
    setSelectedPath(selPath);
  }

  protected abstract DataSet createModel() throws NamingException;

  protected void registerNode(ExplorerNode tn) {
    if (m_nodesTable == null) {
      m_nodesTable = new Hashtable();
    }
    // Nodes are keyed by full path, so a second node with the same path replaces the first.
    m_nodesTable.put(tn.getFullPathName(), tn);
  }

  protected void unregisterNode(ExplorerNode tn) {
    if (m_nodesTable != null) {
      m_nodesTable.remove(tn.getFullPathName());
    }
  }

  public String getSelectedObjectType() {
    return (m_selectedNode != null) ? m_selectedNode.getType() : null;
  }

  public String getSelectedPath() {
    return (m_selectedNode != null ? m_selectedNode.getFullPathName() : null);
  }

  public void setSelectedPath(String fullPathName) throws NamingException {
    // Does nothing when the path is unchanged. Otherwise it makes sure the model exists, deselects
    // the old node and selects the node stored under the new path. A null path or one not in the
    // table leaves no selection.
    String selPath = getSelectedPath();
    if (!Utility.compareObj(selPath, fullPathName)) {
      getModel();
      if (m_selectedNode != null) {
        m_selectedNode.setSelected(false);
        m_selectedNode = null;
      }
      if (m_nodesTable != null && fullPathName != null) {
        m_selectedNode = (ExplorerNode) m_nodesTable.get(fullPathName);
        if (m_selectedNode != null) {
          m_selectedNode.setSelected(true);
        }
      }
    } 
  }

  public Attributes getSearchFilters() {
    return m_filters;
  }

  public void setSearchFilters(Attributes filters) {
    m_filters = filters;
  }

  public BISearchControls getSearchControls() {
    return m_controls;
  }

  public void setSearchControls(BISearchControls searchControls) {
    this.m_controls = searchControls;
  }

  public void setObjectType(String objectType) throws NamingException {
    // Only acts on a change. A non-empty type becomes a single object_type search filter, while a
    // null or empty one removes the filters. The model is then rebuilt, keeping the selection
    // where its path is still found.
    if (!Utility.compareObj(this.m_objectType, objectType)) {
      this.m_objectType = objectType;
      if (objectType != null && !objectType.equals("")) {
        BasicAttributes filters = new BasicAttributes();
        filters.put("object_type", objectType);
        setSearchFilters(filters);
      }
      else {
        setSearchFilters(null);
      }
      refreshModel();
    }
  }

  public String getObjectType() {
    return m_objectType;
  }

  public void setObjectTypes(String[] objectTypes) {
    m_objectTypes = objectTypes;
  }

  public String[] getObjectTypes() {
    return m_objectTypes;
  }

  public void setObjectTypeNames(String[] objectTypeNames) {
    m_objectTypeNames = objectTypeNames;
  }

  public String[] getObjectTypeNames() {
    // Without explicit names, returns localized names in the same order as the default types set
    // by the constructor.
    if (m_objectTypeNames == null) {
      return new String[] {
        getResourceString("typeCrosstab"),
        getResourceString("typeTable"),
        getResourceString("typeGraph")
      };
    }
    else {
      return m_objectTypeNames;
    }
  }

  public boolean isFoldersVisible() {
    return m_bFoldersVisible;
  }

  public void setFoldersVisible(boolean bFoldersVisible) {
    // Switches the search controls between two scope values only when the flag actually changes.
    if (m_bFoldersVisible != bFoldersVisible) {
      m_bFoldersVisible = bFoldersVisible;
      if (bFoldersVisible) {
        m_controls.setSearchScope(101);
      }
      else {
        m_controls.setSearchScope(1);
      }
    }
  }

  public void addExplorerListener(ExplorerListener l) {
    if (m_listeners == null) {
      m_listeners = new Vector();
    }
    // A listener equal to one already added is not added again.
    if (!m_listeners.contains(l)) {
      m_listeners.addElement(l);
    }
  }

  public void removeExplorerListener(ExplorerListener l) {
    if (m_listeners != null) {
      m_listeners.removeElement(l);
    }
  }

  protected void fireExplorerEvent(ExplorerEvent ee) {
    Vector listeners = null;
    if (m_listeners != null) {
      // Clone vector to permit listeners to be added or removed during handling of event
      synchronized(this) {
        listeners = (Vector) m_listeners.clone();
      }
      // Listeners are called after the lock is released, in the order they were added.
      for (Enumeration e = listeners.elements(); e.hasMoreElements();) {
        ((ExplorerListener) e.nextElement()).explorerActionPerformed(ee);
      }
    }
  }

  protected void setNodesTable(Hashtable nodesTable) {
    // Replaces the path lookup used by setSelectedPath with the given table itself.
    m_nodesTable = nodesTable;
  }

// --------------------------------------------------------------------------------------------------------------

  protected int m_startRow = 1;
  protected int m_blockSize = 10;
  protected int m_searchFoldersLimit = 0;
  protected boolean m_bObjectFilterVisible = true;
  protected boolean m_bFoldersVisible = true;
  protected String m_objectType;
  protected String[] m_objectTypes;
  protected String[] m_objectTypeNames;
  protected String m_baseObjectType;
  protected String m_baseSelectedPath;

  // State string handling
  protected static final String STATE_DELIMITER = "*";
  /**
   * Marks a value that became null, so it stays distinct from an empty part, which means keep the
   * base value.
   */
  protected static final String NULL_STATE = "0";
}
