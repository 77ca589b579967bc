/*
 * Supplies a read-only forward result set for JDBC 4.1 and adds getObject with a target class. The
 * public constructor fixes the version to JDBC41. The protected constructor sets a caller-chosen
 * version after the superclass is built. The two static helpers hold the actual lookup and are
 * package-visible. S41MetaDataProxy and S41UpdatableForwardResultSet call them, because those
 * classes do not extend this one and still need the same behaviour.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.future.SForwardResultSet;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

public class S41ForwardResultSet extends SForwardResultSet
{
    public S41ForwardResultSet(
        IResultSetParent parent,
        IResultSet dsiResultSet,
        ILogger logger)
    throws SQLException
    {
        // Chains to the protected constructor with JDBC41.
        this(parent, dsiResultSet, logger, JDBCVersion.JDBC41);
    }
    
    protected S41ForwardResultSet(
        IResultSetParent parent,
        IResultSet dsiResultSet,
        ILogger logger,
        JDBCVersion jdbcVersion)
    throws SQLException
    {
        super(parent, dsiResultSet, logger);
        // Overwrites the version once SForwardResultSet's constructor has finished.
        m_jdbcVersion = jdbcVersion;
    }


    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, columnIndex, type);

        // Uses the static helper so this class and its sibling result sets share one
        // implementation.
        return getObject(this, columnIndex, type);
    }

    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceTwoObj(m_logger, columnLabel, type);

        return getObject(this, columnLabel, type);
    }

    static <T> T getObject(SForwardResultSet resultSet, String columnLabel, Class<T> type)
            throws SQLException
    {
        // findColumn turns the label into an index, so an unknown label fails there, before any
        // conversion.
        return getObject(resultSet, resultSet.findColumn(columnLabel), type);
    }

    static <T> T getObject(SForwardResultSet resultSet, int columnIndex, Class<T> type)
            throws SQLException
    {
        // Unlike the callable statement, this does no isInstance check. The cast is unchecked, so
        // a wrong type surfaces only where the caller uses the value.
        return (T) s_objectGetterWithClass.get(resultSet, columnIndex, type);
    }
}
