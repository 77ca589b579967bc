/*
 * Input type with no fields that can be serialized: every instance is alike, toString always
 * returns "{  }", and each build() call yields a fresh empty object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ConfluentKafkaCredentialsInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public ConfluentKafkaCredentialsInput() {
    }

    @Override
    public String toString() {
        // Nothing is joined, so only the braces and their inner spaces come out.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ConfluentKafkaCredentialsInput.Builder builder() {
        return new ConfluentKafkaCredentialsInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public ConfluentKafkaCredentialsInput build() {
            return new ConfluentKafkaCredentialsInput();
        }

    }
}
