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
import java.util.Map;

/**
 * [For internal use ]
 * This class implements the metadata source for the getTables resultSet.
 */
public class AJTablesMetadataSource implements IMetadataSource

{
    private ILogger m_logger;
    // Athena client for calling Athena APIs
    private AJClient m_client;
    // A list of tables the current user can see
    private List<AJTableMetadata> m_tableMetadataList;
    // Iterator for the table metadata
    private ListIterator<AJTableMetadata> m_tableMetadataIterator;
    // Represents a row in the metadata results
    private AJTableMetadata m_currentTableMetadata;
    // Set when the catalog search pattern contained backslash escapes
    private boolean m_CatalogFlag;

    /**
     * Initializes an instance of AJTablesMetadataSource.
     *
     * @param logger The logger to use.
     * @param client For interacting with Athena Service.
     * @param filters For filtering results by schema and table name.
     * @param catalog The catalog pattern.
     * @param securityMap The search patterns keyed by column.
     *
     * @throws ErrorException
     */
    public AJTablesMetadataSource(
        ILogger logger,
        AJClient client,
        ArrayList<IFilter> filters,
        String catalog,
        Map<MetadataSourceColumnTag, String> securityMap)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(logger, client);
        m_tableMetadataList = new ArrayList<AJTableMetadata>();
        m_CatalogFlag = false;
        m_client = client;
        m_logger = logger;
        StringWrapperFilter schemaFilter = null;
        StringWrapperFilter tableFilter = null;

