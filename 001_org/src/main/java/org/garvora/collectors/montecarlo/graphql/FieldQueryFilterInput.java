/*
 * Has no fields, so it carries no data. toString always yields the bare "{  }" built from the
 * joiner's prefix and suffix, and the Builder's build returns a fresh empty instance that
 * serializes with no state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldQueryFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public FieldQueryFilterInput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static FieldQueryFilterInput.Builder builder() {
        return new FieldQueryFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public FieldQueryFilterInput build() {
            return new FieldQueryFilterInput();
        }

    }
}
