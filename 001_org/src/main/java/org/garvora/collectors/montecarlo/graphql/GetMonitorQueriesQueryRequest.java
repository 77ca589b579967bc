/*
 * Builds the arguments for one getMonitorQueries GraphQL query: monitorUuid and four Boolean
 * flags. They go into an ordered map, filled by the instance setters or by the nested Builder.
 * That map, with the query type, name and alias, is exposed through the GraphQLOperationRequest
 * getters. Only the Builder supplies defaults: formatSql true, stripMetadataComment false and
 * allQueries false.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("all")
public class GetMonitorQueriesQueryRequest implements GraphQLOperationRequest {

    public GetMonitorQueriesQueryRequest() {}

    public GetMonitorQueriesQueryRequest(String alias) {
        this.alias = alias;
    }

    private String alias;
    /**
     * Insertion-ordered argument map; the plain setters add only the keys they are called for, and
     * a repeated call overwrites the value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public void setMonitorUuid(String monitorUuid) {
        this.input.put("monitorUuid", monitorUuid);
    }

    public void setBootstrap(Boolean bootstrap) {
        this.input.put("bootstrap", bootstrap);
    }

    public void setFormatSql(Boolean formatSql) {
        this.input.put("formatSql", formatSql);
    }

    public void setStripMetadataComment(Boolean stripMetadataComment) {
        this.input.put("stripMetadataComment", stripMetadataComment);
    }

    public void setAllQueries(Boolean allQueries) {
        this.input.put("allQueries", allQueries);
    }

    public static final String OPERATION_NAME = "getMonitorQueries";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;


    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Falls back to getMonitorQueries when the constructor received no alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Live map, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the arguments only; the alias is not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        private String monitorUuid;
        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }
        private Boolean bootstrap;
        public Builder setBootstrap(Boolean bootstrap) {
            this.bootstrap = bootstrap;
            return this;
        }
        /**
         * Defaults reach a request only through build. A request made with new and no setter calls
         * has no formatSql, stripMetadataComment or allQueries key.
         */
        private Boolean formatSql = true;
        public Builder setFormatSql(Boolean formatSql) {
            this.formatSql = formatSql;
            return this;
        }
        private Boolean stripMetadataComment = false;
        public Builder setStripMetadataComment(Boolean stripMetadataComment) {
            this.stripMetadataComment = stripMetadataComment;
            return this;
        }
        private Boolean allQueries = false;
        public Builder setAllQueries(Boolean allQueries) {
            this.allQueries = allQueries;
            return this;
        }

        public GetMonitorQueriesQueryRequest build() {
            // Writes every key, defaults included. For example,
            // builder().setMonitorUuid("u1").build() gives {monitorUuid=u1, bootstrap=null,
            // formatSql=true, stripMetadataComment=false, allQueries=false}. Passing null to a
            // Builder setter replaces its default with null.
            GetMonitorQueriesQueryRequest obj = new GetMonitorQueriesQueryRequest($alias);
            obj.setMonitorUuid(monitorUuid);
            obj.setBootstrap(bootstrap);
            obj.setFormatSql(formatSql);
            obj.setStripMetadataComment(stripMetadataComment);
            obj.setAllQueries(allQueries);
            return obj;
        }
    }
}
