/*
 * Defines a type with no fields; its Builder only calls the no-argument constructor, so instances
 * carry no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IndexedFieldFilterType implements Serializable {

    private static final long serialVersionUID = 1L;


    public IndexedFieldFilterType() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the result is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static IndexedFieldFilterType.Builder builder() {
        return new IndexedFieldFilterType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public IndexedFieldFilterType build() {
            return new IndexedFieldFilterType();
        }

    }
}
