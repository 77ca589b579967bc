/*
 * Declares no fields, so every instance is the same empty value. toString always returns "{  }",
 * and the Builder only constructs a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NodeInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public NodeInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the joiner returns its prefix and suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static NodeInput.Builder builder() {
        return new NodeInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public NodeInput build() {
            return new NodeInput();
        }

    }
}
