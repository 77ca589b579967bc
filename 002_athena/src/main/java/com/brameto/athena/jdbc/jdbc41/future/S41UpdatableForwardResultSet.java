package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.future.SUpdatableForwardResultSet;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

/**
 * Simba JDBC41 Updatable ForwardResultSet class.
 * Supports only updatable result sets. ForwardOnly
 */
public class S41UpdatableForwardResultSet extends SUpdatableForwardResultSet
{
    /**
     * Constructor.
     *
     * @param parent needed to notify parent when closed or critical error occurs.
     * @param dsiResultSet dsi result set object.
     * @param logger log writer to be used for logging.
     * @throws SQLException
     */
    public S41UpdatableForwardResultSet(
        IResultSetParent parent,
        IResultSet dsiResultSet,
        ILogger logger)
    throws SQLException
    {
        // Public construction always uses JDBC41; subclasses supply their own version.
        this(parent, dsiResultSet, logger, JDBCVersion.JDBC41);
    }
    
    protected S41UpdatableForwardResultSet(
            IResultSetParent parent,
            IResultSet dsiResultSet,
            ILogger logger,
            JDBCVersion jdbcVersion)
    throws SQLException
    {
        super(parent, dsiResultSet, logger);
        
        // Set after the superclass constructor finishes, so that constructor sees the default
        // version.
        this.m_jdbcVersion = jdbcVersion;
    }
    
    /**
     * Uses the forward result set helper so typed conversion matches the read-only result set.
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, columnIndex, type);

        return S41ForwardResultSet.getObject(this, columnIndex, type);
    }

    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceTwoObj(m_logger, columnLabel, type);

        return S41ForwardResultSet.getObject(this, columnLabel, type);
    }
}
