/*
 * Adds nothing to SConnection: the constructor passes the DSI connection, URL and object factory
 * straight to it.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.common.SConnection;

/**
 * The JDBC 4.1 connection.
 */
public class S41Connection extends SConnection
{
    public S41Connection(IConnection dsiConnection, String url, JDBCObjectFactory objectFactory)
    {
        super(dsiConnection, url, objectFactory);
    }
}
