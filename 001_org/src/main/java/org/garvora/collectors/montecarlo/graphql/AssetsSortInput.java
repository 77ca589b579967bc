/*
 * Models an input object with no fields, carrying only the serialization id. Its toString always
 * yields "{  }", and Builder.build() returns a new empty instance on each call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AssetsSortInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public AssetsSortInput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AssetsSortInput.Builder builder() {
        return new AssetsSortInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public AssetsSortInput build() {
            return new AssetsSortInput();
        }

    }
}
