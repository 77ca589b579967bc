/*
 * Lists catalog and schema pairs as metadata rows. The constructor collects every row up front
 * into m_schemaList. With the proxy API it asks the client for all catalogs, and for each one
 * AJMetadataHelperUtilities appends the schemas that match schemaNamePattern. Otherwise it asks
 * the client for the schemas of AwsDataCatalog alone. An iterator then walks the list,
 * moveToNextRow sets m_currentSchema, and getMetadata answers CATALOG_NAME and SCHEMA_NAME from
 * that current row.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** 
 * Handle metadata for catalogs and schemas.
 */
public class AJCatalogSchemaOnlyMetadataSource implements IMetadataSource {

    /** Logger */
    private ILogger m_logger;

    private AJClient m_client;
    /**
     * Shared output list: both branches append to it rather than replace it, so rows from several
     * catalogs build up in catalog order.
     */
    private List<AJSchemaMetadata> m_schemaList = new ArrayList<AJSchemaMetadata>();
    private ListIterator<AJSchemaMetadata> m_schemaIterator;
    private AJSchemaMetadata m_currentSchema;

    public AJCatalogSchemaOnlyMetadataSource(
            ILogger logger,
            AJClient client,
            String schemaNamePattern
            ) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, client);
        m_logger = logger;
        m_client = client;
        /** m_schemaList collects all qualified schemas. */
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
            List<AJSchemaMetadata> schemaList = new ArrayList<AJSchemaMetadata>();
            List<DataCatalogSummary> catalogList = m_client.getCatalogsWtihProxyApi();
            Iterator<DataCatalogSummary> iter = catalogList.iterator();
            // Each catalog's schemas are appended after the previous catalog's, so two catalogs
            // with 3 and 2 matching schemas yield 5 rows, the first 3 from the first catalog.
            while(iter.hasNext()) {
                DataCatalogSummary catalogItem = iter.next();
                AJMetadataHelperUtilities.getSchemasWithCatalogCheck(
                        catalogItem.getCatalogName(),
                        schemaNamePattern,
                        m_client,
                        m_schemaList);
            }
        } else {
            /** Get qualified schemas. */
            m_client.getSchemas("AwsDataCatalog", m_schemaList);
        }

        // Created only after the list is complete; adding to the list after this point would make
        // the iterator fail on its next use.
        m_schemaIterator = m_schemaList.listIterator(0);
    }

    /** {@inheritDoc} */
    @Override
    public void close() {

        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // Any ErrorException from closeCursor is discarded because close cannot throw.
            closeCursor();
        }catch (ErrorException e) {
        }

    }

    /** {@inheritDoc} */
    @Override
    public void closeCursor() throws ErrorException {
        // There is nothing to release here.
        LogUtilities.logFunctionEntrance(m_logger);

    }

    /** {@inheritDoc} */
    @Override
    public boolean getMetadata(MetadataSourceColumnTag tag, long offset, long maxSize, DataWrapper data) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, tag, offset, maxSize);

        switch(tag) {
            case CATALOG_NAME: {
                // Reads the public fields of the row chosen by the last moveToNextRow, so a move
                // must succeed before the first read.
                return DSITypeUtilities.outputVarCharStringData(m_currentSchema.m_catalogName, data, offset, maxSize);
            }
            case SCHEMA_NAME: {
                return DSITypeUtilities.outputVarCharStringData(m_currentSchema.m_schemaName, data, offset, maxSize);
            }
            default:{
                // Tags other than the two name columns are reported as METADATA_COLUMN_NOT_FOUND,
                // with the tag's name.
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.METADATA_COLUMN_NOT_FOUND.name(),
                        new String[]{tag.toString()});
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasMoreRows() {
        LogUtilities.logFunctionEntrance(m_logger);
        return  m_schemaIterator.hasNext();
    }

    /** {@inheritDoc} */
    @Override
    public boolean moveToNextRow() {
        LogUtilities.logFunctionEntrance(m_logger);
        // Advancing only while a row remains keeps the iterator from throwing
        // NoSuchElementException at the end.
        if(hasMoreRows()) {
            m_currentSchema = m_schemaIterator.next();
            return true;
        }
        return false;
    }

}
