package oracle.ultrasearch.crawler;

import java.util.Date;

/**
 * The interface used by the web crawler to communicate with an agent object.
 */
public interface CrawlerAgent {

    /**
     * This method closes a connection to a data source.
     *
     * @throws AgentException an exception occurred when interacting with the
     *                        data source.
     */
    public void close() throws AgentException;

    /**
     * This method retrieves the next UrlData object from the data source.
     *
     * @return a UrlData object or null if no more URL objects to crawl.
     * @throws AgentException an exception occurred when interacting with a data
     *                        source.
     */
    public UrlData fetch() throws AgentException;

    /**
     * Fills in the lists of values for the attributes described by lovInfo.
     */
    public boolean getAttributeLOVs(LovInfo lovInfo)
        throws AgentException;

    /**
     * This method returns cookie information stored in the repository for a
     * (domain, realm).
     *
     * @param domain     a domain value
     * @param realm      realm value
     * @param protScheme a string describing the authentication scheme for which
     *                   cookie data is being requested
     * @return a string containing cookie information for a (domain,realm).
     */
    public String getCookies(String domain, String realm, String protScheme);

    /**
     * This method returns a string to be used in the HTTP WWW-Authenticate
     * header for the specified (domain, realm, protocol scheme).
     *
     * @param domain     a domain value
     * @param realm      a realm name
     * @param protScheme a string describing the authentication scheme for which
     *                   credential data is being requested
     * @return a string containing a credential data
     */
    public String getCredential(String domain, String realm, String protScheme);

    /**
     * @return true if the agent supports delta crawling
     */
    public boolean isDeltaCrawlingCapable();

    /**
     * This method is used to initialize the agent object.
     *
     * @param dsParams data source attributes.
     * @throws AgentException an exception occurred when interacting with the
     *                        data source.
     */
    public void open(DataSourceParams dsParams) throws AgentException;

    /**
     * This method is invoked once after UrlData object passed on the prior call
     * to method 'fetch' has been processed.
     *
     * @param udata an UrlData object previously returned from the call to
     *              'fetch' method.
     */
    public void received(UrlData udata);

    /**
     * Signals the agent that crawling is about to start.
     *
     * @param recrawl  set to true if recrawling of this data source is in
     *                 progress.
     * @param deltaRun The threshold date, later than which the documents must
     *                 be fetched. If it's <code>null</code>, then full docs
     *                 are fetched.
     */
    public void startCrawling(boolean recrawl, Date deltaRun)
        throws AgentException;

    /**
     * Signals the agent that crawling has been aborted.
     */
    public void stopCrawling()
        throws AgentException;
}
