package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request object for {@link SplitIncidentMutationResolver}
 */
@SuppressWarnings("unused")
public class SplitIncidentMutationRequest implements GraphQLOperationRequest {

    /**
     * Also used as the default alias, and therefore as the key under which the response data is
     * read.
     */
    public static final String OPERATION_NAME = "splitIncident";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    
    private String alias;

    /**
     * LinkedHashMap keeps arguments in insertion order, so the serialized arguments follow the
     * order of the setter calls.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Argument names listed here are serialized with an object mapper. Nothing in this class adds
     * to the set, so it stays empty.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public SplitIncidentMutationRequest() {
    }

    public SplitIncidentMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter overwrites its earlier value. Putting null keeps the key with a null value
     * instead of removing it.
     */
    public void setEventUuids(List<String> eventUuids) {
        input.put("eventUuids", eventUuids);
    }
    public void setIncidentUuid(String incidentUuid) {
        input.put("incidentUuid", incidentUuid);
    }
    public void setSendNotification(Boolean sendNotification) {
        input.put("sendNotification", sendNotification);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Falls back to the operation name when no alias was given. That fallback is the key
     * SplitIncidentMutationResponse reads.
     */
    @Override
    public String getAlias() {
        if (alias != null) {
            return alias;
        }
        return OPERATION_NAME;
    }

    /**
     * Returns the live map, so changes made by callers alter the request that is sent.
     */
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
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SplitIncidentMutationRequest} builder static inner class.
     */
    public static class Builder {

        private String $alias;

        private List<String> eventUuids;
        private String incidentUuid;
        /**
         * Defaults to false, so a built request sends sendNotification: false unless it is set
         * explicitly.
         */
        private Boolean sendNotification = false;

        /**
         * Sets the {@code $alias} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param alias the {@code $alias} to set
         * @return a reference to this Builder
         */
        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        /**
         * Sets the {@code eventUuids} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param eventUuids the {@code eventUuids} to set
         * @return a reference to this Builder
         */
        public Builder setEventUuids(List<String> eventUuids) {
            this.eventUuids = eventUuids;
            return this;
        }
        /**
         * Sets the {@code incidentUuid} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param incidentUuid the {@code incidentUuid} to set
         * @return a reference to this Builder
         */
        public Builder setIncidentUuid(String incidentUuid) {
            this.incidentUuid = incidentUuid;
            return this;
        }
        /**
         * Sets the {@code sendNotification} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sendNotification the {@code sendNotification} to set
         * @return a reference to this Builder
         */
        public Builder setSendNotification(Boolean sendNotification) {
            this.sendNotification = sendNotification;
            return this;
        }

        /**
         * Returns a {@code SplitIncidentMutationRequest} built from the parameters previously set.
         *
         * @return a {@code SplitIncidentMutationRequest} built with parameters of this {@code SplitIncidentMutationRequest.Builder}
         */
        public SplitIncidentMutationRequest build() {
            // Every argument is always put into the input, including null eventUuids and
            // incidentUuid when they were never set.
            SplitIncidentMutationRequest obj = new SplitIncidentMutationRequest($alias);
            obj.setEventUuids(eventUuids);
            obj.setIncidentUuid(incidentUuid);
            obj.setSendNotification(sendNotification);
            return obj;
        }
    }
}
