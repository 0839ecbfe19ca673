/*
 * Collects piggyback data for one client application module. Each tracked iterator or component
 * object gets one RuntimeViewRowSetIteratorInfo or RuntimeComponentObjectInfo, and these append
 * entries to one shared queue through addEntry. getPiggyback later turns that queue into a byte
 * stream with PiggybackOutput, clears it and tells the marshaller that piggybacking has finished.
 */
package oracle.jbo.server.remote;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.RowSetIterator;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

/**
Piggyback Manager - maintains a list of RuntimeViewRowSetIteratorInfo objects - per client AM. If client decides to
piggyback... the manager uses the list of objects to obtain all the piggyback data - and subsequently, resets its data.
Additionally, it maintains a Piggyback Marshaller.
*/
public class PiggybackManager
{
  private ObjectMarshaller mMarshaller;
  /**
   * Shared outbound queue: entries stay in the order the listeners added them until getPiggyback
   * drains it.
   */
  private ArrayList mPiggyElements;

  /**
   * These lists are searched linearly by the index methods, so the add methods hand back an
   * existing info object instead of creating a second one.
   */
  private ArrayList rvInfos;
  private ArrayList rcInfos;

  PiggybackManager(ObjectMarshaller pMarshaller)
  {
    mPiggyElements = new ArrayList();

    mMarshaller = pMarshaller;

    rvInfos = new ArrayList();
    rcInfos = new ArrayList();
  }

  public ObjectMarshaller getMarshaller()
  {
    return mMarshaller;
  }

  /**
   * Drops only the iterator infos; queued entries and component infos stay.
   */
  public void resetIterators()
  {
    rvInfos.clear();
  }

  /**
   * Clears only the component object infos, not the iterator infos or the entry queue.
   */
  public void reset()
  {
    rcInfos.clear();
  }

  public RuntimeViewRowSetIteratorInfo addRowSetIterator(RowSetIterator pRsI)
  {
    RuntimeViewRowSetIteratorInfo info;
    // An existing info for the same iterator is reused; a new one registers itself as listener in
    // its constructor.
    int x = indexOfRowSetIterator(pRsI);
    if (x == -1)
    {
      info = new RuntimeViewRowSetIteratorInfo(this, pRsI);
      rvInfos.add(info);
    }
    else
    {
      info = (RuntimeViewRowSetIteratorInfo)rvInfos.get(x);
    }

    return info;
  }

  public RuntimeComponentObjectInfo addComponentObject(ComponentObjectImpl pCo)
  {
    RuntimeComponentObjectInfo info;
    int x = indexOfComponentObject(pCo);

    if (x == -1)
    {
      info = new RuntimeComponentObjectInfo(this, pCo);
      rcInfos.add(info);
    }
    else
    {
      info = (RuntimeComponentObjectInfo)rcInfos.get(x);
    }

    return info;
  }

  public int indexOfRowSetIterator(RowSetIterator pRSi)
  {
    // Both sides of the comparison are implementation objects: the argument is resolved here, and
    // the stored iterator was resolved the same way at construction. An empty list or a null
    // resolution yields -1.
    for (int x=0; x < rvInfos.size(); x++)
    {
      ViewRowSetIteratorImpl rsi = ViewObjectImpl.getImplObject(pRSi);
      if (rsi != null)
      {
        if (rsi.equals(((RuntimeViewRowSetIteratorInfo)rvInfos.get(x)).getRowSetIterator()))
          return x;
      }
    }

    return -1;
  }

  public int indexOfComponentObject(ComponentObjectImpl pCo)
  {
    // pCo.equals is called, so pCo must be non-null whenever the list is non-empty.
    for (int x=0; x < rcInfos.size(); x++)
    {
      if (pCo.equals(((RuntimeComponentObjectInfo)rcInfos.get(x)).getObject()))
        return x;
    }

    return -1;
  }
  
  public void addEntry(Object pEntry)
  {
    mPiggyElements.add(pEntry); 
  }
 
  public byte[] getPiggyback(boolean pWantPiggyback, AbstractRemoteApplicationModuleImpl amImpl)
  {
    byte[] ret;

    // The queue is drained only when the caller wants piggyback and something is queued.
    if (pWantPiggyback && mPiggyElements.size() != 0)
    {
      PiggybackOutput pb = new PiggybackOutput(mPiggyElements, amImpl.getAdaptee().getSession().getLocale(),
                                                                 amImpl.getAdaptee());
      ret = pb.getPiggybackStream();
      mPiggyElements.clear();
      mMarshaller.finishedPiggybacking();
    }
    else
    {
	  // On this path any queued entries are kept for a later call, and a single zero byte is
	  // returned. The marshaller is told it finished on both paths.
	  mMarshaller.finishedPiggybacking();
      ret = new byte[] {0};
    }

    return ret;
  }
}
