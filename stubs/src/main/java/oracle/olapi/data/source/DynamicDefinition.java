// Stand-in for the OLAP API (oracle.olapi): the definition of a Template's Source, which the
// Template's generator rebuilds from the Template's current state whenever that state changes.
package oracle.olapi.data.source;

public class DynamicDefinition extends SourceDefinition
{
  private final Template _template;
  private final SourceGenerator _generator;
  private Object _version = null;
  private Source _current = null;

  DynamicDefinition(Template template, SourceGenerator generator)
  {
    _template = template;
    _generator = generator;
  }

  /** The Source generated from the Template's current state, rebuilt when the state changed. */
  Source current()
  {
    Object version = _template.stateVersion();
    if (_current == null || version != _version)
    {
      _version = version;
      _current = _generator.generateSource(_template.getCurrentState());
    }
    return _current;
  }

  public Source getSource()
  {
    if (_source == null)
    {
      // The kind (number, string ...) of the first generated Source gives the class of the
      // dynamic Source; its contents follow the Template's state from then on.
      _source = Source.make(current().kind(), _template.getDataProvider());
      _source._dynamic = this;
    }
    return _source;
  }
}
