/*
 * Holds the settings shared by every bean descriptor: display data, transaction defaults,
 * persistence names, role mappings, run-as elements and the raw text of the two descriptor files.
 * It also keeps a table from bean name to the roles its method permissions name. That table is
 * filled from the assembly descriptor when one is set, and role mappings then rewrite each logical
 * role as its mapped name. getAllGrants flattens the table into one comma list. The *Set flags
 * record which transaction settings were given explicitly, so per-bean descriptors can tell a
 * chosen false from the default.
 */
package oracle.aurora.ejb.dd;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ejb.xml.parser.AssemblyDescriptorElement;
import oracle.aurora.ejb.xml.parser.MethodElement;
import oracle.aurora.ejb.xml.parser.MethodPermissionElement;
import oracle.aurora.rdbms.DbmsRealm;

class CommonToAllDescriptors {

  private String commonDisplayName;
  private String commonDescription;
  private String commonSmallIcon;
  private String commonLargeIcon;
  private String ejbClientJar;
  private String commonUTJndiName = null;
  private boolean commonDefaultEnlist = false;
  private boolean commonCreateBranches = false;
  boolean commonUTNameSet = false;
  boolean commonDefaultEnlistSet = false;
  boolean commonCreateBranchesSet = false;
  private Hashtable commonRoleMappings = null;
  private Vector commonRunAsElements = null;
  private String commonPPName = null;
  private String commonPDeployer = null;
  private String commonPDataSource = null;
  private String stdDD; 
  private String oracleDD;

  AssemblyDescriptorElement assemblyDescr = null;
  private Hashtable allRoles = null;

  public CommonToAllDescriptors() {
  }

  /**
   * Walks each bean's role list, skipping duplicates and the login schema's name, and joins the
   * rest with commas in first-seen order. For beans A with [r1, r2] and B with [r2, r3] the result
   * is r1,r2,r3, although bean order follows Hashtable enumeration. Returns null when no roles
   * were recorded or every one was skipped.
   */
  String getAllGrants() {
    if (allRoles == null)
      return null;

    Vector vectorRoles = null;
    String roles = null;

    Enumeration e = allRoles.elements();
    while (e.hasMoreElements()) {
      Vector v = (Vector) e.nextElement();
      Enumeration e1 = v.elements();
      while (e1.hasMoreElements()) {
        String s = (String) e1.nextElement();
        if (vectorRoles == null)
          vectorRoles = new Vector();
        if (s.equals(DbmsRealm.theLoginSchema.toString()) || vectorRoles.contains(s))
          continue;
        else
          vectorRoles.addElement(s);
      }
    }

    if (vectorRoles != null) {
      for (Enumeration e1 = vectorRoles.elements();
           e1.hasMoreElements(); ) {
        String s = (String) e1.nextElement();
        if (roles == null)
          roles = s;
        else
          roles = roles.concat(
            new StringBuffer(",").append(s).toString());
      }
    }
    return roles;    
  }


  AssemblyDescriptorElement getAssemblyDescriptorElement() {
    return assemblyDescr;
  }

  boolean getCreateBranches() {
    return commonCreateBranches;
  }

  boolean getDefaultEnlistment() {
    return commonDefaultEnlist;
  }

  String getDescription() {
    return commonDescription;
  }

  String getDisplayName() {
    return commonDisplayName;
  }


  String getEjbClientJar() {
    return ejbClientJar;
  }

  String getOracleDD() {
    return oracleDD;
  }

  String getPersistenceDataSource() {
    return commonPDataSource;
  }
 
  String getPersistenceDeployer() {
    return commonPDeployer;
  }
  
  String getPersistenceProviderName() {
    return commonPPName;
  }

  Hashtable getRoleMapping() {
    return commonRoleMappings;
  }

  Vector getRunAsElements() {
    return commonRunAsElements;
  }

  String getStdDD() {
    return stdDD;
  }

  String getUserTransactionJndiName() {
    return commonUTJndiName;
  }

  /**
   * Removes each logical role that is a key of h from v and appends its mapped value. The mapped
   * value is appended even when the logical role was absent, and even when that value is already
   * in v, so v can gain names.
   */
  void prepareMappedRoles(Vector v, Hashtable h) {
    Enumeration e = h.keys();
    while (e.hasMoreElements()) {
      String logicalRole = (String ) e.nextElement(); 
      if (v.contains(logicalRole))
        v.removeElement(logicalRole);
      v.addElement((String) h.get(logicalRole));
    }
  }

  void setAssemblyDescriptorElement(AssemblyDescriptorElement elem) {
    assemblyDescr = elem;
    // When method permissions exist, the role table is rebuilt from them, so mappings applied
    // before this call are not kept in the rebuilt table.
    setupAllRoles();  
  }

