/*
 * Builds EJB deployment descriptors from a parsed ejb-jar DOM and its Oracle-specific companion,
 * with one visit method per element kind, called during a traversal that must reach children
 * before their parents. Leaf visits collect values into pending fields such as refs, env entries,
 * methods, roles, mappings and persistence parts. Each enclosing element's visit hands those
 * values to its node and resets them to null, so the pending state is shared across methods and
 * its meaning depends on call order. Session and entity visits create one DeploymentDescriptor per
 * ejb-name. An Oracle descriptor visit then looks up that descriptor to apply JNDI, role, run-as
 * and transaction mappings and to build its comp-env: a Hashtable whose "env" entry holds nested
 * tables keyed by name components. An Oracle descriptor without an ejb-name carries shared
 * settings, and getDD returns the finished descriptors.
 */
package oracle.aurora.ejb.xml.parser;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.Reference;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.OracleEntityDescriptor;
import oracle.aurora.ejb.dd.SessionDescriptor;
import oracle.aurora.ejb.jndi.java.EjbReference;
import oracle.aurora.ejb.jndi.java.ResReference;
import oracle.aurora.ejb.persistence.ocmp.OcmpBeanMapping;
import oracle.aurora.ejb.persistence.ocmp.OcmpColumn;
import oracle.aurora.jndi.sess_iiop.SessionNameParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements the Design Patterns Visitor Pattern.
 * The Visitor Pattern avoids polluting the dom model node with methods which may be very different
 * depending on the context.
 */
public class Visitor {
	
  // containers to hold all the neccesary information required to build the app objects
  private Hashtable descriptors = new Hashtable();
  /**
   * Oracle descriptor nodes keyed by ejb-name; the one without an ejb-name is stored under the
   * fixed key "OracleEBCommonDescriptor" and the whole table is handed to the OracleEjbJarElement.
   */
  private Hashtable oracleDescriptors = null;
  /**
   * Every session and entity element keyed by ejb-name, filled by visitEnterpriseBeans and read
   * later when references are gathered for comp-env, so the enterprise-beans section must be
   * visited before any Oracle descriptor.
   */
  private Hashtable enterpriseBeanElements = null;
  /**
   * Pending bean lists, filled by each session or entity visit and handed to the
   * EnterpriseBeansElement, which then clears them.
   */
  private Vector sessionElements = null;
  private Vector entityElements = null;
  /**
   * Pending children of the bean currently being visited; updateEjbElement hands them to that bean
   * and clears them so the next bean starts empty.
   */
  private Vector envEntries = null;
  private Vector ejbRefs = null;
  private Vector securityRoleRefs = null;
  private Vector resourceRefs = null;
  private Vector cmpFields = null;
  /**
   * Kept after the assembly-descriptor visit so both the ejb-jar node and the first descriptor can
   * receive it.
   */
  private AssemblyDescriptorElement assemblyDescriptor = null;
  /**
   * Shared pending list read by the assembly-descriptor, role-mapping and run-as visits; whichever
   * of them runs first takes the roles and clears the list.
   */
  private Vector securityRoles = null;
  private Vector methodPermissions = null;
  private Vector containerTransactions = null;
  /**
   * Pending method elements; a container-transaction or method-permission visit takes all of them,
   * a run-as visit takes only the first, and each then clears the list.
   */
  private Vector methods = null;
  private Vector methodParams = null;
  private MappingsElement mappingElement = null;
  private Vector runAsElements = null;
  private PersistenceProviderElement persistenceProvider = null;
  private PersistenceDescriptorElement persistenceDescriptor = null;
  /**
   * Pending pieces of a mappings element; ejbMappings is keyed by ejb-name, resourceMappings by
   * res-ref-name and roleMappings by role name, so a later entry with the same key replaces an
   * earlier one.
   */
  private Hashtable ejbMappings = null;
  private Hashtable resourceMappings = null;
  private Hashtable roleMappings = null;
  private TransactionManagerElement tmElement = null;
  /* OCMP stuff */
  private Vector psiriElements = null;
  private Vector persistenceParams = null;
  // per end-point mapping stuff
  private Vector attrMappings = null;
  private Vector serializeAttr = null;
  private String serializeColumn = null;
  // comp env stuff
  Hashtable compEnvHash = null;
  private ClassLoader loader;
  /**
   * Splits env-entry, ejb-ref and resource-ref names into javax.naming.Name components, which
   * bindToHash walks level by level.
   */
  private SessionNameParser parser = new SessionNameParser();

  private OcmpBeanMapping beanMapping = null;

  /**
   * Shared references gathered by the common Oracle descriptor: key "ejbRefs" holds EjbReference
   * objects and key "resRefs" holds ResReference objects, each already carrying its resolved JNDI
   * name.
   */
  Hashtable commonRefs = null;
  /**
   * Comp-env built from commonRefs, with the same {"env": nested tables} shape as compEnvHash; it
   * is kept across calls, so later common entries add to it or overwrite it.
   */
  Hashtable commonCompEnv = null;

  /**
   * Construct a new Visitor object without a class loader
   */
  public Visitor() {}
  
  /**
   * Construct a new Visitor object with the given class loader
   * @param loader an instance of the ClassLoader class
   */
  public Visitor(ClassLoader loader) {
    this.loader = loader;
  }

  /**
   * Resolves each ref element's JNDI name through the mappings of the given node and appends an
   * EjbReference or ResReference to the shared vectors. No duplicate check is made, so two beans
   * with the same ref name both contribute an entry. A ref whose resolved name is null is skipped.
   */
  private void addToCommonRefs(OracleDescriptorElement node, Vector refs) throws Exception {
    if (commonRefs == null) {
      commonRefs = new Hashtable();
    }
    Vector commonEjbRefs = (Vector)commonRefs.get("ejbRefs");
    Vector commonResRefs = (Vector)commonRefs.get("resRefs");
    if (commonEjbRefs == null) {
      commonEjbRefs = new Vector();
      commonRefs.put("ejbRefs", commonEjbRefs);
    }
    if (commonResRefs == null) {
      commonResRefs = new Vector();
      commonRefs.put("resRefs", commonResRefs);
    }
    
    // The null check lets a missing vector act as an empty one.
    for (int i = 0; refs != null && i < refs.size(); i++) {
      Element element = (Element)refs.elementAt(i);
      String jndiName = getJndiName(node, element);
      if (jndiName != null) {
        if (element instanceof EjbRefElement) {

          EjbRefElement ejbRef = (EjbRefElement)element;
          EjbReference ref = new EjbReference(ejbRef.getEjbRefName(), ejbRef.getEjbRefType(), ejbRef.getHome(), 
                                           ejbRef.getRemote(), ejbRef.getEjbLink(), jndiName);
          commonEjbRefs.addElement(ref);

        } else if (element instanceof ResourceRefElement) {
          ResourceRefElement resRef = (ResourceRefElement)element;
          ResReference ref = new ResReference(resRef.getResRefName(), resRef.getResType(), resRef.getResAuth(), jndiName);
          commonResRefs.addElement(ref);
          
        } else {
          ParseError.fail0("INVALID_REF");
          // internal error
        }
      }
    }
    int size = commonEjbRefs.size() + commonResRefs.size();
  }
    
