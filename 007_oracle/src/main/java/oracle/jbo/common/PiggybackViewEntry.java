/*
 * Groups the piggyback entries and exception entries that belong to one view id. It is written as
 * the view id followed by two length-prefixed arrays, and read back in the same order.
 */
package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PiggybackViewEntry implements PiggybackEntry
{
  static final long serialVersionUID = -2468305739096144585L;
  
  protected int viewId;
  protected PiggybackEntry[] pbEntries;
  protected PiggybackExceptionEntry[] exEntries;
  
  public PiggybackViewEntry()
  {
  }
  
  public PiggybackViewEntry(int id)
  {
    viewId = id;
  }
  
  /**
   * Every element of errors must be a PiggybackExceptionEntry, or toArray into that array type
   * throws ArrayStoreException.
   */
  public PiggybackViewEntry(int id, PiggybackEntry[] entries, ArrayList errors)
  {
    viewId = id;
    setEntries(entries);
    setErrorEntries(errors);
  }

  /**
   * A null entry is still wrapped, giving a one-element array that holds null, which writeObject
   * writes as a null object.
   */
  public PiggybackViewEntry(int id, PiggybackEntry entry, PiggybackExceptionEntry errorEntry)
  {
    viewId = id;
    this.pbEntries = new PiggybackEntry[] {entry};
    if (errorEntry == null)
      exEntries = null;
    else
      exEntries = new PiggybackExceptionEntry[] {errorEntry};
  }
  
  public int getViewId()
  {
    return viewId;
  }

  public int getId()
  {
    return viewId;
  }
  
  public void setEntries(PiggybackEntry[] entries)
  {
    pbEntries = entries;
  }
  
  public PiggybackEntry[] getEntries()
  {
    return pbEntries;
  }
  
  public void setErrorEntries(ArrayList errors)
  {
    if (errors != null && !errors.isEmpty())
      exEntries = (PiggybackExceptionEntry[])errors.toArray(new PiggybackExceptionEntry[errors.size()]);
    else
      exEntries = null;
  }
  
  public PiggybackExceptionEntry[] getExceptionEntries()
  {
    return exEntries;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.writeInt(viewId);
    writeEntriesArray(out, pbEntries);
    writeEntriesArray(out, exEntries);
  }

  /**
   * A null array is written as length 0, and readObject turns a length of 0 back into null, so an
   * empty array comes back as null.
   */
  private void writeEntriesArray(ObjectOutputStream out, PiggybackEntry[] entries) throws IOException
  {
    if (entries != null)
    {
      out.writeInt(entries.length);
      for (int i=0; i<entries.length; i++)
      {
        out.writeObject(entries[i]);
      }
    }
    else
    {
      out.writeInt(0);
    }
  }

  /**
   * The casts throw ClassCastException if the stream holds objects of other types at these
   * positions.
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    viewId = in.readInt();
    int len = in.readInt();
    if (len > 0) 
    {
      pbEntries = new PiggybackEntry[len];
      for (int i=0; i<len; i++)
      {
        pbEntries[i] = (PiggybackEntry) in.readObject();
      }
    }
    else
    {
      pbEntries = null;
    }
      
    len = in.readInt();
    if (len > 0) 
    {
      exEntries = new PiggybackExceptionEntry[len];
      for (int i=0; i<len; i++)
      {
        exEntries[i]= (PiggybackExceptionEntry)in.readObject();
      }
    }
    else
    {
      exEntries = null;
    }
  }
}
