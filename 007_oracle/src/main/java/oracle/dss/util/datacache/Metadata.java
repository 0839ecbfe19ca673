package oracle.dss.util.datacache;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * The Metadata class manages metadata for layers, heirarchies and members.
 */


public class Metadata {

  private Dictionary m_metadata = new Hashtable();

  /**
   * This method retrieves a piece of data or metadata about this member.
   * @return a piece of data or metadata specified by dataType from this member
   */
  public Object getMetadata( String dataTypeName ) {
    // An unset name gives null; a null name throws NullPointerException.
    return m_metadata.get(dataTypeName);
  }

  /**
   * This method sets a piece of DataCache metadata about this member.
   */
  public void setMetadata( String dataTypeName, Object metadata ) {
    // A null name or value throws NullPointerException; setting an existing name replaces its
    // value.
    m_metadata.put(dataTypeName, metadata);
  }

}