  private void addToEntityList(EntityElement node) {
    if (entityElements == null) {
      entityElements = new Vector();
    }
    entityElements.addElement(node);
  }

  private void addToSessionList(SessionElement node) {
    if (sessionElements == null) {
      sessionElements = new Vector();
    }
    sessionElements.addElement(node);
  }

  /**
   * Matches on ejb-ref-name rather than object identity, so a common ref with the same name as one
   * of the bean's own refs is treated as present. Every element of v must be an EjbRefElement with
   * a non-null name.
   */
  private boolean alreadyInVector(Vector v, EjbRefElement ejbRef) throws Exception {
     if (v == null) {
       return false;
     }
     Enumeration e = v.elements();
     while (e.hasMoreElements()) {
       EjbRefElement element = (EjbRefElement)e.nextElement();
       if (ejbRef.getEjbRefName().equals(element.getEjbRefName())) {
         return true;
       }
     }
     return false;
  }

  /**
   * Same name-based check for resource refs, comparing res-ref-name values.
   */
  private boolean alreadyInVector(Vector v, ResourceRefElement resRef) throws Exception {
     if (v == null) {
       return false;
     }
     Enumeration e = v.elements();
     while (e.hasMoreElements()) {
       ResourceRefElement element = (ResourceRefElement)e.nextElement();
       if (resRef.getResRefName().equals(element.getResRefName())) {
         return true;
       }
     }
     return false;
  }

  /**
   * Binds each ref under the "env" table at the path parsed from its ref name, creating that table
   * on first use. A two-component name (a, b) ends up as env -> a -> {b: reference}.
   */
  private void bindRefsToCompEnv(OracleDescriptorElement node, Vector refs) throws Exception {
    if (compEnvHash == null) {
      compEnvHash = new Hashtable();
      compEnvHash.put("env", new Hashtable());
    }

    for (int i = 0; refs != null && i < refs.size(); i++) {
      Element element = (Element)refs.elementAt(i);
      String jndiName = getJndiName(node, element);
      if (element instanceof EjbRefElement) {
        EjbRefElement ejbRef = (EjbRefElement)element;
        EjbReference ref = new EjbReference(ejbRef.getEjbRefName(), ejbRef.getEjbRefType(), 
                                         ejbRef.getHome(), ejbRef.getRemote(), 
                                         ejbRef.getEjbLink(), jndiName);
        // Binding by name path means a later ref with the same full name overwrites the earlier
        // leaf.
        bindToHash((Hashtable)compEnvHash.get("env"), parser.parse(ejbRef.getEjbRefName()), ref);

      } else if (element instanceof ResourceRefElement) {
        ResourceRefElement resRef = (ResourceRefElement)element;
        ResReference ref = new ResReference(resRef.getResRefName(), resRef.getResType(), resRef.getResAuth(), jndiName);
        bindToHash((Hashtable)compEnvHash.get("env"), parser.parse(resRef.resRefName), ref);

      } else {
        ParseError.fail0("INVALID_REF");
        // internal error
      }
    }
  }

  /**
   * Stores an env-entry value as an instance of its declared type, built through that type's
   * one-String constructor. With type java.lang.Integer and value "5", the leaf holds Integer 5.
   * An unknown class, a missing String constructor or an unparsable value is reported as
   * BAD_ENV_ENTRY together with the name, type and value. Intermediate name components become
   * nested Hashtables, created when absent.
   */
  private void bindToHash(Hashtable table, Name name, String type, String value) throws Exception {
    if (name.size() == 1) {
      try {
        // Selects the constructor that takes a single String argument.
        Class[] param = {Class.forName("java.lang.String")};
        Object[] arry = {value};
        table.put(name.get(0), Class.forName(type).getConstructor(param).newInstance(arry));
  
      } catch (Exception e) {
        ParseError.fail1("BAD_ENV_ENTRY", 
                              new StringBuffer(String.valueOf(String.valueOf(name))).append(" ").append(type).append(" ").append(value).toString());
      }
    } else {
      // A path component that already holds a leaf value instead of a table cannot be descended
      // into, so it is reported as BAD_COMP_ENV.
      Object obj = table.get(name.get(0));
      if (obj != null) {
        if (obj instanceof Hashtable) {
          bindToHash((Hashtable)table.get(name.get(0)), name.getSuffix(1), type, value);
        } else {
          // bad comp-env
          ParseError.fail1("BAD_COMP_ENV", name.toString());
        }
      } else { 
        table.put(name.get(0), new Hashtable());
        bindToHash((Hashtable)table.get(name.get(0)), name.getSuffix(1), type, value);
      }
    }
  }

  /**
   * Same path walk as the env-entry variant, but the leaf is the given Reference itself; a clash
   * between a leaf and a subcontext is reported as BAD_EJB_REF.
   */
  private void bindToHash(Hashtable table, Name name, Reference ref) throws Exception {
    if (name.size() == 1) {
      table.put(name.get(0), ref);
    } else {
      Object obj = table.get(name.get(0));
      if (obj != null) {
        if (obj instanceof Hashtable) {
          bindToHash((Hashtable)table.get(name.get(0)), name.getSuffix(1), ref);
        } else {
          // bad comp-env
          ParseError.fail1("BAD_EJB_REF", name.toString());
        }
      } else { 
        table.put(name.get(0), new Hashtable());
        bindToHash((Hashtable)table.get(name.get(0)), name.getSuffix(1), ref);
      }
    }
  }

  /**
   * Copies the fields shared by session and entity beans. The bean home name starts as the
   * ejb-name and may later be replaced by a mapped JNDI name. Env entries are stored twice: as raw
   * strings in Properties, and as typed values in the comp-env. A null env-entry name or value
   * makes Properties.put throw NullPointerException.
   */
  private void buildCommonDescriptor(DeploymentDescriptor descr, EjbElement node) throws Exception {
    descr.setDisplayName(node.displayName);
    descr.setSmallIcon(node.smallIcon);
    descr.setLargeIcon(node.largeIcon);
    descr.setHomeInterfaceClassName(node.home);
    descr.setRemoteInterfaceClassName(node.remote);
    descr.setEnterpriseBeanClassName(node.ejbClass);
    descr.setBeanHomeName(new CompositeName(node.ejbName));

    Vector v = node.getEnvEntries();
    Properties properties = new Properties();
    for (int i = 0; v != null && i < v.size(); i++) {
      EnvEntryElement elem = (EnvEntryElement)v.elementAt(i);
      properties.put(elem.getEnvEntryName(), elem.getEnvEntryValue());
    }
    descr.setEnvironmentProperties(properties);

    putEnvEntriesIntoCompEnv(node);

    if (compEnvHash != null) {
      // The clone is shallow: the descriptor gets its own top-level table, but the "env" child is
      // the same object.
      descr.setCompEnvHashTable((Hashtable)compEnvHash.clone());
    }
  
    // The reset keeps this bean's env entries from leaking into the comp-env of the next bean.
    compEnvHash = null; // reset the data-structure
  }

