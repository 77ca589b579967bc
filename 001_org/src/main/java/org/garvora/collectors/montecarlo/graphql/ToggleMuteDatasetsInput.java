/*
 * Request input for muting or unmuting several datasets in one call, with a shared mute flag and
 * event-type list. Values arrive through the constructor, the setters or the Builder, and toString
 * renders them as a GraphQL input object for the request. Null fields are left out, while mute is
 * always written.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ToggleMuteDatasetsInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference with no null or empty check; when null, it is left out of the rendered
     * input.
     */
    private List<ToggleDatasetInputItem> datasets;
    /**
     * Primitive, so it defaults to false and is always rendered.
     */
    private boolean mute;
    private List<MutedEventType> mutedEventTypes;
    private String clientMutationId;

    public ToggleMuteDatasetsInput() {
    }

    public ToggleMuteDatasetsInput(
            List<ToggleDatasetInputItem> datasets,
            boolean mute,
            List<MutedEventType> mutedEventTypes,
            String clientMutationId) {
        this.datasets = datasets;
        this.mute = mute;
        this.mutedEventTypes = mutedEventTypes;
        this.clientMutationId = clientMutationId;
    }

    public List<ToggleDatasetInputItem> getDatasets() {
        return datasets;
    }

    public void setDatasets(List<ToggleDatasetInputItem> datasets) {
        this.datasets = datasets;
    }


    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }


    public List<MutedEventType> getMutedEventTypes() {
        return mutedEventTypes;
    }

    public void setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
        this.mutedEventTypes = mutedEventTypes;
    }


    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }



    /**
     * Fields appear in declaration order and only when non-null, apart from mute. For example,
     * with only mute set to true the text is { mute: true }.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.datasets != null) {
            joiner.add("datasets: " + GraphQLRequestSerializer.getEntry(this.datasets));
        }
        // Has no null guard because a boolean always holds a value.
        joiner.add("mute: " + GraphQLRequestSerializer.getEntry(this.mute));
        if (this.mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(this.mutedEventTypes));
        }
        if (this.clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(this.clientMutationId));
        }
        return joiner.toString();
    }



    public static Builder builder() {
        return new Builder();
    }
    /**
     * Buffers values until build, which passes them to the four-argument constructor; list
     * references are handed over unchanged.
     */
    public static class Builder {

        private List<ToggleDatasetInputItem> datasets;
        private boolean mute;
        private List<MutedEventType> mutedEventTypes;
        private String clientMutationId;
        
        public Builder setDatasets(List<ToggleDatasetInputItem> datasets) {
            this.datasets = datasets;
            return this;
        }
        
        public Builder setMute(boolean mute) {
            this.mute = mute;
            return this;
        }
        
        public Builder setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
            this.mutedEventTypes = mutedEventTypes;
            return this;
        }
        
        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }
        
        /**
         * A mute that was never set stays false here, the same as with the no-argument
         * constructor.
         */
        public ToggleMuteDatasetsInput build() {
            return new ToggleMuteDatasetsInput(datasets, mute, mutedEventTypes, clientMutationId);
        }

    }

}
