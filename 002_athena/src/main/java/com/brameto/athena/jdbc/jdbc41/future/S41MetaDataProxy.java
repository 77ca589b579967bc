/*
 * Wraps DSI metadata results for JDBC 4.1 by extending SMetaDataProxy. It adds getObject with a
 * target class, which is delegated to the static helpers of S41ForwardResultSet. The public
 * constructor fixes the version to JDBC41, and the protected one accepts another version.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.jdbc.common.future.SDatabaseMetaData;
import com.brameto.athena.jdbc.common.future.SMetaDataProxy;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

/**
 * Class for JDBC 4.1 Metadata Proxy Functionality.
 */
public class S41MetaDataProxy extends SMetaDataProxy
{
    public S41MetaDataProxy(
        SDatabaseMetaData metaData,
        IResultSet dsiMetaDataResultSet,
        MetadataSourceID metaDataType,
        ILogger logger)
    throws SQLException
    {
        // Chains to the protected constructor with JDBC41.
        this(metaData, dsiMetaDataResultSet, metaDataType, logger, JDBCVersion.JDBC41);
    }
    
    protected S41MetaDataProxy(
        SDatabaseMetaData metaData,
        IResultSet dsiMetaDataResultSet,
        MetadataSourceID metaDataType,
        ILogger logger,
        JDBCVersion jdbcVersion)
    throws SQLException
    {
        // Unlike the sibling classes, this passes the version into the superclass constructor
        // instead of assigning m_jdbcVersion afterwards.
        super(metaData, dsiMetaDataResultSet, metaDataType, logger, jdbcVersion);
    }

    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, columnIndex, type);

        // Uses the same helper as the forward result set, so metadata columns convert exactly as
        // ordinary columns do.
        return S41ForwardResultSet.getObject(this, columnIndex, type);
    }

    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceTwoObj(m_logger, columnLabel, type);

        // The label is resolved to an index by findColumn on this proxy, then converted.
        return S41ForwardResultSet.getObject(this, columnLabel, type);
    }
}
