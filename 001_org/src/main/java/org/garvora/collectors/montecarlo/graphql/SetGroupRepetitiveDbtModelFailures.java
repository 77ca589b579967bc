/*
 * Wraps a single Connection reference, passed in through the constructor, the setter or the
 * Builder, and printed by toString when set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetGroupRepetitiveDbtModelFailures implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With no import of that name, Connection resolves to the type in this same package, not
     * java.sql.Connection; the field may be null.
     */
    private Connection connection;

    public SetGroupRepetitiveDbtModelFailures() {
    }

    public SetGroupRepetitiveDbtModelFailures(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null is skipped, so an unset connection prints "{  }"; otherwise one connection entry is
        // built from the nested object.
        if (connection != null) {
            joiner.add("connection: " + GraphQLRequestSerializer.getEntry(connection));
        }
        return joiner.toString();
    }

    public static SetGroupRepetitiveDbtModelFailures.Builder builder() {
        return new SetGroupRepetitiveDbtModelFailures.Builder();
    }

    public static class Builder {

        private Connection connection;

        public Builder() {
        }

        public Builder setConnection(Connection connection) {
            this.connection = connection;
            return this;
        }

        /**
         * Each call produces a new instance that shares, rather than copies, the builder's
         * Connection reference.
         */
        public SetGroupRepetitiveDbtModelFailures build() {
            return new SetGroupRepetitiveDbtModelFailures(connection);
        }

    }
}
