/*
 * Holds the inputs of one GetQueryResultsStream call, set through chained with* methods. The
 * client always sends the query execution id, and sends MaxResults and NextToken only when they
 * are not null, so leaving the token unset asks for the first page.
 */
package com.brameto.athena.amazonaws.services.athenastreamingservice.model;

/**
 * Asks for a page of a query's results as a stream.
 */
public class GetQueryResultsStreamRequest
{
    private String m_queryExecutionId;
    private Integer m_maxResults;
    private String m_nextToken;

    public GetQueryResultsStreamRequest withQueryExecutionId(String queryExecutionId)
    {
        m_queryExecutionId = queryExecutionId;
        return this;
    }

    public GetQueryResultsStreamRequest withMaxResults(Integer maxResults)
    {
        m_maxResults = maxResults;
        return this;
    }

    public GetQueryResultsStreamRequest withNextToken(String nextToken)
    {
        m_nextToken = nextToken;
        return this;
    }

    public String getQueryExecutionId()
    {
        return m_queryExecutionId;
    }

    public Integer getMaxResults()
    {
        return m_maxResults;
    }

    public String getNextToken()
    {
        return m_nextToken;
    }
}
