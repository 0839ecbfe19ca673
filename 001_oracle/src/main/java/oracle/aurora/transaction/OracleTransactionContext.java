package oracle.aurora.transaction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.jdbc.xa.OracleMultiPhaseArgs;
import oracle.jdbc.xa.OracleXAResource;
import oracle.jdbc.xa.OracleXid;

/**
 * State of one global transaction: its timeout, its primary XID, and a table from dblink name to a
 * Vector of OraclePrimaryXid.
 */
public class OracleTransactionContext
{
   /**
    * Maximum time allowed for transaction prior to completion or
    * for suspended transaction before it is automatically aborted
    * in seconds.
    */
  int transactionTimeout = 60;

  /**
   * Set by the first makeXid call or by setPrimaryXid. Its gtrid is shared by all later XIDs of
   * this context.
   */
  OraclePrimaryXid primaryXid = null;

   /**
    * Latest branch qualifier used to generate XIDs for this
    * transaction.
    */
  byte[] latestBQual = null;

   /**
    * Reference to Vector objects that contain references to each
    * resource controlled by this transaction along with a XID that
    * currently uniquely identifies the transaction for that resource.
    */
  Hashtable allResources = null;

  private static String seed = "ORACLE AURORA JTA";
  /**
   * Static, so each context that starts a branch qualifier gets its own number.
   */
  private static long NextId = 0;

  // XXX change the format id number to differentiate with other VM TM
  private static final int FORMAT_ID = 3552822;

  /**
   * Shared by all contexts. It supplies the gtrid only when no primary XID exists yet.
   */
  static final XIDGenerator gen = new XIDGenerator();

  /**
   * Key for resources with no dblink. Entries under it make getMultiPhaseArgs throw.
   */
  String defaultDBLink = "singlePhaseONLY.defaultDBLink";

  static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

  //
  //     Constructor
  //
  public OracleTransactionContext(int timeout)
  {
    allResources = new Hashtable();
    // A timeout of 0 keeps the 60-second default.
    setTransactionTimeout(timeout);
  }

   /**
    * This is a function to handle all the branches of newDBLink/XID 
    * cases to add a new dblink/primary-Xid pair to the global list.  
    */
  private void addDBLinkXid(String newDBLink, OraclePrimaryXid pxid, 
       boolean dblinkExists, boolean xidExists, boolean replaceDBLink)
  {
    if (JTAdebug)
    {
      System.out.println(
       "OracleTransactionContext.addDBLinkXid (dblink, pxid): begin");
      System.out.println("  Before:");
      System.out.println("    ResourceCount = " + getResourceCount());
      System.out.println("    DBLinkCount   = " + getDBLinksCount());
    }

     // remememer, the oldDBLink is over written with the defaultDBLink
     // only if the xid exists and the replaceDBLink is true, else it is
     // the dblink that we need to register it in the AllResourceList.

    Vector tmpXidVector = null;
    if (dblinkExists)
    { 
      if (!xidExists)
      { // dblink exists but not its Xid value
        if (JTAdebug) { System.out.println("  dblink exists and NO-xid"); }
        // The vector is taken out here and put back under the same key at the end of the method.
        tmpXidVector = (Vector)allResources.remove(newDBLink);
        tmpXidVector.addElement(pxid);
      }
      else // (dblinkExists AND xidExists)
      {
        if (JTAdebug) { System.out.println("  BOTH (dblink, xid) exist"); }
          // if the dblink is a default, there should NOT be a vector
          // hashed with an entry with key == defaultDBLink
        if (!newDBLink.equals(defaultDBLink))
        {
          // Both exist: the default-key vector is dropped, and only if there was one is pxid
          // appended to newDBLink's vector. If newDBLink is itself the default, or no default
          // entry exists, the table is left as it was.
          tmpXidVector = (Vector) allResources.remove(defaultDBLink);
          if (tmpXidVector != null)
          {
            tmpXidVector = (Vector)allResources.remove(newDBLink);
            tmpXidVector.addElement(pxid);
          }
        }
      }
    }
    else 
    { // there NO dblink in the global list
      if ( !xidExists)
      {
        if (JTAdebug) { System.out.println("  NEITHER (dblink, xid) exist"); }
        tmpXidVector = new Vector();
        tmpXidVector.addElement(pxid);
      }
      else // dblinkExists is false, xidExists is true
      { // dblink does NOT exists but its Xid value exist
        if (JTAdebug) { System.out.println("  NO-dblink, and xid exists"); }
        // removeXidList only searches the default key, so this moves the whole default vector,
        // other XIDs included, under newDBLink.
        if (replaceDBLink)
        {
            // if the dblink exists with another Xid value, return it;
            // namely, remove the vector from the global list.
          tmpXidVector = removeXidList(pxid);
        }

        // Without replaceDBLink, pxid is also filed under newDBLink while staying under its old
        // key, so getResourceCount counts it twice. When newDBLink is the default key, nothing is
        // stored.
        if (tmpXidVector == null && !newDBLink.equals(defaultDBLink))
        { // the xidvector still need to put back the AllResource list
          // check the defaultDBLink here in case there is an SP2PC with 
          // the default DBLink.
          if (JTAdebug) 
          { 
            System.out.println("  " + newDBLink + " is NOT default" +
                               "  And removedVector is null");
          }
          tmpXidVector = new Vector();
          tmpXidVector.addElement(pxid);
        }
      }
    }

     // if evrything working, there should not be any case of the vector 
     // is not initialized, therefore the NullPointer exception should not
     // happen here.

      if (tmpXidVector != null)
        allResources.put(newDBLink, tmpXidVector);

    if (JTAdebug)
    {
      System.out.println("  After Adding:");
      System.out.println("    ResourceCount = " + getResourceCount());
      System.out.println("    DBLinkCount   = " + getDBLinksCount());
      System.out.println(
       "OracleTransactionContext.addDBLinkXid (dblink, pxid): end");
    }
  }

