// Stand-in for the OLAP API (oracle.olapi): a transaction that remembers the Template states it
// changed so that a rollback can put them back; a commit hands them to the parent transaction.
package oracle.olapi.transaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class TransactionImpl implements Transaction
{
  private final TransactionImpl _parent;
  private final Map<Template, MetadataState> _before = new LinkedHashMap<Template, MetadataState>();
  private int _status = 0;

  TransactionImpl(TransactionImpl parent)
  {
    _parent = parent;
  }

  /** A new top transaction. */
  public static Transaction root()
  {
    return new TransactionImpl(null);
  }

  /** A subtransaction of the given one. */
  public static Transaction child(Transaction parent)
  {
    return new TransactionImpl((TransactionImpl)parent);
  }

  /** The transaction that becomes current once the given one ends. */
  public static Transaction parentOrRoot(Transaction t)
  {
    TransactionImpl p = ((TransactionImpl)t)._parent;
    return (p != null) ? p : root();
  }

  /** Keeps the state a Template had before its first change in this transaction. */
  public void record(Template template, MetadataState before)
  {
    if (_status != 0)
      throw new TransactionalObjectInvalidException();
    if (!_before.containsKey(template))
      _before.put(template, before);
  }

  public int getStatus()
  {
    return _status;
  }

  public void rollback()
  {
    List<Template> templates = new ArrayList<Template>(_before.keySet());
    for (int i = templates.size() - 1; i >= 0; i--)
      templates.get(i).restore(_before.get(templates.get(i)));
    _before.clear();
    _status = 2;
  }

  public void commit()
  {
    if (_parent != null)
      for (Map.Entry<Template, MetadataState> e : _before.entrySet())
        _parent.record(e.getKey(), e.getValue());
    _before.clear();
    _status = 1;
  }
}
