/*
 * Describes one createOrUpdateMonitorLabel mutation as a GraphQL operation request. The label,
 * monitorUuids and uuid arguments go into an ordered input map, which the overridden getters
 * expose together with the mutation type, the operation name and the alias. The nested Builder
 * gathers the three arguments and copies them across in build().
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

public class CreateOrUpdateMonitorLabelMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateMonitorLabel";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * First-put order is kept, so a map made by the builder reads label, monitorUuids, uuid. The
     * monitorUuids list is stored by reference and stays shared with the caller.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateMonitorLabelMutationRequest() { }

    public CreateOrUpdateMonitorLabelMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setLabel(String label) {
        this.input.put("label", label);
    }

    public void setMonitorUuids(List<String> monitorUuids) {
        this.input.put("monitorUuids", monitorUuids);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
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
        // An alias of "l" gives "l"; without an alias the result is "createOrUpdateMonitorLabel".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller's edits change this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String label;

        private List<String> monitorUuids;

        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setMonitorUuids(List<String> monitorUuids) {
            this.monitorUuids = monitorUuids;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * All three setters run, so unset arguments are present as null. A builder with only
         * setLabel("pii") yields label "pii", monitorUuids null and uuid null.
         */
        public CreateOrUpdateMonitorLabelMutationRequest build() {
            CreateOrUpdateMonitorLabelMutationRequest obj = new CreateOrUpdateMonitorLabelMutationRequest(this.$alias);

            obj.setLabel(this.label);

            obj.setMonitorUuids(this.monitorUuids);

            obj.setUuid(this.uuid);

            return obj;
        }

    }

}
