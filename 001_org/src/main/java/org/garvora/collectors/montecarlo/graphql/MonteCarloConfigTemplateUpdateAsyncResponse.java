/*
 * Holds the reply to starting an asynchronous config-template update: an identifier for the
 * update, plus its errors and warnings as JSON text. All three are strings that may be null. An
 * instance is filled either through setters after the no-argument constructor, or through the
 * nested Builder, whose build() passes its three fields to the all-arguments constructor in
 * declaration order. toString() lists only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonteCarloConfigTemplateUpdateAsyncResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain String; this class checks no format.
     */
    private String updateUuid;

    /**
     * The JSON is held as unparsed text, so callers must parse it themselves to read individual
     * errors.
     */
    private String errorsAsJson;

    private String warningsAsJson;

    public MonteCarloConfigTemplateUpdateAsyncResponse() {
    }

    /**
     * All three parameters are Strings, so swapping two arguments would still compile. Callers
     * must keep the order updateUuid, errorsAsJson, warningsAsJson.
     */
    public MonteCarloConfigTemplateUpdateAsyncResponse(
            String updateUuid,
            String errorsAsJson,
            String warningsAsJson
    ) {
        this.updateUuid = updateUuid;
        this.errorsAsJson = errorsAsJson;
        this.warningsAsJson = warningsAsJson;
    }

    public String getUpdateUuid() {
        return updateUuid;
    }

    public void setUpdateUuid(String updateUuid) {
        this.updateUuid = updateUuid;
    }

    public String getErrorsAsJson() {
        return errorsAsJson;
    }

    public void setErrorsAsJson(String errorsAsJson) {
        this.errorsAsJson = errorsAsJson;
    }

    public String getWarningsAsJson() {
        return warningsAsJson;
    }

    public void setWarningsAsJson(String warningsAsJson) {
        this.warningsAsJson = warningsAsJson;
    }

    @Override
    public String toString() {
        // If only updateUuid is set, the output is "{ updateUuid: <entry> }". The other two fields
        // are left out rather than printed as null.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (updateUuid != null) {
            sj.add("updateUuid: " + GraphQLRequestSerializer.getEntry(updateUuid));
        }
        if (errorsAsJson != null) {
            sj.add("errorsAsJson: " + GraphQLRequestSerializer.getEntry(errorsAsJson));
        }
        if (warningsAsJson != null) {
            sj.add("warningsAsJson: " + GraphQLRequestSerializer.getEntry(warningsAsJson));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder for chaining. Any field that is never set stays null in the
     * built object.
     */
    public static class Builder {

        private String updateUuid;

        private String errorsAsJson;

        private String warningsAsJson;

        public Builder setUpdateUuid(String updateUuid) {
            this.updateUuid = updateUuid;
            return this;
        }

        public Builder setErrorsAsJson(String errorsAsJson) {
            this.errorsAsJson = errorsAsJson;
            return this;
        }

        public Builder setWarningsAsJson(String warningsAsJson) {
            this.warningsAsJson = warningsAsJson;
            return this;
        }

        public MonteCarloConfigTemplateUpdateAsyncResponse build() {
            return new MonteCarloConfigTemplateUpdateAsyncResponse(
                    updateUuid,
                    errorsAsJson,
                    warningsAsJson
            );
        }

    }
}
