package oracle.jbo.pool;

/**
 * This class provides a general data structure which maintains a double linked
 * list to keep the track of recently used elements in a list.
 * 
 * This class is not generally thread safe and the synchronization
 * should be provided as needed by the user classes
 */
public class RecentlyUsedLinkedList 
{
    /**
     * Invariant: mLRUElement has no previous link and mMRUElement has no next link. Both are null
     * together exactly when the list is empty.
     */
    RecentlyUsedLinkedListElement mLRUElement = null; // aka head
    RecentlyUsedLinkedListElement mMRUElement = null; // aka tail
    /**
     * Counts the elements currently linked in. addElement and removeElement change it only when
     * mInList says the element is actually joining or leaving.
     */
    int                           mSize       = 0;
    
    public RecentlyUsedLinkedList()
    {
    }
    
    /**
     * Touches element; this method is equivalent to remove element from the
     * list and then adding it back to the list
     * 
     * @param element RecentlyUsedLinkedListElement object
     */
    public void touchElement( RecentlyUsedLinkedListElement element ) 
    {
        // removeElement clears the links and mInList, so addElement always appends the element at
        // the MRU end. This works even when the element was not in the list, and both calls
        // refresh its timestamp.
        removeElement( element );
        addElement( element );
    }
    
    /**
     * Adds an element at the most recently used end of the list
     * 
     * @param client RecentlyUsedLinkedListElement object
     */
    public void addElement( RecentlyUsedLinkedListElement client )
    {
        // if is associated with this list return
        if ( !client.mInList )
        {
            // add element to the list
            if ( mMRUElement == null )
            {
                // An element that is already in the list is left in place and not touched;
                // touchElement is the way to move it. Here, in an empty list, the new element
                // becomes both ends.
                mLRUElement = client;
                client.mPreviousElement = null; // set previous null
            }
            else
            {
                mMRUElement.mNextElement = client;
                client.mPreviousElement  = mMRUElement;
            }
            client.mNextElement = null; // set next null
            mMRUElement  = client;
            
            // set status info
            client.mInList = true;
            client.touch(); // touch for used
            mSize++;
        }
    }
    
    /**
     * Removes an element from the list
     * 
     * @param client RecentlyUsedLinkedListElement object
     */
    public RecentlyUsedLinkedListElement removeElement( RecentlyUsedLinkedListElement client )
    {
        // remove from list
        if ( client.mInList )
        {
            if ( client.mPreviousElement != null )
            {
                // not head element
                client.mPreviousElement.mNextElement = client.mNextElement;
                if ( client.mNextElement != null )
                    client.mNextElement.mPreviousElement = client.mPreviousElement;
            }
            else
            {
                mLRUElement = client.mNextElement;
                if ( client.mNextElement != null )
                    client.mNextElement.mPreviousElement = null;
            }
            
            // When the tail leaves, its predecessor becomes the tail. If it had none, it was the
            // only element and mLRUElement was just set to null, so both ends end up null.
            if ( client == mMRUElement )
                mMRUElement = (client.mPreviousElement == null) ? mLRUElement : client.mPreviousElement;
            
            // set status info
            client.touch();
            mSize--;
        }
        
        // reset values
        client.reset();
        // reset() runs even when the element was not in the list, so its links are always cleared
        // on return.
        return client;
    }
    
    /**
     * Get Head element
     * 
     * @return RecentlyUsedLinkedListElement object
     */
    public RecentlyUsedLinkedListElement getLRUElement()
    {
         return mLRUElement;
    }
    
    /**
     * Get Tail element
     * 
     * @return RecentlyUsedLinkedListElement object
     */
    public RecentlyUsedLinkedListElement getMRUElement()
    {
        return mMRUElement;
    }
    
    /**
     * Return linked list size
     * 
     * @return int size
     */
    public int getSize()
    {
        return mSize;
    }

    /**
     * Reset linked list
     * 
     */
    public void reset()
    {
        // Only the list's own references are dropped; elements keep their links and their mInList
        // flag.
        mLRUElement = null;
        mMRUElement = null;
        mSize = 0;
    }
}
