/*
 * Keeps the elements of a persistent collection in a tree of nodes ordered by position, and moves
 * leaves between memory and the collection's PersistManager store. Every node keeps the count of
 * elements under it, passivated ones included. Position calls (objectAt, insertObjectAt,
 * removeObjectAt) walk those counts down from the node they are called on, activating any
 * passivated child they pass through. Inserts split full nodes upward, creating a new root when
 * needed. passivate writes a node and replaces it in its parent with a PersistentMarker; activate
 * reads it back with the same byte layout, and both register and unregister nodes and elements in
 * the collection's active table.
 */
package oracle.jbo.pcoll;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;

/**
 * A node of the tree of a persistent collection. A leaf holds elements; an inner node holds
 * child nodes, or markers for children that are passivated. Every node counts the elements
 * under it, so an element is found by its position by walking down the counts. A leaf is
 * passivated by writing each element as a row of its own (keyed by its id and parent node id)
 * and the node as a row listing its children's ids; it is activated again from those rows.
 */
public class PCollNode implements PCollPersistable
{
  PCollection mColl;
  PCollNode mParent;
  boolean mIsLeaf;
  /**
   * In a leaf, PCollPersistable elements; in an inner node, PCollNode children or PersistentMarker
   * entries for passivated children.
   */
  Vector mElems = new Vector();
  long mNodeId;
  /**
   * Elements under this node, including those in passivated children, so positions resolve without
   * activating anything.
   */
  long mNumOfObjs = 0;
  /**
   * While above zero, passivate refuses this node.
   */
  int mLockCount = 0;
  PCollNode mPrevRUNode;
  PCollNode mNextRUNode;
  /**
   * How many entries of mElems are markers; an inner node can be passivated only when this equals
   * mElems.size().
   */
  int mNumPassivatedElems = 0;

  /**
   * The parent id read from the store, used when mParent is null (the root, or a node just
   * activated).
   */
  private long mParentId = 0;
  private boolean mHasBeenPersisted = false;

  PCollNode(PCollection coll, PCollNode parent, boolean isLeaf)
  {
    // Takes a fresh id from the collection; activation uses the private constructor to keep the
    // stored id instead.
    this(coll, parent, isLeaf, coll.getNextNodeId());
  }

  private PCollNode(PCollection coll, PCollNode parent, boolean isLeaf, long nodeId)
  {
    mColl = coll;
    mParent = parent;
    mIsLeaf = isLeaf;
    mNodeId = nodeId;
    // Every node, leaf or inner, is registered in the active table; a leaf is also counted toward
    // the active-leaf limit and marked recently used.
    mColl.addToActiveTab(this);
    if (mIsLeaf)
    {
      mColl.incrNumActiveLeafNodes();
      mColl.nodeRecentlyUsed(this);
    }
  }

  // ---- PCollPersistable ----

  public long getPersistentId()
  {
    return mNodeId;
  }

  public void setPersistentId(long id)
  {
    mNodeId = id;
  }

  public long getPCollParentId()
  {
    // A live parent's id wins, so a node moved by split reports its new parent without needing
    // setPCollParentId.
    return (mParent != null) ? mParent.mNodeId : mParentId;
  }

  public void setPCollParentId(long parentId)
  {
    mParentId = parentId;
  }

  public boolean canBePersisted()
  {
    return mLockCount == 0;
  }

  public boolean getHasBeenPersisted()
  {
    return mHasBeenPersisted;
  }

  public void setHasBeenPersisted(boolean persisted)
  {
    mHasBeenPersisted = persisted;
  }

  public boolean getPCollChanged()
  {
    return true;
  }

  public void setPCollChanged(boolean changed)
  {
  }

  // ---- positions ----

  private static long countOf(Object elem)
  {
    if (elem instanceof PCollNode)
      return ((PCollNode) elem).mNumOfObjs;
    // A marker carries its passivated subtree's count, so skipping past it needs no activation.
    if (elem instanceof PersistentMarker)
      return ((PersistentMarker) elem).mNumOfObjs;
    return 1;
  }

  private void addToCount(long delta)
  {
    // Walks from this node up to the root so every ancestor's count stays the sum of its
    // children's.
    for (PCollNode n = this; n != null; n = n.mParent)
      n.mNumOfObjs += delta;
  }

