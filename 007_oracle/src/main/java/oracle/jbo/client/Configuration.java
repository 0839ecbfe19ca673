package oracle.jbo.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.ampool.ApplicationPool;
import oracle.jbo.common.ampool.EnvInfoProvider;
import oracle.jbo.common.ampool.PoolMgr;
import oracle.jbo.common.ampool.SessionCookie;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The Configuration class is used to load and manage Business Components client
 *  environment configuration using an external XML format configuration file.
 *  In addition to containing client configuration data, the configuration file
 *  also holds references to database connection specifications which must be used
 *  to connect to the database (the actual connection definitions are managed using
 *  the <code>ConnectionManager</code>).
 *
 *  Below is a sample configuration file with two client definitions each using
 *  a different database connection definition:
 *
 *  <BC4JConfig>
 *  <AppModuleConfigBag>
 *    <AppModuleConfig name="BC4JDeptModule">
 *      <ApplicationName>srdemo.drivers.BC4JDeptModule</ApplicationName>
 *      <JDBCName>DEPT</JDBCName>
 *    </AppModuleConfig>
 *    <AppModuleConfig name="BC4JEmpModule">
 *      <ApplicationName>srdemo.drivers.BC4JEmpModule</ApplicationName>
 *      <JDBCName>EMP</JDBCName>
 *    </AppModuleConfig>
 *  </AppModuleConfigBag>
 *  <ConnectionDefinition name="DEPT">
 *    <ENTRY name="url" value="jdbc:oracle:thin:@dbhost.example:1521:orcl"/>
 *    <ENTRY name="user" value="SCOTT"/>
 *    <ENTRY name="password" value="********"/>
 *  </ConnectionDefinition>
 *  <ConnectionDefinition name="EMP">
 *    <ENTRY name="url" value="jdbc:oracle:thin:@dbhost.example:1521:orcl"/>
 *    <ENTRY name="user" value="SCOTT"/>
 *    <ENTRY name="password" value="********"/>
 *  </ConnectionDefinition>
 *  </BC4JConfig>
 *
 */

public
class Configuration {

  public static final String BC4J_CONFIG = "BC4JConfig";

  protected static final String APP_MODULE_CONFIG_BAG = "AppModuleConfigBag";
  protected static final String APP_MODULE_CONFIG_NAME = "AppModuleConfig";
  protected static final String CONNECTION_DEF_NAME = "ConnectionDefinition";
  protected static final String ATTR_CONFIG_NAME = "name";
  public static final String APPLICATION_NAME_PROPERTY = "ApplicationName";
  public static final String BC4J_CONFIG_NAME = "BC4JConfigName";
  public static final String APPLICATION_TYPE_PROPERTY = "ApplicationType";
  public static final String APPLICATION_TYPE_VALUE_PACKAGE = "PACKAGE";
  public static final String APPLICATION_TYPE_VALUE_APPMODULE = "APPMODULE";

  public static final String DB_CONNECTION_PROPERTY = "DBconnection";
  public static final String DB_USERNAME_PROPERTY = "user";
  public static final String DB_PASSWORD_PROPERTY  = "password";

  public static final String DB_DATASOURCE_PROPERTY        = "DsName";
  public static final String DB_DATASOURCE_USERNAME_PROPERTY = "DsUserName";
  public static final String DB_DATASOURCE_PASSWD_PROPERTY = "DsPasswd";

  public static final String JDBC_CONNECTION_NAME = "JDBCName";
  public static final String DT_DEPLOYMENTPROFILE            = "DtDeploymentProfile";
  public static final String DT_COMMONDEPLOYMENTPROFILE      = "DtCommonDeploymentProfile";
  public static final String DT_MIDDLETIERDEPLOYMENTPROFILE  = "DtMiddleTierDeploymentProfile";

  public static final String IIOP_CONNECTION_NAME            = "IIOPName";
  public static final String APPSERVER_CONNECTION_NAME       = "AppServerConnectionName"; // application server connection name
  public static final String HTTP_CONNECTION_NAME            = "HTTPName";
  public static final String JDBC_DS_NAME                    = "JDBCDataSource"; // reference to a data source name
  public static final String O8I_CONNECT_STRING              = "jdbc:oracle:kprb:";

