/*
 * Holds an endCursor string and a Boolean hasNextPage flag in a serializable object, populated by
 * the two-argument constructor, the setters or the Builder. Both fields are nullable, so callers
 * reading hasNextPage must handle null as well as true and false. toString lists the non-null
 * fields in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeltaLogConnectionPageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endCursor;
    /**
     * A boxed Boolean; unboxing a null value in a condition such as while (info.getHasNextPage())
     * would throw NullPointerException.
     */
    private Boolean hasNextPage;

    public DeltaLogConnectionPageInfo() {
    }

    public DeltaLogConnectionPageInfo(String endCursor, Boolean hasNextPage) {
        this.endCursor = endCursor;
        this.hasNextPage = hasNextPage;
    }

    public String getEndCursor() {
        return endCursor;
    }

    public void setEndCursor(String endCursor) {
        this.endCursor = endCursor;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // With endCursor null but hasNextPage set, only the hasNextPage entry appears, so the
        // output never starts with a separator.
        if (endCursor != null) {
            joiner.add("endCursor: " + GraphQLRequestSerializer.getEntry(endCursor));
        }
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        return joiner.toString();
    }

    public static DeltaLogConnectionPageInfo.Builder builder() {
        return new DeltaLogConnectionPageInfo.Builder();
    }

    public static class Builder {

        private String endCursor;
        private Boolean hasNextPage;

        public Builder() {
        }

        public Builder setEndCursor(String endCursor) {
            this.endCursor = endCursor;
            return this;
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        /**
         * Passes both builder values, possibly null, straight to the two-argument constructor in
         * the same order.
         */
        public DeltaLogConnectionPageInfo build() {
            return new DeltaLogConnectionPageInfo(endCursor, hasNextPage);
        }

    }
}
