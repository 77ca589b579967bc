/*
 * Holds one primitive boolean, generatesIncidents, set by the constructor, the setter or the
 * Builder, and always printed by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetEtlJobGeneratesIncidents implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Being primitive, the field can't be null and defaults to false, so the no-argument
     * constructor and an untouched Builder both give false.
     */
    private boolean generatesIncidents;

    public SetEtlJobGeneratesIncidents() {
    }

    public SetEtlJobGeneratesIncidents(boolean generatesIncidents) {
        this.generatesIncidents = generatesIncidents;
    }

    public boolean getGeneratesIncidents() {
        return generatesIncidents;
    }

    public void setGeneratesIncidents(boolean generatesIncidents) {
        this.generatesIncidents = generatesIncidents;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // No null check is needed or possible here, so the entry is always present; for example, a
        // default instance prints a generatesIncidents entry for false.
        joiner.add("generatesIncidents: " + GraphQLRequestSerializer.getEntry(generatesIncidents));
        return joiner.toString();
    }

    public static SetEtlJobGeneratesIncidents.Builder builder() {
        return new SetEtlJobGeneratesIncidents.Builder();
    }

    public static class Builder {

        private boolean generatesIncidents;

        public Builder() {
        }

        public Builder setGeneratesIncidents(boolean generatesIncidents) {
            this.generatesIncidents = generatesIncidents;
            return this;
        }

        /**
         * Passes the builder's flag, false unless setGeneratesIncidents was called, into a new
         * instance.
         */
        public SetEtlJobGeneratesIncidents build() {
            return new SetEtlJobGeneratesIncidents(generatesIncidents);
        }

    }
}
