/*
 * Defines the unchecked counterpart of CalcBuilderException, which builds its message the same
 * way: the error code, a space, then the CalcBuilder.getIntlString text for that code.
 */
package oracle.dss.calculation.client.calcBuilder;

import oracle.dss.util.BIBaseRuntimeException;

/**
 * This class is a BIBaseRuntimeException thrown from CalcBuilder classes.
 */

public class CalcBuilderRuntimeException extends BIBaseRuntimeException
{
  public CalcBuilderRuntimeException(String strErrorCode, Throwable throwable)
  {
    super(strErrorCode, throwable);
  }

  public String getMessage()
  {
    String strMessage = super.getMessage();
    if(strMessage != null)
    {
      String strError = CalcBuilder.getIntlString(strMessage);
      if(strError != null)
      {
        // A code c whose lookup returns text t gives the message "c t"; a null lookup leaves c
        // alone.
        StringBuffer strBuffer = new StringBuffer(strMessage);
        strBuffer.append(" ");
        return strBuffer.append(strError).toString();
      }
    }
    return strMessage;
  }
}
