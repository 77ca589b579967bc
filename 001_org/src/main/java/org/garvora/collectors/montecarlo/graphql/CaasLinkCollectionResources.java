/*
 * Serializable value object for the caasLinkCollectionResources mutation result, which carries one
 * DataCollector. It can be filled by constructor, setter or Builder. toString renders only the
 * fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CaasLinkCollectionResources implements Serializable {

    private static final long serialVersionUID = 1L;

    // May be null. The no-argument constructor leaves it unset.
    private DataCollector dc;

    public CaasLinkCollectionResources() {
        super();
    }

    public CaasLinkCollectionResources(DataCollector dc) {
        super();
        this.dc = dc;
    }

    public DataCollector getDc() {
        return this.dc;
    }

    public void setDc(DataCollector dc) {
        this.dc = dc;
    }



    @Override
    public String toString() {
        // Yields "{  }" when dc is null, because only non-null fields are joined between the
        // braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dc != null) {
            joiner.add("dc: " + GraphQLRequestSerializer.getEntry(dc));
        }

        return joiner.toString();

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private DataCollector dc;

        public Builder setDc(DataCollector dc) {
            this.dc = dc;
            return this;
        }

        /**
         * Each build call creates a new instance from the builder's current value. A dc that was
         * never set stays null.
         */
        public CaasLinkCollectionResources build() {
            return new CaasLinkCollectionResources(
                    dc
            );
        }
    }
}
