package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 *<p>Dataview document adapter for token substitution</p>
 *
 */
public class TokenSubstitutionAdapter implements TokenSubstitution  {

   /**
	* Constructs an instance of TokenSubstitutionAdapter.
	* @param view the dataview instance that will provide tokens contexts.
	*/
   public TokenSubstitutionAdapter(DataviewCommon view)
   {
	  m_dataview = view;
	  // Index 0 is the dimension variable, 1 the member and 2 the combined one, and getParsedKey
	  // relies on these positions. Keys are fixed. Tokens and list items come from the bundle.
	  m_variable = new Variable[3];
	  for(int i=0; i < 3; i++){
		 m_variable[i] = new Variable();
	  }
	  m_variable[0].key = "__DIM__";
	  m_variable[1].key = "__MEM__";
	  m_variable[2].key = "__D&M__";
	  // Must run after the Variable objects exist, because localizeVariablesArray fills their
	  // listItem and token.
	  setLocale(view.getLocale());
   }

   /**
	* Gets the list of the display items in String array.
	*
	* @return list of display items in String array,
	*          An empty array is returned if there are no items
	*
	*/
   public String[] getListItems()
   {
	  String [] str = new String[m_variable.length];

	  for( int i=0; i < m_variable.length; i++)
		 str[i] = m_variable[i].listItem;

	  return str;
   }
   /**
	* Gets the token string corresponding to the display item specified.
	* @param listItem a display item.
	*
	* @return the token string corresponding to the display item specified
	*          or null if it receives an unknown list item.
	*/
   public String getToken(String listItem)
   {
	  // Returns the first exact, case-sensitive match.
	  for( int i=0; i < m_variable.length ; i++)
		 if( m_variable[i].listItem.equals(listItem) )
			return m_variable[i].token;

	  return null;
   }
   /**
	* Gets the display item corresponding to the key.
	* Not supported; always returns an empty string.
	*/
   public String getKey(String listItem)
   {
	  return "";
   }
   /**
	* Gets the keys contained in a token string.
	* @param tokenString a token string.
	* @return a new token string with the keys substituting the tokens placed at appropriate places.
	*/
   public String getKeyString(String tokenString)
   {
	  // Replaces each localized token with its fixed key. If the dimension token read
	  // "&Dimension", "Sales by &Dimension" would become "Sales by __DIM__".
	  String token = "", parsedStr = "";

	  int startAt = 0, foundAt = 0 ;
	  String finalStr = tokenString;
	  String subStr = "";
	  String str = tokenString;
	  boolean found = false;
	  for( int i=0; i < m_variable.length; i++){

		 token = m_variable[i].token;
		 parsedStr = "";
		 // After each match str is cut to the unread remainder and startAt reset to 0, so every
		 // search starts at the head of what is left.
		 while( (foundAt = str.indexOf(token,startAt)) != -1){
			if( foundAt !=  startAt)
			   parsedStr += str.substring(startAt,foundAt) ;

			subStr = str.substring(foundAt, foundAt+token.length());
			if( subStr.equals( token ) )
			   parsedStr += m_variable[i].key;
			else
			   parsedStr += subStr;

			startAt = foundAt + token.length() ;
			str = str.substring(startAt);
			startAt = 0;
			found = true;
		 }
		 // The rebuilt string is adopted only if a match was found, after the tail past the last
		 // match is appended. Otherwise finalStr is unchanged.
		 if(found){
			parsedStr += str;
			str = parsedStr;
			finalStr = str;
			found = false;
		 }
		 // Each variable scans the output of the previous ones, so the order of m_variable matters
		 // when one token contains another.
		 str = finalStr;
		 startAt = 0;
	  }
	  return finalStr;
   }

