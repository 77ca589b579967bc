package com.brameto.athena.dsi.dataengine.utilities;

import java.sql.Types;

/**
 * Facts about java.sql.Types codes that the catalog functions report.
 */
public final class TypeUtilities
{
    private TypeUtilities()
    {
    }

    /**
     * The national (N) character types count as character types too.
     */
    public static boolean isCharacterType(int type)
    {
        switch (type)
        {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
                return true;
            default:
                return false;
        }
    }

    public static boolean isBinaryType(int type)
    {
        return Types.BINARY == type || Types.VARBINARY == type || Types.LONGVARBINARY == type;
    }

    /**
     * DECIMAL and NUMERIC count as exact types alongside the integer types.
     */
    public static boolean isExactNumericType(int type)
    {
        switch (type)
        {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.DECIMAL:
            case Types.NUMERIC:
                return true;
            default:
                return false;
        }
    }

    public static boolean isApproximateNumericType(int type)
    {
        return Types.REAL == type || Types.FLOAT == type || Types.DOUBLE == type;
    }

    /**
     * DATE is not counted here, but both time-zone variants are.
     */
    public static boolean isTimeType(int type)
    {
        return Types.TIME == type || Types.TIMESTAMP == type || Types.TIME_WITH_TIMEZONE == type
            || Types.TIMESTAMP_WITH_TIMEZONE == type;
    }

    /**
     * 10 for the numeric types, 0 (no radix) for the others.
     */
    public static int getNumPrecRadix(short type)
    {
        // The short is widened to int. For example, DECIMAL gives 10, while VARCHAR or DATE gives
        // 0.
        return isExactNumericType(type) || isApproximateNumericType(type) ? 10 : 0;
    }

    /**
     * The verbose (ODBC SQL_DATA_TYPE) code: 9 for all date and time types, the concise code otherwise.
     */
    public static int getVerboseTypeFromConciseType(int type)
    {
        // Only DATE, TIME and TIMESTAMP become 9. Their time-zone variants, like every other code,
        // come back unchanged.
        switch (type)
        {
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                return 9;
            default:
                return type;
        }
    }

    /**
     * The date-time subcode (1 date, 2 time, 3 timestamp), 0 for other types.
     */
    public static short getIntervalCodeFromConciseType(int type)
    {
        // The time-zone variants are not listed, so they give 0.
        switch (type)
        {
            case Types.DATE:
                return 1;
            case Types.TIME:
                return 2;
            case Types.TIMESTAMP:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Bytes a value of a fixed-size type takes in a buffer; 0 for the variable-length types.
     */
    public static int getSizeInBytes(int type)
    {
        // DATE and TIME take 6 bytes and TIMESTAMP 16, and FLOAT counts 8 like DOUBLE. Character,
        // binary, DECIMAL and NUMERIC types fall to 0.
        switch (type)
        {
            case Types.BIT:
            case Types.BOOLEAN:
            case Types.TINYINT:
                return 1;
            case Types.SMALLINT:
                return 2;
            case Types.INTEGER:
            case Types.REAL:
                return 4;
            case Types.BIGINT:
            case Types.DOUBLE:
            case Types.FLOAT:
                return 8;
            case Types.DATE:
                return 6;
            case Types.TIME:
                return 6;
            case Types.TIMESTAMP:
                return 16;
            default:
                return 0;
        }
    }
}
