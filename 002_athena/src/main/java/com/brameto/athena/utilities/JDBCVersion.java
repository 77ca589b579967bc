package com.brameto.athena.utilities;

/**
 * The JDBC version a statement or result set object implements.
 */
public enum JDBCVersion
{
    /**
     * Declaration order fixes ordinal and compareTo, so JDBC41 sorts before JDBC42.
     */
    JDBC41, JDBC42
}
