/*
 * Serializable value type with no fields, so its constructor, Builder and toString carry no data.
 * Every instance is interchangeable with any other.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RetrieveTableDataRequestInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public RetrieveTableDataRequestInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the joiner always returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static RetrieveTableDataRequestInput.Builder builder() {
        return new RetrieveTableDataRequestInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call returns a new, distinct instance.
         */
        public RetrieveTableDataRequestInput build() {
            return new RetrieveTableDataRequestInput();
        }

    }
}
