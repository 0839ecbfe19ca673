package oracle.jbo.mom;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.xml.DefElementImpl;

/**
 * A definition read from an XML definition file. It may extend a base definition; the base
 * keeps a list of the definitions extending it. References to other definitions are resolved
 * once, after loading.
 */
public class DefinitionObject extends NamedObjectImpl
{
  protected DefinitionObject mBaseDefObject;
  private ArrayList mExtendedDefObjects;
  private String mFullName;
  private boolean mObjectResolved = true;
  private boolean mDynamic = false;

  public String getFullName()
  {
    // An explicit full name wins; otherwise the inherited one is used.
    if (mFullName != null)
      return mFullName;
    return super.getFullName();
  }

  /**
   * Sets the dotted full name; the last part becomes the name.
   */
  public void setFullName(String fullName)
  {
    mFullName = fullName;
    // "a.b.C" gives the name "C", and without a dot the whole string is the name. A null leaves
    // the name unchanged.
    if (fullName != null)
      mObjName = fullName.substring(fullName.lastIndexOf('.') + 1);
  }

  /**
   * The package part of the full name ("a.b" for "a.b.C"); null without one.
   */
  public String getContainerName()
  {
    String full = getFullName();
    if (full == null)
      return null;
    int i = full.lastIndexOf('.');
    // "a.b.C" gives "a.b"; "C" gives null.
    return (i < 0) ? null : full.substring(0, i);
  }

  public DefinitionObject getBaseDefObject()
  {
    return mBaseDefObject;
  }

  protected void setBaseDefObject(DefinitionObject base)
  {
    mBaseDefObject = base;
    // The base records this definition among those extending it.
    if (base != null)
      base.addExtendedDefObject(this);
  }

  void addExtendedDefObject(DefinitionObject derived)
  {
    // The list exists only once something extends this definition, so callers of
    // getExtendedDefObjects must handle null.
    if (mExtendedDefObjects == null)
      mExtendedDefObjects = new ArrayList(2);
    // Setting the same base again adds no duplicate.
    if (!mExtendedDefObjects.contains(derived))
      mExtendedDefObjects.add(derived);
  }

  /**
   * The definitions that extend this one; null when none do.
   */
  public ArrayList getExtendedDefObjects()
  {
    return mExtendedDefObjects;
  }

  /**
   * True when this definition or one of its bases is the given definition.
   */
  public boolean isBaseDefFor(DefinitionObject def)
  {
    // The walk starts at def itself, so x.isBaseDefFor(x) is true.
    for (DefinitionObject d = def; d != null; d = d.getBaseDefObject())
    {
      if (d == this)
        return true;
    }
    return false;
  }

  public boolean isObjectResolved()
  {
    return mObjectResolved;
  }

  public void setObjectResolved(boolean resolved)
  {
    mObjectResolved = resolved;
  }

  /**
   * Resolves references to other definitions; subclasses do the work.
   */
  protected void resolveReferences()
  {
    // Overrides do the resolving; this base version only marks the definition resolved.
    mObjectResolved = true;
  }

  /**
   * Called once the definition has been loaded from its XML element.
   */
  protected void finishedLoading()
  {
  }

  /**
   * Reads the Properties section of the element; its entries are added to (and override) those
   * already held, such as a base definition's.
   */
  protected void loadProperties(DefElementImpl elem)
  {
    com.sun.java.util.collections.HashMap props = elem.loadPropertiesMap();
    if (props == null)
      return;
    // The first map read is kept, not copied, so later loads write their entries into it.
    if (mProperties == null)
      mProperties = props;
    else
      mProperties.putAll(props);
  }

  /**
   * A definition made at run time rather than read from a file.
   */
  public boolean isDynamicDefinitionObject(DefinitionManager mgr)
  {
    // Only the flag set through setDynamicDefinitionObject decides; it starts false.
    return mDynamic;
  }

  public void setDynamicDefinitionObject(boolean dynamic)
  {
    mDynamic = dynamic;
  }
}
