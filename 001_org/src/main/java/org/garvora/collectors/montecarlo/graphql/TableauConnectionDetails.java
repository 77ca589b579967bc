/*
 * Serializable type with no fields whose nested Builder only calls the no-arg constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableauConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public TableauConnectionDetails() {
    }

    /**
     * The joiner never gets an entry, so the result is always the prefix and suffix alone, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TableauConnectionDetails.Builder builder() {
        return new TableauConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TableauConnectionDetails build() {
            return new TableauConnectionDetails();
        }

    }
}
