package oracle.jbo.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.JboSerializationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.pcoll.PCollManager;
import oracle.jbo.pcoll.PCollPersistable;
import oracle.jbo.pcoll.PCollection;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Stores application module state in a persistent collection whose only element is one AMRow root,
 * read back with elementWithId(1). Every entry point calls setup, then release in a finally block,
 * so no connection stays held between calls.
 */
class DBSerializer extends Serializer
{

  // Persistence Manager
  PCollManager mPCollMgr = null;

  // Main collection
  // There will be only one root at index 1 of this collection for every transaction
  // The structure of this root, in XML, embeds the persisted state of the transaction
  PCollection           mPCollRows = null;

  DBSerializer (ApplicationModuleImpl root)
  { super (root);}

  /**
   * The collection is closed before its connection goes back to the transaction. The manager
   * object is kept, so the next setup reuses it and only checks or replaces its connection.
   */
  private void release()
  {
    if (mPCollRows != null)
    {
      mPCollRows.close();
      mPCollRows = null;
    }

    if (mPCollMgr != null)
    {
      txn.releaseInternalConnection(mPCollMgr.getConnection(), false);
      mPCollMgr.releaseConnection();
    }
  }
  /**
   * An id of -1 creates a new collection. A stored id opens that existing collection, which
   * callers then load with activate(-1).
   */
  void setup(int id)
  {
    // The connection is released after every call, so the persistence manager is
    // created on first use with a fresh connection.
    if (mPCollMgr == null)
    {
      String defaultPCollClassName = txn.getConnProperty("jbo.pcoll.mgr",
                                                         PropertyMetadata.ENV_PCOLL_MGR);

      mPCollMgr = new PCollManager( txn.getInternalConnection(true),
                                    "TXN",
                                    defaultPCollClassName,
                                    true )
                  {public long getPersistentNextNodeId(int poolId){ return -1;}};
    }
    // Check the connection and reset it
    else
    {
      try
      {
        // Creating and closing a statement probes the held connection. Any SQLException falls into
        // the catch below, which swaps in a fresh internal connection.
        if ( mPCollMgr.getConnection() != null )
        {
          // Check that a statement can still be created on this connection.
          mPCollMgr.getConnection().createStatement().close();
        }
        else
        {
          mPCollMgr.resetConnection(txn.getInternalConnection(true));
        }
      }
      catch (SQLException ex)
      {
        if (Diagnostic.isOn())
        {
          Diagnostic.println("An invlalid JDBC connection was detected by the persistence manager");
        }
        // The connection is no longer valid
        mPCollMgr.resetConnection(txn.getInternalConnection(true));
      }
    }

    // If no id is passed, only the next passivation will be done, therefore,
    // we don't need to activate the collection.
    mPCollRows = mPCollMgr.createCollection("TXN", 1, 1, id);
    mPCollRows.setCommitThreshhold(1);
    // Needed because every reader below finds the root by calling elementWithId(1).
    mPCollRows.enableIdAccess();
  }

  int snapCommittedEOs ()
  {
    // Passing -1 makes setup create a new collection. The real id is known only after passivate.
    int id = -1;

    try
    {
      // no activation, simply create a empty collection for the passivation coming
      // up, which is done through addElement + passivate
      setup(id);

      // Create a root (which is empty BTW) and prepare to passivate.
      //
      AMRow jboRoot = new AMRow(mPCollMgr, mPCollRows);

      // Write the commit list into the root's XML document.
      passivateCommitList(jboRoot.xmlDoc);

      // The root must be added before passivate, otherwise an empty collection is written.
      mPCollRows.addElement(jboRoot);
      mPCollRows.passivate();

      // Return the id so we can replay the txn.
      id = mPCollRows.getId();
    }
    finally
    {
      release();
    }

    return id;
  }

  void replayCommittedEOs (int id)
  {
    Object pcollObj = null;
    try
    {
      setup(id);

     // At bottom level, look at the Rows, which should have one child at 2nd level, the AMRow
      mPCollRows.activate(-1);

      // The element is fetched while the connection is held. The commit list is applied only after
      // release.
      pcollObj = mPCollRows.elementWithId(1);
    }
    finally
    {
      release();
    }

    if (pcollObj instanceof AMRow)
    {
      AMRow pcollRoot = (AMRow)pcollObj;
      // xmlDoc is null when the row was stored with no XML, because readObject then leaves it
      // unset. In that case nothing is replayed.
      if ( pcollRoot.xmlDoc != null )
      {
        activateCommitList(pcollRoot.xmlDoc);
      }
    }
    else
    {
      // A missing element (null) or an element of another type both mean the id holds no stored
      // state.
      throw new JboSerializationException(false, id, "Database", null);
    }

  }

  void removeCommittedEOs (int id)
  {
    try
    {
      setup(id);
      mPCollRows.activate(-1);

      Object pcollObj = mPCollRows.elementWithId(1);
      if ( pcollObj instanceof AMRow )
      {
        mPCollRows.removeAllElements();
      }
      else
      {
        throw new JboSerializationException(false, id, "Database", null);
      }
    }
    finally
    {
      release();
    }
  }

  /**
   * Passivates an empty collection only to obtain an id, which can later be passed to
   * passivateRootAM(id, ...).
   */
  int reservePassivationId()
  {
    int id = -1;
    try
    {
      setup(id);
      mPCollRows.passivate();
      id = mPCollRows.getId();
    }
    finally
    {
      release();
    }

    return id;
  }

