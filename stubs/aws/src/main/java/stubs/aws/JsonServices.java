/*
 * STAND-IN for the AWS JSON-protocol services (part of the AWS stand-in, see AwsStub): DynamoDB and
 * DynamoDB Streams (JSON 1.0), Athena and Glue (JSON 1.1). The operation is named by X-Amz-Target.
 * Athena's "AwsDataCatalog" is the Glue data catalog of the data file ("glue": databases with tables).
 */
package stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubs.aws.AwsStub.JSON;
import static stubs.aws.AwsStub.list;
import static stubs.aws.AwsStub.page;

/**
 * Answers DynamoDB, DynamoDB Streams, Athena and Glue calls from the data file. It picks the
 * operation from the part of X-Amz-Target after the first dot, and sends any result that carries
 * __type as a 400 error. It serves only the operations named in the switches below. Every other
 * one, such as the Streams record reads GetShardIterator and GetRecords, gets
 * UnknownOperationException, where AWS would serve it.
 */
class JsonServices implements AwsStub.Service {

    private static final DateTimeFormatter STREAM_LABEL =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private final JsonNode data;

    JsonServices(JsonNode data) {
        this.data = data;
    }

    @Override
    public boolean accepts(AwsStub.Request request) {
        return request.header("X-Amz-Target") != null;
    }

    @Override
    public void refuse(AwsStub.Request request) throws IOException {
        error(request, 400, "UnrecognizedClientException", "The security token included in the request is invalid.");
    }

    @Override
    public void handle(AwsStub.Request request) throws IOException {
        String target = request.header("X-Amz-Target");
        String operation = target.substring(target.indexOf('.') + 1);
        JsonNode in = request.body.length == 0 ? JSON.createObjectNode() : JSON.readTree(request.body);
        JsonNode out;
        switch (target.substring(0, target.indexOf('.'))) {
            case "DynamoDB_20120810" -> out = dynamoDb(request, operation, in);
            case "DynamoDBStreams_20120810" -> out = dynamoDbStreams(request, operation, in);
            case "AmazonAthena" -> out = athena(operation, in);
            case "AWSGlue" -> out = glue(operation, in);
            default -> out = null;
        }
        if (out == null) {
            error(request, 400, "UnknownOperationException", "Operation " + target + " is not served by the stand-in.");
        } else if (out.has("__type")) {
            request.sendJson(400, contentType(request), out);
        } else {
            request.sendJson(200, contentType(request), out);
        }
    }

    private static String contentType(AwsStub.Request request) {
        String type = request.header("Content-Type");
        return type != null ? type : "application/x-amz-json-1.0";
    }

    private static void error(AwsStub.Request request, int status, String type, String message) throws IOException {
        request.sendJson(status, contentType(request), fault(type, message));
    }

    private static ObjectNode fault(String type, String message) {
        return JSON.createObjectNode().put("__type", type).put("message", message);
    }

    // ---- DynamoDB -------------------------------------------------------------------------

    private List<JsonNode> tables() {
        return list(data.path("dynamodb").path("tables")).stream()
                .sorted(Comparator.comparing(t -> t.path("TableName").asText()))
                .collect(Collectors.toList());
    }

    private JsonNode table(String name) {
        return tables().stream().filter(t -> t.path("TableName").asText().equals(name)).findFirst().orElse(null);
    }

    private String tableArn(AwsStub.Request request, String name) {
        return "arn:aws:dynamodb:" + request.region() + ":" + data.path("accountId").asText() + ":table/" + name;
    }

    private static boolean streamEnabled(JsonNode table) {
        return table.path("StreamSpecification").path("StreamEnabled").asBoolean(false);
    }

    /**
     * The stream label, and with it the stream ARN, is built from the table's CreationDateTime,
     * whereas AWS stamps it with the time the stream was enabled.
     */
    private static String streamLabel(JsonNode table) {
        return STREAM_LABEL.format(Instant.ofEpochMilli((long) (table.path("CreationDateTime").asDouble(0) * 1000)));
    }

    /** The table as DescribeTable tells it: the data plus what AWS derives (ARN, status, stream). */
    private ObjectNode describe(AwsStub.Request request, JsonNode table) {
        ObjectNode ret = table.deepCopy();
        String arn = tableArn(request, table.path("TableName").asText());
        ret.put("TableArn", arn);
        if (!ret.has("TableStatus")) {
            ret.put("TableStatus", "ACTIVE");
        }
        if (streamEnabled(table)) {
            ret.put("LatestStreamLabel", streamLabel(table));
            ret.put("LatestStreamArn", arn + "/stream/" + streamLabel(table));
        }
        return ret;
    }