  /** The child (activated) that holds the position; pos[0] becomes the position within it. */
  private PCollNode childFor(long[] pos, boolean forInsert)
  {
    // Example: child counts [3, 5], pos 4 gives child 1 with pos 1. Inserting at pos 8 passes 3,
    // leaving 5, and the last child takes pos 5 <= 5, an append; a plain lookup of 8 finds no
    // child and throws.
    int n = mElems.size();
    for (int i = 0; i < n; i++)
    {
      long c = countOf(mElems.elementAt(i));
      if (pos[0] < c || (forInsert && i == n - 1 && pos[0] <= c))
        return activeChild(i);
      pos[0] -= c;
    }
    throw new ArrayIndexOutOfBoundsException((int) pos[0]);
  }

  private PCollNode activeChild(int i)
  {
    Object elem = mElems.elementAt(i);
    if (elem instanceof PersistentMarker)
    {
      // Activation replaces the marker in place, so the entry's index and this node's count stay
      // the same.
      PCollNode child = activate(mColl, ((PersistentMarker) elem).mId, this);
      mElems.setElementAt(child, i);
      mNumPassivatedElems--;
      return child;
    }
    return (PCollNode) elem;
  }

  private PCollNode leafFor(long[] pos, boolean forInsert)
  {
    PCollNode node = this;
    while (!node.mIsLeaf)
      node = node.childFor(pos, forInsert);
    // Only the leaf reached is marked recently used; inner nodes passed on the way are not.
    mColl.nodeRecentlyUsed(node);
    return node;
  }

  public void addObject(PCollPersistable obj)
  {
    // Appends after the last element under this node.
    insertObjectAt(obj, mNumOfObjs);
  }

  public PCollPersistable objectAt(long position)
  {
    long[] pos = { position };
    PCollNode leaf = leafFor(pos, false);
    return (PCollPersistable) leaf.mElems.elementAt((int) pos[0]);
  }

  public long idAt(long position)
  {
    return objectAt(position).getPersistentId();
  }

  public void setObjectAt(PCollPersistable obj, long position)
  {
    long[] pos = { position };
    PCollNode leaf = leafFor(pos, false);
    PCollPersistable old = (PCollPersistable) leaf.mElems.elementAt((int) pos[0]);
    // The replaced element leaves the active table, but its stored row is left in place.
    mColl.removeFromActiveTab(old.getPersistentId());
    leaf.mElems.setElementAt(obj, (int) pos[0]);
    obj.setPCollParentId(leaf.mNodeId);
    mColl.addToActiveTab(obj);
  }

  public void insertObjectAt(PCollPersistable obj, long position)
  {
    long[] pos = { position };
    // An empty inner node has no leaf to descend into, so a fresh leaf child is made first.
    if (!mIsLeaf && mElems.isEmpty())
      mElems.addElement(new PCollNode(mColl, this, true));
    // An empty leaf takes the element directly at pos 0, since leafFor is not consulted.
    PCollNode leaf = (mNumOfObjs == 0 && mIsLeaf) ? this : leafFor(pos, true);
    leaf.mElems.insertElementAt(obj, (int) pos[0]);
    obj.setPCollParentId(leaf.mNodeId);
    // Counts go up before the split check, so split divides counts that already include the new
    // element.
    leaf.addToCount(1);
    mColl.addToActiveTab(obj);
    if (leaf.mElems.size() > mColl.getNodeCapacity())
      leaf.split();
    // Done last, since split may have created new active leaves.
    mColl.checkActiveLeafLimit();
  }

  /** Moves the second half of this node's elements into a new sibling after it. */
  private void split()
  {
    PCollNode parent = mParent;
    // The root is splitting: a new inner root is made holding this node alone, with the same
    // count, so totals above stay right.
    if (parent == null)
    {
      parent = new PCollNode(mColl, null, false);
      parent.mElems.addElement(this);
      parent.mNumOfObjs = mNumOfObjs;
      mParent = parent;
      mColl.setRoot(parent);
    }
    PCollNode sib = new PCollNode(mColl, parent, mIsLeaf);
    // Example: capacity 4 and 5 elements gives half 2; this node keeps 2 and the sibling takes 3.
    int half = mElems.size() / 2;
    long moved = 0;
    while (mElems.size() > half)
    {
      Object e = mElems.remove(half);
      sib.mElems.addElement(e);
      moved += countOf(e);
      if (e instanceof PCollPersistable && mIsLeaf)
        ((PCollPersistable) e).setPCollParentId(sib.mNodeId);
      else if (e instanceof PCollNode)
        ((PCollNode) e).mParent = sib;
      else if (e instanceof PersistentMarker)
      {
        mNumPassivatedElems--;
        sib.mNumPassivatedElems++;
      }
    }
    // Only the two siblings' counts change; the parent's total is unchanged because both stay
    // under it.
    mNumOfObjs -= moved;
    sib.mNumOfObjs = moved;
    parent.mElems.insertElementAt(sib, parent.mElems.indexOf(this) + 1);
    // The parent gained an entry and may overflow in turn, so splits can cascade to a new root.
    if (parent.mElems.size() > mColl.getNodeCapacity())
      parent.split();
  }

