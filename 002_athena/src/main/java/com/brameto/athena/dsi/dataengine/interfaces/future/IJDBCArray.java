package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;

import java.sql.Array;

/**
 * Array implementation used to support JDBC.
 */
public interface IJDBCArray extends Array
{
    /**
     * Returns the DSI array behind this JDBC array.
     * @return See above.
     */
    IArray getDSIArray();
}
