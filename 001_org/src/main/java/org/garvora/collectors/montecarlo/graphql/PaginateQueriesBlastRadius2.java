/*
 * Carries a list of QueryBlastRadius2 entries together with a UserAfterKey2 afterKey value. Both
 * can be filled through the two-argument constructor, the setters, or the nested Builder, whose
 * build() passes its two collected values straight to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PaginateQueriesBlastRadius2 implements Serializable {

    private UserAfterKey2 afterKey;
    private List<QueryBlastRadius2> data;

    public PaginateQueriesBlastRadius2() {
    }

    public PaginateQueriesBlastRadius2(UserAfterKey2 afterKey, List<QueryBlastRadius2> data) {
        // Both arguments are stored by reference, so later changes to the passed list show through
        // getData().
        this.afterKey = afterKey;
        this.data = data;
    }

    public UserAfterKey2 getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(UserAfterKey2 afterKey) {
        this.afterKey = afterKey;
    }

    public List<QueryBlastRadius2> getData() {
        return data;
    }

    public void setData(List<QueryBlastRadius2> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null field is left out. With both fields null the result is just prefix plus suffix,
        // "{  }". With both set the result reads "{ afterKey: ..., data: ... }".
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
         * These start null, so any field never set on the Builder is built as null.
         */
        private UserAfterKey2 afterKey;
        private List<QueryBlastRadius2> data;

        public Builder setAfterKey(UserAfterKey2 afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setData(List<QueryBlastRadius2> data) {
            this.data = data;
            return this;
        }

        public PaginateQueriesBlastRadius2 build() {
            return new PaginateQueriesBlastRadius2(afterKey, data);
        }
    }

    private static final long serialVersionUID = 1L;
}
