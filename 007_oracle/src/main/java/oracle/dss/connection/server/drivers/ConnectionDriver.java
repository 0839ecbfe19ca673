/*
 * Contract for the objects that ConnectionImpl loads by class name and drives. ConnectionImpl sets
 * the locale and security driver manager, then calls connect with its property bag. It then
 * forwards expressions, commands and driver-specific object requests, and hands on any remote
 * connection.
 */
package oracle.dss.connection.server.drivers;

import java.util.Locale;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.security.SecurityDriverManager;

/**
 * A driver that connects the connection component to one kind of data source (MDM, persistence).
 * The int results are 1 for done, 0 otherwise.
 */
public interface ConnectionDriver
{
  public PropertyBag connect(PropertyBag properties) throws ConnectionException;
  public int connect() throws ConnectionException;
  public PropertyBag disconnect(PropertyBag properties) throws ConnectionException;
  public int disconnect() throws ConnectionException;
  public Object evaluateExpression(String expression, PropertyBag properties) throws ConnectionException;
  public String executeCommand(String command, PropertyBag properties) throws ConnectionException;
  public PropertyBag getConnectionPropertyBag() throws ConnectionException;
  public String getConnectionString();
  /**
   * ConnectionImpl's name-based lookup passes a bag holding one entry whose key and value are the
   * requested name.
   */
  public Object getDriverSpecificObject(PropertyBag properties) throws ConnectionException;
  public String getDriverType();
  public Locale getLocale();
  public Object getRemoteConnection();
  public boolean isConnected();
  public int removeDriverSpecificObjects(PropertyBag properties) throws ConnectionException;
  public int setDriverSpecificObject(Object object, PropertyBag properties) throws ConnectionException;
  public void setLocale(Locale locale);
  public void setRemoteConnection(Object remoteConnection);
  public void setSecurityDriverManager(SecurityDriverManager manager);
}