    private JsonNode dynamoDb(AwsStub.Request request, String operation, JsonNode in) {
        switch (operation) {
            case "ListTables": {
                List<String> names = tables().stream().map(t -> t.path("TableName").asText())
                        .filter(n -> !in.has("ExclusiveStartTableName") || n.compareTo(in.get("ExclusiveStartTableName").asText()) > 0)
                        .collect(Collectors.toList());
                int limit = in.path("Limit").asInt(100);
                ObjectNode ret = JSON.createObjectNode();
                ArrayNode out = ret.putArray("TableNames");
                names.stream().limit(limit).forEach(out::add);
                if (names.size() > limit) {
                    ret.put("LastEvaluatedTableName", names.get(limit - 1));
                }
                return ret;
            }
            case "DescribeTable": {
                JsonNode table = table(in.path("TableName").asText());
                if (table == null) {
                    return fault("com.amazonaws.dynamodb.v20120810#ResourceNotFoundException",
                            "Requested resource not found: Table: " + in.path("TableName").asText() + " not found");
                }
                ObjectNode ret = JSON.createObjectNode();
                ret.set("Table", describe(request, table));
                return ret;
            }
            default:
                return null;
        }
    }

    private JsonNode dynamoDbStreams(AwsStub.Request request, String operation, JsonNode in) {
        List<JsonNode> streams = tables().stream().filter(JsonServices::streamEnabled)
                .filter(t -> !in.has("TableName") || t.path("TableName").asText().equals(in.get("TableName").asText()))
                .map(t -> describe(request, t))
                .collect(Collectors.toList());
        switch (operation) {
            case "ListStreams": {
                ObjectNode ret = JSON.createObjectNode();
                ArrayNode out = ret.putArray("Streams");
                int limit = in.path("Limit").asInt(100);
                List<JsonNode> after = streams.stream()
                        .filter(t -> !in.has("ExclusiveStartStreamArn")
                                || t.path("LatestStreamArn").asText().compareTo(in.get("ExclusiveStartStreamArn").asText()) > 0)
                        .collect(Collectors.toList());
                after.stream().limit(limit).forEach(t -> out.addObject()
                        .put("StreamArn", t.path("LatestStreamArn").asText())
                        .put("TableName", t.path("TableName").asText())
                        .put("StreamLabel", t.path("LatestStreamLabel").asText()));
                if (after.size() > limit) {
                    ret.put("LastEvaluatedStreamArn", after.get(limit - 1).path("LatestStreamArn").asText());
                }
                return ret;
            }
            case "DescribeStream": {
                JsonNode table = streams.stream()
                        .filter(t -> t.path("LatestStreamArn").asText().equals(in.path("StreamArn").asText()))
                        .findFirst().orElse(null);
                if (table == null) {
                    return fault("com.amazonaws.dynamodb.v20120810#ResourceNotFoundException",
                            "Requested resource not found: Stream: " + in.path("StreamArn").asText() + " not found");
                }
                ObjectNode ret = JSON.createObjectNode();
                ObjectNode d = ret.putObject("StreamDescription");
                d.put("StreamArn", table.path("LatestStreamArn").asText());
                d.put("StreamLabel", table.path("LatestStreamLabel").asText());
                d.put("StreamStatus", "ENABLED");
                d.put("StreamViewType", table.path("StreamSpecification").path("StreamViewType").asText("NEW_AND_OLD_IMAGES"));
                d.set("CreationRequestDateTime", table.path("CreationDateTime"));
                d.put("TableName", table.path("TableName").asText());
                d.set("KeySchema", table.path("KeySchema"));
                // The stream is always ENABLED and has no shards, unlike AWS, which reports the
                // stream's real status and lists its shards.
                d.putArray("Shards");
                return ret;
            }
            default:
                return null;
        }
    }

    // ---- Glue data catalog, and Athena over it ----------------------------------------------

    private List<JsonNode> databases() {
        return list(data.path("glue").path("databases"));
    }

    private JsonNode database(String name) {
        return databases().stream().filter(d -> d.path("Name").asText().equals(name)).findFirst().orElse(null);
    }

    /** Glue's table expression and Athena's are patterns where "*" matches any run of characters. */
    private static boolean matches(String name, JsonNode expression) {
        if (expression.isMissingNode() || expression.isNull() || expression.asText().isEmpty()) {
            return true;
        }
        return name.matches(expression.asText().replace(".", "\\.").replace("*", ".*"));
    }

    private List<JsonNode> tablesOf(JsonNode database, JsonNode expression) {
        return list(database.path("Tables")).stream()
                .filter(t -> matches(t.path("Name").asText(), expression))
                .collect(Collectors.toList());
    }

