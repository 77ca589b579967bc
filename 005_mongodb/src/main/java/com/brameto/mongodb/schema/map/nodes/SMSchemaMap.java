package com.brameto.mongodb.schema.map.nodes;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The root of a schema map. It keeps flat lists of all its catalogs, schemas and tables (each node knows its own
 * parent), the definition, the map's version, the data source's version, and which SQL types each source type may
 * map to.
 *
 * <p>JSON layout written by {@link #serialize()} and read by {@code SchemaMapDeserializer}:
 * <pre>
 * {"version": "1.0", "dataSourceVersioning": "1.0.0", "attributes": {...},
 *  "definition": {"supportsCatalogs": true, "supportsSchemas": false,
 *                 "catalog": {attr: {"Label": .., "Type": .., "Required": .., "ReadOnly": .., "Hidden": ..,
 *                                    "Enums": {value: label}}}, "schema": {...}, "table": {...}, "column": {...}},
 *  "typeMappings": {sourceType: [sqlType, ...]},
 *  "catalogs": [{"name": .., "attributes": {...}, "schemas": [schema...], "tables": [table...]}],
 *  "schemas": [{"name": .., "attributes": {...}, "tables": [table...]}],
 *  "tables": [{"name": .., "attributes": {...}, "columns": [{"name": .., "attributes": {...}}]}]}
 * </pre>
 * The top-level "schemas" and "tables" hold only the nodes whose parent is the map itself.
 */
public class SMSchemaMap extends SMObject {
    private final String m_version;
    private final String m_dataSourceVersioning;
    /**
     * Flat lists: a schema or table under a catalog or schema is also listed here, as the
     * deserializer does.
     */
    private final List<SMCatalog> m_catalogs = new ArrayList<>();
    private final List<SMSchema> m_schemas = new ArrayList<>();
    private final List<SMTable> m_tables = new ArrayList<>();
    private final Map<Integer, Set<Integer>> m_typeMappings = new LinkedHashMap<>();

    public SMSchemaMap(String version, String dataSourceVersioning, SMDefinition definition) {
        // The root is named "ROOT" and has no parent; serialize finds top-level nodes by comparing
        // a node's parent with this map.
        super("ROOT", definition, null);
        m_version = version;
        m_dataSourceVersioning = dataSourceVersioning;
    }

    public List<SMCatalog> getCatalogs() {
        return m_catalogs;
    }

    public List<SMSchema> getSchemas() {
        return m_schemas;
    }

    public List<SMTable> getTables() {
        return m_tables;
    }

    public void addCatalog(SMCatalog catalog) {
        if (!m_catalogs.contains(catalog)) {
            m_catalogs.add(catalog);
        }
    }

    /**
     * Identity check: re-adding the same node does nothing, a different node with the same name is
     * kept.
     */
    public void addSchema(SMSchema schema) {
        if (!m_schemas.contains(schema)) {
            m_schemas.add(schema);
        }
    }

    public void addTable(SMTable table) {
        if (!m_tables.contains(table)) {
            m_tables.add(table);
        }
    }

    public String getVersion() {
        return m_version;
    }

    public String getDataSourceVersioning() {
        return m_dataSourceVersioning;
    }

    /** Source type to the SQL types it may map to. */
    public Map<Integer, Set<Integer>> getTypeMappings() {
        return m_typeMappings;
    }

    /** The SQL types a source type may map to, or null when it maps to none. */
    public Set<Integer> getMappableSQLTypes(int sourceType) {
        // Returns the live set, so changes to it change the map.
        return m_typeMappings.get(sourceType);
    }

    /** This map as JSON, in the layout described above. */
    public String serialize() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode root = mapper.createObjectNode();
        root.put("version", m_version);
        root.put("dataSourceVersioning", m_dataSourceVersioning);
        root.set("attributes", mapper.valueToTree(getAttributes()));
        SMDefinition def = getDefinition();
        ObjectNode defNode = root.putObject("definition");
        defNode.put("supportsCatalogs", def.supportsCatalogs());
        defNode.put("supportsSchemas", def.supportsSchemas());
        putDefinition(mapper, defNode.putObject("catalog"), def.getCatalogDefinition());
        putDefinition(mapper, defNode.putObject("schema"), def.getSchemaDefinition());
        putDefinition(mapper, defNode.putObject("table"), def.getTableDefinition());
        putDefinition(mapper, defNode.putObject("column"), def.getColumnDefinition());
        // Jackson writes the Integer keys as strings, e.g. {"12": [...]}; the deserializer parses
        // them back with Integer.valueOf.
        root.set("typeMappings", mapper.valueToTree(m_typeMappings));
        ArrayNode catalogs = root.putArray("catalogs");
        for (SMCatalog catalog : m_catalogs) {
            // Catalogs whose parent is some other node are not written at all.
            if (catalog.getParent() == this) {
                ObjectNode node = putNode(mapper, catalogs, catalog);
                ArrayNode schemas = node.putArray("schemas");
                // A catalog's schemas are written whole, without a parent check.
                for (SMSchema schema : catalog.getSchemas()) {
                    putTables(mapper, putNode(mapper, schemas, schema), schema.getTables());
                }
                putTables(mapper, node, catalog.getTables());
            }
        }
        ArrayNode schemas = root.putArray("schemas");
        for (SMSchema schema : m_schemas) {
            // Schemas whose parent is a catalog were written under it above; this check keeps them
            // from appearing twice.
            if (schema.getParent() == this) {
                putTables(mapper, putNode(mapper, schemas, schema), schema.getTables());
            }
        }
        // Same for tables: those under a catalog or schema came out with their owner.
        List<SMTable> topTables = new ArrayList<>();
        for (SMTable table : m_tables) {
            if (table.getParent() == this) {
                topTables.add(table);
            }
        }
        // putTables always writes a "tables" key, so an empty map still has "tables": [].
        putTables(mapper, root, topTables);
        return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(root);
    }

    /**
     * Writes each attribute's fields, then "Enums" only where the attribute has enum values.
     */
    private static void putDefinition(ObjectMapper mapper, ObjectNode node, Map<String, SMAttribute> definition) {
        for (Map.Entry<String, SMAttribute> entry : definition.entrySet()) {
            ObjectNode attr = mapper.valueToTree(entry.getValue().getFields());
            if (entry.getValue().getEnums() != null) {
                attr.set("Enums", mapper.valueToTree(entry.getValue().getEnums()));
            }
            node.set(entry.getKey(), attr);
        }
    }

    /**
     * Writes name and attributes only; the caller adds child arrays to the returned node.
     */
    private static ObjectNode putNode(ObjectMapper mapper, ArrayNode array, SMObject obj) {
        ObjectNode node = array.addObject();
        node.put("name", obj.getName());
        node.set("attributes", mapper.valueToTree(obj.getAttributes()));
        return node;
    }

    /**
     * Adds a "tables" array to parent even when the list is empty; each table gets a "columns"
     * array likewise.
     */
    private static void putTables(ObjectMapper mapper, ObjectNode parent, List<SMTable> tables) {
        ArrayNode array = parent.putArray("tables");
        for (SMTable table : tables) {
            ArrayNode columns = putNode(mapper, array, table).putArray("columns");
            for (SMColumn column : table.getColumns()) {
                putNode(mapper, columns, column);
            }
        }
    }
}
