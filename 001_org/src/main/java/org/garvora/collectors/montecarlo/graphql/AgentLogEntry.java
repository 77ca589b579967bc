/*
 * A type with no fields; its constructor, Builder and toString() carry no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AgentLogEntry implements Serializable {

    private static final long serialVersionUID = 1L;


    public AgentLogEntry() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the output is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call.
     */
    public static AgentLogEntry.Builder builder() {
        return new AgentLogEntry.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call returns a new, empty instance.
         */
        public AgentLogEntry build() {
            return new AgentLogEntry();
        }

    }
}
