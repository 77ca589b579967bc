/*
 * Adds nothing to SDatabaseMetaData: the constructor passes the connection and logger straight to
 * it.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.support.ILogger;

/**
 * The JDBC 4.1 database metadata.
 */
public class S41DatabaseMetaData extends SDatabaseMetaData
{
    public S41DatabaseMetaData(SConnection connection, ILogger logger)
    {
        super(connection, logger);
    }
}
