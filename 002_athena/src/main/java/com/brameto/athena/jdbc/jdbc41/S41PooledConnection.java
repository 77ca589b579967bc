/*
 * Pooled connection for JDBC 4.1, built around a driver connection that it passes unchanged to its
 * base class.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SPooledConnection;

/**
 * The JDBC 4.1 pooled connection.
 */
public class S41PooledConnection extends SPooledConnection
{
    public S41PooledConnection(SConnection connection)
    {
        super(connection);
    }
}
