package oracle.dss.persistence.storagemanager.bi.mapping;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.persistence.storagemanager.bi.Adapter;

/**
 * Maps the metadata attribute names to single-bit flags, and builds the PL/SQL constructor
 * argument list for bism_objects_obj_t from a flag pattern.
 */
public class JdbcAdapter implements Adapter
{
   
  // bit values of the match / return attributes
  private final static int VISIBLE_MATCH_ATTRB_NUM        = 1;
  private final static int OBJ_TYPE_MATCH_ATTRB_NUM       = 2;
  private final static int APPLICATION_MATCH_ATTRB_NUM    = 2048;
  private final static int DATABASE_MATCH_ATTRB_NUM       = 4096;
  private final static int DESCRIPTION_MATCH_ATTRB_NUM    = 8192; 

  private final static int KEYWORDS_MATCH_ATTRB_NUM       = 16384;
  private final static int OBJECT_NAME_MATCH_ATTRB_NUM    = 512;
  private final static int MODIFIED_BY_MATCH_ATTRB_NUM    = 256;

  private final static int TITLE_MATCH_ATTRB_NUM          = 1024;

  private final static int VERSION_MATCH_ATTRB_NUM        = 4;
       
  private final static int CREATED_BY_MATCH_ATTRB_NUM     = 128;
   
  private final static int TIME_DATE_CREATED_NUM          = 8;
       
  private final static int TIME_DATE_MODIFIED_NUM         = 16;
       
  private final static int OBJ_ID_MATCH_ATTRB_NUM         = 32;

  private final static int APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM = 32768; 
        
  private final static int COMP_SUBTYPE1_MATCH_ATTRB_NUM        =  65536;
       
  private final static int COMP_SUBTYPE2_MATCH_ATTRB_NUM        =  131072;

  private final static int COMP_SUBTYPE3_MATCH_ATTRB_NUM        =  262144;

  /**
   * These are the attribute IDs looked up in the given Attributes. They are also the names
   * accepted, ignoring case, in the list of attributes to return.
   */
  private final static String USER_VISIBLE_MATCH_ATTRB_STR        = "user_visible";
  private final static String OBJ_TYPE_MATCH_ATTRB_STR            = "object_type";
  private final static String APPLICATION_MATCH_ATTRB_STR         = "application";
  private final static String DATABASE_MATCH_ATTRB_STR            = "database";
  private final static String DESCRIPTION_MATCH_ATTRB_STR         = "description";
  private final static String KEYWORDS_MATCH_ATTRB_STR            = "keywords";
  private final static String OBJECT_NAME_MATCH_ATTRB_STR         = "object_name"; 
  private final static String MODIFIED_BY_MATCH_ATTRB_STR         = "modified_by";
  private final static String TITLE_MATCH_ATTRB_STR               = "title"; 
  private final static String VERSION_MATCH_ATTRB_STR             = "version";
  private final static String CREATED_BY_MATCH_ATTRB_STR          = "created_by";
  private final static String TIME_DATE_CREATED_MATCH_ATTRB_STR   = "time_date_created"; 
  private final static String TIME_DATE_MODIFIED_MATCH_ATTRB_STR  = "time_date_modified"; 
  private final static String OBJ_ID_MATCH_ATTRB_STR              = "object_id";
  private final static String APPLICATION_SUBTYPE1_MATCH_ATTRB_STR = "application_subtype1";
  private final static String COMP_SUBTYPE1_MATCH_ATTRB_STR       = "comp_subtype1";   
  private final static String COMP_SUBTYPE2_MATCH_ATTRB_STR       = "comp_subtype2";   
  private final static String COMP_SUBTYPE3_MATCH_ATTRB_STR       = "comp_subtype3";   
        

  /**
   * Mutable int box, used because an int argument cannot be changed by the method it is passed to.
   * The generate methods write their result into the field of the holder they are given.
   */
  class IntHolder {
	  public IntHolder(int i){
  		this.i = i;
	  }
	  public int i=0;
	  public void setInt(int i){
		  this.i = i;
	  }
  }  
  

  // Generate the bit pattern that describes which match attributes were given, and set
  // the operator for each of them: '1' for equality, '2' when a wildcard is present.

