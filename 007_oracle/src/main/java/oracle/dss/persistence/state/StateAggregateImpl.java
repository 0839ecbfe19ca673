/*
 * Holds one parent-to-child link between two state agents plus an int of aggregate info. The
 * fields are set one by one or all at once by the three-argument constructor, which goes through
 * the setters.
 */
package oracle.dss.persistence.state;

public class StateAggregateImpl implements StateAggregate {

    protected StateAgent m_parent;
    protected StateAgent m_child;
    protected int m_info;

    /**
     * Leaves both agents null and the info 0 until the setters run; cloneStateAgent builds links
     * this way.
     */
    public StateAggregateImpl() { }

    public StateAggregateImpl( StateAgent parent, StateAgent child, int aggregateInfo )
    {
        setParent( parent );
        setChild( child );
        setAggregateInfo( aggregateInfo );
    }

    public void setParent( StateAgent parent )
    {
        m_parent = parent;
    }

    public StateAgent getParent( )
    {
        return m_parent;
    }

    public void setChild( StateAgent child )
    {
        m_child = child;
    }

    public StateAgent getChild( )
    {
        return m_child;
    }

    public int getAggregateInfo( )
    {
        return m_info;
    }

    public void setAggregateInfo( int aggregateInfo )
    {
        m_info = aggregateInfo;
    }
}
