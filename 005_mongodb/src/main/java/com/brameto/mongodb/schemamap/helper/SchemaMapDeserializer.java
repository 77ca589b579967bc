/*
 * Rebuilds an SMSchemaMap tree from JSON. The definition block is read first, because every node
 * constructor takes the SMDefinition. Then come the map's attributes, its type mappings, and its
 * catalogs, schemas, tables and columns in document order. Each schema and table is attached to
 * its parent and also registered in the map through addSchema or addTable. The map's flat lists
 * therefore follow the order nodes are met: catalog contents first, then top-level schemas, then
 * top-level tables. A missing required key fails with an Exception naming it, while an absent
 * optional section adds nothing.
 */
package com.brameto.mongodb.schemamap.helper;

import com.brameto.mongodb.schema.map.nodes.SMAttribute;
import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMDefinition;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchema;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads a schema map from the JSON that {@link SMSchemaMap#serialize()} writes.
 */
public class SchemaMapDeserializer {

    /**
     * Parses the whole byte array with Jackson's tree model, so malformed JSON fails with
     * Jackson's own exception before any of the checks below run.
     */
    public static SMSchemaMap deserializeSchemaMap(byte[] json) throws Exception {
        JsonNode root = new ObjectMapper().readTree(json);
        JsonNode defNode = required(root, "definition");
        // path() never returns null; an absent flag is a missing node, which reads as false.
        SMDefinition def = new SMDefinition(defNode.path("supportsCatalogs").asBoolean(),
                defNode.path("supportsSchemas").asBoolean());
        // The catalog and schema definitions are optional: path() gives a missing node with no
        // fields, leaving those maps empty, while the table and column definitions must be
        // present.
        readDefinition(defNode.path("catalog"), def.getCatalogDefinition());
        readDefinition(defNode.path("schema"), def.getSchemaDefinition());
        readDefinition(required(defNode, "table"), def.getTableDefinition());
        readDefinition(required(defNode, "column"), def.getColumnDefinition());
        SMSchemaMap sm = new SMSchemaMap(required(root, "version").asText(),
                required(root, "dataSourceVersioning").asText(), def);
        readAttributes(root, sm);
        // Each key must parse as an integer and maps to an array of integers, e.g. {"5": [4, 4,
        // 12]} becomes 5 -> {4, 12}. The LinkedHashSet drops the repeat and keeps first-seen
        // order. A non-numeric key makes Integer.valueOf throw NumberFormatException.
        for (Iterator<Map.Entry<String, JsonNode>> it = root.path("typeMappings").fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> entry = it.next();
            Set<Integer> sqlTypes = new LinkedHashSet<>();
            for (JsonNode sqlType : entry.getValue()) {
                sqlTypes.add(sqlType.asInt());
            }
            sm.getTypeMappings().put(Integer.valueOf(entry.getKey()), sqlTypes);
        }
        for (JsonNode catNode : root.path("catalogs")) {
            SMCatalog catalog = new SMCatalog(required(catNode, "name").asText(), def, sm);
            readAttributes(catNode, catalog);
            sm.addCatalog(catalog);
            for (JsonNode schemaNode : catNode.path("schemas")) {
                catalog.addSchema(readSchema(schemaNode, catalog, sm));
            }
            for (JsonNode tableNode : catNode.path("tables")) {
                catalog.addTable(readTable(tableNode, catalog, sm));
            }
        }
        for (JsonNode schemaNode : root.path("schemas")) {
            // The returned schema is not needed here, as readSchema has already registered it in
            // the map with sm as its parent.
            readSchema(schemaNode, sm, sm);
        }
        for (JsonNode tableNode : root.path("tables")) {
            readTable(tableNode, sm, sm);
        }
        return sm;
    }

    /**
     * Treats an absent key and an explicit JSON null alike; an empty string or any other value
     * passes.
     */
    private static JsonNode required(JsonNode node, String key) throws Exception {
        JsonNode value = node.get(key);
        if (value == null || value.isNull()) {
            throw new Exception("Schema map: \"" + key + "\" is missing.");
        }
        return value;
    }

    private static void readDefinition(JsonNode node, Map<String, SMAttribute> definition) {
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> entry = it.next();
            SMAttribute attr = new SMAttribute();
            for (Iterator<Map.Entry<String, JsonNode>> fields = entry.getValue().fields(); fields.hasNext();) {
                Map.Entry<String, JsonNode> field = fields.next();
                // Only the key Enums is read as a nested object of name-to-text pairs, into a
                // fresh LinkedHashMap that keeps their order; every other field is stored as text.
                if (field.getKey().equals("Enums")) {
                    attr.setEnums(new LinkedHashMap<>());
                    field.getValue().fields().forEachRemaining(e -> attr.getEnums().put(e.getKey(), e.getValue().asText()));
                } else {
                    attr.getFields().put(field.getKey(), field.getValue().asText());
                }
            }
            // A later entry with the same name replaces the earlier attribute.
            definition.put(entry.getKey(), attr);
        }
    }

    private static void readAttributes(JsonNode node, SMObject obj) {
        // A JSON null becomes a Java null rather than the text "null", and numbers and booleans
        // are stored as text, e.g. 5 becomes "5". A node without attributes adds none.
        node.path("attributes").fields().forEachRemaining(e -> obj.addAttribute(e.getKey(),
                e.getValue().isNull() ? null : e.getValue().asText()));
    }

    private static SMSchema readSchema(JsonNode node, SMObject parent, SMSchemaMap sm) throws Exception {
        SMSchema schema = new SMSchema(required(node, "name").asText(), sm.getDefinition(), parent);
        readAttributes(node, schema);
        sm.addSchema(schema);
        for (JsonNode tableNode : node.path("tables")) {
            schema.addTable(readTable(tableNode, schema, sm));
        }
        return schema;
    }

    private static SMTable readTable(JsonNode node, SMObject parent, SMSchemaMap sm) throws Exception {
        SMTable table = new SMTable(required(node, "name").asText(), sm.getDefinition(), parent);
        readAttributes(node, table);
        for (JsonNode colNode : node.path("columns")) {
            SMColumn column = new SMColumn(required(colNode, "name").asText(), sm.getDefinition(), table);
            readAttributes(colNode, column);
            table.addColumn(column);
        }
        // The table is registered in the map only after all its columns are attached.
        sm.addTable(table);
        return table;
    }
}
