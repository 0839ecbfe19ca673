package oracle.dss.thin.beans.crosstab;

import java.util.BitSet;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/** This class is used to collect information about column and row hierarchy metadata
  */

public class Level
{
    public String m_name;
    public String m_label;
    /**
     * Indentation comes from the "hierLevel" or "relIndent" member metadata, depending on which
     * one the crosstab supports.
     */
    public int m_indent;
    /** Count of members in this level. */
    public int m_count;

    public Level( String name, String label, int indent, int count )
    {
        m_name = name;
        m_label = label;
        m_indent = indent;
        m_count = count;
    }



    /** Returns the Metadata label for this Level
     * @return the metadata label for this Level 
     */
    public String getLabel()
    {
        return m_label;
    }

    /** Returns the Metadata name for this Level
     * @return the metadata name for this Level 
     */
    public String  getName()
    {
        return m_name;
    }
    /** Returns the Indention level of this Level
     * @return the indention level of this member 
     */
    public int getIndent()
    {
        return m_indent;
    }

    public void setCount(int count )
    {
        m_count = count;
    }

    /**
     *  Returns the count of Members in this Level.
     * @return  the count of Members in this Level.
     */
    public int getCount()
    {
        return m_count;
    }


    // collects level information for every member starting on a layer within the given slice range