  /**
   * Registers the entity descriptor under its ejb-name, so a later bean with the same name
   * replaces it.
   */
  private void buildEntityDescriptor(EntityElement node) throws Exception {
    OracleEntityDescriptor entityDescriptor = new OracleEntityDescriptor(((EjbElement)node).ejbName);

    buildCommonDescriptor(entityDescriptor, node);

    entityDescriptor.setPersistenceType(node.persistenceType);
    entityDescriptor.setPrimaryKeyClassName(node.primKeyClass);
    entityDescriptor.setReentrant(node.reentrant);
    entityDescriptor.setPrimaryKeyField(node.primKeyField);
    Vector cmpFields = node.getCmpFields();
    if (descriptors == null) {
      descriptors = new Hashtable();
    }
    descriptors.put(((EjbElement)node).ejbName, entityDescriptor);

    // CMP fields are set only when at least one was collected.
    if (cmpFields != null && cmpFields.size() > 0) {
      entityDescriptor.setCMPFields(cmpFields);
    }
  }

  /**
   * "Stateful" is matched case-sensitively and anything else becomes stateless. "Bean" is matched
   * ignoring case and anything else becomes "Container". A null session or transaction type throws
   * NullPointerException.
   */
  private void buildSessionDescriptor(SessionElement node) throws Exception {
    SessionDescriptor sessionDescriptor = new SessionDescriptor(((EjbElement)node).ejbName);

    buildCommonDescriptor(sessionDescriptor, node);

    // 1 = stateful, 0 = stateless
    sessionDescriptor.setStateManagementType(node.sessionType.equals("Stateful") ? SessionDescriptor.STATEFUL_SESSION : SessionDescriptor.STATELESS_SESSION);
    sessionDescriptor.setTransactionType(node.transactionType.equalsIgnoreCase("Bean") ? "Bean" : "Container");
    if (descriptors == null) {
      descriptors = new Hashtable();
    }
    descriptors.put(((EjbElement)node).ejbName, sessionDescriptor);
  }

  /**
   * Scans the node's ejb mappings for the entry whose ejb-name matches this Oracle descriptor and
   * uses the first match's JNDI name as the bean home name. With no match, the ejb-name set in
   * buildCommonDescriptor stays.
   */
  private void checkAndSetEjbMapping(DeploymentDescriptor descriptor, OracleDescriptorElement node) throws Exception {
    descriptor.getBeanHomeName().toString();
    MappingsElement mapElements = node.getMappingElement();
    if (mapElements == null) {
      return;
    }
    Hashtable ejbMapps = mapElements.getEjbMappings();
    String jndiName = null;
    if (ejbMapps != null) {
      Enumeration e = ejbMapps.elements();
      while (e.hasMoreElements()) {
        EjbMappingElement ejbMapElem = (EjbMappingElement)e.nextElement();
        if (ejbMapElem.getEjbName().equals(node.getEjbName())) {
          jndiName = ejbMapElem.getJndiName();
          break;
        }
      }
    }
    if (jndiName != null) {
      descriptor.setBeanHomeName(new CompositeName(jndiName));
    }
  }

  /**
   * A node without an ejb-name is the common descriptor, and its settings are spread over the
   * whole jar. A node with an ejb-name configures only that bean, whose descriptor must already
   * exist, or getDeploymentDescriptor reports it.
   */
  private void checkAndSetMappingsAndCompEnv(OracleDescriptorElement node) throws Exception {
    if (node.getEjbName() == null) { // == common information
      // set run-as info - if any
      setCommonRunAsElements(node.getRunAsElements());
      // set ejb mapping info
      setCommonEjbMappings(node.getMappingElement());
      // set role mapping info
      setCommonRoleMappings(node.getMappingElement());

      // comp-env
      putRefsIntoCompEnv(node); // collect all references for comp-env
      // set user transaction info
      setCommonUTAttributes(node.getMappingElement());
      // set persistence information
      setCommonPersistenceProvider(node.getPersistenceProvider());
      // The common branch needs every session and entity descriptor to be built already, because
      // it enumerates descriptors.
      return;
    }
    DeploymentDescriptor descriptor = getDeploymentDescriptor(node.getEjbName());

    // set run-as info
    if (runAsElements != null) {
      descriptor.setRunAsElements(runAsElements);
    }

    checkAndSetEjbMapping(descriptor, node);
    checkAndSetRoleMappings(descriptor, node);

    // Binds the bean's own refs plus matching common refs into compEnvHash and merges them with
    // any comp-env the descriptor already has. compEnvHash then holds the merged entries, so the
    // next step stores a fresh shallow copy of them.
    putRefsIntoCompEnv(descriptor, node); // collect all references for comp-env
    if (compEnvHash != null) {
      descriptor.setCompEnvHashTable((Hashtable)compEnvHash.clone());
    }
    // set user transaction info
    setUTAttributes(descriptor, node);
  }

  /**
   * Builds a table from J2EE role name to Oracle role for this bean; two mappings with the same
   * role name leave the last one enumerated.
   */
  private void checkAndSetRoleMappings(DeploymentDescriptor descriptor, OracleDescriptorElement node) throws Exception {
    MappingsElement mapElements = node.getMappingElement();
    if (mapElements == null) {
      return;
    }
    Hashtable secRoles = mapElements.getSecurityRoleMappings();
    if (secRoles == null) {
      return;
    }
    Hashtable finaltable = new Hashtable();
    Enumeration e = secRoles.elements();

    while (e.hasMoreElements()) {
      RoleMappingElement roleMapElem = (RoleMappingElement)e.nextElement();
      finaltable.put(roleMapElem.getRoleName(), roleMapElem.getOracleRole());
    }
    descriptor.setRoleMapping(finaltable);
  }

  /**
   * Returns the bean's own ejb-ref vector with any common EjbRefElement entries appended whose ref
   * name is not yet present. The vector is the bean's own, so the appended entries stay on the
   * element.
   */
  private Vector getAllEjbRefs(EjbElement ejbElement) throws Exception {
    Vector ejbRefs = ejbElement.getEjbRefs();

    if (commonRefs == null) {
      return ejbRefs;
    }

    // commonRefs holds EjbReference objects, which reach the comp-env through the common merge;
    // only EjbRefElement entries are added here.
    Vector commonEjbRefs = (Vector)commonRefs.get("ejbRefs");
    if (commonEjbRefs == null) {
      return ejbRefs;
    }

    Enumeration e = commonEjbRefs.elements();
    while (e.hasMoreElements()) {
      Object obj = e.nextElement();
      if (!(obj instanceof EjbRefElement)) {
        continue;
      }
      EjbRefElement ejbRef = (EjbRefElement)obj;
      if (!alreadyInVector(ejbRefs, ejbRef)) {
        ejbRefs.addElement(ejbRef);
      }
    }

    return ejbRefs;
  }

  /**
   * Resource-ref counterpart of getAllEjbRefs, with the same rules, matching on res-ref-name.
   */
  private Vector getAllResRefs(EjbElement ejbElement) throws Exception {
    Vector resRefs = ejbElement.getResourceRefs();

    if (commonRefs == null) {
      return resRefs;
    }

    // commonRefs holds ResReference objects, which reach the comp-env through the common merge;
    // only ResourceRefElement entries are added here.
    Vector commonResRefs = (Vector)commonRefs.get("resRefs");
    if (commonResRefs == null) {
      return resRefs;
    }

    Enumeration e = commonResRefs.elements();
    while (e.hasMoreElements()) {
      Object obj = e.nextElement();
      if (!(obj instanceof ResourceRefElement)) {
        continue;
      }
      ResourceRefElement resRef = (ResourceRefElement)obj;
      if (!alreadyInVector(resRefs, resRef)) {
        resRefs.addElement(resRef);
      }
    }

    return resRefs;
  }

