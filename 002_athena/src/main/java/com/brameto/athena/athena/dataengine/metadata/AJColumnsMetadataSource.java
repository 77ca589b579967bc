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
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.jdbc.utils.StringWrapperFilter;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Metadata source implementation for columns.
 */
public class AJColumnsMetadataSource implements IMetadataSource
{
  /**
   * The logger for this object.
   */
  private ILogger m_logger;

  /**
   * The client to use for metadata.
   */
  private AJClient m_client;

  /**
   * The list of column metadata options.
   */
  private List<AJColumnMetadata> m_columnMetadataList = new ArrayList<AJColumnMetadata>();

  /**
   * The iterator for column metadata options.
   */
  private ListIterator<AJColumnMetadata> m_columnMetadataIterator;

  /**
   * The current column metadata.
   */
  private AJColumnMetadata m_currentColumnMetadata;
  /**
   * Constructs a column metadata source
   *
   * @param logger the logger to use
   * @param client the client to use
   * @param filters the filters to apply to the metadata results
   * @param catalogName the catalog to search
   * @param metadataFilters a map of tags to the values to search for
   * @throws ErrorException if an error occurs fetching the metadata.
   */
  public AJColumnsMetadataSource(final ILogger                         logger,
                                 final AJClient                        client,
                                 final ArrayList<IFilter>              filters,
                                 final String                          catalogName,
                                 final Map<MetadataSourceColumnTag,String> metadataFilters
                                 )
      throws ErrorException
  {
    LogUtilities.logFunctionEntrance(logger, client, filters);
    m_logger = logger;
    m_client = client;
    
    StringWrapperFilter schemaFilter = null;
    StringWrapperFilter tableFilter = null;
    StringWrapperFilter columnFilter = null;
    // If a filter tag appears more than once, the last one wins; tags other than schema, table and
    // column are ignored.
    for (IFilter filter : filters){
      switch(filter.getColumnTag()){
        case SCHEMA_NAME:
          schemaFilter = new StringWrapperFilter(filter);
          break;
        case TABLE_NAME:
          tableFilter = new StringWrapperFilter(filter);
          break;
        case COLUMN_NAME:
          columnFilter = new StringWrapperFilter(filter);
          break;
      }
    }
    
    // Schema and table filters are dereferenced in initMetadata, so callers are expected to supply
    // both.
    initMetadata(
        catalogName,
        metadataFilters,
        schemaFilter,
        tableFilter,
        columnFilter
        );
  }

  /**
   * releases the metadata and closes the cursor
   *
   * This method will not throw an exception
   */
  @Override
  public void close()
  {
    LogUtilities.logFunctionEntrance(m_logger);
    try
    {
      closeCursor();
    }
    catch (ErrorException e)
    {
      //nothing we can do at this point.
    }
  }