   /**
	* Gets the tokens contained in a token string.
	* @param keyString a keyed string.
	* @return a new token string with the tokens substituting the keys placed at appropriate places.
	*/
   public String getTokenString(String keyString)
   {
	  // Inverse of getKeyString: keys become the current locale's tokens, using the same scan.
	  String key = "", parsedStr = "";
	  int startAt = 0, foundAt = 0 ;
	  String finalStr = keyString;
	  String subStr = "";
	  String str = keyString;
	  boolean found = false;

	  for( int i=0; i < m_variable.length; i++){
		 key = m_variable[i].key;
		 parsedStr = "";

		 while( (foundAt = str.indexOf(key,startAt)) != -1){
			if( foundAt !=  startAt)
			   parsedStr += str.substring(startAt,foundAt) ;

			subStr = str.substring(foundAt, foundAt+key.length());
			if( subStr.equals( key ) )
			   parsedStr += m_variable[i].token;
			else
			   parsedStr += subStr;

			startAt = foundAt + key.length() ;
			str = str.substring(startAt);
			startAt = 0;
			found = true;
		 }
		 if(found){
			parsedStr += str;
			str = parsedStr;
			finalStr = str;
			found = false;
		 }
		 str = finalStr;
		 startAt = 0;
	  }
	  return finalStr;

   }
   /**
	* Gets the tokens contained in a keyed String.
	* @param keyString a keyed String
	* @return String with all keys and Tokens replaced with legitimate strings.
	*/
   public String getParsedString(String keyString)
   {
	  // Only keys are resolved, so tokens must be turned into keys first with getKeyString. A null
	  // from getParsedKey is appended as the text "null".
	  String token = "", parsedStr = "";
	  int startAt = 0, foundAt = 0 ;
	  String finalStr = keyString;
	  String subStr = "";
	  String str = keyString;
	  boolean found = false;

	  for( int i=0; i < m_variable.length; i++){
		 token = m_variable[i].key;
		 parsedStr = "";
		 while( (foundAt = str.indexOf(token,startAt)) != -1){
			if( foundAt !=  startAt)
			   parsedStr += str.substring(startAt,foundAt) ;

			subStr = str.substring(foundAt, foundAt+token.length());

			if( subStr.equals( token ) )
			   parsedStr += getParsedKey(subStr);
			else
			   parsedStr += subStr;

			startAt = foundAt + token.length() ;
			str = str.substring(startAt);
			startAt = 0;
			found = true;
		 }
		 if(found){
			parsedStr += str;
			str = parsedStr;
			finalStr = str;
			found = false;
		 }
		 str = finalStr;
		 startAt = 0;
	  }
	  return finalStr;
   }

   /**
    * listItem and token change with setLocale. key is fixed at construction.
    */
   class Variable
   {
	  public String listItem;
	  public String token;
	  public String key;
   }

