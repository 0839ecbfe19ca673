/*
 * Supplies, through getters, fixed JDBC text for reading and changing repository objects in
 * bism_objects and their container links in bism_aggregates. Most statements leave permission
 * checks to bism_access_control or bism_core functions and use positional ? binds, so callers must
 * bind values in the order the text lists them. Two boolean getters choose between query variants.
 * The modify-attributes text comes as a prefix and a suffix that the caller joins around its own
 * SET list.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

/** 
 * SQLBuilder holds the SQL and PL/SQL statements run against the
 * BISM repository tables.
 */

public class SQLBuilder {
  /**
   * Binds are folder_id, then the two arguments of check_list_access; only visible rows for which
   * the check answers 'y' come back.
   */
  String m_listSQL = 
    "select object_name,object_type_id from bism_objects where folder_id = ? "+
    "and user_visible = 'Y' and 'y' = bism_access_control.check_list_access(?,?) ";
  /**
   * Same filter and binds as m_listSQL, with object_id as a third column.
   */
  String m_listBindingsSQL = 
    "select object_name,object_type_id,object_id from bism_objects where folder_id = ? "+
    "and user_visible = 'Y' and 'y' = bism_access_control.check_list_access(?,?) ";
  /**
   * Five binds: three for check_get_attrs_access, then folder_id and object_name; XML is not
   * selected.
   */
  String m_getAttrSQL = 
    "select USER_VISIBLE,OBJECT_TYPE_ID,VERSION,TIME_DATE_CREATED,TIME_DATE_MODIFIED,OBJECT_ID, "+
    "CONTAINER_ID,FOLDER_ID,CREATED_BY,LAST_MODIFIED_BY,OBJECT_NAME,TITLE,APPLICATION,DATABASE, "+
    "DESCRIPTION,KEYWORDS,APPLICATION_SUBTYPE1,COMP_SUBTYPE1,COMP_SUBTYPE2,COMP_SUBTYPE3 "+
    " from bism_objects where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' "+
    "and folder_id = ? and object_name = ? ";

  /**
   * 24 binds: two access arguments, 21 column values in SET order, then the object_id of the
   * visible row to update; when the check is not 'y' the block ends without updating or raising.
   */
  String m_rebindTopLevelObjSQL = 
    "declare "+
    "ret varchar2(1); "+
    "begin "+
    "ret := bism_access_control.check_ins_access(?,?); "+
    "if ret = 'y' then "+ 
    "update bism_objects set "+
    "USER_VISIBLE = ? , OBJECT_TYPE_ID = ? , VERSION = ? , TIME_DATE_CREATED = ? , "+
    "TIME_DATE_MODIFIED = ? , OBJECT_ID = ? , CONTAINER_ID = ? , FOLDER_ID = ? , "+
    "CREATED_BY = ? , LAST_MODIFIED_BY = ? , OBJECT_NAME = ? , TITLE = ? , APPLICATION = ? , "+
    "DATABASE = ? , DESCRIPTION = ? , KEYWORDS = ? , XML = ? , "+
    "APPLICATION_SUBTYPE1 = ? , COMP_SUBTYPE1 = ? , COMP_SUBTYPE2 = ? , COMP_SUBTYPE3 = ? "+
    "where user_visible = 'Y' and object_id = ? ; "+
    "end if; "+
    "end; ";

  /**
   * 19 binds: two access arguments, 14 inputs, then three OUT binds that receive the new
   * object_id, name and folder_id. The INSERT has no column list, so its 21 values follow the
   * table's column order. Visibility, type, both times, the generated id, CONTAINER_ID and XML are
   * filled in the SQL, and a denied check raises -20104.
   */
  String m_folderSaveSQL = 
    "declare "+
    "sub_id bism_subjects.subject_id%type; "+
    "oid bism_objects.OBJECT_ID%TYPE; "+
    "oname bism_objects.OBJECT_NAME%TYPE;"+
    "fid bism_objects.FOLDER_ID%TYPE; "+
    "ret varchar2(1):='n'; "+
    "begin "+
    "ret := bism_access_control.check_ins_access(?,?); "+
    "if ret = 'y' then "+
    "insert into BISM_OBJECTS values ('Y',0100,"+
    "?,sysdate,sysdate,bism_utils.get_guid,null,?,?,?,?,?,?,?,?,?,null,?,?,?,?) "+
    "returning object_id,object_name,folder_id into oid,oname,fid; "+
    "? := oid; ? := oname; ? := fid; "+
    "else raise_application_error(-20104,'Unexpected return value'); "+
    "end if;"+
    "end;";