  /**
   * Returns a new Vector of all built descriptors in Hashtable enumeration order, which is
   * unspecified; it is empty if no bean was visited.
   */
  public Vector getDD() {
    Vector ddVector = new Vector();
    Enumeration e = descriptors.elements();
    while (e.hasMoreElements()) {
      ddVector.addElement((DeploymentDescriptor)e.nextElement());
    }
    return ddVector;
  }

  /**
   * Looks up the descriptor built for the given ejb-name; an unknown name is reported through
   * ParseError as BAD_ENV_ENTRY with a not-found message.
   */
  private DeploymentDescriptor getDeploymentDescriptor(String ejbName) throws Exception {
    DeploymentDescriptor descriptor = (DeploymentDescriptor)descriptors.get(ejbName);
    if (descriptor == null) {
      ParseError.fail1("BAD_ENV_ENTRY", 
                new StringBuffer("Ejb-descriptor for ").append(ejbName).append(" NOT found").toString());
    }
    return descriptor;
  }

  /**
   * Requires a mappings element on the Oracle descriptor, otherwise IMPROPER_MAPPINGS is reported.
   * It dispatches on the ref kind and returns null for any other element type.
   */
  private String getJndiName(OracleDescriptorElement node, Element element) throws Exception {
    MappingsElement mapElem = node.getMappingElement();
    if (mapElem == null) {
      ParseError.fail1("IMPROPER_MAPPINGS", node.getEjbName());
    }
    EjbRefElement ejbRef = null;
    ResourceRefElement resRef = null;
    if (element instanceof EjbRefElement) {
      ejbRef = (EjbRefElement) element;
      return getJndiNameFromEjbRef(node.getEjbName(), mapElem, ejbRef);

    } else if (element instanceof ResourceRefElement) {
      resRef = (ResourceRefElement) element;
      return getJndiNameFromResRef(node.getEjbName(), mapElem, resRef);
    } 
    
    return null;
  }

  /**
   * An ejb-link, when present, takes priority over the ref name as the lookup key, and the key
   * itself is the fallback JNDI name. With ejb-link "CartBean" and a mapping CartBean ->
   * "test/Cart", the result is "test/Cart"; without that mapping it is "CartBean". The mapping
   * table is keyed by ejb-name, so a lookup by ref name matches only when the ref name equals a
   * mapped ejb-name.
   */
  private String getJndiNameFromEjbRef(String ejbName, MappingsElement mapElem, EjbRefElement ejbRef) throws Exception {
    String jndiName = null;
    Hashtable EJBMappings = mapElem.getEjbMappings();
    if (EJBMappings == null) { // no ejb mappings
      if (ejbRef.getEjbLink() != null) {
        jndiName = ejbRef.getEjbLink();
      } else {
        jndiName = ejbRef.getEjbRefName();
      }
      return jndiName;
    }

    EjbMappingElement ejbMapElem = null;
    if (ejbRef.getEjbLink() != null) {
      ejbMapElem = (EjbMappingElement)EJBMappings.get(ejbRef.getEjbLink());
      if (ejbMapElem == null) {
        jndiName = ejbRef.getEjbLink();
      } else {
        jndiName = ejbMapElem.getJndiName();
      }
    } else {
      ejbMapElem = (EjbMappingElement)EJBMappings.get(ejbRef.getEjbRefName());
      if (ejbMapElem == null) {
        jndiName = ejbRef.getEjbRefName();
      } else {
        jndiName = ejbMapElem.getJndiName();
      }
    }
    return jndiName;
  }

  /**
   * Looks up by res-ref-name; when there is no mapping table or no entry for the name, the ref
   * name itself becomes the JNDI name.
   */
  private String getJndiNameFromResRef(String ejbName, MappingsElement mapElem, ResourceRefElement resRef) throws Exception {
    Hashtable RESRefMappings = mapElem.getResRefMappings();
    if (RESRefMappings == null) {
      return resRef.getResRefName(); // no mappings
    }
    ResourceRefMappingElement resRefMapElem = (ResourceRefMappingElement)RESRefMappings.get(resRef.getResRefName());

    if (resRefMapElem == null) { // no mapping
      return resRef.getResRefName();
    }

    return resRefMapElem.getJndiName();
  }

  /**
   * Binds every shared EjbReference and ResReference into commonCompEnv at the path parsed from
   * its ref name. Does nothing when no common refs were gathered.
   */
  private void putCommonRefsIntoCommonCompEnv() throws Exception {
    if (commonRefs == null) {
      return;
    }
    if (commonCompEnv == null) {
      commonCompEnv = new Hashtable();
      commonCompEnv.put("env", new Hashtable());
    }
    Vector commonEjbRefs = (Vector)commonRefs.get("ejbRefs");

    Hashtable tbl1 = (Hashtable)commonCompEnv.get("env");
    if (commonEjbRefs != null) {
      Enumeration e = commonEjbRefs.elements();
  
      while (e.hasMoreElements()) {
  
        EjbReference ref = (EjbReference)e.nextElement();
        String ejbRefName = ref.getEjbRefName();
        bindToHash(tbl1, parser.parse(ejbRefName), ref);
      }
    }

    Vector commonResRefs = (Vector)commonRefs.get("resRefs");
    if (commonResRefs != null) {
      Enumeration e = commonResRefs.elements();

      while (e.hasMoreElements()) {

        ResReference ref = (ResReference)e.nextElement();
        String resRefName = ref.getResRefName();
        bindToHash((Hashtable)commonCompEnv.get("env"), parser.parse(resRefName), ref);
      }
    }

    Hashtable tbl = (Hashtable)commonCompEnv.get("env");
  }

  /**
   * Binds each env entry of the bean as a typed value under "env", creating compEnvHash on first
   * use; a bean without env entries leaves compEnvHash as it was.
   */
  private void putEnvEntriesIntoCompEnv(EjbElement ejbElem) throws Exception {
    Vector v = ejbElem.getEnvEntries();
    for (int i = 0; v != null && i < v.size(); i++) {
      EnvEntryElement envEntry = (EnvEntryElement)v.elementAt(i);
      Name compName = parser.parse(envEntry.getEnvEntryName());
      if (compEnvHash == null) {
        compEnvHash = new Hashtable();
        compEnvHash.put("env", new Hashtable());
      }
          
      bindToHash((Hashtable)compEnvHash.get("env"), compName, envEntry.getEnvEntryType(), envEntry.getEnvEntryValue());
    }
  }

  /**
   * Finds the bean element for a built descriptor and adds its ejb refs and resource refs to
   * commonRefs, resolving JNDI names through the common node's mappings. An ejb-name with no bean
   * element is reported as NO_EJB_NAMED.
   */
  private void putRefsIntoCommonRefs(DeploymentDescriptor descriptor, OracleDescriptorElement node) throws Exception {
    String ejbName = descriptor.getEjbName();
    EjbElement ejbElement = (EjbElement)enterpriseBeanElements.get(ejbName);
    if (ejbElement == null) {
      ParseError.fail1("NO_EJB_NAMED", ejbName); // no ejb with ejb-name found
    }
    Vector v = ejbElement.getEjbRefs();
    if (v != null && v.size() >= 1) {
      addToCommonRefs(node, v);
    }

    v = ejbElement.getResourceRefs();
    if (v != null && v.size() >= 1) {
      addToCommonRefs(node, v);
    }
 
  }

