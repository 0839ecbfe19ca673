package oracle.aurora.ejb.xml.parser;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.Identity;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlDescriptor;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class EnterpriseBeanXMLParser {

  /**
   * This public identifier is written into the DOCTYPE of both generated documents, the ejb-jar
   * one and the oracle-ejb-jar one.
   */
  public static final String  DTD_INFO = "-//Sun Microsystems Inc.//DTD Enterprise JavaBeans 1.1//EN";
		
  static final String     DTD = "ejb-jar";
  static final String     DTD_FILE = "ejb-jar.dtd";	
  static final String     ORACLE_DTD = "oracle-ejb-jar";
  static final String     ORACLE_DTD_FILE = "oracle-ejb-jar.dtd";	
  static final String     XML_VERSION = "1.0";

  Visitor visitor;
  DOMParser domParser;
  ClassLoader loadedr = null;
 
  public EnterpriseBeanXMLParser()
  {
      init(null, null);
  } 

  public EnterpriseBeanXMLParser( ClassLoader loader)
  {
      init(loader, null);
  } 

  public EnterpriseBeanXMLParser( ClassLoader loader, String dtdFile)
  {
     init(loader, dtdFile);
  }

  
  /**
   * Only TX_REQUIRED, TX_SUPPORTS, TX_REQUIRES_NEW, TX_MANDATORY and TX_NOT_SUPPORTED append a
   * trans-attribute. Any other value, including TX_BEAN_MANAGED (the bean-managed code in parseDD),
   * appends nothing.
   */
  public void addTxAttr(XMLDocument doc, Element containerTransaction, int txAttr)
  {
	switch(txAttr)
	{
	case SecurityTransaction.TX_REQUIRED:
		containerTransaction.appendChild( createTextElement(doc, "trans-attribute", "Required"));
		break;
	case SecurityTransaction.TX_SUPPORTS:
		containerTransaction.appendChild( createTextElement(doc, "trans-attribute", "Supports"));
		break;
	case SecurityTransaction.TX_REQUIRES_NEW: // Always performs in a new transaction
		containerTransaction.appendChild( createTextElement(doc, "trans-attribute", "RequiresNew"));
		break;
	case SecurityTransaction.TX_MANDATORY:  // Always performs in an existing transaction
		containerTransaction.appendChild( createTextElement(doc, "trans-attribute", "Mandatory"));
		break;
	case SecurityTransaction.TX_NOT_SUPPORTED:
		containerTransaction.appendChild( createTextElement(doc, "trans-attribute", "NotSupported"));
		break;
	}
  }

  /**
   * With a method list, each ControlMethod is wrapped in its own one-item vector. That way every
   * method element carries a single method-name. A null list gives one method element with
   * method-name "*".
   */
  public Element createContainerTransaction(XMLDocument doc, String ejbName, Vector ctrlMethods, int txAttr)
  {
      Element containerTransaction = doc.createElement("container-transaction");
      // Description is a required field
      // Description describes container transaction
      containerTransaction.appendChild(createTextElement( doc, "description", "no description"));

      // Set method name for container transaction - the default value is '*'
      if (ctrlMethods != null)
      {
          // Loop for each method settings of this container transaction
          Enumeration e = ctrlMethods.elements();
          while (e.hasMoreElements())
          {
              ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
              Vector v = new Vector();
              v.addElement(ctrlMethod);
              containerTransaction.appendChild(createMethodElement(doc, ejbName, v));
          }
      }
      else
      {
          // Method element is a required field
          // The <method-name>* means it should apply to all methods of this bean home
          containerTransaction.appendChild(createMethodElement(doc, ejbName, ctrlMethods));
      }

      addTxAttr( doc, containerTransaction, txAttr);
      
      return containerTransaction;
  }  
  
  /**
   * A null m gives method-name "*". ejbCreate is always written as the home method create,
   * whatever intf says. intf must be non-null whenever m is non-null.
   */
  public Element createMethodElement(XMLDocument doc, String ejbName, String intf, Method m)
  {
      Element method = doc.createElement("method");
      // ejb-name is a required field
      // The <ejb-name> tag must be a bean home name
      method.appendChild(createTextElement( doc, "ejb-name", ejbName));
      if (m == null)
      {
          // The <method-name>* means it should apply to all methods of the remote interface
          method.appendChild(createTextElement( doc, "method-name", "*"));
      }
      else
      {
          if(intf.equals("home") || m.getName().equals("ejbCreate"))
          {
              method.appendChild(createTextElement( doc, "method-intf", "home"));
              method.appendChild(createTextElement( doc, "method-name", "create"));
          }
          else // Remote interface
          {
              method.appendChild( createTextElement( doc, "method-name", m.getName()));
          }
      }

      return method;
  }

  /**
   * All methods in the vector go into one method element, each with its own method-name. A
   * method-intf of home is added before each method whose interface code is 1.
   */
  public Element createMethodElement(XMLDocument doc, String ejbName, Vector ctrlMethods)
  {
      Element method = doc.createElement("method");
      // ejb-name is a required field
      // The <ejb-name> tag must be a bean home name
      method.appendChild( createTextElement( doc, "ejb-name", ejbName));

      if (ctrlMethods != null)
      {
          // Loop for each method settings
          Enumeration e = ctrlMethods.elements();
          while (e.hasMoreElements())
          {
              ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
              if (ctrlMethod.getMethodIntf() == SecurityTransaction.METHODINTF_HOME)
              {
                  method.appendChild( createTextElement( doc, "method-intf", "home"));
              }
              method.appendChild( createTextElement( doc, "method-name", ctrlMethod.getMethod().getName()));
          }
      }
      else
      {
          // The <method-name>* means it should apply to all methods of the remote interface
          method.appendChild( createTextElement( doc, "method-name", "*"));
      }

      return method;
  }
      
  /**
   * id must be non-null. Each identity becomes a role-name in this one permission, which applies
   * to m on the remote interface, or to "*" when m is null.
   */
  public Element createMethodPermission( XMLDocument doc, Identity[] id,
	String ejbName, Method m)
  {
      Element methodPermission = doc.createElement("method-permission");
      // Description is a required field
      // Description describes the method permission
      methodPermission.appendChild( createTextElement( doc, "description", "no description"));

     // One or more identities with the same the same access controls permissions 
      // are grouped together
      for(int i=0; i<id.length; i++)
      {
	methodPermission.appendChild( createTextElement( doc, "role-name", id[i].getName()));
      }

      // Method name for remote interface is optional. '*' Means it should apply
      // to all remote method permission.
      methodPermission.appendChild( createMethodElement(doc, ejbName, "remote", m));
      
      return methodPermission;
  }

  /**
   * METHODINTF_HOME selects the home interface and any other value selects remote. A null m applies the
   * run-as to every method.
   */
  public Element createRunAs( XMLDocument doc, String ejbName, String runAsMode, 
      Identity runAsId, int intf, Method m ) throws Exception
  {
    Element rootElem = doc.createElement("run-as");
    Element elem;
    Node currentNode = rootElem;
    
    // add "mode" element
    elem = doc.createElement("mode");    
    currentNode.appendChild(elem);    
    Text runas = doc.createTextNode( runAsMode );
    elem.appendChild(runas);
    // The mode text is already in the tree at this point. It is harmless when this throws, because
    // rootElem is never returned.
    if ( runAsMode.equalsIgnoreCase("SPECIFIED_IDENTITY") && (runAsId == null || runAsId.equals("")) )
      throw new Exception("security-role for SPECIFIED_IDENTITY mode must be specified");
    
    // add "role-name" element
    if ( runAsId != null )
    {
      elem = doc.createElement("security-role");    
      currentNode.appendChild(elem);
      currentNode = elem;

      elem = doc.createElement("role-name");    
      currentNode.appendChild(elem);    
      Text runAsTxt = doc.createTextNode( runAsId.toString() );
      elem.appendChild(runAsTxt);

      // Return to run-as so that the method element becomes a sibling of security-role rather than
      // its child.
      currentNode = currentNode.getParentNode();
    }

    // add "method" element (intf="home" or intf="remote")
    if ( intf == SecurityTransaction.METHODINTF_HOME )
      currentNode.appendChild( createMethodElement( doc, ejbName, "home", m ) );
    else
      currentNode.appendChild( createMethodElement( doc, ejbName, "remote", m ) );
    
    return rootElem;
  }
  
  public Element createSecurityRole( XMLDocument doc, String roleName)
  {
      Element securityRole = doc.createElement("security-role");
      // Description is a required field
      // Description describes the security role
      securityRole.appendChild( createTextElement( doc, "description", "no description"));
      securityRole.appendChild( createTextElement( doc, "role-name", roleName));

      return securityRole;
  }

  public Element createTextElement( XMLDocument doc, String tag, String name)
  {
    Text tx = doc.createTextNode( name);
    Element elem = doc.createElement(tag);
    elem.appendChild(tx);

    return elem;
  }

  /**
   * Both documents are traversed with this instance's single visitor, so the Oracle entries are
   * added to the descriptors built from the standard one. The standard document must be traversed
   * first. The base URL set for the Oracle file stays in effect for later parse calls on this
   * instance.
   */
  public Vector generateDD( InputStream in, InputStream oracleIn) throws Exception
  {
      Document doc = parse(in);
      traverse(doc);

      if (oracleIn != null)
      {
	  Document oracleDoc = parse(oracleIn, ORACLE_DTD_FILE);
	  traverse( oracleDoc);
      }

      return getVisitor().getDD();
  }
  
  public static Vector generateDD( InputStream in, InputStream oracleIn, ClassLoader loader) throws Exception
  {
      EnterpriseBeanXMLParser beanParser = new EnterpriseBeanXMLParser(loader);
      Document doc = beanParser.parse( in);
      beanParser.traverse( doc);

      if (oracleIn != null)
      {
	  // The Oracle input gets its own parser because the base URL is fixed in init. Traversal
	  // still goes through beanParser, so its visitor collects both documents.
	  EnterpriseBeanXMLParser oracleParser = new EnterpriseBeanXMLParser(loader, ORACLE_DTD_FILE);
	  Document oracleDoc = oracleParser.parse(oracleIn);
	  beanParser.traverse(oracleDoc);
      }

      return beanParser.getVisitor().getDD();
  }  
  
  public static Vector generateDD( InputStream in, ClassLoader loader) throws Exception
  {
      EnterpriseBeanXMLParser beanParser = new EnterpriseBeanXMLParser(loader);
      Document doc = beanParser.parse( in);
      beanParser.traverse( doc);

      return beanParser.getVisitor().getDD();
  }  
  
  public static Document  generateDocument(DeploymentDescriptor dd, String encoding) throws Exception
  {          
      EnterpriseBeanXMLParser beanParser = new EnterpriseBeanXMLParser();
      return beanParser.parseDD( dd, encoding);
  }

  public static Document  generateOracleDocument(DeploymentDescriptor dd, String encoding) throws Exception
  {          
      EnterpriseBeanXMLParser beanParser = new EnterpriseBeanXMLParser();
      return beanParser.parseOracleDD( dd, encoding);
  }

  
  public   Visitor  getVisitor()
  {
	return visitor;
  }  

  /**
   * Validation is on, so the DTD is resolved against the base URL taken from this class's
   * resources. Exceptions are printed to standard output and not rethrown, so the constructors
   * always return.
   */
  public void  init(ClassLoader loader, String dtdFile)
  {
      try
      {	
	  if (loader == null)
	  {
	    visitor = new Visitor();
	  }
	  else
	  {
	    visitor = new Visitor(loader);
	  }    
	  domParser = new DOMParser();
	  domParser.setErrorStream( System.err);
	  domParser.setValidationMode( true);
	  domParser.showWarnings(true);
	  if (dtdFile == null)
	  {
	      domParser.setBaseURL(getClass().getResource(DTD_FILE));
	  }
	  else
	  {
	      domParser.setBaseURL(getClass().getResource(dtdFile));
	  }
	  // traverse casts every parsed element to EjbXMLElement, so elements have to be created by
	  // this factory.
	  domParser.setNodeFactory(new EjbNodeFactory());
	  
      }
      catch(Exception e)
      {
        System.out.println(e.toString());
      }   
      
  }
  
  /**
   * The same DOMParser is reused, and each call returns the document of the latest parse.
   */
  public   Document  parse( InputStream in) throws Exception
  {    
      domParser.parse( in);  
      return domParser.getDocument();
  }

  public  Document  parse( InputStream in, String dtdFile) throws Exception
  {    
      if (dtdFile == null)
      {
	  domParser.setBaseURL(getClass().getResource(DTD_FILE));
      }
      else
      {
	  domParser.setBaseURL(getClass().getResource(dtdFile));
      }
      
      domParser.parse( in);  
      return domParser.getDocument();
  }
      
  /**
   * Children are appended in the order the EJB 1.1 ejb-jar DTD requires. Reordering them gives a
   * document that fails validation when it is read back.
   */
  private   Document  parseDD( DeploymentDescriptor dd, String encoding) throws Exception
  {
     XMLDocument doc = new XMLDocument();
     Element elem;
     Node currentNode = doc;

     // add <?xml version="1.0">
     doc.setVersion( XML_VERSION);
     // add <!DOCTYPE ejb-jar SYSTEM "ejb-jar.dtd">
     doc.setDoctype(DTD, DTD_FILE, DTD_INFO);

     // Root Element
     elem = doc.createElement(DTD);    
     currentNode.appendChild(elem);
     currentNode = elem;
    
     // add <enterprise-beans>
     elem = doc.createElement("enterprise-beans");
     currentNode.appendChild(elem);
     currentNode = elem;

    // determine whether Stateless or Stateful
    Text sess_state = null;
    if(dd instanceof SessionDescriptor)
    {
      elem = doc.createElement("session");
      // STATEFUL_SESSION is written as Stateful; every other value is written as Stateless.
      if(((SessionDescriptor)dd).getStateManagementType()== SessionDescriptor.STATEFUL_SESSION)
        sess_state = doc.createTextNode("Stateful");
      else
        sess_state = doc.createTextNode("Stateless");
    }
    
    currentNode.appendChild(elem);
    currentNode = elem;

     // add <description>     
      elem = doc.createElement("description");
      Text txt = doc.createTextNode("no description");
      elem.appendChild(txt);
      currentNode.appendChild(elem);

      // add <ejb-name>
      elem = doc.createElement("ejb-name");
      txt = doc.createTextNode(dd.getBeanHomeName().toString());
      elem.appendChild(txt);
      currentNode.appendChild(elem);
      
      // add <home>
      elem = doc.createElement("home");
      txt = doc.createTextNode( dd.getHomeInterfaceClassName());
      elem.appendChild(txt);
      currentNode.appendChild(elem);

      // add <remote>
      elem = doc.createElement("remote");
      txt = doc.createTextNode( dd.getRemoteInterfaceClassName());
      elem.appendChild(txt);
      currentNode.appendChild(elem);

      // add <ejb-class>
      elem = doc.createElement("ejb-class");
      txt = doc.createTextNode( dd.getEnterpriseBeanClassName());
      elem.appendChild(txt);
      currentNode.appendChild(elem);

    if(sess_state!=null)
    {
      // add <session-type>
      elem = doc.createElement("session-type");
      elem.appendChild(sess_state);
      currentNode.appendChild(elem);
    }

      ControlDescriptor ctl = dd.getControlDescriptor();

      // add <transaction-type>
      elem = doc.createElement("transaction-type");
      // Only TX_BEAN_MANAGED gives "Bean". The same test decides below whether a
      // container-transaction is written.
      txt = doc.createTextNode( (ctl.getTransactionAttribute()== SecurityTransaction.TX_BEAN_MANAGED ? "Bean":"Container"));
      elem.appendChild(txt);

      currentNode.appendChild(elem);

     // add an <env-entry> for each propery of environment properties of the deployment descriptor
      Properties properties = dd.getEnvironmentProperties();
      Enumeration e = properties.propertyNames();
      while (e.hasMoreElements())
      {
	  String envEntryName = (String)e.nextElement();

	  // create an env-entry element
	  elem = doc.createElement("env-entry");

	  // add <env-entry-name>
	  Element envEntry = doc.createElement("env-entry-name");
	  txt = doc.createTextNode( envEntryName);
	  envEntry.appendChild(txt);
	  elem.appendChild(envEntry);

	  // add <env-entry-type>
	  envEntry = doc.createElement("env-entry-type");
	  // getProperty returns a String, so the type written here is java.lang.String.
	  txt = doc.createTextNode( properties.getProperty(envEntryName).getClass().getName());
	  envEntry.appendChild(txt);
	  elem.appendChild(envEntry);

	  // add <env-entry-value>
	  envEntry = doc.createElement("env-entry-value");
	  txt = doc.createTextNode( properties.getProperty(envEntryName));
	  envEntry.appendChild(txt);
	  elem.appendChild(envEntry);

	  currentNode.appendChild(elem);
      }

      // add a <assembly-descriptor> element for security role, method permission
      // and container transaction
      elem = doc.createElement("assembly-descriptor");
      // Climb from session past enterprise-beans to the ejb-jar root, so that assembly-descriptor
      // becomes a sibling of enterprise-beans.
      currentNode = currentNode.getParentNode().getParentNode();
      currentNode.appendChild(elem);
      currentNode = elem;

      // Get access control information
      AccessControlEntry acls[] = dd.getAccessControlEntries();
      
      // Keying by role name removes duplicates when several ACL entries share a role. The
      // security-role elements then follow the Hashtable's enumeration order, not the ACL order.
      Hashtable roleList = new Hashtable();
      Vector  permissionList = new Vector();
      // loop to support multiple ACL for a method permission 
      for(int i=0;i<acls.length;i++)
      {
	  Identity id[] = acls[i].getAllowedIdentities();
	  if(id==null || id.length==0)continue;
	  Method m = acls[i].getMethod();
	  if(id != null)
	  {
	    permissionList.addElement(createMethodPermission(doc, id, dd.getBeanHomeName().toString(), m));
	    // Insert identities into the role list
	    for(int j=0; j<id.length; j++)
	      roleList.put(id[j].getName(), id[j].getName());
	  }
      }
      
      // loop for each role name; the table has eliminated duplicate role names. 
      Enumeration roleNames = roleList.elements();
      while (roleNames.hasMoreElements())
      {
	  //  Add security role element
	  currentNode.appendChild(createSecurityRole(doc, (String)roleNames.nextElement()));
      }

      // put all method permission
      Enumeration permissions = permissionList.elements();
      // Permissions are collected first and appended here so that every security-role comes before
      // every method-permission, as assembly-descriptor requires.
      while(permissions.hasMoreElements())
      {
	  currentNode.appendChild((Element)permissions.nextElement());
      }
      
     // add a <container-transaction> element of container transaction and TX attributes
      if (ctl.getTransactionAttribute() != SecurityTransaction.TX_BEAN_MANAGED)
      {
	  elem = createContainerTransaction( doc, dd.getBeanHomeName().toString(), null, ctl.getTransactionAttribute());	 
	  currentNode.appendChild( elem);
	  // then each method whose own attribute differs from the bean's
	  Vector ctrlMethods = ctl.getControlMethods();
	  for (int i = 0; ctrlMethods != null && i < ctrlMethods.size(); i++)
	  {
	      int txAttr = ((ControlMethod)ctrlMethods.elementAt(i)).getTransactionAttribute();
	      if (txAttr != SecurityTransaction.TX_INVALID && txAttr != ctl.getTransactionAttribute())
		  currentNode.appendChild( createContainerTransaction( doc, dd.getBeanHomeName().toString(),
		      new Vector(ctrlMethods.subList(i, i + 1)), txAttr));
	  }
      }
      // Only the encoding in the XML declaration changes; the tree itself is already complete.
      if (encoding != null)
      {
	  doc.setEncoding(encoding);
      }
      
      
      return doc;
  }

  private   Document  parseOracleDD( DeploymentDescriptor dd, String encoding) throws Exception
  {
      XMLDocument           doc = new XMLDocument();
      Element               elem;
      Node                  currentNode = doc;
      ControlDescriptor     ctl;
      Identity              runAsId;
      Vector                ctrlMethods;
    
      doc.setVersion( XML_VERSION);
      doc.setDoctype( ORACLE_DTD, ORACLE_DTD_FILE, DTD_INFO);

      // Root <oracle-ejb-jar> Element
      elem = doc.createElement( ORACLE_DTD);
      currentNode.appendChild( elem);
      currentNode = elem;
    
      // <oracle-descriptor> element
      elem = doc.createElement( "oracle-descriptor");
      currentNode.appendChild( elem);
      currentNode = elem;

      ctl = dd.getControlDescriptor();
      
      // <run-as> element for bean level run as mode
      runAsId = ctl.getRunAsIdentity();
      // The bean-level run-as uses interface code 0 and a null method, which gives the remote
      // interface with method-name "*". A SPECIFIED_IDENTITY mode without an identity throws here.
      elem = createRunAs( doc, dd.getBeanHomeName().toString(), ctl.getRunAsModeString(), 
                          runAsId, 0, null );
      currentNode.appendChild( elem);

      // <run-as> elements for method level run as mode
      ctrlMethods = ctl.getControlMethods();
      if (ctrlMethods != null)
      {
	  // Loop for each method settings
	  Enumeration e = ctrlMethods.elements();
	  while (e.hasMoreElements())
	  {
	      ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
	      if (ctrlMethod.getRunAsMode() == SecurityTransaction.INVALID_IDENTITY)
		  continue;   // none of its own: the bean's run-as applies
              runAsId = ctrlMethod.getRunAsIdentity();
              elem = createRunAs( doc, dd.getBeanHomeName().toString(), ctrlMethod.getRunAsModeString(), 
                                  runAsId, ctrlMethod.getMethodIntf(), ctrlMethod.getMethod() );
	      currentNode.appendChild( elem);
	  }
      }
    
      return doc;
  }
   
  public static void printDocumentNodeType( int type)
  {
    if( type == Node.ATTRIBUTE_NODE)
      System.out.println("Node TYPE is ATTRIBUTE_NODE");
    
    else if ( type == Node.CDATA_SECTION_NODE)
      System.out.println("Node TYPE is CDATA_SECTION_NODE");
   
    else if (type == Node.COMMENT_NODE)
      System.out.println("Node TYPE is COMMENT_NODE ");
    
    else if (type == Node.DOCUMENT_FRAGMENT_NODE)
      System.out.println("Node TYPE is DOCUMENT_FRAGMENT_NODE");
   
    else if (type == Node.DOCUMENT_NODE)
      System.out.println("Node TYPE is DOCUMENT_NODE");
   
    else if (type == Node.DOCUMENT_TYPE_NODE )
      System.out.println("Node TYPE is DOCUMENT_TYPE_NODE ");
    
    else if (type == Node.ELEMENT_NODE )
      System.out.println("Node TYPE is ELEMENT_NODE ");
    
    else if (type == Node.ENTITY_NODE )
      System.out.println("Node TYPE is ENTITY_NODE");
    
    else if (type == Node.ENTITY_REFERENCE_NODE )
      System.out.println("Node TYPE is ENTITY_REFERENCE_NODE");
    
    else if (type == Node.NOTATION_NODE )
      System.out.println("Node TYPE is NOTATION_NODE");
   
    else if (type == Node.PROCESSING_INSTRUCTION_NODE )
      System.out.println("Node TYPE is PROCESSING_INSTRUCTION_NODE");
   
    else if (type == Node.TEXT_NODE )
      System.out.println("Node TYPE is TEXT_NODE");
   
    else
      System.out.println("Node Type is default node");
  }
  
 /**
  * Traversal is post-order: an element's children are visited before accept is called on the
  * element itself. Any node type not listed in the switch must be an EjbXMLElement, or the cast
  * throws ClassCastException.
  */
 public void traverse(Node node) throws Exception  
 {
      Node child;

      int type = node.getNodeType();
      
      switch (type)
      {
	case Node.DOCUMENT_NODE:
	  Document document = (Document)node;
	  // Entering through the document element skips the doctype node, which is not an
	  // EjbXMLElement.
	  traverse(document.getDocumentElement());
	  break;

	default:
	  NodeList children = node.getChildNodes();
	  if (children != null)
	  {
	      int len = children.getLength();
	      for (int i = 0; i < len; i ++)
	      {
		    child = children.item(i);
		    traverse(child);
	      }
        }

        ((EjbXMLElement)node).accept(visitor);
        // This break keeps the default branch from falling into the text cases below.
        break;        
      
      case Node.CDATA_SECTION_NODE:
      case Node.TEXT_NODE:
	visitor.visitText(node);
	break;
	
      case Node.ENTITY_REFERENCE_NODE:
      case Node.PROCESSING_INSTRUCTION_NODE:
      // Entity references, processing instructions and comments carry no descriptor data and are
      // skipped together with their children.
      case Node.COMMENT_NODE:
	break;
      }
  }
}