  /**
   * 23 binds: two access arguments, then all 21 column values in table order; a denied check
   * raises -20104.
   */
  String m_objectSaveSQL = 
    "declare "+
    "ret varchar2(1); "+
    "begin "+
    "begin "+
    "ret := bism_access_control.check_ins_access(?,?); "+
    "end; "+
    "if ret = 'y' then "+
    "insert into BISM_OBJECTS values "+
    "(?,?,?,?,?,?"+
    " ,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); "+
    "else raise_application_error(-20104,'Unexpected return value'); "+
    "end if; "+
    "end; ";

  /**
   * One bind, the root id: the CONNECT BY walks from that containee down every container_id link,
   * so the result is the root plus every object nested under it at any depth, with no access
   * check.
   */
  String m_objectLookupSQL = 
    "select USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
    "TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
    "LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
    "KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2,"+
    "COMP_SUBTYPE3 "+
    "from bism_objects where object_id in ( "+
    "select distinct containee_id from bism_aggregates "+
    "start with containee_id = ? connect by container_id = prior containee_id )";

  /**
   * Three binds: the root id for the visibility test, the root id again to start the tree walk,
   * and the last argument of check_lookup_access. If the root is not user-visible, the scalar
   * subquery yields no row and the query returns nothing. Each row also carries its
   * bism_aggregates link, and a full name when the object is visible.
   */
  String m_getObjectSQL = 
    "select T1.USER_VISIBLE, T1.OBJECT_TYPE_ID, T1.VERSION, T1.TIME_DATE_CREATED,"+
    "T1.TIME_DATE_MODIFIED, T1.OBJECT_ID, T1.CONTAINER_ID, T1.FOLDER_ID, T1.CREATED_BY,"+
    "T1.LAST_MODIFIED_BY, T1.OBJECT_NAME, T1.TITLE, T1.APPLICATION, T1.DATABASE, T1.DESCRIPTION,"+
    "T1.KEYWORDS, T1.XML, T1.APPLICATION_SUBTYPE1, T1.COMP_SUBTYPE1, T1.COMP_SUBTYPE2,"+
    "T1.COMP_SUBTYPE3, T2.container_id,T2.containee_id,T2.AGGREGATE_INFO, "+
    "decode(T1.USER_VISIBLE,'Y',bism_core.get_object_full_name(object_id),'') FULLNAME "+
    "from bism_objects T1, bism_aggregates T2 where "+
    "1 = (select '1' from bism_objects where object_id = ? and user_visible = 'Y') and "+
    "object_id in ( select  distinct containee_id from bism_aggregates "+
    "start with containee_id = ? connect by container_id = prior containee_id ) "+
    "and T1.object_id = T2.containee_id and "+
    "'y' = bism_core.check_lookup_access(T1.object_id,T1.folder_id,T1.object_type_id,T1.user_visible,?)";

  /**
   * Single-object variant: the binds are the object_id, the same id for the access check, and the
   * check's last argument; there are no aggregate columns.
   */
  String m_getObjectSQL2 = 
    "select USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
    "TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
    "LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
    "KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2,"+
    "COMP_SUBTYPE3, decode(USER_VISIBLE,'Y',bism_core.get_object_full_name(object_id),'') FULLNAME "+
    "from bism_objects where object_id = ? "+
    "and 'y'=bism_core.check_lookup_access(?,null,'100','y',?)";

  /**
   * Five binds: object_id, the first argument of check_read_access, object_id again to find its
   * folder, then the last two check arguments.
   */
  String m_objectExistsSQL = 
    "select object_id from bism_objects where object_id = ? and "+
    "'y' = bism_access_control.check_read_access(?,"+
    "(select folder_id from bism_objects where object_id = ?),?,?)";