    public static void fillNavigationLevelInfo( ThinCrosstab crosstab, DataAccess da, int edge,
                                                int start, int end, Hashtable levelInfo[], BitSet levelInfoBitSet[], int scanCount[] )
        throws DataException
    {
        // Slices run from start inclusive to end exclusive. levelInfo, levelInfoBitSet and
        // scanCount are indexed by layer and need at least getLayerCount(edge) entries.
        int layer_count = da.getLayerCount ( edge );
        // members[layer] holds the slice just past the member last seen on that layer, or -1 when
        // none is tracked; a member starting at slice 4 with extent 3 gives 7.
        int members[] = new int[layer_count];
        for(int idx = 0; idx<layer_count;idx++)
        {
            members[idx] = -1;
        }

        for( int idx = start; idx<end;++idx)
        {
            // first determine if this slice is the start of a member in any layer
            for(int layer=0;layer<layer_count;++layer)
            {
                // Slices already marked are not rescanned. Reaching the tracked end on a marked
                // slice clears the entry, so the next unmarked slice is treated as a possible
                // member start.
                if( !levelInfoBitSet[layer].get(idx))
                {
                    // if this layer hasn't been initialized with the start of a first member
                    boolean firstMember = ( members[layer] == -1 ) || ( idx == members[layer] );
                    if ( firstMember )
                    {
                        // make sure the member starts on this layer
                        int layerStart = da.getMemberStartLayer ( edge, layer, idx );
                        // Members spanning in from an outer layer are skipped, so each member is
                        // recorded only on the layer where it starts.
                        if( layerStart == layer )
                            addMemberLevelInfo(crosstab, da, edge, layer, idx,null,levelInfo);
                    }
                    int memberSlice = da.getMemberStartSlice ( edge, layer, idx );
                    // this is the start of a new member on this layer so now we can determine where its end is
                    members[layer] = memberSlice + da.getMemberExtent ( edge, layer, idx );

                    markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );

                }
                else
                {
                    if( members[layer] == idx )
                        members[layer] = -1;
                }
            }
        }
    }

    /** Finds first occurrence of the next header level, after the start slice passed 
     * @param crosstab  Crosstab for which this Level is to be found (required for indent fetching)
     * @param da  An appropriately set-up data provider for fetching data from
     * @param edge edge to search
     * @param layer layer to search
     * @param slice start slice
     * @param level level to find
     * @return the slice containing the first member of the next header level, or -1 if not found.
     * @throws DataException  if slices or layers has an invalid value.
     */
    public static int findNextLevel( ThinCrosstab crosstab, DataAccess da, int edge, int layer, int slice, int _startSlice, String level, Hashtable levelInfo[], BitSet levelInfoBitSet[], int scanCount[], boolean includeCurrentMember )
        throws DataException
    {
        // ok first add the current members level info
        int currentMember = da.getMemberStartSlice ( edge, layer, slice );
        // The member holding slice is recorded first, and all its slices are then marked so later
        // scans skip it.
        if( !levelInfoBitSet[layer].get(currentMember))
            addMemberLevelInfo(crosstab, da, edge, layer, currentMember,null, levelInfo);

        // get the extent of the current member
        int extent = da.getMemberExtent ( edge, layer, currentMember );

        int idx = currentMember;
        for( idx = currentMember; idx<currentMember+extent; ++idx )
        {
            markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
        }

        // With includeCurrentMember the scan begins at slice itself, so the member holding it can
        // match; otherwise it starts just past that member. Either way it stops before
        // _startSlice.
        int next_slice = (includeCurrentMember?slice:currentMember+extent);
        int nextMember = next_slice;
        for( idx = next_slice; idx<_startSlice; ++idx)
        {
            // Only member start slices are examined, but the slices in between are still marked as
            // fetched.
            if( idx == nextMember )
            {
                int cureLayer = da.getMemberStartLayer ( edge, layer, idx );
                if( cureLayer == layer )
                {
                    // now we have to search this member for the level
                    String _level = (String)da.getMemberMetadata ( edge, layer, idx, "level" );
                    if( !levelInfoBitSet[layer].get(idx))
                        addMemberLevelInfo(crosstab, da, edge, layer, idx, _level, levelInfo);

                    // level must be non-null. The returned value is the first slice of the
                    // matching member.
                    if( _level != null && level.equals ( _level ) )
                    {
                        markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
                        return idx;
                    }
                }
                nextMember = idx+da.getMemberExtent ( edge, layer, idx );
            }
            markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
        }

        return -1;
    }

    /** Finds first occurrence of the previous header level, before the start slice passed 
     * Expects as input, the first slice of the current member at the specified layer
     * @param crosstab  Crosstab for which this Level is to be found (required for indent fetching)
     * @param da  An appropriately set-up data provider for fetching data from
     * @param edge edge to search
     * @param layer layer to search
     * @param slice slice containing a member at which to start searching
     * @param level name of a level to find
     * @return the slice containing the first member of the previous hierarchy level, or -1 if not found.
     * @throws DataException  if slices or layers has an invalid value.
     */
    public static int findPreviousLevel( ThinCrosstab crosstab, DataAccess da, int edge, int layer, int slice, String level,
                                         Hashtable levelInfo[], BitSet levelInfoBitSet[], int scanCount[] )
        throws DataException
    {
        // ok first add the current members level info
        int currentMember = da.getMemberStartSlice ( edge, layer, slice );
        if( !levelInfoBitSet[layer].get(currentMember))
            addMemberLevelInfo(crosstab, da, edge, layer, currentMember,null, levelInfo);

        int extent = da.getMemberExtent ( edge, layer, currentMember );
        int idx = currentMember;
        for( idx = currentMember; idx<currentMember+extent; ++idx )
        {
            markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
        }

        // A member starting at slice 0 has nothing before it.
        if( currentMember == 0 ) return -1;

        // This is the start of the member just before the current one; the loop walks downward
        // from currentMember.
        int nextMember = da.getMemberStartSlice ( edge, layer, currentMember-1 );
        for( idx = currentMember; idx>=0; idx-- )
        {
            if( idx == nextMember )
            {
                int cureLayer = da.getMemberStartLayer ( edge, layer, idx );
                // After a member is checked, the next check lands on the first slice of the earlier
                // member. Its start is resolved here and is what gets returned on a match.
                currentMember = da.getMemberStartSlice ( edge, layer, idx );
                if( cureLayer == layer )
                {
                    // now we have to search this member for the level
                    String _level = (String)da.getMemberMetadata ( edge, layer, idx, "level" );

                    if( !levelInfoBitSet[layer].get(idx))
                        addMemberLevelInfo(crosstab, da, edge, layer, idx, _level, levelInfo);


                    if( _level != null && level.equals ( _level ) )
                    {
                        markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
                        return currentMember;
                    }
                }
                nextMember = ( currentMember > 0 ) ? da.getMemberStartSlice ( edge, layer, currentMember-1 ) : -1;
            }
            markSliceAsFetched( layer, idx, levelInfoBitSet, scanCount );
        }
        return -1;
    }



    /** Adds a member for the Level of a particular slice and layer is found
     * @param crosstab  Crosstab for which this Level is to be added
     * @param da  An appropriately set-up data provider for fetching data from
     * @param edge edge to get value from.
     * @param layer layer to check value from.
     * @param slice slice to add.
     * @throws DataException  if slice or layer has an invalid value.
     */
    public static void addMemberLevelInfo ( ThinCrosstab crosstab, DataAccess da, int edge, int layer, int slice,
                                            String _level, Hashtable levelInfo[] )
        throws DataException
    {
        // A level name already fetched by the caller saves a second metadata call. A member with
        // no level is not recorded at all.
        String level = _level;
        if( level == null )
            level = (String)da.getMemberMetadata ( edge, layer, slice, "level" );

        if( level != null )
        {
            // levelInfo[layer] maps level name to Level, with one entry per distinct level seen on
            // that layer.
            Level levObject = (Level)levelInfo[layer].get(level);
            int member_slice = da.getMemberStartSlice ( edge, layer, slice );
            if(levObject == null)
            {
                Integer indent = null;
                if( crosstab.isMetadataIndentSupported() )
                {
                    indent = (Integer)da.getMemberMetadata ( edge, layer, slice, "hierLevel" );
                }
                else if( crosstab.isMetadataRelIndentSupported() )
                {
                    indent = (Integer)da.getMemberMetadata ( edge, layer, slice, "relIndent" );
                }
                // Only a member's start slice adds to the count, so a member spanning several
                // slices is counted once. A first sighting in the middle of a member creates the
                // entry with count 0.
                if( member_slice == slice )
                    levObject = new Level( level,  (String)da.getMemberMetadata ( edge, layer, slice, "levelLabel") ,(indent != null ? indent.intValue() : 0), 1);
                else
                    levObject = new Level( level,  (String)da.getMemberMetadata ( edge, layer, slice, "levelLabel" ), (indent != null ? indent.intValue() : 0), 0 );
                levelInfo[layer].put( level, levObject );
            }
            else
            {
                if( member_slice == slice )
                    levObject.setCount( levObject.getCount()+1 );
            }
        }
    }

    public static void markSliceAsFetched( int layer, int slice, BitSet levelInfoBitSet[], int scanCount[] )
    {
        // scanCount[layer] grows only the first time a slice is marked, so it counts the distinct
        // slices seen on that layer, and repeat calls change nothing.
        if( !levelInfoBitSet[layer].get(slice) )
        {
            levelInfoBitSet[layer].set(slice);
            scanCount[layer]++;
        }
    }
}
