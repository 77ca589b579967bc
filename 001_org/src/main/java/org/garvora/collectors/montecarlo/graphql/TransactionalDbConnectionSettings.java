/*
 * Holds two optional connection settings for a transactional database: an SSL mode and a logon
 * mechanism, each an enum value or null. They can be set through the constructor, the setters or
 * the nested Builder. toString lists only the settings that are non-null, formatted by
 * GraphQLRequestSerializer.getEntry inside "{ " and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * TransactionalDbConnectionSettings
 * 
 */
public class TransactionalDbConnectionSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * sslmode lets you control whether or with what priority an SSL connection will be negotiated with the server.
     * 
     */
    private TeradataSSLModeEnum tdSslmode = null;

    /**
     * mechanism lets you control which browser is used for browser authentication.
     * 
     */
    private TeradataLogMechEnum tdLogmech = null;

    /**
     * Both settings start null, meaning not set. Such an instance prints as "{  }".
     */
    public TransactionalDbConnectionSettings() {}

    public TransactionalDbConnectionSettings(TeradataSSLModeEnum tdSslmode, TeradataLogMechEnum tdLogmech) {
        this.tdSslmode = tdSslmode;
        this.tdLogmech = tdLogmech;
    }

    public TeradataSSLModeEnum getTdSslmode() { return tdSslmode; }

    public void setTdSslmode(TeradataSSLModeEnum tdSslmode) { this.tdSslmode = tdSslmode; }

    public TeradataLogMechEnum getTdLogmech() { return tdLogmech; }

    public void setTdLogmech(TeradataLogMechEnum tdLogmech) { this.tdLogmech = tdLogmech; }

    @Override
    public String toString() {
        // Each setting is added only when non-null. For example, with only tdSslmode set, the
        // output has a single tdSslmode entry between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tdSslmode != null) {
            joiner.add("tdSslmode: " + GraphQLRequestSerializer.getEntry(tdSslmode));
        }
        if (tdLogmech != null) {
            joiner.add("tdLogmech: " + GraphQLRequestSerializer.getEntry(tdLogmech));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder fields default to null like the class fields, so any setting left unset on the
     * builder stays null in the built object.
     */
    public static class Builder {
        private TeradataSSLModeEnum tdSslmode;
        private TeradataLogMechEnum tdLogmech;

        public Builder setTdSslmode(TeradataSSLModeEnum tdSslmode) {
            this.tdSslmode = tdSslmode;
            return this;
        }

        public Builder setTdLogmech(TeradataLogMechEnum tdLogmech) {
            this.tdLogmech = tdLogmech;
            return this;
        }

        public TransactionalDbConnectionSettings build() {
            return new TransactionalDbConnectionSettings(tdSslmode, tdLogmech);
        }
    }
}
