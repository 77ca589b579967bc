package com.brameto.athena.jdbc.interfaces;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.support.IWarningListener;

import java.sql.Connection;

/**
 * Specifies a subset of the methods that should be available on a connection object
 */
public interface IJDBCConnection extends Connection {
    /**
     * Returns the listener that receives warnings raised on this connection. Statements and errors
     * built for this connection report through it.
     */
    IWarningListener getWarningListener();

    /**
     * Checks all the child objects (statements, ResultSets)
     * and, if any child objects are open, calls their close method.
     */
    void closeChildObjects();

    /**
     * Returns the DSI connection that this JDBC connection was created from
     *
     * @return IConnection: the DSI connection that this JDBC connection was created from
     */
    IConnection getDSIConnection();
}
