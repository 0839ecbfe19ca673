package oracle.jbo.client.remote;
import com.sun.java.util.collections.HashMap;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.Key;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackKeyEntry;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Client-side application module whose wrappers forward work to the ri* remote calls. Each wrapper
 * holds getSyncLock() for the whole exchange, so calls on one module never interleave. It times
 * the call as a REMOTE_METHOD_CALL event only when instrumentation is active, and applies returned
 * piggyback data only when the caller asked for it.
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper
  implements ApplicationModule, TransPostControl, ObjectMarshaller,
             JboExceptionHandler, Transaction, Session {

  /**
  * Serializes the remote row, with its map of external references, to an XML
  * element that can later be read back in with <code>readRowXML()</code>.
  * @see #writeRowXML(int, RowImpl, int, long)
  * @param id the app module identity
  * @param row the provider row
  * @param depth depth of the XML tree to write out
  * @param map map of external references
  */
  public Node writeRowXML(int id, RowImpl row, long depth, HashMap map) {
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        // The event is ended in the finally block, so it is closed even when the remote call
        // throws.
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowXML");
        try {
          // The row handle must be an Integer; any other handle type fails here with a
          // ClassCastException.
          xml = riWriteRowXMLWithMap(id, (Integer)row.getHandle(), depth, map);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        xml = riWriteRowXMLWithMap(id, (Integer)row.getHandle(), depth, map);
      }      
      // The reply arrives as an XML string and is turned back into a DOM element for the caller.
      return JboXMLUtil.convertStringToElement(xml);
    }     
  }

  /**
   * Overload that writes the row by mode instead of with a map of external references; it also
   * returns a DOM element built from the remote XML string.
   */
  public Node writeRowXML(int id, RowImpl row, int mode, long depth) {
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowXML");
        try {
          xml = riWriteRowXML(id, (Integer)row.getHandle(), mode, depth);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
          xml = riWriteRowXML(id, (Integer)row.getHandle(), mode, depth);
      }
      
      return JboXMLUtil.convertStringToElement(xml);
    }     
  }

  /**
  * Read in the row XML document returned from <code>writeRowXML()</code>.
  * @see #writeRowXML(int, RowImpl, int, long)
  * @param id the app module identity
  * @param row the provider row
  * @param rowXML the XML element to read.
  * @param mode specify transactional or navigational mode
  */
  public void readRowXML(int id, RowImpl row, Element rowXML, int mode) {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: readRowXML");
        try {
          // The element is flattened to a string before it is sent, mirroring the string reply
          // used by writeRowXML.
          riReadRowXML(id, (Integer)row.getHandle(), JboXMLUtil.streamXMLNodeToString(rowXML), mode);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        riReadRowXML(id, (Integer)row.getHandle(), JboXMLUtil.streamXMLNodeToString(rowXML), mode);
      }        
    }      
  }
  
  /**
  * Serializes the remote row set to an XML element that can later be read
  * back in with <code>readRowSetXML()</code>.
  * @see #readRowSetXML(int, Element, int)
  * @param id the app module identity
  * @param mode transactional or navigational mode
  * @param depth depth of the XML tree to write out
  */
  public Node writeRowSetXML(int id, int mode, long depth) {
    // Row-set variant; the id alone picks the remote row set, with no row handle.
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowSetXML");
        try {
          xml = riWriteRowSetXML(id, mode, depth);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        xml = riWriteRowSetXML(id, mode, depth);
      }
      return JboXMLUtil.convertStringToElement(xml);
    }
  }

  /**
  * Read in the row set XML document returned from <code>writeRowSetXML()</code>.
  * @see #writeRowSetXML(int, int, long)
  * @param id the app module identity
  * @param rowXML the XML element to read.
  * @param mode specify transactional or navigational mode
  */
  public void readRowSetXML(int id, Element rowXML, int mode) {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: readRowSetXML");
        try {
          riReadRowSetXML(id, JboXMLUtil.streamXMLNodeToString(rowXML), mode);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        riReadRowSetXML(id, JboXMLUtil.streamXMLNodeToString(rowXML), mode);
      }
    }  
  }

  boolean setMasterRowSetIterator(int rowSetAccId, int mstrRowSetIter, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      // The piggyfront result is not passed on here; the remote call gets only the flag.
      getPiggyfront(bPiggyback);
      byte[] piggyback = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setMasterRowSetIterator");
        try {
          piggyback = riSetMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        piggyback = riSetMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
      }
      // The returned piggyback is applied only when requested; with the flag off it is ignored.
      if (bPiggyback)
        processPiggyback(piggyback);
      // Returns true whenever the remote call returns normally; the result carries no other
      // outcome.
      return true;
    }
  }

  boolean removeMasterRowSetIterator(int rowSetAccId, int mstrRowSetIter, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      getPiggyfront(bPiggyback);
      byte[] piggyback = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: removeMasterRowSetIterator");
        try {
          piggyback = riRemoveMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }          
      } else {
        piggyback = riRemoveMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
      }
      if (bPiggyback)
        processPiggyback(piggyback);
      return true;
    }
  }

  /**
   * Returns the master iterators of a row set accessor as client objects, one unMarshal per
   * handle.
   */
  RowSetIterator[] getMasterRowSetIterators(int rowSetAccId) {
    synchronized (getSyncLock()) {
      CompoundHandle[] iters = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getMasterRowSetIterators");
        try {
          iters = riGetMasterRowSetIterators(rowSetAccId);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        iters = riGetMasterRowSetIterators(rowSetAccId);
      }
      // An empty reply also maps to an empty array, so callers never receive null.
      if (iters.length > 0) {
        // Only the first handle of the first element is checked. A type of -2 marks a native
        // handle, which carries no usable iterators, so the whole result becomes an empty array
        // rather than being unmarshalled.
        if (iters[0].hObjArray[0].typ == -2) {
          // when it's native handle, nothing in the returned handle array
          return new RowSetIterator[0];
        } else {
          RowSetIterator[] rsi = new RowSetIterator[iters.length];
          for (int r = 0; r < iters.length; r++)
            rsi[r] = (RowSetIterator)unMarshal(iters[r]);
          return rsi;
        }
      } else
        return new RowSetIterator[0];
  
    }
  }  
  
  CompoundHandle getDefaultRowSet(ViewUsageImpl vuiImpl) {
    synchronized (getSyncLock()) {
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDefaultRowSet");
        try {
          // The handle is returned as received, without unMarshal; callers work with the raw
          // CompoundHandle.
          ch = riGetDefaultRowSet(vuiImpl.getRemoteId());
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riGetDefaultRowSet(vuiImpl.getRemoteId());
      }         
      return ch;
    }
  }
  
  CompoundHandle getDefaultRowSetIterator(RowSetImpl rImpl) {
    synchronized (getSyncLock()) {
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDefaultRowSetIterator");
        try {
          ch = riGetDefaultRowSetIterator(rImpl.getRemoteId());
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }  
      } else {
        ch = riGetDefaultRowSetIterator(rImpl.getRemoteId());
      }        
      return ch;
    }
  }
  
  /**
   * Creates a new row set under the view usage and returns it as a client RowSet.
   */
  RowSet createRowSet(ViewUsageImpl vuImpl, String shortRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createRowSet");
        try {
          ch = riCreateRowSet(vuImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riCreateRowSet(vuImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
      }        
      // The piggyback is applied before the handle is unmarshalled into a RowSet.
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSet)unMarshal(ch);
    }
  }

  protected RowSet[] getRowSets(int id) {
    synchronized (getSyncLock()) {
      CompoundHandle[] rowSets = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowSets");
        try {
          rowSets = riGetRowSets(id);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }   
      } else {
        rowSets = riGetRowSets(id);
      }
      if (rowSets.length > 0) {
        // As in getMasterRowSetIterators, a type of -2 on the first handle means a native handle,
        // and the whole reply maps to an empty array.
        if (rowSets[0].hObjArray[0].typ == -2)
          // when it's native handle, nothing in the returned handle array
          return new RowSet[0];
        else {
          RowSet[] rs = new RowSet[rowSets.length];
          for (int r = 0; r < rowSets.length; r++)
            rs[r] = (RowSet)unMarshal(rowSets[r]);
          return rs;
        }
      } else
        return new RowSet[0];
    }
  }
  
  protected RowSetIterator[] getRowSetIterators(int id) {
    synchronized (getSyncLock()) {
      CompoundHandle[] rowSetIterators = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowSetIterators");
        try {
          rowSetIterators = riGetRowSetIterators(id);
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }         
      } else {
        rowSetIterators = riGetRowSetIterators(id);
      }
      if (rowSetIterators.length > 0) {
        // A type of -2 on the first handle means a native handle, so no iterator in the reply is
        // unmarshalled.
        if (rowSetIterators[0].hObjArray[0].typ == -2) {
          // when it's native handle, nothing in the returned handle array
          return new RowSetIterator[0];
        } else {
          RowSetIterator[] rs = new RowSetIterator[rowSetIterators.length];
          for (int r = 0; r < rowSetIterators.length; r++)
            rs[r] = (RowSetIterator)unMarshal(rowSetIterators[r]);
          return rs;
        }
      } else
        return new RowSetIterator[0];
    }
  }

  RowSet findRowSet(ViewUsageImpl vuImpl, String fullRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findRowSet");
        try {
          // The full name goes through toEmpty, whereas createRowSet passes its short name
          // unchanged.
          ch = riFindRowSet(vuImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riFindRowSet(vuImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSet)unMarshal(ch);
    }
  }
  
  RowSetIterator findRowSetIterator(RowSetImpl rsImpl, String fullRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findRowSetIterator");
        try {
          ch = riFindRowSetIterator(rsImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }          
      } else {
        ch = riFindRowSetIterator(rsImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSetIterator)unMarshal(ch);
    }
  }

  RowSetIterator createRowSetIterator(RowSetImpl rsImpl, String shortRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createRowSetIterator");
        try {
          ch = riCreateRowSetIterator(rsImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riCreateRowSetIterator(rsImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSetIterator)unMarshal(ch);
    }
  }

  /**
   * Returns the int that the remote side reports after setting the fetch size.
   */
  int setViewRowSetIteratorSize(int rowIterId, int maxFetchSize, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      getPiggyfront(bPiggyback);
      PiggybackInt pb = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setViewRowSetIteratorSize");
        try {
          pb = riSetViewRowSetIteratorSize(rowIterId, maxFetchSize, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        pb = riSetViewRowSetIteratorSize(rowIterId, maxFetchSize, bPiggyback);
      }
      if (bPiggyback)
        processPiggyback(pb.piggyback);
      // The value is read only after the piggyback, if any, has been applied.
      return pb.value;
    }
  }

  /**
   * Returns the index of the new attribute as reported by the remote side.
   */
  int addDynamicAttribute(int accessorId, String attrName, boolean isPersistent) {
    synchronized (getSyncLock()) {
      PiggybackInt rtnAttr = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: addDynamicAttribute");
        try { 
          rtnAttr = riAddDynamicAttribute(accessorId, toEmpty(attrName), isPersistent);
        } finally {   
          InstrumentedEvent.endEvent(e);         
        }     
      } else {
           rtnAttr = riAddDynamicAttribute(accessorId, toEmpty(attrName), isPersistent);
      }
      int result = rtnAttr.value;
      // There is no bPiggyback flag here. The returned piggyback is applied only for persistent
      // attributes and is dropped for transient ones.
      if (isPersistent)
        processPiggyback(rtnAttr.piggyback);
      return result;
    }
  }
  
  int syncIterator(int viewRowIteratorId, int updateTarget, int versionNumber, 
                   boolean delta, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt rtnVal = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: syncIterator");
        try {
          rtnVal = 
             riSyncIterator(viewRowIteratorId, updateTarget, versionNumber, delta, bPiggyback, piggyfront);
        } finally {
         InstrumentedEvent.endEvent(e);         
        }       
      } else {
        rtnVal = riSyncIterator(viewRowIteratorId, updateTarget, versionNumber, delta, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(rtnVal.piggyback);
      // The version and delta arguments are passed through untouched; the int result is whatever
      // the remote side reports.
      return rtnVal.value;
    }
  }

  int hasMore(int viewRowIteratorId, boolean forward, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt hasMore = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: hasMore");
        try {
          hasMore = riViewIteratorHasMore(viewRowIteratorId, forward, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        hasMore = riViewIteratorHasMore(viewRowIteratorId, forward, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(hasMore.piggyback);
      // The result stays an int rather than a boolean, so callers see the remote value unchanged.
      return hasMore.value;
    }
  }

  boolean isRangeAt(int viewRowIteratorId, boolean forward, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt hasMore = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isRangeAt");
        try {
          hasMore = riViewIteratorRangeAt(viewRowIteratorId, forward, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        hasMore = riViewIteratorRangeAt(viewRowIteratorId, forward, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(hasMore.piggyback);
      // Only a remote value of exactly 1 counts as true. Every other value, including negatives,
      // gives false.
      return (hasMore.value == 1);
    }
  }
  
  int getRowCountInRange(int viewRowIteratorId, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      PiggybackInt rtnVal = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowCountInRange");
        try {
          rtnVal = riGetRowCountInRange(viewRowIteratorId, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        rtnVal = riGetRowCountInRange(viewRowIteratorId, bPiggyback);
      }
      // Piggyback data from the count call is applied before the count is returned.
      if (bPiggyback)
        processPiggyback(rtnVal.piggyback);
      return rtnVal.value;
    }
  }

  Key getKey(int viewRowId, RowImpl row, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      Key result = null;
      PiggybackReturn key = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getKey");
        try {
          // The piggyfront is built inside the timed region here, so its cost counts toward the
          // getKey event, unlike the other wrappers, which build it before timing starts.
          key = riGetKeyForRow(viewRowId, (Integer)row.getHandle(), bPiggyback, getPiggyfront(bPiggyback));
        } finally {
          InstrumentedEvent.endEvent(e);         
        }         
      } else {
        key = riGetKeyForRow(viewRowId, (Integer)row.getHandle(), bPiggyback, getPiggyfront(bPiggyback));
      }
      // Only a reply longer than 4 bytes is parsed for a key, and only its first piggyback entry
      // is read. A null, short or entry-less reply makes this method return null, while any
      // piggyback is still applied below.
      if (key.mReturn != null && key.mReturn.length > 4) {
        PiggybackInput pIn = new PiggybackInput(key.mReturn);
        PiggybackKeyEntry keyEntry =
          (PiggybackKeyEntry)pIn.getPiggybackEntries()[0];
        if (keyEntry != null) {
          result = keyEntry.getKey();
        }
      }
      if (bPiggyback) {
        processPiggyback(key.mPiggyback);
      }
      return result;
    }
  }

  boolean isAttributeUpdateable(int accessorIdx, RowImpl row, int attrIdx, 
                                boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackBoolean key = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isAttributeUpdateable");
        try {
          // The piggyfront is computed before timing starts and is sent together with the flag.
          key = riIsAttributeUpdateable(accessorIdx, (Integer)row.getHandle(), attrIdx, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        key = riIsAttributeUpdateable(accessorIdx, (Integer)row.getHandle(), attrIdx, bPiggyback, piggyfront);
      }
      if (bPiggyback) {
        processPiggyback(key.piggyback);
      }
      // The boolean comes straight from the remote reply after any piggyback is applied.
      return key.value;
    }
  }

}
