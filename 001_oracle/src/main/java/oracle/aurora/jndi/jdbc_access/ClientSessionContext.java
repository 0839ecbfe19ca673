/*
 * Implements a JNDI Context whose operations all run inside a database session. Each operation
 * goes through send, which serializes a Command holding this context's node number, the operation
 * name and its arguments. send writes the command in 2000-byte pieces, runs it, and reads the
 * serialized result back in pieces. Values that come back pass through local, which attaches this
 * client's connection and environment to returned contexts and turns References into objects.
 * setConnection, and setEnvironment where an environment is wanted, must be called before any
 * operation, because those fields are transient and are empty after deserialization. The String
 * overloads parse the name as a composite name and then call the Name versions.
 */
package oracle.aurora.jndi.jdbc_access;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.naming.spi.NamingManager;

/**
 * A context of a database session's namespace, reached over a JDBC connection. Each operation
 * is sent to the server as a serialized Command, written in pieces through
 * dbms_namespace.write, run by dbms_namespace.execute, and its serialized result read back in
 * pieces through dbms_namespace.read (see Server, which these procedures call). A context the
 * server returns is one of these, known by the node number of the session context it stands for.
 * Names are composite names relative to this context.
 */
public class ClientSessionContext implements Context, Serializable
{
  /**
   * Every name is parsed as a composite name, whatever context it is for; getNameParser returns
   * this same parser.
   */
  static final NameParser parser = new NameParser() {
    public Name parse(String name) throws NamingException {
      return new CompositeName(name);
    }
  };

  /** Bytes sent per call of dbms_namespace.write. */
  private static final int CHUNK = 2000;

  /**
   * The node is the only state that travels with the serialized context; it tells the server which
   * session context is meant.
   */
  final long node;
  private transient Connection connection;
  private transient Hashtable environment;

  /**
   * Only code in this package creates these contexts; each one still needs a connection before it
   * can be used.
   */
  ClientSessionContext(long node)
  {
    this.node = node;
  }

  void setConnection(Connection connection)
  {
    this.connection = connection;
  }

  void setEnvironment(Hashtable environment)
  {
    this.environment = environment;
  }

  /**
   * Reads the result the server stored for the last command or initial context.
   */
  static Object returnedResult(Connection connection) throws SQLException
  {
    // Reads pieces until the server returns a null or empty piece, then deserializes all the
    // joined bytes. For example, pieces of 2000, 2000 and 500 bytes followed by an empty piece
    // form one 4500-byte object stream.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CallableStatement call = connection.prepareCall("begin :1 := dbms_namespace.read(); end;");
    try {
      call.registerOutParameter(1, Types.VARBINARY);
      while (true) {
        call.execute();
        byte[] piece = call.getBytes(1);
        if (piece == null || piece.length == 0)
          break;
        bytes.write(piece, 0, piece.length);
      }
    } finally {
      close(call);
    }
    try {
      return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    } catch (IOException e) {
      // Stream and class-loading failures are rethrown as SQLException, so callers handle every
      // failure of this read as a database error.
      throw new SQLException("cannot read the namespace result: " + e);
    } catch (ClassNotFoundException e) {
      throw new SQLException("cannot read the namespace result: " + e);
    }
  }

  static void close(CallableStatement call)
  {
    // A null check lets the finally block in send call this even when prepareCall failed.
    if (call == null)
      return;
    try {
      call.close();
    } catch (SQLException e) {
      // the statement is given up either way
    }
  }