   /**
    * Registers a dblink/primary-Xid pair in the global list, working out
    * which of the dblink/XID cases applies.
    */
  private boolean addResource(String dblink, OraclePrimaryXid pxid, 
     boolean replaceDBLink)
  {
    if (JTAdebug) { 
      System.out.println(
       "OracleTransactionContext.addResource (dblink,pxid):begin");
      if (replaceDBLink)
        System.out.println("  replaceDBLink is TRUE");
      else
        System.out.println("  replaceDBLink is FALSE");
    }

    // A null pxid returns false and leaves the table unchanged.
    if (pxid == null) return false;

    // A null or empty dblink is filed under the defaultDBLink key, like any other key.
    if (dblink == null || dblink.equals(""))
        dblink = defaultDBLink;

    if (!allResources.containsKey(dblink))
    { // dblink is NOT in the global list
      if (JTAdebug)
      { System.out.println("  "+dblink+" is NOT in All-Resource list");}
     
      if (inGlobalResourceList(pxid))
      { // xid is in the list, so the global list will now have 
        // <newDBLink, Vector<pxid>>
       //            and <oldDBLink, Vector<OtherPxidsEXceptThisOne>>

        // in this case OldDBlink if exists, is used only to update
        // the primed XID (dblink, pxid) pair.
        addDBLinkXid(dblink, pxid, false, true, replaceDBLink);
      }
      else 
      {
          // there is NO dblink and its Xid value in the global list, so,
          // just register this dblink/Xid pair into the global list.
        addDBLinkXid(dblink, pxid, false, false, replaceDBLink);
      }

    }
    else
    { // dblink IS in the global list
      if (JTAdebug)
      { System.out.println("  "+dblink+" is in the All-resource list");}

      if (inGlobalResourceList(pxid))
      { // both the dblink and the xid are already in the global list
        addDBLinkXid(dblink, pxid, true, true, replaceDBLink);
      }
      else 
      { // xid is not in the global list yet, so it is added
        // to the vector of this dblink
        addDBLinkXid(dblink, pxid, true, false, replaceDBLink);
      }
    }

    if (JTAdebug) { 
      System.out.println(
       "OracleTransactionContext.addResource (dblink,pxid):end");
    }
    return true;

  }

  // adds a specified resource XID to a dblink and adds the resource 
  // for a global transaction.  Use this function to add a resource  
  // XID and the associated dblink that was NOT generated by the  
  // transaction manager.  
  // Blindly add to the list if neither resource nor its dblink exist, 
  // else adding each XID to the corresponding DBLINK shared same XID.
  public boolean addResource(String inDBLink, byte[] xidBytes, 
        boolean replaceDBLink)
  {
    if ((xidBytes == null) || (xidBytes.length == 0))
    {
      return false;
    }

    if (inDBLink == null || inDBLink.equals(""))
      inDBLink = defaultDBLink;

    OraclePrimaryXid pxid = new OraclePrimaryXid(xidBytes);
    return addResource(inDBLink, pxid, replaceDBLink);
  }


