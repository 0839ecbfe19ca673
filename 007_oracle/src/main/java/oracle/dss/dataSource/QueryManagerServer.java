/*
 * Runs a server-side query manager that keeps a table of queries keyed by integer IDs and forwards
 * most per-ID calls to the matching QueryServer, ignoring IDs that are not in the table. Several
 * setters treat ID -1 as the manager-wide value instead of a query. sendQueue runs a queue of
 * operations against one query, rolls back and restores the outer transaction when an operation
 * fails, and then calls _processEvents. _processEvents delivers the events gathered by
 * _eventHelper to the first component listener, to the queries' own listeners, and to the callback
 * client. Calls that reach getMetadataManager need setMetadataManager to have supplied a manager
 * first, because it throws when none is set.
 */
package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CancelSupport;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CursorCarryingEvent;
import oracle.dss.dataSource.common.EventList;
import oracle.dss.dataSource.common.MMListener;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.PropertySupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryDataAccess;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryManager;
import oracle.dss.dataSource.common.QueryManagerObject;
import oracle.dss.dataSource.common.QueryRuntimeException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.Operation;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;
import oracle.jbo.ComponentObjectListener;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

public class QueryManagerServer extends ComponentObjectImpl
                                implements QueryManagerObject,Serializable, ErrorHandlerCallback,QueryManager, ReferenceResolver
{
  public static final boolean DEBUG = false;
  /**
   * Maps a boxed Integer query ID to its Query; getQuery, removeQuery and the orphan check in
   * _processEvents all look entries up by this key.
   */
  protected Hashtable m_queryTable=new Hashtable();
  /**
   * Next ID handed out by getQueryID; it starts at 0 and only grows, so removed IDs are not handed
   * out again.
   */
  protected int m_queryID=0;
  /**
   * Stays null until clone() runs, so getCloneList returns null before the first clone.
   */
  protected transient Hashtable m_cloneList = null;
  /**
   * Holds events only while component listeners exist; _processEvents hands them to the first
   * listener and then replaces the list.
   */
  protected transient EventList m_piggybackevents=new EventList();
  /**
   * Collects every event from _eventHelper until _processEvents prunes, fires and either passes
   * them to the client or discards them.
   */
  protected transient EventList m_events=new EventList();
  protected transient CancelSupport m_cancelSupport=new CancelSupport(this);
  private transient PersistableAttributes m_attrs = null;
  /**
   * Registered with whichever metadata manager is current; setMetadataManager moves it when the
   * manager changes.
   */
  private transient MMListener m_MMListener=new MMListener(this);
  private boolean m_validateXML=false;
  /**
   * Filled lazily by getTransaction and kept afterwards.
   */
  private transient Transaction m_transaction=null;
  private transient TransactionProvider m_transactionProvider=null;
  private transient Locale m_locale=null;
  /**
   * Key/value store that setMetadataManager and informQueriesOfMetadataManager replace with an
   * empty table.
   */
  private transient Hashtable m_storedObjectTable=new Hashtable();

  protected boolean m_debugMode = false;
  /**
   * The drilling, fetch size and separate page fields are the manager-level values written when
   * the per-query setters get ID -1.
   */
  protected boolean m_hierDrill=false;
  protected boolean m_printQueryState = false;
  protected boolean m_asymmetricDrilling = true;
  protected int m_fetchSize = 1000;
  protected boolean m_separatePage = true;
 
  protected MetadataManagerImpl m_database=null;
  protected String name=null;
  /**
   * addErrorHandler ignores null, so this field is never null after construction.
   */
  protected transient ErrorHandler m_eh=new DefaultErrorHandler();
  
  protected static final String XMLName="QueryManager";

  /**
   * When set, _processEvents sends each batch of events to this object instead of dropping them.
   */
  protected CallbackObject client;


  public QueryManagerServer()
  {
    super();
    // Set the class names on the server for custom objects

    setProxyClassName("VB", "oracle.dss.appmodule.client.corba.QueryManagerObjectImpl");
    // The VB and 8i keys share the same CORBA proxy class; only the Ejb key uses a different one.
    setProxyClassName("8i", "oracle.dss.appmodule.client.corba.QueryManagerObjectImpl");
    setProxyClassName("Ejb", "oracle.dss.appmodule.client.ejb.QueryManagerObjectImpl");
  }

  /*
  ** Get the olapi connection connection
  */
  protected ConnectionImpl getConnection() {
    try
    {
      // getMetadataManager throws QueryRuntimeException when no manager is set; that exception is
      // not caught here.
      ConnectionImpl[] connections = getMetadataManager().getConnectionImpls();
      for (int i=0;i<connections.length;i++) {
         // Returns the first connection whose driver type is "MDM", or null when there is none or
         // the lookup throws MetadataManagerException.
         if (connections[i].getDriverType().equals("MDM"))
         {
           return connections[i];
         }
      }
      return null;
    }
    catch (MetadataManagerException be)
    {
       // MetadataManagerException occurred
    }
    return null;
  }

  public String getDatabaseString() {
    MetadataManagerImpl mm=getMetadataManager();
     // Gives null when the manager lists no database strings.
     if( mm == null || mm.getDatabaseStrings()==null ||mm.getDatabaseStrings().length<=0) return null;
      String[] connStrs=mm.getConnectionStrings();
      // A list holding one null connection string is filled in place with the OLAP service name of
      // the first connection that has one.
      if(connStrs!=null&&connStrs.length==1&&connStrs[0]==null)
       
      {
    	  try {
    		  ConnectionImpl [] conns=mm.getConnectionImpls();
    		  for(int i=0; i<conns.length;i++){
    			  if(conns[i]!=null&&conns[i].getOLAPServiceName()!=null){
    				  connStrs[0]=conns[i].getOLAPServiceName();
    				  break;
    			  }
    		  }
    	  } catch(Exception e){
    		  getErrorHandler().error(e,this.getClass().getName(),"getDatabaseString");
    	  }
      }
      if(connStrs!=null){
   
      try{
    	  ConnectionImpl ci = null;
          // Returns the database string of the first connection string whose connection uses the
          // "MDM" driver, and null when none does.
          for( int i=0;i<connStrs.length;i++)
          {
              ci = null;
			// A NullPointerException from the lookup counts as no connection for that string, so
			// the loop goes on to the next one.
			try {
				ci = mm.getConnectionImpl(connStrs[i]);
			} catch (NullPointerException npe) {
			}
         if( ci != null )
            {
               if(ci.getDriverType()!=null&&ci.getDriverType().equals("MDM")) {
                  return mm.getDatabaseString(connStrs[i]);
               }
            }
         }
          return null;
      }
      catch (Exception e) {
    		  getErrorHandler().error(e,this.getClass().getName(),"getDatabaseString");
      }
      }
      return null;  
  }
  
  /**
    * @see oracle.dss.util.ErrorHandlerCallback#addErrorHandler( oracle.dss.util.ErrorHandler errorHandler)
    *
    */
  public void addErrorHandler( ErrorHandler eh )
  {
    // Ignoring null keeps m_eh usable by every error path in this class.
    if( eh != null )
    {
      m_eh = eh;
    }
    
  }

  /**
    * @see oracle.dss.util.ErrorHandlerCallback#removeErrorHandler()
    *
    */
  public void removeErrorHandler()
  {
    // Resets to a fresh DefaultErrorHandler rather than to null.
    addErrorHandler(new DefaultErrorHandler());
  }

  /**
    * @see oracle.dss.util.ErrorHandlerCallback#getErrorHandler()
    *
    */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  public void setLocale(Locale loc)
  {
    m_locale = loc;
  }


  public Locale getLocale()
  {
    // An explicit locale wins; otherwise the application module's session locale is used.
    if(m_locale != null)
      return m_locale;
    
    return getApplicationModule().getSession().getLocale();
  }

  public List getQueryIDs()
  {
    // IDs come out in Hashtable enumeration order, not in numeric order.
    List idlist = new ArrayList();
    Enumeration queries=getQueries();
    while(queries.hasMoreElements())
    {
      idlist.add(new Integer(((Query)queries.nextElement()).getID()));
    }
    return idlist;
  }

  public MapSupport getMapSupport(int id)
  {
    Query query=getQuery(id);
    if(query!=null)
      return query.getMapSupport();
    else
    {
      return null;
    }
  }

  public PropertySupport getPropertySupport(int id)
  {
    Query query=getQuery(id);
    if(query!=null)
      return query.getPropertySupport();
    else
    {
      return null;
    }
  }

  public Enumeration getQueries()
  {
    return m_queryTable.elements();
  }

  public void closeQuery(int id)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      query.close();
  }

  /**
   * Closes every query in the table but leaves the entries in m_queryTable.
   */
  public synchronized void close()
  {
      Enumeration queries=getQueries();
      while(queries.hasMoreElements())
      {
        Query query=(Query)queries.nextElement();
        query.close();
      }
  }

  public void closeQueries(List queryList)
  {
    // Each list element must be a Query; the IDs are collected first and then closed through the
    // int[] overload, which skips IDs not in the table.
    int[] idList=new int[queryList.size()];
    Query query=null;
    for(int i=0;i<idList.length;i++)
    {
      query=(Query)queryList.get(i);
      idList[i]=query.getID();
    }
    closeQueries(idList);
  }

  public void closeQueries(int[] idList)
  {
    Query query=null;
    for(int i=0;i<idList.length;i++)
    {
      query=getQuery(idList[i]);
      if(query!=null)
        query.close();
    }
  }

  public Query createQuery()
  {
    // If building the query fails, addQuery returns -1, and getQuery(-1) finds nothing because
    // counter IDs start at 0, so the result is null.
    return getQuery(addQuery(null));
  }

  public int addQuery(Query query)
  {
    // With null, a QueryServer bound to this manager is built and that query's own ID is returned;
    // this branch does not touch m_queryTable.
    if(query==null)
    {
      try
      {
        query=new QueryServer(this);
      }
      catch(Exception e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"addQuery");
        return -1;
      }
    }
    else
    {
      // A supplied query is given the next counter ID and stored; e.g. the first two queries added
      // this way get IDs 0 and 1.
      int id=getQueryID();
      query.setID(id);
      m_queryTable.put(new Integer(id),query);
      return id;
    }

    return query.getID();
  }

  public void removeQuery(int id)
  {
    // Removes the entry only when the ID is present; the looked-up query is cast to QueryServer.
    QueryServer sq=(QueryServer)getQuery(id);
    if(sq!=null)
      m_queryTable.remove(new Integer(id));
  }

  public Query getQuery(int id)
  {
    return (Query)m_queryTable.get(new Integer(id));
  }

  public void removeQuery(Query query)
  {
    removeQuery(query.getID());
  }

  protected int getQueryID()
  {
    // Post-increment returns the current value and then advances, so the first ID is 0.
    return m_queryID++;
  }

  protected boolean isDatabaseAvailable()
  {
    // attach status 1 means the database is attached
    return((m_database!=null)&&(m_database.getAttachStatus()==1));
  }

  public void evaluateDBObjectClient(int id,MDObject dbObject)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
     query.evaluateDBObjectClient(dbObject);
  }

  public void setDefaultLayoutCounts(int numCol, int numRow, int id)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if (query!=null) 
       query.setDefaultLayoutCounts(numCol, numRow);
  }

  public void setAlwaysRebuild(int id, boolean always)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if (query!=null) 
    {
       query.setAlwaysRebuild(always);
    }
  }
  
  public QueryState getQueryState(int id) throws CloneException
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      return query.getQueryState();
    
    return null;
  }
  
  public void setDebugMode(boolean mode)
  {
    this.m_debugMode = mode;
  }
  
  public synchronized void setHierarchicalDrilling(boolean mode)
  {
    this.m_hierDrill = mode;
  }
  
  public synchronized void setPrintQueryState(boolean mode)
  {
    this.m_printQueryState = mode;
  }

  public void setDebugModeQuery(int id, boolean mode)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      query.setDebugMode(mode);
  }
  
  public synchronized void setPrintQueryStateQuery(int id, boolean mode)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      query.setPrintQueryState(mode);
  }
  
  public void setSuppressionState(int id, int[] suppress)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      query.setSuppressionState(suppress);
  }

	public void setEvaluateCursor(int id,boolean evalCursor)
	throws QueryException,InvalidStepArgException,SelectionException,MetadataManagerException {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
    	query.setEvaluateCursor(evalCursor);
	}
  public void setHierarchicalDrilling(int id, boolean hierDrill)
  {
    // ID -1 changes only the manager-level default; any other ID changes that query alone. The
    // same rule holds in setAsymmetricDrilling, setFetchSize, setSeparatePage and setXMLValidated.
    if(id==-1)
    {
      m_hierDrill=hierDrill;
    }
    else
    {
      QueryServer query=(QueryServer)getQuery(id);
      if(query!=null)
        query.setHierarchicalDrilling(hierDrill);
    }
  }

  public void setAsymmetricDrilling(int id, boolean asymmetric)
  {
    if(id==-1)
    {
      m_asymmetricDrilling=asymmetric;
    }
    else
    {
      QueryServer query=(QueryServer)getQuery(id);
      if(query!=null)
        query.setAsymmetricDrilling(asymmetric);
    }
  }

  public void setFetchSize(int id, int size)
  {
    if(id==-1)
    {
      m_fetchSize=size;
    }
    else
    {
      QueryServer query=(QueryServer)getQuery(id);
      if(query!=null)
        query.setFetchSize(size);
    }
  }


  public void setSeparatePage(int id, boolean separate)
  {

    if(id==-1)
    {
      m_separatePage=separate;
    }
    else
    {
      QueryServer query=(QueryServer)getQuery(id);
      if(query!=null)
        query.setSeparatePage(separate);
    }
  }

  public void setPageInformation(int id, boolean sharePage, int page, QDR qdrPage)
  {
  	QueryServer query=(QueryServer)getQuery(id);
  	if (query != null) 
  	{
  	  // Sequence is important: the share page setting decides
  	  // which page becomes the current one.
  	  query.setSharePage(sharePage);
  	  // When pages are not shared the page argument is ignored; e.g. sharePage false with page 3
  	  // sets page 0.
  	  int temppage = query.isSharePage() ? page : 0;
  	  query.setCurrentPage(temppage, qdrPage); 
  	} 
  }

  // ReferenceResolver methods

  public Persistable resolveReference(Reference ref) throws Exception
  {
    if (ref != null)
    {
      // The reference's int value is used as a query ID, so an unknown ID resolves to null.
      int id = ref.getInt();
      return getQuery(id);
    }
    return null;
  }


  public void initialize(Hashtable env)
  {
  }

  public Vector getPersistableComponents(int id)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
    {
      // The query's components are copied into a Vector; an unknown ID gives null.
      AggregateInfo[] comps = query.getPersistableComponents();
      return Utility.copyArrayToVector(comps);
    }
    else
    {
      return null;
    }
  }

  public Object getXML(int id, XMLContext retCons)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
      return query.getXML(retCons);
    else
    {
      return null;
    }
  }

  public void setXML(int id, XMLContext retCons, String xml, AggregateInfo[] aggInfo)
  {
    QueryServer query=(QueryServer)getQuery(id);
    if(query!=null)
    {
      // The XML is parsed and applied to the query before the aggregates are set; any failure goes
      // to the error handler and is not rethrown.
      XMLObjectReader _xmlReader = new XMLObjectReader(xml);
      ObjectNode _node;
      try
      {
        _node = _xmlReader.readObjectNode();
        query.setXML(retCons, _node);
        query.setPersistableComponents(aggInfo);
      }
      catch(Exception e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"setXML");
      }
    }
  }
  
  public void setXMLValidated(int id, boolean validated)
  {
    if(id==-1)
    {
      // m_validateXML is what setXMLAsString checks before reading XML.
      setXMLValidated(validated);
    }
    else
    {
      Query query=getQuery(id);
      if(query!=null)
        query.setXMLValidated(validated);
    }
  }

  public void setXMLValidated(boolean validate)
  {
    this.m_validateXML =validate;
  }
  public boolean isXMLValidated()
  {
    return this.m_validateXML;
  }

  public Hashtable getCloneList()
  {
    return m_cloneList;
  }
  
  public QueryManagerObject cloneQM()
      throws CloneNotSupportedException {
    return (QueryManagerObject) clone();
  }

  public void copyQueryInto(int sourceID, int targetID, boolean evaluateCursor)
  throws CloneNotSupportedException {
    // Both IDs must name queries in this manager, because getQuery returns null for unknown IDs.
    QueryServer source = (QueryServer) getQuery(sourceID);
    QueryServer target = (QueryServer) getQuery(targetID);
    source.copyQueryInto(target, true, evaluateCursor);
    try
    {
      // Events raised by the copy are delivered here; delivery errors are only logged.
      _processEvents();
    }
    catch(Exception e)
    {
      getErrorHandler().error(e,this.getClass().getName(),"copyQueryInto");
    }
  }
  
  public Object clone() 
      throws CloneNotSupportedException
  {
    // The new manager comes from the application module and shares this manager's metadata manager
    // object, not a copy of it.
    QueryManagerServer ds=(QueryManagerServer)getApplicationModule().createComponentObject(null,"oracle.dss.appmodule.QueryManager");
    ds.m_database=m_database;

    java.util.Enumeration queries=getQueries();
    // maps original query IDs to the IDs of their clones
    m_cloneList = new Hashtable();
    
    while(queries.hasMoreElements())
    {
      QueryServer query=(QueryServer)queries.nextElement();

      // Each clone keeps the source's evaluate-cursor flag; its ID is removed from this manager's
      // table before it is handed to the new manager.
      QueryServer newQuery=(QueryServer)query.clone(false);
      newQuery.m_propSupport.setEvaluateCursor(query.isEvaluateCursor());
      
      removeQuery(newQuery.getID());
      try
      {
        newQuery.setQueryManager(ds);
      }
      catch(Exception e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"clone");
        // The first query that fails to attach aborts the whole clone with
        // CloneNotSupportedException.
        throw new CloneNotSupportedException(e.getMessage()); 
      }
      
      m_cloneList.put(new Integer(query.getID()),new Integer(newQuery.getID()));  
    }
    return ds;
  }

  public boolean cancel()
  {
    return m_cancelSupport.cancel();
  }

  /**
  * Sets the metadata manager and informs the queries whether
  * a database is available.
  */

   public String setMetadataManager(MetadataManagerObject database) 
  {
    String targets = null;
    
    // The listener moves from the old manager to the new one, so only the current manager notifies
    // this object.
    if(m_database!=null)
      m_database.removeListener(m_MMListener);
    m_database=(MetadataManagerImpl)database;
    if(m_database!=null)
    {
      m_database.addListener(m_MMListener);
    }
    m_storedObjectTable=new Hashtable();
    // Queries are told the database is available only when the new manager's attach status is 1.
    targets = informQueriesOfMetadataManager(isDatabaseAvailable());
    return targets;
  }
  
  private String _setupCancelObject()
  {
    // informQueriesOfMetadataManager and setMetadataManager pass this null on as their result.
    return null;
  }
  
  public String informQueriesOfMetadataManager(boolean available)
  {
    m_storedObjectTable = new Hashtable();
    Enumeration queries = m_queryTable.elements();
    while(queries.hasMoreElements())
    {
      Query query=(Query)queries.nextElement();
      // Each query is told, and its events are processed right away; a Throwable is logged and the
      // loop goes on with the next query.
      try
      {
        query._databaseSet(available);
        _processEvents();
      }
      catch(Throwable e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"informQueriesOfMetadataManager");
      }
    }
    return _setupCancelObject();
  }
  public MetadataManagerImpl getMetadataManager()
  {
    if(m_database==null)
    {
      // The message is localized through getResourceString, which depends on getLocale.
      throw new QueryRuntimeException(getResourceString("Database not set"),null);
    }
    return m_database;
  }

  public ORB getORB() {
     try {
         // Returns null when the connection throws ConnectionException.
         return getConnection().getORB();
      } catch (ConnectionException ce) {
         getErrorHandler().error(ce,this.getClass().getName(),"getORB");
     }
     return null;
  }

  // For persistence
  public String getTagName() {
    return XMLName;
  }

  public Object getXML(XMLContext retCons) {
    // Writes only the bare QueryManager tag; the queries are persisted separately as components.
    return new ObjectNode(XMLName);
  }
  
  public void setXML(XMLContext context, Object node) {
  }
  
  // persistable interface

  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
  {
    // The attribute object is created once and reused; each call merges in oldAttrs and stamps the
    // type and version 1.
    if (m_attrs == null)
    {
      m_attrs = new PersistableAttributes();
    }
    
    if(oldAttrs!=null)
      m_attrs.merge(oldAttrs);
    m_attrs.setObjectType(this.XMLName);
    m_attrs.setObjectTypeVersion(1);
    return m_attrs;
  }

  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    this.m_attrs = attrs;
  }
  
  public void setPersistableComponents(AggregateInfo[] aggregates)
  {
    // Each aggregate must hold a QueryServer, which is rebound to this manager; a failure is
    // logged and the remaining aggregates are still processed.
    if (aggregates == null) return;
    for(int q=0; q < aggregates.length; q++)
    {
      QueryServer query =(QueryServer)(aggregates[q].getPersistable());
      try
      {
        query.setQueryManager(this);
      }
      catch(Exception e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"setPersistableComponents");
      }
    }
  }
  public AggregateInfo[] getPersistableComponents()
  {
    Vector queryAggs = new Vector();
    Enumeration queries=getQueries();
    QueryServer query = null;
    AggregateInfo[] aggInfo = null;
    int queryCount=0;

    while(queries.hasMoreElements())
    {
      query =(QueryServer)queries.nextElement();
      // Each query becomes one AggregateInfo with 0 as its second argument.
      queryAggs.addElement(new AggregateInfo( query, 0));
    }

    // With no queries the result is null, not an empty array.
    if (queryAggs.size() > 0)
    {
      aggInfo = new AggregateInfo[queryAggs.size()];
      for (int i = 0; i < queryAggs.size(); i++)
      {   
        aggInfo[i] = (AggregateInfo)queryAggs.elementAt(i);
      }
      return aggInfo;
    }
    else
      return null;
  }

  /** @return A string of XML. */                                                      
  public String getXMLAsString()
  {                                                                                                         
    String _xml= null;
    try
    {
      XMLObjectWriter _xmlWriter=new XMLObjectWriter();
      _xmlWriter.writeObjectNode((ObjectNode)getXML(null));      
      _xml=_xmlWriter.toString();
    }
    catch(Exception ioe)
    {                                      
      // On any failure the error is logged and null is returned.
      getErrorHandler().error(ioe,this.getClass().getName(),"getXMLAsString");
    }
    return _xml;                                          
  }

  /**
  * Load a queryManager from XML
  */
  public boolean setXMLAsString(String xml) 
      throws BIPersistenceException
  {
  	String dtdpath = null;
  	String dtdtag = null;
  	
    try
    {    
      XMLObjectReader _xmlReader=new XMLObjectReader(xml);                                    
      // With validation on, the reader checks the XML against the QueryManager DTD; a DTD setup
      // error is logged but reading still goes ahead.
      if(m_validateXML)
      {
        try 
        {
          _xmlReader.setValidationMode(true);

          dtdpath = "/oracle/dss/dataSource/common/QueryManager.dtd";
          dtdtag = "QueryManager";
          _xmlReader.setDTD(dtdpath, dtdtag);
        }
        catch(BIParseException bipe) 
        {
          getErrorHandler().error(bipe,this.getClass().getName(),"setXMLAsString");
          getErrorHandler().log("Syntax error in DTD in line number "+bipe.getLineNumber()+", column number "+bipe.getColumnNumber(),this.getClass().getName(),"setXMLAsString");        
        }
      }
      ObjectNode _node=_xmlReader.readObjectNode();
      setXML(null,_node);
      // Returns true only when reading and setXML finish without an exception; every caught
      // failure leads to false.
      return true;
    }
    catch(BIParseException bipe)
    {                   
      getErrorHandler().error(bipe,this.getClass().getName(),"setXMLAsString");
      getErrorHandler().log("Syntax error in XML in line number "+bipe.getLineNumber()+", column number "+bipe.getColumnNumber(),this.getClass().getName(),"setXMLAsString");        
      getErrorHandler().log(xml,this.getClass().getName(),"setXMLAsString");
      getErrorHandler().log("Error starts at:",this.getClass().getName(),"setXMLAsString");
      // Logs the XML text from the reported column onward, after logging the full XML above.
      getErrorHandler().log(xml.substring(bipe.getColumnNumber()),this.getClass().getName(),"setXMLAsString");
    }
    catch(Exception ioe)
    {                   
      getErrorHandler().error(ioe,this.getClass().getName(),"setXMLAsString");
    }
    return false;
  }                


  public Object sendQueue(BaseOperationQueue opQueue) throws Exception {
    final String evalOpName="setEvaluateCursor";
    Date date=new Date();
    long t=date.getTime();
    // The queue's ID picks the query; the connection's current transaction is saved so it can be
    // put back afterwards.
    QueryServer query = (QueryServer) getQuery(opQueue.getID());
    Transaction topTrans=getConnection().getTransaction();
    // Clears the query's forced transaction so the operations run without the saved outer one
    // until it is restored.
    query._forceCurrentTransaction(null);
    Object retVal=null;
    Operation lastOperation=opQueue.getLastCursorGeneratingOperation();
    Enumeration oplist=opQueue.getOperations().elements();
    boolean cursorEvalSetting=query.isEvaluateCursor();
    // When the last cursor-generating operation is not setEvaluateCursor, cursor evaluation is off
    // for the operations before it and restored just before it runs. E.g. for a queue A, B, C with
    // B last: A runs with evaluation off, while B and C run with the original setting.
    if(lastOperation!=null&&lastOperation.getName().equals(evalOpName)==false)
      query.getPropertySupport().setEvaluateCursor(false);
    while(oplist.hasMoreElements())
    {
      Operation o=(Operation)oplist.nextElement();
      try
      {        
        if(lastOperation!=null&&(lastOperation==o)&&lastOperation.getName().equals(evalOpName)==false)
          query.getPropertySupport().setEvaluateCursor(cursorEvalSetting);
        retVal=o.execute(query);
      }
      catch(Exception e)
      {
        // On failure the flag is restored, created sources are deleted, the query's transaction is
        // rolled back and the outer transaction is put back before rethrowing.
        if(lastOperation!=null&&lastOperation.getName().equals(evalOpName)==false)
          query.getPropertySupport().setEvaluateCursor(cursorEvalSetting);
        query.m_noUpdate=false;
        query.deleteCreatedSources();
        query._rollbackTransaction();
        query._forceCurrentTransaction(topTrans);
        if(e instanceof InvocationTargetException)
        {
          ((InvocationTargetException)e).getTargetException();
          // An InvocationTargetException is converted by QueryUtil.getException; any other
          // exception is logged and rethrown as is.
          throw QueryUtil.getException(e);
        }
        else
        {
          getErrorHandler().error(e,this.getClass().getName(),"sendQueue");
          throw e;
        }
      }
    }
    // On success the same cleanup runs, but created sources are cleaned up instead of deleted and
    // nothing is rolled back.
    if(lastOperation!=null&&lastOperation.getName().equals(evalOpName)==false)
      query.getPropertySupport().setEvaluateCursor(cursorEvalSetting);
    query.m_noUpdate=false;
    // Only the last operation's result is returned, and a ValidationObject has its tokens
    // converted first.
    if(retVal!=null&&retVal instanceof ValidationObject)
      ((ValidationObject)retVal)._convertTokens();
    query.cleanUpCreatedSources();
    query._forceCurrentTransaction(topTrans);
    QueryUtil.olapiOutput(query,"Total time in QueryServer: "+((new Date()).getTime()-t)+" ms");
    // Events from the whole queue are delivered once, after the timing line.
    _processEvents();
    return retVal;
  }

  protected synchronized void _eventHelper(QueryEvent event,int id)
  {
    // Every event goes to m_events; it is also put in the piggyback list only while component
    // listeners are registered.
    Vector _listeners=getCompListeners();
    if(_listeners.size()>0)
    {
      m_piggybackevents.addElement(event);
    }
    m_events.addElement(event);
  }

  protected Transaction getTransaction()
  {
   // The first transaction found is cached and returned on every later call.
   if(m_transaction==null)
   {
    m_transaction=getTransactionProvider().getCurrentTransaction();
   }
   return m_transaction;
  }

  protected TransactionProvider getTransactionProvider()
  {
    // If the connection throws, the error is logged and the field stays null, so the next call
    // tries again.
    if(m_transactionProvider==null)
    {
      try
      {
       m_transactionProvider=getConnection().getTransactionProvider();
      }
      catch(ConnectionException e)
      {
        getErrorHandler().error(e,this.getClass().getName(),"getTransactionProvider");
      }
    }
    return m_transactionProvider;
  }

  private void _processEvents() throws Exception
  {
    Query q=null;
    Vector _listeners=getCompListeners();
    if(_listeners.size()>0)
    {
      QueryEvent event=null;
      EventList removeElems=new EventList();
      // last is fixed before the loop, so only the final piggyback event can be flagged as last,
      // and only if its query still exists. Events for removed queries are skipped, and only the
      // first listener receives them.
      for(int e=0,last=m_piggybackevents.size()-1;e<m_piggybackevents.size();e++)
      {
        event=(QueryEvent)m_piggybackevents.elementAt(e);
        if(getQuery(event.getID())!=null)
        {
          if(e==last)
            event.setLastEvent(true);
          ((ComponentObjectListener)_listeners.elementAt(0)).eventOccured(event);
        }
      }
    }
    // The piggyback list is emptied whether or not any listener took the events.
    m_piggybackevents=new EventList();
    if(m_events!=null&&m_events.size()>0)
    {
      int numEvents=m_events.size();
      boolean anyListeners=false;
      Vector removeList=new Vector();
      // If a query was removed, its events must be removed as well.
      // Keep track of orphaned events and remove them.  Then go ahead and
      // fire off the remaining events.

      for(int i=0;i<numEvents;i++)
      {
        // Once one query reports listeners, the others are not asked; queries missing from the
        // table mark their events for removal.
        q = getQuery(((QueryEvent)m_events.elementAt(i)).getID());
        if( q != null )
        {
          if(!anyListeners)
            anyListeners=q.anyListeners();
        }
        else 
        {
          removeList.addElement(m_events.elementAt(i));
        }
      }

      Enumeration ev=removeList.elements();
      while(ev.hasMoreElements())
      {
        // Orphaned events are removed before firing so that listeners never see events for removed
        // queries.
        m_events.remove(ev.nextElement());
      }
      
      if(anyListeners)
      {
        try{
            //fire all listeners
            m_events.fire(this, null, false);
        }
        catch(Throwable th){
           // Any Throwable from firing is converted by QueryUtil.getException and aborts the rest
           // of the method.
           throw QueryUtil.getException(th);
        }
      }
   }
  
   if(client != null ) {
      // getEventList takes a snapshot and empties m_events, so the events just fired locally are
      // passed on to the client too.
      EventObject[] list = getEventList();
      // Swap out the CubeCursor prior to sending the events to the client.
      QueryEvent event = null;
      for(int e=0;e<list.length;e++)
      {
        event=(QueryEvent)list[e];
        if(event instanceof CursorCarryingEvent) {
           QueryDataAccess qda = (QueryDataAccess)((CursorCarryingEvent)event).getDataAccess();
           QueryDataAccess newqda = null;
           Constructor constructor = null;
           if (qda != null) {
              try {
                 // Both classes are looked up once and cached in the static fields.
                 if(cubeCursorClass == null)
                   cubeCursorClass = QueryManagerServer.classForName("oracle.dss.dataSource.common.CubeCursor");
                 if(queryDataDirectorClass == null)
                   queryDataDirectorClass = QueryManagerServer.classForName("oracle.dss.dataSource.common.QueryDataDirector");
                 // Needs a constructor of the data access's own runtime class that takes a
                 // CubeCursor and a QueryDataDirector.
                 constructor = qda.getClass().getConstructor(cubeCursorClass, queryDataDirectorClass);
              } catch(NoSuchMethodException nsme) {
                getErrorHandler().error(nsme,this.getClass().getName(),"_processEvents");
              }
              try {
                 // m_initialized is set to false only while the cube cursor is cloned; the finally
                 // block restores it even if cloning throws.
                 boolean init = qda.getCubeCursor().m_initialized;
                 qda.getCubeCursor().m_initialized = false;
                 try {
                   newqda = (QueryDataAccess)constructor.newInstance(qda.getCubeCursor().clone(), qda.getDataDirector());
                 } finally {
                   qda.getCubeCursor().m_initialized = init;
                 }
              } catch(Exception ex) {
                getErrorHandler().error(ex,this.getClass().getName(),"_processEvents");
              }
              ((CursorCarryingEvent)event).setDataAccess(newqda);
           }  
        }
      }
      // The client gets events whose cursor-carrying entries hold the new data access objects; if
      // building one failed, that entry holds null.
      client.processEventList(list);
   }
   else
   {
      // Without a client the queued events are dropped after local firing.
      m_events=new EventList(); 
   }
  }
  
  public void setStoredObject(String key,Object obj)
  {
    // A null key or null value is ignored, since Hashtable does not accept nulls.
    if(key!=null&&obj!=null)
      this.m_storedObjectTable.put(key, obj);
  }

  public Object getStoredObject(String key)
  {
    // A null key gives null instead of reaching the table.
    if(key!=null)
      return this.m_storedObjectTable.get(key);

    return null;
  }

  public boolean isRegWithPiggyMan() {
    return true;      
  } 

  public void setCallbackObject(CallbackObject obj) {
    client = obj;
  }

  public String getResourceString(String key) {

    // Looks the key up in QueryBundle for getLocale(); ResourceBundle.getString throws
    // MissingResourceException for an unknown key.
    Locale loc = getLocale();
    ResourceBundle rBundle = null;
    if(loc != null){
    	rBundle = ResourceBundle.getBundle("oracle.dss.dataSource.resource.QueryBundle",loc);

    }
    else{
      rBundle = ResourceBundle.getBundle("oracle.dss.dataSource.resource.QueryBundle");
    }
	  
    if(rBundle != null) {
      return rBundle.getString(key);
    }
    return key; // No resources to find...
  }

  public String clientgetResourceString(String key) {
	  
	  // Works like getResourceString but reads from QueryCommonBundle.
	  Locale loc = getLocale();
	  ResourceBundle rBundle = null;
	  if(loc != null){
	    rBundle = ResourceBundle.getBundle("oracle.dss.dataSource.common.resource.QueryCommonBundle",loc);
	  }
	  else{
	    rBundle = ResourceBundle.getBundle("oracle.dss.dataSource.common.resource.QueryCommonBundle");
	  }
		  
	  if(rBundle != null) {
	    return rBundle.getString(key);
	  }
	  return key; // No resources to find...
	}
	  
  private EventObject[] getEventList(){
     // The list is cloned before it is copied into the array, and m_events is then replaced, so
     // later events go to a new list.
     EventList newEvents = (EventList)m_events.clone();
     EventObject[] evts =new EventObject[newEvents.size()];
     for(int i=0;i<newEvents.size();i++){
       evts[i]=(EventObject)newEvents.elementAt(i);
     }
     m_events=new EventList();     
     return evts;
  }
  
  /**
   * Filled lazily by _processEvents and shared by every instance.
   */
  static Class cubeCursorClass;
  static Class queryDataDirectorClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is rethrown as NoClassDefFoundError, so callers need no
      // catch block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
