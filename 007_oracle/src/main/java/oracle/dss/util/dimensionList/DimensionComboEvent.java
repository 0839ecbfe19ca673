package oracle.dss.util.dimensionList;

import java.util.EventObject;

/**
 * Event fired by a dimension combo. IDs 9 and 10 have the same values as DimensionListEvent's
 * selecting and selected IDs, so either class's constant matches.
 */
public class DimensionComboEvent
    extends EventObject
{
    // List event IDs
    public static final int DIM_LISTCHANGED   = 0; // The selection of the combo changed

    public static final int DIM_LISTSELECTING = 9; // The combo is trying to change List
    public static final int DIM_LISTSELECTED  = 10; // The combo has a new List

    // private data members
    private int          m_index;
    private int          m_eventId;
    private boolean      m_isConsumed;
    /**
     * Transient, so a deserialized event has a null data model while its ID, index and consumed
     * flag survive.
     */
    private transient Object m_dataModel;

    /**
     * Starts with index -1 for "no index", ID 0 (DIM_LISTCHANGED) and not consumed.
     */
    public DimensionComboEvent(Object source)
    {
        super(source);
        m_index   = -1;
        m_eventId = 0;
        m_isConsumed = false;
        m_dataModel = null;
    }

    public DimensionComboEvent(Object source, int id)
    {
        this(source);
        m_eventId = id;
    }

    public DimensionComboEvent(Object source, int id, int index)
    {
        this(source, id);
        m_index  = index;
    }

    public DimensionComboEvent(Object source, int id, int index, Object dm)
    {
        this(source, id, index);
        m_dataModel = dm;
    }

    /**
      * Gets this event's ID.
      */
    public int getID()
    {
        return m_eventId;
    }

    /**
      * Returns the selected index.
      */
    public int getIndex()
    {
        return m_index;
    }

    /**
      * Sets the selected index.
      */
    public void setIndex(int index)
    {
        m_index = index;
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

    /**
     * Consumption is one-way: nothing in this class clears the flag again.
     */
    public void consume()
    {
        m_isConsumed = true;
    }

    /**
      * Returns a String representing this object
      */
    public String toString()
    {
        String s = "DimensionComboEvent: ";
        s += " "; s += m_eventId;
        s += " "; s += m_index;
        s += " "; s += ((m_isConsumed) ? "consumed" : "");
        return s;
    }
}
