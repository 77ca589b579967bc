/*
 * Declares no fields, so every instance is empty. toString always returns "{  }", and the
 * Builder's build() only creates a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NotificationTagPairs implements Serializable {

    private static final long serialVersionUID = 1L;


    public NotificationTagPairs() {
    }

    @Override
    public String toString() {
        // Nothing is added to the joiner, so only its prefix and suffix are returned.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static NotificationTagPairs.Builder builder() {
        return new NotificationTagPairs.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public NotificationTagPairs build() {
            return new NotificationTagPairs();
        }

    }
}
