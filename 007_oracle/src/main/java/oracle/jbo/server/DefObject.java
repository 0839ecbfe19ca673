/*
 * Base for the package's definition classes: it treats its parent as a package definition, reports
 * the container name as the package name, and picks the component class to instantiate, falling
 * back to ComponentObjectImpl.
 */
package oracle.jbo.server;

import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.DefinitionObject;
import oracle.jbo.mom.xml.DefElementImpl;

/**
 * The base class for all xxDefImpl classes
 */
abstract class DefObject extends DefinitionObject
{
  public PackageDefImpl getPackageDef()
  {
    // Throws ClassCastException if the parent is not a PackageDefImpl.
    return (PackageDefImpl)getParent();
  }

  public String getPackageName()
  {
    return getContainerName();
  }

  abstract void setDefForComponent(ComponentObjectImpl comp);
  abstract void unsetDefForComponent(ComponentObjectImpl comp);

  Class getComponentClass()
  {
    // A null mComponentClass means no custom class was set, so the generic ComponentObjectImpl is
    // used.
    if (mComponentClass != null)
      return mComponentClass;
    else
      return ComponentObjectImpl.class;
  }

  protected void setName(String name)
  {
    mObjName = name;
  }

  boolean isDynamic()
  {
    // Checked against the MetaObjectManager singleton.
    return isDynamicDefinitionObject(MetaObjectManager.getSingleton());
  }

  public DefinitionObject getBaseDefObject()
  {
    return mBaseDefObject;
  }

  protected void setBaseDefObject(DefinitionObject base)
  {
    super.setBaseDefObject(base);
  }

  protected void resolveReferences()
  {
    super.resolveReferences();
  }

  protected void finishedLoading()
  {
    super.finishedLoading();
  }

  protected void setParent(NamedObjectImpl parent)
  {
    mParent = parent;
  }

  protected void loadProperties(DefElementImpl elem)
  {
    super.loadProperties(elem);
  }

  protected Class mComponentClass;

}
