package oracle.jbo.pool;

import java.util.Date;

/**
 * This class represents an element in the RecentlyUsedLinkedList.
 * 
 */
public class RecentlyUsedLinkedListElement 
{
    RecentlyUsedLinkedListElement mNextElement     = null;
    RecentlyUsedLinkedListElement mPreviousElement = null;
    /**
     * Each element has one Date, which touch() updates in place. getLastUpdate returns this same
     * object, so a caller holding it sees later touches.
     */
    Date                          mLastUpdate      = new Date( System.currentTimeMillis() );
    boolean                       mInList          = false;
    private final Object              mRefObject;


    public RecentlyUsedLinkedListElement(Object pRefObject) 
    {
        mRefObject = pRefObject;
    }

    /**
     * Get the element used more recently than this object
     * 
     * @return RecentlyUsedLinkedListElement object
     */
    public RecentlyUsedLinkedListElement getMoreRecentlyUsedElement()
    {
        // next points toward the MRU end and previous toward the LRU end. Both are null while the
        // element is not in a list.
        return mNextElement;
    }
    
    /**
     * Get the element used less recently than this object
     * 
     * @return RecentlyUsedLinkedListElement object
     */
    public RecentlyUsedLinkedListElement getLessRecentlyUsedElement()
    {
        return mPreviousElement;
    }
    
    /**
     * Is associated 
     * 
     * @return boolean true if the object is associated with the list
     */
    public boolean isInList()
    {
        return mInList;
    }
    
    /**
     * Get actual ref object 
     */
    public Object getRefObject()
    {
        return mRefObject;
    }
    
    /**
     * mLastUpdate is left unchanged; only the links and membership are cleared.
     */
    void reset()
    {
        mNextElement = null;
        mPreviousElement = null;
        mInList = false;
    }
    
    public Date getLastUpdate() 
    {
        return mLastUpdate;
    }
    
    void touch()
    {
        mLastUpdate.setTime( System.currentTimeMillis() );
    }
}
