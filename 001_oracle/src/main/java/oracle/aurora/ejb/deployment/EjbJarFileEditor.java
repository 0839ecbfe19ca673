package oracle.aurora.ejb.deployment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.parser.DescriptorDumper;

/**
 * Reads the classes of an EJB jar for the deployment tools and adds deployment descriptors to
 * it. Without a jar only the system classes are found. Descriptors are stored as text in the
 * descriptor format, under the given entry name, and marked as enterprise beans in the
 * manifest; save() rewrites the jar with them.
 */
class EjbJarFileEditor
{
  private File jar;
  private ClassLoader loader;
  /**
   * Maps entry names to descriptor text as UTF-8 bytes until save(); a second descriptor under the
   * same name replaces the first.
   */
  private Hashtable added = new Hashtable();

  EjbJarFileEditor()
  {
  }

  EjbJarFileEditor(File jar)
  {
    this.jar = jar;
  }

  ClassLoader classLoader()
  {
    // Made on first use and kept for later calls.
    if (loader == null)
      loader = new EjbJarFileClassLoader(this);
    return loader;
  }

  Class getClass(String className) throws ClassNotFoundException
  {
    return classLoader().loadClass(className);
  }

  /**
   * The bytes of a class stored in the jar.
   */
  InputStream classBits(String className) throws IOException
  {
    String entryName = className.replace('.', '/') + ".class";
    // With no jar, every class looked up here fails with FileNotFoundException.
    if (jar == null)
      throw new FileNotFoundException(entryName);
    JarFile jarFile = new JarFile(jar);
    try {
      ZipEntry entry = jarFile.getEntry(entryName);
      if (entry == null)
        throw new FileNotFoundException(entryName + " in " + jar);
      // The bytes are read in full before finally closes the jar, so the returned stream stays
      // readable.
      return new ByteArrayInputStream(jarFile.getInputStream(entry).readAllBytes());
    } finally {
      jarFile.close();
    }
  }

  void addDeploymentDescriptor(String entryName, DeploymentDescriptor descriptor)
    throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintWriter out = new PrintWriter(new OutputStreamWriter(bytes, "UTF-8"));
    DescriptorDumper.dumpDescriptor(out, descriptor);
    // Closing flushes the writer, so all the text is in bytes before they are stored.
    out.close();
    added.put(entryName, bytes.toByteArray());
  }

  /**
   * Writes the jar again: its old entries (but those replaced) and the added descriptors. A jar
   * that does not exist yet is created.
   */
  void save() throws IOException
  {
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
    Hashtable old = new Hashtable();
    if (jar.exists()) {
      JarFile jarFile = new JarFile(jar);
      try {
        // The old manifest is kept, so its other sections survive the rewrite.
        if (jarFile.getManifest() != null)
          manifest = new Manifest(new ByteArrayInputStream(
              jarFile.getInputStream(jarFile.getEntry(JarFile.MANIFEST_NAME)).readAllBytes()));
        for (Enumeration e = jarFile.entries(); e.hasMoreElements();) {
          ZipEntry entry = (ZipEntry) e.nextElement();
          // Directories, the manifest and entries about to be replaced are skipped;
          // JarOutputStream writes the manifest, and replaced entries come from added.
          if (!entry.isDirectory() && !entry.getName().equals(JarFile.MANIFEST_NAME)
              && !added.containsKey(entry.getName()))
            old.put(entry.getName(), jarFile.getInputStream(entry).readAllBytes());
        }
      } finally {
        jarFile.close();
      }
    }
    for (Enumeration e = added.keys(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      // Drops any old manifest section for the entry before addEjbEntry describes it again.
      manifest.getEntries().remove(name);
      manifest.addEjbEntry(name, new ByteArrayInputStream((byte[]) added.get(name)));
    }
    // The old jar was read fully into memory above, because opening it for output truncates the
    // file.
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest);
    try {
      // Old entries go first, then the added ones; within each group the order follows the
      // Hashtable, not the original jar.
      write(out, old);
      write(out, added);
    } finally {
      out.close();
    }
  }

  private static void write(JarOutputStream out, Hashtable entries) throws IOException
  {
    for (Enumeration e = entries.keys(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      out.putNextEntry(new ZipEntry(name));
      out.write((byte[]) entries.get(name));
      out.closeEntry();
    }
  }
}
