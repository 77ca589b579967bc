/*
 * Describes one createOrUpdateDataMaintenanceEntry mutation call for the GraphQL client library:
 * operation type, name, alias and a map of named arguments. The setters put arguments into the
 * map, either directly or through the Builder. The Builder's build calls every setter, so all nine
 * keys are present even when their values are null. The interface getters expose the map, the
 * alias and the set of argument names flagged for ObjectMapper serialization.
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
 * Request class to build createOrUpdateDataMaintenanceEntry Mutation
 */
public class CreateOrUpdateDataMaintenanceEntryMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "createOrUpdateDataMaintenanceEntry";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null when the request is built with the no-argument constructor or by a Builder that was
     * given no alias.
     */
    private String alias;
    /**
     * Insertion-ordered, so arguments keep the order in which setters were first called. Setting a
     * key again replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and no method in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateDataMaintenanceEntryMutationRequest() {
    }

    public CreateOrUpdateDataMaintenanceEntryMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Puts the key even for a null value, so a null dataset still appears in the map.
     */
    public void setDataset(String dataset) {
        this.input.put("dataset", dataset);
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setId(Integer id) {
        this.input.put("id", id);
    }

    public void setMaintenanceType(DataMaintenanceMetric maintenanceType) {
        this.input.put("maintenanceType", maintenanceType);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setProject(String project) {
        this.input.put("project", project);
    }

    public void setReason(String reason) {
        this.input.put("reason", reason);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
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
        // An explicit alias wins; otherwise the alias is the operation name.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes made through it, and later setter calls, are seen by
        // every holder of the reference.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, such as {dataset=d1, dwId=w1, endTime=null, ...} after
        // build, and leaves out the alias and the operation.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Becomes the request's alias; if left null, the request uses the operation name.
         */
        private String $alias;
        private String dataset;
        private String dwId;
        private String endTime;
        private Integer id;
        private DataMaintenanceMetric maintenanceType;
        private String mcon;
        private String project;
        private String reason;
        private String startTime;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setMaintenanceType(DataMaintenanceMetric maintenanceType) {
            this.maintenanceType = maintenanceType;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Calls all nine setters in a fixed order, so the built map always has nine keys, from
         * dataset to startTime, with null for any value never set on the Builder.
         */
        public CreateOrUpdateDataMaintenanceEntryMutationRequest build() {
            CreateOrUpdateDataMaintenanceEntryMutationRequest obj = new CreateOrUpdateDataMaintenanceEntryMutationRequest($alias);
            obj.setDataset(dataset);
            obj.setDwId(dwId);
            obj.setEndTime(endTime);
            obj.setId(id);
            obj.setMaintenanceType(maintenanceType);
            obj.setMcon(mcon);
            obj.setProject(project);
            obj.setReason(reason);
            obj.setStartTime(startTime);
            return obj;
        }

    }
}
