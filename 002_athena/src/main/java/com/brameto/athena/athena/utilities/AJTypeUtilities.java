/*
 * Converts the service's type-name strings to java.sql.Types codes and back. canonicalizeTypeName
 * strips the parameters and lowercases the name, and the mapping and classification methods switch
 * on that canonical form. The extract methods read the numeric parameters with the PARAMS pattern.
 * mapSQLTypeNameToAthenaTypeName works in the reverse direction for CONVERT target names. All
 * methods are static and keep no state; only the array mapping depends on the settings passed in.
 */
package com.brameto.athena.athena.utilities;

import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.support.Pair;

import java.sql.Types;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps between the service's type names (as in column metadata, e.g. "varchar(10)", "decimal(10,2)",
 * "array(integer)") and java.sql.Types, and back for CONVERT.
 */
public final class AJTypeUtilities
{
    /**
     * Matches the first parenthesised group of one or two integers, allowing spaces: "decimal( 10
     * , 2 )" gives group 1 "10" and group 2 "2", while "varchar(5)" leaves group 2 null. Only
     * digits match, so a parameter such as "(max)" finds nothing.
     */
    private static final Pattern PARAMS = Pattern.compile("\\(\\s*(\\d+)\\s*(?:,\\s*(\\d+)\\s*)?\\)");
    /** Precision and scale of a decimal given without them. */
    private static final int DEFAULT_DECIMAL_PRECISION = 38;

    private AJTypeUtilities()
    {
    }

    /**
     * The type name without its parameters, lower case: "varchar(10)" gives "varchar", "array<int>" "array".
     */
    public static String canonicalizeTypeName(String typeName)
    {
        // Locale.ROOT keeps the lowercasing independent of the JVM's default locale.
        String name = typeName.trim().toLowerCase(Locale.ROOT);
        int end = name.length();
        // The cut point is the earlier of '(' and '<'. For "array<decimal(10,2)>", '<' at index 5
        // comes before '(' at 13, which gives "array". A name with neither character keeps its
        // full length.
        for (char c : new char[] {'(', '<'})
        {
            int i = name.indexOf(c);
            if (i >= 0 && i < end)
            {
                end = i;
            }
        }
        // The second trim removes a space before the parameters, so "varchar (10)" gives
        // "varchar".
        return name.substring(0, end).trim();
    }

    /**
     * Parameters are dropped before matching, so "decimal(10,2)" and "decimal" both give DECIMAL.
     * Unknown names fall through to VARCHAR instead of failing.
     */
    public static int mapAthenaTypeNameToSqlType(String typeName, AJSettings settings)
    {
        switch (canonicalizeTypeName(typeName))
        {
            case "boolean":
                return Types.BOOLEAN;
            case "tinyint":
                return Types.TINYINT;
            case "smallint":
                return Types.SMALLINT;
            case "int":
            case "integer":
                return Types.INTEGER;
            case "bigint":
                return Types.BIGINT;
            case "float":
            case "real":
                return Types.REAL;
            case "double":
                return Types.DOUBLE;
            case "decimal":
                return Types.DECIMAL;
            case "char":
                return Types.CHAR;
            case "varchar":
            case "string":
                return Types.VARCHAR;
            case "binary":
            case "varbinary":
                return Types.VARBINARY;
            case "date":
                return Types.DATE;
            case "timestamp":
                return Types.TIMESTAMP;
            case "array":
                // An array column is ARRAY only when settings is non-null and m_useArraySupport is
                // set. A null settings object gives VARCHAR.
                return null != settings && settings.m_useArraySupport ? Types.ARRAY : Types.VARCHAR;
            default:
                // map, struct/row, json, time, interval... are returned as text
                return Types.VARCHAR;
        }
    }

    /**
     * Expects a name that is already canonical. It lowercases again but does not strip parameters,
     * so "array(integer)" returns false.
     */
    public static boolean isComplexType(String canonicalTypeName)
    {
        switch (canonicalTypeName.toLowerCase(Locale.ROOT))
        {
            case "array":
            case "map":
            case "struct":
            case "row":
                return true;
            default:
                return false;
        }
    }

