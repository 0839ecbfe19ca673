package oracle.dss.util.dimensionList;

import javax.swing.Icon;

/**
 * A member as a <code>DimensionList</code> shows it: its label, value,
 * level in the hierarchy, drill state and icons.
 */
public interface DimListDataItem
{
  public String getText();

  public void setText(String text);

  public String getDescription();

  /**
   * The value is separate from the label, which getText gives and setText may change.
   */
  public String getValue();

  public String getPrefix();

  public Icon getDataIcon();

  public Icon getPrefixIcon();

  public int getLevel();

  /**
   * Returns the drill state (a <code>DataDirector.DRILLSTATE_</code> value).
   */
  public int getDrillState();

  public String getMetaInfo();

  public boolean isContextIconVisible();

  public Icon getOpenedIcon();

  public Icon getClosedIcon();
}