  /**
   * Per-bean path. The bean's own refs and the common ones are bound into compEnvHash, which is
   * then merged into the descriptor's existing comp-env. refsExists skips the merge when the bean
   * has no refs at all.
   */
  private void putRefsIntoCompEnv(DeploymentDescriptor descriptor, OracleDescriptorElement node) throws Exception {
    boolean refsExists = false;
    String ejbName = node.getEjbName();
    EjbElement ejbElement = (EjbElement)enterpriseBeanElements.get(ejbName);
    if (ejbElement == null) {
      ParseError.fail1("NO_EJB_NAMED", ejbName); // no ejb with ejb-name found
    }

    Vector v = getAllEjbRefs(ejbElement);
    if (v != null && v.size() >= 1) {
      refsExists = true;
      bindRefsToCompEnv(node, v);
    }

    v = getAllResRefs(ejbElement);
    if (v != null && v.size() >= 1) {
      refsExists = true;
      bindRefsToCompEnv(node, v);
    }
    
    if (refsExists) {
      updateCompEnvTable(descriptor, false);
    }

  }

  /**
   * Common path, run in two passes. The first pass gathers the refs of every bean into commonRefs
   * and builds commonCompEnv from them. The second pass merges that complete table into each
   * descriptor. The merge has to wait until the table is complete, or earlier descriptors would
   * miss refs from later beans.
   */
  private void putRefsIntoCompEnv(OracleDescriptorElement node) throws Exception {
    if (descriptors == null){
      return;
    }
    Enumeration e = descriptors.elements();
 
    while (e.hasMoreElements()) {
      DeploymentDescriptor dd = (DeploymentDescriptor)e.nextElement();
      putRefsIntoCommonRefs(dd, node);
    }

    putCommonRefsIntoCommonCompEnv();

    Enumeration e1 = descriptors.elements();
    while (e1.hasMoreElements()) {
      DeploymentDescriptor dd = (DeploymentDescriptor)e1.nextElement();
      updateCompEnvTable(dd, true);
    }
  }

  /**
   * Sets the bean home name of each mapped descriptor to its JNDI name; mappings that name an
   * unknown ejb-name are ignored.
   */
  private void setCommonEjbMappings(MappingsElement mapElements) throws Exception {
    if (mapElements == null) {
      return;
    }
    Hashtable ejbMapps = mapElements.getEjbMappings();
    if (ejbMapps != null) {
      Enumeration e = ejbMapps.elements();
      while (e.hasMoreElements()) {
        EjbMappingElement ejbMapElem = (EjbMappingElement)e.nextElement();
        String ejbName = ejbMapElem.getEjbName();
        DeploymentDescriptor dd = (DeploymentDescriptor)descriptors.get(ejbName);
        String jndiName = ejbMapElem.getJndiName();
        if (dd != null) {
          dd.setBeanHomeName(new CompositeName(jndiName));
        }
      }
    }
  }
 
  /**
   * Shared persistence settings go onto the first descriptor that the table enumerates. At least
   * one descriptor must exist, or nextElement throws NoSuchElementException.
   */
  private void setCommonPersistenceProvider(PersistenceProviderElement ppe) throws Exception {
    if (ppe == null) {
      return;
    }
    Enumeration e = descriptors.elements();
    DeploymentDescriptor dd = (DeploymentDescriptor)e.nextElement();
    dd.setCommonPersistenceProviderName(ppe.getPersistenceName());
    dd.setCommonPersistenceDeployer(ppe.getPersistenceDeployer());
    dd.setCommonPersistenceDataSource(ppe.getPersistenceDataSource());
  }

  /**
   * Builds a role-name to Oracle-role table and stores it on the first enumerated descriptor, but
   * only when at least one mapping exists.
   */
  private void setCommonRoleMappings(MappingsElement mapElements) throws Exception {
    if (mapElements == null) {
      return;
    }
    Hashtable secRoles = mapElements.getSecurityRoleMappings();
    if (secRoles != null) {
      Hashtable commonRoleMappings = new Hashtable();
      Enumeration e = secRoles.elements();
      while (e.hasMoreElements()) {
        RoleMappingElement roleMapElem = (RoleMappingElement)e.nextElement();
        commonRoleMappings.put(roleMapElem.getRoleName(), roleMapElem.getOracleRole());
      }
      if (commonRoleMappings.size() > 0) {
        Enumeration e1 = descriptors.elements();
        DeploymentDescriptor dd = (DeploymentDescriptor)e1.nextElement();
        dd.setCommonRoleMapping(commonRoleMappings);
      }
    }
  }

  /**
   * Stores the run-as list, even when null, on the first enumerated descriptor; it needs at least
   * one descriptor to exist.
   */
  private void setCommonRunAsElements(Vector v) throws Exception {
    Enumeration e = descriptors.elements();
    DeploymentDescriptor dd = (DeploymentDescriptor)e.nextElement();
    dd.setCommonRunAsElements(v);
 }

  /**
   * Copies the transaction-manager settings (user-transaction JNDI name, default enlistment,
   * create branches) onto the first enumerated descriptor; nothing is set unless both the mappings
   * and the transaction-manager element exist.
   */
  private void setCommonUTAttributes(MappingsElement mapElements) throws Exception {
    if (mapElements == null) {
      return;
    }
    TransactionManagerElement txnMgrElem = mapElements.getTMElement();
    if (txnMgrElem == null) {
      return;
    }
    String utName = txnMgrElem.getUTName();
    boolean defaultEnlist = txnMgrElem.getDefaultEnlistment();
    boolean createBranches = txnMgrElem.getCreateBranches();

    Enumeration e = descriptors.elements();
    DeploymentDescriptor dd = (DeploymentDescriptor)e.nextElement();
    dd.setCommonUserTransactionJndiName(utName);
    dd.setCommonDefaultEnlistment(defaultEnlist);
    dd.setCommonCreateBranches(createBranches);
  }

  /**
   * Applies the provider's name, deployer and data source only to entity descriptors; any other
   * descriptor type is left unchanged.
   */
  private void setPersistenceProvider(DeploymentDescriptor dd, PersistenceProviderElement ppe) throws Exception {
    if (ppe == null) {
      return;
    }
    if (dd instanceof OracleEntityDescriptor) {
      OracleEntityDescriptor odd = (OracleEntityDescriptor)dd;
      odd.setPersistenceProviderName(ppe.getPersistenceName());
      odd.setPersistenceDeployer(ppe.getPersistenceDeployer());
      odd.setPersistenceDataSource(ppe.getPersistenceDataSource());
    }
  }

