/*
 * Serializable carrier with no fields. Its Builder has no setters and only creates a new empty
 * instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TimestampFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public TimestampFilterInput() {
    }

    /**
     * The joiner never receives an entry, so the result is always its prefix and suffix: "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TimestampFilterInput.Builder builder() {
        return new TimestampFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TimestampFilterInput build() {
            return new TimestampFilterInput();
        }

    }
}
