/*
 * Holds, for each level of a schema map (catalog, schema, table, column), the allowed attributes
 * keyed by name in insertion order. It also holds two flags, fixed at construction, saying whether
 * the map has catalogs and schemas. The getters return the live maps, so callers fill a definition
 * by putting into them. Nothing here checks a node's attributes against these maps.
 */
package com.brameto.mongodb.schema.map.nodes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes a schema map allows at each level, and whether it has catalogs and schemas. */
public class SMDefinition {
    private final Map<String, SMAttribute> m_catalogDefinition = new LinkedHashMap<>();
    private final Map<String, SMAttribute> m_schemaDefinition = new LinkedHashMap<>();
    private final Map<String, SMAttribute> m_tableDefinition = new LinkedHashMap<>();
    private final Map<String, SMAttribute> m_columnDefinition = new LinkedHashMap<>();
    /**
     * There are no setters, so these flags keep their constructor values for the definition's
     * whole life.
     */
    private boolean m_supportsCatalogs;
    private boolean m_supportsSchemas;

    public SMDefinition(boolean supportsCatalogs, boolean supportsSchemas) {
        m_supportsCatalogs = supportsCatalogs;
        m_supportsSchemas = supportsSchemas;
    }

    public Map<String, SMAttribute> getCatalogDefinition() {
        return m_catalogDefinition;
    }

    public Map<String, SMAttribute> getSchemaDefinition() {
        return m_schemaDefinition;
    }

    public Map<String, SMAttribute> getTableDefinition() {
        return m_tableDefinition;
    }

    public Map<String, SMAttribute> getColumnDefinition() {
        return m_columnDefinition;
    }

    public boolean supportsCatalogs() {
        return m_supportsCatalogs;
    }

    public boolean supportsSchemas() {
        return m_supportsSchemas;
    }
}