  // directory holding the default configuration file
  public static final String COMMON = "common";

  public static final String DEFAULT_CONFIG_FILE_EXT         = "xcfg";
  public static final String DEFAULT_CONFIG_FILE             = "bc4j";
  public static final String DEFAULT_CONFIG_FILENAME         = "bc4j.xcfg";

  public static final String JBO_SESSION_COOKIE              = "jbo.sessioncookie";

  protected XMLDocument configDocument;
  /**
   * Reused for every parse by this instance; getXMLDocument resets it after each successful parse.
   */
  protected DOMParser domParser = new DOMParser();
  // All subclasses use this common connectionManager instance
  protected static ConnectionManager connectionManager = ConnectionManager.getPrivateInstance();

  public Configuration() {
  }

  /**
   * The <code>loadFromStream</code> method reads the specified
   * XML input stream and parses it as a BC4J configuration
   * file.
   *
   * @param stream The input stream to read
   *
   * @throws JboException
   * @see org.w3c.dom.Document
   * @see oracle.xml.parser.v2.DOMParser
   */
  public void loadFromStream(java.io.InputStream stream) throws JboException {
    // If parsing fails this throws before the assignment, so the previously loaded document is
    // kept.
    configDocument = getXMLDocument(stream);
    registerConnectionsFromDocument();
  }

  /**
   * The <code>loadFromFile</code> method reads the XML input stream from the
   * specified fully-qualified file name and parses it as a BC4J configuration
   * file.
   *
   * @param filePath The fully-qualified path of the configuration file to load.
   *
   * @throws JboException
   * @see #loadFromStream
   */
  public void loadFromFile(String filePath) throws JboException {
    try {
      InputStream is = new FileInputStream(filePath);
      loadFromStream(is);
      is.close();
      is = null;
    } catch (Exception e) {
      // Every failure, including a JboException from parsing or registering connections, is
      // reported as 33000 for this path with the cause attached.
      JboException ex = new JboException(oracle.jbo.common.CommonMessageBundle.class, "33000",
                                         new Object[]{filePath});
      ex.addToDetails(e);
      throw ex;
    }
  }

  /**
   * The <code>loadFromClassPath</code> method reads the XML input stream from the
   * fully-qualified package path relative to the current classpath and parses it
   * as a BC4J configuration file.
   *
   * @param packagePath The fully-qualified path of the configuration file to load.
   *
   * @throws JboException
   * @see #loadFromStream
   */
  public void loadFromClassPath(String packagePath) throws JboException {
    // Prefixes '/' and turns platform separators into '/'. For example, "mypkg\common\bc4j.xcfg"
    // on Windows becomes "/mypkg/common/bc4j.xcfg".
    String filePath = new StringBuffer("/").append(packagePath).toString().replace(File.separatorChar, '/');
    InputStream is = JBOClass.getResourceAsStream(filePath);
    // If the absolute lookup fails, the same name is tried once more without the leading '/'.
    if (is == null) {
      // Try removing the first "/"
      is = JBOClass.getResourceAsStream(filePath.substring(1));
    }
    if (is == null) {
      throw new JboException(oracle.jbo.common.CommonMessageBundle.class, "33001", new Object[]{filePath});
    }
    try {
      loadFromStream(is);
      is.close();
      is = null;
    } catch (Exception e) {
      // The lookup failure above reports the '/'-prefixed name, while this one reports the name as
      // given.
      JboException ex = new JboException(oracle.jbo.common.CommonMessageBundle.class, "33001", new Object[]{packagePath});
      ex.addToDetails(e);
      throw ex;
    }
  }

  /**
   * The <code>getConfiguration</code> method retrieves a <code>Hashtable</code> containing
   * the configuration of the specified application configuration.
   *
   * @param applicationConfigName The name of the configuration to retrieve.
   *
   * @throws JboException if the configuration name is not found.
   */
  public Hashtable getConfiguration(String applicationConfigName) throws JboException {
    Hashtable table = new Hashtable(20);

    getConfiguration(applicationConfigName, table);
    return table;
  }

