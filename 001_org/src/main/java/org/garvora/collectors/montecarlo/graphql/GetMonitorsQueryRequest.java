/*
 * Represents the GraphQL query getMonitors as a request object for a graphql-codegen client. It
 * takes sixteen filter, search, ordering and paging arguments, several of them lists of enum or
 * input types. Setters store each argument in an ordered map keyed by its GraphQL argument name.
 * The interface getters return that map with the fixed operation name, the query type and an
 * alias. The nested Builder gathers the arguments in fields and, on build, pushes every one
 * through the setters into a fresh request. The Builder differs from the plain setters in one
 * default, covered below.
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

/**
 * Retrieves all monitors by type (UserDefinedMonitor, ReconcileUserDefined, etc) for the current user's account
 */

public class GetMonitorsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getMonitors";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Keys follow the order of the first setter calls. A repeated call overwrites the value in
     * place. A null argument still creates its key. Only setters called directly on a request
     * built with a constructor appear here.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Empty when created, and no method here adds to it. Because the getter returns this same set,
     * a caller's additions stick to this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Null unless passed to the one-argument constructor, which the Builder always uses.
     */
    private String alias;

    public GetMonitorsQueryRequest() {
    }

    public GetMonitorsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMonitorTypes(List<UserDefinedMonitors> monitorTypes) {
        input.put("monitorTypes", monitorTypes);
    }

    public void setStatusTypes(List<MonitorStatusType> statusTypes) {
        input.put("statusTypes", statusTypes);
    }

    public void setDescriptionFieldOrTable(List<String> descriptionFieldOrTable) {
        input.put("descriptionFieldOrTable", descriptionFieldOrTable);
    }

    public void setDomainId(String domainId) {
        input.put("domainId", domainId);
    }

    public void setUuids(List<String> uuids) {
        input.put("uuids", uuids);
    }

    public void setCreatedByFilters(CreatedByFilters createdByFilters) {
        input.put("createdByFilters", createdByFilters);
    }

    public void setLabels(List<String> labels) {
        input.put("labels", labels);
    }

    public void setSearch(List<String> search) {
        input.put("search", search);
    }

    public void setSearchFields(List<UserDefinedMonitorSearchFields> searchFields) {
        input.put("searchFields", searchFields);
    }

    public void setNamespaces(List<String> namespaces) {
        input.put("namespaces", namespaces);
    }

    public void setIsTemplateManaged(Boolean isTemplateManaged) {
        input.put("isTemplateManaged", isTemplateManaged);
    }

    public void setIsOotbReplacement(Boolean isOotbReplacement) {
        input.put("isOotbReplacement", isOotbReplacement);
    }

    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setOrderBy(String orderBy) {
        input.put("orderBy", orderBy);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setOffset(Integer offset) {
        input.put("offset", offset);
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
        // With a null alias the operation name is used. For example, builder().build() reports
        // getMonitors, while builder().alias("m1").build() reports m1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // This is the field itself, not a copy, so entries added or removed by a caller change the
        // request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows argument names and values only. For example, builder().setLimit(50).build() prints
        // a map with all sixteen keys, where isOotbReplacement=false, limit=50 and every other
        // value is null.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }
    /**
     * Fields mirror the sixteen arguments plus the alias. build() can be called more than once,
     * and each call yields an independent request from the current field values.
     */
    public static class Builder {
        private String $alias;
        private List<UserDefinedMonitors> monitorTypes;
        private List<MonitorStatusType> statusTypes;
        private List<String> descriptionFieldOrTable;
        private String domainId;
        private List<String> uuids;
        private CreatedByFilters createdByFilters;
        private List<String> labels;
        private List<String> search;
        private List<UserDefinedMonitorSearchFields> searchFields;
        private List<String> namespaces;
        private Boolean isTemplateManaged;
        /**
         * Defaults to false, unlike every other field here. A built request therefore sends false
         * unless setIsOotbReplacement is called, and calling it with null sends null. A request
         * made with a constructor and plain setters has no such key at all.
         */
        private Boolean isOotbReplacement = false;
        private List<String> mcons;
        private String orderBy;
        private Integer limit;
        private Integer offset;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        public Builder setMonitorTypes(List<UserDefinedMonitors> monitorTypes) {
            this.monitorTypes = monitorTypes;
            return this;
        }
        public Builder setStatusTypes(List<MonitorStatusType> statusTypes) {
            this.statusTypes = statusTypes;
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
        public Builder setUuids(List<String> uuids) {
            this.uuids = uuids;
            return this;
        }
        public Builder setCreatedByFilters(CreatedByFilters createdByFilters) {
            this.createdByFilters = createdByFilters;
            return this;
        }
        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }
        public Builder setSearch(List<String> search) {
            this.search = search;
            return this;
        }
        public Builder setSearchFields(List<UserDefinedMonitorSearchFields> searchFields) {
            this.searchFields = searchFields;
            return this;
        }
        public Builder setNamespaces(List<String> namespaces) {
            this.namespaces = namespaces;
            return this;
        }
        public Builder setIsTemplateManaged(Boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }
        public Builder setIsOotbReplacement(Boolean isOotbReplacement) {
            this.isOotbReplacement = isOotbReplacement;
            return this;
        }
        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }
        public Builder setOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
        /**
         * Each setter runs exactly once, so the built map always has all sixteen keys in
         * declaration order, with null for unset values. The lists and the CreatedByFilters object
         * are stored by reference, not copied.
         */
        public GetMonitorsQueryRequest build() {
            GetMonitorsQueryRequest obj = new GetMonitorsQueryRequest(this.$alias);
            obj.setMonitorTypes(this.monitorTypes);
            obj.setStatusTypes(this.statusTypes);
            obj.setDescriptionFieldOrTable(this.descriptionFieldOrTable);
            obj.setDomainId(this.domainId);
            obj.setUuids(this.uuids);
            obj.setCreatedByFilters(this.createdByFilters);
            obj.setLabels(this.labels);
            obj.setSearch(this.search);
            obj.setSearchFields(this.searchFields);
            obj.setNamespaces(this.namespaces);
            obj.setIsTemplateManaged(this.isTemplateManaged);
            obj.setIsOotbReplacement(this.isOotbReplacement);
            obj.setMcons(this.mcons);
            obj.setOrderBy(this.orderBy);
            obj.setLimit(this.limit);
            obj.setOffset(this.offset);
            return obj;
        }
    }
}
