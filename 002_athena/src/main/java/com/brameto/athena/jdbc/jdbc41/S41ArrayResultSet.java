/*
 * Forward-only result set over an array's contents. It has no parent statement, so it answers
 * connection lookups through the S41Array it was created from. Its open check looks only at its
 * own open flag and throws RESULTSET_CLOSED once that flag is false.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.SQLException;

public class S41ArrayResultSet extends S41ForwardResultSet {
    private S41Array m_parentArray;

    public S41ArrayResultSet(S41Array array, IResultSet ifresult, ILogger logger)
            throws SQLException {
        // The parent statement is null; the owning array stands in for it when a connection is
        // needed.
        super(null, ifresult, logger);
        m_parentArray = array;
    }
    @Override
    protected void checkIfOpen() throws SQLException {
        // The flag is read while holding this object's monitor, the same lock that synchronized
        // methods on this result set use.
        synchronized (this) {
            if (!m_isOpen) {
                throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.RESULTSET_CLOSED,
                        m_warningListener,
                        ExceptionType.NON_TRANSIENT);
            }
        }
    }

    @Override
    protected IConnection getParentConnection() throws SQLException {
        // Delegates to the owning array, because the superclass received no statement through
        // which to reach a connection.
        return m_parentArray.getParentConnection();
    }
}
