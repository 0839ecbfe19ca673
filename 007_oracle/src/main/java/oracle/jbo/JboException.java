/*
 * Base unchecked exception whose text comes from a message bundle, keyed by an error code and
 * formatted with the error parameters. Each constructor builds a JboExceptionHelper, or the
 * bundle-backed BundleHelper, through createHelper, and almost every accessor forwards to that
 * helper. Nested exceptions and other objects are held as details, and getExceptions picks the
 * exceptions out of them. The helper is transient, so writeObject and readObject carry its parts
 * by hand and rebuild it with a fresh bundle lookup.
 */
package oracle.jbo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.jbo.common.JboExceptionHelper;
import oracle.jbo.common.JboMessage;

/**
 * The base of the framework's unchecked exceptions. The message is found by an error code in a
 * resource bundle and formatted with the error parameters; nested exceptions are kept as details.
 */
public class JboException extends RuntimeException implements JboMessage
{
  static final long serialVersionUID = -3180345046380245541L;

  static final String PRODUCT_CODE = "JBO";

  /**
   * Holds the message, code, parameters and details. Rebuilt by readObject.
   */
  protected transient JboExceptionHelper mHelper;

  /**
   * True when the nested exceptions are peers of this one rather than its causes.
   */
  protected boolean mHasPeerException = false;

  /**
   * Starts true; doEntityToVOMapping clears it after visiting the nested exceptions, and the value
   * survives serialization.
   */
  private boolean mNeedsEntityToVOMapping = true;

  /**
   * Resolves the message pattern from a resource bundle by the error code, in the locale asked.
   */
  static class BundleHelper extends JboExceptionHelper
  {
    String mResName;
    Class mResClass;

    BundleHelper(JboMessage ex, String resName, Class resClass, String code, Object[] params)
    {
      // The pattern is read once here in the default locale; a missing bundle or key throws
      // MissingResourceException out of this constructor, which createHelper catches.
      super(ex, lookup(resName, code, null), code, params);
      mResName = resName;
      mResClass = resClass;
    }

    static String lookup(String resName, String code, Locale loc)
    {
      // A null locale means the default locale.
      ResourceBundle rb = (loc == null) ? ResourceBundle.getBundle(resName)
                                        : ResourceBundle.getBundle(resName, loc);
      return rb.getString(code);
    }

    public String getLocalizedBaseMessage(Locale loc)
    {
      try
      {
        return lookup(mResName, getErrorCode(), loc);
      }
      catch (MissingResourceException e)
      {
        // If the requested locale has no such key, the pattern read at construction is used
        // instead.
        return getBaseMessage();
      }
    }

    protected String getErrorMsg(Locale loc, Object[] args)
    {
      // For example, a pattern of "Row {0} failed" with args {"7"} yields "Row 7 failed".
      return MessageFormat.format(getLocalizedBaseMessage(loc), args);
    }

    public String getResourceName()
    {
      return mResName;
    }

    public Class getResourceClass()
    {
      return mResClass;
    }
  }

  public JboException(Class resBundleClass, String errorCode, Object[] params)
  {
    // The bundle class's name is used as the bundle base name, and the class itself is kept for
    // getResourceClass.
    mHelper = createHelper(resBundleClass.getName(), resBundleClass, errorCode, params);
  }

  public JboException(Class resBundleClass, String errorCode, Object[] params, Exception[] details)
  {
    this(resBundleClass, errorCode, params);
    if (details != null)
    {
      mHelper.setDetails(details);
    }
  }

  /**
   * resName names the message bundle. Where no such bundle or key exists, resName is taken as
   * the message text itself.
   */
  public JboException(String resName, String errorCode, Object[] params)
  {
    // No class is known here, so getResourceClass returns null even when the bundle lookup
    // succeeds.
    mHelper = createHelper(resName, null, errorCode, params);
  }

  public JboException(String message)
  {
    mHelper = new JboExceptionHelper(this, message, null, null);
  }

  public JboException(Throwable ex)
  {
    String msg = ex.getMessage();
    // Falls back to toString when the cause has no message; the cause is kept as a detail.
    mHelper = new JboExceptionHelper(this, (msg != null) ? msg : ex.toString(), null, null);
    mHelper.addToDetails(ex);
  }

  private JboExceptionHelper createHelper(String resName, Class resClass, String code, Object[] params)
  {
    // A null resource name, or a null or empty code, skips the bundle lookup.
    if (resName != null && code != null && code.length() > 0)
    {
      try
      {
        return new BundleHelper(this, resName, resClass, code, params);
      }
      catch (MissingResourceException e)
      {
        // not a bundle name or no such key: the name is the message
      }
    }
    // The resource name is passed on as the message text.
    return new JboExceptionHelper(this, resName, code, params);
  }

