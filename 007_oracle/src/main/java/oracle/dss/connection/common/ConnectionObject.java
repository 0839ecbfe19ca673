/*
 * Declares the connection component's contract as one interface extending ComponentObject: opening
 * and closing a connection exchange ConnectionObj property bags, while other calls take a
 * PropertyBag of context or options for expressions, commands, driver-specific objects and server
 * properties.
 */
package oracle.dss.connection.common;

import java.applet.Applet;
import java.util.Locale;

import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.jbo.ComponentObject;

/**
 * The connection component of the application module, in process or through its remote proxy.
 */
public interface ConnectionObject extends ComponentObject
{
  /**
   * Takes the connection's state as a ConnectionObj plus a separate bag of context properties, and
   * hands state back as a ConnectionObj.
   */
  public ConnectionObj connect(ConnectionObj connectionObj, PropertyBag cxtProps) throws ConnectionException;
  public ConnectionObj disconnect(PropertyBag cxtProps) throws ConnectionException;
  public Object evaluateExpression(String expression, PropertyBag props) throws ConnectionException;
  public String executeCommand(String command, PropertyBag props) throws ConnectionException;
  public int free() throws ConnectionException;
  public ConnectionObj getConnectionObj() throws ConnectionException;
  public Object getDriverSpecificObject(PropertyBag props) throws ConnectionException;
  public Locale getLocale();
  public ComponentObject getRemoteConnection();
  public Property getServerProperty(String propName) throws ConnectionException;
  public boolean isAlive();
  public boolean isConnected();
  public int removeDriverSpecificObjects(PropertyBag props) throws ConnectionException;
  public int setApplet(Applet applet);
  /**
   * Counterpart of getConnectionObj; both move the whole state as one ConnectionObj property bag.
   */
  public int setConnectionObj(ConnectionObj connectionObj) throws ConnectionException;
  public int setDriverSpecificObject(Object obj, PropertyBag props) throws ConnectionException;
  public void setLocale(Locale locale);
  /**
   * Counterpart of getRemoteConnection; both pass the remote connection as a ComponentObject.
   */
  public void setRemoteConnection(ComponentObject componentObject);
  public int setServerProperty(Property prop) throws ConnectionException;
}
