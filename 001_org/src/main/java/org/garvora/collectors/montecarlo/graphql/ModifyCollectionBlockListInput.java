/*
 * Declares an input type with no fields: the constructor, Builder and toString carry no data, so
 * every instance holds the same empty state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ModifyCollectionBlockListInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public ModifyCollectionBlockListInput() {
    }

    @Override
    public String toString() {
        // With nothing added, the joiner returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ModifyCollectionBlockListInput.Builder builder() {
        return new ModifyCollectionBlockListInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public ModifyCollectionBlockListInput build() {
            return new ModifyCollectionBlockListInput();
        }

    }
}
