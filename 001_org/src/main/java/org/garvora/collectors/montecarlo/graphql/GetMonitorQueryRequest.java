/*
 * Builds the arguments for one GraphQL query named getMonitor, not after the class. Its five
 * string arguments are uuid, resourceId, fullTableId, mcon and monitorType. They are collected in
 * an ordered map through the instance setters or the nested Builder. That map is exposed with the
 * query type, name and alias through the GraphQLOperationRequest getters.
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
public class GetMonitorQueryRequest implements GraphQLOperationRequest {

    public GetMonitorQueryRequest() {}

    public GetMonitorQueryRequest(String alias) {
        this.alias = alias;
    }

    private String alias;
    /**
     * Keeps setter order; a key appears only after its setter runs, and its value may be null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }

    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setMonitorType(String monitorType) {
        this.input.put("monitorType", monitorType);
    }

    public static final String OPERATION_NAME = "getMonitor";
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
        // Example: with no alias this returns getMonitor.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes through it alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the argument map alone, e.g. {uuid=x1}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores values until build, with no defaults, so unset values stay null.
     */
    public static class Builder {
        private String $alias;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        private String uuid;
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        private String resourceId;
        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }
        private String fullTableId;
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }
        private String mcon;
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        private String monitorType;
        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public GetMonitorQueryRequest build() {
            // Every setter runs, so the built request holds all five keys in fixed order, with
            // null for any value never given.
            GetMonitorQueryRequest obj = new GetMonitorQueryRequest($alias);
            obj.setUuid(uuid);
            obj.setResourceId(resourceId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setMonitorType(monitorType);
            return obj;
        }
    }
}
