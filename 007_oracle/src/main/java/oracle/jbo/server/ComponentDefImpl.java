package oracle.jbo.server;

import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.mom.xml.DefElementImpl;

/**
 * The definition of a custom component object (a ComponentObject element): its component class
 * and properties.
 */
public class ComponentDefImpl extends DefObject
{
  public static ComponentDefImpl findDefObject(String name)
  {
    return (ComponentDefImpl) MetaObjectManager.findMetaObject(name, 101, ComponentDefImpl.class, true);
  }

  static ComponentDefImpl loadFromXML(DefElementImpl elem)
  {
    ComponentDefImpl def = new ComponentDefImpl();
    def.setName(elem.readString("Name"));
    String cls = elem.readString("ComponentClass");
    if (cls != null)
    {
      try
      {
        def.mComponentClass = JBOClass.forName(cls);
      }
      catch (ClassNotFoundException e)
      {
        throw new CustomClassNotFoundException(cls, e);
      }
    }
    def.loadProperties(elem);
    return def;
  }

  void setDefForComponent(ComponentObjectImpl comp)
  {
  }

  void unsetDefForComponent(ComponentObjectImpl comp)
  {
  }
}