        // Only the last filter for each of SCHEMA_NAME and TABLE_NAME is kept; filters on other
        // columns are ignored. A column with no filter leaves its variable null, and initMetadata
        // then keeps every name for that column.
        for (IFilter filter : filters) {
            switch (filter.getColumnTag()) {
                case SCHEMA_NAME:
                    schemaFilter = new StringWrapperFilter(filter);
                    break;

                case TABLE_NAME:
                    tableFilter = new StringWrapperFilter(filter);
                    break;
            }
        }
        initMetadata(catalog, schemaFilter, tableFilter, securityMap);
    }

    @Override
    public void close()
    {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            closeCursor();
        } catch (ErrorException ex) {
            // Ignore errors during close;
        }
    }

    @Override
    public void closeCursor() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // Nothing to release.
    }

    @Override
    public boolean getMetadata(
        MetadataSourceColumnTag column,
        long blobOffset,
        long blobLength,
        DataWrapper outputWrapper)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, column, blobOffset, blobLength);
        switch (column) {
            case SCHEMA_NAME:
                return DSITypeUtilities.outputVarCharStringData(
                    m_currentTableMetadata.m_schemaName,
                    outputWrapper,
                    blobOffset,
                    blobLength);

            case TABLE_NAME:
                return DSITypeUtilities.outputVarCharStringData(
                    m_currentTableMetadata.m_tableName,
                    outputWrapper,
                    blobOffset,
                    blobLength);
            case CATALOG_NAME:
            	// Re-escapes underscores in the catalog name returned for each row when the
            	// request pattern carried backslashes. The replace writes back into the row
            	// object, so reading this column twice on one row doubles the escape: "my_cat"
            	// becomes "my\_cat", then "my\\_cat".
            	if(m_CatalogFlag) {
            		m_currentTableMetadata.m_catalogName = m_currentTableMetadata.m_catalogName.replace("_", "\\_");
            	}
                return DSITypeUtilities.outputVarCharStringData(
                    m_currentTableMetadata.m_catalogName,
                    outputWrapper,
                    blobOffset,
                    blobLength);

            case TABLE_TYPE:
                return DSITypeUtilities.outputVarCharStringData(
                    m_currentTableMetadata.m_tableType,
                    outputWrapper,
                    blobOffset,
                    blobLength);

            case REMARKS:
                return DSITypeUtilities.outputVarCharStringData(m_currentTableMetadata.m_remarks,
                														outputWrapper,
                														blobOffset,
                														blobLength);

            default:
                // Any column other than the five above fails with METADATA_COLUMN_NOT_FOUND,
                // naming the column.
                throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.METADATA_COLUMN_NOT_FOUND.name(),
                    new String[] { column.toString() });
        }
    }

    @Override
    public boolean hasMoreRows()
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // The iterator is only set at the end of initMetadata, so this relies on the constructor
        // having completed.
        return m_tableMetadataIterator.hasNext();
    }

    @Override
    public boolean moveToNextRow()
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // getMetadata reads the current row, so it must not be called before the first successful
        // moveToNextRow.
        if (hasMoreRows()) {
            m_currentTableMetadata = m_tableMetadataIterator.next();

            return true;
        }

        return false;
    }

    /*
     * Initializes the list of tables matching the metadata filter.
     */
    private void initMetadata(String catalogPattern, StringWrapperFilter schemaFilter, StringWrapperFilter tableFilter, Map<MetadataSourceColumnTag, String> securityMap) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, catalogPattern, schemaFilter, tableFilter);
        // Fetch table metadata for each matching schema
        // and add the tables to the list of tables.
        //The following code checks if the search patterns contain backslash escapes and removes them for processing
        String schemaSearchPattern = securityMap.get(MetadataSourceColumnTag.SCHEMA_NAME);
        if(schemaSearchPattern != null  && schemaSearchPattern.contains("\\")) {
        	// Backslashes are stripped only when the raw pattern does not itself pass the filter.
        	// For example, "my\_schema" becomes "my_schema".
        	if(!schemaFilter.filter(schemaSearchPattern))
        		schemaSearchPattern = schemaSearchPattern.replace("\\", "");
        }
        
        String catalogSearchPattern = securityMap.get(MetadataSourceColumnTag.CATALOG_NAME); 
        if(catalogSearchPattern != null && catalogSearchPattern.contains("\\")) {
        	// Catalog backslashes are always stripped, and the flag then makes getMetadata
        	// re-escape the catalog names it outputs.
        	catalogSearchPattern = catalogSearchPattern.replace("\\", "");
        	m_CatalogFlag = true;
        }
        
        String tableSearchPattern = securityMap.get(MetadataSourceColumnTag.TABLE_NAME);
        if(tableSearchPattern != null  && tableSearchPattern.contains("\\")) {
        	if(!tableFilter.filter(tableSearchPattern))
        		tableSearchPattern = tableSearchPattern.replace("\\", "");
        }
        
        List<AJSchemaMetadata> schemaList = new ArrayList<AJSchemaMetadata>();
        List<DataCatalogSummary> catalogList =  new ArrayList<DataCatalogSummary>();

        List<AJSchemaMetadata> sList = new ArrayList<AJSchemaMetadata>();
        // A non-empty catalog pattern is used directly as a single catalog name. Otherwise
        // catalogs come from the proxy API, or else only "AwsDataCatalog" is used.
        if(catalogSearchPattern != null && !catalogSearchPattern.isEmpty()) {
        	DataCatalogSummary catalog = new DataCatalogSummary();
        	catalog.setCatalogName(catalogSearchPattern);
        	catalogList.add(catalog);
        }else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
        	catalogList = m_client.getCatalogsWtihProxyApi();
        }else {
        	DataCatalogSummary defaultCatalog = new DataCatalogSummary();
        	defaultCatalog.setCatalogName("AwsDataCatalog");
        	catalogList.add(defaultCatalog);
        }
        
        for(DataCatalogSummary catalog : catalogList) {
        	// With a non-empty schema pattern, each catalog gets one schema entry with that name
        	// and no lookup; otherwise all schemas of the catalog are fetched into sList.
        	if(schemaSearchPattern != null && !schemaSearchPattern.isEmpty()) {
        		sList.add( new AJSchemaMetadata(catalog.getCatalogName(), schemaSearchPattern));
        	}else {
        		AJMetadataHelperUtilities.getSchemasWithCatalogCheck(catalog.getCatalogName(), catalogSearchPattern, m_client, sList );
        	}
        }      		
    	
    	for (AJSchemaMetadata schema : sList) {
    		//filter the schemas using the schema filter
        	if (schemaFilter == null || schemaFilter.filter(schema.m_schemaName)) {
        		schemaList.add(schema);
        	}		
		}
    	
    	for(AJSchemaMetadata schema : schemaList) {
    		// With a table pattern, at most the first returned table per schema is kept, and it
    		// skips tableFilter. Without a pattern, every table is fetched and filtered by name.
    		if(tableSearchPattern != null && !tableSearchPattern.isEmpty()) {
    			List<AJTableMetadata> tableList =  new ArrayList<AJTableMetadata>();
    			m_client.getTableMetadata(schema.m_catalogName, schema.m_schemaName, tableSearchPattern, tableList);
    			if(!tableList.isEmpty()) {
    				m_tableMetadataList.add(tableList.get(0));
    			}
    		}else {
    			List<AJTableMetadata> tableList =  new ArrayList<AJTableMetadata>();
    			m_client.getTablesMetadata(schema.m_catalogName, schema.m_schemaName, tableList);
    			for (AJTableMetadata table : tableList) {
                	if (tableFilter == null || tableFilter.filter(table.m_tableName)) {
                		m_tableMetadataList.add(table);
                	}
    			} 
    		}
    	}
        // Always set, even when empty, so hasMoreRows returns false rather than failing.
        m_tableMetadataIterator = m_tableMetadataList.listIterator(0);
    }
}