  public void removeObjectAt(long position)
  {
    long[] pos = { position };
    PCollNode leaf = leafFor(pos, false);
    PCollPersistable old = (PCollPersistable) leaf.mElems.remove((int) pos[0]);
    mColl.removeFromActiveTab(old.getPersistentId());
    leaf.addToCount(-1);
    PersistManager pm = mColl.getPersistManager();
    if (pm != null && old.getHasBeenPersisted())
      pm.delete(old.getPersistentId(), mColl.getId());
    // an emptied node leaves its parent
    for (PCollNode n = leaf; n.mParent != null && n.mElems.isEmpty(); n = n.mParent)
    {
      n.mParent.mElems.removeElement(n);
      mColl.removeFromActiveTab(n.mNodeId);
      if (n.mIsLeaf)
      {
        mColl.dropFromRUChain(n);
        mColl.decrNumActiveLeafNodes();
      }
    }
  }

  /** The position of an element of this leaf in the whole collection. */
  public long indexOf(PCollPersistable obj)
  {
    int i = mElems.indexOf(obj);
    // Only elements held directly by this leaf are found; any other gives -1.
    if (i < 0)
      return -1L;
    // Adds, at each level, the counts of siblings before the node. Example: element 2 in a leaf
    // whose one earlier sibling holds 3 gives 5.
    long index = i;
    for (PCollNode n = this; n.mParent != null; n = n.mParent)
    {
      Vector sibs = n.mParent.mElems;
      for (int j = 0; j < sibs.size() && sibs.elementAt(j) != n; j++)
        index += countOf(sibs.elementAt(j));
    }
    return index;
  }

  public boolean isInTree(PCollPersistable obj)
  {
    for (int i = 0; i < mElems.size(); i++)
    {
      Object e = mElems.elementAt(i);
      // Searches activated children only; elements under markers are not found.
      if (e == obj || (e instanceof PCollNode && ((PCollNode) e).isInTree(obj)))
        return true;
    }
    return false;
  }

  public PCollNode getLeftSib(boolean activeOnly)
  {
    return sibling(-1);
  }

  public PCollNode getRightSib(boolean activeOnly)
  {
    return sibling(1);
  }

  private PCollNode sibling(int dir)
  {
    if (mParent == null)
      return null;
    int i = mParent.mElems.indexOf(this) + dir;
    if (i < 0 || i >= mParent.mElems.size())
      return null;
    Object e = mParent.mElems.elementAt(i);
    // A neighbour that is a marker gives null rather than being activated.
    return (e instanceof PCollNode) ? (PCollNode) e : null;
  }

  void addToActiveTabRecurse()
  {
    mColl.addToActiveTab(this);
    for (int i = 0; i < mElems.size(); i++)
    {
      Object e = mElems.elementAt(i);
      if (e instanceof PCollNode)
        ((PCollNode) e).addToActiveTabRecurse();
      else if (e instanceof PCollPersistable)
        mColl.addToActiveTab((PCollPersistable) e);
    }
  }

  // ---- passivation ----

  static void closeOutputStream(ObjectOutputStream out)
  {
    try
    {
      // Closing errors are swallowed here and in the three methods below, so cleanup in finally
      // blocks never replaces the first exception.
      if (out != null)
        out.close();
    }
    catch (IOException e)
    {
      // the bytes are already taken
    }
  }

  static void closeOutputStream(ByteArrayOutputStream out)
  {
    try
    {
      if (out != null)
        out.close();
    }
    catch (IOException e)
    {
      // nothing held
    }
  }

  static void closeInputStream(InputStream in)
  {
    try
    {
      if (in != null)
        in.close();
    }
    catch (IOException e)
    {
      // nothing more to read
    }
  }

  static void closeInputStream(ObjectInputStream in)
  {
    closeInputStream((InputStream) in);
  }

  private void write(PersistManager pm, PCollPersistable p, long parentId, PCollKeyInfo[] keys, byte[] bytes)
  {
    // The flag chooses between update and insert; once written, later writes are updates.
    if (p.getHasBeenPersisted())
      pm.update(p.getPersistentId(), parentId, mColl.getId(), keys, bytes);
    else
      pm.insert(p.getPersistentId(), parentId, mColl.getId(), keys, bytes);
    p.setHasBeenPersisted(true);
  }

