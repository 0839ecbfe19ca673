package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Maps naming operations onto statements run over one JDBC connection. The callable statements are
 * fields that every call reuses, so calls on one instance must not run at the same time.
 */
public class JdbcAdapter implements Adapter
{
  private boolean TRACE = false;

  private Connection m_conn = null;
  private SQLBuilder m_sqlBuilder = null;

  private OracleCallableStatement m_folderSaveStmt = null;
  private BIStorageManagerID m_thisUserId = null;

  private Hashtable m_classNamesCache = null;

  private OracleCallableStatement m_deleteFolderStmt = null;
  private CallableStatement m_renameStmt = null;
  private OracleCallableStatement m_deleteFolderStmt2 = null;


  private OracleCallableStatement m_moveObjectStmt = null;
  private OracleCallableStatement m_copyObjectStmt = null;

  private ErrorHandler m_errorHandler = null;

  /**
   * rename
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_oldName input parameter of type String
   * @param a_newName input parameter of type String
   */
  public final void rename(BIStorageManagerID a_smid, String a_oldName, String a_newName) throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
    String b_msg = null;
    int status, b_rowCount = 0;

    try{
         // Tracing runs only when TRACE is set and an error handler is present.
         if(TRACE && m_errorHandler!=null)trace(null,"Entered","rename()");

         // The statement is a shared field, so parameters left over from the previous call are
         // cleared before new ones are bound.
         m_renameStmt.clearParameters();
         // Eight inputs are bound. The source id and old name go in twice (1/2 and 7/8), the
         // caller's user id goes in twice (3 and 6), and parameter 4 is fixed at 0. The SQL
         // expects exactly this order.
         m_renameStmt.setBytes(1,a_smid.toByteArray());
         m_renameStmt.setString(2,a_oldName);
         m_renameStmt.setBytes(3,m_thisUserId.toByteArray());
         
         m_renameStmt.setLong(4,0);
         
         m_renameStmt.setString(5,a_newName);
         m_renameStmt.setBytes(6,m_thisUserId.toByteArray());
         
         m_renameStmt.setBytes(7,a_smid.toByteArray());
         m_renameStmt.setString(8,a_oldName);
                       
         m_renameStmt.registerOutParameter(9,Types.NUMERIC);

         if(TRACE && m_errorHandler!=null)trace(null,"Executing update","rename()");
         b_rowCount =  m_renameStmt.executeUpdate();
         // The commit happens only when the update reports at least one row. The status
         // out-parameter is read after that.
         if(b_rowCount >0)m_conn.commit();
         status = m_renameStmt.getInt(9);
         b_msg = null;
         m_renameStmt.clearParameters();
        
         if(TRACE && m_errorHandler!=null)trace(null,"Exiting","rename()");      
         // Status 1 (parent folder not found), 2 (insufficient privileges) and 3 (object not
         // found) are mapped to exceptions. Any other value counts as success.
         switch(status)
         {
            case 1:
                 b_msg  = "Parent folder not found";
                 throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",null);
            case 2:
                 b_msg  = "Insufficient privileges to folder";
                 throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",null);
            case 3:
                 b_msg  = "Object not found";
                 throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND",null);
            default: 
                 break;
		 }
    }catch(SQLException e)
    { 
    	 b_msg = e.getMessage();
    	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
    	 String l_key = ""; 
    	 if(l_st.hasMoreTokens())
    	 {
    	 	l_key = l_st.nextToken();
    	 } 
    	 // The first colon-separated token of the driver message is the Oracle error code.
    	 // ORA-00001 (unique constraint violated) on BISM_OBJECTS_UK1 means the target name is
    	 // already taken, so it becomes a name-already-bound error. Any other SQL error goes to
    	 // the general handler.
    	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
    	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
    	 }
         JdbcAdapterExceptionHandler.throwException(e);    	 
    }
    catch(Exception e)
    {
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
    }  
            
  }

  /**
   * list
   * @param a_smid input parameter of type BIStorageManagerID
   * @return java.util.Vector
   */
  public final Vector list(BIStorageManagerID a_smid) throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    
    ResultSet l_rset = null;
    Vector r_listResults = null; 
    PreparedStatement l_pstmt = null;
    String l_SQL = null;             
    try
    {

       if(TRACE && m_errorHandler!=null)trace(null,"Entered","list()");
       l_SQL =  m_sqlBuilder.getListSQL();
       l_pstmt =  m_conn.prepareStatement(l_SQL);
       // The folder id is bound twice, then the caller's user id. This positional order is fixed
       // by the SQL from getListSQL().
       l_pstmt.setBytes(1,a_smid.toByteArray());
       l_pstmt.setBytes(2,a_smid.toByteArray());
       l_pstmt.setBytes(3,m_thisUserId.toByteArray());
       if(TRACE && m_errorHandler!=null)trace(null,"Executing query","list()"); 
       l_rset = l_pstmt.executeQuery();           
       if(l_rset != null)
       {
          r_listResults = new Vector();
       }
       while(l_rset.next())
       { 
           String b_objectName = l_rset.getString(1);
           long b_objectTypeId = l_rset.getLong(2);
           // The class name is looked up by object type id. A type id missing from the cache gives
           // a null class name.
           String b_className = (String)m_classNamesCache.get(new Long(b_objectTypeId));
           PersistenceNameClassPairImpl b_nc =  new PersistenceNameClassPairImpl(b_objectName, "", b_className);
           r_listResults.addElement(b_nc);           
       } 
       if(l_rset!=null) l_rset.close();
       l_pstmt.close();
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","list()");       
    }
    catch(SQLException sqle)                 
    {
        JdbcAdapterExceptionHandler.throwException(sqle);
        return null;
    }
    finally
    {
      // Closing again after the explicit close in the try block has no effect, because JDBC close
      // on an already closed object does nothing. This block covers the exception path.
      try{ if(l_rset!=null) l_rset.close();
           if(l_pstmt!=null) l_pstmt.close();
      }catch(SQLException sqle)             
       {
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
       }  
    }
    
    return r_listResults;
  }

  /**
   * listBindings
   * @param a_smid input parameter of type BIStorageManagerID
   * @return java.util.Vector
   */
  public final Vector listBindings(BIStorageManagerID a_smid) throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    
    ResultSet l_rset = null;
    Vector r_listResults = null; 
    PreparedStatement l_pstmt = null;
    String l_SQL = null;    
         
    try
    {

       if(TRACE && m_errorHandler!=null)trace(null,"Entered","listBindings()");
       l_SQL =  m_sqlBuilder.getListBindingsSQL();
       l_pstmt =  m_conn.prepareStatement(l_SQL);
       l_pstmt.setBytes(1,a_smid.toByteArray());
       l_pstmt.setBytes(2,a_smid.toByteArray());
       l_pstmt.setBytes(3,m_thisUserId.toByteArray());
      
       if(TRACE && m_errorHandler!=null)trace(null,"Executing query","listBindings()"); 
      
       l_rset = l_pstmt.executeQuery();
          
       
       if(l_rset != null)
       {
          r_listResults = new Vector();
       }
       int z=0;
       while(l_rset!=null && l_rset.next())
       {
           
           z++; 
           String b_objectName = l_rset.getString(1);
           long b_objectTypeId = l_rset.getLong(2);
           byte[] b_objectId = l_rset.getBytes(3);
           // The binding's object string is "<type id>:<text form of the id bytes>". For example,
           // type id 7 gives "7:" followed by the converted bytes.
           String b_objId = (new StringBuffer().append(b_objectTypeId).append(":").append(toString(b_objectId))).toString();
           String b_className = (String)m_classNamesCache.get(new Long(b_objectTypeId));
           PersistenceBindingImpl b_bind = new PersistenceBindingImpl(b_objectName, b_objId, b_className);
           r_listResults.addElement(b_bind);
       } 
       if(l_rset!=null) l_rset.close();
       l_pstmt.close();
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","listBindings()");       
    }
    catch(SQLException sqle)                 
    {
       JdbcAdapterExceptionHandler.throwException(sqle);
       return null;
      }
     finally
     {
       try{ if(l_rset!=null) l_rset.close();
            if(l_pstmt!=null) l_pstmt.close();
       }catch(SQLException sqle)             
       {
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
       }  
     }
    return r_listResults;
  }

  /**
   * createSubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_name input parameter of type String
   * @param a_attrs input parameter of type Attributes
   * @return BIStorageManagerID
   */
  public final BIStorageManagerID createSubcontext(BIStorageManagerID a_smid,String a_name, Attributes a_attrs)
      throws BINameAlreadyBoundException, BINameNotFoundException,
             BINoPermissionException, BINamingException
  {
    
    Attribute l_bAttribute = null;

    try
    {
     if(TRACE && m_errorHandler!=null)trace(null,"Entered","createSubcontext()");
     // A null name is rejected before the shared statement is touched.
     if(a_name == null)
     {
       throw JdbcAdapterExceptionHandler.getBIInvalidNameException("JDBC_ATTRB_NOT_SPECIFIED",new Object[] {"object_name"},null);
    }
      m_folderSaveStmt.clearParameters();
      // setAttributes fills the input parameters. Outputs 17 to 19 are registered after it, and
      // only 17 (id bytes) and 18 (object name) are read back.
      setAttributes(m_folderSaveStmt,a_smid, a_name,true,a_attrs);
      
      m_folderSaveStmt.registerOutParameter (17, Types.BINARY);
      m_folderSaveStmt.registerOutParameter (18, Types.VARCHAR);
      m_folderSaveStmt.registerOutParameter (19, Types.BINARY);           
      if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","createSubcontext()");
         OraclePreparedStatement l_pstmt =  (OraclePreparedStatement )m_folderSaveStmt;
         l_pstmt.execute();      
         // The commit happens before the out-parameters are read. The returned id is built from
         // the name and bytes the database assigned.
         m_conn.commit();
         byte[] l_bArray = m_folderSaveStmt.getBytes(17);
         String l_objName = m_folderSaveStmt.getString(18);
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","createSubcontext()");            
         return new BIStorageManagerID(l_objName,l_bArray,100L);
    }
    catch(SQLException e)
    { 
    	 String b_msg = e.getMessage();
       	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
       	 String l_key = ""; 
       	 if(l_st.hasMoreTokens())
       	 {
       	 	l_key = l_st.nextToken();
       	 } 
       	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
       	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	 }
         JdbcAdapterExceptionHandler.throwException(e);
        return null;
    }
    catch(Exception e)
    {
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
    }  
  }

  /**
   * destroySubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   */
  public final void destroySubcontext(BIStorageManagerID a_smid)
      throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    try
    {
     if(TRACE && m_errorHandler!=null)trace(null,"Entered","destroySubcontext()");           
       // Deletes the folder by id on behalf of the current user and commits at once.
       m_deleteFolderStmt2.clearParameters();
       ((OraclePreparedStatement )m_deleteFolderStmt2).setBytes(1,a_smid.toByteArray());
       ((OraclePreparedStatement )m_deleteFolderStmt2).setBytes(2,m_thisUserId.toByteArray());

      if(TRACE && m_errorHandler!=null)trace(null,"Executing update","destroySubcontext()");
       ((OraclePreparedStatement )m_deleteFolderStmt2).execute();
       m_conn.commit();
     if(TRACE && m_errorHandler!=null)trace(null,"Exiting","destroySubcontext()");
    }
    catch(SQLException e)
    {
      JdbcAdapterExceptionHandler.throwException(e);
    }
  }

  /**
   * destroySubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_folders input parameter of type String[]
   */
  public final void destroySubcontext(BIStorageManagerID a_smid,  String[] a_folders)
      throws BINamingException, BINoPermissionException, BINameNotFoundException, BICannotProceedException
  {
      try{
         if(TRACE && m_errorHandler!=null)trace(null,"Entered","destroySubcontext()");
         // Path checks run before the statement is touched. A null or empty path is rejected, and
         // so is a path longer than 2000 characters.
         String b_path = constructPath(a_folders);
         if(b_path==null || b_path.length()==0)
         {
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","INVALID_FOLDER_PATH",null);
         }
         if(b_path.length()>2000)
         {
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","JDBC_PATH_GREATER_THAN_2000",null);  
         }
         m_deleteFolderStmt.clearParameters();
         ((OraclePreparedStatement )m_deleteFolderStmt).setBytes(1,a_smid.toByteArray());
         ((OraclePreparedStatement )m_deleteFolderStmt).setString(2,b_path);         
         ((OraclePreparedStatement )m_deleteFolderStmt).setBytes(3,m_thisUserId.toByteArray());
         
         if(TRACE && m_errorHandler!=null)trace(null,"Executing update","destroySubcontext()");
         ((OraclePreparedStatement )m_deleteFolderStmt).execute();
         m_conn.commit();
         m_deleteFolderStmt.clearParameters();

         if(TRACE && m_errorHandler!=null)trace(null,"Exiting","destroySubcontext()");
     }
     catch(SQLException e)
     {
        JdbcAdapterExceptionHandler.throwException(e);
     }

  }

  /**
   * copy
   * @param a_srcName input parameter of type String
   * @param a_srcFid input parameter of type BIStorageManagerID
   * @param a_tgtName input parameter of type String
   * @param a_tgtFid input parameter of type BIStorageManagerID
   * @param a_copyType input parameter of type int
   */
  public final void copy(String a_srcName, BIStorageManagerID a_srcFid,String a_tgtName, BIStorageManagerID a_tgtFid, int a_copyType)
      throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
      if(TRACE && m_errorHandler!=null)trace(null,"Entered","copy()");
      // First make sure that the source and target folder ids and names are not null
      
      if( a_srcFid == null ||
          a_tgtFid == null ||
          a_srcName== null ||
          a_tgtName== null)
      {
         // If any source or target argument is null, the method returns quietly: nothing is copied
         // and no error is raised.
         return;
      }
      // Only copy types 0 and 1 are accepted. The value is passed to the statement as parameter 6.
      if(a_copyType != 0 && a_copyType != 1) { 
      	throw JdbcAdapterExceptionHandler.getBINamingException("INVALID_COPY_TYPE",null);
      }
      // Copying is refused only when the source name is "ROOT" and the source folder id is "30".
      if(a_srcName.equals("ROOT") && a_srcFid.toId().equals("30"))
       {
           throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_COPY_ROOT",null);
       }
      
      try
      {       
        // Unlike rename and the deletes, this method issues no commit of its own.
        m_copyObjectStmt.clearParameters();
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(1,a_srcFid.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(2,a_tgtFid.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setString(3,a_srcName);
        ((OraclePreparedStatement )m_copyObjectStmt).setString(4,a_tgtName);
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(5,m_thisUserId.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setInt(6,a_copyType);
        if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","copy()");
        ((OraclePreparedStatement )m_copyObjectStmt).execute();
        m_copyObjectStmt.clearParameters();
        if(TRACE && m_errorHandler!=null)trace(null,"Exiting","copy()");       
      }
      catch(SQLException e)
      { 
      	 String b_msg = e.getMessage();
      	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
       	 String l_key = ""; 
       	 if(l_st.hasMoreTokens())
       	 {
       	 	l_key = l_st.nextToken();
       	 } 
       	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
       	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	 }
         JdbcAdapterExceptionHandler.throwException(e);
      }
      catch(Exception e)
      {
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
 
  }

  /**
   * move
   * @param a_name input parameter of type String
   * @param a_srcFid input parameter of type BIStorageManagerID
   * @param a_tgtFid input parameter of type BIStorageManagerID
   */
  public final void move(String a_name, BIStorageManagerID a_srcFid, BIStorageManagerID a_tgtFid)
      throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
     try
      { 
          if(TRACE && m_errorHandler!=null)trace(null,"Entered","move()");
          // First make sure that the source and target folder ids are not null
          if(a_srcFid == null ||
             a_tgtFid == null ||
             a_name == null)
          {
             // If any argument is null, the method returns quietly and nothing is moved.
             return;
          }
      
          // Moving into the folder the object is already in does nothing.
          if(a_srcFid.equals(a_tgtFid))
          {
             return;
          }
          // Moving is refused only when the name is "ROOT" and the source folder id is "30".
          if(a_name.equals("ROOT") && a_srcFid.toId().equals("30"))
          {
              throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_MOVE_ROOT",null);
          }
          
         
            // Source folder, target folder, name and user id are bound in that order. No commit is
            // issued here.
            m_moveObjectStmt.clearParameters();
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(1,a_srcFid.toByteArray());
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(2,a_tgtFid.toByteArray());
            ((OraclePreparedStatement )m_moveObjectStmt).setString(3,a_name);
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(4,m_thisUserId.toByteArray());
           
            if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","move()");
            ((OraclePreparedStatement )m_moveObjectStmt).execute();
            m_moveObjectStmt.clearParameters();
          
            if(TRACE && m_errorHandler!=null)trace(null,"Exiting","move()");
       
      }
      catch(SQLException e)
      {       
          String b_msg = e.getMessage();
       	  StringTokenizer l_st = new StringTokenizer(b_msg,":");
          String l_key = ""; 
       	  if(l_st.hasMoreTokens())
          {
       	 	l_key = l_st.nextToken();
          } 
          if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
             throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	  }
          JdbcAdapterExceptionHandler.throwException(e);
      }
      catch(Exception e)
      {
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
  }

  /**
   * link
   * @param a_name input parameter of type Name
   * @param a_dirContext input parameter of type DirContext
   */
  public final void link(Name a_name, DirContext a_dirContext)
      throws NamingException
  {}

}
