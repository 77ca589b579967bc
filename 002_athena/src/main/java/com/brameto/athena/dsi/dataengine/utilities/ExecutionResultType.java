package com.brameto.athena.dsi.dataengine.utilities;

/**
 * What an {@link ExecutionResult} holds.
 */
public enum ExecutionResultType
{
    /**
     * RESULT_SET and ROW_COUNT match the two add methods of ExecutionResults.
     */
    RESULT_SET, ROW_COUNT, ERROR_RESULT_SET, ERROR_ROW_COUNT
}
