/*
 * Loads the classes needed while parsing descriptors. It prefers system classes; otherwise it
 * defines a class from the bytes the editor returns for the name, and caches classes defined this
 * way.
 */
package oracle.aurora.ejb.deployment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

class EjbJarFileClassLoader extends ClassLoader
{

 EjbJarFileEditor editor;
 Hashtable cache = new Hashtable();

 protected EjbJarFileClassLoader( EjbJarFileEditor ed)
 {
    editor = ed;
 }

 
 /**
  * Resources are looked up only through the system class loader, never in the jar.
  */
 public URL getResource(String name)
 {
   return getSystemResource(name);
 }

 public InputStream getResourceAsStream(String name)
 {
   return getSystemResourceAsStream(name);
 }

 byte[] getStreamBytes (InputStream is)
                           throws IOException
 {
   // Read all bytes from the stream.
   ByteArrayOutputStream bos;
   // available() only sizes the initial buffer; the loop reads until end of stream.
   bos = new ByteArrayOutputStream(is.available());
   int size;
   byte[] buffer = new byte[4000];
   while ((size = is.read(buffer)) != -1)
    bos.write(buffer, 0, size);

   return bos.toByteArray();
 }

 protected Class loadClass (String name, boolean resolve)
                          throws ClassNotFoundException
 {
   byte[] bits = null;

   // The cache holds only classes defined from the jar; system classes are looked up again on
   // every call.
   Class c = (Class) cache.get(name);
   if (c != null)
     return c;
   
   try {
       c = findSystemClass(name);
       return c;
   } catch (ClassNotFoundException e) {
     } // ok to ignore.

     // Looks for the class inside the jar file.
     try {
       InputStream is = editor.classBits(name);
       bits = getStreamBytes(is);
   } catch (IOException e) {
       // Only an IOException here becomes a ClassNotFoundException.
       throw new ClassNotFoundException(name);
     }

     c = defineClass( bits, 0, bits.length);
     cache.put(name, c);
     if (resolve)
       resolveClass(c);

     return c;
 }
}
