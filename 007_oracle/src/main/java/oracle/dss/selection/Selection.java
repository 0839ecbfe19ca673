package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.NullStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TupleStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * A selection for a dimension (or a set of symmetric tuple dimensions).
 * It holds an ordered list of steps that filter the members, an optional
 * sort specification and an optional drill step.
 * <p>
 * The selection can be persisted as XML and can report its changes
 * relative to a base state.
 */
public class Selection implements Serializable, Cloneable, VectorClone, Persistable, XMLizable, PropertyChangeListener
{

  // XML Tag Names
  private static final String XML_NAME = "Selection";

  private static final String NAME_PROPERTY = "Name";
  private static final String DESCRIPTION_PROPERTY = "Description";
  private static final String DIMENSION_PROPERTY = "Dimension";
  private static final String DIMENSIONS_LIST_PROPERTY = "TupleDimensions";
  private static final String DIMENSIONS_PROPERTY = "TupleDimension";
  private static final String HIERARCHY_PROPERTY = "Hierarchy";
  private static final String HIERARCHIES_LIST_PROPERTY = "TupleHierarchies";
  private static final String HIERARCHIES_PROPERTY = "TupleHierarchy";
  private static final String STEP_LIST_PROPERTY = "Steps";

  private Vector      m_StepCollection     = new Vector();

  private String      m_name               = null;           // name of this tuple selection
  private String      m_description        = null;           // description of this tuple selection
  private String      m_dimension          = null;           // dimension selected
  private Vector      m_vDimensions        = new Vector();   // list of symmetric dimensions in the tuple
  private String      m_hierarchy          = null;           // hierarchy selected
  private Vector			m_vHierarchies		   = new Vector(); // list of corresponding hierarchies for symmetric tuple dimensions

  private SortSpec 		m_sortSpec           = null;	         // sorting for this tuple
  private DrillStep m_drillStep         = null;	         // drilling (and drill down sets) for this tuple

  private boolean 		m_bIsAsymmetric      = false;
  private Vector			m_vDimensionDependencies = null;

  private boolean m_validateXML         = false;    // Do not validate parsed XML

  protected PropertySupport m_propSupport    = new PropertySupport(this);
  protected transient PersistableAttributes m_attrs;
  protected transient Vector  m_aggNumber = new Vector();
  protected transient Vector  m_aggObject = new Vector();

  // formats metadata names for output
  protected transient MetadataPrinter m_metadataPrinter = new DefaultMetadataPrinter();

  // Whether to clear drill step for a new drill
  protected boolean m_shouldClearDrillStep = true;

  // --- STATE PROPERTIES
  // The following properties are the constant base that do not change.
  private String      m_baseDimension  = null;
  private String      m_baseHierarchy  = null;
  private String      m_baseName       = null;
  private String      m_baseDescription= null;
  private Vector      m_baseDimensions = new Vector();
  private Vector			m_baseHierarchies= new Vector();
  private Vector      m_baseSteps      = null;
  private Vector      m_removedBaseSteps = null;
  private DrillStep   m_baseDrillStep   = null;

  // Constants that are used for state
  public static final String DIMENSION_STATE = "D";
  private static final String SELECTION_STATE = "S";
  private static final String NAME_STATE = "N";
  private static final String DESCRIPTION_STATE = "DE";

  private static final String HIERARCHY_STATE = "H";
  private static final String TUPLE_DIMENSIONS_LIST_STATE = "T";
  private static final String TUPLE_DIMENSION_STATE = "TD";
  private static final String TUPLE_HIERARCHIES_LIST_STATE = "TL";
  private static final String TUPLE_HIERARCHY_STATE = "TH";

  private static final String STEP_LIST_STATE = "S";
  private static final String REMOVED_STEPS_STATE = "R";
  private static final String DRILL_STEP_STATE = "DS";

  /**
   * Default/empty constructor
   */
	public Selection()
	{
	}

  /**
   * Creates a new Selection for a single dimension
   * @param dimension String representing a dimension
   */
	public Selection(String dimension)
	{
    m_dimension = dimension.toUpperCase();
  }

  /**
   * Creates a new Selection for a group of symmetric dimension
   * @param dimensions Vector of strings that represent a set of symmetric dimenions
   */
  public Selection(Vector dimensions)
  {
    setDimensions(dimensions);
  }

  /**
   * Set dimension
   * @param dimension Dimension
   */
  public void setDimension(String dimension)
  {
    m_dimension = (dimension != null) ? dimension.toUpperCase() : null;
  }

  /**
   * Retrieve dimension
   * @return a dimension string
   */
  public String getDimension()
  {
    return m_dimension;
  }

  /**
   * Get the singular dimension selected, else (in the case of multiple
   * symmetric tuple dimensions) the vector of tuple dimensions
   * @return the singular dimension or the vector of tuple dimensions
   */
  public Object getDim()
  {
    String dimension = getDimension();
    if (dimension == null || dimension.equals(""))
    {
      return getDimensions();
    }
    else
    {
      return dimension;
    }
  }

  /**
   * Sets the set of symmetric tuple dimensions for this selection
   * @param dimensions a vector of tuple symmetric dimensions in this selection
   */
  public void setDimensions(Vector dimensions)
  {
    m_vDimensions = dimensions;
  }

  /**
   * Gets the vector of dimensions
   * @return a vector of tuple symmetric dimensions in this selection
   */
  public Vector getDimensions()
  {
    return m_vDimensions;
  }

  /**
   * Returns whether this selection is a tuple type.
   * @return true, if this selection is a tuple type; false, otherwise.
   */
  public boolean isTupleSelection()
  {
    // A tuple selection consists of at least one dimension and
    // all steps are the instances of TupleStep.
    if ((getDimensions() == null) ||
        (getDimensions().size() <= 0) ||
        (getStepCount() <= 0))
      return false;
    for (int i = 0; i < getStepCount(); i++)
    {
      if (!(getStep(i) instanceof TupleStep))
        return false;
    }
    return true;
  }

  /**
   * Gets whether a certain dimension is included in this selection.
   * @param dimension a certain dimension.
   * @return true, if this selection is on the dimension; false, otherwise.
   */
  public boolean isForDimension(String dimension)
  {
    return dimension.toUpperCase().equals(m_dimension);
  }

  /**
   * setName propagates a PropertyChange event.
   * @param name the name set this tuple to be called
   * @see oracle.dss.selection.Selection#getName
   */
  public void setName(String name)
  {
    String old = m_name;    // keep the old one around
    m_name = name;
    m_propSupport.firePropertyChange(NAME_PROPERTY, old, m_name);
  }

  /**
   * Get this tuple's name
   * @return a string with name
   * @see oracle.dss.selection.Selection#setName
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * setDescription propagates a PropertyChange event.
   * @param description the description to set this tuple to
   * @see oracle.dss.selection.Selection#getDescription
   */
  public void setDescription(String description)
  {
    String old = m_description;
    m_description = description;
    m_propSupport.firePropertyChange(DESCRIPTION_PROPERTY, old, m_description);
  }

  /**
   * Get this tuple's description
   * @return a string with description
   * @see oracle.dss.selection.Selection#setDescription
   */
  public String getDescription()
  {
    return m_description;
  }


  /**
   * Sets the hierarchy to be used for this selection, its steps and its
   * drill step, and optionally propagates a PropertyChange event.
   * @param hierarchy a hierarchy selected.
   * @param update whether to fire a PropertyChange event
   * @see oracle.dss.selection.Selection#getHierarchy
   */
  public void setHierarchy(String hierarchy, boolean update)
	{
    String old = m_hierarchy;
    m_hierarchy = hierarchy;
    for(int i = 0 ; i < getStepCount(); i++)
    {
      getStep(i).setHierarchy(hierarchy);
    }
    if (m_drillStep != null)
    {
      m_drillStep.setHierarchy(hierarchy);
    }

    if (update)
      m_propSupport.firePropertyChange(HIERARCHY_PROPERTY, old, m_hierarchy);
  }

