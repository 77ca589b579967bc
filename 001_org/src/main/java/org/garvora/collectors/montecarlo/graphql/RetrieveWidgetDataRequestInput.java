/*
 * Serializable value type with no fields. Its Builder only creates an instance, and its toString
 * has nothing to list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RetrieveWidgetDataRequestInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public RetrieveWidgetDataRequestInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is always the bare prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static RetrieveWidgetDataRequestInput.Builder builder() {
        return new RetrieveWidgetDataRequestInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a separate new object on every call.
         */
        public RetrieveWidgetDataRequestInput build() {
            return new RetrieveWidgetDataRequestInput();
        }

    }
}
