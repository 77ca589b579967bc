package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.S41Connection;
import com.brameto.athena.support.LogUtilities;

import java.sql.Array;
import java.sql.SQLException;

/**
 * JDBC 4.2 only implementation of IConnection.
 */
public class S42Connection extends S41Connection
{
    /**
     * Constructs an S42Connection object. The IConnection instance passed into
     * this constructor is already instantiated and connected.
     *
     * @param dsiConnection the IConnection for the new S42Connection
     * @param catalog       the initial catalog for the new S42Connection
     * @param objFactory    the IJDBCObjectFactory that constructed the new
     *                      S42Connection
     * @throws SQLException if the new S42Connection could not be constructed
     */
    public S42Connection(
        IConnection dsiConnection,
        String catalog,
        IJDBCObjectFactory objFactory) throws SQLException
    {
        super(dsiConnection, catalog, objFactory);
    }

    /**
     * @deprecated
     *
     * Constructs an S42Connection object. The IConnection instance passed into
     * this constructor is already instantiated and connected.
     */
    @Deprecated
    public S42Connection(
        IConnection dsiConnection,
        String catalog) throws SQLException
    {
        super(dsiConnection, catalog);
    }

    @Override
    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, typeName, elements);

            // The array is created by the underlying DSI connection and wrapped together with that
            // same connection, so its result sets can reach it later.
            IConnection dsiConnection = this.getDSIConnection();
            IArray dsiArray = dsiConnection.createArrayOf(typeName, elements);
            return new S42Array(dsiArray, dsiConnection, m_logger, m_warningListener);
        } catch (Exception exception) {
            // All failures, including runtime exceptions from the DSI layer, are converted to
            // SQLException.
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener, m_logger);
        }
    }
}
