/*
 * Carries Tableau-specific metadata as three optional strings: tableauLuid, tableauAssetType and
 * tableauWarningId. Values arrive through the setters, the three-argument constructor or the
 * nested Builder, and toString renders whichever of them are set in a braces form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableauMetadata implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public TableauMetadata() {
        // Default constructor
    }

    /**
     * Argument order is luid, asset type, warning id; all three are strings, so swapping them
     * still compiles.
     */
    public TableauMetadata(String tableauLuid, String tableauAssetType, String tableauWarningId) {
        this.tableauLuid = tableauLuid;
        this.tableauAssetType = tableauAssetType;
        this.tableauWarningId = tableauWarningId;
    }

    private String tableauLuid;

    private String tableauAssetType;

    private String tableauWarningId;

    public String getTableauLuid() {
        return this.tableauLuid;
    }

    public void setTableauLuid(String tableauLuid) {
        this.tableauLuid = tableauLuid;
    }

    public String getTableauAssetType() {
        return this.tableauAssetType;
    }

    public void setTableauAssetType(String tableauAssetType) {
        this.tableauAssetType = tableauAssetType;
    }

    public String getTableauWarningId() {
        return this.tableauWarningId;
    }

    public void setTableauWarningId(String tableauWarningId) {
        this.tableauWarningId = tableauWarningId;
    }

    @Override
    public String toString() {
        // Each field is added only when it is non-null and is formatted with
        // GraphQLRequestSerializer.getEntry; for example, with only tableauAssetType set the
        // output holds just that one entry between "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableauLuid != null) {
            joiner.add("tableauLuid: " + GraphQLRequestSerializer.getEntry(tableauLuid));
        }
        if (tableauAssetType != null) {
            joiner.add("tableauAssetType: " + GraphQLRequestSerializer.getEntry(tableauAssetType));
        }
        if (tableauWarningId != null) {
            joiner.add("tableauWarningId: " + GraphQLRequestSerializer.getEntry(tableauWarningId));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String tableauLuid;

        private String tableauAssetType;

        private String tableauWarningId;

        public Builder setTableauLuid(String tableauLuid) {
            this.tableauLuid = tableauLuid;
            return this;
        }

        public Builder setTableauAssetType(String tableauAssetType) {
            this.tableauAssetType = tableauAssetType;
            return this;
        }

        public Builder setTableauWarningId(String tableauWarningId) {
            this.tableauWarningId = tableauWarningId;
            return this;
        }

        /**
         * Unset builder fields are passed as null, which matches the state the no-argument
         * constructor leaves.
         */
        public TableauMetadata build() {
            return new TableauMetadata(tableauLuid, tableauAssetType, tableauWarningId);
        }
    }

}
