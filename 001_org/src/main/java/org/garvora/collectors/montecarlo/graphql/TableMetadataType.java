/*
 * Pairs a required mcon string with a list of SupportedWidget values as a serializable value
 * object. It is built through setters, the two-argument constructor or the Builder. toString shows
 * only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableMetadataType implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String mcon;

    /**
     * The list is kept by reference, so changes made to it after construction are seen by this
     * object and its toString.
     */
    private List<SupportedWidget> supportedWidgets;

    public TableMetadataType() {
    }

    public TableMetadataType(String mcon, List<SupportedWidget> supportedWidgets) {
        this.mcon = mcon;
        this.supportedWidgets = supportedWidgets;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public List<SupportedWidget> getSupportedWidgets() {
        return supportedWidgets;
    }

    public void setSupportedWidgets(List<SupportedWidget> supportedWidgets) {
        this.supportedWidgets = supportedWidgets;
    }

    @Override
    public String toString() {
        // With both fields null, this returns "{  }"; otherwise mcon prints before
        // supportedWidgets.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            sj.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (supportedWidgets != null) {
            sj.add("supportedWidgets: " + GraphQLRequestSerializer.getEntry(supportedWidgets));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String mcon;
        private List<SupportedWidget> supportedWidgets;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setSupportedWidgets(List<SupportedWidget> supportedWidgets) {
            this.supportedWidgets = supportedWidgets;
            return this;
        }

        public TableMetadataType build() {
            return new TableMetadataType(mcon, supportedWidgets);
        }
    }
}
