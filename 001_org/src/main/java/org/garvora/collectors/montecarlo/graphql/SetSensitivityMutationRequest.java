/*
 * Describes the setSensitivity mutation as a GraphQL operation request. Arguments are set on a
 * map, either directly or through the Builder, and a serializer reads them with the operation
 * type, name and alias through the interface getters. The Builder holds values until build, then
 * copies them into a new request through the public setters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SetSensitivityMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "setSensitivity";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null when the no-argument constructor or a Builder without alias is used; getAlias
     * then falls back to the operation name.
     */
    private String alias;

    /**
     * LinkedHashMap keeps insertion order, so arguments come out in the order the setters ran.
     * Each setter overwrites any earlier value for the same key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input keys to be serialized with an object mapper. Nothing here adds to it, and the
     * getter returns this same set, so a caller can add to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public SetSensitivityMutationRequest() {
        super();
    }

    public SetSensitivityMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setEventType(String eventType) {
        input.put("eventType", eventType);
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
    }

    public void setThreshold(SensitivityInput threshold) {
        input.put("threshold", threshold);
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
        // Example: built without an alias this returns setSensitivity; with alias x it returns x.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so a caller that changes it changes this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the argument map, not the alias or operation name.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Prefixed with $ to keep it apart from the alias method name.
         */
        private String $alias;
        private String eventType;
        private String mcon;
        private String monitorUuid;
        private SensitivityInput threshold;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        public Builder setThreshold(SensitivityInput threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * All four setters always run, so the built request holds every key in order eventType,
         * mcon, monitorUuid, threshold, even when the value is null.
         */
        public SetSensitivityMutationRequest build() {
            SetSensitivityMutationRequest obj = new SetSensitivityMutationRequest($alias);
            obj.setEventType(eventType);
            obj.setMcon(mcon);
            obj.setMonitorUuid(monitorUuid);
            obj.setThreshold(threshold);
            return obj;
        }
    }

}
