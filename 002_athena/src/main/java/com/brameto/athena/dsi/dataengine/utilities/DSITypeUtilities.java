package com.brameto.athena.dsi.dataengine.utilities;

/**
 * Writes string values into a {@link DataWrapper} in chunks.
 */
public final class DSITypeUtilities
{
    private DSITypeUtilities()
    {
    }

    /**
     * Puts the part of value from offset, at most maxSize characters (-1 for all), into data.
     * @return true if more of the value is left after this part.
     */
    public static boolean outputVarCharStringData(String value, DataWrapper data, long offset, long maxSize)
    {
        // A null value writes a VARCHAR NULL and reports nothing left.
        if (null == value)
        {
            data.setNull(java.sql.Types.VARCHAR);
            return false;
        }
        // For "abcdef", offset 2 and maxSize 3 give "cde" and true. Offset 9 clamps to 6, which
        // gives "" and false, and a negative offset counts as 0.
        int start = (int) Math.min(Math.max(offset, 0), value.length());
        int end = maxSize < 0 ? value.length() : (int) Math.min(value.length(), start + maxSize);
        data.setVarChar(value.substring(start, end));
        return end < value.length();
    }
}
