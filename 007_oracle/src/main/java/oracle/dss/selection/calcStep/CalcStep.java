/*
 * Models one calculation step in a selection: a calculation type code, an ID, a description, a
 * folder, an options BitSet and a measure list, along with the inherited dimension and short,
 * medium and long descriptions. getXML writes these as properties of a "CalcStep" ObjectNode, and
 * setXML reads them back through setProperty, one property at a time. The node also records the
 * concrete class name under "StepClass", so getInstance and getObjectInstance can build the right
 * subclass by reflection. Protected helpers convert CalcValue operands (numbers, strings, QDR,
 * OlapQDR or Selection) to and from XML nodes, for subclasses that write their own operand
 * elements. The int type codes map to and from the persisted type strings through the paired
 * getCalcType overloads.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.StateObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Besides being a Step, the class is its own persistence factory: the ObjectFactory and
 * Persistable methods below recreate and describe CalcStep instances from stored XML.
 */
public class CalcStep extends Step implements
        Cloneable,
        Serializable,
        Persistable,
        ObjectFactory
{
    /**
     * Type codes come in families of 100, each with a _START and _END bound: aggregate 100-199,
     * arithmetic 200-299, custom 300-399, financial 400-499, simple relation 500-599, time series
     * 600-699. Family membership can be tested by range, for example 503 lies between 500 and 599,
     * so it is a simple relation type.
     */
    public static final int CALCTYPE_AGGREGATE_START=100;
    public static final int CALCTYPE_AGGREGATE_END=199;
    public static final int CALCTYPE_AGGREGATE=100;

    public static final int CALCTYPE_ARITHMETIC_START=200;
    public static final int CALCTYPE_ARITHMETIC_END=299;
    public static final int CALCTYPE_ADDITION=200;
    public static final int CALCTYPE_DIVISION=201;
    public static final int CALCTYPE_MULTIPLICATION=202;
    public static final int CALCTYPE_SUBTRACTION=203;

    public static final int CALCTYPE_CUSTOM_START=300;
    public static final int CALCTYPE_CUSTOM_END=399;
    public static final int CALCTYPE_CUSTOM=300;

    public static final int CALCTYPE_FINANCIAL_START=400;
    public static final int CALCTYPE_FINANCIAL_END=499;
    public static final int CALCTYPE_NETPRESENTVALUE=400;
    public static final int CALCTYPE_INTERNALRATEOFRETURN=401;
    public static final int CALCTYPE_DEPDECLINING=402;
    public static final int CALCTYPE_DEPSTRAIGHT=403;
    public static final int CALCTYPE_DEPCOMBINATION=404;
    public static final int CALCTYPE_DEPSOYD=405;
    public static final int CALCTYPE_GROWTHRATE=406;

    public static final int CALCTYPE_SIMPLEREL_START=500;
    public static final int CALCTYPE_SIMPLEREL_END=599;
    public static final int CALCTYPE_DIFFERENCE=500;
    public static final int CALCTYPE_INDEX=501;
    public static final int CALCTYPE_PERCENTDIFFERENCE=502;
    public static final int CALCTYPE_PERCENTMARKUP=503;
    public static final int CALCTYPE_PERCENTVARIANCE=504;
    public static final int CALCTYPE_RANK=505;
    public static final int CALCTYPE_RATIO=506;
    public static final int CALCTYPE_SHARE=507;
    public static final int CALCTYPE_VARIANCE=508;

    public static final int CALCTYPE_TIMESERIES_START=600;
    public static final int CALCTYPE_TIMESERIES_END=699;
    public static final int CALCTYPE_LAG=600;
    public static final int CALCTYPE_LAGPERCENT=601;
    public static final int CALCTYPE_LAGDIFFERENCE=602;
    public static final int CALCTYPE_LEAD=603;
    public static final int CALCTYPE_YEARTODATE=604;
    public static final int CALCTYPE_MOVINGAVERAGE=606;
    public static final int CALCTYPE_MOVINGMINIMUM=607;
    public static final int CALCTYPE_MOVINGMAXIMUM=608;
    public static final int CALCTYPE_MOVINGTOTAL=609;
    public static final int CALCTYPE_CUMULATIVETOTAL=610;

    /**
     * These two bounds cover the whole span from 100 to 699, which is the same range that isType
     * accepts.
     */
    public static final int CALCTYPE_START = CALCTYPE_AGGREGATE_START;
    public static final int CALCTYPE_END = CALCTYPE_TIMESERIES_END;

    public final static boolean _DEBUG=true;
    public static final char STRING_DELIMITER = '\t';

    /**
     * The operand constants are plain int codes and are not read anywhere in this class; the
     * values run from 0 to 14 without repeats.
     */
    public final static int OPERAND_LEFT = 0;
    public final static int OPERAND_RIGHT = 1;

    public final static int OPERAND_MEASURE = 2;
    public final static int OPERAND_DIMENSION = 3;
    public final static int OPERAND_LEVEL = 4;
    public final static int OPERAND_DIMMEMBER = 5;
    public final static int OPERAND_TIME_DIMMEMBER = 6;
    public final static int OPERAND_HIERARCHY = 7;
    public final static int OPERAND_MEMBER = 8;
    public final static int OPERAND_MEMBERTYPE = 9;
    public final static int OPERAND_MEMBER_LEVEL = 10;
    public final static int OPERAND_MEMBER_DIMMEMBER = 11;
    public final static int OPERAND_BASE_MEASURE = 12;
    public final static int OPERAND_TARGET_MEASURE = 13;
    public final static int OPERAND_RANKORDER = 14;

    /**
     * These are fully qualified class names returned as strings by getViewClassName and
     * getEvaluatorClassName; nothing in this class loads them.
     */
    private static String VIEW_CLASS_NAME=
            "oracle.dss.calculation.client.calcStepView.CalcStepView";
    private static String EVALUATOR_CLASS_NAME=
            "oracle.dss.dataSource.calcStepEvaluator.CalcStepEvaluator";

    // xml tags for CalcStep class
    public final static String CALCSTEP_NAME = "CalcStep";
    /**
     * These tag and property names are written by getXML and looked up by setXML, setProperty and
     * the CalcValue helpers. Renaming one makes previously stored XML unreadable for that
     * property.
     */
    private final static String PROPERTY_STEPCLASS = "StepClass";
    private final static String PROPERTY_SHORTNAME = "ShortName";
    private final static String PROPERTY_MEDIUMNAME = "MediumName";
    private final static String PROPERTY_LONGNAME = "LongName";
    private final static String PROPERTY_DESCRIPTION = "Description";
    private final static String PROPERTY_DIMENSION = "Dimension";
    private final static String PROPERTY_CALCID = "CalculationId";
    private final static String PROPERTY_TYPE = "Type";
    private final static String CALCSTEP_CALCOPTIONS = "CalcOptions";
    private final static String PROPERTY_ACTIVE = "Active";
    private final static String PROPERTY_NASKIP = "NASkip";
    private final static String PROPERTY_NASKIP2 = "NASkip2";
    private final static String CALCSTEP_CALCVALUE="CalcValue";
    private final static String PROPERTY_DATATYPE="DataType";
    private final static String CALCVALUE_STRINGVALUE="StringValue";
    private final static String CALCVALUE_NUMBERVALUE="NumberValue";
    private final static String PROPERTY_VALUE="Value";

    /**
     * The persisted spellings of the type codes, written as the "Type" property by
     * getCalcType(int). On read, getCalcType(String) compares them case-insensitively. Codes
     * without a string here, such as CALCTYPE_AGGREGATE or CALCTYPE_PERCENTDIFFERENCE, have no
     * persisted type text.
     */
    private final static String TYPE_ADDITION = "ADD";
    private final static String TYPE_SUBTRACTION = "SUBTRACT";
    private final static String TYPE_MULTIPLICATION = "MULTIPLY";
    private final static String TYPE_DIVISION = "DIVIDE";
    private final static String TYPE_RATIO = "RATIO";
    private final static String TYPE_CUMULATIVETOTAL = "CUMTOTAL";
    private final static String TYPE_DIFFERENCE = "DIFFERENCE";
    private final static String TYPE_INDEX = "INDEX";

    private final static String TYPE_PERCENTMARKUP = "PERCENTMARKUP";
    private final static String TYPE_PERCENTVARIANCE = "PERCENTVARIANCE";
    private final static String TYPE_RANK = "RANK";
    private final static String TYPE_SHARE = "SHARE";
    private final static String TYPE_VARIANCE = "VARIANCE";

    private final static String TYPE_LAG = "LAG";
    private final static String TYPE_LAGDIFFERENCE = "LAGDIFF";
    private final static String TYPE_LAGPERCENT = "LAGPERCENT";
    private final static String TYPE_LEAD = "LEAD";
    private final static String TYPE_MOVINGAVERAGE = "MOVINGAVG";
    private final static String TYPE_MOVINGMAXIMUM = "MOVINGMAX";
    private final static String TYPE_MOVINGMINIMUM = "MOVINGMIN";
    private final static String TYPE_MOVINGTOTAL = "MOVINGTOTAL";
    private final static String TYPE_YEARTODATE = "YEARTODATE";

    //---member variables---
    protected String m_strID = null;
    /**
     * This description is separate from the three inherited descriptions indexed 0, 1 and 2; it is
     * persisted under "Description", while the other three go under ShortName, MediumName and
     * LongName.
     */
    protected String m_strDescription = null;
    protected String m_strFolder = null;

    /**
     * initCalcStep gives this a non-null BitSet at construction. getXML and setXML both throw
     * IllegalArgumentException internally if it is null, so setOptions(null) breaks XML round
     * trips.
     */
    protected BitSet m_bitSetOptions = null;
    /**
     * The default of 0 is outside the 100-699 range, so isType(0) is false and getCalcType(0)
     * yields null until setType or setXML supplies a real type.
     */
    protected int m_nType =0;
    /**
     * Compared by equals and printed by toString, but not written to XML by getXML.
     */
    protected java.util.Vector m_listMeasures = null;
    /**
     * Created on first call to getPersistableAttributes if still null; replaced outright by
     * setPersistableAttributes.
     */
    private PersistableAttributes m_persistableAttribs = null;
    /**
     * Holds copies of the AggregateInfo wrappers made by setPersistableComponents, or null.
     */
    private AggregateInfo[] m_aggregateInfo;


    /////////////////////// constructors and initialization /////////////////////////
    /**
     * constructor
     */
    public CalcStep()
    {
        // The superclass constructor runs first, then the options BitSet is allocated. Subclasses
        // that override initCalcStep need to keep that allocation.
        super();
        initCalcStep();
    }
    /**
     * Equality needs the same runtime-independent CalcStep fields plus super.equals. The
     * persistable attributes and aggregate components are not compared, so two steps that differ
     * only in persistence metadata are equal.
     */
    public boolean equals(Object obj)
    {
        // compare for equality
        if(obj==null || !(obj instanceof CalcStep))
            return false;
        CalcStep step = (CalcStep) obj;
        // Measures are compared with the other step's field directly, while the other fields go
        // through getters. A subclass overriding those getters therefore affects only the
        // right-hand side of each comparison.
        return super.equals(obj) &&
                m_nType == step.getType() &&
                Utility.compareObj(m_strID,step.getID()) &&
                Utility.compareObj(m_strDescription,step.getDescription()) &&
                Utility.compareObj(m_strFolder, step.getFolder()) &&
                Utility.compareObj(m_bitSetOptions, step.getOptions()) &&
                Utility.compareVectors(m_listMeasures, step.m_listMeasures);
    }

    /**
     * The base implementation returns null, so callers working with a plain CalcStep get no list
     * at all rather than an empty one.
     */
    public Vector getMeasureDependencyIDs(String measDim)
    {
        // Return a list of measure IDs that the calc step depends on.
        return null;
    }

    /**
     * The base implementation changes nothing and hands back the same Vector it was given.
     */
    public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
    {
        // Sets a list of measure IDs.  Each calc step may have more
        // than one measure ids to set.  Other calc steps only have one.
        // This method should go through the appropriate list of CalcValues that
        // have ids set in them and set these ids with what is in the newIDs list.
        return newIDs;
    }

    /**
     * Dispatches on the CalcValue's declared type, compared by Class identity. Number types and
     * plain QDR fall through every branch and produce null.
     */
    protected Vector getCalcValueMeasureDependencyIDs(CalcValue value,
                                                      String measDim)
    {
        // Return a list of measure IDs that the calc value depends on.
        // The possible types of CalcValue are String, QDR(OlapQDR),
        // or Selection.
        Vector list = null;
        // For a Selection the Selection computes its own dependency list for the given measure
        // dimension.
        if(value.getType() == Selection.class)
        {
            Selection sel = (Selection)value.getValue();
            list = sel.getMeasureDependencyIDs(measDim);
        }
        else if(value.getType() == String.class)
        {
            // A String operand is taken to be a measure ID itself, so the result is a one-element
            // list holding that string.
            list = new Vector();
            list.addElement(value.getValue());
        }
        else if(value.getType() == OlapQDR.class)
        {
            list = getQDRMeasureDependencyIDs((OlapQDR)value.getValue(),
                                              measDim);
        }
        // Null here means either no dependency information or an operand type that none of the
        // branches handles.
        return list;
    }

    /**
     *  getDescription
     */
    public String getDescription()
    {
        return m_strDescription;
    }

    /**
     *  setDescription
     */
    public void setDescription(String strDescription)
    {
        m_strDescription = strDescription;
    }

    /**
     *  getFolder
     */
    public String getFolder()
    {
        return m_strFolder;
    }

    /**
     *  setFolder
     */
    public void setFolder(String strFolder)
    {
        m_strFolder = strFolder;
    }

    /**
     *  getID
     */
    public String getID()
    {
        return m_strID;
    }
    /**
     *  setID
     */
    public void setID(String strID)
    {
        m_strID = strID;
    }
    /**
     *  getMeasures
     */
    public java.util.Vector getMeasures()
    {
        return m_listMeasures;
    }

    /**
     *  setMeasures
     */
    public void setMeasures(java.util.Vector listMeasures)
    {
        m_listMeasures = listMeasures;
    }
    /**
     *  getOptions
     */
    public BitSet getOptions()
    {
        return m_bitSetOptions;
    }
    /**
     *  setOptions
     */
    public void setOptions(BitSet bitSetOptions)
    {
        m_bitSetOptions = bitSetOptions;
    }
    /**
     *  getType
     */
    public int getType()
    {
        return m_nType;
    }

    /**
     * sets the type of calculation that is represented by this
     * calculationStep.
     */
    public void setType(int nType)
    {
        m_nType = nType;
    }

    /**
     *  getViewClassName
     */
    public String getViewClassName()
    {
        return VIEW_CLASS_NAME;
    }

    /**
     * getEvaluatorClassName
     */
    public String getEvaluatorClassName()
    {
        return EVALUATOR_CLASS_NAME;
    }
    /**
     *  updateCalcValue
     */
    public boolean updateCalcValue(CalcValue calcValue, String strID)
    {
        // Returns false without changes for null arguments or for any value that is not an
        // OlapQDR. Only the OlapQDR case is rewritten.
        if(calcValue == null || strID == null)
            return false;
        Object object = calcValue.getValue();
        if(object instanceof OlapQDR)
        {
            // if nothing goes wrong this should end up being a
            // OlapQDRMember object.  e.g, CalcValue -> OlapQDR -> Enumeration object ->
            // OlapQDRMember object.
            OlapQDR qdr = (OlapQDR)object;
            // Walks every dimension of the QDR but acts only on the one equal to the measure
            // dimension. For a QDR over Product, Time and Measures, only the Measures member's
            // data becomes strID.
            Enumeration dimensions = qdr.getDimensions();
            while(dimensions.hasMoreElements())
            {
                String strDimension = ((String)dimensions.nextElement());
                if(!strDimension.equals(qdr.getMeasureDim()))
                    continue;
                OlapQDRMember qdrMember = (OlapQDRMember)qdr.getDimMember(strDimension);
                // Only the measure dimension member is set to strID. That
                // member must be a non-null OlapQDRMember.
                qdrMember.setData(strID);
            }
            // True is returned once the value is an OlapQDR, even when no dimension matched the
            // measure dimension and nothing was set.
            return true;
        }
        return false;
    }
    /**
     * makes a copy of the object and returns it.
     */
    public Object clone()
    {
        // super.clone makes a shallow field copy; copyProps then overwrites selected fields with
        // fresh String, BitSet and attribute copies. Fields it does not touch, such as the type,
        // the measure Vector and m_strDescription, keep the references that super.clone copied.
        CalcStep calcStep = null;
        try
        {
            calcStep = (CalcStep)super.clone();
            copyProps(calcStep);
        }
        catch(CloneNotSupportedException e)
        {
            // On a clone failure the message is printed and null is returned, so callers have to
            // handle a null clone.
            System.out.println("Error cloning the CalcStep object: " + e);
        }

        return calcStep;
    }
    /**
     * Copies only values that are non-null on this step; where the source value is null, the
     * target keeps whatever it already had. A null target is ignored.
     */
    public void copyProps(CalcStep calcStepTarget)
    {
        if(calcStepTarget==null)
            return;
        if(getDimension()!=null)
        {
            calcStepTarget.setDimension(getDimension());
        }
        // Indexes 0, 1 and 2 are the short, medium and long descriptions, matching the ShortName,
        // MediumName and LongName properties that getXML writes.
        String strDescription = getDescription(0);
        if(strDescription!=null)
        {
            calcStepTarget.setDescription(0,new String(strDescription));
        }
        strDescription = getDescription(1);
        if(strDescription!=null)
        {
            calcStepTarget.setDescription(1,new String(strDescription));
        }

        strDescription = getDescription(2);
        if(strDescription!=null)
        {
            calcStepTarget.setDescription(2,new String(strDescription));
        }

        if(m_strID!=null)
        {
            calcStepTarget.setID(new String(m_strID));
        }

        if(m_strFolder!=null)
        {
            calcStepTarget.setFolder(new String(m_strFolder));
        }

        // The BitSet is cloned so that setting a bit on the copy does not change this step's
        // options.
        if(m_bitSetOptions!=null)
        {
            calcStepTarget.setOptions((BitSet)m_bitSetOptions.clone());
        }
        // Cloning the attributes keeps later merges on one step from showing up on the other.
        if(m_persistableAttribs!=null)
        {
            calcStepTarget.setPersistableAttributes((PersistableAttributes) m_persistableAttribs.clone());
        }
    }
    /**
     * returns the string description for a given type.
     * @param nType The type is one of the TYPE_XXX type constants.
     * @returns a string description. For invalid types
     * or no description, the return value is null.
     */
    public String getDescription(int nType)
    {
        // Only delegates; it exists so the inherited indexed descriptions are reachable through
        // this class with the same signature.
        return super.getDescription(nType);
    }

    /**
     * returns the subclass of CalcStep described by strXML
     * @param strXML  an XML representation of a calculationStep subclass
     * @returns a new calculationStep of the subclass type described in strXML
     */
    public CalcStep getInstance(String strXML, PersistableAttributes persistableAttributes) throws Exception
    {
        CalcStep calcStep = null;
        Class classStep = null;
        ObjectNode objectNode = null;
        String strStepClass = null;

        // A null or zero-length string is rejected before any parsing is attempted.
        if(strXML==null || strXML.length() ==0)
            throw new IllegalArgumentException();

        objectNode = getObjectNode(strXML);
        if(objectNode == null)
            throw new NullPointerException();

        // The StepClass property names the concrete subclass that getXML recorded, for example a
        // subclass name rather than CalcStep itself, so the rebuilt object has the same runtime
        // type.
        strStepClass = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_STEPCLASS));
        if(strStepClass == null)
            throw new NullPointerException();

        // Instantiation by reflection requires the named class to be loadable and to have an
        // accessible no-argument constructor; otherwise the reflective exceptions propagate to the
        // caller.
        classStep = Class.forName(strStepClass);
        if(classStep == null)
            throw new NullPointerException();

        calcStep = (CalcStep) classStep.newInstance();
        if(calcStep == null)
            throw new NullPointerException();

        // setXML is dispatched on the new instance, so a subclass override reads its own extra
        // elements from the same node.
        calcStep.setXML(null,objectNode);
        // Attributes are attached after the XML is applied, and the caller's object is stored as
        // is rather than copied.
        calcStep.setPersistableAttributes(persistableAttributes);

        return calcStep;
    }
    public CalcStep getInstance()
    {

        try
        {
            // Round-trips this step through its XML string to build a new step of the same runtime
            // class. getPersistableAttributes(null) also creates and stamps this step's attributes
            // as a side effect, and that same attributes object is handed to the new step.
            return getInstance(getXMLAsString(),getPersistableAttributes(null));
        }
        catch(Exception e)
        {
            // Any failure in serialising, parsing or instantiating is printed, and the method
            // returns null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }
    /**
     * returns boolean indicating whether or not the given
     * type is a calculationStep type.
     * @param nType  the type constant to check
     * @returns a  boolean indicating whether or not the nType constant represents
     * a calculation step type.
     */
    public static boolean isType(int nType)
    {
        // This is a pure range check, not a lookup of defined constants: 605 or 150 pass even
        // though no constant has those values, while -1 (the unknown result of
        // getCalcType(String)) and 0 fail.
        return(
                (nType >= CALCTYPE_AGGREGATE_START) &&
                (nType <= CALCTYPE_TIMESERIES_END));
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //methods required for Persistable interface
    /////////////////////////////////////////////////////////////////////////////////////////////
    public void initialize(Hashtable env)
    {
    }


    /**
     * Lazily creates the attributes, merges in any attributes passed by the caller, then stamps
     * the object type and version. The stamp runs after the merge, so a merged-in type or version
     * is always replaced by "Calculation" and 1.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
    {
        if(m_persistableAttribs==null)
        {
            m_persistableAttribs = new PersistableAttributes();
        }
        if(attrs != null)
        {
            m_persistableAttribs.merge(attrs);
        }

        // Fill in object type/version properties
        m_persistableAttribs.setObjectType("Calculation");
        m_persistableAttribs.setObjectTypeVersion(1);
        return m_persistableAttribs;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public AggregateInfo[] getPersistableComponents()
    {
        return m_aggregateInfo;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////
    // methods required for XML Interface
    /////////////////////////////////////////////////////////////////////////////////////////////
    /**
    * returns the tag name for this XMLInterface implementation.
    * @return the tag name used by getXML.
    * @see #getXML
    */
    public String getTagName()
    {
        return CALCSTEP_NAME;
    }

    /**
     * Constructs and builds the XML as a DOM tree containing
     * data for the CalcStep derived type.
     * The properties that are set include:
     * StepClass, ShortName, MediumName, LongName, Description,
     * Dimension, CalculationId, Type and the options node (BitSet).
     */
    public Object getXML(XMLContext context)
    {
        // The root is created before the try block so that a partly built node still exists during
        // the writes, but any failure inside the block replaces it with null.
        ObjectNode rootNode = null;
        rootNode = new ObjectNode(CALCSTEP_NAME);
        // Properties are written in a fixed order. The private addProperty throws only for a null
        // node or an empty property name. A type with no string form, such as CALCTYPE_AGGREGATE,
        // writes a null Type value. addOptionsNode throws if the options BitSet is null, which
        // turns the whole result into null.
        try
        {
            // add the class type to the XML
            // use PROPERTY_STEPCLASS from XML
            rootNode.addProperty(PROPERTY_STEPCLASS,this.getClass().getName());
            // add the shortname (description for the short type),
            // and throw an IllegalArg if any error occur.
            addProperty(rootNode,PROPERTY_SHORTNAME,this.getDescription(0));
            // add the mediumname (description for the medium type),
            // and throw an IllegalArg if any error occur.
            addProperty(rootNode,PROPERTY_MEDIUMNAME,this.getDescription(1));
            // add the longname (description for the long type),
                // and throw an IllegalArg if any error occur.
            addProperty(rootNode,PROPERTY_LONGNAME,this.getDescription(2));
            // add the description,
                // and throw an IllegalArg if any error occur.
            addProperty(rootNode,PROPERTY_DESCRIPTION,this.getDescription());
            // add the dimension,
                // and throw an IllegalArg if any error occur.
            addProperty(rootNode,PROPERTY_DIMENSION,this.getDimension());
            // set the Calculation Id
            rootNode.addProperty(PROPERTY_CALCID, this.getID());
            // set the CalculationType
            rootNode.addProperty(PROPERTY_TYPE, getCalcType(this.getType()));

            // Options Element Node (BitSet), CALCSTEP_CALCOPTIONS.
            addOptionsNode(rootNode,getOptions());
        }
        catch(IllegalArgumentException iae)
        {
            // The exception is printed and swallowed, so callers see only a null node.
            iae.printStackTrace();
            rootNode = null;
        }

        return rootNode;
    }
    public String getXMLAsString()
    {
        String _strXML = null;
        try
        {
            // The writer serialises whatever getXML returned, including a null root if getXML
            // failed. Any exception is printed and the method returns null.
            XMLObjectWriter _xmlWriter = new XMLObjectWriter();
            _xmlWriter.writeObjectNode((ObjectNode)getXML(null));
            _strXML = _xmlWriter.toString();
        }
        catch(Exception ioe)
        {

            ioe.printStackTrace();
        }

        return _strXML;
    }

    /**
     * Replaces the attributes reference outright, unlike getPersistableAttributes, which merges.
     */
    public void setPersistableAttributes(PersistableAttributes attrs)
    {
        m_persistableAttribs = attrs;
    }

    /**
     * Builds new AggregateInfo wrappers around the same persistable objects and sequence info, so
     * later changes to the caller's array leave this step unaffected. A null argument clears the
     * components.
     */
    public void setPersistableComponents(AggregateInfo[] persistables)
    {
        if(persistables!=null)
        {
            m_aggregateInfo = new AggregateInfo[persistables.length];
            for(int nIndex=0;nIndex<m_aggregateInfo.length;nIndex++)
            {
                m_aggregateInfo[nIndex] =
                        new AggregateInfo(persistables[nIndex].getPersistable(),
                        persistables[nIndex].getSequenceInfo());
            }
        }
        else
        {
            m_aggregateInfo = null;
        }
    }

    /**
    * sets or merges the information contained in the attached XMLObject object.
    * @param context XMLContext to make this function context sensitive.
    * @param node the XMLObject to hold the information for this interface.
    * @see #getXML
    */
    public void setXML(XMLContext context, Object node)
    {
        // Exceptions are caught after some properties have already been applied, so a failure can
        // leave the step partly updated rather than unchanged.
        ObjectNode rootNode = null;
        try
        {
            // The node must be an ObjectNode; anything else raises ClassCastException, which these
            // catch blocks do not handle. Properties are applied in the same order getXML writes
            // them. StepClass is not read back because the runtime class is already fixed.
            rootNode = (ObjectNode)node;
            // shortname
            setProperty(rootNode,PROPERTY_SHORTNAME);
            // mediumname
            setProperty(rootNode,PROPERTY_MEDIUMNAME);
            // longname
            setProperty(rootNode,PROPERTY_LONGNAME);
            // description
            setProperty(rootNode,PROPERTY_DESCRIPTION);
            // dimension
            setProperty(rootNode,PROPERTY_DIMENSION);
            // the Id
            setProperty(rootNode, PROPERTY_CALCID);
            // the type
            setProperty(rootNode, PROPERTY_TYPE);

            // options
            setOptions(rootNode,getOptions());
        }
        catch(NoSuchPropertyException nspe)
        {
            // Raised by setOptions when the CalcOptions child is absent; all earlier properties
            // have already been applied by then.
            nspe.printStackTrace();
        }
        catch(IllegalArgumentException exception)
        {
            // Raised by setOptions when this step's options BitSet is null.
            exception.printStackTrace();
        }
    }
    /**
     * Returns false only when parsing or setXML throws out of this call. Since setXML catches its
     * own property errors, a node missing CalcOptions still yields true.
     */
    public boolean setXMLAsString(String strXML) throws BIPersistenceException
    {
        try
        {
            // Parsing happens here, so malformed XML text surfaces as the caught exception.
            setXML(null,getObjectNode(strXML));
            return true;
        }
        catch(Exception ioe)
        {

            ioe.printStackTrace();
        }

        return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // ObjectFactory methods
    ///////////////////////////////////////////////////////////////////////////////////
    public Persistable getObjectInstance(StateObject object, Hashtable appEnv) throws Exception
    {
        // Only a StateAgent is usable; any other StateObject fails the cast with
        // ClassCastException.
        if (object == null)
            throw new IllegalArgumentException();
        // Cast to an agent from BI Context
        StateAgent curAgent = (StateAgent)object;

        ObjectNode objectNode = null;
        String strStepClass = null;
        CalcStep calcStep = null;
        Class classStep = null;

        // The agent's XML stream is parsed just like the string passed to getInstance, and
        // StepClass is read from it in the same way.
        objectNode = getObjectNode(curAgent.getXMLStream());
        if(objectNode == null)
            throw new NullPointerException();

        strStepClass = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_STEPCLASS));
        if(strStepClass == null)
            throw new NullPointerException();

        // As in getInstance, the named class must be loadable and instantiable with a no-argument
        // constructor, or the reflective exception propagates.
        classStep = Class.forName(strStepClass);
        if(classStep == null)
            throw new NullPointerException();

        // only the instance is created; its XML is not applied here
        calcStep = (CalcStep) classStep.newInstance();

        return calcStep;
    }

    /**
     * These four mapping accessors hold no state: the getters always return null and the setters
     * ignore their arguments.
     */
    public String getObjectInstanceClassName(String objType){ return null; }
    public void setObjectInstanceClassName(String objType, String instanceClassName){}

    public String getObjectDefName(String objType){ return null; }
    public void setObjectDefName(String objType, String defName){}


    /**
     * Extends the superclass text with this class's fields. The type is printed through
     * getCalcType, so a code without a string form prints as "null".
     */
    public String toString()
    {
        String output = super.toString();
        output += "\nCalculation ID: " + m_strID;
        output += "\nDescription: " + m_strDescription;
        output += "\nFolder: " + m_strFolder;
        output += "\nCalculation Type: " + getCalcType(m_nType);
        // The measure list is rendered through the step's metadata printer, using its measure
        // type.
        output += "\nMeasures: " +
                Selection.dumpList(
                        m_listMeasures,
                        this.getMetadataPrinter(),
                        this.getMetadataPrinter().getMeasureType());

        // Prints BitSet's own text form of the options, for example "{0, 3}" when bits 0 and 3 are
        // set.
        output += "\nOptions: " + m_bitSetOptions;

        return output;
      }

    /**
     * Intentionally empty; nothing is printed.
     */
    public void dump()
    {
    }

    // end of public interface
    /**
     * convert a string to an ObjectNode - used in cases where
     * getXML is invoked
     */
    private ObjectNode getObjectNode(String strXML) throws Exception
    {
        // Parses the text into an ObjectNode; parse failures propagate to the caller as
        // exceptions.
        XMLObjectReader xmlObjectReader = new XMLObjectReader(strXML);
        return xmlObjectReader.readObjectNode();
    }
    protected void addOperandElement(
            XMLContext context,
            ObjectNode rootNode,
            int nTypeOperand
    ) throws Exception
    {
        // The base class has no operand elements, so reaching this implementation always throws a
        // plain Exception; subclasses with operands provide their own.
        throw new Exception();
    }
    /**
     * Finds the member of the measure dimension and returns the string form of its data. The
     * result is null if the QDR is null, has no measure dimension, or has no member for it.
     */
    protected String getMeasureQDR(QDR qdr)
    {
        String strMeasure = null;
        if(qdr != null)
        {
            String strMeasureID = qdr.getMeasureDim();
            if(strMeasureID != null)
            {
                QDRMember qdrMember = qdr.getDimMember(strMeasureID);
                if(qdrMember != null)
                {
                    // toString is called on the member's data, so a numeric or other non-String ID
                    // comes back in its text form.
                    strMeasure = qdrMember.getData().toString();
                }
            }
        }
        return strMeasure;
    }
    /**
     * Same lookup as getMeasureQDR, but the member is cast to OlapQDRMember before its data is
     * read.
     */
    protected String getMeasureOlapQDR(OlapQDR olapQDR)
    {
        String strMeasure = null;
        if(olapQDR != null)
        {
            String strMeasureID = olapQDR.getMeasureDim();
            if(strMeasureID != null)
            {
                OlapQDRMember qdrMember = (OlapQDRMember) olapQDR.getDimMember(strMeasureID);
                if(qdrMember != null)
                {
                    strMeasure = qdrMember.getData().toString();
                }
            }
        }
        return strMeasure;
    }

    /**
     * Picks the extraction by the CalcValue's declared Class, compared by identity. Selection and
     * number operands fall through and give null, as does a null CalcValue.
     */
    protected String getMeasureID(CalcValue calcValue)
    {
        String strMeasure = null;
        if(calcValue == null)
            return null;
        if(calcValue.getType() ==  OlapQDR.class)
        {
            strMeasure = getMeasureOlapQDR((OlapQDR)calcValue.getValue());
        }
        else if(calcValue.getType() == QDR.class)
        {
            strMeasure = getMeasureQDR((QDR) calcValue.getValue());
        }
        else if(calcValue.getType() == String.class)
        {
            // A String operand is returned as the measure ID itself, with no lookup.
            strMeasure = (String)calcValue.getValue();
        }

        return strMeasure;
    }
    /**
     * returns an object container containing all of the
     * properties and containers associated with the number
     * value contained in the calcValue object
     */
    protected Object getNumberXML(XMLContext context, CalcValue calcValue) throws Exception
    {
        // Builds a "NumberValue" node with a single "Value" property. Float is stored as a double,
        // Integer as an int and Long as a long. Any other declared type yields the node without a
        // Value property.
        Float fValue = null;
        Integer intValue = null;
        Long lValue = null;
        ObjectNode numberNode = null;
        //create XML value node
        numberNode = new ObjectNode(CALCVALUE_NUMBERVALUE);
        if(Float.class ==  calcValue.getType())
        {
            fValue = (Float) calcValue.getValue();
            if(fValue == null)
                throw new Exception();
            // Widening float to double is exact, so getXMLNumberValue's cast back to float
            // recovers the same value; for example 0.1f goes out as 0.10000000149011612 and
            // returns as 0.1f.
            numberNode.addProperty(PROPERTY_VALUE,fValue.doubleValue());
        }
        else if(Integer.class ==  calcValue.getType())
        {
            intValue = (Integer) calcValue.getValue();
            if(intValue == null)
                throw new Exception();
            numberNode.addProperty(PROPERTY_VALUE,intValue.intValue());
        }
        else if(Long.class ==  calcValue.getType())
        {
            lValue = (Long) calcValue.getValue();
            if(lValue == null)
                throw new Exception();
            numberNode.addProperty(PROPERTY_VALUE,lValue.longValue());
        }
        // A null payload for a matching declared type throws a plain Exception before this point.
        return numberNode;
    }
    /**
     * returns an object container containing all of the
     * properties and containers associated with the String
     * value contained in the calcValue object
     */
    protected Object getStringXML(XMLContext context, CalcValue calcValue) throws Exception
    {
        // Wraps a String operand in a "StringValue" node with one "Value" property. A null string
        // throws, so an empty string, not null, is the smallest value this can store.
        ObjectNode stringNode = null;
        String strValue = null;
        //create XML value node
        stringNode = new ObjectNode(CALCVALUE_STRINGVALUE);
        strValue = (String) calcValue.getValue();
        if(strValue == null)
            throw new Exception();
        stringNode.addProperty(PROPERTY_VALUE,strValue);
        return stringNode;
    }

    /**
     * returns an XML ObjectNode containing all of the information
     * about the CalcValue object
     */
    protected ObjectNode getCalcValueXML(XMLContext context, CalcValue calcValue) throws Exception
    {
        // container for the value node
        Object     valueNode = null;
        //create XML container
        ObjectNode calcValueNode = null;
        // holder for qdr
        OlapQDR olapQDR = null;
        // holding object for a selectiontype
        Selection selection = null;
        // create an XML node called "CalcValue"
        calcValueNode = new ObjectNode(CALCSTEP_CALCVALUE);

        // A null CalcValue is encoded with DataType "INVALID" and no value node; getXMLCalcValue
        // turns that marker back into null.
        if(calcValue == null)
            // set nodeDATATYPE to INVALID and return
        {
            calcValueNode.addProperty(PROPERTY_DATATYPE,"INVALID");
            return calcValueNode;
        }

        // set the DATATYPE node using the calcValue
        calcValueNode.addProperty(PROPERTY_DATATYPE, calcValue.getType().getName());

        // determine type of calcValue
        if(    (calcValue.getType() ==  Float.class) ||
                (calcValue.getType() ==  Integer.class) ||
                (calcValue.getType() ==  Long.class)  )   //float/int/Long
        {
            // DataType, written just above, holds the fully qualified class name such as
            // "java.lang.Integer". getXMLCalcValue and getXMLNumberValue match that name
            // case-insensitively to choose the reader.
            valueNode = getNumberXML(context,calcValue);
        }
        else if(calcValue.getType() ==  OlapQDR.class)   // OlapQDR
        {
            olapQDR = (OlapQDR)calcValue.getValue();
            // OlapQDR and Selection serialise themselves with the same context, while a plain
            // QDR's getXML takes a boolean instead of a context.
            valueNode = olapQDR.getXML(context);
        }
        else if(calcValue.getType() ==  QDR.class)   // QDR
        {
            QDR qdr = (QDR)calcValue.getValue();
            valueNode = qdr.getXML(true);
        }
        else if(calcValue.getType() == String.class)   // String
        {
            valueNode = getStringXML(context,calcValue);
        }
        else if(calcValue.getType() == Selection.class)   // Selection
        {
            selection = (Selection)calcValue.getValue();
            valueNode = selection.getXML(context);
        }

        // Any type not handled above leaves valueNode null and throws. A result that is neither an
        // ObjectNode nor a ContainerNode is silently not attached.
        if(valueNode == null)
            throw new Exception();
        // place the valueNode in the calcValueNode
        if(valueNode instanceof ObjectNode)
            calcValueNode.addProperty((ObjectNode)valueNode);
        else if(valueNode instanceof ContainerNode)
            calcValueNode.addContainer((ContainerNode)valueNode);
        // the calling routine adds the calcValueNode to the Calc Type node
        return calcValueNode;
    }
    /**
     * converts an XMLObject to a CalcValue object for a specified operand
     */
    protected CalcValue getXMLCalcValue(XMLContext context, ObjectNode calcValueNode) throws Exception
    {
        // Reverses getCalcValueXML. DataType selects both the CalcValue's declared Class and how
        // the payload is read; an unrecognised DataType leaves value null and ends in the
        // Exception at the bottom.
        CalcValue calcValue = null;
        Object value = null;
        Object qdrNode = null;
        Object selectionNode = null;
        Selection selection = null;

        String strDataType = null;
        String strValue = null;

        // The node must be named "CalcValue", compared case-insensitively; anything else is
        // rejected as an illegal argument.
        if(calcValueNode == null)
            throw new IllegalArgumentException();

        // make sure calcValueNode is a CalcValue node
        if(!calcValueNode.getName().equalsIgnoreCase(CALCSTEP_CALCVALUE))
            throw new IllegalArgumentException();

        // get the DATATYPE
        strDataType = Selection.getXMLStringProperty(calcValueNode.getPropertyValueAsString(PROPERTY_DATATYPE));

        //strDataType not set
        if(strDataType == null)
            throw new Exception();

        // check for invalid type
        if(strDataType.equalsIgnoreCase("INVALID"))
            return null;

        // create a calcValue object of type
        calcValue = new CalcValue();

        // The three number types all go through getXMLNumberValue, which reads DataType again to
        // decide between int, double-to-float and long.
        if(strDataType.equalsIgnoreCase(Integer.class.getName()))
        {
            calcValue.setType(Integer.class);
            value = getXMLNumberValue(context,calcValueNode);
        }
        else if(strDataType.equalsIgnoreCase(Float.class.getName()))
        {
            calcValue.setType(Float.class);
            value = getXMLNumberValue(context,calcValueNode);
        }
        else if(strDataType.equalsIgnoreCase(Long.class.getName()))
        {
            calcValue.setType(Long.class);
            value = getXMLNumberValue(context,calcValueNode);
        }
        else if(strDataType.equalsIgnoreCase(Selection.class.getName()))
        {
            // Get the Selection from the calcValue
            calcValue.setType(Selection.class);
            // A Selection is looked up as a child object node named by the Selection's tag name,
            // while OlapQDR and QDR below are looked up as containers. This matches how
            // getCalcValueXML attaches ObjectNode and ContainerNode results.
            selection = new Selection();
            // A missing or wrongly typed child raises NoSuchPropertyException carrying the
            // expected tag name.
            selectionNode = calcValueNode.getPropertyValueAsObjectNode(selection.getTagName());
            if((selectionNode == null) || !(selectionNode instanceof ObjectNode))
                throw new NoSuchPropertyException(selection.getTagName());
            selection.setXML(context,selectionNode);
            value = selection;
        }
        else if(strDataType.equalsIgnoreCase(String.class.getName()))
        {
            calcValue.setType(String.class);
            value = getXMLStringValue(context,calcValueNode);
        }
        else if(strDataType.equalsIgnoreCase(OlapQDR.class.getName()))
        {
            // Create an OlapQDR
            calcValue.setType(OlapQDR.class);
            // A fresh OlapQDR is created only to learn its tag name and then filled from the
            // matching container.
            OlapQDR olapQDR = new OlapQDR();
            // Get the OlapQDR as a container node of the calcValueNode
            qdrNode = calcValueNode.getContainer(olapQDR.getTagName());
            if((qdrNode == null) || !(qdrNode instanceof ContainerNode))
                throw new NoSuchPropertyException(olapQDR.getTagName());
            // The OlapQDR reader takes the context; the plain QDR reader below does not.
            olapQDR.setXML(context,qdrNode);
            value = olapQDR;
        }
        else if(strDataType.equalsIgnoreCase(QDR.class.getName()))
        {
            // Create a new QDR
            calcValue.setType(QDR.class);
            // Same pattern as the OlapQDR branch, using QDR's own tag and its context-free setXML.
            QDR qdr = new QDR();
            // Get the QDR to set it
            qdrNode = calcValueNode.getContainer(qdr.getTagName());
            if((qdrNode == null) || !(qdrNode instanceof ContainerNode))
                throw new NoSuchPropertyException(qdr.getTagName());
            qdr.setXML(qdrNode);
            value = qdr;
        }

        // set the value - error if value not set
        if (value == null)
            throw new Exception();
        // The declared type is set in the branch and the value here, so the two always agree for a
        // returned CalcValue.
        calcValue.setValue(value);
        return calcValue;
    }

    /**
     * returns number Value object
     */
    protected Object getXMLNumberValue(XMLContext context,ObjectNode calcValueNode) throws Exception
    {
        // These defaults are replaced whenever a branch matches. An unmatched DataType returns
        // null, which getXMLCalcValue then reports as an error.
        int intValue = -1;
        long lValue = 0;
        float   fValue = 0f;

        Object value = null;
        ObjectNode numberNode = null;
        String  strDataType = null;

        // get the DATATYPE
        strDataType = Selection.getXMLStringProperty(calcValueNode.getPropertyValueAsString(PROPERTY_DATATYPE));

        //strDataType not set
        if(strDataType == null)
            throw new Exception();

        // get the Value
        numberNode = calcValueNode.getPropertyValueAsObjectNode(CALCVALUE_NUMBERVALUE,true);

        // The int, double and long property readers mirror the three addProperty overloads that
        // getNumberXML uses on write.
        if(strDataType.equalsIgnoreCase(Integer.class.getName()))
        {
            intValue = numberNode.getPropertyValueAsInteger(PROPERTY_VALUE);
            value = new Integer(intValue);
        }
        else if(strDataType.equalsIgnoreCase(Float.class.getName()))
        {
            // Float was stored as a double, so it is narrowed back to float here.
            fValue = (float) numberNode.getPropertyValueAsDouble(PROPERTY_VALUE);
            value = new Float(fValue);
        }
        else if(strDataType.equalsIgnoreCase(Long.class.getName()))
        {
            lValue = numberNode.getPropertyValueAsLong(PROPERTY_VALUE);
            value = new Long(lValue);
        }
        // no errors
        return value;
    }
    /**
     * returns String Value object
     */
    protected Object getXMLStringValue(XMLContext context, ObjectNode calcValueNode) throws Exception
    {
        // Reads the "StringValue" child's "Value" property. The literal "StringValue" equals
        // CALCVALUE_STRINGVALUE, so both names have to change together.
        Object value = null;
        ObjectNode stringNode = null;
        String  strDataType = null;
        String  strValue = null;

        // get the Value
        stringNode = calcValueNode.getPropertyValueAsObjectNode("StringValue",true);
        // get the stringNode's value
        strValue = Selection.getXMLStringProperty(stringNode.getPropertyValueAsString(PROPERTY_VALUE));
        // A missing value comes back as an empty String instead of null, so a String operand read
        // from XML is never null.
        if(strValue == null)
            value = new String();
        else
            value = new String(strValue);

        // no errors
        return value;
    }
    ///////////////////////////////////////////////////////////////////////////////////////
    // protected methods
    ///////////////////////////////////////////////////////////////////////////////////////
    /**
     * Initialize member variables
     */
    protected void initCalcStep()
    {
        // The options BitSet must be non-null for getXML and setXML to succeed, since their option
        // helpers throw IllegalArgumentException on null.
        m_bitSetOptions = new BitSet();
    }
    /**
     * sets values (if necessary) in the calcStep
     * for the given operand type using the XML operand
     * element passed in.
     */
    protected void setOperandElement(
            XMLContext context,
            ObjectNode rootNode,
            int nTypeOperand)
            throws Exception
    {
        // The base class has no operand elements to read, so this always throws; subclasses with
        // operands supply their own reader.
        throw new Exception();
    }
    ////////////////////////////////////////////////////////////////////////////////
    // Private Method definitions
    ////////////////////////////////////////////////////////////////////////////////
    /**
     * adds options (if any) to the given XMLobject for a
     * Calculation
     */
    private void addOptionsNode(ObjectNode rootNode, BitSet options)
        throws IllegalArgumentException
    {
        // Rejects a null root or null options, which makes getXML return null. The node added
        // under "CalcOptions" carries no properties, so no bit of the BitSet appears in the XML.
        boolean bValue = false;
        ObjectNode optionsNode = null;
        // validate input
        if(rootNode == null ||
                options == null)
            throw new IllegalArgumentException();
        optionsNode = new ObjectNode(CALCSTEP_CALCOPTIONS);
        // add the options object node into the root node
        rootNode.addProperty(optionsNode);
    }

    private void addProperty(
            ObjectNode objectNode,
            String strProperty,
            String strPropValue)
    {
        // A null value is allowed and passed to the node as is; only a null node or an empty
        // property name is rejected.
        if((objectNode == null) || (strProperty == null) ||
                (strProperty.length() == 0))
            throw new IllegalArgumentException();
        objectNode.addProperty(strProperty,strPropValue);
    }

    /**
     * sets options from the rootNode into the options
     * BitSet for a Calculation
     */
    private void setOptions(ObjectNode rootNode, BitSet options)
        throws IllegalArgumentException,
        NoSuchPropertyException
    {
        // Throws IllegalArgumentException for null input and NoSuchPropertyException when the
        // "CalcOptions" child is missing. When the child is present, the options BitSet is left
        // exactly as it was.
        boolean bValue = false;
        ObjectNode optionsNode = null;
        // validate input
        if(rootNode == null ||
                options == null)
            throw new IllegalArgumentException();
        optionsNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_CALCOPTIONS,true);
        if(optionsNode == null)
            throw new NoSuchPropertyException(CALCSTEP_CALCOPTIONS);
    }

    private void setProperty(ObjectNode objectNode, String strProperty)
        throws IllegalArgumentException,
        NoSuchPropertyException
    {
        // Applies one named property from the node to this step; names that match no branch are
        // ignored. In every branch a null or missing value leaves the existing field unchanged
        // rather than clearing it.
        int nType = -1;
        String strValue = null;
        if((objectNode == null)||(strProperty == null) ||
                (strProperty.length() == 0))
            throw new IllegalArgumentException();

        // Name matching is case-insensitive, so "shortname" selects the same branch as
        // "ShortName".
        if(strProperty.equalsIgnoreCase(PROPERTY_SHORTNAME))
        {
            // get the shortname
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));

            // The strings are copied with new String before storing, as in copyProps.
            if(strValue!=null)
                setDescription(0,new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_MEDIUMNAME))
        {
            // get the mediumname
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));

            if(strValue!=null)
                setDescription(1,new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_LONGNAME))
        {
            // get the longname
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));

            if(strValue!=null)
                setDescription(2,new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_DESCRIPTION))
        {
            // get the description
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));

            if(strValue!=null)
                setDescription(new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_DIMENSION))
        {
            // get the dimension
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));
            if(strValue!=null)
                setDimension(new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_CALCID))
        {
            // get the ID for this CalculationStep
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));
            if(strValue!=null)
                setID(new String(strValue));
        }
        else if(strProperty.equalsIgnoreCase(PROPERTY_TYPE))
        {
            // get and  set the Type for this CalculationStep
            strValue = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strProperty));
            // Unknown or missing type text maps to -1, which isType rejects, so the current type
            // stays. For example "movingavg" gives 606, which lies in 100-699 and is stored.
            nType = this.getCalcType(strValue);
            if(this.isType(nType))
                setType(nType);
        }
    }
    /**
     * Maps a type code to its persisted string. Codes without an entry, such as 100 (aggregate),
     * 300 (custom), 400-406 (financial) or 502 (percent difference), give null. For example 606
     * gives "MOVINGAVG".
     */
    protected String getCalcType(int nType)
    {
        switch(nType)
        {
        case CALCTYPE_ADDITION:
            return CalcStep.TYPE_ADDITION;
        case CALCTYPE_DIVISION:
            return CalcStep.TYPE_DIVISION;
        case CALCTYPE_MULTIPLICATION:
            return CalcStep.TYPE_MULTIPLICATION;
        case CALCTYPE_SUBTRACTION:
            return CalcStep.TYPE_SUBTRACTION;
        case CALCTYPE_RATIO:
            return CalcStep.TYPE_RATIO;
        case CALCTYPE_CUMULATIVETOTAL:
            return CalcStep.TYPE_CUMULATIVETOTAL;
        case CALCTYPE_DIFFERENCE:
            return CalcStep.TYPE_DIFFERENCE;
        case CALCTYPE_INDEX:
            return CalcStep.TYPE_INDEX;
        case CALCTYPE_PERCENTMARKUP:
            return CalcStep.TYPE_PERCENTMARKUP;
        case CALCTYPE_PERCENTVARIANCE:
            return CalcStep.TYPE_PERCENTVARIANCE;
        case CALCTYPE_RANK:
            return CalcStep.TYPE_RANK;
        case CALCTYPE_SHARE:
            return CalcStep.TYPE_SHARE;
        case CALCTYPE_VARIANCE:
            return CalcStep.TYPE_VARIANCE;
        case CALCTYPE_LAG:
            return CalcStep.TYPE_LAG;
        case CALCTYPE_LAGDIFFERENCE:
            return CalcStep.TYPE_LAGDIFFERENCE;
        case CALCTYPE_LAGPERCENT:
            return CalcStep.TYPE_LAGPERCENT;
        case CALCTYPE_LEAD:
            return CalcStep.TYPE_LEAD;
        case CALCTYPE_MOVINGAVERAGE:
            return CalcStep.TYPE_MOVINGAVERAGE;
        case CALCTYPE_MOVINGMAXIMUM:
            return CalcStep.TYPE_MOVINGMAXIMUM;
        case CALCTYPE_MOVINGMINIMUM:
            return CalcStep.TYPE_MOVINGMINIMUM;
        case CALCTYPE_MOVINGTOTAL:
            return CalcStep.TYPE_MOVINGTOTAL;
        case CALCTYPE_YEARTODATE:
            return CalcStep.TYPE_YEARTODATE;
        default:
            return null;
        }

    }

    /**
     * Inverse of getCalcType(int) over the same set of codes, matched case-insensitively. Null
     * input and unrecognised text both return -1, so "ADD" and "add" both give 200, while "NPV"
     * gives -1.
     */
    protected int getCalcType(String strType)
    {
        if(strType == null)
            return -1;

        if(strType.equalsIgnoreCase(CalcStep.TYPE_ADDITION))
        {
            return CALCTYPE_ADDITION;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_SUBTRACTION))
        {
            return CALCTYPE_SUBTRACTION;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_MULTIPLICATION))
        {
            return CALCTYPE_MULTIPLICATION;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_DIVISION))
        {
            return CALCTYPE_DIVISION;
        }

        if(strType.equalsIgnoreCase(CalcStep.TYPE_RATIO))
        {
            return CALCTYPE_RATIO;
        }

        if(strType.equalsIgnoreCase(CalcStep.TYPE_CUMULATIVETOTAL))
        {
            return CALCTYPE_CUMULATIVETOTAL;
        }

        if(strType.equalsIgnoreCase(CalcStep.TYPE_INDEX))
        {
            return CALCTYPE_INDEX;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_DIFFERENCE))
        {
            return CALCTYPE_DIFFERENCE;
        }

        if(strType.equalsIgnoreCase(CalcStep.TYPE_PERCENTMARKUP))
        {
            return CALCTYPE_PERCENTMARKUP;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_PERCENTVARIANCE))
        {
            return CALCTYPE_PERCENTVARIANCE;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_RANK))
        {
            return CALCTYPE_RANK;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_SHARE))
        {
            return CALCTYPE_SHARE;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_VARIANCE))
        {
            return CALCTYPE_VARIANCE;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_LAG))
        {
            return CALCTYPE_LAG;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_LAGDIFFERENCE))
        {
            return CALCTYPE_LAGDIFFERENCE;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_LAGPERCENT))
        {
            return CALCTYPE_LAGPERCENT;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_LEAD))
        {
            return CALCTYPE_LEAD;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_MOVINGAVERAGE))
        {
            return CALCTYPE_MOVINGAVERAGE;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_MOVINGMAXIMUM))
        {
            return CALCTYPE_MOVINGMAXIMUM;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_MOVINGMINIMUM))
        {
            return CALCTYPE_MOVINGMINIMUM;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_MOVINGTOTAL))
        {
            return CALCTYPE_MOVINGTOTAL;
        }
        if(strType.equalsIgnoreCase(CalcStep.TYPE_YEARTODATE))
        {
            return CALCTYPE_YEARTODATE;
        }

        // -1 lies outside the type range, which lets setProperty use isType to skip unknown types.
        return -1;
    }
}
