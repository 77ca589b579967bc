package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Closeable;
import java.util.List;

/**
 * Data Engine is responsible for creating Results objects to handle queries, handling SQLTables requests, and other tasks.
 */
public interface IDataEngine extends Closeable
{
    /**
     * Closes this data engine.
     */
    @Override
    void close();

    /**
     * Creates a new metadata Result Set, which can be used to obtain information from the driver about variables such
     * as tables/column names, transaction isolation levels, and supported datatypes.
     * 
     * @param parameters
     *            Metadata values - names are tailored at this layer to a format internal to the DE (SQLTables etc).
     * @return The resulting Result, which will have previously been executed.
     * @throws ErrorException
     *              Thrown if an error occurs.           
     */
    IResultSet makeNewMetadataResult(MetadataParameters parameters) throws ErrorException;

    /**
     * Prepares this query by creating an IQueryExecutor object.
     * 
     * @param parameters
     *            PrepareParameters containing information about what how this execution is handled.
     * @return The new IQueryExecutor object.
     * @throws ParsingException
     *             if a DSI parsing related error occurs.
     * @throws ErrorException
     *             If an error occurs.
     */
    public IQueryExecutor prepareQuery(PrepareParameters parameters) throws ParsingException, ErrorException;

    /**
     * Executes a batch of commands. The commands can be intermixed arbitrarily with no limitations or requirements.
     * This is designed for simple SQL queries that modify database state with no results, like DML/DDL statements.
     * Complex executions where the implemented feature requires implementation by an actual IExecution instance are not
     * supported in batches.
     * 
     * @param sqlQueries
     *            Queries to execute.
     * @return The batch results.
     * @throws ErrorException
     *             If an error occurs.
     */
    IBatchResult executeBatch(List<String> sqlQueries) throws ErrorException;

    /**
     * Parameters required to create a metadata result..
     */
    public static final class MetadataParameters
    {
        /**
         * All fields are final and set once in the constructor, so an instance never changes after
         * it is built.
         */
        private final MetadataSourceID m_metadataSourceId;
        /**
         * Kept by reference; later changes to the caller's list are seen through GetFilterValues.
         */
        private final List<String> m_filterValues;
        /**
         * Only stored and returned here, never checked, so a null or multi-character value reaches
         * consumers unchanged.
         */
        private final String m_escapeChar;
        private final String m_identifierQuoteChar;
        /**
         * Like the other fields it is only passed through; this class never interprets it.
         */
        private final boolean m_filterAsIdentifier;
        private final OrderType m_orderType;

        /**
         * Construction which needs information on what type of metadata is needed as well as the filter values for that
         * metadata.
         * 
         * @param metadataSourceId
         *            See above.
         * @param filterValues
         *            See above.
         * @param escapeChar
         *            See above.
         * @param identifierQuoteChar
         *            See above.
         * @param filterAsIdentifier
         *            See above.
         * @param orderType
         *            See above.
         */
        public MetadataParameters(
                MetadataSourceID metadataSourceId,
                List<String> filterValues,
                String escapeChar,
                String identifierQuoteChar,
                boolean filterAsIdentifier,
                OrderType orderType)
        {
            // No argument is checked for null, so consumers of these parameters must handle null
            // values.
            m_metadataSourceId = metadataSourceId;
            m_filterValues = filterValues;
            m_escapeChar = escapeChar;
            m_identifierQuoteChar = identifierQuoteChar;
            m_filterAsIdentifier = filterAsIdentifier;
            m_orderType = orderType;
        }

        /**
         * Retrieve the Metadata's source type ID.
         * 
         * @return See above.
         */
        public MetadataSourceID GetID()
        {
            // The capitalised getter names differ from the getters below; renaming them breaks
            // every caller.
            return m_metadataSourceId;
        }

        /**
         * Retrieve the values used to filter the metadata result.
         * 
         * @return See above.
         */
        public List<String> GetFilterValues()
        {
            return m_filterValues;
        }

        public String getEscapeChar()
        {
            return m_escapeChar;
        }

        public boolean getFilterAsIdentifier()
        {
            return m_filterAsIdentifier;
        }

        public String getIdentifierQuoteChar()
        {
            return m_identifierQuoteChar;
        }

        public OrderType getOrderType()
        {
            return m_orderType;
        }

        @Override
        public String toString()
        {
            // Used for logging or tracing; null fields print as "null" rather than throwing.
            return String.format(
                    "Source=%s Filters=%s EscapeChar=%s IdentifierQuoteChar=%s FilterAsIdentifier=%s OrderType=%s",
                    m_metadataSourceId,
                    m_filterValues,
                    m_escapeChar,
                    m_identifierQuoteChar,
                    m_filterAsIdentifier,
                    m_orderType);
        }
    }

    /**
     * Class to internalize PrepareQuery parameters in a single data structure.
     */
    public final static class PrepareParameters
    {
        private final String m_query;
        /**
         * The only mutable state here, changed through setters after construction.
         */
        private boolean m_isExecDirect;
        private boolean m_metadataNeeded;

        /**
         * Construction which requires the query to be prepared; other information can be added via setters.
         * 
         * @param query
         *            See above.
         */
        public PrepareParameters(String query)
        {
            m_query = query;
            // The default is prepare/execute; setDirectExecute switches it on and nothing switches
            // it back.
            m_isExecDirect = false;
            // Metadata defaults to needed, so callers must opt out explicitly for statements that
            // return no columns.
            m_metadataNeeded = true;
        }

        /**
         * Set the PrepareQuery operation to be a direct execute request rather than prepare/execute.
         */
        public void setDirectExecute()
        {
            m_isExecDirect = true;
        }

        /**
         * Set whether the output columnns are needed.
         * 
         * @param metadataNeeded
         *            See above.
         */
        public void setMetadataNeeded(boolean metadataNeeded)
        {
            m_metadataNeeded = metadataNeeded;
        }

        /**
         * Retrieve the query text.
         * 
         * @return See above.
         */
        public String getQuery()
        {
            return m_query;
        }

        /**
         * Returns a boolean indicating if the request is prepare/exec or direct execute.
         * 
         * @return See above.
         */
        public boolean isExecDirect()
        {
            return m_isExecDirect;
        }

        /**
         * Returns a boolean indicating whether this call requires metadata (column information) to be returned. Many
         * types of queries don't return a result (INSERT, UPDATE, CREATE TABLE), so a metadata result doesn't need to
         * be created or returned.
         * 
         * @return See above.
         */
        public boolean isMetadataNeeded()
        {
            return m_metadataNeeded;
        }

        @Override
        public String toString()
        {
            // The query is wrapped in quotes so leading or trailing spaces stay visible.
            return String.format(
                    "Query=\"%s\" IsExecDirect=%s IsMetadataNeeded=%s",
                    m_query,
                    m_isExecDirect,
                    m_metadataNeeded);
        }
    }
}
