/*
 * English message table for the ACL exceptions, keyed by two ID strings. Its static
 * getResourceString helpers create one shared bundle instance on the first call, reuse it
 * afterwards, and format each message as product code, ID and text.
 */
package oracle.dss.persistence.security.common;

import java.text.MessageFormat;

import oracle.jbo.common.CheckedListResourceBundle;

public class CSMessageBundle extends CheckedListResourceBundle
{

  public static final String EXC_INVALID_ENTRY =
  "14325"; 
  public static final String EXC_NOT_MEMBER =
  "14326";

   public Object[][] getContents()
   {
     return sMessageStrings;
   }

   private static final Object[][] sMessageStrings = {

     { EXC_INVALID_ENTRY,
       "AclEntry specified is not valid"},
       { EXC_NOT_MEMBER,
       "You cannot add a group as a member of another group"}

   };

   static CSMessageBundle bundle = null;

   public static String getResourceString( String id)
   {
     if ( bundle == null )
       bundle = new CSMessageBundle();

     // For example, EXC_NOT_MEMBER yields BIB-14326: You cannot add a group as a member of another
     // group.
     return MessageFormat.format(getFormatString(), getProductCode(),
                                 id, bundle.getString(id));
   }

   public static String getResourceString( String id, Object[] args )
   {
     if ( bundle == null )
       bundle = new CSMessageBundle();

     // Neither pattern in this table has placeholders, so args leave their text unchanged.
     String cookedString = MessageFormat.format(bundle.getString(id), args);
     return MessageFormat.format(getFormatString(), getProductCode(),
                                 id, cookedString);
   }


   static String getProductCode()
   {
     return "BIB";
   }

   static String getFormatString()
   {
     return "{0}-{1}: {2}";
   }

}
