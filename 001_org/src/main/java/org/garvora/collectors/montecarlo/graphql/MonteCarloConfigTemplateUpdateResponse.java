/*
 * Holds the result of a template-update call in five nullable fields: a list of resource
 * modifications, an applied flag, and error, warning and info payloads kept as raw JSON strings.
 * Instances are filled either through the no-arg constructor and setters or through the nested
 * Builder, whose build() hands its collected values to the all-args constructor. toString prints
 * only the fields that are set, each formatted by the codegen library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class MonteCarloConfigTemplateUpdateResponse implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference in the constructor and the setter, so later changes to the caller's list
     * show through this object.
     */
    private List<ResourceModification> resourceModifications;
    /**
     * Boxed so that null can mean the value was never set, which is distinct from false; toString
     * then leaves it out.
     */
    private Boolean changesApplied;
    /**
     * Kept as an unparsed JSON string; nothing in this class reads or checks its contents.
     */
    private String errorsAsJson;
    private String warningsAsJson;
    private String infoAsJson;

    public MonteCarloConfigTemplateUpdateResponse() {
    }

    public MonteCarloConfigTemplateUpdateResponse(List<ResourceModification> resourceModifications, Boolean changesApplied, String errorsAsJson, String warningsAsJson, String infoAsJson) {
        this.resourceModifications = resourceModifications;
        this.changesApplied = changesApplied;
        this.errorsAsJson = errorsAsJson;
        this.warningsAsJson = warningsAsJson;
        this.infoAsJson = infoAsJson;
    }

    /* The list of resources that were modified or would be modified by the changes applied in the template */
    public List<ResourceModification> getResourceModifications() {
        return resourceModifications;
    }

    public void setResourceModifications(List<ResourceModification> resourceModifications) {
        this.resourceModifications = resourceModifications;
    }

    /* true if template changes were applied to montecarlo */
    public Boolean getChangesApplied() {
        return changesApplied;
    }

    public void setChangesApplied(Boolean changesApplied) {
        this.changesApplied = changesApplied;
    }

    /* String representing a JSON array of validation error objects wrapped in a payload */
    public String getErrorsAsJson() {
        return errorsAsJson;
    }

    public void setErrorsAsJson(String errorsAsJson) {
        this.errorsAsJson = errorsAsJson;
    }

    /* String representing a JSON array of validation warning objects wrapped in a payload */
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

    @Override
    public String toString() {
        // Entries appear in declaration order, separated by ", ". A null field is skipped rather
        // than printed, and when every field is null the result is just the prefix and suffix, "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (resourceModifications != null) {
            joiner.add("resourceModifications: " + GraphQLRequestSerializer.getEntry(resourceModifications));
        }
        if (changesApplied != null) {
            joiner.add("changesApplied: " + GraphQLRequestSerializer.getEntry(changesApplied));
        }
        if (errorsAsJson != null) {
            joiner.add("errorsAsJson: " + GraphQLRequestSerializer.getEntry(errorsAsJson));
        }
        if (warningsAsJson != null) {
            joiner.add("warningsAsJson: " + GraphQLRequestSerializer.getEntry(warningsAsJson));
        }
        if (infoAsJson != null) {
            joiner.add("infoAsJson: " + GraphQLRequestSerializer.getEntry(infoAsJson));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mutable, unsynchronized collector of the same five values; each setter returns this for
     * chaining, and any value left unset stays null.
     */
    public static class Builder {

        private List<ResourceModification> resourceModifications;
        private Boolean changesApplied;
        private String errorsAsJson;
        private String warningsAsJson;
        private String infoAsJson;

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

        /**
         * Can be called repeatedly; each call makes a new response, but all of them share whatever
         * list reference the builder currently holds.
         */
        public MonteCarloConfigTemplateUpdateResponse build() {
            return new MonteCarloConfigTemplateUpdateResponse(resourceModifications, changesApplied, errorsAsJson, warningsAsJson, infoAsJson);
        }

    }

}
