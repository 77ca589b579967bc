/*
 * Describes a runSqlInvestigationQuery query request: a fixed operation name and type, an optional
 * alias, and an ordered map from argument names to values. Each setter puts one entry into that
 * map. The Builder collects dwId, query and variables, and build() runs all three setters, so
 * after build() the map always holds those three keys in that order, with null for any value not
 * given. getAlias returns the operation name when no alias was set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RunSqlInvestigationQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "runSqlInvestigationQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps insertion order; resetting a key replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Never filled in this class; the getter returns this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public RunSqlInvestigationQueryQueryRequest() {
        super();
    }

    public RunSqlInvestigationQueryQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setQuery(String query) {
        this.input.put("query", query);
    }

    public void setVariables(String variables) {
        this.input.put("variables", variables);
    }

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
        // For example, no alias gives "runSqlInvestigationQuery", and alias "inv" gives "inv".
        return (alias != null) ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Uses the map's java.util string form, not GraphQL syntax.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String dwId;
        private String query;
        private String variables;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        public RunSqlInvestigationQueryQueryRequest build() {
            // A null alias falls back to the operation name in getAlias.
            RunSqlInvestigationQueryQueryRequest obj = new RunSqlInvestigationQueryQueryRequest(this.alias);
            obj.setDwId(this.dwId);
            obj.setQuery(this.query);
            obj.setVariables(this.variables);
            return obj;
        }
    }
}
