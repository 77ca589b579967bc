/*
 * Builds a table-listing metadata result by loading every matching table up front and then serving
 * it one row at a time. The constructor picks the schema-name and table-name filters out of the
 * given filters and calls initMetadata, which gathers schemas per catalog, keeps the matching ones
 * and then keeps their matching tables in m_tableMetadataList. Callers step with moveToNextRow and
 * read columns of the current row with getMetadata, while hasMoreRows and moveToNextRow share one
 * iterator over that list.
 */
package com.brameto.athena.athena.dataengine.metadata;

import com.brameto.athena.amazonaws.services.athena.model.DataCatalogSummary;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJMetadataHelperUtilities;
import com.brameto.athena.dsi.dataengine.filters.IFilter;
import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.jdbc.utils.StringWrapperFilter;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AJTablesMetadataSource implements IMetadataSource {
    private ILogger m_logger;
    private AJClient m_client;

    /**
     * Filled once, during construction, and not changed afterwards; every row served comes from
     * here in insertion order.
     */
    private List<AJTableMetadata>            m_tableMetadataList     = new ArrayList<AJTableMetadata>();
    private ListIterator<AJTableMetadata>    m_tableMetadataIterator;
    /**
     * Stays null until the first successful moveToNextRow, so getMetadata must not be called
     * before that.
     */
    private AJTableMetadata                  m_currentTableMetadata;

    public AJTablesMetadataSource(
            ILogger logger,
            AJClient client,
            ArrayList<IFilter> filters,
            final String schemaPattern)
            throws ErrorException {

        LogUtilities.logFunctionEntrance(logger, client);

        m_client = client;
        m_logger = logger;

        StringWrapperFilter schemaNameFilter = null;
        StringWrapperFilter tableNameFilter = null;

        // Only SCHEMA_NAME and TABLE_NAME tags are used and other tags are ignored; if a tag
        // appears twice, the later filter replaces the earlier one.
        for (IFilter filter : filters) {
            switch (filter.getColumnTag()) {
                case SCHEMA_NAME:
                    schemaNameFilter = new StringWrapperFilter(filter);
                    break;
                case TABLE_NAME:
                    tableNameFilter = new StringWrapperFilter(filter);
                    break;
                default:
                    break;
            }
        }

        // All remote fetching happens here, so any ErrorException from the client surfaces from
        // the constructor rather than from row access.
        initMetadata(schemaPattern, schemaNameFilter, tableNameFilter);
    }

    @Override
    public void close() {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // closeCursor only logs and holds no resources; any ErrorException it throws is
            // dropped so close itself never throws.
            closeCursor();
        } catch (ErrorException e) {
            // Ignore closing exceptions.
        }
    }

    @Override
    public void closeCursor() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
    }

    @Override
    public boolean getMetadata(
            final MetadataSourceColumnTag columnTag,
            final long offset,
            final long length,
            DataWrapper target) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, columnTag, offset, length);

        boolean isMoreData = false;
        // Copies one string field of the current row into target through outputVarCharStringData,
        // passing offset and length through and returning that helper's result.
        switch(columnTag) {
            case SCHEMA_NAME:
                isMoreData = DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_schemaName, target, offset, length);
                break;
            case TABLE_NAME:
                isMoreData = DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_tableName, target, offset, length);
                break;
            case CATALOG_NAME:
                isMoreData = DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_catalogName, target, offset, length);
                break;
            case TABLE_TYPE:
                isMoreData = DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_tableType, target, offset, length);
                break;
            case REMARKS:
                isMoreData = DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_remarks, target, offset, length);
                break;
            // Any other column tag, such as one this source does not expose, is reported as a
            // missing metadata column.
            default:
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.METADATA_COLUMN_NOT_FOUND.name(),
                        new String[]{columnTag.toString()});
        }

        return isMoreData;
    }

    @Override
    public boolean hasMoreRows() {
        LogUtilities.logFunctionEntrance(m_logger);

        return m_tableMetadataIterator.hasNext();
    }

    @Override
    public boolean moveToNextRow() {
        LogUtilities.logFunctionEntrance(m_logger);

        // Advances the shared iterator; once it is exhausted, m_currentTableMetadata keeps the
        // last row and false is returned.
        if (hasMoreRows()) {
            m_currentTableMetadata = m_tableMetadataIterator.next();
            return true;
        }
        return false;
    }

    private void initMetadata(
            final String schemaPattern,
            final StringWrapperFilter schemaNameFilter,
            final StringWrapperFilter tableNameFilter) throws ErrorException {

        LogUtilities.logFunctionEntrance(
                m_logger, schemaPattern, schemaNameFilter, tableNameFilter);

        List<AJSchemaMetadata> schemas = new ArrayList<>();

        // With the proxy retrieval method, each catalog from getCatalogsWtihProxyApi is tried;
        // otherwise only the single catalog named below is tried.
        if (AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API
                == m_client.getMetadataRetrievalMethod()) {

            List<DataCatalogSummary> catalogs = new ArrayList<>();
            catalogs = m_client.getCatalogsWtihProxyApi();
            for (DataCatalogSummary catalog : catalogs) {
                AJMetadataHelperUtilities.getSchemasWithCatalogCheck(catalog.getCatalogName(),
                        schemaPattern, m_client, schemas);
            }
        } else {
            // The helper fetches schemas only when schemaPattern is null or equals the catalog
            // name, e.g. schemaPattern "AwsDataCatalog" loads its schemas, while any other
            // non-null value loads none and the result is empty.
            AJMetadataHelperUtilities.getSchemasWithCatalogCheck("AwsDataCatalog",
                    schemaPattern, m_client, schemas);
        }

        // Do client-side filtering for schemas.
        List<AJSchemaMetadata> matchedSchemas = new ArrayList<AJSchemaMetadata>();
        for (AJSchemaMetadata schema : schemas) {
            // Schema names are matched here on the client, after fetching, because the fetch above
            // is narrowed only by catalog.
            if (schemaNameFilter.filter(schema.m_schemaName)) {
                matchedSchemas.add(schema);
            }
        }

        // By the time we loop through the tables, we are guaranteed that each table belongs to
        // a schema that matches the schemaNameFilter.
        // We obtain all the tables in a schema and then do client-side filtering on
        // the table names.
        for (AJSchemaMetadata schema : matchedSchemas) {
            List<AJTableMetadata> tables = new ArrayList<>();
            // Tables are fetched per matching schema using that schema's own catalog name, so
            // schemas from different catalogs query the right place.
            m_client.getTablesMetadata(schema.m_catalogName, schema.m_schemaName, tables);
            for (AJTableMetadata table : tables) {
                if (tableNameFilter.filter(table.m_tableName)) {
                    m_tableMetadataList.add(table);
                }
            }
        }
        // Starting at index 0 makes the first moveToNextRow return the first collected table; an
        // empty list gives hasMoreRows false at once.
        m_tableMetadataIterator = m_tableMetadataList.listIterator(0);
    }
}
