package oracle.dss.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;

import org.junit.Test;

public class SelectionXMLTest
{
  @Test
  public void selectionWithStepsSurvivesXmlSaveAndRestore() throws Exception
  {
    Selection sel = new Selection("Product");
    sel.setHierarchy("Standard");
    Vector members = new Vector();
    members.addElement("TV");
    members.addElement("Radio");
    sel.addStep(new MemberStep("Product", members));
    sel.addStep(new TopBottomStep("Product", "Sales", 0, Integer.valueOf(3), false));
    String xml = sel.getXMLAsString();

    Selection restored = new Selection();
    assertTrue(restored.setXMLAsString(xml));
    assertEquals(2, restored.getStepCount());
    assertTrue(restored.getStep(0) instanceof MemberStep);
    assertTrue(restored.getStep(1) instanceof TopBottomStep);
    assertEquals("Standard", restored.getHierarchy());
    assertEquals(sel, restored);
    assertEquals(xml, restored.getXMLAsString());
  }

  @Test
  public void malformedXmlIsRefused() throws Exception
  {
    Selection sel = new Selection("Product");
    java.io.PrintStream err = System.err;
    System.setErr(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
    try
    {
      assertEquals(false, sel.setXMLAsString("<Selection><Steps>"));
    }
    finally
    {
      System.setErr(err);
    }
    assertEquals(0, sel.getStepCount());
  }
}
