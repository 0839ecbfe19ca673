package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;
import oracle.jbo.SQLStmtException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;

// ---------------------------------------------------------------------
// ---    File: ViewUsageHelper
// ---------------------------------------------------------------------
/**
  ***  Helper class to handle operations related to maintaining view
  ***  usages due to creation of ViewRowSets
**/

class ViewUsageHelper
{
    /**
     * Holds only static methods and is never instantiated.
     */
    private ViewUsageHelper()
    {
    }

    /*
    *  Local method: creates a view object definition
    */
    static ViewDefImpl createViewObject(String voName,
                                       EntityDefImpl ent)
    {
        // supply a default name if user hasn't specified one
        if(voName == null)
          voName =
            JboNameUtil.getInstNameFromDefName(ent.getName());

        // create a view def object
        ViewDefImpl mView = new ViewDefImpl();
        // Name and full name are both set to voName; a null voName has already been replaced by a
        // name derived from the entity definition.
        mView.setName(voName);
        mView.setFullName(voName);

        // add it to the dynamic objects package
        MetaObjectManager.getDynamicObjectsPackage().addChild(mView,"ViewObject");

        // add an entity reference
        if(ent != null)
        {
           // The entity reference is added only when an entity is given, so a view built without
           // one has no entity references.
           EntityReference entityRef = (EntityReference)ComponentObjectImpl.createRef(ent.getSource(),ent);
           mView.setEntityReferences(new EntityReference[] {entityRef});
        }
        return mView;
    }

