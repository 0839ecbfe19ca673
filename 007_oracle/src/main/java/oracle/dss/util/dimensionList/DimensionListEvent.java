package oracle.dss.util.dimensionList;

import java.util.EventObject;

/**
 * Event fired by a dimension list. Paired IDs name the attempt and then the result of the same
 * change, for example 3 EXPANDING followed by 4 EXPANDED.
 */
public class DimensionListEvent
    extends EventObject
{
    // List event IDs
    public static final int DIM_LISTCHANGED   = 0; // The list is the same but the data in the list changed
    public static final int DIM_LISTCOLLAPSING= 1; // The list is trying to move up one level
    public static final int DIM_LISTCOLLAPSED = 2; // The list has moved up one level
    public static final int DIM_LISTEXPANDING = 3; // The list is trying to move down one level
    public static final int DIM_LISTEXPANDED  = 4;  // The list has moved down one level
    public static final int DIM_LISTDRILLING  = 5; // The list is trying to move sideways one level
    public static final int DIM_LISTDRILLED   = 6; // The list has moved sideways one level
    public static final int DIM_LISTCLEARING  = 7; // The list is trying to clear from the top (index 0)
    public static final int DIM_LISTCLEARED   = 8; // The List has cleared from the top (index 0)

    public static final int DIM_LISTSELECTING = 9; // The list is trying to change the selection
    public static final int DIM_LISTSELECTED  = 10; // The list has changed the selection

    public static final int DIM_LISTDRAGSTART = 11; // The list has started dragging
    public static final int DIM_LISTDRAGEND   = 12; // The list has ended dragging
    public static final int DIM_LISTDRAGCANCEL= 13; // The list drag has been canceled
    public static final int DIM_LISTPREFIXICONSELECTING = 14; // The list is trying to change the selection
    public static final int DIM_LISTPREFIXICONSELECTED = 15; // The list has clicked on the prefix icon.

    // private data members
    private transient int          m_index;
    /**
     * Every field is transient, so a deserialized event holds Java defaults (index 0, ID 0, not
     * consumed, null model), not the -1 values the constructors set.
     */
    private transient long         m_indexStart;
    private transient long         m_indexEnd;
    private transient int          m_eventId;
    private transient boolean      m_isConsumed;
    private transient Object m_dataModel;

    /**
     * Index, start and end all start at -1, meaning "not set".
     */
    public DimensionListEvent(Object source)
    {
        super(source);
        m_index   = -1;
        m_indexStart = -1;
        m_indexEnd = -1;
        m_eventId = 0;
        m_isConsumed = false;
        m_dataModel = null;
    }

    public DimensionListEvent(Object source, int id)
    {
        this(source);
        m_eventId = id;
    }

    public DimensionListEvent(Object source, int id, int index)
    {
        this(source, id);
        m_index  = index;
    }

    /**
     * The literal type picks the overload: (src, id, 5, dm) sets the int index, while (src, id,
     * 5L, dm) sets the long start index.
     */
    public DimensionListEvent(Object source, int id, int index, Object dm)
    {
        this(source, id, index);
        m_dataModel = dm;
    }

    /**
     * This constructor and the next leave m_index at -1 and fill only the long range fields. The
     * end stays -1 unless the five-argument form is used.
     */
    public DimensionListEvent(Object source, int id, long start, Object dm)
    {
        this(source, id);
        m_indexStart  = start;
        m_dataModel = dm;
    }

    public DimensionListEvent(Object source, int id, long start, long end, Object dm)
    {
        this(source, id, start, dm);
        m_indexEnd = end;
    }

    /**
      * Gets this event's ID.
      */
    public int getId()
    {
        return m_eventId;
    }

    /**
      * Returns the current index.
      */
    public int getIndex()
    {
        return m_index;
    }

    /**
      * Sets the current index.
      */
    public void setIndex(int index)
    {
        m_index = index;
    }

    public long getStartIndex()
    {
        return m_indexStart;
    }

    public void setStartIndex(long index)
    {
        m_indexStart = index;
    }

    public long getEndIndex()
    {
        return m_indexEnd;
    }

    public void setEndIndex(long index)
    {
        m_indexEnd = index;
    }

    public Object getDataModel()
    {
        return m_dataModel;
    }

    public void setDataModel(Object dm)
    {
        m_dataModel = dm;
    }

    /**
     * Check to see if the event has been consumed - indicates that it should be
     * left alone.
     */
    public boolean isConsumed()
    {
        return m_isConsumed;
    }

    public void consume()
    {
        m_isConsumed = true;
    }

    /**
      * Returns a String representing this object
      */
    public String toString(int id)
    {
        String s = "DimensionListEvent: ";
        s += " "; s += m_eventId;
        s += " "; s += m_index;
        s += " "; s += m_indexStart;
        s += " "; s += m_indexEnd;
        s += " "; s += ((m_isConsumed) ? "consumed" : "");
        return s;
    }
}
