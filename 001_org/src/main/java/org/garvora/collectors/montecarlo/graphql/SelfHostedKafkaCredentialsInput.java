/*
 * Holds no fields at all, so every instance is alike: the no-argument constructor and the Builder
 * both yield an empty object whose toString prints only the brace frame.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SelfHostedKafkaCredentialsInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public SelfHostedKafkaCredentialsInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the joiner returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SelfHostedKafkaCredentialsInput.Builder builder() {
        return new SelfHostedKafkaCredentialsInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SelfHostedKafkaCredentialsInput build() {
            return new SelfHostedKafkaCredentialsInput();
        }

    }
}
