/*
 * A serializable value type with no fields, so it carries no data. Its Builder has no setters, and
 * build always returns a new empty object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GetExplanationForEventRequestType implements Serializable {

    private static final long serialVersionUID = 1L;


    public GetExplanationForEventRequestType() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is always the prefix and suffix alone, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static GetExplanationForEventRequestType.Builder builder() {
        return new GetExplanationForEventRequestType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public GetExplanationForEventRequestType build() {
            return new GetExplanationForEventRequestType();
        }

    }
}
