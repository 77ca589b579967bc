/*
 * Holds the polled status of an asynchronous config-template update. It contains the list of
 * resource modifications, a flag for whether changes were applied, errors, warnings and info as
 * JSON text, and a State value marked as required. An instance is built through setters or through
 * the nested Builder, whose build() forwards its six fields to the all-arguments constructor in
 * the same order. toString() prints only the non-null fields, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MonteCarloConfigTemplateUpdateAsyncState implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list reference is stored and returned exactly as passed in, not copied, so any change to
     * it is visible through this object.
     */
    private List<ResourceModification> resourceModifications;

    /**
     * This is a boxed Boolean, so null (not reported) is distinct from false.
     */
    private Boolean changesApplied;

    /**
     * errorsAsJson, warningsAsJson and infoAsJson hold unparsed JSON text. Callers must parse them
     * to read individual entries.
     */
    private String errorsAsJson;

    private String warningsAsJson;

    private String infoAsJson;

    @NotNull
    private State state;

    public MonteCarloConfigTemplateUpdateAsyncState() {
    }

    /**
     * The argument order must match the field order, because the Builder's build() relies on it.
     * The three JSON strings share a type, so swapping two of them would still compile.
     */
    public MonteCarloConfigTemplateUpdateAsyncState(
            List<ResourceModification> resourceModifications,
            Boolean changesApplied,
            String errorsAsJson,
            String warningsAsJson,
            String infoAsJson,
            State state
    ) {
        this.resourceModifications = resourceModifications;
        this.changesApplied = changesApplied;
        this.errorsAsJson = errorsAsJson;
        this.warningsAsJson = warningsAsJson;
        this.infoAsJson = infoAsJson;
        this.state = state;
    }

    public List<ResourceModification> getResourceModifications() {
        return resourceModifications;
    }

    public void setResourceModifications(List<ResourceModification> resourceModifications) {
        this.resourceModifications = resourceModifications;
    }

    public Boolean getChangesApplied() {
        return changesApplied;
    }

    public void setChangesApplied(Boolean changesApplied) {
        this.changesApplied = changesApplied;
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

    public String getInfoAsJson() {
        return infoAsJson;
    }

    public void setInfoAsJson(String infoAsJson) {
        this.infoAsJson = infoAsJson;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Fields appear in the order of the if-chain below. For example, with changesApplied
        // false, state set and the rest null, the output is "{ changesApplied: <entry>, state:
        // <entry> }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (resourceModifications != null) {
            sj.add("resourceModifications: " + GraphQLRequestSerializer.getEntry(resourceModifications));
        }
        if (changesApplied != null) {
            // A false value is still printed, because only null is skipped.
            sj.add("changesApplied: " + GraphQLRequestSerializer.getEntry(changesApplied));
        }
        if (errorsAsJson != null) {
            sj.add("errorsAsJson: " + GraphQLRequestSerializer.getEntry(errorsAsJson));
        }
        if (warningsAsJson != null) {
            sj.add("warningsAsJson: " + GraphQLRequestSerializer.getEntry(warningsAsJson));
        }
        if (infoAsJson != null) {
            sj.add("infoAsJson: " + GraphQLRequestSerializer.getEntry(infoAsJson));
        }
        if (state != null) {
            sj.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<ResourceModification> resourceModifications;

        private Boolean changesApplied;

        private String errorsAsJson;

        private String warningsAsJson;

        private String infoAsJson;

        private State state;

        public Builder setResourceModifications(List<ResourceModification> resourceModifications) {
            this.resourceModifications = resourceModifications;
            return this;
        }

        public Builder setChangesApplied(Boolean changesApplied) {
            this.changesApplied = changesApplied;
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

        public Builder setInfoAsJson(String infoAsJson) {
            this.infoAsJson = infoAsJson;
            return this;
        }

        public Builder setState(State state) {
            this.state = state;
            return this;
        }

        /**
         * Every call creates a new instance, but all instances built from the same builder share
         * its list reference.
         */
        public MonteCarloConfigTemplateUpdateAsyncState build() {
            return new MonteCarloConfigTemplateUpdateAsyncState(
                    resourceModifications,
                    changesApplied,
                    errorsAsJson,
                    warningsAsJson,
                    infoAsJson,
                    state
            );
        }

    }
}
