/*
 * Serializable input type with no fields: the constructor, the Builder and toString carry no data,
 * so toString always returns "{  }" and build() returns a new empty instance on each call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ConfluentKafkaConnectCredentialsInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public ConfluentKafkaConnectCredentialsInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the joiner yields only its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ConfluentKafkaConnectCredentialsInput.Builder builder() {
        return new ConfluentKafkaConnectCredentialsInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public ConfluentKafkaConnectCredentialsInput build() {
            return new ConfluentKafkaConnectCredentialsInput();
        }

    }
}
