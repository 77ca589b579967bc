package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.future.SDatabaseMetaData;
import com.brameto.athena.jdbc.jdbc41.future.S41MetaDataProxy;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;
import java.sql.SQLType;

/**
 * Metadata result set for JDBC 4.2. It rejects every SQLType updateObject call as a read-only
 * action.
 */
public class S42MetaDataProxy extends S41MetaDataProxy {

    public S42MetaDataProxy(SDatabaseMetaData parent, IResultSet resultSet, MetadataSourceID sourceType, ILogger logger) throws SQLException
    {
        // Without an explicit version the proxy reports JDBC42.
        this(parent, resultSet, sourceType, logger, JDBCVersion.JDBC42);
    }

    public S42MetaDataProxy(SDatabaseMetaData parent, IResultSet resultSet, MetadataSourceID sourceType, ILogger logger, JDBCVersion apiVersion) throws SQLException
    {
        super(parent, resultSet, sourceType, logger, apiVersion);
    }

    /**
     * @see S41MetaDataProxy#updateObject(int, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final int columnIndex, final Object x, final SQLType targetSqlType) throws SQLException {
        try {
            // ResultSet is already forward-only, no need to check for that.
            
            // Log the parameters:
            LogUtilities.logFunctionEntrance(m_logger, columnIndex, x, targetSqlType);
            
            // Check whether we're open, and whether columnIndex is valid:
            checkIfOpen();
            // The closed-state and column-index errors take priority over the read-only error,
            // because these checks run first.
            checkIfValidColumnNumber(columnIndex);
            
            // We're read-only so we do not need to implement this method.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION, m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            // This catch also receives the deliberate read-only exception. It converts every
            // failure into a logged SQLException.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see S41MetaDataProxy#updateObject(int, Object, SQLType, int)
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
            // Same ordering as the three-argument form. The scale and value are only logged, never
            // applied.
            checkIfValidColumnNumber(columnIndex);
            
            // We're read-only so we do not need to implement this method.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION, m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see S41MetaDataProxy#updateObject(String, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType);
        
        // An unknown label fails inside findColumn before any index checks. The entrance is logged
        // here and again in the index overload.
        updateObject(findColumn(columnLabel), x, targetSqlType);
    }

    /**
     * @see S41MetaDataProxy#updateObject(String, Object, SQLType, int)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType, final int scale) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType, scale);
        
        // Delegates to the index form, so the outcome is always an exception.
        updateObject(findColumn(columnLabel), x, targetSqlType, scale);
    }  

}
