/*
 * Wraps the maintenance entry that CreateOrUpdateDataMaintenanceEntryMutationResponse pulls out of
 * the response data. It can be set through the setter, the constructor or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateDataMaintenanceEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataMaintenanceEntry entry;

    public CreateOrUpdateDataMaintenanceEntry() {
    }

    public CreateOrUpdateDataMaintenanceEntry(DataMaintenanceEntry entry) {
        this.entry = entry;
    }

    public DataMaintenanceEntry getEntry() {
        return entry;
    }

    public void setEntry(DataMaintenanceEntry entry) {
        this.entry = entry;
    }

    @Override
    public String toString() {
        // Only a non-null entry is printed; otherwise the output is the empty pair of padded
        // braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (entry != null) {
            joiner.add("entry: " + GraphQLRequestSerializer.getEntry(entry));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build passes the collected entry to the one-argument constructor. Nothing is validated, so a
     * null entry stays null.
     */
    public static class Builder {

        private DataMaintenanceEntry entry;

        public Builder setEntry(DataMaintenanceEntry entry) {
            this.entry = entry;
            return this;
        }

        public CreateOrUpdateDataMaintenanceEntry build() {
            return new CreateOrUpdateDataMaintenanceEntry(entry);
        }

    }
}
