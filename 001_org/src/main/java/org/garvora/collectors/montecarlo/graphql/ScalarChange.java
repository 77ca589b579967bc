/*
 * Records a before value and an after value for a scalar, both as strings, in a serializable value
 * object. It has accessors, a Builder, and a toString that lists the non-null side or sides.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ScalarChange implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either side may be null; nothing here requires both sides or compares them.
     */
    private String before;
    private String after;

    public ScalarChange() {
    }

    public ScalarChange(String before, String after) {
        this.before = before;
        this.after = after;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    @Override
    public String toString() {
        // before is always listed ahead of after. A change with only after set renders as "{
        // after: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (before != null) {
            joiner.add("before: " + GraphQLRequestSerializer.getEntry(before));
        }
        if (after != null) {
            joiner.add("after: " + GraphQLRequestSerializer.getEntry(after));
        }
        return joiner.toString();
    }

    public static ScalarChange.Builder builder() {
        return new ScalarChange.Builder();
    }

    public static class Builder {

        private String before;
        private String after;

        public Builder() {
        }

        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        /**
         * Both constructor arguments are String and the order is before then after, so passing
         * them swapped would compile without error.
         */
        public ScalarChange build() {
            return new ScalarChange(before, after);
        }

    }
}