  /**
   * Three positional values in bism_aggregates column order.
   */
  String m_saveAggregateSQL = "insert into bism_aggregates values (?,?,?)";

  /**
   * Four binds: the root id for the object tree, the root id for the link tree, the root id for
   * the visibility test, then the lookup argument. Each row has 21 object columns plus
   * container_id, containee_id and AGGREGATE_INFO.
   */
  String m_fetchObjectsSQL1 =
    "SELECT T1.USER_VISIBLE, T1.OBJECT_TYPE_ID, T1.VERSION, T1.TIME_DATE_CREATED,"+
    "T1.TIME_DATE_MODIFIED, T1.OBJECT_ID, T1.CONTAINER_ID, T1.FOLDER_ID, T1.CREATED_BY,"+
    "T1.LAST_MODIFIED_BY, T1.OBJECT_NAME, T1.TITLE, T1.APPLICATION, T1.DATABASE, T1.DESCRIPTION,"+
    "T1.KEYWORDS, T1.XML, T1.APPLICATION_SUBTYPE1, T1.COMP_SUBTYPE1, T1.COMP_SUBTYPE2,"+
    "T1.COMP_SUBTYPE3, T2.container_id,T2.containee_id,T2.AGGREGATE_INFO "+
    "from ( "+
    "SELECT USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
    "TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
    "LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
    "KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2, COMP_SUBTYPE3 "+
    "from bism_objects where object_id in (select distinct containee_id from bism_aggregates "+
    "start with containee_id = ? connect by container_id = prior containee_id )) T1,"+
    "(select  distinct container_id,containee_id,aggregate_info from bism_aggregates "+
    "start with containee_id= ? connect by container_id = prior containee_id ) T2 where "+
    "1 = (select '1' from bism_objects where object_id= ? and "+
    "user_visible = 'Y')  and T1.object_id = T2.containee_id and  "+
    "'y' = bism_core.check_lookup_access(T1.object_id,T1.folder_id,T1.object_type_id,T1.user_visible,?)";

  /**
   * Two binds: the start id, whose walk begins only at links whose container_id is '30', and the
   * lookup argument. There is no root visibility test. Its columns differ from m_fetchObjectsSQL1:
   * no CONTAINER_ID from bism_objects, no containee_id, and FULLNAME last, so readers must index
   * columns for the variant they asked for.
   */
  String m_fetchObjectsSQL2 =
    "SELECT T.USER_VISIBLE, T.OBJECT_TYPE_ID, T.VERSION, T.TIME_DATE_CREATED,"+
    "T.TIME_DATE_MODIFIED, T.OBJECT_ID,T.FOLDER_ID, T.CREATED_BY,"+
    "T.LAST_MODIFIED_BY, T.OBJECT_NAME, T.TITLE, T.APPLICATION, T.DATABASE, T.DESCRIPTION,"+
    "T.KEYWORDS, T.XML, T.APPLICATION_SUBTYPE1, T.COMP_SUBTYPE1, T.COMP_SUBTYPE2,"+
    "T.COMP_SUBTYPE3, T.container_id,T.aggregate_info, "+
    "decode(T.USER_VISIBLE,'Y',bism_core.get_object_full_name(T.OBJECT_ID),'') FULLNAME "+
    "from  ( "+
    "SELECT A.USER_VISIBLE, A.OBJECT_TYPE_ID, A.VERSION, A.TIME_DATE_CREATED,"+
    "A.TIME_DATE_MODIFIED, A.OBJECT_ID, A.FOLDER_ID, A.CREATED_BY,"+
    "A.LAST_MODIFIED_BY, A.OBJECT_NAME, A.TITLE, A.APPLICATION, A.DATABASE, A.DESCRIPTION,"+
    "A.KEYWORDS, A.XML, A.APPLICATION_SUBTYPE1, A.COMP_SUBTYPE1, A.COMP_SUBTYPE2,"+
    "A.COMP_SUBTYPE3, T1.container_id,T1.aggregate_info from bism_objects A, "+
    "( select distinct containee_id,container_id,aggregate_info from bism_aggregates "+
    "start with containee_id = ? and container_id='30' connect by container_id = prior containee_id ) T1 "+
    "where A.object_id=T1.containee_id ) T where  "+
    "'y' = bism_core.check_lookup_access(T.object_id,T.folder_id,T.object_type_id,T.user_visible,?)";

