/*
 * Turns an XML description of one portal node, fetched by URL, into crawl work: a discovery node
 * has its per-language and child XML URLs queued, while a content node has its typed attributes
 * collected into m_urlData, its sub URLs fetched and concatenated into one document, and its
 * attributes stored through the AttributeManager. The static PortalApi and the one-time
 * registration of attribute types are shared by all instances and set up under the class lock.
 * processXmlUrl expects instantiatePortalApiIfNecessary to have run; otherwise parsing fails with
 * 31001. m_urlData is cleared, filled and written within a single processXmlUrl call, so calls on
 * one instance must not overlap.
 */
package oracle.ultrasearch.crawler;

import java.io.CharArrayReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import oracle.ultrasearch.util.data.RFC1036SimpleDateFormat;
import oracle.ultrasearch.util.data.StringToOtherObjects;
import oracle.ultrasearch.xml.portal.PortalApi;
import oracle.ultrasearch.xml.portal.data.Action;
import oracle.ultrasearch.xml.portal.data.AttributeInfo;
import oracle.ultrasearch.xml.portal.data.AttributeKey;
import oracle.ultrasearch.xml.portal.data.ContentAreaMetaData;
import oracle.ultrasearch.xml.portal.data.NodeMetaData;
import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

public class PortalAdaptor extends XmlSourceAdaptor
{
  /**
   *  Set the number of levels of HTML looked at for following links.
   */
  public static int NUM_RECURSIVE_CALLS_FOR_HTML_CONTENT = 5;

  public static final boolean  DEVELOP_DEBUG = false;

  /**
   * One instance for the whole class, created by the first call to
   * instantiatePortalApiIfNecessary; later calls keep its settings.
   */
  protected static PortalApi  s_portalApi = null;
  /**
   * Set only after a sync attempt finishes without an exception, so a failed attempt lets a later
   * call try again.
   */
  protected static boolean s_finishedSyncingContentAreaMetaData = false;
  /**
   * Language sent when the content area metadata is fetched.
   */
  protected String m_standardLanguage = "en";

  protected IPagesProcessedManager  m_pagesProcessedManager = null;

  /**
   * Attributes of the URL being processed; cleared at the start of each processXmlUrl and written
   * out by writeAttributeInformation.
   */
  protected UrlData                 m_urlData = new DocAttributes ();
  protected StringToOtherObjects    m_stringHelper = new StringToOtherObjects ();

  protected AttributeManager        m_attrManager = null;

  protected CrawlingThread          m_crawlingThread = null;
  protected URLAccess               m_urlAccess = null;

  protected static int s_seq = 1;
  protected PrintWriter  m_log = null;

  private static CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage ();

  public PortalAdaptor (URLAccess uap)
  {
    m_log = WebCrawler.getInstance ().getLogWriter ();

    // Every date parsed through m_stringHelper (the last-modified value, update dates and date
    // attributes) uses this RFC 1036 format in GMT with the US locale.
    RFC1036SimpleDateFormat dateFormat = new RFC1036SimpleDateFormat (Locale.US);
    dateFormat.setTimeZone (TimeZone.getTimeZone ("GMT"));
    m_stringHelper.setSimpleDateFormat (dateFormat);

    // The fields are still null here, so uap is always taken; it must be non-null because the
    // crawling thread and attribute manager are reached through it.
    if (m_urlAccess==null)
      m_urlAccess = uap;
    if (m_crawlingThread==null)
       m_crawlingThread = m_urlAccess.getCrawlingThread ();
    if (m_attrManager==null)
       m_attrManager = m_crawlingThread.getAttributeManager ();
  }

