package oracle.dss.calculation.parser.gui;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import oracle.dss.calculation.parser.CalcEngine;
import oracle.dss.calculation.parser.CalcEngineUtil;
import oracle.dss.calculation.parser.CalcTokenEvent;
import oracle.dss.calculation.parser.CalcTokenListener;
import oracle.dss.calculation.parser.Token;
import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPaneParser;
import oracle.dss.datautil.CalcTokenConstants;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.DefaultKeyAttributeSet;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.util.QDR;

/**
  * This class is set up to parse the string that contains expressions that 
  * reference to DSS objects. It parses the expression and produces a string 
  * with modified style (colors, fonts, etc) and modified actual text.
  *
  * @see CalcEngine
  */
public class CalcParser extends CalcTokenConstants implements CalcTokenListener, CustomPaneParser
{
  // customPaneParser options
	/** CalcParser options **/
	public static final int CALCPARSER_SYNTAXONLY = 1;

	/**
	* CalcParser mode option.  If this option is set, the additional
	* styling is applied to the expression string.
	*/
	public static final int CALCPARSER_FORMAT = 100;

	/**
	* CalcParser mode option.  If this option is set, the expression string is
	* parsed to a CalcStep.
	*/
	public static final int CALCPARSER_TOCALCSTEP = 101;

	/**
	* CalcParser mode option.  If this option is set, the expression string is
	* parsed to a CalcValue.
	*/
	public static final int CALCPARSER_TOCALCVALUE = 102;

	/**
	* CalcParser mode option.  If this option is set, the expression string is
	* parsed to a numeric CalcValue.
	*/
	public static final int CALCPARSER_TOCALCVALUENUMERIC = 103;

	/**
	* CalcParser mode option.  If this option is set, the expression string is
	* converted to a different label type.
	*/
	public static final int CALCPARSER_TOSTRING = 104;

	/**
	* CalcParser mode option.  If this option is set, the expression string is
	* validated.
	*/
	public static final int CALCPARSER_VALIDATE = 105;

  // Syntax Parser modes
  private static final int SYNTAX_PARSERMODE = 1;
  private static final int SYNTAX_DISPLAYMODE = 2;

  /**
   * Fallback end tag for appendEndTag when no "end" syntax attribute is defined.
   */
  private static String CALCSYNTAX_END = "[END]";

	/* Maps the Calculation Parser token kinds to the token names used to look up
	 * the JTextPane style in m_tokenAttributes.
	 */
	private final Object[] m_arTokenMap = 
	{
    new TokenMapEntry(6, "float"),
    new TokenMapEntry(7, "number"),
    new TokenMapEntry(9, "hierarchyKeyword"),
    new TokenMapEntry(10, "parent"),
    new TokenMapEntry(11, "listHierarchy"),
    new TokenMapEntry(21, "total"),
    new TokenMapEntry(22, "allLevels"),
    new TokenMapEntry(12, "day"),
    new TokenMapEntry(13, "week"),
    new TokenMapEntry(14, "month"),
    new TokenMapEntry(15, "quarter"),
    new TokenMapEntry(16, "year"),
    new TokenMapEntry(17, "period"),
    new TokenMapEntry(18, "ascending"),
    new TokenMapEntry(19, "descending"),
    new TokenMapEntry(20, "levelKeyword"),
    new TokenMapEntry(23, "selectionKeyword"),
    new TokenMapEntry(24, "current"),
    new TokenMapEntry(25, "defaultSelection"),
    new TokenMapEntry(28, "add"),
    new TokenMapEntry(29, "divide"),
    new TokenMapEntry(30, "multiply"),
    new TokenMapEntry(31, "subtract"),
    new TokenMapEntry(32, "leftQualifier"),
    new TokenMapEntry(33, "nameQualifier"),
    new TokenMapEntry(34, "rightQualifier"),
    new TokenMapEntry(36, "leftParentheses"),
    new TokenMapEntry(37, "rightParentheses"),
    new TokenMapEntry(38, "separator"),
    new TokenMapEntry(39, "qdrSeparator"),
    new TokenMapEntry(40, "exponential"),
    new TokenMapEntry(45, "aggregate"),
    new TokenMapEntry(46, "average"),
    new TokenMapEntry(47, "count"),
    new TokenMapEntry(48, "maximum"),
    new TokenMapEntry(49, "minimum"),
    new TokenMapEntry(50, "percentOfTotal"),
    new TokenMapEntry(51, "sum"),
    new TokenMapEntry(52, "difference"),
    new TokenMapEntry(53, "index"),
    new TokenMapEntry(54, "percentDifference"),
    new TokenMapEntry(55, "percentMarkup"),
    new TokenMapEntry(56, "percentVariance"),
    new TokenMapEntry(57, "rank"),
    new TokenMapEntry(58, "ratio"),
    new TokenMapEntry(59, "share"),
    new TokenMapEntry(60, "variance"),
    new TokenMapEntry(61, "calendarToDate"),
    new TokenMapEntry(62, "calendarToGo"),
    new TokenMapEntry(63, "cumulativeTotal"),
    new TokenMapEntry(64, "fiscalToDate"),
    new TokenMapEntry(65, "fiscalToGo"),
    new TokenMapEntry(66, "lag"),
    new TokenMapEntry(67, "lagDifference"),
    new TokenMapEntry(68, "lagPercent"),
    new TokenMapEntry(69, "lead"),
    new TokenMapEntry(70, "movingAverage"),
    new TokenMapEntry(71, "movingMaximum"),
    new TokenMapEntry(72, "movingMinimum"),
    new TokenMapEntry(73, "movingTotal"),
    new TokenMapEntry(74, "dimension"),
    new TokenMapEntry(75, "member"),
    new TokenMapEntry(76, "dimensionMember"),
    new TokenMapEntry(77, "function"),
    new TokenMapEntry(78, "functionName"),
    new TokenMapEntry(79, "hierarchy"),
    new TokenMapEntry(80, "hierarchyName"),
    new TokenMapEntry(81, "level"),
    new TokenMapEntry(82, "levelName"),
    new TokenMapEntry(83, "measure"),
    new TokenMapEntry(84, "measureName"),
    new TokenMapEntry(85, "qdr"),
    new TokenMapEntry(86, "selection"),
    new TokenMapEntry(87, "selectionName")
 	};

	// Flags that control the operations of the Calculation Parser
  /** Current options set for the calculation parser. */
	protected BitSet m_parserOptions = new BitSet();

  /** JTextPane document that contains the original Calculation Parser syntax. */
	protected CustomDocument m_document = null;

  /** Metadata manager to look up the metadata from the client. */
	protected MetadataManager m_metadataManager = null;

  /** Contains all the Calculation Parser syntax keywords and formatting styles. */
	protected static DefaultKeyAttributeSet m_tokenAttributes = null;

  /** Hold the QueryContext for the query. */
	protected QueryContext m_queryContext = null;

	/** ResourceBundle with the text strings. */
  protected static ResourceBundle m_calcParserResources = null;

  /** Step expression object to convert a CalcStep to a string. */
  protected StepExpression m_stepExpression = null;

	/** Source label type used to process different label symbology. */
  protected String m_strSourceLabelType = null;

	/** Target label type used to process different label symbology. */
  protected String m_strTargetLabelType = null;

	/** Time dimension */
  protected String m_strTimeDimension = null;

  // Tokens stack
  
	/** List of keyword tokens that have a display syntax defined.
	 */
  protected static Vector m_listTokensDisplaySyntax = null;

  /**
    * Holds calc parser token listeners.
    */
  protected static Vector m_vCalcTokenListeners = null;

  private CalcValue m_calcValue = null;
  /**
   * The last dimension, function and measure-name tokens form a small token stack. Each operation
   * clears them before and after parsing, so no state carries over between expressions.
   */
  private Token m_lastDimensionToken = null;
  private Token m_lastFunctionToken = null;
  private Token m_lastMeasureNameToken = null;
  /**
   * Non-null only while toString(String, String, String) runs.
   */
  private String m_strToStringContent = null;
  /**
   * Created on the first validate call and reused afterwards.
   */
  private Vector m_arValidateErrorStack = null;

  /**
   * Runs once per class load. The attribute table and the resource bundle are static and shared by
   * every CalcParser, so an attribute update through one instance is seen by all of them.
   */
  static
  {
    // Create the lookup table for all of the token defaults
    m_tokenAttributes = new DefaultKeyAttributeSet();
    // Initialize them to the defaults
    m_tokenAttributes.initializeContents("oracle.dss.datautil.CalcTokenAttributes");
    // Get the i18N resource strings
    m_calcParserResources = initializeResources("oracle.dss.calculation.parser.gui.resource.CalculationParserGUIBundle");
  }

	public CalcParser()
	{
		initializeParser();
	}

  
	/**
	 * Add the token listener.
	 */
  public void addCalcTokenListener(CalcTokenListener calcTokenListener)
  {
  	boolean bDuplicate = false;

    // The listener vector is static and shared by every CalcParser instance.
    if(m_vCalcTokenListeners == null)
    {
      m_vCalcTokenListeners = new Vector();
    }

    // Check for duplicates
    if(!m_vCalcTokenListeners.isEmpty())
    {
      // contains uses equals, so a listener equal to one already registered is not added a second
      // time.
      bDuplicate = m_vCalcTokenListeners.contains(calcTokenListener);
    }

    if(!bDuplicate)
    {
	    m_vCalcTokenListeners.addElement(calcTokenListener);
    }

  }

