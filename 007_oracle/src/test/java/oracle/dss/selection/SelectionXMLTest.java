/*
 * Tests that selections, their steps and OLAP QDRs survive saving and restoring. A selection with
 * member and top-bottom steps is written to an XML string and read back. State is captured against
 * a base set by setBaseState and applied to a selection built from identical steps. Copies and
 * clones of a member sort step must not share their members with the source.
 */
package oracle.dss.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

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
    // This string is the reference for both the restore and the final check that re-serialising
    // gives identical text.
    String xml = sel.getXMLAsString();

    Selection restored = new Selection();
    assertTrue(restored.setXMLAsString(xml));
    assertEquals(2, restored.getStepCount());
    assertTrue(restored.getStep(0) instanceof MemberStep);
    assertTrue(restored.getStep(1) instanceof TopBottomStep);
    assertEquals("Standard", restored.getHierarchy());
    assertEquals(sel, restored);
    // An identical string shows that restoring and saving again loses or reorders nothing.
    assertEquals(xml, restored.getXMLAsString());
  }

  @Test
  public void malformedXmlIsRefused() throws Exception
  {
    Selection sel = new Selection("Product");
    // The parser reports errors on System.err, so output is sent to a discarded buffer and the
    // finally block restores the old stream even if the assertion fails.
    java.io.PrintStream err = System.err;
    System.setErr(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
    try
    {
      // The XML stops after opening Steps, so setXMLAsString must return false instead of
      // throwing.
      assertEquals(false, sel.setXMLAsString("<Selection><Steps>"));
    }
    finally
    {
      System.setErr(err);
    }
    // The refused parse must leave the selection with no steps added.
    assertEquals(0, sel.getStepCount());
  }

  @Test
  public void qdrKeepsALevelWithoutHierarchyAndItsTarget() throws Exception
  {
    OlapQDR qdr = new OlapQDR();
    // The member has a level "L2" but a null hierarchy, which the pair copy below must keep as it
    // is.
    qdr.addDimMemberPair("Geo", new OlapQDRMember("US", null, "L2"));
    qdr.setTarget(new OlapQDRMember("Sales"));

    OlapQDR pairs = new OlapQDR();
    // Copying the pairs into a new QDR must not fill in a hierarchy or drop the level.
    pairs.setDimMemberPairs(qdr.getDimMemberPairs());
    OlapQDRMember geo = (OlapQDRMember)pairs.getDimMember("Geo");
    assertNull(geo.getHierarchy());
    assertEquals("L2", geo.getLevel());

    XMLObjectWriter writer = new XMLObjectWriter();
    writer.writeObjectNode((ContainerNode)qdr.getXML(null));
    OlapQDR restored = new OlapQDR();
    // Only the XML read back from the writer is used, so the target checked below has come through
    // serialisation.
    restored.setXML(null, new XMLObjectReader(writer.toString()).readContainerNode());
    assertEquals("Sales", restored.getTarget().getData());
  }

  /**
   * Adds the given steps and then calls setBaseState, so a later getState records only changes
   * made after this point. The restoring side is built the same way, so the state applies to a
   * matching base.
   */
  private static Selection baseSelection(Step... steps)
  {
    Selection sel = new Selection("Product");
    for (Step step : steps)
      sel.addStep(step);
    sel.setBaseState();
    return sel;
  }

  @Test
  public void stateKeepsRemovedStepsAndMatchCase() throws Exception
  {
    Vector members = new Vector();
    members.addElement("TV");
    Selection sel = baseSelection(new MemberStep("Product", members), new MemberStep("Product", members));
    // Both identical member steps are removed, so the state must record two removals and not merge
    // them into one.
    sel.removeAllSteps();
    Selection restored = baseSelection(new MemberStep("Product", members), new MemberStep("Product", members));
    restored.setState(sel.getState(null));
    assertEquals(0, restored.getStepCount());

    sel = baseSelection(new MatchStep("Product", 0, "TV"));
    ((MatchStep)sel.getStep(0)).setMatchCase(true);
    restored = baseSelection(new MatchStep("Product", 0, "TV"));
    restored.setState(sel.getState(null));
    assertTrue(((MatchStep)restored.getStep(0)).getMatchCase());
  }

  @Test
  public void stateRestoresAddedMemberStepClearedQdrAndUpDrillParent() throws Exception
  {
    Vector members = new Vector();
    members.addElement("TV");
    Selection sel = baseSelection();
    sel.addStep(new MemberStep("Product", members));
    Selection restored = baseSelection();
    restored.setState(sel.getState(null));
    assertEquals(members, ((MemberStep)restored.getStep(0)).getMembers());

    OlapQDR qdr = new OlapQDR();
    qdr.addDimMemberPair("Geo", new OlapQDRMember("US"));
    MemberStep step = new MemberStep("Product", members);
    step.setQDR(qdr);
    sel = baseSelection(step);
    // The QDR is cleared only after the base, while the restored side is built from a clone that
    // still has it, so the state must carry the clearing.
    sel.getStep(0).setQDR(null);
    restored = baseSelection((Step)step.clone());
    restored.setState(sel.getState(null));
    assertNull(restored.getStep(0).getQDR());

    DrillStep drill = new DrillStep("Product");
    drill.setDrillUpTargets(members);
    drill.setDrillUpParents(new Vector(java.util.List.of("All")));
    DrillStep back = new DrillStep("Product");
    // The drill step's own state must carry both the drill-up targets and the parents.
    back.setState(drill.getState(null, null), null, null, null);
    assertEquals(members, back.getDrillUpTargets());
    assertEquals("All", back.getDrillUpParents().elementAt(0));
  }

  @Test
  public void copiedMemberSortStepOwnsItsMembers() throws Exception
  {
    Vector members = new Vector();
    members.addElement("TV");
    MemberSortStep step = new MemberSortStep("Product", new MemberStep("Product", members), MemberSortStep.FIRST, null);
    // Changing the action on the source's members step is what the copy and clone must also leave
    // untouched.
    step.getMembersToMove().setAction(Step.ADD);
    MemberSortStep copy = new MemberSortStep();
    copy.copyFrom(step);
    MemberSortStep clone = (MemberSortStep)step.clone();
    copy.getMembersToMove().addMember("Radio");
    clone.getMembersToMove().addMember("Radio");
    // Adding "Radio" to both the copy and the clone leaves the source with its single member "TV",
    // so neither shares the members step.
    assertEquals(1, step.getMembersToMove().getMembers().size());
    assertEquals(Step.ADD, step.getMembersToMove().getAction());
  }
}
