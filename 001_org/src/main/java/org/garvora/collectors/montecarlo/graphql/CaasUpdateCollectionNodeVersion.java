/*
 * A mutable holder for a single nullable String, ok, which can be filled through the constructor,
 * the setter or the nested Builder and is printed by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CaasUpdateCollectionNodeVersion implements Serializable {

    /**
     * Pinned to 1, so Java serialization can still read streams written before compatible field
     * changes, and any absent fields come back null.
     */
    private static final long serialVersionUID = 1L;

    private String ok;

    public CaasUpdateCollectionNodeVersion() {
    }

    public CaasUpdateCollectionNodeVersion(String ok) {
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
        // If ok is null, nothing is added and the result is the bare "{  }"; otherwise it is "{
        // ok: " followed by what getEntry makes of the value and then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ok != null) {
            joiner.add("ok: " + GraphQLRequestSerializer.getEntry(ok));
        }
        return joiner.toString();
    }

    public static CaasUpdateCollectionNodeVersion.Builder builder() {
        return new CaasUpdateCollectionNodeVersion.Builder();
    }

    public static class Builder {

        private String ok;

        public Builder() {
        }

        public Builder setOk(String ok) {
            this.ok = ok;
            return this;
        }

        public CaasUpdateCollectionNodeVersion build() {
            return new CaasUpdateCollectionNodeVersion(ok);
        }

    }
}
