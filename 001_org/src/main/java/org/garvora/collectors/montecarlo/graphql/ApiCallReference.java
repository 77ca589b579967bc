/*
 * Models an object with no fields of its own, holding only the serialization id. Its toString
 * always returns "{  }", and the Builder's build() returns a new empty instance on each call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ApiCallReference implements Serializable {

    private static final long serialVersionUID = 1L;


    public ApiCallReference() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ApiCallReference.Builder builder() {
        return new ApiCallReference.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public ApiCallReference build() {
            return new ApiCallReference();
        }

    }
}
