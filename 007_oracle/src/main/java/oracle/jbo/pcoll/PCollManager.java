/*
 * Keeps a group of PCollection objects that share one JDBC connection and one PersistManager, and
 * hands out their collection ids and object ids. Ids come from the persistent store when the
 * manager is persistent and has a PersistManager; otherwise they come from in-memory counters.
 * Every constructor ends in init(), which turns off auto-commit and records the manager class
 * name; the PersistManager itself is built by reflection on first use in getPersistManager(). The
 * store's table name is "PS_" plus the given name, made unique and short enough by resolveName().
 * Only a connection opened here from a URL is closed by this class.
 */
package oracle.jbo.pcoll;

import com.sun.java.util.collections.ArrayList;

import java.sql.Connection;
import java.sql.DriverManager;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;

public class PCollManager {
    public static final String PERSIST_MGR_ORACLE = "oracle.jbo.pcoll.OraclePersistManager";
    public static final String PERSIST_MGR_NONE = "None";
    private int mCollSeqId =0;                              
    private Connection mConn;
    private ArrayList mColls;   
    private boolean mNameResolved =false;
    private String mName =null;
    private String mPersistMgrName;
    private PersistManager mPersistMgr;
    private boolean mHasPersistMgr;
    private boolean mPersistent =false;
    private boolean mIsOpen =true;
    private long mObjId =0;
    private boolean mConnCreatedLocally = false;

    /**
     * A persistence manager is wanted unless the name is exactly PERSIST_MGR_NONE; a null name
     * means the default Oracle manager. The URL connection is marked as locally owned, so close()
     * and resetConnection() may close it. A failure to connect is reported under message 28001.
     */
    public PCollManager(String url,String name,String persistentMgr) {
   mHasPersistMgr = persistentMgr==null || !persistentMgr.equals(PERSIST_MGR_NONE);
        try {
            mConn= (mHasPersistMgr)? DriverManager.getConnection(url):null;
            mConnCreatedLocally = true;
        } catch(Exception e) {
            PCollException.throwException(CSMessageBundle.class,"28001",null,e);
        }
        init(name,persistentMgr);
    }
    
    public PCollManager(Connection conn,String name, String persistMgr) {
        this(conn,name,persistMgr,false);
    }
    
    /**
     * This form always keeps the connection and, by passing null to init, always uses the default
     * Oracle manager.
     */
    public PCollManager(Connection conn, String name, boolean persistent) {
        mHasPersistMgr = true;
        mConn = (mHasPersistMgr)?conn:null;
        mPersistent = persistent;
        init(name,null);
    }

    public PCollManager(Connection conn,String name, String persistMgr, boolean persistent) {
        mPersistent = persistent;
        mHasPersistMgr = persistMgr==null || !persistMgr.equals(PERSIST_MGR_NONE);
        mConn = (mHasPersistMgr)?conn:null;
        init(name,persistMgr);
    }
    
    public boolean isOpen() {
        return mIsOpen;
    }
    
    public void close() {
        mIsOpen=false;
        if (mPersistMgr!=null) {
            mPersistMgr.close();
            mPersistMgr=null;
        }
        mColls=null;
        if (mConn!=null && mConnCreatedLocally) {
            try {
                mConn.close();
            }
            catch (Exception ignored) {}
        }
        mConn=null;
    }
    
    /**
     * Drops the reference to the connection without closing it, so that
     * close() will not close it.
     */    
    public void releaseConnection(){
        mConn=null;
        
    }
    
    /**
     * Without a connection there is nothing to persist to, so the persistence manager is switched
     * off. A null manager name is replaced by PERSIST_MGR_ORACLE. A null name leaves naming to a
     * later setName() or to resolveName(), which falls back to "PS_Unknown".
     */
    void init(String name,String persistMgr) {
        try {
            if (mConn!=null) {
                mConn.setAutoCommit(false);
            }
            else if (mHasPersistMgr){
                if (Diagnostic.isOn()) {
                    Diagnostic.println("**PCollManager.init turning off persist mgr for "+persistMgr);
                    Diagnostic.println("     because internal connection is null");
                }
                mHasPersistMgr = false;
            }
        } 
        catch(Exception e) {
            PCollException.throwException(CSMessageBundle.class,"28001",null,e);

        }
        mColls= new ArrayList();
        if (persistMgr ==null) { 
            persistMgr =PERSIST_MGR_ORACLE; 
        }
        mPersistMgrName = persistMgr;
        mPersistMgr = null;
        if (name!=null) {
            setName(name); 
        }
    }

    public boolean hasPersistMgr(){
        return mHasPersistMgr;
    }
  
    boolean isPersistent() {
        return mPersistent;
    }

    public String getName() {
        return mName;
    }

    /**
     * Has no effect once the name is resolved. Null or empty gives "PS_Unknown". A non-persistent
     * manager stores the prefixed name and resolves it later.
     */
    public void setName(String name) {
        if (mNameResolved == true)  { 
            return;
        }
        if (name == null || name.length() == 0 ) { 
            name= "Unknown"; 
        }
        mName="PS_"+name;
        if (mPersistent == true) { 
            resolveName();
        }
    }
       
