package com.brameto.athena.dsi.dataengine.utilities;

import com.brameto.athena.dsi.dataengine.impl.DSIEmptyResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.IErrorResult;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.IRowCountResult;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Holds one statement outcome; m_type selects how m_result must be cast, so each constructor sets
 * both together.
 */
public final class ExecutionResult {
    /*
     * The data type of this execution result.
     */
    private ExecutionResultType m_type;
    /*
     * The result of the execution of a sql statements.
     */
    private Object m_result;
    /*
     * An additional generated result set; empty by default.
     */
    private IResultSet m_generatedResult = new DSIEmptyResultSet();

    /**
     * Created execution result object with specified error result.
     *
     * @param result
     *            the error result
     * @param isResultSet
     *            whether the error result stands in for a result set or a row count
     */
    public ExecutionResult(final IErrorResult result, final boolean isResultSet) {
        // An error keeps the shape of the result it replaces, so getRowCount still reads it
        // through the matching cast.
        if (isResultSet) {
            this.m_type = ExecutionResultType.ERROR_RESULT_SET;
        } else {
            this.m_type = ExecutionResultType.ERROR_ROW_COUNT;
        }

        this.m_result = result;
    }

    /**
     * Created execution result object with specified result set.
     *
     * @param result DSIResultSet that represents a result set
     */
    public ExecutionResult(final IResultSet result) {
        this.m_type = ExecutionResultType.RESULT_SET;
        this.m_result = result;
    }

    /**
     * Created execution result object with specified result set.
     *
     * @param result DSIResultSet that represents a result set
     */
    public ExecutionResult(final com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet result) {
        // Shares the RESULT_SET tag with the other result-set constructor, although getRowCount
        // casts RESULT_SET to the non-future IResultSet.
        this.m_type = ExecutionResultType.RESULT_SET;
        this.m_result = result;
    }

    public ExecutionResult(final IRowCountResult result) {
        this.m_type = ExecutionResultType.ROW_COUNT;
        this.m_result = result;
    }

    /**
     * Gets the result of the execution of a sql statement.
     *
     * @return the result of the execution of a sql statement
     */
    public Object getResult() {
        return m_result;
    }

    /**
     * Gets the data type of this execution result.
     *
     * @return the data type of this execution result
     */
    public ExecutionResultType getType() {
        return m_type;
    }

    /**
     * Gets the row count from this result. A negative row count indicates
     * an unknown number of rows.
     *
     * @return the number of rows in the result, or -1 for any other result type.
     */
    public long getRowCount() throws ErrorException {
        // The error types are read through the same casts as their normal types, so an error
        // result must also implement the matching interface.
        switch (m_type) {
            case RESULT_SET:
            case ERROR_RESULT_SET:
                return ((IResultSet)m_result).getRowCount();
            case ROW_COUNT:
            case ERROR_ROW_COUNT:
                return ((IRowCountResult)m_result).getRowCount();
        }

        // Reached only for a type with no case above; -1 means the count is unknown.
        return -1;
    }

    public IResultSet getGeneratedResult() {
        return m_generatedResult;
    }

    public void setGeneratedResult(IResultSet generatedResult) {
        m_generatedResult = generatedResult;
    }
}
