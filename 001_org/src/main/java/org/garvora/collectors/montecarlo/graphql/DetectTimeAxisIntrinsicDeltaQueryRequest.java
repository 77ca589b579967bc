/*
 * Describes one GraphQL query operation, detectTimeAxisIntrinsicDelta, as a name, an operation
 * type, an optional alias and a map of input arguments. The setters or the Builder fill that map
 * under the keys mcon, timeAxis and anchorEvent, and the GraphQL request serializer reads the
 * operation through the GraphQLOperationRequest getters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DetectTimeAxisIntrinsicDeltaQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "detectTimeAxisIntrinsicDelta";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * A LinkedHashMap keeps the order in which keys were first inserted. Calling a setter again
     * replaces the value but keeps the key's original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public DetectTimeAxisIntrinsicDeltaQueryRequest() {
    }

    public DetectTimeAxisIntrinsicDeltaQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        // A null argument still creates the key, with a null value.
        input.put("mcon", mcon);
    }

    public void setTimeAxis(String timeAxis) {
        input.put("timeAxis", timeAxis);
    }

    public void setAnchorEvent(String anchorEvent) {
        input.put("anchorEvent", anchorEvent);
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
        // Without an alias, the operation name is used, so a request from the no-argument
        // constructor reports "detectTimeAxisIntrinsicDelta".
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
        // Only the input map is printed. The alias and operation name are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        /**
         * These three defaults are descriptive text, not null. If build() runs without the
         * matching setter, that text goes into the input map as the argument value.
         */
        private String mcon = "Table MCON";
        private String timeAxis = "Time axis field name";
        private String anchorEvent = "Anomaly event used for finding the time axis and intrinsic time overlap";

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setTimeAxis(String timeAxis) {
            this.timeAxis = timeAxis;
            return this;
        }

        public Builder setAnchorEvent(String anchorEvent) {
            this.anchorEvent = anchorEvent;
            return this;
        }

        /**
         * Arguments go into the map in a fixed order, mcon, timeAxis, anchorEvent, whatever order
         * the builder setters were called in.
         */
        public DetectTimeAxisIntrinsicDeltaQueryRequest build() {
            DetectTimeAxisIntrinsicDeltaQueryRequest obj = new DetectTimeAxisIntrinsicDeltaQueryRequest($alias);
            obj.setMcon(mcon);
            obj.setTimeAxis(timeAxis);
            obj.setAnchorEvent(anchorEvent);
            return obj;
        }
    }

}
