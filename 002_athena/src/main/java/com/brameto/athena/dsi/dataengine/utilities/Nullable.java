package com.brameto.athena.dsi.dataengine.utilities;

/**
 * Whether a column or parameter may hold NULL (values as in java.sql.DatabaseMetaData).
 */
public enum Nullable
{
    /**
     * DSIDataEngine marks every metadata column NULLABLE.
     */
    NO_NULLS, NULLABLE, UNKNOWN
}
