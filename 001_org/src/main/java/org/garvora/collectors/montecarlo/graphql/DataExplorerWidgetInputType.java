/*
 * Models an input type with no fields: the constructor, Builder and toString carry no data, so
 * every instance is equivalent and prints as the empty joiner text "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataExplorerWidgetInputType implements Serializable {

    private static final long serialVersionUID = 1L;


    public DataExplorerWidgetInputType() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static DataExplorerWidgetInputType.Builder builder() {
        return new DataExplorerWidgetInputType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a new, empty instance on each call.
         */
        public DataExplorerWidgetInputType build() {
            return new DataExplorerWidgetInputType();
        }

    }
}
