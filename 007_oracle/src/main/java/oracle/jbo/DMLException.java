package oracle.jbo;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Thrown when a data-manipulation or transaction statement fails. When it comes from posting an
 * entity row, it carries the row (or its handle on the remote client) that failed.
 */
public class DMLException extends JboException
{
  /**
   * Stays -1 until setEntityRowHandle is called.
   */
  private int mEntityRowHandle = -1;
  /**
   * Transient, so the row is not serialized; after crossing to a client only the handle remains.
   */
  private transient Row mEntityRow;

  public DMLException(Class bundleClass, String errorCode, Object[] params, Exception ex)
  {
    super(bundleClass, errorCode, params);
    if (ex != null)
    {
      addToDetails(ex);
    }
  }

  /**
   * @param operation the operation that failed (1 insert, 2 update, 3 delete, 4 rollback,
   *                  5 commit, 6 savepoint, 7 rollback to savepoint, 8 release savepoint)
   * @param statement the statement or savepoint name
   */
  public DMLException(int operation, String statement, Exception ex)
  {
    this(CSMessageBundle.class, "26041", new Object[] { getOperationString(operation), statement }, ex);
  }

  /**
   * The name of an operation number, from the message bundle.
   */
  public static String getOperationString(int operation)
  {
    try
    {
      // The key is 1220 plus the operation, with a leading zero; for example, 3 gives "01223". A
      // missing bundle or key returns the number as text.
      return ResourceBundle.getBundle(CSMessageBundle.class.getName()).getString("0" + (1220 + operation));
    }
    catch (MissingResourceException e)
    {
      return String.valueOf(operation);
    }
  }

  public int getEntityRowHandle()
  {
    return mEntityRowHandle;
  }

  public void setEntityRowHandle(int handle)
  {
    mEntityRowHandle = handle;
  }

  public Row getEntityRow()
  {
    return mEntityRow;
  }

  public void setEntityRow(Row row)
  {
    mEntityRow = row;
  }
}
