/*
 * Describes one enterprise bean for deployment: class and interface names, home name, environment,
 * access control, role mappings, run-as elements and transaction defaults. Settings common to all
 * beans are delegated to one static CommonToAllDescriptors, which is null until
 * setupCommonDescriptor creates it, so that call must come first. Per-bean values win. Transaction
 * getters fall back to the shared value only when no bean value was set and the shared one was.
 * Role mappings and run-as elements are merged with the shared ones once, on first read, skipping
 * roles or methods the bean already has.
 */
package oracle.aurora.ejb.dd;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.Identity;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Name;

import oracle.aurora.ejb.xml.parser.AssemblyDescriptorElement;
import oracle.aurora.ejb.xml.parser.MethodElement;
import oracle.aurora.ejb.xml.parser.RunAsElement;

public abstract class DeploymentDescriptor implements java.io.Serializable {

  /**
   * An element counts as already listed when an existing one has the same bean name, method name
   * and interface, and sameMethodParams accepts their parameter lists.
   */
  private boolean alreadyInRunAsList(RunAsElement newRunAs) {
    if (runAsElements == null)
      return false;

    MethodElement 	newME = newRunAs.getMethodElement();
    Enumeration e = runAsElements.elements();
    while (e.hasMoreElements()) {
      RunAsElement existingRunAs = (RunAsElement) e.nextElement();
      MethodElement existingME = existingRunAs.getMethodElement();
      if (existingME.getEjbName().equals(newME.getEjbName()) &&
          existingME.getMethodName().equals(newME.getMethodName()) &&
          existingME.getMethodIntf().equals(newME.getMethodIntf())) {

        Vector existingParams = existingME.getMethodParams();
        Vector newParams = newME.getMethodParams();

        if (sameMethodParams(existingParams, newParams)) 
          return true;
      }
    }
    return false;
  }

  protected String ejbName;
  private Name beanHomeName;
  private String remoteInterfaceClassName = "";
  private String homeInterfaceClassName = "";
  private String enterpriseBeanClassName = "";
  private Properties environment = new Properties();
  private Hashtable compEnv = null;
  private AccessControlEntry[] accessControlEntries;
  private ControlDescriptor controlDescriptor;
  private String description;
  private String displayName;
  private String smallIcon;
  private String largeIcon;


  private Hashtable roleMapping = null;
  private Vector runAsElements = null;
  private String userTransactionJndiName = null;
  private boolean utNameSet = false;
  private boolean defaultEnlist = false;
  private boolean defaultEnlistSet = false;
  private boolean createBranches = false;
  private boolean createBranchesSet = false;
  private boolean reentrant = false;
  /**
   * Static, so all descriptor instances share one object and see each other's common settings.
   */
  protected static CommonToAllDescriptors commonDscr = null;
  /**
   * Also set when no shared table exists at read time, so a shared table set after that read is
   * never merged in.
   */
  private boolean mergedRoleMappings = false;
  private boolean mergedRunAsElements = false;


  /**
   * Built once and cached; the bean default comes first, then one entry per control method, which
   * falls back to the default identities when it has none. Null without a control descriptor
   * (a descriptor read from XML has none).
   */
  public AccessControlEntry[] getAccessControlEntries() {
    if (accessControlEntries == null && controlDescriptor != null) {

      Vector cmVector = controlDescriptor.getControlMethods();
      // One slot per control method plus one for a non-empty bean default. For example, three
      // control methods with default identities give four entries, with the default at index 0
      // holding a null method.
      int aclSize = (cmVector != null) ? cmVector.size() : 0;
      boolean hasDefault = 
        controlDescriptor.getAllowedIdentities() != null && 
        controlDescriptor.getAllowedIdentities().size() > 0;

      if (hasDefault)
        aclSize++;
      
      AccessControlEntry[] acl = new AccessControlEntry[aclSize];
      int i = 0;

      if (hasDefault) {
        Identity[] ids = new Identity[controlDescriptor.getAllowedIdentities().size()];
        controlDescriptor.getAllowedIdentities().toArray(ids);
        acl[i] = new AccessControlEntry(null, ids);
        i++;
      }

      // One entry per control method, after the default entry when there is one.
      for (int j = 0; j < aclSize - (hasDefault ? 1 : 0); j++) {
        Vector identities = ((ControlMethod) cmVector.elementAt(j)).getAllowedIdentities();
        // A method without its own identities inherits the bean default, or gets an empty array
        // when there is none, so every method entry gets a non-null array.
        if (identities == null || identities.size() == 0)
          identities = controlDescriptor.getAllowedIdentities();
        if (identities == null)
          identities = new Vector();

        ControlMethod cm = (ControlMethod) cmVector.elementAt(j);
        Identity[] ids = new Identity[identities.size()];
        identities.toArray(ids);
        acl[i] = new AccessControlEntry(cm.getMethod(), ids);
        i++;
      }

      accessControlEntries = acl;
    }


    return accessControlEntries;
  }