  /**
   * The <code>getConfiguration</code> method fills the given <code>Hashtable</code> with
   * the configuration of the specified application configuration.
   *
   * @param applicationConfigName The name of the configuration to retrieve.
   * @param table data structure to hold values from a specific configuration
   *
   * @throws JboException if the configuration name is not found.
   */
  public void getConfiguration(String applicationConfigName, Hashtable table ) throws JboException {
    NodeList nodes = null;

    Node node = getConfigurationNode(applicationConfigName);

    if (node != null) {
      // Each child element contributes one entry: its tag name mapped to the value of its first
      // child. For example, <JDBCName>EMP</JDBCName> gives JDBCName=EMP. Whitespace text and empty
      // elements have no first child and are skipped, and a repeated tag keeps its last value.
      nodes = node.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++) {
        Node childNode = nodes.item(i);
        Node valueNode = childNode.getFirstChild();
        if (null != valueNode)   {
          table.put(childNode.getNodeName(), valueNode.getNodeValue());
        }
      }
      // load client-side properties from a copy of the configuration
      loadClientProperties( (Hashtable)table.clone());

      addProperties(table);
    } else {
      // Reached both for an unknown name and when no document has been loaded.
      throw new JboException(oracle.jbo.common.CommonMessageBundle.class, "33005", new Object[]{applicationConfigName});
    }
  }

  private void loadClientProperties(Hashtable srcTable) {
    PropertyManager.loadProperty(PropertyMetadata.ENV_MAX_POOL_COOKIE_AGE,null,srcTable,null,null,null,null,null,null);
  }

  // post processing
  protected void addProperties(Hashtable table) {
   // This always replaces any INITIAL_CONTEXT_FACTORY value read from the file with the default.
   // Resolving connection names afterwards may throw a JboException with 33003.
   table.put(PropertyMetadata.INITIAL_CONTEXT_FACTORY.pName, PropertyMetadata.INITIAL_CONTEXT_FACTORY.pDefault);
   // resolve the connection names into connection properties
   initializeFromConnectionName(table);
  }

  /**
   * The <code>getConfigurationNameList</code> method returns a String array containing
   * the names of the configurations defined in the configuration file or null
   * if no configuration document is loaded.  This method is normally used to allow the
   * caller to select a configuration based on a list of names.
   *
   * @return A String array of the currently defined configuration names.
   */
  public String[] getConfigurationNameList() throws JboException {
    // Stays null when no document is loaded.
    String[] configNames = null;
    NodeList configs = getAppModuleConfigNodes();

    if (configs != null) {
      // The array always has one slot per AppModuleConfig element; an element without a name
      // attribute gets "" rather than being dropped.
      configNames = new String[configs.getLength()];

      for (int i = 0; i < configs.getLength(); i++) {
        NamedNodeMap namedNodes = configs.item(i).getAttributes();
        configNames[i] = "";

        if (namedNodes != null) {
          Node nameNode = namedNodes.getNamedItem(ATTR_CONFIG_NAME);

          if (nameNode != null) {
            configNames[i] = nameNode.getNodeValue();
          }
        }
      }
    }
    return configNames;
  }

  public static String buildConfigurationFileName(String baseDir) {
    StringBuffer fullName = new StringBuffer(baseDir);
    // A separator is added only when baseDir lacks one. For example, "/app" and "/app/" both give
    // "/app/common/bc4j.xcfg" on Unix.
    if (!baseDir.endsWith(File.separator)) {
      fullName.append(File.separator);
    }
    fullName.append(COMMON).append(File.separator)
            .append(DEFAULT_CONFIG_FILE).append(".")
            .append(DEFAULT_CONFIG_FILE_EXT);
    return fullName.toString();
  }

  /**
   * Builds the configuration filename based on the given
   * packageName and the default configuration file name.
   * @param packageName name of the package hosting the bc4j.xcfg file
   * @return a full package name pointing to the configuration file
   */
  public static String buildConfigurationFileNameFromClassPath(String packageName) {
    StringBuffer fullName = new StringBuffer();
    // Dots become platform separators, so "mypkg.model" gives "mypkg/model/common/bc4j.xcfg" on
    // Unix, and a null package gives just "common/bc4j.xcfg". loadFromClassPath turns the
    // separators back into '/'.
    if (packageName != null) {
      fullName.append(packageName.replace('.', File.separatorChar));
      if (!fullName.toString().endsWith(File.separator)) {
        fullName.append(File.separator);
      }
    }
    fullName.append(COMMON).append(File.separator)
            .append(DEFAULT_CONFIG_FILE).append(".").append(DEFAULT_CONFIG_FILE_EXT);
    return fullName.toString();
  }

  protected Node getConfigurationNode(String applicationConfigName) {
    NodeList nodes = getAppModuleConfigNodes();
    if (nodes != null) {
      for (int i = 0; i < nodes.getLength(); i++) {
        Node conf = nodes.item(i);
        NamedNodeMap namedNodes = conf.getAttributes();
        if (namedNodes != null) {
          Node attribute = namedNodes.getNamedItem(ATTR_CONFIG_NAME);
          // Names are compared ignoring case, and the first AppModuleConfig in document order that
          // matches is returned. The result is null when no document is loaded or nothing matches.
          if (attribute != null && attribute.getNodeValue().equalsIgnoreCase(applicationConfigName)) {
            return conf;
          }
        }
      }
    }
    return null;
  }

  // get the AppModuleConfig nodes
  protected NodeList getAppModuleConfigNodes() {
    NodeList nodes = null;
    if (configDocument != null) {
      // getElementsByTagName searches the whole document at any depth, so AppModuleConfig elements
      // outside AppModuleConfigBag are found too.
      nodes = configDocument.getElementsByTagName(APP_MODULE_CONFIG_NAME);
    }
    return nodes;
  }

  // get the connection definition nodes
  protected NodeList getConnectionDefinitionNodes() {
    NodeList nodes = null;
    try {
      if (configDocument != null) {
        nodes = configDocument.getElementsByTagName(CONNECTION_DEF_NAME);
      }
    } catch (Exception e) {}

    return nodes;
  }

  // get the AppModuleBag node
  protected Node getAppModuleConfigBagNode() {
     if (configDocument != null) {
      // Yields null when the document has no AppModuleConfigBag element.
      return configDocument.getElementsByTagName(APP_MODULE_CONFIG_BAG).item(0);
    }
    return null;
  }


  /**
   * The <code>getXMLDocument</code> method reads the specified XML input
   * stream and parses it into an XML Document.  It creates a new document if
   * the stream is null.
   *
   * @param stream The XML input stream to process.
   *
   * @throws JboException
   */
  protected XMLDocument getXMLDocument(InputStream stream) throws JboException {

    try {
      XMLDocument document = null;

      if (stream!=null) {
        domParser.parse(stream);
        document = domParser.getDocument();
        // The document is taken before the reset, so resetting only clears parser state before the
        // next parse with this same domParser.
        domParser.reset();
      } else {
        // A null stream yields the skeleton <BC4JConfig><AppModuleConfigBag/></BC4JConfig>, so
        // connection entries can still be added under the root.
        document = new XMLDocument();
        Element newConfig = document.createElement(BC4J_CONFIG);
        document.appendChild(newConfig);
        newConfig.appendChild(document.createElement(APP_MODULE_CONFIG_BAG));
      }
      return document;
    } catch (Exception e) {
      // Any parse or I/O failure becomes a 33004 with the cause attached as a detail.
      JboException ex = new JboException(oracle.jbo.common.CommonMessageBundle.class,
                                         "33004",
                                         null);
      ex.addToDetails(e);
      throw ex;
    }
  }

  /**
   * Returns the shared connection manager instance.
   *
   * @return The current connectionManager instance.
   *
   */
  private static ConnectionManager getCM() {
    return connectionManager;
  }

  /**
   * The connections of this instance's loaded configuration document are searched first, then
   * the private manager instance, then the shared ConnectionManager instance;
   * null means neither knows the name.
   */
  private ConnectionDescriptor resolveConnection(String connName) throws IOException {
    ConnectionDescriptor cd = (ConnectionDescriptor) documentConnections.get(connName);
    if (cd == null)
      cd = getCM().getConnectionDescriptor(connName);
    if (cd == null) {
      cd = ConnectionManager.getInstance().getConnectionDescriptor(connName);
    }
    return cd;
  }

  /**
   * The <code>getConnectionInfo</code> method retrieves connection information from the connection
   * descriptor containing the data based on JDeveloper's connection entry.
   *
   * @param connectionName The name of the connection entry in the connection manager.
   * @param table The properties table to update with any relevant information
   * @return The JDBC URL of the connection.
   *
   * @throws JboException
   * @see oracle.jdeveloper.cm.ConnectionDescriptor
   */
  private String getConnectionInfo(String connectionName, Hashtable table) {
    try {
      ConnectionDescriptor connectionDesc = resolveConnection(connectionName);
      if (connectionDesc == null) {
        throw new JboException(oracle.jbo.common.CommonMessageBundle.class, "33003",
                               new Object[]{connectionName});
      }
      String username = connectionDesc.getUsername();
      // The password is taken only when the descriptor allows deploying it. A null username or
      // password leaves whatever the table already holds for that key.
      String dbPassword = connectionDesc.isDeployPassword() ? connectionDesc.getPassword() : null;
      if (username != null) {
        table.put(DB_USERNAME_PROPERTY,username);
      }
      if (dbPassword != null) {
        table.put(DB_PASSWORD_PROPERTY, dbPassword);
      }
      // Every failure, including the 33003 raised above for an unknown name, is rewrapped as 33003
      // with the original exception attached as a detail.
      return JboCMUtils.getJdbcUrl(connectionDesc);
    } catch (Exception e) {
      JboException ex = new JboException(oracle.jbo.common.CommonMessageBundle.class, "33003",
                                         new Object[]{connectionName});
      ex.addToDetails(e);
      throw ex;
    }
  }

  /**
   * The <code>initializeFromConnectionName</code> method retrieves connection information
   * from the connection descriptor containing the data based on JDeveloper's
   * connection entry.
   *
   * @param table The table with an entry for the connectionName in it.
   *
   * @throws JboException
   */
  public void initializeFromConnectionName(Hashtable table) {

    String url = null;
    boolean updateNeeded = false;

    // An HTTPName takes precedence: when it is present, JDBCName, JDBCDataSource and
    // AppServerConnectionName are not read at all.
    String httpName = (String)table.get(HTTP_CONNECTION_NAME);
    if (httpName != null) {
      url = getConnectionInfo(httpName, table);
      updateNeeded = true;
    } else {
      String jdbcName = (String)table.get(JDBC_CONNECTION_NAME);
      if (jdbcName != null) {
        url = getConnectionInfo(jdbcName, table);
        updateNeeded = true;
      }

      String jdbcDSName = (String)table.get(JDBC_DS_NAME);
      if (jdbcDSName != null) {
        // When JDBCDataSource is also set, the data source name replaces any URL resolved from
        // JDBCName, and the entries copied below can overwrite the user and password that lookup
        // put in the table.
        url = jdbcDSName; // just use the name of the datasource
        // The data source is resolved from this document's ConnectionDefinition elements, not from
        // the connection manager, and an unknown name raises 33003. Every entry is copied into the
        // table except "password" when the definition does not allow deploying it.
        ConnectionDescriptor cd = getConnectionDescriptor(jdbcDSName);
        if (cd == null) {
          throw new JboException(oracle.jbo.common.CommonMessageBundle.class,
                                 "33003",
                                 new Object[]{jdbcDSName});
        }
        boolean deployPassword = cd.isDeployPassword();
        for (Enumeration e = cd.keys(); e.hasMoreElements();) {
          Object key = e.nextElement();
          // only add the password if we should deploy it
          if (((String)key).equals("password") && !deployPassword) {
            continue;
          }
          table.put(key, cd.get(key));
        }
        updateNeeded = true;
      }

      // The application server connection never sets updateNeeded, so it leaves DBconnection
      // alone. It only fills in host, port, principal and credentials that the table does not
      // already hold, so values given in the configuration take priority.
      String iiopName = (String)table.get(APPSERVER_CONNECTION_NAME);
      if (iiopName != null) {
        try {
          ConnectionDescriptor connectionDesc = resolveConnection(iiopName);
          if (connectionDesc == null) {
            throw new JboException(oracle.jbo.common.CommonMessageBundle.class,
                                   "33003",
                                   new Object[]{iiopName});
          }
          if (table.get(PropertyMetadata.HOST_NAME.pName) == null) {
          String hostName = JboCMUtils.getHostNameFromUrl(connectionDesc.getURL());
          table.put(PropertyMetadata.HOST_NAME.pName, hostName);
          }

          if (table.get(PropertyMetadata.CONNECTION_PORT.pName) == null) {
          // getPortFromUrl gives -1 for a URL without a parsable port, and that is stored here as
          // the string "-1".
          String strPort = Integer.toString(JboCMUtils.getPortFromUrl(connectionDesc.getURL()));
          table.put(PropertyMetadata.CONNECTION_PORT.pName, strPort);
          }

          if (table.get(PropertyMetadata.SECURITY_PRINCIPAL.pName) == null)
            table.put(PropertyMetadata.SECURITY_PRINCIPAL.pName, connectionDesc.getUsername());
          if (table.get(PropertyMetadata.SECURITY_CREDENTIALS.pName) == null) {
            String pw = connectionDesc.getPassword();
            if (pw != null && connectionDesc.isDeployPassword())
              table.put(PropertyMetadata.SECURITY_CREDENTIALS.pName, connectionDesc.getPassword());
          }
        } catch (Exception e) {
          JboException ex = new JboException(oracle.jbo.common.CommonMessageBundle.class,
                                             "33003",
                                             new Object[]{iiopName});
          ex.addToDetails(e);
          throw ex;
        }
      }
    } // end else for non-http style connection

    // DBconnection is written only when an HTTP, JDBC or data source name was found; otherwise any
    // existing value is left untouched.
    if (updateNeeded) {
      table.put(DB_CONNECTION_PROPERTY, url);
    }
  }

  // Builds a ConnectionDescriptor from the named connection definition in the document, or null if none
  public ConnectionDescriptor getConnectionDescriptor(String connName) {

    ConnectionDescriptor cd = null;
    try {
      Node connNode = findConnectionNode(connName);
      if (connNode!=null) {
        NodeList nodes = connNode.getChildNodes();
        // recover the contents of node
        cd = new ConnectionDescriptor();
        for (int i=0;i<nodes.getLength();i++) {
          Node n = nodes.item(i);
          // Every child node is read as an ENTRY carrying both "name" and "value" attributes. Any
          // failure, including a missing attribute, surfaces as a JboException wrapping the cause.
          cd.put( n.getAttributes().getNamedItem("name").getNodeValue(),
                  n.getAttributes().getNamedItem("value").getNodeValue());
        }
      }
    } catch (Exception e) {
      throw new JboException(e);
    }
    return cd;
  }

  /**
   * Connection definitions read from this instance's configuration document, by name; they are
   * found before those of the connection managers.
   */
  private final Hashtable documentConnections = new Hashtable();

  /**
   * Registers each connection definition of the loaded document under its name.
   */
  private void registerConnectionsFromDocument() {
    documentConnections.clear();
    NodeList nodes = getConnectionDefinitionNodes();
    for (int i = 0; nodes != null && i < nodes.getLength(); i++) {
      Node nameAttr = nodes.item(i).getAttributes().getNamedItem(ATTR_CONFIG_NAME);
      if (nameAttr != null) {
        ConnectionDescriptor cd = getConnectionDescriptor(nameAttr.getNodeValue());
        if (cd != null)
          documentConnections.put(nameAttr.getNodeValue(), cd);
      }
    }
  }

  // Replaces the named connection definition with the given descriptor
  public void updateConnectionDefinition(String connName, ConnectionDescriptor cd) {

    // The descriptor is passed on as Properties, so the same rules apply: the password entry is
    // written only when DeployPassword is true.
    removeConnectionEntry(connName);
    createNewConnectionEntry(connName, cd);

  }

  // find the named connection definition
  private Node findConnectionNode(String connName) {
      try {
      NodeList nodeList = getConnectionDefinitionNodes();
      if (nodeList!=null) {
        for (int i=0;i<nodeList.getLength();i++) {
          Node n = nodeList.item(i);

          Node name = n.getAttributes().getNamedItem("name");
          // This match is case-sensitive, whereas getConfigurationNode and removeConnectionEntry
          // ignore case. The first definition in document order with this name is returned.
          if (name.getNodeValue().equals(connName)) {
            return n;
          }
        }
        return null;
      }
      return null;
    } catch (Exception e) {
      throw new JboException(e);
    }

  }

  protected void removeConnectionEntry(String connName) {

    NodeList nodeList = getConnectionDefinitionNodes();
    if (nodeList==null) return;

    for (int i=0;i<nodeList.getLength();i++) {
      Node n = nodeList.item(i);
        Node name = n.getAttributes().getNamedItem("name");
        // Only the first definition matching the name, ignoring case, is removed. The break also
        // matters because the list from getElementsByTagName is live and shrinks as soon as a node
        // is removed.
        if (name.getNodeValue().equalsIgnoreCase(connName)) {
          n.getParentNode().removeChild(n);
          registerConnectionsFromDocument();
          break;
        }
    }
  }

  /**
   * The <code>createNewConnectionEntry</code> method Add an entry to the
   * connection definitions using the specified name as the reference name and
   * using the Properties supplied as the definition.  The properties include
   * "url", "user", "password" and optionally "DeployPassword".
   *
   * @param connectionName The name of the connection to create.
   * @param connDef The Properties object containing the definition of the
   *                connection.
   *
   * @see java.util.Properties
   * @see oracle.xml.parser.v2.XMLDocument#createElement(String)
   * @see org.w3c.dom.Element#setAttribute(String, String)
   * @see org.w3c.dom.Element#appendChild(Node)
   */
  public void createNewConnectionEntry(String connectionName, Properties connDef) {
    // Without a loaded document this does nothing, and no existing entry is removed either.
    if (configDocument==null) {
      return;
    }

    Element newNode = null;
    String key, value;

    // If Properties does not contain DeployPassword property assume it is false
    boolean deployPassword = (connDef.containsKey("DeployPassword") &&
                              Boolean.valueOf(connDef.getProperty("DeployPassword").toString()).booleanValue());

    // remove the existing connection entry...
    removeConnectionEntry(connectionName);

    newNode = configDocument.createElement(CONNECTION_DEF_NAME);
    newNode.setAttribute(ATTR_CONFIG_NAME, connectionName);
    // The new definition goes under the document's first child, which is the BC4JConfig root in a
    // document that getXMLDocument built from a null stream.
    configDocument.getFirstChild().appendChild(newNode);

    // keys() lists only the entries held directly, not the defaults of the Properties object. Keys
    // and values must be Strings or the casts fail. DeployPassword itself is written out as an
    // ENTRY as well.
    for (Enumeration e = connDef.keys() ; e.hasMoreElements() ;) {
      key = (String)e.nextElement();
      value = (String)connDef.get(key);
      // only add the password if we should deploy it
      if (key.equals("password") && !deployPassword) {
        continue;
      }
      Element childElement = configDocument.createElement("ENTRY");
      childElement.setAttribute("name", key);
      childElement.setAttribute("value", value);
      newNode.appendChild(childElement);
    }
    registerConnectionsFromDocument();
  }

  /**
   * The <code>removeConfigurationProperty</code> method removes a configuration
   * property in the specified AppModuleConfig node, using the specified property
   * name.
   *
   * @param applicationConfigName The name of the label identifying the application
   *                 configuration which contains the property.
   * @param property The property name to remove from the configuration.
   * @exception JboException
   *
   * @see org.w3c.dom.NodeList#getLength
   * @see org.w3c.dom.NodeList#item
   * @see org.w3c.dom.Node#removeChild
   */
  protected void removeConfigurationProperty(String applicationConfigName, String property) {
    NodeList nodes = null;
    Node config = getConfigurationNode(applicationConfigName);
    if (config != null) {
      nodes = config.getChildNodes();
      // Only the first child whose tag name matches exactly is removed; an unknown configuration
      // name raises 33005.
      for (int i = 0; i < nodes.getLength(); i++) {
        Node child = nodes.item(i);
        if (child.getNodeName().equals(property)) {
          config.removeChild(child);
          break;
        }
      }
    } else {
      throw new JboException(oracle.jbo.common.CommonMessageBundle.class,
                             "33005",
                             new Object[]{applicationConfigName});
    }

  }



  /**
    ApplicationPool static helper methods
  */

  /**
   * Cleans up an application module created by createRootApplicationModule() by
   * releasing the application module through its session cookie and then optionally
   * removing the application module from the pool. The remove behavior should be
   * set to true if the application module reference will not be accessed after
   * the call to release and may be set to false if it will be accessed.
   *
   * @param am An application module created by createRootApplicationModule().
   * @param remove Set to true if the application module reference will not be
   *        accessed after the call, set to false if it will be accessed.
   *
   * @see oracle.jbo.common.ampool.ApplicationPool#removeResource
   * @see Configuration#createRootApplicationModule
   */
  public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
    // get the SessionCookie so we can call releaseApplicationModule() directly
    SessionCookie cookie = (SessionCookie)
                           am.getSession()
                             .getEnvironment()
                               .remove(Configuration.JBO_SESSION_COOKIE);
    // get a reference to the app pool so we can remove the SessionCookie
    ApplicationPool appPool = (ApplicationPool)PoolMgr.getInstance().getResourcePool(am.getDefFullName());

    // free up the root application module resource out of our session cookie
    if (cookie != null) {
      // The cookie was already taken out of the session environment above, so calling this method
      // again on the same module finds no cookie and skips this release. Only the optional
      // resource removal then runs.
      cookie.releaseApplicationModule(true, false);
      // remove the session cookie from the pool
      appPool.removeSessionCookie(cookie);
    }

    // Removal is done whether or not a cookie was found.
    if (remove) {
      appPool.removeResource(am); // also removes the resource from the pool
    }

  }


  /**
   *  Static helper method which instantiates an application module using the given
   *  configuration.  This convenience method encapsulates the process of finding the
   *  ApplicationPool, getting a SessionCookie from the ApplicationPool and obtaining its
   *  contained ApplicationModule.<p>  The caller is required to call
   *  Configuration.releaseRootApplicationModule() when finished with the application module.
   *
   * @param containerPkgName Fully qualified name of the ApplicationModule.
   * @param amConfigName Name of the ApplicationModule's configuration.
   */
  public static ApplicationModule createRootApplicationModule(String containerPkgName, String amConfigName) {
    return createRootApplicationModule(containerPkgName, amConfigName, null);
  }

  public static ApplicationModule createRootApplicationModule(String containerPkgName, String amConfigName, EnvInfoProvider envInfoProv) {

    try {
       // get an instance of the pool manager so we can retrieve the application pool
       ApplicationPool appPool =
         PoolMgr.getInstance().findPool(containerPkgName, JboNameUtil.getContainerPartOfName(containerPkgName),
                                      amConfigName, new Properties());
       String name = Long.toString(System.currentTimeMillis());
       SessionCookie cookie = appPool.createSessionCookie(name, name, null);
       cookie.setEnvInfoProvider(envInfoProv);

       // grab the root app module
       ApplicationModule rootAm = cookie.useApplicationModule();
       // save the cookie in order to be able to release the root appmodule later
       rootAm.getSession().getEnvironment().put(JBO_SESSION_COOKIE, cookie);

       // The cookie stored in the session environment under JBO_SESSION_COOKIE is the one
       // releaseRootApplicationModule later removes and releases.
       return rootAm;
     } catch (JboException j) {
       // Exceptions are printed first; a JboException is then rethrown unchanged and any other
       // exception is wrapped in one.
       j.printStackTrace();
       throw j;
     } catch (Exception e) {
       e.printStackTrace();
       throw new JboException(e);
     }

  }
}
