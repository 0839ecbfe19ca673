/*
 * Checks Manifest on one class entry. addEjbEntry stores SHA and MD5 digests of the bytes and
 * marks the entry as a bean, and a second entry with the same name is ignored. The written form
 * starts with the version line, holds the entry's name once, and parses back with the same
 * digests.
 */
package oracle.aurora.ejb.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.jar.Attributes;

import org.junit.Test;

public class ManifestTest
{
  private static final byte[] DATA = "class bytes".getBytes();

  private static String digest(String alg) throws Exception
  {
    return Base64.getEncoder().encodeToString(MessageDigest.getInstance(alg).digest(DATA));
  }

  @Test
  public void fileEntryCarriesBothDigestsAndIsWrittenOnce() throws Exception
  {
    Manifest m = new Manifest((String[])null);
    // The path is built with the platform separator, but the attributes are looked up with '/', so
    // the test expects the name to be normalized.
    m.addEjbEntry("a" + java.io.File.separator + "B.class", new ByteArrayInputStream(DATA));
    // a second entry under the same name is ignored
    m.addFileEntry("a/B.class", new ByteArrayInputStream("other".getBytes()));

    Attributes a = m.getAttributes("a/B.class");
    assertEquals("SHA MD5 ", a.getValue("Digest-Algorithms"));
    assertEquals(digest("SHA"), a.getValue("SHA-Digest"));
    assertEquals(digest("MD5"), a.getValue("MD5-Digest"));
    assertEquals("True", a.getValue("Enterprise-Bean"));
    // The entry name is the section key, not an attribute of the section.
    assertNull(a.getValue("Name"));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    m.write(out);
    String text = out.toString("UTF-8");
    assertTrue(text, text.startsWith("Manifest-Version: 1.0\r\n"));
    // The first and last "Name: " are at the same index only if the entry was written once.
    assertEquals(text.indexOf("Name: a/B.class"), text.lastIndexOf("Name: "));

    Manifest back = new Manifest(out.toByteArray());
    assertEquals(digest("MD5"), back.getAttributes("a/B.class").getValue("MD5-Digest"));
  }
}
