// Stand-in for com.valrovio.vbroker.orb.GiopConnectionFactoryImpl: the table of open connections
// by endpoint key (an IIOP endpoint is its host, port and tagged components).
package com.valrovio.vbroker.orb;

import java.util.Arrays;
import java.util.Hashtable;

import com.valrovio.vbroker.IIOP_1_1.ProfileBody;
import com.valrovio.vbroker.IOP.TaggedProfile;

public class GiopConnectionFactoryImpl implements GiopConnectionFactory {

    protected final Object connectionLock = new Object();
    protected final Hashtable _activeConnections = new Hashtable();
    private final IiopProtocol _protocol;

    public GiopConnectionFactoryImpl() {
        this(null);
    }

    GiopConnectionFactoryImpl(IiopProtocol protocol) {
        _protocol = protocol;
    }

    public Object hashEndpoint(TaggedProfile profile) {
        ProfileBody b = (_protocol != null ? _protocol : new IiopProtocol(null)).profileBody(profile);
        StringBuilder key = new StringBuilder(b.host).append(':').append(b.port & 0xffff);
        for (int i = 0; i < b.components.length; i++)
            key.append('/').append(b.components[i].tag).append('=').append(Arrays.toString(b.components[i].component_data));
        return key.toString();
    }

    public GiopConnection getConn(Object id) {
        synchronized (connectionLock) {
            return (GiopConnection) _activeConnections.get(id);
        }
    }

    public GiopConnection remConn(Object id) {
        synchronized (connectionLock) {
            return (GiopConnection) _activeConnections.remove(id);
        }
    }

    public void setConn(Object id, GiopConnection c) {
        synchronized (connectionLock) {
            _activeConnections.put(id, c);
        }
    }
}
