/*
 * Runs JboXMLUtil.main with a definition name and an output path, then reads the file back through
 * Java deserialization and checks the root element's Name and its three ViewAttribute children.
 */
package oracle.jbo.server.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import oracle.jbo.mom.xml.DefElementImpl;

import org.junit.Test;

public class JboXMLUtilTest
{
  /** The job: main finds the definition on the class path and serializes its element tree. */
  @Test
  public void mainSerializesDefinition() throws Exception
  {
    File out = File.createTempFile("DeptView", ".ser");
    // Only the unique temporary path is wanted, so the empty file is removed and main writes it.
    out.delete();
    JboXMLUtil.main(new String[] { "jbotest.DeptView", out.getPath() });
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(out));
    DefElementImpl root = (DefElementImpl) in.readObject();
    in.close();
    assertEquals("DeptView", root.readString("Name"));
    assertEquals(3, root.getChildrenList("ViewAttribute").size());
  }
}