    public static boolean isCharacterType(String canonicalTypeName)
    {
        switch (canonicalTypeName.toLowerCase(Locale.ROOT))
        {
            case "char":
            case "varchar":
            case "string":
                return true;
            default:
                return false;
        }
    }

    /**
     * The length in "varchar(10)" or "char(3)"; without one, 1 for char and the default string length otherwise.
     */
    public static int extractCharacterTypeColMaxLen(String typeName)
    {
        // find takes the first parenthesised number anywhere in the name, so "varchar(10)" gives
        // 10. A digit run beyond the int range makes parseInt throw NumberFormatException.
        Matcher m = PARAMS.matcher(typeName);
        if (m.find())
        {
            return Integer.parseInt(m.group(1));
        }
        // Without a length, only "char" gets the default char length. Every other name, including
        // "varchar" and "string", gets the default string length.
        return "char".equals(canonicalizeTypeName(typeName)) ? Athena.AJ_DEFAULT_CHAR_COLUMN_LENGTH
            : Athena.AJ_DEFAULT_STRING_COLUMN_LENGTH;
    }

    /**
     * Precision and scale of "decimal(p,s)" or "decimal(p)" (scale 0); a decimal without them is (38, 0), and
     * other types (0, 0).
     */
    public static Pair<Integer, Integer> extractDecimalPrecisionAndScale(String typeName)
    {
        // The type is checked before matching so that "varchar(10)" gives (0, 0) rather than (10,
        // 0).
        if (!"decimal".equals(canonicalizeTypeName(typeName)))
        {
            return new Pair<Integer, Integer>(0, 0);
        }
        Matcher m = PARAMS.matcher(typeName);
        if (!m.find())
        {
            return new Pair<Integer, Integer>(DEFAULT_DECIMAL_PRECISION, 0);
        }
        // "decimal(10,2)" gives (10, 2), and "decimal(10)" gives (10, 0) because group 2 is null.
        return new Pair<Integer, Integer>(Integer.parseInt(m.group(1)),
            null == m.group(2) ? 0 : Integer.parseInt(m.group(2)));
    }

    /**
     * Only "string" is renamed; every other name is returned unchanged.
     */
    public static String rectifyTypeName(String canonicalTypeName)
    {
        return "string".equals(canonicalTypeName) ? "varchar" : canonicalTypeName;
    }

    /**
     * ("string", 255) gives "varchar(255)", and ("char", 3) gives "char(3)".
     */
    public static String rectifyTypeName(String canonicalTypeName, int length)
    {
        return rectifyTypeName(canonicalTypeName) + "(" + length + ")";
    }

    /**
     * The service's type name for a JDBC type name given to CONVERT: "SQL_INTEGER" or "INTEGER" gives "integer",
     * "SQL_VARCHAR(10)" "varchar"; the parameters are dropped.
     */
    public static String mapSQLTypeNameToAthenaTypeName(String sqlTypeName)
    {
        String name = canonicalizeTypeName(sqlTypeName);
        // The prefix is removed after canonicalization: "SQL_VARCHAR(10)" first becomes
        // "sql_varchar" and then "varchar".
        if (name.startsWith("sql_"))
        {
            // Drops the four characters of "sql_".
            name = name.substring(4);
        }
        switch (name)
        {
            case "bit":
            case "boolean":
                return "boolean";
            case "tinyint":
            case "smallint":
            case "integer":
            case "bigint":
            case "real":
            case "double":
            case "date":
            case "timestamp":
            case "char":
            case "varchar":
                return name;
            case "int":
                return "integer";
            case "float":
                return "double";
            case "decimal":
            case "numeric":
                return "decimal";
            case "binary":
            case "varbinary":
            case "longvarbinary":
                return "varbinary";
            // The wide-character and long variants collapse to char, varchar or varbinary.
            case "wchar":
                return "char";
            case "longvarchar":
            case "wvarchar":
            case "wlongvarchar":
                return "varchar";
            // An unrecognised name is returned lowercased and without its prefix and parameters,
            // not rejected.
            default:
                return name;
        }
    }
}
