/*
 * Carries the two values a caller needs to request the next page: whether another page exists, and
 * the cursor that ends the current page. It is filled by setters, the constructor or the Builder,
 * and toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NextPageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so it has three states: true, false and null for not reported. Callers that
     * unbox it with a plain if will get a NullPointerException when it is null.
     */
    private Boolean hasNextPage;
    private String endCursor;

    public NextPageInfo() {
    }

    public NextPageInfo(Boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getEndCursor() {
        return endCursor;
    }

    public void setEndCursor(String endCursor) {
        this.endCursor = endCursor;
    }

    @Override
    public String toString() {
        // false is non-null and is therefore printed. With hasNextPage false and endCursor null,
        // the result is "{ hasNextPage: false }", and with both null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        if (endCursor != null) {
            joiner.add("endCursor: " + GraphQLRequestSerializer.getEntry(endCursor));
        }
        return joiner.toString();
    }

    public static NextPageInfo.Builder builder() {
        return new NextPageInfo.Builder();
    }

    /**
     * Each setter returns the builder for chaining, and build() makes a new object each time it is
     * called.
     */
    public static class Builder {

        private Boolean hasNextPage;
        private String endCursor;

        public Builder() {
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public Builder setEndCursor(String endCursor) {
            this.endCursor = endCursor;
            return this;
        }

        public NextPageInfo build() {
            return new NextPageInfo(hasNextPage, endCursor);
        }

    }
}
