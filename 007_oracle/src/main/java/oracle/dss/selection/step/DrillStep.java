package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Holds drill down and drill up targets for one dimension as parallel vectors. Index i in each
 * drill down vector (targets, parents, query parents, levels, QDRs) describes one drill, and the
 * same holds for the three drill up vectors. A drill in one direction cancels a matching drill in
 * the other instead of being stored.
 */
public class DrillStep extends Step implements DrillStepType
{
  public static final int DRILL_DOWN = 0;
  public static final int DRILL_UP = 1;

  private static String VIEW_CLASS_NAME = null;
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator."
      + "DrillStepEvaluator";

  // XML constants
  private static final String XML_NAME = "DrillStep";
  private static final String DRILL_DOWN_LIST_PROPERTY = "DrillDownTargets";
  private static final String DRILL_DOWN_LEVELS_PROPERTY = "DrillDownBlocks";
  private static final String DRILL_DOWN_QDR_LIST_PROPERTY = "DrillDownQDRs";
  private static final String DRILL_DOWN_QDR_PROPERTY = "DrillDownQDR";
  private static final String DRILL_UP_LIST_PROPERTY = "DrillUpTargets";
  private static final String DRILL_UP_LEVELS_PROPERTY = "DrillUpBlocks";
  private static final String DRILL_UP_PARENTS_PROPERTY = "DrillUpParents";
  private static final String TARGET_PROPERTY = "Target";
  private static final String PARENTS_LIST_PROPERTY = "TargetParents";
  private static final String LEVELS_PROPERTY = "Block";
  private static final String PARENTS_PROPERTY = "DrillUpParentsProp";
  private static final String PARENT_PROPERTY = "Parent";
  private static final String QUERY_PARENTS_LIST_PROPERTY = "QueryParents";
  private static final String QUERY_PARENT_PROPERTY = "QueryParent";

  protected Vector m_vDrillDownTargets; // of String - the drill down members
  protected Vector m_vTargetsParents; // of String - the parents of the drill
                                      // down members
  protected Vector m_vQueryParents; // of String - the query parent used for
                                    // drilling
  protected Vector m_vDrillDownLevels; // of Number - number of levels drilled
                                       // below drill down target
  protected Vector m_vDrillDownQDRs; // of QDR. Contains a spacial Qualified
                                     // Data Reference. This indicates, for
                                     // asymmetric drills, which slice of data
                                     // the dimension member is being drilled
                                     // on.

  protected Vector m_vDrillUpTargets; // of String - the drill up targets
  protected Vector m_vDrillUpParents; // of String - the parents for the drill up
                                      // targets
  protected Vector m_vDrillUpLevels; // of Number - number of levels above drill
                                     // up target

  private static final String STEP_STATE = "DS";
  private static final String DRILL_DOWN_STATE = "D";
  private static final String DRILL_UP_STATE = "U";
  private static final String ADDED_TARGETS_STATE = "A";
  private static final String REMOVED_TARGETS_STATE = "R";
  private static final String TARGET_STATE = "T";

  // Member state constants.
  protected static final String LIST_DELIMITER = "*";
  /**
   * In the state string, "*" separates the fields of one entry, "+" separates entries, "-*" starts
   * the drill up section, and "@" stands for a null field. Member names holding "*" or "+", or
   * equal to "@", do not survive a getState/setState round trip.
   */
  protected static final String STATE_LIST_DELIMITER = "+";
  protected static final String DOWN_UP_DELIMITER = "-*";
  protected static final String NULL_STATE = "@";


  public DrillStep()
  {
    super();

    m_vDrillDownTargets = new Vector();
    m_vTargetsParents = new Vector();
    m_vQueryParents = new Vector();
    m_vDrillDownLevels = new Vector();
    m_vDrillDownQDRs = new Vector();
    m_vDrillUpTargets = new Vector();
    m_vDrillUpParents = new Vector();
    m_vDrillUpLevels = new Vector();
  }


  /**
   * Creates a drill step for a dimension. <BR>
   * 
   * @param dimensionName
   *          the dimension name <BR>
   */
  public DrillStep(String dimensionName)
  {
    super(dimensionName);

    m_vDrillDownTargets = new Vector();
    m_vTargetsParents = new Vector();
    m_vQueryParents = new Vector();
    m_vDrillDownLevels = new Vector();
    m_vDrillDownQDRs = new Vector();
    m_vDrillUpTargets = new Vector();
    m_vDrillUpParents = new Vector();
    m_vDrillUpLevels = new Vector();
  }


  public DrillStep(String dimension, String hierarchy)
  {
    super(dimension);

    m_vDrillDownTargets = new Vector();
    m_vTargetsParents = new Vector();
    m_vQueryParents = new Vector();
    m_vDrillDownLevels = new Vector();
    m_vDrillDownQDRs = new Vector();
    m_vDrillUpTargets = new Vector();
    m_vDrillUpParents = new Vector();
    m_vDrillUpLevels = new Vector();

    setHierarchy(hierarchy);
  }


  /**
   * Levels and QDRs stay empty, so they are shorter than the targets given here.
   */
  public DrillStep(String dimensionName, String hierarchy, Vector drillDownTargets,
      Vector targetParents, Vector queryParents, Vector drillUpTargets)
  {
    super(dimensionName);

    m_vDrillDownTargets = new Vector();
    m_vTargetsParents = new Vector();
    m_vQueryParents = new Vector();
    m_vDrillDownLevels = new Vector();
    m_vDrillDownQDRs = new Vector();
    m_vDrillUpTargets = new Vector();
    m_vDrillUpParents = new Vector();
    m_vDrillUpLevels = new Vector();

    setHierarchy(hierarchy);
    setDrillDownTargets(drillDownTargets);
    setTargetsParents(targetParents);
    setQueryParents(queryParents);
    setDrillUpTargets(drillUpTargets);
  }


  /**
   * Any drillOp other than DRILL_DOWN or DRILL_UP leaves all lists empty without throwing.
   */
  public DrillStep(String dimensionName, String hierarchy, int drillOp, Vector members,
      Vector memberParents, Vector memberQueryParents) throws InvalidStepArgException
  {
    super(dimensionName);
    m_vDrillDownTargets = new Vector();
    m_vTargetsParents = new Vector();
    m_vQueryParents = new Vector();
    m_vDrillDownLevels = new Vector();
    m_vDrillDownQDRs = new Vector();
    m_vDrillUpTargets = new Vector();
    m_vDrillUpParents = new Vector();
    m_vDrillUpLevels = new Vector();
    setHierarchy(hierarchy);
    if (drillOp == DRILL_DOWN)
    {
      setDrillDownTargets(members);
      setTargetsParents(memberParents);
      setQueryParents(memberQueryParents);
    }
    else if (drillOp == DRILL_UP)
    {
      setDrillUpTargets(members);
    }
  }


  public String toString()
  {
    String ret = super.toString();
    String delimiter = new String(",");

    ret += ("\nDrill down targets: " + (Step.convertVectorToString(m_vDrillDownTargets, delimiter)));
    ret += ("\nTargets' parents: " + (Step.convertVectorToString(m_vTargetsParents, delimiter)));
    ret += ("\nTargets' query parents: " + (Step.convertVectorToString(m_vQueryParents, delimiter)));
    ret += ("\nDrill down levels: " + (Step.convertVectorToString(m_vDrillDownLevels, delimiter)));
    ret += ("\nDrill down QDRs: " + (Step.convertVectorToString(m_vDrillDownQDRs, delimiter)));
    ret += ("\nDrill up targets: " + (Step.convertVectorToString(m_vDrillUpTargets, delimiter)));
    ret += ("\nDrill up parents: " + (Step.convertVectorToString(m_vDrillUpParents, delimiter)));
    ret += ("\nDrill up levels: " + (Step.convertVectorToString(m_vDrillUpLevels, delimiter)));

    return (ret);
  }


