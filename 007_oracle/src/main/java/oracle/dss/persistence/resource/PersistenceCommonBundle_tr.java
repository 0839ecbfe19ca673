package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Turkish messages for the persistence error keys, found through the "_tr" suffix on the base
 * name. The key constants are compile-time String constants, so classes that use them copy the
 * values in when they compile. Changing a value therefore needs those classes recompiled, and it
 * must still match the same key in the base bundle and every other locale bundle.
 */
public class PersistenceCommonBundle_tr extends ListResourceBundle
{
  /**
   * Sets the key to invoke the error message for an invalid Persistable name
   */
  public static final String EXC_INVALID_NAME =  "14050";

  /**
   * Sets the key to invoke the error message when the context is closed
   */
  public static final String EXC_NO_CONTEXT = "14052";

  /**
   * Sets the key to invoke the error message when the InitialContext is not created
   */
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";

  /**
   * Sets the key to invoke a generic error message for a bind operation
   */
  public static final String EXC_BIND_ERR = "14060";

  /**
   * Sets the key to invoke an error message for illegal bind context
   */
  public static final String EXC_BIND_CONTEXT = "14061";

  /**
   * Sets the key to invoke the error message for an invalid object binding
   */
  public static final String EXC_INVALID_OBJ = "14062";

  /**
   * Sets the key to invoke a generic error message for a lookup operation
   */
  public static final String EXC_LOOKUP_ERR = "14065";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with binding an object to the context.
   */
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with looking up an object in the context.
   */
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

  /**
   * Sets the key to invoke a generic error message for a copy operation
   */
  public static final String EXC_COPY_ERR = "14070";

  /**
   * Sets the key to invoke an error message for an illegal copy mode
   */
  public static final String EXC_INVALID_COPY_MODE = "14071";

  /**
   * Sets the key to invoke a generic error message for a move operation
   */
  public static final String EXC_MOVE_ERR = "14072";

  /**
   * Sets the key to invoke an error message that a resolved file path is not to a folder
   */
  public static final String EXC_NOT_CONTEXT = "14073";

  /**
   * Sets the key to invoke an error message that the target object has an invalid type
   */
  public static final String EXC_INVALID_TARGET = "14074";

  /**
   * Sets the key to invoke an error message that the target object has an invalid ID
   */
  public static final String EXC_INVALID_IDENTIFIER = "14075";

  /**
   * Sets the key to invoke an error message that the number of identifiers doesn't match the
   * number of target objects
   */
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

  /**
   * Sets the key to invoke the error message when not all search results are returned
   */
  public static final String EXC_PARTIAL_RESULT = "14080";

  /**
   * Sets the key to invoke the error message when the size limit was exceeded
   *
   */
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";

  /**
   * Sets the key to invoke the error message that no such element exists
   */
  public static final String EXC_NO_SUCH_ELEMENT = "14082";

  /**
   * Sets the key to invoke the error message that something failed while
   * modifying an attribute
   */
  public static final String EXC_ATTR_MOD = "14085";

  /**
   * Sets the key to invoke the error message when an operation is not being supported.
   */
  public static final String EXC_OP_NO_SUPPORT = "14098";

  /**
   * Sets the key to invoke the error message for an unknown naming exception.
   */
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Returns the string array that contains key/message pairs for locale 'tr'.
   * @return message key/message pair array
   */
  public Object[][] getContents()
  {
    // The same array is returned on every call. ListResourceBundle copies its rows into a lookup
    // table the first time a key is requested, so this method in practice runs once per loaded
    // bundle.
    return sMessageStrings;
  }

  /**
   * Rows pair a key constant with its Turkish text. A repeated key silently replaces the earlier
   * row, and a null in either slot fails on the first lookup. The {0}..{2} slots are
   * MessageFormat-style placeholders. If the text is passed through MessageFormat, a single
   * apostrophe starts quoting and must be written as two. The Turkish letters here also depend on
   * the source being compiled with the file's encoding.
   */
  static private final Object[][] sMessageStrings =
  {
    {EXC_INVALID_NAME,
      "Ad geçersiz; ad, boş bir dize olmamalı."},
    {EXC_NO_CONTEXT,
      "Klasör kapatılmış olabilir."},
    {EXC_NO_INITIAL_CONTEXT,
      "Başlangıç bağlamı yaratılamıyor."},
    {EXC_BIND_ERR,
      "Bağlama sırasında hata ortaya çıktı."},
    {EXC_BIND_CONTEXT,
      "Bağlam bağlanılamıyor"},
    {EXC_INVALID_OBJ,
      "Kalıcı nesneye bağlanmalıdır."},
    {EXC_LOOKUP_ERR,
      "Arama sırasında hata ortaya çıktı."},
    {EXC_BIND_PERSISTABLE_ERR,
      "{0} yönteminde, bağlama sırasında kalıcı nesne bağlama istisnası; bileşen sınıfı {1}; istisna {2}."},
    {EXC_LOOKUP_PERSISTABLE_ERR,
      "{0} yönteminde, arama sırasında kalıcı nesne bağlama istisnası; bileşen sınıfı {1}; istisna {2}."},
    {EXC_COPY_ERR,
      "Kopyalama işlemi sırasında hata ortaya çıktı."},
    {EXC_INVALID_COPY_MODE,
      "Geçersiz kopyalama modu."},
    {EXC_MOVE_ERR,
      "Taşıma işlemi sırasında hata ortaya çıktı."},
    {EXC_NOT_CONTEXT,
      "Çözülen dizin yolu klasör değil."},
    {EXC_INVALID_TARGET,
      "Geçersiz hedef nesneler belirlendi."},
    {EXC_INVALID_IDENTIFIER,
      "Geçersiz belirleyiciler belirlendi."},
    {EXC_TARGET_IDENTIFIER_MISMATCH,
      "Belirleyici sayısı ile hedef nesne sayısı eşlemiyor."},
    {EXC_PARTIAL_RESULT,
      "Bazı arama sonuçları döndürülmedi."},
    {EXC_SIZE_LIMIT_EXCEED,
      "Maksimum boyut sınırı aşıldı."},
    {EXC_NO_SUCH_ELEMENT,
      "Böyle bir öğe mevcut değil."},
    {EXC_ATTR_MOD,
      "Özellik eklenirken, kaldırılırken veya değiştirilirken hata oluştu."},
    {EXC_OP_NO_SUPPORT,
      "Bu işlem şu anda desteklenmiyor."},
    {EXC_UNKNOWN,
      "Bilinmeyen adlandırma istisnası."}
  };
}
