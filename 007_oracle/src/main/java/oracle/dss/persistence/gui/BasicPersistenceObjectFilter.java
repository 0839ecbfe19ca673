package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;

/**
 * A filter is used to restrict the objects displayed in a component.
 * This basic filter lets you select one type of object.
 */
public class BasicPersistenceObjectFilter implements PersistenceObjectFilter
{
  private String m_type;
  private String m_name;
  private Attributes m_attrs;
  
/**
 * Create a filter for a specific type of object
 */
  public BasicPersistenceObjectFilter(String objType, String displayName)
  {
    m_type = objType;
    m_name = displayName;
    // Matching rests only on this one object_type attribute. The filter expression and search
    // controls are null, and the display name is only shown.
    m_attrs = new BasicAttributes("object_type", m_type);
  }


  public String getDisplayText()
  {
    return m_name;
  }


  public Icon getDisplayIcon()
  {
    return null;
  }


  public String getFilterExpression()
  {
    return null;
  }

  
  public Attributes getMatchingAttributes()
  {
    return m_attrs;
  }


  public SearchControls getSearchControls()
  {
    return null;
  }
}
