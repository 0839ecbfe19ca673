package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import oracle.jbo.mom.xml.DefElementImpl;

/**
 * A package of definitions, or a project listing packages. Its file (a JboPackage element, or a
 * JboProject element for a project) lists the definitions it contains as Containee elements with
 * Name, FullName and ObjectType (AppModule, ViewObject, Entity, Association, ViewLink,
 * JboPackage); definitions loaded or made at run time are added as they come.
 */
public class PackageDefImpl extends DefObject
{
  /**
   * Set only by the constructor; a project's Containee entries name packages (ObjectType
   * JboPackage).
   */
  private boolean mIsProject = false;

  /** ObjectType to the list of full names of that type. */
  private final HashMap mChildren = new HashMap();

  PackageDefImpl(String fullName, boolean isProject)
  {
    setFullName(fullName);
    mIsProject = isProject;
  }

  /**
   * Reads the Containee elements of a package or project file.
   */
  void loadFromXML(DefElementImpl elem)
  {
    ArrayList containees = elem.getChildrenList("Containee");
    // A null list from getChildrenList means the file has no Containee elements; nothing is added.
    for (int i = 0; containees != null && i < containees.size(); i++)
    {
      DefElementImpl c = (DefElementImpl) containees.get(i);
      String full = c.readString("FullName");
      // Without FullName the name is built from this package, e.g. package "a.b" and Name "Dept"
      // give "a.b.Dept".
      if (full == null)
        full = getFullName() + "." + c.readString("Name");
      addChildName(full, c.readString("ObjectType"));
    }
    loadProperties(elem);
  }

  public boolean isProject()
  {
    return mIsProject;
  }

  /**
   * mChildren is guarded by this object's lock in every method that touches it. A name already
   * listed is not added twice, so one listed in the file and added again at run time appears once.
   */
  private synchronized void addChildName(String fullName, String objType)
  {
    ArrayList names = (ArrayList) mChildren.get(objType);
    if (names == null)
    {
      names = new ArrayList();
      mChildren.put(objType, names);
    }
    if (!names.contains(fullName))
      names.add(fullName);
  }

  /**
   * Adds a definition of the type (AppModule, ViewObject, ViewLink ...) to this package and makes
   * the package its parent.
   */
  public void addChild(DefObject def, String objType)
  {
    // Only the name list is updated under the lock; the parent is set outside it.
    def.setParent(this);
    addChildName(def.getFullName(), objType);
  }

  public synchronized void removeChild(DefObject def, String objType)
  {
    ArrayList names = (ArrayList) mChildren.get(objType);
    // An unknown type or a name not listed changes nothing.
    if (names != null)
      names.remove(def.getFullName());
  }

  /**
   * Returns a new list, never null (empty for an unknown type), so callers iterate without the
   * lock. The short name follows the last dot: "a.b.Dept" gives "Dept"; a name with no dot is
   * returned whole.
   */
  private synchronized ArrayList getNames(String objType, boolean shortNames)
  {
    ArrayList names = (ArrayList) mChildren.get(objType);
    ArrayList ret = new ArrayList();
    for (int i = 0; names != null && i < names.size(); i++)
    {
      String n = (String) names.get(i);
      ret.add(shortNames ? n.substring(n.lastIndexOf('.') + 1) : n);
    }
    return ret;
  }

  public ArrayList getApplicationModuleDefNames(boolean shortNames)
  {
    return getNames("AppModule", shortNames);
  }

  public ArrayList getViewDefNames(boolean shortNames)
  {
    return getNames("ViewObject", shortNames);
  }

  public ArrayList getEntityDefNames(boolean shortNames)
  {
    return getNames("Entity", shortNames);
  }

  public ArrayList getEntityAssociationDefNames(boolean shortNames)
  {
    return getNames("Association", shortNames);
  }

  public ArrayList getViewLinkDefNames(boolean shortNames)
  {
    return getNames("ViewLink", shortNames);
  }

  /** The packages of a project. */
  public ArrayList getPackageDefNames(boolean shortNames)
  {
    return getNames("JboPackage", shortNames);
  }

  void setDefForComponent(ComponentObjectImpl comp)
  {
  }

  void unsetDefForComponent(ComponentObjectImpl comp)
  {
  }
}
