/*
 * Turns three CSV exports of graph data (resources, nodes and node attributes) into a tree of
 * catalog objects, with databases at the roots holding schemas, tables, columns and procedures,
 * and directories holding tabular files. Resource types and per-node attributes are first gathered
 * into lookup maps. The nodes are then walked once, in export order, and each node is attached to
 * a parent found in maps that earlier nodes in the same pass have filled. A child that comes
 * before its parent, or whose parent was itself dropped, is logged at debug level and left out.
 * Only the database and directory maps are returned; every other object is reachable through their
 * children.
 */
package world.data.catalog.collector.manta;

import com.univocity.parsers.common.processor.BeanListProcessor;
import com.univocity.parsers.csv.CsvParser;
import com.univocity.parsers.csv.CsvParserSettings;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.dwec.DWEC;

@Slf4j
@SuppressWarnings("PMD.UselessParentheses")
public class MantaBatchDatabaseParser {
    /**
     * Each constant is compared with a node's type column in the switch below; a node whose type
     * matches none of them is skipped.
     */
    static final String RESULT_SET_COLUMN = "ResultSetColumn";
    static final String QUERY = "Query";
    static final String BLOCK = "Block";
    static final String RETURN_VALUE = "ReturnValue";
    static final String PROCEDURE_TYPE = "Procedure";
    static final String FUNCTION_TYPE = "Function";
    static final String PARAMETER_TYPE = "Parameter";
    static final String COLUMN_TYPE = "Column";
    static final String TABLE_TYPE = "Table";
    static final String VIEW_TYPE = "View";
    static final String SCHEMA_TYPE = "Schema";
    static final String SERVER_TYPE = "Server";
    static final String DATABASE_TYPE = "Database";
    static final String DIRECTORY_TYPE = "Directory";
    static final String FILE_TYPE = "File";

