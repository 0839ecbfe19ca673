package oracle.dss.dataSource;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryManager;
import oracle.dss.util.Operation;

/** **/
public class OperationQueue extends BaseOperationQueue
{

/**
   * Constructs an OperationQueue.
   */
  public OperationQueue(boolean qf, QueryManager qmc, int id)
  {
      super(qf, qmc, id);
  }  	

/**
   * Constructs an OperationQueue based on the given operationQueue.
   */
  public OperationQueue(boolean qf, QueryManager qmc, int id, BaseOperationQueue q)
    throws Throwable
  {
      // Copies the other queue's operations into this one in their existing order.
      this(qf, qmc, id);
      Operation o;
      Enumeration opList = q.getOperations().elements();
      while(opList.hasMoreElements())
      {
	  o=(Operation)opList.nextElement();
          addOperation(o);
      }
  }

  /**
   * Executes the current list of operations against this queue's query
   * and returns the result of the last one.
   */
  public Object update()
    throws InvocationTargetException
  {
    m_heldOps = false;
    Object retVal = null;

    Operation o;
    Enumeration oplist = getOperations().elements();
    Query query = null;

    while(oplist.hasMoreElements())
    {
        o=(Operation)oplist.nextElement();
        // The query is looked up by ID before each operation, so each runs against the query the
        // manager holds at that moment.
        query=m_client.getQuery(getID());
		retVal=o.execute(query);
    }
    

    // The result of the last operation, or null if the queue is empty.
    return retVal;
  }
}
