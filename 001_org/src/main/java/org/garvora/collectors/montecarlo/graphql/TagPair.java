/*
 * Empty Serializable type whose Builder returns a new no-arg instance and whose toString has
 * nothing to list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TagPair implements Serializable {

    private static final long serialVersionUID = 1L;


    public TagPair() {
    }

    /**
     * Because nothing is added to the joiner, the result is always "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TagPair.Builder builder() {
        return new TagPair.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TagPair build() {
            return new TagPair();
        }

    }
}