  // adds a resource to a dblink and adds the resource 
  // for a global transaction.  Use this function to add a resource  
  // XID generated by the transaction manager
  protected boolean addResource(XAResource xar, Xid xid, boolean replaceDBLink)
  {
    if (JTAdebug) { 
      System.out.println(
       "OracleTransactionContext.addResource (xar,xid): begin");
    }

    // A resource that is not an OracleXAResource throws ClassCastException here.
    String dblink = ((OracleXAResource)xar).getDBLink();
    byte[] xidBytes = getXidBytes((OracleXid) xid);
    if ((xidBytes == null) || (xidBytes.length == 0))
    {
      return false;
    }

    if (dblink == null || dblink.equals(""))
        dblink = defaultDBLink;

    // The inner call can only fail on a null pxid or empty bytes, both ruled out above, so true is
    // returned.
    addResource (dblink, xidBytes, replaceDBLink);

    if (JTAdebug) { 
      System.out.println(
       "OracleTransactionContext.addResource (xar,xid): end");
    }

    return true;
  } 

  // compare xids to see if they are same 
  private boolean compareXids(byte[] xid1, byte[] xid2)
  {
    if (xid1.length != xid2.length) return false;
    for (int i=0; i<xid1.length; i++)
      if (xid1[i] != xid2[i]) return false;

    return true;
  }


  //
  // Get Functions
  //

  public Hashtable getAllResources()
  {
    // This is the live table, so changes made through it change this context.
    return allResources;
  }
    
  public int getDBLinksCount()
  {
    return allResources.size();
  }

  public byte[] getLatestBqual()
  {
    return latestBQual;
  }

   /**
    * Return an OracleMultiPhaseArgs object that corresponds to the 
    * input commit action.  
    */
  protected OracleMultiPhaseArgs getMultiPhaseArgs(int action)
    throws IllegalStateException
  {
    if (JTAdebug) 
      System.out.println(
        "OracleTransactionContext.getMultiPhaseArguments: begin");
    Vector dblinks = new Vector();
    Vector xids    = new Vector();

    try
	{
	  Enumeration eDBLinks = allResources.keys();
	  while (eDBLinks.hasMoreElements())
	    {
	      String dblink = (String) eDBLinks.nextElement();
	      Vector v = (Vector) allResources.get(dblink);

	      for (int i = 0; i < v.size(); i++)
		{
		  OraclePrimaryXid pxid = (OraclePrimaryXid) v.elementAt(i);
		  OracleXid xid = pxid.getOracleXid();

		  xids.addElement(new Integer(xid.getFormatId()));
		  xids.addElement(xid.getGlobalTransactionId());
		  xids.addElement(xid.getBranchQualifier());

		  // Each XID adds three entries to xids (format id, gtrid, bqual) and its dblink once to
		  // dblinks, in the same loop, so the two vectors stay aligned whatever order the
		  // Hashtable enumerates. For 2 dblinks with 1 XID each, xids has 6 elements and dblinks
		  // 2. Any XID filed under defaultDBLink aborts the whole call, because multi-phase
		  // arguments need a real dblink name.
		  if (dblink.equals(defaultDBLink))
		    throw new IllegalStateException
		      ("improper DBLINK set");
		  else 
		    dblinks.addElement(dblink);
		}
	    }
	}
	catch (NoSuchElementException e)
	  { 
	  } 

    OracleMultiPhaseArgs mpargs = new OracleMultiPhaseArgs(
       action, this.getResourceCount(), xids, dblinks);

    return mpargs;
  }


  //
  //  Functions that generate XIDS
  // 
  public OraclePrimaryXid getPrimaryXid()
  {
    return primaryXid;
  }

  public byte[] getPrimaryXidBytes()
  {
    // Throws NullPointerException until makeXid or setPrimaryXid has set primaryXid.
    return primaryXid.getBytes();
  }

  //
  //  XID list manipulations
  //

  public int getResourceCount()
  {
    int count = 0;
    try 
      { 
        Enumeration eDBLinks = allResources.keys();
        while (eDBLinks.hasMoreElements())
          {
            String dblink = (String) eDBLinks.nextElement();
            Vector   v = (Vector) allResources.get(dblink);
            // The count of XIDs over all dblinks, not the number of dblinks.
            count += v.size();
          }
      }
      catch (NoSuchElementException e) {  }
    return count;
  }

  public int getTransactionTimeout()
  {
    return transactionTimeout;
  }

