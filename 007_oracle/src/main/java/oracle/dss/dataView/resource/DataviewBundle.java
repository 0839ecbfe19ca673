package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * Strings of the views (oracle.dss.dataView), the base bundle: the title tokens
 * and their list names, the paging control label, the edge names, the print job name and the
 * suffixes of numbers scaled down to thousands, millions, billions, trillions and
 * quadrillions.
 */
public class DataviewBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * ListResourceBundle reads this table on first lookup. A locale bundle of the same base name
   * replaces only the keys it lists, and a key found nowhere throws MissingResourceException.
   */
  static final Object[][] contents = {
    // token list items and the tokens typed in titles; no token may contain an earlier one
    {"Dimension", "Dimension"},
    {"&Dimension", "&Dimension"},
    {"Member", "Member"},
    {"&Member", "&Member"},
    {"DimensionMember", "Dimension and Member"},
    {"&DimMem", "&DimMember"},
    {"Page Items", "Page Items:"},
    // edge names of the local data source
    {"Row", "Row"},
    {"Column", "Column"},
    {"Page", "Page"},
    {"Print", "Print"},
    {"K", "K"},
    {"M", "M"},
    {"B", "B"},
    {"T", "T"},
    {"Q", "Q"},
  };
}
