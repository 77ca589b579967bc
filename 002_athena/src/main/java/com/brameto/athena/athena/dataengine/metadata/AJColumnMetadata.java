/*
 * Holds one column of a getColumns answer as public final fields, set once by the constructor, so
 * no value can change after construction.
 */
package com.brameto.athena.athena.dataengine.metadata;

/**
 * One column of a getColumns result.
 */
public class AJColumnMetadata
{
    public final String m_catalogName;
    public final String m_schemaName;
    public final String m_tableName;
    public final String m_columnName;
    /**
     * A java.sql.Types code, while m_typeName keeps the service's own type name.
     */
    public final int m_sqlDataType;
    public final String m_typeName;
    public final String m_remarks;
    public final int m_ordinalPosition;
    public final int m_decimalPrecision;
    public final int m_decimalScale;
    public final int m_characterColumnLength;
    public final int m_binaryColumnLength;

    /**
     * The twelve arguments map one to one, in order, onto the fields; swapping two arguments of
     * the same type still compiles, so their order matters at every call.
     */
    public AJColumnMetadata(String catalogName, String schemaName, String tableName, String columnName,
        int sqlDataType, String typeName, String remarks, int ordinalPosition, int decimalPrecision,
        int decimalScale, int characterColumnLength, int binaryColumnLength)
    {
        m_catalogName = catalogName;
        m_schemaName = schemaName;
        m_tableName = tableName;
        m_columnName = columnName;
        m_sqlDataType = sqlDataType;
        m_typeName = typeName;
        m_remarks = remarks;
        m_ordinalPosition = ordinalPosition;
        m_decimalPrecision = decimalPrecision;
        m_decimalScale = decimalScale;
        m_characterColumnLength = characterColumnLength;
        m_binaryColumnLength = binaryColumnLength;
    }
}