  /**
   * Per-bean version of setCommonUTAttributes, writing the same three settings onto the given
   * descriptor.
   */
  private void setUTAttributes(DeploymentDescriptor dd, OracleDescriptorElement node) throws Exception {
    MappingsElement mapElements = node.getMappingElement();
    if (mapElements == null) {
      return;
    }
    TransactionManagerElement txnMgrElem = mapElements.getTMElement();
    if (txnMgrElem == null) {
      return;
    }
    String utName = txnMgrElem.getUTName();
    boolean defaultEnlist = txnMgrElem.getDefaultEnlistment();
    boolean createBranches = txnMgrElem.getCreateBranches();

    dd.setUserTransactionJndiName(utName);
    dd.setDefaultEnlistment(defaultEnlist);
    dd.setCreateBranches(createBranches);
  }

  /**
   * Jar-level data is stored once, on the first enumerated descriptor, so at least one bean must
   * have been visited.
   */
  private void updateCommonDescriptor(EjbJarElement node) throws Exception {
    Enumeration e = descriptors.elements();
    DeploymentDescriptor dd = (DeploymentDescriptor)e.nextElement();
    dd.setEjbClientJar(node.ejbClientJar);
    dd.setCommonDisplayName(node.displayName);
    dd.setCommonDescription(node.description);
    dd.setCommonSmallIcon(node.smallIcon);
    dd.setCommonLargeIcon(node.largeIcon);
    dd.setAssemblyDescriptorElement(assemblyDescriptor);
  }

  /**
   * Merges a source comp-env into the descriptor's comp-env. The source is commonCompEnv when
   * fromCommon is true and compEnvHash otherwise. The merge works only on the first level of
   * "env". When both sides hold a key, the common mode keeps the descriptor's old entry and the
   * per-bean mode keeps the new one. Example: old {a: X, b: Y} and source {a: Z, c: W} give {a: X,
   * b: Y, c: W} in common mode and {a: Z, b: Y, c: W} in per-bean mode. A shared subcontext key
   * keeps one whole subtree.
   */
  private void updateCompEnvTable(DeploymentDescriptor descriptor, boolean fromCommon) throws Exception {
    Hashtable table = null;
    Hashtable oldCompEnv = descriptor.getCompEnvHashTable(), newCompEnvEntries;
    if (oldCompEnv == null) {
      if (fromCommon) { 
        if (commonCompEnv != null) { 
          table = (Hashtable)commonCompEnv.get("env");
          descriptor.setCompEnvHashTable((Hashtable)commonCompEnv.clone()); // need to clone since this Hashtable will
        }                                                                   // be altered (i.e. merged with other Hashtables)
      } else if (compEnvHash != null) { 
        table = (Hashtable)compEnvHash.get("env");
        descriptor.setCompEnvHashTable((Hashtable)compEnvHash.clone()); // need to clone since this comp-env Hashtable will
      }                                                                 // be altered (i.e. merged with other Hashtables)
      // When neither source exists, the descriptor is left without a comp-env.
      return;
    }
    Hashtable oldCompEnvEntries = (Hashtable)oldCompEnv.get("env");
    newCompEnvEntries = null;
    if (fromCommon) {
      if (commonCompEnv != null) {
        newCompEnvEntries = (Hashtable)((Hashtable)commonCompEnv.get("env")).clone();
      }
    } else if (compEnvHash != null) {
      // Unlike the common case, this is the live table, so the merge below writes straight into
      // compEnvHash.
      newCompEnvEntries = (Hashtable)compEnvHash.get("env");
    }
    if (newCompEnvEntries == null) {
      return;
    }
    // With no old "env" table, the source entries are stored as they are.
    if (oldCompEnvEntries != null) {
      Enumeration e = oldCompEnvEntries.keys();
      while (e.hasMoreElements()) {
        String name = (String)e.nextElement();
        // merge 
        // if already exists and this is not from common => do nothing else => add it
        if (newCompEnvEntries.containsKey(name) && !fromCommon) {
          continue;
        }
        // Writes into newCompEnvEntries, which is a copy of the "env" table of commonCompEnv or
        // the live "env" table of compEnvHash.
        newCompEnvEntries.put(name, oldCompEnvEntries.get(name));
      } 
    }
    // else there was no change to the old comp-env 

    oldCompEnvEntries = null;
    if (fromCommon) {
      // Stores a shallow clone whose "env" child is the copy just merged into.
      Hashtable mergedCompEnv = (Hashtable)commonCompEnv.clone();
      mergedCompEnv.put("env", newCompEnvEntries);
      descriptor.setCompEnvHashTable(mergedCompEnv);
    } else {
      // compEnvHash now holds the merged entries, and a shallow copy of it is stored.
      descriptor.setCompEnvHashTable((Hashtable)compEnvHash.clone());
    }
  }

  /**
   * Hands the pending env entries, refs and security-role refs to the bean and clears them. This
   * must run before the bean's descriptor is built, because buildCommonDescriptor reads the env
   * entries from the node.
   */
  private void updateEjbElement(EjbElement node) {
    if (envEntries != null) {
      node.setEnvEntries(envEntries);
    }
    if (ejbRefs != null) {
      node.setEjbRefs(ejbRefs);
    }
    if (securityRoleRefs != null) {
      node.setSecurityRoleRefs(securityRoleRefs);
    }
    if (resourceRefs != null) {
      node.setResourceRefs(resourceRefs);
    }
    envEntries = null;
    ejbRefs = null;
    securityRoleRefs = null;
    resourceRefs = null;
  }

  /**
   * Entity beans also take the pending CMP fields, which are cleared afterwards like the other
   * pending lists.
   */
  private void updateEntityElement(EntityElement node) {
    updateEjbElement(node);
    if (cmpFields != null) {
      node.setCmpFields(cmpFields);
    }
    cmpFields = null; 
  }

  /**
   * gets called when AssemblyDescriptorElement node is visited during any
   * DOM traversal
   * @param  node  the AssemblyDescriptorElement being visited.
   */
  public void visitAssemblyDescriptorElement(AssemblyDescriptorElement node) {
    // Pending lists are attached only when non-empty. All of them are cleared at the end, so
    // security roles needed by later role-mapping or run-as visits must be visited after this
    // element.
    if (securityRoles != null && securityRoles.size() > 0) {
      node.setSecurityRoles(securityRoles);
    }

    if (methodPermissions != null && methodPermissions.size() > 0) {
      node.setMethodPermissions(methodPermissions);
    }

    if (containerTransactions != null && containerTransactions.size() > 0) {
      node.setContainerTxns(containerTransactions);
    }
    assemblyDescriptor = node;
    securityRoles = null;
    methodPermissions = null;
    containerTransactions = null;
  }

  /**
   * Records one column mapping (field name, column name, keep-case flag) for the next psi-ri
   * element.
   */
  public void visitAttrMappingElement(AttrMappingElement node) {
    if (attrMappings == null) {
      attrMappings = new Vector();
    }
    attrMappings.add(new OcmpColumn(node.getFieldName(), node.getColumnName(), node.getColumnKeepcase())); 
  }

  /**
   * gets called when CmpFieldElement node is visited during any
   * DOM traversal
   * @param  node  the CmpFieldElement being visited.
   */
  public void visitCmpFieldElement(CmpFieldElement node) throws Exception {
    if (cmpFields == null) {
      cmpFields = new Vector();
    }
    cmpFields.addElement(node.cmpField);
  }

