/*
 * Holds the values of one AREA as plain strings: the link, target, tab order, alternate text,
 * title and the event-handler attributes, plus a boolean NOHREF flag. Each setter stores its value
 * as given and each getter returns it, with no checks or conversion. Every string field starts
 * null and m_NOHREF starts false, so a new instance carries no attribute until a setter is called.
 */
package oracle.dss.thin.beans.graph;

/**
 * The attributes of the AREA that the graph's image map writes for one
 * component (and series/group) of a thin graph. A null attribute is not
 * written.
 */
public class ImagemapAction
{
  public ImagemapAction()
  {
  }

  public String getHREF()
  {
    return m_HREF;
  }

  public void setHREF(String value)
  {
    m_HREF = value;
  }

  public String getTARGET()
  {
    return m_TARGET;
  }

  public void setTARGET(String value)
  {
    m_TARGET = value;
  }

  public String getTABINDEX()
  {
    return m_TABINDEX;
  }

  /**
   * The tab index is kept as text, so nothing is parsed or range-checked here; a value such as "3"
   * is stored and returned as the string "3", and a non-numeric string is kept just as well.
   */
  public void setTABINDEX(String value)
  {
    m_TABINDEX = value;
  }

  public String getALT()
  {
    return m_ALT;
  }

  public void setALT(String value)
  {
    m_ALT = value;
  }

  public String getTITLE()
  {
    return m_TITLE;
  }

  public void setTITLE(String value)
  {
    m_TITLE = value;
  }

  public String getOnFocus()
  {
    return m_OnFocus;
  }

  public void setOnFocus(String value)
  {
    m_OnFocus = value;
  }

  public String getOnBlur()
  {
    return m_OnBlur;
  }

  public void setOnBlur(String value)
  {
    m_OnBlur = value;
  }

  public String getOnKeyPress()
  {
    return m_OnKeyPress;
  }

  public void setOnKeyPress(String value)
  {
    m_OnKeyPress = value;
  }

  public String getOnKeyDown()
  {
    return m_OnKeyDown;
  }

  public void setOnKeyDown(String value)
  {
    m_OnKeyDown = value;
  }

  public String getOnKeyUp()
  {
    return m_OnKeyUp;
  }

  public void setOnKeyUp(String value)
  {
    m_OnKeyUp = value;
  }

  public String getOnMouseMove()
  {
    return m_OnMouseMove;
  }

  public void setOnMouseMove(String value)
  {
    m_OnMouseMove = value;
  }

  public String getOnMouseOver()
  {
    return m_OnMouseOver;
  }

  public void setOnMouseOver(String value)
  {
    m_OnMouseOver = value;
  }

  public String getOnMouseOut()
  {
    return m_OnMouseOut;
  }

  public void setOnMouseOut(String value)
  {
    m_OnMouseOut = value;
  }

  public String getOnClick()
  {
    return m_OnClick;
  }

  public void setOnClick(String value)
  {
    m_OnClick = value;
  }

  public String getOnDblClick()
  {
    return m_OnDblClick;
  }

  public void setOnDblClick(String value)
  {
    m_OnDblClick = value;
  }

  public String getOnMouseDown()
  {
    return m_OnMouseDown;
  }

  public void setOnMouseDown(String value)
  {
    m_OnMouseDown = value;
  }

  public String getOnMouseUp()
  {
    return m_OnMouseUp;
  }

  public void setOnMouseUp(String value)
  {
    m_OnMouseUp = value;
  }

  public boolean getNOHREF()
  {
    return m_NOHREF;
  }

  /**
   * Only the flag changes: an HREF set earlier stays in m_HREF and getHREF still returns it, so a
   * caller that wants no link must also clear the HREF itself.
   */
  public void setNOHREF(boolean nohref)
  {
    m_NOHREF = nohref;
  }

  /**
   * The fields are independent; no setter reads or changes any field but its own.
   */
  private String m_HREF;
  private String m_TARGET;
  private String m_TABINDEX;
  private String m_ALT;
  private String m_TITLE;
  private String m_OnFocus;
  private String m_OnBlur;
  private String m_OnKeyPress;
  private String m_OnKeyDown;
  private String m_OnKeyUp;
  private String m_OnMouseMove;
  private String m_OnMouseOver;
  private String m_OnMouseOut;
  private String m_OnClick;
  private String m_OnDblClick;
  private String m_OnMouseDown;
  private String m_OnMouseUp;
  /**
   * Starts false, the Java default for a boolean field, since no constructor or initializer sets
   * it.
   */
  private boolean m_NOHREF;
}
