package com.brameto.athena.athena.dataengine;

import com.interfaces.core.IStatementQueryInfoProvider;

/**
 * Implementation of query information provider that provides query information associated with a specific statement.
 */
public class AJStatementQueryInfoHandler implements IStatementQueryInfoProvider {
    /**
     * The ID of the last query executed by the statement.
     */
    private String m_queryId;
    
    /**
     * The ID of the last prepared query for the statement.
     */
    private String m_preparedQueryId;
    
    /**
     * Getter for the ID of the last prepared query for the statement.
     * <p>
     * Will be null if no prepared statement has requested query compilation.
     * 
     * @return The ID of the last prepared query for the statement.
     */
    @Override
    public String getPreparedQueryId() {
        // No synchronization; a read from another thread may see an older value.
        return m_preparedQueryId;
    }
    
    /**
     * Getter for the ID of the last query executed by the statement.
     * <p>
     * Will be null if no statement has requested execution.
     * 
     * @return The ID of the last query executed by the statement. 
     */
    @Override
    public String getQueryId() {
        return m_queryId;
    }
    
    /**
     * Change value of the query ID of the last prepared statement.
     * 
     * @param preparedQueryId The query ID to be set for the last prepared statement.
     */
    public void setPreparedQueryId(String preparedQueryId) {
        m_preparedQueryId = preparedQueryId;
    }

    /**
     * Change value of the query ID of the last executed query.
     * 
     * @param queryId The query ID to be set for the last executed query.
     */
    public void setQueryId(String queryId) {
        // AJQueryExecutor sets both IDs to null whenever it is constructed for a statement. A null
        // therefore means no ID has been set since the current executor was built.
        m_queryId = queryId;
    }
}