  /**
   * Reads only the cached array, which is null until getAccessControlEntries builds it or
   * setAccessControlEntries sets it; an index outside the array throws.
   */
  public AccessControlEntry getAccessControlEntries(int n) {
    return accessControlEntries[n];
  }

  // comma-separated list of all roles to grant
  public String getAllGrants() {
    return commonDscr.getAllGrants();
  }

  public AssemblyDescriptorElement getAssemblyDescriptorElement() {
    return commonDscr.getAssemblyDescriptorElement();
  }

  public Name getBeanHomeName() {
    return beanHomeName;
  }

  public Hashtable getCompEnvHashTable() {
    return compEnv;
  }

  public ControlDescriptor getControlDescriptor() {
    return controlDescriptor;
  }

  /**
   * Copies the shared value into this descriptor the first time it is read after the shared one
   * was set explicitly. Once copied, later changes to the shared value are not seen here.
   * getDefaultEnlistment below works the same way.
   */
  public boolean getCreateBranches() {
    if (!createBranchesSet && commonDscr.commonCreateBranchesSet) { 
      createBranches = commonDscr.getCreateBranches();
      createBranchesSet = true;
    }
    return createBranches;
  }

  public boolean getDefaultEnlistment() {
    if (!defaultEnlistSet && commonDscr.commonDefaultEnlistSet) { 
      defaultEnlist = commonDscr.getDefaultEnlistment();
      defaultEnlistSet = true;
    }
    return defaultEnlist;
  }

