/*
 * Carries one page between the fetching code and its readers: the rows, which are never null, and
 * the result set metadata, which stays null until set.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.amazonaws.services.athena.model.Row;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of query results: the rows, and the column metadata (read from the first page).
 */
public class AJResultSetBuffer
{
    private List<Row> m_resultRows = new ArrayList<Row>();
    private ResultSetMetadata m_resultSetMetadata;

    public List<Row> getResultRows()
    {
        return m_resultRows;
    }

    public void setResultRows(List<Row> rows)
    {
        // Null is replaced by an empty list, so callers can iterate without a null check.
        m_resultRows = null == rows ? new ArrayList<Row>() : rows;
    }

    public ResultSetMetadata getResultSetMetadata()
    {
        return m_resultSetMetadata;
    }

    public void setResultSetMetadata(ResultSetMetadata metadata)
    {
        m_resultSetMetadata = metadata;
    }
}
