/*
 * Defines a serializable type with no fields, whose instances carry no data; the nested Builder
 * takes no input and just returns a new instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RedshiftUpdateConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public RedshiftUpdateConnectionDetails() {
    }

    @Override
    public String toString() {
        // With no fields to add, this always yields just the prefix and suffix, "{  }", for any
        // instance.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static RedshiftUpdateConnectionDetails.Builder builder() {
        return new RedshiftUpdateConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public RedshiftUpdateConnectionDetails build() {
            return new RedshiftUpdateConnectionDetails();
        }

    }
}
