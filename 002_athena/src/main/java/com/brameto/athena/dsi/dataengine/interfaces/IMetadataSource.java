package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Interface for getting metadata cursor values.
 *
 */
public interface IMetadataSource {
    /**
     * Move on to the next row, setting the cursor position. Call this once
     * at the beginning to move to the first row.
     *
     * @return <code>true</code> if there was a row to move to,
     * <code>false</code> otherwise
     * @throws ErrorException if an error occurs during the moving to the next row
     */
    boolean moveToNextRow() throws ErrorException;

    /**
     * Does the metadata have any more rows?
     *
     * @return <code>true</code> if there are more rows,
     * <code>false</code> otherwise
     * @pre moveToNextRow() has been called at least once
     * @throws ErrorException if an error occurs during the operation
     */
    boolean hasMoreRows() throws ErrorException;

    /**
     * Release resources back to any pools before closing. This should be
     * called when the object is still valid to e.g. return statements to the
     * pool.
     *
     * @throws ErrorException if an error occurs during the closing of cursor
     */
    void closeCursor() throws ErrorException;

    /**
     * Releases any remaining resources this cursor may be holding. This should
     * be called on all data sources, but must be called even if the data
     * source has been invalidated (for example, if it is referring to an
     * object that no longer exists).
     */
    void close();

    /**
     * Gets metadata value for given column tag, starting row and number of rows.
     * new rows may be added to cache.
     *
     * @param colTag     The column tag that represents the Metadata column we are interested in
     * @param startRow   The start row
     * @param numRows    The number of rows to obtain
     * @param dataHolder The data wrapper that will hold the metadata value
     * @return Returns true if the cursor has moved to a position with data
     * @throws ErrorException if an error occurs during the getting of metadata values
     */
    boolean getMetadata(MetadataSourceColumnTag colTag, long startRow, long numRows,
                        DataWrapper dataHolder) throws ErrorException;
}
