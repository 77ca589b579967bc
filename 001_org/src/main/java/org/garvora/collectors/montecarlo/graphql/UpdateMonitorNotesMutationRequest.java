/*
 * Holds the updateMonitorNotes mutation arguments in an insertion-ordered map that a
 * GraphQLOperationRequest consumer reads through getInput, with the fixed operation name and
 * MUTATION type. Values come from the request's setters or from the nested Builder. The Builder
 * keeps them in fields until build creates the request with its alias and calls all three setters
 * in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public  class UpdateMonitorNotesMutationRequest implements GraphQLOperationRequest {

    /**
     * Serves as the mutation field name and as the alias used when none was given.
     */
    public static final String OPERATION_NAME = "updateMonitorNotes";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keeps the order in which keys were first put. Re-setting a key swaps its value without
     * moving it, and a null value still adds the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Never filled by this class; callers get the live set from the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateMonitorNotesMutationRequest() {
    }

    public UpdateMonitorNotesMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * monitorType
     */
    
    public void setMonitorType(String monitorType) {
        // Each setter writes one entry named after the mutation argument. The resolver marks all
        // three NotNull, but null is stored here as given.
        input.put("monitorType", monitorType);
    }

    /**
     * monitorUuid
     */
    
    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
    }

    /**
     * Notes to add
     */
    
    public void setNotes(String notes) {
        input.put("notes", notes);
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
        // Example: new UpdateMonitorNotesMutationRequest() gives updateMonitorNotes, and the
        // constructor given "n1" gives n1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so edits by the caller change the request.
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
        private String alias;

        /**
         * monitorType
         */
        private  String monitorType;

        /**
         * monitorUuid
         */
        private  String monitorUuid;

        /**
         * Notes to add
         */
        private  String notes;

        public UpdateMonitorNotesMutationRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }


        /**
         * monitorType
         */
        public UpdateMonitorNotesMutationRequest.Builder setMonitorType( String monitorType ) {
            this.monitorType = monitorType;
            return this;
        }

        /**
         * monitorUuid
         */
        public UpdateMonitorNotesMutationRequest.Builder setMonitorUuid( String monitorUuid ) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        /**
         * Notes to add
         */
        public UpdateMonitorNotesMutationRequest.Builder setNotes( String notes ) {
            this.notes = notes;
            return this;
        }

        public UpdateMonitorNotesMutationRequest build(){
            // Calls every setter even for unset fields, so the map always contains monitorType,
            // monitorUuid and notes in that order, with null for any not set.
            UpdateMonitorNotesMutationRequest obj = new UpdateMonitorNotesMutationRequest(this.alias);
            obj.setMonitorType(this.monitorType);
            obj.setMonitorUuid(this.monitorUuid);
            obj.setNotes(this.notes);

            return obj;
        }
    }
}
