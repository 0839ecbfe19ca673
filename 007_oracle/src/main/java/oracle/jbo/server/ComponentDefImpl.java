package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.mom.xml.DefElementImpl;

/**
 * The definition of a custom component object (a ComponentObject element): its component class,
 * properties and, per remote platform (its Remote children: Name, ClientProxyName), the class of
 * the client's proxy.
 */
public class ComponentDefImpl extends DefObject
{
  private HashMap mProxyClassNames = new HashMap();

  public static ComponentDefImpl findDefObject(String name)
  {
    return (ComponentDefImpl) MetaObjectManager.findMetaObject(name, 101, ComponentDefImpl.class, true);
  }

  static ComponentDefImpl loadFromXML(DefElementImpl elem)
  {
    ComponentDefImpl def = new ComponentDefImpl();
    def.setName(elem.readString("Name"));
    String cls = elem.readString("ComponentClass");
    // Without ComponentClass the component class stays unset.
    if (cls != null)
    {
      try
      {
        // A class that cannot be loaded fails the whole definition, reported with the class name.
        def.mComponentClass = JBOClass.forName(cls);
      }
      catch (ClassNotFoundException e)
      {
        throw new CustomClassNotFoundException(cls, e);
      }
    }
    def.loadProperties(elem);
    ArrayList remotes = elem.getChildrenList("Remote");
    for (int i = 0; i < remotes.size(); i++)
    {
      DefElementImpl remote = (DefElementImpl)remotes.get(i);
      // A later Remote with the same Name replaces the earlier one's proxy class.
      def.mProxyClassNames.put(remote.readString("Name"), remote.readString("ClientProxyName"));
    }
    return def;
  }

  /** The component takes this definition and its proxy class names. */
  void setDefForComponent(ComponentObjectImpl comp)
  {
    comp.compDef = this;
    // Every platform's proxy class is copied onto the component. Unsetting clears only the
    // definition, not these names.
    for (Iterator it = mProxyClassNames.keySet().iterator(); it.hasNext(); )
    {
      String platform = (String)it.next();
      comp.setProxyClassName(platform, (String)mProxyClassNames.get(platform));
    }
  }

  void unsetDefForComponent(ComponentObjectImpl comp)
  {
    comp.compDef = null;
  }
}
