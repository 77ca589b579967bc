/*
 * Holds one unlinked value as a string in a serializable object with a getter, a setter and a
 * fluent Builder. toString prints it when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UnlinkJiraTicketForIncident implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String rather than a boolean, so whatever text is supplied is stored unchanged and
     * never interpreted here.
     */
    private String unlinked;

    public UnlinkJiraTicketForIncident() {
    }

    public UnlinkJiraTicketForIncident(String unlinked) {
        this.unlinked = unlinked;
    }

    public String getUnlinked() {
        return unlinked;
    }

    public void setUnlinked(String unlinked) {
        this.unlinked = unlinked;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null value is left out, giving "{  }". An empty string is non-null and is still
        // written.
        if (unlinked != null) {
            joiner.add("unlinked: " + GraphQLRequestSerializer.getEntry(unlinked));
        }
        return joiner.toString();
    }

    public static UnlinkJiraTicketForIncident.Builder builder() {
        return new UnlinkJiraTicketForIncident.Builder();
    }

    public static class Builder {

        private String unlinked;

        public Builder() {
        }

        public Builder setUnlinked(String unlinked) {
            this.unlinked = unlinked;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current value, so one builder can
         * build several.
         */
        public UnlinkJiraTicketForIncident build() {
            return new UnlinkJiraTicketForIncident(unlinked);
        }

    }
}
