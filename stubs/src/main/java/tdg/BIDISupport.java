/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import java.util.Locale;

/** Text direction support used when labels are drawn. */
public interface BIDISupport {
  int getReadingDirectionForLocale(Locale loc);
  String getDisplayString(String text, Locale locale, int direction);
}
