package com.brameto.athena.jdbc.interfaces;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Specifies the interface that should be implemented by all object factories that instantiate objects used
 * directly by the JDBC API.
 */
public interface IJDBCObjectFactory {
    /**
     * This factory method creates a new IJDBCCallableStatement
     *
     * @param sql           the nativesql of the query the caller is constructed from
     * @param dsiStatement  the wrapped DSI statement that the caller is constructed from
     * @param connection    the IJDBCConnection the caller is constructed from
     * @param fetchSize the fetch size
     * @return a new IJDBCCallableStatement object
     * @throws SQLException if the statement cannot be created
     */
    IJDBCCallableStatement newCallableStatement(String sql,
                                                IStatement dsiStatement,
                                                SConnection connection,
                                                int fetchSize) throws SQLException;

    /**
     * This factory method creates a new JDBCConnection
     *
     * @param dsiConnection    the wrapped DSI connection that the new JDBCConnection is constructed from
     * @param userSpecifiedUrl the connection url specified by user
     * @return a new SConnection object
     * @throws SQLException if error to create new instace
     */
    SConnection newConnection(IConnection dsiConnection,
                              String userSpecifiedUrl) throws SQLException;

    /**
     * This factory method creates a new IConnectionHandle
     *
     * @param connection       the connection to delegate to
     * @param pooledConnection the PooledConnection associated with this handle
     * @return a new IConnectionHandle
     */
    IConnectionHandle newConnectionHandle(SConnection connection, IPooledConnection pooledConnection) throws SQLException;

    /**
     * This factory method creates a new DatabaseMetaData object
     *
     * @param connection the IJDBCConnection to be associated with the IDatabaseMetaData object
     * @param logger     the logger associated with IDatabaseMetaData object
     * @return a new IDatabaseMetaData object
     * @throws SQLException when making some SQL calls
     */
    IDatabaseMetaData newDatabaseMetaData(SConnection connection, ILogger logger) throws SQLException;

    /**
     * This factory method creates a new poolable prepared statement.
     *
     * @param sql          the SQL of the query the PoolablePreparedStatement is constructed from
     * @param dsiStatement the wrapped DSI statement that the PoolablePreparedStatement is constructed from
     * @param connection   the IJDBCConnection the PoolablePreparedStatement is in
     * @param fetchSize    the fetch size
     * @return a new IJDBCPreparedStatement object
     * @throws SQLException if the statement cannot be created
     */
    IJDBCPreparedStatement newPreparedStatement(String sql,
                                                IStatement dsiStatement,
                                                SConnection connection,
                                                int fetchSize) throws SQLException;

    /**
     * This factory method creates a new IPooledConnection
     *
     * @param underlyingConnection the JDBC connection from which to create the pooled connection
     * @return a new IPooledConnection object
     * @throws SQLException if error to create new instance.
     */
    IPooledConnection newPooledConnection(SConnection underlyingConnection) throws SQLException;

    /**
     * This factory method creates a new IJDBCStatement
     *
     * @param dsiStatement wrapped IStatement used to create an IJDBCStatement
     * @param connection   IJDBCConnection the statement is in
     * @param fetchSize    the fetch size
     * @return a new IJDBCStatement object
     * @throws SQLException if the statement cannot be created
     */
    IJDBCStatement newStatement(IStatement dsiStatement,
                                SConnection connection,
                                int fetchSize) throws SQLException;

    /**
     * This factory method creates a new ResultSet
     *
     * @param parent    the parent of the ResultSet (statement or callable statement)
     * @param dsiResult IResultSet corresponding to the ResultSet
     * @param updatable true if corresponding ResultSet is updatable and false otherwise
     * @param logger    Logger associated with the ResultSet
     * @return a new ResultSet object
     */
    ResultSet newResultSet(IResultSetParent parent,
                           IResultSet dsiResult,
                           boolean updatable,
                           ILogger logger) throws SQLException;

    /**
     * This factory method creates a new IJDBCArray
     *
     * @param dsiArray IArray to wrap JDBC Array
     * @param connection SConnection associated with the Array
     * @param warningListener IWarningListener associated with the Array
     * @param logger ILogger associated with the Array
     * @return a new IJDBCArray object
     * @throws SQLException when making some SQL calls
     */
    IJDBCArray newArray(IArray dsiArray,
                        SConnection connection,
                        IWarningListener warningListener,
                        ILogger logger) throws SQLException;
}