	public MetadataManager getMetadataManager()
	{
  	return m_metadataManager;
	}

	/**
	 * Return the currently defined token attributes.
	 */
  public DefaultKeyAttributeSet getTokenAttributes()
  {
    return m_tokenAttributes;
  }

  /**
    * Get the internationalized resource strings.
    *
    * @param strKey Resource string key.
    * @return Resource string.
    */
  public static String getIntlString(String strKey)
  {
  	String strResource = null;

		// With no bundle loaded, or no entry for the key, the key itself is returned, so callers
		// never get null.
		if(m_calcParserResources == null)
    {
			// Should not return null.  Return key string instead.
			return strKey;
		}

    try
    {
    	strResource = m_calcParserResources.getString(strKey);
    }
    catch(MissingResourceException e)
    {
      if(CalcEngineUtil.isDebugMode())
      {
        System.out.println(e + " : " + strKey);
      }

			return strKey;
    }

  	return strResource;
  }

	/**
	 * Return the option currently set on the Calculation Parser.
	 *
	 * @param nOption CalcParser option value:
	 * <ul>
   * <li>CALCPARSER_FORMAT
	 * <li>CALCPARSER_TOCALCSTEP
	 * <li>CALCPARSER_TOCALCVALUE
	 * <li>CALCPARSER_TOCALCVALUENUMERIC
	 * <li>CALCPARSER_TOSTRING
	 * <li>CALCPARSER_VALIDATE
   * </ul>
	 * @return boolean true if the option is set; otherwise false;
	 */
  public boolean getOption(int nOption)
  {
    // BitSet throws on negative indices, so negative options read as off here, and setOption
    // ignores them.
    if(nOption < 0)
    {
      return false;
    }

    return m_parserOptions.get(nOption);
  }

  public QueryContext getQueryContext()
  {
    return m_queryContext;
  }

	/**
	 * Return the defined separator Calculation Parser syntax token.
	 *
	 * @return String representing the separator token; otherwise null if not defined.
	 */
 	public String getSeparator()
 	{
		return getTokenDisplaySyntax("separator");
	}

  public static String getTokenDisplaySyntax(String strToken)
  {
  	Object retVal = null;

    if(null == strToken)
    {
      return null;
    }
    retVal = m_tokenAttributes.getKeyAttributeValue(strToken,"displaySyntax");
    // When no display syntax is stored, the parser syntax is returned. A value that is not a
    // String counts as undefined.
    if( null == retVal )
    {
    	// No display syntax defined. Return the syntax instead of the displaySyntax
    	retVal = m_tokenAttributes.getKeyAttributeValue(strToken,"syntax");
    }

    if(retVal == null || !(retVal instanceof String))
    {
      return null;
    }

    return (String) retVal;
  }

  public static String getTokenSyntax(String strToken)
  {
  	Object retVal = null;

    if (null == strToken)
    {
      return null;
    }
    retVal = m_tokenAttributes.getKeyAttributeValue(strToken,"syntax");
    if( null == retVal )
      return null;
    if(retVal == null || !(retVal instanceof String))
    {
      return null;
    }

    return (String) retVal;
  }

	/**
	 * Remove the token listener.
	 */
  public void removeCalcTokenListener(CalcTokenListener calcTokenListener)
  {
    if(m_vCalcTokenListeners != null)
    {
	    m_vCalcTokenListeners.removeElement(calcTokenListener);
	  }
  }

	/**
	 * Set the Metadata Manager info and read the meta info into memory.
	 *
	 * @param metadataManager Handle to the client Metadata Manager.
	 * @param queryContext Handle to the context for the query.
	 */
  public void setContext(MetadataManager metadataManager,QueryContext queryContext)
  {
  	// Get the Metadata Manager handle
    m_metadataManager = metadataManager;

   	// Get the QueryContext for the query
    m_queryContext = queryContext;

  }

  /**
   * Set the options to affect how the Calculation Parser will work.  Multiple
   * options can be set.
   *
   * @param nOption CalcParser mode option:
   * <ul>
   * <li>CALCPARSER_FORMAT - if this option is set, the additional styling is
   * applied to the expression string. </li>
	 * <li>CALCPARSER_TOCALCSTEP - if this option is set, the expression string is
	 * parsed to a CalcStep. </li>
	 * <li>CALCPARSER_TOCALCVALUE - if this option is set, the expression string is
	 * parsed to a CalcValue.
	 * </li>
	 * <li>CALCPARSER_TOCALCVALUENUMERIC - if this option is set, the expression string is
	 * parsed to a numeric CalcValue.
	 * </li>
	 * <li>CALCPARSER_TOSTRING - if this option is set, the expression string is
	 * converted to a different label type.
	 * </li>
	 * <li>CALCPARSER_VALIDATE - if this option is set, the expression string is
	 * validated.
	 * </li>
   * </ul>
   * @param bOptionValue Option value:
   * <ul>
   * <li><i>true</i> - Set the option on.</li>
   * <li><i>false</i> - Set the option off.</li>
   * </ul>
   */
	public void setOption(int nOption,boolean bOptionValue)
	{
  	if(nOption < 0)
  	{
    	return;
  	}

    if(bOptionValue)
    {
	    m_parserOptions.set(nOption);
    }
    else
    {
  	  m_parserOptions.clear(nOption);
  	}
	}

	/**
	 * Set the separator Calculation Parser syntax token.
	 *
	 * @param strSeparator Separator string to use.
	 */
 	public void setSeparator(String strSeparator)
 	{
		setTokenDisplaySyntax("separator", strSeparator);
	}

	/**
	 * Set the timeDimension object.
	 *
	 * @param strTimeDimension timeDimension
	 */
 	public void setTimeDimension(String strTimeDimension)
 	{
		m_strTimeDimension = strTimeDimension ;
	}

	/**
	 * Set the token display syntax.
	 *
	 * @param strToken Name of the token to modify.
	 * @param strDisplaySyntax Token alternative display syntax.
	 * @return boolean true if the display syntax was set; otherwise false.
	 */
  public boolean setTokenDisplaySyntax(String strToken,String strDisplaySyntax)
  {
  	String strSyntax = null;

    // A null token or a null display syntax changes nothing and returns false.
    if(null == strToken || null == strDisplaySyntax)
    {
      return false;
    }

    // Set the attribute that represents the display syntax
    updateKeyAttribute(strToken, "displaySyntax", strDisplaySyntax, 2);
    // Remove the token from the list of token display syntax to process
    if(m_listTokensDisplaySyntax.contains(strToken))
    {
      // Removing the token first keeps it from being listed twice when its display syntax changes.
      m_listTokensDisplaySyntax.removeElement(strToken);
    }
    // Add the token to the list of tokens display syntax to process if a
    // display syntax is defined.
    if(strDisplaySyntax != null && strDisplaySyntax.length() > 0)
    {
    	updateKeyAttribute(strToken, "displaySyntax", strDisplaySyntax, 1);
      // The token joins the conversion list only for a non-empty display syntax. An empty one
      // still overwrites the stored attribute, but processSyntax then skips the token.
      m_listTokensDisplaySyntax.addElement(strToken);
    }

    return true;
  }

	/**
	 * Convert a Calculation Parser expression to a CalcStep.  This feature is not
	 * implemented at this time.
	 *
	 * @param strParse Calculation Parser expression to convert.
	 * @param strSrcLabelType Label type of the Calculation Parser expression.
	 * @return CalcStep representing the Calculation Parser expression.
	 */
  public CalcStep toCalcStep(String strParse,String strSrcLabelType)
  {
  	return null;
  }

	/**
	 * Convert a Calculation Parser expression to a CalcValue.
	 *
	 * @param strParse Calculation Parser expression to convert.
	 * @param strSrcLabelType Label type of the Calculation Parser expression.
	 * @param strTargetLabelType Target label type.
	 * @return CalcValue representing the Calculation Parser expression.
	 */
  public CalcValue toCalcValue(String strParse,
                               String strSrcLabelType,
                               String strTargetLabelType)
  {
  	boolean bLocalOption = false;
  	String strParseCopy = null;

  	if((null == strParse) || (0 == strParse.length()))
  	{
    	return null;
  	}

	if(null == strSrcLabelType || null == strTargetLabelType)
  	{
    	return null;
  	}

    // Set the default if neither calcvalue mode is designated as an option
    if((false == getOption(CALCPARSER_TOCALCVALUE)) &&
       (false == getOption(CALCPARSER_TOCALCVALUENUMERIC)))
    {
  	  setOption(CALCPARSER_TOCALCVALUE,true);
  	  bLocalOption = true;
    }

	  m_strSourceLabelType = strSrcLabelType;
	  m_strTargetLabelType = strTargetLabelType;
    // Registering this parser is what routes each token to processToCalcValueToken. It is removed
    // again after the parse, whether or not the parse threw.
    addCalcTokenListener(this);
    // Initialize token stack validation variables
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;
    // m_calcValue is cleared before parsing. Each float, number, measure-name or member token then
    // overwrites it, so the value returned comes from the last such token. With two numeric
    // operands, the result holds the second one.
    m_calcValue = null;

    // Pre-process the input expression string
    strParseCopy = doParserInputPreProcessing(strParse);

    try
    {
      CalcParserUtil.toCalcValue(strParseCopy,this);

      if(CalcEngineUtil.isDebugMode())
      {
        if(null == m_calcValue)
        {
          System.out.println("Parser Failed. No CalcValue generated." );
        }
        else
        {      
          System.out.println("Parser Successful. CalcValue generated.");
        }
      }
    }
    catch(Throwable parseException)
    {
      if(CalcEngineUtil.isDebugMode())
      {
        System.out.println("Parser Error. " + parseException.getMessage());
      }
    }

    if(bLocalOption)
    {
  	  setOption(CALCPARSER_TOCALCVALUE,false);
    }
	  m_strSourceLabelType = null;
	  m_strTargetLabelType = null;
    removeCalcTokenListener(this);
    // Empty token stack
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;

  	return m_calcValue;
  }