  private final void generateMatchAttrbsBitPattern(IntHolder a_matchAttrbsBitPattern, char[] a_operators, Attributes a_attrs) 
  {
     // Cleared first so a reused holder never keeps flags from an earlier call. With null or empty
     // attributes the pattern stays 0 and no operator is written.
     a_matchAttrbsBitPattern.i = 0;
     if(a_attrs != null) {
        if(a_attrs.size() > 0) {
           Attribute l_bAttribute = null; 
           // For object_type, user_visible, modified_by, version, created_by, both timestamps and
           // object_id, only the presence of the attribute is checked. Their operator is always
           // '1', whatever the value.
           if((l_bAttribute = a_attrs.get(OBJ_TYPE_MATCH_ATTRB_STR)) != null) {
              a_operators[getArrayIndex(OBJ_TYPE_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
           } 
           if((l_bAttribute = a_attrs.get(USER_VISIBLE_MATCH_ATTRB_STR)) != null) {
              a_operators[getArrayIndex(VISIBLE_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
           } 
	   // The value is cast to String before the wildcard test. Only a NamingException falls back
	   // to equality; any other exception from the cast or the test leaves this method. Slots in
	   // a_operators for attributes that are absent keep whatever they held before, so the caller
	   // must read them only where the matching bit is set.
	   if((l_bAttribute = a_attrs.get(APPLICATION_MATCH_ATTRB_STR)) != null) {  
	      try {
	      	if(!isWildCardPresent((String)l_bAttribute.get())) {
                   a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '1';
		} else {
                   a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '2';
		}

	      }
	      catch(NamingException e) {
		// fall back to equality
                a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '1';
              
	      }
	      // The bit is set whichever operator was chosen, including after the fallback.
	      a_matchAttrbsBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM;
           }  
	   if((l_bAttribute = a_attrs.get(DATABASE_MATCH_ATTRB_STR)) != null){
	       	try { 
                    if(!isWildCardPresent((String)l_bAttribute.get())) {
                       a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '2';
                    }
   	 	} catch(NamingException e) {
	    		// fall back to equality
                        a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '1';
	  	}
                a_matchAttrbsBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
	   } 
           if((l_bAttribute = a_attrs.get(DESCRIPTION_MATCH_ATTRB_STR)) != null) {
                try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '1';
                }
                a_matchAttrbsBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
           }
           if((l_bAttribute = a_attrs.get(KEYWORDS_MATCH_ATTRB_STR)) != null) {
                try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '1';
                }
                a_matchAttrbsBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
           }
           if((l_bAttribute = a_attrs.get(OBJECT_NAME_MATCH_ATTRB_STR)) != null) {
		try{
	  	      if(!isWildCardPresent((String)l_bAttribute.get())) {
		         a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '1'; 
              	      } else {
		         a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '2'; 
		      }
		} catch(NamingException e) {
	  		// fall back to equality
	         	a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '1'; 
		} 
              a_matchAttrbsBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
           }
	   if((l_bAttribute = a_attrs.get(MODIFIED_BY_MATCH_ATTRB_STR)) != null){
		a_operators[getArrayIndex(MODIFIED_BY_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM;
           } 
	   if((l_bAttribute = a_attrs.get(TITLE_MATCH_ATTRB_STR)) != null){ 
		try{
			if(!isWildCardPresent((String)l_bAttribute.get())) {
		 	   a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '1';
			} else {
			   a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '2';
			}
		}catch(NamingException e){
			// fall back to equality
		        a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '1';
		}
              a_matchAttrbsBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(VERSION_MATCH_ATTRB_STR)) != null) { 
	  	a_operators[getArrayIndex(VERSION_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(CREATED_BY_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(CREATED_BY_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(TIME_DATE_CREATED_MATCH_ATTRB_STR)) != null){  
          	a_operators[getArrayIndex(TIME_DATE_CREATED_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= TIME_DATE_CREATED_NUM;
          } 
          if((l_bAttribute = a_attrs.get(TIME_DATE_MODIFIED_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(TIME_DATE_MODIFIED_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= TIME_DATE_MODIFIED_NUM;
          } 
          if((l_bAttribute = a_attrs.get(OBJ_ID_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(OBJ_ID_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(APPLICATION_SUBTYPE1_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                } 
                a_matchAttrbsBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(COMP_SUBTYPE1_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                } 

                a_matchAttrbsBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
          }   
          if((l_bAttribute = a_attrs.get(COMP_SUBTYPE2_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '1';
                } 
          	a_matchAttrbsBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM;
          }   
	  if((l_bAttribute = a_attrs.get(COMP_SUBTYPE3_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '1';
                } 
          	a_matchAttrbsBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM;
          } 
       }
    }
  }

  // Generate the bit pattern that describes which metadata attributes are to be returned.
  // If null - set all of the bits, which indicates _all_ metadata attributes are to be returned.

  private final void generateAttrbs2ReturnBitPattern(IntHolder a_attrbs2ReturnBitPattern, String a_attrsReturn[])
  { 
     // 0 is the result for an empty array. Every argument in the constructor string then becomes
     // null except the EMPTY_CLOB() slot.
     a_attrbs2ReturnBitPattern.i = 0;
     if(a_attrsReturn != null) {
     	a_attrbs2ReturnBitPattern.i = 0;
     	// Names are compared ignoring case, and unknown names are skipped without error.
     	// Duplicates are harmless because the flags are ORed. A null element throws
     	// NullPointerException on the equalsIgnoreCase call.
     	for(int i = 0; i< a_attrsReturn.length; i++) {
        	if((a_attrsReturn[i]).equalsIgnoreCase(USER_VISIBLE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJ_TYPE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(VERSION_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(TIME_DATE_CREATED_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TIME_DATE_CREATED_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(TIME_DATE_MODIFIED_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TIME_DATE_MODIFIED_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJ_ID_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(CREATED_BY_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(MODIFIED_BY_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM; 
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJECT_NAME_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
	   	} else if((a_attrsReturn[i]).equalsIgnoreCase(TITLE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(APPLICATION_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(DATABASE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(DESCRIPTION_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(KEYWORDS_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(APPLICATION_SUBTYPE1_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE1_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE2_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM; 
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE3_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM;
        	}
    	} 
     }  else {
        // A null list means "return everything". Every flag plus 0x40 is set, giving
        // 1+2+4+...+262144 = 2^19 - 1 = 524287.
        a_attrbs2ReturnBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= TIME_DATE_CREATED_NUM;
        a_attrbs2ReturnBitPattern.i |= TIME_DATE_MODIFIED_NUM;
        a_attrbs2ReturnBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM; 
        // isBitSet is never asked about this bit in the constructor builders, so it adds no column
        // to the generated statement.
        a_attrbs2ReturnBitPattern.i |= 0x40;
        a_attrbs2ReturnBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM; 
        a_attrbs2ReturnBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM; 
        a_attrbs2ReturnBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM; 
     }

  }

  /**
   * Builds " bism_objects_obj_t( ... ); " from fields of the row i, putting null for each
   * attribute whose bit is clear. The 21 arguments are positional, so their order must match the
   * type's attribute order and the bulk-collect version below. Example: with only bit 512 set,
   * argument 11 is i.object_name and all other arguments are null except argument 17.
   */
  private final String createPlsqlBismObjTypePopulateStmt(int a_attrbs2RetBitPattern)
  {
     StringBuffer b_sql = new StringBuffer(" bism_objects_obj_t( ");
     if(isBitSet(a_attrbs2RetBitPattern, VISIBLE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.user_visible,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJ_TYPE_MATCH_ATTRB_NUM)) {
        // The object_type flag selects the object_type_id column, and further down modified_by
        // selects last_modified_by. The flag names and the column names differ in these places.
        b_sql.append("i.object_type_id,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern,VERSION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.version,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_CREATED_NUM)) {
        b_sql.append("i.time_date_created,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_MODIFIED_NUM)) {
        b_sql.append("i.time_date_modified,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJ_ID_MATCH_ATTRB_NUM)) {
        b_sql.append("i.object_id,"); 
     } else {
        b_sql.append("null,");
     }
     // Arguments 7 and 8 are always null, whatever the pattern. Removing them would shift every
     // later argument by two positions.
     b_sql.append("null,");
     b_sql.append("null,");
     if(isBitSet(a_attrbs2RetBitPattern, CREATED_BY_MATCH_ATTRB_NUM)) {
        b_sql.append("i.created_by,");      
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, MODIFIED_BY_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.last_modified_by,");  
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJECT_NAME_MATCH_ATTRB_NUM)) {
        b_sql.append("i.object_name,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TITLE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.title,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.application,");
     }  else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, DATABASE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.database,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, DESCRIPTION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.description,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, KEYWORDS_MATCH_ATTRB_NUM)) {
        b_sql.append("i.keywords,");
     } else {
        b_sql.append("null,");
     }          
     // Argument 17 is always EMPTY_CLOB(), even when no other attribute is requested.
     b_sql.append("EMPTY_CLOB(),");
     if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)) {
        b_sql.append("i.application_subtype1,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE1_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype1,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE2_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype2,");  
     } else {
        b_sql.append("null,");
     }     
     // This is the last argument, so it has no trailing comma. The statement is closed by ");"
     // with a trailing semicolon and space so it can be spliced into a PL/SQL block.
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE3_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype3");
     } else {
        b_sql.append("null");
     }
     b_sql.append("); ");
    
     return b_sql.toString();

  }


  // With bulk collect the object type is populated from the collection variables
  // indexed by i instead of from the cursor row.

  private final String createPlsqlBismObjTypePopulateStmt(int a_attrbs2RetBitPattern, boolean a_bulkCollect)
  {
	// Without bulk collect this falls back to the row-based version above, so both versions must
	// keep the same argument order.
	if(!a_bulkCollect)
		return createPlsqlBismObjTypePopulateStmt(a_attrbs2RetBitPattern);
     	// Same 21 positional arguments as the row-based version, each read from element i of a
     	// collection variable. The collection names must match those declared in the surrounding
     	// PL/SQL.
     	StringBuffer b_sql = new StringBuffer(" bism_objects_obj_t( ");
     	if(isBitSet(a_attrbs2RetBitPattern, VISIBLE_MATCH_ATTRB_NUM)) {
       		b_sql.append("uv_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJ_TYPE_MATCH_ATTRB_NUM)) {
        	b_sql.append("otypeid_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, VERSION_MATCH_ATTRB_NUM)) {
        	b_sql.append("ver_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_CREATED_NUM)) {
        	b_sql.append("tdc_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_MODIFIED_NUM)) {
        	b_sql.append("tdm_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJ_ID_MATCH_ATTRB_NUM)) {
        	b_sql.append("oid_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	b_sql.append("null,");
     	b_sql.append("null,");
     	if(isBitSet(a_attrbs2RetBitPattern, CREATED_BY_MATCH_ATTRB_NUM)) {
        	b_sql.append("cb_var(i),");       
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, MODIFIED_BY_MATCH_ATTRB_NUM)) { 
        	b_sql.append("lmb_var (i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJECT_NAME_MATCH_ATTRB_NUM)) {
        	// objfullname has no (i), so it is read as a single variable rather than as a
        	// collection element, unlike every other argument here.
        	b_sql.append("objfullname,"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TITLE_MATCH_ATTRB_NUM)) {
       		b_sql.append("t_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_MATCH_ATTRB_NUM)) {
        	b_sql.append("a_var(i),");
     	}  else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, DATABASE_MATCH_ATTRB_NUM)) {
        	b_sql.append("db_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, DESCRIPTION_MATCH_ATTRB_NUM)) {
        	b_sql.append("desc_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, KEYWORDS_MATCH_ATTRB_NUM)) {
        	b_sql.append("k_var(i),");
     	} else {
        	b_sql.append("null,");
     	}          
     	b_sql.append("EMPTY_CLOB(),");
     	if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)) {
        	b_sql.append("appstype_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE1_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct1_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE2_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct2_var(i),");  
     	} else {
        	b_sql.append("null,");
     	}     
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE3_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct3_var(i)");
     	} else {
        	b_sql.append("null");
     	}
     	b_sql.append("); ");
    	return b_sql.toString();
  }

  
}
