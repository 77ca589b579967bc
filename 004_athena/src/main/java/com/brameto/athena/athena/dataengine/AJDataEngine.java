/*
 * Bridges the generic DSI data engine to Athena by turning SQL text into AJQueryExecutor instances
 * and catalog metadata requests into Athena-specific metadata sources. A metadata request arrives
 * through makeNewMetadataResult, which records the filter values and the escape and quote
 * characters in fields. makeNewMetadataSource later reads those fields, so for any one request the
 * two must run in that order. Query text goes through prepare, which runs escape processing and
 * hands the rewritten text, the statement type and the direct-execute flag to a new executor. The
 * table-type list is fixed once, at construction, from the settings.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.metadata.AJCatalogOnlyMetadataSource;
import com.brameto.athena.athena.dataengine.metadata.AJCatalogSchemaOnlyMetadataSource;
import com.brameto.athena.athena.dataengine.metadata.AJColumnsMetadataSource;
import com.brameto.athena.athena.dataengine.metadata.AJSchemaOnlyMetadataSource;
import com.brameto.athena.athena.dataengine.metadata.AJTablesMetadataSource;
import com.brameto.athena.athena.dataengine.metadata.AJTypeInfoMetadataSource;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.dsi.dataengine.filters.DSIMetadataFilterFactory;
import com.brameto.athena.dsi.dataengine.impl.DSIDataEngine;
import com.brameto.athena.dsi.dataengine.impl.DSIEmptyMetadataSource;
import com.brameto.athena.dsi.dataengine.impl.DSITableTypeOnlyMetadataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.dsi.utilities.DSIMessageKey;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.JDBCEscaper;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AJDataEngine extends DSIDataEngine{

    /* Warning listener. */
    private IWarningListener m_warningListener;
    /**
     * Set by setDirectExecute and read by prepare; no method of this class clears it, so once set
     * it applies to every later prepared query on this engine.
     */
    private boolean m_isDirectExecute;
    private AJConnection m_connection;
    private AJClient m_client;
    private final AJSettings m_settings;
    private final String m_catalog;
    /**
     * Filter values of the most recent metadata request, kept together with m_quoteChar and
     * m_escapeChar so makeNewMetadataSource, which receives none of them as arguments, can build
     * filters from them.
     */
    private ArrayList<String> m_filterValues;
    /**
     * Reported as is by the TABLETYPE_ONLY metadata source; filled only in the constructor.
     */
    private List<String> m_tableTypes = new ArrayList<>();
    /**
     * The escaper and replacer are created once and reused for every prepare call on this engine.
     */
    private JDBCEscaper m_jdbcEscaper = new JDBCEscaper();
    private AJReplacer m_replacer = new AJReplacer();
    private String m_quoteChar;
    private String m_escapeChar;


    public AJDataEngine(AJStatement parentStatement, AJSettings athenaSettings, String catalog) {
        super(parentStatement);
        LogUtilities.logFunctionEntrance(getLog(),parentStatement);
        m_warningListener = getWarningListener();
        m_connection = (AJConnection) parentStatement.getParentConnection();
        m_client = m_connection.getClient();
        m_settings = athenaSettings;
        m_catalog = catalog;
        // In case if any custom table types have been configured.
        if (null != m_settings.m_customTableTypesList && !m_settings.m_customTableTypesList.isEmpty()) {
            // The setting is split on commas and each entry is trimmed, so "TABLE, VIEW " yields
            // TABLE and VIEW. A null or empty setting falls back to the five defaults below.
            List<String> myList = Arrays.asList(m_settings.m_customTableTypesList.split(","));
            for (String tableType : myList) {
                m_tableTypes.add(tableType.trim());
            }
        } else {
            // these are the default table types supported by Athena
            m_tableTypes.add("TABLE");
            m_tableTypes.add("VIEW");
            m_tableTypes.add("EXTERNAL_TABLE");
            m_tableTypes.add("MANAGED_TABLE");
            m_tableTypes.add("VIRTUAL_VIEW");
        }
    }

    @Override
    public IResultSet makeNewMetadataResult(
            final MetadataSourceID sourceID,
            final ArrayList<String> filterValues,
            final String escapeChar,
            final String quoteChar,
            final boolean forwardOnly)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(getLog(), sourceID, filterValues, escapeChar, quoteChar, forwardOnly);
        // Recorded before delegating so that makeNewMetadataSource sees this request's values
        // rather than those of an earlier request.
        m_filterValues = filterValues;
        m_quoteChar = quoteChar;
        m_escapeChar = escapeChar;
        return super.makeNewMetadataResult(sourceID, filterValues, escapeChar, quoteChar, forwardOnly);
    }

    @Override
    public IResultSet makeNewMetadataResult(
            final MetadataSourceID sourceID,
            final ArrayList<String> filterValues,
            final String escapeChar,
            final String quoteChar,
            final boolean forwardOnly,
            final OrderType orderBy)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(getLog(), sourceID, filterValues, escapeChar, quoteChar, forwardOnly, orderBy);
        // Same recording as the overload without ordering; the ordering is only passed on to the
        // base class.
        m_filterValues = filterValues;
        m_quoteChar = quoteChar;
        m_escapeChar = escapeChar;
        return super.makeNewMetadataResult(sourceID, filterValues, escapeChar, quoteChar, forwardOnly, orderBy);
    }


    /**
     * Removes escape sequences from the query and creates a query executor for it.
     */
    @Override
    public IQueryExecutor prepare(String query)
            throws ParsingException, ErrorException {
        LogUtilities.logFunctionEntrance(getLog());
        // Query escape processing.
        LogUtilities.logDebug("Query before escape: "+query,getLog());
        // Escape processing returns the rewritten text, the detected statement type and any error
        // message together in one object.
        AJEscapedQuery escapedQuery = AJUtilities.removeEscapeSequencesAndDetermineStmtType(query, m_jdbcEscaper, m_replacer);
        // A non-empty error message does not stop preparation; it is only logged, and the query
        // proceeds with whatever text the escaper produced.
        if (!escapedQuery.m_erroMessage.isEmpty()) {
            LogUtilities.logDebug(escapedQuery.m_erroMessage, this.getLog());
        }
        LogUtilities.logDebug("Query after escape: "+escapedQuery.m_escapedQuery,getLog());
        // The direct-execute flag is read at this point, so a setDirectExecute call after this
        // line does not affect the returned executor.
        return new AJQueryExecutor(getLog(),
                m_warningListener,
                m_connection,
                m_settings,
                m_catalog,
                m_jdbcEscaper,
                escapedQuery.m_escapedQuery,
                (AJStatement) getParentStatement(),
                escapedQuery.m_stmtType,
                m_isDirectExecute);
    }

    @Override
    public IQueryExecutor prepareBatch(List<String> list) throws ParsingException, ErrorException {
        // Batch execution is not supported.
        throw AJDriver.s_AJMessages.createGeneralException(DSIMessageKey.
                NOT_IMPLEMENTED.name());
    }

    @Override
    public void setDirectExecute() {
        // Queries prepared from now on are run directly.
        m_isDirectExecute = true ;
    }

    @Override
    protected IMetadataSource makeNewMetadataSource(MetadataSourceID sourceID,
                                                    Map<MetadataSourceColumnTag, String> metadataMap, String lookUpTableName,
                                                    String matchTableName, boolean isColumnSearch) throws ErrorException {
        LogUtilities.logFunctionEntrance(getLog(), sourceID, metadataMap, lookUpTableName, matchTableName, isColumnSearch);
        // Filters are built from the stored request values for every source ID, but only the
        // COLUMNS and TABLES sources receive them.
        ArrayList filters = new ArrayList<>();
        DSIMetadataFilterFactory metadataFilterFactory = new DSIMetadataFilterFactory(true);
        metadataFilterFactory.createFilters(sourceID, m_filterValues, m_escapeChar, m_quoteChar,
                isColumnSearch, filters, metadataMap);
        switch (sourceID) {
            case TYPE_INFO:
                return new AJTypeInfoMetadataSource(getLog(), metadataMap, m_settings);
            case CATALOG_SCHEMA_ONLY:
                // Takes the first two stored filter values, so the request must have supplied at
                // least two.
                return new AJCatalogSchemaOnlyMetadataSource(getLog(), m_client, m_filterValues.get(0),
                        m_filterValues.get(1));
            case SCHEMA_ONLY:
                return new AJSchemaOnlyMetadataSource(getLog(), m_client);
            case CATALOG_ONLY:
                return new AJCatalogOnlyMetadataSource(getLog(), m_client);
            case COLUMNS:
                // COLUMNS and TABLES both take the first stored filter value alongside the built
                // filters and the metadata map.
                return new AJColumnsMetadataSource(getLog(), m_client, filters, m_filterValues.get(0), metadataMap);
            case TABLES:
                return new AJTablesMetadataSource(getLog(), m_client, filters, m_filterValues.get(0), metadataMap);
            case TABLETYPE_ONLY:
                return new DSITableTypeOnlyMetadataSource(getLog(), m_tableTypes);
            // Any source ID not listed above yields an empty metadata source rather than an error.
            default:
                return new DSIEmptyMetadataSource(getLog());
        }
    }
}
