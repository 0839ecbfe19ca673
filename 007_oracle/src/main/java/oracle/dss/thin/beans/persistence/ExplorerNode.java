/*
 * Models one entry of a BI catalog tree, a folder or an object, as a one-row UI data object. Its
 * values come from a property table, from the JNDI attributes of its search result, or from keys
 * computed on request. A root node is built from a context and a path. Every other node is built
 * by its parent's search, one per search result, with the parent's full path as its containing
 * folder. Each node registers itself with the Explorer when it is created and unregisters in
 * cleanup. Expanding a folder runs the search and probes child folders for grandchildren so their
 * expand state can be shown, and collapsing or cleanup releases the subtree recursively.
 */
package oracle.dss.thin.beans.persistence;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.persistence.gui.PersistenceUtilities;

public class ExplorerNode implements DataSet
{
    /**
     * Builds a root folder node whose own context is also the context to search. itemName is taken
     * as the full path with no parent folder, so the name parser later splits it into name and
     * parent, and that split overwrites the name argument whenever the parsed path is non-empty.
     */
    public ExplorerNode(BIContext rootBIContext, Explorer explorer, String itemName,
                         String name) throws NamingException
    {
        m_rootBIContext = rootBIContext;
        m_subBIContext = rootBIContext;
        m_explorer = explorer;
        m_name = name;
        m_fullPathName = itemName;
        m_type = "Folder";
        updatePropertiesTable();

        m_explorer.registerNode(this);
    }

    public ExplorerNode(BIContext rootBIContext, BISearchResult searchResult,
                        Explorer explorer, String containingDirectory) throws NamingException
    {
        // Builds a child node from one search result. The containing directory becomes the parent
        // folder, and the sub-context stays null until searchForChildren resolves it from the
        // result.
        m_searchResult = searchResult;
        m_rootBIContext = rootBIContext;
        m_explorer = explorer;
        m_name = searchResult.getName();
        m_type = searchResult.getObjectType();
        m_parentFolder = containingDirectory;
        m_fullPathName = m_name;
        if (m_searchResult != null)
           m_attributes = m_searchResult.getAttributes();
        updatePropertiesTable();

        m_explorer.registerNode(this);
    }

    /**
     * Derives the folder flag, full path, name and parent from the current fields, then rebuilds
     * the property table from scratch, which drops any earlier selected or icon entry. For
     * example, parent "Reports" and name "Sales" give the path "Reports/Sales"; if the context's
     * parser splits on slashes, "Sales" becomes the name and "Reports" the parent.
     */
    protected void updatePropertiesTable() throws NamingException
    {
        if (m_type != null)
            m_bFolder = m_type.equals("Folder");

        if (m_parentFolder != null && !m_parentFolder.equals(""))
            // m_name is default name, full path name must be built.
            m_fullPathName = m_parentFolder + "/" + m_name;

        if (m_rootBIContext != null)
        {
          Name n = m_rootBIContext.getNameParser(m_fullPathName).parse(m_fullPathName);
          int size = n.size();
          // update according to BIContext.getNameParser().
          if (size > 0)
          {
              m_name = n.get(size - 1);
              m_parentFolder = n.getPrefix(size - 1).toString();
          }
        }
        // Create table to hold all attributes that DataModel understands
        m_properties = new Hashtable();
        m_properties.put("text", m_name);
        m_properties.put("bi_oType", m_type);
        m_properties.put("bi_loc", ((m_parentFolder != null)? m_parentFolder : ""));
    }
	
	
	/* Returns the value of this node for the given key: expansion state,
	 * localized object type, children, stored properties or attributes.
    */
	 public Object selectValue(RenderingContext rc, Object key) 
		{
        if (key != null)
        {
			// The computed keys are tested first, so a property or attribute of the same name can
			// never override them, and stored properties in turn shadow attributes of the same
			// name.
			if (key.equals("expandable"))
            {
                // m_bHasChildren is only set by searchForChildren, so a folder that was never
                // searched or probed reports "no" even if it holds items.
                if (m_bFolder == true && m_bHasChildren == true)
                  return m_bExpanded ? "expanded" : "collapsed";
                return "no";
            }
            else  if (key.equals("object_type"))
            {
                String type = m_type; // defaults to db, non localizable string

                if (m_explorer != null)
                {
                    Locale dbLocale = m_explorer.getLocale();
                    if (dbLocale != null)
                    {
                        // get the localized string for the object type
                        try
                        {
                            // The raw type string is the resource key; if the bundle lacks it, the
                            // error is reported and the untranslated type is returned.
                            type = PersistenceUtilities.getUIMessageBundle(dbLocale).getString(m_type);
                        }
                        catch(MissingResourceException mre)
                        {
                            m_explorer.getErrorHandler().error(mre, getClass().getName(), "selectValue");
                            // no sub types resources found!
                        }
                    }
                }
                return type;

            }
			 else  if (key.equals("nodes"))
            {
                return m_children;
            }
            else if (m_properties.containsKey(key))
            {
                return m_properties.get(key);
            }
			else if ((m_attributes != null) && (key instanceof String))
            {
                return getAttribute(m_attributes, (String) key);
            }
		}
        return null;
    }
	 