  /**
   * Sets the hierarchy to be used for this selection
   * and propagates a PropertyChange event.
   * @param hierarchy a hierarchy selected.
   * @see oracle.dss.selection.Selection#getHierarchy
   */
  public void setHierarchy(String hierarchy)
	{
    setHierarchy(hierarchy, true);
  }

  /**
   * Get this hierarchy to be used.
   * @return a string of the hierarchy.
   * @see oracle.dss.selection.Selection#setHierarchy
   */
  public String getHierarchy()
  {
    return m_hierarchy;
  }

  /**
   * Get the singular hierachy selected, else (in the case of multiple
   * symmetric tuple hierarchies) the vector of tuple hierarchies.
   * @return the singular hierarchy or the vector of tuple hierarchies.
   */
  public Object getHier()
  {
    String hierarchy = getHierarchy();
    if (hierarchy == null || hierarchy.equals(""))
    {
      return getHierarchies();
    }
    else
    {
      return hierarchy;
    }
  }

  /**
   * Sets the hierarchy respectively for this selection.
   * @param hierarchies a hierarchy vector. Which reflects the list of
   *                    symmetric tuple dimensions and hierarch.
   */
  public void setHierarchies(Vector hierarchies)
	{
    m_vHierarchies = hierarchies;
  }

  /**
   * Gets the hierarchy vector.
   * @return a vector of hierarchy string.
   */
  public Vector getHierarchies()
  {
    return m_vHierarchies;
  }

  /**
   * Get a step at a certain position on the StepCollection vector.
   * @param i index of the wanted step.
   * @return a step specified.
   */
  public Step getStep(int i)
  {
    return (Step)m_StepCollection.elementAt(i);
  }

  /**
   * Move a step from a certain position on the StepCollection vector
   * to another position.
   * @param start index for start position.
   * @param end index for end position.
   */
  public void moveStep(int start, int end)
  {
    if (start == end)
      return;

    Step s = (Step)m_StepCollection.elementAt(start);

    if (s != null)
    {
      removeStep(s);
      addStep(s, end);
    }

  }

  /**
   * Get the number of steps in the selection's step vector.
   * @return an int of the total number of steps.
   */
  public int getStepCount()
  {
    return m_StepCollection.size();
  }

  /**
   * Add a step at the end of the StepCollection vector.
   * Add the step into this selection. Also adds itself as a
   * listener for property change events on the step (QDR, specifically)
   *
   * @param s   Step to be added.
   * @return    the new number of steps.
   */
  public int addStep(Step s)
	{
    int oldStepCount = m_StepCollection.size();

    if(s!=null){
       s.addPropertyChangeListener(this);
       m_StepCollection.addElement(s);
       updateAsymmetryInformation(s.getQDR());
    }

    int newStepCount = m_StepCollection.size();
    m_propSupport.firePropertyChange(STEP_LIST_PROPERTY, new Integer(oldStepCount), new Integer(newStepCount));
    return newStepCount;
  }

  /**
   * Add a step at a specified position on the StepCollection vector.
   *
   * @param   s     Step to be added
   * @param   pos   position to add step in vector
   *
   * @return  int   the new number of steps
   *
   */
  public int addStep(Step s, int pos)
  {
    int oldStepCount = m_StepCollection.size();

    s.addPropertyChangeListener(this);
    m_StepCollection.insertElementAt(s, pos);
    updateAsymmetryInformation(s.getQDR());
    int newStepCount = m_StepCollection.size();
    if (newStepCount != oldStepCount)
    {
      m_propSupport.firePropertyChange(STEP_LIST_PROPERTY, new Integer(oldStepCount), new Integer(newStepCount));
    }
    return newStepCount;
  }

  /**
   *  Remove a step from a specified position on the StepCollection vector.
   *
   *  @param pos   position to remove step in vector
   *
   *  @return      the new number of steps
   */
  public int removeStep(int pos)
  {
    int oldStepCount = m_StepCollection.size();
    if (pos >= 0 && pos < oldStepCount)
    {
      Step s = (Step)m_StepCollection.elementAt(pos);
      if(s != null)
        s.removePropertyChangeListener(this);
      m_StepCollection.removeElementAt(pos);
      int baseIndex = s.getBaseIndex();
      if (baseIndex != -1)
      {
        // Keep track of which steps have been removed so that state can be determined.
        if (m_removedBaseSteps == null)
        {
          m_removedBaseSteps = new Vector();
        }
        m_removedBaseSteps.addElement(new Integer(baseIndex));
      }
    }

    updateAsymmetryInformationForAll();

    int newStepCount = m_StepCollection.size();
    if (newStepCount != oldStepCount)
    {
      m_propSupport.firePropertyChange(STEP_LIST_PROPERTY, new Integer(oldStepCount), new Integer(newStepCount));
    }
    return newStepCount;
  }

	/**
	 * Remove the step specified by 's' from the StepCollection vector
	 * @param s   Step to be removed
	 * @return    the new number of steps
   * @see       oracle.dss.selection.Selection#removeStep(int)
   */
  public int removeStep(Step s)
  {
    int pos = m_StepCollection.indexOf(s);
    return removeStep(pos);
  }

  /**
   * Remove all steps in the StepCollection
   */
  public void removeAllSteps()
  {
    removeQuerySteps();
    updateAsymmetryInformationForAll();
    setDrillStep(null); // no steps, no drill step
  }

  /**
   * Remove all query steps in the StepCollection.  Does not remove
   * SortSpec and DrillStep.
   */  
  public void removeQuerySteps()
  {
    int oldStepCount = m_StepCollection.size();
    if (oldStepCount > 0)
    {
      for (int i = 0; i < oldStepCount; i++)
      {
        Step s = getStep(i);
        if (s != null && s.getBaseIndex() != -1)
        {
          // Keep track of which steps have been removed so that state can be determined.
          if (m_removedBaseSteps == null)
          {
            m_removedBaseSteps = new Vector();
          }
          m_removedBaseSteps.addElement(new Integer(s.getBaseIndex()));
        }
      }
      m_StepCollection.removeAllElements();
      int newStepCount = 0;
      m_propSupport.firePropertyChange(STEP_LIST_PROPERTY, new Integer(oldStepCount), new Integer(newStepCount));
    }
  }

  /**
   * Set the SortSpec to be used for this selection (removing the listener
   * from the old spec and adding it to the new one).
   * @param sortSpec - a SortSpec which specifies how to sort this selection
   * @see oracle.dss.selection.Selection#getSortSpec
   */
  public void setSortSpec(SortSpec sortSpec)
  {
    // Set old sortSpec aside and remove it as a listener
    SortSpec old = m_sortSpec;
    if (old != null)
      old.removePropertyChangeListener(this);

    // Set new sortSpec
    m_sortSpec = sortSpec;

    // Add new listener
    m_sortSpec.addPropertyChangeListener(this);
    m_propSupport.firePropertyChange(sortSpec.getTagName(), old, m_sortSpec);
  }

  /**
   * Get the SortSpec that has been set for this selection
   * @return the sortSpec - SortSpec that specifies how to sort this selection
   * @see oracle.dss.selection.Selection#setSortSpec
   */
  public SortSpec getSortSpec()
  {
    return m_sortSpec;
  }

  /**
   * Set whether or not to clear the current DrillStep when drilling is invoked.
   * @param clear boolean indicating whether to clear current DrillStep.
   * @see oracle.dss.selection.Selection#clearDrillStep
   */
  public void setClearDrillStep(boolean clear)
  {
    m_shouldClearDrillStep = clear;
  }
  /**
   * Get whether or not to clear the current DrillStep when drilling is invoked
   * @return boolean indicating whether to clear current DrillStep
   * @see oracle.dss.selection.Selection#setClearDrillStep
   */
  public boolean clearDrillStep()
  {
    return m_shouldClearDrillStep;
  }

  /**
   * Set the DrillStep to be used for this selection (removing the listener
   * from the old drill step).
   *
   * @param drillStep - a DrillStep which specifies how to drill in/out this
   *        selection
   * @see oracle.dss.selection.Selection#getDrillStep
   */
  public void setDrillStep(DrillStep drillStep)
  {
    DrillStep old = m_drillStep;
    if (old != null)
      old.removePropertyChangeListener(this);

    m_drillStep = drillStep;
    m_propSupport.firePropertyChange(drillStep != null ? drillStep.getTagName() : null, old, m_drillStep);
  }