   /**
    *  See if the specified dblink exists in the global resource List
    *  with exactly one XID, and return that XID.
    */
  protected Xid getXID(String inDBLink)
  {
    OracleXid outxid = null;

    if (inDBLink == null || inDBLink.equals(""))
      inDBLink = defaultDBLink;

    if (allResources.containsKey(inDBLink))
    {
      if (JTAdebug) { System.out.println("  inDBLink is in the allResource List"); }

      try
      {
          // should only have one XID here!!!
          Vector v = (Vector)allResources.get(inDBLink);
          // Zero XIDs and more than one both give null. Only a dblink with exactly one XID yields
          // it.
          if ((v.size() == 0) || (v.size() > 1)) return null;

          OraclePrimaryXid pxid = (OraclePrimaryXid) v.elementAt(0);
          byte []xidBytes = pxid.getBytes();
          if ((xidBytes == null) || (xidBytes.length == 0))
              return null;
          else
          {
              outxid = xidBytesToXid(xidBytes);
              return outxid;
          }
      }
      catch (NoSuchElementException e) {  }
    }

    return null;
  }

  // converts OracleXid to byte[]
  private byte[] getXidBytes (OracleXid xid)
  {
    ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
    DataOutputStream dataOS = new DataOutputStream(byteArrayOS);

    if (xid == null) return null;

    try 
    {
      int fmtid = xid.getFormatId();
      byte[] gtrid  = xid.getGlobalTransactionId();
      byte[] bqual  = xid.getBranchQualifier();
      // Layout: int format id, int gtrid length, gtrid bytes, int bqual length, bqual bytes, all
      // ints big-endian. A 3-byte gtrid and an 18-byte bqual give 4+4+3+4+18 = 33 bytes.
      // xidBytesToXid reads the same order.
      dataOS.writeInt(fmtid);

      dataOS.writeInt(gtrid.length);
      dataOS.write(gtrid, 0, gtrid.length);

      dataOS.writeInt(bqual.length);
      dataOS.write(bqual, 0, bqual.length);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    return byteArrayOS.toByteArray();
  }


  private boolean inGlobalResourceList(String newDBLink, OraclePrimaryXid pxid)
  { 
      // this function check if a pxid is in a dblink defined in the global list
      // therefore, it loops through the global list searching for a dblink
      // which key matches the newDBlink variable;  
      // get the Vector of pxids from the resource list with key of "newDBLink"
      // and finally check to see if there is a match in the XID

    boolean exists = false;
    if (allResources.size() == 0) return false;

    try 
    { 
       Enumeration eDBLinks = allResources.keys();
       while (eDBLinks.hasMoreElements())
       {
          String dblink = (String) eDBLinks.nextElement();
          if (dblink.equals(newDBLink))
          {
            Vector v = (Vector) allResources.get(dblink);
            if (v.contains(pxid)) 
                return true;
          }
       }
    }
    catch (NoSuchElementException e) {  }

    return false;
  }

  // "xar" is checked to see if the dblink associate with it is in a XID/DBLINK
  // list maintained in the global resource list (allResources).  
  // if it is, return true, else return false.
  protected boolean inGlobalResourceList(XAResource xar)
  { 
    // Null or non-Oracle resources give false rather than an exception.
    if (xar == null || !(xar instanceof OracleXAResource) || 
        allResources.size() == 0)
      return false;

      // an empty dblink is registered under the defaultDBLink key
    String dblink = ((OracleXAResource)xar).getDBLink();
    if (dblink == null || dblink.equals(""))
      dblink = defaultDBLink;

    return (allResources.containsKey(dblink));
     
  }


  // "pxid" is checked to see if the pxid is in a dblink defined 
  // in the global list.
  // that is, we loop trhough the global resource list searching for 
  // a dblink key that has the Vector with this pxid value!!
  // returns true if yes, false otherwise
  
  protected boolean inGlobalResourceList(OraclePrimaryXid pxid)
  { 
    if (pxid == null || allResources.size() == 0)
      return false;
   
    try 
    { 
      Enumeration eDBLinks = allResources.keys();
      while (eDBLinks.hasMoreElements())
      {
          String dblink = (String) eDBLinks.nextElement();
          Vector re = (Vector) allResources.get(dblink);
          for (int i=0; i<re.size(); i++)
          { 
            OraclePrimaryXid oldPxid = (OraclePrimaryXid) re.elementAt(i);
            if (oldPxid.equals(pxid)) 
              return true;
          }
      }
    }
    catch (NoSuchElementException e) {  }

    return false;
  }

  // checking if this code runs inside the database server
  public boolean inServer()
  {
    // True only when the oracle.server.version property is set.
    return (SystemProperties.getProperty("oracle.server.version") != null);
  }


  protected synchronized Xid makeXid() throws XAException
  {
    byte[] bqual = null;
    byte[] gtrid = null;

    if (primaryXid == null)
      gtrid = gen.next(); // generate global txn id  
    else
      gtrid = primaryXid.getOracleXid().getGlobalTransactionId();

    // generate branch qualifier
    if (latestBQual == null)
      latestBQual = (seed + String.valueOf(++NextId)).getBytes();

    // Copy before the increment below, so the returned XID keeps its own bqual.
    bqual = new byte[latestBQual.length];
    System.arraycopy(latestBQual, 0, bqual, 0, latestBQual.length);
    // Bump the last byte so the next call gets a different bqual. The returned copy keeps the old
    // value. With NextId 1, the first bqual ends in '1' and the next in '2'. The byte wraps from
    // 127 to -128.
    latestBQual[latestBQual.length-1] ++;

    OracleXid xid = new OracleXid(FORMAT_ID, gtrid, bqual);
    // The first XID made becomes the primary, and its gtrid is reused by every later makeXid call
    // on this context.
    if (primaryXid == null)
      primaryXid = new OraclePrimaryXid(getXidBytes(xid));

    return xid;
  }

  public void printXid(Xid xid)
  {
    System.out.println("Format ID = " + xid.getFormatId());
    System.out.print("globalTxn ID = ");
    printXidBytes(xid.getGlobalTransactionId());
    System.out.print("bqual = ");
    printXidBytes(xid.getBranchQualifier());
  }

  public void printXidBytes(byte[] bArray)
  {
    for (int i=0; i< bArray.length; i++)
      System.out.print(bArray[i] + " ");
    System.out.println();
  }


   // delete a Xid from a global resource list;
   // if this Xid was in the global transaction, there should ONLY the 
   // list in the defaultDBLink fields.
   // it has to remove whole list with the same dblink becuase each dblink
   // can only share one Xid value in a global transaction.  ie; when a xa 
   // resmanager recovers a <dblink, xid>, the dblink key associate with 
   // it will be removed from the global list.
  private Vector removeXidList(OraclePrimaryXid pxid)
  { 
    if (pxid == null || allResources.size() == 0)
      return null;
   
    try 
    { 
      Enumeration eDBLinks = allResources.keys();
      while (eDBLinks.hasMoreElements())
      {
        String dblink = (String) eDBLinks.nextElement();
         Vector v = (Vector) allResources.get(dblink);

         // The loop condition is false for every key but defaultDBLink, so only the default vector
         // is searched.
         for (int i=0; dblink.equals(defaultDBLink) && (i<v.size()); i++)
         { 
           OraclePrimaryXid oldPxid = (OraclePrimaryXid) v.elementAt(i);
           if (oldPxid.equals(pxid)) 
             return ((Vector) allResources.remove(dblink));
         }
      }
    }
    catch (NoSuchElementException e)  { }

    return null;
  }

  public void setLatestBqual(byte[] bqual)
  {
    // An empty array keeps the current qualifier. A null one throws NullPointerException.
    if (bqual.length == 0) return;

    // Copied, so later changes to the caller's array do not reach makeXid.
    latestBQual = new byte[bqual.length];
    System.arraycopy(bqual, 0, latestBQual, 0, bqual.length);
  }

  protected void setPrimaryXid(OraclePrimaryXid xid)
  {
    primaryXid = xid;
  }

  //
  // Set Functions
  //
  public void setTransactionTimeout(int timeoutvalue)
  {
     // a value of zero leaves the current timeout unchanged
    if (timeoutvalue != 0) 
      transactionTimeout = timeoutvalue;
  }


   /**
    * this function converts a XID of byte[] format into a OracleXid format.
    * It uses the DataIOStream to help 'read' out the global transaction
    * and branch qualifier using the the global Txn length and bqual length
    * value that it wrote into the Data Io Stream.
    */

  public OracleXid xidBytesToXid(byte[] xidBytes)
  {
    int  fmtid;
    byte[]  gtrid;
    byte[]  bqual;

    int  gtridLen, bqualLen;

    if (xidBytes == null)
    {
      System.out.println("xid is null..");
      return null;
    }

    try { 

      ByteArrayInputStream byteArrayIS= new ByteArrayInputStream(xidBytes);
      DataInputStream dataIS = new DataInputStream(byteArrayIS);

      // Fields must be read in the order getXidBytes writes them. Input that is too short makes
      // readInt throw EOFException, which ends in a null return.
      fmtid  = dataIS.readInt();

        // read the gtrid
      gtridLen = dataIS.readInt();
      gtrid= new byte[gtridLen];
      dataIS.read(gtrid, 0, gtridLen);

        // read the bqual
      bqualLen = dataIS.readInt();
      bqual= new byte[bqualLen];
      dataIS.read(bqual, 0, bqualLen);

      return new OracleXid(fmtid, gtrid, bqual);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (XAException e)
    {
      e.printStackTrace();
    }

    return null;
  }

} // OracleTransactionContext