  public String getDescription() {
    return description;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getEjbClientJar() {
    return commonDscr.getEjbClientJar();
  }

  public String getEjbName() {
    return ejbName;
  }

  public String getEnterpriseBeanClassName() {
    return enterpriseBeanClassName;
  }

  public Properties getEnvironmentProperties() {
    return environment;
  }

  public String getHomeInterfaceClassName() {
    return homeInterfaceClassName;
  }

  public String getOracleDD() {
    return commonDscr.getOracleDD();
  }


  public boolean getReentrant() {
    return reentrant;
  }

  public String getRemoteInterfaceClassName() {
    return remoteInterfaceClassName;
  }

  public String getRoleMapping(String role) {
    if (roleMapping == null)
      return null;
     return (String) roleMapping.get(role); 
  }

  /**
   * Adds each shared mapping whose role the bean does not map itself, so bean entries win. For
   * example, bean {admin→A} with shared {admin→B, user→U} gives {admin→A, user→U}.
   */
  public Hashtable getRoleMappings() {
    if (commonDscr.getRoleMapping() == null)
      mergedRoleMappings = true;

    if (mergedRoleMappings)
      return roleMapping;
   
    Hashtable commRoleMappings = commonDscr.getRoleMapping();   

    for (Enumeration e = commRoleMappings.keys(); 
         e.hasMoreElements(); ) { 
      String key = (String) e.nextElement();
      if (roleMapping != null && roleMapping.containsKey(key))
        continue;
      if (roleMapping == null) 
        roleMapping = new Hashtable();
      roleMapping.put(key, (String) commRoleMappings.get(key));
    }

    mergedRoleMappings = true;
    return roleMapping; 
  }

  /**
   * Appends each shared run-as element unless one with the same bean, method, interface and
   * parameters is already present. The shared element objects themselves are added.
   */
  public Vector getRunAsElements() {
    if (commonDscr.getRunAsElements() == null)
      mergedRunAsElements= true;

    if (mergedRunAsElements)
      return runAsElements;

    Vector commRunAs = commonDscr.getRunAsElements();
    Enumeration e = commRunAs.elements();
    while (e.hasMoreElements()) {
      RunAsElement commRunAsElem = (RunAsElement) e.nextElement();
      if(alreadyInRunAsList(commRunAsElem))
        continue;
      if (runAsElements == null)
        runAsElements = new Vector();
      runAsElements.addElement(commRunAsElem);
    }

    mergedRunAsElements = true;
    return runAsElements;
  }

  public String getStdDD() {
    return commonDscr.getStdDD();
  }

  /**
   * Uses the same one-time fallback to the shared value as getCreateBranches.
   */
  public String getUserTransactionJndiName() {
    if (!utNameSet && commonDscr.commonUTNameSet) {
      userTransactionJndiName = commonDscr.getUserTransactionJndiName();
      utNameSet = true;
    }
    return userTransactionJndiName;
  }

  public boolean isReentrant() {
    return reentrant;
  }

  /**
   * Either list being null counts as a match. Otherwise the result is true when every entry of v1
   * appears somewhere in v2, ignoring order and extras, so [int, String] matches [String, int,
   * long].
   */
  private boolean sameMethodParams(Vector v1, Vector v2) {
    if (v1 == null || v2 == null)
      return true;

    for (Enumeration e = v1.elements(); e.hasMoreElements(); ) {
      String s1 = (String) e.nextElement();
      if(!v2.contains(s1)) {
        return false;
      }
    }

    return true;
  }

  public void setAccessControlEntries(AccessControlEntry[] acl) {
    this.accessControlEntries = acl;
  }

  public void setAssemblyDescriptorElement(AssemblyDescriptorElement elem) {
    commonDscr.setAssemblyDescriptorElement(elem);
  }

  public void setBeanHomeName(Name homeName) {
    beanHomeName = homeName;
  }

  public void setCommonCreateBranches(boolean b) {
    commonDscr.setCreateBranches(b);
  }

  public void setCommonDefaultEnlistment(boolean b) {
    commonDscr.setDefaultEnlistment(b);
  }

  public void setCommonDescription(String s) {
    commonDscr.setDescription(s);
  }

  public void setCommonDisplayName(String s) {
    commonDscr.setDisplayName(s);
  }

  public void setCommonLargeIcon(String s) {
    commonDscr.setLargeIcon(s);
  }

  public void setCommonPersistenceDataSource(String s) {
    commonDscr.setPersistenceDataSource(s);
  }

  public void setCommonPersistenceDeployer(String s) {
    commonDscr.setPersistenceDeployer(s);
  }

  public void setCommonPersistenceProviderName(String s) {
    commonDscr.setPersistenceProviderName(s);
  }

  public void setCommonRoleMapping(Hashtable h) {
    commonDscr.setRoleMapping(h);  
  }

  public void setCommonRunAsElements(Vector v) {
    commonDscr.setRunAsElements(v);
  }

  public void setCommonSmallIcon(String s) {
    commonDscr.setSmallIcon(s);
  }

  public void setCommonUserTransactionJndiName(String s) {
    commonDscr.setUserTransactionJndiName(s);
  }

  public void setCompEnvHashTable(Hashtable h) {
    compEnv = h;
  }

  public void setControlDescriptor(ControlDescriptor cd) {
    controlDescriptor = cd;
  }

  public void setCreateBranches(boolean b) {
    createBranches = b;
    createBranchesSet = true;
  }

  /**
   * The texts are stored once in the shared descriptor for all beans; the second stream may be
   * null.
   */
  public void setDDs(FileInputStream in1, FileInputStream in2) 
    throws IOException {
      commonDscr.setDDs(in1, in2);
  }

  public void setDefaultEnlistment(boolean b) {
    defaultEnlist = b;
    defaultEnlistSet = true;
  }

  public void setDescription(String s) {
    description = s;
  }

  public void setDisplayName(String s) {
    displayName = s;
  }

  public void setEjbClientJar(String s) {
    commonDscr.setEjbClientJar(s);
  }

  public void setEnterpriseBeanClassName(String s) {
    enterpriseBeanClassName = s;
  }

  public void setEnvironmentProperties(Properties props) {
    environment = props;
  }

  public void setHomeInterfaceClassName(String s) {
    homeInterfaceClassName = s;
  }

  public void setLargeIcon(String s) {
    largeIcon = s;
  }

  protected int versionNumber = 1;

  public void setReentrant(boolean b) {
    reentrant = b;    
  }

  public void setRemoteInterfaceClassName(String s) {
    remoteInterfaceClassName = s;
  }

  /**
   * Stores a shallow clone, then has the shared descriptor remap roles. When its role table
   * exists, every bean's roles are remapped, not only this bean's. A null argument changes
   * nothing.
   */
  public void setRoleMapping(Hashtable h) {
    if (h == null)
      return;
    
    roleMapping = (Hashtable) h.clone();
    commonDscr.updateAllRoles(ejbName, roleMapping);  
  }

  /**
   * A null argument keeps the previous list. Otherwise a shallow clone is stored, and
   * getRunAsElements may later append shared elements to it.
   */
  public void setRunAsElements(Vector v) {
    if (v == null)
      return;

    runAsElements = (Vector) v.clone();
  }

  public void setSmallIcon(String s) {
    smallIcon = s;
  }

  public void setUserTransactionJndiName(String s) {
    userTransactionJndiName = s;
    utNameSet = true;
  }

  public void setejbName(String s) {
    ejbName = s;
  }

  /**
   * Creates the shared descriptor only when none exists, so every later descriptor reuses the
   * first one along with its settings.
   */
  void setupCommonDescriptor() {
    if (commonDscr == null) {
      commonDscr = new CommonToAllDescriptors();
    } 
  }
}
