/*
 * Describes one migrateCollectorResources mutation request: its operation type, name and alias,
 * and the input arguments resourceIds, sourceDcId and targetDcId. The setters write straight into
 * an ordered input map that the GraphQL codegen library reads through getInput. The nested Builder
 * first collects values, then creates the request with its alias and calls every setter on it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MigrateCollectorResourcesMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "migrateCollectorResources";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    private String alias;
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the arguments in the order the
     * setters were first called. Putting an existing key again replaces its value without moving
     * it.
     */
    private final Map<String, Object> input = new LinkedHashMap();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet();

    public MigrateCollectorResourcesMutationRequest() {
    }

    public MigrateCollectorResourcesMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The list is stored as given, without copying. A null argument is stored as an entry with a
     * null value rather than removing the key.
     */
    public void setResourceIds(List<String> resourceIds) {
        this.input.put("resourceIds", resourceIds);
    }

    public void setSourceDcId(String sourceDcId) {
        this.input.put("sourceDcId", sourceDcId);
    }

    public void setTargetDcId(String targetDcId) {
        this.input.put("targetDcId", targetDcId);
    }

    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    public String getOperationName() {
        return "migrateCollectorResources";
    }

    /**
     * Falls back to the operation name when no alias was given. That makes the default result key
     * migrateCollectorResources, the key MigrateCollectorResourcesMutationResponse reads.
     */
    public String getAlias() {
        return this.alias != null ? this.alias : "migrateCollectorResources";
    }

    public Map<String, Object> getInput() {
        return this.input;
    }

    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    /**
     * Shows only the input map, for example {resourceIds=[a, b], sourceDcId=x, targetDcId=y}. The
     * alias and the operation type are not included.
     */
    public String toString() {
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private List<String> resourceIds;
        private String sourceDcId;
        private String targetDcId;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setResourceIds(List<String> resourceIds) {
            this.resourceIds = resourceIds;
            return this;
        }

        public Builder setSourceDcId(String sourceDcId) {
            this.sourceDcId = sourceDcId;
            return this;
        }

        public Builder setTargetDcId(String targetDcId) {
            this.targetDcId = targetDcId;
            return this;
        }

        /**
         * Every setter is called even for values never set, so the built request always has all
         * three input keys, with null for unset ones. An empty builder therefore prints
         * {resourceIds=null, sourceDcId=null, targetDcId=null}.
         */
        public MigrateCollectorResourcesMutationRequest build() {
            MigrateCollectorResourcesMutationRequest obj = new MigrateCollectorResourcesMutationRequest(alias);
            obj.setResourceIds(resourceIds);
            obj.setSourceDcId(sourceDcId);
            obj.setTargetDcId(targetDcId);
            return obj;
        }

    }
}
