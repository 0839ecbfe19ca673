/*
 * Creates associations from one named source to several targets through a callable statement held
 * by the session variables, with one execution per target and a per-target attribute name and
 * value. The constructor has the session variables create that statement, and associate fetches
 * it, then clears and binds it for each target. Per-target failures are collected into one message
 * instead of stopping the loop. Any success is committed once at the end, and afterwards a single
 * BINamingException reporting the failures is thrown.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

public class JdbcAssociateHelper
{

 private String m_thisClassName=null;
 /**
  * Supplies the connection, the associate statement, the current user and the logging helper used
  * by associate.
  */
 private JdbcSessionVariables m_jdbcSessionVariables=null;
 /** Constructor of the class. Keeps the session variables
  *  and creates the associate statement.
  *  @param a_jdbcSessionVariables session variables of the adapter.
  */
  public JdbcAssociateHelper(JdbcSessionVariables a_jdbcSessionVariables) throws BINamingException
  {
      m_jdbcSessionVariables=a_jdbcSessionVariables;
      // Must run before associate, which only fetches the statement through getAssociateStatement.
      m_jdbcSessionVariables.createAssociateStatement();
  }


/**
 * Synchronized so that one call's clear, bind and execute steps on the shared statement don't
 * interleave with another call on this helper. a_attrs is read at the same index as a_tgtnames, so
 * it must be at least as long, and a_srcname must not be null.
 */
public synchronized void associate(BIStorageManagerID a_bmid, String a_srcname,
    String[] a_tgtnames, Attribute[] a_attrs) throws
    BINoPermissionException, BINameNotFoundException, BINamingException
{
    // Set once any target executes, so the commit happens if at least one association was written.
    boolean b_success=false;
    StringBuffer b_errorMsg=new StringBuffer();
    int b_excepCount=0;

    // Labels for the error text are looked up once, before the loop, and reused for every entry.
    String b_str1=JdbcAdapterExceptionHandler.getResourceString("REASON",false,false);
    String b_str3=JdbcAdapterExceptionHandler.getResourceString("SOURCE",false,false);
    String b_str4=JdbcAdapterExceptionHandler.getResourceString("TARGET",false,false);
    String b_str5=JdbcAdapterExceptionHandler.getResourceString("CREATED",false,false);

    Exception b_createdException=null;
    // Initialize the local variables
    String b_error=null;
    OracleCallableStatement b_associateStmt=m_jdbcSessionVariables.getAssociateStatement();

    for (int i=0; i<a_tgtnames.length; i++)
    {
        try
        {
            // Clear the parameter values from the prepared statement
            b_associateStmt.clearParameters();
            // A target equal to the source is counted as a failure and never sent to the database.
            if(a_srcname.equals(a_tgtnames[i]))
            {
                b_excepCount++;
                String b_str=JdbcAdapterExceptionHandler.getResourceString("TARGET_SAME_AS_SOURCE",false,false);
                b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+b_str+" }");
                // Log the exception message
                m_jdbcSessionVariables.getCommonUtil().log(null,b_str,"associate()");

            }
            else
            {// Extract the name from the attribute
                if(a_attrs[i]!=null)
                {
                    // Bound positions: 1 is the storage manager ID bytes, 2 the source, 3 the
                    // target, 4 the attribute ID, 5 the attribute value, and 6 the current user's
                    // ID bytes.
                    String b_name = a_attrs[i].getID();
                    // A value that is not a String throws ClassCastException, and get can throw
                    // NamingException. Both are caught below and recorded for this target only.
                    String b_value = (String)a_attrs[i].get();
                    // Set-up the parameter values for the prepared statement
                    ((OraclePreparedStatement)b_associateStmt).setBytes(1, a_bmid.toByteArray());
                    ((OraclePreparedStatement)b_associateStmt).setString(2, a_srcname);
                    ((OraclePreparedStatement)b_associateStmt).setString(3, a_tgtnames[i]);
                    ((OraclePreparedStatement)b_associateStmt).setString(4, b_name);
                    ((OraclePreparedStatement)b_associateStmt).setString(5, b_value);
                    ((OraclePreparedStatement)b_associateStmt).setBytes(6, m_jdbcSessionVariables.getUser().toByteArray());
                    // Execute the statement
                    ((OraclePreparedStatement)b_associateStmt).execute();
                    b_success=true;
                }
                else
                {
                    b_excepCount++;
                    String b_str=JdbcAdapterExceptionHandler.getResourceString("NULL_ATTRIBUTE",false,false);
                    b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+b_str+" }");
                    // Log the exception message
                    m_jdbcSessionVariables.getCommonUtil().log(null,b_str,"associate()");

                }
            }
        }
        catch (ClassCastException e)
        {
            b_excepCount++;

            // Log the exception message
            m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(),"associate()");
            b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+e.getMessage()+" }");

        }
        catch (NamingException e)
        {
            b_excepCount++;

            // Log the exception message
            m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(),"associate()");
            b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+e.getMessage()+" }");

        }
        catch (SQLException e)
        {
            b_excepCount++;

            // Log the exception message
            m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(),"associate()");
            // A unique-key violation on BISM_ASSOCIATES_PK means the pair already exists and gets
            // its own message. Otherwise throwIfCantProceed may supply a text, and if it doesn't,
            // the raw SQL message is used.
            if((e.getMessage().indexOf("ORA-00001:")!=-1) && (e.getMessage().indexOf("BISM_ASSOCIATES_PK")!=-1))
            {
                String b_str=JdbcAdapterExceptionHandler.getResourceString("ASSOCIATION_EXISTS",false,false);
                b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+b_str+" }");

            }
            else if((b_error = m_jdbcSessionVariables.getCommonUtil().throwIfCantProceed(e)) != null)
            {
                b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+b_error+" }");

            }
            else
            {
                b_errorMsg.append("{ "+b_str3+" = "+a_srcname+", "+b_str4+" = "+a_tgtnames[i]+", "+b_str1+" = "+e.getMessage()+" }");

            }
        }
    }
    BINamingException b_exception=null;
    if (b_excepCount !=0)
    {
        // Targets minus failures: for example, 5 targets with 2 failures reports 3 created.
        int b_createdAssociation=a_tgtnames.length - b_excepCount;
        // An exception was raised. Create an exception to be thrown back
        // to the client.
        b_exception=JdbcAdapterExceptionHandler.getBINamingException("JDBC_ASSOCIATE_EXCEP2", new Object[]{new Integer(b_createdAssociation),b_str5,b_errorMsg.toString()},null);

    }

    // If the commit fails, a 14741 exception is thrown instead, built with the per-target
    // exception, which is null when no target failed.
    try
    {
        // Commit the transaction only if there are associations created
        if(b_success)
        {
            // Successful associations are committed even when others failed, so the thrown
            // exception describes a partial result.
            m_jdbcSessionVariables.getConnection().commit();
        }
    }
    catch (SQLException e)
    {
        // Log the exception message
        m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(),"associate()");

        // Create an exception to be thrown to the client
        throw JdbcAdapterExceptionHandler.getBINamingException("14741",b_exception);

    }

    // Thrown only after the commit attempt. An empty a_tgtnames makes no statement call, no commit
    // and no exception.
    if(b_exception!=null)
   throw b_exception;

}


}
