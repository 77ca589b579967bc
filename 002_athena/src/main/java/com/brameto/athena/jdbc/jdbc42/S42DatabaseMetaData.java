/*
 * Produces JDBC 4.2 metadata results and answers a few fixed capability questions. The create
 * methods ask the data engine for a metadata result, either ordered by JDBC 4.2 rules or not
 * ordered at all, wrap it in an S42MetaDataProxy tied to this object, and add it to m_resultSets.
 * They are synchronized on this object, so those additions do not interleave. Most public query
 * methods log their entry, call checkParentConnection, and then build parameters or return a
 * constant.
 */
package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * JDBC 4.2 only implementation of SDatabaseMetaData.
 */
public class S42DatabaseMetaData
    extends SDatabaseMetaData
{
    /**
     * The minor half of the JDBC version that getJDBCMinorVersion reports.
     */
    private static final int JDBC_MINOR_VERSION = 2;

    /**
     * Create a new instance.
     */
    public S42DatabaseMetaData(SConnection parent, ILogger logger) throws SQLException
    {
        super(parent, logger);
    }

    /** {@inheritDoc} */
    @Override
    protected synchronized ResultSet createMetaDataResult(
        MetadataSourceID metadataID,
        List<String> params) 
        throws SQLException
    {
        try {
            // The params list is cast to ArrayList, so callers must pass an ArrayList; otherwise
            // the cast throws and the catch converts the error. OrderType.JDBC_42 is the only
            // difference from the unordered variant below.
            IResultSet dsiResultSet = ((IDataEngine)m_dataEngine).makeNewMetadataResult(
                metadataID,
                (ArrayList<String>) params,
                getSearchStringEscape(),
                getIdentifierQuoteString(),
                false,
                OrderType.JDBC_42);

            S42MetaDataProxy resultSet = new S42MetaDataProxy(
                this,
                dsiResultSet,
                metadataID,
                m_logger);

            // The proxy is registered in m_resultSets only after it is fully built, so a result
            // that failed to build is never tracked.
            m_resultSets.add(resultSet);

            return resultSet;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener);
        }
    }

    /** {@inheritDoc}
     *  Creates an empty MetaDataResult with an S42MetaDataProxy.
     */
    @Override
    protected synchronized ResultSet createNullMetaDataResult(MetadataSourceID metadataID) throws SQLException {
        try {
            // The proxy gets null instead of an engine result, but it is still registered in
            // m_resultSets like any other result.
            S42MetaDataProxy resultSet = new S42MetaDataProxy(
                this,
                null,
                metadataID,
                m_logger);

            m_resultSets.add(resultSet);

            return resultSet;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected synchronized ResultSet createUnorderedMetaDataResult(
        MetadataSourceID metadataID,
        List<String> params) 
        throws SQLException
    {
        try {
            // Same request as createMetaDataResult, except that OrderType.NONE is passed so the
            // engine is not asked for JDBC 4.2 ordering.
            IResultSet dsiResultSet = ((IDataEngine)m_dataEngine).makeNewMetadataResult(
                metadataID,
                (ArrayList<String>) params,
                getSearchStringEscape(),
                getIdentifierQuoteString(),
                false,
                OrderType.NONE);

            S42MetaDataProxy resultSet = new S42MetaDataProxy(
                this,
                dsiResultSet,
                metadataID,
                m_logger);

            m_resultSets.add(resultSet);

            return resultSet;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener);
        }
    }

    /** {@inheritDoc} */
    @Override
    public int getJDBCMinorVersion() throws SQLException
    {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            // The version is reported only once checkParentConnection returns; anything it throws
            // is converted below.
            checkParentConnection();

            return JDBC_MINOR_VERSION;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener, m_logger);
        }
    }

    /** {@inheritDoc} */
    @Override
    public ResultSet getPseudoColumns(
            String catalog,
            String schemaPattern,
            String tableNamePattern,
            String columnNamePattern) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, catalog, schemaPattern, tableNamePattern, columnNamePattern);
            checkParentConnection();

            // The four values go in the fixed order catalog, schema pattern, table pattern, column
            // pattern, and nulls are kept as list entries. Using ArrayList satisfies the cast in
            // createMetaDataResult.
            List<String> params = new ArrayList<>();
            params.add(catalog);
            params.add(schemaPattern);
            params.add(tableNamePattern);
            params.add(columnNamePattern);
            // The JDBC 4.1 pseudo-columns source ID is used here, while the result is still
            // ordered by JDBC 4.2 rules.
            return createMetaDataResult(MetadataSourceID.PSEUDO_COLUMNS_JDBC41, params);
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener,m_logger);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean generatedKeyAlwaysReturned() throws SQLException
    {
        // Returns false directly, with no connection check before answering.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean supportsRefCursors() throws SQLException
    {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            checkParentConnection();

            return false;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener, m_logger);
        }
    }

    /** {@inheritDoc} */
    @Override
    public long getMaxLogicalLobSize() throws SQLException
    {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            checkParentConnection();

            // Under the JDBC contract, zero from getMaxLogicalLobSize means there is no limit or
            // the limit is not known.
            return 0L;
        } catch (Exception exception) {
            throw ExceptionConverter.getInstance().toSQLException(exception, m_warningListener, m_logger);
        }
    }



}