  public void visitContainerTransactionElement(ContainerTransactionElement node) throws Exception {
    // Takes every method collected since the last consumer; the methods were checked against built
    // descriptors in visitMethodElement.
    if (methods != null) {
      node.setMethods(methods);
    }
    if (containerTransactions == null) {
      containerTransactions = new Vector();
    }
    containerTransactions.addElement(node);
    methods = null;
  }


  /**
   * gets called when Document node is visited during any
   * DOM traversal. Currently this is just a NOP
   * @param  node  the Document being visited.
   */
  public void visitDocument(Node node) throws Exception {

  }

  /**
   * gets called when EjbJarElement node is visited during any
   * DOM traversal
   * @param  node  the EjbJarElement being visited.
   */
  public void visitEjbJarElement(EjbJarElement node) throws Exception {
    // Needs the enterprise-beans and assembly-descriptor visits done first, and at least one
    // descriptor, for updateCommonDescriptor.
    if (enterpriseBeanElements != null) {
      node.setEnterpriseBeanElements(enterpriseBeanElements);
    }
    if (assemblyDescriptor != null) {
      node.setAssemblyDescriptorElement(assemblyDescriptor);
    }
    updateCommonDescriptor(node);

  }

  public void visitEjbMappingElement(EjbMappingElement node) throws Exception {
    // Keyed by ejb-name; that key is also what getJndiNameFromEjbRef looks up.
    if (ejbMappings == null) {
      ejbMappings = new Hashtable();
    }
    ejbMappings.put(node.getEjbName(), node);
  }

  public void visitEjbRefElement(EjbRefElement node) {
    if (ejbRefs == null) {
      ejbRefs = new Vector();
    }
    ejbRefs.addElement(node);
  }

  /**
   * gets called when Element node is visited during any
   * DOM traversal. Currently this is just a NOP
   * @param  node  the Element being visited.
   */
  public void visitElement(Node node) throws Exception {

  }

  /**
   * gets called when EnterpriseBeansElement node is visited during any
   * DOM traversal
   * @param  node  the EnterpriseBeansElement being visited.
   */
  public void visitEnterpriseBeans(EnterpriseBeansElement node) throws Exception {
    // Hands the pending lists to the node and indexes every bean by ejb-name for the later Oracle
    // descriptor processing. Entities are indexed after sessions, so an entity sharing a session's
    // ejb-name replaces it in the index.
    if (sessionElements != null) {
       node.setSessionElements(sessionElements);
    }
    if (entityElements != null) {
      node.setEntityElements(entityElements);
    }

    if (enterpriseBeanElements == null) {
      enterpriseBeanElements = new Hashtable();
    }
    for (int i = 0; sessionElements != null && i < sessionElements.size(); i++) {
      SessionElement elem = (SessionElement)sessionElements.elementAt(i);
      enterpriseBeanElements.put(((EjbElement)elem).getEjbName(), elem);
    }
    for (int i = 0; entityElements != null && i < entityElements.size(); i++) {
      EntityElement elem = (EntityElement)entityElements.elementAt(i);
      enterpriseBeanElements.put(((EjbElement)elem).getEjbName(), elem);
    }
    sessionElements = null; 
    entityElements = null; 
  }

  /**
   * gets called when EntityElement node is visited during any
   * DOM traversal
   * @param  node  the EntityElement being visited.
   */
  public void visitEntityElement(EntityElement node) throws Exception {
    // The order matters: the pending children are attached first, then the node is listed, then
    // the descriptor is built from the filled node.
    updateEntityElement(node);
    addToEntityList(node);
    buildEntityDescriptor(node);
  }

  /**
   * gets called when EnvEntryElement node is visited during any
   * DOM traversal
   * @param  node  the EnvEntryElement being visited.
   */
  public void visitEnvEntryElement(EnvEntryElement node) throws Exception {
    if (envEntries == null) {
      envEntries = new Vector();
    }
    envEntries.addElement(node);
  }

  /**
   * Collects the pending ejb, role and resource mappings and the transaction manager into this
   * node, keeps it for the next Oracle descriptor visit, and clears the pending pieces.
   */
  public void visitMappingsElement(MappingsElement node) throws Exception {
    if (ejbMappings != null) {
      node.setEjbMappings(ejbMappings);
    }
    if (roleMappings != null) {
      node.setSecurityRoleMappings(roleMappings);
    }
    if (resourceMappings != null) {
      node.setResRefMappings(resourceMappings);
    }
    if (tmElement != null) {
      node.setTMElement(tmElement);
    }
    mappingElement = node;
    ejbMappings = null;
    resourceMappings = null;
    roleMappings = null;
    tmElement = null;
  }

  public void visitMethodElement(MethodElement node) throws Exception {
    // Parameters visited just before this method are attached, and then cleared even if empty. The
    // ejb-name must belong to an already built descriptor, otherwise BAD_ENV_ENTRY is reported.
    if (methodParams != null && methodParams.size() > 0) { // can be null
      node.setMethodParams(methodParams);
    }
    methodParams = null;

    if (methods == null) {
      methods = new Vector();
    }
    if (!descriptors.containsKey(node.getEjbName())) {
        ParseError.fail1("BAD_ENV_ENTRY", 
                new StringBuffer("Bad ejb name: ").append(node.getEjbName()).toString());
    }
    methods.addElement(node);
  }

  public void visitMethodParamsElement(MethodParamsElement node) throws Exception {
    // Keeps a shallow copy of the parameter vector, so later changes to the node's own vector do
    // not affect the stored list.
    if (node.getMethodParams() != null) {
      methodParams = (Vector)node.getMethodParams().clone();
    }
  }

  public void visitMethodPermissionElement(MethodPermissionElement node) throws Exception {
    // Takes the pending methods in the same way as visitContainerTransactionElement.
    if (methods != null) {
      node.setMethods(methods);
    }
    if (methodPermissions == null) {
      methodPermissions = new Vector();
    }
    methodPermissions.addElement(node);
    methods = null;
  }

  /**
   * gets called when any Node node is visited during any
   * DOM traversal. Currently this is just a NOP
   * @param  node  the Node being visited.
   */
  public void visitNode(Node node) throws Exception {

  }

  /**
   * Attaches the pending mappings, run-as, persistence descriptor and provider to the node before
   * checkAndSetMappingsAndCompEnv reads them back from it. It stores the node and then clears
   * compEnvHash so the next descriptor starts with an empty comp-env.
   */
  public void visitOracleDescriptorElement(OracleDescriptorElement node) throws Exception {
    if (mappingElement != null) {
      node.setMappings(mappingElement);
    }
    if (runAsElements != null) {
      node.setRunAsElements(runAsElements);
    }
    if (persistenceDescriptor != null) {
      node.setPersistenceDescriptor(persistenceDescriptor);
    }
    if (persistenceProvider != null) {
      node.setPersistenceProvider(persistenceProvider);
    }
    checkAndSetMappingsAndCompEnv(node);
    String ejbName = node.getEjbName();
    if (ejbName == null) {
      ejbName = "OracleEBCommonDescriptor";
    }
    if (oracleDescriptors == null) {
      oracleDescriptors = new Hashtable();
    }
    oracleDescriptors.put(ejbName, node);
    
    compEnvHash = null; 
  }

