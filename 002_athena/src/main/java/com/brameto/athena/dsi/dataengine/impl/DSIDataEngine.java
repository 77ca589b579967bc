/*
 * Answers catalog requests. makeNewMetadataResult asks the subclass for an IMetadataSource for the
 * requested function and wraps it in a MetadataResultSet, whose columns come from the layout
 * columnsOf gives for that function. Each layout entry pairs a column name with the source tag to
 * read and a java.sql.Types code. When a cell is read, its 0-based column index picks the entry,
 * and the source is asked for that tag's value on its current row; an entry with no tag always
 * gives NULL. Row movement and closing pass straight through to the source, and the log and the
 * warning listener are both reached through the parent statement.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.core.impl.DSIStatement;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag.*;

/**
 * Base of a data engine: the catalog functions are answered by a metadata source per function
 * ({@link #makeNewMetadataSource}), laid out in the columns that java.sql.DatabaseMetaData prescribes.
 */
public abstract class DSIDataEngine implements IDataEngine
{
    /**
     * The statement this engine serves; getLog and getWarningListener both reach through it.
     */
    private final IStatement m_parentStatement;

    protected DSIDataEngine(IStatement parentStatement)
    {
        m_parentStatement = parentStatement;
    }

    public IStatement getParentStatement()
    {
        return m_parentStatement;
    }

    public ILogger getLog()
    {
        // Looked up through the statement's connection on each call, not cached.
        return m_parentStatement.getParentConnection().getConnectionLog();
    }

    public IWarningListener getWarningListener()
    {
        // Requires the parent to be a DSIStatement; any other IStatement makes this cast throw
        // ClassCastException.
        return ((DSIStatement) m_parentStatement).getWarningListener();
    }

    public void close()
    {
    }

    @Override
    public IResultSet makeNewMetadataResult(MetadataSourceID sourceID, ArrayList<String> filterValues,
        String escapeChar, String quoteChar, boolean forwardOnly) throws ErrorException
    {
        // Defaults the ordering to OrderType.JDBC_STANDARD.
        return makeNewMetadataResult(sourceID, filterValues, escapeChar, quoteChar, forwardOnly,
            OrderType.JDBC_STANDARD);
    }

    @Override
    public IResultSet makeNewMetadataResult(MetadataSourceID sourceID, ArrayList<String> filterValues,
        String escapeChar, String quoteChar, boolean forwardOnly, OrderType orderBy) throws ErrorException
    {
        // An empty map keyed by column tag is handed to the subclass.
        Map<MetadataSourceColumnTag, String> metadataMap = new EnumMap<>(MetadataSourceColumnTag.class);
        // Only a COLUMNS request is flagged as a column search; both table-name arguments are
        // passed as null.
        IMetadataSource source = makeNewMetadataSource(sourceID, metadataMap, null, null,
            MetadataSourceID.COLUMNS == sourceID);
        // From here the result set owns the source: its close and closeCursor pass through to the
        // source.
        return new MetadataResultSet(source, columnsOf(sourceID));
    }

    /**
     * The returned source must answer getMetadata for every non-null tag in the layout columnsOf
     * gives for sourceID, because MetadataResultSet.getData asks for exactly those tags.
     */
    protected abstract IMetadataSource makeNewMetadataSource(MetadataSourceID sourceID,
        Map<MetadataSourceColumnTag, String> metadataMap, String lookUpTableName, String matchTableName,
        boolean isColumnSearch) throws ErrorException;

    /**
     * One result column: its DatabaseMetaData name, the source tag its value is read from (null
     * for a column that is always NULL), and its java.sql.Types code.
     */
    private static final class Col
    {
        final String m_name;
        final MetadataSourceColumnTag m_tag;
        final int m_type;

        Col(String name, MetadataSourceColumnTag tag, int type)
        {
            m_name = name;
            m_tag = tag;
            m_type = type;
        }
    }

    /**
     * Shorthand for a VARCHAR column; i below does the same for INTEGER.
     */
    private static Col s(String name, MetadataSourceColumnTag tag)
    {
        return new Col(name, tag, Types.VARCHAR);
    }

    private static Col i(String name, MetadataSourceColumnTag tag)
    {
        return new Col(name, tag, Types.INTEGER);
    }

