/*
 * Carries a monitor summary, made of a nested TableResources object and six Integer counts, all
 * nullable, as a serializable value object. It can be filled by setters, by the seven-argument
 * constructor, or by the nested Builder, which passes its values straight to that constructor.
 * toString lists only non-null fields in declaration order, each formatted by
 * GraphQLRequestSerializer.getEntry, and the nested resources value is rendered through that same
 * call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitorSummary implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nested object; toString hands it to getEntry whole instead of expanding its fields here.
     */
    private TableResources resources;

    /**
     * The six counts are boxed Integers so that null can stand for a value not returned or not
     * set; toString leaves such fields out, while 0 is printed.
     */
    private Integer stats;

    private Integer categories;

    private Integer hourlyStats;

    private Integer jsonSchema;

    private Integer customSql;

    private Integer tableMetric;

    public MonitorSummary() {
    }

    /**
     * Argument order must match this parameter list, and the Builder relies on it. Six arguments
     * share the Integer type, so swapping two of them compiles without error.
     */
    public MonitorSummary(TableResources resources, Integer stats, Integer categories, Integer hourlyStats, Integer jsonSchema, Integer customSql, Integer tableMetric) {
        this.resources = resources;
        this.stats = stats;
        this.categories = categories;
        this.hourlyStats = hourlyStats;
        this.jsonSchema = jsonSchema;
        this.customSql = customSql;
        this.tableMetric = tableMetric;
    }

    public TableResources getResources() {
        return resources;
    }

    public void setResources(TableResources resources) {
        this.resources = resources;
    }

    public Integer getStats() {
        return stats;
    }

    public void setStats(Integer stats) {
        this.stats = stats;
    }

    public Integer getCategories() {
        return categories;
    }

    public void setCategories(Integer categories) {
        this.categories = categories;
    }

    public Integer getHourlyStats() {
        return hourlyStats;
    }

    public void setHourlyStats(Integer hourlyStats) {
        this.hourlyStats = hourlyStats;
    }

    public Integer getJsonSchema() {
        return jsonSchema;
    }

    public void setJsonSchema(Integer jsonSchema) {
        this.jsonSchema = jsonSchema;
    }

    public Integer getCustomSql() {
        return customSql;
    }

    public void setCustomSql(Integer customSql) {
        this.customSql = customSql;
    }

    public Integer getTableMetric() {
        return tableMetric;
    }

    public void setTableMetric(Integer tableMetric) {
        this.tableMetric = tableMetric;
    }

    @Override
    public String toString() {
        // Example: stats = 4 and customSql = 1, with every other field null, gives "{ stats: 4,
        // customSql: 1 }"; with nothing set, the result is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");

        if (resources != null) {
            sj.add("resources: " + (GraphQLRequestSerializer.getEntry(resources)));
        }
        if (stats != null) {
            sj.add("stats: " + (GraphQLRequestSerializer.getEntry(stats)));
        }
        if (categories != null) {
            sj.add("categories: " + (GraphQLRequestSerializer.getEntry(categories)));
        }
        if (hourlyStats != null) {
            sj.add("hourlyStats: " + (GraphQLRequestSerializer.getEntry(hourlyStats)));
        }
        if (jsonSchema != null) {
            sj.add("jsonSchema: " + (GraphQLRequestSerializer.getEntry(jsonSchema)));
        }
        if (customSql != null) {
            sj.add("customSql: " + (GraphQLRequestSerializer.getEntry(customSql)));
        }
        if (tableMetric != null) {
            sj.add("tableMetric: " + (GraphQLRequestSerializer.getEntry(tableMetric)));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the seven fields, and any left unset stay null in the built object. Setters return
     * this so calls chain, and build() can run many times, each time giving a fresh
     * MonitorSummary.
     */
    public static class Builder {

        private TableResources resources;
        private Integer stats;
        private Integer categories;
        private Integer hourlyStats;
        private Integer jsonSchema;
        private Integer customSql;
        private Integer tableMetric;

        public Builder setResources(TableResources resources) {
            this.resources = resources;
            return this;
        }

        public Builder setStats(Integer stats) {
            this.stats = stats;
            return this;
        }

        public Builder setCategories(Integer categories) {
            this.categories = categories;
            return this;
        }

        public Builder setHourlyStats(Integer hourlyStats) {
            this.hourlyStats = hourlyStats;
            return this;
        }

        public Builder setJsonSchema(Integer jsonSchema) {
            this.jsonSchema = jsonSchema;
            return this;
        }

        public Builder setCustomSql(Integer customSql) {
            this.customSql = customSql;
            return this;
        }

        public Builder setTableMetric(Integer tableMetric) {
            this.tableMetric = tableMetric;
            return this;
        }

        /**
         * Passes values by position, so any change to the constructor's parameter order needs the
         * same change here.
         */
        public MonitorSummary build() {
            return new MonitorSummary(resources, stats, categories, hourlyStats, jsonSchema, customSql, tableMetric);
        }

    }
}
