/*
 * Implements the state agent as a mutable holder. Its metadata lives in a PersistableAttributes
 * object, and its children hang off a vector of StateAggregate links. getAttributes and
 * attributesToPersistableAttributes translate that metadata to and from a directory Attributes set
 * under fixed string keys, so each must use the keys the other writes. clone walks the aggregate
 * links recursively and gives each child agent its own copy, while the copies share the state
 * object, reference, resolver and XML stream.
 */
package oracle.dss.persistence.state;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public final class StateAgentImpl implements StateAgent, Cloneable {

    private Object                  m_stateObject;
    /**
     * Holds StateAggregate links in insertion order. It is created in the constructor and so is
     * never null, and addAggregate, resetAggregates and getAggregateVector all act on this same
     * vector.
     */
    private Vector                  m_aggregates;
    private PersistableAttributes   m_attributes;
    private String                  m_XMLStream;
    private Object                  m_ref;
    private Object                  m_resolver;
    /**
     * Starts true. clone does not carry it over, so a cloned agent reads true whatever this agent
     * held.
     */
    private boolean                 m_clientReq = true;
    /**
     * Transient, so it is not serialized with the agent and reads null after deserialization until
     * setPersistable is called again.
     */
    private transient Persistable   m_persistable;

    public StateAgentImpl() {
        m_aggregates = new Vector();
    }

    public void setXMLStream(String XMLStream) {
        m_XMLStream = XMLStream;
    }

    public String getXMLStream() {
        return m_XMLStream;
    }

    public void addAggregate(StateAggregate aggregate) {
        m_aggregates.addElement((Object)aggregate);
    }

    public void resetAggregates() {
        m_aggregates.removeAllElements();
    }

    public StateAggregate[] getAggregates() {
        // Copies into a fresh array sized to the current count, so callers can change the array
        // without touching the agent. An agent with no aggregates gives a zero-length array.
        StateAggregate[] _aggregates = new StateAggregate[m_aggregates.size()];
        m_aggregates.copyInto(_aggregates);
        return _aggregates;
    }

    /**
     * Returns the vector of aggregates for this state agent itself, without copying it.
     */
    public Vector getAggregateVector() { 
        return m_aggregates;
    }

    public final PersistableAttributes getPersistableAttributes() {
        return m_attributes;
    }

    public final void setPersistableAttributes( PersistableAttributes attrs )
    {
        m_attributes = attrs;
    }

    public Attributes getAttributes() {
        // Requires m_attributes to be set, or the first call on it throws NullPointerException.
        // Each non-null field becomes one attribute, user_visible is always written, and version
        // is written only when the object type version is in use. For example, attributes with
        // only an object name and user visible false yield exactly two entries: object_name and
        // user_visible=false.
        BasicAttributes _attrs = new BasicAttributes();

        if ( m_attributes.getOID() != null )
            _attrs.put( "object_id", m_attributes.getOID() );

        _attrs.put( "user_visible", new Boolean( m_attributes.getUserVisible() ));

        if ( m_attributes.getTimeDateCreated() != null )
            _attrs.put( "time_date_created", m_attributes.getTimeDateCreated() );
        if ( m_attributes.getTimeDateModified() != null )
            _attrs.put( "time_date_modified", m_attributes.getTimeDateModified() );
        if ( m_attributes.getCreatedBy() != null )
            _attrs.put( "created_by", m_attributes.getCreatedBy() );
        if ( m_attributes.getModifiedBy() != null )
            _attrs.put( "modified_by", m_attributes.getModifiedBy() );
        if ( m_attributes.getObjectName() != null)
            _attrs.put( "object_name", m_attributes.getObjectName() );
        if ( m_attributes.getObjectFullPathName() != null)
            _attrs.put( "obj_fullpath_name", m_attributes.getObjectFullPathName() );
        if ( m_attributes.getDescription() != null)
            _attrs.put( "description", m_attributes.getDescription() );
        if ( m_attributes.getKeywords() != null)
            _attrs.put( "keywords", m_attributes.getKeywords() );
        if ( m_attributes.getApplication() != null)
            _attrs.put( "application", m_attributes.getApplication() );
        if ( m_attributes.getDatabase() != null)
            _attrs.put( "database", m_attributes.getDatabase() );
        if ( m_attributes.getApplicationSubType() != null)
            _attrs.put("application_subtype1", m_attributes.getApplicationSubType() );
        if ( m_attributes.getObjectType() != null)
            _attrs.put("object_type", m_attributes.getObjectType() );
        if ( m_attributes.isObjectTypeVersionUsed() )
            _attrs.put("version", new Integer (m_attributes.getObjectTypeVersion()) );
        if ( m_attributes.getTitle() != null)
            _attrs.put("title", m_attributes.getTitle() );
        if ( m_attributes.getCompSubType1() != null)
            _attrs.put("comp_subtype1", m_attributes.getCompSubType1() );
        if ( m_attributes.getCompSubType2() != null)
            _attrs.put("comp_subtype2", m_attributes.getCompSubType2() );
        if ( m_attributes.getCompSubType3() != null)
            _attrs.put("comp_subtype3", m_attributes.getCompSubType3() );

        return _attrs;
    }

    
    /**
     * Returns the first value of the named attribute, or null when it is absent. A NamingException
     * is printed and also yields null, so callers cannot tell a failed read from a missing one.
     */
    private static Object attrHelper( Attributes attrs, String id ) {
        try {
            Attribute _attr = attrs.get( id );
            if ( _attr != null ) return _attr.get();
            else return null;
        }
        catch ( NamingException ne ) {
            ne.printStackTrace();
        }
        return null;
    }


    public void setAttributes( Attributes attrs ) {
        m_attributes = attributesToPersistableAttributes( attrs );
    }


    /**
     * Reads back the keys getAttributes writes. Each value is cast to its expected type, so a
     * value of another type, such as version stored as a String, throws ClassCastException. A
     * missing user_visible becomes false. Missing optional keys leave their setters uncalled, so
     * those fields keep whatever the constructor gave them.
     */
    public static PersistableAttributes attributesToPersistableAttributes( Attributes attrs )  {
        //
        // The following values are required by the PersistableAttributes
        // constructor
        //
        String _objName = (String)attrHelper( attrs, "object_name");
        String _oid = (String)attrHelper( attrs, "object_id");
        String _objFullPathName = (String)attrHelper( attrs, "obj_fullpath_name");
        Date _dateCreated = (Date)attrHelper( attrs, "time_date_created");
        Date _dateModified = (Date)attrHelper( attrs, "time_date_modified");
        String _creator = (String)attrHelper( attrs, "created_by");
        String _modifier = (String)attrHelper( attrs, "modified_by");
        Boolean _boolHolder = (Boolean)attrHelper( attrs, "user_visible");
        boolean _visible = false;

        if ( _boolHolder != null ) _visible = _boolHolder.booleanValue();
        PersistableAttributes _attrs = new PersistableAttributes( _objName, _oid, _dateCreated, _dateModified, _creator, _modifier, _visible, _objFullPathName);

        //
        // These lines are optional metadata - set it if they are present
        //
        String _desc = (String)attrHelper( attrs, "description");
        if ( _desc != null ) _attrs.setDescription( _desc );

        String _keywords = (String)attrHelper( attrs, "keywords");
        if ( _keywords!= null ) _attrs.setKeywords( _keywords );

        String _app = (String)attrHelper( attrs, "application");
        if ( _app != null ) _attrs.setApplication( _app);

        String _db = (String)attrHelper( attrs, "database");
        if ( _db != null ) _attrs.setDatabase( _db );

        String _appSubType1 = (String)attrHelper( attrs, "application_subtype1");
        if ( _appSubType1 != null ) _attrs.setApplicationSubType( _appSubType1 );

        String _objType = (String)attrHelper( attrs, "object_type");
        if ( _objType != null) _attrs.setObjectType( _objType );

        Integer _intHolder = (Integer)attrHelper( attrs, "version");
        if ( _intHolder != null ) _attrs.setObjectTypeVersion( _intHolder.intValue() );

        String _title = (String)attrHelper( attrs, "title");
        if ( _title!= null ) _attrs.setTitle( _title );

        String _compSubType1 = (String)attrHelper( attrs, "comp_subtype1");
        if ( _compSubType1 != null ) _attrs.setCompSubType1( _compSubType1 );

        String _compSubType2 = (String)attrHelper( attrs, "comp_subtype2");
        if ( _compSubType2 != null ) _attrs.setCompSubType2( _compSubType2 );

        String _compSubType3 = (String)attrHelper( attrs, "comp_subtype3");
        if ( _compSubType3 != null ) _attrs.setCompSubType3( _compSubType3 );

        return _attrs;
    }




    public Persistable getPersistable() {
        return m_persistable;
    }
    public void setPersistable( Persistable p ) {
        m_persistable = p;
    }

    public Object getReference() {
        return m_ref;
    }
    public void setReference( Object o ) {
        m_ref = o;
    }

    public Object getReferenceResolver() {
        return m_resolver;
    }
    public void setReferenceResolver( Object o ) {
        m_resolver = o;
    }

    public boolean isClientRequest() {
        return m_clientReq;
    }

    public void setClientRequest( boolean req ) {
        m_clientReq = req;
    }

    public Object getStateObject()
    {
        return m_stateObject;
    }

    public void setStateObject( Object stateObject )
    {
        m_stateObject = stateObject;
    }

    public boolean isNamedObject() {
        // Like getOID, this reads m_attributes without a null check, so both throw
        // NullPointerException before attributes are set; getObjectType below guards that case.
        return m_attributes.getUserVisible();
   }

    public String getOID() {
        return m_attributes.getOID(); 
   }

    /**
     * Synchronizes on this agent for the outer call only. The fresh table maps each original agent
     * to its clone for this one copy operation.
     */
    public synchronized Object clone()
    {
        return cloneStateAgent( new Hashtable(10) );
    }

    /**
     * Keys the table by the agent object, and since this class does not override equals or
     * hashCode, lookups go by identity. An agent is entered only after its aggregates are cloned.
     * A child reached a second time through another aggregate, after its first clone is finished,
     * therefore gets that same clone and stays shared.
     */
    private Object cloneStateAgent(Hashtable table)
    {
        // check if we've already cloned this object
        StateAgentImpl agent = (StateAgentImpl)table.get(this);

        // if we have, reuse that clone.
        if (agent != null)
            return agent;

        // first clone this object
        agent = new StateAgentImpl();
        // The state object is passed over as-is. The attributes clone below requires m_attributes
        // to be non-null.
        agent.setStateObject( getStateObject() );
        // the persistable attributes are cloned
        agent.setPersistableAttributes( (PersistableAttributes) getPersistableAttributes().clone() );
        // reference is reused
        agent.setReference( getReference() );
        agent.setReferenceResolver( getReferenceResolver() );

        // XML stream is shared
        agent.setXMLStream( getXMLStream() );

        for (int i=0; i < m_aggregates.size(); i++ )
        {
            StateAggregate aggregate = (StateAggregate) m_aggregates.elementAt(i);
            // Each link gets a new aggregate whose parent is the new agent and whose child is the
            // recursively cloned child. The child must be a StateAgentImpl, or the cast throws
            // ClassCastException. The aggregate info int is copied unchanged.
            StateAggregate aggregate2 = new StateAggregateImpl();
            aggregate2.setParent(agent);
            aggregate2.setChild( (StateAgent)((StateAgentImpl)aggregate.getChild()).cloneStateAgent(table) );
            aggregate2.setAggregateInfo( aggregate.getAggregateInfo() );
            agent.addAggregate(aggregate2);
        }

        // add this new object to the table
        table.put(this, agent);
		
        return agent;
    }

    public String getObjectType()
    {
    	if(m_attributes != null)
    		return m_attributes.getObjectType();
    	else
    		return null;
    }
    
    /**
     * Returns the agent itself rather than the held state object, which getStateObject returns.
     */
    public Object getObject()
    {
    	return this;
    }
}
