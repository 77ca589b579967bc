package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc41.future.S41DatabaseMetaData;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;

import java.sql.SQLException;

/* JDBC 4.2 Metadata implementation. */
public class S42DatabaseMetaData extends S41DatabaseMetaData {

    public S42DatabaseMetaData(final SConnection in_conn, final ILogger in_logger) throws SQLException {
        super(in_conn, in_logger);
    }

    @Override
    public int getJDBCMinorVersion() throws SQLException {
        // Major version comes from the parent class; 2 marks the 4.2 level.
        return 2;
    }

    @Override
    protected OrderType getJDBCOrderType() {
        // Selects the JDBC 4.2 ordering used for metadata results.
        return OrderType.JDBC_42;
    }

    /**
     * Retrieves the maximum number of bytes allowed for the logical size of a LOB.
     *
     * @return always 0
     * @throws java.sql.SQLException if an error occurs accessing the DatabaseMetaData object, or if the
     *                               conection was closed
     */
    @Override
    public long getMaxLogicalLobSize() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            // Throws if the connection is closed, even though the answer never changes.
            checkParentConnection();
            // 0 means no limit is reported for LOB size.
            return 0L;
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /* Reference cursors are not supported. */
    @Override
    public boolean supportsRefCursors() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            // The connection is checked first, so a closed connection raises an error instead of
            // returning false.
            checkParentConnection();
            return false;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
}