  public void visitOracleEjbJarElement(OracleEjbJarElement node) throws Exception {
    // Hands over every Oracle descriptor collected so far, including the common one under its
    // fixed key.
    if (oracleDescriptors != null) {
      node.setOracleDescriptorElements(oracleDescriptors);
    }
  }

  /* OracleCmp additions */
  public void visitPersistenceDescriptorElement(PersistenceDescriptorElement node) throws Exception {
    // Attaches the pending psi-ri nodes and params, either of which may be null. For an entity
    // bean the params, including the OcmpBeanMapping from each psi-ri, are also added to its
    // descriptor. An unknown ejb-name is reported by getDeploymentDescriptor.
    node.setPsiRis(psiriElements);
    node.setPersistenceParams(persistenceParams);

    DeploymentDescriptor descriptor = getDeploymentDescriptor(node.getEjbName());
    if (descriptor != null && descriptor instanceof OracleEntityDescriptor) {
      ((OracleEntityDescriptor)descriptor).addParams(persistenceParams);
    }
    persistenceDescriptor = node;
    psiriElements = null;
    persistenceParams = null;
  }

  public void visitPersistenceParamElement(PersistenceParamElement node) {
    if (persistenceParams == null) {
      persistenceParams = new Vector();
    }
    // Only the param value is kept, not the element itself.
    persistenceParams.addElement(node.getParam());
  }

  public void visitPersistenceProviderElement(PersistenceProviderElement node) {
    persistenceProvider = node;
  }

  /**
   * Attaches the pending column mappings and serialize settings, then copies them together with
   * the node's schema and table into a new OcmpBeanMapping. That mapping is queued in
   * persistenceParams so the enclosing persistence-descriptor visit adds it to the entity
   * descriptor. The pending mapping state is then cleared for the next psi-ri.
   */
  public void visitPsiRiElement(PsiRiElement node) throws Exception {
    node.setAttrMappings(attrMappings);
    node.setSerializeColumn(serializeColumn);
    node.setSerializeAttributes(serializeAttr);

    // a new OcmpBeanMapping is created for every psi-ri element
    beanMapping = new OcmpBeanMapping();

    beanMapping.setSchema(node.getSchema());
    beanMapping.setTable(node.getTable());
    beanMapping.setTableKeepcase(node.getTableKeepcase());
    beanMapping.setMappings(node.getAttrMappings());
    beanMapping.setSerializeAttributes(node.getSerializeAttributes());
    beanMapping.setSerializeColumn(node.getSerializeColumn());
    if (persistenceParams == null) {
      persistenceParams = new Vector();
    }
    persistenceParams.addElement(beanMapping); // add the bean-mapping as a persistence param
    if (psiriElements == null) {
      psiriElements = new Vector();
    }
    psiriElements.addElement(node);
    attrMappings = null;
    serializeAttr = null;
    serializeColumn = null;
  }

  public void visitResourceRefElement(ResourceRefElement node) {
      if (resourceRefs == null) {
          resourceRefs = new Vector();
      }
      resourceRefs.addElement(node);
  }

  /**
   * Keyed by res-ref-name; that key is also what getJndiNameFromResRef looks up.
   */
  public void visitResourceRefMappingElement(ResourceRefMappingElement node) throws Exception {
    if (resourceMappings == null) {
      resourceMappings = new Hashtable();
    }
    resourceMappings.put(node.getResRefName(), node);
  }

  public void visitRoleMappingElement(RoleMappingElement node) throws Exception {
    // A security role must have been visited since the last consumer of securityRoles. Only the
    // first pending role is linked, and the rest are discarded when the list is cleared.
    if (securityRoles == null || securityRoles.elementAt(0) == null) {
      ParseError.fail1("BAD_ENV_ENTRY", "Security role - oracle role mapping");
    }
    node.setSecurityRole((SecurityRoleElement)securityRoles.elementAt(0));
    if (roleMappings == null) {
      roleMappings = new Hashtable();
    }
    roleMappings.put(node.getRoleName(), node);
    securityRoles = null;
  }

  public void visitRunAsElement(RunAsElement node) throws Exception {
    // Needs at least one pending method and uses only the first; any other pending methods are
    // dropped when the list is cleared.
    if (methods == null || !(methods.elementAt(0) instanceof MethodElement)) {
        ParseError.fail1("BAD_ENV_ENTRY", "missing method-element in run-as");
    }
    node.setMethodElement((MethodElement)methods.elementAt(0));
    methods = null;

    // SPECIFIED_IDENTITY is matched ignoring case and requires a pending security role, of which
    // the first is used; a null mode throws NullPointerException.
    if (node.getMode().equalsIgnoreCase("SPECIFIED_IDENTITY")) {
      if (securityRoles == null) {
        ParseError.fail1("BAD_ENV_ENTRY", "Sec-role must be specified");
      }
      node.setSecurityRoles((SecurityRoleElement)securityRoles.elementAt(0));
      securityRoles = null;
    }

    if (runAsElements == null) {
      runAsElements = new Vector();
    }
    runAsElements.addElement(node);
  }

  public void visitSecurityRole(SecurityRoleElement node) throws Exception {
    if (securityRoles == null) {
      securityRoles = new Vector();
    }
    securityRoles.addElement(node);
  }

  public void visitSecurityRoleRef(SecurityRoleRefElement node) throws Exception {
    if (securityRoleRefs == null) {
      securityRoleRefs = new Vector();
    }
    securityRoleRefs.addElement(node);
  }

  public void visitSerializeMappingElement(SerializeMappingElement node) {
    // A later serialize mapping before the same psi-ri replaces the earlier one.
    serializeAttr = node.getFieldNames();
    serializeColumn = node.getColumnName();
  }

  /**
   * gets called when SessionElement node is visited during any
   * DOM traversal
   * @param  node  the SessionElement being visited.
   */
  public void visitSessionElement(SessionElement node) throws Exception {
    updateEjbElement(node);
    addToSessionList(node);
    buildSessionDescriptor(node);
  }

  /**
   * gets called when Text node is visited during any
   * DOM traversal. Stores the text value as an attribute of the parent element
   * @param  node  the Text being visited.
   */
  public void visitText(Node node) throws Exception {
    Element parent;

    // Stores the text as an attribute of the parent named after the parent's own tag. For example,
    // <ejb-name>Cart</ejb-name> gets the attribute ejb-name="Cart". The parent must be an Element.
    if (node.getNodeValue() != null) {
       parent = (Element)node.getParentNode();
       parent.setAttribute(parent.getTagName(), node.getNodeValue());
    }
  }
  
  /**
   * gets called when TextElement node is visited during any
   * DOM traversal
   * @param  node  the TextElement being visited.
   */
  public void visitTextElement(Node node) {
    // Copies the element's self-named attribute, set earlier by visitText, up to its parent under
    // the same name. For example, <session> receives ejb-name="Cart", so text nodes must be
    // visited before their elements.
    Element parent = (Element)node.getParentNode();

    parent.setAttribute(((Element)node).getTagName(), ((Element)node).getAttribute(((Element)node).getTagName()));
  }

  public void visitTransactionManagerElement(TransactionManagerElement node) throws Exception {
    // Kept until the enclosing mappings element takes it and clears it.
    tmElement = node;
  }
}
