/*
 * Gathers piggyback entries in a list and serialises them into an in-memory byte buffer through a
 * stream that also carries the locale and application module. Callers add entries, then call
 * getPiggybackStream or getPiggybackSize; each such call appends the count, a class name and every
 * listed entry to the same buffer.
 */
package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.util.Locale;

import oracle.jbo.ApplicationModule;
import oracle.jbo.PiggybackException;

/**
 * Outbound information from Server to Client.
 * <p>
 * 
 */

public class PiggybackOutput 
{
  Locale mLocale = null;
  ByteArrayOutputStream bStm = new ByteArrayOutputStream();
  ObjectOutput objStm;  
  ArrayList mEntries;
  
  public void reset(ArrayList entries)
  {
    // Only the bytes are cleared; objStm keeps wrapping bStm, so later writes carry no new stream
    // header.
    bStm.reset();            
    // A null list becomes a new empty one, so mEntries is never null once constructed.
    if(null != entries)
      mEntries = entries;
    else
      mEntries = new ArrayList();
  }
  
  public PiggybackOutput(Locale theLocale, ApplicationModule appModule)
  {
    reset(null);
    mLocale = theLocale;
    try
    {
      // Building the stream writes its header into bStm, so the buffer holds bytes before any
      // entry is written.
      objStm = new PiggybackObjectOutputStream(bStm, theLocale, appModule);
    }
    catch(IOException ioe)
    {
      if(Diagnostic.isOn())
        Diagnostic.printStackTrace(ioe);
      PiggybackException pex = new PiggybackException(
        "JBO-28301: Piggyback create stream error");
      pex.addToDetails(ioe);
      throw pex;
    }    
  }
  
  public PiggybackOutput(ArrayList entries, Locale theLocale, 
                         ApplicationModule appModule)
  {
    reset(entries);
    mLocale = theLocale;
    try
    {
      objStm = new PiggybackObjectOutputStream(bStm, theLocale, appModule);
    }
    catch(IOException ioe)
    {
      if(Diagnostic.isOn())
        Diagnostic.printStackTrace(ioe);
      PiggybackException pex = new PiggybackException(
        "JBO-28301: Piggyback create stream error");
      pex.addToDetails(ioe);
      throw pex;
    }    
  }
  
  /**
   * add piggy back entry to the leafs
   */
  public void addEntry(Object entry)
  {
    mEntries.add(entry);
  }
  
  /**
   * add piggy back entry to the leafs
   */
  public void addEntries(Object[] entries)
  {
    for(int i =0;i<entries.length;i++)
      mEntries.add(entries[i]);
  }
  
  public int getNumOfEntries()
  {
    return mEntries.size();
  }
  
  public int getPiggybackSize()
  {
    // The write flushes into bStm, so the size includes the entries appended by this call.
    getPiggybackStream(); //flush out
    return bStm.size();
  }  

  public byte[] getPiggybackStream()
  {
    try
    {
      // An empty list writes nothing, leaving only the flush to run.
      if(mEntries.size() > 0)
      {
        int len = mEntries.size();
        objStm.writeInt(len);
        if(len > 0)
        {
          // One class name, taken from the first entry, stands for the batch; PiggybackInput loads
          // it as its entry class.
          objStm.writeUTF(mEntries.get(0).getClass().getName());
          for(int i = 0;i < len;i++)
            objStm.writeObject(mEntries.get(i));
        }
      }
    }        
    catch(IOException ioe)
    {
      if(Diagnostic.isOn())
        Diagnostic.printStackTrace(ioe);
      PiggybackException pex = new PiggybackException(
        "JBO-28302: Piggyback write error");
      pex.addToDetails(ioe);
      throw pex;        
    }
    finally
    {
      try
      {
        // An exception thrown from this finally block replaces any earlier write exception.
        objStm.flush(); 
      }
      catch(IOException ioe)
      {
        if(Diagnostic.isOn())
          Diagnostic.printStackTrace(ioe);
        PiggybackException pex = new PiggybackException(
          "JBO-28302: Piggyback write error");
        pex.addToDetails(ioe);
        throw pex;                
      }
    }
    return bStm.toByteArray();
  }
}
