/*
 * Carries one string, tableauWarningId, set through the constructor, setter or Builder, and
 * renders it in toString as a single GraphQLRequestSerializer entry inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateTableauAssetWarning implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain String; the class neither parses nor validates it, and null is allowed.
     */
    private String tableauWarningId;

    public CreateTableauAssetWarning() {
    }

    public CreateTableauAssetWarning(String tableauWarningId) {
        this.tableauWarningId = tableauWarningId;
    }

    public String getTableauWarningId() {
        return tableauWarningId;
    }

    public void setTableauWarningId(String tableauWarningId) {
        this.tableauWarningId = tableauWarningId;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // When the id is null, no entry is added and the result is "{  }"; otherwise the output
        // has exactly one "tableauWarningId: " entry.
        if (tableauWarningId != null) {
            joiner.add("tableauWarningId: " + GraphQLRequestSerializer.getEntry(tableauWarningId));
        }
        return joiner.toString();
    }

    public static CreateTableauAssetWarning.Builder builder() {
        return new CreateTableauAssetWarning.Builder();
    }

    public static class Builder {

        private String tableauWarningId;

        public Builder() {
        }

        public Builder setTableauWarningId(String tableauWarningId) {
            this.tableauWarningId = tableauWarningId;
            return this;
        }

        public CreateTableauAssetWarning build() {
            // Creates a separate instance on each call, each holding the builder's current id.
            return new CreateTableauAssetWarning(tableauWarningId);
        }

    }
}
