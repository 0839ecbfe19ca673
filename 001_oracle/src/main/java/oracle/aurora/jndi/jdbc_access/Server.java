package oracle.aurora.jndi.jdbc_access;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;

import oracle.aurora.namespace.SessionBasedContext;
import oracle.aurora.namespace.SessionBasedReference;
import oracle.aurora.namespace.SessionInitialContext;
import oracle.aurora.namespace.rdbms.SessionStorable;

/**
 * Server for handling Session namespace requests over the JDBC tunnel.
 */

public class Server {
  private static ByteArrayInputStream toBytes;
  private static ByteArrayOutputStream fromBytes;
  /**
   * The classes a client command carries: the command with its arguments, names, contexts
   * and the values bound (references with their addresses, and the JDK's own java.* values:
   * strings, numbers, dates, collections and arrays of them). Any other class is refused
   * before an object of it is made.
   */
  private static final ObjectInputFilter commandClasses = new ObjectInputFilter() {
    public Status checkInput(FilterInfo info) {
      Class c = info.serialClass();
      if (c == null)
        return Status.UNDECIDED;
      while (c.isArray())
        c = c.getComponentType();
      if (c == Command.class
          || c == ClientSessionContext.class || Name.class.isAssignableFrom(c)
          || Reference.class.isAssignableFrom(c) || RefAddr.class.isAssignableFrom(c)
          || c.getPackageName().startsWith("java."))
        return Status.ALLOWED;
      return Status.REJECTED;
    }
  };
  /**
   * Construct server reply from result returned, or exception thrown
   * (if of class NamingException), from a command executed.
   * Exception objects are simply returned by themselves, as these are
   * returned by the remote interfaces.
   */
  static void commandResult(Object value) {
    ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
    try {
      // If a session context, this converts it using its node as a long
      SessionStorable storable = ((SessionStorable) 
                                   (SessionBasedContext) value);
      value = new ClientSessionContext(storable.node().longValue());
    } catch (SQLException e) {
      throw new IllegalStateException("Unable to get longValue() of NUMBER");
    } catch (ClassCastException e) {
      try {
        // If a reference converts to java.naming.Reference
        SessionBasedReference ref = ((SessionBasedReference) value);
        value = ref.asReference();
        System.out.println("Reference is: "+value);
      } catch (ClassCastException e2) {
        // should now be one of NamingException
      }
    }
    try {
      ObjectOutputStream oos = new ObjectOutputStream(os);
      oos.writeObject(value);
      oos.close();
    } catch (IOException e) {
      // Basically, this should never happen, so don't bother "returning"
      // the exception.
      e.printStackTrace();
      throw new IllegalStateException("Unable to continue");
    }
    toBytes = new ByteArrayInputStream(os.toByteArray());
  }
  /**
   * Execute client command.  Return true if the command completed,
   * false if a NamingException was thrown by the command (the
   * exception is then stored as the result to be read by the client).
   */
  public static boolean execute() {
    try {
      ByteArrayInputStream is = new ByteArrayInputStream(fromBytes.toByteArray());
      fromBytes = null;
      ObjectInputStream in = new ObjectInputStream(is);
      in.setObjectInputFilter(commandClasses);
      Command command = (Command) in.readObject();

      toBytes = null;
      command.execute();

      return true;
    } catch(NamingException e) {
      commandResult(e);
      return false;
    } catch (Exception e) {
      // A broken command, or one carrying a class the filter refuses: the
      // exception is not "returned".
      e.printStackTrace();
      throw new IllegalStateException(e.getMessage());
    }
  }
  /**
   * Return true if result to be returned - no error thrown.
   * False otherwise (exception thrown and returned to client).
   * Only called in the situation where a result is always to be
   * returned, insofar as that if there is an error the exception 
   * is returned and a check for failure is wanted.
   */
  public static boolean getInitialContext() {
    SessionStorable sic;
    try {
      sic = ((SessionStorable)
             SessionInitialContext.getInitialContextFactory().
             getInitialContext(null));
    } catch (NamingException e) {
      commandResult(e);
      return false;
    }
    try {
      commandResult(new ClientSessionContext(sic.node().longValue()));
      return true;
    } catch (SQLException e) {
      throw new IllegalStateException("Cannot get longValue() of NUMBER");
    }
  }
  /**
   * Read result of command, up to amount available in one Oracle
   * data item.  Return array of bytes containing this data.
   */
  public static byte [] read() throws IOException {
    if (toBytes == null) {
      return new byte[0];
    }
    byte [] bytes = new byte[2048];
    int bytesRead = toBytes.read(bytes);

    if (bytesRead == -1) {
      toBytes = null; // end of data
      return new byte[0];
    }
    byte [] returnBytes = new byte[bytesRead];
    System.arraycopy(bytes, 0, returnBytes, 0, bytesRead);
    return returnBytes;
  }
  /**
   * Write byte [] to internal buffer, with command to be executed.
   */
  public static void write(byte [] bytes) throws IOException {
    if (fromBytes == null) {
      fromBytes = new ByteArrayOutputStream(2048);
    }
    fromBytes.write(bytes);
  }
}
