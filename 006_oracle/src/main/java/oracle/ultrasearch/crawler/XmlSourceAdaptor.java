package oracle.ultrasearch.crawler;

import java.net.URL;

import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

/**
 * Base of the adaptors that crawl a source described by XML URLs: each XML
 * URL is read, mapped with the given SaxMapper, and turned into the URLInfo
 * of the document it describes.
 */
public abstract class XmlSourceAdaptor
{
  /**
   * Reads and processes one XML URL.
   *
   * @param mapper maps the XML answer into objects
   * @param url the XML URL
   * @param safe_check whether the URL is read with the crawler's safe checks
   * @param last_modified last-modified date of the stored document, or null
   * @param domainsId the domain id of the URL
   * @param checksumValue checksum of the stored document
   * @param headId the URL queue id of the URL
   * @param nested_level crawl depth of the URL
   */
  public abstract URLInfo processXmlUrl(SaxMapper mapper, URL url, boolean safe_check,
    String last_modified, int domainsId, long checksumValue, int headId, int nested_level)
    throws WebCrawlerException;
}
