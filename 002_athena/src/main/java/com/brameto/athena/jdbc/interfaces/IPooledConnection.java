/*
 * A pooled connection that is told when its handles close or fail, and when their prepared
 * statements close or fail.
 */
package com.brameto.athena.jdbc.interfaces;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.PooledConnection;

public interface IPooledConnection extends PooledConnection {
    void onHandleError(SQLException ex);

    void onHandleStatementError(PreparedStatement statement, SQLException ex);

    void onHandleClose();

    void onHandleStatementClose(PreparedStatement statement);
}