  /**
   * Return the DrillStep that has been set for this selection
   *
   * @return the drillStep - DrillStep that specifies how to drill in/out
   * this selection
   * @see oracle.dss.selection.Selection#setDrillStep
   */
  public DrillStep getDrillStep()
  {
    return m_drillStep;
  }

  /**
   * Add the drill to the end of the drill steps and propagate.
   *
   * @param target - selection's dimension (e.g., "time")
   * @param parent - dimension's parent (e.g., "yearly")
   * @param drillType - type of drill
   * @param queryParent - current selection's query parent member (e.g., "1990",
   * "1Q")
   * @param hierDrill - whether this drill is a part of a hierarchy/multiple level drill
   * @see oracle.dss.selection.Selection#drill(String, String, int, String, int, OlapQDR, boolean)
   */
  public void drill(String target, String parent, int drillType, String queryParent, boolean hierDrill)
  {
    drill(target, parent, drillType, queryParent, -1, null, hierDrill);
  }

  /**
   * Add the drill to the end of the drill steps and propagate.
   *
   * @param target - selection's dimension (e.g., "time")
   * @param parent - dimension's parent (e.g., "yearly")
   * @param drillType - type of drill
   * @param queryParent - current selection's query parent member (e.g., "1990",
   * "1Q"); needed only for general parent-child drills
   * @param levelDepth - level depth; needed only for general parent-child drills
   * @param parentQDR - parent QDR; needed only for general parent-child drills
   * @param hierDrill - whether this drill is a part of a hierarchy/multiple level drill
   * @see oracle.dss.selection.step.DrillStep#drill(String, String, int, String, int, OlapQDR, boolean)
   */
  public void drill(String target, String parent, int drillType, String queryParent, int levelDepth, OlapQDR parentQDR, boolean hierDrill)
  {
    if (m_drillStep == null)
    {
      m_drillStep = new DrillStep(getDimension(), getHierarchy());
    }
    m_drillStep.drill(target, parent, drillType, queryParent, levelDepth, parentQDR, hierDrill);
    if (m_drillStep.isEmpty())
    {
      m_drillStep = null;
    }
  }

