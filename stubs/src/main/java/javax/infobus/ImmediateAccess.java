// Stand-in for javax.infobus.ImmediateAccess (the InfoBus data-exchange API, not served): a data item whose value can be read at once.
package javax.infobus;

import java.util.Locale;

public interface ImmediateAccess
{
  String getValueAsString();

  Object getValueAsObject();

  String getPresentationString(Locale locale);

  void setValue(Object newValue);
}
