package com.brameto.athena.athena.dataengine.metadata;

/**
 * Structure for schema data.
 */
public class AJSchemaMetadata {
    /** Catalog name. */
    public String m_catalogName;
    /** Schema name. */
    public String m_schemaName;

    /**
     * Create a schema instance with input catalog name and schema name.
     * @param catalogName
     * @param schemaName
     */
    public AJSchemaMetadata(String catalogName, String schemaName){
        // Both names are stored as given, with no check for null or empty.
        m_catalogName = catalogName;
        m_schemaName = schemaName;
    }
}
