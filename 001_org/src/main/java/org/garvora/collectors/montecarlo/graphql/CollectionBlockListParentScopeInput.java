/*
 * Carries no fields: the constructor and the Builder take no values, the object holds no state,
 * and toString always yields "{  }", the StringJoiner prefix and suffix with nothing between them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CollectionBlockListParentScopeInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public CollectionBlockListParentScopeInput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static CollectionBlockListParentScopeInput.Builder builder() {
        return new CollectionBlockListParentScopeInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call returns a fresh instance, since the Builder has nothing to copy into it.
         */
        public CollectionBlockListParentScopeInput build() {
            return new CollectionBlockListParentScopeInput();
        }

    }
}
