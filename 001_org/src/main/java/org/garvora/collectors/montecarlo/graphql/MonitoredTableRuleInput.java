/*
 * Carries one table rule sent as GraphQL input: whether it excludes, its rule type, optional rule
 * text and table attribute, and an id. It can be filled by setters, by the five-argument
 * constructor, or by the nested Builder, which passes its values to that constructor. toString
 * writes the fields in GraphQL literal form, with isExclude always present and the others only
 * when non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MonitoredTableRuleInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so it is never null and defaults to false when not set, both here and
     * in the Builder; toString therefore always includes it.
     */
    private boolean isExclude;

    @NotNull
    private MonitoredTableRuleType ruleType;

    private String tableRuleText;

    private MonitoredTableRuleTableAttribute tableRuleAttribute;

    private String id;

    public MonitoredTableRuleInput() {
    }

    /**
     * Argument order matters because tableRuleText and id are both Strings, so swapping them
     * compiles without error.
     */
    public MonitoredTableRuleInput(boolean isExclude, MonitoredTableRuleType ruleType, String tableRuleText, MonitoredTableRuleTableAttribute tableRuleAttribute, String id) {
        this.isExclude = isExclude;
        this.ruleType = ruleType;
        this.tableRuleText = tableRuleText;
        this.tableRuleAttribute = tableRuleAttribute;
        this.id = id;
    }

    public boolean getIsExclude() {
        return isExclude;
    }

    public void setIsExclude(boolean isExclude) {
        this.isExclude = isExclude;
    }

    public MonitoredTableRuleType getRuleType() {
        return ruleType;
    }

    public void setRuleType(MonitoredTableRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public String getTableRuleText() {
        return tableRuleText;
    }

    public void setTableRuleText(String tableRuleText) {
        this.tableRuleText = tableRuleText;
    }

    public MonitoredTableRuleTableAttribute getTableRuleAttribute() {
        return tableRuleAttribute;
    }

    public void setTableRuleAttribute(MonitoredTableRuleTableAttribute tableRuleAttribute) {
        this.tableRuleAttribute = tableRuleAttribute;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Example: an input with only isExclude = true set gives "{ isExclude: true }", and a
        // fresh default instance gives "{ isExclude: false }" rather than "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");

        sj.add("isExclude: " + (GraphQLRequestSerializer.getEntry(isExclude)));
        if (ruleType != null) {
            sj.add("ruleType: " + (GraphQLRequestSerializer.getEntry(ruleType)));
        }
        if (tableRuleText != null) {
            sj.add("tableRuleText: " + (GraphQLRequestSerializer.getEntry(tableRuleText)));
        }
        if (tableRuleAttribute != null) {
            sj.add("tableRuleAttribute: " + (GraphQLRequestSerializer.getEntry(tableRuleAttribute)));
        }
        if (id != null) {
            sj.add("id: " + (GraphQLRequestSerializer.getEntry(id)));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts with isExclude false and every reference field null. build() may be called
     * repeatedly, makes a new input each time, and does not check ruleType.
     */
    public static class Builder {

        private boolean isExclude;
        private MonitoredTableRuleType ruleType;
        private String tableRuleText;
        private MonitoredTableRuleTableAttribute tableRuleAttribute;
        private String id;

        public Builder setIsExclude(boolean isExclude) {
            this.isExclude = isExclude;
            return this;
        }

        public Builder setRuleType(MonitoredTableRuleType ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public Builder setTableRuleText(String tableRuleText) {
            this.tableRuleText = tableRuleText;
            return this;
        }

        public Builder setTableRuleAttribute(MonitoredTableRuleTableAttribute tableRuleAttribute) {
            this.tableRuleAttribute = tableRuleAttribute;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public MonitoredTableRuleInput build() {
            return new MonitoredTableRuleInput(isExclude, ruleType, tableRuleText, tableRuleAttribute, id);
        }

    }
}
