/*
 * Defines a serializable type with no fields, so all instances have the same content; the Builder
 * only returns a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RedshiftConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public RedshiftConnectionDetails() {
    }

    @Override
    public String toString() {
        // Nothing is ever added to the joiner, so the result is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static RedshiftConnectionDetails.Builder builder() {
        return new RedshiftConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public RedshiftConnectionDetails build() {
            return new RedshiftConnectionDetails();
        }

    }
}
