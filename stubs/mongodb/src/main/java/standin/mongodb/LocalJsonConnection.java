/*
 * STAND-IN for the MongoDB driver's live connection (the ISEConnection implementation that the schema editor loads
 * from the jars named in its hidden configuration). The real one talks to MongoDB through a native ODBC driver,
 * which can't be had here. This one reads a "database" from a local folder: each <collection>.json file holds that
 * collection's documents (JSON lines, or one JSON array). Connection string: dir=<folder>.
 * Only tests hand it to the editor; no run of the program reaches it.
 */
package standin.mongodb;

import com.brameto.mongodb.liveconnection.api.ISEConnection;
import com.brameto.mongodb.liveconnection.api.ISEDsnReader;
import com.brameto.mongodb.liveconnection.api.ISEQueryResult;
import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.liveconnection.api.SampleResult;
import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schema.map.nodes.SMAttribute;
import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMDefinition;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemamap.helper.SchemaMapDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalJsonConnection implements ISEConnection {
    static final String VERSION = "1.0.0";
    /** The published ("stored in the database") schema map. */
    static final String PUBLISHED = "_schema_map.json";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern QUERY = Pattern.compile("SELECT TOP (\\d+) (.*) FROM (.*)", Pattern.DOTALL);
    private static final Pattern QUOTED = Pattern.compile("\"((?:[^\"]|\"\")*)\"");

    private File m_dir;
    private SMSchemaMap m_active;

    @Override
    public void connect(String connectionProperties) throws Exception {
        for (String part : connectionProperties.split(";")) {
            if (part.trim().startsWith("dir=")) {
                File dir = new File(part.trim().substring(4));
                if (!dir.isDirectory()) {
                    throw new Exception("No such folder: " + dir);
                }
                m_dir = dir;
                m_active = null;
                return;
            }
        }
        throw new Exception("The connection string needs dir=<folder>.");
    }

    @Override
    public void disconnect() {
        m_dir = null;
    }

    @Override
    public void close() {
        m_dir = null;
    }

    @Override
    public boolean isCurrentlyConnected() {
        return m_dir != null;
    }

    @Override
    public List<TableInfo> getTableInfo() {
        List<TableInfo> tables = new ArrayList<>();
        for (String name : collections()) {
            tables.add(new TableInfo(name, m_dir.getName()));
        }
        return tables;
    }

    private List<String> collections() {
        List<String> names = new ArrayList<>();
        String[] files = m_dir.list((d, n) -> n.endsWith(".json") && !n.equals(PUBLISHED));
        Arrays.sort(files);
        for (String file : files) {
            names.add(file.substring(0, file.length() - 5));
        }
        return names;
    }

    private List<JsonNode> documents(String collection) throws Exception {
        List<JsonNode> docs = new ArrayList<>();
        try (MappingIterator<JsonNode> it = JSON.readerFor(JsonNode.class).readValues(new File(m_dir, collection + ".json"))) {
            while (it.hasNext()) {
                JsonNode node = it.next();
                if (node.isArray()) {
                    node.forEach(docs::add);
                } else {
                    docs.add(node);
                }
            }
        }
        return docs;
    }

    /** Sampling methods: 0 reads the first documents, 1 the last ones. */
    @Override
    public List<Pair<String, Integer>> getSupportedSamplingMethods() {
        return Arrays.asList(new Pair<>("Forward", 0), new Pair<>("Backward", 1));
    }

    @Override
    public SampleResult sample(List<TableInfo> tables, int sampleSize, int maxDepth, int samplingMethod) throws Exception {
        if (samplingMethod != 0 && samplingMethod != 1) {
            throw new Exception("Unknown sampling method: " + samplingMethod);
        }
        SMSchemaMap sm = newSchemaMap();
        SMCatalog catalog = new SMCatalog(m_dir.getName(), sm.getDefinition(), sm);
        catalog.addAttribute("dsiiName", m_dir.getName());
        catalog.addAttribute("sourceName", m_dir.getName());
        sm.addCatalog(catalog);
        Map<String, String> errors = new TreeMap<>();
        for (TableInfo info : tables) {
            List<JsonNode> docs;
            try {
                docs = documents(info.getTableName());
            } catch (Exception e) {
                errors.put(info.getTableName(), e.getMessage());
                continue;
            }
            int size = sampleSize <= 0 ? docs.size() : Math.min(sampleSize, docs.size());
            docs = samplingMethod == 0 ? docs.subList(0, size) : docs.subList(docs.size() - size, docs.size());
            Map<String, Integer> columns = new LinkedHashMap<>();
            Map<String, Map<String, Integer>> arrays = new LinkedHashMap<>();
            for (JsonNode doc : docs) {
                infer(doc, "", 0, maxDepth, columns, arrays);
            }
            SMTable table = addTable(catalog, info.getTableName(), info.getTableName(), null, columns);
            for (Map.Entry<String, Map<String, Integer>> array : arrays.entrySet()) {
                addTable(catalog, info.getTableName() + "_" + array.getKey().replace('.', '_'), array.getKey(),
                        table.getAttributes().get("dsiiName"), array.getValue());
            }
        }
        if (errors.isEmpty()) {
            m_active = sm;
        }
        return new SampleResult(sm, errors, "");
    }

    /** Collects dotted field paths with their BSON type; arrays go to {@code arrays}, keyed by their path. */
    private static void infer(JsonNode node, String prefix, int depth, int maxDepth, Map<String, Integer> columns,
            Map<String, Map<String, Integer>> arrays) {
        if (!node.isObject() || bsonType(node) != 3) {
            columns.merge(prefix.isEmpty() ? "value" : prefix.substring(0, prefix.length() - 1), bsonType(node),
                    (a, b) -> a.equals(b) ? a : 2);
            return;
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            String path = prefix + field.getKey();
            JsonNode value = field.getValue();
            if (value.isArray()) {
                Map<String, Integer> elementColumns = arrays.computeIfAbsent(path, k -> new LinkedHashMap<>());
                for (JsonNode element : value) {
                    if (element.isObject() && bsonType(element) == 3) {
                        infer(element, path + ".", depth, maxDepth, elementColumns, new LinkedHashMap<>());
                    } else if (!element.isArray()) {
                        elementColumns.merge(path, bsonType(element), (a, b) -> a.equals(b) ? a : 2);
                    }
                }
            } else if (value.isObject() && bsonType(value) == 3) {
                if (depth < maxDepth) {
                    infer(value, path + ".", depth + 1, maxDepth, columns, arrays);
                }
            } else {
                columns.merge(path, bsonType(value), (a, b) -> a.equals(b) ? a : 2);
            }
        }
    }

    /** BSON type numbers: 1 double, 2 string, 3 document, 7 ObjectId, 8 boolean, 9 date, 16 int32, 18 int64. */
    private static int bsonType(JsonNode v) {
        if (v.isObject()) {
            // Of MongoDB Extended JSON, only $oid and $date are recognized here. Other wrappers,
            // such as $numberLong or $numberDecimal, count as type 3 documents, where MongoDB
            // reads them as the number types they name.
            return v.has("$oid") ? 7 : v.has("$date") ? 9 : 3;
        }
        return v.isBoolean() ? 8 : v.isInt() ? 16 : v.isIntegralNumber() ? 18 : v.isNumber() ? 1 : 2;
    }

    private static SMTable addTable(SMCatalog catalog, String name, String sourceName, String parent,
            Map<String, Integer> columns) {
        SMSchemaMap sm = (SMSchemaMap) catalog.getParent();
        SMTable table = new SMTable(name, sm.getDefinition(), catalog);
        table.addAttribute("dsiiName", name);
        table.addAttribute("sourceName", sourceName);
        table.addAttribute("Hidden", "false");
        table.addAttribute("parent", parent == null ? "" : parent);
        for (Map.Entry<String, Integer> col : columns.entrySet()) {
            String colName = col.getKey().replace('.', '_');
            table.addColumn(column(table, colName, col.getKey(), col.getValue()));
        }
        catalog.addTable(table);
        sm.addTable(table);
        return table;
    }

    private static SMColumn column(SMTable table, String name, String sourceName, int sourceType) {
        SMColumn column = new SMColumn(name, table.getDefinition(), table);
        column.addAttribute("dsiiName", name);
        column.addAttribute("sourceName", sourceName);
        column.addAttribute("sourceType", String.valueOf(sourceType));
        column.addAttribute("dsiiType", String.valueOf(SQL_TYPES.get(sourceType)[0]));
        column.addAttribute("Hidden", "false");
        column.addAttribute("primaryKey", String.valueOf(sourceName.equals("_id")));
        column.addAttribute("isUserGenerated", "false");
        return column;
    }

    /** SQL types each BSON type may map to, the default first. */
    private static final Map<Integer, Integer[]> SQL_TYPES = new LinkedHashMap<>();
    static {
        SQL_TYPES.put(1, new Integer[] {8, 12});
        SQL_TYPES.put(2, new Integer[] {12});
        SQL_TYPES.put(7, new Integer[] {12});
        SQL_TYPES.put(8, new Integer[] {16, 12});
        SQL_TYPES.put(9, new Integer[] {93, 12});
        SQL_TYPES.put(16, new Integer[] {4, -5, 8, 12});
        SQL_TYPES.put(18, new Integer[] {-5, 8, 12});
    }

    private static SMSchemaMap newSchemaMap() {
        SMDefinition def = new SMDefinition(true, false);
        attr(def.getCatalogDefinition(), "dsiiName", "Name", "string", true, false);
        attr(def.getCatalogDefinition(), "sourceName", "Source Name", "string", false, true);
        attr(def.getTableDefinition(), "dsiiName", "Name", "string", true, false);
        attr(def.getTableDefinition(), "sourceName", "Source Name", "string", false, true);
        attr(def.getTableDefinition(), "Hidden", "Hidden", "boolean", false, false);
        attr(def.getTableDefinition(), "parent", "Parent Table", "string", false, true);
        attr(def.getColumnDefinition(), "dsiiName", "SQL Name", "string", true, false);
        attr(def.getColumnDefinition(), "sourceName", "Source Name", "string", false, true);
        attr(def.getColumnDefinition(), "sourceType", "Source Type", "enum", true, false).setEnums(new TreeMap<>(Map.of(
                "1", "Double", "2", "String", "7", "ObjectId", "8", "Boolean", "9", "Date", "16", "Int32", "18", "Int64")));
        attr(def.getColumnDefinition(), "dsiiType", "SQL Type", "enum", true, false).setEnums(new TreeMap<>(Map.of(
                "8", "DOUBLE", "12", "VARCHAR", "16", "BOOLEAN", "93", "TIMESTAMP", "4", "INTEGER", "-5", "BIGINT")));
        attr(def.getColumnDefinition(), "Hidden", "Hidden", "boolean", false, false);
        attr(def.getColumnDefinition(), "primaryKey", "Primary Key", "boolean", false, false);
        attr(def.getColumnDefinition(), "isUserGenerated", "User Generated", "boolean", false, true);
        SMSchemaMap sm = new SMSchemaMap("1.0", VERSION, def);
        for (Map.Entry<Integer, Integer[]> types : SQL_TYPES.entrySet()) {
            sm.getTypeMappings().put(types.getKey(), new LinkedHashSet<>(Arrays.asList(types.getValue())));
        }
        return sm;
    }

    private static SMAttribute attr(Map<String, SMAttribute> def, String key, String label, String type,
            boolean required, boolean readOnly) {
        SMAttribute attr = new SMAttribute();
        attr.getFields().put("Label", label);
        attr.getFields().put("Type", type);
        attr.getFields().put("Required", String.valueOf(required));
        attr.getFields().put("ReadOnly", String.valueOf(readOnly));
        attr.getFields().put("Hidden", "false");
        def.put(key, attr);
        return attr;
    }

    /** The active map; when none is set, the published one, or else an empty map. */
    @Override
    public SMSchemaMap getActiveSchemaMap() throws Exception {
        if (m_active == null) {
            File published = new File(m_dir, PUBLISHED);
            m_active = published.exists() ? SchemaMapDeserializer.deserializeSchemaMap(Files.readAllBytes(published.toPath()))
                    : newSchemaMap();
        }
        return m_active;
    }

    @Override
    public void setActiveSchemaMap(SMSchemaMap sm) {
        m_active = sm;
    }

    @Override
    public void publishSchemaMap(SMSchemaMap sm) throws Exception {
        Files.write(new File(m_dir, PUBLISHED).toPath(), sm.serialize().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getDriverSMVersion() {
        return VERSION;
    }

    /** An older map is brought to this version: its content is kept and its data source version is raised. */
    @Override
    public SMSchemaMap upgradeSM(SMSchemaMap oldSM) throws Exception {
        ObjectNode root = (ObjectNode) JSON.readTree(oldSM.serialize());
        root.put("dataSourceVersioning", VERSION);
        return SchemaMapDeserializer.deserializeSchemaMap(JSON.writeValueAsBytes(root));
    }

    @Override
    public SMSchemaMap parseSpecialSM(String data) throws Exception {
        throw new Exception("Only .json schema maps can be read.");
    }

    /** Answers SELECT TOP n "c", ... FROM "catalog"."table" from the documents of the table's collection. */
    @Override
    public ISEQueryResult query(String queryString) throws Exception {
        Matcher m = QUERY.matcher(queryString.trim());
        if (!m.matches()) {
            throw new Exception("Unsupported query: " + queryString);
        }
        List<String> names = quoted(m.group(3));
        SMTable table = findTable(names.get(names.size() - 1));
        SMTable root = table;
        while (!root.getAttributes().get("parent").isEmpty()) {
            root = findTable(root.getAttributes().get("parent"));
        }
        List<String> paths = new ArrayList<>();
        for (String col : quoted(m.group(2))) {
            for (SMColumn column : table.getColumns()) {
                if (column.getAttributes().get("dsiiName").equals(col)) {
                    paths.add(column.getAttributes().get("sourceName"));
                }
            }
        }
        String arrayPath = table == root ? null : table.getAttributes().get("sourceName");
        List<List<String>> rows = new ArrayList<>();
        int top = Integer.parseInt(m.group(1));
        for (JsonNode doc : documents(root.getAttributes().get("sourceName"))) {
            List<JsonNode> records = new ArrayList<>();
            if (arrayPath == null) {
                records.add(doc);
            } else {
                at(doc, arrayPath).forEach(records::add);
            }
            for (JsonNode record : records) {
                if (rows.size() < top) {
                    List<String> row = new ArrayList<>();
                    for (String path : paths) {
                        JsonNode value = arrayPath == null ? at(record, path)
                                : path.equals(arrayPath) ? record : at(record, path.substring(arrayPath.length() + 1));
                        int type = bsonType(value);
                        row.add(value.isMissingNode() || value.isNull() ? null : value.isValueNode() ? value.asText()
                                : type == 7 ? value.get("$oid").asText() : type == 9 ? value.get("$date").asText()
                                : value.toString());
                    }
                    rows.add(row);
                }
            }
        }
        Iterator<List<String>> it = rows.iterator();
        return new ISEQueryResult() {
            @Override
            public List<String> fetchRow() {
                return it.hasNext() ? it.next() : null;
            }

            @Override
            public void close() {
            }
        };
    }

    private static List<String> quoted(String text) {
        List<String> names = new ArrayList<>();
        Matcher m = QUOTED.matcher(text);
        while (m.find()) {
            names.add(m.group(1).replace("\"\"", "\""));
        }
        return names;
    }

    private SMTable findTable(String dsiiName) throws Exception {
        for (SMTable t : m_active.getTables()) {
            if (dsiiName.equals(t.getAttributes().get("dsiiName"))) {
                return t;
            }
        }
        throw new Exception("No such table: " + dsiiName);
    }

    /** The node at a dotted path; a numeric step indexes an array. */
    private static JsonNode at(JsonNode node, String path) {
        for (String step : path.split("\\.")) {
            node = node.isArray() && step.matches("\\d+") ? node.path(Integer.parseInt(step)) : node.path(step);
        }
        return node;
    }

    /**
     * Moves columns of a virtual (array) table into its parent: for each of the first {@code maxDepth} array
     * elements, a copy of each column that reads that element.
     */
    @Override
    public List<SMColumn> getFlattenedColumns(List<SMColumn> cols, int maxDepth, SMTable parent) {
        List<SMColumn> flattened = new ArrayList<>();
        for (int i = 0; i < maxDepth; i++) {
            for (SMColumn col : cols) {
                String arrayPath = col.getParent().getAttributes().get("sourceName");
                String source = col.getAttributes().get("sourceName");
                String rest = source.equals(arrayPath) ? "" : source.substring(arrayPath.length());
                String name = arrayPath.replace('.', '_') + "_" + i + rest.replace('.', '_');
                SMColumn copy = new SMColumn(name, parent.getDefinition(), parent);
                copy.getAttributes().putAll(col.getAttributes());
                copy.setAttribute("dsiiName", name);
                copy.setAttribute("sourceName", arrayPath + "." + i + rest);
                flattened.add(copy);
            }
        }
        return flattened;
    }

    @Override
    public ISEDsnReader getDsnReader() {
        return null;
    }

    @Override
    public boolean isODBCConnection() {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getPreConnectionAdvancedProperties() {
        return "";
    }

    @Override
    public String getPostConnectionAdvancedProperties() {
        return "";
    }

    @Override
    public void setPreConnectionAdvancedProperties(Map<String, String> props) {
    }

    @Override
    public void setPostConnectionAdvancedProperties(Map<String, String> props) {
    }

    @Override
    public void setTableSpecificProperties(Map<TableInfo, Map<String, String>> props) {
    }

    @Override
    public SampleResult sample(int tableCount, int sampleSize, int samplingMethod) throws Exception {
        throw new Exception("Not supported: pick the collections to sample.");
    }

    @Override
    public String getTerminologyForTable() {
        return "Collections";
    }

    @Override
    public String getTerminologyForRow() {
        return "Document";
    }

    @Override
    public String getTerminologyForColumn() {
        return "Field";
    }

    @Override
    public String getTerminologyForSchema() {
        return "Schema";
    }

    @Override
    public String getTerminologyForCatalog() {
        return "Database";
    }

    @Override
    public void switchToCatalog(String catalogName) throws Exception {
        throw new Exception("Not supported: one folder is one database.");
    }

    @Override
    public int getDefaultSampleCount() {
        return 100;
    }

    @Override
    public Map<String, String> getAdditionalDriverProperties() {
        Map<String, String> props = new LinkedHashMap<>();
        props.put("Data folder", m_dir == null ? "" : m_dir.getAbsolutePath());
        return props;
    }

    @Override
    public String getDriverName() {
        return "Local JSON folder (stand-in)";
    }

    @Override
    public String getDriverVersion() {
        return VERSION;
    }

    @Override
    public void initializeNativeLibrary(String drvEntryPoint) {
    }

    @Override
    public void uninitializeNativeLibrary() {
    }
}