  public void setCreateBranches(boolean b) {
    commonCreateBranches = b;
    commonCreateBranchesSet = true;
  }

  /**
   * Reads both streams one byte at a time into strings, using the platform default charset. The
   * first stream is required; a null second stream leaves oracleDD unchanged. Neither stream is
   * closed here.
   */
  void setDDs(FileInputStream stdIn, FileInputStream oracleIn) 
    throws IOException {
      ByteArrayOutputStream bt = new ByteArrayOutputStream();	  
      int value;
      while ((value = stdIn.read()) != -1)
	bt.write(value);
      stdDD = bt.toString();
      if (oracleIn != null) {
	bt = new ByteArrayOutputStream();
        while ((value = oracleIn.read()) != -1)
  	  bt.write(value);
        oracleDD = bt.toString();
      }
  }

  public void setDefaultEnlistment(boolean b) {
    commonDefaultEnlist = b;
    commonDefaultEnlistSet = true;
  }

  void setDescription(String s) {
    commonDescription = s;
  }

  void setDisplayName(String s) {
    commonDisplayName = s;
  }

  void setEjbClientJar(String s) {
    ejbClientJar = s;
  }

  void setLargeIcon(String icon) {
    commonLargeIcon = icon;
  } 

  void setPersistenceDataSource(String s) {
    // A null argument keeps the previous value; the same holds for the two setters below.
    if (s != null)
      commonPDataSource = s.substring(0);
  }

  void setPersistenceDeployer(String s) {
    if (s != null)
      commonPDeployer = s.substring(0);
  }

  void setPersistenceProviderName(String s) {
    if (s != null)
      commonPPName = s.substring(0);
  }

  void setRoleMapping(Hashtable h) {
    if (h == null)
      return;

    // Stores a shallow clone, so later changes to the caller's table don't reach it, then remaps
    // the roles of every bean in the role table.
    commonRoleMappings = (Hashtable) h.clone();
    updateAllRoles(null, commonRoleMappings);  
  }

  void setRunAsElements(Vector v) {
    if (v == null)
      return;

    commonRunAsElements = (Vector) v.clone();
  }

  void setSmallIcon(String icon) {
    commonSmallIcon = icon;
  }

  public void setUserTransactionJndiName(String s) {
    commonUTJndiName = s;
    commonUTNameSet = true;
  }

  /**
   * For each method permission, adds its roles, without duplicates, to the list of every bean
   * named by its methods. For example, {A: [r1]} followed by {A, B: [r1, r2]} gives A → [r1, r2]
   * and B → [r1, r2]. With no descriptor or no permissions, the old table is kept.
   */
  private void setupAllRoles() {
    if (assemblyDescr == null)
      return;

    Vector mpVector = assemblyDescr.getMethodPermissions();
    if (mpVector == null)
      return;

    allRoles = new Hashtable();

    for (int i = 0; i < mpVector.size(); i++) {
      MethodPermissionElement mpElement = 
        (MethodPermissionElement) mpVector.elementAt(i);

      Vector methodRoles = mpElement.getRoles();
      Vector methodVector = mpElement.getMethods();

      for (int j = 0; methodVector != null && j < methodVector.size(); j++) {
        MethodElement methodElement = 
          (MethodElement) methodVector.elementAt(j);

        String ejbName = methodElement.getEjbName();

        Vector v = null;
        if (allRoles.containsKey(ejbName))
          v = (Vector) allRoles.get(ejbName);

        if (v == null)
          v = new Vector();

        for (Enumeration e = methodRoles.elements();
             e.hasMoreElements(); ) {
          String role = (String)e.nextElement(); 
          if (!v.contains(role))
            v.addElement(role);
        }
        allRoles.put(ejbName, v);

      }

    }

  }

  /**
   * When a role table exists, the ejbName argument is overwritten and every bean's list is
   * remapped in place. When none exists, a table is created holding only the mapped names, under
   * ejbName or a placeholder if that is null, so getAllGrants still reports them.
   */
  void updateAllRoles(String ejbName, Hashtable h) {
    if (h == null)
      return;

    Vector v = null;
    if (allRoles != null) {
      for (Enumeration e = allRoles.keys(); e.hasMoreElements(); ) {
        ejbName = (String) e.nextElement();
        v = (Vector) allRoles.get(ejbName);
        prepareMappedRoles(v, h);
        allRoles.put(ejbName, v);
      }
    } else {
      allRoles = new Hashtable();
      v = new Vector();
      if (ejbName == null)
        ejbName = "A Temporary EjBNaMe";
      prepareMappedRoles(v, h);
      allRoles.put(ejbName, v);
    }
  }
}
