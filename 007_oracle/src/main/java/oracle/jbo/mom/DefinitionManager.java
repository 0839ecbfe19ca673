package oracle.jbo.mom;

import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Map;

/**
 * Keeps the loaded definitions by full name. Subclasses decide how definitions are found and
 * loaded, and may keep them per application (see ContextMetaObjectManager).
 */
public class DefinitionManager
{
  private Map mDefinitions;

  /**
   * Must run before the other methods, which use the map directly. Repeat calls keep the existing
   * map.
   */
  protected synchronized void initManager()
  {
    if (mDefinitions == null)
      mDefinitions = Collections.synchronizedMap(new HashMap());
  }

  protected void insertDefinition(String name, Object defObject)
  {
    // A second definition with the same name replaces the first.
    mDefinitions.put(name, defObject);
  }

  protected Object removeDefinition(String name)
  {
    return mDefinitions.remove(name);
  }

  protected Object findLoadedObject(String name)
  {
    return mDefinitions.get(name);
  }

  protected HashMap getDefinitionsObjectMap()
  {
    // Copying iterates over the map, so it holds the map's own lock, which the synchronized
    // wrapper's puts and removes also take.
    synchronized (mDefinitions)
    {
      return new HashMap(mDefinitions);
    }
  }
}