	/**
	 * Convert a CalcStep to another label type.
	 *
	 * @param calcStep CalcStep.
	 * @param strLabelType Label type to return.
	 * @return Calculation Parser expression matching the CalcStep.
	 */
  public String toString(CalcStep calcStep,String strLabelType)
  {
  	// The step expression receives the current context and time dimension on every call, so
  	// changes made through setContext or setTimeDimension apply to the next conversion.
  	m_stepExpression.setContext(m_metadataManager,m_queryContext);
  	m_stepExpression.setTimeDimension(m_strTimeDimension) ;
  	// Text produced from a CalcStep is always read as "dimName" labels.
  	return toString(m_stepExpression.toString(calcStep),"dimName",strLabelType);
  }

	/**
	 * Convert a QDR to another label type.
	 *
	 * @param qdr QDR.
	 * @param srcLabelType Source label type used to process different label symbology.
	 * @param targetLabelType Target label type used to process different label symbology.
	 * @return Calculation Parser expression matching the QDR.
	 */
  public String toString(QDR qdr,String srcLabelType,String targetLabelType)
  {
  	m_stepExpression.setContext(m_metadataManager,m_queryContext);
  	m_stepExpression.setTimeDimension(m_strTimeDimension) ;
  	return toString(m_stepExpression.toString(qdr),srcLabelType,targetLabelType);
  }

	/**
	 * Convert a Calculation Parser expression to another label type.
	 *
	 * @param strParse Calculation Parser expression to convert.
	 * @param srcLabelType Source label type used to process different label symbology.
	 * @param targetLabelType Target label type used to process different label symbology.
	 * @return Calculation Parser expression with the target label type.
	 */
  public String toString(String strParse,String srcLabelType,String targetLabelType)
  {
  	boolean bRetVal = false;
  	String strParseCopy = null;
  	String strOutput = null;

  	if((null == strParse) || (0 == strParse.length()))
  	{
    	return null;
  	}

	if(null == srcLabelType || null == targetLabelType)
  	{
    	return null;
  	}

    // Set default toString mode as an option
    setOption(CALCPARSER_TOSTRING,true);
	  m_strSourceLabelType = srcLabelType;
	  m_strTargetLabelType = targetLabelType;
    addCalcTokenListener(this);
    // Initialize token stack validation variables
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;
    // processToStringToken appends each converted token here. The buffer is non-null only during
    // this call, and processToStringToken refuses tokens when it is null.
    m_strToStringContent = new String();
    // Pre-process the input expression string
    strParseCopy = doParserInputPreProcessing(strParse);

    try
    {
    	CalcParserUtil.toString(strParseCopy,this);
	    bRetVal = true;
  	}
  	catch(Throwable parseException)
  	{
	    bRetVal = false;
	    if(CalcEngineUtil.isDebugMode())
	    {
	      System.out.println("Parser Error. " + parseException.getMessage());
	    }      
  	}

    setOption(CALCPARSER_TOSTRING,false);
	  m_strSourceLabelType = null;
	  m_strTargetLabelType = null;
    removeCalcTokenListener(this);
    // Empty token stack
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;

    if(CalcEngineUtil.isDebugMode())
    {
      if(!bRetVal)
      {
	      System.out.println("Parser Failed. Label type conversion failed.");
      }
      else
      {      
	      System.out.println("Parser Successful. Label type conversion successful.");
      }
    }

    strOutput = null;
    
    // A successful parse that collected no text returns null. A failed parse returns the original
    // strParse unchanged.
    if(bRetVal)
    { 
      if((m_strToStringContent != null) && (m_strToStringContent.length() > 0))
      {
        // Populate the output string with the converted label type expression
        strOutput = new String(m_strToStringContent);
      }
    }
    else
    {
    	// The conversion failed.  Use the input string as the return string
    	strOutput = strParse;
    }

    m_strToStringContent = null;

  	return strOutput;
  }

	/**
	 * Validate a Calculation Parser expression.
	 *
	 * @param strParse Calculation Parser expression to validate.
	 * @param labelType Label type of the expression.
	 * @return Vector with error string notifications; otherwise null if validation passed.
	 */
  public Vector validate(String strParse,String labelType)
  {
  	String strParseCopy = null;
  	String strErrorMessage = null;

  	// Null is also returned for null or empty input and for a null label type, so a null result
  	// alone does not prove the expression was checked.
  	if((null == strParse) || (0 == strParse.length()))
  	{
    	return null;
  	}

  	if(null == labelType)
  	{
    	return null;
  	}

    // Set the validate mode
    setOption(CALCPARSER_VALIDATE,true);
	  m_strSourceLabelType = labelType;
	  // Set the default target label type
	  m_strTargetLabelType = "dimName";
    addCalcTokenListener(this);
    // Initialize token stack validation variables
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;
    // The error vector is reused across calls and cleared here. A vector returned by an earlier
    // validate call is emptied by the next one, so callers that keep results must copy them.
    if(m_arValidateErrorStack == null)
    {
    	m_arValidateErrorStack = new Vector();
    }
    if(m_arValidateErrorStack.size() > 0)
    {
    	m_arValidateErrorStack.removeAllElements();
    }

  	// Pre-process the input expression string
    strParseCopy = doParserInputPreProcessing(strParse);

  	try
  	{
	  	CalcParserUtil.validate(strParseCopy,this);
		}
    catch(Throwable parseException)
  	{
	    if(CalcEngineUtil.isDebugMode())
  	  {
    	  System.out.println("Parser Error. " + parseException.getMessage());
    	}
    	// Calculation Parser error formatting to provide summary information
  		strErrorMessage = CalcParserUtil.formatParserError(parseException);
    	// A thrown parse adds a single formatted message. Name errors collected before the throw
    	// stay in the vector ahead of it.
    	m_arValidateErrorStack.addElement(strErrorMessage);
  	}

  	setOption(CALCPARSER_VALIDATE,false);
	  m_strSourceLabelType = null;
	  m_strTargetLabelType = null;
    removeCalcTokenListener(this);
    // Empty token stack
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;

    if(CalcEngineUtil.isDebugMode())
    {
      if(0 == m_arValidateErrorStack.size())
      {
	      System.out.println("Parser Successful. Custom Expression validated.");
      }
      else
      {      
	      System.out.println("Parser Failed. Custom Expression validation failed.");
      }
    }

    // Return error string array or return null if it is empty
    if(m_arValidateErrorStack.size() > 0)
    {
    	return m_arValidateErrorStack;
    }
    else
    {
    	return null;
    }
  }

	/**
	 * Generic callback used to notify the CalcParser of a new CalcTokenEvent.
	 *
	 * @param calcTokenEvent Parsed CalcTokenEvent.
	 */
  public void calcTokenAvailable(CalcTokenEvent calcTokenEvent)
  {
    Token token = null;

    if(null == calcTokenEvent &&
    	 calcTokenEvent.getTokenEventType() != 0)
    {
      return;
    }

    token = calcTokenEvent.getToken();

    if(null == token)
    {
      return;
    }

    // Check to make sure the CalPane to CalcStep method is not in progress.
    if(getOption(CALCPARSER_TOCALCSTEP))
    {
    	return;
    }

    // Modes are checked in a fixed order: a CalcValue mode wins over TOSTRING, TOSTRING wins over
    // VALIDATE, and VALIDATE wins over FORMAT. FORMAT is on by default, so each conversion method
    // turns its own option on for the length of the parse to take precedence over styling.
    if(getOption(CALCPARSER_TOCALCVALUE) || getOption(CALCPARSER_TOCALCVALUENUMERIC))
    {
      // Process the CalcValue
      processToCalcValueToken(token);
    }
    else if(getOption(CALCPARSER_TOSTRING))
    {
      // Process the string conversion
      processToStringToken(token);
    }
    else if(getOption(CALCPARSER_VALIDATE))
    {
      // Process the token validation
      processValidateToken(token);
    }
    else if(getOption(CALCPARSER_FORMAT))
    {
      // Add the custom attributes to the token
      processAttributeToken(token);
    }
  }

