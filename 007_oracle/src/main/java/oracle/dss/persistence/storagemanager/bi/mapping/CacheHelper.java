/*
 * Keeps a use count per cache key in a_TimesUsed, beside the cache itself. insertNewEntry starts a
 * key at 1, updateTimesUsed adds one per use, and removeLeastUsedEntry evicts the key with the
 * lowest count and closes any JDBC statement that entry held.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jdbc.driver.OracleStatement;

public class CacheHelper
{

public static void removeLeastUsedEntry(Hashtable a_TimesUsed, Hashtable a_cache)
{
   // An empty cache leaves the chosen key null. Any failure, such as a cache key that has no count
   // in a_TimesUsed, is swallowed by the outer catch.
   try{
      Enumeration keysenum=a_cache.keys();
      int lowestUsed=0;
      String lowestUsedKey=null;
      int count=0;
      while(keysenum.hasMoreElements())
      {
          count++;
          String key=(String) keysenum.nextElement();
          int i = ((Integer)a_TimesUsed.get(key)).intValue();
          if(count==1)
          {
            lowestUsed=i;
            lowestUsedKey=key;
          }
          else
          {
           // Strict less-than keeps the first key found on a tie. With counts a=2, b=1, c=1
           // enumerated in that order, b is evicted.
           if(i<lowestUsed)
           {
             lowestUsed=i;
             lowestUsedKey=key;
           }
          }
      }
      a_TimesUsed.remove(lowestUsedKey);
      try
      {
          // Close the statement held by the evicted entry
          Object obj=a_cache.remove(lowestUsedKey);
          if(obj!=null && obj instanceof JdbcAdapter.Query)
          {
            Statement s=((JdbcAdapter.Query)obj).getStatement();
            if(s!=null)
            {
               s.close();
            }
          }
          else if(obj!=null && obj instanceof OracleStatement)
          {
            ((OracleStatement)obj).close();
          }
          else if(obj!=null && obj instanceof Statement)
             ((Statement)obj).close();
      }
      catch(SQLException e)
      {
      }
      }
      catch(Exception e)
      {
      }

}

public static void updateTimesUsed(Hashtable a_TimesUsed, String a_key)
{
    // The key must already have a count, or unboxing null throws.
    int i=((Integer)a_TimesUsed.get(a_key)).intValue();
    a_TimesUsed.put(a_key,new Integer(i + 1));

}

public static void insertNewEntry(Hashtable a_TimesUsed, String a_key)
{
        a_TimesUsed.put(a_key,new Integer(1));
}


}
