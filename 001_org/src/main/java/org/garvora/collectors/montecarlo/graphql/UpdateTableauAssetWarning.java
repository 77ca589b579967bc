/*
 * Pairs a warning id with a message text, with getters, setters, a two-field Builder and a
 * toString that lists only the non-null fields. Either field may be set without the other.
 * GraphQLRequestSerializer.getEntry renders each value in the printed form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateTableauAssetWarning implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both strings are optional and are stored exactly as given. No trimming and no empty-string
     * check is done.
     */
    private String tableauWarningId;
    private String message;

    public UpdateTableauAssetWarning() {
    }

    public UpdateTableauAssetWarning(String tableauWarningId, String message) {
        this.tableauWarningId = tableauWarningId;
        this.message = message;
    }

    public String getTableauWarningId() {
        return tableauWarningId;
    }

    public void setTableauWarningId(String tableauWarningId) {
        this.tableauWarningId = tableauWarningId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Entries are added in fixed order, the id before the message, no matter which setter ran
        // first. For example, with only the message set the output is "{ message: ... }". With
        // both set, one ", " separates them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableauWarningId != null) {
            joiner.add("tableauWarningId: " + GraphQLRequestSerializer.getEntry(tableauWarningId));
        }
        // Checked independently of the id, so a message alone is still printed.
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        return joiner.toString();
    }

    public static UpdateTableauAssetWarning.Builder builder() {
        return new UpdateTableauAssetWarning.Builder();
    }

    public static class Builder {

        private String tableauWarningId;
        private String message;

        public Builder() {
        }

        public Builder setTableauWarningId(String tableauWarningId) {
            this.tableauWarningId = tableauWarningId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The two builder fields go to the constructor in order (id, then message). Either one may
         * be null.
         */
        public UpdateTableauAssetWarning build() {
            return new UpdateTableauAssetWarning(tableauWarningId, message);
        }

    }
}
