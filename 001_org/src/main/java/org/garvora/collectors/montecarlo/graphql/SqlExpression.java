/*
 * Holds one SQL expression as plain text under an expression field. It can be filled through the
 * constructors, the setter or the fluent Builder, and toString shows the expression only when set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SqlExpression implements Serializable {

    private static final long serialVersionUID = 1L;

    private String expression;

    public SqlExpression() {
    }

    /**
     * The text is kept exactly as passed; nothing here parses or checks it.
     */
    public SqlExpression(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public String toString() {
        // With expression null the result is "{  }". Otherwise "expression: " is followed by
        // getEntry's rendering of the text, inside "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (expression != null) {
            joiner.add("expression: " + GraphQLRequestSerializer.getEntry(expression));
        }
        return joiner.toString();
    }

    public static SqlExpression.Builder builder() {
        return new SqlExpression.Builder();
    }

    public static class Builder {

        private String expression;

        public Builder() {
        }

        public Builder setExpression(String expression) {
            this.expression = expression;
            return this;
        }

        public SqlExpression build() {
            return new SqlExpression(expression);
        }

    }
}
