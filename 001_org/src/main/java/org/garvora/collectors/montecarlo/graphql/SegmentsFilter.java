/*
 * Serializable value type with no fields, so its Builder and toString carry no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SegmentsFilter implements Serializable {

    private static final long serialVersionUID = 1L;


    public SegmentsFilter() {
    }

    @Override
    public String toString() {
        // No entries are added, so the result is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SegmentsFilter.Builder builder() {
        return new SegmentsFilter.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call creates a new, distinct instance with nothing to configure.
         */
        public SegmentsFilter build() {
            return new SegmentsFilter();
        }

    }
}
