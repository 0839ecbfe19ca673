package com.valrovio.vbroker.orb;

/**
 * getConn, remConn and setConn redirect the operations to the
 * main factory; otherwise this class does nothing.
 */
public class SessionGiopConnectionFactory extends GiopConnectionFactoryImpl
{
    /**
     * The main factory whose connection table this session factory reads and changes.
     */
    private GiopConnectionFactoryImpl __factory;
    
    public SessionGiopConnectionFactory(GiopConnectionFactoryImpl main_factory)
    {
        super();
        __factory = main_factory;
    }

    public GiopConnection getConn(Object id)
    {
        // Locks the main factory's connectionLock while touching the main factory's table.
        synchronized( __factory.connectionLock ) {
            return (GiopConnection)__factory._activeConnections.get(id);
        }
    }

    public GiopConnection remConn(Object id)
    {	
        synchronized( __factory.connectionLock ) {
            return (GiopConnection)__factory._activeConnections.remove(id);
        }
    }

    public void setConn(Object id, GiopConnection gconn)
    {
        synchronized( __factory.connectionLock ) {
            __factory._activeConnections.put(id, gconn);
        }
    }
}
