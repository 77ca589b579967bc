/*
 * A type with no fields; its constructor, Builder and toString() carry no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AddToCollectionBlockList implements Serializable {

    private static final long serialVersionUID = 1L;


    public AddToCollectionBlockList() {
    }

    @Override
    public String toString() {
        // Nothing is ever added to the joiner, so this always returns the prefix and suffix alone,
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AddToCollectionBlockList.Builder builder() {
        return new AddToCollectionBlockList.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a fresh instance on each call; the builder holds no state to copy.
         */
        public AddToCollectionBlockList build() {
            return new AddToCollectionBlockList();
        }

    }
}
