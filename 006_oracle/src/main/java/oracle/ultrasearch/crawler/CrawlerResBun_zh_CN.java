/*
 * Supplies the crawler's Simplified Chinese message text to Java's resource-bundle lookup. Each
 * row of the static two-column table pairs a message key with a localized string. The class passes
 * that table to ListResourceBundle, which reads it on the first lookup and then answers getString
 * or getObject calls by key. Many values hold zero-based placeholders such as {0}, {1} or {2} in
 * java.text.MessageFormat syntax, filled in by whatever formats the text. A row may use its
 * placeholders in any order, as in WKG30330, where {1} comes before {0}. The placeholder numbers
 * must match the order of the arguments callers pass, not the order the words read.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the crawler.
 */
public class CrawlerResBun_zh_CN
  extends ListResourceBundle
{

  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs in order to create this
   * class by reflection when it resolves the zh_CN variant of the base bundle name. If this
   * constructor were removed, made non-public or given parameters, that reflective creation could
   * no longer build the class for this locale.
   */
  public CrawlerResBun_zh_CN()
  {
    // Reads no messages yet. ListResourceBundle waits until the first key lookup to call
    // getContents, so creating the bundle costs the same no matter how many rows the table holds.
    super();
  }

  /**
   * Called by ListResourceBundle when a key is first looked up; it turns the returned rows into
   * its own key-to-value map and answers every later lookup from that map. Each row must hold
   * exactly a String key first and its value second. For example, getString("WKG30003") returns
   * the stored pattern beginning with "{0}: ", and a caller formatting it with the argument "doc1"
   * gets text that starts with "doc1: ". A key that no row holds, such as WKG30048, is not
   * answered by this table. The lookup then goes to any parent bundle, and getString throws
   * MissingResourceException if none has it.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance and every call sees
    // the same rows. Changing an element after the lookup map has been built would not change what
    // lookups return.
    return M_CONTENTS;
  }

  /**
   * Keys are unique within this table. Row order does not affect lookups, because the rows are
   * loaded into a map keyed by message ID. Numbering has gaps, for example from WKG30036 through
   * WKG30039 and from WKG30921 through WKG30950. The comment blocks between rows are ordinary
   * source comments and add no entries. Rows such as WKG30096, whose value is only {0}, pass the
   * caller's first argument through as the entire message. The comma just before the closing brace
   * of the WKG30743 row is an allowed trailing comma in a Java array initializer and still leaves
   * that row with two elements. The final modifier fixes the array reference but not the contents
   * of its rows.
   */
  static final Object [][] M_CONTENTS =
  {
    { "Product",        "Oracle Ultra Search, Crawler: \u53d1\u5e03\u7248 9.0.2.0.0" },
    { "Copyright",      "(c) \u7248\u6743\u6240\u6709 2001, 2002, Oracle Corporation\u3002\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002"},
    { "WKG30000", "\u91cd\u5b9a\u5411 ({0}) = {1}" },
    { "WKG30001", ": \u6570\u636e\u7c7b\u578b\u4e0d\u662f TEXT/HTML" },
    { "WKG30002", ": \u5904\u7406 URL {0} \u65f6\u51fa\u73b0 IOEXCEPTION " },
    { "WKG30003", "{0}: \u5185\u5b58\u6ea2\u51fa\u9519\u8bef" },
    { "WKG30004", "{0}: \u7f51\u7edc\u6570\u636e\u6d41\u5df2\u65ad\u5f00" },
    { "WKG30005", "{0}: HTTP \u91cd\u5b9a\u5411\u4f4d\u7f6e\u4e0d\u5b58\u5728" },
    { "WKG30006", "{0}: \u76f8\u5bf9 URL \u9519\u8bef" },
    { "WKG30007", "{0}: \u8981\u6c42\u6388\u6743" },
    { "WKG30008", "{0}: \u672a\u627e\u5230" },
    { "WKG30009", "{0}: \u9519\u8bef\u7684\u8bf7\u6c42" },
    { "WKG30010", "{0}: \u7981\u6b62\u8bbf\u95ee" },
    { "WKG30011", "{0}: \u9700\u8981\u4ed8\u8d39" },
    { "WKG30012", "{0}: \u4e0d\u5141\u8bb8\u4f7f\u7528\u6b64\u65b9\u6cd5" },
    { "WKG30013", "{0}: \u4e0d\u53ef\u63a5\u53d7" },
    { "WKG30014", "{0}: \u8981\u6c42\u4ee3\u7406\u8ba4\u8bc1" },
    { "WKG30015", "{0}: \u8bf7\u6c42\u8d85\u65f6" },
    { "WKG30016", "{0}: \u51b2\u7a81" },
    { "WKG30017", "{0}: \u5df2\u6d88\u9664" },
    { "WKG30018", "{0}: \u5185\u90e8\u670d\u52a1\u5668\u9519\u8bef" },
    { "WKG30019", "{0}: \u672a\u5b9e\u73b0" },
    { "WKG30020", "{0}: \u9519\u8bef\u7684\u7f51\u5173" },
    { "WKG30021", "{0}: \u670d\u52a1\u4e0d\u53ef\u7528" },
    { "WKG30022", "{0}: \u7f51\u5173\u8d85\u65f6" },
    { "WKG30023", "{0}: HTTP \u7248\u672c\u4e0d\u652f\u6301" },
    { "WKG30024", "{0}: HTTP \u9519\u8bef" },
    /**
     * When a connection is refused.
     */
    { "WKG30025", "{0}: \u62d2\u7edd\u8fde\u63a5" },
    /**
     * When a document has not been modified since last crawl.
     */
    { "WKG30026", "{0}: \u6ca1\u6709\u4fee\u6539" },
    { "WKG30027", "\u4e0d\u5141\u8bb8\u7684 URL: {0}" },
    { "WKG30028", "\u4e0d\u53d7\u652f\u6301\u7684\u534f\u8bae: {0}" },
    { "WKG30029", "\u4e0d\u5b8c\u6574\u7684\u76f8\u5bf9 URL: {0}" },
    { "WKG30030", "\u4e0d\u5b8c\u6574\u7684 URL:{0}" },
    { "WKG30031", "\u6309\u7167 ROBOTS.TXT \u6392\u9664: {0}" },
    { "WKG30032", "{0}/ROBOTS.TXT: \u4e0d\u5b58\u5728" },
    { "WKG30033", "{0}/ROBOTS.TXT: HTTP \u9519\u8bef" },
    { "WKG30034", "{0}/ROBOTS.TXT \u672a\u77e5\u7684\u4e3b\u673a" },
    { "WKG30035", "{0}/ROBOTS.TXT \u7684 IOException" },
    { "WKG30040", "\u5ffd\u7565 URL: {0}" },
    { "WKG30041", "{0}: \u6309\u7167 MIME \u7c7b\u578b\u6392\u9664\u3002URL \u4e3a  {1}" },
    { "WKG30042", "\u672a\u80fd\u8f6c\u6362\u4e8c\u8fdb\u5236\u6587\u6863 {0}" },
    { "WKG30043", "URL \u63d2\u5165\u5f02\u5e38: {0} ({1})" },
    { "WKG30044", "URL \u66f4\u65b0\u5f02\u5e38: {0} ({1})" },
    { "WKG30045", "ORACLE \u4e0d\u53ef\u7528" },
    { "WKG30046", "\u7528\u6237 {0} \u7684\u7528\u6237\u540d\u6216\u53e3\u4ee4\u65e0\u6548" },
    { "WKG30047", "\u65e0\u6548\u7684 SID" },
    { "WKG30049", "URL \u8868\u4e2d\u7684\u5217\u540d\u65e0\u6548" },
    { "WKG30050", "\u65e0\u6cd5\u8fde\u63a5\u5230\u6570\u636e\u5e93: {0}" },
    { "WKG30051", "\u672a\u80fd\u52a0\u8f7d JDBC \u9a71\u52a8\u7a0b\u5e8f: {0}" },
    { "WKG30052", "\u7528\u6237 {0} \u7f3a\u5c11 CREATE SESSION \u6743\u9650" },
    /**
     * Error messages in parsing URLs...
     */
    { "WKG30053", "\u9519\u8bef\u7684 URL: {0}" },
    { "WKG30054", "\u8fc7\u957f\u7684 URL: {0}" },
    /**
     * When a URL is deleted.
     */
    { "WKG30055", "\u5220\u9664\u5f02\u5e38 URL: {0}" },
    { "WKG30056", "SQL \u6267\u884c\u5f02\u5e38" },
    { "WKG30057", "{0}: \u8bfb\u53d6\u6587\u6863\u8d85\u65f6" },
    { "WKG30058", "{0}: \u5bf9 HTTP \u6807\u5934\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519" },
    { "WKG30059", "\u65e0\u6cd5\u4f7f\u7528 URL \u961f\u5217; \u53e6\u4e00\u4e2a Crawler \u6b63\u5728\u4f7f\u7528\u5b83" },
    { "WKG30060", "Crawler \u5df2\u7531\u7528\u6237\u505c\u6b62" },
    { "WKG30061", "\u65e0\u6cd5\u6267\u884c Crawler \u56de\u8c03" },
    { "WKG30062", "\u65e0\u6cd5\u786e\u5b9a\u662f\u5426\u53ef\u4ee5\u81ea\u52a8\u68c0\u6d4b\u8bed\u8a00" },
    { "WKG30063", "\u672a\u80fd\u52a0\u8f7d\u6837\u672c\u6570\u636e: {0}" },
    { "WKG30064", "\u65e0\u6cd5\u4f7f\u7528\u6307\u5b9a\u7684\u5b57\u7b26\u96c6 {0} \u8f6c\u6362\u6587\u6863" },
    { "WKG30065", "{0}: \u8fc7\u6ee4\u5931\u8d25" },
    /**
     * Crawler-specific message for HTTP 414. 
     */
    { "WKG30066", "{0}: \u8bf7\u6c42 URI \u592a\u5927" },
    { "WKG30067", "\u65e0\u6548\u7684 URL \u8868\u5217\u540d; \u8bf7\u68c0\u67e5\u5217\u540d\u6620\u5c04" },
    /**
     * Datastore specific error messages
     */
    { "WKG30068", "\u65e0\u6cd5\u5b9a\u4f4d Oracle jdbc \u9a71\u52a8\u7a0b\u5e8f\u5e93" },
    { "WKG30069", "\u65e0\u6cd5\u5b9a\u4f4d\u8868\u6570\u636e\u6e90\u6587\u6863 \"{0}\"" },
    { "WKG30070", "\u65e0\u6548\u7684\u8868 URL \u6570\u636e\u6e90 ID \"{0}\"" },
    { "WKG30071", "\u7535\u5b50\u90ae\u4ef6\u767b\u5f55\u5931\u8d25" },
    { "WKG30072", "\u65e0\u6cd5\u8bc6\u522b\u7684\u7535\u5b50\u90ae\u4ef6\u6587\u6863\u7c7b\u578b: \"{0}\"" },
    { "WKG30073", "\u6587\u4ef6 URL \"{0}\" \u7684\u4e3b\u673a\u540d\u4e0d\u662f \"localhost\"" },
    { "WKG30074", "\"{0}\": Crawler \u914d\u7f6e\u4e0d\u5141\u8bb8\u4f7f\u7528 FILE \u534f\u8bae\u7684 URL" },
    { "WKG30075", "\u65e0\u6cd5\u5bf9 FID (\u5e94\u8be5\u662f int \u7c7b\u578b) \u8fdb\u884c\u8bed\u6cd5\u5206\u6790: FID=\"{0}\"" },
    { "WKG30076", "\u53d1\u9001\u5230 \"{0}\" \u7684\u7535\u5b50\u90ae\u4ef6\u6d88\u606f\u4e0d\u5c5e\u4e8e\u4efb\u4f55\u7535\u5b50\u90ae\u4ef6\u6e90: \u53d1\u9001 \"{1}\"" },
    { "WKG30077", "\u65e0\u6cd5\u5efa\u7acb\u7535\u5b50\u90ae\u4ef6\u8fde\u63a5\u4ee5\u53ca\u4ece\u670d\u52a1\u5668\u83b7\u53d6\u7535\u5b50\u90ae\u4ef6" }, 
    { "WKG30078", "\u672a\u627e\u5230 \"{0}\" \u6216\u7f3a\u5c11\u8bfb\u53d6\u6743\u9650" },
    { "WKG30079", "{0}: \u7531\u4e8e\u5957\u63a5\u5b57\u7ed1\u5b9a\u5f02\u5e38\u800c\u62d2\u7edd\u8fde\u63a5" }, 
    { "WKG30080", "\u65e0\u6548\u7684\u6587\u4ef6\u7684 URL \u6570\u636e\u6e90 ID \"{0}\"" },
    { "WKG30081", "{0}: \u8fc7\u6ee4\u5668\u4e0d\u53ef\u7528" },
    { "WKG30082", "{0}: \u68c0\u6d4b\u5230\u91cd\u590d\u6587\u6863" },
    { "WKG30083", "{0}: \u91cd\u590d\u6587\u6863\u5df2\u88ab\u5ffd\u7565" },
    { "WKG30084", "\u65e0\u6548\u7684\u7535\u5b50\u90ae\u4ef6\u6d88\u606f ID: {0}" }, 
    { "WKG30085", "\u90ae\u4ef6\u6d88\u606f\u5f02\u5e38: {0}" }, 
    { "WKG30086", "\u5220\u9664\u90ae\u4ef6\u5931\u8d25: {0}" }, 
    { "WKG30087", "\u5173\u95ed\u90ae\u4ef6\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25: {0}" },
    { "WKG30088", "\u8fc7\u6ee4\u7535\u5b50\u90ae\u4ef6 \"{1}\" \u7684\u9644\u4ef6 \"{0}\" \u5931\u8d25: {2}" }, 
    { "WKG30089", "\u5728\u8bd5\u56fe\u68c0\u7d22\u4e3b\u673a: {0} \u548c\u9886\u57df: {1} \u7684\u9ad8\u901f\u7f13\u5b58\u7684\u57fa\u672c\u8ba4\u8bc1\u6570\u636e\u65f6\u51fa\u9519\u3002" },
    { "WKG30090", "\u9519\u8bef\u3002\u4e3a\u4ece\u6570\u636e\u5e93\u83b7\u5f97\u8ba4\u8bc1\u4fe1\u606f\u800c\u65b0\u5efa\u8fde\u63a5\u65f6\u5931\u8d25\u3002" },
    { "WKG30091", "\u9519\u8bef\u3002\u65e0\u6cd5\u6267\u884c\u547d\u4ee4\u4ee5\u4f7f\u7528 iSearch \u4f8b\u7a0b {0}" },
    { "WKG30092", "\u5df2\u521b\u5efa\u65b0\u7684\u6570\u636e\u5e93\u8fde\u63a5, \u4ee5\u4fbf\u4ece\u6570\u636e\u5e93\u8bfb\u53d6\u57fa\u672c\u8ba4\u8bc1\u4fe1\u606f\u3002\u73b0\u5728\u5df2\u7ecf\u5177\u6709 {0} \u4e2a\u8fd9\u6837\u7684\u6570\u636e\u5e93\u8fde\u63a5\u3002" },
    { "WKG30093", "\u65e0\u6548\u7684 URL \u8def\u5f84\u8bf4\u660e: {0}" },
    { "WKG30094", "\u65e0\u6548\u7684 URL \u8def\u5f84; \u7f3a\u5c11\u4e3b\u673a\u540d: {0}" },
    { "WKG30095", "\u5728 MTS \u4e0a\u4e0d\u652f\u6301 Oracle Text \u8bb0\u5f55" },
    { "WKG30096", "{0}" },
    { "WKG30097", "\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b\u5df2\u4e2d\u6b62, \u5f53\u524d\u7684\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b\u603b\u6570 = {0}" },
    { "WKG30098", "\u672a\u77e5\u7684 HTTP \u72b6\u6001\u7801: {0}" },
    { "WKG30099", "\u4e0d\u80fd\u521b\u5efa\u76ee\u5f55 \"{0}\"" },
    { "WKG30100", "\u5185\u90e8\u9519\u8bef: {0}, \u6765\u81ea: {1}" },
    { "WKG30101", "\u4e0d\u80fd\u6267\u884c SQL \u547d\u4ee4\u5f02\u5e38\u5206\u652f: {0}" },
    { "WKG30102", "\u4e0d\u80fd\u6267\u884c SQL \u54cd\u5e94\u5f02\u5e38\u5206\u652f: {0}" },
    { "WKG30103", "\u65e0\u6548\u7684 Crawler \u547d\u4ee4\uff1a{0}" },
    { "WKG30104", "\u5904\u7406 Crawler \u547d\u4ee4\u65f6\u51fa\u9519: {0}" },
    { "WKG30105", "\u521d\u59cb\u5316 SQL \u5f02\u5e38\u5206\u652f\u65f6\u51fa\u9519: {0}" },
    { "WKG30106", "\u7a7a\u6587\u6863: {0}" },
    { "WKG30107", "\u65e0\u6cd5\u4ece java \u7c7b\u8def\u5f84\u627e\u5230 mail.jar \u6587\u4ef6" },
    { "WKG30108", "\u65e0\u6cd5\u4ece java \u7c7b\u8def\u5f84\u627e\u5230 activation.jar \u6587\u4ef6" },
    { "WKG30109", "Crawler \u4ee3\u7406\u81f4\u547d\u9519\u8bef: {0}" },
    { "WKG30110", "Crawler \u4ee3\u7406\u8b66\u544a: {0}" },
    { "WKG30111", "\u65e0\u6548\u7684\u6587\u6863\u5c5e\u6027\u4ee3\u7801: {0}" },
    { "WKG30112", "\u65e0\u6548\u7684\u663e\u793a URL: {0}" },
    { "WKG30113", "\u65e0\u6548\u7684\u8bbf\u95ee URL \"{0}\" \u7528\u4e8e \"{1}\"" },
    { "WKG30114", "\u65e0\u6548\u7684 ISO 639-1 \u8bed\u8a00\u4ee3\u7801 \"{0}\" \u7528\u4e8e \"{1}\"" },
    { "WKG30115", "\u65e0\u6548\u7684\u5e03\u5c14\u503c \"{0}\" \u7528\u4e8e \"{1}\"" },
    { "WKG30116", "\u65e0\u6cd5\u4ece java \u7c7b\u8def\u5f84\u627e\u5230\u4ee3\u7406\u7c7b \"{0}\"" },
    { "WKG30117", "\u610f\u5916\u7684 Crawler \u4ee3\u7406\u9519\u8bef: {0}" },
    { "WKG30118", "\u4ee3\u7406\u8fd4\u56de\u672a\u6307\u5b9a URL \u7684\u6587\u6863 (\u63d0\u53d6\u5e8f\u5217 #{0})" },
    { "WKG30119", "\u4fdd\u5b58\u503c\u7684\u5c5e\u6027\u5217\u8868\u5931\u8d25: {0}" },
    { "WKG30120", "\u4fdd\u5b58\u5c5e\u6027\u503c\u5931\u8d25: {0}" },
    { "WKG30121", "\u672a\u77e5 HTTP \u72b6\u6001\u4ee3\u7801 \"{0}\" \u6765\u81ea\u4e0b\u5217 URL: \"{1}\"" },
    { "WKG30122", "\u4f4d\u4e8e\u9886\u57df \"{2}\" \u4e14 URL=\"{3}\" \u7684\u4e3b\u673a \"{1}\" \u7684\u8ba4\u8bc1\u6570\u636e \"{0}\" \u65e0\u6548" },
    { "WKG30123", "\"{0}\" \u8fc7\u6ee4\u5931\u8d25; \u8ddf\u8e2a\u4fe1\u606f:\n{1}" },
    { "WKG30124", "\"{0}\" \u7684\u8868\u8bbf\u95ee\u9519\u8bef: \"{1}\"" },
    { "WKG30125", "\u65e0\u6cd5\u8bbf\u95ee \"{0}\": \"{1}\"" },
    { "WKG30126", "\u4e8c\u8fdb\u5236\u6587\u6863\u5df2\u4f5c\u4e3a\u6587\u672c\u6587\u6863\u62a5\u544a: \"{0}\"" },
    // /////////////////////////////////////////////////
    //
    // Logger messages
    //
    // /////////////////////////////////////////////////
    /**
     * Crawler Logger Messages. The reserved message Id range is 30301-30400.
     */
    { "WKG30301", "\u641c\u7d22\u72b6\u6001" },
    { "WKG30302", "\u641c\u7d22\u8bbe\u7f6e" },
    { "WKG30303", "\u641c\u7d22\u7ed3\u679c" },
    { "WKG30304", "\u641c\u7d22\u5f00\u59cb\u4e8e {0}" },
    { "WKG30305", "\u5df2\u5904\u7406\u6240\u6709\u94fe\u63a5\u3002\u5df2\u641c\u7d22\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30306", "\u5df2\u5904\u7406\u6700\u5927\u6570\u76ee\u7684\u94fe\u63a5\u3002\u5df2\u641c\u7d22\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30307", "Crawler \u5df2\u505c\u6b62\u3002\u5df2\u641c\u7d22\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30308", "\u603b\u7684\u641c\u7d22\u65f6\u95f4 = {0}" },
    { "WKG30309", "\u6b63\u5728\u5904\u7406 {0}" },
    { "WKG30310", "\u5df2\u6210\u529f\u5904\u7406\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30311", "\u8981\u5904\u7406\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30312", "\u5230\u76ee\u524d\u4e3a\u6b62\u5df2\u641c\u7d22\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30313", "\u7ee7\u7eed\u641c\u7d22..." },
    { "WKG30314", "\u6b63\u5728\u5173\u95ed Crawler..." },
    { "WKG30315", "\u5b8c\u6210" },
    { "WKG30316", "\u6b63\u5728\u8fdb\u884c\u540c\u6b65\u641c\u7d22..." },
    { "WKG30317", "\u8981\u8fdb\u884c\u540c\u6b65\u7684\u884c\u6570 = {0}" },
    { "WKG30318", "\u5df2\u63d0\u53d6\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30319", "\u5df2\u66f4\u65b0\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30320", "\u5df2\u5220\u9664\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30321", "URL \u7ba1\u7406\u5668\u6b63\u5728\u8fde\u63a5\u5230 Oracle..." },
    { "WKG30322", "\u5df2\u8fde\u63a5" },
    { "WKG30323", "\u961f\u5217\u7ba1\u7406\u5668\u6b63\u5728\u8fde\u63a5\u5230 Oracle..." },
    { "WKG30324", "\u653e\u5f03..." },
    { "WKG30325", "\u7d22\u5f15\u5f00\u59cb\u4e8e {0}" },
    { "WKG30326", "\u7d22\u5f15\u7ed3\u675f\u4e8e {0} " },
    { "WKG30327", "\u5173\u95ed\u6240\u6709\u7684\u641c\u7d22\u7ebf\u7a0b..." },
    { "WKG30328", "\u641c\u7d22\u5df2\u7531\u7528\u6237\u505c\u6b62" },
    { "WKG30329", "\u6b63\u5728\u521d\u59cb\u5316\u8bed\u8a00\u68c0\u6d4b\u6a21\u5757..." },
    { "WKG30330", "\u6b63\u5728\u52a0\u8f7d\u8bed\u8a00 {1} \u7684\u57f9\u8bad\u6570\u636e {0}" },
    { "WKG30331", "\u9ad8\u901f\u7f13\u5b58\u7684\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30332", "\u7d22\u5f15 {1} \u5b57\u8282\u6570\u636e\u7684\u603b\u65f6\u95f4 = {0}" },
    { "WKG30333", "\u6bcf\u5146\u5b57\u8282\u7684\u5e73\u5747\u7d22\u5f15\u65f6\u95f4 = {0}" },
    { "WKG30334", "\u641c\u7d22\u505c\u6b62\u4e8e {0}" },
    { "WKG30335", "\u5df2\u63d0\u53d6\u6587\u6863\u7684\u5e73\u5747\u5927\u5c0f = {0} \u5b57\u8282" },
    { "WKG30336", "\u6bcf\u5c0f\u65f6\u6536\u96c6/\u7d22\u5f15\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30337", "\u5df2\u6536\u96c6\u7684\u6570\u636e\u603b\u6570 = {0} \u5b57\u8282" },
    { "WKG30338", "\u5173\u95ed\u6240\u6709\u7684\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b..." },
    { "WKG30339", "\u5728\u5df2\u641c\u7d22\u6587\u6863\u4e2d\u627e\u5230\u7684 HTTP \u94fe\u63a5\u603b\u6570, \u8fd9\u4e9b\u5df2\u641c\u7d22\u6587\u6863 = {0}" },
    { "WKG30340", "\u90ae\u4ef6\u5217\u8868\u7ba1\u7406\u5668\u6b63\u5728\u8fde\u63a5\u5230 Oracle..." },
    { "WKG30341", "\u6bcf\u5c0f\u65f6\u641c\u7d22\u7684\u5146\u5b57\u8282\u6570 = {0}" },
    { "WKG30342", "\u7d22\u5f15 {1} \u5146\u5b57\u8282\u6570\u636e\u7684\u603b\u65f6\u95f4 = {0}" },
    { "WKG30343", "\u5df2\u6536\u96c6\u7684\u6570\u636e\u603b\u6570 = {0} \u5146\u5b57\u8282" },
    { "WKG30344", "\u6bcf\u5c0f\u65f6\u7d22\u5f15\u7684\u5146\u5b57\u8282\u6570 = {0}" },
    { "WKG30345", "\u6b63\u5728\u6e05\u7a7a\u9ad8\u901f\u7f13\u5b58\u76ee\u5f55..." },
    { "WKG30346", "\u7d22\u5f15\u65e5\u5fd7\u6587\u4ef6\u662f oracle_home/ctx/log/ \u4e4b\u4e0b\u7684 \"{0}\"" },
    { "WKG30347", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4e3a\u7a7a({0} \u6b21)" },
    { "WKG30348", "\u5f53\u524d\u6b63\u5728\u7b49\u5f85\u7684\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b\u662f {0}" },
    { "WKG30349", "\u5f53\u524d\u6b63\u5728\u7b49\u5f85\u7684\u641c\u7d22\u7ebf\u7a0b\u662f {0}" },
    { "WKG30350", "\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b {0} \u6ca1\u6709\u83b7\u5f97\u6587\u4ef6\u800c\u8fd4\u56de" },
    { "WKG30351", "\u5df2\u8fbe\u5230\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4f4e\u6c34\u4f4d\u7ebf ({0} \u5b57\u8282) {1} \u6b21" },
    { "WKG30352", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u5df2\u6ee1 ({0} \u5b57\u8282), \u5df2\u5bf9 {1} \u4e2a\u6587\u4ef6\u8fdb\u884c\u4e86\u9ad8\u901f\u7f13\u5b58\u5904\u7406" },
    { "WKG30353", "\u6240\u6709\u641c\u7d22\u7ebf\u7a0b ({0}) \u90fd\u5728\u7b49\u5f85\u7f13\u5b58\u961f\u5217\u7a7a\u95f4" },
    { "WKG30354", "\u78c1\u76d8\u9ad8\u901f\u7f13\u5b58\u5df2\u6ee1({0} \u5b57\u8282)" },
    { "WKG30355", "\u6bcf\u5c0f\u65f6\u6536\u96c6/\u7d22\u5f15\u7684\u5b57\u8282\u6570 = {0}" },
    { "WKG30356", "\u5360\u7528\u7684\u603b\u65f6\u95f4 = {0}" },
    { "WKG30357", "\u5df2\u7d22\u5f15\u7684\u552f\u4e00\u6587\u6863\u603b\u6570 = {0}" },
    { "WKG30358", "\u6587\u6863\u63d0\u53d6\u5931\u8d25\u6b21\u6570 = {0}" },
    { "WKG30359", "\u6587\u6863\u8f6c\u6362\u5931\u8d25\u6b21\u6570 = {0}" },
    { "WKG30360", "\u6bcf\u5c0f\u65f6\u6536\u96c6\u7684\u6587\u6863\u6570 = {0}" },
    { "WKG30361", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4e3a\u7a7a\u6b21\u6570 = {0} \u6b21" },
    { "WKG30362", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u5145\u6ee1\u6b21\u6570 = {0} \u6b21" },
    { "WKG30363", "\u5df2\u8fbe\u5230\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4f4e\u6c34\u4f4d\u7ebf\u7684\u6b21\u6570 = {0} \u6b21" },
    { "WKG30364", "\u6240\u6709\u6b63\u5728\u641c\u7d22\u7684\u7ebf\u7a0b\u7b49\u5f85\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u7684\u6b21\u6570 = {0} \u6b21" },
    { "WKG30365", "\u78c1\u76d8\u9ad8\u901f\u7f13\u5b58\u5145\u6ee1\u7684\u6b21\u6570 = {0}" },
    { "WKG30366", "\u6bcf\u4e2a\u9ad8\u901f\u7f13\u5b58\u7684\u5e73\u5747\u7d22\u5f15\u65f6\u95f4 = {0}" },
    { "WKG30367", "\u7b49\u5f85\u9ad8\u901f\u7f13\u5b58\u7ebf\u7a0b\u7684\u6b21\u6570 = {0}" },
    { "WKG30368", "\u6b63\u5728\u8c03\u7528 Crawler \u4ee3\u7406 \"{0}\"" },
    { "WKG30369", "\u5173\u95ed Crawler \u4ee3\u7406 \"{0}\"" },
    { "WKG30370", "\u6b63\u5728\u6536\u96c6 Crawler \u4ee3\u7406 \"{0}\" \u7684\u6587\u6863\u6570\u636e" },
    { "WKG30371", "\u6b63\u5728\u6536\u96c6 Crawler \u4ee3\u7406 \"{0}\" \u7684\u503c\u7684\u5c5e\u6027\u5217\u8868" },
    { "WKG30372", "Crawler \u4ee3\u7406 \"{0}\" \u7684\u503c\u7684\u5c5e\u6027\u5217\u8868\u4e0d\u53ef\u7528" },
    { "WKG30373", "\u5177\u6709 LOV \u7684\u5c5e\u6027\u7684\u6570\u76ee = {0}" },
    { "WKG30374", "\u5c5e\u6027 \"{0}\" \u7684\u503c\u7684\u6570\u76ee = {1}" },
    { "WKG30375", "\u8bed\u8a00 \"{0}\" \u7684\u5c5e\u6027 \"{1}\" \u7684\u503c\u7684\u6570\u76ee = {2}" },
    { "WKG30376", "\u65e0\u6cd5\u6536\u96c6 Crawler \u4ee3\u7406 \"{0}\" \u7684\u503c\u7684\u5c5e\u6027\u5217\u8868" },
    { "WKG30377", "\u5df2\u6536\u96c6 Crawler \u4ee3\u7406 \"{0}\" \u7684\u503c\u7684\u5c5e\u6027\u5217\u8868" },
    { "WKG30378", "\u4e0a\u6b21\u641c\u7d22\u7684\u65f6\u95f4\u4e3a {0}" },
    { "WKG30379", "\u4ee5\u4ec5\u9650\u641c\u7d22\u6a21\u5f0f\u641c\u7d22" },
    { "WKG30380", "\u4ee5\u4ec5\u9650\u7d22\u5f15\u6a21\u5f0f\u641c\u7d22" },
    { "WKG30381", "\u6240\u6709\u8981\u641c\u7d22\u7684 URL" },
    { "WKG30382", "\u65e0\u6cd5\u7d22\u5f15\u7684\u6587\u6863\u7684\u603b\u6570 = {0}" },

    // /////////////////////////////////////////////////
    //
    // Command-line argument error messages
    //
    // /////////////////////////////////////////////////
    /**
     * Command-line argument error messages. The reserved message Id range is
     * 30401-30500.
     */
    { "WKG30401", "\u672a\u6307\u5b9a\u641c\u7d22\u9009\u9879" },
    { "WKG30402", "\u672a\u6307\u5b9a\u641c\u7d22\u6df1\u5ea6" },
    { "WKG30403", "\u65e0\u6548\u7684\u6df1\u5ea6\u503c (\u975e\u6574\u6570): {0}" },
    { "WKG30404", "\u65e0\u6548\u7684\u6df1\u5ea6\u503c (\u8d1f\u6570): {0}" },
    { "WKG30405", "\u672a\u6307\u5b9a\u8868\u540d" },
    { "WKG30406", "\u672a\u6307\u5b9a\u914d\u7f6e\u6587\u4ef6" },
    { "WKG30407", "\u672a\u6307\u5b9a\u79cd\u5b50 URL" },
    { "WKG30408", "\u8f93\u5165\u65e0\u6548: \u4e0d\u80fd\u540c\u65f6\u8bbe\u7f6e -restart \u548c -sync" },
    { "WKG30409", "\u672a\u6307\u5b9a sync \u6a21\u5f0f" },
    { "WKG30410", "\u65e0\u6548\u7684 sync \u6a21\u5f0f (\u8d1f\u6570): {0}" },
    { "WKG30411", "\u65e0\u6548\u7684 sync \u6a21\u5f0f (\u975e\u6574\u6570): {0}" },
    { "WKG30412", "\u672a\u6307\u5b9a\u7ebf\u7a0b\u6570" },
    { "WKG30413", "\u65e0\u6548\u7684\u7ebf\u7a0b\u503c (\u975e\u6574\u6570): {0}" },
    { "WKG30414", "\u65e0\u6548\u7684\u7ebf\u7a0b\u503c (\u8d1f\u6570): {0}" },
    { "WKG30415", "\u65e0\u6548\u7684\u7ebf\u7a0b\u503c (\u592a\u5927): {0}" },
    { "WKG30416", "\u672a\u6307\u5b9a\u8981\u641c\u7d22\u7684\u6700\u5927\u9875\u6570" },
    { "WKG30417", "\u65e0\u6548\u7684\u9875\u9762\u503c (\u8d1f\u6570): {0}" },
    { "WKG30418", "\u65e0\u6548\u7684\u9875\u9762\u503c (\u975e\u6574\u6570): {0}" },
    { "WKG30419", "\u65e0\u6548\u9009\u9879: {0}" },
    { "WKG30420", "\u672a\u6307\u5b9a\u7528\u6237\u540d/\u53e3\u4ee4" },
    { "WKG30421", "\u672a\u6307\u5b9a\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32" },
    { "WKG30422", "\u672a\u6307\u5b9a\u65e5\u5fd7\u6587\u4ef6" },
    { "WKG30423", "\u65e0\u6548\u7684 sync \u6a21\u5f0f: {0}" },
    { "WKG30424", "\u6253\u5f00\u4ee5\u4e0b\u914d\u7f6e\u6587\u4ef6\u65f6\u51fa\u9519: {0}" },
    { "WKG30425", "\u672a\u6307\u5b9a\u961f\u5217\u8868" },
    { "WKG30426", "\u672a\u6307\u5b9a Crawler \u5730\u533a\u8bbe\u7f6e\u503c" },
    { "WKG30427", "\u65e0\u6548\u7684\u5730\u533a\u8bbe\u7f6e\u503c: {0}" },
    // /////////////////////////////////////////////////
    //
    // Command-line argument information messages
    //
    // /////////////////////////////////////////////////
    /**
     * Command-line argument information messages. The reserved message Id
     * range is 30501-30600.
     */
    { "WKG30501", "\u7528\u6237 = {0}" },
    { "WKG30502", "\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32 = {0}{1}" },
    { "WKG30503", "\u79cd\u5b50 URL =" },
    { "WKG30504", "\u641c\u7d22\u7ebf\u7a0b\u7684\u6570\u91cf = {0}" },
    { "WKG30505", "URL \u8868 = {0}" },
    { "WKG30506", "\u641c\u7d22\u6587\u6863\u7684\u6700\u5927\u6570\u76ee = {0}" },
    { "WKG30507", "\u641c\u7d22\u6587\u6863\u7684\u6700\u5927\u6570\u76ee = \u65e0\u9650\u5236" },
    { "WKG30508", "\u641c\u7d22\u6587\u6863\u7684\u6700\u5927\u6570\u76ee = {0}" },
    { "WKG30509", "\u6700\u5927\u641c\u7d22\u6df1\u5ea6 = \u65e0\u9650\u5236" },
    { "WKG30510", "\u6b63\u5728\u9ad8\u901f\u7f13\u5b58: \u76ee\u5f55 = {0}, \u6700\u5927\u5927\u5c0f = {1}, \u64cd\u4f5c = {2}" },
    { "WKG30511", "\u6b63\u5728\u8fc7\u6ee4: \u8fc7\u6ee4\u8def\u5f84 = {0}, \u8fc7\u6ee4\u5668\u6570\u76ee = {1}" },
    { "WKG30512", "MIME \u5305\u542b\u89c4\u5219 =" },
    { "WKG30513", "URL \u8868\u5c5e\u6027 = " },
    { "WKG30514", "\u6b63\u5728\u540c\u6b65 URL, \u8be5 URL \u7684\u72b6\u6001\u4ee3\u7801 = {0}" },
    { "WKG30515", "\u6b63\u5728\u540c\u6b65 URL, \u8be5 URL \u7684\u72b6\u6001\u4ee3\u7801 = \"all\"" },
    { "WKG30516", "\u4ece {0} \u8bfb\u53d6\u914d\u7f6e\u6587\u4ef6" },
    { "WKG30517", "\u6587\u6863\u8bfb\u53d6\u8d85\u65f6\u9608\u503c = {0} \u79d2" },
    { "WKG30518", "\u961f\u5217\u8868 = {0}" },
    { "WKG30519", "SQL \u56de\u8c03\u8bed\u53e5\u662f \"{0}\"" },
    { "WKG30520", "\u81ea\u52a8\u8bed\u8a00\u68c0\u6d4b\u5904\u4e8e\u6253\u5f00\u72b6\u6001" },
    { "WKG30521", "\u81ea\u52a8\u8bed\u8a00\u68c0\u6d4b\u5904\u4e8e\u5173\u95ed\u72b6\u6001" },
    { "WKG30522", "\u6587\u4ef6\u534f\u8bae\u652f\u6301\u5df2\u7981\u7528" },
    { "WKG30523", "\u672c\u5730\u4e3b\u673a\u6587\u4ef6/\u76ee\u5f55\u5305\u542b\u89c4\u5219 =" },
    { "WKG30524", "\u672c\u5730\u4e3b\u673a\u6587\u4ef6/\u76ee\u5f55\u6392\u9664\u89c4\u5219 =" },
    { "WKG30525", "Crawler \u6d88\u606f\u7684\u5730\u533a\u8bbe\u7f6e\u662f \"{0}\"" },
    { "WKG30526", "\u6b63\u5728\u9ad8\u901f\u7f13\u5b58: \u76ee\u5f55 = {0}, \u6700\u5927\u5927\u5c0f = \u65e0\u9650\u5236, \u64cd\u4f5c = {1}" },
    { "WKG30527", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u9ad8\u6c34\u4f4d\u7ebf = {0} MB" },
    { "WKG30528", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4f4e\u6c34\u4f4d\u7ebf = {0} MB" },
    { "WKG30529", "Verbose \u6a21\u5f0f\u5904\u4e8e\u6253\u5f00\u72b6\u6001" },
    { "WKG30530", "Verbose \u6a21\u5f0f\u5904\u4e8e\u5173\u95ed\u72b6\u6001" },
    { "WKG30531", "URL \u8def\u5f84\u5305\u542b\u89c4\u5219 =" },
    { "WKG30532", "URL \u8def\u5f84\u6392\u9664\u89c4\u5219 =" },
    { "WKG30533", "SQL \u547d\u4ee4\u5f02\u5e38\u5206\u652f\u8bed\u53e5\u4e3a \"{0}\"" },
    { "WKG30534", "SQL \u54cd\u5e94\u5f02\u5e38\u5206\u652f\u8bed\u53e5\u4e3a \"{0}\"" },
    { "WKG30535", "SQL \u5f02\u5e38\u5206\u652f ID \u4e3a \"{0}\"" },
    { "WKG30536", "Crawler \u4ee3\u7406\u7c7b\u662f \"{0}\"" },
    { "WKG30537", "Crawler \u7684\u9ed8\u8ba4\u8bed\u8a00\u4e3a \"{0}\"" },
    { "WKG30538", "Crawler \u9ed8\u8ba4\u7684\u5b57\u7b26\u96c6\u4e3a \"{0}\"" },
    { "WKG30539", "\u6570\u636e\u6e90\u4e3a \"{0}\"" },
    { "WKG30540", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a WEB" },
    { "WKG30541", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a TABLE" },
    { "WKG30542", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a EMAIL" },
    { "WKG30543", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a FILE" },
    { "WKG30544", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a PORTAL" },
    { "WKG30545", "\u6570\u636e\u6e90\u7c7b\u578b\u4e3a USER-DEFINED" },
    { "WKG30546", "Crawler \u5df2\u7531\u8c03\u5ea6 \"{0}\" \u542f\u52a8" },
    // /////////////////////////////////////////////////
    //
    // SourceConfig argument description messages.
    //
    // /////////////////////////////////////////////////
    /**
     * SourceConfig argument descriptions. The text that shows up when options
     * are printed out. The reserved message Id range is 30601-30700.
     */
    { "WKG30601", "\u8f93\u51fa\u8be5\u6d88\u606f\u7136\u540e\u9000\u51fa" },
    { "WKG30602", "\u8f93\u51fa\u7248\u672c\u53f7\u7136\u540e\u9000\u51fa" },
    { "WKG30603", "\u914d\u7f6e\u6587\u4ef6 [\u9ed8\u8ba4\u4e3a imtcrawler.cfg] \u7684\u8def\u5f84\u548c\u540d\u79f0" },
    { "WKG30604", "URL \u8868\u540d" },
    { "WKG30605", "\u641c\u7d22\u7ebf\u7a0b\u6570\u76ee [\u9ed8\u8ba4\u4e3a 5]" },
    { "WKG30606", "\u79cd\u5b50 URL \u5217\u8868" },
    { "WKG30607", "\u65e5\u5fd7\u6587\u4ef6 [\u9ed8\u8ba4\u4e3a System.out] \u7684\u8def\u5f84\u548c\u540d\u79f0" },
    { "WKG30608", "\u6700\u5927\u641c\u7d22\u6df1\u5ea6[\u9ed8\u8ba4\u4e3a\u65e0\u9650\u5236]" },
    { "WKG30609", "\u6700\u5927\u641c\u7d22\u9875\u6570[\u9ed8\u8ba4\u4e3a\u65e0\u9650\u5236]" },
    { "WKG30610", "\u91cd\u65b0\u542f\u52a8\u641c\u7d22(\u5220\u9664\u73b0\u6709 URL)" },
    { "WKG30611", "\u4fdd\u6301\u73b0\u6709\u641c\u7d22 URL \u800c\u4e0d\u6267\u884c\u6e05\u9664" },
    { "WKG30612", "\u5728 Oracle \u5185\u90e8\u8fd0\u884c Crawler" },
    { "WKG30613", "URL \u961f\u5217\u540d\u79f0" },
    { "WKG30614", "\u4f7f\u7528\u4e3a Crawler \u6d88\u606f\u6307\u5b9a\u7684\u5730\u533a\u8bbe\u7f6e" },
    { "WKG30615", "\u542f\u7528\u8be6\u7ec6\u8bb0\u5f55" },
    { "WKG30616", "\u7528\u6cd5: {0} <\u9009\u9879>" },
    { "WKG30617", "<\u9009\u9879>: " },
    // /////////////////////////////////////////////////
    //
    // Configuration parameter error message range
    //
    // /////////////////////////////////////////////////
    /**
     * Configuration parameter error messages. The reserved message Id range is
     * 30701-30800.
     */
    { "WKG30701", "\u65e0\u6548\u7684 PROXY \u5730\u5740: {0}" },
    { "WKG30702", "\u672a\u6307\u5b9a PROXY \u5730\u5740" },
    { "WKG30703", "\u65e0\u6548\u7684 PROXY \u7aef\u53e3\u53f7 (\u975e\u6574\u6570): {0}" },
    { "WKG30704", "\u65e0\u6548\u7684 PROXY \u534f\u8bae (\u4e0d\u652f\u6301): {0}" },
    { "WKG30705", "\u672a\u6307\u5b9a PROXY \u534f\u8bae" },
    { "WKG30706", "\u672a\u6307\u5b9a NOPROXY URL \u6a21\u5f0f" },
    { "WKG30707", "\u65e0\u6548\u7684\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32 \"{0}\": \u4e3b\u673a\u540d\u4e0d\u53ef\u7528" },
    { "WKG30708", "\u65e0\u6548\u7684\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32 \"{0}\": \u65e0\u6548\u7aef\u53e3\u53f7" },
    { "WKG30709", "\u65e0\u6548\u7684\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32 \"{0}\": \u7aef\u53e3\u53f7\u4e0d\u53ef\u7528" },
    { "WKG30710", "\u65e0\u6548\u7684\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32 \"{0}\": SID \u4e0d\u53ef\u7528" },
    { "WKG30711", "\u672a\u6307\u5b9a\u6570\u636e\u5e93\u8fde\u63a5\u5b57\u7b26\u4e32" },
    { "WKG30712", "\u672a\u6307\u5b9a\u4ee3\u7406" },
    { "WKG30713", "\u672a\u6307\u5b9a\u7528\u6237\u540d" },
    { "WKG30714", "\u672a\u6307\u5b9a\u53e3\u4ee4" },
    { "WKG30715", "\u65e0\u6548\u7684\u8fc7\u6ee4\u5668\u8def\u5f84: {0}" },
    { "WKG30716", "\u672a\u6307\u5b9a\u8fc7\u6ee4\u5668\u8def\u5f84" },
    { "WKG30717", "\u65e0\u6548\u7684\u8fc7\u6ee4\u5668\u6570\u76ee (\u975e\u6574\u6570): {0}" },
    { "WKG30718", "\u672a\u6307\u5b9a\u9ad8\u901f\u7f13\u5b58\u8f93\u51fa\u76ee\u5f55" },
    { "WKG30719", "\u65e0\u6548\u7684\u9ad8\u901f\u7f13\u5b58\u5927\u5c0f (\u975e\u6574\u6570): {0}" },
    { "WKG30720", "\u65e0\u6548\u7684\u9ad8\u901f\u7f13\u5b58\u5927\u5c0f (\u592a\u5c0f)\u3002\u91cd\u7f6e\u4e3a 1 MB " },
    { "WKG30721", "\u65e0\u6548\u7684\u914d\u7f6e\u8f93\u5165: {0}" },
    { "WKG30722", "\u65e0\u6548\u7684 sync \u72b6\u6001: \u961f\u5217\u8868\u4e0d\u4e3a\u7a7a" },
    { "WKG30723", "\u672a\u6307\u5b9a\u6570\u636e\u6e90 ID" },
    { "WKG30724", "\u65e0\u6548\u7684 SQL \u547d\u4ee4: {0}" },
    { "WKG30725", "\u65e0\u6cd5\u5199\u5165\u9ad8\u901f\u7f13\u5b58\u76ee\u5f55 {0}" },
    { "WKG30726", "\u65e0\u6cd5\u521b\u5efa\u9ad8\u901f\u7f13\u5b58\u76ee\u5f55 {0}" },
    { "WKG30727", "\u65e0\u6548\u7684\u6587\u6863\u8bfb\u53d6\u8d85\u65f6\u503c: {0}" },
    { "WKG30728", "\u65e0\u6548\u7684\u6587\u6863\u8bfb\u53d6\u8d85\u65f6\u503c (\u592a\u5c0f): {0}" },
    { "WKG30729", "\u65e0\u6548\u7684\u6587\u6863\u8bfb\u53d6\u8d85\u65f6\u503c (\u592a\u5927): {0}" },
    { "WKG30730", "\u672a\u6307\u5b9a\u9ed8\u8ba4\u5b57\u7b26\u96c6" },
    { "WKG30731", "\u672a\u6307\u5b9a\u9ed8\u8ba4\u8bed\u8a00" },
    { "WKG30732", "\u8fc7\u6ee4\u7ebf\u7a0b\u592a\u591a: {0}" },
    { "WKG30733", "\u65e0\u6548\u7684\u8fc7\u6ee4\u7ebf\u7a0b\u6570\u76ee\u8bf4\u660e: {0}" },
    { "WKG30734", "\u672a\u6307\u5b9a\u57f9\u8bad\u8bed\u8a00" },
    { "WKG30735", "\u672a\u6307\u5b9a\u57f9\u8bad\u6587\u6863" },
    { "WKG30736", "\u65e0\u6548\u7684\u57f9\u8bad\u6587\u6863\u8bf4\u660e" },
    { "WKG30737", "\u65e0\u6cd5\u521b\u5efa\u65e5\u5fd7\u76ee\u5f55 {0}" },
    { "WKG30738", "\u65e0\u6cd5\u5199\u5165\u65e5\u5fd7\u76ee\u5f55 {0}" },
    { "WKG30739", "\u7f3a\u5c11\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u9ad8\u6c34\u4f4d\u7ebf\u503c" },
    { "WKG30740", "\u672a\u6307\u5b9a\u57f9\u8bad\u6587\u6863\u76ee\u5f55" },
    { "WKG30741", "\u7f3a\u5c11\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u9ad8\u6c34\u4f4d\u7ebf\u503c" },
    { "WKG30742", "\u65e0\u6548\u7684\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u9ad8\u6c34\u4f4d\u7ebf\u503c: {0}" },
    { "WKG30743", "\u65e0\u6548\u7684\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4f4e\u6c34\u4f4d\u7ebf\u503c: {0}" ,},
    { "WKG30744", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u4f4e\u6c34\u4f4d\u7ebf ({0}) \u4e0d\u5c0f\u4e8e\u9ad8\u6c34\u4f4d\u7ebf({1})" },
    { "WKG30745", "\u9ad8\u901f\u7f13\u5b58\u961f\u5217\u9ad8\u6c34\u4f4d\u7ebf\u503c {0} \u8d85\u8fc7\u9650\u5236(100)" },
    { "WKG30746", "\u65e0\u6cd5\u5199\u5165\u5f52\u6863\u76ee\u5f55 {0}" },
    { "WKG30747", "\u65e0\u6cd5\u521b\u5efa\u5f52\u6863\u76ee\u5f55 {0}" },
    { "WKG30748", "\u53ea\u6307\u5b9a\u4e86\u90e8\u5206\u90ae\u4ef6\u5217\u8868\u9009\u9879\u3002\u7f3a\u5c11\u9009\u9879: {0}" },
    { "WKG30749", "\u7f3a\u5c11\u6570\u636e\u6e90 ID" },
    { "WKG30750", "\u8bbe\u7f6e\u4e86\u6570\u636e\u6e90 ID \u4f46\u672a\u6536\u96c6" },
    { "WKG30751", "SQL \u547d\u4ee4/\u54cd\u5e94\u5f02\u5e38\u5206\u652f\u914d\u7f6e\u4e0d\u5b8c\u6574, \u4e22\u5931\u9009\u9879: {0}" },
    { "WKG30752", "\u4e22\u5931\u9009\u9879: {0} \u9700\u8981\u7684\u503c" },
    { "WKG30753", "\u5728\u9009\u9879: {0} \u7684\u503c\u4e2d\u4e0d\u5141\u8bb8\u4f7f\u7528\u7a7a\u683c" },
    { "WKG30754", "\u65e0\u6548\u7684 Crawler \u4ee3\u7406\u7c7b\u540d: {0}" },
    { "WKG30755", "Crawler \u4ee3\u7406\u7c7b\u540d\u5fc5\u987b\u5728 DS_AGENT \u5173\u952e\u5b57\u4e4b\u540e\u6307\u5b9a" },
    { "WKG30756", "\u65e0\u6cd5\u52a0\u8f7d Crawler \u4ee3\u7406\u7c7b \"{0}\"" },
    { "WKG30757", "\u7f3a\u5c11\u6570\u636e\u6e90\u53c2\u6570\u540d: \"{0}\"" },
    { "WKG30758", "\u7f3a\u5c11\u53c2\u6570 \"{0}\" \u7684\u6570\u636e\u6e90\u53c2\u6570\u503c" },
    { "WKG30759", "\u7f3a\u5c11\u6570\u636e\u6e90\u7c7b\u578b ID\u3002" },
    { "WKG30760", "\u7f3a\u5c11 Portal \u5185\u5bb9\u533a\u57df ID\u3002" },
    { "WKG30761", "\u7f3a\u5c11 Portal \u5185\u5bb9\u533a\u57df Url \u57fa\u5730\u5740\u3002" },
    { "WKG30762", "\u7f3a\u5c11 Portal \u5185\u5bb9\u533a\u57df\u9ed8\u8ba4\u8bed\u8a00\u3002" },
    { "WKG30763", "\u7f3a\u5c11 Portal \u5185\u5bb9\u533a\u57df\u540d\u3002" },
    // /////////////////////////////////////////////////
    //
    // Configuration file information export format
    //
    // /////////////////////////////////////////////////
    /**
     * Configuration file information export format. The reserved message Id
     * range is 30800-31000.
     */
    { "WKG30901", "\u793a\u4f8b\u8bbe\u7f6e: PROXY http proxy.corp.example 80" },
    { "WKG30902", "\u793a\u4f8b\u8bbe\u7f6e: NOPROXY corp.example" },
    { "WKG30903", "\u793a\u4f8b\u8bbe\u7f6e: DATABASE dbhost.example:1522:rdbms81" },
    { "WKG30904", "\u793a\u4f8b\u8bbe\u7f6e: AGENT Oracle ImtCrawler 1.0 crawler_user@corp.example" },
    { "WKG30905", "\u793a\u4f8b\u8bbe\u7f6e: USER crawler_user" },
    { "WKG30906", "\u793a\u4f8b\u8bbe\u7f6e: PASSWORD <password>" },
    { "WKG30907", "\u64cd\u4f5c: \u68c0\u67e5\u8fc7\u6ee4\u5668\u53ef\u6267\u884c\u6587\u4ef6\u7684\u8def\u5f84" },
    { "WKG30908", "\u793a\u4f8b\u8bbe\u7f6e: FILTERPATH /local/bin/ctxhx 1" },
    { "WKG30909", "\u793a\u4f8b\u8bbe\u7f6e: CACHE /private/crawler_cache 1" },
    { "WKG30910", "\u64cd\u4f5c: \u4f7f\u7528 -sync [all | code] purge \u91cd\u65b0\u542f\u52a8 Crawler" },
    { "WKG30911", "\u793a\u4f8b\u8bbe\u7f6e: DATASOURCEID 1" },
    { "WKG30912", "\u64cd\u4f5c: \u68c0\u67e5 SQL \u8bed\u610f" },
    { "WKG30913", "\u64cd\u4f5c: \u68c0\u67e5\u9ad8\u901f\u7f13\u5b58\u76ee\u5f55\u8def\u5f84\u7684\u6743\u9650" },
    { "WKG30914", "\u793a\u4f8b\u8bbe\u7f6e: READ_TIMEOUT 180" },
    { "WKG30915", "\u64cd\u4f5c: \u81f3\u5c11\u5c06\u8d85\u65f6\u8bbe\u7f6e\u4e3a 1 \u79d2" },
    { "WKG30916", "\u64cd\u4f5c: \u5c06\u8d85\u65f6\u8bbe\u7f6e\u4e3a\u5c0f\u4e8e 86400 \u79d2(24 \u5c0f\u65f6)" },
    { "WKG30917", "\u793a\u4f8b\u8bbe\u7f6e: DATASOURCEID 8859_1" },
    { "WKG30918", "\u793a\u4f8b\u8bbe\u7f6e: DEFAULTLANGUAGE en" },
    { "WKG30919", "\u64cd\u4f5c: \u786e\u4fdd\u8fc7\u6ee4\u5668\u7ebf\u7a0b\u6570\u4e0d\u5927\u4e8e\u641c\u7d22\u7ebf\u7a0b\u6570" },
    { "WKG30920", "\u793a\u4f8b\u8bbe\u7f6e: TRAINING_DOC en /ultrasearch/data/training/en.dat" },
    { "WKG30951", "\u4ee3\u7406\u5730\u5740 = {0}" },
    { "WKG30952", "\u4ee3\u7406 = {0}" },
    // /////////////////////////////////////////////////
    //
    // Portal specific messages
    //
    // /////////////////////////////////////////////////
    /**
     * Error messages for Portal Data source.
     */
    { "WKG31000", "Portal \u670d\u52a1\u5668\u4e0d\u53ef\u7528\u4e8e\u641c\u7d22" },
    { "WKG31001", "{0}: \u672a\u80fd\u4ece Portal URL \u83b7\u5f97 XML \u5e76\u5bf9\u5176\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u3002" },
    { "WKG31002", "\u65e0\u6cd5\u627e\u5230 Portal xml URL \u7684\u663e\u793a URL: {0}" },
    { "WKG31003", "\u65e0\u6cd5\u4fdd\u5b58 Portal xml URL \u7684\u5c5e\u6027 ({0},{1}): {0}" },
    { "WKG31004", "\u8282\u70b9 {0} \u7684\u7279\u5b9a\u8bed\u8a00 XML \u4e0d\u80fd\u6709\u591a\u4e2a\u8bed\u8a00\u6bb5\u3002" },
    { "WKG31005", "\u8282\u70b9 {1} \u7684\u5b50\u663e\u793a url {0} \u672a\u6210\u529f\u68c0\u7d22\u3002\u9519\u8bef\u4ee3\u7801 {2}\u3002" },
    { "WKG31006", "\u672a\u80fd\u5c06\u5b57\u7b26\u4e32 {0} \u8f6c\u6362\u4e3a java.sql.Date \u5bf9\u8c61\u3002" },
    { "WKG31007", "\u201c\u9875\u7ec4\u201d\u5c5e\u6027\u540d\u79f0\u4e0d\u5f97\u4e3a\u7a7a\u3002" },
    { "WKG31008", "\u201c\u9875\u7ec4\u201d\u5c5e\u6027\u7684\u6570\u636e\u7c7b\u578b\u65e0\u6548\u3002" },
    { "WKG31009", "{0}: \u5c06\u5b57\u7b26\u4e32\u8f6c\u6362\u4e3a java.sql.Date \u65f6\u51fa\u9519\u3002" },
    { "WKG31010", "{0}: \u5c06\u5b57\u7b26\u4e32\u8f6c\u6362\u4e3a long \u578b\u65f6\u51fa\u9519\u3002" },
    { "WKG31011", "{0}: \u672a\u80fd\u83b7\u5f97 Portal \u9879\u6216\u6587\u4ef6\u5939\u7684\u5143\u6570\u636e\u3002" },
    { "WKG31012", "\u65e0\u6cd5\u4ece Portal \u670d\u52a1\u5668\u83b7\u201c\u9875\u7ec4\u201d\u4fe1\u606f\u5e76\u5bf9\u5176\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u3002" },
    { "WKG31013", "{0}: Portal \u670d\u52a1\u5668\u8fd4\u56de\u4e00\u6761\u9519\u8bef\u6d88\u606f\u3002"  },
    { "WKG31014", "\u4ece Portal \u670d\u52a1\u5668\u8fd4\u56de\u7684\u9519\u8bef\u6d88\u606f\u662f: {0}\u3002" },
    { "WKG31015", "Portal \u9879\u5305\u542b\u65e0\u6548\u7684\u5b50 URL: {0}\u3002" },
    { "WKG31016", "\u5904\u7406\u9879\u7684\u5b50 URL \u65f6\u51fa\u73b0\u5f02\u5e38\u9519\u8bef: {0}\u3002"}
  };
}