   /**
    * Resolves one key against edge 2 of the model's DataAccess. Returns "" when the needed short
    * labels are unsupported or the key is unknown. Returns null when there is no model or
    * DataAccess, or when a range error has been reported.
    */
   private String getParsedKey(String subStr)
   {
	  Model model;
	  DataAccess dataAccess;
	  String  parsedStr="";
	  String dimStr, memStr;
	  int[] context;
	  int     dim, dimCnt = 0;
	  String  dimMemSeparator = ":";
	  String  dimSeparator = ":";
	  String  memSeparator = ":";
	  String  dimMemPairSeparator = ":";
	  Object obj = null ;
	  if( subStr.equals( m_variable[2].key )){

		 if( (model = m_dataview.getModel()) == null )
			return null;
		 if( ( dataAccess = model.getDataAccess()) == null )
			return null;
		 // For the combined key either label kind is enough. With neither, the result is "".
		 if(!m_dataview.isLayerMetaShortLabelSupported() && 
			!m_dataview.isMetadataShortLabelSupported()){
			return parsedStr;
		 }
		 try{
			dimCnt = dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
			// context is indexed by layer: context[dim] is passed as the member position for layer
			// dim.
			context = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);				
			for( dim = 0; dim < dimCnt; dim ++){
			   dimStr = "";
			   obj = null;
			   if(m_dataview.isLayerMetaShortLabelSupported())
				  obj = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE,dim,"dimShortName");
			   if( obj != null)
				  dimStr = obj.toString();
			   
			   
			   memStr = "";
			   // Without a context only dimension names appear. The ":" before a member is added
			   // even when its name is null. With layers "Region" and "Product" at members "East"
			   // and "Tea", the result is "Region:East:Product:Tea".
			   if(m_dataview.isMetadataShortLabelSupported() && (context != null)){
				  obj = dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE,context, dim, context[dim], "shortName");
				  if( obj != null)
					 memStr = obj.toString();
				  memStr = dimMemSeparator + memStr;
			   }     
			   parsedStr += dimStr + memStr;
			   // The separator goes only between pairs, so there is no trailing ":".
			   if( dim + 1 < dimCnt)
				  parsedStr += dimMemPairSeparator;
			}
		 }catch( EdgeOutOfRangeException e){
			// Errors from all three keys are reported under the name "getParsedVariablesStr".
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }catch( SliceOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }catch( LayerOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }
	  }
	  else if( subStr.equals( m_variable[0].key ))  {
		 if(!m_dataview.isLayerMetaShortLabelSupported()){
			return parsedStr;
		 }
		 if( (model = m_dataview.getModel()) == null )
			return null;
		 if( ( dataAccess = model.getDataAccess()) == null )
			return null;
		 try{

			dimCnt = dataAccess.getLayerCount(DataDirector.PAGE_EDGE);

			for( dim = 0; dim < dimCnt; dim ++){
			   // dimStr starts as null here, so a layer without a "dimShortName" adds "null". The
			   // combined key uses "" in that case.
			   dimStr = null;
			   obj = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, dim, "dimShortName");
			   if( obj != null)
				  dimStr = obj.toString();
			   parsedStr += dimStr;
			   if( dim + 1 < dimCnt)
				  parsedStr += dimSeparator;
			}
		 }catch( EdgeOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }catch( LayerOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }
	  }
	  else if( subStr.equals(  m_variable[1].key ))  {
		 if(!m_dataview.isMetadataShortLabelSupported()){			
			return parsedStr;
		 }	  
		 if( (model = m_dataview.getModel()) == null )
			return null;
		 if( ( dataAccess = model.getDataAccess()) == null )
			return null;
		 try{
			dimCnt = dataAccess.getLayerCount(DataDirector.PAGE_EDGE);

			context = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);				
			// With no current position, the member key resolves to "".
			if(context == null)
			   return parsedStr;
				
				
			for( dim = 0; dim < dimCnt; dim ++){
			   // A member without a "shortName" adds "null" to the result.
			   memStr  = null;
			   obj = dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE,context,dim, context[dim], "shortName");
			   if( obj != null)
				  memStr = obj.toString();
			   parsedStr += memStr;
			   if( dim + 1 < dimCnt)
				  parsedStr += memSeparator;
			}
		 }catch( EdgeOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }catch( SliceOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }catch( LayerOutOfRangeException e){
			m_dataview.getErrorHandler().error( e, getClass().getName(), "getParsedVariablesStr" );
			return null;
		 }
	  }	  
	  return parsedStr;
   }
     /**
	 * Sets the locale for the object.
	 * @param locale the locale.
	 */
	public void setLocale(Locale locale)
	{
	   // The bundle must be reloaded before localizeVariablesArray reads from it.
	   m_locale = locale;
	   updateResourceBundle();
	   localizeVariablesArray();
	}
   /**
	* Updates the resource bundle with
	* current locale
	*/
   public void updateResourceBundle()
   {
	  // A null locale falls back to ResourceBundle's default-locale lookup.
	  if(m_locale != null){
		 rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle", m_locale);
	  }else{
		 rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle");
	  }
   }

   /**
	* Loads the array with respective strings from
	* the resource bundle
	*/
   protected void localizeVariablesArray()
   {
	  // Token entries use the "&"-prefixed bundle names and list items use the plain ones.
	  m_variable[0].listItem = m_dataview.getIntlString("Dimension", rBundle);
	  m_variable[0].token =  m_dataview.getIntlString("&Dimension", rBundle); 
	  m_variable[1].listItem = m_dataview.getIntlString("Member", rBundle);
	  m_variable[1].token  = m_dataview.getIntlString("&Member", rBundle);
	  m_variable[2].listItem = m_dataview.getIntlString("DimensionMember", rBundle);
	  m_variable[2].token = m_dataview.getIntlString("&DimMem", rBundle);
   }

   /**
    * Set by the constructor's call to setLocale.
    */
   private ResourceBundle rBundle = null;
   protected Variable[] m_variable;
   DataviewCommon m_dataview = null;
   Locale m_locale = null;
}
