/*
 * Holds the arguments of the updateMonitorLabels mutation in an insertion-ordered map, which a
 * GraphQLOperationRequest consumer reads through getInput with the fixed operation name and
 * MUTATION type. Arguments come from the request's own setters or from the nested Builder. The
 * Builder creates the request with its alias and then calls all three setters. In both paths the
 * labels list is stored by reference, so the caller and the request share it.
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

public  class UpdateMonitorLabelsMutationRequest implements GraphQLOperationRequest {

    /**
     * Used as the mutation field name and as the fallback in getAlias.
     */
    public static final String OPERATION_NAME = "updateMonitorLabels";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * The order in which keys are first put decides argument order. Setting a key again replaces
     * its value in place, and null values still create keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * This class adds nothing to the set; the getter hands out the live set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateMonitorLabelsMutationRequest() {
    }

    public UpdateMonitorLabelsMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * Labels to attach
     */
    
    public void setLabels(List<String> labels) {
        // Stores the list reference itself, so adding to that list afterwards changes what this
        // request sends. The resolver requires all three arguments, but these setters accept null.
        input.put("labels", labels);
    }

    /**
     * monitorType
     */
    
    public void setMonitorType(String monitorType) {
        input.put("monitorType", monitorType);
    }

    /**
     * monitorUuid
     */
    
    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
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
        // Example: built without an alias this returns updateMonitorLabels; with alias "m1" it
        // returns m1.
        return alias != null ? alias : OPERATION_NAME;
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
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Null until alias is called. build passes it to the request constructor, where null means
         * the operation name is used.
         */
        private String alias;

        /**
         * Labels to attach
         */
        private  List<String> labels;

        /**
         * monitorType
         */
        private  String monitorType;

        /**
         * monitorUuid
         */
        private  String monitorUuid;

        public UpdateMonitorLabelsMutationRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }


        /**
         * Labels to attach
         */
        public UpdateMonitorLabelsMutationRequest.Builder setLabels( List<String> labels ) {
            this.labels = labels;
            return this;
        }

        /**
         * monitorType
         */
        public UpdateMonitorLabelsMutationRequest.Builder setMonitorType( String monitorType ) {
            this.monitorType = monitorType;
            return this;
        }

        /**
         * monitorUuid
         */
        public UpdateMonitorLabelsMutationRequest.Builder setMonitorUuid( String monitorUuid ) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        public UpdateMonitorLabelsMutationRequest build(){
            // All three setters run even for unset fields, so the map always holds labels,
            // monitorType and monitorUuid in that order, with null where unset.
            UpdateMonitorLabelsMutationRequest obj = new UpdateMonitorLabelsMutationRequest(this.alias);
            obj.setLabels(this.labels);
            obj.setMonitorType(this.monitorType);
            obj.setMonitorUuid(this.monitorUuid);

            return obj;
        }
    }
}
