/*
 * Wraps a single optional name string as a serializable value object, set by constructor, setter
 * or the nested Builder, whose build call simply forwards the name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryTemplateVariable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public QueryTemplateVariable() {
    }

    public QueryTemplateVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // With name null nothing is added and the joiner yields only "{  }"; otherwise the result
        // is "{ name: " plus the getEntry form of name and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        return joiner.toString();
    }

    public static QueryTemplateVariable.Builder builder() {
        return new QueryTemplateVariable.Builder();
    }

    public static class Builder {

        private String name;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public QueryTemplateVariable build() {
            return new QueryTemplateVariable(name);
        }

    }
}
