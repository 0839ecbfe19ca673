package oracle.dss.bicontext.gui;

import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;

/**
 * An entry of a directory as a tree or a list shows it: its name, icon,
 * search result and, for a folder, its directory context.
 */
public interface Node
{
  /**
   * In DefaultDirTreeNode this is the search result's name, which is appended to the parent's path
   * to form the full path.
   */
  public String getName();

  public void setName(String name);

  public Icon getIcon();

  /**
   * Returns true if the entry is shown disabled (greyed).
   */
  public boolean isDisable();

  public void setDisable(boolean disable);

  /**
   * Returns the search result of the entry, or null for a root.
   */
  public SearchResult getSearchResult();

  /**
   * Returns the directory context of a folder entry.
   */
  public DirContext getDirContext();
}
