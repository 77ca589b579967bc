package com.brameto.athena.jdbc.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The interface of PooledConnectionHandle.
 */
public interface IConnectionHandle extends Connection {
    /**
     * Force close the physical connection.
     */
    void forceClose() throws SQLException;

    /**
     * Reopen the closed physically connection.
     */
    void open() throws SQLException;
}
