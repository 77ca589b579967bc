package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.SQLException;

/**
 * Class wraps the result set of an array.
 * NOTE: Holds the parent Array's reference so the array data stays reachable
 * while the result set is in use.
 */
public class S42ArrayResultSet extends S42ForwardResultSet
{
    // Parent Array that contains the ResultSet.
    private S42Array m_parentArray;

    /**
     * Constructor for S42ArrayResultSet.
     *
     * @param parentArray The Array that this ResultSet belongs to.
     * @param resultSet   The actual ResultSet to wrap.
     * @param logger      The ILogger to use for logging.
     * @throws SQLException if the constructor for S42ForwardResultSet throws it.
     */
    public S42ArrayResultSet(S42Array parentArray, IResultSet resultSet, ILogger logger) throws SQLException {
        // There is no owning statement, so null is passed and the parent array supplies the
        // connection instead.
        super(null, resultSet, logger);
        // Keeping this reference holds the parent array reachable for as long as this result set
        // lives.
        m_parentArray = parentArray;
    }

    // Override inherited method
    @Override
    protected void checkIfOpen() throws SQLException
    {
        // Only the open flag of this result set is checked, under its own lock, since there is no
        // parent statement whose state could be checked.
        synchronized(this) {
            if (false == m_isOpen) {

                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.RESULTSET_CLOSED,
                    m_warningListener,
                    ExceptionType.NON_TRANSIENT);
            }
        }
    }

    // There is no parent statement, so the connection comes from the parent array.
    @Override
    protected IConnection getParentConnection() throws SQLException{
        return this.m_parentArray.getParentConnection();
    }
}
