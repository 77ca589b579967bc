/*
 * Holds the same RCA status record as EventRcaStatus without the job uuid: id, event, RCA job,
 * timestamp string, reason and RCA module. Values arrive through setters, the six-argument
 * constructor or the nested Builder, and toString prints only the non-null fields in declaration
 * order. @NotNull marks fields that a Bean Validation validator would reject when null, but
 * nothing here runs validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventRcaStatusModelType  implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    /**
     * Required for validation; the Event is stored by reference, so changes made to it elsewhere
     * show through getEvent.
     */
    @NotNull
    private Event event;

    private RcaJob rca;

    @NotNull
    private String setTs;

    /**
     * the reason as to why the event was not analyzed.
     */
    @NotNull
    private EventRcaStatusModelReason reason;

    /**
     * Free-form module name with no constraint; null is allowed and is simply omitted from
     * toString.
     */
    private String rcaModule;

    public EventRcaStatusModelType() {
    }

    /**
     * Assigns each argument to the field of the same name without checks; the String parameters
     * id, setTs and rcaModule can be swapped without a compile error.
     */
    public EventRcaStatusModelType(String id, Event event, RcaJob rca, String setTs, EventRcaStatusModelReason reason, String rcaModule) {
        this.id = id;
        this.event = event;
        this.rca = rca;
        this.setTs = setTs;
        this.reason = reason;
        this.rcaModule = rcaModule;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public RcaJob getRca() {
        return rca;
    }

    public void setRca(RcaJob rca) {
        this.rca = rca;
    }

    public String getSetTs() {
        return setTs;
    }

    public void setSetTs(String setTs) {
        this.setTs = setTs;
    }

    /**
     * the reason as to why the event was not analyzed.
     */
    public EventRcaStatusModelReason getReason() {
        return reason;
    }

    /**
     * the reason as to why the event was not analyzed.
     */
    public void setReason(EventRcaStatusModelReason reason) {
        this.reason = reason;
    }

    public String getRcaModule() {
        return rcaModule;
    }

    public void setRcaModule(String rcaModule) {
        this.rcaModule = rcaModule;
    }

    @Override
    public String toString() {
        // With every field null the result is "{  }", because StringJoiner always writes the
        // prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (event != null) {
            joiner.add("event: " + GraphQLRequestSerializer.getEntry(event));
        }
        if (rca != null) {
            joiner.add("rca: " + GraphQLRequestSerializer.getEntry(rca));
        }
        if (setTs != null) {
            joiner.add("setTs: " + GraphQLRequestSerializer.getEntry(setTs));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        if (rcaModule != null) {
            joiner.add("rcaModule: " + GraphQLRequestSerializer.getEntry(rcaModule));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the fields of the outer class; build calls the six-argument constructor with the
     * current values and can be called repeatedly, each time returning a new instance.
     */
    public static class Builder {

        private String id;
        private Event event;
        private RcaJob rca;
        private String setTs;
        private EventRcaStatusModelReason reason;
        private String rcaModule;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder setRca(RcaJob rca) {
            this.rca = rca;
            return this;
        }

        public Builder setSetTs(String setTs) {
            this.setTs = setTs;
            return this;
        }

        public Builder setReason(EventRcaStatusModelReason reason) {
            this.reason = reason;
            return this;
        }

        public Builder setRcaModule(String rcaModule) {
            this.rcaModule = rcaModule;
            return this;
        }

        public EventRcaStatusModelType build() {
            return new EventRcaStatusModelType(id, event, rca, setTs, reason, rcaModule);
        }
    }
}
