/*
 * Holds a snapshot of a query's selections, measures and layout tree, cloned when it is built so
 * that later edits of the query's own objects leave it as it was. QueryEdit keeps one of these as
 * the state before a change and one as the state after. getXML writes the state to an XML node,
 * and setXML reads such a node back. clone gives a copy with its own selection list and tree.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;

import oracle.dss.selection.Selection;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseNode;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A snapshot of a query: copies of its selections, its measures and its
 * layout.
 */
public class QueryState implements java.io.Serializable, Cloneable
{
  private SelectionList m_selections = null;
  private String[] m_measures = null;
  private DimTree m_dimTree = null;
  /**
   * Defaults to true, so selections are written unless a caller turns this off.
   */
  private boolean m_selectionsInXML = true;

  public QueryState()
  {
  }

  public QueryState(SelectionList selections, String[] measures, DimTree dimTree, Query query)
    throws CloneException
  {
    try {
      m_selections = selections == null ? null : (SelectionList)selections.clone();
      m_measures = measures == null ? null : measures.clone();
      m_dimTree = dimTree == null ? null : (DimTree)dimTree.clone();
    }
    catch (Exception e) {
      // Any failure while cloning is rethrown as a CloneException that keeps the cause.
      throw new CloneException(e.getMessage(), e);
    }
  }

  public SelectionList getSelections()
  {
    return m_selections;
  }

  public String[] getMeasures()
  {
    return m_measures;
  }

  public void setMeasures(String[] measures)
  {
    m_measures = measures;
  }

  public DimTree getDimTree()
  {
    return m_dimTree;
  }

  /** Whether getXML writes the selections too. */
  public void setSelectionsInXML(boolean inXML)
  {
    m_selectionsInXML = inXML;
  }

  public Object getXML(XMLContext retCons)
  {
    ObjectNode root = new ObjectNode("QueryState");
    if (m_dimTree != null)
      root.addProperty("Layout", m_dimTree.toString(), false);
    if (m_measures != null) {
      StringBuffer sb = new StringBuffer();
      // Measures are joined with '*': {"A","B"} gives "A*B", and an empty array gives "".
      for (int i = 0; i < m_measures.length; i++) {
        if (i > 0)
          sb.append('*');
        sb.append(m_measures[i]);
      }
      root.addProperty("Measures", sb.toString(), false);
    }
    if (m_selectionsInXML && m_selections != null) {
      ContainerNode sels = new ContainerNode("Selections");
      for (int i = 0; i < m_selections.size(); i++)
        sels.addContainedObject((BaseNode)((Selection)m_selections.get(i)).getXML(retCons));
      root.addContainer(sels);
    }
    return root;
  }

  public void setXML(XMLContext context, ObjectNode root)
  {
    if (root == null)
      return;
    try {
      // A node with no Layout property leaves the tree null.
      m_dimTree = new DimTree();
      m_dimTree.setStateAsString(root.getPropertyValueAsString("Layout"));
    }
    catch (NoSuchPropertyException e) {
      m_dimTree = null;
    }
    try {
      String m = root.getPropertyValueAsString("Measures");
      // The '*' is escaped because split takes a regular expression: "A*B" gives {"A","B"}, and ""
      // gives an empty array, matching what getXML writes.
      m_measures = m.length() == 0 ? new String[0] : m.split("\\*");
    }
    catch (NoSuchPropertyException e) {
      m_measures = null;
    }
    // With no Selections container, the selections already held stay as they are.
    ContainerNode sels = root.getContainer("Selections");
    if (sels != null) {
      m_selections = new SelectionList();
      for (Enumeration e = sels.getContainedObject(); e.hasMoreElements(); ) {
        Selection sel = new Selection();
        sel.setXML(context, e.nextElement());
        m_selections.add(sel);
      }
    }
  }

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone copies fields shallowly, so the measures array is shared with the original.
    QueryState s = (QueryState)super.clone();
    s.m_selections = m_selections == null ? null : (SelectionList)m_selections.clone();
    s.m_dimTree = m_dimTree == null ? null : (DimTree)m_dimTree.clone();
    return s;
  }
}
