package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;

/**
 * A filter restricts the objects that the persistence dialogs show: the
 * entries of a folder are searched with its matching attributes and search
 * controls. The chooser lists the filters by their display text.
 */
public interface PersistenceObjectFilter
{
  /**
   * Returns the text that names the filter in the file types box.
   */
  public String getDisplayText();

  /**
   * Returns the icon shown beside the display text, or null.
   */
  public Icon getDisplayIcon();

  /**
   * Returns a search filter expression, or null when the matching attributes
   * are used.
   */
  public String getFilterExpression();

  /**
   * Returns the attributes that a shown object must match; null matches all.
   */
  public Attributes getMatchingAttributes();

  /**
   * Returns the controls of the search, or null to keep the current ones.
   */
  public SearchControls getSearchControls();
}
