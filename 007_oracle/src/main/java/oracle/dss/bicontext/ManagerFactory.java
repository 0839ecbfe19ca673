package oracle.dss.bicontext;

/**
 * This interface is delivered as part of the BI Context API.
 */
public interface ManagerFactory
{
  /** 
   * Persistence manager.  See look up manager method for detail.
   */  
  public static final int PERSISTENCE_MANAGER = 0;

  /** 
   * Metadata manager.  See look up manager method for detail.
   */  
  public static final int METADATA_MANAGER    = 1;

  /** 
   * Query manager.  See look up manager method for detail.
   */  
  public static final int QUERY_MANAGER       = 2;
  
    /**
     * @return the manager object associated with <code>abstractName</code> or the default manager
     * @param abstractName the entry from the <code>BIContext</code> to be used to instantiate the 
     * <code>type</code> manager.  Can be null if the default manager of <code>type</code> is desired
     * @param type one of the manager types: <code>PERSISTENCE_MANAGER</code>, <code>METADATA_MANAGER</code> or <code>QUERY_MANAGER</code>
     * @param asNeeded indicates whether a new manager should be instantiated if one doesn't already exist.
     * @exception java.lang.Exception the manager could not be retrieved
     */
  public Object lookupManager(int type, String abstractName, boolean asNeeded)
    throws java.lang.Exception;

    /**
     * Cleans up the manager factory erasing the managers.
     * @exception java.lang.Exception manager resources were unable be released at this time
     */
  public void cleanup()
        throws java.lang.Exception;
}
