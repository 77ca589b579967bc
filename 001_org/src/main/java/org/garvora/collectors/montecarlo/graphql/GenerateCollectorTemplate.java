/*
 * Wraps a single DataCollector value under the key dc and offers the same constructor, setter and
 * Builder routes as the other result types. toString prints { dc: ... } when dc is set and "{  }"
 * when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GenerateCollectorTemplate implements Serializable{

    private static final long serialVersionUID = 1L;

    private DataCollector dc;

    public GenerateCollectorTemplate() {
    }

    public GenerateCollectorTemplate(DataCollector dc) {
        this.dc = dc;
    }

    public DataCollector getDc() {
        return dc;
    }

    public void setDc(DataCollector dc) {
        this.dc = dc;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.dc != null) {
            // How the nested DataCollector value is rendered is decided by getEntry.
            joiner.add("dc: " + GraphQLRequestSerializer.getEntry(dc));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private DataCollector dc;

        public Builder setDc(DataCollector dc) {
            this.dc = dc;
            return this;
        }

        /**
         * Passes the builder's current dc reference to the new instance.
         */
        public GenerateCollectorTemplate build() {
            return new GenerateCollectorTemplate(dc);
        }
    }

}
