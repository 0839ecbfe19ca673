// Stand-in for the OLAP API (oracle.olapi): a Template keeps a MetadataState and hands out
// dynamic Sources that its generator rebuilds from the current state. State changes are made in
// the current transaction and undone when that transaction rolls back.
package oracle.olapi.data.source;

import java.lang.reflect.Method;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public abstract class Template
{
  private final DataProvider _dataProvider;
  private MetadataState _state;
  private Object _version = new Object();

  protected Template(MetadataState initialState, DataProvider dataProvider)
  {
    _dataProvider = dataProvider;
    _state = copy(initialState);
  }

  static MetadataState copy(MetadataState state)
  {
    if (state == null)
      return null;
    try
    {
      Method clone = state.getClass().getMethod("clone");
      clone.setAccessible(true);
      return (MetadataState)clone.invoke(state);
    }
    catch (Exception e)
    {
      return state;
    }
  }

  public DataProvider getDataProvider()
  {
    return _dataProvider;
  }

  /** A copy of the current state, which the caller may change and then set. */
  public MetadataState getCurrentState()
  {
    return copy(_state);
  }

  public void setCurrentState(MetadataState state)
  {
    TransactionProvider tp = (_dataProvider == null) ? null : _dataProvider.getTransactionProvider();
    Transaction t = (tp == null) ? null : tp.getCurrentTransaction();
    if (t instanceof oracle.olapi.transaction.TransactionImpl)
      ((oracle.olapi.transaction.TransactionImpl)t).record(this, _state);
    restore(copy(state));
  }

  /** Puts back a state, as a rollback does. */
  public void restore(MetadataState state)
  {
    _state = state;
    _version = new Object();
  }

  Object stateVersion()
  {
    return _version;
  }

  protected final DynamicDefinition createDynamicDefinition(SourceGenerator generator)
  {
    return new DynamicDefinition(this, generator);
  }
}
