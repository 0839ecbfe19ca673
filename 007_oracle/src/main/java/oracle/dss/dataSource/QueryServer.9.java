package oracle.dss.dataSource;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.OLAPException;
import oracle.dss.dataSource.common.QDRoverride;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryEdit;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryRuntimeException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.UndoAvailableEvent;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.express.ExpressServerException;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;

public class QueryServer extends Query
    implements MainManager, DrillManager, LayoutManager, SelectionManager, WritebackWorker,
               Serializable,
               DrillConstants
{
    /**
     * Only IDs whose driver type is "AGG" and that were registered during loading are translated.
     * Any other ID is returned as given.
     */
    public String getMeasureRuntime( String strMeasureAggregate )
    {
        String strMeasureRuntime = strMeasureAggregate;

        String driverType = MMUtilities._getDriverType( strMeasureAggregate );

        if ( driverType != null &&
             driverType.equals( "AGG" ) &&
             m_aggregatedMeasures.containsKey( strMeasureAggregate )
        )
            strMeasureRuntime = ( String ) m_aggregatedMeasures.get( strMeasureAggregate );

        return strMeasureRuntime;
    }

    /**
     * Used while loading persistable components: the table is keyed by the aggregate name and maps
     * to the runtime name, which is the direction getMeasureRuntime reads.
     * setPersistableComponents clears the table when loading ends, so the runtime-keyed direction
     * used for saving starts empty.
     */
    public String getMeasureAggregate( int nPosition, String strMeasureRuntime )
    {
        String strMeasureAggregate = strMeasureRuntime;

        String driverType = MMUtilities._getDriverType( strMeasureRuntime );

        if ( driverType != null && driverType.equals( "PERSISTENCE" ) )
        {
            // A position of -1 means "next free slot". With two entries already in the table, the
            // new aggregate ID is built from "2".
            if ( nPosition == -1 ) nPosition = m_aggregatedMeasures.size();

            Integer intPosition = new Integer( nPosition );

            strMeasureAggregate = MMUtilities._makeUniqueID( "AGG",
                                                             intPosition.toString() );

            if ( !m_aggregatedMeasures.containsKey( strMeasureAggregate ))
                m_aggregatedMeasures.put( strMeasureAggregate, strMeasureRuntime );
        }

        return strMeasureAggregate;
    }

    /**
     * Used while saving: the table is keyed by the runtime name and maps to the aggregate name,
     * which is the direction _getPersistableComponents enumerates. A runtime name already in the
     * table keeps its first aggregate name, so repeated calls return the same ID.
     */
    public String getMeasureAggregate( String strMeasureRuntime, int nPosition )
    {
        String strMeasureAggregate = strMeasureRuntime;

        String driverType = MMUtilities._getDriverType( strMeasureRuntime );

        if ( driverType != null && driverType.equals( "PERSISTENCE" ) )
        {

            if ( !m_aggregatedMeasures.containsKey( strMeasureRuntime ) )
            {
                // A position of -1 takes the current table size. With three measures registered,
                // the fourth gets the ID built from "3".
                if ( nPosition == -1 ) nPosition = m_aggregatedMeasures.size();

                Integer intPosition = new Integer( nPosition );

                strMeasureAggregate = MMUtilities._makeUniqueID( "AGG",
                                                                 intPosition.toString() );

                m_aggregatedMeasures.put( strMeasureRuntime, strMeasureAggregate );
            }
            else
                strMeasureAggregate = ( String ) m_aggregatedMeasures.get( strMeasureRuntime );
        }

        return strMeasureAggregate;
    }

    /**
     * Option 1 maps to runtime names and option 2 to aggregate names. Any other value leaves the
     * names unchanged. The array is rewritten in place and the same array is returned, or null if
     * null was passed.
     */
    public String[] updateMeasures( String[] strMeasures, int nOption )
    {
        if ( strMeasures != null )
        {
            for ( int nIndex = 0; nIndex < strMeasures.length; nIndex++ )
            {
                String strMeasure = strMeasures[ nIndex ];

                switch ( nOption )
                {
                    // to runtime names
                    case 1:

                        strMeasure = getMeasureRuntime( strMeasure );

                        break;

                    // to aggregate names
                    case 2:

                        strMeasure = getMeasureAggregate( strMeasure, -1 );

                        break;

                    default:

                        break;
                }

                // A null translation leaves the original entry in place.
                if ( strMeasure != null ) strMeasures[ nIndex ] = strMeasure;
            }

            return strMeasures;
        }

        return strMeasures;
    }

    /**
     * Returns null when the object is null, has no persistence user object, or holds something
     * other than a CalcStep.
     */
    public CalcStep getCalcStep( MDObject mdObject )
        throws MetadataManagerException
    {
        Object object = null;

        if ( mdObject != null )
        {
            UserObject userObject
                = mdObject.getUserObject( "Persistence Object",
                                          "PERSISTENCE"
                                         );

            if ( userObject != null ) object = userObject.getObject();
        }


        CalcStep calcStep = null;
        
        if(object instanceof CalcStep)
          calcStep = (CalcStep) object;

        return calcStep;
    }

    /**
     * Returns name of the component
     *
     * @return String - specific name, "Query" for example
     */
    public String getTagName()
    {
        return "Query";
    }

    /**
     * Returns a return object that conforms to the standard of parametrs to an XMLifiable object, which is an object node tree
     *
     * @param retCons retrieve context to provide some additional object
     * to assist in the generation of the parameters (such as an XML
     * document object).
     *
     * @return the parameterized object node.
     */
    public Object getXML( XMLContext retCons )
    {
        ObjectNode root = ( ObjectNode ) super.getXML( retCons );

        root.addProperty( "DataWanted", m_bDataWanted );

        QueryState state = null;


        try { state = _getQueryState (); }

        catch ( CloneException ce )
        {
            getErrorHandler().error( ce, getClass().getName(), "getXML" );
        }


        // Selections are left out of the state XML while it is written. They are saved as
        // persistable components instead.
        state.setSelectionsInXML( false );

        //
        //  Measures are written with their aggregate names.
        //

        Vector vstrMeasureIDs = getMeasureDependencyIDs( state );

        if ( vstrMeasureIDs != null && !vstrMeasureIDs.isEmpty() )
        {
            String[] strMeasureIDs = new String[ vstrMeasureIDs.size() ];

            vstrMeasureIDs.copyInto( strMeasureIDs );

            // Converting to aggregate names also registers each calculated measure in
            // m_aggregatedMeasures, so _getPersistableComponents emits a CalcStep for it.
            if ( strMeasureIDs != null )
                state.setMeasures( updateMeasures( strMeasureIDs, 2 ) );
        }


        root.addProperty( ( ObjectNode ) state.getXML( retCons ) );

        //
        //  Resets selections.
        //

        state.setSelectionsInXML( true );


        root.addProperty( ( ObjectNode ) m_propSupport.getXML( retCons ) );

        root.addProperty( ( ObjectNode ) m_mapSupport.getXML( retCons ) );


        return root;
    }

    /**
     * Called to initialize a Query component
     *
     * @param env Hashtable containing environment
     * elements to initialize with
     */
    public void initialize( java.util.Hashtable env )
    {
        if ( env != null )
        {
            QueryManagerServer qmc = ( QueryManagerServer ) env.get( "QueryManager" );

            if ( qmc != null )
            {
                try { _setQueryManager( qmc, true, true ); }

                catch ( Throwable e )
                {
                    getErrorHandler().error( e, getClass().getName(), "initialize" );
                }
            }
        }
    }

    /**
     * Called to initialize the fields of this Object based on the ObjectNode
     *
     * @param node ObjectNode tree containing initializing data
     * @param context retrieve context to provide some additional object
     * to assist in the generation of the parameters (such as an XML
     * document object).
     */
    public void setXML( XMLContext context, Object node )
    {
        super.setXML( context, node );

        ObjectNode root = ( ObjectNode ) node;

        try
        {
            m_bDataWanted = root.getPropertyValueAsBoolean( "DataWanted" );
        }

        catch ( NoSuchPropertyException e )
        {
            throw new QueryRuntimeException( _getQueryManagerServer().clientgetResourceString( "Could not find property" ), e );
        }


        // The measure list and dimension tree are rebuilt from the stored query state before
        // properties and maps are restored.
        QueryState state = new QueryState();


        state.setXML( context, root.getPropertyValueAsObjectNode( "QueryState", true ) );

        setMeasureList( state.getMeasures() );

        setDimensionTree( state.getDimTree() );


        m_propSupport.setXML( context, root.getPropertyValueAsObjectNode( "Properties", true ) );


        MapSupport tempSupport = ( MapSupport ) m_mapSupport.clone();

        m_mapSupport.setXML( context, root.getPropertyValueAsObjectNode( "Maps", true ) );


        // Marks that the state came from persistence. _restartFromPersistence clears the flag.
        m_persistentStateSet = true;
    }

    /**
     * The cube and cursor are created before the flag is cleared and before listeners are told
     * that data is available.
     */
    public void _restartFromPersistence()
        throws Exception
    {
        _createCubeAndCursor( false, true, false );


        m_persistentStateSet = false;


        _eventHelper( new DataAvailableEvent( this, true, _getDataAccess( m_cubeCursor ) ) );
    }

    /**
     * Reuses one attribute object across calls. Older attributes are merged in first, then the
     * type and version are set, so merged values cannot override them.
     */
    public PersistableAttributes getPersistableAttributes( PersistableAttributes oldAttrs )
    {
        if ( m_attrs == null )
            m_attrs = new PersistableAttributes();

        if ( oldAttrs != null )
            m_attrs.merge( oldAttrs );


        m_attrs.setObjectType( "Query" );

        m_attrs.setObjectTypeVersion( 1 );


        return m_attrs;
    }

    public void setPersistableAttributes( PersistableAttributes attrs )
    {
        m_attrs = attrs;
    }

    /**
     * Does nothing unless there are aggregates and a query manager. Calculated measures must be
     * registered before the measure list and the selections are translated, because both lookups
     * read m_aggregatedMeasures.
     */
    public void setPersistableComponents( AggregateInfo[] aggregates )
    {
        if ( aggregates != null &&  m_queryManager != null )
        {
            m_selections = new SelectionList();

            //
            //  Measures are processed before the persistent Selections.
            //

            Vector tempSels = new Vector();

            for ( int i =0; i < aggregates.length; i++ )
            {
                Persistable persistable = aggregates[ i ].getPersistable();

                if ( persistable instanceof Selection )
                    tempSels.addElement( persistable );
                else if ( persistable instanceof CalcStep ) {
                    try
                          {
                        MDObject mdObject =  getMetadataManagerImpl().getMDObject( persistable );


                              // A calculated measure that cannot be resolved aborts the whole load
                              // after it is reported.
                              if ( mdObject == null )
                              {
                                  QueryRuntimeException queryRuntimeException
                                      = new QueryRuntimeException( "MetadataManager could not load persistable object",
                                                                   null
                                                                 );

                                  getErrorHandler().error( queryRuntimeException,
                                                           getClass().getName(),
                                                           "setPersistableComponents"
                                                         );

                                  throw queryRuntimeException;
                              }

                              String strMeasureRuntime = mdObject.getUniqueID();

                        int nPosition = aggregates[ i ].getSequenceInfo();

                        getMeasureAggregate( nPosition, strMeasureRuntime );
                          }
                          catch ( MetadataManagerException mme )
                          {
                              getErrorHandler().error( mme, getClass().getName(), "setPersistableComponents" );

                              throw new QueryRuntimeException( "MetadataManager could not load persistable object",
                                                               mme
                                                             );
                          }

                }
            }

            // Turns the stored aggregate measure names back into the runtime names registered
            // above.
            setMeasureList( updateMeasures( getMeasures(), 1 ) );


            Enumeration sels = tempSels.elements();

            while ( sels.hasMoreElements() )
            {
                Persistable persistable = ( Persistable ) sels.nextElement();

                try {
                    // If translation fails, the error is reported and the selection is still added
                    // untranslated.
                    updateCustomMeasures(( Selection ) persistable, 1 );
                }
                catch ( MetadataManagerException mme )
                {
                    getErrorHandler().error( mme, getClass().getName(), "setPersistableComponents" );
                }

                m_selections.add( persistable );
            }


            // Loading is finished. Clearing the table lets saving fill it again with runtime names
            // as keys.
            m_aggregatedMeasures.clear();
        }
    }

    /**
     * Measures come first and selections after them. The array is sized for both, so a measure
     * that fails to load leaves its slot unfilled, and the array then ends with null entries.
     */
    protected AggregateInfo[] _getPersistableComponents( int nPosition )
    {
        int nCount = 0;

        AggregateInfo[] aggregateInfo
            = new AggregateInfo[ m_selections.size() + m_aggregatedMeasures.size() ];

        Enumeration enumeration = m_aggregatedMeasures.keys();

        while ( enumeration.hasMoreElements() )
        {
              try
              {
                String strMeasureRuntime = ( String ) enumeration.nextElement();
                String strMeasureAggregate = ( String ) m_aggregatedMeasures.get( strMeasureRuntime );

                // The position is read back from the aggregate ID, so each calculated measure
                // keeps the sequence number it was saved with.
                String strPosition = MMUtilities._extractID( strMeasureAggregate );
                int nIndex = Integer.parseInt( strPosition );

                MDMeasure mdMeasure = ( MDMeasure ) getMDObject( "Unique ID", strMeasureRuntime, "Measure" );

                  aggregateInfo[ nCount ]
                = new AggregateInfo( getCalcStep( mdMeasure ), nIndex );

                nCount++;
              }
              catch ( MetadataManagerException mme )
              {
                  getErrorHandler().error( mme, getClass().getName(), "_getPersistableComponents" );
              }
        }

        Iterator iter = m_selections.iterator();

        while ( iter.hasNext() )
        {
            Selection selection = null;

            try {
                // If the custom measure translation throws, the selection read here is stored
                // without translation.
                selection = ( Selection ) iter.next();

                //
                //  Persistent Selections use the aggregate names of custom measures.
                //

                selection = updateCustomMeasures( selection, 2 );
            }
              catch ( Exception mme )
              {
                  getErrorHandler().error( mme, getClass().getName(), "_getPersistableComponents" );
              }

            // Every selection gets the same sequence number, nPosition.
            aggregateInfo[ nCount ] = new AggregateInfo( selection, nPosition );

            nCount++;
        }

        return aggregateInfo;
    }

    public AggregateInfo[] getPersistableComponents()
    {
        return _getPersistableComponents( 0 );
    }


    /**
     * Resets selections.
     */
    public void resetSelections(SelectionList sels)
    {
        m_selections = sels;
    }

    /**
     * Replaces a selection in most recent Selection argument list
     *
     * @param dimension name of dimension being selected
     * @param sel selection to replace existing selection in most
     *        recent Selection argument list
     */
    public void replSel(String dimension, Selection sel)
    {
        // The selection is removed before it is added, so the list holds it once. The rebuild flag
        // is set so the query is rebuilt for the change.
        m_selections.remove(sel);
        m_selections.add(sel);
        setAlwaysRebuild(true);
    }

    /**
     * Returns the current state of the Query Bean
     *
     * @return QueryState that describes the Query Bean's current state
     */
    protected QueryState _getQueryState() throws CloneException
    {
        return new QueryState(m_selections, getMeasures(), getDimensionTree(),this);
    }

    protected QueryEdit getStateAsEdit(
        Operation op,
        QueryState before,
        QueryState after)
    {
        return new QueryEdit(this, op, before, after);
    }

    protected void addToUndo(Operation op,
                             QueryState before,
                             QueryState after)
    {
        // The pending before-state is consumed once its edit has been published.
        m_beforeState = null;
        QueryEdit edit = getStateAsEdit(op, before, after);

        _eventHelper(new UndoAvailableEvent(this, edit));
    }

    protected boolean alterMeasures(int action, String[] measures)
        throws InvalidStepArgException, QueryException, MetadataManagerException
    {
        // check measures
        m_util.checkMeasures(measures);

        // merge/replace measures
        measures = m_util.mergeMeasures(action, measures, getMeasures());
        // After the merge the list may be null. The loop below checks for this, and an empty
        // measure step is added then.
        setMeasureList(measures);

        // create new Selection with measure MemberStep
        MemberStep vs = new MemberStep(getMeasureDimension());

        for(int i=0; measures!=null && i<measures.length; ++i)
        {
            vs.addMember(measures[i]);
        }
        Selection sel = new Selection(getMeasureDimension());
        sel.addStep(vs);
        boolean dimensionalityChanged = addSelection(sel, true, measures, true);
        return dimensionalityChanged;
    }

    protected void storeCursorManager(SpecifiedCursorManager manager, Transaction trans)
    {
        ManagerTransaction mt = new ManagerTransaction(manager, trans);
        m_openCursorManagers.addElement(mt);
    }

    /**
     * Control whether the cursor and dossier are evaluated on-demand
     * or when getCubeCursor() is called.
     * When the setting is turned on, the query is refreshed.
     *
     * @param evalCursor Control whether the cursor is evaluated on-demand.
     */
    public void setEvaluateCursor(boolean evalCursor)
        throws QueryException, InvalidStepArgException,
               SelectionException, MetadataManagerException
    {
        // This is computed before the superclass call, which changes the stored setting.
        boolean bChanged = (m_propSupport.isEvaluateCursor() != evalCursor);

        super.setEvaluateCursor(evalCursor);

        // Only a switch from off to on refreshes. The refresh runs with no forced transaction, and
        // the connection's top-level transaction is put back afterwards.
        if (bChanged && evalCursor)
        {
            _forceCurrentTransaction(null);
            refresh(false);

            try
            {
                Transaction topTrans = (Transaction)getConnectionImpl().getTransaction();
                _forceCurrentTransaction(topTrans);
            }
            catch (ConnectionException e)
            {
                getErrorHandler().error(e, getClass().getName(), "setEvaluateCursor");

            }
        }
    }

    /**
     * Sets whether the query is always rebuilt.
     *
     * @param always Flag to control rebuilding.
     */
    public void setAlwaysRebuild(boolean always)
    { m_alwaysRebuild = always; }

    /**
     * Submit the bean values to the server
     *
     * @param qdrCollection - Query data collection
     * @return boolean true if this was successful
     * @throws QueryException
     * @see CubeCursor
     */
    public boolean submit(List qdrCollection) throws QueryException
    {

        // qdrCollection must not be null. Each override is sent as a command of the form
        // "<override>=<value>", and only when an SPL executor is present.
        int iSize = qdrCollection.size();

        QDRoverride qdrOverride;
        String value;
        String command;
        String strMessage;
        String executionLog = "";

        for (int i = 0; i < iSize; i++)
        {
            qdrOverride = (QDRoverride)qdrCollection.get(i);

            value = qdrOverride.getData().toString();

            qdrOverride.setQuery(this);

            command = qdrOverride.toString() + "=" + value ;

            if(m_SPLExecutor != null)
            {
                try
                {
                    executionLog =  m_SPLExecutor.executeCommand(command);
                }
                catch (ExpressServerException e)
                {
                    // The message is built from the log of the last command that succeeded, or
                    // from an empty string if the first command failed.
                    strMessage = MessageFormat.format(getQueryManager().getResourceString("submit failed: "),
                            new String[] { executionLog });

                    throw new OLAPException(strMessage, 1, e);
                }
            }
        }
        // Refresh failures are swallowed, so the method returns true once every command has been
        // accepted.
        try
        {
            _refresh(false);
        }
        catch(Exception e)
        {}

        return true;

    }


    /**
     * Committs the db changes to the server
     * @throws QueryException
     */
    public boolean commit()  throws QueryException
    {
        String executionLog = "";
        String strMessage;
        if(m_SPLExecutor != null)
        {
            try
            {
                // Sends "UPDATE" through the executor. Without an executor, nothing is sent and
                // true is still returned.
                executionLog = m_SPLExecutor.executeCommand("UPDATE");
            }
            catch (ExpressServerException e)

            {
                strMessage = MessageFormat.format(getQueryManager().getResourceString("commit failed: "),
                                new String[] { executionLog });

                throw new OLAPException(strMessage, 1, e);
            }

        }
        return true;

    }

    /**
     * Always returns false.
     */
    public boolean rollBackChanges()
    {
        boolean bSuccess = false;

        return bSuccess;
    }

    protected String getInfoBusName()
    {
        return ( "OracleDssServerInfoBus" );
    }

    /**
     * Builds a header such as "infobus:/<bus>/<class>/<metadata manager>/<query>/", ending with a
     * slash.
     */
    public String generateDataItemHeader()
    {
        return ("infobus:/" +
                getInfoBus().getName() + "/" +
                getClass().getName() + "/" +
                _getQueryManagerServer().getMetadataManager().getName() + "/" +
                getName() + "/" );
    }

    protected String getMeasureDimension() throws MetadataManagerException
    {
        return getMeasureDim().getUniqueID();
    }

    /**
     * Synchronized so this query hands its events to the query manager one at a time.
     */
    private synchronized void _eventHelper(QueryEvent event)
    {
        _getQueryManagerServer()._eventHelper(event, getID());
    }

    private ExpressSpecifiedCursorManager[] _setUpCursorsForMainQuery(SourceTemplate[] cubes,
                                                                      CubeCursor[] cursors,
                                                                      boolean pageTouched,
                                                                      boolean checkingEdges,
                                                                      boolean partial,
                                                                      boolean wasNull)
        throws QueryException, MetadataManagerException
    {
        Source[] pageSources = null;
        // Page sources are taken only when the page is kept separate and a second cube exists.
        if (m_separatePage && cubes.length > 1)
        {
            pageSources = _getCubeInputSources((QueryCubeTemplate)cubes[1]);
        }

        ExpressSpecifiedCursorManager[] serverCursors = m_util.setUpCursors(cubes, cursors, pageSources, m_oldManagers,
                                                                            pageTouched, checkingEdges, partial, wasNull);
        // A copy of the managers is kept for the next set-up. When set-up returns null, the
        // previous managers are kept.
        if (serverCursors != null)
        {
            // keep a copy of the managers for the next set up
            m_oldManagers = new ExpressSpecifiedCursorManager[serverCursors.length];
            for (int i = 0; i < m_oldManagers.length; i++)
            {
                m_oldManagers[i] = serverCursors[i];
            }
            return serverCursors;
        }
        return serverCursors;
    }

    /**
     * Records the before-state and fires the optional event before the operation is queued. The
     * queue's result is returned.
     */
    private Object queueOperation(String privRoutine, Parameter[] privParams, boolean generatesCursor,
                                  QueryEvent event, String routine, Parameter[] params, QueryState before)
        throws Throwable
    {
        m_beforeState = before;
        if (event != null)
        {
            _eventHelper(event);
        }

        Operation userOp = null;
        if (routine != null)
        {
            userOp = new Operation(routine, params, generatesCursor);
        }

        Operation operation = new Operation(privRoutine, privParams, generatesCursor);
        // When there is both a user routine and a before-state, they are appended after the
        // private parameters. Two private parameters become four: the two originals, the user
        // Operation and the QueryState.
        if (userOp != null && before != null)
        {
            // the user operation and the state before it follow the private parameters
            Parameter[] opParams = privParams;
            int length = opParams == null ? 0 : opParams.length;
            Parameter[] newParams = new Parameter[length + 2];
            for (int i = 0; i < length; i++)
            {
                newParams[i] = opParams[i];
            }
            newParams[length] = new Parameter(userOp, Operation.class);
            newParams[length + 1] = new Parameter(before, QueryState.class);
            operation = new Operation(privRoutine, newParams, generatesCursor);
        }
        return getOpQueue().addOperation(operation);
    }

    private OperationQueue getOpQueue()
    {
        return (OperationQueue)m_opQueue;
    }

    /**
     * Turns a routine name into its private form, so "refresh" becomes "_refresh".
     */
    private String getPrivateRoutine(String routine)
    {
        return "_" + routine;
    }

    public QueryUtilities getQueryUtilities()
    {
        return m_util;
    }

    public void evaluateDBObjectClient(MDObject dbObject)
    {
        evaluateDBObject(dbObject);
    }



    /**
     * Pairs a cursor manager with the transaction it was created in, so it can be closed inside
     * that transaction.
     */
    protected class ManagerTransaction
    {
        public ManagerTransaction(SpecifiedCursorManager manager, Transaction transaction)
        {
            _manager = manager;
            _transaction = transaction;
        }

        public SpecifiedCursorManager getCursor()
        {
            return _manager;
        }

        /**
         * The manager is closed under its own transaction, and the top-level transaction is
         * restored afterwards. If the connection fails, nothing is closed. A missing manager or
         * transaction makes this a no-op.
         */
        public void close()
        {
            if (_transaction != null && _manager != null)
            {
                try
                {
                    Transaction topTrans = (Transaction)getConnectionImpl().getTransaction();
                    _forceCurrentTransaction(_transaction);
                    _manager.close();
                    QueryUtil.olapiOutput(QueryServer.this, _manager + ".close()");
                    _forceCurrentTransaction(topTrans);
                }
                catch (ConnectionException e)
                {
                    getErrorHandler().error(e, getClass().getName(), "setEvaluateCursor");
                }

            }
        }

        private transient SpecifiedCursorManager _manager = null;
        private transient Transaction _transaction = null;
    }


    private boolean m_bDataWanted = true;
    private QueryManagerServer m_queryManager = null;

    protected transient QueryUtilities m_util = null;

    // selection interface
    protected SelectionList m_selections = new SelectionList();

    private CubeCursor m_cubeCursor = null;


    protected Vector m_openCursorManagers = new Vector();

    protected transient SPLExecutor m_SPLExecutor = null;


    private transient ExpressSpecifiedCursorManager[] m_oldManagers = null;


    private transient PersistableAttributes m_attrs = null;

    private boolean m_persistentStateSet = false;

    private transient boolean m_alwaysRebuild = false;

    private transient QueryState m_beforeState = null;

    /**
     * In both directions, aggregate IDs are made from "AGG" and a sequence number.
     */
    private transient Hashtable m_aggregatedMeasures = new Hashtable();
}