	/**
	 * Reverse lookup.  Returns the list of all context tokens that include the specified value
	 * for the specified context attribute.
	 *
	 * @param attribFind Context attribute to find in the token list.
	 * @param attribValue Context attribute value to search for.
	 * @return Vector of the context attributes identified in the token list.  If no match was
   * found, an Vector with length 0 is returned.
	 */
  public Vector getAttributeNameList(Object attribFind,Object attribValue)
  {
  	return m_tokenAttributes.getAttributeNameList(attribFind,attribValue);
  }

	/**
	 * Return the state of the Syntax Only Parser option.
	 *
	 * @return boolean true if the CalcParser is currently in Syntax Only mode;
	 * otherwise false.
	 */
	public boolean getSyntaxOnly()
	{
  	return m_parserOptions.get(CALCPARSER_SYNTAXONLY);
	}

	/**
	 * Get the key attributes for the specified key.
	 *
	 * @param strToken Key name to match.
	 * @return AttributeSet for the key.
	 */
  public AttributeSet getKeyAttributes(String strToken)
  {
    return m_tokenAttributes.getKeyAttributes(strToken);
  }

	/**
	 * Get the key attribute value based on the specified key and context attribute name.
	 *
	 * @param key Key name to match for the attribute value.
	 * @param attribute Context attribute name to retrieve the value.
	 * @return Object representing the attribute value; otherwise null if no match was found.
	 */
  public Object getKeyAttributeValue(String key,Object attribute)
  {
    return m_tokenAttributes.getKeyAttributeValue(key,attribute);
  }

	/**
	 * Return a list of keys.
	 *
	 * @return AttributeSet containing the list of keys.
	 */
  public AttributeSet getKeyList()
  {
    return m_tokenAttributes.getKeyList();
  }

	/**
	 * Return the parsed string in a JTextPane document.
	 *
	 * @param strParse Calculation Parser expression to parse.
	 * @return CustomDocument with the parsed text; otherwise null if the parse failed.
	 */
  public CustomDocument parse(String strParse)
  {
  	int nRetVal = -1;
    boolean bAutoParse = false;
    CustomDocument document = null;

		// Create a temporary JTextPane
		document = new CustomDocument();
		// Disable auto-parsing on the document
		bAutoParse = document.getAutoParse();
  	// Auto-parse stays off while the text is inserted and parsed, and the previous setting is
  	// restored afterwards.
  	document.setAutoParse(false);
  	// Copy the string to JTextPane
  	document.insertString(0,strParse);
  	// Parse the document
  	nRetVal = parse(document);
  	// Restore the auto parse value
  	document.setAutoParse(bAutoParse);

  	// Only a positive result returns the document. A failed parse (0) or one that was not invoked
  	// (-1) returns null.
  	if(nRetVal > 0)
  	{
  		return document;
  	}
  	else
  	{
  		return null;
  	}
  }

	/**
	 * Parse the Calculation Parser expression contained in a JTextPane document.
	 *
	 * @param document JTextPane document containing the expression to parse.
	 * @return int representing the results of the parse operation:
	 * <ul>
	 * <li>-1  - Parser wasn't invoked.</li>
	 * <li>0   - Error while parsing the expression.</li>
	 * <li>> 0 - Parse was successful.</li>
	 * </ul>
	 */
  public int parse(CustomDocument document)
  {
  	int nRetVal = -1;
    String strParse = new String();

    try
    {
      strParse = document.getText(0,document.getLength());
    }
    catch(BadLocationException badLocation)
    {
			// An unreadable document counts as a parse error (0), not as a parser that was not
			// invoked.
			nRetVal = 0;
			return nRetVal;
    }

	  // Set the handle to the current document
  	m_document = document;
  	// Invoke the parser
  	nRetVal = invokeParser(strParse);
  	// Reset the current document handle
  	m_document = null;

	  // m_document is set only around invokeParser, so processAttributeToken returns false outside
	  // a parse(document) call.
	  return nRetVal;
  }

	/**
	 * Enable the Syntax Only Parser option.  If the option is ON, only Calculation
	 * Parser syntax is parsed.  If the option is OFF, the syntax and Calculation
	 * Parser keywords are parsed.
	 *
	 * @param bSyntaxOnly The following values are valid:
	 * <ul>
	 * <li><i>true</i> - Only parse the Calculation Parser syntax.</li>
	 * <li><i>false</i> - Parse the Calculation Parser syntax and keywords.</li>
	 * </ul>
	 */
	public void setSyntaxOnly(boolean bSyntaxOnly)
	{
		// Turning syntax-only on turns FORMAT off, and the reverse. The constructor calls this
		// with false, so a new parser starts with FORMAT on.
		setOption(CALCPARSER_SYNTAXONLY,bSyntaxOnly);

		// Syntax only mode is mutual exclusive with the format option.
		setOption(CALCPARSER_FORMAT,!bSyntaxOnly);
	}

	/**
	 * Update the Calculation Parser attribute on specific context tokens.
	 *
	 * @param attribFind Context attribute to find in the token list.
	 * @param attribValue Context attribute value to find in the token list.
	 * @param name Attribute name or key to update.
	 * @param value Attribute value to update.
	 * @param actionType Specify the type of update action:
	 * <ul>
	 * <li>SPOTCHECK(1)</li>
	 * <li>Set the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value remains unchanged.</li>
	 * <li>REFRESH_FORCE(2)</li>
	 * <li>Unconditional refresh of the attribute.
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value is reset using the passed in value.</li>
	 * <li>REFRESH_INCREMENTAL(3)</li>
	 * <li>Incremental refresh of the attribute.</li>
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the old and new attribute values are added together.</li>
	 * <li>This option only applies to context attributes that store integer values.</li>
	 * <li>REFRESH_DECREMENTAL(4)</li>
	 * <li>Decremental refresh of the attribute.</li>
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the old and new attribute values are subtracted from each other.</li>
	 * <li>This option only applies to context attributes that store integer values.</li>
	 * <li>REPLACE(5)</li>
	 * <li>If the attribute value matches, replace the the attribute value.</li>
	 * </ul>
	 * @return boolean Returns true if the update attribute operation succeeded;
	 * otherwise false.
	 */
  public boolean updateAttribute(Object attribFind,Object attribValue,Object name,Object value,int actionType)
  {
    return m_tokenAttributes.updateAttribute(attribFind,attribValue,name,value,actionType);
  }

	/**
	 * Update the Calculation Parser attribute set on specific context tokens.
	 *
	 * @param attribFind Context attribute to find in the token list.
	 * @param attribValue Context attribute value to find in the token list.
	 * @param attribSet Attribute set to update.
	 * @param actionType Specify the type of update action:
	 * <ul>
	 * <li>SPOTCHECK(1)</li>
	 * <li>Set the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value remains unchanged.</li>
	 * <li>REFRESH_FORCE(2)</li>
	 * <li>Unconditional refresh of the attribute.
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value is reset using the passed in value.</li>
	 * <li>REPLACE(5)</li>
	 * <li>If the attribute value matches, replace the the attribute value.</li>
	 * </ul>
	 * @return boolean Returns true if the update attribute operation succeeded;
	 * otherwise false.
	 */
  public boolean updateAttributeSet(Object attribFind,Object attribValue,AttributeSet attribSet,int actionType)
  {
    return m_tokenAttributes.updateAttributeSet(attribFind,attribValue,attribSet,actionType);
  }


	/**
	 * Update the Calculation Parser key attribute.
	 *
	 * @param strToken Fully qualified key name.
	 * @param name Attribute name to update.
	 * @param value Attribute value to update.
	 * @param actionType Specify the type of update action:
	 * <ul>
	 * <li>SPOTCHECK(1)</li>
	 * <li>Set the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value remains unchanged.</li>
	 * <li>REFRESH_FORCE(2)</li>
	 * <li>Unconditional refresh of the attribute.
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value is reset using the passed in value.</li>
	 * <li>REFRESH_INCREMENTAL(3)</li>
	 * <li>Incremental refresh of the attribute.</li>
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the old and new attribute values are added together.</li>
	 * <li>This option only applies to context attributes that store integer values.</li>
	 * <li>REFRESH_DECREMENTAL(4)</li>
	 * <li>Decremental refresh of the attribute.</li>
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the old and new attribute values are subtracted from each other.</li>
	 * <li>This option only applies to context attributes that store integer values.</li>
	 * <li>REPLACE(5)</li>
	 * <li>If the attribute value matches, replace the the attribute value.</li>
	 * </ul>
	 * @return boolean Returns true if the update attribute operation succeeded;
	 * otherwise false.
	 */
  public boolean updateKeyAttribute(String strToken,Object name,Object value,int actionType)
  {
    return m_tokenAttributes.updateKeyAttribute(strToken,name,value,actionType);
  }

