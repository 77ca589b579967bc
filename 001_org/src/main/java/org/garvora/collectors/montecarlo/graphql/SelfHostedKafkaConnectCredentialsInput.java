/*
 * Serializable value type with no fields. The Builder only creates an instance, and toString has
 * nothing to list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SelfHostedKafkaConnectCredentialsInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public SelfHostedKafkaConnectCredentialsInput() {
    }

    @Override
    public String toString() {
        // The joiner never receives an entry, so the output is always the bare "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SelfHostedKafkaConnectCredentialsInput.Builder builder() {
        return new SelfHostedKafkaConnectCredentialsInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a new instance on each call; the builder holds no state to pass on.
         */
        public SelfHostedKafkaConnectCredentialsInput build() {
            return new SelfHostedKafkaConnectCredentialsInput();
        }

    }
}
