package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.BitSet;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * QueryDataDirector is a base class for DataDirector implementations
 * for Query objects.
 */
public class QueryDataDirector implements DataDirector, Serializable
{
   /**
    * Constructor that takes a Query object, and initializes the
    * QueryDataDirector appropriately.
    * @param ds refernce to the Query object.
    */
   public QueryDataDirector(Query ds)
   {
      // Only the query is set here; the cube cursor comes later through setCubeCursor.
      m_query = ds;
   }

   /**
    * Sets the CubeCursor
    */
   public void setCubeCursor(CubeCursor cc)
   {
      m_cc = cc;
   }

   /**
    * Stays null until setCubeCursor is called. Until then, drill, drillOK and the slice-changing
    * methods return false, and getDimName returns null.
    */
   protected CubeCursor m_cc = null;

   /**
    * Pivots the edges/slices as specified. Supports the following kinds
    * of pivots: <BR>
    * <OL>
    *  <LI>Swapping two layers between edges <BR>
    *  <LI>Swapping two edges <BR>
    *  <LI>Moving a layer to another position <BR>
    * <P>
    * See QueryConstants for details on recognized values for the
    * vertical edges, horizontal edges and control parameter, flags.
    *
    * @param fromEdge The first vertical edge
    * @param toEdge The second vertical edge
    * @param fromLayer the first layer.
    * @param toLayer the second layer.
    * @param flags Indicates the kind of pivot being requested.
    * @return true if the operation was successful.
    * @throws EdgeOutOfRangeException if the requested edge is invalid.
    * @throws LayerOutOfRangeException if fromLayer, toLayer is invalid.
    * @throws DataDirectorException if an expected problem occurs during processing.
    */
   public boolean pivot(int fromEdge, int toEdge, int fromLayer,
                        int toLayer, int flags)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
   {
      try
      {
         if (flags == PIVOT_SWAP)
         {
            m_query.swap(getDimName(fromEdge, fromLayer, true, false)[0],
                         getDimName(toEdge, toLayer, true, false)[0]);
         }
         else if (flags == PIVOT_EDGES)
         {
            m_query.swapEdges(fromEdge, toEdge);
         }
         else
         {
            // map the pivot type onto the flag expected by Query.pivot
            switch (flags)
            {
               // PIVOT_MOVE_BEFORE and type 4 become Query flag 0, and PIVOT_MOVE_AFTER becomes 1.
               case PIVOT_MOVE_BEFORE:
                  flags = 0;
                  break;

               case PIVOT_MOVE_AFTER:
                  flags = 1;
                  break;

               case 4:
                  flags = 0;
                  break;
            }

            String[] from = getDimName(fromEdge, fromLayer, true, false);
            String fromDim = (from == null || from.length == 0) ? null : from[0];
            String[] to = getDimName(toEdge, toLayer, false, false);
            // If the target layer has no dimension name, the target edge number is passed instead,
            // so toEdge 1 becomes "1". throwExceptions is false here, so a missing target layer
            // falls back to this rather than failing.
            String toDim = (to == null || to.length == 0 || to[0] == null) ? Integer.toString(toEdge) : to[0];
            m_query.pivot(fromDim, toDim, flags);
         }

         return true;
      }
      catch (Exception e)
      {
         // Every failure, including an out-of-range edge or layer, reaches the caller wrapped in a
         // DataDirectorException.
         throw new DataDirectorException(e.getMessage(), e);
      }
   }

