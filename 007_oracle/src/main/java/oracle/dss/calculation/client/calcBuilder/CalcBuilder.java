package oracle.dss.calculation.client.calcBuilder;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.CommonHelper;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
*
* CalcBuilder provides a set of Panels necessary
* for gathering and editing all the options
* required to define a Calculation.
*
* <p>The default Panels used by CalcBuilder are:
* <ul>
* <li>oracle.dss.calculation.client.calcBuilder.CalcBuilder.CALCBUILDER_WELCOME
* <li>oracle.dss.calculation.client.calcBuilder.CalcBuilder.CALCBUILDER_NAMEANDTYPE
* <li>oracle.dss.calculation.client.calcBuilder.CalcBuilder.CALCBUILDER_TEMPLATE
* <li>oracle.dss.calculation.client.calcBuilder.CalcBuilder.CALCBUILDER_SAVECALC
* </ul>
* <p><b>Local Customization</b>
* <p>See the resource bundle <font title="">CalculationClientBundle</font>
* for the GUI text strings used by CalcBuilder.
*
*/
public class CalcBuilder
                          extends DefaultBuilderContext
                              implements
                                          CalcBuilderContext,
                                          Serializable
{
  // Predefined constants for Panels
  /**
   *   Constants indicating one of the default Panels
   */
  public static final String CALCBUILDER_WELCOME = "welcomePanel";
  /**
   * These ids are the keys passed to the panel manager's getPanel and setPanelVisible.
   */
  public static final String CALCBUILDER_NAMEANDTYPE = "nameTypePanel";
  public static final String CALCBUILDER_TEMPLATE = "templatePanel";
  public static final String CALCBUILDER_SAVECALC = "saveCalcPanel";

  // Debug flag.
  private static final boolean _DEBUG = true;

  // Miscellaneous constants
  private static final int CALCBUILDER_DEFWIDTH = 720;
  private static final int CALCBUILDER_DEFHEIGHT = 480;
  /**
   * Used whenever a supplied or stored count is zero or less.
   */
  private static final int CALCBUILDER_DEFSAVELOCCNT = 4;

  // Persistable identifier type.
  private static final String CALCBUILDER_NAME = "CalcBuilder";

  // Persistable attributes.
  private static final String PROPERTY_SIZE = "Size";
  /**
   * These names are the XML property tags. Renaming one stops previously saved XML from restoring
   * that setting.
   */
  private static final String PROPERTY_DISPLAYLABELTYPE = "DisplayLabelType";
  private static final String PROPERTY_DISPLAYMEMBERLABELTYPE = "DisplayMemberLabelType";
  private static final String PROPERTY_ITEMSPANELVISIBLE = "ItemsPanelVisible";
  private static final String PROPERTY_FUNCTIONSPANELVISIBLE = "FunctionsPanelVisible";
  private static final String PROPERTY_WELCOMEPANELVISIBLE = "WelcomePanelVisible";
  private static final String PROPERTY_CALCULATORPANELVISIBLE = "CalculatorPanelVisible";
  private static final String PROPERTY_NAMEANDTYPEPANELVISIBLE = "NameAndTypePanelVisible";
  private static final String PROPERTY_TEMPLATEPANELVISIBLE = "TemplatePanelVisible";
  private static final String PROPERTY_SAVEPANELVISIBLE = "SavePanelVisible";
  private static final String PROPERTY_DEFAULTPANEL = "DefaultPanel";
  private static final String PROPERTY_DISPLAYMODE = "DisplayMode";
  private static final String PROPERTY_SAVEDLOCATIONSCOUNT = "SavedLocationsCount";
  private static final String PROPERTY_LOOKANDFEEL = "LookAndFeel";
  private static final String PROPERTY_TITLE = "Title";
  private static final String PROPERTY_SEPARATOR = "Separator";
  private static final String CALCBUILDER_MAINPANELVISIBLE = "MainPanelVisible";
  private static final String CALCBUILDER_SAVEDLOCATIONS = "SavedLocations";
  private static final String CALCBUILDER_SAVEDLOCATION = "SavedLocation";
  private static final String CALCBUILDER_SAVEDLOCATIONVALUE = "SavedLocationValue";

  // Instance variables.
  protected boolean m_bIsMultiMeasureVisible = false;
  protected int m_nSavedLocationsDisplayCount = CALCBUILDER_DEFSAVELOCCNT;
  protected PanelManager m_panelManager = null;
  protected PersistableAttributes m_persistableAttribs = null;
  protected String m_strDimension = null;
  protected String m_strSeparator = null;
  protected String m_strTimeDimension = null;
  protected java.util.Vector m_listSavedLocations = null;
  protected boolean m_bAllowAggregateCalcs = false;
  protected boolean m_bAllowCustomCalcs = false;
  protected boolean m_bAllowFinancialCalcs = false;
  protected boolean m_bAllowTimeCalcs = true;
  protected boolean m_bAllowFormatOptions = false;
  protected boolean m_bAllowShowFormula = false;

  /**
   * Resource bundle holding the localized strings
   * used by the <code>CalcBuilder</code>.
   *
   */
  private static transient ResourceBundle m_calcBuilderResources = null;

  /**
   * This method creates a new <tt>CalcBuilder</tt>
   * object and accepts defaults for all properties.
   *
   */
  public CalcBuilder() throws CalcBuilderException
  {
    super();
    initCalcBuilder();
  }

  /**
   * Returns the <tt>CalcStep</tt> for this <tt>CalcBuilder</tt>.
   * @return <tt>CalcStep</tt>
   * @see oracle.dss.selection.calcStep.CalcStep
   */
  public CalcStep getCalcStep()
  {
    // The CalcStep is built from the builder content on every call and is never cached.
    return(CalcBuilderUtils.toCalcStep(getBuilderContent()));
  }

  /**
   * <p>This method provides a hook to allow the
   * panels to do proper cleanup of themselves.</p>
   * <p>This is called by the {@link #doCancel() doCancel()}
   * and {@link #doOK() doOK()} methods.  If you override
   * them in subclasses make sure to call this.
   * </p>
   */
  public void cleanup()
  {
    int nIndex = -1;
    StandardPanel panel = null;
    Vector listPanels = null;

    listPanels = getPanelList();
    if ((listPanels != null) && (listPanels.size() != 0))
    {
      // Null entries are skipped. doOK and doCancel both rely on this to clean up every panel.
      for (nIndex = 0; nIndex < listPanels.size(); nIndex++)
      {
        panel = (StandardPanel) listPanels.elementAt(nIndex);
        if (panel != null)
          panel.cleanup();
      }
    }
  }

  /**
   * This method should return the location of the Resources bundle
   * to be used for localization.
   *
   */
  public String getResourcesLocation()
  {
    // Loaded by "updateBuilderResources()"
    return("oracle.dss.calculation.client.resource.CalculationClientBundle");
  }

  /**
   * This method is used for Panel Creation.
   *
   */
  public boolean initializePanelManager() throws DataUtilException
  {
    // updateContainer calls this public method, so a subclass overriding it replaces the default
    // panel creation.
    return(initializePanels());
  }

  /**
   * This method returns the string corresponding to the key
   * passed as a parameter from the resource bundle for this package.
   *
   */
  public static String getIntlString(String strKey)
  {
    String strResource = null;

    // The key itself is returned when it is null, when no bundle has been loaded, or when the
    // bundle lacks it. For example, a missing "foo" returns "foo".
    if ((strKey == null) || (m_calcBuilderResources == null)) return(strKey);

    try
    {
      strResource = m_calcBuilderResources.getString(strKey);
    }
    catch (MissingResourceException e)
    {
      return(strKey);
    }
    return(strResource);
  }

  /**
   * <p>This method is used to add an already instantiated
   * and initialized <tt>StandardPanel</tt> to the CalcBuilder.</p>
   * <p>Panels whose id is null or matches one of the four default
   * panels (ignoring case) are rejected.
   * </p>
   * @return <tt>boolean</tt>; true if successful; false otherwise
   */
  public boolean addPanel(StandardPanel panel, String panelId)
  {
    boolean bRetVal = false;

    // validateNewPanel checks the panel's own getId(), not the panelId argument, which is passed
    // to the manager as given.
    if ((m_panelManager == null) || (!validateNewPanel(panel)))
      return(false);

    bRetVal = m_panelManager.addPanel(panel, panelId);
    if (!bRetVal)
      return(bRetVal);

    // Make the StandardPanel depend on the CalcBuilder.
    panel.setBuilderContext(this);

    return(bRetVal);
  }

  /**
   * Builder specific actions for Apply.
   * @return boolean
   */
  public boolean doApply()
  {
    return(true);
  }

  /**
   * Builder specific actions for Cancel.
   * @return boolean
   */
  public boolean doCancel()
  {
    cleanup();
    return(true);
  }

  /**
   * Builder specific actions for OK.
   * @return boolean
   */
  public boolean doOK()
  {
    cleanup();
    return(true);
  }

  /**
   * This is the complement to
   * {@link oracle.dss.calculation.client.calcBuilder.CalcBuilder#addPanel(oracle.dss.datautil.gui.panel.StandardPanel, java.lang.String) addPanel}.
   * @return {@link StandardPanel#StandardPanel() StandardPanel} reference, or null
   * if there is no panel manager
   */
  public StandardPanel getPanel(String panelId)
  {
    if (m_panelManager == null)
      return(null);
    else
      return(m_panelManager.getPanel(panelId));
  }

  /**
   * This method returns the lists of all the
   * panels that have been set into the dialog.
   * @return {@link java.util.Vector Vector}
   */
  public Vector getPanelList()
  {
    // This has no null check. In this class the manager is set in the constructor and afterwards
    // only ever replaced with a new instance.
    return(m_panelManager.getPanelList());
  }

  /**
   * This method returns a boolean of whether the panel is
   * currently visible on the dialog.
   * @return <tt>boolean</tt>; true if the panel visible; false otherwise
   */
  public boolean isPanelVisible(String panelId)
  {
    return(m_panelManager.isPanelVisible(panelId));
  }

  /**
   * This method can be used to remove any panel from
   * the CalcBuilderContext.
   *
   * @return <tt>boolean</tt>; true if the panel removal was successful; false otherwise
   */
  public boolean removePanel(String panelId)
  {
    return(m_panelManager.removePanel(panelId));
  }

  /**
   * <p>Updates the current container.</p>
   * @return <tt>boolean</tt>; true if initialization was successful; false otherwise
   */
  public boolean initialize()
  {
    try
    {
      // Exceptions raised while building are swallowed and reported only as false.
      return(updateContainer(getContainer()));
    }
    catch (Exception dataUtilException)
    {
      return(false);
    }
  }

  /**
   * Displays the UI as either a dialog or a Wizard, based on the current
   * display mode (see {@link oracle.dss.datautil.gui.BuilderContext#setMode setMode()}).
   * @exception CalcBuilderException "BIB-15013"
   */
  public boolean run() throws CalcBuilderException
  {
    try
    {
      // A null container takes the rebuild path in updateContainer, while an existing one keeps
      // the current panel manager.
      if (!updateContainer(getContainer()))
        return(false);
      return(getContainer().run());
    }
    catch (Exception e)
    {
      // Every failure, including a CalcBuilderException from updateContainer, is rewrapped as
      // BIB-15013.
      throw new CalcBuilderException("BIB-15013", e);
    }
  }

  /**
   * This method specifies if this CalcBuilder should appear as a dialog
   * or a Wizard.
   * <p>Once the builder mode is set, the CalcBuilder
   * chooses the appropriate set of UI components at
   * run-time. For usage details, see the examples provided for
   * {@link oracle.dss.datautil.gui.DefaultBuilderContext#setMode setMode()}.
   * </p>
   * @param builderMode
   * @see oracle.dss.datautil.gui.BuilderContext
   */
  public void setMode(String builderMode)
  {
    try
    {
      super.setMode(builderMode);
      // Only when validation passes does updateContainer(null) replace and rebuild the panel
      // manager, which drops panels added earlier through addPanel. Otherwise just the mode is
      // stored, and any exception is swallowed below.
      if (updateContainer(null))
      {
        if (getMode().equals("tabbed"))
        {
          setPanelVisible(CALCBUILDER_WELCOME, false);
          setPanelVisible(CALCBUILDER_NAMEANDTYPE, false);
          setDefaultPanelId(CALCBUILDER_SAVECALC);
        }
        else if (getMode().equals("wizard"))
        {
          setPanelVisible(CALCBUILDER_WELCOME, true);
          setPanelVisible(CALCBUILDER_NAMEANDTYPE, true);
          setDefaultPanelId(CALCBUILDER_WELCOME);
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Given a panel id, show or hide that panel.
   * @return <tt>boolean</tt>; true if successful; false otherwise
   */
  public boolean setPanelVisible(String panelId, boolean bVisible)
  {
    return(m_panelManager.setPanelVisible(panelId, bVisible));
  }

  /**
   * This method returns the setting for whether the cube has multiple measures,
   * and thus the Measure needs to be part of the CalcStep.
   * @return <tt>boolean</tt>; true if calculation has multiple measures; false otherwise
   */
  public boolean getMultiMeasureVisible()
  {
    return(m_bIsMultiMeasureVisible);
  }

  /**
   * This method returns the current display count of the
   * saved locations list.
   * @return <tt>int</tt>
   */
  public int getSavedLocationsDisplayCount()
  {
    return(m_nSavedLocationsDisplayCount);
  }

  /**
   * This method returns the current set of saved locations,
   *    to show on the panel.
   * @return {@link java.util.Vector Vector}
   */
  public Vector getSavedLocationsList()
  {
    return(m_listSavedLocations);
  }

  /**
   * This method returns the current separator
   *    for the UI String version of the <tt>CalcStep</tt>.
   * @return <tt>String</tt>
   */
  public String getSeparator()
  {
    return(m_strSeparator);
  }

  /**
   * This method sets whether multiple measures needs to be part of the CalcStep.
   *
   * @param bVisible true if calculation has multiple measures; false otherwise
   */
  public void setMultiMeasureVisible(boolean bVisible)
  {
    m_bIsMultiMeasureVisible = bVisible;
  }

  /**
   * This method sets the display count of the
   * saved locations list.
   *
   * @param nCount
   */
  public void setSavedLocationsDisplayCount(int nCount)
  {
    // Counts of zero or less become the default. For example, 0 gives 4 and 6 gives 6.
    if (nCount <= 0)
      m_nSavedLocationsDisplayCount = CALCBUILDER_DEFSAVELOCCNT;
    else
      m_nSavedLocationsDisplayCount = nCount;
  }

  /**
   * This method sets the current set of saved locations.
   *
   * @param listSavedLocations
   */
  public void setSavedLocationsList(Vector listSavedLocations)
  {
    m_listSavedLocations = listSavedLocations;
  }

  /**
   * This method sets the separator for the UI String version of the <tt>CalcStep</tt>.
   * @param strNewSeparator
   */
  public void setSeparator(String strNewSeparator)
  {
    // A null separator is ignored and the previous one is kept.
    if (strNewSeparator == null)
      return;
    m_strSeparator = new String(strNewSeparator);
  }

  /**
   * Allows users to customize the calculations
   * available for the Time Dimension.
   *
   * @param bAllowTimeCalcs false to exclude all
   * Time Calculations; true to include them.
   */
  public void setAllowTimeCalcs(boolean bAllowTimeCalcs)
  {
    m_bAllowTimeCalcs = bAllowTimeCalcs;
  }

  /**
   * Returns true if Time Calculations (YTD,
   * Latest, PeriodAgo, and Prior Period) should
   * be included; false if they should not.  Default is True.
   * @return boolean
   */
  public boolean isTimeCalcsAllowed()
  {
    return (m_bAllowTimeCalcs);
  }

  /**
   * Allows users to customize the calculations
   * available for the Financial Dimension.
   *
   * @param bAllowFinancialCalcs false to exclude all
   * Financial Calculations; true to include them.
   */
  public void setAllowFinancialCalcs(boolean bAllowFinancialCalcs)
  {
    m_bAllowFinancialCalcs = bAllowFinancialCalcs;
  }

  /**
   * Returns true if non-time-based calculations
   * are allowed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isFinancialCalcsAllowed()
  {
    return (m_bAllowFinancialCalcs);
  }

  /**
   * Allows users to customize the calculations
   * available.
   *
   * @param bAllowCustomCalcs false to exclude all
   * Custom Calculations; true to include them.
   */
  public void setAllowCustomCalcs(boolean bAllowCustomCalcs)
  {
    m_bAllowCustomCalcs = bAllowCustomCalcs;
  }

  /**
   * Returns true if Custom Calculations
   * are allowed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isCustomCalcsAllowed()
  {
    return (m_bAllowCustomCalcs);
  }

  /**
   * Allows users to specify whether AggregateCalculation level
   * tabs should be populated.  False by default.
   *
   * @param bAllowAggregateCalcs false to prevent populating
   * AggregateCalculation tabs; true to populate them.
   */
  public void setAllowAggregateCalcs(boolean bAllowAggregateCalcs)
  {
    m_bAllowAggregateCalcs = bAllowAggregateCalcs;
  }

  /**
   * Returns true if AggregateCalculation tabs
   * should be displayed; false if they should not.  Default is False.
   * @return boolean
   */
  public boolean isAggregateCalcsAllowed()
  {
    return (m_bAllowAggregateCalcs);
  }

  /**
   * Allows users to specify whether
   * users can edit the format of the OperandNodes.
   *
   * @param bAllowFormatOptions false to prevent editing
   * of Format options; true to allow formatting changes.
   */
  public void setAllowFormatOptions(boolean bAllowFormatOptions)
  {
    m_bAllowFormatOptions = bAllowFormatOptions;
  }

  /**
   * Returns true if users can edit formatting on
   * OperandNodes; false if they cannot.  Default is False.
   * @return boolean
   */
  public boolean isFormatOptionsAllowed()
  {
    return (m_bAllowFormatOptions);
  }

  /**
   * Allows users to specify whether the Text version of a CalcStep is displayed.
   *
   * @param bAllowShowFormula false to prevent display of the formula; true to display the
   * formula.
   */
  public void setAllowShowFormula(boolean bAllowShowFormula)
  {
    m_bAllowShowFormula = bAllowShowFormula;
  }

  /**
   * Returns true if users can see formula text;
   * False if they cannot.  Default is False.
   * @return boolean
   */
  public boolean isShowFormulaAllowed()
  {
    return (m_bAllowShowFormula);
  }

  /**
   * Used internally.
   * @param env
   * @see oracle.dss.datautil.gui.BuilderContext
   */
  public void initialize(Hashtable env)
   {
   }

  /**
   * Used internally.
   * @param attrs
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
    // Created lazily once with type "CalcBuilder" and version 1. Each call merges attrs into this
    // same instance, so merged values accumulate across calls.
    if (m_persistableAttribs == null)
    {
      m_persistableAttribs = new PersistableAttributes();
      m_persistableAttribs.setObjectType(CALCBUILDER_NAME);
      m_persistableAttribs.setObjectTypeVersion(1);
    }
    if (attrs != null)
      m_persistableAttribs.merge(attrs);
    return(m_persistableAttribs);
  }

  /**
   * Used internally.
   * @return {@link oracle.dss.util.persistence.AggregateInfo AggregateInfo}
   */
  public AggregateInfo[] getPersistableComponents()
  {
    return(null);
  }

  /**
   * Used internally.
   */
  public String getTagName()
  {
    return(CALCBUILDER_NAME);
  }

  /**
   * Used internally.
   * @param context
   * @exception IllegalArgumentException
   */
  public Object getXML(XMLContext context) throws IllegalArgumentException
  {
    Dimension dimension = null;
    ObjectNode rootNode = null;
    ObjectNode sizeNode = null;
    ObjectNode mainPanelVisibleNode = null;
    ObjectNode savedLocationNode = null;
    ObjectNode savedLocationsNode = null;
    Rectangle rect = null;

    // Provide the root CalcBuilder node.
    rootNode = new ObjectNode(CALCBUILDER_NAME);

    // Set member attributes.
    rootNode.addProperty(PROPERTY_DISPLAYLABELTYPE, getDisplayLabelType());
    rootNode.addProperty(PROPERTY_DISPLAYMEMBERLABELTYPE, getDisplayMemberLabelType());
    dimension = getSize();
    // Only width and height are stored, with the rectangle at the origin. A 720 x 480 builder is
    // written as (0, 0, 720, 480), and setXML keeps only its size.
    rect = new Rectangle(0, 0, dimension.width, dimension.height);
    sizeNode = new ObjectNode(PROPERTY_SIZE);
    CommonHelper.writeRectangle(sizeNode, rect);
    rootNode.addProperty(sizeNode);

    // This node is written with no properties; setXML reads it back.
    mainPanelVisibleNode = new ObjectNode(CALCBUILDER_MAINPANELVISIBLE);
    rootNode.addProperty(mainPanelVisibleNode);

    rootNode.addProperty(PROPERTY_DEFAULTPANEL, getDefaultPanelId());
    rootNode.addProperty(PROPERTY_DISPLAYMODE, getModeAsString());
    rootNode.addProperty(PROPERTY_SAVEDLOCATIONSCOUNT, getSavedLocationsDisplayCount());
    rootNode.addProperty(PROPERTY_LOOKANDFEEL, getLookAndFeel());
    rootNode.addProperty(PROPERTY_TITLE, getTitle());
    rootNode.addProperty(PROPERTY_SEPARATOR, getSeparator());

    // Set the XML nodes for element attributes
    savedLocationsNode = new ObjectNode(CALCBUILDER_SAVEDLOCATIONS);
    // Saved locations are written from the field directly. On read, the field is replaced without
    // going through setSavedLocationsList.
    CommonHelper.writeStringVector(savedLocationsNode, m_listSavedLocations);
    rootNode.addProperty(savedLocationsNode);

    return(rootNode);
  }

  /**
   * Used internally.
   * @exception oracle.dss.util.persistence.BIPersistenceException if the XML cannot be written
   * @return <tt>String</tt>
   */
  public String getXMLAsString() throws BIPersistenceException
  {
    ObjectNode objectNodeRoot = null;
    String strXml = null;
    XMLObjectWriter xmlWriter = null;
    CalcBuilderException ce = null;

    try
    {
      // getXML does not use its context, so null is passed.
      objectNodeRoot = (ObjectNode)getXML(null);

      if (objectNodeRoot == null)
      {
        ce = new CalcBuilderException("BIB-15004", null);
        throw new BIPersistenceException(ce.getMessage(), ce);
      }

      xmlWriter = new XMLObjectWriter();
      xmlWriter.writeObjectNode(objectNodeRoot);
      strXml = xmlWriter.toString();
    }
    catch (BIIOException exception)
    {
      ce = new CalcBuilderException("BIB-15005", exception);
      throw new BIPersistenceException(ce.getMessage(), ce);
    }

    return(strXml);
  }

  /**
   * Used internally.
   * @param attrs
   */
  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    // This replaces the cached attributes. Passing null makes the next getPersistableAttributes
    // call create a fresh set.
    m_persistableAttribs = attrs;
  }

  /**
   * Used internally.
   * @param persistables
   */
  public void setPersistableComponents(AggregateInfo[] persistables)
  {
  }

  /**
   * Used internally.
   * @param context
   * @param node
   * @exception NoSuchPropertyException
   */
  public void setXML(XMLContext context, Object node)
    throws NoSuchPropertyException
  {
    boolean bValue = false;
    int nIndex = 0;
    int nValue = -1;
    ObjectNode objectNodeRoot = null;
    ObjectNode sizeNode = null;
    ObjectNode customPanelVisibleNode = null;
    ObjectNode mainPanelVisibleNode = null;
    ObjectNode savedLocationsNode = null;
    Rectangle rect = null;
    String strValue = null;

    objectNodeRoot = (ObjectNode) node;

    // Read in class attributes.

    // DisplayLabelType
    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_DISPLAYLABELTYPE);
    if (strValue != null)
      setDisplayLabelType(strValue);

    // DisplayMemberLabelType
    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_DISPLAYMEMBERLABELTYPE);
    if (strValue != null)
      setDisplayMemberLabelType(strValue);

    sizeNode = objectNodeRoot.getPropertyValueAsObjectNode(PROPERTY_SIZE, true);
    rect = CommonHelper.readRectangle(sizeNode);
    setSize(rect.getSize());

    // Read but not applied.
    mainPanelVisibleNode = objectNodeRoot.getPropertyValueAsObjectNode(CALCBUILDER_MAINPANELVISIBLE, true);

    // DefaultPanel is applied before DisplayMode. When the mode change passes validation, setMode
    // and initializePanels set the default panel again (saveCalcPanel for tabbed, welcomePanel for
    // wizard), replacing the stored value.
    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_DEFAULTPANEL);
    if (strValue != null)
      setDefaultPanelId(strValue);

    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_DISPLAYMODE);
    if (strValue != null)
      setModeAsString(strValue);

    // Negative stored counts become the default here, and the setter also maps zero to it. For
    // example, -1 or 0 reads back as 4, while 7 stays 7.
    nValue = objectNodeRoot.getPropertyValueAsInteger(PROPERTY_SAVEDLOCATIONSCOUNT);
    if (nValue < 0)
      nValue = CALCBUILDER_DEFSAVELOCCNT;
    setSavedLocationsDisplayCount(nValue);

    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_LOOKANDFEEL);
    if (strValue != null)
      setLookAndFeel(strValue);
    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_TITLE);
    if (strValue != null)
      setTitle(strValue);
    strValue = objectNodeRoot.getPropertyValueAsString(PROPERTY_SEPARATOR);
    if (strValue != null)
      setSeparator(strValue);

    savedLocationsNode = objectNodeRoot.getPropertyValueAsObjectNode(CALCBUILDER_SAVEDLOCATIONS, true);
    m_listSavedLocations = CommonHelper.readStringVector(savedLocationsNode);
  }

  /**
   * Used internally.
   * @exception oracle.dss.util.persistence.BIPersistenceException if the XML is empty or cannot be read
   * @param xml
   * @return <tt>boolean</tt>
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    ObjectNode objectNodeRoot = null;
    XMLObjectReader xmlReader = null;
    CalcBuilderException ce = null;

    // Null or empty input fails with BIB-15006 before any parsing.
    if ((xml == null) || (xml.length() == 0))
    {
      ce = new CalcBuilderException("BIB-15006", null);
      throw new BIPersistenceException(ce.getMessage(), ce);
    }

    try
    {
      xmlReader = new XMLObjectReader(xml);
      objectNodeRoot = xmlReader.readObjectNode();
      setXML(null, objectNodeRoot);
    }
    catch (Exception exception)
    {
      // Any failure while parsing or applying is reported as BIB-15007, including runtime
      // exceptions from setXML. Properties applied before the failure stay applied.
      ce = new CalcBuilderException("BIB-15007", exception);
      throw new BIPersistenceException(ce.getMessage(), ce);
    }

    return(true);
  }

  /**
   * <p>This method loads the resource bundle named by
   * {@link #getResourcesLocation() getResourcesLocation()}
   * for the builder's locale, or the default locale if none is set.
   * </p>
   *
   * <p>See {@link ResourceBundle ResourceBundle}.
   * </p>
   *
   * <p>Used internally.</p>
   */
  protected boolean updateBuilderResources()
  {
    Locale builderLocale = null;
    String strResources = null;

    strResources = getResourcesLocation();
    if (strResources == null)
      return(false);

    builderLocale = getLocale();

    try
    {
      // The bundle field is static, so loading it here changes the strings getIntlString returns
      // for every CalcBuilder instance, not just this one.
      if (builderLocale == null)
        // Use the default locale.
        m_calcBuilderResources = ResourceBundle.getBundle(strResources);
      else
        // Use the specified locale.
        m_calcBuilderResources = ResourceBundle.getBundle(strResources, builderLocale);
    }
    catch (MissingResourceException e)
    {
      // The field is cleared only when an error handler is present. Otherwise any bundle loaded
      // earlier stays in place and decides the result below.
      if (getErrorHandler() != null)
      {
        getErrorHandler().log("missing resource bundle " + strResources,
                               this.getClass().getName(),
                               "updateBuilderResources ( )");
        m_calcBuilderResources = null;
      }
    }

    if (m_calcBuilderResources == null)
      return(false);
    else
      return(true);
  }

  /**
   * Updates the main UI (Dialog or Wizard).
   * <p>When the parameter is null, the look and feel is applied
   * and the PanelManager is recreated.
   * </p>
   *
   * @param container
   * @exception CalcBuilderException "BIB-15008"
   * @exception oracle.dss.datautil.client.DataUtilException
   */
  protected boolean updateContainer(BuilderDialog container)
    throws CalcBuilderException, DataUtilException
  {
    boolean bRetVal = false;

    if (!doBasicValidation())
      return(false);

    // A null container means a full rebuild: apply the look and feel, then start from an empty
    // panel manager. A non-null container keeps the current manager and its panels.
    if (container == null)
    {
      try
      {
        // The look and feel is set before any panel or dialog is constructed, because Swing
        // components take their UI delegates from UIManager when they are created.
        applyLookAndFeel();
      }
      catch (Exception e)
      {
        throw new CalcBuilderException("BIB-15008", e);
      }

      // wipe out and recreate the PanelManager.
      m_panelManager = new PanelManager();
    }

    // initialize the panels.
    bRetVal = initializePanelManager();
    if (!bRetVal)
      return(bRetVal);

    // Create the dialog.
    setContainer(new CalcBuilderDialog(this, getParentFrame(), getTitle()));

    // Initialize the dialog.
    bRetVal = getContainer().initialize();

    if (!bRetVal)
      return(bRetVal);

    // re-set the UI up properly.
    if (m_panelManager.isDirty())
    {
      bRetVal = getContainer().initialize();
      if (!bRetVal)
        return(bRetVal);
    }

    return(bRetVal);
  }

  /**
   * Does some basic validation on the main environment required to run.
   * Specifically this looks at whether a Metadata Manager and QueryContext are present,
   * whether the mode is valid, and whether the resources can be loaded.
   *
   */
  protected boolean doBasicValidation()
  {
    String builderMode = null;

    // both must be set in order to show the UI:
    if ((getMetadataManager() == null) || (getQueryContext() == null))
      return(false);

    // and mode must be correctly set:
    builderMode = getMode();
    if (!builderMode.equalsIgnoreCase("wizard") &&
        !builderMode.equalsIgnoreCase("tabbed"))
      return(false);

    // Resources are loaded as part of validation, so a missing bundle stops the container from
    // being built.
    return(updateBuilderResources());
  }

  /**
   * Used internally.  Basically, this method only allows Standard Panels to be
   * added which have a non-null id that is not one of the default panel ids.
   *
   * @param panel
   */
  protected boolean validateNewPanel(StandardPanel panel)
  {
    String panelId = null;

    if (panel == null)
      return(false);

    panelId = panel.getId();

    if (panelId == null)
      return(false);

    // Reserved ids are compared ignoring case, so "WelcomePanel" is rejected as well as
    // "welcomePanel".
    if (panelId.equalsIgnoreCase(CALCBUILDER_WELCOME))
      return(false);

    if (panelId.equalsIgnoreCase(CALCBUILDER_NAMEANDTYPE))
      return(false);

    if (panelId.equalsIgnoreCase(CALCBUILDER_TEMPLATE))
      return(false);

    if (panelId.equalsIgnoreCase(CALCBUILDER_SAVECALC))
      return(false);

    return(true);
  }

  /**
   * Set the look and feel of the UI from the configured class name.
   * Nothing is done if no look and feel is set.
   */
  private void applyLookAndFeel() throws ClassNotFoundException,
                                         IllegalAccessException,
                                         InstantiationException,
                                         UnsupportedLookAndFeelException
  {
    Object lookAndFeel = null;
    String strLookAndFeel = null;

    strLookAndFeel = getLookAndFeel();
    if (strLookAndFeel == null)
      return;

    lookAndFeel = Class.forName(strLookAndFeel).newInstance();
    // A class that is not a LookAndFeel is ignored. Load or instantiation failures propagate, and
    // updateContainer reports them as BIB-15008.
    if ((lookAndFeel != null) && (lookAndFeel instanceof javax.swing.LookAndFeel))
      UIManager.setLookAndFeel((LookAndFeel)lookAndFeel);
  }

  /**
   * Used internally.
   */
  private String getModeAsString()
  {
    String builderMode = null;

    builderMode = getMode();

    if (builderMode == null)
      return(null);

    // Case is normalized, so "TABBED" is written as "tabbed".
    if (builderMode.equalsIgnoreCase("tabbed"))
      return("tabbed");
    else if (builderMode.equalsIgnoreCase("wizard"))
      return("wizard");

    // Unknown modes are written as null, and a null DisplayMode is skipped when reading.
    return(null);
  }

  /**
   * Used internally.
   */
  private void initCalcBuilder() throws CalcBuilderException
  {
    m_panelManager = new PanelManager();

    setSize(new Dimension(CALCBUILDER_DEFWIDTH, CALCBUILDER_DEFHEIGHT));
    m_listSavedLocations = new Vector();

    // The inherited field is set directly, so no setter logic runs.
    m_strDisplayLabelType = "dimShortName";

    // The panel manager must already exist here, since setMode may call setPanelVisible on it.
    setMode("wizard");

    setMultiMeasureVisible(false);
  }

  /**
   * Used internally.
   * @param strMode
   */
  private void setModeAsString(String strMode)
  {
    // Any other value is ignored and the current mode is kept.
    if (strMode == null)
      return;
    else if (strMode.equalsIgnoreCase("tabbed"))
      setMode("tabbed");
    else if (strMode.equalsIgnoreCase("wizard"))
      setMode("wizard");
  }

  /**
   * This method is used for Panel Creation.
   *
   */
  private boolean initializePanels() throws DataUtilException
  {
    CalcStep calcStep = null;
    StandardPanel panel = null;
    String builderMode = null;

    if (m_panelManager == null)
      return(false);

    builderMode = getMode();
    if (builderMode == null)
      return(false);

    // In tabbed mode the template panel is only added when there is a CalcStep.
    calcStep = CalcBuilderUtils.toCalcStep(getBuilderContent());

    // The two mode blocks are independent. A panel already in the manager is reused and only
    // re-linked to this builder.
    if (builderMode.equalsIgnoreCase("tabbed"))
    {
      // save panel
      panel = m_panelManager.getPanel(CALCBUILDER_SAVECALC);
      if (panel == null)
      {
        panel = new SaveCalcPanel();
        m_panelManager.addPanel(panel);
      }
      // This is set on a reused panel as well, so it always refers to this builder.
      panel.setBuilderContext(this);

      // template panel
      if (calcStep != null)
      {
        panel = m_panelManager.getPanel(CALCBUILDER_TEMPLATE);
        if (panel == null)
        {
          panel = new TemplatePanel();
          m_panelManager.addPanel(panel);
        }
        panel.setBuilderContext(this);
        ((TemplatePanel)panel).initUIContent();
      }

      // This overrides any default panel restored earlier from XML.
      setDefaultPanelId(CALCBUILDER_SAVECALC);
    }

    if (builderMode.equalsIgnoreCase("wizard"))
    {
      // welcome panel
      panel = m_panelManager.getPanel(CALCBUILDER_WELCOME);
      if (panel == null)
      {
        panel = new CalcBuilderWelcomePanel();
        m_panelManager.addPanel(panel);
      }
      panel.setBuilderContext(this);

      // nameandtype panel
      panel = m_panelManager.getPanel(CALCBUILDER_NAMEANDTYPE);
      if (panel == null)
      {
        panel = new NameTypePanel();
        m_panelManager.addPanel(panel);
      }
      panel.setBuilderContext(this);

      // template panel
      panel = m_panelManager.getPanel(CALCBUILDER_TEMPLATE);
      if (panel == null)
      {
        panel = new TemplatePanel();
        m_panelManager.addPanel(panel);
      }
      panel.setBuilderContext(this);
      ((TemplatePanel)panel).initUIContent();

      // save panel
      panel = m_panelManager.getPanel(CALCBUILDER_SAVECALC);
      if (panel == null)
      {
        panel = new SaveCalcPanel();
        m_panelManager.addPanel(panel);
      }
      panel.setBuilderContext(this);

      // Finally, set the default panel.
      setDefaultPanelId(CALCBUILDER_WELCOME);
    }

    // Set on every successful pass; updateContainer checks it to decide whether to initialize the
    // dialog again.
    m_panelManager.setDirty(true);

    return(true);
  }
}
