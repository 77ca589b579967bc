/*
 * Describes one call of the createOrUpdateLineageNodeBlockPattern mutation as a map of named
 * string arguments, which a GraphQL client reads through the GraphQLOperationRequest methods.
 * Setters on the request write into that map directly. The Builder buffers the alias and the five
 * arguments and copies them in on build. getAlias supplies the key under which the result comes
 * back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateLineageNodeBlockPatternMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateLineageNodeBlockPattern";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Being a LinkedHashMap, it gives serialization the arguments in the order their setters first
     * ran. A repeated setter overwrites its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and is handed out as the same mutable set, so callers that add names to it
     * change this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateLineageNodeBlockPatternMutationRequest() {
    }

    public CreateOrUpdateLineageNodeBlockPatternMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setDatasetRegexp(String datasetRegexp) {
        input.put("datasetRegexp", datasetRegexp);
    }

    public void setProjectRegexp(String projectRegexp) {
        input.put("projectRegexp", projectRegexp);
    }

    public void setResourceId(String resourceId) {
        input.put("resourceId", resourceId);
    }

    public void setTableRegexp(String tableRegexp) {
        input.put("tableRegexp", tableRegexp);
    }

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
        // Without an alias, the operation name doubles as the result key.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, such as {datasetRegexp=null, ...}, leaving out the alias
        // and operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String datasetRegexp;
        private String projectRegexp;
        private String resourceId;
        private String tableRegexp;
        private String uuid;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDatasetRegexp(String datasetRegexp) {
            this.datasetRegexp = datasetRegexp;
            return this;
        }

        public Builder setProjectRegexp(String projectRegexp) {
            this.projectRegexp = projectRegexp;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setTableRegexp(String tableRegexp) {
            this.tableRegexp = tableRegexp;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public CreateOrUpdateLineageNodeBlockPatternMutationRequest build() {
            var obj = new CreateOrUpdateLineageNodeBlockPatternMutationRequest(alias);
            // Every argument is written, so a build with only resourceId set still sends the other
            // four keys with null values. Nothing here checks resourceId, which the resolver
            // interface marks @NotNull.
            obj.setDatasetRegexp(datasetRegexp);
            obj.setProjectRegexp(projectRegexp);
            obj.setResourceId(resourceId);
            obj.setTableRegexp(tableRegexp);
            obj.setUuid(uuid);
            return obj;
        }
    }
}