    /*
     * populate the ViewAttributeImpl
     */
    static void createViewAttributeDefImpls(ViewRowSetImpl vrs)
    {
        ViewObjectImpl vo = vrs.getViewObjectImpl();

        ArrayList vAttrs = new ArrayList();
        EntityReference entityRef = null;
        EntityDefImpl entDef = null;
        ViewAttributeDefImpl vad = null;
        AttributeDefImpl ad = null;
        int varIx = 0;
        PreparedStatement ps = null;
        ResultSet rs = null;
        ResultSetMetaData rsmd = null;
        String sql = null;
        ViewDefImpl mView = vo.getViewDef();
        if(mView.hasPrimaryEntity())
        {
          // The primary entity is taken to be the first entity reference.
          entityRef = mView.getEntityReferences()[0];
          entDef = entityRef.getEntityDef();
        }

        // If VO created from definition, create view attrs for all relevant entity attrs
        if (mView.isDefaultVO())
        {
          // Uses the entity definition and reference read from the primary entity above.
          AttributeDefImpl[] eads = entDef.getAttributeDefImpls();
          for (int i = 0; i < eads.length; i++)
          {
            ad = eads[i];
            // only entity attributes whose load kind is not 2
            if ((ad.getAttributeKind() == 0) &&
                (ad.getAttrLoad() != 2))
            {
              // Passes the size of vAttrs, so positions stay contiguous when entity attributes
              // are skipped.
              ViewAttributeDefImpl vAttr = entityRef.createViewAttribute(ad.getName(),
                                                                       null, // no alias
                                                                       ad,
                                                                       vAttrs.size(),
                                                                       ad.getAttrLoad(),
                                                                       ad.getJavaType(),
                                                                       false, // not updatable
                                                                       null, // aggr funcs
                                                                       mView,
                                                                       true); // partial view
              vAttrs.add(vAttr);
            }
          }
          mView.setViewAttributeDefImpls(vAttrs);
          // A default view object gets its attributes from the entity alone, without running any
          // query.
          return;
        }

        try
        {
          // The query is built for as many where-clause parameters as the row set holds.
          sql = vo.buildQuery(vrs.getWhereClauseParams().length,false);
          // With a null or empty query, ps stays null, the second block does nothing and the view
          // ends up with an empty attribute list.
          if(sql != null && sql.length() > 0)
          {
            ps = ((DBTransactionImpl) vo.getDBTransaction()).createPreparedStatement(sql,1);
            vo.setBindingStyle(ps);
            // Zero means no row limit in JDBC; the query is run here only to read its column
            // metadata.
            ps.setMaxRows(0);
            ViewRowSetImpl.bindParameters(vrs.getParametersAsStorageTypes(),ps);
          }
        }
        catch(SQLException s)
        {
          // Close errors are ignored so that the prepare or bind failure is the one reported.
          try { if(ps != null) {ps.close(); ps = null;}} catch (SQLException e) { }
          if ( Diagnostic.isOn() )
          {
              Diagnostic.println("ViewUsageHelper.createViewAttributeDefImpls failed...");
              Diagnostic.printStackTrace(s);
          }
          // Prepare and bind failures report 27122, while execute and metadata failures below
          // report 27120.
          throw new SQLStmtException( CSMessageBundle.class, "27122", sql,  s );
        }

        try
        {
          if(ps != null )
          {
            rs = ps.executeQuery();
            rsmd = rs.getMetaData();
            int columnCount = rsmd.getColumnCount();
            if ( Diagnostic.isOn() )
            {
                Diagnostic.println("Column count: " + columnCount);
            }
            // JDBC columns are numbered from 1 and attribute positions from 0, so column 3 becomes
            // position 2.
            for(int i = 1; i <= columnCount; ++i)
            {
              // For an entity based VO, check if the attr can be found
              // in the associated entity def. If yes, create an entity-based
              // view attribute. If no, create a plain ViewAttributeDefImpl.
              String colName = rsmd.getColumnName(i);
              // Looks up by attribute name first and falls back to the attribute mapped to that
              // column name.
              ad = entDef == null ? null : entDef.getAttributeDefImpl(colName);
              if (ad == null && entDef != null)
              {
                // Maybe there's an attribute mapped to this column we can use.
                ad = entDef.getAttributeDefImplByColumnName(colName);
              }
              if (ad != null)
              {
                // The entity-based attribute is named by the column name, whereas the plain
                // attribute below uses the column label.
                vad = entityRef.createViewAttribute(colName,
                                                    null, // no alias
                                                    ad,
                                                    i - 1,
                                                    ad.getAttrLoad(),
                                                    ad.getJavaType(),
                                                    false, // not updatable
                                                    null, // aggr funcs
                                                    mView,
                                                    true); // partial view
                vAttrs.add(vad);
              }
              else
              {
                int colType = rsmd.getColumnType(i);

                // Maps by the database type name; an unknown type throws a JboException, not an
                // SQLException, and the finally block still closes the statement.
                JboTypeMap jtm = JboTypeMap.findByColumnType(rsmd.getColumnTypeName(i));
                if (jtm == null)
                {
                  throw new JboException( CSMessageBundle.class,"27125", null );
                }
                int jboType = jtm.getAttrType();
                String type = jtm.getJavaType();

                vad = new ViewAttributeDefImpl(
                            rsmd.getColumnLabel(i),
                            i - 1, // position index
                            (byte)1, // attribute kind view
                            colType,
                            JBOClass.findDataClass(type),
                            false, // not updatable
                            null, // aggr funcs
                            mView,
                            null); // attr def impl
                vAttrs.add(vad);
                // Precision is set from the display size for character columns only.
                if (JboTypeMap.isCharType(colType))
                  vad.mPrecision = rsmd.getColumnDisplaySize(i);
              }
            } // for
          }
        }
        catch(SQLException s)
        {
          if ( Diagnostic.isOn() )
          {
              Diagnostic.println("ViewUsageHelper.createViewAttributeDefImpls failed...");
              Diagnostic.printStackTrace(s);
          }
          throw new SQLStmtException( CSMessageBundle.class, "27120", sql, s );
        }
        finally
        {
          // The result set is closed before its statement; close errors are ignored.
          try
          {
            if(rs != null) {rs.close(); rs = null;}
            if(ps != null) {ps.close(); ps = null;}
          }
          catch (SQLException e) { }
        }
        // Also reached when no query ran, in which case the list is empty.
        mView.setViewAttributeDefImpls(vAttrs);
    }
}
