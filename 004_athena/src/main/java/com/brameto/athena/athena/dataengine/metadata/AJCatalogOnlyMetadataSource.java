/*
 * Exposes catalog names as metadata rows. The constructor loads the whole catalog list once,
 * either from the client's proxy API or as the single entry AwsDataCatalog, and places an iterator
 * before its first entry. Callers step with moveToNextRow, which sets m_currentCatalog, and then
 * read the CATALOG_NAME column through getMetadata; hasMoreRows only peeks at the iterator.
 * Nothing held here needs releasing, so closing does nothing beyond logging.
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
import java.util.List;
import java.util.ListIterator;

/**
 * Handle metadata for catalogs only
 */
public class AJCatalogOnlyMetadataSource implements IMetadataSource {

    /** Logger */
    private ILogger m_logger;

    private AJClient m_client;
    /**
     * Starts out empty so the non-proxy branch can add to it; the proxy branch replaces it with
     * the list the client returns.
     */
    private List<DataCatalogSummary> m_catalogList = new ArrayList<DataCatalogSummary>();
    private ListIterator<DataCatalogSummary> m_catalogIterator;
    /**
     * Null until the first successful moveToNextRow; getMetadata reads it, so a move must succeed
     * before any read.
     */
    private DataCatalogSummary m_currentCatalog;

    public AJCatalogOnlyMetadataSource(
            ILogger logger,
            AJClient client
    ) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);
        m_logger = logger;
        m_client = client;
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
            m_catalogList = m_client.getCatalogsWtihProxyApi();
        } else {
            /** Without the proxy API, report the single default catalog AwsDataCatalog. */
            DataCatalogSummary catalogItem = new DataCatalogSummary();
            catalogItem.setCatalogName("AwsDataCatalog");
            m_catalogList.add(catalogItem);
        }

        // Starting at index 0 means the first moveToNextRow yields the first catalog; an empty
        // list makes hasMoreRows false at once.
        m_catalogIterator = m_catalogList.listIterator(0);
    }

    /** {@inheritDoc} */
    @Override
    public void close() {

        LogUtilities.logFunctionEntrance(m_logger);
        // close declares no exception, so any ErrorException from closeCursor is dropped here.
        try {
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
                // Writes the current row's name with offset and maxSize applied, and returns the
                // helper's result unchanged.
                return DSITypeUtilities.outputVarCharStringData(m_currentCatalog.getCatalogName(), data, offset, maxSize);
            }
            default:{
                // Any tag other than CATALOG_NAME is rejected with METADATA_COLUMN_NOT_FOUND,
                // naming the tag.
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
        return  m_catalogIterator.hasNext();
    }

    /** {@inheritDoc} */
    @Override
    public boolean moveToNextRow() {
        LogUtilities.logFunctionEntrance(m_logger);
        // When no rows remain, m_currentCatalog keeps the last row and false is returned.
        if(hasMoreRows()) {
            m_currentCatalog = m_catalogIterator.next();
            return true;
        }
        return false;
    }

}
