package oracle.jbo;

/**
 * A named component that lives in an application module: a view object, view link, nested
 * application module or custom component.
 */
public interface ComponentObject
{
  /**
   * Both getters return values as they stand; no check is made against the framework's naming
   * rules.
   */
  String getName();

  String getFullName();

  String getDefName();

  String getDefFullName();

  void remove();

  Object getProperty(String name);
}