	/**
	 * Update the Calculation Parser key attribute set.
	 *
	 * @param strToken Fully qualified key name.
	 * @param attribSet Attribute set to update.
	 * @param actionType Specify the type of update action:
	 * <ul>
	 * <li>SPOTCHECK(1)</li>
	 * <li>Set the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value remains unchanged.</li>
	 * <li>REFRESH_FORCE(2)</li>
	 * <li>Unconditional refresh of the attribute.
	 * <li>Sets the attribute value if the attribute name doesn't exist.</li>
	 * <li>Otherwise, the attribute value is reset using the passed in value.</li>
	 * <li>REPLACE(5)</li>
	 * <li>If the attribute value matches, replace the the attribute value.</li>
	 * </ul>
	 * @return boolean Returns true if the update attribute operation succeeded;
	 * otherwise false.
	 */
  public boolean updateKeyAttributeSet(String strToken,AttributeSet attribSet,int actionType)
  {
    return m_tokenAttributes.updateKeyAttributeSet(strToken,attribSet,actionType);
  }

	protected void applyCalcTokenListeners(CalcEngine calcEngine)
	{
	  CalcTokenListener calcTokenListener = null;

		int nIndex = -1;

		// Nothing happens when no engine is given or no listener has ever been registered.
		if(calcEngine == null || m_vCalcTokenListeners == null)
		{
		  return;
		}

		// Forward the calc token on to any registered listeners.
		for(nIndex = 0 ; nIndex < m_vCalcTokenListeners.size(); nIndex++)
		{
      // Get the next listener
		  calcTokenListener = (CalcTokenListener) m_vCalcTokenListeners.elementAt(nIndex);

      // Add the CalcTokenListener to the CalcEngine
      CalcEngine.addCalcTokenListener(calcTokenListener);
    }
	}

	protected String getSourceLabelType()
	{
		return m_strSourceLabelType;
	}

	protected String getTargetLabelType()
	{
		return m_strTargetLabelType;
	}

	/**
	 * Apply the customPane custom attributes to the particular Calculation Parser
	 * syntax or keyword.
	 *
	 * @param lexicalToken Processed token.
	 * @return boolean Returns true if the operation succeeded; otherwise false.
	 */
	protected boolean processAttributeToken(Token lexicalToken)
	{
  	AttributeSet sourceAttributes = null;
  	int nIndex = -1;
  	int nDocumentLength = -1;
  	int nStartIndex = -1;
  	int nEndIndex = -1;
  	MutableAttributeSet tokenAttributes = null;
  	MutableAttributeSet mergedAttributes = null;
  	String strToken = null;
  	String strSourceToken = null;
  	String strMeasure = null;

    if(null == m_document)
    {
    	return false;
    }

    // If no tokens exist to process, exit here
    if((5 == lexicalToken.kind) ||
       (89 == lexicalToken.kind))
    {
      return true;
    }

    // Validate the token location
    nDocumentLength = m_document.getLength();
	  // Token columns refer to the pre-processed string, which carries the appended end tag.
	  // Tokens whose columns fall beyond the document length are rejected here.
	  if((lexicalToken.beginColumn - 1) > nDocumentLength ||
	  	(lexicalToken.endColumn - 1) > nDocumentLength)
	  {
	  	return false;
	  }

    // Save the dimension token for token stack validation
    if(74 == lexicalToken.kind)
    {
    	m_lastDimensionToken = CalcParserUtil.newToken(lexicalToken);
    }
    // Save the measure name token for token stack validation
    else if(84 == lexicalToken.kind)
    {
    	m_lastMeasureNameToken = CalcParserUtil.newToken(lexicalToken);
    }
    // Save the function name token for token stack validation
    else if(78 == lexicalToken.kind)
    {
    	m_lastFunctionToken = CalcParserUtil.newToken(lexicalToken);
    }

    // Calculation Parser syntax token
		strToken = mapToTokenName(lexicalToken);
		// Kinds missing from m_arTokenMap return false here. Their characters keep the empty
		// attributes set by invokeParser.
		if(null == strToken)
		{
    	return false;
		}

    // Create the custom attributes
	  tokenAttributes = buildTokenAttributes(lexicalToken);
	  if(null == tokenAttributes)
	  {
    	return false;
	  }

    // Columns are 1-based and endColumn is inclusive. A token with beginColumn 3 and endColumn 5
    // styles document offsets 2 to 4, which is why the loop uses <=.
    nStartIndex = lexicalToken.beginColumn - 1;
    nEndIndex = lexicalToken.endColumn - 1;

    // Add the custom attributes to the document
    for(nIndex = nStartIndex;nIndex <= nEndIndex;nIndex++)
    {
      sourceAttributes = m_document.getAttribAtLoc(nIndex);
      if(null != sourceAttributes)
      {
    		// Get the CustomDocument token
    		strSourceToken = (String) sourceAttributes.getAttribute("token");
				// Apply inherited token attributes
				applyCustomAttributes(strSourceToken,sourceAttributes,strToken,tokenAttributes,lexicalToken);
        // Apply the new attributes to the existing attribute set
			  mergedAttributes = mergeAttributes(sourceAttributes,tokenAttributes);
			  // Set the merged attributes
        m_document.setCharacterAttributes(nIndex,1,mergedAttributes,true);
      }
    }

    return true;
	}