  /**
   * Sends the command, runs it and returns its result (null for an operation that has none); a
   * NamingException the server met is thrown here.
   */
  private Object send(String operation, Object[] args, boolean hasResult) throws NamingException
  {
    CallableStatement call = null;
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(new Command(node, operation, args));
      out.close();
      byte[] command = bytes.toByteArray();
      call = connection.prepareCall("begin dbms_namespace.write(:1); end;");
      // The command is split at CHUNK bytes. A 4500-byte command goes out in three calls: 2000
      // bytes from offset 0, 2000 from 2000, and 500 from 4000.
      for (int at = 0; at < command.length; at += CHUNK) {
        byte[] piece = new byte[Math.min(CHUNK, command.length - at)];
        System.arraycopy(command, at, piece, 0, piece.length);
        call.setBytes(1, piece);
        call.execute();
      }
      // The write statement is closed before the execute statement is prepared. The finally block
      // closes whichever statement is current.
      close(call);
      call = connection.prepareCall("begin :1 := dbms_namespace.execute(); end;");
      call.registerOutParameter(1, Types.NUMERIC);
      call.execute();
      // When the command did not complete, the stored result is the NamingException the server
      // met, and it is thrown as is.
      boolean completed = call.getBoolean(1);
      if (!completed)
        throw (NamingException) returnedResult(connection);
      // Only operations that return a value read the result; for bind, unbind and the like nothing
      // is read.
      return hasResult ? returnedResult(connection) : null;
    } catch (SQLException e) {
      // A database failure reaches the caller as a CommunicationException with the SQLException as
      // its root cause.
      NamingException ne = new CommunicationException("SQLException during send command to server");
      ne.setRootCause(e);
      throw ne;
    } catch (IOException e) {
      NamingException ne = new CommunicationException("cannot send command to server");
      ne.setRootCause(e);
      throw ne;
    } finally {
      close(call);
    }
  }

  /**
   * Contexts returned by the server work over this connection; references are resolved by
   * their object factories.
   */
  private Object local(Object value, Name name) throws NamingException
  {
    // Returned contexts arrive without connection or environment, because those fields are
    // transient, so this client's own are set on them.
    if (value instanceof ClientSessionContext) {
      ((ClientSessionContext) value).setConnection(connection);
      ((ClientSessionContext) value).setEnvironment(environment);
    } else if (value instanceof Reference) {
      try {
        // A Reference is turned into its object by the factories that NamingManager finds, using
        // this context and its environment. A NamingException passes through unchanged; any other
        // failure is wrapped.
        return NamingManager.getObjectInstance(value, name, this, environment);
      } catch (NamingException e) {
        throw e;
      } catch (Exception e) {
        NamingException ne = new NamingException("cannot make the object of " + name);
        ne.setRootCause(e);
        throw ne;
      }
    }
    return value;
  }

  private NamingEnumeration enumeration(Vector entries, Name name) throws NamingException
  {
    // Every Binding's object is resolved before the enumeration is returned, so a failure shows up
    // here and not while iterating.
    for (int i = 0; i < entries.size(); i++) {
      Object entry = entries.elementAt(i);
      if (entry instanceof javax.naming.Binding) {
        javax.naming.Binding b = (javax.naming.Binding) entry;
        b.setObject(local(b.getObject(), name));
      }
    }
    final java.util.Enumeration e = entries.elements();
    return new NamingEnumeration() {
      public boolean hasMore() { return e.hasMoreElements(); }
      public Object next() { return e.nextElement(); }
      public boolean hasMoreElements() { return e.hasMoreElements(); }
      public Object nextElement() { return e.nextElement(); }
      // The entries are already in memory, so closing has nothing to release.
      public void close() { }
    };
  }

  public Object lookup(Name name) throws NamingException
  {
    // The server's result goes through local, so a context or Reference comes back ready to use.
    return local(send("lookup", new Object[] {name}, true), name);
  }

  public void bind(Name name, Object obj) throws NamingException
  {
    send("bind", new Object[] {name, obj}, false);
  }

  public void rebind(Name name, Object obj) throws NamingException
  {
    send("rebind", new Object[] {name, obj}, false);
  }

  public void unbind(Name name) throws NamingException
  {
    send("unbind", new Object[] {name}, false);
  }

  public void rename(Name oldName, Name newName) throws NamingException
  {
    send("rename", new Object[] {oldName, newName}, false);
  }

  public NamingEnumeration list(Name name) throws NamingException
  {
    // The server returns a Vector of entries for the listing.
    return enumeration((Vector) send("list", new Object[] {name}, true), name);
  }

  public NamingEnumeration listBindings(Name name) throws NamingException
  {
    return enumeration((Vector) send("listBindings", new Object[] {name}, true), name);
  }

  public void destroySubcontext(Name name) throws NamingException
  {
    send("destroySubcontext", new Object[] {name}, false);
  }

  public Context createSubcontext(Name name) throws NamingException
  {
    return (Context) local(send("createSubcontext", new Object[] {name}, true), name);
  }

  public Object lookupLink(Name name) throws NamingException
  {
    // Links are not followed separately; this is the same as lookup.
    return lookup(name);
  }

  public NameParser getNameParser(Name name) throws NamingException
  {
    return parser;
  }

  public Name composeName(Name name, Name prefix) throws NamingException
  {
    // The prefix is cloned because addAll changes the Name it is called on; without the clone the
    // caller's prefix would be altered.
    return ((Name) prefix.clone()).addAll(name);
  }

  public String getNameInNamespace() throws NamingException
  {
    // This context does not know its full name in the namespace, so the call is refused.
    throw new OperationNotSupportedException("Cannot retrieve full name");
  }

  public Object lookup(String name) throws NamingException { return lookup(parser.parse(name)); }
  public void bind(String name, Object obj) throws NamingException { bind(parser.parse(name), obj); }
  public void rebind(String name, Object obj) throws NamingException { rebind(parser.parse(name), obj); }
  public void unbind(String name) throws NamingException { unbind(parser.parse(name)); }
  public void rename(String o, String n) throws NamingException { rename(parser.parse(o), parser.parse(n)); }
  public NamingEnumeration list(String name) throws NamingException { return list(parser.parse(name)); }
  public NamingEnumeration listBindings(String name) throws NamingException { return listBindings(parser.parse(name)); }
  public void destroySubcontext(String name) throws NamingException { destroySubcontext(parser.parse(name)); }
  public Context createSubcontext(String name) throws NamingException { return createSubcontext(parser.parse(name)); }
  public Object lookupLink(String name) throws NamingException { return lookupLink(parser.parse(name)); }
  public NameParser getNameParser(String name) throws NamingException { return parser; }

  public String composeName(String name, String prefix) throws NamingException
  {
    return composeName(parser.parse(name), parser.parse(prefix)).toString();
  }

  public Object addToEnvironment(String name, Object value) throws NamingException
  {
    // The environment is created on the first addition; put returns the previous value for the
    // name, or null.
    if (environment == null)
      environment = new Hashtable();
    return environment.put(name, value);
  }

  public Object removeFromEnvironment(String name) throws NamingException
  {
    return environment == null ? null : environment.remove(name);
  }

  public Hashtable getEnvironment() throws NamingException
  {
    // A copy is returned, so changes to it do not reach this context; with no environment, a new
    // empty table is returned.
    return environment == null ? new Hashtable() : (Hashtable) environment.clone();
  }

  /**
   * The connection stays open; it belongs to whoever passed it in.
   */
  public void close() throws NamingException
  {
  }
}
