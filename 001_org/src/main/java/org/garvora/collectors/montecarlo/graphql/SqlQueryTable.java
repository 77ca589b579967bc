/*
 * Names one table by its full table id string. It offers constructors, a setter, a fluent Builder
 * and a toString that includes the id only when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SqlQueryTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fullTableId;

    public SqlQueryTable() {
    }

    /**
     * The id is stored unchanged and unvalidated, so its structure is up to the caller.
     */
    public SqlQueryTable(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    @Override
    public String toString() {
        // A null id produces "{  }". A set id produces "{ fullTableId: " plus the rendered string
        // and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        return joiner.toString();
    }

    public static SqlQueryTable.Builder builder() {
        return new SqlQueryTable.Builder();
    }

    public static class Builder {

        private String fullTableId;

        public Builder() {
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public SqlQueryTable build() {
            return new SqlQueryTable(fullTableId);
        }

    }
}
