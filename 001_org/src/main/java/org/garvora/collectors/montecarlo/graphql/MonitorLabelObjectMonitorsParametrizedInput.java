/*
 * Holds the optional arguments of the monitors field on a monitor label object and renders them as
 * a GraphQL argument list. Callers fill it through the full constructor or the chained setters.
 * Each setter stores its value and returns the same instance. toString then walks the sixteen
 * fields in declaration order and emits only the non-null ones, so an unset argument is left out
 * of the request rather than sent as null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

/**
 * Parametrized input for the {@code monitors} field on {@code MonitorLabelObject} type.
 */
public class MonitorLabelObjectMonitorsParametrizedInput implements GraphQLParametrizedInput {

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
     * Unlike the other fields, this one starts as false rather than null. A freshly built instance
     * therefore still sends isOotbReplacement: false unless it is cleared with null.
     */
    private Boolean isOotbReplacement = false;
    private List<String> mcons;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    /**
     * Leaves every argument null except isOotbReplacement, which keeps its false default.
     */
    public MonitorLabelObjectMonitorsParametrizedInput() {
    }

    /**
     * Assigns each argument as given, in the same order the resolver's monitors method takes them.
     * Passing null for isOotbReplacement here replaces its false default, so that argument is then
     * omitted from toString.
     */
    public MonitorLabelObjectMonitorsParametrizedInput(List<UserDefinedMonitors> monitorTypes, List<MonitorStatusType> statusTypes, List<String> descriptionFieldOrTable, String domainId, List<String> uuids, CreatedByFilters createdByFilters, List<String> labels, List<String> search, List<UserDefinedMonitorSearchFields> searchFields, List<String> namespaces, Boolean isTemplateManaged, Boolean isOotbReplacement, List<String> mcons, String orderBy, Integer limit, Integer offset) {
        this.monitorTypes = monitorTypes;
        this.statusTypes = statusTypes;
        this.descriptionFieldOrTable = descriptionFieldOrTable;
        this.domainId = domainId;
        this.uuids = uuids;
        this.createdByFilters = createdByFilters;
        this.labels = labels;
        this.search = search;
        this.searchFields = searchFields;
        this.namespaces = namespaces;
        this.isTemplateManaged = isTemplateManaged;
        this.isOotbReplacement = isOotbReplacement;
        this.mcons = mcons;
        this.orderBy = orderBy;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * The setters below share one shape: each overwrites a single field, including with null to
     * drop the argument, and returns this so calls can be chained, for example new
     * MonitorLabelObjectMonitorsParametrizedInput().limit(50).offset(100).
     */
    public MonitorLabelObjectMonitorsParametrizedInput monitorTypes(List<UserDefinedMonitors> monitorTypes) {
        this.monitorTypes = monitorTypes;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput statusTypes(List<MonitorStatusType> statusTypes) {
        this.statusTypes = statusTypes;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput descriptionFieldOrTable(List<String> descriptionFieldOrTable) {
        this.descriptionFieldOrTable = descriptionFieldOrTable;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput uuids(List<String> uuids) {
        this.uuids = uuids;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput createdByFilters(CreatedByFilters createdByFilters) {
        this.createdByFilters = createdByFilters;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput labels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput search(List<String> search) {
        this.search = search;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput searchFields(List<UserDefinedMonitorSearchFields> searchFields) {
        this.searchFields = searchFields;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput namespaces(List<String> namespaces) {
        this.namespaces = namespaces;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput isTemplateManaged(Boolean isTemplateManaged) {
        this.isTemplateManaged = isTemplateManaged;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput isOotbReplacement(Boolean isOotbReplacement) {
        this.isOotbReplacement = isOotbReplacement;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput mcons(List<String> mcons) {
        this.mcons = mcons;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * limit and offset are stored unchecked, with no range or sign enforced here, so paging values
     * reach the argument list exactly as set.
     */
    public MonitorLabelObjectMonitorsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public MonitorLabelObjectMonitorsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // The prefix and suffix are written even when nothing is added, so an instance whose
        // fields are all null renders as ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Each block below adds one name: value entry only when its field is non-null, and
        // GraphQLRequestSerializer.getEntry formats the value. Entries appear in this fixed order,
        // separated by a comma and a space. If only offset and limit are set, limit is still
        // written first, whatever order the setters were called in.
        if (monitorTypes != null) {
            joiner.add("monitorTypes: " + GraphQLRequestSerializer.getEntry(monitorTypes));
        }
        if (statusTypes != null) {
            joiner.add("statusTypes: " + GraphQLRequestSerializer.getEntry(statusTypes));
        }
        if (descriptionFieldOrTable != null) {
            joiner.add("descriptionFieldOrTable: " + GraphQLRequestSerializer.getEntry(descriptionFieldOrTable));
        }
        if (domainId != null) {
            joiner.add("domainId: " + GraphQLRequestSerializer.getEntry(domainId));
        }
        if (uuids != null) {
            joiner.add("uuids: " + GraphQLRequestSerializer.getEntry(uuids));
        }
        if (createdByFilters != null) {
            joiner.add("createdByFilters: " + GraphQLRequestSerializer.getEntry(createdByFilters));
        }
        if (labels != null) {
            joiner.add("labels: " + GraphQLRequestSerializer.getEntry(labels));
        }
        if (search != null) {
            joiner.add("search: " + GraphQLRequestSerializer.getEntry(search));
        }
        if (searchFields != null) {
            joiner.add("searchFields: " + GraphQLRequestSerializer.getEntry(searchFields));
        }
        if (namespaces != null) {
            joiner.add("namespaces: " + GraphQLRequestSerializer.getEntry(namespaces));
        }
        if (isTemplateManaged != null) {
            joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
        }
        // Because of the false default, this entry is present for a default-constructed instance,
        // which therefore never renders as ().
        if (isOotbReplacement != null) {
            joiner.add("isOotbReplacement: " + GraphQLRequestSerializer.getEntry(isOotbReplacement));
        }
        if (mcons != null) {
            joiner.add("mcons: " + GraphQLRequestSerializer.getEntry(mcons));
        }
        if (orderBy != null) {
            joiner.add("orderBy: " + GraphQLRequestSerializer.getEntry(orderBy));
        }
        if (limit != null) {
            joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        return joiner.toString();
    }
}