    /**
     * Parsing and linking happen in one call with no state kept between calls. The log handler may
     * be null, in which case messages go only to this class's logger.
     */
    public ParsedData getRootDataObjects(byte[] nodeData, byte[] nodeAttributeData, byte[] resourceData,
            DwccLogMessageHandler logMessageHandler) {
        // Resource id to resource type; Collectors.toMap throws IllegalStateException if two
        // resource rows share an id.
        Map<String, String> resourceMap = getBeans(resourceData, MantaResource.class).stream()
                .collect(Collectors.toMap(MantaResource::getId, MantaResource::getType));
        logInfoMessage(logMessageHandler,
                "Found " + resourceMap.size() + " resources in batch export: " + resourceMap.values());

        List<MantaNode> nodes = getBeans(nodeData, MantaNode.class);
        logInfoMessage(logMessageHandler, "Found " + nodes.size() + " nodes in batch export.");
        List<MantaAttribute> attributes = getBeans(nodeAttributeData, MantaAttribute.class);
        logInfoMessage(logMessageHandler, "Found " + attributes.size() + " attributes in batch export.");

        // Node id to a map of attribute name to value; if one node has the same attribute name
        // twice, the later row wins. Nodes with no attributes have no entry, so the objects built
        // below receive null for them.
        Map<String, Map<String, String>> attributeMap = new HashMap<>();
        attributes.forEach(attribute -> {
            Map<String, String> valueMap = attributeMap.computeIfAbsent(attribute.getId(), id -> new HashMap<>());
            valueMap.put(attribute.getName(), attribute.getValue());
        });
        // Each map records nodes already seen in this pass, keyed by node id, so later children
        // can find their parent. The ReturnValue, Query and Block maps hold only the id of the
        // owning procedure, not an object.
        Map<String, MantaNode> serverNodeMap = new HashMap<>();
        Map<String, Database> databaseNodeMap = new HashMap<>();
        Map<String, Schema> schemaNodeMap = new HashMap<>();
        Map<String, Table> tableNodeMap = new HashMap<>();
        Map<String, Procedure> procedureNodeMap = new HashMap<>();
        Map<String, String> returnValueNodeMap = new HashMap<>();
        Map<String, String> queryNodeMap = new HashMap<>();
        Map<String, String> blockNodeMap = new HashMap<>();
        Map<String, TabularFile> files = new HashMap<>();
        Map<String, Directory> directories = new HashMap<>();

        // Order matters: every lookup only sees nodes that came earlier in the list. For example,
        // a Schema row placed before its Database row finds no parent and is dropped.
        nodes.forEach(mantaNode -> {
            String mantaNodeType = mantaNode.getType();
            // Switching on a String requires a non-null type; a null type throws
            // NullPointerException.
            switch (mantaNodeType) {
                case DATABASE_TYPE:
                    // The server lookup may be null, because a server that appears later or not at
                    // all is not required; the database is still kept. Its type comes from the
                    // resource map and is null when the resource id is unknown.
                    Database database = new Database(mantaNode, serverNodeMap.get(mantaNode.getParent()),
                            logMessageHandler);
                    database.setType(resourceMap.get(mantaNode.getResource()));
                    databaseNodeMap.put(mantaNode.getId(), database);
                    break;
                case SCHEMA_TYPE:
                    Database parentDatabase = databaseNodeMap.get(mantaNode.getParent());
                    if (parentDatabase != null) {
                        Schema schema = new Schema(mantaNode, parentDatabase);
                        schemaNodeMap.put(mantaNode.getId(), schema);
                        // The schema goes in two places: the schema map, for resolving tables and
                        // procedures, and the database's children, which forms the returned tree.
                        parentDatabase.getChildren().put(mantaNode.getId(), schema);
                    } else {
                        log.debug("Unexpected MANTA export contents: Schema for graph node " + mantaNode.toString()
                                + " has no parent database and will be excluded from the catalog");
                    }
                    break;
                case TABLE_TYPE:
                case VIEW_TYPE:
                    Schema tableParentSchema = schemaNodeMap.get(mantaNode.getParent());
                    if (tableParentSchema != null) {
                        // Tables and views share one path and differ only in the vocabulary type
                        // they are given.
                        Resource dwecType =
                                TABLE_TYPE.equals(mantaNodeType) ? DWEC.DatabaseTable : DWEC.DatabaseView;
                        Table table = new Table(mantaNode, tableParentSchema, dwecType);
                        tableNodeMap.put(mantaNode.getId(), table);
                        tableParentSchema.getTables().put(mantaNode.getId(), table);
                    } else {
                        log.debug("Unexpected MANTA export contents: Table for graph node " + mantaNode.toString()
                                + " has no parent schema and will be excluded from the catalog");
                    }
                    break;
                case COLUMN_TYPE:
                    // A column first looks for a parent table, then for a parent file, so the same
                    // node type serves both database and file structures.
                    Table parentTable = tableNodeMap.get(mantaNode.getParent());
                    if (parentTable != null) {
                        Column column = new Column(mantaNode, parentTable, attributeMap.get(mantaNode.getId()));
                        parentTable.getChildren().put(mantaNode.getId(), column);
                    } else {
                        TabularFile parentFile = files.get(mantaNode.getParent());
                        if (parentFile != null) {
                            Column column = new Column(mantaNode, parentFile, attributeMap.get(mantaNode.getId()));
                            parentFile.getChildren().put(mantaNode.getId(), column);
                        } else {
                            log.debug("Unexpected MANTA export contents: Column for graph node " + mantaNode
                                    + " has no parent table or file and will be excluded from catalog");
                        }
                    }
                    break;
                case PROCEDURE_TYPE:
                case FUNCTION_TYPE:
                    Schema procedureParentSchema = schemaNodeMap.get(mantaNode.getParent());
                    if (procedureParentSchema != null) {
                        Procedure procedure =
                                new Procedure(mantaNode, procedureParentSchema, attributeMap.get(mantaNode.getId()));
                        procedureNodeMap.put(mantaNode.getId(), procedure);
                        procedureParentSchema.getProcedures().put(mantaNode.getId(), procedure);
                    } else {
                        log.debug("Unexpected MANTA export contents: Procedure/Function for graph node "
                                + mantaNode.toString() + " has no parent schema and will be excluded from catalog");
                    }
                    break;
                case PARAMETER_TYPE:
                    Procedure parameterParentProcedure = procedureNodeMap.get(mantaNode.getParent());
                    if (parameterParentProcedure != null) {
                        Parameter parameter = new Parameter(mantaNode, parameterParentProcedure,
                                attributeMap.get(mantaNode.getId()));
                        parameterParentProcedure.getParameters().put(mantaNode.getId(), parameter);
                    } else {
                        log.debug("Unexpected MANTA export contents: Parameter for graph node " + mantaNode.toString()
                                + " has no parent procedure and will be excluded from catalog");
                    }
                    break;
                case RETURN_VALUE:
                    Procedure returnValueParentProcedure = procedureNodeMap.get(mantaNode.getParent());
                    if (returnValueParentProcedure != null) {
                        log.debug("Return value " + mantaNode.getId() + " parent procedure is "
                                + returnValueParentProcedure.getId());
                        returnValueNodeMap.put(mantaNode.getId(), returnValueParentProcedure.getId());
                    } else {
                        log.debug("Unexpected MANTA export contents: ReturnValue for graph node " + mantaNode.toString()
                                + " has no parent procedure and will be excluded from catalog");
                    }
                    break;
                case RESULT_SET_COLUMN:
                    // First route: ResultSetColumn under ReturnValue under Procedure. When the
                    // parent is not a known return value, the inner get receives null, and
                    // HashMap.get(null) just returns null, so the Query route is tried next.
                    Procedure columnParentProcedure = procedureNodeMap.get(returnValueNodeMap.get(mantaNode.getParent()));
                    if (columnParentProcedure == null) {
                        // Without a ReturnValue, the ResultSetColumn may reach its procedure via Query + Block
                        columnParentProcedure = procedureNodeMap.get(queryNodeMap.get(mantaNode.getParent()));
                    }
                    if (columnParentProcedure != null) {
                        ResultSetColumn column = new ResultSetColumn(mantaNode, columnParentProcedure);
                        columnParentProcedure.getColumns().put(mantaNode.getId(), column);
                    } else {
                        log.debug("Unexpected MANTA export contents: Column for graph node " + mantaNode.toString()
                                + " has no parent procedure (via ReturnValue or Query+Block) and will be excluded from catalog");
                    }
                    break;
                case BLOCK:
                    // A Query's direct parent may be a Block, so intermediate blocks are mapped
                    // to their owning procedure
                    Procedure blockParentProcedure = procedureNodeMap.get(mantaNode.getParent());
                    if (blockParentProcedure != null) {
                        blockNodeMap.put(mantaNode.getId(), blockParentProcedure.getId());
                    } else {
                        // Despite the name, this value is the procedure id already resolved for
                        // the parent block, so a nested block copies it directly.
                        String parentBlockId = blockNodeMap.get(mantaNode.getParent());
                        if(parentBlockId != null) {
                            blockNodeMap.put(mantaNode.getId(), parentBlockId);
                        } else {
                            log.debug("Unexpected MANTA export contents: Block for graph node " + mantaNode
                                    + " has no parent and will be excluded from catalog");
                        }
                    }
                    break;
                case QUERY:
                    // Query is a direct child of a Block, which can be a direct child of the procedure
                    // or a child of another block belonging to the procedure
                    Procedure queryParentProcedure = null;
                    // The loop checks whether the current id is a procedure; if not, it moves to
                    // the procedure id stored for that block. Trace: a Query under B2 finds no
                    // procedure for B2, moves to P, and resolves on the second pass. An unknown
                    // parent gives null and the loop ends.
                    String parentBlockId = mantaNode.getParent();
                    while(queryParentProcedure == null && parentBlockId != null) {
                        queryParentProcedure = procedureNodeMap.get(parentBlockId);
                        parentBlockId = blockNodeMap.get(parentBlockId);
                    }
                    if (queryParentProcedure != null) {
                        queryNodeMap.put(mantaNode.getId(), queryParentProcedure.getId());
                    } else {
                        log.debug("Unexpected MANTA export contents: Query for graph node " + mantaNode
                                + " has no parent procedure and will be excluded from catalog");
                    }
                    break;
                // A directory is always stored, even with neither a parent directory nor a server.
                // The server is looked up only when no parent directory exists, so a nested
                // directory gets a null server.
                case DIRECTORY_TYPE:
                    Directory parentDirectory = directories.get(mantaNode.getParent());
                    MantaNode serverNode = null;
                    if (parentDirectory == null) {
                        serverNode = serverNodeMap.get(mantaNode.getParent());
                    }
                    Directory directory = new Directory(mantaNode, parentDirectory, serverNode);
                    directories.put(mantaNode.getId(), directory);
                    break;
                case SERVER_TYPE:
                    // Servers are kept as raw nodes so databases and top-level directories that
                    // come later can refer to them.
                    serverNodeMap.put(mantaNode.getId(), mantaNode);
                    break;
                case FILE_TYPE:
                    Directory parent = directories.get(mantaNode.getParent());
                    if (parent != null) {
                        TabularFile file = new TabularFile(mantaNode, parent);
                        files.put(mantaNode.getId(), file);
                        parent.getFiles().put(mantaNode.getId(), file);
                    } else {
                        log.debug("Unexpected MANTA export contents: File for graph node " + mantaNode
                                + " has no parent directory and will be excluded from the catalog");
                    }
                    break;
                // Other node types, and any nodes that fall outside the structures above, are
                // skipped silently.
                default:
                    break;
            }
        });

        // Servers, files and procedures are reachable only through these two roots. Objects that
        // were dropped, or linked only into the other maps, are not returned.
        return new ParsedData(databaseNodeMap, directories);
    }

