package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.persistencemanager.common.PersistenceAssociationImpl;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.driver.OracleResultSetMetaData;

/**
 * This is a supplemental class to JdbcAdapter targeted to handle list associates
 * from user to user metadata object.
 */
public class JdbcListAssociatesHelper
{
    /**
     * For holding commonly used jdbc session resources and variables.
     */
    private JdbcSessionVariables m_jdbcSessionVariables = null;
    /**
     * Filled in on first use by classForName in prepareListResult; only the class name is passed
     * on.
     */
    static Class storageManagerClass;
    static Class stateAgentClass;

    /**
    * Constructor for JdbcListAssociatesHelper.
    * @param a_jdbcSessionVariables <code>JdbcSessionVariables</code>.
    */
    public JdbcListAssociatesHelper(JdbcSessionVariables a_jdbcSessionVariables) throws BINamingException
    {
        // The connection must already be set on the session variables, because the verify_source
        // statement is prepared from it here and verifySourceObject depends on that statement.
        m_jdbcSessionVariables = a_jdbcSessionVariables;
        //
        // might consider refactoring this call for speed purposes
        // only as needed.
        //
        m_jdbcSessionVariables.createVerifySourceStatement();
    }

    /**
     * implements list relationships to other objects.
     * Rows are filtered through bism_access_control.check_list_access.
     * The 'user_visible' column is queried for in the query; if the caller did
     * not request it, it is removed from the returned attributes.
     *
     * @param a_bmid source's object reference.
     * @param a_name association attribute name to query source object.
     * @param a_attrsToReturn attributes to be returned inside each <code>PersistenceAssociationImpl</code> .
     * @param a_filter optional association name/value to filter on.
     * @param a_listTargets if true the targets are listed, otherwise the sources.
     * @return Vector
     * @exception BINamingException, BINoPermissionException, BINameNotFoundException.
    */
    public synchronized Vector listAssociates(BIStorageManagerID a_bmid,
                                              String a_name,
                                              String[] a_attrsToReturn,
                                              Attribute a_filter,
                                              boolean a_listTargets )
                                              throws BINamingException,
                                              BINoPermissionException,
                                              BINameNotFoundException
    {
        // A null id or name fails at once. A source that verify_source does not resolve yields
        // null rather than an empty Vector.
        if(a_bmid == null || a_name == null)
            throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS", null);
        try
        {
            //
            // verifySourceObject
            //
            ByteArrayHolder b_arrayHolder = new ByteArrayHolder();
            // verify_source returns the source id and fills the holder with a second value. The id
            // is bound below as parameter 1, and the holder value as the first argument of
            // check_list_access.
            byte[] b_srcid = verifySourceObject(a_bmid, a_name, b_arrayHolder);
            LocalInserts l_localInserts = new LocalInserts();
            BooleanHolder b_uvInsertedByUser = new BooleanHolder();
            //default
            b_uvInsertedByUser.value = true;
            //
            if(b_srcid == null || b_arrayHolder.array == null)
                return null;

            //
            // prepare list sql
            //
            String l_sql = buildListAssocitesSQL(a_attrsToReturn, a_filter,
                                                 l_localInserts, a_listTargets, b_uvInsertedByUser);
            if(l_sql == null)
                return null;

            // Prepared on every call, because the text depends on the requested attributes and on
            // the filter.
            OraclePreparedStatement b_ps = (OraclePreparedStatement)m_jdbcSessionVariables.getConnection().prepareStatement(l_sql);
            b_ps.setBytes(1,b_srcid);
            String b_name = null, b_value= null;
            //
            //have to decide on filter and name/value task later
            //
            if(a_filter != null)
            {
                // The filter must be read here the same way buildListAssocitesSQL reads it. A name
                // or value is bound only when it is non-null, matching the placeholders appended
                // there; if the two disagree, every later index shifts.
                b_name = a_filter.getID();
                try
                {
                    b_value = (String)a_filter.get();
                }
                catch(ClassCastException e)
                {
                }
                catch(NoSuchElementException e)
                {
                }

            }
            // Index 1 is the source id. With both a name and a value filter those take 2 and 3,
            // and check_list_access takes 4 and 5. With no filter check_list_access takes 2 and 3.
            int b_index = 2;
            if(b_name != null)
                b_ps.setString(b_index++,b_name);
            if(b_value != null)
                b_ps.setString(b_index++,b_value);

            b_ps.setBytes(b_index++,b_arrayHolder.array);

            b_ps.setBytes(b_index++,m_jdbcSessionVariables.getUser().toByteArray());
            OracleResultSet l_rset = (OracleResultSet)b_ps.executeQuery();
            Attributes l_attrs = null;

            Vector b_results = new Vector();
            // A query with no rows gives an empty Vector, not null.
            while(l_rset != null && (l_rset.next() == true))
            {
                l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveDynamicAttributes(l_rset);
                //
                //Get static attributes from the resultset. Note that code depends on the order in 
                //buildSqlKeyWords
                //
                OracleResultSetMetaData l_rsetMetaData = (OracleResultSetMetaData)l_rset.getMetaData();
                // The outer select ends with T.name, T.value and T.FULLNAME, appended by
                // modifySQLString, so the last three columns are read by position. A column that
                // is not VARCHAR leaves its value null.
                int l_columnCount = l_rsetMetaData.getColumnCount();
                String b_columnName = null, b_assnName=null, b_assnValue=null;
                String b_fullname = null;
                if(l_rsetMetaData.getColumnType(l_columnCount) == java.sql.Types.VARCHAR)
                    b_fullname = l_rset.getString(l_columnCount);
                if(l_rsetMetaData.getColumnType(l_columnCount-1) == java.sql.Types.VARCHAR)
                    b_assnValue = l_rset.getString(l_columnCount-1);
                if(l_rsetMetaData.getColumnType(l_columnCount-2) == java.sql.Types.VARCHAR)
                    b_assnName = l_rset.getString(l_columnCount-2);
                //
                //create BasicAttribute companion
                //
                Attribute b_associationID = new BasicAttribute(b_assnName,b_assnValue);
                //
                //create an Attribute here for obj_fullpath_name.
                //
                Attribute b_fullNameAttrib = new BasicAttribute("obj_fullpath_name",
                                                                b_fullname);

                boolean done = false;
                // The full path is added only when the caller named obj_fullpath_name. A null
                // attribute list, which asks for all attributes, does not include it.
                for (int i = 0; (done==false) && (a_attrsToReturn != null) && (i < a_attrsToReturn.length); i++) {
                  if (a_attrsToReturn[i].equals("obj_fullpath_name")) {
                  done = true;
                  l_attrs.put(b_fullNameAttrib);
                  }
                }

                //
                // user_visible was only added to the query internally, so drop it.
                //
                if(b_uvInsertedByUser.value == false)
                    l_attrs.remove("user_visible");
                // prepareListResult removes object_name, object_id and object_type when the caller
                // did not request them.
                PersistenceAssociationImpl obj = prepareListResult(b_fullname,l_attrs,b_associationID,l_localInserts);
                if(obj != null)
                    b_results.addElement(obj);
            }

            l_rset.close();
            b_ps.close();
            return b_results;
        }
        catch(NamingException e)
        {

            throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        }
        catch(SQLException e)
        {
            m_jdbcSessionVariables.getCommonUtil().throwIfCantProceed(e);

            JdbcAdapterExceptionHandler.throwException(e);
        }
        // Reached only if neither exception handler call above throws.
        return null;
    }
    /**
     * Creates <code>PersistenceAssociationImpl</code> based on parameters passed to it.
     *
     * @param a_fullname full path name of the object.
     * @param a_attrs Attributes instance for this object.
     * @param a_associationId Attribute instance for this association.
     * @param a_localInserts reference for instance of LocalInserts.
     * @return <code>PersistenceAssociationImpl</code>.
     */
    private PersistenceAssociationImpl prepareListResult(String a_fullname,
                                                         Attributes a_attrs,
                                                         Attribute a_associationId,
                                                         LocalInserts a_localInserts)
    {
        // Reads name, id and type from the attributes. Those the caller did not request (flag
        // false) are removed after reading, so the result holds only requested attributes;
        // requested ones are read and kept.
        PersistenceAssociationImpl b_sr = null;
        String  b_objectId = null;
        String b_objectName = null;
        String b_typeName = null;
        try
        {
            if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectNameInsertedByCaller == false)
                b_objectName = (String)((a_attrs.remove("object_name")).get());
            else if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectNameInsertedByCaller)

