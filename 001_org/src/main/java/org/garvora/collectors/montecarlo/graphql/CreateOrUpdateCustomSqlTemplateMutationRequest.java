/*
 * Builds the request for the createOrUpdateCustomSqlTemplate mutation. Setters write arguments
 * into an insertion-ordered map that the library serializer reads via getInput, while the
 * overrides supply operation type, name and alias. The Builder holds six values and build() runs
 * all six setters. A built request therefore always carries the keys description, dialect, name,
 * queryResultType, sqlTemplate and uuid in that order, with null where a value was not set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomSqlTemplateMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateCustomSqlTemplate";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps the order in which setters first ran; a repeated setter call overwrites
     * the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Exposed through getUseObjectMapperForInputSerialization; it starts empty and nothing in this
     * class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateCustomSqlTemplateMutationRequest() {
    }

    public CreateOrUpdateCustomSqlTemplateMutationRequest(String alias) {
        this.alias = alias;
    }

    @SuppressWarnings("unchecked")
    public void setDescription(String description) {
        input.put("description", description);
    }
    @SuppressWarnings("unchecked")
    public void setDialect(String dialect) {
        input.put("dialect", dialect);
    }
    @SuppressWarnings("unchecked")
    public void setName(String name) {
        input.put("name", name);
    }
    @SuppressWarnings("unchecked")
    public void setQueryResultType(QueryResultType queryResultType) {
        // Stores the enum constant itself, not its name.
        input.put("queryResultType", queryResultType);
    }
    @SuppressWarnings("unchecked")
    public void setSqlTemplate(String sqlTemplate) {
        input.put("sqlTemplate", sqlTemplate);
    }
    @SuppressWarnings("unchecked")
    public void setUuid(String uuid) {
        input.put("uuid", uuid);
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
        // Falls back to createOrUpdateCustomSqlTemplate when no alias was given, for example via
        // the no-argument constructor or a builder whose alias was never set.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so outside changes alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the map's own form, e.g. {description=null, dialect=..., ...} for a built
        // request.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private String description;
        private String dialect;
        private String name;
        private QueryResultType queryResultType;
        private String sqlTemplate;
        private String uuid;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        public Builder setDialect(String dialect) {
            this.dialect = dialect;
            return this;
        }
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setQueryResultType(QueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }
        public Builder setSqlTemplate(String sqlTemplate) {
            this.sqlTemplate = sqlTemplate;
            return this;
        }
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Builder fields all start null with no defaults, so any value not set goes into the map
         * as an explicit null entry.
         */
        public CreateOrUpdateCustomSqlTemplateMutationRequest build() {
            CreateOrUpdateCustomSqlTemplateMutationRequest obj = new CreateOrUpdateCustomSqlTemplateMutationRequest(alias);
            obj.setDescription(description);
            obj.setDialect(dialect);
            obj.setName(name);
            obj.setQueryResultType(queryResultType);
            obj.setSqlTemplate(sqlTemplate);
            obj.setUuid(uuid);
            return obj;
        }
    }
}
