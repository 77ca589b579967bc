/*
 * Holds one incident status-change timeline entry: the four updatedBy fields, updatedAt,
 * eventUuid, and the status before (oldStatus) and after (status). All eight values are nullable
 * Strings, set through setters, the eight-argument constructor, or the nested Builder. toString
 * lists only the non-null fields, in declaration order, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EventDataIncidentStatusUpdateTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * An explicit serial version, so serialization does not compute one from the class shape; all
     * eight fields are Strings.
     */
    private static final long serialVersionUID = 1L;

    private String updatedByEmail;

    private String updatedByName;

    private String updatedByCognitoId;

    private String updatedById;

    private String updatedAt;

    private String eventUuid;

    /**
     * status and oldStatus are plain Strings, not an enum. Whatever value is set is kept as is,
     * and nothing here checks it against EventModelEventState.
     */
    private String status;

    private String oldStatus;

    public EventDataIncidentStatusUpdateTimeline(){
    }

    /**
     * Every parameter is a String, so the compiler cannot catch swapped arguments, for example
     * status and oldStatus given in reverse. Keep this order in step with Builder.build().
     */
    public EventDataIncidentStatusUpdateTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId, String updatedById, String updatedAt, String eventUuid, String status, String oldStatus){
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        this.status = status;
        this.oldStatus = oldStatus;
    }

    @Override
    public String getUpdatedByEmail() {
        return updatedByEmail;
    }

    public void setUpdatedByEmail(String updatedByEmail) {
        this.updatedByEmail = updatedByEmail;
    }

    @Override
    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    @Override
    public String getUpdatedByCognitoId() {
        return updatedByCognitoId;
    }

    public void setUpdatedByCognitoId(String updatedByCognitoId) {
        this.updatedByCognitoId = updatedByCognitoId;
    }

    @Override
    public String getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }

    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String getEventUuid() {
        return eventUuid;
    }

    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Together with getStatus, this gives both sides of one change, so a caller can compare the
     * two to see what moved.
     */
    public String getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    @Override
    public String toString() {
        // When every field is null, the result is "{  }": the joiner's prefix and suffix with
        // nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (this.updatedByEmail != null) {
            joiner.add("updatedByEmail: " + GraphQLRequestSerializer.getEntry(updatedByEmail));
        }
        if (this.updatedByName != null) {
            joiner.add("updatedByName: " + GraphQLRequestSerializer.getEntry(updatedByName));
        }
        if (this.updatedByCognitoId != null) {
            joiner.add("updatedByCognitoId: " + GraphQLRequestSerializer.getEntry(updatedByCognitoId));
        }
        if (this.updatedById != null) {
            joiner.add("updatedById: " + GraphQLRequestSerializer.getEntry(updatedById));
        }
        if (this.updatedAt != null) {
            joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt));
        }
        if (this.eventUuid != null) {
            joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(eventUuid));
        }
        // Example: with only status set to RESOLVED and oldStatus to OPEN, the output is "{
        // status: <entry>, oldStatus: <entry> }". status comes first because fields are visited in
        // declaration order, not in old-to-new order.
        if (this.status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (this.oldStatus != null) {
            joiner.add("oldStatus: " + GraphQLRequestSerializer.getEntry(oldStatus));
        }
        return joiner.toString();
    }

    /**
     * A new Builder for each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the eight fields. Its setters return this for chaining, and any field left unset
     * reaches the built object as null.
     */
    public static class Builder {
        
        private String updatedByEmail;
        
        private String updatedByName;
        
        private String updatedByCognitoId;
        
        private String updatedById;
        
        private String updatedAt;
        
        private String eventUuid;
        
        private String status;
        
        private String oldStatus;
        


        public Builder(){
        }

        public Builder setUpdatedByEmail(String updatedByEmail){
            this.updatedByEmail = updatedByEmail;
            return this;
        }

        public Builder setUpdatedByName(String updatedByName){
            this.updatedByName = updatedByName;
            return this;
        }

        public Builder setUpdatedByCognitoId(String updatedByCognitoId){
            this.updatedByCognitoId = updatedByCognitoId;
            return this;
        }

        public Builder setUpdatedById(String updatedById){
            this.updatedById = updatedById;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt){
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setEventUuid(String eventUuid){
            this.eventUuid = eventUuid;
            return this;
        }

        public Builder setStatus(String status){
            this.status = status;
            return this;
        }

        public Builder setOldStatus(String oldStatus){
            this.oldStatus = oldStatus;
            return this;
        }

        /**
         * Builds a new instance from the current values each time, so later changes to the builder
         * do not reach objects already built.
         */
        public EventDataIncidentStatusUpdateTimeline build() {  
            return new EventDataIncidentStatusUpdateTimeline(updatedByEmail, updatedByName, updatedByCognitoId, updatedById, updatedAt, eventUuid, status, oldStatus);
        }
    }

}