    private JsonNode athena(String operation, JsonNode in) {
        String catalog = in.path("CatalogName").asText();
        // Only AwsDataCatalog exists here, so any other catalog name gets MetadataException, even
        // one that AWS would hold.
        if (!catalog.equals("AwsDataCatalog")) {
            return fault("MetadataException", "Catalog " + catalog + " does not exist.");
        }
        switch (operation) {
            case "ListDatabases": {
                List<JsonNode> dbs = databases().stream().map(d -> (JsonNode) JSON.createObjectNode()
                        .put("Name", d.path("Name").asText())
                        .put("Description", d.path("Description").asText(null))
                        .set("Parameters", d.path("Parameters").isObject() ? d.get("Parameters") : JSON.createObjectNode()))
                        .collect(Collectors.toList());
                // Page tokens are plain start indexes such as "50", unlike the opaque tokens AWS
                // returns. A token that is not a number ends in a NumberFormatException rather
                // than an AWS validation error.
                return page(dbs, in.path("NextToken").asText(null), in.path("MaxResults").asInt(50), "DatabaseList", "NextToken");
            }
            case "ListTableMetadata": {
                JsonNode db = database(in.path("DatabaseName").asText());
                if (db == null) {
                    return fault("MetadataException", "Database " + in.path("DatabaseName").asText() + " does not exist.");
                }
                List<JsonNode> tables = tablesOf(db, in.path("Expression")).stream().map(t -> {
                    ObjectNode m = JSON.createObjectNode();
                    m.put("Name", t.path("Name").asText());
                    for (String time : List.of("CreateTime", "LastAccessTime")) {
                        if (t.has(time)) {
                            m.set(time, t.get(time));
                        }
                    }
                    m.put("TableType", t.path("TableType").asText("EXTERNAL_TABLE"));
                    m.set("Columns", t.path("StorageDescriptor").path("Columns"));
                    m.set("PartitionKeys", t.path("PartitionKeys").isArray() ? t.get("PartitionKeys") : JSON.createArrayNode());
                    m.set("Parameters", t.path("Parameters").isObject() ? t.get("Parameters") : JSON.createObjectNode());
                    return (JsonNode) m;
                }).collect(Collectors.toList());
                return page(tables, in.path("NextToken").asText(null), in.path("MaxResults").asInt(50), "TableMetadataList", "NextToken");
            }
            default:
                return null;
        }
    }

    private JsonNode glue(String operation, JsonNode in) {
        switch (operation) {
            case "GetDatabases": {
                List<JsonNode> dbs = databases().stream().map(d -> {
                    ObjectNode copy = d.deepCopy();
                    copy.remove("Tables");
                    copy.put("CatalogId", data.path("accountId").asText());
                    return (JsonNode) copy;
                }).collect(Collectors.toList());
                return page(dbs, in.path("NextToken").asText(null), in.path("MaxResults").asInt(100), "DatabaseList", "NextToken");
            }
            case "GetTables": {
                JsonNode db = database(in.path("DatabaseName").asText());
                if (db == null) {
                    return fault("EntityNotFoundException", "Database " + in.path("DatabaseName").asText() + " not found.");
                }
                List<JsonNode> tables = tablesOf(db, in.path("Expression")).stream().map(t -> {
                    ObjectNode copy = t.deepCopy();
                    copy.put("DatabaseName", db.path("Name").asText());
                    copy.put("CatalogId", data.path("accountId").asText());
                    return (JsonNode) copy;
                }).collect(Collectors.toList());
                return page(tables, in.path("NextToken").asText(null), in.path("MaxResults").asInt(100), "TableList", "NextToken");
            }
            case "ListJobs": {
                List<JsonNode> names = list(data.path("glue").path("jobs")).stream()
                        .map(j -> (JsonNode) JSON.getNodeFactory().textNode(j.path("Name").asText()))
                        .collect(Collectors.toList());
                return page(names, in.path("NextToken").asText(null), in.path("MaxResults").asInt(100), "JobNames", "NextToken");
            }
            case "GetJob": {
                JsonNode job = list(data.path("glue").path("jobs")).stream()
                        .filter(j -> j.path("Name").asText().equals(in.path("JobName").asText())).findFirst().orElse(null);
                if (job == null) {
                    return fault("EntityNotFoundException", "Job " + in.path("JobName").asText() + " not found.");
                }
                ObjectNode ret = JSON.createObjectNode();
                ret.set("Job", job);
                return ret;
            }
            default:
                return null;
        }
    }
}
