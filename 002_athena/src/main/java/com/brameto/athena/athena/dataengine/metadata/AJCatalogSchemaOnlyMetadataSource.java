package com.brameto.athena.athena.dataengine.metadata;

import com.brameto.athena.amazonaws.services.athena.model.DataCatalogSummary;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJMetadataHelperUtilities;
import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Lists the catalog and schema name pairs for a schema metadata request; all pairs are collected
 * when the object is built and are then walked with an iterator.
 */
public class AJCatalogSchemaOnlyMetadataSource implements IMetadataSource {

  /**
   * The logger for the metadata source.
   */
  private ILogger m_logger;
  
  /**
   * The client for the metadata source.
   */
  private AJClient m_client;
  
  /**
   * The list of schema meta data options.
   */
  private List<AJSchemaMetadata> m_schemaList = new ArrayList<AJSchemaMetadata>();
  
  /**
   * The iterator for schema meta data options.
   */
  private ListIterator<AJSchemaMetadata> m_schemaIterator;
  
  /**
   * The current schema meta data.
   */
  private AJSchemaMetadata m_currentSchema;

  
  /**
   * Constructs the catalog/schema only metadata source 
   * 
   * @param logger the logger to use
   * @param client the client to get results from
   * @param searchedCatalogString the catalog string to search for 
   * @param searchedSchemaString the schema string to search for
   * @throws ErrorException if anything goes wrong with fetching the catalogs
   */
  public AJCatalogSchemaOnlyMetadataSource(
    ILogger logger, 
    AJClient client,
    String searchedCatalogString,
    String searchedSchemaString) throws ErrorException  {
    LogUtilities.logFunctionEntrance(logger, client);

    m_logger = logger;
    m_client = client;

    // If catalogName specified
    if ((null != searchedCatalogString) && !searchedCatalogString.isEmpty()) {

      // If schemaName specified
      if (null != searchedSchemaString && !searchedSchemaString.isEmpty()) {
        // Backslashes are stripped from an explicit schema name, so a name given as "a\_b" is
        // looked up as "a_b".
        if (searchedSchemaString.contains("\\")) {
          searchedSchemaString = searchedSchemaString.replace("\\", "");
        }
        AJSchemaMetadata m = new AJSchemaMetadata(searchedCatalogString, searchedSchemaString);
        m_schemaList.add(m);
      }
      else {
        // See if we can show external schemas
        if (AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
          // Only the proxy API path can list schemas of the named catalog; otherwise schemas come
          // from AwsDataCatalog whatever catalog was requested.
          m_client.getSchemas(searchedCatalogString, m_schemaList);
        }
        else {
          m_client.getSchemas("AwsDataCatalog", m_schemaList);
        }
      }
    }
    else {
      // See if we can show external schemas
      if (AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
        // Here we need to omit the get schemas if the catalog name does not match
        List<DataCatalogSummary> catalogs = m_client.getCatalogsWtihProxyApi();
        // With no catalog given, every catalog from the proxy API is visited; the helper receives
        // the searched catalog string, which here is null or empty.
        for (DataCatalogSummary catalog : catalogs) {
          AJMetadataHelperUtilities.getSchemasWithCatalogCheck(catalog.getCatalogName(), searchedCatalogString, m_client, m_schemaList);
        }
      }
      else {
        m_client.getSchemas("AwsDataCatalog", m_schemaList);
      }
    }

    // The iterator is created after the list is complete, so the list must not change afterwards.
    m_schemaIterator = m_schemaList.listIterator(0);
  }

  @Override
  public void close() {
    LogUtilities.logFunctionEntrance(m_logger);
    try {
      closeCursor();
    }
    catch (ErrorException e) {
      // Nothing we can do
    }
  }

  @Override
  public void closeCursor() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
  }

  @Override
  public boolean getMetadata(MetadataSourceColumnTag columnTag, long curOffset, long maxLen, DataWrapper data)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger, columnTag, curOffset, maxLen);

    switch (columnTag) {
      case CATALOG_NAME:
        // m_currentSchema is null until moveToNextRow has succeeded once, so values must not be
        // read before that.
        return DSITypeUtilities.outputVarCharStringData(m_currentSchema.m_catalogName, data, curOffset, maxLen);
      case SCHEMA_NAME:
        return DSITypeUtilities.outputVarCharStringData(m_currentSchema.m_schemaName, data, curOffset, maxLen);
      default:
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.METADATA_COLUMN_NOT_FOUND.name(),
            new String[] { columnTag.toString() });
    }
  }

  @Override
  public boolean hasMoreRows() {
    LogUtilities.logFunctionEntrance(m_logger);
    return m_schemaIterator.hasNext();
  }

  @Override
  public boolean moveToNextRow() {
    LogUtilities.logFunctionEntrance(m_logger);
    if (hasMoreRows()) {
      m_currentSchema = m_schemaIterator.next();
      return true;
    }
    else {
      return false;
    }
  }
  
}
