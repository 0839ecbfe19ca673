/*
 * Carries one row-level operation from one side of a connection to the other: a type code, view
 * id, index, handle, row id and the row's attribute values, with or without their attribute
 * indexes. Both constructors end in init, which runs each value through marshalValue, so the
 * stored values are already marshalled. writeObject and readObject write and read a compact layout
 * field by field, in the same order, and must be kept in step. On reading, the marshaller comes
 * from the stream only when it is a PiggybackInputStream, and each value is unmarshalled as it is
 * read.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.jbo.AttributeList;

public final class PiggybackRowEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1942183121873446259L;

  /**
   * writeObject stores the type with writeByte and readObject reads it back with readByte, so a
   * code must lie in -128..127 to survive the round trip; 99 does, but 200 would come back as -56.
   */
  public final static int PIGGYBACK_UPDATE                       = 0;
  public final static int PIGGYBACK_INSERT                       = 1;
  public final static int PIGGYBACK_ROW                          = 2;
  public final static int PIGGYBACK_SET_CURRENT_ROW_AT_RANGE_INDEX= 3;
  public final static int PIGGYBACK_SET_CURRENT_ROW              = 4;
  public final static int PIGGYBACK_RANGE_REFRESHED              = 5;
  public final static int PIGGYBACK_RANGE_SCROLLED               = 6;
  public final static int PIGGYBACK_UPPER_VC_ROW                 = 7;
  public final static int PIGGYBACK_DELETE                       =10;
  public final static int PIGGYBACK_VALIDATE                     =11;
  public final static int PIGGYBACK_REVERT                       =12;
  public final static int PIGGYBACK_LOCK                         =13;
  public final static int PIGGYBACK_REMOVE_HDL                   =99;

  // positioning interactions
  public final static int POS_FIRST                              = 0;
  public final static int POS_PREV                               = 1;
  public final static int POS_NEXT                               = 2;
  public final static int POS_LAST                               = 3;
  public final static int POS_RANGE_IDX                          = 4;
  public final static int POS_AT_ROW_HDL                         = 5;
  public final static int POS_GET_CUR_ROW                        = 6;
  public final static int POS_GET_ROW_FROM_HDL                   = 7;
  public final static int POS_RESET                              = 20;
  public final static int POS_REFRESH_CACHE                      = 50;

  public final static int POS_INT_RANGE_START                    = 70;

  /**
   * writeObject does not write the marshaller, so after reading it is set only from a
   * PiggybackInputStream; from any other stream it stays null and values are only passed through
   * unMarshalUnserial.
   */
  ObjectMarshaller mMarshaller       = null;
  /**
   * Stays -1 after the no-argument constructor until init or readObject sets it.
   */
  int              type              = -1;
  int              index;
  int              viewId;
  Object[]         mAttrVals;
  /**
   * Parallel to mAttrVals: when non-null, columnIdx[i] is the attribute index of mAttrVals[i];
   * when null, the position i in mAttrVals is itself the attribute index.
   */
  int[]            columnIdx;
  Object           handle;
  int              rowRSIId;

  /**
   * Leaves every field at its default, which readObject then fills in from the stream.
   */
  public PiggybackRowEntry()
  {
  }

  /**
   * The values are copied into a new array of marshalled forms, while columnIdx is kept as the
   * caller's array, not copied.
   */
  public PiggybackRowEntry(ObjectMarshaller marshaller, int type, int viewId, int index,
                            Object[] attrVals, int[] columnIdx, Object handle, int rowRSIId)
  {
    init(marshaller, type, viewId, index, attrVals, columnIdx, handle, rowRSIId);
  }

  /**
   * Reads values out of aList. With attrIndx {3,5}, attrVals[0] is attribute 3 and attrVals[1] is
   * attribute 5. A null or empty attrIndx reads every attribute from 0 to getAttributeCount()-1. A
   * getAttribute that throws is printed and its slot holds a PiggybackExceptionEntry, so one bad
   * attribute does not stop the others.
   */
  public PiggybackRowEntry(ObjectMarshaller marshaller, int type, int viewId, int index,
                            AttributeList aList, Object handle, int[] attrIndx)
  {
    Object[] attrVals = null;
    if (aList != null)
    {
      if (attrIndx != null && attrIndx.length != 0)
      {
        attrVals = new Object[attrIndx.length];
        for (int i=0; i<attrVals.length; i++)
        {
          try
          {
            attrVals[i] = aList.getAttribute(attrIndx[i]);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            attrVals[i] = new PiggybackExceptionEntry(e);
          }
        }
      }
      else
      {
        // An empty index array is dropped to null, so the values are stored and written by
        // position only.
        attrIndx = null;
        attrVals = new Object[aList.getAttributeCount()];
        for (int i=0; i<attrVals.length; i++)
        {
          try
          {
            attrVals[i] = aList.getAttribute(i);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            attrVals[i] = new PiggybackExceptionEntry(e);
          }
        }
      }
    }
    else
    {
      // With no list there are neither values nor indexes, even when attrIndx was given.
      attrIndx = null;
      attrVals = null;
    }
    // This constructor passes viewId in the rowRSIId position, so getRowRSIId returns the view id
    // for entries built this way.
    init(marshaller, type, viewId, index, attrVals, attrIndx, handle, viewId);
  }

  private void init(ObjectMarshaller marshaller, int type, int viewId, int index,
                    Object[] attrVals, int[] columnIdx, Object handle, int rowRSIId)
  {
    mMarshaller    = marshaller;
    this.type      = type;
    this.viewId    = viewId;
    this.index     = index;

    if (attrVals != null)
    {
      mAttrVals  = new Object[attrVals.length];
      for (int i=0; i<attrVals.length; i++)
        mAttrVals[i] = marshalValue(attrVals[i]);
    }
    else
      mAttrVals = null;
    this.columnIdx = columnIdx;
    this.handle    = handle;
    this.rowRSIId  = rowRSIId;
  }

  public int getType()
  {
    return type;
  }

  public int getViewId()
  {
    return viewId;
  }

  public int getId()
  {
    return viewId;
  }

  public int getIndex()
  {
    return index;
  }

  /**
   * Returns the internal array itself, holding marshalled values, or null when the entry has no
   * values.
   */
  public Object[] getDataRow()
  {
    return mAttrVals;
  }

  public int[] getIndexes()
  {
    return columnIdx;
  }

  public Object getHandle()
  {
    return handle;
  }

  public int getRowRSIId()
  {
    return rowRSIId;
  }

  Object marshalValue(Object val)
  {
    val = TypeMarshaller.marshalUnserial(val);
    if (mMarshaller == null)
    {
      // without a marshaller only serializable values can be sent
      return val instanceof Serializable ? val : null;
    }
    return mMarshaller.marshal(val);
  }
  
  /**
   * Undoes marshalValue: unMarshalUnserial first, then the marshaller's unMarshal when one is set.
   */
  Object unMarshalValue(Object val)
  {
    val = TypeMarshaller.unMarshalUnserial(val);
    if (mMarshaller == null)
    {
      return val;
    }
    return mMarshaller.unMarshal(val);
  }


  /**
   * Layout: type byte, viewId, index, handle object, rowRSIId, value count, a hasIdx flag, then
   * per value an int index (only if hasIdx) and the value. Two values with indexes {3,5} give 2,
   * true, 3, v0, 5, v1. The values are written as already marshalled.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException
  {         
    out.writeByte(type);
    out.writeInt(viewId);
    out.writeInt(index);
    out.writeObject(handle);
    out.writeInt(rowRSIId);

    Object[] attrVals = mAttrVals;
    int      attrCount = 0;
    int[] idx = null;
    if (attrVals != null)
    {
      attrCount = attrVals.length;
    }  

    idx = getIndexes();
    out.writeInt(attrCount);
    // When indexes are present the loop reads idx[i] for every value, so columnIdx must be at
    // least as long as mAttrVals; the AttributeList constructor always makes them equal.
    out.writeBoolean(idx != null);
    if (idx != null)
    {
      for (int i=0; i<attrCount; i++)
      {
        out.writeInt(idx[i]);
        out.writeObject(attrVals[i]);
      }
    }
    else
    {
      for (int i=0; i<attrCount; i++)
      {
        out.writeObject(attrVals[i]);
      }
    } 
  }

  /**
   * The marshaller must be taken from the stream before any value is read, since unMarshalValue
   * uses it.
   */
  private void readObject(java.io.ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    if (in instanceof PiggybackInputStream)
    {
      mMarshaller    = ((PiggybackInputStream)in).getMarshaller();
    }
    type      = in.readByte();
    viewId = in.readInt();
    index      = in.readInt();
    handle = in.readObject();
    rowRSIId = in.readInt();

    int attrCount   = in.readInt();
    boolean hasIdx = in.readBoolean();
    // A count of 0 still consumes the flag but leaves mAttrVals and columnIdx unset, so they stay
    // null.
    if (attrCount > 0)
    {
      mAttrVals = new Object[attrCount];
      if (hasIdx)
      {
        columnIdx = new int[attrCount];
        for (int i=0; i<attrCount; i++)
        {
          columnIdx[i] = in.readInt();
          mAttrVals[i] = unMarshalValue(in.readObject());
        }
        return;
      }
      else
      {
        columnIdx = null;
        for (int i=0; i<attrCount; i++)
        {
          mAttrVals[i] = unMarshalValue(in.readObject());
        }
      }
    }
  }
}
