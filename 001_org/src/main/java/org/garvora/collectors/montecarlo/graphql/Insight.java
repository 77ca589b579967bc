/*
 * Gathers six fields: name, title, usage, description, available and a list of Report objects.
 * Every field is a plain reference with no checks, so any mix may be null. Objects come from
 * setters, the six-argument constructor, or builder(), whose build() forwards the six collected
 * fields in declaration order. toString walks the fields in that same order and prints only those
 * set, through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class Insight implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String title;
    /**
     * The usage and available fields are Strings, not numbers or booleans; this class neither
     * parses nor checks their content.
     */
    private String usage;
    private String description;
    /**
     * The reports list is held by reference; nothing here copies it or guards against null
     * entries.
     */
    private List<Report> reports;
    private String available;

    public Insight() {
    }

    /**
     * Five of the six arguments are String, so the compiler cannot catch a swap among name, title,
     * usage, description and available; the builder's named setters avoid relying on position.
     */
    public Insight(String name, String title, String usage, String description, List<Report> reports, String available) {
        this.name = name;
        this.title = title;
        this.usage = usage;
        this.description = description;
        this.reports = reports;
        this.available = available;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Report> getReports() {
        return reports;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    @Override
    public String toString() {
        // An insight with only name and reports set prints two entries, name then reports; one
        // with nothing set prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (title != null) {
            joiner.add("title: " + GraphQLRequestSerializer.getEntry(title));
        }
        if (usage != null) {
            joiner.add("usage: " + GraphQLRequestSerializer.getEntry(usage));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (reports != null) {
            joiner.add("reports: " + GraphQLRequestSerializer.getEntry(reports));
        }
        if (available != null) {
            joiner.add("available: " + GraphQLRequestSerializer.getEntry(available));
        }
        return joiner.toString();
    }

    public static Insight.Builder builder() {
        return new Insight.Builder();
    }

    public static class Builder {

        private String name;
        private String title;
        private String usage;
        private String description;
        private List<Report> reports;
        private String available;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUsage(String usage) {
            this.usage = usage;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setReports(List<Report> reports) {
            this.reports = reports;
            return this;
        }

        public Builder setAvailable(String available) {
            this.available = available;
            return this;
        }

        /**
         * Each call makes a new Insight from the current builder values, so later setter calls on
         * the same builder do not change objects already built.
         */
        public Insight build() {
            return new Insight(name, title, usage, description, reports, available);
        }

    }
}
