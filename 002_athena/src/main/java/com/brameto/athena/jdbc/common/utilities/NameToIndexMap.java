package com.brameto.athena.jdbc.common.utilities;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A simple map class that maps names (Case-insensitive match) to an
 * index number (If the name is not found, the index is set to 0; otherwise,
 * the index is set to 1 greater than the array index matching the name)
 *  
 */
public final class NameToIndexMap
{
    //Member variables
    /**
     * This array is used in conjuntion with m_indices. 
     * Specifically: if m_names[i] matches a name, adjusted
     * indices[i] is set to m_indices[i])
     */
    private final String[] m_names;

    /**
     * This array contains the indices of the names in 
     * m_names[].
     */
    private final int[] m_indices;

    private NameToIndexMap(final SortedMap<String, Integer> map)
    {
        // An empty list yields empty arrays, and every lookup then returns 0.
        this.m_names = new String[map.size()];
        this.m_indices = new int[map.size()];

        int i = 0;
        // The entries iterate in sorted order, so m_names ends up sorted and m_indices[i] stays
        // paired with m_names[i].
        for (Map.Entry<String, Integer> entry : map.entrySet())
        {
            this.m_names[i] = entry.getKey();
            this.m_indices[i] = entry.getValue();
            i++;
        }
    }

    public interface NameGetter<TypeName>
    {
        String getName(final TypeName t);
    }
    /**
     * Builds a case-insensitive sorted map from each name to its 1-based position in the list.
     * The first occurrence of a name wins; null names are skipped.
     * @param list
     * @return SortedMap<String, Integer>
     */
    private static <T> SortedMap<String, Integer> listToMap(final List<? extends T> list, final NameGetter<T> get)
    {
        final SortedMap<String, Integer> retval = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        for (int x = 0; x < list.size(); x++)
        {
            String name = get.getName(list.get(x));
            // Names that differ only in case collide, so the earliest position is kept, e.g. "Id"
            // at 2 and "ID" at 5 both map to 2.
            if (name != null && !retval.containsKey(name))
            {
                // Add one to the index to handle metadata as 1 based rather then 0 based
                retval.put(name, x + 1);
            }
        }
        return retval;
    }

    /**
     * Constructor for NameToIndexMap<br>
     * Uses a provided getter to get the names from a container of unknown type
     * @param list The list of objects (of TypeName)
     * @param get the getter that extracts a name from each object
     */
    
    public <T> NameToIndexMap(final List<? extends T> list, final NameGetter<T> get)
    {
        this(listToMap(list, get));
    }

    /**
     * Retrieves the index (column position) for a particular column name.
     * *** IMPORTANT : NOTE THIS IS 1-BASED, AND 0 MEANS NO MATCH ***, i.e.
     * the caller SHOULD check for a return value of 0 -- this does not
     * throw an exception.
     * @param columnName
     * @return The column index; 0 if no idx found
     */
    public int getIndex(final String columnName) {
        // Binary search works only because m_names was filled from a case-insensitive TreeMap, so
        // it is sorted in CASE_INSENSITIVE_ORDER; a lookup with any other comparator can miss
        // names.
        final int idx = Arrays.binarySearch(m_names, columnName, String.CASE_INSENSITIVE_ORDER);
        // A miss gives a negative insertion point, reported as 0; every stored index is at least
        // 1, so 0 never means a real column.
        return (idx>=0)? m_indices[idx] : 0;
    }
}