  String m_deleteObjectSQL = "begin bism_core.delete_object(?,?,?); end;";
  /**
   * The first ? is an OUT bind for the function result, followed by seven inputs.
   */
  String m_canRebindObjectSQL = "begin ? := bism_core.prepare_rebind(?,?,?,?,?,?,?); end;";
  /**
   * Opens a block that ends in if ret = 'y' then; four binds go to check_modify_attrs_access,
   * which also fills status.
   */
  String m_modifyAttrsPreSQL =
      "declare ret varchar2(1) := 'n'; status number; begin "+
      "ret := bism_core.check_modify_attrs_access(?,?,?,status,?); "+
      "if ret = 'y' then ";
  /**
   * Closes the block opened by the prefix: the caller's text between the two must be an UPDATE ...
   * SET whose assignments end with a comma, since this continues with time_date_modified. Binds
   * are last_modified_by, folder_id, object_name, then an OUT bind that receives status even when
   * the update is skipped.
   */
  String m_modifyAttrsPostSQL = 
      " time_date_modified = sysdate "+
      " , last_modified_by = ? "+
      " where folder_id = ? and user_visible = 'Y' and object_name = ? ;"+
      "end if; "+
      " ?:= status;end; ";

  /**
   * Four binds for bism_core.move; m_copyObjectSQL takes six for bism_core.copy.
   */
  String m_moveObjectSQL = "begin bism_core.move(?,?,?,?); end;";
  String m_copyObjectSQL = "begin bism_core.copy(?,?,?,?,?,?); end;";

  public SQLBuilder()
  {
  }

    public String getSaveAggregateSQL()
    {
	return m_saveAggregateSQL;
    }

    public String getFolderSaveSQL()
    {
	return m_folderSaveSQL;
    }

    public String getObjectSaveSQL()
    {
	return m_objectSaveSQL;
    }

    public String getFetchObjectsSQL(boolean a_withCheckForUserVisible)
    {
	// true returns the variant that first checks that the root is user-visible.
	if ( a_withCheckForUserVisible )
	    return m_fetchObjectsSQL1;
	else
	    return m_fetchObjectsSQL2;
    }

    public String getObjectExistsSQL()
    {
    return m_objectExistsSQL;
    }

  public String getObjectLookupSQL()
  {
    return m_objectLookupSQL;
  }

  public String getListSQL()
  {
    return m_listSQL;
  }

  public String getListBindingsSQL()
  {
    return m_listBindingsSQL;
  }

  public String getAttributesSQL()
  {
    return m_getAttrSQL;
  }

  public String getObjectSQL(  boolean a_forObjectFetch)
  {
    // true gives the tree query with aggregate links; false gives the single-object lookup.
    return (a_forObjectFetch) ?  m_getObjectSQL : m_getObjectSQL2;
  }

  public String getUnbindObjectSQL()
  {
    return m_deleteObjectSQL;
  }

  public String getRebindObjectSQL()
  {
    return m_canRebindObjectSQL;
  }

  public String getRebindTopObjectSQL()
  {
      return m_rebindTopLevelObjSQL;
  }

  public String getModifyAttrsPreSQL()
  {
      return m_modifyAttrsPreSQL;
  }
  public String getModifyAttrsPostSQL()
  {
      return m_modifyAttrsPostSQL;
  }

  public String getMoveObjectSQL()
  {
    return m_moveObjectSQL;
  }

  public String getCopyObjectSQL()
  {
    return m_copyObjectSQL;
  }

  /**
   * Builds a new block on each call that asks DBMS_SHARED_POOL.KEEP to hold
   * REPOSOWNER.BISM_ACCESS_CONTROL in the shared pool; the schema name is fixed in the text.
   */
  public String loadPlsqlInCache()
  {
    String b_sql =
    "BEGIN SYS.DBMS_SHARED_POOL.KEEP('REPOSOWNER.BISM_ACCESS_CONTROL', 'T'); END; ";
    return b_sql;
  }

}
