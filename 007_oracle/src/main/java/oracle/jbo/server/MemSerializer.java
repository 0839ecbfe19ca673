/*
 * The tables and the counter are static, so every MemSerializer in the process shares them.
 * Snapshots and states draw ids from one counter, which starts at 1.
 */
package oracle.jbo.server;

import java.util.Hashtable;

import oracle.jbo.JboSerializationException;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Keeps passivated application module state and commit-list snapshots in memory, in this
 * process, by id.
 */
public class MemSerializer extends Serializer
{
  private static final Hashtable sStates = new Hashtable();
  private static final Hashtable sSnapshots = new Hashtable();
  private static int sNextId = 1;

  public MemSerializer(ApplicationModuleImpl am)
  {
    super(am);
  }

  private static synchronized int nextId()
  {
    return sNextId++;
  }

  int snapCommittedEOs()
  {
    XMLDocument doc = new XMLDocument();
    passivateCommitList(doc);
    int id = nextId();
    sSnapshots.put(new Integer(id), doc);
    return id;
  }

  void replayCommittedEOs(int snapId)
  {
    XMLDocument doc = (XMLDocument) sSnapshots.get(new Integer(snapId));
    if (doc == null)
      throw new JboSerializationException(false, snapId, "Memory", null);
    // A snapshot whose commit list gave no root element is kept, but it replays as nothing.
    if (doc.getDocumentElement() != null)
      activateCommitList(doc);
  }

  void removeCommittedEOs(int snapId)
  {
    sSnapshots.remove(new Integer(snapId));
  }

  int reservePassivationId()
  {
    int id = nextId();
    sStates.put(new Integer(id), new byte[0]);
    return id;
  }

  int passivateRootAM(byte[] state)
  {
    return passivateRootAM(-1, state);
  }

  int passivateRootAM(int id, byte[] state)
  {
    if (id < 0)
      id = nextId();
    // The state is stored as a copy, so later changes to the caller's array do not alter it. A
    // null state is stored as an empty array.
    sStates.put(new Integer(id), (state == null) ? new byte[0] : state.clone());
    return id;
  }

  byte[] activateRootAM(int id, boolean remove)
  {
    // With remove set, the state is taken out as it is read, so a second activation of the same id
    // fails.
    byte[] state = (byte[]) (remove ? sStates.remove(new Integer(id)) : sStates.get(new Integer(id)));
    if (state == null)
      throw new JboSerializationException(false, id, "Memory", null);
    return state;
  }

  void removeRootAM(int id)
  {
    sStates.remove(new Integer(id));
  }
}
