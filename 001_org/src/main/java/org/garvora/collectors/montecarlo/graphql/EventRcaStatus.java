/*
 * Records the RCA status of one event: its id, the event, an RCA job, a timestamp string, the
 * reason, the RCA module and the RCA job uuid. Instances are filled through setters, the
 * all-argument constructor or the nested Builder, and toString lists only the non-null fields. The
 * @NotNull marks are Bean Validation constraints that take effect only when a validator checks the
 * object; none of the construction paths here enforce them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventRcaStatus  implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required by the Bean Validation constraint, but the no-argument constructor leaves it null
     * until it is set.
     */
    @NotNull
    private String id;

    @NotNull
    private Event event;

    private RcaJob rca;

    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    @NotNull
    private String setTs;

    /**
     * the reason as to why the event was not analyzed.
     */
    @NotNull
    private EventRcaStatusModelReason reason;

    private String rcaModule;

    /**
     * A plain uuid string kept alongside the rca object; nothing here keeps the two in agreement.
     */
    private String rcaJobUuid;

    public EventRcaStatus() {
    }

    /**
     * Argument order must match the field order; id, setTs, rcaModule and rcaJobUuid are all
     * Strings, so a swapped argument still compiles.
     */
    public EventRcaStatus(String id, Event event, RcaJob rca, String setTs, EventRcaStatusModelReason reason, String rcaModule, String rcaJobUuid) {
        this.id = id;
        this.event = event;
        this.rca = rca;
        this.setTs = setTs;
        this.reason = reason;
        this.rcaModule = rcaModule;
        this.rcaJobUuid = rcaJobUuid;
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

    public String getRcaJobUuid() {
        return rcaJobUuid;
    }

    public void setRcaJobUuid(String rcaJobUuid) {
        this.rcaJobUuid = rcaJobUuid;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and nulls are skipped, so an object with only id and
        // reason set prints as "{ id: ..., reason: ... }", each value formatted by
        // GraphQLRequestSerializer.getEntry.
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
        if (rcaJobUuid != null) {
            joiner.add("rcaJobUuid: " + GraphQLRequestSerializer.getEntry(rcaJobUuid));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String id;
        private Event event;
        private RcaJob rca;
        private String setTs;
        private EventRcaStatusModelReason reason;
        private String rcaModule;
        private String rcaJobUuid;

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

        public Builder setRcaJobUuid(String rcaJobUuid) {
            this.rcaJobUuid = rcaJobUuid;
            return this;
        }

        public EventRcaStatus build() {
            return new EventRcaStatus(id, event, rca, setTs, reason, rcaModule, rcaJobUuid);
        }
    }
}
