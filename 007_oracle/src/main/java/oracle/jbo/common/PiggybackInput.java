/*
 * Rebuilds piggyback entries from a byte array: it reads a count and a class name, loads that
 * class, then reads that many objects into an array that the getters expose.
 */
package oracle.jbo.common;

import java.io.ByteArrayInputStream;

import oracle.jbo.PiggybackException;

/**
 * Inbound information passed from Client to Server.
 * <p>
 * 
 */

public class PiggybackInput 
{
  private Object[] Entries;
  private Class entryClass;

  public PiggybackInput()
  {
    Entries = null;
    entryClass = null;
  }

  public PiggybackInput(byte[] bStm)
  {
    this(null,bStm);
  }

  public PiggybackInput(ObjectMarshaller marshaller, byte[] bStm)
  {
    // Any exception here, from reading or from loading the class, is rethrown as a
    // PiggybackException with the cause added to its details.
    try
    {
      // stream layout: entry count, entry class name, then the entries
      if(null != bStm && bStm.length > 4)
      {
        // Reached only for arrays longer than four bytes; null or shorter input yields an empty
        // array instead.
        ByteArrayInputStream inBStm = new ByteArrayInputStream(bStm);
        PiggybackInputStream inStm = new PiggybackInputStream(marshaller, inBStm);
        int len = inStm.readInt();
        String className = inStm.readUTF();
        entryClass = JBOClass.forName(className);        
        Entries = new Object[len];
        for(int i = 0;i < len;i++)
          Entries[i] = inStm.readObject();
      }
      else
        Entries = new Object[0];
    }
    catch(Exception e)
    {
       if(Diagnostic.isOn())
         Diagnostic.printStackTrace(e);         
      PiggybackException pex = new PiggybackException(
        "JBO-28300: Piggyback read error");
      pex.addToDetails(e);
      throw pex;
    }
  }  
    
    public Class getEntryClass()
  {
    return entryClass;
  }
  
  public Object[] getPiggybackEntries()
  {
    return Entries;
  }
  
  public int getNumOfEntries()
  {
    return Entries.length;
  }
}
