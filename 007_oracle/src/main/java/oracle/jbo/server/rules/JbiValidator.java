package oracle.jbo.server.rules;

import oracle.jbo.server.util.VetoableChangeListener;

/**
 * A validation rule of an entity or attribute: it vetoes a change whose value it rejects.
 */
public interface JbiValidator extends VetoableChangeListener
{
  /** Whether the value passes the rule. */
  boolean validateValue(Object value);

  /**
   * Base validators fill this from a message key of the framework's bundle.
   */
  String getDescription();

  void setDescription(String description);
}
