package oracle.aurora.jndi.sess_iiop;

import java.util.NoSuchElementException;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NamingContext;

/**
 * This class is responsible for dynamically building the list of
 * bindings of a session's naming context. The NamingEnumeration
 * provides a way of iterating through the bindings. First you see
 * if there are any more elements left (hasMoreElements()) and then
 * retrieve the element (nextElement() or next()).
 */ 
public class SessionBindingEnumeration implements NamingEnumeration
{
  private BindingListHolder _bindingList;
  private int               _numOfBindings; //# of bindings in current bindingList
  private BindingIteratorHolder _bindingIterH;
  private BindingIterator       _bindingIter;
  private int               counter;
  private NamingContext         _nc;
  protected SessionCtx _ctx;
  /**
   * This is the batch size both for the first list call and for each next_n fetch.
   */
  private static int             _getBindings=10;
  
  public SessionBindingEnumeration(SessionCtx ctx)
  {
    // remote naming context ref
    _ctx = ctx;
    _bindingList = new BindingListHolder();
    _bindingIterH = new BindingIteratorHolder();
	   
    // NamingContext.list(how_many, bindingListH, bindingIterH)
    // list number of bindings and reference for the iterator
    _ctx.namingContext.list(_getBindings, _bindingList, _bindingIterH);

    // The holder's array holds at most _getBindings entries; the rest are reached through the
    // iterator.
    _numOfBindings = _bindingList.value.length;
    counter = 0;
    _bindingIter=_bindingIterH.value;
  }

  /**
   * Translates the Corba binding enum type to a representative
   * class name string.
   */
  private String classNameOf(int binding_type) 
  {
    // 0 and 1 are the CosNaming binding types nobject and ncontext; any other value gives a null
    // class name.
    switch (binding_type) 
    {
    case 0:
      // plain object binding
      return "oracle.aurora.AuroraPublishing.PublishedObject"; 
    case 1:
      // naming context binding
      return "oracle.aurora.jndi.sess_iiop.SessionCtx"; 
       default:
      return null;
    }
  }

  /**
   * Releases the remote binding iterator, if any.
   */
  public void close() throws NamingException 
  {
    if (_bindingIterH.value != null)
    {
      _bindingIterH.value.destroy();
      _bindingIterH.value = null;
      _bindingIter = null;
    }
  }

  /**
   * The same as calling hasMoreElements().
   */
  public boolean hasMore() throws NamingException 
  {
    return hasMoreElements();
  }
  
  /**
   * Tells the client whether there are more names to be seen.
   * When the current batch is exhausted, the next batch is fetched
   * with the Corba method BindingIterator.next_n.
   */
  public boolean hasMoreElements()
  {
    // Every call after the batch is used up asks the iterator for a new batch. The counter is
    // reset only after next_n succeeds.
    if (counter<_numOfBindings) return true; //still has more bindings in the
    //array to return
    else 
    {
      //no iterator means there are no further bindings
      if (_bindingIterH.value==null) return false;
      _bindingList = new BindingListHolder();
      if (_bindingIterH.value.next_n(_getBindings, _bindingList))
      {
        _numOfBindings = _bindingList.value.length;
	counter=0;
	return true;
      }
      else return false;
    }
  }

  protected NameClassPair mapBinding(Binding binding) 
    throws NamingException 
  {
    String name = SessionNameParser.cosNameToString(binding.binding_name);
    return new NameClassPair(name, classNameOf(binding.binding_type.value()));
  }

  /**
   * Gets the next element from the enumeration, or throws an
   * exception
   */ 
  public Object next() throws NamingException 
  {
    // next never fetches more itself; a caller must call hasMoreElements between batches or get
    // NoSuchElementException.
    if (counter==_numOfBindings) throw new NoSuchElementException();
    else
    {
      Binding b = _bindingList.value[counter];
      counter++;
      return mapBinding(b);
    }
  }

  /**
   * Gets the next element from the enumeration, or throws a
   * NoSuchElementException.
   */
  public Object nextElement()
  {
    try
    {
      return next();
    } 
    catch (NamingException e)
    {
      throw new NoSuchElementException();
    }
  }
}