    /**
     * The name is marked resolved before the store is asked, so this runs at most once. Example
     * with a maximum length of 10 and mName "PS_ORDERS_LIST" (14 characters): the first try is
     * "PS_ORDERS_". If it is taken, the suffix "_1" gives 14+2 > 10, so the name becomes
     * "PS_ORDER" + "_1" = "PS_ORDER_1". Further tries use "_2", "_3" and so on. With no manager
     * the name is kept at full length.
     */
    void resolveName(){
            
        String tabName;
        
        if(mNameResolved == true){ 
            return;
        }
        
        if (mName == null) { 
            mName = "PS_Unknown"; 
        }
        
        tabName = mName;
        mNameResolved = true;
        
        PersistManager mgr = getPersistManager();
        int count =0;
        
        if (mgr !=null) {
            int maxLength = mgr.getMaxTabNameLength();
            if (mName.length() > maxLength){
                tabName = mName.substring(0,maxLength);
            }
            
            // append a numeric suffix until the persist manager accepts the name
            while(mgr.holdTableName(tabName, true) == false) {
                String cnt = "_"+new Integer(++count).toString();
                if ((mName.length()+cnt.length()) > maxLength) {
                    tabName = mName.substring(0,maxLength-cnt.length())+cnt;
                }else {
                    tabName = mName+cnt;
                }
            }
            Diagnostic.println("**PCollManager.resolveName** tabName="+tabName);
        }
        mName=tabName;
        
        if (mgr!=null) {
            mgr.setTableName(mName);
        }
    }

    /**
     * Returns -1 when there is no persistence manager.
     */
    public long getPersistentNextNodeId(int collId){

        PersistManager mgr = getPersistManager();
        return (mgr!=null)?mgr.queryNextNodeId(collId):-1;

    }

    /**
     * The store is asked only when the manager is persistent and has a PersistManager. Otherwise
     * the counter shared with getNextObjId() is used, and its first value is 1.
     */
    public long getNextObjId(int collId){
            
        PersistManager mgr = getPersistManager();
        long result;
        
        if( mPersistent == true && mgr !=null) {
            result = mgr.queryNextObjId(collId);
        }
        else {
            result= ++mObjId;
        }
        return result;
    }

    public long getNextObjId(){
        return ++mObjId;
    }

    String getPersistMgrName() {
        return mPersistMgrName;
    }

    public PCollection createCollection(String name,int descriptor) {
        return createCollection(name, descriptor, -1);
    }
    
    public PCollection createCollection(String name,int descriptor,int id){
        return createCollection(name,descriptor,id,-1);
    }
    
    /**
     * The shorter forms pass -1 for id and keyCnt.
     */
    public PCollection createCollection(String name,int descriptor,int id,int keyCnt){
        return new PCollection(this,name,descriptor,id,keyCnt);
    }
    
    public Connection getConnection() {
        return mConn;
    }
    
    /**
     * Has no effect without a persistence manager. A different connection closes the old one only
     * if it was opened here, and the new one is never owned. Auto-commit is turned off, and the
     * PersistManager is then pointed at the new connection.
     */
    public void resetConnection(Connection conn) {
        if (hasPersistMgr()) {
            if (mConn != conn) {
                if (mConnCreatedLocally && mConn != null) {
                    try {
                        mConn.close();
                    }
                    catch (Exception ignored) {}
                }
                mConnCreatedLocally = false;
            }
            mConn = conn;
            try {
                mConn.setAutoCommit(false);
            } 
            catch(Exception e) {
                PCollException.throwException(CSMessageBundle.class,"28001",null,e);
            }
            getPersistManager().setConnection(conn);
        }
    }
    
    /**
     * A positive descriptor is used as the id as given. Otherwise a persistent manager takes the
     * store's next collection id, cut to int. If not, the local counter is used, starting at 0.
     */
    int register(PCollection coll, int descriptor){
        
        int id;
        PersistManager mgr = getPersistManager();
        mColls.add(coll);
        if (descriptor  > 0){
            id = descriptor;
        }
        else if(mPersistent == true && mgr !=null) {
            id = (int) mgr.queryNextCollectionId();
        }
        else { 
            id = mCollSeqId++; 
        }
        return id;
    }

    /**
     * After close() the list is null, so this returns false.
     */
    boolean unregister(PCollection coll){
        
        boolean result = false;
        
        if (mColls != null) {
            result =mColls.remove(coll);
        }
        
        return result;
    }

    /**
     * mPersistMgr is set before the setup calls. It is then linked to this manager, given the
     * current connection and told whether it is persistent. A class that cannot be loaded or
     * created is reported under 28000 with its name.
     */
    PersistManager getPersistManager(){
        
        PersistManager mgr = null;
        String managerName = null;
        
        if (mHasPersistMgr == false){
            return null;
        }
        if (mPersistMgr != null) {
            mgr = mPersistMgr;
        }
        else {
            managerName = getPersistMgrName();
            try {
                mgr = (PersistManager)JBOClass.forName(managerName).newInstance();
                mPersistMgr= mgr;
                mgr.setPCollManager(this);
                mgr.setConnection(getConnection());
                mgr.setPersistent(mPersistent);
                
            } 
            catch(Exception e) {
                PCollException.throwException(CSMessageBundle.class,"28000",new Object[]{managerName},e);

            }
        }
        mPersistMgr= mgr;
        return mgr;
    }

    /**
     * Does nothing when no persistence manager is in use.
     */
    public void commit(){
        
        if (getPersistManager()!= null) { 
            getPersistManager().commit();
        }
        
    }
}