  /**
   * Collects the IDs of the data members of the given measure dimension that
   * are held in the asymmetric drill QDRs. <BR>
   * 
   * @return a vector containing the IDs for measure dependencies <BR>
   */
  public Vector getMeasureDependencyIDs(String measDim)
  {
    // IDs follow QDR order and duplicates are kept, so the list lines up with what
    // setMeasureDependencyIDs consumes.
    Vector idList = new Vector();

    if (m_vDrillDownQDRs != null)
    {
      Enumeration qdrs = m_vDrillDownQDRs.elements();

      OlapQDR qdr = null;
      OlapQDRMember member = null;
      while (qdrs.hasMoreElements())
      {
        qdr = (OlapQDR) qdrs.nextElement();
        if (qdr != null)
        {
          member = (OlapQDRMember) qdr.getDimMember(measDim);

          if (member != null)
          {
            // type 0: data member
            if (member.getType() == 0)
              idList.addElement(member.getData());
          }
        }
      }
    }

    return idList;
  }


  /**
   * Replaces, in order, each data member of the given measure dimension held
   * in the asymmetric drill QDRs with the next ID from the given vector,
   * consuming that ID. <BR>
   * 
   * @return a vector with the IDs that have not been used <BR>
   */
  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    if (m_vDrillDownQDRs != null)
    {
      Enumeration qdrs = m_vDrillDownQDRs.elements();

      OlapQDR qdr = null;
      OlapQDRMember member = null;
      while (qdrs.hasMoreElements())
      {
        qdr = (OlapQDR) qdrs.nextElement();
        if (qdr != null)
        {
          member = (OlapQDRMember) qdr.getDimMember(measDim);

          if (member != null)
          {
            // type 0: data member
            if (member.getType() == 0)
            {
              // newIDs is consumed front to back, in the same QDR order getMeasureDependencyIDs
              // collects IDs. A vector built from that list therefore replaces each ID with its
              // counterpart. It must hold at least one ID for each data member found, or
              // firstElement throws NoSuchElementException. The caller's vector is changed in
              // place and then returned.
              qdr.removeDimMemberPair(measDim);
              qdr.addDimMemberPair(measDim, (String) newIDs.firstElement());
              newIDs.removeElementAt(0);
            }
          }
        }
      }

      return newIDs;
    }
    else
      return newIDs;
  }


  /**
   * Adds a drill down targets. <BR>
   * 
   * @param target
   *          the member to be drilled-down <BR>
   * @param parent
   *          the parent member for the drill down target <BR>
   * @param levelDepth
   *          number of levels drilled-down below the drill down target, -1 means
   *          no levels drilled <BR>
   * @param queryParent
   *          the parent member used for drilling <BR>
   * @param parentQDR
   *          the QDR holding the spatial parent members <BR>
   */
  public void addDrillDownTarget(String target, String parent, int levelDepth, String queryParent,
      OlapQDR parentQDR)
  {
    // Any of these vectors may be null here, since the setters and setXML store whatever they are
    // given.
    if (m_vDrillDownTargets == null)
      m_vDrillDownTargets = new Vector();
    if (m_vTargetsParents == null)
      m_vTargetsParents = new Vector();
    if (m_vQueryParents == null)
      m_vQueryParents = new Vector();
    if (m_vDrillDownLevels == null)
      m_vDrillDownLevels = new Vector();
    if (m_vDrillDownQDRs == null)
      m_vDrillDownQDRs = new Vector();

    // If the incoming QDR is null, replace it with an empty one so we don't
    // have to keep checking for null later.
    parentQDR = (parentQDR == null) ? new OlapQDR() : parentQDR;

    // An entry is identified by target, query parent and QDR together, so the same member may be
    // drilled several times under different query parents or data slices.
    int numTargets = m_vDrillDownTargets.size();
    int index = -1;
    String currTarget = null;
    for (int i = 0; i < numTargets; i++)
    {
      currTarget = (String) m_vDrillDownTargets.elementAt(i);
      if (target.equals(currTarget))
      {
        if (_compareQueryParents((String) m_vQueryParents.elementAt(i), queryParent))
        {
          if (i < m_vDrillDownQDRs.size() && Utility.compareObj(parentQDR, m_vDrillDownQDRs.elementAt(i)))
          {
            index = i;
            break;
          }
        }
      }
    }

    // A match only refreshes its parent, level and QDR, so the target-list event fires only when a
    // new entry is appended.
    if (index > -1)
    {
      m_vTargetsParents.setElementAt(parent, index);
      m_vQueryParents.setElementAt(queryParent, index);
      m_vDrillDownLevels.setElementAt(new Integer(levelDepth), index);
      m_vDrillDownQDRs.setElementAt(parentQDR, index);
    }
    else
    {
      // All drill down vectors grow together, keeping index i in each on the same drill.
      m_vDrillDownTargets.addElement(target);
      m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY, null, m_vDrillDownTargets);
      m_vTargetsParents.addElement(parent);
      m_vQueryParents.addElement(queryParent);
      m_vDrillDownLevels.addElement(new Integer(levelDepth));
      m_vDrillDownQDRs.addElement(parentQDR);
    }
    m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY, null, m_vTargetsParents);
  }


  // Removes the drill down target at the given index together with its
  // parallel entries; negative indexes are ignored.
  private boolean _removeDrillDownTarget(int index)
  {
    // Only the target vector must hold the index; out of range there throws
    // ArrayIndexOutOfBoundsException. The parallel vectors are trimmed only where long enough,
    // since they may be shorter than the targets.
    if ((index < 0) || (m_vDrillDownTargets == null))
      return false;

    m_vDrillDownTargets.removeElementAt(index);
    if (m_vTargetsParents.size() > index)
      m_vTargetsParents.removeElementAt(index);
    if (m_vQueryParents.size() > index)
      m_vQueryParents.removeElementAt(index);
    if (m_vDrillDownLevels.size() > index)
      m_vDrillDownLevels.removeElementAt(index);
    if (m_vDrillDownQDRs.size() > index)
      m_vDrillDownQDRs.removeElementAt(index);

    m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY, null, m_vDrillDownTargets);
    m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY, null, m_vTargetsParents);
    m_propSupport.firePropertyChange(QUERY_PARENTS_LIST_PROPERTY, null, m_vQueryParents);
    m_propSupport.firePropertyChange(DRILL_DOWN_QDR_PROPERTY, null, m_vDrillDownQDRs);
    return true;
  }


  /**
   * Removes a drill down target. <BR>
   * 
   * @param target
   *          the drill down target <BR>
   */
  public boolean removeDrillDownTarget(String target)
  {
    int index = -1;

    if (m_vDrillDownTargets != null)
    {
      // Only the first entry with this name is removed, even when the member is drilled under
      // several query parents or QDRs.
      index = m_vDrillDownTargets.indexOf(target);

      // index == -1 handled in private _removeDrillDownTarget.
      // Call that to do actual work.
      return _removeDrillDownTarget(index);
    }

    // No drill down targets to remove from.
    return false;
  }


  /**
   * Gets a vector holding all drill down targets. <BR>
   * 
   * @return the vector <BR>
   */
  public Vector getDrillDownTargets()
  {
    return m_vDrillDownTargets;
  }


  /**
   * Sets a vector holding all drill down targets. <BR>
   * 
   * @param drillDownTargets
   *          the drill down targets <BR>
   */
  public void setDrillDownTargets(Vector drillDownTargets)
  {
    // The caller's vector is kept by reference, so later add and remove calls change it. Equal
    // contents mean no replacement and no event.
    if ((Utility.compareVectors(m_vDrillDownTargets, drillDownTargets) == false))
    {
      Vector old = m_vDrillDownTargets;
      m_vDrillDownTargets = drillDownTargets;

      m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY, old, m_vDrillDownTargets);
    }
  }


  /**
   * Adds a drill up target. <BR>
   */
  public void addDrillUpTarget(String target, String parent, int levelDepth)
  {
    if (m_vDrillUpTargets == null)
      m_vDrillUpTargets = new Vector();
    if (m_vDrillUpLevels == null)
      m_vDrillUpLevels = new Vector();
    if (m_vDrillUpParents == null)
      m_vDrillUpParents = new Vector();

    // Up targets are keyed by name alone; a repeated target only replaces its parent and level.
    int index = m_vDrillUpTargets.indexOf(target);

    if (index >= 0)
    {
      m_vDrillUpParents.setElementAt(parent, index);
      m_vDrillUpLevels.setElementAt(new Integer(levelDepth), index);
    }
    else
    {
      m_vDrillUpTargets.addElement(target);
      m_vDrillUpLevels.addElement(new Integer(levelDepth));
      m_vDrillUpParents.addElement(parent);
    }

    m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, null, m_vDrillUpTargets);
  }


  /**
   * Removes a drill up target. <BR>
   */
  public boolean removeDrillUpTarget(String target)
  {
    boolean isRemoved = false;
    int index;

    if (m_vDrillUpTargets != null)
    {
      index = m_vDrillUpTargets.indexOf(target);

      // index == -1 handled in private _removeDrillUpTarget.
      // Call that to do actual work.
      return _removeDrillUpTarget(index);
    }

    // fell through - can only be false
    return false;
  }


  // Ignores negative indexes.
  public boolean _removeDrillUpTarget(int i)
  {
    boolean isRemoved = false;

    // All three up vectors must hold index i; unlike the drill down case, there are no size
    // checks.
    if (i >= 0 && m_vDrillUpTargets != null)
    {
      m_vDrillUpTargets.removeElementAt(i);
      m_vDrillUpParents.removeElementAt(i);
      m_vDrillUpLevels.removeElementAt(i);

      m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, null, m_vDrillUpTargets);
      return true;
    }

    // fell through, can only be false
    return false;
  }


  /**
   * Gets all drill up targets in a vector. <BR>
   * 
   * @return the vector <BR>
   */
  public Vector getDrillUpTargets()
  {
    return m_vDrillUpTargets;
  }


  /**
   * Sets all drill up targets in a vector. <BR>
   * 
   * @param drillUpTargets
   *          the drill up targets <BR>
   */
  public void setDrillUpTargets(Vector drillUpTargets)
  {
    if ((Utility.compareVectors(m_vDrillUpTargets, drillUpTargets) == false))
    {
      Vector old = m_vDrillUpTargets;
      m_vDrillUpTargets = drillUpTargets;

      m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, old, m_vDrillUpTargets);
    }
  }


  /**
   * Sets all drill down levels. <BR>
   * 
   * @param levels
   *          the drill down levels <BR>
   */
  public void setDrillDownLevels(Vector levels)
  {
    m_vDrillDownLevels = levels;
  }


  /**
   * Gets all drill down levels. <BR>
   * 
   * @return the vector of drill down levels <BR>
   */
  public Vector getDrillDownLevels()
  {
    return m_vDrillDownLevels;
  }


  /**
   * Sets all drill up levels. <BR>
   * 
   * @param levels
   *          the drill up levels <BR>
   */
  public void setDrillUpLevels(Vector levels)
  {
    m_vDrillUpLevels = levels;
  }


  /**
   * Gets all drill up levels. <BR>
   * 
   * @return the vector of drill up levels <BR>
   */
  public Vector getDrillUpLevels()
  {
    return m_vDrillUpLevels;
  }


  /**
   * Sets all parents for drill up targets. <BR>
   * 
   * @param parents
   *          vector of ordered parents (need to be ordered) <BR>
   */
  public void setDrillUpParents(Vector parents)
  {
    m_vDrillUpParents = parents;
  }


  /**
   * Gets all parents for drill up targets. <BR>
   * 
   * @return the vector of ordered parents (need to be ordered) <BR>
   */
  public Vector getDrillUpParents()
  {
    return m_vDrillUpParents;
  }


  /**
   * Determines if this drill step is changing anything. i.e. Has any drill
   * targets of any kind in any hierarchy. <BR>
   * 
   * @return true if empty <BR>
   */
  public boolean isEmpty()
  {
    // Only the target lists count; leftover levels or parents do not make a step non-empty.
    if ((getDrillDownTargets() == null || getDrillDownTargets().size() == 0)
        && (getDrillUpTargets() == null || getDrillUpTargets().size() == 0))
    {
      return true;
    }
    else
      return false;
  }


  /**
   * Clears selection step of asymmetric drill targets. If the dim parameter is
   * not null, only drills on the specified dimension will be cleared. <BR>
   * 
   * @param dim
   *          name of dimension to clear, or null for all <BR>
   */
  public void clearAsymmetricDrills(String dim)
  {
    Vector removeList = new Vector();

    OlapQDR qdr = null;
    // m_vDrillDownQDRs must be non-null. Indexes are collected in ascending order, and symmetric
    // drills (null or empty QDR) are kept.
    for (int i = 0; i < m_vDrillDownQDRs.size(); i++)
    {
      qdr = (OlapQDR) m_vDrillDownQDRs.elementAt(i);
      if (qdr != null && !qdr.isEmpty())
      {
        if (dim == null)
          removeList.addElement(new Integer(i));
        else if (qdr.getDimMember(dim) != null)
          removeList.addElement(new Integer(i));
      }
    }

    removeDrillDownTargets(removeList);
  }


  /**
   * Removes the drill down targets at the given indexes. <BR>
   * 
   * @param targets
   *          a vector of Integer indexes into the drill down vectors <BR>
   */
  public void removeDrillDownTargets(Vector targets)
  {
    // remove from the end first so the remaining indexes stay valid
    for (int i = targets.size() - 1; i >= 0; i--)
    {
      // Indexes must be ascending, as clearAsymmetricDrills and _insertIntoList produce them.
      // Otherwise removing from the end can shift an index not yet processed.
      _removeDrillDownTarget(((Integer) targets.elementAt(i)).intValue());
    }
  }


  /**
   * Returns a boolean, indicating whether or not there exists asymmetric drills.
   * 
   * @return true if any of drills are asymmetric, false if not <BR>
   */
  public boolean hasAsymmetricDrill()
  {
    if (m_vDrillDownQDRs != null)
    {
      Enumeration qdrs = m_vDrillDownQDRs.elements();

      OlapQDR qdr = null;
      while (qdrs.hasMoreElements())
      {
        qdr = (OlapQDR) qdrs.nextElement();
        if (qdr != null)
        {
          if (!qdr.isEmpty())
            return true;
        }
      }

      return false;
    }
    else
      return false;
  }


  /**
   * Returns a vector holding each dimension referenced by the QDRs of the
   * asymmetric drills. <BR>
   * 
   * @return vector of dimensions <BR>
   */
  public Vector getDependentDrillDimensions()
  {
    Vector retVal = new Vector();

    // m_vDrillDownQDRs must be non-null here.
    Enumeration qdrs = m_vDrillDownQDRs.elements();

    OlapQDR qdr = null;

    while (qdrs.hasMoreElements())
    {
      qdr = (OlapQDR) qdrs.nextElement();
      if (qdr != null && !qdr.isEmpty())
      {
        Enumeration dims = qdr.getDimensions();

        String dim = null;

        while (dims.hasMoreElements())
        {
          dim = (String) dims.nextElement();
          // Dimensions are returned without repeats, in first-seen order.
          if (retVal.contains(dim) == false)
            retVal.addElement(dim);
        }
      }
    }

    return retVal;
  }


  /**
   * Returns a vector containing the indexes of all of the non-asymmetric drill
   * targets of this step. <BR>
   * 
   * @return vector of indexes <BR>
   */
  public Vector getNonAsymDrills()
  {
    Vector retVal = new Vector();

    Enumeration targets = m_vDrillDownTargets.elements();
    String target = null;

    int element = 0;

    while (targets.hasMoreElements())
    {
      target = (String) targets.nextElement();
      if (target != null)
      {
        // A target whose index is past the end of the QDR vector is left out, as are null targets.
        // element counts every position, so the results are indexes into m_vDrillDownTargets.
        if (m_vDrillDownQDRs != null && m_vDrillDownQDRs.size() > element)
        {
          OlapQDR qdr = (OlapQDR) m_vDrillDownQDRs.elementAt(element);
          if (qdr == null || qdr.isEmpty())
            retVal.addElement(new Integer(element));
        }
      }
      element++;
    }

    return retVal;
  }


  /**
   * Creates a new Drill step that is a copy of this one. <BR>
   * 
   * @return the copy <BR>
   */
  public Object clone() throws CloneNotSupportedException
  {
    // suppress notifications while copying
    m_propSupport.setNoNotification(true);

    // Notifications are switched off before super.clone, so no events fire while the vectors are
    // replaced.
    DrillStep newStep = (DrillStep) super.clone();

    m_propSupport.setNoNotification(true);
    newStep.m_propSupport.setNoNotification(true);

    // Strings and Integers are immutable, so shallow vector copies suffice. QDRs go through
    // Utility.cloneVector because they can be changed in place, as setMeasureDependencyIDs does.
    if (m_vDrillDownTargets != null)
      newStep.m_vDrillDownTargets = (Vector) m_vDrillDownTargets.clone();

    if (m_vDrillDownLevels != null)
      newStep.m_vDrillDownLevels = (Vector) m_vDrillDownLevels.clone();

    if (m_vTargetsParents != null)
      newStep.m_vTargetsParents = (Vector) m_vTargetsParents.clone();

    if (m_vQueryParents != null)
      newStep.m_vQueryParents = (Vector) m_vQueryParents.clone();

    if (m_vDrillDownQDRs != null)
      newStep.m_vDrillDownQDRs = Utility.cloneVector(m_vDrillDownQDRs);

    if (m_vDrillUpTargets != null)
      newStep.m_vDrillUpTargets = (Vector) m_vDrillUpTargets.clone();

    if (m_vDrillUpParents != null)
      newStep.m_vDrillUpParents = (Vector) m_vDrillUpParents.clone();

    if (m_vDrillUpLevels != null)
      newStep.m_vDrillUpLevels = (Vector) m_vDrillUpLevels.clone();

    // Both steps end with notifications on, whatever they were set to before clone.
    m_propSupport.setNoNotification(false);
    newStep.m_propSupport.setNoNotification(false);

    return newStep;
  }


  /**
   * Compares this drill step with another. <BR>
   * 
   * @param obj
   *          the Drill step to be compared with this one <BR>
   * @return true if it is equal, otherwise false <BR>
   */
  public boolean equals(Object obj)
  {
    if ((obj != null) && obj instanceof DrillStep)
    {
      DrillStep step = (DrillStep) obj;
      return (super.equals(obj)
          && Utility.compareVectors(m_vDrillDownTargets, step.m_vDrillDownTargets)
          && Utility.compareVectors(m_vDrillDownLevels, step.m_vDrillDownLevels)
          && Utility.compareVectors(m_vTargetsParents, step.m_vTargetsParents)
          && Utility.compareVectors(m_vQueryParents, step.m_vQueryParents)
          && Utility.compareVectors(m_vDrillDownQDRs, step.m_vDrillDownQDRs)
          && Utility.compareVectors(m_vDrillUpTargets, step.m_vDrillUpTargets)
          && Utility.compareVectors(m_vDrillUpParents, step.m_vDrillUpParents) && Utility
          .compareVectors(m_vDrillUpLevels, step.m_vDrillUpLevels));
    }
    else
      return false;
  }


  public void setTargetsParents(Vector vParents)
  {
    Vector vOld = m_vTargetsParents;

    m_vTargetsParents = vParents;
    m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY, vOld, m_vTargetsParents);
  }


  public Vector getTargetsParents()
  {
    return (m_vTargetsParents);
  }


  /**
   * Set the Vector containing the String names of the query parents. This Vector
   * should be parallel to the Vector of drill-down targets. Note that other
   * drilling methods may drill on a member NOT specified in the query so this
   * Vector may contain holes. <BR>
   * 
   * @param vParents
   *          Vector of String, parallel to drill-down Vector <BR>
   */
  public void setQueryParents(Vector vParents)
  {
    Vector vOld = m_vQueryParents;

    m_vQueryParents = vParents;
    m_propSupport.firePropertyChange(QUERY_PARENTS_LIST_PROPERTY, vOld, m_vQueryParents);
  }


  /**
   * Retrieve the Vector containing the String names of the query parents. See
   * setQueryParents for more details. <BR>
   * 
   * @return The Vector of String <BR>
   */
  public Vector getQueryParents()
  {
    return (m_vQueryParents);
  }


  /**
   * Sets the vector of drill down parent QDRs. <BR>
   * 
   * @param vQDRs
   *          the parent QDRs <BR>
   */
  public void setParentQDRs(Vector vQDRs)
  {
    Vector vOld = m_vDrillDownQDRs;

    m_vDrillDownQDRs = vQDRs;
    m_propSupport.firePropertyChange(DRILL_DOWN_QDR_PROPERTY, vOld, m_vDrillDownQDRs);
  }


  /**
   * Returns the vector of drill down parent QDRs. <BR>
   * 
   * @return the parent QDRs <BR>
   */
  public Vector getParentQDRs()
  {
    return (m_vDrillDownQDRs);
  }


  /**
   * Search for the parent of the specified drill target member. Will return the
   * parent member or null. <BR>
   * 
   * @param target
   *          Name of drill target <BR>
   * @return Parent member or null <BR>
   */
  public String getTargetParent(String target)
  {
    // Only the first entry with this name is used; m_vDrillDownTargets must be non-null.
    int index = m_vDrillDownTargets.indexOf(target);
    if ((index < 0) || (index >= m_vTargetsParents.size()))
      return null;
    else
      return (String) m_vTargetsParents.elementAt(index);
  }


  /**
   * Returns the name of the visual query control for this query step. <BR>
   * 
   * @return the visual query control class name <BR>
   */
  public String getViewClassName()
  {
    return (VIEW_CLASS_NAME);
  }


  /**
   * Gets the Step evaluator Class instance. <BR>
   * 
   * @return the evaluator class <BR>
   */
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }


  public boolean drill(String drillTarget, String parent, int drillType, String queryParent,
      boolean hierDrill)
  {
    return (drill(drillTarget, parent, drillType, queryParent, -1, null, hierDrill));
  }


  /**
   * Drilling always removes opposite-kind drills that hang below the target. If an opposite drill
   * on the target itself matches, it is removed as well, nothing new is stored, and true is
   * returned. Otherwise the new target is recorded and false is returned. An unknown drillType
   * changes nothing and returns false.
   */
  public boolean drill(String drillTarget, String parent, int drillType, String queryParent,
      int levelDepth, OlapQDR parentQDR, boolean hierDrill)
  {
    // If the incoming QDR is null, replace it with an empty one so we don't
    // have to keep checking for null later.
    parentQDR = (parentQDR == null) ? new OlapQDR() : parentQDR;

    if (drillType == DRILL_DOWN)
    {
      return _drillDown(drillTarget, parent, levelDepth, queryParent, parentQDR, hierDrill);
    }

    if (drillType == DRILL_UP)
    {
      return _drillUp(drillTarget, parent, queryParent, parentQDR, levelDepth, hierDrill);
    }

    return false;
  }


  private boolean _drillUp(String drillUpTarget, String parent, String queryParent, OlapQDR parentQDR, int levelDepth,
      boolean hierDrill)
  {
    boolean complementFound = false;

    // Outside a hierarchical drill, a missing query parent defaults to the target itself, which
    // changes which existing drill downs count as matches.
    if (hierDrill == false && queryParent == null)
      queryParent = drillUpTarget;

    Vector drillDownListToRemove = new Vector();

    if (m_vDrillDownTargets == null)
    {
      // do nothing	
    }
    else
    {
      int index = -1;
      OlapQDR existingQDR; // See if we have a complement to the drill-up
      for (int i = 0; i < m_vDrillDownTargets.size(); i++)
      {
        if (m_vDrillDownTargets.elementAt(i).equals(drillUpTarget))
        {
          if (_compareQueryParents((String) m_vQueryParents.elementAt(i), queryParent))
          {
            existingQDR = (i < m_vDrillDownQDRs.size()) ? (OlapQDR) m_vDrillDownQDRs.elementAt(i) : null;
            if (existingQDR == null || existingQDR.isEmpty())
            {
              // Found complement and it isn't asymmetric
              index = i;
              break;
            }
            else
            {
              // An asymmetric drill down is cancelled only when its QDR is a superset of the
              // incoming one; a symmetric drill down (null or empty QDR) is cancelled by any QDR.
              if (existingQDR.isSupersetOf(parentQDR, null))
              {
                index = i;
                break;
              }
            }
          }
        }
      }

      if (index > -1)
      {
        // The index list is kept ascending so the backwards removal loop never shifts an index
        // still waiting to be removed.
        _insertIntoList(drillDownListToRemove, index);
        complementFound = true;
      }

      // Find all of the drill down targets that are descendents of this target
      // and remove them.
      _collectChildDrillDownTargets(drillUpTarget, queryParent, parentQDR, drillDownListToRemove);

      String targetToRemove = null;

      // remove them all, starting from the end so the indexes don't get messed
      // up
      for (int i = drillDownListToRemove.size() - 1; i >= 0; i--)
      {
        _removeDrillDownTarget(((Integer) drillDownListToRemove.elementAt(i)).intValue());
      }
    }

    if (complementFound == false)
    {
      // The drill up is recorded whenever no complement was found, even if descendant drill downs
      // were removed above.
      addDrillUpTarget(drillUpTarget, parent, levelDepth);
    }

    return complementFound;
  }


  private boolean _drillDown(String drillDownTarget, String parent, int levelDepth,
      String queryParent, OlapQDR parentQDR, boolean hierDrill)
  {
    boolean complementFound = false;

    if (hierDrill == false && queryParent == null)
      queryParent = drillDownTarget;

    Vector drillUpListToRemove = new Vector();

    if (m_vDrillUpTargets == null)
    {
      // do nothin
    }
    else
    {
      int index = -1;
      for (int i = 0; i < m_vDrillUpTargets.size(); i++)
      {
        // Drill up targets match by name alone; they carry no query parent or QDR to compare.
        if (m_vDrillUpTargets.elementAt(i).equals(drillDownTarget))
        {
          index = i;
          break;
        }
      }

      if (index > -1)
      {
        _insertIntoList(drillUpListToRemove, index);
        complementFound = true;
      }

      _collectChildDrillUpTargets(drillDownTarget, drillUpListToRemove);

      String targetToRemove = null;

      // remove them all, starting from the end so that the indexes aren't
      // messed up.
      for (int i = drillUpListToRemove.size() - 1; i >= 0; i--)
      {
        _removeDrillUpTarget(((Integer) drillUpListToRemove.elementAt(i)).intValue());
      }
    }

    if (complementFound == false)
    {
      addDrillDownTarget(drillDownTarget, parent, levelDepth, queryParent, parentQDR);
    }

    return complementFound;
  }


  // Inserts the index into the list, keeping the list in ascending order.
  private void _insertIntoList(Vector list, int index)
  {
    int curr;
    Integer currNum = null;

    // Example: inserting 3 into [1, 4] gives [1, 3, 4]; a value equal to an existing one goes in
    // front of it.
    for (curr = 0; curr < list.size(); curr++)
    {
      if (index <= ((Integer) list.elementAt(curr)).intValue())
        break;
    }

    list.insertElementAt(new Integer(index), curr);
  }


  /**
   * Returns true if the given int exists in the given vector of Integers. <BR>
   */
  private boolean _intInVector(Vector list, int index)
  {
    if (list == null)
      return false;
    Object element = null;

    for (int i = 0; i < list.size(); i++)
    {
      element = list.elementAt(i);
      if (element != null && (element instanceof Integer) && ((Integer) element).intValue() == index)
        return true;
    }

    return false;
  }


  /**
   * Adds, in ascending order, the indexes of drill downs whose parent chain leads to
   * targetToRemove with the same query parent and an equal QDR. Each index is listed before
   * recursing, so the already-listed check stops a cycle of parents from recursing forever. A
   * missing or null stored QDR counts as empty.
   */
  private void _collectChildDrillDownTargets(String targetToRemove, String queryParent, OlapQDR parentQDR, Vector drillDownListToRemove)
  {
    for (int i = 0; i < m_vDrillDownTargets.size(); i++)
    {
      if (_intInVector(drillDownListToRemove, i) == false)
      {
        String parent = (String) m_vTargetsParents.elementAt(i);

        if (parent != null && parent.equals(targetToRemove) &&
            Utility.compareObj(m_vQueryParents.elementAt(i), queryParent) &&
                (i >= m_vDrillDownQDRs.size() || m_vDrillDownQDRs.elementAt(i) == null ? new OlapQDR() : m_vDrillDownQDRs.elementAt(i)).equals(parentQDR))
        {
          _insertIntoList(drillDownListToRemove, i);

          _collectChildDrillDownTargets((String) m_vDrillDownTargets.elementAt(i), queryParent, parentQDR, drillDownListToRemove);
        }
      }
    }
  }


  /**
   * Same walk for drill ups, following m_vDrillUpParents only.
   */
  private void _collectChildDrillUpTargets(String targetToRemove, Vector drillUpListToRemove)
  {
    for (int i = 0; i < m_vDrillUpTargets.size(); i++)
    {
      if (_intInVector(drillUpListToRemove, i) == false)
      {
        String parent = (i < m_vDrillUpParents.size()) ? (String) m_vDrillUpParents.elementAt(i) : null;

        if (parent != null && parent.equals(targetToRemove))
        {
          _insertIntoList(drillUpListToRemove, i);

          _collectChildDrillUpTargets((String) m_vDrillUpTargets.elementAt(i), drillUpListToRemove);
        }
      }
    }
  }


  private boolean _compareQueryParents(String currentQueryParent, String incomingQueryParent)
  {
    // Either, or both, of the parents can be null.
    return Utility.compareObj(currentQueryParent, incomingQueryParent);
  }


  /**
   * Converts this drill step to an XML node object. <BR>
   * 
   * @return an xml node representing this drill step <BR>
   */
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode) super.getXML(controls);

    storeVector(root, getDrillDownTargets(), DRILL_DOWN_LIST_PROPERTY, TARGET_PROPERTY);
    storeVector(root, getTargetsParents(), PARENTS_LIST_PROPERTY, PARENT_PROPERTY);
    storeVector(root, getQueryParents(), QUERY_PARENTS_LIST_PROPERTY, QUERY_PARENT_PROPERTY);

    ContainerNode qdrs = new ContainerNode(DRILL_DOWN_QDR_LIST_PROPERTY);
    if (m_vDrillDownQDRs != null)
    {
      Enumeration qdrenum = m_vDrillDownQDRs.elements();
      while (qdrenum.hasMoreElements())
      {
        OlapQDR qdr = (OlapQDR) qdrenum.nextElement();
        // Null QDRs are not written, so the container can hold fewer entries than there are
        // targets.
        if (qdr != null)
        {
          qdrs.addContainedObject((ContainerNode) qdr.getXML(controls));
        }
      }
    }
    root.addContainer(qdrs);

    storeVector(root, m_vDrillDownLevels, DRILL_DOWN_LEVELS_PROPERTY, LEVELS_PROPERTY);
    storeVector(root, getDrillUpTargets(), DRILL_UP_LIST_PROPERTY, TARGET_PROPERTY);
    storeVector(root, m_vDrillUpLevels, DRILL_UP_LEVELS_PROPERTY, LEVELS_PROPERTY);

    storeVector(root, m_vDrillUpParents, DRILL_UP_PARENTS_PROPERTY, PARENTS_PROPERTY);

    return root;
  }


  /**
   * Initializes the drill step from an xml node object. <BR>
   * 
   * @param node
   *          the xml node representing the drill step <BR>
   */
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);

    ObjectNode objNode = (ObjectNode) node;
    setDrillDownTargets(retrieveVector(objNode, DRILL_DOWN_LIST_PROPERTY, TARGET_PROPERTY));
    setTargetsParents(retrieveVector(objNode, PARENTS_LIST_PROPERTY, PARENT_PROPERTY));
    setQueryParents(retrieveVector(objNode, QUERY_PARENTS_LIST_PROPERTY, QUERY_PARENT_PROPERTY));

    Vector vValues = null;
    ContainerNode valuesNode = objNode.getContainer(DRILL_DOWN_QDR_LIST_PROPERTY);
    vValues = new Vector();
    if (valuesNode != null)
    {
      Enumeration qdrenum = valuesNode.getContainerNodes();
      OlapQDR parentQDR = null;
      Object item = null;
      while (qdrenum.hasMoreElements())
      {
        item = qdrenum.nextElement();
        parentQDR = new OlapQDR();
        parentQDR.setXML(context, item);
        vValues.addElement(parentQDR);
      }
    }
    else if (m_vDrillDownTargets != null)
    {
      // With no QDR container, one null per target keeps the QDR vector parallel to the targets.
      for (int i = 0; i < m_vDrillDownTargets.size(); i++)
        vValues.addElement(null);
    }
    setParentQDRs(vValues);

    // Levels are assigned directly, so no property change fires for them. A missing container
    // leaves null.
    m_vDrillDownLevels = retrieveIntVector(objNode, DRILL_DOWN_LEVELS_PROPERTY, LEVELS_PROPERTY);
    setDrillUpTargets(retrieveVector(objNode, DRILL_UP_LIST_PROPERTY, TARGET_PROPERTY));
    m_vDrillUpLevels = retrieveIntVector(objNode, DRILL_UP_LEVELS_PROPERTY, LEVELS_PROPERTY);
    setDrillUpParents(retrieveVector(objNode, DRILL_UP_PARENTS_PROPERTY, PARENTS_PROPERTY));
  }


  public String getTagName()
  {
    return XML_NAME;
  }


  /**
   * Encodes how this step differs from baseState as a string, or returns null when nothing
   * differs. Down entries are "target*level*parent*queryParent", followed by "*member" for each
   * outer dimension the QDR holds, joined by "+". If the drill ups changed, "-*" follows, then the
   * removed up names joined by "+", a "+", and the added ones as "target*level*parent". Example:
   * with no base, a drill down on "A" of 2 levels under parent "P" with no query parent, plus a
   * drill up on "U" with level 1 and parent "Q", gives "A*2*P*@-*+U*1*Q".
   */
  public String getState(DrillStep baseState, String[] outerDimensions)
  {
    boolean stateChanged = false;
    StringBuffer state = new StringBuffer();

    Vector baseDrillDownTargets = new Vector();
    Vector baseDrillDownLevels = new Vector();
    Vector baseTargetsParents = new Vector();
    Vector baseQueryParents = new Vector();
    Vector baseParentQDRs = new Vector();
    Vector baseDrillUpTargets = new Vector();
    Vector baseDrillUpParents = new Vector();
    Vector baseDrillUpLevels = new Vector();
    if (baseState != null)
    {
      baseDrillDownTargets = baseState.getDrillDownTargets();
      baseDrillDownLevels = baseState.getDrillDownLevels();
      baseTargetsParents = baseState.getTargetsParents();
      baseQueryParents = baseState.getQueryParents();
      baseParentQDRs = baseState.getParentQDRs();

      baseDrillUpTargets = baseState.getDrillUpTargets();
      baseDrillUpParents = baseState.getDrillUpParents();
      baseDrillUpLevels = baseState.getDrillUpLevels();
    }

    // Find the difference between the new drill downs and the old drill downs
    // Record the state of the different members and their parents.   
    if (baseDrillDownTargets != null)
    {
      // Base entries with no exact match here are written first, so setState reads them as
      // removals before the additions written by the second loop. An entry whose fields changed is
      // written by both loops.
      for (int i = 0; i < baseDrillDownTargets.size(); i++)
      {
        recordState(
            baseDrillDownTargets, m_vDrillDownTargets,
            baseDrillDownLevels, m_vDrillDownLevels,
            baseTargetsParents, m_vTargetsParents,
            baseQueryParents, m_vQueryParents,
            baseParentQDRs, m_vDrillDownQDRs,
            i,
            state,
            outerDimensions);
      }
    }
    if (m_vDrillDownTargets != null)
    {
      for (int i = 0; i < m_vDrillDownTargets.size(); i++)
      {
        recordState(
            m_vDrillDownTargets, baseDrillDownTargets,
            m_vDrillDownLevels, baseDrillDownLevels,
            m_vTargetsParents, baseTargetsParents,
            m_vQueryParents, baseQueryParents,
            m_vDrillDownQDRs, baseParentQDRs,
            i,
            state,
            outerDimensions);
      }
    }

    // Record the state of up drills. The up drill section starts with
    // DOWN_UP_DELIMITER; the removed and added up targets are delimited by
    // STATE_LIST_DELIMITER.

    // Find and record changes in up drills.      
    Vector addedDrillUpTargets = diffVectors(m_vDrillUpTargets, baseDrillUpTargets);
    // Up targets are compared by name only, so a changed level or parent on an existing up target
    // does not show in the state.
    Vector removedDrillUpTargets = diffVectors(baseDrillUpTargets, m_vDrillUpTargets);

    // Up drill deltas
    if (((removedDrillUpTargets != null) && (removedDrillUpTargets.size() > 0)) ||
        ((addedDrillUpTargets != null) && (addedDrillUpTargets.size() > 0)))
    {
      state.append(DOWN_UP_DELIMITER);
    }

    // Removed up drills
    if ((removedDrillUpTargets != null) && (removedDrillUpTargets.size() > 0))
    {
      Enumeration e = removedDrillUpTargets.elements();

      while (e.hasMoreElements())
      {
        state.append((String) e.nextElement());
        if (e.hasMoreElements())
          state.append(STATE_LIST_DELIMITER);
      }
    }

    // Added up drills  
    if ((addedDrillUpTargets != null) && (addedDrillUpTargets.size() > 0))
    {
      state.append(STATE_LIST_DELIMITER);
      Enumeration e = addedDrillUpTargets.elements();

      while (e.hasMoreElements())
      {
        String addedTarget = (String) e.nextElement();
        int index = m_vDrillUpTargets.indexOf(addedTarget);

        Integer level = null;
        if (m_vDrillUpLevels != null && index > -1 && index < m_vDrillUpLevels.size())
          level = (Integer) m_vDrillUpLevels.elementAt(index);
        String parent = null;
        if (m_vDrillUpParents != null && index > -1 && index < m_vDrillUpParents.size())
          parent = (String) m_vDrillUpParents.elementAt(index);

        state.append(addedTarget);
        state.append(LIST_DELIMITER);

        // A null level writes "@", as recordState does, so a parent after it is not read as the level.
        if (level != null)
          state.append(level.toString());
        else
          state.append(NULL_STATE);
        if (parent != null)
        {
          state.append(LIST_DELIMITER);
          state.append(parent);
        }

        if (e.hasMoreElements())
          state.append(STATE_LIST_DELIMITER);
      }
    }

    if (state.length() > 0)
      return state.toString();
    else
      return null;
  }


  // If the outer dimensions parameter is null, then the QDRs will not be calculated.
  public void setState(String state, DrillStep baseState, String[] outerDimensions, String[] outerHierarchies)
  {
    String drillDownState = null, drillUpState = null;
    String newDrillDownTarget = null, newDrillUpTarget = null;
    String newTargetParent = null;
    String newQueryParent = null;
    OlapQDR newParentQDR = null;
    String nextToken = null;
    int newLevel = -1;
    boolean removingTargets = true;

    // If no change, leave now!
    String currentState = getState(baseState, outerDimensions);
    // Comparing against the current difference first means an unchanged state returns without
    // resetting the vectors or firing any property change.
    if (Utility.compareObj(state, currentState))  
      return;
      
    // A null or empty state leaves both sections null, so the step is simply reset to the base
    // drills.
    if (state != null && state.length() > 0)
    {
      int delimiter = state.indexOf(DOWN_UP_DELIMITER);
      if (delimiter > -1)
      {
        drillDownState = state.substring(0, delimiter);
        // DOWN_UP_DELIMITER is "-*", but only the "-" is skipped, so the up section starts with
        // "*". StringTokenizer skips leading delimiters, so "*U1+U2" still yields "U1" and "U2"
        // once each token is split on LIST_DELIMITER. A lone "*" token, written when no up targets
        // were removed, holds no name and is passed over.
        drillUpState = state.substring(delimiter + 1); /* Skip over the first character of DOWN_UP_DELIMITER */
      }
      else
      {
        drillDownState = state;
      }
    }

    Vector baseDrillDownTargets = new Vector();
    Vector baseDrillDownLevels = new Vector();
    Vector baseTargetsParents = new Vector();
    Vector baseQueryParents = new Vector();
    Vector baseParentQDRs = new Vector();
    Vector baseDrillUpTargets = new Vector();
    Vector baseDrillUpParents = new Vector();
    Vector baseDrillUpLevels = new Vector();

    if (baseState != null)
    {
      baseDrillDownTargets = baseState.getDrillDownTargets();
      baseDrillDownLevels = baseState.getDrillDownLevels();
      baseTargetsParents = baseState.getTargetsParents();
      baseQueryParents = baseState.getQueryParents();
      baseParentQDRs = baseState.getParentQDRs();

      baseDrillUpTargets = baseState.getDrillUpTargets();
      baseDrillUpParents = baseState.getDrillUpParents();
      baseDrillUpLevels = baseState.getDrillUpLevels();
    }

    // Start from copies of the base, so the add and remove calls below never change baseState's
    // own vectors.
    setDrillDownTargets(cloneVector(baseDrillDownTargets));
    setDrillDownLevels(cloneVector(baseDrillDownLevels));
    setTargetsParents(cloneVector(baseTargetsParents));
    setQueryParents(cloneVector(baseQueryParents));
    setParentQDRs(cloneVector(baseParentQDRs));

    StringTokenizer st;
    StringTokenizer dts;
    if (drillDownState != null && drillDownState.length() > 0)
    {
      // Get onto the new added members list.
      st = new StringTokenizer(drillDownState, STATE_LIST_DELIMITER);
      while (st.hasMoreTokens())
      {
        String downTargetState = st.nextToken();
        dts = new StringTokenizer(downTargetState, LIST_DELIMITER);

        if (dts.hasMoreTokens())
        {
          newDrillDownTarget = dts.nextToken();
          // Removed entries come before added ones in the state string, so each target is first
          // tried as a removal. The first name that is not present switches the rest of the loop
          // to adding, and the fields after a name are read only in adding mode. A changed entry
          // appears twice: its old form removes the base entry by name, and its new form adds it
          // back with the new fields.
          if (removingTargets)
            removingTargets = removeDrillDownTarget(newDrillDownTarget);

          // If the new target was not a removed one, ADD IT!
          // If the newState deleted one of the ADDED targets, do nothing
          if (!removingTargets)
          {
            // Deal with everything else.

            // Get level
            newLevel = -1;
            if (dts.hasMoreTokens())
            {
              nextToken = dts.nextToken();
              if (!nextToken.equals(NULL_STATE))
              {
                try
                {
                  // "@" and any unparsable level both leave -1, the value addDrillDownTarget
                  // documents as no levels drilled.
                  newLevel = Integer.parseInt(nextToken);
                }
                catch (Exception e)
                {
                }
              }
            }

            // Get parent
            newTargetParent = null;
            if (dts.hasMoreTokens())
            {
              nextToken = dts.nextToken();
              if (!nextToken.equals(NULL_STATE))
              {
                newTargetParent = nextToken;
              }
            }

            // Get query parent
            newQueryParent = null;
            if (dts.hasMoreTokens())
            {
              nextToken = dts.nextToken();
              if (!nextToken.equals(NULL_STATE))
              {
                newQueryParent = nextToken;
              }
            }

            // Need to build parentQDR from outer dimensions and remaining items in this dts structure.
            newParentQDR = new OlapQDR();

            // Tokens after the query parent are paired with outerDimensions strictly by position,
            // as getQDRState wrote them. Tokens beyond the array length are dropped, and a null
            // outerDimensions leaves an empty QDR, which makes the drill symmetric.
            if (outerDimensions != null)
            {
              int i = 0;
              while (dts.hasMoreTokens() && i < outerDimensions.length)
              {
                String hierarchy = null;
                if (outerHierarchies != null && outerHierarchies.length > i)
                  hierarchy = outerHierarchies[i];

                newParentQDR.addDimMemberPair(outerDimensions[i++], dts.nextToken(), hierarchy, null);
              }
            }

            addDrillDownTarget(newDrillDownTarget, newTargetParent, newLevel, newQueryParent, newParentQDR);
          }
        }
      }
    }

    // Up drills are easy. They just replace existing.
    setDrillUpTargets(cloneVector(baseDrillUpTargets));
    setDrillUpParents(cloneVector(baseDrillUpParents));
    setDrillUpLevels(cloneVector(baseDrillUpLevels));

    // Get onto the new up drills    
    removingTargets = true;
    // Same remove-then-add scheme as the down section; removingTargets starts again in removing
    // mode for the up list.
    if (drillUpState != null && drillUpState.length() > 0)
    {
      st = new StringTokenizer(drillUpState, STATE_LIST_DELIMITER);
      while (st.hasMoreTokens())
      {
        String upTargetState = st.nextToken();
        StringTokenizer uts = new StringTokenizer(upTargetState, LIST_DELIMITER);

        if (uts.hasMoreTokens())
        {
          newDrillUpTarget = uts.nextToken();
          if (removingTargets)
            removingTargets = removeDrillUpTarget(newDrillUpTarget);

          // If the new target was not a removed one, ADD IT!
          // If the newState deleted one of the ADDED targets, do nothing
          if (!removingTargets)
          {
            // Deal with everything else.

            // Get level
            newLevel = -1;
            if (uts.hasMoreTokens())
            {
              nextToken = uts.nextToken();
              if (!nextToken.equals(NULL_STATE))
                newLevel = Integer.parseInt(nextToken);
            }

            // Get parent
            newTargetParent = null;
            if (uts.hasMoreTokens())
              newTargetParent = uts.nextToken();

            addDrillUpTarget(newDrillUpTarget, newTargetParent, newLevel);
          }
        }
      }
    }
  }


  protected Vector cloneVector(Vector base)
  {
    Vector newVector = null;
    if (base != null)
      newVector = (Vector) base.clone();
    return newVector;
  }


  protected Vector retrieveIntVector(ObjectNode root, String containerName, String elementName)
  {
    // Returns null when the container is missing, and an empty vector when it is present but holds
    // no elements.
    Vector vValues = null;
    ContainerNode valuesNode = root.getContainer(containerName);
    if (valuesNode != null)
    {
      vValues = new Vector();
      Enumeration values = valuesNode.getPropertyNodes(elementName);
      while (values.hasMoreElements())
      {
        PropertyNode valueNode = (PropertyNode) values.nextElement();
        // Non-numeric text throws NumberFormatException here.
        vValues.addElement(new Integer(valueNode.getValueAsString()));
      }
      return vValues;
    }
    else
      return vValues;
  }


  /**
   * Appends the entry at index i of the first vector set, unless the second set holds an entry
   * with the same target, parent, query parent, level and QDR. A second-set vector that is null or
   * too short counts as no match. QDRs are compared after makeQDR.
   */
  protected void recordState(
      Vector vTargets1, Vector vTargets2,
      Vector vLevels1, Vector vLevels2,
      Vector vParents1, Vector vParents2,
      Vector vQueryParents1, Vector vQueryParents2,
      Vector vParentQDRs1, Vector vParentQDRs2,
      int i,
      StringBuffer state,
      String[] outerDimensions)
  {
    String target1 = null;
    if (vTargets1.size() > i)
      target1 = (String) vTargets1.elementAt(i);

    String targetParent1 = null;
    if (vParents1.size() > i)
      targetParent1 = (String) vParents1.elementAt(i);
    String queryParent1 = null;
    if (vQueryParents1.size() > i)
      queryParent1 = (String) vQueryParents1.elementAt(i);

    Integer level1 = null;
    if (vLevels1 != null)
    {
      if (i < vLevels1.size())
        level1 = (Integer) vLevels1.elementAt(i);
    }

    QDR qdr1 = null;
    if (vParentQDRs1 != null)
    {
      if (i < vParentQDRs1.size())
      {
        OlapQDR olapQDR = (OlapQDR)vParentQDRs1.elementAt(i);
        if (olapQDR != null)
          qdr1 = olapQDR.makeQDR();
      }
    }

    boolean found = false;
    if (vTargets2 != null)
    {
      for (int j = 0; j < vTargets2.size(); j++)
      {
        String target2 = (String) vTargets2.elementAt(j);

        if (target1.equals(target2))
        {
          if (vParents2 != null && vParents2.size() > j &&
              Utility.compareObj(targetParent1, vParents2.elementAt(j)))
          {
            if (vQueryParents2 != null && vQueryParents2.size() > j &&
                Utility.compareObj(queryParent1, vQueryParents2.elementAt(j)))
            {
              if (vLevels2 != null && vLevels2.size() > j)
              {
                if (Utility.compareObj(level1, vLevels2.elementAt(j)))
                {
                  if (vParentQDRs2 != null && vParentQDRs2.size() > j)
                  {
                    QDR qdr2 = new QDR();
                    OlapQDR olapQDR2 = (OlapQDR)vParentQDRs2.elementAt(j);
                    if (olapQDR2 != null)
                      qdr2 = olapQDR2.makeQDR();
                    if (Utility.compareObj(qdr1, qdr2))
                    {
                      // These two are identical, so don't want to put them in 
                      // the state.
                      return; // Out of here!
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // If vTargets2 is null, vParents2 null, vQueryParents2 null,
    // vLevels2 null, or vParentQDRs2 null, then we didn't find a 
    // match so put it into the state.
    if (!found)
    {
      // Entries from both of getState's loops share this buffer, so the separator goes before
      // every entry except the first.
      if (state.length() > 0)
        state.append(STATE_LIST_DELIMITER);

      state.append(target1);
      state.append(LIST_DELIMITER);

      if (level1 != null)
        state.append(level1.toString());
      else
        state.append(NULL_STATE);

      state.append(LIST_DELIMITER);

      if (targetParent1 != null)
        state.append(targetParent1);
      else
        state.append(NULL_STATE);

      state.append(LIST_DELIMITER);
      
      if (queryParent1 != null)
        state.append(queryParent1);
      else
        state.append(NULL_STATE);
      
      // QDR members follow the query parent, one for each outer dimension the QDR holds, in
      // outerDimensions order.
      if (qdr1 != null)
        state.append(getQDRState(qdr1, outerDimensions));
    }
  }


  /**
   * Returns "*m1*m2..." for the outer dimensions the QDR has a member for, in array order. It is
   * empty when outerDimensions is null or nothing matches. Example: outerDimensions {"Geo",
   * "Time"} with a QDR holding only Geo=East gives "*East".
   */
  private String getQDRState(QDR qdr, String[] outerDimensions)
  {
    StringBuffer state = new StringBuffer();

    if (outerDimensions != null)
    {
      for (int i = 0; i < outerDimensions.length; i++)
      {
        QDRMember member = qdr.getDimMember(outerDimensions[i]);
        if (member != null)
        {
          state.append(LIST_DELIMITER);
          state.append(member.getData()); // Don't need type, since it should be "data"
        }
      }
    }

    return state.toString();
  }
}
