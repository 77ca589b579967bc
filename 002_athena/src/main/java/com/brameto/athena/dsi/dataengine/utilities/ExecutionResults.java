/*
 * Collects the results of one execution in the order they are added. Each add wraps a result set
 * or a row count in an ExecutionResult, and getResults hands out the live list, so changes to it
 * change this object.
 */
package com.brameto.athena.dsi.dataengine.utilities;

import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.IRowCountResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of one execution, in order.
 */
public class ExecutionResults
{
    private final List<ExecutionResult> m_results = new ArrayList<>();

    public void addResultSet(IResultSet resultSet)
    {
        m_results.add(new ExecutionResult(resultSet));
    }

    public void addRowCountResult(IRowCountResult rowCount)
    {
        m_results.add(new ExecutionResult(rowCount));
    }

    public List<ExecutionResult> getResults()
    {
        return m_results;
    }

    public java.util.Iterator<ExecutionResult> getResultItr()
    {
        return m_results.iterator();
    }
}
