package oracle.dss.persistence.storagemanager.bi.mapping;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;

/**
 * Builds the JDBC SQL text for stored objects. buildQueryStmt2 records the position of each
 * selected column in IndexPositions. addIntoClause uses those positions to name the matching
 * into-variables, so the two methods must stay in step.
 */
public class JdbcAdapter implements Adapter
{
  // Inner class so it can be used as a handle and dynamically change
  // underneath the calling method
  class IntHolder {
    public int i = 0;
    public IntHolder(int i) {
      this.i = i;
    }
    public void setInt(int i) {
      this.i = i;
    }
  }

// Figure out what attributes need to be returned and update the
//  local-inserts bitPattern while constructing the SQL string.
  private final String buildQueryStmt2(BIStorageManagerID a_smid,
                                       Attributes a_attrs,
                                       String[] a_attrsReturn,
                                       boolean a_returnAllAttrbs,
                                       boolean a_returnAllObjs,
                                       LocalInserts a_localInsert,
                                       IntHolder a_iHolder,
                                       IndexPositions a_iPos)
                                       throws BINamingException
  {
    // A null id returns null before the holder, the positions or the local-insert flags are
    // touched.
    if (a_smid == null) {
      return null;
    }
    StringBuffer b_buffer = new StringBuffer("select ");
    try
    {
      Attribute l_bAttribute = null;
      boolean l_objectIdInsertedByCaller = false;
      boolean l_objectTypeIdInsertedByCaller = false;
      boolean l_objectNameInsertedByCaller = false;
      if (!a_returnAllAttrbs)
      {
        // Resets the holder so bits from a previous use do not carry over. Each recognized name
        // then ORs in its own bit.
        a_iHolder.i = 0;
        // Decides whether a separator goes before the next column, so the select list never starts
        // with a comma.
        boolean b_firstAttrbAdded = false;
        int j = 0;
        int i;
        for (i = 0; i< a_attrsReturn.length; i++)
        {
          // Names are matched ignoring case, and a name that matches no branch appends nothing. A
          // name repeated in the array appends its column again and bumps count again, and the
          // later index overwrites the position.
          if (a_attrsReturn[i].equalsIgnoreCase("user_visible"))
          {
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
            a_iHolder.i |= 1;
            // Positions are one-based and taken from the caller's array index, not from how many
            // columns have been appended so far. addIntoClause later emits variables by walking
            // positions 1 to count.
            a_iPos.UV = i+1;
            a_iPos.count++;
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_type"))
          {
            l_objectTypeIdInsertedByCaller = true;
            a_iHolder.i |= 2;
            a_iPos.OTI = i+1;
            if (b_firstAttrbAdded)
            {
              // The caller's "object_type" is selected as the object_type_id column.
              b_buffer.append(" , ").append("object_type_id");
            }
            else
            {
              b_buffer.append("object_type_id");
              b_firstAttrbAdded = true;
            }
            a_iPos.count++;
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("version"))
          {
            a_iHolder.i |= 4;
            a_iPos.V = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("time_date_created"))
          {
            a_iHolder.i |= 8;
            a_iPos.TDC = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("time_date_modified"))
          {
            a_iHolder.i |= 0x10;
            a_iPos.TDM = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_id"))
          {
            l_objectIdInsertedByCaller = true;
            a_iHolder.i |= 0x20;
            a_iPos.OID = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("created_by"))
          {
            a_iHolder.i |= 0x80;
            a_iPos.CB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("modified_by"))
          {
            a_iHolder.i |= 0x100;
            a_iPos.LMB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              // The caller's "modified_by" is selected as the last_modified_by column.
              b_buffer.append(" , ").append("last_modified_by");
            }
            else
            {
              b_buffer.append("last_modified_by");
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_name"))
          {
            l_objectNameInsertedByCaller = true;
            a_iHolder.i |= 0x200;
            a_iPos.ON = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("title"))
          {
            a_iHolder.i |= 0x400;
            a_iPos.T = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("application"))
          {
            a_iHolder.i |= 0x800;
            a_iPos.APP = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("database"))
          {
            a_iHolder.i |= 0x1000;
            a_iPos.DB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("description"))
          {
            a_iHolder.i |= 0x2000;
            a_iPos.DESC = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("keywords"))
          {
            a_iHolder.i |= 0x4000;
            a_iPos.KEY = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("application_subtype1"))
          {
            a_iHolder.i |= 0x8000;
            a_iPos.AST1 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype1"))
          {
            a_iHolder.i |= 0x10000;
            a_iPos.CST1 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype2"))
          {
            a_iHolder.i |= 0x20000;
            a_iPos.CST2 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype3"))
          {
            a_iHolder.i |= 0x40000;
            a_iPos.CST3 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          // Advances for every caller entry, including names that match no branch, so j ends equal
          // to the array length.
          j++;
        } // End for loop through all attribs

        // Always select the object id, type id and name, appending them
        // after the caller's attributes when the caller did not ask for them.
        if (!l_objectIdInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_id");
          }
          else
          {
            b_buffer.append("object_id");
            b_firstAttrbAdded = true;
          }
          // A local-insert flag is cleared only when this method adds the column itself. When the
          // caller named the column, the flag is left as the caller set it.
          a_localInsert.m_objectIdInsertedByCaller = false;
          a_iHolder.i |= 0x20;
          // j equals a_attrsReturn.length here, because it advanced once for every caller entry.
          // The forced columns therefore take the positions after the caller's array. With
          // {"title","version"}, T=1 and V=2, then OID=3, OTI=4, ON=5 and count=5.
          a_iPos.OID = j+1;
          j++;
          a_iPos.count++;
        }
        if (!l_objectTypeIdInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_type_id");
          }
          else
          {
            b_buffer.append("object_type_id");
            b_firstAttrbAdded = true;
          }
          a_localInsert.m_objectTypeInsertedByCaller = false;
          a_iHolder.i |= 2;
          a_iPos.OTI = j+1;
          j++;
          a_iPos.count++;
        }
        if (!l_objectNameInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_name");
          }
          else
          {
            b_buffer.append("object_name");
            b_firstAttrbAdded = true;
          }
          a_localInsert.m_objectNameInsertedByCaller = false;
          a_iHolder.i |= 0x200;
          a_iPos.ON = j+1;
          j++;
          a_iPos.count++;
        }
      } // End !a_returnAllAttrbs
      else
      // Select every attribute in a fixed order.
      {
        // The leading space keeps the first column apart from "select".
        b_buffer.append(" user_visible,object_type_id,version,time_date_created,");
        b_buffer.append(" time_date_modified,object_id,created_by,last_modified_by,");
        b_buffer.append(" object_name,title,application,database,description,keywords,");
        b_buffer.append(" application_subtype1,comp_subtype1,comp_subtype2,comp_subtype3");

        // Every column is requested on this path, so none of the three counts as a local insert.
        a_localInsert.m_objectNameInsertedByCaller = true;
        a_localInsert.m_objectIdInsertedByCaller = true;
        a_localInsert.m_objectTypeInsertedByCaller = true;

        // These positions follow the order of the column list above, so changing one means
        // changing the other.
        a_iPos.count = 18;
        a_iPos.UV = 1;
        a_iPos.OTI = 2;
        a_iPos.V = 3;
        a_iPos.TDC = 4;
        a_iPos.TDM = 5;
        a_iPos.OID = 6;
        a_iPos.CB = 7;
        a_iPos.LMB = 8;
        a_iPos.ON = 9;
        a_iPos.T = 10;
        a_iPos.APP = 11;
        a_iPos.DB = 12;
        a_iPos.DESC = 13;
        a_iPos.KEY = 14;
        a_iPos.AST1 = 15;
        a_iPos.CST1 = 16;
        a_iPos.CST2 = 17;
        a_iPos.CST3 = 18;

        // Clears any earlier pattern so the result does not depend on what the holder held before.
        a_iHolder.i = 0;
        a_iHolder.i |= 1;
        a_iHolder.i |= 2;
        a_iHolder.i |= 4;
        a_iHolder.i |= 8;
        a_iHolder.i |= 0x10;
        a_iHolder.i |= 0x20;
        // 0x40 is set only on this path, because no caller-named attribute maps to it. Together
        // the bits set here make 0x7FFFF.
        a_iHolder.i |= 0x40;
        a_iHolder.i |= 0x80;
        a_iHolder.i |= 0x100;
        a_iHolder.i |= 0x200;
        a_iHolder.i |= 0x400;
        a_iHolder.i |= 0x800;
        a_iHolder.i |= 0x1000;
        a_iHolder.i |= 0x2000;
        a_iHolder.i |= 0x4000;
        a_iHolder.i |= 0x8000;
        a_iHolder.i |= 0x10000;
        a_iHolder.i |= 0x20000;
        a_iHolder.i |= 0x40000;
      }
      return b_buffer.toString();
    }
    catch (Exception e)
    {
      // Any runtime failure while building is rethrown as a BINamingException. This includes a
      // null a_attrsReturn or a null entry in it.
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }
  }

  /**
   * Appends an into clause to a_sql that names one variable per selected column, in select-list
   * order, and always ends with fid_var. Each step copies the whole string into a new buffer.
   */
  private final String addIntoClause(String a_sql, LocalInserts a_localInsert, int a_bitPattern, IndexPositions a_iPos)
  {
      int i=1;
      boolean b_firstValHolderAdded = false;
      // Each position from 1 to count is checked against the fields in a fixed order, and the
      // first field holding that position emits its variable. A position held by no field emits
      // nothing.
      while ( i <= a_iPos.count)
      {
        // The first variable emitted is introduced by " into " and every later one by ", ",
        // matching how the select list separates its columns.
        if (a_iPos.UV == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into uv_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", uv_var ").toString();
          }
        }
        else if (a_iPos.OTI == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into otypeid_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", otypeid_var ").toString();
          }
        }
        else if (a_iPos.V == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ver_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ver_var ").toString();
          }
        }
        else if (a_iPos.TDC == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into tdc_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", tdc_var ").toString();
          }
        }
        else if (a_iPos.TDM == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into tdm_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", tdm_var ").toString();
          }
        }
        else if (a_iPos.OID == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into oid_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", oid_var ").toString();
          }
        }
        else if (a_iPos.CB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into cb_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", cb_var ").toString();
          }
        }
        else if (a_iPos.LMB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into lmb_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", lmb_var ").toString();
          }
        }
        else if (a_iPos.ON == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into oname_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", oname_var ").toString();
          }
        }
        else if (a_iPos.T == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into t_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", t_var ").toString();
          }
        }
        else if (a_iPos.APP == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into a_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", a_var ").toString();
          }
        }
        else if (a_iPos.DB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into db_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", db_var ").toString();
          }
        }
        else if (a_iPos.DESC == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into desc_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", desc_var ").toString();
          }
        }
        else if (a_iPos.KEY == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into k_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", k_var ").toString();
          }
        }
        else if (a_iPos.AST1 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into appstype_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", appstype_var ").toString();
          }
        }
        else if (a_iPos.CST1 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct1_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct1_var ").toString();
          }
        }
        else if (a_iPos.CST2 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct2_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct2_var ").toString();
          }
        }
        else if (a_iPos.CST3 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct3_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct3_var ").toString();
          }
        }
        i++;
      }
      // fid_var always comes last, after the select-list variables, so the into list names count
      // plus one variables at most. With count 0 the result gains only " into fid_var ".
      if (!b_firstValHolderAdded)
      {
        a_sql = new StringBuffer().append(a_sql).append(" into fid_var ").toString();
      }
      else
      {
        a_sql = new StringBuffer().append(a_sql).append(", fid_var ").toString();
      }
      return a_sql;
  }
}
