package com.brameto.athena.dsi.dataengine.utilities;

/**
 * How a metadata result is sorted: as JDBC prescribes, or as the source gives it.
 */
public enum OrderType
{
    /**
     * The five-argument makeNewMetadataResult passes JDBC_STANDARD.
     */
    JDBC_STANDARD, NONE
}
