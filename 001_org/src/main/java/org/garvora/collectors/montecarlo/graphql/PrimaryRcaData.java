/*
 * Carries an event identifier paired with an identifier from the same record and renders them as a
 * GraphQL-style object literal. Values come from setters, the two-argument constructor, or the
 * nested Builder. toString includes only the values that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PrimaryRcaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eventUuid;

    private String rcaUuid;

    public PrimaryRcaData() {}

    /**
     * Both parameters are Strings taken by position, so swapping them compiles and silently
     * exchanges the two identifiers.
     */
    public PrimaryRcaData(String eventUuid, String rcaUuid) {
        this.eventUuid = eventUuid;
        this.rcaUuid = rcaUuid;
    }

    /**
     * Get eventUuid
     * @return eventUuid 
     */
    public String getEventUuid() {
        return eventUuid;
    }

    
    /**
     * set eventUuid
     * @param eventUuid 
     */
    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }
    
    /**
     * Get rcaUuid
     * @return rcaUuid 
     */
    public String getRcaUuid() {
        return rcaUuid;
    }

    
    /**
     * set rcaUuid
     * @param rcaUuid 
     */
    public void setRcaUuid(String rcaUuid) {
        this.rcaUuid = rcaUuid;
    }
    
    @Override
    public String toString() {
        // When both values are null, the joiner still writes its prefix and suffix, giving "{  }";
        // with only eventUuid set, the output is "{ eventUuid: E }", where E is getEntry's
        // rendering.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.eventUuid != null){
            joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(this.eventUuid));
        }
        if (this.rcaUuid != null){
            joiner.add("rcaUuid: " + GraphQLRequestSerializer.getEntry(this.rcaUuid));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chained setters return the builder; a value never set reaches the constructor as null.
     */
    public static class Builder {

        private String eventUuid;
        private String rcaUuid;

        public Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }
        public Builder setRcaUuid(String rcaUuid) {
            this.rcaUuid = rcaUuid;
            return this;
        }

        public PrimaryRcaData build() {
            return new PrimaryRcaData(eventUuid, rcaUuid);
        }
    }
}
