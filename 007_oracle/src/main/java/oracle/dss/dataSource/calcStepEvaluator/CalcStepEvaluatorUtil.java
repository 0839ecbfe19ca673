package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.SourceTemplate;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.datautil.KeyAttributeSetHashtableImpl;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

/**
 * Static helpers shared by the calc step evaluators. All state here is static and filled lazily
 * without locking, so concurrent first calls may each do the load once.
 */
public class CalcStepEvaluatorUtil {

  /** The internal hash table implementation */
  protected static KeyAttributeSetHashtableImpl m_hashTableImpl = null;

  /** Load the classes for ClassForName, do not even do a forName if we do not have to... */
  static Class  stringClass;
  /**
   * Class caches compared by identity against CalcValue.getType(). Each stays null until its first
   * use.
   */
  static Class  qdrClass;
  static Class  olapQdrClass;
  static Class  longClass;
  static Class  floatClass;

  /**
   * Accepts an attribute to find and the value for it and returns a vector of attribute names
   * that correspond to the find attribute and value.
   * @param attribFind The attribute to find
   * @param attribValue The value of the attribute to find
   * @return A vector of attribute names that correspond to the attribute and value to find
   */
  static public Vector getAttributeNameList(Object attribFind, Object attribValue)
  {
    //
    // If we have not initialized the hash table, do it now...
    //
    if (null==m_hashTableImpl) {
      // A failed load leaves the field null, so every later call tries the load again until one
      // succeeds.
      m_hashTableImpl = initializeTokenList();
    }
    //
    // If the hash table is still null, then fail now
    //
    if (null==m_hashTableImpl) return null;
    //
    // Return the list of attributes names now
    //
    return m_hashTableImpl.getAttributeNameList(attribFind, attribValue);
  }

  /**
   * Returns the String value of the given CalcValue
   * @return the String value of the given CalcValue
   */
  static protected String getStringValue(CalcValue value) {
  	if (value.getType() == (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass)) {
  		return (String)value.getValue();
    	} else if (isQDR(value.getType())) {
  		QDR qdr = (QDR)value.getValue();
  		// only the first dimension of the QDR is looked at
  		Enumeration e = qdr.getDimensions();
  		// Only the first dimension is read. A QDR with no dimensions makes nextElement throw
  		// NoSuchElementException.
  		String dim = (String)e.nextElement();
  		QDRMember memb = qdr.getDimMember(dim);
  		// Only a FIXED member yields a value. Any other member type, or a CalcValue that is
  		// neither String nor QDR, gives null.
  		if (memb.getType() == QDRMember.FIXED) {
  			return (String)memb.getData();
  		}
  	}
  	return null;
  }

  /**
   * Returns true if type is of an qdr
   * @return true if type is of qdr
   */
  static protected boolean isQDR(Class type) {
  	// Exact class match only, so a subclass of QDR or OlapQDR is not recognised here.
  	return (type == (qdrClass==null?(qdrClass=classForName("oracle.dss.util.QDR")):qdrClass) ||
  		type == (olapQdrClass==null?(olapQdrClass=classForName("oracle.dss.selection.OlapQDR")):olapQdrClass));
  }


	/**
	 * Maps a CalcValue to a Source by its type: a QDR becomes a qualified measure source, a Long
	 * or Float becomes a constant, and a String is looked up as a source ID. A null argument or
	 * any other type gives null.
	 */
	static public Source getOperandSource(CalcValue calcValue, QueryServer queryServer) throws QueryException, SelectionException, InvalidStepArgException {
		Source source = null;
		DataProvider dataProvider = null;

		Source qdrSource = null;
		if (calcValue != null && queryServer != null) {
			dataProvider = queryServer.getDataProvider();
			if (isQDR(calcValue.getType())) {
				QDR qdr = (QDR)calcValue.getValue();
				source = getQdrSource(qdr, queryServer);
			} else if (calcValue.getType() == (longClass==null?(longClass=classForName("java.lang.Long")):longClass)) {
				source = dataProvider.createConstantSource( ((Long) calcValue.getValue()).longValue());
			} else if (calcValue.getType() == (floatClass==null?(floatClass=classForName("java.lang.Float")):floatClass)) {
				source = dataProvider.createConstantSource( ((Float) calcValue.getValue()).floatValue());
			} else if (calcValue.getType() == (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass)) {
				// The String is taken as a source ID, not as a literal value.
				source = queryServer.getSourceByID( (String)(calcValue.getValue()));
			}

		}
		return source;
	}

  /**
   * Called to get the attribute value for a token
   * @param token The token name
   * @return The The token's attribute value
   */
  static public Object getTokenAttributeValue(String token, Object attribute) {
    //
    // If we have not initialized the hash table, do it now...
    //
    if (null==m_hashTableImpl) {
      m_hashTableImpl = initializeTokenList();
    }
    //
    // If the hash table is still null, then fail now
    //
    if (null==m_hashTableImpl) return null;

    return m_hashTableImpl.getKeyAttributeValue(token, attribute);
  }