   public boolean pivotOK(int fromEdge, int toEdge, int fromLayer,
                          int toLayer, int flags)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
   {
      try
      {
         if (flags == PIVOT_SWAP)
         {
            String source = getDimName(fromEdge, fromLayer, true, false)[0];
            String target = getDimName(toEdge, toLayer, true, false)[0];

            return m_cc.swapOK(source, target);
         }
         else if (flags == PIVOT_EDGES)
         {
            // Swapping whole edges only needs both edge indices to be nonnegative; no upper bound
            // is checked here.
            return (toEdge > -1 && fromEdge > -1);
         }
         else
         {
            String[] from = getDimName(fromEdge, fromLayer, true, false);
            String fromDim = (from == null || from.length == 0) ? null : from[0];
            String[] to = getDimName(toEdge, toLayer, false, false);
            String toDim = (to == null || to.length == 0 || to[0] == null) ? Integer.toString(toEdge) : to[0];
            // PIVOT_MOVE_AFTER maps to 1 and every other type maps to 0, which matches pivot for
            // PIVOT_MOVE_BEFORE, PIVOT_MOVE_AFTER and type 4.
            return m_cc.pivotOK(fromDim, toDim, flags == PIVOT_MOVE_AFTER ? 1 : 0, true);
         }
      }
      catch (Exception e)
      {
         // Any failure, including a bad edge or layer or a cursor that is not yet set, reports
         // false instead of throwing.
         return false;
      }
   }

   /**
    * Returns the unique ID of the level below the member at edge/layer/slice in hierarchy hier of
    * dimension dim. Returns null when the member has no Integer hierLevel, the dimension or
    * hierarchy is not found, or the member is already at the last level.
    */
   protected String _getNextLevel(QueryDataAccess da, int edge, int layer, int slice, String dim, String hier)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, MetadataManagerException
   {
      String level = null;

      Object obj = da.getMemberMetadata(edge,layer,slice,"hierLevel");
      if (obj == null || !(obj instanceof Integer)) return null;

      int indent = ((Integer) obj).intValue();
      MDDimension mddim = (MDDimension) m_query.getMDObject("Unique ID", dim, "Dimension");
      if (mddim != null)
      {
         MDHierarchy[] hiers = mddim.getHierarchies();
         if (hiers != null)
         {
            for (int h = 0; h < hiers.length; h ++)
            {
               if (hiers[h].getUniqueID().equals(hier))
               {
                  MDLevel[] levels = hiers[h].getLevels();
                  // hierLevel is used as an index into the hierarchy's levels, and the next level
                  // is levels[indent + 1]. With 3 levels, indent 0 gives levels[1], and indent 2
                  // gives null.
                  if (levels != null && indent < (levels.length - 1)) // don't drill past the bottom
                  {
                     level = levels[indent + 1].getUniqueID();
                     break;
                  }
               }
            }
         }
      }

      return level;
   }

