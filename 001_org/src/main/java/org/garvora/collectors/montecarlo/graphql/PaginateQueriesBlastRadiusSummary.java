/*
 * Carries a list of QueryBlastRadiusSummary entries together with a UserAfterKey2 afterKey value.
 * Both can be set through the two-argument constructor, the setters, or the nested Builder, whose
 * build() forwards its collected values to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PaginateQueriesBlastRadiusSummary implements Serializable {

    private UserAfterKey2 afterKey;
    private List<QueryBlastRadiusSummary> data;

    public PaginateQueriesBlastRadiusSummary() {
    }

    public PaginateQueriesBlastRadiusSummary(UserAfterKey2 afterKey, List<QueryBlastRadiusSummary> data) {
        // The given list is kept by reference, not copied, so getData() returns the caller's own
        // list.
        this.afterKey = afterKey;
        this.data = data;
    }

    public UserAfterKey2 getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(UserAfterKey2 afterKey) {
        this.afterKey = afterKey;
    }

    public List<QueryBlastRadiusSummary> getData() {
        return data;
    }

    public void setData(List<QueryBlastRadiusSummary> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Any null field is skipped. When both are null the output is only the prefix and suffix,
        // "{  }". When only data is set it reads "{ data: ... }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (afterKey != null) {
            sj.add("afterKey: " + GraphQLRequestSerializer.getEntry(afterKey));
        }
        if (data != null) {
            sj.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Unset Builder fields stay null and reach the built object as null.
         */
        private UserAfterKey2 afterKey;
        private List<QueryBlastRadiusSummary> data;

        public Builder setAfterKey(UserAfterKey2 afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setData(List<QueryBlastRadiusSummary> data) {
            this.data = data;
            return this;
        }

        public PaginateQueriesBlastRadiusSummary build() {
            return new PaginateQueriesBlastRadiusSummary(afterKey, data);
        }
    }

    private static final long serialVersionUID = 1L;
}
