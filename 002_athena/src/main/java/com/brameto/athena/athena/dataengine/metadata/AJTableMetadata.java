/*
 * Holds one table of a getTables answer in public fields that can be changed.
 */
package com.brameto.athena.athena.dataengine.metadata;

/**
 * One table of a getTables result.
 */
public class AJTableMetadata
{
    public String m_catalogName;
    public String m_schemaName;
    public String m_tableName;
    public String m_tableType;
    public String m_remarks;

    /**
     * m_remarks is not taken here and stays null until assigned.
     */
    public AJTableMetadata(String catalogName, String schemaName, String tableName, String tableType)
    {
        m_catalogName = catalogName;
        m_schemaName = schemaName;
        m_tableName = tableName;
        m_tableType = tableType;
    }
}
