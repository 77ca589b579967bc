package com.brameto.athena.amazonaws.services.athenastreamingservice.model;

import java.io.InputStream;

/**
 * A page of results as a stream of lines (the result set metadata, the rows, then the next page token if there
 * is one), and the update count of a DDL or DML statement.
 */
public class GetQueryResultsStreamResult
{
    /**
     * The open response body: whoever takes it reads the lines and closes it.
     */
    private final InputStream m_results;
    /**
     * Null when the reply carried no x-amz-update-count header.
     */
    private final Long m_updateCount;

    public GetQueryResultsStreamResult(InputStream results, Long updateCount)
    {
        m_results = results;
        m_updateCount = updateCount;
    }

    public InputStream getResults()
    {
        return m_results;
    }

    public Long getUpdateCount()
    {
        return m_updateCount;
    }
}