	 /**
	  * A node serves as a one-row data set of itself, so every index yields this node and the
	  * length is always 1.
	  */
	 public DataObject getItem(int index) {
		return this;
	}
	
	public int getLength() {
		return 1;
	}
	

	    	 
	/**
	 * Only an unexpanded folder triggers a search. The result is true once a folder has been
	 * expanded, even if no children were found, and false for a non-folder.
	 */
	public boolean expandFolder() throws NamingException
    {
        if (m_bFolder && !m_bExpanded)
        {
            m_children = searchForChildren();
            m_bExpanded = true;

            if (m_children != null && m_bLookForGrandchildren) {// Since one item can represent Many
	           // items as a folder contains other folders and items we need to know
	           // if this folder contains other folders.  So lets go ahead and expand
	           // all the folders in this folder to find out which folders have 
	           // children.
		
                int length = m_children.getLength();
                int maxNumFolders = 0;
                if (m_explorer != null)
                {
                    // get the maximum number of folders to look for grandchildren
                    maxNumFolders = m_explorer.getSearchFoldersLimit();
                }
                // A limit of zero means every child is probed. Non-folder children still use up
                // slots: with 10 children and a limit of 3, only items 0 to 2 are examined, and
                // any folders among items 3 to 9 keep their has-children flag false.
                if (maxNumFolders == 0)
                {
                    maxNumFolders = length; // no limit set, search all children
                }
                ExplorerNode node;
                for (int i = 0; i < length && i < maxNumFolders; i++) {
                    node = (ExplorerNode) m_children.getItem(i);
                    if (node != null && node.isFolder())
                    {
                        // The search is run only to set the child's has-children flag. The
                        // grandchild nodes it creates registered themselves with the Explorer, so
                        // each one is cleaned up at once to unregister it.
                        ArrayDataSet grandchildren = node.searchForChildren();
                        if (grandchildren != null)
                            for (int j = 0; j < grandchildren.getLength(); j++)
                                ((ExplorerNode) grandchildren.getItem(j)).cleanup();
                    }
                }
            }
        }
        return m_bExpanded;
    }
	
    protected ArrayDataSet searchForChildren() throws NamingException
    {
        Vector vChildren = new Vector();

        try
        {
            // A node built from a search result gets its context lazily from that result's bound
            // object; after cleanup both are null and nothing is searched.
            if (m_subBIContext == null && m_searchResult != null) m_subBIContext = (BIContext) m_searchResult.getObject(); 
	    	if (m_subBIContext != null) 
            {
              // Searches the node's own context with an empty relative name, using the Explorer's
              // filters and controls. Each result becomes a child whose containing folder is this
              // node's full path.
              NamingEnumeration children = m_subBIContext.search("",
                                                             m_explorer.getSearchFilters(),
                                                             m_explorer.getSearchControls());
              while (children.hasMoreElements())
              {
                BISearchResult searchResult = (BISearchResult) children.next();
                // for every result create ExplorerNode
                ExplorerNode treeNode = new ExplorerNode(m_rootBIContext, searchResult,
                                                           m_explorer,
                                                           m_fullPathName);
                vChildren.addElement(treeNode);
              }
            }
       }
        catch (Exception e)
        {
            // Any failure is reported rather than thrown, and children collected before it are
            // still returned.
            if (m_explorer != null)
                m_explorer.getErrorHandler().error(e, getClass().getName(), "searchForChildren");
        }

        // An empty result yields null rather than an empty set, and the has-children flag is
        // updated either way.
        if (vChildren != null && vChildren.size() > 0)
        {
            ExplorerNode[] children = new ExplorerNode[vChildren.size()];
            vChildren.copyInto(children);
            m_bHasChildren = true;
            return new ArrayDataSet(children);
        }
        m_bHasChildren = false;
        return null;
    }

