/*
 * Wraps a list of SqlParsedTable entries as a table's sources. It offers setters, a Builder, and a
 * toString that prints the list only when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableSourceSample implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held by reference and may be null. Null and empty differ in toString: a null list is left
     * out, while an empty list is still printed.
     */
    private List<SqlParsedTable> sources;

    public TableSourceSample() {
    }

    public TableSourceSample(List<SqlParsedTable> sources) {
        this.sources = sources;
    }

    public List<SqlParsedTable> getSources() {
        return sources;
    }

    public void setSources(List<SqlParsedTable> sources) {
        this.sources = sources;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (sources != null) {
            joiner.add("sources: " + GraphQLRequestSerializer.getEntry(sources));
        }
        return joiner.toString();
    }

    public static TableSourceSample.Builder builder() {
        return new TableSourceSample.Builder();
    }

    public static class Builder {

        private List<SqlParsedTable> sources;

        public Builder() {
        }

        public Builder setSources(List<SqlParsedTable> sources) {
            this.sources = sources;
            return this;
        }

        public TableSourceSample build() {
            // Passes the builder's list reference straight through, so the built object and the
            // builder share the same list.
            return new TableSourceSample(sources);
        }

    }
}
