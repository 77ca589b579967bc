package com.brameto.athena.dsi.dataengine.utilities;

/**
 * The catalog functions of DatabaseMetaData, each answered by one metadata source.
 */
public enum MetadataSourceID
{
    /**
     * columnsOf in DSIDataEngine maps each ID to its layout, and SCHEMA_ONLY and
     * CATALOG_SCHEMA_ONLY share one.
     */
    CATALOG_ONLY, SCHEMA_ONLY, CATALOG_SCHEMA_ONLY, TABLETYPE_ONLY, TABLES, COLUMNS, TYPE_INFO
}
