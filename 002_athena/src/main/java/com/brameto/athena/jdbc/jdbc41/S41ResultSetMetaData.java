/*
 * Result set metadata for JDBC 4.1, made from a result's select columns.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.util.List;

/**
 * The JDBC 4.1 result set metadata.
 */
public class S41ResultSetMetaData extends SResultSetMetaData
{
    @SuppressWarnings("unchecked")
    public S41ResultSetMetaData(List<?> columns, ILogger logger, IWarningListener warningListener)
    {
        // The unchecked cast does not test the list's elements. An element that is not an IColumn
        // fails only later, when it is read as one.
        super((List<? extends IColumn>) columns, logger, warningListener);
    }
}
