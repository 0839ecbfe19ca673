/*
 * Carries a warning either as plain message text or as a bundle name, error code and parameters;
 * getMessage resolves the bundle form on each call.
 */
package oracle.jbo;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.jbo.common.JboMessage;

/**
 * A warning that a server operation returns to the client with its result, without failing it.
 */
public class JboWarning implements JboMessage, Serializable
{
  private String mResName;
  private String mErrorCode;
  private Object[] mParams;
  private String mMessage;

  public JboWarning(String message)
  {
    mMessage = message;
  }

  public JboWarning(Class bundleClass, String errorCode, Object[] params)
  {
    mResName = bundleClass.getName();
    mErrorCode = errorCode;
    mParams = params;
  }

  public String getErrorCode()
  {
    return mErrorCode;
  }

  public Object[] getErrorParameters()
  {
    return mParams;
  }

  public String getProductCode()
  {
    return "JBO";
  }

  public String getMessage()
  {
    if (mResName == null)
    {
      // Built from plain text, so the text is returned without the product code or any prefix.
      return mMessage;
    }
    String text;
    try
    {
      text = ResourceBundle.getBundle(mResName).getString(mErrorCode);
    }
    catch (MissingResourceException e)
    {
      // When the bundle or key is missing, the code itself becomes the pattern.
      text = mErrorCode;
    }
    // For code "X", the result starts with "JBO-X: ".
    return getProductCode() + "-" + mErrorCode + ": " + MessageFormat.format(text, mParams);
  }

  public String toString()
  {
    return getMessage();
  }
}
