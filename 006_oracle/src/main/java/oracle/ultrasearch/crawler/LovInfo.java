/*
 * Declares a contract for collecting typed attribute values (string, BigDecimal or java.sql.Date),
 * each optionally with a language code and display name. They are read back by attribute index and
 * value index, and clearData empties them.
 */
package oracle.ultrasearch.crawler;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Enumeration;

public interface LovInfo
{
    /**
     * Three int type codes, numbered 1 to 3, one for each value type that the add methods accept.
     */
    public static final int ATTR_STRING     = 1;
    public static final int ATTR_NUMBER     = 2;
    public static final int ATTR_DATE       = 3;

    public void addAttributeValue( String attributeName, String value);
    public void addAttributeValue( String attributeName, String value, 
                                   String lang, String displayname);
    public void addAttributeValue( String attributeName, BigDecimal value);
    public void addAttributeValue( String attributeName, BigDecimal value, 
                                   String lang, String displayname);
    public void addAttributeValue( String attributeName, Date value);
    public void addAttributeValue( String attributeName, Date value, 
                                   String lang, String displayname);

    public void clearData();

    public Enumeration getAttributeLov( int which);
    public String getAttributeName( int which);
    public int getAttributeType( int which);
    public Enumeration getDisplayNames( int which, int whichVal);
    public String getLangCode( int which, int whichVal);
    public int getNumAttrValues();
    public int getNumAttributes();
    public int getNumDisplayNames( int which, int whichVal);
    public int getNumLanguages( int which);
}
