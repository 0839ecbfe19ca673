package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

public class TxnValException extends ValidationException
{
  // Seeded unique ID to denote the serializable version number of this java class.
  final static long serialVersionUID = -1002660094017715955L;
  
  public TxnValException( ArrayList detailsList)
  {
    // Message 27023 takes no parameters.
    super( CSMessageBundle.class, "27023", new Object[0]);
    // A null list leaves the helper's details as they were.
    if( detailsList != null)
    {
      mHelper.setDetailsList( detailsList);
    }
  }
}
