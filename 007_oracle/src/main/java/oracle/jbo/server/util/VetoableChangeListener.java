package oracle.jbo.server.util;

/**
 * Told before an attribute of a row changes; it vetoes the change by throwing.
 */
public interface VetoableChangeListener extends java.util.EventListener
{
  /**
   * Returning normally accepts the change. Validators veto it with AttrSetValException.
   */
  void vetoableChange(PropertyChangeEvent event);
}
