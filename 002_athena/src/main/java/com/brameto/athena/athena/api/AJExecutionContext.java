package com.brameto.athena.athena.api;

import com.brameto.athena.athena.Athena;
import com.brameto.athena.dsi.core.interfaces.IStatement;

/**
 * AJExecutionContext contains all information that is related to a query execution.
 */
public class AJExecutionContext
{
    // ID of the query execution.
    public String m_queryExecId;

    // nextToken tracks which rows have been fetched and is used to resume fetching rows.
    public String m_nextToken;

    // Token of the most recently fetched block, used to retry streaming.
    public String m_retryNextToken;

    // Number of rows already consumed from the block being retried.
    public int m_numRowsProcessedFromRetryBlock = 0;

    // Used to track the number of stream retries that we have performed
    public int m_numStreamRetries = 0;

    /**
     * Fetch state that setQuery() clears when a new query is set.
     */
    public boolean m_hasResultSetMetadata = false;
    public boolean m_hasMoreRows = false;

    /**
     * Set once the query is cancelled; the timeout beside it is in seconds and 0 is its starting
     * value.
     */
    public boolean m_hasBeenCanceled = false;
    public int m_queryTimeout = 0; // in second

    // IStatement that executes the query
    public IStatement m_statement;

    // Number of rows to fetch per block.
    public int m_fetchSize;

    /**
     * Chooses streaming fetch over block fetch for this execution.
     */
    public boolean m_fetchWithStream = false;

    public boolean m_isLimit0Query = false;

    /**
     * Setting a new query drops the previous token and metadata flags so no rows from the earlier
     * execution are resumed.
     */
    public void setQuery(String query)
    {
        m_query = query;
        m_nextToken = null;
        m_hasResultSetMetadata = false;
        m_hasMoreRows = false;
    }

    public String getQuery()
    {
        return m_query;
    }

    private String m_query; // This is private, as setting it resets the fetch state in setQuery()

    public AJExecutionContext()
    {
        // Block fetch starts at 1000 rows; callers can change m_fetchSize afterwards.
        m_fetchSize = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK;
    }
}
