/*
 * Serializable object with no fields. Its Builder only returns a fresh empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TimestampResult implements Serializable {

    private static final long serialVersionUID = 1L;


    public TimestampResult() {
    }

    /**
     * Nothing is ever added to the joiner, so every call returns "{  }" whatever the instance.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TimestampResult.Builder builder() {
        return new TimestampResult.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TimestampResult build() {
            return new TimestampResult();
        }

    }
}
