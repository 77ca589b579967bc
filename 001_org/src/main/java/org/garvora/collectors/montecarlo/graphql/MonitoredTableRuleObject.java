/*
 * Holds one monitored-table rule as a serializable value: an id, the dataset and project it
 * applies to, an exclude flag, a rule type, the table attribute it tests and the rule text. Values
 * come in through the no-argument constructor and setters, through the all-arguments constructor,
 * or through the nested Builder, whose build passes its own fields to that constructor. toString
 * renders the set fields as a GraphQL-style object literal with GraphQLRequestSerializer, so the
 * text can be placed inside a request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * MonitoredTableRuleObject type
 */
@SuppressWarnings("all")
public class MonitoredTableRuleObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The annotation is only checked where a Bean Validation validator runs; the constructors,
     * setters and Builder all accept a null id.
     */
    @NotNull
    private String id;

    private String dataset;

    /**
     * This is a primitive, so it defaults to false and is never absent, and every rule object
     * states a value for it.
     */
    private boolean isExclude;

    private String project;

    private MonitoredTableRuleType ruleType;

    private MonitoredTableRuleTableAttribute tableRuleAttribute;

    private String tableRuleText;

    public MonitoredTableRuleObject() {
    } 

    /**
     * Assigns each argument as given, with no checks. Builder.build calls this constructor with
     * its arguments in exactly this order, so any change to the parameter order has to be made
     * there too.
     */
    public MonitoredTableRuleObject(String id, String dataset, boolean isExclude, String project, MonitoredTableRuleType ruleType, MonitoredTableRuleTableAttribute tableRuleAttribute, String tableRuleText) {
        this.id = id;
        this.dataset = dataset;
        this.isExclude = isExclude;
        this.project = project;
        this.ruleType = ruleType;
        this.tableRuleAttribute = tableRuleAttribute;
        this.tableRuleText = tableRuleText;
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getDataset() { return dataset; }

    public void setDataset(String dataset) { this.dataset = dataset; }

    public boolean getIsExclude() { return isExclude; }

    public void setIsExclude(boolean isExclude) { this.isExclude = isExclude; }

    public String getProject() { return project; }

    public void setProject(String project) { this.project = project; }

    public MonitoredTableRuleType getRuleType() { return ruleType; }

    public void setRuleType(MonitoredTableRuleType ruleType) { this.ruleType = ruleType; }

    public MonitoredTableRuleTableAttribute getTableRuleAttribute() { return tableRuleAttribute; }

    public void setTableRuleAttribute(MonitoredTableRuleTableAttribute tableRuleAttribute) { this.tableRuleAttribute = tableRuleAttribute; }

    public String getTableRuleText() { return tableRuleText; }

    public void setTableRuleText(String tableRuleText) { this.tableRuleText = tableRuleText; }

    @Override
    public String toString() {
        // Null fields are skipped, but isExclude is added unconditionally. For example, an object
        // with only id set still yields two entries, id and then isExclude, joined by a comma
        // inside the braces, so the result is never just the empty braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }
        joiner.add("isExclude: " + GraphQLRequestSerializer.getEntry(isExclude));
        if (project != null) {
            joiner.add("project: " + GraphQLRequestSerializer.getEntry(project));
        }
        if (ruleType != null) {
            joiner.add("ruleType: " + GraphQLRequestSerializer.getEntry(ruleType));
        }
        if (tableRuleAttribute != null) {
            joiner.add("tableRuleAttribute: " + GraphQLRequestSerializer.getEntry(tableRuleAttribute));
        }
        if (tableRuleText != null) {
            joiner.add("tableRuleText: " + GraphQLRequestSerializer.getEntry(tableRuleText));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values one setter at a time, and each setter returns the builder so calls chain.
     * build can be called more than once, and each call makes a new object from the current
     * values.
     */
    public static class Builder {

        private String id;

        private String dataset;

        /**
         * Stays false unless setIsExclude is called, so a rule built without that call carries
         * false.
         */
        private boolean isExclude;

        private String project;

        private MonitoredTableRuleType ruleType;

        private MonitoredTableRuleTableAttribute tableRuleAttribute;

        private String tableRuleText;

        public Builder setId(String id) { this.id = id; return this; }

        public Builder setDataset(String dataset) { this.dataset = dataset; return this; }

        public Builder setIsExclude(boolean isExclude) { this.isExclude = isExclude; return this; }

        public Builder setProject(String project) { this.project = project; return this; }

        public Builder setRuleType(MonitoredTableRuleType ruleType) { this.ruleType = ruleType; return this; }

        public Builder setTableRuleAttribute(MonitoredTableRuleTableAttribute tableRuleAttribute) { this.tableRuleAttribute = tableRuleAttribute; return this; }

        public Builder setTableRuleText(String tableRuleText) { this.tableRuleText = tableRuleText; return this; }

        public MonitoredTableRuleObject build() {
            return new MonitoredTableRuleObject(id, dataset, isExclude, project, ruleType, tableRuleAttribute, tableRuleText);
        }
    }

}