   /**
    * Drilling requested in a cube.
    *
    * @param edge The Edge of the query axis.
    * @param layer The layer (dimension) on the query axis.
    * @param slice The IPOS for that edge, layer dimension .
    * @param flags See QueryConstants.
    * @return true if the operation was successful
    * @throws EdgeOutOfRangeException if the requested edge is invalid.
    * @throws LayerOutOfRangeException if the requested layer is invalid.
    * @throws SliceOutOfRangeException if the requested slice is invalid.
    * @throws DataDirectorException if an expected problem occurs during processing.
    */
   public boolean drill(int edge, int layer, int slice, int flags)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
   {
      CubeCursor cursor = m_cc;
      if (cursor == null) return false;
      QueryDataAccess dp = cursor.getDataAccess();

      // Checked up front because getDimName turns a bad layer into null, which the [0] below
      // cannot handle; this way the caller gets a LayerOutOfRangeException naming the edge and
      // layer.
      if (layer >= dp.getLayerCount(edge))
      {
         throw new LayerOutOfRangeException
            (MessageFormat.format(cursor.getQuery().getResourceString("Dimension out of range in metadata cursor for edge, dimension: "),
             (new String[] {Integer.toString(edge),Integer.toString(layer)})));
      }

      String dim = getDimName(edge,layer,true,false)[0];

      try
      {
         // Flag bit 0 drills the member to the next level of its hierarchy; otherwise the member's
         // own drillState decides the direction.
         if ((flags & 1) != 0)
         {
            Selection sel = m_query.findSelection(dim);
            Selection newSel = new Selection(sel.getDimension());
            newSel.setHierarchy(sel.getHierarchy());
            // retrieve the family value
            String famVal = cursor._makeString(dp.getMemberMetadata(edge,layer,slice,"value"));
            String level  = _getNextLevel(dp,edge,layer,slice,dim,sel.getHierarchy());
            // At the last level there is nothing to drill to, so false is returned without
            // touching the query.
            if (level == null) return false;
            BitSet bs = new BitSet(3);
            bs.set(2);
            bs.set(1);
            bs.set(0);
            m_query.drill(dim,famVal,sel.getHierarchy(),level,0,bs);
            return true;
         }
         else
         {
            int drillState = ((Integer)dp.getMemberMetadata(edge,layer,slice,"drillState")).intValue();

            // -1 drills up, 1 drills down
            int direction = 0;
            // drillState bit 0x2 means drill up and bit 0x1 means drill down. Bit 0x1 is tested
            // last, so when both are set (drillState 3) the direction is 1. With neither bit set
            // the direction stays 0 and no drill is sent.
            direction = ((drillState & 0x2) > 0) ? -1 : direction;
            direction = ((drillState & 0x1) > 0) ? 1  : direction;

            if (direction == 0) return false;
            Selection sel = m_query.findSelection(dim);

            // retrieve the hierarchy level
            Integer obj = (Integer) dp.getMemberMetadata(edge,layer,slice,"hierLevel");
            // A member without hierLevel metadata is drilled with depth -1.
            int levelDepth = (obj != null) ? obj.intValue() : -1;

            OlapQDR qdr = null;

            // With asymmetric drilling, the drill carries a QDR of the outer layers' members at
            // this slice.
            if (m_query.isAsymmetricDrilling())
            {
               qdr = _getOutsideLayerQDR(edge, layer, slice, dim);
            }

            // retrieve the value
            String target = cursor._makeString(dp.getMemberMetadata(edge,layer,slice,"value"));
            // retrieve the parent
            String parent = cursor._makeString(dp.getMemberMetadata(edge,layer,slice,"parent"));

            String queryParent = cursor._makeString(dp.getMemberMetadata(edge,layer,slice,"QueryParent"));

            // set the metadata in the cubeCursor
            m_cc.storeDrill(edge,slice,dim,target,direction,parent,queryParent,levelDepth,qdr);
            // send the drill
            m_query.drill(dim,target,sel.getHierarchy(),direction,parent,queryParent,levelDepth,qdr);

            return true;
         }
      }
      catch (QueryException dse)
      {
         throw new DataDirectorException(dse.getMessage(), dse);
      }
      catch (InvalidStepArgException isae)
      {
         throw new DataDirectorException(isae.getMessage(), isae);
      }
      catch (SelectionException se)
      {
         throw new DataDirectorException(se.getMessage(), se);
      }
      catch (LayerOutOfRangeException dore)
      {
         // The range exceptions are rethrown unchanged. An EdgeOutOfRangeException is not caught
         // at all, so it also reaches the caller unwrapped; the other checked failures are
         // wrapped.
         throw dore;
      }
      catch (SliceOutOfRangeException iore)
      {
         throw iore;
      }
      catch (MetadataManagerException de)
      {
         throw new DataDirectorException(de.getMessage(), de);
      }
   }

   /**
    * Builds a QDR that pairs each layer before this one on the edge with its member at slice,
    * using the hierarchy of that dimension's selection. Layer 0 has no outer layers and yields
    * null. Layers without a name, a selection or a member value are left out.
    */
   private OlapQDR _getOutsideLayerQDR(int edge, int layer, int slice, String dimension)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
   {
      if (layer > 0)
      {
         OlapQDR qdr = new OlapQDR();

         for (int l = 0; l < layer; l ++)
         {
            String layerDim = getDimName(edge, l, true, false)[0];
            if (layerDim != null)
            {
              Selection sel = m_query.findSelection(layerDim);

              if (sel != null)
              {
                 String member = m_cc._makeString(m_cc.getDataAccess().getMemberMetadata(edge, l, slice, "value"));
                 if (member != null)
                 {
                    String strHier = sel.getHierarchy();
                    qdr.addDimMemberPair(layerDim, member, strHier, null);
                 }
              }
            }
         }

         return qdr;
      }

      return null;
   }

