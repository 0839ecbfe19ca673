/*
 * Supplies the zh_TW locale's entries for the crawler's message catalog as one fixed table of key
 * and text pairs, for lookup through the standard java.util.ResourceBundle machinery. Lookup code
 * never reads the table directly: ResourceBundle.getBundle picks this class by its base name plus
 * the zh_TW suffix, and ListResourceBundle calls getContents on first access and turns the
 * returned rows into a key map. The rows live in one static array shared by the whole class, so
 * every instance and every call to getContents sees the same data. A key missing from this table
 * makes ResourceBundle search the bundle's parent chain before it throws MissingResourceException.
 * The class holds no other state and needs no setup or call order.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * Resource strings for crawler utility messages.
 */

public class CrawlerResBun_zh_TW extends ListResourceBundle
{

  /**
   * Hook that ListResourceBundle calls to load the bundle; it reads the result once, on the first
   * key lookup, and keeps the map it builds from it. Each row must hold exactly a String key in
   * slot 0 and a non-null value in slot 1. The library casts the key to String and throws
   * NullPointerException if either slot is null, so a broken row fails the whole bundle at load
   * time rather than at the single lookup. If two rows share a key, the map keeps whichever row
   * comes later in the array.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself on every call, not a fresh copy built per call.
    // Any change a caller makes to the returned rows therefore changes what later loads of this
    // class see.
    return M_CONTENTS;
  }

  static final Object[][] M_CONTENTS = {
    {"Product", "Oracle Ultra Search, \u722c\u884c\u8005\u7a0b\u5f0f (Crawler): \u7248\u6b21 9.0.2.0.0"},
    {"Copyright", "(c) Copyright 2001, 2002, Oracle Corporation. All rights reserved."},

    // Messages for PageFetcher (Crawler Agent side)
    {"WKG30000", "\u91cd\u5c0e({0}) = {1}"},
    {"WKG30001", ": \u8cc7\u6599\u985e\u578b\u4e0d\u662f TEXT/HTML"},
    {"WKG30002", ": IOEXCEPTION \u6b63\u5728\u8655\u7406 URL {0}"},
    // for translation of HTTP status code
    {"WKG30003", "{0}: \u8a18\u61b6\u9ad4\u4e0d\u8db3\u932f\u8aa4"},
    {"WKG30004", "{0}: \u4e2d\u65b7\u7db2\u8def\u8cc7\u6599\u4e32\u6d41"},
    {"WKG30005", "{0}: HTTP \u91cd\u5c0e\u4f4d\u7f6e\u4e0d\u5b58\u5728"},
    {"WKG30006", "{0}: \u76f8\u5c0d URL \u7121\u6548"},
    {"WKG30007", "{0}: \u5fc5\u9808\u8981\u6709\u6388\u6b0a"},
    {"WKG30008", "{0}: \u627e\u4e0d\u5230"},
    {"WKG30009", "{0}: \u8981\u6c42\u7121\u6548"},
    {"WKG30010", "{0}: \u7981\u6b62\u5b58\u53d6"},
    {"WKG30011", "{0}: \u5fc5\u9808\u8981\u4ed8\u6b3e"},
    {"WKG30012", "{0}: \u65b9\u6cd5\u4e0d\u5141\u8a31"},
    {"WKG30013", "{0}: \u4e0d\u63a5\u53d7"},
    {"WKG30014", "{0}: \u5fc5\u9808\u8981\u6709\u4ee3\u7406\u4e3b\u6a5f\u8a8d\u8b49"},
    {"WKG30015", "{0}: \u8981\u6c42\u903e\u6642"},
    {"WKG30016", "{0}: \u885d\u7a81"},
    {"WKG30017", "{0}: \u5b8c\u7d50"},
    {"WKG30018", "{0}: \u5167\u90e8\u4f3a\u670d\u5668\u932f\u8aa4"},
    {"WKG30019", "{0}: \u672a\u5be6\u65bd"},
    {"WKG30020", "{0}: \u9598\u9053\u7121\u6548"},
    {"WKG30021", "{0}: \u7121\u6cd5\u53d6\u5f97\u670d\u52d9"},
    {"WKG30022", "{0}: \u9598\u9053\u903e\u6642"},
    {"WKG30023", "{0}: \u4e0d\u652f\u63f4 HTTP \u7248\u672c"},
    {"WKG30024", "{0}: HTTP \u932f\u8aa4"},
    {"WKG30025", "{0}: \u9023\u7dda\u88ab\u62d2"},
    {"WKG30026", "{0}: \u672a\u4fee\u6539"},

    // mime.conf
    {"WKG30027", "\u4e0d\u5141\u8a31\u7684 URL: {0}"},
    {"WKG30028", "\u672a\u652f\u63f4\u7684\u5354\u5b9a: {0}"},
    // WkMisc
    {"WKG30029", "\u683c\u5f0f\u4e0d\u6b63\u78ba\u7684\u76f8\u5c0d URL: {0}"},
    {"WKG30030", "\u683c\u5f0f\u4e0d\u6b63\u78ba\u7684 URL: {0}"},
    // WkRobotsChecker
    {"WKG30031", "\u88ab ROBOTS.TXT \u6392\u9664: {0}"},
    {"WKG30032", "{0}/ROBOTS.TXT: \u4e0d\u5b58\u5728"},
    {"WKG30033", "{0}/ROBOTS.TXT: HTTP \u932f\u8aa4"},
    {"WKG30034", "{0}/ROBOTS.TXT \u7684\u672a\u77e5\u4e3b\u6a5f"},
    {"WKG30035", "{0}/ROBOTS.TXT \u7684 IOException"},

    // HttpDocument
    {"WKG30040", "\u7565\u904e URL: {0}"},
    {"WKG30041", "{0}: \u88ab MIME \u985e\u578b\u6392\u9664. URL \u662f {1}"},
    {"WKG30042", "\u7121\u6cd5\u8f49\u63db\u4e8c\u9032\u4f4d\u683c\u5f0f\u6587\u4ef6 {0}"},

    // WkRepository
    {"WKG30043", "URL \u63d2\u5165\u7570\u5e38\u72c0\u6cc1: {0} ({1})"},
    {"WKG30044", "URL \u66f4\u65b0\u7570\u5e38\u72c0\u6cc1: {0} ({1})"},

    // agent
    {"WKG30045", "\u7121\u6cd5\u53d6\u5f97 ORACLE"},
    {"WKG30046", "\u4f7f\u7528\u8005 {0} \u7684\u4f7f\u7528\u8005\u540d\u7a31\u6216\u5bc6\u78bc\u7121\u6548"},
    {"WKG30047", "SID \u7121\u6548"},
    {"WKG30049", "URL \u8868\u683c\u4e2d\u7684\u8cc7\u6599\u6b04\u540d\u7a31\u7121\u6548"},
    {"WKG30050", "\u7121\u6cd5\u9023\u7dda\u5230\u8cc7\u6599\u5eab: {0}"},
    {"WKG30051", "\u7121\u6cd5\u8f09\u5165 JDBC \u9a45\u52d5\u7a0b\u5f0f: {0}"},
    {"WKG30052", "\u4f7f\u7528\u8005 {0} \u6c92\u6709 CREATE SESSION \u6b0a\u9650"},
    {"WKG30053", "\u9055\u898f\u7684 URL: {0}"},
    {"WKG30054", "URL \u592a\u9577: {0}"},
    {"WKG30055", "\u522a\u9664\u7570\u5e38\u72c0\u6cc1: {0}"},
    {"WKG30056", "SQL \u57f7\u884c\u7570\u5e38\u72c0\u6cc1"},

    // time out
    {"WKG30057", "{0}: \u8b80\u53d6\u6587\u4ef6\u903e\u6642"},
    {"WKG30058", "{0}: \u5256\u6790 HTTP \u6a19\u982d\u6709\u932f\u8aa4"},

    // lock
    {"WKG30059", "\u7121\u6cd5\u4f7f\u7528 URL \u4f47\u5217; \u5176\u4ed6\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u6b63\u5728\u4f7f\u7528\u4e2d"},
    {"WKG30060", "\u4f7f\u7528\u8005\u505c\u6b62\u722c\u884c\u8005\u7a0b\u5f0f (Crawler)"},
    {"WKG30061", "\u7121\u6cd5\u57f7\u884c\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u56de\u547c"},

    // errors
    {"WKG30062", "\u7121\u6cd5\u8a08\u7b97\u81ea\u52d5\u8a9e\u8a00\u5075\u6e2c\u7684\u53ef\u80fd\u6027"},
    {"WKG30063", "\u7121\u6cd5\u8f09\u5165\u7bc4\u4f8b\u8cc7\u6599: {0}"},
    {"WKG30064", "\u7121\u6cd5\u4f7f\u7528\u6307\u5b9a\u7684\u5b57\u5143\u96c6 {0} \u8f49\u63db\u6587\u4ef6"},
    {"WKG30065", "{0}: \u7be9\u9078\u5931\u6557"},
    {"WKG30066", "{0}: \u8981\u6c42 URI \u592a\u5927"},
    {"WKG30067", "URL \u8868\u683c\u8cc7\u6599\u6b04\u540d\u7a31\u7121\u6548; \u8acb\u6aa2\u67e5\u8cc7\u6599\u6b04\u540d\u7a31\u5c0d\u61c9"},
    {"WKG30068", "\u627e\u4e0d\u5230 Oracle JDBC \u9a45\u52d5\u7a0b\u5f0f\u5eab"},
    {"WKG30069", "\u627e\u4e0d\u5230\u8868\u683c\u8cc7\u6599\u4f86\u6e90\u6587\u4ef6 \"{0}\""},
    {"WKG30070", "\u8868\u683c URL \u8cc7\u6599\u4f86\u6e90 ID \"{0}\" \u7121\u6548"},

    // mailer errors
    {"WKG30071", "\u96fb\u5b50\u90f5\u4ef6\u767b\u5165\u5931\u6557"},
    {"WKG30072", "\u7121\u6cd5\u8fa8\u8a8d\u7684\u96fb\u5b50\u90f5\u4ef6\u6587\u4ef6\u985e\u578b: \"{0}\""},
    {"WKG30073", "\u6a94\u6848 URL \"{0}\" \u7684\u4e3b\u6a5f\u540d\u7a31\u4e0d\u662f \"localhost\""},
    {"WKG30074", "\"{0}\": \u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u7d44\u614b\u4e0d\u5141\u8a31\u5177\u6709 FILE \u5354\u5b9a\u7684 URL"},
    {"WKG30075", "\u7121\u6cd5\u5256\u6790 FID (\u61c9\u8a72\u662f\u6574\u6578): FID=\"{0}\""},
    {"WKG30076", "\u50b3\u9001\u5230 \"{0}\" \u7684\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\u4e0d\u5c6c\u65bc\u4efb\u4f55\u96fb\u5b50\u90f5\u4ef6\u4f86\u6e90: \u50b3\u9001 \"{1}\""},
    {"WKG30077", "\u7121\u6cd5\u5efa\u7acb\u96fb\u5b50\u90f5\u4ef6\u9023\u7dda\u4ee5\u53ca\u53d6\u5f97\u4f3a\u670d\u5668\u7684\u96fb\u5b50\u90f5\u4ef6"},

    // adt errors
    {"WKG30078", "\u627e\u4e0d\u5230 \"{0}\" \u6216\u6c92\u6709\u8b80\u53d6\u6b0a\u9650"},
    {"WKG30079", "{0}: \u901a\u8a0a\u57e0\u9023\u7d50\u767c\u751f\u7570\u5e38\u72c0\u6cc1, \u9023\u7dda\u88ab\u62d2"},

    // service registration
    {"WKG30080", "\u6a94\u6848 URL \u8cc7\u6599\u4f86\u6e90 ID \"{0}\" \u7121\u6548"},

    // duplicate file errors
    {"WKG30081", "{0}: \u7121\u6cd5\u4f7f\u7528\u7be9\u9078\u5668"},
    {"WKG30082", "{0}: \u5075\u6e2c\u5230\u91cd\u8907\u7684\u6587\u4ef6"},
    {"WKG30083", "{0}: \u7565\u904e\u91cd\u8907\u7684\u6587\u4ef6"},

    // WkMailIDStore
    {"WKG30084", "\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f ID \u7121\u6548: {0}"},
    {"WKG30085", "\u90f5\u4ef6\u8a0a\u606f\u7570\u5e38\u72c0\u6cc1 : {0}"},

    // WkMailRepository
    {"WKG30086", "\u6e05\u9664\u90f5\u4ef6\u5931\u6557: {0}"},
    {"WKG30087", "\u95dc\u9589\u90f5\u4ef6\u4f3a\u670d\u5668\u9023\u7dda\u5931\u6557: {0}"},

    // WkMailSource
    {"WKG30088", "\u7be9\u9078\u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f \"{1}\" \u7684\u9644\u4ef6 \"{0}\" \u5931\u6557: {2}"},
    // WkAuthenticator
    {"WKG30089", "\u5617\u8a66\u64f7\u53d6\u4e3b\u6a5f: {0} \u548c\u7bc4\u570d: {1}\u7684\u5feb\u53d6\u70ba\u57fa\u790e\u7684\u8a8d\u8b49\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4."},

    // WkServicePlugin messages.
    {"WKG30090", "\u932f\u8aa4. \u7121\u6cd5\u5efa\u7acb\u53d6\u5f97\u8cc7\u6599\u5eab\u4e4b\u8a8d\u8b49\u8cc7\u8a0a\u7684\u65b0\u9023\u7dda."},
    {"WKG30091", "\u932f\u8aa4. \u7121\u6cd5\u57f7\u884c\u4f7f\u7528 iSearch \u57f7\u884c\u8655\u7406 {0} \u7684\u547d\u4ee4"},
    {"WKG30092", "\u5df2\u5efa\u7acb\u8b80\u53d6\u8cc7\u6599\u5eab\u4e4b\u57fa\u672c\u8a8d\u8b49\u8cc7\u8a0a\u7684\u65b0\u8cc7\u6599\u5eab\u9023\u7dda. \u76ee\u524d\u6709 {0} \u500b\u9019\u6a23\u7684\u9023\u7dda."},

    // file system errors
    {"WKG30093", "URL \u8def\u5f91\u8a2d\u5b9a\u7121\u6548: {0}"},
    {"WKG30094", "URL \u8def\u5f91\u7121\u6548; \u6c92\u6709\u4e3b\u6a5f\u540d\u7a31: {0}"},

    // messages for CrawlActivity
    {"WKG30095", "MTS \u4e0d\u652f\u63f4 Oracle Text \u8a18\u9304\u65e5\u8a8c"},
    {"WKG30096", "{0}"},

    // for CacheBlockController.
    {"WKG30097", "\u5feb\u53d6\u7e6b\u7dda\u5df2\u7121\u4f5c\u7528, \u76ee\u524d\u7684\u7e3d\u5171\u5feb\u53d6\u7e6b\u7dda\u8a08\u6578 = {0}"},

    // HTTP status code (out of scope)
    {"WKG30098", "\u672a\u77e5\u7684 HTTP \u72c0\u614b\u4ee3\u78bc: {0}"},

    // messages for WkMailIDStore
    {"WKG30099", "\u7121\u6cd5\u5efa\u7acb\u76ee\u9304 \"{0}\""},

    // messages for Engine
    {"WKG30100", "\u5167\u90e8\u932f\u8aa4: {0}, \u4f86\u6e90: {1}"},

    // messages for agent
    {"WKG30101", "\u7121\u6cd5\u57f7\u884c SQL \u547d\u4ee4\u639b\u8f09: {0}"},
    {"WKG30102", "\u7121\u6cd5\u57f7\u884c SQL \u56de\u61c9\u639b\u8f09: {0}"},

    // messages for layer commands
    {"WKG30103", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u547d\u4ee4\u7121\u6548: {0}"},
    {"WKG30104", "\u8655\u7406\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u547d\u4ee4\u767c\u751f\u932f\u8aa4: {0}"},
    {"WKG30105", "\u521d\u59cb\u5316 SQL \u639b\u8f09\u767c\u751f\u932f\u8aa4: {0}"},

    // messages for document caching
    {"WKG30106", "\u7a7a\u6587\u4ef6: {0}"},
    {"WKG30107", "\u5728 Java Class \u8def\u5f91\u627e\u4e0d\u5230 mail.jar \u6a94\u6848"},
    {"WKG30108", "\u5728 Java Class \u8def\u5f91\u627e\u4e0d\u5230 activation.jar \u6a94\u6848"},

    // proxy problems
    {"WKG30109", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u56b4\u91cd\u932f\u8aa4: {0}"},
    {"WKG30110", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u8b66\u544a: {0}"},

    // messages for misc
    {"WKG30111", "\u6587\u4ef6\u5c6c\u6027\u78bc\u7121\u6548: {0}"},

    // messages for display url
    {"WKG30112", "\u986f\u793a URL \u7121\u6548: {0}"},

    // WkAuthDataStore
    {"WKG30113", "\"{1}\" \u7684\u5b58\u53d6 URL \"{0}\" \u7121\u6548"},
    {"WKG30114", "\"{1}\" \u7684 ISO 639-1 \u8a9e\u8a00\u4ee3\u78bc \"{0}\" \u7121\u6548"},
    {"WKG30115", " \"{1}\" \u7684\u5e03\u6797\u503c \"{0}\" \u7121\u6548"},

    // agent class
    {"WKG30116", "\u5728 Java Class \u8def\u5f91\u627e\u4e0d\u5230\u4ee3\u7406\u7a0b\u5f0f\u985e\u5225 \"{0}\""},
    // WkLayer
    {"WKG30117", "\u672a\u9810\u671f\u7684\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u932f\u8aa4: {0}"},

    {"WKG30118", "\u4ee3\u7406\u7a0b\u5f0f\u50b3\u56de\u672a\u6307\u5b9a URL \u7684\u6587\u4ef6 (\u64f7\u53d6\u9806\u5e8f #{0})"},

    // WkSearchLayer
    {"WKG30119", "\u5132\u5b58\u5c6c\u6027\u6578\u503c\u6e05\u55ae\u5931\u6557: {0}"},
    {"WKG30120", "\u5132\u5b58\u5c6c\u6027\u503c\u5931\u6557: {0}"},

    // For unknown HTTP status code
    {"WKG30121", "\u672a\u77e5\u7684 HTTP \u72c0\u614b\u4ee3\u78bc \"{0}\",  \u4f86\u6e90 URL \u70ba: \"{1}\""},

    // For auth failed before crawl.
    {"WKG30122", "\u7bc4\u570d \"{2}\" \u4e4b\u4e3b\u6a5f \"{1}\" \u7684\u8a8d\u8b49\u8cc7\u6599 \"{0}\" \u7121\u6548, URL=\"{3}\""},

    // WkFilter
    {"WKG30123", "\u7121\u6cd5\u7be9\u9078 \"{0}\"; \u8ffd\u8e64\u8cc7\u8a0a:\n{1}"},

    // table access/selection errors
    {"WKG30124", "\"{0}\" \u7684\u8868\u683c\u5b58\u53d6\u932f\u8aa4: \"{1}\""},
    {"WKG30125", "\u7121\u6cd5\u5b58\u53d6 \"{0}\": \"{1}\""},

    // BLOB
    {"WKG30126", "\u4e8c\u9032\u4f4d\u5143\u4ef6\u5831\u544a\u5831\u544a\u70ba\u6587\u5b57\u6587\u4ef6: \"{0}\""},

    // imtcp2
    {"WKG30301", "\u63a2\u7d22 (crawl) \u72c0\u614b "},
    {"WKG30302", "\u63a2\u7d22 (crawl) \u8a2d\u5b9a"},
    {"WKG30303", "\u63a2\u7d22 (crawl)  \u7d50\u679c"},
    {"WKG30304", "\u63a2\u7d22 (crawl) \u958b\u59cb\u65bc {0}"},
    {"WKG30305", "\u6240\u6709\u9023\u7d50\u90fd\u5df2\u8655\u7406\u5b8c\u7562.  \u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30306", "\u5df2\u8655\u7406\u6700\u5927\u7684\u9023\u7d50\u6578\u76ee.  \u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30307", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u5df2\u505c\u6b62.  \u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30308", "\u7e3d\u5171\u7684\u63a2\u7d22 (crawl) \u6642\u9593 = {0}"},
    {"WKG30309", "\u8655\u7406 {0}"},
    {"WKG30310", "\u6210\u529f\u8655\u7406\u7684\u6587\u4ef6\u7e3d\u6578 = {0}"},
    {"WKG30311", "\u8981\u8655\u7406\u7684\u6587\u4ef6 = {0}"},
    {"WKG30312", "\u76ee\u524d\u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u7e3d\u6578 = {0}"},
    {"WKG30313", "\u91cd\u65b0\u958b\u59cb\u63a2\u7d22 (crawl)..."},
    {"WKG30314", "\u6b63\u5728\u95dc\u9589\u722c\u884c\u8005\u7a0b\u5f0f (Crawler)..."},
    {"WKG30315", "\u5b8c\u6210"},
    {"WKG30316", "\u540c\u6b65\u5316\u63a2\u7d22 (crawl)..."},
    {"WKG30317", "\u8981\u540c\u6b65\u5316\u7684\u8cc7\u6599\u5217 = {0}"},
    {"WKG30318", "\u7de6\u5171\u7684\u64f7\u53d6\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30319", "\u7e3d\u5171\u7684\u66f4\u65b0\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30320", "\u7e3d\u5171\u7684\u522a\u9664\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30321", "URL \u7ba1\u7406\u54e1\u6b63\u5728\u9023\u7dda\u5230 Oracle... "},
    {"WKG30322", "\u5df2\u9023\u7dda"},
    {"WKG30323", "\u4f47\u5217\u7ba1\u7406\u54e1\u6b63\u5728\u9023\u7dda\u5230 Oracle... "},
    {"WKG30324", "\u4e2d\u6b62..."},
    {"WKG30325", "\u7d22\u5f15\u5316\u958b\u59cb\u65bc {0}"},
    {"WKG30326", "\u7d22\u5f15\u5316\u5b8c\u6210\u65bc {0}"},
    {"WKG30327", "\u6b63\u5728\u95dc\u9589\u6240\u6709\u63a2\u7d22 (crawl) \u4e2d\u7684\u7e6b\u7dda..."},
    {"WKG30328", "\u4f7f\u7528\u8005\u505c\u6b62\u63a2\u7d22 (crawl)"},
    {"WKG30329", "\u6b63\u5728\u8d77\u59cb\u8a9e\u8a00\u5075\u6e2c\u6a21\u7d44..."},
    {"WKG30330", "\u8f09\u5165\u8a9e\u8a00 {1} \u7684\u8a13\u7df4\u8cc7\u6599 {0}"},
    {"WKG30331", "\u7e3d\u5171\u7684\u5feb\u53d6\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30332", "\u7e3d\u5171\u7684\u7d22\u5f15\u5316\u6642\u9593 = {0} - {1} \u500b\u4f4d\u5143\u7d44\u8cc7\u6599"},
    {"WKG30333", "\u6bcf\u4e00 MB \u7684\u5e73\u5747\u7d22\u5f15\u5316\u6642\u9593 = {0}"},
    {"WKG30334", "\u63a2\u7d22 (crawl) \u505c\u6b62\u65bc {0}"},
    {"WKG30335", "\u64f7\u53d6\u4e4b\u6587\u4ef6\u7684\u5e73\u5747\u5927\u5c0f = {0} \u500b\u4f4d\u5143\u7d44"},
    {"WKG30336", "\u6bcf\u5c0f\u6642\u6536\u96c6/\u7d22\u5f15\u5316\u7684\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30337", "\u7e3d\u5171\u6536\u96c6\u7684\u8cc7\u6599 = {0} \u500b\u4f4d\u5143\u7d44"},
    {"WKG30338", "\u6b63\u5728\u95dc\u9589\u6240\u6709\u7684\u5feb\u53d6\u7e6b\u7dda..."},
    {"WKG30339", "\u5728\u63a2\u7d22 (crawl) \u6587\u4ef6\u4e2d\u767c\u73fe\u7684 HTTP \u9023\u7d50\u7e3d\u6578 = {0}"},
    {"WKG30340", "\u90f5\u4ef6\u6e05\u55ae\u7ba1\u7406\u54e1\u6b63\u5728\u9023\u7dda\u5230 Oracle..."},
    {"WKG30341", "\u6bcf\u5c0f\u6642\u63a2\u7d22 (crawl) \u7684 MB \u6578\u76ee = {0}"},
    {"WKG30342", "\u7e3d\u5171\u7684\u7d22\u5f15\u5316\u6642\u9593 = {0} - {1} MB \u7684\u8cc7\u6599"},
    {"WKG30343", "\u7e3d\u5171\u6536\u96c6\u7684\u8cc7\u6599 = {0} MB"},
    {"WKG30344", "\u6bcf\u5c0f\u6642\u7d22\u5f15\u5316\u7684 MB \u6578\u76ee = {0}"},
    {"WKG30345", "\u6b63\u5728\u6e05\u9664\u5feb\u53d6\u76ee\u9304... "},
    {"WKG30346", "\u7d22\u5f15\u5316\u65e5\u8a8c\u6a94\u662f \"{0}\", \u5176\u4f4d\u7f6e\u5728 oracle_home/ctx/log/"},
    {"WKG30347", "\u5feb\u53d6\u4f47\u5217\u662f\u7a7a\u7684 ({0} \u6b21)"},
    {"WKG30348", "\u76ee\u524d\u6b63\u5728\u7b49\u5f85\u5feb\u53d6\u7e6b\u7dda\u662f {0}"},
    {"WKG30349", "\u76ee\u524d\u6b63\u5728\u7b49\u5f85\u63a2\u7d22 (crawl) \u7684\u7e6b\u7dda\u662f {0}"},
    {"WKG30350", "\u5feb\u53d6\u7e6b\u7dda {0} \u50b3\u56de\u6642\u672b\u53d6\u5f97\u6a94\u6848"},
    {"WKG30351", "\u5feb\u53d6\u4f47\u5217\u4f4e\u6d6e\u6c34\u5370 ({0} \u500b\u4f4d\u5143\u7d44) \u5df2\u9054 {1} \u6b21"},
    {"WKG30352", "\u5feb\u53d6\u4f47\u5217\u5df2\u6eff ({0} \u500b\u4f4d\u5143\u7d44), \u5feb\u53d6 {1} \u500b\u6a94\u6848"},
    {"WKG30353", "\u6240\u6709\u7684\u63a2\u7d22 (crawl) \u7e6b\u7dda ({0}) \u90fd\u5728\u7b49\u5f85\u5feb\u53d6\u4f47\u5217\u7a7a\u9593"},
    {"WKG30354", "\u78c1\u789f\u5feb\u53d6\u8a18\u61b6\u9ad4\u5df2\u6eff ({0} \u500b\u4f4d\u5143\u7d44)"},
    {"WKG30355", "\u6bcf\u5c0f\u6642\u6536\u96c6/\u7d22\u5f15\u5316\u7684\u4f4d\u5143\u7d44 = {0}"},
    {"WKG30356", "\u7e3d\u5171\u7684\u7d93\u6b77\u6642\u9593 = {0}"},
    {"WKG30357", "\u7d22\u5f15\u5316\u7684\u7e3d\u5171\u552f\u4e00\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30358", "\u6587\u4ef6\u64f7\u53d6\u5931\u6557 = {0}"},
    {"WKG30359", "\u6587\u4ef6\u8f49\u63db\u5931\u6557 = {0}"},
    {"WKG30360", "\u6bcf\u5c0f\u6642\u6536\u96c6\u7684\u6587\u4ef6\u6578\u76ee = {0}"},
    {"WKG30361", "\u5feb\u53d6\u4f47\u5217\u70ba\u7a7a = {0} \u6b21"},
    {"WKG30362", "\u5feb\u53d6\u4f47\u5217\u5df2\u6eff = {0} \u6b21"},
    {"WKG30363", "\u9054\u5230\u5feb\u53d6\u4f47\u5217\u4f4e\u6d6e\u6c34\u5370 = {0} \u6b21"},
    {"WKG30364", "\u6240\u6709\u63a2\u7d22 (crawl) \u7e6b\u7dda\u90fd\u5728\u7b49\u5f85\u5feb\u53d6\u4f47\u5217 = {0} \u6b21"},
    {"WKG30365", "\u78c1\u789f\u5feb\u53d6\u8a18\u61b6\u9ad4\u5df2\u6eff\u7684\u6b21\u6578 = {0}"},
    {"WKG30366", "\u6bcf\u4e00\u5feb\u53d6\u7684\u5e73\u5747\u7d22\u5f15\u5316\u6642\u9593 = {0}"},
    {"WKG30367", "\u7b49\u5f85\u5feb\u53d6\u7684\u7e6b\u7dda\u6578\u76ee = {0}"},
    {"WKG30368", "\u547c\u53eb\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\""},
    {"WKG30369", "\u95dc\u9589\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\""},
    {"WKG30370", "\u5f9e\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\" \u6536\u96c6\u6587\u4ef6\u8cc7\u6599"},
    {"WKG30371", "\u5f9e\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\" \u6536\u96c6\u5c6c\u6027\u6578\u503c\u6e05\u55ae"},
    {"WKG30372", "\u7121\u6cd5\u5f9e\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\" \u53d6\u5f97\u5c6c\u6027\u6578\u503c\u6e05\u55ae"},
    {"WKG30373", "\u5177\u6709 LOV \u7684\u5c6c\u6027\u6578\u76ee = {0}"},
    {"WKG30374", "\u5c6c\u6027 \"{0}\" \u7684\u6578\u503c\u6578\u76ee = {1}"},
    {"WKG30375", "\u5c6c\u6027 \"{1}\" \u7684\u8a9e\u8a00 \"{0}\" \u6578\u503c\u6578\u76ee = {2}"},
    {"WKG30376", "\u7121\u6cd5\u5f9e\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\" \u6536\u96c6\u5c6c\u6027\u6578\u503c\u6e05\u55ae"},
    {"WKG30377", "\u5f9e\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f \"{0}\" \u6536\u96c6\u7684\u5c6c\u6027\u6578\u503c\u6e05\u55ae"},
    {"WKG30378", "\u4e0a\u6b21\u63a2\u7d22 (crawl) \u6642\u9593\u70ba {0}"},
    {"WKG30379", "\u5728\u300c\u50c5\u63a2\u7d22\u300d\u6a21\u5f0f\u4e0b\u63a2\u7d22 (crawl)"},
    {"WKG30380", "\u5728\u300c\u50c5\u7d22\u5f15\u300d\u6a21\u5f0f\u4e0b\u63a2\u7d22 (crawl)"},
    {"WKG30381", "\u6240\u6709\u8981\u91cd\u65b0\u63a2\u7d22 (crawl) \u7684 URL"},
    {"WKG30382", "\u7121\u6cd5\u7d22\u5f15\u5316\u7684\u6587\u4ef6\u7e3d\u6578 = {0}"},

    // command line
    {"WKG30401", "\u672a\u6307\u5b9a\u63a2\u7d22 (crawl) \u9078\u9805"},
    {"WKG30402", "\u672a\u6307\u5b9a\u63a2\u7d22 (crawl) \u6df1\u5ea6"},
    {"WKG30403", "\u6df1\u5ea6\u503c (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30404", "\u6df1\u5ea6\u503c (\u8ca0\u6578) \u7121\u6548: {0}"},
    {"WKG30405", "\u672a\u6307\u5b9a\u8868\u683c\u540d\u7a31"},
    {"WKG30406", "\u672a\u6307\u5b9a\u7d44\u614b\u6a94"},
    {"WKG30407", "\u672a\u6307\u5b9a\u7a2e\u7c7d URL"},
    {"WKG30408", "\u8f38\u5165\u7121\u6548: \u4e0d\u53ef\u540c\u6642\u8a2d\u5b9a -restart \u548c -sync"},
    {"WKG30409", "\u672a\u6307\u5b9a\u540c\u6b65\u5316\u6a21\u5f0f"},
    {"WKG30410", "\u540c\u6b65\u5316\u6a21\u5f0f (\u8ca0\u6578) \u7121\u6548: {0}"},
    {"WKG30411", "\u540c\u6b65\u5316\u6a21\u5f0f (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30412", "\u672a\u6307\u5b9a\u7e6b\u7dda\u6578\u5b57"},
    {"WKG30413", "\u7e6b\u7dda\u503c (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30414", "\u7e6b\u7dda\u503c (\u8ca0\u6578) \u7121\u6548: {0}"},
    {"WKG30415", "\u7e6b\u7dda\u503c (\u592a\u5927) \u7121\u6548: {0}"},
    {"WKG30416", "\u672a\u6307\u5b9a\u8981\u63a2\u7d22 (crawl) \u7684\u9801\u9762\u6578\u76ee\u4e0a\u9650"},
    {"WKG30417", "\u9801\u9762\u503c (\u8ca0\u6578) \u7121\u6548: {0}"},
    {"WKG30418", "\u9801\u9762\u503c (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30419", "\u9078\u9805\u7121\u6548: {0}"},
    {"WKG30420", "\u672a\u6307\u5b9a\u4f7f\u7528\u8005\u540d\u7a31/\u5bc6\u78bc"},
    {"WKG30421", "\u672a\u6307\u5b9a\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32"},
    {"WKG30422", "\u672a\u6307\u5b9a\u65e5\u8a8c\u6a94"},
    {"WKG30423", "\u540c\u6b65\u5316\u6a21\u5f0f\u7121\u6548: {0}"},
    {"WKG30424", "\u958b\u555f\u7d44\u614b\u6a94\u6642\u767c\u751f\u932f\u8aa4: {0}"},
    {"WKG30425", "\u672a\u6307\u5b9a\u4f47\u5217\u8868\u683c"},
    {"WKG30426", "\u672a\u6307\u5b9a\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u5340\u57df\u8a2d\u5b9a\u503c"},
    {"WKG30427", "\u5340\u57df\u8a2d\u5b9a\u503c\u7121\u6548: {0}"},

    // more info about options, settings up
    {"WKG30501", "\u4f7f\u7528\u8005 = {0}"},
    {"WKG30502", "\u8cc7\u6599\u5eab\u9023\u63a5\u5b57\u4e32 = {0}{1}"},
    {"WKG30503", "\u7a2e\u7c7d URL ="},
    {"WKG30504", "\u63a2\u7d22 (crawl) \u7e6b\u7dda\u6578\u76ee = {0}"},
    {"WKG30505", "URL \u8868\u683c = {0}"},
    {"WKG30506", "\u8981\u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u6578\u76ee\u4e0a\u9650 = {0}"},
    {"WKG30507", "\u8981\u63a2\u7d22 (crawl) \u7684\u6587\u4ef6\u6578\u76ee\u4e0a\u9650 = \u7121\u9650\u5236"},
    {"WKG30508", "\u8981\u63a2\u7d22 (crawl) \u7684\u6df1\u5ea6\u4e0a\u9650 = {0}"},
    {"WKG30509", "\u8981\u63a2\u7d22 (crawl) \u7684\u6df1\u5ea6\u4e0a\u9650 = \u7121\u9650\u5236"},
    {"WKG30510", "\u5feb\u53d6\u8655\u7406\u555f\u52d5: \u76ee\u9304 = {0}, \u5927\u5c0f\u4e0a\u9650 = {1}, \u52d5\u4f5c = {2}"},
    {"WKG30511", "\u7be9\u9078\u555f\u52d5: \u7be9\u9078\u8def\u5f91 = {0}, \u7be9\u9078\u5668\u6578\u76ee = {1}"},
    {"WKG30512", "MIME \u5167\u542b\u9805\u76ee ="},
    {"WKG30513", "URL \u8868\u683c\u5c6c\u6027 = "},
    {"WKG30514", "\u540c\u6b65\u5316 URL, \u72c0\u614b\u4ee3\u78bc = {0}"},
    {"WKG30515", "\u540c\u6b65\u5316 URL, \u72c0\u614b\u4ee3\u78bc = \"all\""},
    {"WKG30516", "\u5f9e {0} \u8b80\u53d6\u7d44\u614b\u6a94"},
    {"WKG30517", "\u6587\u4ef6\u8b80\u53d6\u903e\u6642\u81e8\u754c\u503c = {0} \u79d2"},
    {"WKG30518", "\u4f47\u5217\u8868\u683c = {0}"},
    {"WKG30519", "SQL \u56de\u547c\u6558\u8ff0\u53e5\u70ba \"{0}\" "},
    {"WKG30520", "\u81ea\u52d5\u8a9e\u8a00\u5075\u6e2c\u5df2\u555f\u52d5"},
    {"WKG30521", "\u81ea\u52d5\u8a9e\u8a00\u5075\u6e2c\u5df2\u95dc\u9589"},
    {"WKG30522", "\u6a94\u6848\u5354\u5b9a\u652f\u63f4\u5df2\u505c\u6b62"},
    {"WKG30523", "\u672c\u6a5f\u4e3b\u6a5f\u6a94\u6848/\u76ee\u9304\u5167\u542b\u9805\u76ee ="},
    {"WKG30524", "\u672c\u6a5f\u4e3b\u6a5f\u6a94\u6848/\u76ee\u9304\u6392\u9664\u9805\u76ee ="},
    {"WKG30525", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u8a0a\u606f\u7684\u5340\u57df\u8a2d\u5b9a\u70ba \"{0}\""},
    {"WKG30526", "\u5feb\u53d6\u8655\u7406\u555f\u52d5: \u76ee\u9304 = {0}, \u5927\u5c0f\u4e0a\u9650 = \u7121\u9650\u5236, \u52d5\u4f5c = {1}"},
    {"WKG30527", "\u5feb\u53d6\u4f47\u5217\u9ad8\u6d6e\u6c34\u5370 = {0} MB"},
    {"WKG30528", "\u5feb\u53d6\u4f47\u5217\u4f4e\u6d6e\u6c34\u5370 = {0} MB"},
    {"WKG30529", "\u8a73\u7d30\u8cc7\u8a0a\u6a21\u5f0f\u5df2\u555f\u52d5"},
    {"WKG30530", "\u8a73\u7d30\u8cc7\u8a0a\u6a21\u5f0f\u5df2\u95dc\u9589"},
    {"WKG30531", "URL \u8def\u5f91\u5167\u542b\u9805\u76ee ="},
    {"WKG30532", "URL \u8def\u5f91\u6392\u9664\u9805\u76ee ="},
    {"WKG30533", "SQL \u547d\u4ee4\u639b\u8f09\u6558\u8ff0\u53e5\u70ba \"{0}\""},
    {"WKG30534", "SQL \u56de\u61c9\u639b\u8f09\u6558\u8ff0\u53e5\u70ba \"{0}\""},
    {"WKG30535", "SQL \u639b\u8f09 ID \u70ba \"{0}\""},
    {"WKG30536", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u985e\u5225\u70ba \"{0}\""},
    {"WKG30537", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u7684\u9810\u8a2d\u8a9e\u8a00\u70ba \"{0}\""},
    {"WKG30538", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u7684\u9810\u8a2d\u5b57\u5143\u96c6\u70ba \"{0}\""},
    {"WKG30539", "\u8cc7\u6599\u4f86\u6e90\u662f \"{0}\""},
    {"WKG30540", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f WEB"},
    {"WKG30541", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f\u8868\u683c"},
    {"WKG30542", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f\u96fb\u5b50\u90f5\u4ef6"},
    {"WKG30543", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f\u6a94\u6848"},
    {"WKG30544", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f\u5165\u53e3\u7db2\u7ad9"},
    {"WKG30545", "\u8cc7\u6599\u4f86\u6e90\u985e\u578b\u662f\u4f7f\u7528\u8005\u5b9a\u7fa9"},
    {"WKG30546", "\u6392\u7a0b \"{0}\" \u555f\u52d5\u7684\u722c\u884c\u8005\u7a0b\u5f0f"},

    // Crawler application messages
    {"WKG30601", "\u5217\u5370\u6b64\u8a0a\u606f\u4e26\u7d50\u675f"},
    {"WKG30602", "\u5217\u5370 Build \u7248\u672c\u4e26\u7d50\u675f"},
    {"WKG30603", "\u7d44\u614b\u6a94\u7684\u8def\u5f91\u548c\u540d\u7a31 [\u9810\u8a2d\u503c imtcrawler.cfg]"},
    {"WKG30604", "URL \u8868\u683c\u540d\u7a31"},
    {"WKG30605", "\u63a2\u7d22 (crawl) \u7e6b\u7dda\u7684\u6578\u76ee [\u9810\u8a2d\u503c 5]"},
    {"WKG30606", "\u7a2e\u7c7d URL \u6e05\u55ae"},
    {"WKG30607", "\u65e5\u8a8c\u6a94\u7684\u8def\u5f91\u548c\u540d\u7a31 [\u9810\u8a2d\u503c System.out]"},
    {"WKG30608", "\u8981\u63a2\u7d22 (crawl) \u7684\u6df1\u5ea6\u4e0a\u9650 (\u9810\u8a2d\u503c\u70ba\u7121\u9650\u5236)"},
    {"WKG30609", "\u8981\u63a2\u7d22 (crawl) \u7684\u9801\u9762\u6578\u76ee\u4e0a\u9650 [\u9810\u8a2d\u503c\u70ba\u7121\u9650\u5236]"},
    {"WKG30610", "\u91cd\u65b0\u555f\u52d5\u63a2\u7d22 (crawl)  (\u522a\u9664\u73fe\u6709\u7684 URL)"},
    {"WKG30611", "\u7dad\u8b77\u73fe\u6709\u7684\u63a2\u7d22 (crawl) URL \u4f46\u4e0d\u6e05\u9664"},
    {"WKG30612", "\u5728 Oracle \u5167\u90e8\u57f7\u884c\u722c\u884c\u8005\u7a0b\u5f0f (Crawler)"},
    {"WKG30613", "URL \u4f47\u5217\u540d\u7a31"},
    {"WKG30614", "\u4f7f\u7528\u6307\u5b9a\u7d66\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u8a0a\u606f\u7684\u5340\u57df\u8a2d\u5b9a"},
    {"WKG30615", "\u555f\u52d5\u8a73\u7d30\u8cc7\u8a0a\u8a18\u9304\u65e5\u8a8c"},                // Starting verbose log
    {"WKG30616", "\u7528\u6cd5: {0} <options> "},  // Usage
    {"WKG30617", "<\u9078\u9805>: "},  // <options>:

    // proxy properties in database
    {"WKG30701", "PROXY \u4f4d\u5740\u7121\u6548: {0}"},
    {"WKG30702", "\u672a\u6307\u5b9a PROXY \u4f4d\u5740"},
    {"WKG30703", "PROXY \u9023\u63a5\u57e0\u865f\u78bc (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30704", "PROXY \u5354\u5b9a (\u4e0d\u652f\u63f4) \u7121\u6548: {0}"},
    {"WKG30705", "\u672a\u6307\u5b9a PROXY \u5354\u5b9a"},
    {"WKG30706", "\u672a\u6307\u5b9a NOPROXY URL \u6a23\u5f0f"},

    // beans
    {"WKG30707", "\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32 \"{0}\" \u7121\u6548: \u7121\u6cd5\u53d6\u5f97\u4e3b\u6a5f\u540d\u7a31"},
    {"WKG30708", "\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32 \"{0}\" \u7121\u6548: \u9023\u63a5\u57e0\u865f\u78bc\u7121\u6548"},
    {"WKG30709", "\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32 \"{0}\" \u7121\u6548: \u7121\u6cd5\u53d6\u5f97\u9023\u63a5\u57e0\u865f\u78bc"},
    {"WKG30710", "\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32 \"{0}\" \u7121\u6548: \u7121\u6cd5\u53d6\u5f97 SID"},
    {"WKG30711", "\u672a\u6307\u5b9a\u8cc7\u6599\u5eab\u9023\u7dda\u5b57\u4e32"},
    {"WKG30712", "\u672a\u6307\u5b9a\u4ee3\u7406\u7a0b\u5f0f"},
    {"WKG30713", "\u672a\u6307\u5b9a\u4f7f\u7528\u8005\u540d\u7a31"},
    {"WKG30714", "\u672a\u6307\u5b9a\u5bc6\u78bc"},
    {"WKG30715", "\u7be9\u9078\u8def\u5f91\u7121\u6548: {0}"},
    {"WKG30716", "\u672a\u6307\u5b9a\u7be9\u9078\u8def\u5f91"},
    {"WKG30717", "\u7be9\u9078\u5668\u6578\u76ee (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30718", "\u672a\u6307\u5b9a\u5feb\u53d6\u8f38\u51fa\u76ee\u9304"},
    {"WKG30719", "\u5feb\u53d6\u5927\u5c0f (\u4e0d\u662f\u6574\u6578) \u7121\u6548: {0}"},
    {"WKG30720", "\u5feb\u53d6\u5927\u5c0f (\u592a\u5c0f) \u7121\u6548. \u91cd\u8a2d\u70ba 1 MB"},
    {"WKG30721", "\u7d44\u614b\u8f38\u5165\u7121\u6548: {0}"},
    {"WKG30722", "\u540c\u6b65\u5316\u72c0\u614b\u7121\u6548: \u4f47\u5217\u8868\u683c\u4e0d\u662f\u7a7a\u7684"},
    {"WKG30723", "\u672a\u6307\u5b9a\u8cc7\u6599\u4f86\u6e90 ID"},
    {"WKG30724", "SQL \u547d\u4ee4\u7121\u6548: {0}"},
    {"WKG30725", "\u7121\u6cd5\u5beb\u5165\u5feb\u53d6\u76ee\u9304 {0}"},
    {"WKG30726", "\u7121\u6cd5\u5efa\u7acb\u5feb\u53d6\u8a18\u76ee\u9304 {0}"},
    {"WKG30727", "\u6587\u4ef6\u8b80\u53d6\u903e\u6642\u503c\u7121\u6548: {0}"},
    {"WKG30728", "\u6587\u4ef6\u8b80\u53d6\u903e\u6642\u503c (\u592a\u5c0f) \u7121\u6548: {0}"},
    {"WKG30729", "\u6587\u4ef6\u8b80\u53d6\u903e\u6642\u503c (\u592a\u5927) \u7121\u6548: {0}"},
    {"WKG30730", "\u672a\u6307\u5b9a\u9810\u8a2d\u5b57\u5143\u96c6"},
    {"WKG30731", "\u672a\u6307\u5b9a\u9810\u8a2d\u8a9e\u8a00"},
    {"WKG30732", "\u592a\u591a\u7be9\u9078\u7e6b\u7dda: {0}"},
    {"WKG30733", "\u8a2d\u5b9a\u7684\u7be9\u9078\u7e6b\u7dda\u6578\u5b57\u7121\u6548: {0}"},
    {"WKG30734", "\u672a\u6307\u5b9a\u8a13\u7df4\u8a9e\u8a00"},
    {"WKG30735", "\u672a\u6307\u5b9a\u8a13\u7df4\u6587\u4ef6"},
    {"WKG30736", "\u8a2d\u5b9a\u7684\u8a13\u7df4\u6587\u4ef6\u7121\u6548"},
    {"WKG30737", "\u7121\u6cd5\u5efa\u7acb\u65e5\u8a8c\u76ee\u9304 {0}"},
    {"WKG30738", "\u7121\u6cd5\u5beb\u5165\u65e5\u8a8c\u76ee\u9304 {0}"},
    {"WKG30739", "\u6c92\u6709\u5feb\u53d6\u4f47\u5217\u9ad8\u6d6e\u6c34\u5370\u503c"},
    {"WKG30740", "\u672a\u6307\u5b9a\u8a13\u7df4\u6587\u4ef6\u76ee\u9304"},
    {"WKG30741", "\u6c92\u6709\u5feb\u53d6\u4f47\u5217\u4f4e\u6d6e\u6c34\u5370\u503c"},
    {"WKG30742", "\u5feb\u53d6\u4f47\u5217\u9ad8\u6d6e\u6c34\u5370\u503c\u7121\u6548: {0}"},
    {"WKG30743", "\u5feb\u53d6\u4f47\u5217\u5e95\u6d6e\u6c34\u5370\u503c\u7121\u6548: {0}"},
    {"WKG30744", "\u5feb\u53d6\u4f47\u5217\u4f4e\u6d6e\u6c34\u5370 ({0}) \u5927\u65bc\u9ad8\u6d6e\u6c34\u5370 ({1})"},
    {"WKG30745", "\u5feb\u53d6\u4f47\u5217\u9ad8\u6d6e\u6c34\u5370\u503c {0} \u8d85\u904e\u9650\u5236 (100)"},
    {"WKG30746", "\u7121\u6cd5\u5beb\u5165\u5b58\u6a94\u76ee\u9304 {0}"},
    {"WKG30747", "\u7121\u6cd5\u5efa\u7acb\u5b58\u6a94\u76ee\u9304 {0}"},
    {"WKG30748", "\u53ea\u6307\u5b9a\u90e8\u4efd\u7684\u90f5\u4ef6\u6e05\u55ae\u9078\u9805. \u907a\u6f0f\u7684\u9078\u9805: {0}"},
    {"WKG30749", "\u6c92\u6709\u8cc7\u6599\u4f86\u6e90 ID"},
    {"WKG30750", "\u5df2\u8a2d\u5b9a\u8cc7\u6599\u4f86\u6e90 ID \u4f46\u672a\u6536\u96c6"},
    {"WKG30751", "SQL \u547d\u4ee4/\u56de\u61c9\u639b\u8f09\u7d44\u614b\u4e0d\u5b8c\u6574, \u907a\u6f0f\u7684\u9078\u9805: {0}"},
    {"WKG30752", "\u6c92\u6709\u9078\u9805: {0} \u7684\u5fc5\u8981\u503c"},
    {"WKG30753", "\u9078\u9805: {0} \u7684\u503c\u4e0d\u5141\u8a31\u6709\u7a7a\u767d"},
    {"WKG30754", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u985e\u5225\u540d\u7a31\u7121\u6548: {0}"},
    {"WKG30755", "\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u985e\u5225\u540d\u7a31\u5fc5\u9808\u6307\u5b9a\u5728 DS_AGENT \u95dc\u9375\u5b57\u4e4b\u5f8c"},
    {"WKG30756", "\u7121\u6cd5\u8f09\u5165\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4ee3\u7406\u7a0b\u5f0f\u985e\u5225 \"{0}\""},
    {"WKG30757", "\u6c92\u6709\u8cc7\u6599\u4f86\u6e90\u53c3\u6578\u540d\u7a31: \"{0}\""},
    {"WKG30758", "\u6c92\u6709\u53c3\u6578 \"{0}\" \u7684\u8cc7\u6599\u4f86\u6e90\u53c3\u6578\u503c"},
    {"WKG30759", "\u6c92\u6709\u8cc7\u6599\u4f86\u6e90\u985e\u578b ID."},
    {"WKG30760", "\u6c92\u6709\u5165\u53e3\u7db2\u7ad9\u5167\u5bb9\u5340 ID."},
    {"WKG30761", "\u6c92\u6709\u5165\u53e3\u7db2\u7ad9\u5167\u5bb9\u5340 URL \u57fa\u5e95."},
    {"WKG30762", "\u6c92\u6709\u5165\u53e3\u7db2\u7ad9\u5167\u5bb9\u5340\u9810\u8a2d\u8a9e\u8a00."},
    {"WKG30763", "\u6c92\u6709\u5165\u53e3\u7db2\u7ad9\u5167\u5bb9\u5340\u540d\u7a31."},

    // additional options
    {"WKG30901", "\u7bc4\u4f8b\u8a2d\u5b9a: PROXY http www-proxy.corp.example 80"},
    {"WKG30902", "\u7bc4\u4f8b\u8a2d\u5b9a: NOPROXY corp.example"},
    {"WKG30903", "\u7bc4\u4f8b\u8a2d\u5b9a: DATABASE dbhost.example:1522:rdbms81"},
    {"WKG30904", "\u7bc4\u4f8b\u8a2d\u5b9a: AGENT Oracle ImtCrawler 1.0 sample_user@corp.example"},
    {"WKG30905", "\u7bc4\u4f8b\u8a2d\u5b9a: USER sample_user"},
    {"WKG30906", "\u7bc4\u4f8b\u8a2d\u5b9a: PASSWORD <password>"},
    // "Action: test a filter executable for correct path"
    {"WKG30907", "\u52d5\u4f5c: \u6aa2\u67e5\u7be9\u9078\u5668\u53ef\u57f7\u884c\u6a94\u7684\u8def\u5f91"},
    {"WKG30908", "\u7bc4\u4f8b\u8a2d\u5b9a: FILTERPATH /local/bin/ctxhx 1"},

    {"WKG30909", "\u7bc4\u4f8b\u8a2d\u5b9a: CACHE /private/crawler_cache 1"},
    {"WKG30910", "\u52d5\u4f5c: \u91cd\u65b0\u555f\u52d5\u722c\u884c\u8005\u7a0b\u5f0f (Crawler) \u4e26\u52a0\u4e0a -sync [all | code] purge"},
    {"WKG30911", "\u7bc4\u4f8b\u8a2d\u5b9a: DATASOURCEID 1"},
    {"WKG30912", "\u52d5\u4f5c: \u6aa2\u67e5 SQL \u8a9e\u610f"},
    {"WKG30913", "\u52d5\u4f5c: \u6aa2\u67e5\u5feb\u53d6\u76ee\u9304\u8def\u5f91\u7684\u6b0a\u9650"},
    {"WKG30914", "\u7bc4\u4f8b\u8a2d\u5b9a: READ_TIMEOUT 180"},
    {"WKG30915", "\u52d5\u4f5c: \u5c07\u903e\u6642\u81f3\u5c11\u8a2d\u5b9a\u6210 1 \u79d2"},
    {"WKG30916", "\u52d5\u4f5c: \u5c07\u903e\u6642\u8a2d\u5b9a\u6210\u5c0f\u65bc 86400 \u79d2 (24 \u5c0f\u6642)"},
    {"WKG30917", "\u7bc4\u4f8b\u8a2d\u5b9a: DEFAULTCHARSET 8859_1"},
    {"WKG30918", "\u7bc4\u4f8b\u8a2d\u5b9a: DEFAULTLANGUAGE en"},
    {"WKG30919", "\u52d5\u4f5c: \u78ba\u5b9a\u7be9\u9078\u7e6b\u7dda\u5c0f\u65bc\u6216\u7b49\u65bc\u63a2\u7d22 (crawl) \u7e6b\u7dda"},
    {"WKG30920", "\u7bc4\u4f8b\u8a2d\u5b9a: TRAINING_DOC en /ultrasearch/data/training/en.dat"},

    //proxy configuration info
    {"WKG30951", "\u4ee3\u7406\u4e3b\u6a5f\u4f4d\u5740 = {0}"},
    {"WKG30952", "\u4ee3\u7406\u7a0b\u5f0f = {0}"},

    // for portal service
    {"WKG31000", "\u7121\u6cd5\u63a2\u7d22 (crawl) \u5165\u53e3\u7db2\u7ad9\u4f3a\u670d\u5668"},
    {"WKG31001", "{0}: \u7121\u6cd5\u53d6\u5f97\u4e26\u5256\u6790\u5165\u53e3\u7db2\u7ad9 URL \u7684 XML."},
    {"WKG31002", "\u627e\u4e0d\u5230\u5165\u53e3\u7db2\u7ad9 XML URL: {0} \u7684\u986f\u793a URL"},
    {"WKG31003", "\u7121\u6cd5\u5132\u5b58\u5165\u53e3\u7db2\u7ad9 XML URL: {0} \u7684\u5c6c\u6027({0},{1})"},
    {"WKG31004", "\u7bc0\u9ede {0} \u7684\u7279\u5b9a\u8a9e\u8a00 XML \u4e0d\u80fd\u6709\u591a\u500b\u8a9e\u8a00\u5340\u6bb5."},
    {"WKG31005", "\u7121\u6cd5\u64f7\u53d6\u7bc0\u9ede {1} \u7684\u5b50\u986f\u793a URL {0}. \u932f\u8aa4\u4ee3\u78bc {2}."},
    {"WKG31006", "\u7121\u6cd5\u5c07\u5b57\u4e32 {0} \u8f49\u63db\u70ba java.sql.Date \u7269\u4ef6."},

    {"WKG31007", "\u300c\u9801\u9762\u7fa4\u7d44\u300d\u5c6c\u6027\u4e0d\u80fd\u6709\u7a7a\u503c\u540d\u7a31."},
    {"WKG31008", "\u300c\u9801\u9762\u7fa4\u7d44\u300d\u5c6c\u6027\u7684\u8cc7\u6599\u985e\u578b\u7121\u6548."},

    {"WKG31009", "{0}: \u5c07\u5b57\u4e32\u8f49\u63db\u6210 java.sql.Date \u6642\u767c\u751f\u932f\u8aa4."},
    {"WKG31010", "{0}: \u5c07\u5b57\u4e32\u8f49\u63db\u6210 long \u6642\u767c\u751f\u932f\u8aa4."},
    {"WKG31011", "{0}: \u7121\u6cd5\u53d6\u5f97\u5165\u53e3\u7db2\u7ad9\u9805\u76ee\u6216\u8cc7\u6599\u593e\u7684\u8d85\u5143\u8cc7\u6599."},
    {"WKG31012", "\u7121\u6cd5\u53d6\u5f97\u4e26\u5256\u6790\u5165\u53e3\u7db2\u7ad9\u4f3a\u670d\u5668\u7684\u300c\u9801\u9762\u7fa4\u7d44\u300d\u8cc7\u8a0a."},
    {"WKG31013", "{0}: \u5165\u53e3\u7db2\u7ad9\u4f3a\u670d\u5668\u50b3\u56de\u932f\u8aa4\u8a0a\u606f."},
    {"WKG31014", "\u5165\u53e3\u7db2\u7ad9\u4f3a\u670d\u5668\u50b3\u56de\u7684\u932f\u8aa4\u8a0a\u606f\u70ba: {0}."},
    {"WKG31015", "\u5165\u53e3\u7db2\u7ad9\u9805\u76ee\u542b\u6709\u4e00\u500b\u7121\u6548\u7684\u5b50 URL: {0}."},
    {"WKG31016", "\u4f7f\u7528\u9805\u76ee\u5b50 URL: {0} \u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1."}

  }; // M_CONTENTS

}
