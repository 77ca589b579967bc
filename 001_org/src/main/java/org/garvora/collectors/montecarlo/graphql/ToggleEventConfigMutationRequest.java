package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * {@code MutationRequest} implementation.
 */
public class ToggleEventConfigMutationRequest implements GraphQLOperationRequest {

    /**
     * Sent as the field name of the mutation and used as the alias when none is set.
     */
    public static final String OPERATION_NAME = "toggleEventConfig";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order their setters were called, so the serialized
     * argument order is stable.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing here adds to it, so every argument goes through the default
     * serializer.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();



    public ToggleEventConfigMutationRequest() {
    }

    public ToggleEventConfigMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores the value even when it is null, so a null argument is still present in
     * the input map.
     */
    public void setAssumableRole(String assumableRole) {
        input.put("assumableRole", assumableRole);
    }

    public void setConnectionId(String connectionId) {
        input.put("connectionId", connectionId);
    }

    public void setConnectionType(String connectionType) {
        input.put("connectionType", connectionType);
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    /**
     * A primitive boolean cannot be absent; once set, enable is always sent as true or false.
     */
    public void setEnable(boolean enable) {
        input.put("enable", enable);
    }

    /**
     * eventType is the only argument the resolver marks as non-null, but this setter does not
     * enforce it.
     */
    public void setEventType(DataCollectorEventTypes eventType) {
        input.put("eventType", eventType);
    }

    public void setExternalId(String externalId) {
        input.put("externalId", externalId);
    }

    public void setFormatType(String formatType) {
        input.put("formatType", formatType);
    }

    public void setLocation(String location) {
        input.put("location", location);
    }

    public void setMapping(String mapping) {
        input.put("mapping", mapping);
    }

    public void setSourceFormat(String sourceFormat) {
        input.put("sourceFormat", sourceFormat);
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
        // Without an explicit alias the result appears under the operation name, which is the key
        // the response class reads.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; changes made through it alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, not the operation name or alias.
        return Objects.toString(input);
    }


    /**
     * Creates a new {@code ToggleEventConfigMutationRequest} builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code ToggleEventConfigMutationRequest} builder static inner class.
     */
    public static class Builder {
        /**
         * The dollar prefix keeps the alias apart from any schema argument of the same name.
         */
        private String $alias;
        private String assumableRole;
        private String connectionId;
        private String connectionType;
        private String dwId;
        /**
         * Defaults to false when setEnable is never called, and build() then sends enable: false.
         */
        private boolean enable;
        private DataCollectorEventTypes eventType;
        private String externalId;
        private String formatType;
        private String location;
        private String mapping;
        private String sourceFormat;

        /**
         * Sets the optional alias for this query.
         * Useful, if need to execute two queries of the same type with different arguments.
         *
         * @param alias the {@code alias} to set
         * @return a reference to this Builder
         */
        public Builder alias(String alias) {
            // Needed when two toggleEventConfig mutations go in one request, since each result
            // must appear under its own key.
            this.$alias = alias;
            return this;
        }

        /**
         * Sets the {@code assumableRole} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param assumableRole the {@code assumableRole} to set
         * @return a reference to this Builder
         */
        public Builder setAssumableRole(String assumableRole) {
            this.assumableRole = assumableRole;
            return this;
        }

        /**
         * Sets the {@code connectionId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param connectionId the {@code connectionId} to set
         * @return a reference to this Builder
         */
        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        /**
         * Sets the {@code connectionType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param connectionType the {@code connectionType} to set
         * @return a reference to this Builder
         */
        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        /**
         * Sets the {@code dwId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param dwId the {@code dwId} to set
         * @return a reference to this Builder
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        /**
         * Sets the {@code enable} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param enable the {@code enable} to set
         * @return a reference to this Builder
         */
        public Builder setEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        /**
         * Sets the {@code eventType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param eventType the {@code eventType} to set
         * @return a reference to this Builder
         */
        public Builder setEventType(DataCollectorEventTypes eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Sets the {@code externalId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param externalId the {@code externalId} to set
         * @return a reference to this Builder
         */
        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        /**
         * Sets the {@code formatType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param formatType the {@code formatType} to set
         * @return a reference to this Builder
         */
        public Builder setFormatType(String formatType) {
            this.formatType = formatType;
            return this;
        }

        /**
         * Sets the {@code location} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param location the {@code location} to set
         * @return a reference to this Builder
         */
        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        /**
         * Sets the {@code mapping} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param mapping the {@code mapping} to set
         * @return a reference to this Builder
         */
        public Builder setMapping(String mapping) {
            this.mapping = mapping;
            return this;
        }

        /**
         * Sets the {@code sourceFormat} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sourceFormat the {@code sourceFormat} to set
         * @return a reference to this Builder
         */
        public Builder setSourceFormat(String sourceFormat) {
            this.sourceFormat = sourceFormat;
            return this;
        }

        /**
         * Returns a {@code ToggleEventConfigMutationRequest} built from the parameters previously set.
         *
         * @return a {@code ToggleEventConfigMutationRequest} built with parameters of this {@code ToggleEventConfigMutationRequest.Builder}
         */
        public ToggleEventConfigMutationRequest build() {
            // Every setter is called, so all eleven arguments appear in the input even when left
            // unset, unset strings as null.
            ToggleEventConfigMutationRequest object = new ToggleEventConfigMutationRequest($alias);
            object.setAssumableRole(assumableRole);
            object.setConnectionId(connectionId);
            object.setConnectionType(connectionType);
            object.setDwId(dwId);
            object.setEnable(enable);
            object.setEventType(eventType);
            object.setExternalId(externalId);
            object.setFormatType(formatType);
            object.setLocation(location);
            object.setMapping(mapping);
            object.setSourceFormat(sourceFormat);
            return object;
        }
    }
}