   /**
    * Answers whether drill would act, without changing anything. Flag bit 0 is allowed only when a
    * next level exists. Otherwise drillState must give a direction, the dimension needs a
    * selection with a non-empty hierarchy, and the member needs a non-empty value.
    */
   public boolean drillOK(int edge, int layer, int slice, int flags)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
   {
      CubeCursor cursor = m_cc;
      if (cursor == null) return false;
      QueryDataAccess dp = cursor.getDataAccess();

      String dim = getDimName(edge, layer, true, false)[0];

      if ((flags & 1) != 0)
      {
         Selection sel = m_query.findSelection(dim);
         Selection newSel = new Selection(sel.getDimension());
         newSel.setHierarchy(sel.getHierarchy());

         try
         {
            String level  = _getNextLevel(dp,edge,layer,slice,dim,sel.getHierarchy());
            return level != null;
         }
         catch (MetadataManagerException mme)
         {
            // A metadata lookup failure counts as not allowed rather than as an error.
            return false;
         }
      }

      int drillState = ((Integer)dp.getMemberMetadata(edge,layer,slice,"drillState")).intValue();
      int direction = 0;
      direction = ((drillState & 0x2) > 0) ? -1 : direction;
      direction = ((drillState & 0x1) > 0) ? 1  : direction;

      boolean isDrillAllowed = false;
      if (direction != 0)
      {
         try
         {
            Selection sel = m_query.findSelection(dim);

            // retrieve the value
            String value = cursor._makeString(dp.getMemberMetadata(edge, layer, slice, "value"));

            // An empty hierarchy or an empty member value counts as not drillable, the same as
            // null.
            isDrillAllowed = (sel != null &&
                              sel.getHierarchy() != null &&
                              !sel.getHierarchy().equals("") &&
                              value != null &&
                              !value.equals(""));
         }
         catch (LayerOutOfRangeException dore)
         {
            throw dore;
         }
         catch (SliceOutOfRangeException iore)
         {
            throw iore;
         }
      }

      return isDrillAllowed;
   }

   public boolean changeEdgeCurrentSlice( int edge, int slice )
   throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException
   {
      CubeCursor cursor = m_cc;
      if( cursor == null ) return false;
      QueryDataAccess dp = cursor.getDataAccess();

      if( dp == null ) return false;

      // slice is replaced by its cube slice here. That converted value is what the cursor, the
      // event and the slice QDR below all receive.
      slice = dp.getCubeSlice(edge, slice);
      dp.getCubeCursor().setTrueSlice(edge,slice,false);

      BitSet bs = new BitSet(4);
      // Only the changed edge is marked in the event.
      bs.set(edge);

      DataChangedEvent dce = null;

      if( edge == DataDirector.PAGE_EDGE )
      {
         dce = new DataChangedEvent( m_query, true, bs, 0, null );
      }
      else
      {
         dce = new DataChangedEvent( m_query, true, bs, -1, null );
      }

      // The last argument tells the query whether this director is the relational subclass.
      m_query.fireDataChanged( dce, null, slice, dp.getCubeCursor().getSliceQDR(edge, slice, 0), edge, this instanceof RelationalQueryDataDirector );

      return true;
   }

