/*
 * A fieldless serializable type that holds no state. Its Builder has no setters, so build always
 * yields a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GetExplanationRequestType implements Serializable {

    private static final long serialVersionUID = 1L;


    public GetExplanationRequestType() {
    }

    @Override
    public String toString() {
        // With nothing to add, the joiner returns just "{  }" on every call.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static GetExplanationRequestType.Builder builder() {
        return new GetExplanationRequestType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public GetExplanationRequestType build() {
            return new GetExplanationRequestType();
        }

    }
}