  int passivateRootAM(byte[] dbTxnState)
  {
    return passivateRootAM(-1, dbTxnState);
  }

  int passivateRootAM(int id, byte[] dbTxnState)
  {
    try
    {
      setup(id);
      // An existing collection is cleared first, so it still holds a single root after the new one
      // is added.
      if ( id >= 0 )
      {
        mPCollRows.activate(-1);
        mPCollRows.removeAllElements();
      }

      // Create a root (which is empty BTW) and prepare to passivate.
      //
      AMRow jboRoot = new AMRow(mPCollMgr, mPCollRows);

      passivate(jboRoot.xmlDoc, dbTxnState);

      mPCollRows.addElement(jboRoot);
      mPCollRows.passivate();

      id = mPCollRows.getId();
    }
    finally
    {
      release();
    }

    return id;
  }

  byte[] activateRootAM(int id, boolean isRemove)
  {
    byte[] dbTxnState = new byte[0];
    try
    {
      setup(id);

     // At bottom level, look at the Rows, which should have one child at 2nd level, the AMRow
      mPCollRows.activate(-1);

      Object pcollObj = mPCollRows.elementWithId(1);
      if ( pcollObj instanceof AMRow )
      {
        AMRow pcollRoot = (AMRow)pcollObj;

        dbTxnState = activate(pcollRoot.xmlDoc);

        // The root is removed only after its state has been read into dbTxnState.
        if ( isRemove )
        {
          mPCollRows.removeAllElements();
        }
      }
      else
      {
        throw new JboSerializationException(false, id, "Database", null);
      }
    }
    finally
    {
      release();
    }
    return dbTxnState;
  }

  /**
   * Unlike removeCommittedEOs, a missing or foreign element is ignored here, not thrown.
   */
  void removeRootAM(int id)
  {
    try
    {
      setup(id);
      mPCollRows.activate(-1);

      Object pcollObj = mPCollRows.elementWithId(1);
      if ( pcollObj instanceof AMRow )
      {
        mPCollRows.removeAllElements();
      }
    }
    finally
    {
      release();
    }
  }

  /**
   * The root element. Its XML document is serialized as text by writeObject and rebuilt by
   * readObject.
   */
  class AMRow implements PCollPersistable, Serializable
  {
    private long mPersistId = 0;

    XMLDocument xmlDoc = new XMLDocument();
    private transient long mPCollParentId = 0;
    /**
     * mPCollChanged starts true, so a new row is written. It becomes false only in writeObject.
     */
    private transient boolean mHasBeenPersisted = false, mPCollChanged = true;

    transient PCollManager mPCollMgr;
    transient PCollection mPColls;

    AMRow(){}
    AMRow(PCollManager mgr, PCollection colls)
    { mPCollMgr = mgr; mPColls = colls;}

    public boolean canBePersisted(){ return true;}

    public boolean getHasBeenPersisted(){ return mHasBeenPersisted;}
    public void setHasBeenPersisted(boolean f){ mHasBeenPersisted = f;}

    public boolean getPCollChanged(){ return mPCollChanged;}
    /**
     * The argument is ignored. Only writeObject changes mPCollChanged.
     */
    public void setPCollChanged(boolean f){}

    /**
     * 0 means no id has been assigned yet. On first use an id is taken from the manager for the
     * owning collection.
     */
    public long getPersistentId()
    {
      if (mPersistId == 0)
      {
        mPersistId = mPCollMgr.getNextObjId(mPColls.getId());
      }

      return mPersistId;
    }
    public void setPersistentId(long key){ mPersistId = key;}

    public long getPCollParentId(){ return mPCollParentId;}
    public void setPCollParentId(long id){ mPCollParentId = id;}

    /**
     * The stream layout is a long id, an int byte length, then the XML bytes. readObject must read
     * these fields in the same order.
     */
    private void writeObject(ObjectOutputStream out)
    {
      try
      {
        StringWriter out2 = new StringWriter();
        (xmlDoc).print(new PrintWriter(out2));

        out.writeLong(mPersistId);

        String outStr = out2.toString();
        // The platform default charset is used here and again in readObject. Both sides must
        // therefore run with the same charset.
        byte[] bytes = outStr.getBytes();
        out.writeInt(bytes.length);
        out.write(bytes);
        mPCollChanged = false;
      }
      catch (IOException iox)
      {
        throw new JboSerializationException(true, -1, "DB", iox);
      }
    }

    private void readObject(ObjectInputStream in)
    {
      try
      {
        mPersistId = in.readLong();

        // If no xmlString, there are no children... Rows is an empty String too
        int len = in.readInt();
        // A length of 0 skips parsing. xmlDoc then stays null, because field initializers do not
        // run during deserialization.
        if ( len > 0 )
        {
          DOMParser xmlParser = new DOMParser();

          byte[] bytes = new byte[len];
          in.readFully(bytes);

          StringReader xmlReader = new StringReader(new String(bytes));
          (xmlParser).parse(xmlReader);

          xmlDoc =  xmlParser.getDocument();
        }
      }
      catch (JboException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new JboSerializationException(false, 1, "DB", e);
      }
    }
  }
}
