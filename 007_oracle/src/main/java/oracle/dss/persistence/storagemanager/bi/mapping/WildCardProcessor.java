package oracle.dss.persistence.storagemanager.bi.mapping;

/*
 * Before checking if a RELATION_NAME of FOLDER_PARENT_NAME contains an "*", it is converted
 * into an escape-code that makes it a wildcard.  Wildcards in the SQL are represented by a '%'.
 * Also, if a '%' or '_' exists in the path, it will be DISABLED because if is a wildcard in SQL.
 */

public class WildCardProcessor {

  /**
   * Prints a sample path before and after conversion.
   */
  public static void main(String[] args)
  {
    String convertPathFrom;
    convertPathFrom = "\\%_%jdoe\\2a12345%_67890\\2a\\5c%_%%";

    System.out.println("Original String = "+convertPathFrom);
    convertPathFrom = replaceWildCard(convertPathFrom);
    System.out.println("new string = "+convertPathFrom);
   }

  public static String replaceWildCard(String a_convertPathFrom)
  {
    String b_convertedPath = a_convertPathFrom;

    // Escaping runs only when a '*' is present. Without one, '%' and '_' stay as they are, but \2a
    // and \5c are still decoded below.
    if (b_convertedPath.indexOf('*') != -1)
    {
      // '#' is doubled first, so the "#%" and "#_" escapes added next stay distinct from any '#'
      // already in the path. If the order were reversed, "#%" would become "##%".
      b_convertedPath = insertEscapeChar(a_convertPathFrom,'#', "##");
          // insert escape sequence before any % that needs to be escaped 
      b_convertedPath = insertEscapeChar(b_convertedPath,'%', "#%");
         // insert escape sequence before any _ that needs to be escaped 
      b_convertedPath = insertEscapeChar(b_convertedPath,'_', "#_");
         // replace * with wildcard % in simple cases, \2a*, \5c* left intact for now
      b_convertedPath = b_convertedPath.replace('*','%');
    }
     //now deal with case where "\2a" and "\5c" are present.  We need to preserve the star. 
    b_convertedPath = replace(b_convertedPath,"\\2a", "*"); // \2a becomes *, actual *
    // Decoding runs after '*' becomes '%', so \2a gives a literal '*' that is never a wildcard.
    // For example, "a_b*" becomes "a#_b%", and "x\2a" becomes "x*".
    b_convertedPath = replace(b_convertedPath,"\\2A", "*"); // \2A becomes *, actual *
    b_convertedPath = replace(b_convertedPath,"\\5c", "\\"); // \5c becomes \, actual \
    b_convertedPath = replace(b_convertedPath,"\\5C", "\\"); // \5C becomes \, actual \
    
    return b_convertedPath;
  }


   public static String replaceWildCard(String a_convertPathFrom, BooleanHolder a_boolHolder)
   {
     /*
     * This is the same as the regular routine replaceWildCard, except that it sets a_boolHolder
     * to indicate that a '*' wildcard was found, i.e. that the wildcard escape string (#) has been
     * added as part of the WILCARD processing.
     */

    String b_convertedPath = a_convertPathFrom;
    

    // This assigns, not compares. The holder is always set, and is true exactly when '*' was found
    // and the escapes were added.
    if (a_boolHolder.value  = b_convertedPath.indexOf('*') != -1)
    {
      b_convertedPath = insertEscapeChar(a_convertPathFrom,'#', "##");
          // insert escape sequence before any % that needs to be escaped 
      b_convertedPath = insertEscapeChar(b_convertedPath,'%', "#%");
         // insert escape sequence before any _ that needs to be escaped 
      b_convertedPath = insertEscapeChar(b_convertedPath,'_', "#_");
         // replace * with wildcard % in simple cases, \2a*, \5c* left intact for now
      b_convertedPath = b_convertedPath.replace('*','%');
    }

     //now deal with case where "\2a" and "\5c" are present.  We need to preserve the star. 
    b_convertedPath = replace(b_convertedPath,"\\2a", "*"); // \2a becomes *, actual *
    b_convertedPath = replace(b_convertedPath,"\\2A", "*"); // \2A becomes *, actual *
    b_convertedPath = replace(b_convertedPath,"\\5c", "\\"); // \5c becomes \, actual \
    b_convertedPath = replace(b_convertedPath,"\\5C", "\\"); // \5C becomes \, actual \
    
    return b_convertedPath;
  }



  public static String insertEscapeChar(String a_sourceString, char a_escapePattern, String a_escapeString)
  /*
  * This routine replaces each instance of a_escapePattern found in a_sourceString with a_escapeString.
  * It is used primarily to insert escape characters before each legitimate % or _ that is needed for 
  * SQL search.  This allows % and _ to be disabled for the SQL search operation
  */
 {
     int b_pos;
     int b_startPos;
     String b_tempString;
     String b_newString;
     boolean b_all_found = false;
     int b_loopcount = 0;
     
     b_tempString = a_sourceString;
     b_pos = -1;
     b_startPos = 0;
     
     while (b_all_found == false)
     {
       b_loopcount++;
       // The search resumes past the inserted string, so a pattern char inside it is not matched
       // again. "a#b" with '#' and "##" gives "a##b", and the next search starts at index 3.
       b_pos = b_tempString.indexOf(a_escapePattern, b_startPos);
       if (b_pos != -1 ) // if found, translate
       {
         b_newString = new StringBuffer(b_tempString.length()).append(b_tempString.substring(0,b_pos)).append(a_escapeString).append(b_tempString.substring(b_pos+1, b_tempString.length())).toString();
           // b_startPos = newpos of escapePattern + length of escapeString 
         b_startPos = b_pos + a_escapeString.length(); 
         b_tempString = b_newString;
         b_newString = null;
       }
       else b_all_found=true;
       b_pos = -1;
     }
    return b_tempString;
 }

  public static String replace(String a_sourceString, String a_escapePattern, String a_escapeString)
  /* adapted for general substitution of one character sequence for another.
  * This routine replaces each instance of a_escapePattern found in a_sourceString with a_escapeString,
  * trimming the result after each substitution.
  */
 {
     int b_pos;
     int b_startPos;
     String b_tempString;
     String b_newString;
     boolean b_all_found = false;
     int b_loopcount =0;
     
     b_tempString = a_sourceString;
     b_pos = -1;
     b_startPos = 0;
     
     while (b_all_found == false)
     {
       b_loopcount++;
       b_pos = b_tempString.indexOf(a_escapePattern, b_startPos);
       if (b_pos != -1 ) // if found, translate
       {
         // Because the next search starts after the inserted text, "\5c5c" becomes "\5c", not "\".
         b_newString = new StringBuffer(b_tempString.length()).append(b_tempString.substring(0,b_pos)).append(a_escapeString).append(b_tempString.substring(b_pos+a_escapePattern.length(), b_tempString.length())).toString();
           // b_startPos = position just past the inserted escapeString in the new string
         b_startPos = b_pos + a_escapeString.length();
         // The result is trimmed only when a match was replaced. With no match, the input comes
         // back untouched.
         b_tempString = b_newString.trim();
         b_newString = null;
       }
       else b_all_found=true;
       b_pos = -1;
     }
    return b_tempString;
 }

} //*** end class
