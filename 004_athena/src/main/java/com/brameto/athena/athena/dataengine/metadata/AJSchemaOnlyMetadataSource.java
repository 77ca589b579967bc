/*
 * Lists schema names as metadata rows and loads all of them in the constructor. With the proxy API
 * the client adds the schemas of each catalog it returns; otherwise it adds only those of
 * AwsDataCatalog. No name pattern is taken, so every schema the client supplies becomes a row.
 * moveToNextRow advances m_currentSchema, and getMetadata answers only SCHEMA_NAME from it,
 * leaving out the catalog the row also holds.
 */
package com.brameto.athena.athena.dataengine.metadata;

import com.brameto.athena.amazonaws.services.athena.model.DataCatalogSummary;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.exceptions.AJMessageKey;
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
 * Handle metadata for schemas only.
 */
public class AJSchemaOnlyMetadataSource implements IMetadataSource {

    /** Logger */
    private ILogger m_logger;

    private AJClient m_client;
    /**
     * Both branches append to this list, so schemas from several catalogs gather here in catalog
     * order.
     */
    private List<AJSchemaMetadata> m_schemaList = new ArrayList<AJSchemaMetadata>();
    private ListIterator<AJSchemaMetadata> m_schemaIterator;
    /**
     * Null until moveToNextRow first succeeds; getMetadata relies on it being set.
     */
    private AJSchemaMetadata m_currentSchema;

    public AJSchemaOnlyMetadataSource(
            ILogger logger,
            AJClient client
            ) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, client);
        m_logger = logger;
        m_client = client;
        /** m_schemaList collects all qualified schemas. */
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
            List<AJSchemaMetadata> schemaList = new ArrayList<AJSchemaMetadata>();
            List<DataCatalogSummary> catalogList = m_client.getCatalogsWtihProxyApi();
            Iterator<DataCatalogSummary> iter = catalogList.iterator();
            while(iter.hasNext()) {
                DataCatalogSummary catalogItem = iter.next();
                // Appends this catalog's schemas after those already in the list; nothing here
                // removes schema names repeated across catalogs.
                m_client.getSchemas(
                        catalogItem.getCatalogName(),
                        m_schemaList);
            }
        } else {
            /** Get qualified schemas. */
            m_client.getSchemas("AwsDataCatalog", m_schemaList);
        }

        // Built once the list is final, so the first moveToNextRow yields its first entry.
        m_schemaIterator = m_schemaList.listIterator(0);
    }

    /** {@inheritDoc} */
    @Override
    public void close() {

        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // close has no throws clause, so any ErrorException from closeCursor is discarded.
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

            case SCHEMA_NAME: {
                // Only the schema name is output; the catalog name stored in the row is not
                // exposed.
                return DSITypeUtilities.outputVarCharStringData(m_currentSchema.m_schemaName, data, offset, maxSize);
            }
            default:{
                // Every other tag, CATALOG_NAME included, raises METADATA_COLUMN_NOT_FOUND.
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
        // Guards the iterator so that the end of the list returns false rather than throwing.
        if(hasMoreRows()) {
            m_currentSchema = m_schemaIterator.next();
            return true;
        }
        return false;
    }

}
