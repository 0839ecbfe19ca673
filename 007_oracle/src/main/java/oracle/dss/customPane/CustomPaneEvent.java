package oracle.dss.customPane;

/** 
  * This class creates the CustomPaneEvent object defining an event that encapsulates 
  * the document and offset of the mouse cue in the text pad.
  * This class is used by the Advanced Formula Editor.
  */
public class CustomPaneEvent
{
  /** @param nLocation The location of the offset of the mouse in relation to the 
    * text pad.
    * @param document  The document on which the event occured.
    * The constructor creates an CustomPaneEvent object.
    */
  public CustomPaneEvent(int nLocation, CustomDocument document)
  {
    // When created by CustomPane, nLocation is a model offset from viewToModel and is never
    // negative.
    m_nLocation = nLocation;
    m_document = document;
  } // constructor() ends

  /**
    * Gets the document on which the event occurred.
    *  @return CustomDocument The document for which the event is to be used.
    */
  public CustomDocument getDocument()
  {
    return( m_document );
  } // getDocument( ) ends

  /**
    Gets the location of the mouse event.
    @return int The location of the mouse event
  */
  public int getEventLoc()
  {
    return( m_nLocation );
  } // getEventLoc( ) ends

  /**
   * -1 is only the field default. The constructor always overwrites it.
   */
  protected int m_nLocation = -1;

  protected CustomDocument m_document = null;

} // class CustomPaneEvent
