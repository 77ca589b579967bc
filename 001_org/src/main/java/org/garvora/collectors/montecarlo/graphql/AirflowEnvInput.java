/*
 * Empty serializable input type with no fields; its constructor and its builder both yield an
 * instance that carries no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowEnvInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public AirflowEnvInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so this always returns "{  }", the prefix and suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AirflowEnvInput.Builder builder() {
        return new AirflowEnvInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public AirflowEnvInput build() {
            return new AirflowEnvInput();
        }

    }
}
