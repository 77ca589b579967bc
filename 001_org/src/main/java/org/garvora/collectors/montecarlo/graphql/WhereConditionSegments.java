/*
 * Holds one whereConditions string as a serializable object. The value is stored and returned
 * unchanged and is never parsed. It can be set through the constructor, the setter or the Builder,
 * and toString prints it in braces when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WhereConditionSegments implements Serializable {

    private static final long serialVersionUID = 1L;

    private String whereConditions;

    public WhereConditionSegments() {
    }

    public WhereConditionSegments(String whereConditions) {
        this.whereConditions = whereConditions;
    }

    public String getWhereConditions() {
        return whereConditions;
    }

    public void setWhereConditions(String whereConditions) {
        this.whereConditions = whereConditions;
    }

    @Override
    public String toString() {
        // The value goes through getEntry, so it is printed in GraphQL literal form rather than
        // raw. A null value gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (whereConditions != null) {
            joiner.add("whereConditions: " + GraphQLRequestSerializer.getEntry(whereConditions));
        }
        return joiner.toString();
    }

    public static WhereConditionSegments.Builder builder() {
        return new WhereConditionSegments.Builder();
    }

    public static class Builder {

        private String whereConditions;

        public Builder() {
        }

        /**
         * The builder setter returns the builder so that calls chain before build.
         */
        public Builder setWhereConditions(String whereConditions) {
            this.whereConditions = whereConditions;
            return this;
        }

        public WhereConditionSegments build() {
            return new WhereConditionSegments(whereConditions);
        }

    }
}