    /**
     * The array order is the column order of the result set, and getData indexes this array
     * directly, so inserting or reordering an entry shifts every later column. For example, index
     * 4 of COLUMNS is DATA_TYPE, read from the DATA_TYPE tag as INTEGER.
     */
    private static Col[] columnsOf(MetadataSourceID sourceID)
    {
        switch (sourceID)
        {
            case CATALOG_ONLY:
                return new Col[] {s("TABLE_CAT", CATALOG_NAME)};
            case SCHEMA_ONLY:
            // Both ids share the same two-column schema layout.
            case CATALOG_SCHEMA_ONLY:
                return new Col[] {s("TABLE_SCHEM", SCHEMA_NAME), s("TABLE_CATALOG", CATALOG_NAME)};
            case TABLETYPE_ONLY:
                return new Col[] {s("TABLE_TYPE", TABLE_TYPE)};
            case TABLES:
                // Ten columns; the last five have no tag, so they are always NULL.
                return new Col[] {s("TABLE_CAT", CATALOG_NAME), s("TABLE_SCHEM", SCHEMA_NAME),
                    s("TABLE_NAME", TABLE_NAME), s("TABLE_TYPE", TABLE_TYPE), s("REMARKS", REMARKS),
                    s("TYPE_CAT", null), s("TYPE_SCHEM", null), s("TYPE_NAME", null),
                    s("SELF_REFERENCING_COL_NAME", null), s("REF_GENERATION", null)};
            case COLUMNS:
                // 24 columns; SOURCE_DATA_TYPE is the only SMALLINT among them, and it reads the
                // USER_DATA_TYPE tag.
                return new Col[] {s("TABLE_CAT", CATALOG_NAME), s("TABLE_SCHEM", SCHEMA_NAME),
                    s("TABLE_NAME", TABLE_NAME), s("COLUMN_NAME", COLUMN_NAME), i("DATA_TYPE", DATA_TYPE),
                    s("TYPE_NAME", DATA_TYPE_NAME), i("COLUMN_SIZE", COLUMN_SIZE), i("BUFFER_LENGTH", BUFFER_LENGTH),
                    i("DECIMAL_DIGITS", DECIMAL_DIGITS), i("NUM_PREC_RADIX", NUM_PREC_RADIX),
                    i("NULLABLE", NULLABLE), s("REMARKS", REMARKS), s("COLUMN_DEF", COLUMN_DEF),
                    i("SQL_DATA_TYPE", SQL_DATA_TYPE), i("SQL_DATETIME_SUB", SQL_DATETIME_SUB),
                    i("CHAR_OCTET_LENGTH", CHAR_OCTET_LENGTH), i("ORDINAL_POSITION", ORDINAL_POSITION),
                    s("IS_NULLABLE", IS_NULLABLE), s("SCOPE_CATALOG", null), s("SCOPE_SCHEMA", null),
                    s("SCOPE_TABLE", null), new Col("SOURCE_DATA_TYPE", USER_DATA_TYPE, Types.SMALLINT),
                    s("IS_AUTOINCREMENT", IS_AUTOINCREMENT), s("IS_GENERATEDCOLUMN", IS_GENERATEDCOLUMN)};
            case TYPE_INFO:
                // Some names differ from their tags: PRECISION reads COLUMN_SIZE and
                // AUTO_INCREMENT reads AUTO_UNIQUE.
                return new Col[] {s("TYPE_NAME", DATA_TYPE_NAME), i("DATA_TYPE", DATA_TYPE),
                    i("PRECISION", COLUMN_SIZE), s("LITERAL_PREFIX", LITERAL_PREFIX),
                    s("LITERAL_SUFFIX", LITERAL_SUFFIX), s("CREATE_PARAMS", CREATE_PARAM), i("NULLABLE", NULLABLE),
                    i("CASE_SENSITIVE", CASE_SENSITIVE), i("SEARCHABLE", SEARCHABLE),
                    i("UNSIGNED_ATTRIBUTE", UNSIGNED_ATTRIBUTE), i("FIXED_PREC_SCALE", FIXED_PREC_SCALE),
                    i("AUTO_INCREMENT", AUTO_UNIQUE), s("LOCAL_TYPE_NAME", LOCAL_TYPE_NAME),
                    i("MINIMUM_SCALE", MINIMUM_SCALE), i("MAXIMUM_SCALE", MAXIMUM_SCALE),
                    i("SQL_DATA_TYPE", SQL_DATA_TYPE), i("SQL_DATETIME_SUB", SQL_DATETIME_SUB),
                    i("NUM_PREC_RADIX", NUM_PREC_RADIX)};
            // Every current MetadataSourceID is listed above, so this branch is not reached with
            // the present enum.
            default:
                return new Col[0];
        }
    }

    /**
     * The rows of a metadata source as a result set.
     */
    private static final class MetadataResultSet implements IResultSet
    {
        private final IMetadataSource m_source;
        private final Col[] m_cols;

        MetadataResultSet(IMetadataSource source, Col[] cols)
        {
            m_source = source;
            m_cols = cols;
        }

        @Override
        public List<? extends IColumn> getSelectColumns()
        {
            // Rebuilt from m_cols on every call. Type names are null, the length is 128 for
            // VARCHAR and 4 for INTEGER or SMALLINT, and every column is nullable.
            List<IColumn> columns = new ArrayList<>();
            for (Col col : m_cols)
            {
                columns.add(new DSIColumn(col.m_name, col.m_name,
                    new TypeMetadata(col.m_type, null, (short) 0, (short) 0), Types.VARCHAR == col.m_type ? 128 : 4,
                    Nullable.NULLABLE, false));
            }
            return columns;
        }

        @Override
        public boolean hasMoreRows() throws ErrorException
        {
            // The cursor methods delegate to the source, so its current row is the row whose cells
            // getData reads.
            return m_source.hasMoreRows();
        }

        @Override
        public boolean moveToNextRow() throws ErrorException
        {
            return m_source.moveToNextRow();
        }

        @Override
        public boolean getData(int column, long offset, long maxSize, DataWrapper data) throws ErrorException
        {
            // column is 0-based; an index outside the layout throws
            // ArrayIndexOutOfBoundsException.
            Col col = m_cols[column];
            // A tagless column gives NULL of the column's own type without asking the source, and
            // reports that no more of the value is left.
            if (null == col.m_tag)
            {
                data.setNull(col.m_type);
                return false;
            }
            // The source's return value tells whether more of the value is left beyond this chunk.
            return m_source.getMetadata(col.m_tag, offset, maxSize, data);
        }

        @Override
        public long getRowCount()
        {
            // -1 means not known: rows come from the source only as the cursor moves.
            return -1;
        }

        @Override
        public void closeCursor() throws ErrorException
        {
            m_source.closeCursor();
        }

        @Override
        public void close()
        {
            m_source.close();
        }
    }
}
