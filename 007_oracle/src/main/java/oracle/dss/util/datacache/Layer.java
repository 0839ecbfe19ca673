package oracle.dss.util.datacache;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * The Layer class manages information about layers.
 */


public class Layer extends Metadata {

  /**
   * Hashtable rejects a null key or member with NullPointerException; a repeated key replaces the
   * earlier Member.
   */
  private Dictionary m_members = new Hashtable();


  /**
   * This method retrieves the Member of the Layer.
   * @return the Member of this Layer
   */
  public Member getMember(Object memberKey) {
    return (Member)m_members.get(memberKey);
  }

  /**
   * This method puts the Member of the Layer.
   */
  public void putMember(Object memberKey, Member member) {
    m_members.put(memberKey, member);
  }


  //---------------------------------------
  // Protected/Private Methods & Data
  //---------------------------------------

  Dictionary getMembers() {
    // Returns the live table itself, which RowColumnEdge enumerates.
    return m_members;
  }

} // End public class Layer