  /**
   * closes the cursor, leaving any existing metadata
   */
  @Override
  public void closeCursor() throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger);
    
  }

  /**
   * The method is used to get the column's value from the current row.
   *
   * @param currentColTag - the current tag of the column being accessed.
   * @param curColOffset  - the current offset for the piece of data
   * @param maxColLen     The caller's expected maximum length of data.
   * @param data          The data wrapper into which the result is placed.
   * @return true if there is more data available and false otherwise.
   */
  @Override
  public boolean getMetadata(
      MetadataSourceColumnTag currentColTag, 
      long curColOffset,
      long maxColLen,
      DataWrapper data
      )
    throws ErrorException 
  {
    LogUtilities.logFunctionEntrance(m_logger, currentColTag, curColOffset, maxColLen);
    
    switch (currentColTag) 
    {
      case SCHEMA_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_schemaName, data, curColOffset, maxColLen);
      case TABLE_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_tableName, data, curColOffset, maxColLen);
      case COLUMN_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_columnName, data, curColOffset, maxColLen);
      case CATALOG_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_catalogName, data, curColOffset, maxColLen);
      case DATA_TYPE:
        data.setInteger(m_currentColumnMetadata.m_sqlDataType);
        break;
      case DATA_TYPE_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_typeName, data, curColOffset, maxColLen);
      case COLUMN_SIZE:
        // Column size and buffer length are worked out from type, precision and lengths by the
        // helper rather than stored.
        data.setInteger(AJMetadataHelperUtilities.getColumnSize(m_currentColumnMetadata.m_sqlDataType, m_currentColumnMetadata.m_decimalPrecision, 
            m_currentColumnMetadata.m_characterColumnLength, m_currentColumnMetadata.m_binaryColumnLength));
        break;
      case BUFFER_LENGTH:
        data.setInteger(AJMetadataHelperUtilities.getBufferLength(m_currentColumnMetadata.m_sqlDataType, m_currentColumnMetadata.m_decimalPrecision, 
            m_currentColumnMetadata.m_characterColumnLength, m_currentColumnMetadata.m_binaryColumnLength));
        break;
      case DECIMAL_DIGITS:
        if (TypeUtilities.isExactNumericType(m_currentColumnMetadata.m_sqlDataType))
        {
          data.setInteger(m_currentColumnMetadata.m_decimalScale);
        }
        else if (TypeUtilities.isTimeType(m_currentColumnMetadata.m_sqlDataType))
        {
          // Time types report 3 fractional digits, matching millisecond precision.
          data.setInteger(3);
        }
        else
        {
          data.setNull(Types.INTEGER);
        }
        break;
      case NUM_PREC_RADIX:
       int numPrecRadix = TypeUtilities.getNumPrecRadix((short)m_currentColumnMetadata.m_sqlDataType); //Getting back the out data is an int or a NULL.
       // A radix of 0 means the type has no numeric radix, so NULL is returned.
       if (0 == numPrecRadix)
       {
         data.setNull(Types.INTEGER);
       }
       else
       {
         data.setInteger(numPrecRadix);
       }
       break;
      case NULLABLE:
        // Every column is reported as nullable, consistent with IS_NULLABLE returning "YES".
        data.setInteger(1); // nullable
        break;
      case REMARKS:
        return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_remarks, data, curColOffset, maxColLen);
      case COLUMN_DEF:
        data.setNull(Types.VARCHAR);
        break;
      case SQL_DATA_TYPE:
        data.setInteger(TypeUtilities.getVerboseTypeFromConciseType(m_currentColumnMetadata.m_sqlDataType));
        break;
      case SQL_DATETIME_SUB:
        short intervalCode = TypeUtilities.getIntervalCodeFromConciseType(m_currentColumnMetadata.m_sqlDataType);
        // An interval code of 0 means the type is not datetime or interval, so NULL is returned.
        if (0 == intervalCode)
        {
          data.setNull(Types.INTEGER);
        }
        else
        {
          data.setInteger(intervalCode);
        }
        break;
      case CHAR_OCTET_LENGTH:
        if (TypeUtilities.isCharacterType(m_currentColumnMetadata.m_sqlDataType))
        {
          // Octet length assumes up to 4 bytes per character; for example a length of 255 reports
          // 1020.
          data.setInteger(m_currentColumnMetadata.m_characterColumnLength * 4);
        }
        else
        {
          data.setNull(Types.INTEGER);
        }
        break;
      case ORDINAL_POSITION:
        data.setInteger(m_currentColumnMetadata.m_ordinalPosition);
        break;
      case IS_NULLABLE:
        return DSITypeUtilities.outputVarCharStringData("YES", data, curColOffset, maxColLen);
      case USER_DATA_TYPE:
        data.setNull(Types.SMALLINT);       
        break;
      case IS_AUTOINCREMENT:
        // An empty string rather than NULL is returned for the autoincrement and generated-column
        // flags.
        data.setVarChar("");
        break;
      case IS_GENERATEDCOLUMN:
        data.setVarChar("");
        break;
      default:
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.METADATA_COLUMN_NOT_FOUND.name(), new String[] {currentColTag.toString()});
    }
    // Only the string-valued cases can report more data; the fixed-width values all fit in one
    // call.
    return false;
  }

  /**
   * Checks if there are more rows to process
   *
   * @return true if there are more rows to process
   */
  @Override
  public boolean hasMoreRows()
  {
    LogUtilities.logFunctionEntrance(m_logger);
    return m_columnMetadataIterator.hasNext();
  }

  /*
   *Moves to the next row of metadata.
   *
   *@return true if the move was successful, false otherwise
   */
  @Override
  public boolean moveToNextRow()
  {
    LogUtilities.logFunctionEntrance(m_logger);
    if (hasMoreRows())
    {
      m_currentColumnMetadata = m_columnMetadataIterator.next();
      return true;
    }
    return false;
  }
  
  /**
   * Private method to initialize the metadata.
   *
   * @param catalogName - the catalog name to obtain metadata from.
   * @param metadataFilters - A map of tags to values to filter by
   * @param schemaFilter - The filter for schema names
   * @param tableFilter - The filter for table names
   * @param columnFilter - The filter for column names
   *
   * @throws ErrorException an error occurred getting schemas
   */
  private void initMetadata(String catalogName,
                            Map<MetadataSourceColumnTag,String> metadataFilters,
                            StringWrapperFilter schemaFilter,
                            StringWrapperFilter tableFilter,
                            StringWrapperFilter columnFilter)
      throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger, catalogName, schemaFilter, tableFilter, columnFilter);
    
    String schemaName = metadataFilters.get(MetadataSourceColumnTag.SCHEMA_NAME);
    // A backslash is only an escape when the raw name fails its own filter; then the backslashes
    // are removed, so "a\_bc" becomes "a_bc".
    if (null != schemaName 
        && schemaName.contains("\\") // Wildcard escape
        && !schemaFilter.filter(schemaName)) // The raw name does not match, so the backslashes are escapes
    {
      // remove the backslash
      // Eg. passed in "a\_bc" --- searching for "a_bc"
      schemaName = schemaName.replace("\\", "");
    }
    
    String tableName = metadataFilters.get(MetadataSourceColumnTag.TABLE_NAME);
    if (null != tableName
        && tableName.contains("\\") // Wildcard escape Eg. \_ or % \%
        && !tableFilter.filter(tableName))
    {
      // remove the backslash
      // Eg. passed in "table\_name" --- searching for "table_name"
      tableName = tableName.replace("\\", "");
    }    
    
    List<AJSchemaMetadata> allSchemas = new ArrayList<AJSchemaMetadata>();
    List<AJSchemaMetadata> specifiedSchemas = new ArrayList<AJSchemaMetadata>();
    List<DataCatalogSummary> catalogs = new ArrayList<DataCatalogSummary>();
    // If catalogName specified
    
    if ((null != catalogName) && !catalogName.isEmpty()) {
      DataCatalogSummary summary = new DataCatalogSummary();
      summary.setCatalogName(catalogName);
      catalogs.add(summary);
    }
    else { // See if we can show external schemas
      if (AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
        catalogs = m_client.getCatalogsWtihProxyApi();
      }
      else {
        // Internal only (AwsDataCatalog)
        DataCatalogSummary summary = new DataCatalogSummary();
        summary.setCatalogName("AwsDataCatalog");
        catalogs.add(summary);
      } 
    }
    
    for (DataCatalogSummary catalog : catalogs) {
      // An explicit schema name is paired with every catalog without checking that the schema
      // exists there; otherwise schemas are listed per catalog.
      if ((null != schemaName) && !schemaName.isEmpty()) {
        AJSchemaMetadata m = new AJSchemaMetadata(catalog.getCatalogName(), schemaName);
        allSchemas.add(m);
      }
      else {
        AJMetadataHelperUtilities.getSchemasWithCatalogCheck(catalog.getCatalogName(),catalogName,m_client,allSchemas);
      }
    }
    
    // Explicit schema names still pass through the schema filter, so a pattern in the name is
    // honoured.
    for (AJSchemaMetadata schemaToFilter : allSchemas) {
      if (schemaFilter.filter(schemaToFilter.m_schemaName)) {
        specifiedSchemas.add(schemaToFilter);
      }
    }
    
    for (AJSchemaMetadata schema : specifiedSchemas) {
      // A non-empty table name selects the single-table lookup; otherwise columns of all tables in
      // the schema are fetched, with the table filter narrowing them.
      if ((null != tableName) && !tableName.isEmpty()) { // Get specific table
        m_client.getColumnsMetadataForSpecificTable(schema.m_catalogName, 
            schema.m_schemaName, 
            tableName, 
            tableFilter,
            columnFilter,
            m_columnMetadataList);
      }
      else { // Get all columns (from all tables)
        m_client.getColumnsMetadata(schema.m_catalogName,schema.m_schemaName,tableFilter,columnFilter,m_columnMetadataList);
      }
    }
    // Results are appended in catalog, schema and table order as fetched, with no sorting here.
    m_columnMetadataIterator = m_columnMetadataList.listIterator(0);

  }
}