  public static String getTypeNameFromId(int id)
  {
    // For example, id 5 gives the key "01005".
    String key = "0" + (1000 + id);
    try
    {
      return ResourceBundle.getBundle(CSMessageBundle.class.getName()).getString(key);
    }
    catch (MissingResourceException e)
    {
      // When the bundle or key is missing, the number itself stands in as the name.
      return String.valueOf(id);
    }
  }

  public String getMessage()
  {
    return mHelper.getMessage();
  }

  public String getLocalizedMessage()
  {
    return mHelper.getLocalizedMessage(Locale.getDefault());
  }

  public String getLocalizedMessage(Locale loc)
  {
    return mHelper.getLocalizedMessage(loc);
  }

  public String getProductCode()
  {
    return PRODUCT_CODE;
  }

  public String getErrorCode()
  {
    return mHelper.getErrorCode();
  }

  public Object[] getErrorParameters()
  {
    return mHelper.getErrorParameters();
  }

  public void setErrorParameters(Object[] params)
  {
    mHelper.setErrorParameters(params);
  }

  public String getBaseMessage()
  {
    return mHelper.getBaseMessage();
  }

  public String getLocalizedBaseMessage(Locale loc)
  {
    return mHelper.getLocalizedBaseMessage(loc);
  }

  public String getResourceName()
  {
    return mHelper.getResourceName();
  }

  public Class getResourceClass()
  {
    return mHelper.getResourceClass();
  }

  public boolean isLocalizable()
  {
    // A BundleHelper always has a resource name, because createHelper builds one only for a
    // non-null name.
    return mHelper.getResourceName() != null;
  }

  public String getDetailMessage()
  {
    return mHelper.getDetailMessage();
  }

  public Object[] getDetails()
  {
    return mHelper.getDetails();
  }

  public void setDetails(Object[] details)
  {
    mHelper.setDetails(details);
  }

  public void addToDetails(Object detail)
  {
    mHelper.addToDetails(detail);
  }

  /**
   * The details that are exceptions.
   */
  public Throwable[] getExceptions()
  {
    // Works in two passes: the first counts the Throwable details so the array is sized exactly,
    // and the second fills it in detail order, skipping other details such as keys.
    Object[] details = mHelper.getDetails();
    int n = 0;
    for (int i = 0; i < details.length; i++)
    {
      if (details[i] instanceof Throwable) n++;
    }
    Throwable[] ret = new Throwable[n];
    n = 0;
    for (int i = 0; i < details.length; i++)
    {
      if (details[i] instanceof Throwable) ret[n++] = (Throwable) details[i];
    }
    return ret;
  }

  public void setExceptions(Throwable[] exceptions)
  {
    // The given exceptions are passed as the detail array.
    mHelper.setDetails(exceptions);
  }

  public void addToExceptions(JboException ex)
  {
    mHelper.addToDetails(ex);
  }

  public boolean hasPeerExceptions()
  {
    return mHasPeerException;
  }

  public boolean needsEntityToVOMapping()
  {
    return mNeedsEntityToVOMapping;
  }

  public void setNeedsEntityToVOMapping(boolean b)
  {
    mNeedsEntityToVOMapping = b;
  }

  /**
   * Maps the entity names in this exception and its nested ones to the view objects given.
   */
  public void doEntityToVOMapping(ApplicationModule am, ViewObject[] vos)
  {
    // Nested JboExceptions are mapped first, recursively, before this one is marked as mapped.
    Throwable[] nested = getExceptions();
    for (int i = 0; i < nested.length; i++)
    {
      if (nested[i] instanceof JboException)
      {
        ((JboException) nested[i]).doEntityToVOMapping(am, vos);
      }
    }
    setNeedsEntityToVOMapping(false);
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // The helper is transient, so its parts are written in this order; readObject must read them
    // back in the same order.
    out.writeObject(mHelper.getResourceName());
    out.writeObject(mHelper.getBaseMessage());
    out.writeObject(mHelper.getErrorCode());
    out.writeObject(mHelper.getErrorParameters());
    out.writeObject(mHelper.getDetails());
    out.writeBoolean(mHasPeerException);
    out.writeBoolean(mNeedsEntityToVOMapping);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    String resName = (String) in.readObject();
    String msg = (String) in.readObject();
    String code = (String) in.readObject();
    Object[] params = (Object[]) in.readObject();
    // With a resource name, the message is looked up again in the receiver's bundle, and the
    // resource class is not restored; otherwise the stored message text is used as it was.
    mHelper = (resName != null) ? createHelper(resName, null, code, params)
                                : new JboExceptionHelper(this, msg, code, params);
    // Details can be set only once the helper exists, since they are held inside it.
    mHelper.setDetails((Object[]) in.readObject());
    mHasPeerException = in.readBoolean();
    mNeedsEntityToVOMapping = in.readBoolean();
  }
}
