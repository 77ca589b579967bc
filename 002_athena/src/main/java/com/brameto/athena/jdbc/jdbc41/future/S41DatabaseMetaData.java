/*
 * Exposes JDBC 4.1 database metadata by extending SDatabaseMetaData. It reports minor version 1
 * and the JDBC_41 order type to the superclass. DSI result sets are wrapped in this package's
 * classes, so metadata and plain results support getObject with a target class. getPseudoColumns
 * checks the parent connection, packs its four arguments into a list and lets the inherited
 * createMetaDataResult build the result.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SDatabaseMetaData;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for JDBC 4.1 Database metadata Functionality.
 */
public class S41DatabaseMetaData extends SDatabaseMetaData
{
    /**
     * Constructor.
     *
     * @param connection JDBC Connection that created this object.
     * @param logger Logger to use for logging.
     * @throws SQLException
     */
    public S41DatabaseMetaData(SConnection connection, ILogger logger) throws SQLException {
        super(connection, logger);
    }
    
    @Override
    public int getJDBCMinorVersion() throws SQLException {
        // Returns 1 whatever the DSI layer reports, so callers see minor version 1.
        return 1;
    }
    
    @Override
    protected OrderType getJDBCOrderType()
    {
        return OrderType.JDBC_41;
    }
    
    @Override
    protected ResultSet wrapDSIMetadataResultSet(
        IResultSet rs,
        MetadataSourceID operation)
    throws SQLException
    {
        // Metadata results go through a proxy that knows which operation produced them. An example
        // is PSEUDO_COLUMNS_JDBC41 from getPseudoColumns.
        return new S41MetaDataProxy(this, rs , operation, m_logger);
    }
    
    @Override
    protected ResultSet wrapDSIResultSet(IResultSet rs) throws SQLException {
        // Non-metadata DSI results get a read-only forward result set, with this metadata object
        // as the parent.
        return new S41ForwardResultSet(this, rs, m_logger);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ResultSet getPseudoColumns(String catalog,
                                      String schemaPattern,
                                      String tableNamePattern,
                                      String columnNamePattern) throws SQLException 
    {
        try
        {
            LogUtilities.logFunctionEntrance(
                    m_logger, catalog, schemaPattern, tableNamePattern, columnNamePattern);

            // The connection is checked before any arguments are gathered, so a failure here skips
            // the query.
            checkParentConnection();

            // The list order is catalog, schema, table, column, matching the parameter order. Null
            // arguments are stored as null entries, not skipped.
            List<Object> metaDataArgs = new ArrayList<Object>();
            metaDataArgs.add(catalog);
            metaDataArgs.add(schemaPattern);
            metaDataArgs.add(tableNamePattern);
            metaDataArgs.add(columnNamePattern);

            // Hands the source ID and arguments to the inherited helper, which builds the result
            // set.
            return createMetaDataResult(MetadataSourceID.PSEUDO_COLUMNS_JDBC41, metaDataArgs);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
    
    @Override
    public boolean generatedKeyAlwaysReturned() throws SQLException 
    { 
        // Returns false with no check of the connection or driver.
        return false; 
    }
}