  /**
   * Add a drill level step to the steps.
   *
   * @param step - the drill level step to add
   * @see oracle.dss.selection.Selection#addStep(Step)
   */
  public void addDrillLevelStep(oracle.dss.selection.step.DrillLevelStep step)
  {
    addStep(step);
  }
  /**
   * Add a PropertyChangeListener to this SelectionTuple.
   * @param l PropertyChangeListener to be added
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    m_propSupport.addPropertyChangeListener(l);
  }

  /**
   * Remove a PropertyChangeListener from this SelectionTuple.
   * @param l PropertyChangeListener object to be removed
   */
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    m_propSupport.removePropertyChangeListener(l);
  }

  /**
   * Remove all PropertyChangeListeners from this SelectionTuple.
   */
  public void removeAllPropertyChangeListeners()
  {
    m_propSupport.removeAllPropertyChangeListeners();

    // Remove all the listeners to the sort spec's changes
    if (m_sortSpec != null)
    {
      m_sortSpec.removeAllPropertyChangeListeners();
    }
  }

  /**
   * Compare properties and steps to see if the two selections are equivalent.
   *
   * @param   obj   object to compare this to
   * @return        boolean indicating whether the selections are equivalent
   */
  public boolean equals(Object obj)
	{
    if(obj != null && obj instanceof Selection){
      Selection sel = (Selection)obj;
      boolean equals =
        Utility.compareObj(m_name, sel.m_name) &&
        Utility.compareObj(m_description, sel.m_description) &&
        Utility.compareVectors(m_vDimensions, sel.m_vDimensions) &&
        Utility.compareObj(m_dimension, sel.m_dimension) &&
        Utility.compareObj(m_hierarchy, sel.m_hierarchy)  &&
        Utility.compareVectors(m_vHierarchies, sel.m_vHierarchies) &&
        m_bIsAsymmetric == sel.m_bIsAsymmetric &&
        m_shouldClearDrillStep == sel.m_shouldClearDrillStep;
      return(
        equals &&
        Utility.compareObj(m_sortSpec, sel.m_sortSpec) &&
        Utility.compareObj(m_drillStep, sel.m_drillStep)  &&
        Utility.compareVectors(m_vDimensionDependencies, sel.m_vDimensionDependencies) &&
        Utility.compareVectors(m_StepCollection, sel.m_StepCollection));
    }else{
      return false;
    }
  }


  /**
   * Create a clone of the selection.
   *
   * @return  the Object that represents the clone of selection
   */
    public Object clone() throws CloneNotSupportedException
    {
      m_propSupport.setNoNotification(true);
      Selection newSel = null;
      try
      {
        newSel = (Selection)(getClass().newInstance());
      
        if (m_attrs != null)
        {
          newSel.m_attrs = (PersistableAttributes)m_attrs.clone();
        }
        newSel.m_propSupport = new PropertySupport(newSel);

        newSel.m_name = m_name;
        newSel.m_description = m_description;
        newSel.m_dimension = m_dimension;
        newSel.m_hierarchy = m_hierarchy;
        newSel.m_bIsAsymmetric = m_bIsAsymmetric;
        newSel.m_shouldClearDrillStep = m_shouldClearDrillStep;
        if (m_vDimensions != null)
          newSel.m_vDimensions = (Vector)m_vDimensions.clone();

        if (m_vHierarchies != null)
          newSel.m_vHierarchies = (Vector)m_vHierarchies.clone();

        newSel.m_StepCollection = Utility.cloneVector(m_StepCollection);

        if (m_sortSpec != null)
        {
          newSel.m_sortSpec = (SortSpec)m_sortSpec.clone();
        }
        if (m_drillStep != null)
        {
          newSel.m_drillStep = (DrillStep)m_drillStep.clone();
        }
        if (m_vDimensionDependencies != null)
          newSel.m_vDimensionDependencies = (Vector)m_vDimensionDependencies.clone();

        newSel.m_baseDimension = m_baseDimension;
        newSel.m_baseHierarchy = m_baseHierarchy;
        newSel.m_baseName = m_baseName;
        newSel.m_baseDescription = m_baseDescription;

        if (m_baseSteps != null)
        {
          newSel.m_baseSteps = Utility.cloneVector(m_baseSteps);
        }
        if (m_baseDimensions != null)
          newSel.m_baseDimensions = (Vector)m_baseDimensions.clone();
        if (m_baseHierarchies != null)
          newSel.m_baseHierarchies = (Vector)m_baseHierarchies.clone();
        if (m_removedBaseSteps != null)
        {
          newSel.m_removedBaseSteps = (Vector)m_removedBaseSteps.clone();
        }

        if (m_baseDrillStep != null)
        {
          newSel.m_baseDrillStep = (DrillStep)m_baseDrillStep.clone();
        }
      }
      catch(Exception e)
      {
        throw new CloneNotSupportedException();
      }
      newSel._listenToSteps();
      m_propSupport.setNoNotification(false);
      return (Object)newSel;
    }

  /**
   * _listenToSteps cycle through the step collection and adds itself as a
   * PropertyChangeListener to each step, the sort spec and the drill step.
   */
  private void _listenToSteps()
  {
    Enumeration steps = m_StepCollection.elements();
    while (steps.hasMoreElements())
    {
      Step step = (Step)steps.nextElement();
      step.addPropertyChangeListener(this);
    }

    // Listen to the sort spec's and drill step's changes as well
    if (m_sortSpec != null)
    {
      m_sortSpec.addPropertyChangeListener(this);
    }
    if (m_drillStep != null)
    {
      m_drillStep.addPropertyChangeListener(this);
    }
  }

  /**
   * isAsymmetric indicates whether this selection is independent,
   * unaffected by other dimensions, or dependent upon information from
   * one or more other dimensions
   *
   * @return boolean indicating dependency on other dimensions or not
   */
  public boolean isAsymmetric()
  {
    updateAsymmetryInformationForAll();
    return m_bIsAsymmetric;
  }

  /**
   * hasAsymmetricDrill indicates whether this selection has any drill
   * steps that are dependent upon information from one or more other
   * dimensions
   *
   * @return boolean indicating dependency on other dimensions or not
   */
  public boolean hasAsymmetricDrill()
  {

    if (m_drillStep == null)
      return false;

    return m_drillStep.hasAsymmetricDrill();
  }

  /**
   * clearAsymmetricDrills clears all the drills that are dependent on
   * other dimensions.
   */
  public void clearAsymmetricDrills(String dim)
  {
    if (m_drillStep != null)
    {
      m_drillStep.clearAsymmetricDrills(dim);
    }
  }

  /**
   * getDependentDrillDimensions gets the dimensions that other dimensions'
   * drill sets depend on.
   *
   * @return the dimensions that drill sets depend on, or null without a drill step
   */
  public Vector getDependentDrillDimensions()
  {
    if (m_drillStep == null)
      return null;

    return m_drillStep.getDependentDrillDimensions();
  }

  /**
   * getNonAsymDrills gets the drills of the drill step that do not
   * depend on other dimensions.
   *
   * @return the non-asymmetric drills, or null without a drill step
   */
  public Vector getNonAsymDrills()
  {
    if (m_drillStep == null)
      return null;

    return m_drillStep.getNonAsymDrills();
  }

  /**
   * getDependentDimensions outputs a Vector of String objects for
   * each selection impacted on by other selections
   *
   * @return a Vector of String objects with each dimension this is dependent on
   */
  public Vector getDependentDimensions()
  {
    updateAsymmetryInformationForAll();
    return m_vDimensionDependencies;
  }

  /**
   * propertyChange propagates a PropertyChange event based on one from a
   * Step.
   *
   * @param  evt propertyChangeEvent to listen to
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    String propertyName = evt.getPropertyName();

    if (propertyName.equals("QDR"))
    {
      updateAsymmetryInformation((OlapQDR)evt.getNewValue());
    }
    // Propagate the change
    m_propSupport.firePropertyChange(STEP_LIST_PROPERTY, evt.getOldValue(), evt.getNewValue(), evt.getPropertyName());
  }

  /**
   * updateAsymmetryInformation places together QDR information about
   * the selection to see if it is dependent on other dimensions.
   *
   * @param qdr query definition to work with
   */
  private void updateAsymmetryInformation(OlapQDR qdr)
  {
      if (qdr != null)
      {
          String strDimension = getDimension();
          Enumeration e = qdr.getDimensions();
	  while(e.hasMoreElements())
          {
              String strQDRDimension = (String)e.nextElement();
              if (!strQDRDimension.equals(strDimension))
              {
                  int dim = qdr.getDimMember(strQDRDimension).getType();
                  // type 1: member depends on the query of another dimension
                  if(dim==1)
                  {
                      m_bIsAsymmetric = true;
                      if (m_vDimensionDependencies == null)
                          m_vDimensionDependencies = new Vector();
                      if (!m_vDimensionDependencies.contains(strQDRDimension))
                          m_vDimensionDependencies.addElement(strQDRDimension);
                  }
              }
          }
      }
  }

  /**
   * updateAsymmetryInformationForAll recomputes the dependency information
   * from the QDRs of all steps.
   */
  private void updateAsymmetryInformationForAll()
  {
    m_bIsAsymmetric = false;
    m_vDimensionDependencies = null;

    Enumeration steps = m_StepCollection.elements();
    while (steps.hasMoreElements())
    {
      updateAsymmetryInformation(((Step)steps.nextElement()).getQDR());
    }
  }

  /**
   * Get the measure dependencies of this selection.
   *
   */
  public Vector getMeasureDependencyIDs(String measDim)
  {
    Vector idList = new Vector();
    Vector stepList = null;
    for (int i = 0; i < getStepCount(); i++)
    {
      idList = _processStep(getStep(i), idList, measDim);
    }
    if (m_sortSpec != null)
    {
      for (int i = 0; i < m_sortSpec.getMemberSortStepCount(); i++)
      {
        idList = _processStep(m_sortSpec.getMemberSortStepAt(i), idList, measDim);
      }
      for (int i = 0; i < m_sortSpec.getConditionSortStepCount(); i++)
      {
        idList = _processStep(m_sortSpec.getConditionSortStepAt(i), idList, measDim);
      }
      idList = _processStep(m_sortSpec.getHierarchicalSortStep(), idList, measDim);
    }
    if (m_drillStep != null)
    {
      idList = _processStep(m_drillStep, idList, measDim);
    }
    return idList;
  }

  private Vector _processStep(Step step, Vector idList, String measDim)
  {
    Vector stepList = null;
    if (step == null)
    {
      return idList;
    }
    stepList = step.getMeasureDependencyIDs(measDim);
    if (stepList != null)
    {
      Enumeration ids = stepList.elements();
      while (ids.hasMoreElements())
      {
        idList.addElement(ids.nextElement());
      }
      return idList;
    }
    return idList;
  }

  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    for (int i = 0; i < getStepCount(); i++)
    {
      newIDs = getStep(i).setMeasureDependencyIDs(measDim, newIDs);
    }
    if (m_sortSpec != null)
    {
      for (int i = 0; i < m_sortSpec.getMemberSortStepCount(); i++)
      {
        newIDs = m_sortSpec.getMemberSortStepAt(i).setMeasureDependencyIDs(measDim, newIDs);
      }
      for (int i = 0; i < m_sortSpec.getConditionSortStepCount(); i++)
      {
        newIDs = m_sortSpec.getConditionSortStepAt(i).setMeasureDependencyIDs(measDim, newIDs);
      }
      newIDs = m_sortSpec.getHierarchicalSortStep().setMeasureDependencyIDs(measDim, newIDs);
    }
    if (m_drillStep != null)
    {
      newIDs = m_drillStep.setMeasureDependencyIDs(measDim, newIDs);
    }
    return newIDs;
  }


  /**
   * Initialize the object according to the environment set.
   *
   * @param  env   the environment to be set
   */
  public void initialize(Hashtable env)
  {
    // Nothing needs to be initialized
  }

  /**
   * Retrieve an AggregateInfo object that corresponds to selection
   * being a favorite, calculated, or other symmetric item that will
   * get modified from within the step.
   *
   * @return an AggregateInfo with all the persistable components There may be
   * multiple components in an array of AggregateInfo. This will be true when<br>
   * a persistable has persistable components of its own.
   *
   * @see oracle.dss.util.persistence.AggregateInfo
   */
  public AggregateInfo[] getPersistableComponents()
  {
    if (m_aggNumber.size() > 0) {
        AggregateInfo aggList[] = new AggregateInfo[m_aggNumber.size()];
        for (int i=0; i < aggList.length; i++) {
            aggList[i] = new AggregateInfo((Persistable)m_aggObject.elementAt(i), (Integer)m_aggNumber.elementAt(i));
        }
        return aggList;
    } else
    {
        return null;
    }
  }

  /**
   * Set the persistable components (favorite selections and calculated
   * steps) into the steps at their persisted positions.
   *
   * @param persistables An array of AggregateInfo objects. More than one
   * element may exist in the list if there are multiple persistable objects
   * associated with this persistable.
   *
   * @see oracle.dss.util.persistence.AggregateInfo
   */
    public void setPersistableComponents(AggregateInfo[] persistables)
  {
    int aggNum = 0;
    Persistable obj = null;

    if (persistables != null) {
        for (int i=0 ; i < persistables.length; i++)
        {
            aggNum = persistables[i].getSequenceInfo();
            obj = persistables[i].getPersistable();
            if (obj instanceof Selection)
            {
                Step step = getStep(aggNum);
                if (step instanceof FavoriteStep){
                    ((FavoriteStep)step).setSelection((Selection)obj);
                }
            }
            if (obj instanceof CalcStep)
            {
                Step step = getStep(aggNum);
                if (step instanceof NullStep) {
                    try {
                        CalcStep cs = ((CalcStep)obj).getInstance();
                        m_StepCollection.setElementAt(cs,aggNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
  }

  /**
   * Get an ObjectNode for the Selection.  Information will be placed into
   * the ObjectNode from the Selection.  The ObjectNode will be used by
   * setXML and getXMLasString methods
   *
   * @param controls XMLContext - default context information
   * @return ObjectNode - with all information set from the Selection and rooted by an ObjectNode "Selection"
   * @see oracle.dss.util.persistence.XMLizable#getXML
   * @see oracle.dss.selection.Selection#setXML
   * @see oracle.dss.selection.Selection#getXMLAsString
   */
  public Object getXML(XMLContext controls)
  {
    // Reset the List;
    m_aggNumber = new Vector();
    m_aggObject = new Vector();

    ObjectNode root = new ObjectNode(XML_NAME);

    root.addProperty(NAME_PROPERTY, getName());
    root.addProperty(DESCRIPTION_PROPERTY, getDescription());
    root.addProperty(DIMENSION_PROPERTY, getDimension());
	  root.addProperty(HIERARCHY_PROPERTY, getHierarchy());
    
    ContainerNode dimensionsNode = new ContainerNode(DIMENSIONS_LIST_PROPERTY);
    for (int i = 0; i < m_vDimensions.size(); i++)
    {
      dimensionsNode.addContainedObject(new PropertyNode(DIMENSIONS_PROPERTY, (String)m_vDimensions.elementAt(i)));
    }
    root.addContainer(dimensionsNode);

    ContainerNode hierarchiesNode = new ContainerNode(HIERARCHIES_LIST_PROPERTY);
    for (int i = 0; i < m_vHierarchies.size(); i++)
    {
      hierarchiesNode.addContainedObject(new PropertyNode(HIERARCHIES_PROPERTY, (String)m_vHierarchies.elementAt(i)));
    }
    root.addContainer(hierarchiesNode);

    ContainerNode stepCollectionNode = new ContainerNode(STEP_LIST_PROPERTY);
    for (int i = 0; i < getStepCount(); i++)
    {
        Step step = getStep(i);
        if (step instanceof FavoriteStep) {
            FavoriteStep fs = (FavoriteStep)step;
            if (fs.getSelection() != null) {
                m_aggNumber.addElement(new Integer(i));
                m_aggObject.addElement(fs.getSelection());
            }
            stepCollectionNode.addContainedObject((ObjectNode)fs.getXML(controls));
        } else if (step instanceof CalcStep) {

            m_aggNumber.addElement(new Integer(i));
            m_aggObject.addElement(step);

            // Calculated steps are persisted as components; only a placeholder goes into the XML
            ObjectNode calcStep = new ObjectNode("CalcStep");
            stepCollectionNode.addContainedObject(calcStep);

        } else {
            stepCollectionNode.addContainedObject((ObjectNode)step.getXML(controls));
        }
    }
    root.addContainer(stepCollectionNode);

    if (m_sortSpec != null)
    {
      root.addProperty((ObjectNode)m_sortSpec.getXML(controls));
    }
    if (m_drillStep != null)
    {
      root.addProperty((ObjectNode)m_drillStep.getXML(controls));
    }

    return root;
  }

  /**
   * Set the properties and steps of this selection with information from an
   * ObjectNode as written by getXML: name, description, dimension, hierarchy,
   * tuple dimensions and hierarchies, the steps, the sort specification and
   * the drill step.  A "CalcStep" node is replaced by a NullStep placeholder.
   *
   * @param context XMLContext - default context information
   * @param node ObjectNode the node passed in which represents a collection of steps.
   * @see oracle.dss.util.persistence.XMLizable#getXML
   * @see oracle.dss.selection.step.Step#setXML
   */

  public void setXML(XMLContext context, Object node)
  {
    try
    {
      ObjectNode objNode = (ObjectNode) node;

      setName(getXMLStringProperty(objNode.getPropertyValueAsString(NAME_PROPERTY)));
      setDescription(getXMLStringProperty(objNode.getPropertyValueAsString(DESCRIPTION_PROPERTY)));
      setDimension(getXMLStringProperty(objNode.getPropertyValueAsString(DIMENSION_PROPERTY)));
      setHierarchy(getXMLStringProperty(objNode.getPropertyValueAsString(HIERARCHY_PROPERTY)));

      ContainerNode tupledims = objNode.getContainer(DIMENSIONS_LIST_PROPERTY);
      m_vDimensions = new Vector();
      Enumeration dimensions = tupledims.getPropertyNodes(DIMENSIONS_PROPERTY);
      while(dimensions.hasMoreElements())
      {
        PropertyNode dimNode =  (PropertyNode)dimensions.nextElement();
        m_vDimensions.addElement(dimNode.getValueAsString());
      }

      ContainerNode tuplehiers = objNode.getContainer(HIERARCHIES_LIST_PROPERTY);
      m_vHierarchies = new Vector();
      if (tuplehiers != null)
      {
        Enumeration hierarchies = tuplehiers.getPropertyNodes(HIERARCHIES_PROPERTY);
        while(hierarchies.hasMoreElements())
        {
          PropertyNode hierNode =  (PropertyNode)hierarchies.nextElement();
          m_vHierarchies.addElement(hierNode.getValueAsString());
        }
      }
      ContainerNode stepCollection = objNode.getContainer(STEP_LIST_PROPERTY);
      Enumeration steps = stepCollection.getContainedObject();

      while(steps.hasMoreElements())
      {
        ObjectNode stepNode = (ObjectNode) steps.nextElement();
        if (stepNode.getName().equals("CalcStep"))
        {
          addStep(new NullStep());
        } else
        {
          String stepClassName = stepNode.getPropertyValueAsString("Type");
          try
          {
            Class stepClass = Class.forName(stepClassName);

            Step step = (Step) stepClass.newInstance();

            step.setXML(context, stepNode);

            addStep(step);
          }
          catch(Exception e)
          {
            e.printStackTrace();
          }
        }
      }

      // Make sortspec
      SortSpec sortSpec = new SortSpec();
      ObjectNode sortSpecNode = objNode.getPropertyValueAsObjectNode(sortSpec.getTagName(), true);

      if (sortSpecNode != null)
      {

        sortSpec.setXML(context , sortSpecNode);
        setSortSpec(sortSpec);
      }

      // Make drillstep
      DrillStep drillStep = new DrillStep();
      ObjectNode drillStepNode = objNode.getPropertyValueAsObjectNode(drillStep.getTagName(), true);

      if (drillStepNode != null)
      {

        drillStep.setXML(context , drillStepNode);
        setDrillStep(drillStep);
      }
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Get the tag name for the selection.
   *
   * @return String representing the raw tag name of the selection (Selection)
   * @see oracle.dss.selection.Selection#getXML
   * @see oracle.dss.selection.Selection#getXMLAsString
   */
  public String getTagName()
  {
      return XML_NAME;
  }

  /**
   * Get a String of the XML that represents the information of the selection.
   * @return a String representing this selection
   */
  public String getXMLAsString()
  {
    String _xml = null;
    try
    {
      XMLObjectWriter _xmlWriter = new XMLObjectWriter();
      _xmlWriter.writeObjectNode((ObjectNode)getXML(null));
      _xml = _xmlWriter.toString();

    }
    catch (Exception ioe)
    {
      ioe.printStackTrace();
    }
    return _xml;
  }

  /**
   * Set selection with the information from the given string.
   * Set selection's state with the XML information that is presented
   * in the string.
   *
   * @param xml String to represent information
   * @return boolean indicating whether or not it was set correctly
   * @exception BIPersistenceException
   * @see oracle.dss.selection.Selection#setXML
   * @see oracle.dss.selection.Selection#getXMLAsString
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try
    {
      XMLObjectReader _xmlReader = new XMLObjectReader(xml);
      if(m_validateXML)
      {
          try
          {
              _xmlReader.setValidationMode(true);
              String dtd="/oracle/dss/selection/";
              _xmlReader.setDTD(dtd+(XML_NAME)+".dtd", XML_NAME);
          }
          catch (BIParseException bipe)
          {
              System.out.println("BIParseException: " + bipe.getMessage());
              System.out.println("Syntax error in DTD in line number " + bipe.getLineNumber() + ", column number " + bipe.getColumnNumber());
          }
      }
      ObjectNode _node = _xmlReader.readObjectNode();
      setXML(null, _node);
      return true;
    }
    catch (Exception ioe)
    {
      ioe.printStackTrace();
    }
    return false;
  }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
  {
    if (m_attrs == null)
    {
      m_attrs = new PersistableAttributes();
    }
    if (oldAttrs != null)
    {
      m_attrs.merge(oldAttrs);
    }
    m_attrs.setObjectType("Selection");
    m_attrs.setCompSubType1(getDimension());
    m_attrs.setObjectTypeVersion(1);

    return m_attrs;
  }

  /* Set the attributes. */
  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    m_attrs = attrs;
  }

  /* Sets whether or not validation of the parsed XML should occur. */
  public void setXMLValidated( boolean validate )
  {
    m_validateXML = validate;
  }

  /* Returns a flag telling whether or not validation of the parsed XML should occur. */
  public boolean isXMLValidated()
  {
    return m_validateXML;
  }

  /**
   * Get the metadata printer for this Selection
   *
   * @return MetadataPrinter
   */
  protected MetadataPrinter getMetadataPrinter()
  {
    if (m_metadataPrinter == null)
    {
      setMetadataPrinter(null);
    }
    return m_metadataPrinter;
  }

  /**
   * Set the metadata printer for this Selection and its steps, sort spec
   * and drill step
   *
   * @param metadataPrinter object that formats metadata names; null for the default printer
   */
  public void setMetadataPrinter(MetadataPrinter metadataPrinter)
  {
    if (metadataPrinter != null)
    {
      m_metadataPrinter = metadataPrinter;
    }
    else
    {
      m_metadataPrinter = new DefaultMetadataPrinter();
    }

    Enumeration steps = m_StepCollection.elements();
    while (steps.hasMoreElements())
    {
      Step step = (Step)steps.nextElement();
      step.setMetadataPrinter(m_metadataPrinter);
    }

    if (m_sortSpec != null)
    {
      m_sortSpec.setMetadataPrinter(m_metadataPrinter);
    }

    if (m_drillStep != null)
    {
      m_drillStep.setMetadataPrinter(m_metadataPrinter);
    }
  }

  /**
   * Return a string representation of this selection and its component parts.
   *
   * @return a string representation of the component.
   */
  public String toString()
  {
    String output = "----------------BEGIN SELECTION----------------\n";

    output = output += "Selection Name: " + m_name +
                    "; Dimension: " + getMetadataPrinter().getMetadataName(m_dimension, getMetadataPrinter().getDimensionType()) +
                    "; Hierarchy: " + getMetadataPrinter().getMetadataName(m_hierarchy, getMetadataPrinter().getHierarchyType()) +
                    "\nDependent: " + m_bIsAsymmetric +
                    "; Dependent dimensions: " + dumpList(m_vDimensionDependencies, getMetadataPrinter(), getMetadataPrinter().getDimensionType()) +
                    "\nTuple Dims: " + dumpList(m_vDimensions, getMetadataPrinter(), getMetadataPrinter().getDimensionType()) +
                    "\nTuple Hiers: " + dumpList(m_vHierarchies, getMetadataPrinter(), getMetadataPrinter().getHierarchyType()) +
                    "\n---- Steps ----";

    Enumeration steps = m_StepCollection.elements();
    while (steps.hasMoreElements())
    {
      output = output + steps.nextElement().toString() + "\n";
    }

    SortSpec spec = getSortSpec();
    ConditionSortStep cstep = null;
    if (spec != null)
    {
      output = output + "\n---- Sort Specification ----";

      output = output + "\n--- Condition sort steps ---";

      for(int i=0; i<spec.getConditionSortStepCount(); i++)
      {
        cstep = spec.getConditionSortStepAt(i);
        if (cstep != null)
          output = output + cstep.toString() + "\n";
      }

      output += "\n--- Member sort steps ---";
      MemberSortStep vstep = null;
      for(int i=0; i<spec.getMemberSortStepCount(); i++)
      {
        vstep = spec.getMemberSortStepAt(i);
        if (vstep != null)
          output = output + vstep.toString() + "\n";
      }
    }

    DrillStep drillStep = getDrillStep();
    if (drillStep != null)
    {
      output = output +
        "\n---- Drill Step ----" + drillStep.toString();
    }

    output = output + "\n-----------------END SELECTION-----------------";

    return output;
  }

  // setXML methods use this method to convert empty strings to null strings
  // getXML methods don't have to use this method because they always convert
  // a null property to an empty string. 
  public static String getXMLStringProperty (String value)
  {
    if (value == null)
      return null;
    if (value.equals(""))
      return null;
    else
      return value;
  }
  /**
   * dumpList - for debugging only
   */
  public static String dumpList(Vector list, MetadataPrinter mp, String type)
  {
    if (list == null)
   {
      return "null";
    }
    int max = list.size() - 1;
    StringBuffer buf = new StringBuffer();
    Enumeration e = list.elements();
    buf.append("[");
    String s = null;
		Object item = null;
    for (int i = 0; i <= max; i++)
    {
   		item = e.nextElement();
      if (mp != null)
      {
   	    s = (item == null) ? (s = "null") : mp.getMetadataName(item.toString(), type);
      }
      else
      {
        s = (item == null) ? (s = "null") : item.toString();
      }
      buf.append(s);
   	    if (i < max)
      {
       	buf.append(", ");
      }
    }
    buf.append("]");
    return buf.toString();
  }

  public int getStepIndex(Step step)
  {
    return m_StepCollection.indexOf(step);
  }

  /**
   * Get the name of the state node of this selection.
   *
   * @return the state node name
   */
  public String getStateName()
  {
      return SELECTION_STATE;
  }

  /**
   * Set the state of this selection from an <code>ObjectNode</code> holding
   * the differences to the base state.  Properties that are missing from the
   * node are reset to their base values.
   *
   * @param objNode the <code>ObjectNode</code> with the state, or null to reset to the base state
   * @param measureDimension the name of the measure dimension
   * @param outerDimensions the outer dimensions of the axis
   * @param outerHierarchies the outer hierarchies of the axis
   */
  public void setStateAsObjectNode(ObjectNode objNode, String measureDimension, String[] outerDimensions, String[] outerHierarchies)
  {
    // We need to reset the steps, sortSpec, hierarchy, and dimension (if changed) with those in instance node
    setStringStateProperty(NAME_STATE, objNode);
    setStringStateProperty(DESCRIPTION_STATE, objNode);
    setStringStateProperty(DIMENSION_STATE, objNode);
    setStringStateProperty(HIERARCHY_STATE, objNode);

    // Set Dimensions (for Tuples)
    ContainerNode tupledims = null;
    if (objNode != null)
      tupledims = objNode.getContainer(TUPLE_DIMENSIONS_LIST_STATE);
    if (tupledims != null)
    {
      m_vDimensions = new Vector();
      Enumeration dimensions = tupledims.getPropertyNodes(TUPLE_DIMENSION_STATE);
      while(dimensions.hasMoreElements())
      {
        PropertyNode dimNode =  (PropertyNode)dimensions.nextElement();
        m_vDimensions.addElement(dimNode.getValueAsString());
      }
    }
    else
    {
      if (m_baseDimensions != null)
      {
        setDimensions((Vector)m_baseDimensions.clone());
      }
      else
      {
        setDimensions(null);
      }
    }

    // Set Hierarchies (for Tuples)
    ContainerNode tuplehiers = null;
    if (objNode != null)
      tuplehiers = objNode.getContainer(TUPLE_HIERARCHIES_LIST_STATE);
    if (tuplehiers != null)
    {
      m_vHierarchies = new Vector();
      Enumeration hierarchies = tuplehiers.getPropertyNodes(TUPLE_HIERARCHY_STATE);
      while(hierarchies.hasMoreElements())
      {
        PropertyNode hierNode =  (PropertyNode)hierarchies.nextElement();
        m_vHierarchies.addElement(hierNode.getValueAsString());
      }
    }
    else
    {
      if (m_baseHierarchies != null)
      {
        setHierarchies((Vector)m_baseHierarchies.clone());
      }
      else
      {
        setHierarchies(null);
      }
    }

    // Set Steps
    Vector removedSteps = retrieveVector(objNode, REMOVED_STEPS_STATE);
    ContainerNode stepCollection = null;
    if (objNode != null)
      stepCollection = objNode.getContainer(STEP_LIST_STATE);
    if (stepCollection != null)
    {
      m_StepCollection = applyStepsState(stepCollection, m_baseSteps, removedSteps, measureDimension);
      for (int i = 0; i < getStepCount(); i++)
      {
        if (getStep(i) != null)
          getStep(i).addPropertyChangeListener(this);
      }
    }
    else
    { // no state
      m_removedBaseSteps = null;
      if (!Utility.compareVectors(m_baseSteps, m_StepCollection))
      {
        if (m_baseSteps != null)
        {
          try
          {
            m_StepCollection = Utility.cloneVector(m_baseSteps);
            for (int i = 0; i < getStepCount(); i++)
            {
              if (getStep(i) != null)
                getStep(i).addPropertyChangeListener(this);
            }
          }
          catch (CloneNotSupportedException e)
          {
            e.printStackTrace();
          }
        }
      }
    }

    // sortSpec
    ObjectNode sortSpecNode = null;
    if (objNode != null)
      sortSpecNode = objNode.getPropertyValueAsObjectNode("SS", true);
    if (m_sortSpec == null && sortSpecNode != null)
    {
      m_sortSpec = new SortSpec();
    }
    if (m_sortSpec != null)
    {
      m_sortSpec.setState(sortSpecNode, measureDimension);
    }

    // drillStep
    String drillStepState = null;
    if (objNode != null)
    {
      try
      {
        drillStepState = objNode.getPropertyValueAsString(DRILL_STEP_STATE);
      }
      catch (NoSuchPropertyException e)
      {
      }
    }
    if (drillStepState != null && m_drillStep == null)
    {
      m_drillStep = new DrillStep(getDimension(), getHierarchy());
    }
    if (m_drillStep != null)
    {
      m_drillStep.setState(drillStepState, m_baseDrillStep, outerDimensions, outerHierarchies);
    }
    if (m_drillStep != null && m_drillStep.isEmpty())
    {
      m_drillStep = null;
    }
  }

  /**
   * Get the current state of this selection tuple.
   * @param outerDimensions String[] List of outer dimensions in The axis from which this selection is taken.
   * @return a ObjectNode representing the difference in the selection
   */
  public ObjectNode getStateAsObjectNode(String[] outerDimensions)
  {
    ObjectNode state = new ObjectNode(getStateName());
    boolean stateChanged = false;

    // Dimension
    state.addProperty(DIMENSION_STATE, getDimension());  // required

    if (getStringStateProperty(NAME_STATE, state)) stateChanged = true;
    if (getStringStateProperty(DESCRIPTION_STATE, state)) stateChanged = true;
    if (getStringStateProperty(HIERARCHY_STATE, state)) stateChanged = true;

    if (!Utility.compareVectors(m_vDimensions, m_baseDimensions))
    {
      ContainerNode dimensionsNode = new ContainerNode(TUPLE_DIMENSIONS_LIST_STATE);
      Enumeration dimensions = m_vDimensions.elements();
      while (dimensions.hasMoreElements())
      {
        dimensionsNode.addContainedObject(new PropertyNode(TUPLE_DIMENSION_STATE, (String)dimensions.nextElement()));
      }
      state.addContainer(dimensionsNode);
      stateChanged = true;
    }

    if (!Utility.compareVectors(m_vHierarchies, m_baseHierarchies))
    {
      ContainerNode hierarchiesNode = new ContainerNode(TUPLE_HIERARCHIES_LIST_STATE);
      Enumeration hierarchies = m_vHierarchies.elements();
      while (hierarchies.hasMoreElements())
      {
        hierarchiesNode.addContainedObject(new PropertyNode(TUPLE_HIERARCHY_STATE, (String)hierarchies.nextElement()));
      }
      state.addContainer(hierarchiesNode);
      stateChanged = true;
    }

    if (m_removedBaseSteps != null && m_removedBaseSteps.size() > 0)
    {
      state.addProperty(REMOVED_STEPS_STATE, convertToString(m_removedBaseSteps));
      stateChanged = true;
    }

    if (!Utility.compareVectors(m_baseSteps, m_StepCollection))
    {
      ContainerNode stepsState = new ContainerNode(STEP_LIST_STATE);
      for (int i = 0; i < getStepCount(); i++)
      {
        Step step = getStep(i);
        ObjectNode stepState = step.getState(i);
        if (stepState != null)
        {
          stepsState.addContainedObject(stepState);
        }
      }
      state.addContainer(stepsState);
      stateChanged = true;
    }

    if (m_sortSpec != null)
    {
      ObjectNode sortSpecState = m_sortSpec.getState();
      if (sortSpecState != null)
      {
        state.addProperty(sortSpecState);
        stateChanged = true;
      }
    }

    // Get the changes in the DrillStep
    DrillStep drillStep = m_drillStep;
    if (drillStep == null)
    {
      drillStep = new DrillStep(getDimension(), getHierarchy());
    }
    String drillStepState = drillStep.getState(m_baseDrillStep, outerDimensions);
    if (drillStepState != null)
    {
      state.addProperty(DRILL_STEP_STATE, drillStepState);
      stateChanged = true;
    }

    if (stateChanged)
    {
      return state;
    }
    else
    {
      return null;
    }
  }

  /**
   * Set the current state as the base state.
   */
  public void setBaseState()
  {
    m_baseName = m_name;
    m_baseDescription = m_description;
    m_baseDimension = m_dimension;
    m_baseHierarchy = m_hierarchy;

    m_baseDimensions = null;
    if (m_vDimensions != null)
      m_baseDimensions = (Vector)m_vDimensions.clone();

    m_baseHierarchies = null;
    if (m_vHierarchies != null)
      m_baseHierarchies = (Vector)m_vHierarchies.clone();

    m_baseSteps = null;
    if (m_StepCollection != null)
    {
      for (int i = 0; i < m_StepCollection.size(); i++)
      {
        Step step = getStep(i);
        if (step != null)
        {
          step.setBaseState(i);
        }
      }
      try
      {
        m_baseSteps = Utility.cloneVector(m_StepCollection);
      }
      catch (CloneNotSupportedException e)
      {
      }
    }

    m_removedBaseSteps = null;
    if (m_sortSpec != null)
    {
      m_sortSpec.setBaseState();
    }

    m_baseDrillStep = null;
    if (m_drillStep != null)
    {
      try
      {
        m_baseDrillStep = (DrillStep)m_drillStep.clone();
      }
      catch (CloneNotSupportedException e)
      {
      }
    }
  }

  /**
   * Get the current state of this selection tuple.
   * @param outerDimensions String[] List of outer dimensions in The axis from which this selection is taken.
   * @return a String representing the difference in the selection
   */
  public String getState(String[] outerDimensions)
  {
    String _xml = null;
    ObjectNode state = getStateAsObjectNode(outerDimensions);
    if (state != null)
    {
      try
      {
        XMLObjectWriter _xmlWriter = new XMLObjectWriter();
        _xmlWriter.writeObjectNode(state);
        _xml = _xmlWriter.toString();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return _xml;
  }

  /**
   * Changes selection in accordance with the delta xml passed. This is always
   * called on a SelectionTuple with the correct "a priori" or base information
   * already set.
   * @param xml String a string in XML representing a difference
   */
  public void setState(String xml)
  {
    if (xml == null || xml.trim().equals(""))
    {
      setStateAsObjectNode(null, null, null, null);
    }
    else
    {
      try
      {
        XMLObjectReader _xmlReader = new XMLObjectReader(xml);
        ObjectNode _node = _xmlReader.readObjectNode();
        setStateAsObjectNode(_node, null, null, null);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private void setStringProperty(String name, String newValue)
  {
    if (name.equals(NAME_STATE))
    {
      setName(newValue);
    }
    else if (name.equals(DESCRIPTION_STATE))
    {
      setDescription(newValue);
    }
    else if (name.equals(DIMENSION_STATE))
    {
      setDimension(newValue);
    }
    else if (name.equals(HIERARCHY_STATE))
    {
      setHierarchy(newValue);
    }
  }

  private String getStringProperty(String name)
  {
    if (name.equals(NAME_STATE))
    {
      return m_name;
    }
    else if (name.equals(DESCRIPTION_STATE))
    {
      return m_description;
    }
    else if (name.equals(DIMENSION_STATE))
    {
      return m_dimension;
    }
    else if (name.equals(HIERARCHY_STATE))
    {
      return m_hierarchy;
    }
    return null;
  }

  private String getBaseStringProperty(String name)
  {
    if (name.equals(NAME_STATE))
    {
      return m_baseName;
    }
    else if (name.equals(DESCRIPTION_STATE))
    {
      return m_baseDescription;
    }
    else if (name.equals(DIMENSION_STATE))
    {
      return m_baseDimension;
    }
    else if (name.equals(HIERARCHY_STATE))
    {
      return m_baseHierarchy;
    }
    return null;
  }


  private void setStringStateProperty(String propertyName, ObjectNode objNode)
  {
    String newValue = null;

    if (objNode != null)
    {
      try
      {
        newValue = objNode.getPropertyValueAsString(propertyName);
        setStringProperty(propertyName, newValue);
        return;
      }
      catch (NoSuchPropertyException e)
      {
      }
    }
    // No state
    String oldValue = getBaseStringProperty(propertyName);
    setStringProperty(propertyName, oldValue);
  }

  private boolean getStringStateProperty(String propertyName, ObjectNode state)
  {
    String base = getBaseStringProperty(propertyName);
    String current = getStringProperty(propertyName);
    boolean stateChanged = false;
    if (!Utility.compareObj(base, current))
    {
      state.addProperty(propertyName, current);
      stateChanged = true;
    }
    return stateChanged;
  }

  /**
   * Apply the information from a steps node to the current list of steps.
   * @param newStepsState  The <code>ContainerNode</code> with new states for the steps
   * @param baseSteps      The vector of steps that should be used when the base state is specified for the step
   * @param removedSteps   The index of steps that were removed from the steps
   * @param measureDimension The name of the measure dimension
   * @return the vector of new steps
   */
  protected static Vector applyStepsState(ContainerNode newStepsState,
                                        Vector baseSteps, Vector removedSteps,
                                        String measureDimension)
  {
    Enumeration stepState = newStepsState.getContainedObject();
    int stepIndex = 0;    // How many steps does newSteps already contain?
    Vector newSteps = new Vector();
    while (stepState.hasMoreElements())
    {
      ObjectNode stepNode = (ObjectNode)stepState.nextElement();
      int baseIndex = -1;
      int newIndex = -1;
      try
      {
        baseIndex = stepNode.getPropertyValueAsInteger("B");
        newIndex = stepNode.getPropertyValueAsInteger("C");
      }
      catch (NoSuchPropertyException e)
      {
      }
      // Did we need to pad out our new steps with untouched base steps.
      // This could occur because one or more of the steps in base were not affected by
      // other selections, but affect subsequent steps.
      stepIndex = newSteps.size();
      if (newIndex > stepIndex)
      {
        for (int i = stepIndex; i < newIndex; i++)
        {
          if (baseSteps != null)
          {
            Step baseStep = (Step)baseSteps.elementAt(i);
            if (baseStep != null)
            {
              try
              {
                newSteps.addElement((Step)baseStep.clone());
              }
              catch (CloneNotSupportedException e)
              {
                e.printStackTrace();
              }
            }
          }
        }
        stepIndex = newSteps.size();
      }
      Step newStep = null;
      if (baseIndex < 0)
      {
        newStep = instantiateNewStepFromState(stepNode);
      }
      else
      {
        if (baseSteps != null)
        {
          Step baseStep = (Step)baseSteps.elementAt(baseIndex);
          try
          {
            newStep = (Step)baseStep.clone();
          }
          catch (CloneNotSupportedException e)
          {
            e.printStackTrace();
          }
        }
      }
      if (newStep != null)
      {
        newStep.setState(stepNode);
        // the step may have no QDR
        if (newStep.getQDR() != null)
          newStep.getQDR().setMeasureDim(measureDimension);
        newSteps.addElement(newStep);
      }
    }
    // Check to see if we need to pad out the new steps with base steps
    if (baseSteps != null)
    {
      for (int i = stepIndex + 1; i < baseSteps.size(); i++)
      {
        Step baseStep = (Step)baseSteps.elementAt(i);
        if (baseStep != null && (removedSteps == null || !removedSteps.contains(new Integer(i))))
        {
          try
          {
            newSteps.addElement((Step)baseStep.clone());
          }
          catch (CloneNotSupportedException e)
          {
            e.printStackTrace();
          }
        }
      }
      return newSteps;
    }
    else
    {
      return newSteps;
    }
  }

  /**
   * Instantiate a new step from the information from a node.
   * @param stepNode an ObjectNode a node that will instantiate a step.
   * @return a step
   */
  protected static Step instantiateNewStepFromState(ObjectNode stepNode)
  {
    String name = stepNode.getName();

    if(name.equals("A"))
    {
      return new AllStep();
    }
    else if (name.equals("AT"))
    {
      return new AttributeStep();
    }
    else if (name.equals("DL"))
    {
      return new DrillLevelStep();
    }
    else if (name.equals("FL"))
    {
      return new FamilyLevelStep();
    }
    else if (name.equals("FM"))
    {
      return new FamilyStep();
    }
    else if (name.equals("F"))
    {
      return new FavoriteStep();
    }
    else if (name.equals("FI"))
    {
      return new FirstLastStep();
    }
    else if (name.equals("MA"))
    {
      return new MatchStep();
    }
    else if (name.equals("MVR"))
    {
      return new MeasValRangeStep();
    }
    else if (name.equals("MV"))
    {
      return new MeasValStep();
    }
    else if (name.equals("M"))
    {
      return new MemberStep();
    }
    else if (name.equals("R"))
    {
      return new RangeStep();
    }
    else if (name.equals("RT"))
    {
      return new RangeTimeStep();
    }
    else if (name.equals("TB"))
    {
      return new TopBottomStep();
    }
    else if (name.equals("TBS"))
    {
      return new TopBottomSumStep();
    }
    else if (name.equals("T"))
    {
      return new TupleStep();
    }
    else if (name.equals("TMNR"))
    {
      return new TwoMeasNumRangeStep();
    }
    else if (name.equals("TMN"))
    {
      return new TwoMeasNumStep();
    }
    else if (name.equals("CS"))
    {
      return new ConditionSortStep();
    }
    else if (name.equals("MS"))
    {
      return new MemberSortStep();
    }
    return null;
  }

  protected static String convertToString(Vector values)
  {
    StringBuffer strValues = new StringBuffer();
    Enumeration e = values.elements();
    while (e.hasMoreElements())
    {
      strValues.append(e.nextElement().toString());
      if (e.hasMoreElements())
      {
        strValues.append(",");
      }
    }
    return strValues.toString();
  }

  protected static Vector retrieveVector(ObjectNode objNode, String propertyName)
  {
    Vector values = null;

    if (objNode != null)
    {
      try
      {
        String strValues = objNode.getPropertyValueAsString(propertyName);
        StringTokenizer st = new StringTokenizer(strValues, ",");
        values = new Vector();
        while (st.hasMoreTokens())
        {
          try
          {
            values.addElement(new Integer(st.nextToken()));
          }
          catch (NumberFormatException nfe)
          {
          }
        }
        return values;
      }
      catch (NoSuchPropertyException e)
      {
        return values;
      }
    }
    return values;
  }
}
