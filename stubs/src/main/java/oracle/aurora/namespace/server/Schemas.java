/*
 * Stand-in for the database's namespace server: the classes and resources loaded into each
 * schema, and a class loader per schema over them.
 */
package oracle.aurora.namespace.server;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

class Schemas
{
  private final Map<String, Map<String, byte[]>> files = new HashMap<String, Map<String, byte[]>>();
  private final Map<String, ClassLoader> loaders = new HashMap<String, ClassLoader>();

  /** Keeps a file (a class as pkg/Name.class, or a resource) in the schema. */
  synchronized void put(String schema, String fileName, byte[] bits)
  {
    files.computeIfAbsent(schema, s -> new HashMap<String, byte[]>()).put(fileName, bits);
    loaders.remove(schema);
  }

  /** Drops a file from the schema; false when it held none. */
  synchronized boolean remove(String schema, String fileName)
  {
    Map<String, byte[]> own = files.get(schema);
    if (own == null || own.remove(fileName) == null)
      return false;
    loaders.remove(schema);
    return true;
  }

  synchronized Class<?> loadClass(String schema, String className) throws ClassNotFoundException
  {
    return Class.forName(className, true, loader(schema));
  }

  /** The schema's class loader: its own classes first, then the server's. */
  synchronized ClassLoader loader(String schema)
  {
    ClassLoader loader = loaders.get(schema);
    if (loader == null) {
      final Map<String, byte[]> own = files.getOrDefault(schema, new HashMap<String, byte[]>());
      loader = new ClassLoader(Schemas.class.getClassLoader()) {
        /** The schema's own classes come first, then the server's. */
        protected synchronized Class<?> loadClass(String name, boolean resolve)
          throws ClassNotFoundException
        {
          byte[] bits = own.get(name.replace('.', '/') + ".class");
          if (bits == null)
            return super.loadClass(name, resolve);
          Class<?> c = findLoadedClass(name);
          return c != null ? c : defineClass(name, bits, 0, bits.length);
        }

        public InputStream getResourceAsStream(String name)
        {
          byte[] bits = own.get(name);
          return bits != null ? new ByteArrayInputStream(bits) : super.getResourceAsStream(name);
        }
      };
      loaders.put(schema, loader);
    }
    return loader;
  }
}
