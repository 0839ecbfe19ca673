package oracle.dss.util.datacache;

/**
 * The PageLayer class manages the single member of a layer of a PageEdge.
 */


public class PageLayer extends Metadata {

  public PageLayer( Member member ) {
    super();
    putMember(member);
  }

  private Member m_member;


  /**
   * This method retrieves the Member of the PageLayer.
   * @return the Member of this PageLayer
   */
  public Member getMember() {
    return m_member;
  }

  /**
   * This method puts the Member of the PageLayer.
   */
  public void putMember(Member member) {
    // Replaces the one member; PageEdge looks it up on each access, so later calls see the new
    // one.
    m_member = member;
  }

} // End public class PageLayer
