package oracle.dss.dataSource.client;

import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

/**
 * A PropertyEditorSupport class to handle String arrays of measures.
 */

public class MeasuresEditor extends PropertyEditorSupport
{
    /**
     * Set the value.
     * @param value The value.
     */
    public void setValue(Object value)
    {
      // The caller's array itself is kept, not a copy. A value that is not a String[] throws
      // ClassCastException.
      measures = (String []) value;
    }

    /**
     * Get the value.
     * @return The Object.
     */
    public Object getValue()
    {
      if (measures == null)
          return null;
      // getValue returns a copy, so callers cannot change the stored array through it.
      String [] retVal = new String[measures.length];
      for (int i = 0; i < retVal.length; i++)
        retVal[i] = measures[i];
      return retVal;
    }

    /**
     * Get the tags.
     * @return The tags
     */
    public String [] getTags()
    {
      // null means there is no fixed list of choices, so the value is edited as text.
      return null;
    }

    /**
     * Get the text.
     * @return The text.
     */
    public String getAsText()
    {
      if (measures == null)
        return "(none)";

      String retVal = "";
      // Measures are joined with TOKEN, so {"A","B"} gives "A;B".
      for (int i = 0; i < measures.length - 1; i++)
        retVal += measures[i] + TOKEN;
      if (measures.length > 0)
        retVal += measures[measures.length - 1];
      return retVal;
    }

    /**
     * Set the text.
     * @param text The text.
     */
    public void setAsText(String text)
    {
      // StringTokenizer drops empty tokens, so "A;;B" gives two measures and "" gives an empty
      // array. The change event fires on every call.
      StringTokenizer tk = new StringTokenizer(text, TOKEN);
      String [] newMeas = new String[tk.countTokens()];
      int count = 0;
      while (tk.hasMoreTokens())
      {
        newMeas[count] = tk.nextToken();
        count++;
      }
      measures = newMeas;
      firePropertyChange();
    }

    /**
     * Get the initialization string.
     * @return The String
     */
    public String getJavaInitializationString()
    {
      // For {"A","B"} this builds new String[] {"A","B"}.
      String stmt = "new String[] {";
      for (int i = 0; i < measures.length - 1; i++)
        stmt += "\"" + measures[i] + "\",";
      if (measures.length > 0)
        stmt += "\"" + measures[measures.length - 1] + "\"";
      stmt += "}";
      return stmt;
    }

    /** The measures */
    protected String [] measures;

    /** The measure delimeter token */
    protected static String TOKEN = ";";

}