   public boolean changeEdgeCurrentHPos( int edge, int[] hPos, int maxLayerSpecified )
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
   {
      CubeCursor cursor = m_cc;
      if( cursor == null ) return false;
      QueryDataAccess dp = cursor.getDataAccess();

      if( dp == null ) return false;

      // This call is outside the try, so its exceptions reach the caller unwrapped.
      int page = dp.getSliceFromHPos( edge, hPos, maxLayerSpecified );

      try
      {
         return changeEdgeCurrentSlice( edge, page );
      }
      catch( SliceOutOfRangeException e )
      {
         // A layer index at or past the layer count of edge 2 is reported as a
         // LayerOutOfRangeException. Anything else is reported as a SliceOutOfRangeException
         // naming the computed page.
         if( maxLayerSpecified >= dp.getLayerCount(DataDirector.PAGE_EDGE) )
         {
            throw new LayerOutOfRangeException
               (MessageFormat.format(dp.getCubeCursor().getQuery().getResourceString("Dimension out of range in metadata cursor for edge, dimension: "),
                (new String[] {Integer.toString(edge),Integer.toString(maxLayerSpecified)})));
         }

         throw new SliceOutOfRangeException
            (MessageFormat.format(dp.getCubeCursor().getQuery().getResourceString("Index out of range in metadata cursor for edge, dimension, index: "),
             (new String[] {Integer.toString(edge),Integer.toString(maxLayerSpecified), Integer.toString(page)})));
      }
      catch( Exception ex )
      {
         // Exceptions thrown from the handler above are not caught here, so the range exceptions
         // reach the caller as they are. Every other failure, including a bad edge, is wrapped.
         throw new DataDirectorException( ex.getMessage(), ex );
      }
   }

   /**
    * Adds a DataDirectorListener for DataDirectorEvents.
    * @param l the DataDirectorListener to add.
    */
   public void addDataDirectorListener(DataDirectorListener l)
   {
     try
     {
         m_query.addDataDirectorListener(l, this);
     }
     catch (MetadataManagerException e)
     {
        // A metadata error here goes to the query's error handler instead of being thrown.
        m_query.getErrorHandler().error(e, this.getClass().getName(),
                                        "addDataDirectorListener");
     }
   }

   /**
    * Removes a DataDirectorListener for DataDirectorEvents.
    * @param l the DataDirectorListener to remove.
    */
   public void removeDataDirectorListener(DataDirectorListener l)
   {
      m_query.removeDataDirectorListener(l, this);
   }

   /**
    * Sets the metadata map for a layer at an edge.
    *
    * @param edge the horizontal edge, or "measure" axis
    * @param layer if -1, this routine applies the metadata map to all
    *   layers at that edge. If the layer > 0, the metadata is applied
    *   only to the specified layer.
    * @param map the MetadataMap to be applied to edge/layer.
    * @param size the number of combinations of the rows and columns affected.
    *
    * @throws EdgeOutOfRangeException if the specified edge is not valid
    * @throws LayerOutOfRangeException if the specified layer is not valid
    * @throws DataDirectorException if an expected error occurs during
    * processing.
    */
    public void setMetadataMap(int edge, int layer, MetadataMap map, int size)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
    {
       // TODO - need to figure out what we do with size

       if (edge == -1)
       {
          try
          {
             // Edge -1 applies the map to the query as a whole rather than to one edge.
             m_query.applyMetadataMap(null, map);
          }
          catch (Exception e)
          {
             throw new DataDirectorException(e.getMessage(), e);
          }
          return;
       }

       // Layer -1 applies the map to the whole edge.
       if (layer == -1)
       {
          try
          {
             MetadataMap mapAlready = m_query.getMetadataMap(edge);

             if (mapAlready == null)
             {
                m_query.applyMetadataMap(edge, map);
                return;
             }

             m_query.applyMetadataMap(edge, map);
          }
          catch (Exception e)
          {
             throw new DataDirectorException(e.getMessage(), e);
          }

          return;
       }

       // Because layer is not -1 here, acceptBadLayer has no effect and at most one dimension name
       // comes back. An out-of-range layer gives null, and the call then does nothing.
       String[] dimList = getDimName(edge, layer, true, true);
       if (dimList != null)
       {
          try
          {
             for (int i = 0; i < dimList.length; ++ i)
             {
                MetadataMap mapAlready = m_query.getMetadataMap(dimList[i]);

                if (mapAlready == null)
                {
                   m_query.applyMetadataMap(dimList[i], map);
                   return;
                }

                m_query.applyMetadataMap(dimList[i], map);
             }
          }
          catch (Exception e)
          {
             throw new DataDirectorException(e.getMessage(), e);
          }
       }
    }

