package oracle.dss.dataView;

import java.util.Locale;
import oracle.dss.util.PagingControlAttributes;

/**
 * What the editing panels and tools use of a view. Implemented by UIGraph, UIDataviewAdapter, Dataview.
 */
public interface UIDataview extends PagingControlAttributes {
  /**
   * Title, subtitle and footnote share one interface, so one editing panel serves all three.
   */
  DataviewTitles getDataviewTitle();
  DataviewTitles getDataviewSubtitle();
  DataviewTitles getDataviewFootnote();
  Locale getLocale();
  ComponentHandle getSelectedObject();
  void removeControllerListener(ControllerListener listener);
  TokenSubstitution getTokenSubstitution();
  void addControllerListener(ControllerListener listener);
  int getViewType();
}
