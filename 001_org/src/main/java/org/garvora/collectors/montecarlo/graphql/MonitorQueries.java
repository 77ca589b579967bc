/*
 * Wraps a list of QueryListObject entries as one serializable object, set by setter, constructor
 * or Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MonitorQueries implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference, not copied: getQueries returns the same list that was passed in, so
     * changes through either side are shared.
     */
    private List<QueryListObject> queries;

    public MonitorQueries() {
    }

    public MonitorQueries(List<QueryListObject> queries) {
        this.queries = queries;
    }

    public List<QueryListObject> getQueries() {
        return queries;
    }

    public void setQueries(List<QueryListObject> queries) {
        this.queries = queries;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is omitted, but an empty list is still printed, since only null is tested.
        if (queries != null) {
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        return joiner.toString();
    }

    public static MonitorQueries.Builder builder() {
        return new MonitorQueries.Builder();
    }

    public static class Builder {

        private List<QueryListObject> queries;

        public Builder() {
        }

        public Builder setQueries(List<QueryListObject> queries) {
            this.queries = queries;
            return this;
        }

        /**
         * Each call wraps the Builder's current list reference in a new instance.
         */
        public MonitorQueries build() {
            return new MonitorQueries(queries);
        }

    }
}
