/*
 * Builds the rows of a column metadata result and serves each column field from the current row.
 * The constructor picks the schema, table and column name filters out of the filters passed in.
 * initMetadata then gathers matching schemas across catalogs, keeps those the schema filter
 * accepts, and asks the client to append each schema's columns to m_columnMetadataList. After
 * that, moveToNextRow advances through the list, and getMetadata turns the current
 * AJColumnMetadata into the requested column. It derives sizes, radix and datetime codes through
 * helper utilities, and returns fixed values or NULL where a field does not apply.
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
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.jdbc.utils.StringWrapperFilter;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Handle metadata for columns
 */
public class AJColumnsMetadataSource implements IMetadataSource {

    /** Logger */
    private ILogger m_logger;

    private AJClient m_client;
    /**
     * Filled once by initMetadata, which the constructor calls; the client appends to it, so rows
     * from every filtered schema end up in one list.
     */
    private List<AJColumnMetadata> m_columnMetadataList = new ArrayList<AJColumnMetadata>();
    private ListIterator<AJColumnMetadata> m_columnMetadataIterator;
    /**
     * Set by moveToNextRow and read by every getMetadata case; it is null until the first
     * successful move.
     */
    private AJColumnMetadata m_currentColumnMetadata;

    public AJColumnsMetadataSource(
            ILogger logger,
            AJClient client,
            ArrayList<IFilter> filters,
            String schemaNamePattern
    ) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, client, filters);
        m_logger = logger;
        m_client = client;

        // Each of these stays null when no filter for its tag is passed in.
        StringWrapperFilter schemaFilter = null;
        StringWrapperFilter tableFilter = null;
        StringWrapperFilter columnFilter = null;

        // loop all filter to create a filter for each target tag.
        for(IFilter filter : filters) {
            // A second filter on the same tag replaces the first, and filters on any other tag are
            // ignored because the switch has no default.
            switch (filter.getColumnTag()) {
                case SCHEMA_NAME : {
                    schemaFilter = new StringWrapperFilter(filter);
                    break;
                }
                case TABLE_NAME: {
                    tableFilter = new StringWrapperFilter(filter);
                    break;
                }
                case COLUMN_NAME: {
                    columnFilter = new StringWrapperFilter(filter);
                    break;
                }
            }
        }

        // Runs after every filter has been sorted, so initMetadata sees the final choice for each
        // tag.
        initMetadata(schemaNamePattern, schemaFilter, tableFilter, columnFilter);
    }

    /** {@inheritDoc} */
    @Override
    public void close() {

        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // close cannot throw, so an ErrorException from closeCursor is dropped.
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
                return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_schemaName, data, offset, maxSize);
            }
            case TABLE_NAME: {
                return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_tableName, data, offset, maxSize);
            }
            case COLUMN_NAME: {
                String columnName = m_currentColumnMetadata.m_columnName;
                return DSITypeUtilities.outputVarCharStringData(columnName, data, offset, maxSize);
            }
            case CATALOG_NAME: {
                return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_catalogName, data, offset, maxSize);
            }
            case DATA_TYPE: {
                // The stored SQL type code is reported as the DATA_TYPE integer.
                long dataType = m_currentColumnMetadata.m_sqlDataType;
                data.setInteger(dataType);
                // Integer and NULL cases write the whole value at once and return false, rather
                // than going through the offset-aware string helper.
                return false;
            }
            case DATA_TYPE_NAME: {
                return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_typeName, data, offset, maxSize);
            }
            case COLUMN_SIZE: {
                // Column size is derived from the SQL type together with the precision, character
                // length and binary length the row carries; the helper decides which of them
                // counts.
                data.setInteger((long) (AJMetadataHelperUtilities.getColumnSize(
                        m_currentColumnMetadata.m_sqlDataType,
                        m_currentColumnMetadata.m_decimalPrecision,
                        m_currentColumnMetadata.m_characterColumnLength,
                        m_currentColumnMetadata.m_binaryColumnLength)));

                return false;
            }
            case BUFFER_LENGTH: {
                // Buffer length uses the same four inputs as COLUMN_SIZE but passes them to a
                // separate helper.
                data.setInteger((long) (AJMetadataHelperUtilities.getBufferLength(
                        m_currentColumnMetadata.m_sqlDataType,
                        m_currentColumnMetadata.m_decimalPrecision,
                        m_currentColumnMetadata.m_characterColumnLength,
                        m_currentColumnMetadata.m_binaryColumnLength)));

                return false;
            }
            case DECIMAL_DIGITS: {
                /** For data types where the scale is not applicable, this should return NULL. */
                if (TypeUtilities.isExactNumericType(m_currentColumnMetadata.m_sqlDataType)) {
                    data.setInteger((long) m_currentColumnMetadata.m_decimalScale);
                } else if (TypeUtilities.isTimeType(m_currentColumnMetadata.m_sqlDataType)) {
                    data.setInteger(3);
                }else{
                    data.setNull(Types.INTEGER);
                }
                return false;
            }
            case NUM_PREC_RADIX: {
                // The type code is narrowed to short before the lookup, and a radix of 0 from the
                // helper is turned into NULL below.
                int numPrecRadix = TypeUtilities.getNumPrecRadix((short)m_currentColumnMetadata.m_sqlDataType);
                /** Numeric Precision Radix: null for non-numeric data types. */
                if (0 == numPrecRadix) {
                    data.setNull(Types.INTEGER);
                }else {
                    data.setInteger(numPrecRadix);
                }
                return false;
            }
            case NULLABLE: {
                // Every column is reported as nullable, whatever its type.
                data.setInteger(DatabaseMetaData.columnNullable);
                return false;
            }
            case REMARKS: {
                return DSITypeUtilities.outputVarCharStringData(m_currentColumnMetadata.m_remarks, data, offset, maxSize);
            }
            case COLUMN_DEF: {
                // No default value is given for any column, so COLUMN_DEF is always NULL.
                data.setNull(Types.VARCHAR);
                return false;
            }
            case SQL_DATA_TYPE: {
                // The helper converts the row's stored type code into the verbose code reported as
                // SQL_DATA_TYPE.
                long verbose = TypeUtilities.getVerboseTypeFromConciseType(m_currentColumnMetadata.m_sqlDataType);
                data.setInteger(verbose);
                return false;
            }
            case SQL_DATETIME_SUB: {
                short subCode = TypeUtilities.getIntervalCodeFromConciseType(m_currentColumnMetadata.m_sqlDataType);
                // A sub-code of 0 is written as NULL, which covers the types the helper gives no
                // interval code.
                if(0 == subCode) {
                    data.setNull(Types.INTEGER);
                } else {
                    data.setInteger(subCode);
                }
                return false;
            }
            case CHAR_OCTET_LENGTH: {
                /** NULL for non-character data types. */
                if(TypeUtilities.isCharacterType(m_currentColumnMetadata.m_sqlDataType)) {
                    // Reports four times the character length, so a column of length 10 reports
                    // 40.
                    data.setInteger(m_currentColumnMetadata.m_characterColumnLength * 4);
                }else {
                    data.setNull(Types.INTEGER);
                }
                return false;
            }
            case ORDINAL_POSITION: {
                // The position comes straight from the row as the client filled it.
                int pos = m_currentColumnMetadata.m_ordinalPosition;
                data.setInteger(pos);
                return false;
            }
            case IS_NULLABLE: {
                // Matches the NULLABLE case, which reports every column as nullable.
                return DSITypeUtilities.outputVarCharStringData("YES", data, offset, maxSize);
            }
            case USER_DATA_TYPE: {
                data.setNull(Types.SMALLINT);
                return false;
            }
            case IS_AUTOINCREMENT: {
                // The auto-increment and generated-column flags are written as empty strings, not
                // NULL, so they carry neither YES nor NO.
                data.setVarChar("");
                return false;
            }
            case IS_GENERATEDCOLUMN: {
                data.setVarChar("");
                return false;
            }
            default:{
                // Any tag not handled above raises METADATA_COLUMN_NOT_FOUND, naming the tag.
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
        return  m_columnMetadataIterator.hasNext();
    }

    /** {@inheritDoc} */
    @Override
    public boolean moveToNextRow() {
        LogUtilities.logFunctionEntrance(m_logger);
        // Checking first keeps the iterator from reading past the end; after the last row,
        // m_currentColumnMetadata keeps its old value.
        if(hasMoreRows()) {
            m_currentColumnMetadata = m_columnMetadataIterator.next();
            return true;
        }
        return false;
    }

    /**
     * Runs once, from the constructor: it appends every row to m_columnMetadataList and only then
     * creates the iterator that hasMoreRows and moveToNextRow use.
     */
    private void initMetadata(
            String schemaNamePattern,
            StringWrapperFilter schemaFilter,
            StringWrapperFilter tableFilter,
            StringWrapperFilter columnFilter
    ) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, schemaNamePattern, schemaFilter, tableFilter, columnFilter);
        // Get qualified schemas.
        List<AJSchemaMetadata> fullList = new ArrayList<AJSchemaMetadata>();
        // In proxy mode every catalog the client lists is searched; otherwise only AwsDataCatalog
        // is, and both paths use the same helper and the same schemaNamePattern.
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_client.getMetadataRetrievalMethod()) {
            List<AJSchemaMetadata> schemaList = new ArrayList<AJSchemaMetadata>();
            List<DataCatalogSummary> catalogList = m_client.getCatalogsWtihProxyApi();
            Iterator<DataCatalogSummary> iter = catalogList.iterator();
            while(iter.hasNext()) {
                DataCatalogSummary catalogItem = iter.next();
                AJMetadataHelperUtilities.getSchemasWithCatalogCheck(
                        catalogItem.getCatalogName(),
                        schemaNamePattern,
                        m_client,
                        fullList);
            }
        } else {
            AJMetadataHelperUtilities.getSchemasWithCatalogCheck(
                    "AwsDataCatalog",
                    schemaNamePattern,
                    m_client,
                    fullList);
        }

        // fullList holds every schema that matched the pattern, and the name filter narrows it: 5
        // matched schemas with 2 accepted leave 2 in filterList.
        Iterator<AJSchemaMetadata> iter = fullList.iterator();
        List<AJSchemaMetadata> filterList = new ArrayList<AJSchemaMetadata>();
        /** Keep the schemas that pass the schema name filter. */
        while(iter.hasNext()) {
            AJSchemaMetadata schema = iter.next();
            // Only the schema name is tested here; the table and column filters are handed to the
            // client instead.
            if (schemaFilter.filter(schema.m_schemaName)) {
                filterList.add(schema);
            }
        }

        /** Collect the columns of each filtered schema. */
        iter = filterList.iterator();
        while(iter.hasNext()) {
            AJSchemaMetadata schema = iter.next();

            // Each call appends this schema's columns, filtered by the table and column filters,
            // to the shared list, so rows stay grouped by schema in filterList order.
            m_client.getColumnsMetadata(
                    schema.m_catalogName,
                    schema.m_schemaName,
                    tableFilter,
                    columnFilter,
                    m_columnMetadataList);
        }

        // Created after all appends, since changing the list after this point would make the
        // iterator fail on its next use.
        m_columnMetadataIterator = m_columnMetadataList.listIterator(0);

    }
}
