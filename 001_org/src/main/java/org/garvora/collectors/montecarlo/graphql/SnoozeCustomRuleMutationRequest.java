/*
 * Describes the snoozeCustomRule mutation as a request object holding the operation type, the
 * name, an optional alias and a map of named arguments. Arguments are set either through the
 * setters or through Builder, whose build copies every collected value into a new request. The
 * getters expose these parts to whatever assembles the query.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class SnoozeCustomRuleMutationRequest implements GraphQLOperationRequest {

    public final static String OPERATION_NAME = "snoozeCustomRule";
    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Null unless set by the one-argument constructor; getAlias then falls back to the operation
     * name.
     */
    private String alias;

    /**
     * Ordered by insertion, so arguments keep the order in which they were first set. A key set
     * twice keeps its first position but takes the new value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    public SnoozeCustomRuleMutationRequest() {
    }

    public SnoozeCustomRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when null, so the key is present with a null value.
     */
    public void setSnoozeMinutes(Integer snoozeMinutes) {
        this.input.put("snoozeMinutes", snoozeMinutes);
    }

    public void setSnoozeType(CustomRuleSnoozeInput snoozeType) {
        this.input.put("snoozeType", snoozeType);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }

    /**
     * Operation type
     *
     * @return operation type
     */
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    /**
     * Operation name
     *
     * @return operation name
     */
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Operation alias
     *
     * @return operation alias
     */
    public String getAlias() {
        // Without an alias the operation name stands in, so new SnoozeCustomRuleMutationRequest()
        // reports snoozeCustomRule.
        return alias != null ? alias : OPERATION_NAME;
    }

    public Map<String, Object> getInput() {
        // Returns the map itself, so changes made through it alter this request.
        return input;
    }

    /**
     * Starts empty. Names added through the set returned by the getter stay with this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    /**
     * Prints only the argument map, not the operation name or alias.
     */
    public String toString() {
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private Integer snoozeMinutes;
        private CustomRuleSnoozeInput snoozeType;
        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setSnoozeMinutes(Integer snoozeMinutes) {
            this.snoozeMinutes = snoozeMinutes;
            return this;
        }

        public Builder setSnoozeType(CustomRuleSnoozeInput snoozeType) {
            this.snoozeType = snoozeType;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Calls all three setters, so every built request has snoozeMinutes, snoozeType and uuid
         * keys, with null for any value the builder never received.
         */
        public SnoozeCustomRuleMutationRequest build() {
            SnoozeCustomRuleMutationRequest obj = new SnoozeCustomRuleMutationRequest($alias);
            obj.setSnoozeMinutes(snoozeMinutes);
            obj.setSnoozeType(snoozeType);
            obj.setUuid(uuid);
            return obj;
        }

    }

}
