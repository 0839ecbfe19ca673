/*
 * Each save takes an id from a fresh temporary file name and writes the bytes to the file named
 * for that id. Each read first checks that the file exists, so a missing id fails, while an empty
 * file gives empty state. reservePassivationId writes an empty state file at once, and
 * passivateRootAM with that id later overwrites it. Files go only through the remove methods, or
 * through activateRootAM with remove set.
 */
package oracle.jbo.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.jbo.JboSerializationException;
import oracle.jbo.common.PropertyMetadata;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Keeps passivated application module state and commit-list snapshots in files of the
 * directory named by jbo.tmpdir (the system temporary directory by default): BC4J_<id>.state and
 * BC4J_<id>.txn.
 */
public class FileSerializer extends Serializer
{
  public FileSerializer(ApplicationModuleImpl am)
  {
    super(am);
  }

  private static File dir()
  {
    String d = PropertyMetadata.TEMPORARY_FILES_HOME.getProperty();
    // An unset or empty property falls back to java.io.tmpdir.
    if (d == null || d.length() == 0)
      d = System.getProperty("java.io.tmpdir");
    return new File(d);
  }

  private static File file(int id, String ext)
  {
    return new File(dir(), "BC4J_" + id + ext);
  }

  private static synchronized int newId(String ext)
  {
    try
    {
      // createTempFile names the file "BC4J" plus a random part plus ext, and only that name is
      // kept. For "BC4J12345.txn", substring(4, 9) gives "12345". Its hashCode is taken modulo
      // 1000000000 before Math.abs, so the id lies in 0..999999999.
      File f = File.createTempFile("BC4J", ext, dir());
      String n = f.getName();
      f.delete();
      // the random part of the name, made a positive id
      return Math.abs(n.substring(4, n.length() - ext.length()).hashCode() % 1000000000);
    }
    catch (IOException e)
    {
      throw new JboSerializationException(true, -1, "File", e);
    }
  }

  private static void write(File f, byte[] bytes, int id)
  {
    try
    {
      Files.write(f.toPath(), bytes);
    }
    catch (IOException e)
    {
      throw new JboSerializationException(true, id, "File", e);
    }
  }

  private static byte[] read(File f, int id)
  {
    try
    {
      return Files.readAllBytes(f.toPath());
    }
    catch (IOException e)
    {
      throw new JboSerializationException(false, id, "File", e);
    }
  }

  int snapCommittedEOs()
  {
    XMLDocument doc = new XMLDocument();
    passivateCommitList(doc);
    int id = newId(".txn");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      // When the commit list gives no root element, the snapshot file is left empty.
      // replayCommittedEOs skips an empty file.
      if (doc.getDocumentElement() != null)
        doc.print(bytes);
    }
    catch (Exception e)
    {
      throw new JboSerializationException(true, id, "File", e);
    }
    write(file(id, ".txn"), bytes.toByteArray(), id);
    return id;
  }

  void replayCommittedEOs(int snapId)
  {
    File f = file(snapId, ".txn");
    if (!f.exists())
      throw new JboSerializationException(false, snapId, "File", null);
    byte[] bytes = read(f, snapId);
    if (bytes.length == 0)
      return;
    try
    {
      DOMParser parser = new DOMParser();
      parser.parse(new ByteArrayInputStream(bytes));
      activateCommitList(parser.getDocument());
    }
    catch (Exception e)
    {
      throw new JboSerializationException(false, snapId, "File", e);
    }
  }

  void removeCommittedEOs(int snapId)
  {
    file(snapId, ".txn").delete();
  }

  int reservePassivationId()
  {
    int id = newId(".state");
    write(file(id, ".state"), new byte[0], id);
    return id;
  }

  int passivateRootAM(byte[] state)
  {
    return passivateRootAM(-1, state);
  }

  int passivateRootAM(int id, byte[] state)
  {
    if (id < 0)
      id = newId(".state");
    // A null state is saved as an empty file, and activateRootAM reads that back as a zero-length
    // array.
    write(file(id, ".state"), (state == null) ? new byte[0] : state, id);
    return id;
  }

  byte[] activateRootAM(int id, boolean remove)
  {
    File f = file(id, ".state");
    if (!f.exists())
      throw new JboSerializationException(false, id, "File", null);
    byte[] state = read(f, id);
    if (remove)
      f.delete();
    return state;
  }

  void removeRootAM(int id)
  {
    file(id, ".state").delete();
  }
}
