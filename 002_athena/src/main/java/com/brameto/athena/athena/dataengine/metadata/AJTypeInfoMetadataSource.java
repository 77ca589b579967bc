/*
 * Answers getTypeInfo from a fixed list of sixteen service type names, without calling the
 * service. The constructor sorts the names by the java.sql.Types code the settings map each one
 * to. moveToNextRow walks the list by index, and getMetadata derives each column of the current
 * row from the name and that code. Because the codes depend on AJSettings, the row order and
 * several answers can change with the connection settings.
 */
package com.brameto.athena.athena.dataengine.metadata;

import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.utilities.AJTypeUtilities;
import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The source of getTypeInfo: one row per type the service has, ordered by java.sql.Types code.
 */
public class AJTypeInfoMetadataSource implements IMetadataSource
{
    private static final String[] TYPE_NAMES = {"boolean", "tinyint", "smallint", "integer", "bigint", "real",
        "double", "decimal", "char", "varchar", "varbinary", "date", "timestamp", "array", "map", "struct"};

    private final ILogger m_logger;
    private final AJSettings m_settings;
    private final List<String> m_types = new ArrayList<String>();
    /**
     * Starts before the first row, so getMetadata needs a moveToNextRow first, or get(-1) throws.
     */
    private int m_index = -1;

    public AJTypeInfoMetadataSource(ILogger logger, Map<MetadataSourceColumnTag, String> metadataMap,
        AJSettings settings)
    {
        LogUtilities.logFunctionEntrance(logger, metadataMap);
        m_logger = logger;
        m_settings = settings;
        for (String name : TYPE_NAMES)
        {
            m_types.add(name);
        }
        // List.sort is stable, so names that map to the same code keep their order from
        // TYPE_NAMES.
        m_types.sort(Comparator.comparingInt(this::sqlType));
    }

    private int sqlType(String name)
    {
        return AJTypeUtilities.mapAthenaTypeNameToSqlType(name, m_settings);
    }

    @Override
    public boolean moveToNextRow()
    {
        // Advances even past the end: with sixteen names, the sixteenth call lands on index 15 and
        // returns true, and the seventeenth returns false.
        return ++m_index < m_types.size();
    }

    @Override
    public boolean hasMoreRows()
    {
        // Looks ahead without moving the cursor.
        return m_index + 1 < m_types.size();
    }

    @Override
    public void closeCursor()
    {
    }

    @Override
    public void close()
    {
    }

    @Override
    public boolean getMetadata(MetadataSourceColumnTag tag, long offset, long maxSize, DataWrapper data)
    {
        LogUtilities.logFunctionEntrance(m_logger, tag);
        String name = m_types.get(m_index);
        // The code is looked up again for every column of the row; it is not cached.
        int type = sqlType(name);
        boolean isChar = TypeUtilities.isCharacterType(type);
        // A type counts as numeric when TypeUtilities gives it a non-zero precision radix; this
        // decides UNSIGNED_ATTRIBUTE and NUM_PREC_RADIX below.
        boolean isNumeric = 0 != TypeUtilities.getNumPrecRadix((short) type);
        switch (tag)
        {
            case DATA_TYPE_NAME:
            case LOCAL_TYPE_NAME:
                return DSITypeUtilities.outputVarCharStringData(name, data, offset, maxSize);
            case DATA_TYPE:
            case SQL_DATA_TYPE:
                // SQL_DATA_TYPE gets the verbose form of the code, and DATA_TYPE gets the concise
                // code itself.
                data.setInteger(MetadataSourceColumnTag.SQL_DATA_TYPE == tag
                    ? TypeUtilities.getVerboseTypeFromConciseType(type) : type);
                return false;
            case COLUMN_SIZE:
                data.setInteger(columnSize(name, type));
                return false;
            case LITERAL_PREFIX:
            case LITERAL_SUFFIX:
                // Character types get a single quote as both prefix and suffix; other types get
                // null for both.
                return DSITypeUtilities.outputVarCharStringData(isChar ? "'" : null, data, offset, maxSize);
            case CREATE_PARAM:
                // decimal takes a precision and a scale, character types take a length, and every
                // other type has no create parameters.
                return DSITypeUtilities.outputVarCharStringData("decimal".equals(name) ? "precision,scale"
                    : isChar ? "length" : null, data, offset, maxSize);
            case NULLABLE:
                data.setInteger(DatabaseMetaData.typeNullable);
                return false;
            case CASE_SENSITIVE:
                // Only character types are reported as case sensitive.
                data.setInteger(isChar ? 1 : 0);
                return false;
            case SEARCHABLE:
                data.setInteger(DatabaseMetaData.typeSearchable);
                return false;
            case UNSIGNED_ATTRIBUTE:
                // Numeric types are all reported as signed; for other types the column is NULL.
                if (isNumeric)
                {
                    data.setInteger(0);
                }
                else
                {
                    data.setNull(Types.INTEGER);
                }
                return false;
            case FIXED_PREC_SCALE:
            case AUTO_UNIQUE:
                data.setInteger(0);
                return false;
            case MINIMUM_SCALE:
            case MAXIMUM_SCALE:
                // Only decimal has a maximum scale, 38; every minimum scale and every other
                // maximum scale is 0.
                data.setInteger("decimal".equals(name) && MetadataSourceColumnTag.MAXIMUM_SCALE == tag ? 38 : 0);
                return false;
            case SQL_DATETIME_SUB:
                short code = TypeUtilities.getIntervalCodeFromConciseType(type);
                // A zero interval code means the type has no datetime subcode, which is reported
                // as NULL.
                if (0 == code)
                {
                    data.setNull(Types.INTEGER);
                }
                else
                {
                    data.setInteger(code);
                }
                return false;
            case NUM_PREC_RADIX:
                if (isNumeric)
                {
                    data.setInteger(10);
                }
                else
                {
                    data.setNull(Types.INTEGER);
                }
                return false;
            default:
                // Any tag not handled above comes back as a VARCHAR NULL.
                data.setNull(Types.VARCHAR);
                return false;
        }
    }

    private int columnSize(String name, int type)
    {
        // Fixed sizes by code: digits for the integer types, for example 19 for BIGINT, and
        // characters for dates, 10 for yyyy-mm-dd and 29 for yyyy-mm-dd hh:mm:ss with nine
        // fractional digits (10 + 1 + 8 + 1 + 9).
        switch (type)
        {
            case Types.BOOLEAN:
                return 1;
            case Types.TINYINT:
                return 3;
            case Types.SMALLINT:
                return 5;
            case Types.INTEGER:
                return 10;
            case Types.BIGINT:
                return 19;
            case Types.REAL:
                return 24;
            case Types.DOUBLE:
                return 53;
            case Types.DECIMAL:
                return 38;
            case Types.CHAR:
                return 255;
            case Types.DATE:
                return 10;
            case Types.TIMESTAMP:
                return 29;
            case Types.VARBINARY:
                return m_settings.m_binaryColumnLength;
            default:
                // The binary length and the two lengths below come from the connection settings:
                // names that isComplexType accepts get m_complexTypeColumnLength, and all other
                // names get the string length.
                return AJTypeUtilities.isComplexType(name) ? m_settings.m_complexTypeColumnLength
                    : m_settings.m_stringColumnLength;
        }
    }
}
