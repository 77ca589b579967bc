/*
 * Holds optional detail strings for a validation result: database, table and error. Values are set
 * by setters, the three-argument constructor or the chained Builder, and toString prints only the
 * non-null ones in the order database, table, error.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ConnectionValidationData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String database;
    private String table;
    private String error;

    public ConnectionValidationData() {
    }

    public ConnectionValidationData(String database, String table, String error) {
        this.database = database;
        this.table = table;
        this.error = error;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // For example, a null database with table "t" and error "e" gives table and error entries
        // only; all null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (database != null) {
            joiner.add("database: " + GraphQLRequestSerializer.getEntry(database));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (error != null) {
            joiner.add("error: " + GraphQLRequestSerializer.getEntry(error));
        }
        return joiner.toString();
    }

    public static ConnectionValidationData.Builder builder() {
        return new ConnectionValidationData.Builder();
    }

    public static class Builder {

        private String database;
        private String table;
        private String error;

        public Builder() {
        }

        public Builder setDatabase(String database) {
            this.database = database;
            return this;
        }

        public Builder setTable(String table) {
            this.table = table;
            return this;
        }

        public Builder setError(String error) {
            this.error = error;
            return this;
        }

        /**
         * build() makes a new object from the builder's current three values and leaves the
         * builder unchanged.
         */
        public ConnectionValidationData build() {
            return new ConnectionValidationData(database, table, error);
        }

    }
}
