/*
 * Identifies a row in one of three forms, chosen by the constructor. The lazy form uses a
 * CompoundHandle for a row set iterator plus a row number. The direct form uses an iterator id
 * plus a row number. The third form is a null row. Custom serialization writes the type first and
 * then only the fields that form uses, so readObject must read them back in the same order.
 */
package oracle.jbo.common.remote;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A Handle for locating a row.
 */
final public class RowHandle implements Handle
{

    public static final int TYPE_ROWLAZY    = 1;
    public static final int TYPE_ROWHANDLE  = 2;
    public static final int TYPE_NULL       = 3;

    static final long serialVersionUID = -1984475390255987342l;
    /**
     * The values -1 and null mark fields the chosen form does not use. After deserialization,
     * unread fields hold Java defaults (0 or null) instead, because field initializers do not run.
     */
    private int         mType               = -1;
    private int         mIterId             = -1;
    private CompoundHandle      mRSIHandle         = null;
    private int         mRowHandle          = -1;


    public RowHandle()
    {
        mType   = TYPE_NULL;
    }

    public RowHandle(CompoundHandle rsiHandle, int rowHandle)
    {
        mType           = TYPE_ROWLAZY;

        mRSIHandle      = rsiHandle;
        mRowHandle      = rowHandle;
    }

    public RowHandle(int iterID, int rowHandle)
    {
        mType           = TYPE_ROWHANDLE;

        mIterId         = iterID;
        mRowHandle      = rowHandle;
    }

    public int getType()
    {
        return mType;
    }

    public int getRowSetIteratorId()
    {
        return mIterId;
    }

    public CompoundHandle getRSIHandle()
    {
        return mRSIHandle;
    }

    public int getRowHandle()
    {
        return mRowHandle;
    }

    public boolean isNull()
    {
        return mType == TYPE_NULL;
    }


    private void writeObject(ObjectOutputStream oos) throws IOException
    {
      oos.writeInt(mType);
      // On the framework stream the nested handle goes through writeHandle; on a plain stream it
      // is written as an ordinary object. A TYPE_NULL handle writes nothing after the type.
      if (mType == TYPE_ROWLAZY)
      {
        if (oos instanceof JboObjectOutputStream)
        {
          JboObjectOutputStream joos = (JboObjectOutputStream)oos;
          joos.writeHandle(mRSIHandle);
          joos.writeInt(mRowHandle);
        }
        else
        {
          oos.writeObject(mRSIHandle);
          oos.writeInt(mRowHandle);
        }
      }
      else if (mType == TYPE_ROWHANDLE)
      {
        oos.writeInt(mIterId);
        oos.writeInt(mRowHandle);
      }
    }

    private void readObject(ObjectInputStream ois) throws ClassNotFoundException,IOException
    {
      // A type other than the two known forms reads nothing more, so an unknown value is accepted
      // and the other fields stay unset.
      mType = ois.readInt();
      if (mType == TYPE_ROWLAZY)
      {
        if (ois instanceof JboObjectInputStream)
        {
          JboObjectInputStream jois = (JboObjectInputStream)ois;
          mRSIHandle = (CompoundHandle)jois.readHandle();
          mRowHandle = jois.readInt();
        }
        else
        {
          mRSIHandle = (CompoundHandle)ois.readObject();
          mRowHandle = ois.readInt();
        }
      }
      else if (mType == TYPE_ROWHANDLE)
      {
        mIterId = ois.readInt();
        mRowHandle = ois.readInt();
      }
    }

}
