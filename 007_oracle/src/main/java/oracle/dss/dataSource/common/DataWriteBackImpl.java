/*
 * Records written cell values as QDRoverride entries, one per cell QDR, built from the query's
 * measure dimension and the cube cursor's row and column. Each write is stored as an {old, new}
 * pair; undo replays a group of pairs backwards onto the redo stack, and redo replays it forwards.
 * Group editing gathers pairs until endGroupEdit pushes them as one undo step. Submitting passes
 * the list to the worker only when the worker is a WritebackWorker; on success it clears the list
 * and both stacks.
 */
package oracle.dss.dataSource.common;

import com.sun.java.util.collections.ArrayList;

import java.util.Stack;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.util.QDR;

/**
 * Holds the cell values a user writes into a cube cursor until they are
 * submitted to the query's writeback worker. Each edit (or group of
 * edits) can be undone and redone; with auto-submit on, each edit is
 * submitted at once.
 */
public class DataWriteBackImpl implements java.io.Serializable
{
  private transient CubeCursor m_cursor;
  private transient Query m_worker;
  /**
   * Holds at most one override per cell, because setValue removes the earlier entry for the same
   * QDR before adding the new one.
   */
  private ArrayList m_overrides = new ArrayList();
  /**
   * Each entry is an Object[][] of {previous override or null, new override} pairs, in the order
   * they were made.
   */
  private Stack m_undo = new Stack();
  private Stack m_redo = new Stack();
  /**
   * Non-null only between startGroupEdit and endGroupEdit. While it is set, pairs gather here
   * instead of on the undo stack, and auto-submit waits.
   */
  private java.util.Vector m_group = null;
  private boolean m_autoSubmit = false;

  public DataWriteBackImpl(CubeCursor cursor)
  {
    m_cursor = cursor;
  }

  public void setWritebackWorker(Query worker)
  {
    m_worker = worker;
  }

  private QDR _cellQDR(int row, int col)
  {
    try {
      QDR qdr = new QDR(m_cursor.getQuery().getMeasureDim().getUniqueID());
      // The QDR starts from the measure dimension's unique ID, and the cursor fills in the members
      // for the row and column.
      return m_cursor.getValueQDREX(qdr, row, col);
    }
    catch (Exception e) {
      // Any exception while building the QDR gives null, which makes setValue refuse the write and
      // getValue report no override.
      return null;
    }
  }

  private QDRoverride _find(QDR qdr)
  {
    for (int i = 0; qdr != null && i < m_overrides.size(); i++) {
      QDRoverride o = (QDRoverride)m_overrides.get(i);
      if (o.equals(qdr))
        return o;
    }
    return null;
  }

  /** @return the value written for the cell, or null if none */
  public Object getValue(int page, int row, int col, String type)
  {
    // An empty list returns before any QDR is built.
    if (m_overrides.size() == 0)
      return null;
    QDRoverride o = _find(_cellQDR(row, col));
    return o == null ? null : o.getData();
  }

  public boolean setValue(Object data, int row, int col, String type)
  {
    QDR qdr = _cellQDR(row, col);
    if (qdr == null)
      return false;
    QDRoverride old = _find(qdr);
    QDRoverride now = new QDRoverride(qdr, data);
    if (old != null)
      m_overrides.remove(old);
    m_overrides.add(now);
    // For example, writing 5 to a fresh cell records {null, o5}, and writing 7 next records {o5,
    // o7}; undoing the second removes o7 and puts o5 back.
    Object[] edit = {old, now};
    if (m_group != null)
      m_group.addElement(edit);
    else {
      m_undo.push(new Object[][] {edit});
      // A new step outside a group discards redo, so redo cannot reapply edits on top of a
      // different history.
      m_redo.clear();
    }
    // Inside a group, auto-submit waits for endGroupEdit; otherwise the result of setValue is the
    // result of submitChanges.
    if (m_autoSubmit && m_group == null)
      return submitChanges();
    return true;
  }

  public ArrayList getQDRoverrideCollection()
  {
    return m_overrides;
  }

  public void startGroupEdit()
  {
    m_group = new java.util.Vector();
  }

  public void endGroupEdit()
  {
    if (m_group == null)
      return;
    // An empty group pushes nothing, so undo never pops an empty step; the group still ends and
    // auto-submit still runs.
    if (!m_group.isEmpty()) {
      Object[][] edits = new Object[m_group.size()][];
      m_group.copyInto(edits);
      m_undo.push(edits);
      m_redo.clear();
    }
    m_group = null;
    if (m_autoSubmit)
      submitChanges();
  }

  private void _apply(Object[][] edits, boolean undo)
  {
    for (int k = 0; k < edits.length; k++) {
      // Undo walks the pairs backwards with their roles swapped. For example, group pairs A {null,
      // x1} and B {x1, x2} on one cell undo as B (remove x2, add x1) and then A (remove x1),
      // leaving no override.
      int i = undo ? edits.length - 1 - k : k;
      QDRoverride from = (QDRoverride)edits[i][undo ? 1 : 0];
      QDRoverride to = (QDRoverride)edits[i][undo ? 0 : 1];
      if (from != null)
        m_overrides.remove(from);
      if (to != null)
        m_overrides.add(to);
    }
  }

  public boolean undoEdit()
  {
    if (m_undo.isEmpty())
      return false;
    Object[][] edits = (Object[][])m_undo.pop();
    _apply(edits, true);
    // The undone group goes onto the redo stack so redoEdit can replay it forwards.
    m_redo.push(edits);
    return true;
  }

  public boolean redoEdit()
  {
    if (m_redo.isEmpty())
      return false;
    Object[][] edits = (Object[][])m_redo.pop();
    _apply(edits, false);
    m_undo.push(edits);
    return true;
  }

  /** Hands the written values to the writeback worker, then forgets them. */
  public boolean submitChanges()
  {
    // A null worker, or one that is not a WritebackWorker, gives false and keeps all overrides.
    if (!(m_worker instanceof WritebackWorker))
      return false;
    try {
      if (!((WritebackWorker)m_worker).submit(m_overrides))
        return false;
    }
    catch (QueryException e) {
      // A failed submit is reported to the worker's error handler, and the overrides stay for
      // another attempt.
      m_worker.getErrorHandler().error(e, getClass().getName(), "submitChanges");
      return false;
    }
    // After a successful submit the history is cleared, so undo cannot reach values that have
    // already been submitted.
    return dropChanges();
  }

  public boolean dropChanges()
  {
    // A new list is assigned rather than the old one emptied, so a list already returned by
    // getQDRoverrideCollection or passed to the worker keeps its contents.
    m_overrides = new ArrayList();
    m_undo.clear();
    m_redo.clear();
    return true;
  }

  public boolean isAutoSubmit()
  {
    return m_autoSubmit;
  }

  public void setAutoSubmit(boolean autoSubmit)
  {
    m_autoSubmit = autoSubmit;
  }
}