    /**
     * Cleaning up each child also collapses that child, so the whole subtree below is
     * unregistered; this node itself stays registered.
     */
    public void collapseFolder()
    {
        m_bExpanded = false;
        if (m_children != null)
        {
            for (int i = 0; i < m_children.getLength(); i++)
            {
                ((ExplorerNode) m_children.getItem(i)).cleanup();
            }
            m_children = null;
        }
    }

    /**
     * After cleanup the node has no contexts and no Explorer and cannot search again. It is called
     * on children when their parent collapses and on probed grandchildren.
     */
    public void cleanup()
    {
        // unregister
        if (m_explorer != null)
        {
            m_explorer.unregisterNode(this);
            m_explorer = null;
        }
        m_subBIContext = null;
        m_searchResult = null;
        
        // make sure any/all children are cleared up
        collapseFolder();
    }
    /**
    * Get the name of this folder
    */
    public String getName()
    {
        return m_name;
    }

    public String getFullPathName()
    {
        return m_fullPathName;
    }

    /**
     * Get the type of this node.
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Return the fully qualified name of the containing folder for this item
     * @return name of containing folder
     */
    public String getParentFolder()
    {
        return m_parentFolder;
    }

    /**
     * Get a brief description of the current object.
     * @return the description string
     */
    public String getDescription()
    {
        return (String) getAttribute(m_attributes, "description");
    }

    /**
     * Get the keywords of the current object.
     * @return the Keywords string
     */
    public String getKeywords()
    {
        return (String) getAttribute(m_attributes, "keywords");
    }

    /**
     * @return true if this node represents a folder
     */
    public boolean isFolder()
    {
        return m_bFolder;
    }

    /**
     * Set this node selection state
     */
    public void setSelected(boolean bSelected)
    {
        m_properties.put("selected", bSelected ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * @return true if this node is in the selected state
     */
    public boolean isSelected()
    {
        return Boolean.TRUE.equals(m_properties.get("selected"));
    }

    /**
     * Unlike the value expandFolder returns, this is false for a folder that was expanded but
     * found no children, because the child set is then null.
     */
    public boolean isExpanded()
    {
        return (m_bExpanded && m_children != null);
    }

    public void putProperty(Object propertyName, Object propertyValue)
    {
        // Null names or values are skipped because Hashtable throws on them. This call can also
        // replace text, bi_oType, bi_loc or icon.
        if (propertyName != null && propertyValue != null)
        {
            m_properties.put(propertyName, propertyValue);
        }
    }

    /**
      * Convert from java.util Date to readable locale dependent string.
     */
    private String convertDateToString(Date date, Locale locale)
    {
       // A missing date shows as "--"; otherwise both date and time use the SHORT style, in the
       // given locale or else the JVM default.
       String dateString = null;
       if (date == null)
       {
           return "--";
       }
       if (locale != null) {
           dateString =
             DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT, locale ).format( date );
       }
       else {
           dateString =
              DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT ).format( date );
       }
       return dateString;
    }
	
	
	/** 
	* Convenience function for getting attributes for a node.
	*/
	private Object getAttribute(Attributes attrs, String attr)
    {
        try
        {
            if (attrs != null)
            {
                // get the explicitly specified attribute
                Attribute attribute = attrs.get(attr);
                if (attribute != null)
                {
                    // Only the modification time is converted: it is cast to Date and formatted
                    // with the Explorer's locale. Every other attribute returns Attribute.get(),
                    // its first value, unformatted.
                    if (attr.equals("time_date_modified"))
                    {
                        return convertDateToString((Date) attribute.get(), m_explorer.getLocale());
                    }
                    else
                    {
                        return attribute.get();
                    }
                }
            }
        }
        catch (NamingException e)
        {
            // A lookup failure is reported and yields null, the same result as an absent attribute
            // or a node without attributes.
            if (m_explorer != null)
                m_explorer.getErrorHandler().error(e, getClass().getName(), "getAttribute");
        }
        return null;
    }
	