    /**
     * Maps each CSV row onto a new instance of the given bean class and returns the beans in row
     * order. The field mapping is defined by the bean class.
     */
    private <T> List<T> getBeans(byte[] data, Class<T> clazz) {
        BeanListProcessor<T> resourceProcessor = new BeanListProcessor<>(clazz);
        CsvParserSettings settings = new CsvParserSettings();
        settings.setProcessor(resourceProcessor);
        // A value of -1 removes the per-column length limit, so very long values, such as query
        // text, do not make parsing fail.
        settings.setMaxCharsPerColumn(-1);
        CsvParser parser = new CsvParser(settings);
        parser.parse(new ByteArrayInputStream(data));
        return resourceProcessor.getBeans();
    }

    /**
     * The handler may rewrite the message before it is logged; with a null handler the message is
     * logged unchanged.
     */
    private static void logInfoMessage(DwccLogMessageHandler logMessageHandler, String logMsg) {
        if (logMessageHandler != null) {
            logMsg = logMessageHandler.handleInfoMessage(logMsg);
        }
        log.info(logMsg);
    }

    /**
     * Lombok generates getters, equals, hashCode and toString; both maps are keyed by node id.
     */
    @Data
    @AllArgsConstructor
    public static class ParsedData {
        private final Map<String, Database> databases;
        private final Map<String, Directory> directories;
    }
}
