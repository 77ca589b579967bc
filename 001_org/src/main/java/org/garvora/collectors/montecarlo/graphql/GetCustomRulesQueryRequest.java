/*
 * Describes one getCustomRules GraphQL query as the operation type, name, alias and argument map
 * that the GraphQL client library reads through the GraphQLOperationRequest interface. Instance
 * setters write each argument into the input map under its GraphQL name. The nested Builder
 * gathers the same nine values and then calls every setter in declaration order. The object stays
 * mutable after build, and getInput exposes the live map rather than a copy.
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

public class GetCustomRulesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCustomRules";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion-ordered, so keys keep the order of their first put, and a repeated put replaces
     * the value in place. Null values become real entries, so a built request always carries all
     * nine keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Constructs the request object for operation 'getCustomRules'.
     */
    public GetCustomRulesQueryRequest() {
    }

    /**
     * Constructs the request object for operation 'getCustomRules'.
     * @param alias rename query/mutation
     */
    public GetCustomRulesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show up in
     * the request. Null is stored as an entry too, as in every setter here.
     */
    public void setEntityMcons(List<String> entityMcons) {
        this.input.put("entityMcons", entityMcons);
    }

    public void setMetadataKeys(List<String> metadataKeys) {
        this.input.put("metadataKeys", metadataKeys);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    public void setRuleType(CustomRuleModelRuleType ruleType) {
        this.input.put("ruleType", ruleType);
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.input.put("warehouseUuid", warehouseUuid);
    }

    /**
     * Returns the operation type
     * @return operation type
     */
    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    /**
     * Returns the operation name
     * @return operation name
     */
    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Returns alias to rename the query/mutation, or the operation name if no alias is set
     * @return alias
     */
    @Override
    public String getAlias() {
        // Falls back to the operation name when no alias was given, whether through the
        // no-argument constructor or a builder without alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns input parameters
     * @return input parameters
     */
    @Override
    public Map<String, Object> getInput() {
        // Returns the internal map itself, so callers can add, change or remove arguments on this
        // request.
        return input;
    }

    /**
     * Returns collection of paths that should use ObjectMapper for serialization
     * @return set of paths
     */
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, not the alias, for example {entityMcons=null,
        // metadataKeys=null, offset=0, ...} for a built request with only offset 0 set.
        return Objects.toString(input);
    }

    /**
     * Returns a new builder object for GetCustomRulesQueryRequest
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field stays null until its setter is called. Setters chain, can run in any order, and
     * keep only the last value given.
     */
    public static class Builder {

        private String alias;
        private List<String> entityMcons;
        private List<String> metadataKeys;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private CustomRuleModelRuleType ruleType;
        private String warehouseUuid;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setEntityMcons(List<String> entityMcons) {
            this.entityMcons = entityMcons;
            return this;
        }

        public Builder setMetadataKeys(List<String> metadataKeys) {
            this.metadataKeys = metadataKeys;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        public Builder setRuleType(CustomRuleModelRuleType ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        /**
         * Builds new GetCustomRulesQueryRequest
         * @return GetCustomRulesQueryRequest
         */
        public GetCustomRulesQueryRequest build() {
            // The alias goes through the constructor, then all nine setters run, including those
            // for unset fields. The input map therefore ends up with every key in this fixed
            // order, whatever order the builder calls came in.
            GetCustomRulesQueryRequest obj = new GetCustomRulesQueryRequest(alias);
            obj.setEntityMcons(this.entityMcons);
            obj.setMetadataKeys(this.metadataKeys);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setRuleType(this.ruleType);
            obj.setWarehouseUuid(this.warehouseUuid);
            return obj;
        }
    }

}
