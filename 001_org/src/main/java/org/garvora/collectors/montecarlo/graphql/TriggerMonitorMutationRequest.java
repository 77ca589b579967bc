/*
 * Describes the triggerMonitor mutation as an operation request. The arguments are a table id,
 * mcon, monitor type, resource id and uuid, filled in through setters or the builder. A GraphQL
 * request serializer then reads the operation type, name, alias and input map. Every argument
 * exists only as an entry in the insertion-ordered input map, keyed by its GraphQL argument name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Parameters for mutation request {@link TriggerMonitorMutationRequest}
 */
public class TriggerMonitorMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "triggerMonitor";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps insertion order, so arguments come out in the order they were set. Calling a setter
     * again replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public TriggerMonitorMutationRequest() {
    }

    /**
     * A null alias is allowed; getAlias then falls back to the operation name.
     */
    public TriggerMonitorMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setFullTableId(String fullTableId) {
        input.put("fullTableId", fullTableId);
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setMonitorType(String monitorType) {
        input.put("monitorType", monitorType);
    }

    public void setResourceId(String resourceId) {
        input.put("resourceId", resourceId);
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
        // With no alias this returns "triggerMonitor"; with alias "m1" it returns "m1".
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
        // Shows only the argument map, not the alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@link TriggerMonitorMutationRequest} builder static inner class.
     */
    public static class Builder {

        private String $alias;
        private String fullTableId;
        private String mcon;
        private String monitorType;
        private String resourceId;
        private String uuid;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Calls all five setters regardless of what the builder was given. The map always holds
         * fullTableId, mcon, monitorType, resourceId and uuid in that order, and unset ones map to
         * null.
         */
        public TriggerMonitorMutationRequest build() {
            TriggerMonitorMutationRequest obj = new TriggerMonitorMutationRequest($alias);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setMonitorType(monitorType);
            obj.setResourceId(resourceId);
            obj.setUuid(uuid);
            return obj;
        }
    }


}