    /**
     * Sets the DataMap.
     *
     * @param map the DataMap to be applied.
     * @param sizeRow the size of the rows
     * @param sizeColumn the size of the columns
     * @throws DataDirectorException if an expected error occurs during
     * processing.
     */
    public void setDataMap(DataMap map, int sizeRow, int sizeColumn) throws DataDirectorException
    {
       // TODO - need to figure out what we do with sizes

       if (map != null)
       {
          // A null map is ignored, so the query's current DataMap is left as it is.
          m_query.applyDataMap(map);
       }
    }



    /**
     * Retrieves the MetadataMap.
     *
     * @param edge the horizontal edge/"measure" axis
     * @param layer the layer for the given edge
     * @return copy of the MetadataMap if edge/layer is valid
     * @throws EdgeOutOfRangeException if the specified edge is not valid
     * @throws LayerOutOfRangeException if the specified layer is not valid
     */
    public MetadataMap getMetadataMap(int edge, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
       // acceptBadLayer is true, so layer -1 fetches the names of every layer on the edge.
       return QueryUtil.getMetadataMap(m_query,
                                       getDimName(edge, layer, true, true),
                                       edge, layer);
    }

    /**
     * Returns the name of the dimension/measure for this particular Edge, Layer.
     * @param edge the edge.
     * @param dimension the layer (dimension).
     * @return name of the dimension for the given edge/layer.
     * @throws EdgeOutOfRangeException if the specified edge is not valid
     * @throws LayerOutOfRangeException if the specified layer is not valid
     */
    private String[] getDimName(int edge, int dimension,
                                boolean throwExceptions,
                                boolean acceptBadLayer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
       CubeCursor cursor = m_cc;

       // With no cursor or no data access the result is null, whatever the flags.
       if (cursor == null) return null;
       QueryDataAccess da = cursor.getDataAccess();

       if (da != null)
       {
          // Layer -1 with acceptBadLayer returns the names of all layers on the edge, one per
          // layer, in layer order.
          if (dimension == -1 && acceptBadLayer)
          {
             try
             {
                String[] retval = new String[da.getLayerCount(edge)];
                for (int i = 0; i < retval.length; ++ i)
                {
                   retval[i] = cursor.getDimensionNameFromLocation(edge, i);
                }

                return retval;
             }
             catch (Exception e)
             {
                // In this all-layers case both range exceptions are rethrown when throwExceptions
                // is true; any other failure gives null.
                if (throwExceptions)
                {
                   if (e instanceof EdgeOutOfRangeException) throw (EdgeOutOfRangeException) e;
                   if (e instanceof LayerOutOfRangeException) throw (LayerOutOfRangeException) e;
                }

                return null;
             }
          }

          try
          {
             return new String[] {cursor.getDimensionNameFromLocation(edge, dimension)};
          }
          catch (Exception e)
          {
             if (throwExceptions)
             {
                if (e instanceof EdgeOutOfRangeException) throw (EdgeOutOfRangeException) e;
                // In this single-layer case an out-of-range layer gives null even when
                // throwExceptions is true, while an out-of-range edge is still thrown; callers
                // that index the result must check the layer first.
                if (e instanceof LayerOutOfRangeException) return null;
             }

             return null;
          }
       }

       return null;
    }

    /**
     * Returns the DataMap, if any, currently in use.
     * @return the DataMap
     */
    public DataMap getDataMap()
    {
       return m_query.getDataMap();
    }

