package oracle.dss.persistence.state;

/**
 * Links a parent state agent to one of its child agents, with an aggregate info value that the
 * handlers store with the link.
 */
public interface StateAggregate {
    public void setParent( StateAgent parent );
    public StateAgent getParent( );

    public void setChild( StateAgent child );
    public StateAgent getChild( );

    /**
     * An int stored with the link; it is not interpreted here.
     */
    public int getAggregateInfo( );
    public void setAggregateInfo( int aggregateInfo );
}