    /**
    * For easier debugging.
    */
    public String toString()
    {
        return m_properties.toString();
    }


   protected static final String FOLDER_IMAGE = "bi/tree_folder.gif";
   protected static final String GRAPH_IMAGE = "bi/tree_graph.gif";
   protected static final String CROSSTAB_IMAGE = "bi/tree_crosstab.gif";
   protected static final String RTL_CROSSTAB_IMAGE = "bi/crosstabBiDi.gif";
   protected static final String TABLE_IMAGE = "bi/tree_table.gif";
   protected static final String FAVORITE_IMAGE = "bi/favorite.gif";
   protected static final String CALCULATION_IMAGE = "bi/calc.gif";
   protected static final String WORKSHEET_IMAGE = "bi/worksheet.gif";
   
	
  /**
   * Stores the icon URL under "icon", where selectValue finds it, by appending a type-specific
   * image path to sImageHost. Crosstab has a right-to-left variant, any unrecognized type gets the
   * worksheet image, and a null type leaves the property unset.
   */
  public void updateNodeIcon(String sImageHost, boolean bRtl) {
	    String icon = null;

	    if (m_type == null)
	      return;
	    if (m_type.equals("Folder"))
	      icon = new StringBuffer().append(sImageHost).append(FOLDER_IMAGE).toString();
	    else {
	      if (m_type.equals("Graph")) {
	        icon = new StringBuffer().append(sImageHost).append(GRAPH_IMAGE).toString();
	      }
	      else if (m_type.equals("Crosstab")) {
	        if( bRtl )
	           icon = new StringBuffer().append(sImageHost).append(RTL_CROSSTAB_IMAGE).toString();
	        else
	           icon = new StringBuffer().append(sImageHost).append(CROSSTAB_IMAGE).toString();
	      }
	      else if (m_type.equals("Table")) {
	        icon = new StringBuffer().append(sImageHost).append(TABLE_IMAGE).toString();
	      }
	      else if (m_type.equals("Selection")) {
	        icon = new StringBuffer().append(sImageHost).append(FAVORITE_IMAGE).toString();
	      }
	      else if (m_type.equals("Calculation")) {
	        icon = new StringBuffer().append(sImageHost).append(CALCULATION_IMAGE).toString();
	      }
	      else {
	        icon = new StringBuffer().append(sImageHost).append(WORKSHEET_IMAGE).toString();
	      }
	    }

	    m_properties.put("icon", icon);
  }


    /**
     * Holds the keys the UI reads through selectValue: text, bi_oType and bi_loc, plus selected
     * and icon once they are set.
     */
    protected Hashtable     m_properties = null;
    protected String        m_name = null;
    protected String        m_fullPathName = null;
    protected String        m_parentFolder = null;
    protected String        m_type = null;

    protected boolean       m_bFolder = false;
    protected boolean       m_bExpanded = false;
    protected boolean       m_bHasChildren = false;
    /**
     * Nothing in this class sets this false, so expansion probes child folders whenever children
     * were found.
     */
    protected boolean       m_bLookForGrandchildren = true;

    protected Explorer          m_explorer = null;
    protected BIContext         m_rootBIContext = null;
    /**
     * For a root node this is the root context itself; for other nodes it is resolved from
     * m_searchResult on the first search.
     */
    protected BIContext 	    m_subBIContext = null;
    protected BISearchResult    m_searchResult = null;
    protected Attributes        m_attributes = null;
    protected ArrayDataSet      m_children = null;
}
