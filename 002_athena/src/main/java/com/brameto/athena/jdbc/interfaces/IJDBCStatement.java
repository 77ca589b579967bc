package com.brameto.athena.jdbc.interfaces;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.ParameterGeneratedValues;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Driver-side statement contract. It links a JDBC statement back to its DSI statement and parent
 * connection, and closes the results the statement owns.
 */
public interface IJDBCStatement extends Statement {
    /**
     * Returns the connection that this statement was created from.
     *
     * @return The connection this statement was created from.
     */
    SConnection getParentConnection();

    /**
     * Returns the DSI statement that this JDBC statement was created from
     */
    IStatement getStatement();

    /**
     * Set ParameterGeneratedValues
     */
    void setGeneratedValues(ParameterGeneratedValues values);

    /**
     * If prepared and its is open, call its close method to release the reference in
     * the parent connection.
     * @throws SQLException
     */
    void closeIfIsPrepared() throws SQLException;

    /**
     * Check for any open result sets and close them.
     *
     * @throws SQLException
     */
    void closeAllResults() throws SQLException;

    /**
     * Declared again from Statement. It is true once the statement has been closed.
     */
    @Override
    boolean isClosed() throws SQLException;

    /**
     * This factory method creates a new ResultSet object
     *
     * @param dsiResult   the IResultSet the ResultSet is constructed from
     * @param isUpdatable true if result set is updatable and false otherwise
     * @param fetchSize   Result set fetch size
     * @return a new ResultSet object
     * @throws SQLException if the result set cannot be created
     */
    ResultSet newResultSet(IResultSet dsiResult, boolean isUpdatable, int fetchSize)
            throws SQLException;

    /**
     * Returns the warning listener for this statement.
     *
     * @return The warning listener for this statement.
     */
    IWarningListener getWarningListener();
}