    /**
     * Reorders the dimensions in the query; the fromLayer is moved to the
     * toLayer, and all of those dimensions in between shift over one.
     * Not supported by this implementation.
     *
     * @param edge how the change affects.
     * @param fromLayer the position of the movee in the pivotlayout.
     * @param toLayer the place in the pivot layout where the movee gets moved.
     * @param flags the type of reordering (pivot or baseline) to do...
     * @throws EdgeOutOfRangeException if none of the above edges are current
     * @throws LayerOutOfRangeException if fromLayer or toLayer are invalid
     * @throws DataDirectorException if an unexpected error occurs during
     * processing.
     * @return always false.
     */
    public boolean reorder(int edge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Inserts a calculation into the cube element specified.
     * Not supported by this implementation.
     *
     * @param row the row at which to insert
     * @param column the column above which the calculation is inserted.
     * @param flags see QueryConstants, "ROOT", "LINE"
     * @param calc the calculation
     * @throws RowOutOfRangeException if row is invalid
     * @throws ColumnOutOfRangeException if column id invalid
     * @throws DataDirectorException if an unexpected error occurs during
     * processing.
     * @return always false.
     */
    public boolean insertValueCalc(int row, int column, int flags, Object calc)
    throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Insert a calculated member into a slice of the cube.
     * Not supported by this implementation.
     * @param edge the edge of the cube.
     * @param layer the layer for that edge.
     * @param slice the ipos value on that edge/layer.
     * @param flags the relative position on that dimension. See QueryConstants -
     * "LAST", "PARENT", "SIBLING_BEFORE","SIBLING_AFTER"
     * @param calc the calculation
     * @throws EdgeOutOfRangeException if the requested edge is invalid.
     * @throws LayerOutOfRangeException if the requested layer is invalid.
     * @throws SliceOutOfRangeException if the requested slice is invalid.
     * @throws DataDirectorException if an expected problem occurs during processing.
     * @return always false.
     */
    public boolean insertMemberCalc(int edge, int layer, int slice,
                                    int flags, Object calc)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
           SliceOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Deletes a value calculation from the cube.
     * Not supported by this implementation.
     *
     * @param row the row at which to delete
     * @param column the column above which the calculation is deleted.
     * @throws RowOutOfRangeException if row is invalid
     * @throws ColumnOutOfRangeException if column id invalid
     * @throws DataDirectorException if an unexpected error occurs during
     * processing.
     * @return always false.
     */
    public boolean deleteValueCalc(int row, int column)
    throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Deletes a member calculation on a cube.
     * Not supported by this implementation.
     * @param edge the edge of the cube.
     * @param layer the layer for that edge.
     * @param slice the ipos value on that edge/layer.
     * @throws EdgeOutOfRangeException if the requested edge is invalid.
     * @throws LayerOutOfRangeException if the requested layer is invalid.
     * @throws SliceOutOfRangeException if the requested slice is invalid.
     * @throws DataDirectorException if an expected problem occurs during processing.
     * @return always false.
     */
    public boolean deleteMemberCalc(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
           SliceOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Drilling requested in a cube for several slices.
     * Not supported by this implementation.
     *
     * @param edge The Edge of the query axis.
     * @param layer The layer (dimension) on the query axis.
     * @param slice The IPOS's for that edge, layer dimension.
     * @param flags See QueryConstants.
     * @return always false.
     * @throws EdgeOutOfRangeException if the requested edge is invalid.
     * @throws LayerOutOfRangeException if the requested layer is invalid.
     * @throws SliceOutOfRangeException if the requested slice is invalid.
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public boolean drill(int edge, int layer, int[] slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
           SliceOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Returns true if the drill operation would be allowed.
     * Not supported by this implementation.
     * @param edge The Edge of the query axis.
     * @param layer The layer (dimension) on the query axis.
     * @param slice The IPOS for that edge, layer dimension.
     * @param flags See QueryConstants.
     * @return always false.
     * @throws EdgeOutOfRangeException if the requested edge is invalid.
     * @throws LayerOutOfRangeException if the requested layer is invalid.
     * @throws SliceOutOfRangeException if the requested slice is invalid.
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public boolean drillOK(int edge, int layer, int[] slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
           SliceOutOfRangeException, DataDirectorException
    {
       return false;
    }

    /**
     * Perform a refresh on any data currently in cache.
     *
     * @return true if the method is successfully initiated
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public boolean refresh() throws DataDirectorException
    {
       try
       {
          m_query.refresh(false);
          return true;
       }
       catch (Exception e)
       {
          throw new DataDirectorException(e.getMessage(), e);
       }
    }

    /**
     * Perform a revalidate on any data currently in cache.
     *
     * @return true if the method is successfully initiated
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public boolean revalidate() throws DataDirectorException
    {
       try
       {
          m_query.refresh(true);
          return true;
       }
       catch (Exception e)
       {
          throw new DataDirectorException(e.getMessage(), e);
       }
    }

    /**
     * Turn outlining on or off. Does nothing because we don't support it.
     * @param outline true if outline should be turned on.
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public void setOutline(boolean outline) throws DataDirectorException
    {
    }

    /**
     * Returns true if outlining is on.
     * @return true if outlining is on
     */
    public boolean isOutline()
    {
       return false;
    }

    /**
     * Returns true if the current data request can be canceled.
     * @return true if the current request can be canceled
     */
    public boolean isCancelable()
    {
       return false;
    }

    /**
     * Cancels the active data request.
     * @return true if the request was successfully canceled.
     */
    public boolean cancel()
    {
       // isCancelable always returns false in this class, so m_query.cancel is reached only
       // through a subclass that overrides it.
       if (isCancelable())
       {
          m_query.cancel();
          return true;
       }

       return false;
    }

    /**
     * Turns off automatic update.
     */
    public void setManualUpdate()
    {
       try
       {
          // A failure is reported to the error handler instead of being thrown.
          m_query.setAutoUpdate(false);
       }
       catch (Exception e)
       {
          m_query.getErrorHandler().error(e, this.getClass().getName(),
                                          "setManualUpdate");
       }
    }

    /**
     * Regardless of the automatic update status, this method
     * causes an update, then sets subsequent updates to automatic.
     * @throws DataDirectorException if an expected problem occurs during processing.
     */
    public void update() throws DataDirectorException
    {
       try
       {
          // The pending update runs before auto-update is switched back on.
          m_query.update();
          m_query.setAutoUpdate(true);
       }
       catch (Exception e)
       {
          throw new DataDirectorException(e.getMessage(), e);
       }
    }

    /**
     * Returns a MetadataMap containing entries only for those metadata types
    * explicitly supported by this implementation of DataDirector
    * @return MetadataMap containing the supported metadata types
    */
    public MetadataMap getSupportedMetadataMap()
    {
       return new MapSupport().getMetadataMap(null);
    }

    /**
     * Returns a LayerMetadataMap containing entries only for those metadata types
    * explicitly supported by this implementation of DataDirector
     * @return a LayerMetadataMap indicating the metadata supported
     */
    public LayerMetadataMap getSupportedLayerMetadataMap()
    {
       LayerMetadataMap lmdm = new LayerMetadataMap
          (new String[] {"dimName",
                         "dimShortName",
                         "dimLongName" });

       return lmdm;
    }

    /**
     * Returns a DataMap containing entries only for those metadata types
    * explicitly supported by this implementation of DataDirector
     * @return a DataMap for the supported data directives.
     */
    public DataMap getSupportedDataMap()
    {
       return new MapSupport().getDataMap();
    }

    /**
     * Returns the dimension unique ID for the current "Measure" dimension
     * for the cube.
    * @return the dimension unique ID for the current "Measure" dimension.
     */
    public String getMeasureDim()
    {
       try
       {
           // Returns null when there is no query or no measure dimension. Metadata errors go to
           // the error handler and also give null.
           if (m_query != null)
           {
              MDDimension measDim = m_query.getMeasureDim();

              if (measDim != null)
              {
                 return measDim.getUniqueID();
              }
           }
       }
       catch (MetadataManagerException e)
       {
          m_query.getErrorHandler().error(e, this.getClass().getName(), "getMeasureDim");
       }

       return null;
    }

    /**
     * Sets the query object.
     * @param dsc a Query object.
     */
    public void setQuery(Query dsc)
    {
       m_query = dsc;
    }


    /**
     * This field is transient, so after deserialization it is null until setQuery is called. m_cc
     * is not transient and is serialized with the director.
     */
    protected transient Query m_query = null;
}