  /**
   * Writes this node (and, for a leaf, its elements) out and replaces it in its parent by a
   * marker. Fails (false) while the node or an element is in use, or without a store.
   */
  boolean passivate()
  {
    PersistManager pm = mColl.getPersistManager();
    // A node with no parent may be passivated only when it is the collection's root.
    if (pm == null || mLockCount > 0 || mParent == null && mColl.getRoot() != this)
      return false;
    if (!mIsLeaf && mNumPassivatedElems < mElems.size())
      return false;
    // For a leaf, every element must allow persisting, or nothing is written at all.
    for (int i = 0; mIsLeaf && i < mElems.size(); i++)
    {
      if (!((PCollPersistable) mElems.elementAt(i)).canBePersisted())
        return false;
    }
    ByteArrayOutputStream bytes = null;
    PCollOutputStream out = null;
    try
    {
      long[] ids = new long[mElems.size()];
      long[] counts = new long[mElems.size()];
      for (int i = 0; i < ids.length; i++)
      {
        Object e = mElems.elementAt(i);
        counts[i] = countOf(e);
        if (e instanceof PersistentMarker)
        {
          ids[i] = ((PersistentMarker) e).mId;
          continue;
        }
        PCollPersistable p = (PCollPersistable) e;
        ids[i] = p.getPersistentId();
        // An element written before and unchanged keeps its stored row; only its id and count are
        // listed.
        if (p.getHasBeenPersisted() && !p.getPCollChanged())
          continue;
        mColl.getListener().beforePassivateElement(p);
        ByteArrayOutputStream eb = new ByteArrayOutputStream();
        // Each element gets its own stream so it can leave its lookup keys with setKeyArr, stored
        // beside its bytes.
        PCollOutputStream eo = new PCollOutputStream(eb);
        eo.writeObject(p);
        eo.flush();
        write(pm, p, mNodeId, eo.getKeyArr(), eb.toByteArray());
        closeOutputStream(eo);
        p.setPCollChanged(false);
      }
      bytes = new ByteArrayOutputStream();
      out = new PCollOutputStream(bytes);
      // Row layout: leaf flag, ids, counts; activate reads exactly this order.
      out.writeBoolean(mIsLeaf);
      out.writeObject(ids);
      out.writeObject(counts);
      out.flush();
      write(pm, this, getPCollParentId(), null, bytes.toByteArray());
    }
    catch (IOException e)
    {
      PCollException.throwException(CSMessageBundle.class, "28020",
                                    new Object[] { mColl.getName(), new Long(mNodeId) }, e);
    }
    finally
    {
      closeOutputStream(out);
      closeOutputStream(bytes);
    }
    // Active-table removal happens only after a successful write, so a failed write leaves the
    // node registered.
    for (int i = 0; mIsLeaf && i < mElems.size(); i++)
      mColl.removeFromActiveTab(((PCollPersistable) mElems.elementAt(i)).getPersistentId());
    mColl.removeFromActiveTab(mNodeId);
    if (mIsLeaf)
    {
      mColl.dropFromRUChain(this);
      mColl.decrNumActiveLeafNodes();
    }
    if (mParent != null)
    {
      int i = mParent.mElems.indexOf(this);
      // The marker keeps the subtree's count so ancestors' counts and position walks stay valid.
      mParent.mElems.setElementAt(new PersistentMarker(mNodeId, mNumOfObjs), i);
      mParent.mNumPassivatedElems++;
    }
    return true;
  }

  /** Passivates this node and everything under it; false when some part could not be. */
  boolean passivateBranch()
  {
    boolean all = true;
    // Children go first because an inner node passivates only when all its entries are markers.
    // Each child replaces itself in place, so indexes stay valid, and after a failure the loop
    // continues with the remaining children.
    for (int i = 0; !mIsLeaf && i < mElems.size(); i++)
    {
      Object e = mElems.elementAt(i);
      if (e instanceof PCollNode)
        all &= ((PCollNode) e).passivateBranch();
    }
    return all && passivate();
  }

