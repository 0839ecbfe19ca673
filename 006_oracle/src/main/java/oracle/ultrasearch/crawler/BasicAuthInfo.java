package oracle.ultrasearch.crawler;

/**
 * This class is used to hold authentication info for basic authentication.
 * This is used for doing HTTP form based authentication.
 * Refer to {@link CrawlingThread}
 * for more info.
 */
public class BasicAuthInfo
{
  /**
   * This is a flag that is set if and when a proxy (and not the origin server)
   * issues an auth challenge. It enable detemining later if we have to login
   * to the proxy.
   */
  public boolean challengedByProxy = true;

  /**
   * This is the auth challenge (if any) return when trying to login
   * to the proxy server.
   */
  public String challenge = null;
}
