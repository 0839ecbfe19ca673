package oracle.jbo.common;

import java.lang.reflect.Method;
import java.util.Locale;

import oracle.jbo.LocaleContext;

/**
 * Helpers for the dotted names of definitions and instances ("pkg.sub.Name", "AM.Sub.VO").
 */
public class JboNameUtil
{
  /**
   * The counter only grows, so each generated instance name differs from those made before it in
   * this JVM.
   */
  private static int sInstanceCounter = 0;

  /** "a.b.C" gives "C"; a name without dots is returned as is. */
  public static String getLastPartOfName(String name)
  {
    if (name == null)
      return null;
    // Without a dot, lastIndexOf gives -1, so substring(0) returns the whole name.
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /** "a.b.C" gives "a.b"; a name without dots gives null. */
  public static String getContainerPartOfName(String name)
  {
    if (name == null)
      return null;
    int i = name.lastIndexOf('.');
    return (i < 0) ? null : name.substring(0, i);
  }

  /** "a.b.C" gives "a". */
  public static String getFirstPartOfName(String name)
  {
    if (name == null)
      return null;
    int i = name.indexOf('.');
    return (i < 0) ? name : name.substring(0, i);
  }

  /** "a.b.C" gives "b.C"; a name without dots gives null. */
  public static String getRemainingPartOfName(String name)
  {
    if (name == null)
      return null;
    int i = name.indexOf('.');
    return (i < 0) ? null : name.substring(i + 1);
  }

  /** The dots of a full name made into underscores: "a.b.C" gives "a_b_C". */
  public static String flattenName(String name)
  {
    return (name == null) ? null : name.replace('.', '_');
  }

  /**
   * A new instance name made from a definition name: the last part and a number that grows
   * with each call, so callers can try again on a clash.
   */
  public static synchronized String getInstNameFromDefName(String defName)
  {
    // For example, "pkg.DeptView" gives "DeptView1", then "DeptView2". The lock keeps two threads
    // from getting the same number.
    return getLastPartOfName(defName) + (++sInstanceCounter);
  }

  /** A valid name is a Java identifier (no dots). */
  public static boolean isNameValid(String name)
  {
    if (name == null || name.length() == 0)
      return false;
    if (!Character.isJavaIdentifierStart(name.charAt(0)))
      return false;
    // A dot fails isJavaIdentifierPart, so a full name such as "a.b" is not valid.
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    return true;
  }

  /**
   * The name of a hint property for a locale: the hint followed by "_" and the locale, such as
   * LABEL_fr_CA; the hint alone without a locale.
   */
  public static String getLocaleName(LocaleContext ctx, String hint)
  {
    Locale loc = (ctx == null) ? null : ctx.getLocale();
    // The root locale's toString is empty, so it is treated the same as no locale.
    if (loc == null || loc.toString().length() == 0)
      return hint;
    return hint + "_" + loc.toString();
  }

  /**
   * A public method of cls with the given parameter types that is declared in cls or a
   * superclass below stopClass; null when none is.
   */
  public static Method findMethod(Class cls, String name, Class[] params, Class stopClass)
  {
    // The walk stops before stopClass and before Object, so methods declared there are never
    // returned. A non-public method in a subclass does not hide a public one in a superclass.
    for (Class c = cls; c != null && c != stopClass && c != Object.class; c = c.getSuperclass())
    {
      try
      {
        Method m = c.getDeclaredMethod(name, params);
        if (java.lang.reflect.Modifier.isPublic(m.getModifiers()))
          return m;
      }
      catch (NoSuchMethodException e)
      {
        // try the superclass
      }
    }
    return null;
  }
}
