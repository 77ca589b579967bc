/*
 * Holds the pagination state of a connection-style GraphQL result. Two Boolean flags say whether
 * pages exist after or before the current one, and two cursor strings mark its start and end.
 * Instances come from the constructors, the setters or the Builder, which passes all four values
 * to the four-argument constructor. toString shows only the non-null values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class PageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private Boolean hasNextPage;
    @NotNull
    private Boolean hasPreviousPage;
    /**
     * The cursors are optional and may stay null, for example when a page is empty.
     */
    private String startCursor;
    private String endCursor;

    public PageInfo() {
    }

    /**
     * Parameter order is flag, flag, cursor, cursor. Swapping the two Booleans or the two Strings
     * still compiles but silently mixes up the values.
     */
    public PageInfo(Boolean hasNextPage, Boolean hasPreviousPage, String startCursor, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public String getStartCursor() {
        return startCursor;
    }

    public void setStartCursor(String startCursor) {
        this.startCursor = startCursor;
    }

    public String getEndCursor() {
        return endCursor;
    }

    public void setEndCursor(String endCursor) {
        this.endCursor = endCursor;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // false is non-null, so it is still printed. For example, hasNextPage=true,
        // hasPreviousPage=false and no cursors gives "{ hasNextPage: " + getEntry(true) + ",
        // hasPreviousPage: " + getEntry(false) + " }".
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        if (hasPreviousPage != null) {
            joiner.add("hasPreviousPage: " + GraphQLRequestSerializer.getEntry(hasPreviousPage));
        }
        if (startCursor != null) {
            joiner.add("startCursor: " + GraphQLRequestSerializer.getEntry(startCursor));
        }
        if (endCursor != null) {
            joiner.add("endCursor: " + GraphQLRequestSerializer.getEntry(endCursor));
        }
        return joiner.toString();
    }

    public static PageInfo.Builder builder() {
        return new PageInfo.Builder();
    }

    public static class Builder {

        private Boolean hasNextPage;
        private Boolean hasPreviousPage;
        private String startCursor;
        private String endCursor;

        public Builder() {
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public Builder setHasPreviousPage(Boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
            return this;
        }

        public Builder setStartCursor(String startCursor) {
            this.startCursor = startCursor;
            return this;
        }

        public Builder setEndCursor(String endCursor) {
            this.endCursor = endCursor;
            return this;
        }

        public PageInfo build() {
            // Flags never set on the Builder reach the object as null, not as false.
            return new PageInfo(hasNextPage, hasPreviousPage, startCursor, endCursor);
        }

    }
}