                b_objectName = (String)((a_attrs.get("object_name")).get());
            //
            if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectIdInsertedByCaller == false)
                b_objectId = (String)((a_attrs.remove("object_id")).get());
            else if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectIdInsertedByCaller)
                b_objectId = (String)((a_attrs.get("object_id")).get());
            //
            if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectTypeInsertedByCaller == false)
                b_typeName = (String)((a_attrs.remove("object_type")).get());
            else if(a_attrs != null && a_localInserts != null && a_localInserts.m_objectTypeInsertedByCaller)
                b_typeName = (String)((a_attrs.get("object_type")).get());
            //
        }
        catch(NamingException ne)
        {
            // A naming failure is only printed. The object is still built with whatever values
            // were read before it, possibly null.
            ne.printStackTrace();
        }
        // Folder rows carry the StorageManager class name. Every other type, including a null
        // type, carries the StateAgent class name.
        if(b_typeName != null && b_typeName.equals("Folder"))
            b_sr = new PersistenceAssociationImpl(a_fullname,
                                                  (storageManagerClass == null ? (storageManagerClass = classForName("oracle.dss.persistence.storagemanager.StorageManager")) : storageManagerClass).getName(),
                                                  b_objectId,a_attrs,false,b_typeName, a_associationId);
        else
            b_sr = new PersistenceAssociationImpl(a_fullname,
                                                  (stateAgentClass == null ? (stateAgentClass = classForName("oracle.dss.persistence.state.StateAgent")) : stateAgentClass).getName(),
                                                  b_objectId,a_attrs,false,b_typeName, a_associationId);

        return b_sr;
    }
    /**
     * Inserts an index hint for BISM_ASSOCIATES right after the first "select".
     */
    private String insertIndexHint(String a_sql)
	{
		if(a_sql == null)
			return null;
		String b_rest = null;
		String b_head = null;
		int b_headIndex = a_sql.indexOf("select") + "select".length();
		b_head = a_sql.substring(0,b_headIndex);
		b_rest = a_sql.substring(b_headIndex,a_sql.length());
		StringBuffer s = new StringBuffer(b_head);
		s.append(" /*+ INDEX(BISM_ASSOCIATES) */ ");
		s.append(b_rest);
		return s.toString();
	}
	/**
	* Modifies the parameter passed.
	* @param a_sql Sql statements.
	* @param a_insertNameKey inserts name atribute to statement.
	* @param a_insertValueKey inserts value atribute to statement.
	* @param a_uvInsertedByUser set to false if user_visible had to be added to the statement.
	* @return String.
	*/
	private String modifySQLString(String a_sql,
								   boolean a_insertNameKey,
								   boolean a_insertValueKey,
								   BooleanHolder a_uvInsertedByUser)
	{
		if(a_sql == null)
			return null;
		String b_tail = null;
		String b_head = null;
		String b_body = null;
		// The column list is the text between the first "select" and the first "from", so no
		// column text may contain the lowercase word from.
		int b_headIndex = a_sql.indexOf("select") + "select".length();
		b_head = a_sql.substring(0,b_headIndex);
		int b_tailIndex = a_sql.indexOf("from");
		b_tail = a_sql.substring(b_tailIndex,a_sql.length());
		b_body = a_sql.substring(b_headIndex,b_tailIndex);
		StringBuffer s = new StringBuffer();

		// Appended columns keep a fixed order: user_visible if it is absent, then name, value, and
		// the FULLNAME decode last. listAssociates reads the last three by position, and
		// prefixWithTableAlias stops at the decode. Example, up to spacing: "select a from t"
		// becomes "select a , user_visible , name , value ,decode(...) FULLNAME from t ,
		// bism_associates".
		s.append(b_head).append(b_body);
		if(b_body.indexOf("user_visible") == -1)
		{
			s.append(" , user_visible ");
			a_uvInsertedByUser.value = false;
		}

		if(a_insertNameKey)
			s.append(" , name ");
		if(a_insertValueKey)
			s.append(" , value ");
		// FULLNAME is computed only for rows whose user_visible is 'Y'; other rows get ''.
		s.append(" ,decode(user_visible,'Y',bism_core.get_object_full_name(object_id),'') FULLNAME ");
		// bism_associates joins the from list here; buildListAssocitesSQL supplies the join
		// condition in its where clause.
		s.append(b_tail).append(" , bism_associates ");
		return s.toString();
	}

	/**
	 * Prefixes each selected column with the given alias; the decode column is replaced by FULLNAME.
	 */
	private String prefixWithTableAlias(String a_sql,
										String a_alias,
										boolean a_withHead,
										boolean a_withTail)
	{
		if(a_sql == null)
			return null;
		StringBuffer s = new StringBuffer();
		String b_head = null;
		String b_tail = null;
		String b_body = null;
		int b_headIndex = a_sql.indexOf("select") + "select".length();
		b_head = a_sql.substring(0,b_headIndex);
		int b_tailIndex = a_sql.indexOf("from");
		b_tail = a_sql.substring(b_tailIndex,a_sql.length());
		b_body = a_sql.substring(b_headIndex,b_tailIndex);
		// Splitting on commas also cuts the decode call apart, so the loop stops at the token
		// starting with decode and writes the alias plus FULLNAME instead. Any other column text
		// containing a comma would be split as well.
		StringTokenizer t = new StringTokenizer(b_body,",");
		if(a_withHead)
			s.append(b_head).append(" ");
		String token = null;
		int b_numTokens = t.countTokens();
		int count = 0;
		boolean done = false;
		while(done == false && t.hasMoreTokens())
		{
			count++;
			token = t.nextToken().trim();

			if(token.startsWith("decode") == true)
			{
				s.append(a_alias).append("FULLNAME ");
				done = true;
			}
			else
				s.append(a_alias).append(token).append(" ");
			// The separator is left out only after the last token overall. Because the decode
			// fragments are counted, the column before the decode still gets its comma. Example: "
			// a , b ,decode(x,'Y',f(y),'') FULLNAME " is 6 tokens and with alias "T." gives "T.a ,
			// T.b , T.FULLNAME".
			if(done == false)
				if(count != b_numTokens)
					s.append(" , ");
		}
		if(a_withTail)
			s.append(b_tail).append(" ");
		return s.toString();
	}

    /**
    * Constructs SQL string to be used in <code>listAssociates</code>.
    * @param a_attrsToReturn Attribute values to be returned.
    * @param a_filter   Attribute based on which data should be filtered.
    * @param a_localInsert  Holds Booleans which indicate when an attribute that was not requested needs to be inserted into
    *                       the list contained in the Attributes object.
    * @param a_listTargets  If this flag is true, the target objects need to be listed,
    *                       otherwise list the source objects.
    * @param a_uvInsertedByUser   Set to false if user_visible had to be added to the query.
    * @return String created from parameters.
    */
    private String buildListAssocitesSQL(String[] a_attrsToReturn,
                                         Attribute a_filter,
                                         LocalInserts a_localInsert,
                                         boolean a_listTargets,
                                         BooleanHolder a_uvInsertedByUser)
    {
        String b_name = null;
        String b_value = null;
        // The filter must be read exactly as listAssociates reads it, because a placeholder is
        // added below only for a non-null name or value. A value that is not a String is left null
        // here, so no value condition is added.
        if(a_filter != null)
        {
            b_name = a_filter.getID();
            try
            {
                b_value = (String)a_filter.get();
            }
            catch(ClassCastException e)
            {
            }
            catch(NoSuchElementException e)
            {
            }
            catch(NamingException e)
            {
            }
        }
        //
        IntArrayHolder l_indexHolder = new IntArrayHolder();
        IntArrayHolder l_countHolder = new IntArrayHolder();
        boolean  l_returnAllAtrrbs = false;
        // A null attribute list asks buildSqlKeywords for all attributes.
        if (a_attrsToReturn == null)
            l_returnAllAtrrbs = true;

        String b_SqlWithKeywords =  m_jdbcSessionVariables.getCommonUtil().buildSqlKeywords(a_attrsToReturn,
                                                                                            l_returnAllAtrrbs,
                                                                                            a_localInsert,
                                                                                            l_indexHolder,
                                                                                            l_countHolder);
        // Name and value columns are always added, because listAssociates reads them by position.
        b_SqlWithKeywords = modifySQLString(b_SqlWithKeywords,true,true,a_uvInsertedByUser);
		// prefix each token with T.
		String b_outerSQL = prefixWithTableAlias(b_SqlWithKeywords,"T.",true,false);
		// The hint is inserted only after the outer select list is derived. Otherwise the hint
		// comment would become the first column and get the T. prefix.
		b_SqlWithKeywords = insertIndexHint(b_SqlWithKeywords);
		StringBuffer b_sqlBuffer = new StringBuffer();
		// Targets are joined through target_id and filtered by source_id, and sources the other
		// way round. Either way the first placeholder takes the verified source id. Shape: "select
		// T.cols from ( select hint cols from ... , bism_associates where ... ) T where 'y' =
		// bism_access_control.check_list_access(?,?)".
		if(a_listTargets)
			b_sqlBuffer.append(b_outerSQL).append(" from ( ")
														  .append(b_SqlWithKeywords)
														  .append(" where object_id = target_id and source_id = ? ");
		else
			b_sqlBuffer.append(b_outerSQL).append(" from ( ")
														  .append(b_SqlWithKeywords)
														  .append(" where object_id = source_id and target_id = ? ");


        if(b_name != null)
        {
            b_sqlBuffer.append(" and name = ? ");
        }
        if(b_value != null)
            b_sqlBuffer.append(" and value = ? ");
        // The access check is in the outer where clause. Its two placeholders always come last and
        // take the verify_source value and the user id.
        b_sqlBuffer.append("  ) T ");
		b_sqlBuffer.append(" where 'y' = ");
        b_sqlBuffer.append("bism_access_control.check_list_access(?,?)");

        return b_sqlBuffer.toString();
    }

    /**
    * verifies that given source exists in storage and correct type.
    * @param a_bmid <code>BIStorageManagerID</code> of source object.
    * @param a_name name given to an association.
    * @param a_arrayHolder receives the second output value of verify_source.
    * @return byte[]
    * @exception SQLException.
    */
    private byte[] verifySourceObject( BIStorageManagerID a_bmid, String a_name, ByteArrayHolder a_arrayHolder )
    throws SQLException
    {
         // The callable statement comes from the session variables and is reused, so its
         // parameters are cleared first. Position 1 is the function result and 5 an out argument;
         // 2 to 4 are inputs.
         OracleCallableStatement b_verifySourceStmt = m_jdbcSessionVariables.getVerifySourceStatement();
         b_verifySourceStmt.clearParameters();
         b_verifySourceStmt.registerOutParameter(1, java.sql.Types.BINARY);
         ((OraclePreparedStatement)b_verifySourceStmt).setBytes(2, a_bmid.toByteArray());
         ((OraclePreparedStatement)b_verifySourceStmt).setString(3, a_name);
         ((OraclePreparedStatement)b_verifySourceStmt).setBytes(4, m_jdbcSessionVariables.getUser().toByteArray());
         b_verifySourceStmt.registerOutParameter(5, java.sql.Types.BINARY);

        ((OraclePreparedStatement)b_verifySourceStmt).execute();
        // Both out values are read after execute. If either is null, listAssociates returns null
        // without querying.
        a_arrayHolder.array = b_verifySourceStmt.getBytes(5);
        return b_verifySourceStmt.getBytes(1);
    }

    /**
    * Loads a class by name.
    * @param className  name of the <code>class</code> to be loaded.
    * @return Retrieved Class.
    */
    static Class classForName(String className) {
      try {
        // A missing class is rethrown as NoClassDefFoundError, an Error, so callers declare no
        // checked exception.
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

    }

} // end JdbcListAssociatesHelper