	/**
	 * Given a QDR and a queryServer, return a source.
	 * @param  qdr the given QDR.
	 * @param queryServer the given queryServer
	 * @return the source.
	 */
	static public Source getQdrSource(QDR qdr, QueryServer queryServer) throws QueryException, SelectionException, InvalidStepArgException {

		// If the QDR has no measure member, the template is built with a null measure source.
		Source qdrMeasureSource = null;
		Source qdrSource = null;

		if (qdr !=null && queryServer != null) {
			String strDimension = null;
			String strMeasureID = qdr.getMeasureDim();
			if (strMeasureID != null) {
				QDRMember qdrMember = qdr.getDimMember(strMeasureID);
				if (qdrMember != null) {
					String strDimMember = qdrMember.getData().toString();
					qdrMeasureSource = queryServer.getSourceByID(strDimMember);
				}
			}

			DataProvider dataProvider = queryServer.getDataProvider();
			QDRTemplate qdrTemplate = new QDRTemplate( qdrMeasureSource, dataProvider);

			Enumeration enumDimensions = qdr.getDimensions();
			while (enumDimensions.hasMoreElements()) {
				strDimension = (String) enumDimensions.nextElement();
				try {
					// The measure dimension is skipped because it already supplies the template's
					// measure source.
					String strMeasureDimension = queryServer.getMeasureDim().getUniqueID();
					if (!strDimension.equals(strMeasureDimension)) {
						StringSource sourceDimension = null;
						String strHierarchy = null;
						// OLAP QDR members carry their own hierarchy
						if (qdr instanceof OlapQDR) {
							OlapQDRMember memb = (OlapQDRMember)qdr.getDimMember(strDimension);
							if (memb !=
								null) {
								strHierarchy = (String)memb.getHierarchy();
							}
						} else {
							// A plain QDR uses the dimension's default hierarchy. If the dimension
							// or hierarchy is missing, a null hierarchy is passed on.
							MDDimension dim = (MDDimension)queryServer.getMDObject("Unique ID", strDimension, "Dimension");
							if (dim != null) {
								MDHierarchy hier = dim.getDefaultHierarchy();
								if (hier != null) {
									strHierarchy = hier.getUniqueID();
								}
							}
						}
						sourceDimension = (StringSource) queryServer.getDimSourceByName(strDimension, strHierarchy, true);
						QDRMember qdrMember = qdr.getDimMember(strDimension);
						String strMember = qdrMember.getData().toString();
						qdrTemplate.addQualifier(sourceDimension, strMember);
					}
				} catch (MetadataManagerException mme) {
					// A metadata error is reported and only that dimension is skipped. The
					// remaining dimensions still qualify the template.
					queryServer.getErrorHandler().error(mme, "CalcStepEvaluatorUtil", "getQdrSource");
				}
			}
			return qdrTemplate != null ? ((SourceTemplate) qdrTemplate).getSource() : null;
		}
		return qdrSource;
	}

	/**
	 * Strips one enclosing pair of quote tokens, then removes every character equal to the escape
	 * token.
	 */
	static public String parseName(String strExpression) {

		int nIndex = -1;
		String strParse = null;
		String strCompare = null;
		String strDoubleQuotes= null;
		String strEscapeChar = null;

		if (null==strExpression || 0==strExpression.length()) return null;

		strDoubleQuotes = (String)getTokenAttributeValue("doubleQuotes", "syntax");

		if (strDoubleQuotes!=null && strExpression.startsWith(strDoubleQuotes))
		{
			if( strExpression.endsWith(strDoubleQuotes))
			{
			 // Drops exactly one character from each end, which matches the quote token only when
			 // it is one character long.
			 strExpression = strExpression.substring(1);
			 strExpression = strExpression.substring(0, strExpression.length()-1);
			}
		}
		//parse the unique name for escape characters
		strParse = new String();
		strEscapeChar = (String)getTokenAttributeValue("escapeChar", "syntax");
		for (nIndex=0; nIndex<strExpression.length(); nIndex++) {
			strCompare =  new String (new char[]{strExpression.charAt(nIndex)});
			// Each character is compared on its own and case-insensitively, so only a
			// one-character escape token can ever match. With escape token E, "aEb" becomes "ab"
			// and "EE" becomes "".
			if(strEscapeChar==null || !strCompare.equalsIgnoreCase(strEscapeChar))
				strParse = strParse.concat(strCompare);
		}

		return strParse;
	}


  /**
   * Called to initialize the token list hash table
   * @return The initialized internal hash table implementation
   */
  private static KeyAttributeSetHashtableImpl initializeTokenList()
  {
    boolean bRetVal = false;
    KeyAttributeSetHashtableImpl hashTableImpl = null;

    //
    // Create our name manager hash table implmeentation and initialize it
    //
    hashTableImpl = new KeyAttributeSetHashtableImpl();
    // A false result means the token attributes could not be loaded.
    bRetVal = hashTableImpl.initializeContents("oracle.dss.datautil.CalcTokenAttributes");
    //
    // If we failed, return a null (at the caller)
    //
    if ( false == bRetVal ) {
      hashTableImpl = null;
    }
    //
    // Return the hash table implementation
    //
    return hashTableImpl;
  }
  /**
   * Turns the checked exception into an Error so the cache checks can call this inline.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);		
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
