package com.brameto.athena.jdbc.jdbc41.utilities;

import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.S41ForwardResultSet;
import com.brameto.athena.jdbc.jdbc41.S41ResultSetMetaData;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.MetaDataFactory;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * The result set for the following uncached metadata functions only:
 *
 * getClientInfoProperties
 *
 */
public class ClientInfoPropertiesResultSet extends S41ForwardResultSet
{
    /**
     * Constructor for ClientInfoPropertiesResultSet.
     *
     * @param statement the SStatement that owns this ClientInfoPropertiesResultSet
     * @param resultSet the IResultSet that contains the ClientInfoPropertyResultSet
     * @param logger    the ILogger to use for logging
     * @throws SQLException if underlying constructor throws it
     */
    public ClientInfoPropertiesResultSet(SStatement statement, IResultSet resultSet, ILogger logger)
            throws SQLException {
        super(statement, resultSet, logger);
    }

    /** {@inheritDoc} */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            // The base initialization runs first; the fixed client-info column layout is only
            // built when no metadata exists yet, so later calls reuse the same object.
            initializeColumnsIfNeeded();
            if (null == m_resultMetaData) {
                // The columns come from the factory, not the underlying result set, so the
                // described columns stay the same whatever the data source reports.
                m_resultSetColumns = MetaDataFactory.createClientInfoPropertiesMetadata();
                m_resultMetaData = new S41ResultSetMetaData(m_resultSetColumns, m_logger, m_warningListener);
            }
            return m_resultMetaData;
        } catch (Exception exception) {
            // Every failure, including runtime ones, reaches the caller as an SQLException.
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener, m_logger);
        }
    }
}
