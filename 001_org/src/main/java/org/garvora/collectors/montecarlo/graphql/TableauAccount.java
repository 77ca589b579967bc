/*
 * Holds a Tableau account as returned by the GraphQL API: a uuid and its data collector. Instances
 * are filled through the setters, the two-argument constructor or the nested Builder, whose build
 * passes its current values straight to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableauAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    public TableauAccount() {
        // Default constructor
    }

    public TableauAccount(String uuid, EmptyDataCollector dataCollector) {
        this.uuid = uuid;
        this.dataCollector = dataCollector;
    }

    private String uuid;

    private EmptyDataCollector dataCollector;

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public EmptyDataCollector getDataCollector() {
        return this.dataCollector;
    }

    public void setDataCollector(EmptyDataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    @Override
    public String toString() {
        // Only non-null fields are listed, each formatted by GraphQLRequestSerializer.getEntry;
        // with both fields null the result is just the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (dataCollector != null) {
            joiner.add("dataCollector: " + GraphQLRequestSerializer.getEntry(dataCollector));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String uuid;

        private EmptyDataCollector dataCollector;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setDataCollector(EmptyDataCollector dataCollector) {
            this.dataCollector = dataCollector;
            return this;
        }

        /**
         * Fields never set stay null, and the builder keeps its values, so calling build again
         * yields another instance holding the same references.
         */
        public TableauAccount build() {
            return new TableauAccount(uuid, dataCollector);
        }
    }

}
