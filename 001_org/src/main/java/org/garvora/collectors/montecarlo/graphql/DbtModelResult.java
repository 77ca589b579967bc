/*
 * Carries four string attributes of a dbt model result: nodeId, nodeName, schema and database.
 * None of them is annotated @NotNull, so any may be absent. Objects are filled through setters or
 * through the nested Builder, whose build passes the four values in constructor order. toString
 * joins only the values that are present. DbtModelsEdge wraps instances of this type as its node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtModelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields are plain strings with no format checks, so any value, including an empty
     * string, is stored as given.
     */
    private String nodeId;
    private String nodeName;
    private String schema;
    private String database;

    public DbtModelResult() {
    }

    /**
     * The parameters are all String, so swapping two arguments still compiles. The order must stay
     * nodeId, nodeName, schema, database to match build.
     */
    public DbtModelResult(String nodeId, String nodeName, String schema, String database) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.schema = schema;
        this.database = database;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    @Override
    public String toString() {
        // For example, with nodeId and schema set and the other two null, the output is "{ nodeId:
        // ..., schema: ... }", in declaration order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (nodeId != null) {
            joiner.add("nodeId: " + GraphQLRequestSerializer.getEntry(nodeId));
        }
        if (nodeName != null) {
            joiner.add("nodeName: " + GraphQLRequestSerializer.getEntry(nodeName));
        }
        if (schema != null) {
            joiner.add("schema: " + GraphQLRequestSerializer.getEntry(schema));
        }
        if (database != null) {
            joiner.add("database: " + GraphQLRequestSerializer.getEntry(database));
        }
        return joiner.toString();
    }

    public static DbtModelResult.Builder builder() {
        return new DbtModelResult.Builder();
    }

    public static class Builder {

        private String nodeId;
        private String nodeName;
        private String schema;
        private String database;

        public Builder() {
        }

        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public Builder setNodeName(String nodeName) {
            this.nodeName = nodeName;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setDatabase(String database) {
            this.database = database;
            return this;
        }

        /**
         * This relies on the constructor's parameter order; reordering those parameters without
         * updating this call would silently mix up the fields.
         */
        public DbtModelResult build() {
            return new DbtModelResult(nodeId, nodeName, schema, database);
        }

    }
}
