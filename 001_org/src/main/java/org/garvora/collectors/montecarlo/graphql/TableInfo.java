/*
 * Pairs a table's full id with its mcon string as a serializable value object. It is filled by
 * setters, the two-argument constructor or the Builder. toString prints only the non-null fields
 * through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String fullTableId;

    @NotNull
    private String mcon;

    public TableInfo() {
    }

    public TableInfo(String fullTableId, String mcon) {
        this.fullTableId = fullTableId;
        this.mcon = mcon;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        // Output order follows the if blocks, fullTableId first and then mcon; with both null the
        // result is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (fullTableId != null) {
            sj.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (mcon != null) {
            sj.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String fullTableId;
        private String mcon;

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public TableInfo build() {
            return new TableInfo(fullTableId, mcon);
        }
    }
}