  /**
   * The URL data is concatenated onto the base URL's data.
   *<p />
   * Take the list of URLs, and do the following:
   * set the status code of the current URLInfo
   * set the content of the URLInfo
   * set the checksum of the newest.
   */
  protected void copySubUrlDataIntoXmlUrl (ArrayList subUrlList, URLInfo parentXmlURLInfo,
      boolean safe_check, int domainsId, long oldChecksum, String baseUrl)
    throws WebCrawlerException
  {
     // Holds the most recent successful read, whether or not that read returned content; its
     // checksum becomes the parent's.
     URLInfo retVal = null;
     Iterator it = subUrlList.iterator ();
     boolean found_base_url = false;
     int status_code = -1;

     // The content is built up by appending each fetched body to the end. processXmlUrl clears the
     // parent content before calling, so the result holds only sub URL content.
     char[] ch = parentXmlURLInfo.m_content;
     long ch_checksum = parentXmlURLInfo.m_checksum;
     URL url;
     int count_urls = 0;

     while (it.hasNext ())
     {
         String url_str = (String) it.next ();

         // The flag is never reset, so read errors on the base URL and on every URL after it in
         // the list set status_code, while errors on earlier URLs are only logged.
         if (baseUrl.equals (url_str))
         {
           // detect that we now know this to be the base_url
           found_base_url = true;
         }

         try
         {
           url = new URL (url_str);

           // ch_checksum is the checksum of the last content appended, so each read receives the
           // value left by the one before it.
           retVal = m_urlAccess.readWebURL (url, safe_check, null,
             domainsId, ch_checksum, null, 0, true, NUM_RECURSIVE_CALLS_FOR_HTML_CONTENT, null);

           count_urls++;
           if (retVal.m_content!=null)
           {
             char[] old_ch = ch;
             int old_len = (old_ch!=null) ? old_ch.length : 0;
             char[] in_ch = retVal.m_content;
             int in_len = (in_ch!=null) ? in_ch.length : 0;

             // Example: 40 chars already gathered plus a 25 char body gives a new 65 char array
             // with the old text first.
             ch = new char[old_len+in_len];

             if (old_ch!=null)
                System.arraycopy (old_ch, 0, ch, 0, old_len);
             if (in_ch!=null)
                System.arraycopy (in_ch, 0, ch, old_len, in_len);

             ch_checksum = retVal.m_checksum;
           }
         }
         catch (WebCrawlerException wce)
         {
           // Running out of memory aborts the whole merge; any other read error is logged and the
           // loop moves to the next URL.
           if (wce.getErrorCode ()==WebCrawlerException.OUTOFMEMORY)
              throw wce;
           m_log.println (s_crwerr.getMsg (31016, url_str));
           wce.printStackTrace (m_log);

           // With several failures after the base URL, the last one wins.
           if (found_base_url)
           {
             status_code = wce.getStatusCode ();
           }
         }
         catch (MalformedURLException mue)
         {
           if (found_base_url)
           {
             // A malformed URL at or after the base URL is recorded with status 30112; earlier
             // ones are only logged with 31015.
             status_code = 30112;
             m_log.println (s_crwerr.getMsg (status_code, url_str));

             mue.printStackTrace (m_log);
           }
           else
           {
             m_log.println (s_crwerr.getMsg (31015, url_str));
             mue.printStackTrace (m_log);
           }
         }
     }

     // reset the values.
     parentXmlURLInfo.m_content = ch;
     if (ch!=null)
        parentXmlURLInfo.m_contentLength = ch.length;
     else
        parentXmlURLInfo.m_contentLength = 0;

     if (retVal!=null)
        parentXmlURLInfo.m_checksum = retVal.m_checksum;

     // With an empty list, or when no read succeeds, retVal stays null and the parent's own
     // checksum is compared.
     long cksum = 0;
     if (retVal!=null)
        cksum = retVal.m_checksum;
     else
        cksum = parentXmlURLInfo.m_checksum;

     // Example: oldChecksum 42 and a final read checksum of 42 give needUpdate false and
     // softDelete true; any other value gives true and false. The status code is chosen the same
     // way in both branches.
     if (oldChecksum==cksum)
     {
       if (status_code>-1)
         parentXmlURLInfo.m_statusCode = status_code;
       else
         parentXmlURLInfo.m_statusCode = m_urlAccess.calculateStatusCode (false, domainsId);
       parentXmlURLInfo.m_needUpdate = false;
       parentXmlURLInfo.m_softDelete = true;
     }
     else
     {
       if (status_code>-1)
         parentXmlURLInfo.m_statusCode = status_code;
       else
         parentXmlURLInfo.m_statusCode = m_urlAccess.calculateStatusCode (false, domainsId);
       parentXmlURLInfo.m_needUpdate = true;
       parentXmlURLInfo.m_softDelete = false;
     }
  }
  /**
   * Marshalls the language independent and the language specific attributes
   * into the URL data, collecting sub URLs into the given list.
   */
  protected void gatherAttributeInformation (NodeMetaData nodeMetaData, URLInfo xmlUrlInfo, String langCode,
    ArrayList subUrlList)
    throws WebCrawlerException
  {
    // If there is no attribute manager, nothing is gathered and subUrlList stays empty.
    AttributeManager attMgr = m_attrManager;
    if (attMgr!=null)
    {
      // Language-independent keys are read with a null language first, then the keys for langCode,
      // both into the same m_urlData and list.
      marshallAttributesIntoUrlData (null, nodeMetaData, nodeMetaData.getNameTypeKeys (null), subUrlList, attMgr);
      marshallAttributesIntoUrlData (langCode, nodeMetaData, nodeMetaData.getNameTypeKeys (langCode), subUrlList, attMgr);
    }
  }
  /**
   *  Instantiate a PortalApi object.
   *<p>
   */
  public void instantiatePortalApiIfNecessary (String urlBase, String langCode, String contentAreaID)
  {
     synchronized (PortalAdaptor.class)
     {
       // Only the first caller's urlBase, error language and content area ID are used; arguments
       // passed by later calls are ignored.
       if (s_portalApi==null)
       {
         s_portalApi = new PortalApi ();
         s_portalApi.setDebugPrintWriter (m_log);
         s_portalApi.setUrlBase (urlBase);
         s_portalApi.setPortalErrorLanguage (langCode);
         s_portalApi.setContentAreaID (contentAreaID);
       }
     }
  }

