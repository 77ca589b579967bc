/*
 * Holds a single string named ok, set through the setter, the constructor or the Builder. toString
 * prints it only when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CaasUpdateCollectionNodeParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A String rather than a boolean, so nothing here interprets its value. Any text is stored and
     * printed as given; only null is left out of toString.
     */
    private String ok;

    public CaasUpdateCollectionNodeParameters() {
    }

    public CaasUpdateCollectionNodeParameters(String ok) {
        this.ok = ok;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ok != null) {
            joiner.add("ok: " + GraphQLRequestSerializer.getEntry(ok));
        }
        return joiner.toString();
    }

    public static CaasUpdateCollectionNodeParameters.Builder builder() {
        return new CaasUpdateCollectionNodeParameters.Builder();
    }

    public static class Builder {

        private String ok;

        public Builder() {
        }

        public Builder setOk(String ok) {
            this.ok = ok;
            return this;
        }

        public CaasUpdateCollectionNodeParameters build() {
            // Creates a new instance from the builder's current value, which is null if setOk was
            // never called.
            return new CaasUpdateCollectionNodeParameters(ok);
        }

    }
}