	/**
	 * Process the Calculation Parser expression token and convert to a CalcValue.
	 *
	 * @param lexicalToken Processed token.
	 * @return boolean Returns true if the parse operation succeeded; otherwise
 	 * false.
	 */
	protected boolean processToCalcValueToken(Token lexicalToken)
	{
  	CalcValue calcValue = null;
  	DimensionMember measure = null;
  	Float floatObject = null;
  	Long longObject = null;
  	String strToken = null;
  	String strMeasure = null;
  	String strMeasureDimension = null;
  	String strDimension = null;
  	String strMember = null;
  	QDR qdr = null;

    if(null == lexicalToken)
    {
    	return false;
    }

    // Save the dimension token for token stack validation
    if(74 == lexicalToken.kind)
    {
    	m_lastDimensionToken = CalcParserUtil.newToken(lexicalToken);
    }

    if(6 == lexicalToken.kind)
    {
      // Set the calcValue value from a float token

			try
			{
    		// Parsing a magnitude beyond the Float range yields infinity instead of an exception;
    		// only malformed text is ignored here.
    		floatObject = new Float(lexicalToken.image);
			}
			catch(NumberFormatException nfe)
			{
      	floatObject = null;
			}

			if(floatObject != null)
			{
      	// The Class objects are resolved once and cached in the static fields below.
      	m_calcValue = new CalcValue(floatObject,(floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass));
			}
    }
    else if(7 == lexicalToken.kind)
    {

			// Set the calcValue value from a number token
			try
			{
    		// A number outside the Long range makes the constructor throw. The token is then
    		// ignored, and m_calcValue keeps any earlier value.
    		longObject = new Long(lexicalToken.image);
			}
			catch(NumberFormatException nfe)
			{
      	longObject = null;
			}

			if(longObject != null)
			{
      	m_calcValue = new CalcValue(longObject,(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass));
			}
    } else if (84 == lexicalToken.kind) 
    {
	    // Get the measure dimension for the repository
  	  measure = DataUtils.getMeasureDimension(null,getMetadataManager(),"dimName");
	    // The measure dimension is looked up with the "dimName" label type, whatever the target
	    // label type. Without one, no CalcValue is produced and any earlier value stays.
	    if(null == measure)
  	  {
    	  return false;
    	}
    	strMeasureDimension = measure.getDimMemberID();
	    if(null == strMeasureDimension)
  	  {
    	  return false;
    	}

	    // Strip out the old label type
  	  strMeasure = CalcParserUtil.parseMeasure(preProcessSourceInput(lexicalToken.image));
	  	// Convert to the new label type
  	  strMeasure = preProcessTargetOutput(strMeasure);

    	if(null == strMeasure || 0 == strMeasure.length())
    	{
      	return false;
    	}

      // The QDR both names the measure dimension and pairs it with the converted measure name.
      qdr = new QDR();
    	qdr.setMeasureDim(strMeasureDimension);
    	qdr.addDimMemberPair(strMeasureDimension,strMeasure);
	    m_calcValue = new CalcValue(qdr,(qdrClass == null ? (qdrClass = classForName("oracle.dss.util.QDR")) : qdrClass));
    }
    else if(75 == lexicalToken.kind)
    {
    	// Dimension token
    	if(m_lastDimensionToken != null)
    	{
    		strDimension = m_lastDimensionToken.image;
    	}
    	// Member name
	    strMember = CalcParserUtil.parseDimensionMember(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    // Convert to the new label type
    	strMember = preProcessTargetOutput(strMember);
    	// An empty member or dimension name produces no CalcValue for this token.
    	if(null == strMember || 0 == strMember.length())
    	{
      	return false;
    	}

    	strDimension = CalcParserUtil.parseDimension(preProcessSourceInput(strDimension));
	    // Convert to the new label type
    	strDimension = preProcessTargetOutput(strDimension);

    	if(null == strDimension || 0 == strDimension.length())
    	{
      	return false;
    	}

    	qdr = new QDR();
    	qdr.addDimMemberPair(strDimension,strMember);
	    m_calcValue = new CalcValue(qdr,(qdrClass == null ? (qdrClass = classForName("oracle.dss.util.QDR")) : qdrClass));
    }


    return true;
	}

	/**
	 * Convert a token to a different label type.
	 *
	 * @param lexicalToken Processed token.
	 * @return boolean Returns true if the conversion operation succeeded;
	 * otherwise false.
	 */
	protected boolean processToStringToken(Token lexicalToken)
	{
		String strDimension = null;
		String strToken = null;

    if(null == lexicalToken || null == m_strToStringContent)
    {
    	return false;
    }

    // Tokens of these kinds add nothing to the output and are not counted as failures. They
    // include the composite kinds mapped to dimensionMember, function, hierarchy, level, measure,
    // qdr and selection, plus selectionName.
    if((5 == lexicalToken.kind) ||
     	 (76 == lexicalToken.kind) ||
     	 (77 == lexicalToken.kind) ||
       (79 == lexicalToken.kind) ||
       (81 == lexicalToken.kind) ||
       (83 == lexicalToken.kind) ||
       (85 == lexicalToken.kind) ||
       (86 == lexicalToken.kind) ||
       (87 == lexicalToken.kind))
    {
    	return true;
  	}

    // The previous dimension image is read before a new dimension token replaces it. Members,
    // hierarchies and levels therefore resolve against the nearest preceding dimension. With no
    // preceding dimension, their parse helpers are never called.
    if(m_lastDimensionToken != null) 
    {
	    // Dimension token
  	  strDimension = m_lastDimensionToken.image;
  	}
   	if(74 == lexicalToken.kind)
   	{
  		// Dimension token
    	// Save the dimension token
    	m_lastDimensionToken = CalcParserUtil.newToken(lexicalToken);
    	// Dimension name
	    strToken = CalcParserUtil.parseDimension(preProcessSourceInput(lexicalToken.image));
	    // Convert to the new label type
    	strToken = preProcessTargetOutput(strToken);
	  }
	  else if(75 == lexicalToken.kind)
	  {
	  	// Dimension member name
	    if(strDimension != null && strDimension.length() > 0)
	    {		
        strToken = CalcParserUtil.parseDimensionMember(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }

	    // Convert to the new label type
    	strToken = preProcessTargetOutput(strToken);
	  }
	  else if(80 == lexicalToken.kind)
	  {
	  	// Hierarchy name
	    if(strDimension != null && strDimension.length() > 0)
	    {
        strToken = CalcParserUtil.parseHierarchy(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }
	    // Convert to the new label type
	    strToken = preProcessTargetOutput(strToken);
	  }
	  else if(82 == lexicalToken.kind)
	  {
	  	// Level name
	    if(strDimension != null && strDimension.length() > 0)
	    {
        strToken = CalcParserUtil.parseLevel(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }
	    // Convert to the new label type
    	strToken = preProcessTargetOutput(strToken);
	  }
	  else if(84 == lexicalToken.kind)
	  {
    	// Strip out the old label type
	    strToken = CalcParserUtil.parseMeasure(preProcessSourceInput(lexicalToken.image));
	    // Convert to the new label type
    	strToken = preProcessTargetOutput(strToken);
	  }
	  else
	  {
	  	// Step expression syntax or calc parser syntax
	  	strToken = processSyntax(lexicalToken.image,SYNTAX_PARSERMODE,SYNTAX_DISPLAYMODE);
		}

		// A token that resolves to nothing is left out of the output and returns false.
		if(null == strToken || 0 == strToken.length())
		{
    	return false;
		}

  	// Create the output string content
		m_strToStringContent = m_strToStringContent.concat(strToken);

		return true;
	}

	/**
	 * Validate the token.
	 *
	 * @param lexicalToken Processed token.
	 * @return boolean Returns true if the validation operation succeeded;
	 * otherwise false.
	 */
	protected boolean processValidateToken(Token lexicalToken)
	{
		String strDimension = null;
		String strToken = null;

    if(null == lexicalToken || null == m_arValidateErrorStack)
    {
    	return false;
    }

    if(m_lastDimensionToken != null) 
    {
	    // Dimension token
  	  strDimension = m_lastDimensionToken.image;
  	}
  	
    // Validate the token
    if(74 == lexicalToken.kind)
    {
  		// Dimension token
	    // Save the dimension token
	    m_lastDimensionToken = CalcParserUtil.newToken(lexicalToken);
  		// Dimension name
	    strToken = CalcParserUtil.parseDimension(preProcessSourceInput(lexicalToken.image));
	}
	else if(75 == lexicalToken.kind)
	{
  		// Dimension member name
	    if(strDimension != null && strDimension.length() > 0)
	    {
        strToken = CalcParserUtil.parseDimensionMember(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }
	}
	else if(80 == lexicalToken.kind)
	{
	  	// Hierarchy name
	    if(strDimension != null && strDimension.length() > 0)
	    {
        strToken = CalcParserUtil.parseHierarchy(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }
	}
	else if(82 == lexicalToken.kind)
	{
	  	// Level name
	    if(strDimension != null && strDimension.length() > 0)
	    {
        strToken = CalcParserUtil.parseLevel(preProcessSourceInput(strDimension),preProcessSourceInput(lexicalToken.image));
	    }
	}
	else if(84 == lexicalToken.kind)
	{
	    strToken = CalcParserUtil.parseMeasure(preProcessSourceInput(lexicalToken.image));
	}
  else
  {
    // No validation necessary
    return true;
  }
 
  // Convert to the new label type
  strToken = preProcessTargetOutput(strToken);

	// A null or empty resolved name records the token's parsed name as one error. A member,
	// hierarchy or level with no preceding dimension always ends up here, because strToken stays
	// null and the "dimName" target passes it through.
	if(null == strToken || 0 == strToken.length())
	{
		m_arValidateErrorStack.addElement(CalcParserUtil.parseName(lexicalToken.image));
  }

	return true;
	}

	protected void removeCalcTokenListeners(CalcEngine calcEngine)
	{
	  CalcTokenListener calcTokenListener = null;

		int nIndex = -1;

		if(calcEngine == null || m_vCalcTokenListeners == null)
		{
		  return;
		}

		// Forward the calc token on to any registered listeners.
		for(nIndex = 0 ; nIndex < m_vCalcTokenListeners.size(); nIndex++)
		{
      // Get the next listener
		  calcTokenListener = (CalcTokenListener) m_vCalcTokenListeners.elementAt(nIndex);

      // Remove the CalcTokenListener from the CalcEngine
      CalcEngine.removeCalcTokenListener(calcTokenListener);
    }
	}

	/**
	 * Add the end tag syntax to the Calculation Parser expression.  If the
   * expression already ends with the end tag syntax, the tag is removed
   * instead.
   *
   * @param strParse Calculation Parser expression; otherwise null if not defined.
	 */
  private String appendEndTag(String strParse)
  {
  	int nTagIndex = -1;
  	String strParseCopy = null;
  	String strSyntaxEnd = null;

    if(null == strParse)
    {
      return null;
    }

    strParseCopy = new String(strParse);

    // The configured "end" syntax is used when one is defined; otherwise CALCSYNTAX_END.
    strSyntaxEnd = getTokenSyntax("end");
    if( null == strSyntaxEnd )
    {
    	// Use the default end tag syntax
    	strSyntaxEnd = CALCSYNTAX_END;
    }

    // This toggles the tag. Text that already ends with the end tag loses it, and anything else
    // gains it. With the default tag, "a+b" becomes "a+b[END]" and "a+b[END]" becomes "a+b".
    if(strParseCopy.endsWith(strSyntaxEnd))
    {
    	nTagIndex = strParseCopy.lastIndexOf(strSyntaxEnd);
    	if(nTagIndex < 0)
    	{
        nTagIndex = (strParseCopy.length() - strSyntaxEnd.length());
    	}

    	strParseCopy = strParseCopy.substring(0,nTagIndex);
    }
    else
    {
		strParseCopy = strParseCopy.concat(strSyntaxEnd);
    }

    return strParseCopy;
	}

	private MutableAttributeSet applyAttributeFilter(MutableAttributeSet tokenAttributes,Object[] arFilterAttributes)
	{
  	int nIndex = -1;
  	Object attribute = null;
  	SimpleAttributeSet filteredAttributes = null;

    // A null filter list yields null, which makes buildTokenAttributes report failure.
    if(null == tokenAttributes || null == arFilterAttributes)
    {
      return null;
    }

    // Return if no attributes exist to filter
    if(0 == tokenAttributes.getAttributeCount())
    {
    	// An empty source set is returned as is, not copied.
    	return tokenAttributes;
    }

    // Create a new attribute set
    filteredAttributes = new SimpleAttributeSet();

    // Copy only the specified attributes that are defined in the original
    // token attributes
    for(nIndex = 0 ; nIndex < arFilterAttributes.length; nIndex++)
    {
			attribute = arFilterAttributes[nIndex];

	    if(tokenAttributes.isDefined(attribute))
  	  {
    		filteredAttributes.addAttribute(attribute,tokenAttributes.getAttribute(attribute));
    	}
    }

    return filteredAttributes;
	}

  /**
   * Apply any CustomDocument inherited attributes.  Currently limit parent token
   * attribute parsing to the token access (selection, hierarchy, level, member).
   * The MEASURE token (Accessor) is currently automatically qualified by the
   * parser.
   */
	private boolean applyCustomAttributes(String strSourceToken,AttributeSet sourceAttributes,String strToken,MutableAttributeSet tokenAttributes,Token lexicalToken)
	{
		if(null == strSourceToken
		|| null == sourceAttributes
		|| null == strToken
		|| null == tokenAttributes
		|| null == lexicalToken)
	  {
	  	return false;
	  }

    // Check if the inherited attributes can be applied to the token based on
    // CustomDocument inherited attributes.  The CustomDocument inherited
    // attributes can be applied if:
    // <ul>
    // <li>SourceToken=measureName and CurrentToken=measure</li>
    // <li>SourceToken=member and CurrentToken=dimensionMember</li>
    // <li>SourceToken=levelName and CurrentToken=level</li>
    // <li>SourceToken=total and CurrentToken=level</li>
    // <li>SourceToken=allLevels and CurrentToken=level</li>
    // <li>SourceToken=hierarchyName and CurrentToken=hierarchy</li>
    // <li>SourceToken=parent and CurrentToken=hierarchy</li>
    // <li>SourceToken=listHierarchy and CurrentToken=hierarchy</li>
    // <li>SourceToken=selectionName and CurrentToken=selection</li>
    // <li>SourceToken=current and CurrentToken=selection</li>
    // <li>SourceToken=defaultSelection and CurrentToken=selection</li>
    // </ul>
  	if(canApplyParentTokenAttributes(strSourceToken,strToken))
  	{
			// Create the parent token attribute entry and the parent token
			// source attributes for the document
			tokenAttributes.addAttribute("parentToken",new String(strToken));
			// The parent range is stored 0-based and inclusive, matching the range styled in
			// processAttributeToken.
			tokenAttributes.addAttribute("parentTokenBeginIndex",new Integer(lexicalToken.beginColumn - 1));
			tokenAttributes.addAttribute("parentTokenEndIndex",new Integer(lexicalToken.endColumn - 1));
  	}
		// For a character belonging to a measure name, the qualify flag is false when the current
		// token is a function and true for any other token.
		if(strSourceToken.equalsIgnoreCase("measureName"))
		{
			if(strToken.equalsIgnoreCase("function"))
			{
    	  tokenAttributes.addAttribute("qualify",new Boolean(false));
			}
			else
			{
    	  // Add the name qualifier attributes to measure names
    	  tokenAttributes.addAttribute("qualify",new Boolean(true));
			}
  	}

		return true;
	}

  /**
   * Build the custom attributes for the given token.
   */
  private MutableAttributeSet buildTokenAttributes(Token lexicalToken)
  {
  	AttributeSet keyAttributes = null;
  	MutableAttributeSet tokenAttributes = null;
  	String strToken = null;
		String strParentToken = null;
		String strDimension = null;

		if(null == lexicalToken)
		{
  		return null;
		}

		strToken = mapToTokenName(lexicalToken);
		if(null == strToken)
		{
    	return null;
		}

    keyAttributes = getKeyAttributes(strToken);
    if(null == keyAttributes)
    {
    	tokenAttributes = new SimpleAttributeSet();
    }
    else
    {
    	tokenAttributes = new SimpleAttributeSet(keyAttributes);
    }

    // Create the default token attributes
	  if((77 == lexicalToken.kind)
  	|| (76 == lexicalToken.kind)
  	|| (79 == lexicalToken.kind)
  	|| (81 == lexicalToken.kind)
  	|| (83 == lexicalToken.kind)
  	|| (85 == lexicalToken.kind)
  	|| (86 == lexicalToken.kind))
	  {
  		// Keep only the standard token attributes for these tokens
  		tokenAttributes = applyAttributeFilter(tokenAttributes,m_tokenAttributes.getStandardTokens());
 	  }
	  else
	  {
	  	// Apply non-standard tokens
    	tokenAttributes.addAttribute("beginIndex",new Integer(lexicalToken.beginColumn - 1));
    	tokenAttributes.addAttribute("endIndex",new Integer(lexicalToken.endColumn - 1));

    	// Apply the CustomDocument inherited attributes
			if((75 == lexicalToken.kind) || (80 == lexicalToken.kind) || (82 == lexicalToken.kind))
			{
    		// The Dimension token
    		if(m_lastDimensionToken != null) 
    		{
	      	strDimension = m_lastDimensionToken.image;
	     	}
	      if(strDimension != null && strDimension.length() > 0)
	      {
		      tokenAttributes.addAttribute("attributeDimension",new String(strDimension));
				}
  		}
	  }

	  // Return the token attributes
	  return tokenAttributes;
  }

  /**
   * CustomDocument inherited attributes can be applied if:
   * <ul>
   * <li>SourceToken=measureName and CurrentToken=measure</li>
   * <li>SourceToken=member and CurrentToken=dimensionMember</li>
   * <li>SourceToken=levelName and CurrentToken=level</li>
   * <li>SourceToken=total and CurrentToken=level</li>
   * <li>SourceToken=allLevels and CurrentToken=level</li>
   * <li>SourceToken=hierarchyName and CurrentToken=hierarchy</li>
   * <li>SourceToken=parent and CurrentToken=hierarchy</li>
   * <li>SourceToken=listHierarchy and CurrentToken=hierarchy</li>
   * <li>SourceToken=selectionName and CurrentToken=selection</li>
   * <li>SourceToken=current and CurrentToken=selection</li>
   * <li>SourceToken=defaultSelection and CurrentToken=selection</li>
   * </ul>
   */
	private boolean canApplyParentTokenAttributes(String strChildToken,String strCurrentToken)
	{
		if((null == strChildToken) || (null == strCurrentToken))
		{
			return false;
		}

		// CustomDocument inherited attributes parsing of the measure token is
		// currently not enabled.
		if(strCurrentToken.equalsIgnoreCase("measureName"))
		{
			// A current token of "measureName" never takes parent attributes, whatever the child
			// token is. All comparisons ignore case, and any pair not listed returns false.
			return false;
		}
		else if(strChildToken.equalsIgnoreCase("measureName") && strCurrentToken.equalsIgnoreCase("measure"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("member") && strCurrentToken.equalsIgnoreCase("dimensionMember"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("levelName") && strCurrentToken.equalsIgnoreCase("level"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("total") && strCurrentToken.equalsIgnoreCase("level"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("allLevels") && strCurrentToken.equalsIgnoreCase("level"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("hierarchyName") && strCurrentToken.equalsIgnoreCase("hierarchy"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("parent") && strCurrentToken.equalsIgnoreCase("hierarchy"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("listHierarchy") && strCurrentToken.equalsIgnoreCase("hierarchy"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("selectionName") && strCurrentToken.equalsIgnoreCase("selection"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("current") && strCurrentToken.equalsIgnoreCase("selection"))
		{
			return true;
		}
		else if(strChildToken.equalsIgnoreCase("defaultSelection") && strCurrentToken.equalsIgnoreCase("selection"))
		{
			return true;
		}

		return false;
	}

	/**
 	* Apply the pre-filter and add the end tag prior to performing the
 	* Calculation Parser operation.
 	*/
  private String doParserInputPreProcessing(String strParse)
  {
  	// Display syntax is turned into parser syntax before the end tag is appended, so the tag
  	// itself is never rewritten by the display-syntax replacement.
  	String strParseCopy = null;

    if(null == strParse)
    {
      return null;
    }

    // Convert the display syntax in the input expression string to the
    // parser syntax.
    strParseCopy = processSyntax(strParse,SYNTAX_DISPLAYMODE,SYNTAX_PARSERMODE);

    // Append the end tag onto the input expression string
    strParseCopy = appendEndTag(strParseCopy);

    return strParseCopy;
  }

	private boolean initializeParser()
	{
		// Initialize options
		setSyntaxOnly(false);

		// This list is static, so every new CalcParser replaces the list shared by all instances.
		// Display syntax registered through setTokenDisplaySyntax on an earlier instance is then
		// no longer converted by processSyntax, although its attribute stays in the shared table.
		m_listTokensDisplaySyntax = new Vector();

		m_stepExpression = new StepExpression();

		// Check if the resources have been initialized
		if(null == m_calcParserResources)
		{
  		// If the static initializer could not load its bundle, the constructor tries a second
  		// bundle name. If that fails too, getIntlString falls back to the keys.
  		m_calcParserResources = initializeResources("oracle.dss.calculation.parser.gui.CalcParserResources");
		}

		if(null == m_calcParserResources)
		{
    	return false;
		}

		return true;
	}

	/**
	 * Get the internationalized resource strings.
	 */
  private static ResourceBundle initializeResources(String strResourceFilePath)
  {
  	ResourceBundle resources = null;

    try
    {
      // getBundle throws MissingResourceException when no bundle matches; that case is returned as
      // null.
      resources = ResourceBundle.getBundle(strResourceFilePath);
    }
    catch(MissingResourceException missingResource)
    {
      resources = null;
    }

		return resources;
  }

  /**
   * Invoke the parser.
   */
  private int invokeParser(String strParse)
  {
  	int nRetVal = -1;
  	String strParseCopy = null;

    // Empty text returns -1, meaning the parser was not invoked, and leaves the document
    // attributes untouched.
    if(0 == strParse.length())
    {
    	nRetVal = -1;
			return nRetVal;
    }

    // Clear out the old attributes before the parser is invoked.
    if(null != m_document)
    {
	    // Previous styling is removed first, so characters no longer matched by any token do not
	    // keep old attributes.
	    m_document.setCharacterAttributes(0,m_document.getLength(),SimpleAttributeSet.EMPTY,true);
	  }

    // Initialize token stack validation variables
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;

    // Register the listener for this class
    addCalcTokenListener(this);

    // Pre-process the input expression string
    strParseCopy = doParserInputPreProcessing(strParse);

    try
    {
      nRetVal = CalcParserUtil.parse(strParseCopy,this);
      if(CalcEngineUtil.isDebugMode())
      {
	      System.out.println("Parser Successful.");
      }
    }
    catch(Throwable parseException)
    {
    	// A failed parse clears the whole document again, so partial styling from tokens seen
    	// before the error is not left behind.
    	nRetVal = 0;

			// Clear the attributes applied by the failed parse
	    m_document.setCharacterAttributes(0,m_document.getLength(),SimpleAttributeSet.EMPTY,true);

      if(CalcEngineUtil.isDebugMode())
      {
        System.out.println("Parser Error. " + parseException.getMessage());
      }
    }

    // Empty token stack
    m_lastDimensionToken = null;
    m_lastFunctionToken = null;
    m_lastMeasureNameToken = null;

		// Unregister the listener for this class
    removeCalcTokenListener(this);

		// The listener is unregistered on both the success path and the failure path.
		return nRetVal;
  }

  /**
   * Map the token to the Calculation Parser attribute table.
   *
   * @param lexicalToken Token to map.
   * @return String representing the Calculation Parser syntax token name; null
   * if the token isn't valid.
	 * @see CalcEngine
   */
	private String mapToTokenName(Token lexicalToken)
	{
  	int nIndex = -1;
  	TokenMapEntry tokenMapEntry = null;

	  // The search is linear, and the first entry with the token's kind wins. Kinds not in the
	  // table, such as 0 to 5, 8, 26, 27, 35, 41 to 44 and anything from 88 up, map to null.
	  for(nIndex = 0 ; nIndex < m_arTokenMap.length ; nIndex++)
  	{
    	tokenMapEntry = (TokenMapEntry) m_arTokenMap[nIndex];
    	if(tokenMapEntry.getTokenKind() == lexicalToken.kind)
    	{
      	return tokenMapEntry.getTokenName();
    	}
  	}

	  return null;
	}

  /**
   * Combine two AttributeSet.  If similar attribute keys exist, the merge
   * AttributeSet overrides the original AttributeSet.
   */
  private SimpleAttributeSet mergeAttributes(AttributeSet attributeSource,AttributeSet attributeMerge)
  {
  	Enumeration attributeList = null;
    int nIndex = -1;
    Object attributeName = null;
    SimpleAttributeSet attributeFinal = null;

    if(null == attributeSource && null == attributeMerge)
    {
      return null;
    }

    // When only one set is given, a copy of it is returned; when both are null, the result is
    // null.
    if(null == attributeSource && attributeMerge != null)
    {
    	return new SimpleAttributeSet(attributeMerge);
    }

    if(null == attributeMerge && attributeSource != null)
    {
    	return new SimpleAttributeSet(attributeSource);
    }

    // Create the final attribute set which all attributes are added
    attributeFinal = new SimpleAttributeSet(attributeSource);

    // Get the names of the attributes to merge
    attributeList = attributeMerge.getAttributeNames();

    while(attributeList.hasMoreElements())
    {
      attributeName = attributeList.nextElement();
      // If the current final attribute set contains an attribute with
      // the merge attribute name, remove that attribute from the final
      // attribute set.
      if(attributeName != null && attributeFinal.isDefined(attributeName))
      {
      	// Matching keys are removed first so that every key in attributeMerge overrides the source
      	// value.
      	attributeFinal.removeAttribute(attributeName);
      }
    }

    // Add the merged attributes to the final attribute set.  No common
    // attribute names remain in the old and new attribute sets.
    attributeFinal.addAttributes(attributeMerge);

    return attributeFinal;
  }

  /**
   * Process the Calculation Parser syntax.
   *
   * @see CalcEngine
   */
	private String processSyntax(String strParse,int nSourceMode,int nTargetMode)
	{
  	int nIndex = -1;
  	String strParseCopy = null;
  	String strToken = null;
  	String strSyntax = null;
  	String strDisplaySyntax = null;

    if(null == strParse)
    {
      return null;
    }

    strParseCopy = new String(strParse);

   	// Process the tokens whose syntax and display syntax differs
    for(nIndex = 0 ; nIndex < m_listTokensDisplaySyntax.size() ; nIndex++)
    {
    	// Only listed tokens whose syntax and display syntax differ, ignoring case, are rewritten,
    	// and in list order. A mode pair other than display-to-parser or parser-to-display leaves
    	// the text unchanged.
    	strToken = (String) m_listTokensDisplaySyntax.elementAt(nIndex);

			// Get the alternative string syntax
      strSyntax = getTokenSyntax(strToken);
      // Get the alternative display syntax
      strDisplaySyntax = getTokenDisplaySyntax(strToken);

			// Process the Calculation Parser syntax only if the syntax strings differ.
			if((null != strSyntax) && (null != strDisplaySyntax) &&
 				 (!strSyntax.equalsIgnoreCase(strDisplaySyntax)))
			{
	  	  // Convert the syntax strings from the display to the parser mode.
  	  	if((SYNTAX_DISPLAYMODE == nSourceMode) && (SYNTAX_PARSERMODE == nTargetMode))
  	  	{
  	  		strParseCopy = replaceSyntax(strParseCopy,strDisplaySyntax,strSyntax);
    	  }
  	  	// Convert the syntax strings from the parser to the display mode.
    	  else if((SYNTAX_PARSERMODE == nSourceMode) && (SYNTAX_DISPLAYMODE == nTargetMode))
  	  	{
  	  		strParseCopy = replaceSyntax(strParseCopy,strSyntax,strDisplaySyntax);
    	  }
  		}
		}

    return strParseCopy;
	}

  /**
   * The CalcParser is similar to the CalcEngine.  It tries to enforce bussys
   * naming convention in order to attach semantics to the incoming token.
   * However, the CalcEngine requires that the expression contain a dimension
   * label prior to the CalcEngine token in order to attach those semantics.  In
   * other words, the expression syntax "Market.Dimension.USA" is enforced.
   * This method parses the name out of the source input string.
   */
  private String preProcessSourceInput(String strParse)
  {
    return CalcParserUtil.parseName(strParse);
  }

  /**
   * The CalcParser is similar to the CalcEngine.  It tries to enforce bussys
   * naming convention in order to attach semantics to the incoming token.
   * However, the CalcEngine requires that the expression contain a dimension
   * label prior to the CalcEngine token in order to attach those semantics.  In
   * other words, the expression syntax "Market.Dimension.USA" is enforced.
   * This method builds the name for the target label type, unless the target
   * label type is undefined or dimName.
   */
  private String preProcessTargetOutput(String strParse)
  {
    // A null, empty or "dimName" (any case) target label type passes names through unchanged. Any
    // other target goes through buildName.
    if(null == m_strTargetLabelType || 0 == m_strTargetLabelType.length())
    {
    	return strParse;
    }

    if(m_strTargetLabelType.equalsIgnoreCase("dimName"))
    {
    	return strParse;
    }
    else
    {
			return CalcParserUtil.buildName(strParse);
    }
  }

	/**
	 * Function replacing one substring of a string with another string
	 *
	 * @param strParse - The string to convert.
	 * @param strSourceSyntax - The substring to look for and replace.
	 * @param strTargetSyntax - The string to replace old string with.
	 * @return String - string with substitutions
	 */
	private String replaceSyntax(String strParse,String strSourceSyntax,String strTargetSyntax)
	{
		return Utils.replace(strParse,strSourceSyntax,strTargetSyntax);
	}

  /**
    * Perform the Class.forName for the given class name.
    *
    * @param className Name of the Class to load.
    * @return Class
    */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class becomes the unchecked NoClassDefFoundError, so callers need no
      // checked-exception handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

	/**
	 * Caches filled lazily by the CalcValue conversions and shared by all instances.
	 */
	static Class floatClass;
	static Class longClass;
	static Class qdrClass;

  /**
    * Pairs a Calculation Parser token kind with its token name.
    *
    * @see CalcEngine
    */
	private class TokenMapEntry
	{
		private int m_nTokenKind = -1;
    private String m_strTokenName = null;

		/**
		 * Constructor
		 */
	  public TokenMapEntry(int nTokenKind,String strTokenName)
	  {
  		m_nTokenKind = nTokenKind;
  		m_strTokenName = strTokenName;
	  }

		/**
		 * Get the token kind.
		 */
	  public int getTokenKind()
	  {
  		return m_nTokenKind;
	  }

		/**
		 * Get the token name.
		 */
	  public String getTokenName()
	  {
  		return m_strTokenName;
	  }
	}
}
