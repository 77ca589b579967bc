package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.jdbc.jdbc41.future.S41ForwardResultSet;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;
import java.sql.SQLType;

/**
 * Forward-only, read-only result set for JDBC 4.2. Each SQLType updateObject overload checks state
 * and then always throws a read-only error.
 */
public class S42ForwardResultSet extends S41ForwardResultSet {
    public S42ForwardResultSet(IResultSetParent parent, IResultSet resultSet, ILogger logger) throws SQLException
    {
        // With no version given, the API version defaults to JDBC42.
        this(parent, resultSet, logger, JDBCVersion.JDBC42);
    }


    public S42ForwardResultSet(IResultSetParent parent, IResultSet resultSet, ILogger logger, JDBCVersion apiVersion) throws SQLException
    {
        super(parent, resultSet, logger, apiVersion);
    }


    /**
     * @see S41ForwardResultSet#updateObject(int, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final int columnIndex, final Object x, final SQLType targetSqlType) throws SQLException {
        try {
            // ResultSet is already forward-only, no need to check for that.
            
            // Log the parameters:
            LogUtilities.logFunctionEntrance(m_logger, columnIndex, x, targetSqlType);
            
            // Check whether we're open, and whether columnIndex is valid:
            checkIfOpen();
            // The open and column checks run before the read-only error. A closed set or a bad
            // index therefore reports that problem, not the read-only one.
            checkIfValidColumnNumber(columnIndex);
            
            // We're read-only so we do not need to implement this method.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION, m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            // This also catches the read-only exception thrown just above. Every failure goes
            // through the converter, so callers always get a SQLException and the error is logged.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see S41ForwardResultSet#updateObject(int, Object, SQLType, int)
     */
    @Override
    public synchronized void updateObject(final int columnIndex, final Object x,
            final SQLType targetSqlType, final int scale) throws SQLException {
        try {
            // ResultSet is already forward-only, no need to check for that.
            
            // Log the parameters:
            LogUtilities.logFunctionEntrance(m_logger, columnIndex, x, targetSqlType, scale);
            
            // Check whether we're open, and whether columnIndex is valid:
            checkIfOpen();
            checkIfValidColumnNumber(columnIndex);
            
            // We're read-only so we do not need to implement this method.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION, m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            // Same conversion as the three-argument overload. The scale is never used because the
            // call always fails.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see S41ForwardResultSet#updateObject(String, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType);
        
        // The label is resolved first, so an unknown label fails in findColumn. Both this method
        // and the index overload log their entrance, so one call is logged twice.
        updateObject(findColumn(columnLabel), x, targetSqlType);
    }

    /**
     * @see S41ForwardResultSet#updateObject(String, Object, SQLType, int)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType, final int scale) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType, scale);
        
        // Delegates to the index overload, which always throws after its checks.
        updateObject(findColumn(columnLabel), x, targetSqlType, scale);
    }  

}
