// Stand-in for com.valrovio.vbroker.orb.GiopConnection: a connection to a server endpoint, kept in
// a GiopConnectionFactoryImpl's table. The served glassfish ORB opens and uses its own sockets;
// this object stands for one of them in that table.
package com.valrovio.vbroker.orb;

public class GiopConnection {
    private boolean _closed;

    public synchronized boolean isClosed() {
        return _closed;
    }

    public synchronized void close() {
        _closed = true;
    }

    /** Gives back a use of the connection; it stays open. */
    public void release() {
    }
}
