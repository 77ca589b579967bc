/*
 * Describes one getAllUserDefinedMonitorsV2 query call: its operation type, name, optional alias
 * and a map of named arguments. Arguments reach the map either through the instance setters or
 * through the Builder. The Builder's build() creates the request and copies every held field in
 * through those same setters. Callers read the request back through the GraphQLOperationRequest
 * getters. This class checks no argument values, so ranges and combinations are left to whatever
 * receives the query.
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

public class GetAllUserDefinedMonitorsV2QueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAllUserDefinedMonitorsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null means no alias was given, and getAlias then reports the operation name.
     */
    private String alias;
    /**
     * Maps argument name to value. LinkedHashMap keeps insertion order, so arguments come out in
     * the order they were first set. Setting a key again replaces its value but keeps its
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Handed back as-is by getUseObjectMapperForInputSerialization; nothing in this class adds to
     * it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAllUserDefinedMonitorsV2QueryRequest() {
    }

    public GetAllUserDefinedMonitorsV2QueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value under a fixed argument name, even when the value is null. A
     * null call leaves the key present with a null value rather than absent.
     */
    public void setUserDefinedMonitorTypes(List<String> userDefinedMonitorTypes) {
        input.put("userDefinedMonitorTypes", userDefinedMonitorTypes);
    }

    public void setCreatedBy(List<String> createdBy) {
        input.put("createdBy", createdBy);
    }

    public void setOrderBy(String orderBy) {
        input.put("orderBy", orderBy);
    }

    public void setEntities(List<String> entities) {
        input.put("entities", entities);
    }

    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setDescriptionFieldOrTable(List<String> descriptionFieldOrTable) {
        input.put("descriptionFieldOrTable", descriptionFieldOrTable);
    }

    public void setDomainId(String domainId) {
        input.put("domainId", domainId);
    }

    public void setIsTemplateManaged(Boolean isTemplateManaged) {
        input.put("isTemplateManaged", isTemplateManaged);
    }

    public void setIsOotbReplacement(Boolean isOotbReplacement) {
        input.put("isOotbReplacement", isOotbReplacement);
    }

    public void setNamespace(List<String> namespace) {
        input.put("namespace", namespace);
    }

    public void setRuleName(List<String> ruleName) {
        input.put("ruleName", ruleName);
    }

    public void setSearch(List<String> search) {
        input.put("search", search);
    }

    public void setBefore(String before) {
        input.put("before", before);
    }

    public void setAfter(String after) {
        input.put("after", after);
    }

    public void setFirst(Integer first) {
        input.put("first", first);
    }

    public void setLast(Integer last) {
        input.put("last", last);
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
        // Example: new GetAllUserDefinedMonitorsV2QueryRequest() reports
        // getAllUserDefinedMonitorsV2, while passing "recent" to the constructor reports recent.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments; the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds argument values in its own fields and applies them all at once in build(). One Builder
     * can build several requests, and each gets the values held at that moment.
     */
    public static class Builder {

        private String $alias;

        private List<String> userDefinedMonitorTypes;
        private List<String> createdBy;
        private String orderBy;
        private List<String> entities;
        private List<String> mcons;
        private List<String> descriptionFieldOrTable;
        private String domainId;
        private Boolean isTemplateManaged;
        /**
         * This is the only field with a default. A built request sends false for isOotbReplacement
         * unless it is overridden, while every other unset field maps to null.
         */
        private Boolean isOotbReplacement = Boolean.valueOf(false);
        private List<String> namespace;
        private List<String> ruleName;
        private List<String> search;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        /**
         * Passed to the request constructor in build(); leaving it null makes getAlias fall back
         * to the operation name.
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setUserDefinedMonitorTypes(List<String> userDefinedMonitorTypes) {
            this.userDefinedMonitorTypes = userDefinedMonitorTypes;
            return this;
        }

        public Builder setCreatedBy(List<String> createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        public Builder setDescriptionFieldOrTable(List<String> descriptionFieldOrTable) {
            this.descriptionFieldOrTable = descriptionFieldOrTable;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setIsTemplateManaged(Boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }

        /**
         * Passing null here removes the false default, and the built request then holds null for
         * this key.
         */
        public Builder setIsOotbReplacement(Boolean isOotbReplacement) {
            this.isOotbReplacement = isOotbReplacement;
            return this;
        }

        public Builder setNamespace(List<String> namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setRuleName(List<String> ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder setSearch(List<String> search) {
            this.search = search;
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

        /**
         * Calls every setter whether or not a value was set, so the built map always holds all
         * sixteen keys, in this call order. A request filled only through the instance setters
         * holds just the keys that were set.
         */
        public GetAllUserDefinedMonitorsV2QueryRequest build() {
            GetAllUserDefinedMonitorsV2QueryRequest obj =
                    new GetAllUserDefinedMonitorsV2QueryRequest($alias);

            obj.setUserDefinedMonitorTypes(userDefinedMonitorTypes);
            obj.setCreatedBy(createdBy);
            obj.setOrderBy(orderBy);
            obj.setEntities(entities);
            obj.setMcons(mcons);
            obj.setDescriptionFieldOrTable(descriptionFieldOrTable);
            obj.setDomainId(domainId);
            obj.setIsTemplateManaged(isTemplateManaged);
            obj.setIsOotbReplacement(isOotbReplacement);
            obj.setNamespace(namespace);
            obj.setRuleName(ruleName);
            obj.setSearch(search);
            obj.setBefore(before);
            obj.setAfter(after);
            // Example: builder().setFirst(50).build() yields first=50, isOotbReplacement=false and
            // null for the other fourteen keys.
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }
}
