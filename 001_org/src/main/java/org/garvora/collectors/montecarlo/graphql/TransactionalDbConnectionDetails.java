/*
 * An empty value type with no fields. toString always returns "{  }", which is the joiner's prefix
 * and suffix with nothing between them. The Builder exists only to return a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TransactionalDbConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public TransactionalDbConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TransactionalDbConnectionDetails.Builder builder() {
        return new TransactionalDbConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call yields a separate object, and none of them carries any state.
         */
        public TransactionalDbConnectionDetails build() {
            return new TransactionalDbConnectionDetails();
        }

    }
}
