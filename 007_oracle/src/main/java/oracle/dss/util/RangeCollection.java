package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The RangeCollection class contains a collection of Ranges.
 */
public class RangeCollection
   extends UpdatableSetImpl
{
    /**
     * Constructs a RangeCollection with the default capacity and
     * capacity increment.
     */
    public RangeCollection()
    {
        super();
    }

    /**
     * Constructs a RangeCollection with the given initialCapacity
     */
    public RangeCollection(int initialCapacity)
    {
        super(initialCapacity);
    }

    /**
     * Constructs a RangeCollection with the given initialCapacity and
     * capacityIncrement increments.
     */
    public RangeCollection(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    /**
     * Removes the ranges of another RangeCollection from this RangeCollection.
     */
    public void remove(RangeCollection rangeCollection)
    {
        if (rangeCollection != null)
        {
            // Edits are made on a working copy that is written back through clear and include at
            // the end. The copy holds the same Range objects as this collection, so field writes
            // below change those objects directly.
            Vector vRanges = new Vector();
            
            Enumeration e = elements();
            while (e.hasMoreElements())
            {
                vRanges.addElement((Object)(Range)e.nextElement());
            }

            Enumeration otherRanges = rangeCollection.elements();
            while(otherRanges.hasMoreElements())
            {
                Range range1 = (Range)otherRanges.nextElement();

                // Ranges lying wholly inside range1 are dropped first, so the lookups below only
                // hit ranges that straddle range1.begin or range1.end. When neither end lies in a
                // range, this step has done all the work.
                removeSmallerRanges(vRanges, range1);
                
                // Now find the beginning and ending ranges
                int intBeginRange = findRange(vRanges, range1.begin);
                int intEndRange = findRange(vRanges, range1.end);

                // If we find both ranges.
                if (intBeginRange != -1 && intEndRange != -1)
                {
                    // Get the beginning and ending.
                    Range beginRange = (Range)vRanges.elementAt(intBeginRange);
                    // Example: with [1-10] and range1 [4-6], both lookups hit index 0. That range
                    // is removed, then [7-10] and [1-3] are each inserted at 0, giving
                    // [1-3],[7-10]. The end index is handled first, which assumes ascending order
                    // so that intEndRange >= intBeginRange. That way, edits at the end index leave
                    // intBeginRange pointing at the same element.
                    Range endRange = (Range)vRanges.elementAt(intEndRange);

                    // The ending range is always removed.
                    vRanges.removeElementAt(intEndRange);

                    // If the end range reaches past range1.end, keep the
                    // numbers greater than range1.end
                    if (endRange.end > range1.end)
                    {
                        // range1.end lies inside endRange here, so range1.end+1 never passes
                        // endRange.end.
                        Range newRange = new Range(range1.end+1,
                                                   endRange.end);
                        vRanges.insertElementAt(newRange, intEndRange);
                    }

                    // If both the beginning and ending ranges are distinct,
                    // then remove the beginning range.
                    if (beginRange != endRange)
                        vRanges.removeElementAt(intBeginRange);

                    // If the begin range starts before range1.begin, keep the
                    // numbers less than range1.begin
                    if (beginRange.begin < range1.begin)
                    {
                        Range newRange = new Range(beginRange.begin,
                                                   range1.begin-1);
                        vRanges.insertElementAt(newRange, intBeginRange);
                    }
                }

                // Only range1.end lies inside an existing range.
                else if (intBeginRange == -1 && intEndRange != -1)
                {
                    // Get the range containing range1.end.
                    Range beginRange = (Range)vRanges.elementAt(intEndRange);

                    // Keep only the numbers after range1.end.
                    beginRange.begin = range1.end+1;

                    // Replace beginRange.
                    replace(vRanges, beginRange, intEndRange);
                }

                // Only range1.begin lies inside an existing range.
                else if (intBeginRange != -1 && intEndRange == -1)
                {
                    // Get the range containing range1.begin.
                    Range endRange = (Range)vRanges.elementAt(intBeginRange);

                    // Keep only the numbers before range1.begin.
                    endRange.end = range1.begin-1;

                    // Replace endRange.
                    replace(vRanges, endRange, intBeginRange);
                }
            }
            // Remove all of the elements from the vector
            clear();
            // Rebuild the Vector. The include method should place
            // the ranges back into the correct order.
            Enumeration rangeList = vRanges.elements();
            while (rangeList.hasMoreElements())
            {
                include((Range)rangeList.nextElement());
            }
        }
    }
    
    /**
     * Or this RangeCollection with another RangeCollection.
     */
    public void add(RangeCollection rangeCollection)
    {
        if (rangeCollection != null)
        {
            // As in remove, this copy shares the collection's Range objects, so the field writes
            // below modify them in place.
            Vector vRanges = new Vector();
            
            Enumeration e = elements();
            while (e.hasMoreElements())
            {
                vRanges.addElement((Object)(Range)e.nextElement());
            }

            Enumeration otherRanges = rangeCollection.elements();
            while(otherRanges.hasMoreElements())
            {
                Range range1 = (Range)otherRanges.nextElement();

                removeSmallerRanges(vRanges, range1);
                
                // Look for ranges touching or overlapping range1
                int intBeginRange = findRange(vRanges, range1.begin-1);
                // Looking up begin-1 and end+1 makes ranges that merely touch range1 merge with
                // it. Example: [1-3],[8-10] plus [4-7] finds indices 0 and 1, so [1-3] becomes
                // [1-10] and [8-10] is dropped.
                int intEndRange = findRange(vRanges, range1.end+1);

                if (intBeginRange != -1 && intEndRange != -1)
                {
                    Range beginRange = (Range)vRanges.elementAt(intBeginRange);
                    Range endRange = (Range)vRanges.elementAt(intEndRange);
                    // When both lookups hit the same range, range1 is already covered: end is set
                    // to itself and the loop below runs zero times.
                    beginRange.end = endRange.end;
                    replace(vRanges, beginRange, intBeginRange);

                    // Removes the intEndRange - intBeginRange entries after the merged one, always
                    // at intBeginRange+1, since each removal shifts the rest down.
                    for(int i=intBeginRange+1;i<intEndRange+1;i++)
                        vRanges.removeElementAt(intBeginRange+1);
                }
                else if (intBeginRange == -1 && intEndRange != -1)
                {
                    Range beginRange = (Range)vRanges.elementAt(intEndRange);
                    // Extends the following range down to range1.begin, e.g. [5-9] plus [2-4]
                    // gives [2-9].
                    beginRange.begin = range1.begin;
                    replace(vRanges, beginRange, intEndRange);
                }
                else if (intBeginRange != -1 && intEndRange == -1)
                {
                    Range endRange = (Range)vRanges.elementAt(intBeginRange);
                    endRange.end = range1.end;
                    replace(vRanges, endRange, intBeginRange);
                }
                else if (intBeginRange == -1 && intEndRange == -1)
                {
                    // range1 touches nothing, so it goes before the first range starting past
                    // range1.end, or at the end if there is none.
                    int intBeforeRange = findNextLargerRange(vRanges,
                                                             range1.end);
                    if (intBeforeRange == -1)
                    {
                        // A clone is stored so later edits to this collection's ranges never reach
                        // the other collection's Range objects.
                        vRanges.addElement(range1.clone());
                    }
                    else
                    {
                        vRanges.insertElementAt(range1.clone(), intBeforeRange);
                    }
                }
            }
            // Remove all of the elements from the vector
            clear();
            // Rebuild the Vector. The include method should place
            // the ranges back into the correct order.
            Enumeration rangeList = vRanges.elements();
            while (rangeList.hasMoreElements())
            {
                include((Range)rangeList.nextElement());
            }
        }
    }

    /**
     * Implement the Cloneable interface.  This method returns
     * a deep copy of the RangeCollection.
     *
     * @return Object an Object of the RangeCollection.
     */
    public Object clone()
    {
        RangeCollection newRc = new RangeCollection();
        Enumeration ranges = elements();
        while (ranges.hasMoreElements())
        {
            Range r = (Range)ranges.nextElement();
            // Each Range is cloned so edits to the copy never change this collection; the copy
            // starts with the default capacity.
            newRc.include(r.clone());
        }
        return newRc;
    }

    /**
     * Gets the number of elements in the RangeCollection
     *
     * @return the number of elements in the RangeCollection
     */
    public int count()
    {
        Enumeration ranges = elements();
        int sum=0;
        while (ranges.hasMoreElements())
        {
            // Adds each range's own count, so the result differs from the number of Range entries.
            sum += ((Range)ranges.nextElement()).count();
        }
        return sum;
    }

    /**
     * Returns a String representation of the RangeCollection.
     *
     * @return a String representation of the RangeCollection.
     */
    public String toString()
    {
        String strRangeCollection = "RangeCollection:[";
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            strRangeCollection += e.nextElement().toString();
        }
        strRangeCollection += "]";
        return strRangeCollection;
    }

    private void replace(Vector vValues, Object objValues, int intIndex)
    {
        // Only the element at intIndex changes; every other element keeps its index.
        vValues.removeElementAt(intIndex);
        vValues.insertElementAt(objValues, intIndex);
    }

    private int findRange(Vector vValues, int intIndex)
    {
        if (vValues != null)
        {
            for(int index=0;index < vValues.size(); index++)
            {
            	Range range = (Range)vValues.elementAt(index);
                // Returns the first range containing the value; -1 when none does or the vector is
                // empty or null.
                if (range.contains(intIndex))
                    return index;
            }
            return -1;
        }
        return -1;
    }

    private int findNextLargerRange(Vector vValues, int intIndex)
    {
        if (vValues != null)
        {
            for(int index=0;index < vValues.size(); index++)
            {
            	Range range = (Range)vValues.elementAt(index);
                // Relies on ascending order: the first range starting past intIndex is the
                // insertion point.
                if (range.begin > intIndex)
                    return index;
            }
            return -1;
        }
        return -1;
    }

    private void removeSmallerRanges(Vector vRanges, Range range1)
    {
        // Remove all of the ranges contained in range1.
        if (vRanges != null && range1 != null)
        {
            // Walks backwards so removing an element never shifts one not yet visited.
            for(int index=vRanges.size()-1;index>=0;index--)
            {
            	Range range = (Range)vRanges.elementAt(index);
                if (range1.contains(range))
                {
                    vRanges.removeElementAt(index);
                }
            }
        }
    }
}