  protected void marshallAttributesIntoUrlData (String langCode, NodeMetaData nmd,
    Enumeration e, ArrayList subUrlList, AttributeManager amgr)
    throws WebCrawlerException
  {
      nmd.getIsFolder ();

      AttributeKey ak;

      while (e.hasMoreElements ())
      {
         ak = (AttributeKey) e.nextElement ();
         String data_name = ak.getName ();
         String data_type = ak.getType ();

         // Types 6 and 8 are registered as 2 and 1 in syncContentAreaMetaDataIfNecessary, matching
         // the value classes stored here. Types 4, 5 and 7 are not registered; they become sub
         // URLs. Any other type is skipped.
         if ( (ak.getIntType () == 1) || (ak.getIntType ()==8))
         { // stored as string
           String data = nmd.getData (langCode, data_name, data_type);
           m_urlData.addAttribute (data_name, data);
         }
         else if (ak.getIntType ()==2)
         { // stored as number
           String data = nmd.getData (langCode, data_name, data_type);
           BigDecimal bd = m_stringHelper.getBigDecimal (data);
           m_urlData.addAttribute (data_name, bd);
         }
         else if (ak.getIntType ()==3)
         { // stored as date
           String data = nmd.getData (langCode, data_name, data_type);
           Date d = null;
           try
           {
              // A date that fails to parse is logged with 31009 and left out; the loop continues.
              d = m_stringHelper.getSqlDate (data);
             m_urlData.addAttribute (data_name, d);
           }
           catch (Exception exc)
           {
             m_log.println (s_crwerr.getMsg (31009, data));
           }
         }
         else if (ak.getIntType ()==4)
         { // collected as sub URL
           String data = nmd.getData (langCode, data_name, data_type);
           // The value is added as returned, with no check, and is later opened as a URL by
           // copySubUrlDataIntoXmlUrl.
           subUrlList.add (data);
         }
         else if (ak.getIntType ()==7 || ak.getIntType ()==5)
         { // collected as sub URL
           String data = nmd.getData (langCode, data_name, data_type);
           subUrlList.add (data);
         }
         else if (ak.getIntType ()==6)
         { // stored as number
           String data = nmd.getData (langCode, data_name, data_type);
           // Unlike type 2, this uses the BigDecimal constructor directly; a null or
           // non-numeric value leaves the attribute out and the loop continues.
           try
           {
             BigDecimal bd = new BigDecimal (data);
             m_urlData.addAttribute (data_name, bd);
           }
           catch (RuntimeException rex)
           {
             rex.printStackTrace (m_log);
           }
         }
      } // end right while
      return;
  }
  /**
   * Reads the XML URL, queues the URLs it discovers and gathers the
   * attributes and content of the node it describes.
   */
  public URLInfo processXmlUrl (SaxMapper mapper, URL url, boolean safe_check,
    String last_modified, int domainsId, long checksumValue, int headId, int nested_level)
    throws WebCrawlerException
  {
    // Without this, attributes from the previously processed URL would be written with this one.
    m_urlData.clearData ();
    String xmlUrl = url.toString ();
    java.util.Date xmlUrlLastModified = null;

    if (last_modified!=null)
    {
       try
       {
         // The date is kept so it can be compared with the node's own update date below. A value
         // that cannot be parsed aborts the URL with 31006.
         xmlUrlLastModified = m_stringHelper.getSqlDate (last_modified);
       }
       catch (Exception e)
       {
          m_log.println (s_crwerr.getMsg (31009, last_modified));
          throw new WebCrawlerException (31006);
       }
    }

    // The XML is read without following links; sub URLs are fetched separately, with their own
    // depth.
    URLInfo xmlUrlInfo = m_urlAccess.readWebURL (url, safe_check, last_modified, domainsId, checksumValue,
        null, 0, false, -1, null);

    xmlUrlInfo.m_urlLink = null;
    xmlUrlInfo.m_urlQueueId = headId;
    xmlUrlInfo.m_ignoreDoc = false;

    // The XML is unchanged since the last crawl, so it is not parsed and nothing is queued or
    // written.
    if (xmlUrlInfo.m_needUpdate == false)
        return xmlUrlInfo;

    Action action = null;
    try
    {
      action = s_portalApi.getNodeMetaData (mapper, new CharArrayReader (xmlUrlInfo.m_content));

      if (action==null)
         throw new WebCrawlerException (31001);
    }
    catch (Exception exc)
    {
      exc.printStackTrace (m_log);
      throw new WebCrawlerException (31001);
    }

    oracle.ultrasearch.xml.portal.data.Error err = action.getError ();
    // An error reported inside the XML aborts the URL with 31013, and its message is logged.
    if (err!=null)
    {
      m_log.println (s_crwerr.getMsg (31014, err.getMessage ()));
      throw new WebCrawlerException (31013);
    }

    NodeMetaData nodeMetaData = action.getNodeMetaData ();

    boolean is_discovery = true;
    is_discovery = nodeMetaData.getPurelyForDiscoveryNode ();

    nodeMetaData.getIsFolder ();

    // discovery
    WebCrawler crawler = m_crawlingThread.getWebCrawler ();

    String travel_from_lastModified_str = nodeMetaData.getData (null, "wwsbr_updatedate_", "date");
    xmlUrlInfo.m_lastModified = travel_from_lastModified_str;

    // discovery
    if (is_discovery && !crawler.isIndexOnly ())
    {
      // queue the URL once for every supported language
      Enumeration ne = nodeMetaData.getSupportedLanguages ();
      if (ne!=null && ne.hasMoreElements ())
      {
      }
      while (ne!=null && ne.hasMoreElements ())
      {
        String lang = (String) ne.nextElement ();

        // Example: ".../node?id=5" with languages en and fr queues
        // ".../node?id=5&p_result_lang=en" and "...&p_result_lang=fr" at the current nesting
        // level.
        StringBuffer updatedUrl_sb = new StringBuffer (xmlUrl);
        updatedUrl_sb.append ("&p_result_lang=")
                     .append (lang);
        String updatedUrl = updatedUrl_sb.toString ();

        m_crawlingThread.insertURL (updatedUrl, nested_level, updatedUrl);
      }

      // only folders get the following treatment
      if (nodeMetaData.getIsFolder ())
      {
        Enumeration folderNe = nodeMetaData.getSubFolderXmlUrls ();
        while (folderNe!=null && folderNe.hasMoreElements ())
        {
          String subFolderUrl = (String) folderNe.nextElement ();
          // Child folders and items are queued one level deeper than this node.
          m_crawlingThread.insertURL (subFolderUrl, nested_level+1, subFolderUrl);
        }
        Enumeration itemNe = nodeMetaData.getSubItemXmlUrls ();
        while (itemNe!=null && itemNe.hasMoreElements ())
        {
          String subItemUrl = (String) itemNe.nextElement ();
          m_crawlingThread.insertURL (subItemUrl, nested_level+1, subItemUrl);
        }
      }

      // A discovery node is not indexed itself; its content is dropped and it is marked NO_INDEX.
      xmlUrlInfo.m_content = null;
      xmlUrlInfo.m_contentFilePath = null;
      xmlUrlInfo.m_statusCode = WebCrawlerException.NO_INDEX;
    }
    else if (is_discovery==false && !crawler.isCrawlOnly ())
    {
      // the update date is only compared when there are no sub URL attributes
      if (nodeMetaData.hasSubUrlAttributes ()==false)
      {
         if (travel_from_lastModified_str!=null)
         {
           try
           {
             java.util.Date last_travel = m_stringHelper.getSqlDate (travel_from_lastModified_str);

             // Only an exact match between the node's update date and the last_modified passed in
             // skips the document, which is then soft-deleted and not updated.
             if (last_travel!=null && xmlUrlLastModified!=null &&
                 xmlUrlLastModified.compareTo (last_travel)==0)
             {
                 xmlUrlInfo.m_ignoreDoc = true;
                 xmlUrlInfo.m_softDelete = true;
                 xmlUrlInfo.m_needUpdate = false;

                 return xmlUrlInfo;
             }
           }
           catch (Exception e)
           {
             m_log.println (s_crwerr.getMsg (31006, travel_from_lastModified_str));
           }
         }
      }
      String urlColValue = null;
      Enumeration output_languages = nodeMetaData.getDataLanguages ();
      String lang_code = null;
      // Exactly one data language is required: none leaves urlColValue null and fails with 31002,
      // and more than one fails with 31004. The display_url of that language replaces the URL
      // column and is the base URL passed on below.
      if (output_languages.hasMoreElements ())
      {
         lang_code = (String) output_languages.nextElement ();
         urlColValue = nodeMetaData.getData (lang_code, "display_url", "url");
         s_seq++;

         xmlUrlInfo.m_urlColumnOverride = urlColValue;
      }

      if (output_languages.hasMoreElements ())
        throw new WebCrawlerException (31004);

      if (urlColValue==null)  // it's used as a key, and therefore it must be non-null
        throw new WebCrawlerException (31002);

      // this is data that must be updated with the docData
      ArrayList subUrlList = new ArrayList ();
      gatherAttributeInformation (nodeMetaData, xmlUrlInfo, lang_code, subUrlList);

      if (lang_code!=null)
         xmlUrlInfo.m_language = lang_code;

      xmlUrlInfo.m_content = null;
      xmlUrlInfo.m_contentFilePath = null;
      // The merge decides needUpdate from the checksum, which controls the write that follows.
      copySubUrlDataIntoXmlUrl (subUrlList, xmlUrlInfo, safe_check, domainsId, checksumValue, urlColValue);
    }

    if (xmlUrlInfo.m_needUpdate)
    {
      writeAttributeInformation (xmlUrlInfo, xmlUrl);
    }

    return xmlUrlInfo;
  }
  /**
   * Called only once to fetch the meta data.
   */
  public void syncContentAreaMetaDataIfNecessary (SaxMapper mapper)
  {
    // The class lock makes every instance share the single sync, and this method reads
    // s_portalApi, so it must run after instantiatePortalApiIfNecessary.
    synchronized (PortalAdaptor.class)
    {
      if (s_finishedSyncingContentAreaMetaData==false)
      {
        Action action = null;
        try
        {
          action = s_portalApi.getContentAreaMetaData (mapper, m_standardLanguage);
          if (action!=null)
          {
             ContentAreaMetaData contentAreaMetaData = action.getContentAreaMetaData ();
             if (contentAreaMetaData!=null)
             {
               Hashtable attrInfoList = contentAreaMetaData.getAttributeInfoList ();
               if (attrInfoList!=null)
               {
                 Enumeration e = attrInfoList.elements ();
                 while (e.hasMoreElements ())
                 {
                   AttributeInfo ai = (AttributeInfo) e.nextElement ();
                   String name = ai.getName ();

                   // An attribute without a name is logged with 31007 and skipped; the remaining
                   // entries are still processed.
                   if (name==null)
                   {
                     m_log.println (s_crwerr.getMsg (31007));
                     continue;
                   }
                   ai.getType ();
                   String dataType = ai.getDataType ();
                   int intType = AttributeKey.convertStringTypeToIntType (dataType);

                   // Type 9 is never registered; it is logged with 31008.
                   if (intType == 9)
                   {
                      m_log.println (s_crwerr.getMsg (31008));
                   }
                   else
                   {
                     // Registers 6 as 2 and 8 as 1, the types whose values
                     // marshallAttributesIntoUrlData stores as BigDecimal and String.
                     if (intType==6)
                       intType = 2;
                     else if (intType==8)
                       intType = 1;

                     if (intType==5 ||
                         intType==7 ||
                         intType==4)
                     {
                       continue; // these are collected as sub URLs, not registered
                     }
                     if (m_attrManager==null)
                       m_attrManager =  m_crawlingThread.getAttributeManager ();

                     m_attrManager.registerDocAttribute (name, intType);
                   }
                 }
               }
             }
          }
          s_finishedSyncingContentAreaMetaData = true;
        }
        catch (Exception e)
        {
          m_log.println (s_crwerr.getMsg (31012));
          e.printStackTrace (m_log);
        }
      }
    }
    return;
  }
  /**
   * given the attr manager, set the attributes for a document.
   */
  protected void writeAttributeInformation (URLInfo docData, String sourceURL)
    throws WebCrawlerException
  {
    try
    {
      // Stores m_urlData under this document's data source and queue ID (processXmlUrl sets the
      // queue ID to headId), then reads back the attribute section string for the document.
      m_attrManager.setDocAttributes (docData.m_dataSourceID, m_urlData, docData.m_urlQueueId, true);
      docData.m_attrsec = m_attrManager.getAttrSectionStr (docData.m_urlQueueId,
                                                           docData.m_dataSourceID);
    }
    catch (Exception esql)
    {
      // A failure here is only logged with 30120; the document is still returned, with m_attrsec
      // possibly unset.
      m_log.println (s_crwerr.getMsg (30120,
                     sourceURL));
    }
  }
}