  /**
   * Reads the node of the id back (under the parent given, or as a root).
   */
  private static PCollNode activate(PCollection coll, long nodeId, PCollNode parent)
  {
    PersistManager pm = coll.getPersistManager();
    long[] parentId = { 0L };
    // row[1] holds the node's bytes; a missing row or missing bytes yields null.
    Object[] row = (pm == null) ? null : pm.retrieve(nodeId, coll.getId(), false, parentId);
    if (row == null || row[1] == null)
      return null;
    InputStream in = (InputStream) row[1];
    ObjectInputStream ois = null;
    try
    {
      ois = new ObjectInputStream(in);
      boolean isLeaf = ois.readBoolean();
      long[] ids = (long[]) ois.readObject();
      long[] counts = (long[]) ois.readObject();
      // The private constructor reuses the stored id and registers the node as active.
      PCollNode node = new PCollNode(coll, parent, isLeaf, nodeId);
      node.mHasBeenPersisted = true;
      node.mParentId = parentId[0];
      for (int i = 0; i < ids.length; i++)
      {
        if (isLeaf)
        {
          PCollPersistable p = activateElement(coll, ids[i]);
          p.setPCollParentId(nodeId);
          node.mElems.addElement(p);
          coll.addToActiveTab(p);
          // The listener is told only after the element has its parent id and is in the active
          // table.
          coll.getListener().afterActivateElement(p);
        }
        else
        {
          node.mElems.addElement(new PersistentMarker(ids[i], counts[i]));
          node.mNumPassivatedElems++;
        }
        // The node's count is rebuilt from the stored counts, not from the elements read.
        node.mNumOfObjs += counts[i];
      }
      // Activating a leaf may push the collection over its active-leaf limit.
      coll.checkActiveLeafLimit();
      return node;
    }
    catch (Exception e)
    {
      PCollException.throwException(CSMessageBundle.class, "28021",
                                    new Object[] { coll.getName(), new Long(nodeId) }, e);
      return null;
    }
    finally
    {
      closeInputStream(ois);
      closeInputStream(in);
    }
  }

  private static PCollPersistable activateElement(PCollection coll, long id) throws IOException, ClassNotFoundException
  {
    long[] parentId = { 0L };
    Object[] row = coll.getPersistManager().retrieve(id, coll.getId(), false, parentId);
    InputStream in = (InputStream) row[1];
    // row[0] holds the keys written with the element; the stream passes them and the listener to
    // its deserialization.
    PCollInputStream pis = new PCollInputStream(in, coll.getListener(), (PCollKeyInfo[]) row[0]);
    try
    {
      PCollPersistable p = (PCollPersistable) pis.readObject();
      p.setHasBeenPersisted(true);
      // Id and written flag are set from the row after reading.
      p.setPersistentId(id);
      return p;
    }
    finally
    {
      closeInputStream(pis);
    }
  }

  /** Reads the root node of the id back (for PCollection.activate). */
  static PCollPersistable activateElemWithId(PCollection coll, long nodeId)
  {
    return activate(coll, nodeId, null);
  }

  /**
   * The element (or node) of the id: its parent nodes are activated from the store until it is
   * in memory.
   */
  static PCollPersistable activateObjWithId(PCollection coll, long id)
  {
    PCollPersistable p = coll.activeObjWithId(id);
    if (p != null)
      return p;
    PersistManager pm = coll.getPersistManager();
    long[] parentId = { 0L };
    // Only the parent id is needed here; a parent id of 0 means no parent row, so a root is not
    // reached this way.
    Object[] row = (pm == null) ? null : pm.retrieve(id, coll.getId(), true, parentId);
    if (row == null || parentId[0] == 0L)
      return null;
    // Recursion activates the whole chain of parents down from the nearest active ancestor.
    // Example: an element in passivated leaf L under active root R: L is found as a marker in R
    // and activated, which loads the element, so the last lookup below returns it.
    PCollNode parent = (PCollNode) activateObjWithId(coll, parentId[0]);
    if (parent == null)
      return null;
    for (int i = 0; i < parent.mElems.size(); i++)
    {
      Object e = parent.mElems.elementAt(i);
      if (e instanceof PersistentMarker && ((PersistentMarker) e).mId == id)
        return parent.activeChild(i);
    }
    return coll.activeObjWithId(id);
  }

  String getNodeInfo()
  {
    return (mIsLeaf ? "leaf" : "node") + " objs=" + mNumOfObjs + " elems=" + mElems.size()
           + " passivated=" + mNumPassivatedElems + " locks=" + mLockCount;
  }

  void printNode(PrintWriter out, int indent)
  {
    StringBuffer pad = new StringBuffer();
    for (int i = 0; i < indent; i++)
      pad.append("  ");
    out.println(pad + "Node " + mNodeId + ": " + getNodeInfo());
    for (int i = 0; i < mElems.size(); i++)
    {
      Object e = mElems.elementAt(i);
      if (e instanceof PCollNode)
        ((PCollNode) e).printNode(out, indent + 1);
      else if (e instanceof PersistentMarker)
        out.println(pad + "  [passivated " + ((PersistentMarker) e).mId + "]");
      else if (Diagnostic.isOn())
        out.println(pad + "  " + e);
    }
  }
}
