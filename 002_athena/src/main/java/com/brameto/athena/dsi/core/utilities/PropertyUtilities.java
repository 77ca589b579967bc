/*
 * Stores a connection's capability flags as numbered properties. Each public setter passes its key
 * to set, which writes a wide-string Variant holding "Y" or "N" through DSIConnection.setProperty.
 * The flags are read back with getProperty under keys 1001 to 1006.
 */
package com.brameto.athena.dsi.core.utilities;

import com.brameto.athena.dsi.core.impl.DSIConnection;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Sets the connection's capability properties that {@code DatabaseMetaData} reports.
 */
public final class PropertyUtilities
{
    /**
     * These keys share the connection's property map with every other numbered property, and
     * setProperty overwrites by key, so the numbers must not collide.
     */
    public static final int CATALOG_SUPPORT = 1001;
    public static final int READ_ONLY = 1002;
    public static final int SAVEPOINT_SUPPORT = 1003;
    public static final int SCHEMA_SUPPORT = 1004;
    public static final int STORED_PROCEDURE_SUPPORT = 1005;
    public static final int STORED_FUNCTIONS_CALLS_SUPPORT = 1006;

    private PropertyUtilities()
    {
    }

    public static void setCatalogSupport(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, CATALOG_SUPPORT, value);
    }

    public static void setReadOnly(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, READ_ONLY, value);
    }

    public static void setSavepointSupport(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, SAVEPOINT_SUPPORT, value);
    }

    public static void setSchemaSupport(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, SCHEMA_SUPPORT, value);
    }

    public static void setStoredProcedureSupport(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, STORED_PROCEDURE_SUPPORT, value);
    }

    public static void setStoredFunctionsCallsSupport(DSIConnection conn, boolean value) throws ErrorException
    {
        set(conn, STORED_FUNCTIONS_CALLS_SUPPORT, value);
    }

    private static void set(DSIConnection conn, int key, boolean value) throws ErrorException
    {
        // setCatalogSupport(conn, true) stores Variant(TYPE_WSTRING, "Y") under 1001, and false
        // stores "N". The flags are kept as text, so readers compare strings, not booleans.
        conn.setProperty(key, new Variant(Variant.TYPE_WSTRING, value ? "Y" : "N"));
    }
}
