/*
 * Models one getSensitivity GraphQL query for a graphql-codegen client. Each setter stores an
 * argument under its schema name in an ordered input map, and the client reads the operation type,
 * name, alias and that map through the GraphQLOperationRequest methods. The nested Builder
 * collects the alias and three arguments, then build() passes them to a new request through its
 * setters, so every built request carries all three keys, with null for any argument the caller
 * never set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSensitivityQueryRequest implements GraphQLOperationRequest {

    private String alias;

    /**
     * LinkedHashMap keeps arguments in the order they were first put; setting the same argument
     * twice replaces its value without moving its key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSensitivityQueryRequest() {}

    public GetSensitivityQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setEventType(String eventType) {
        this.input.put("eventType", eventType);
    }

    public void setMonitorUuid(String monitorUuid) {
        this.input.put("monitorUuid", monitorUuid);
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
        // Falls back to the operation name when no alias was given, so new
        // GetSensitivityQueryRequest().getAlias() returns getSensitivity, while new
        // GetSensitivityQueryRequest("s1") returns s1.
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
        // Prints only the argument map, not the alias or operation name: a request built with only
        // setMcon("m") prints {mcon=m, eventType=null, monitorUuid=null}.
        return Objects.toString(input);
    }

    public static final String OPERATION_NAME = "getSensitivity";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String mcon;
        private String eventType;
        private String monitorUuid;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        /**
         * The alias goes to the constructor first, then each argument is set in a fixed order,
         * which fixes the key order of the input map regardless of the order the builder setters
         * were called.
         */
        public GetSensitivityQueryRequest build() {
            GetSensitivityQueryRequest obj = new GetSensitivityQueryRequest(this.alias);
            obj.setMcon(this.mcon);
            obj.setEventType(this.eventType);
            obj.setMonitorUuid(this.monitorUuid);
            return obj;
        }


    }

}
