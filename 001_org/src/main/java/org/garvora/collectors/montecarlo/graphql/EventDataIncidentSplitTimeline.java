/*
 * Holds one incident-split timeline entry as a mutable, serializable value: the four updatedBy
 * fields, updatedAt, eventUuid and an Integer eventNum. Instances come from the no-argument
 * constructor plus setters, from the all-fields constructor, or from the nested Builder, whose
 * build() passes its current values to that constructor. toString visits the fields in declaration
 * order and emits only the non-null ones, each formatted by GraphQLRequestSerializer.getEntry, so
 * a partly filled object prints as a short brace-wrapped list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EventDataIncidentSplitTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * An explicit serial version, so Java serialization does not compute one from the class shape;
     * every field is a String or Integer, and both are Serializable.
     */
    private static final long serialVersionUID = 1L;

    private String updatedByEmail;

    private String updatedByName;

    private String updatedByCognitoId;

    private String updatedById;

    private String updatedAt;

    private String eventUuid;

    private Integer eventNum;

    public EventDataIncidentSplitTimeline(){
    }

    /**
     * Parameter order must match the field order exactly. Six of the seven parameters are Strings,
     * so swapped arguments still compile and land in the wrong fields. Builder.build() depends on
     * this order.
     */
    public EventDataIncidentSplitTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId, String updatedById, String updatedAt, String eventUuid, Integer eventNum){
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        this.eventNum = eventNum;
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

    public Integer getEventNum() {
        return eventNum;
    }

    public void setEventNum(Integer eventNum) {
        this.eventNum = eventNum;
    }

    @Override
    public String toString() {
        // A joiner with nothing added still yields its prefix and suffix, so an object with every
        // field null prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        // Each field is added only when non-null, in declaration order no matter the order its
        // setters were called. For example, with only eventUuid and eventNum set, the result is "{
        // eventUuid: <entry>, eventNum: <entry> }", where <entry> is getEntry's rendering of the
        // value.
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
        if (this.eventNum != null) {
            joiner.add("eventNum: " + GraphQLRequestSerializer.getEntry(eventNum));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through setters that return this for chaining, unlike the void setters on
     * the outer class; any field left unset stays null.
     */
    public static class Builder {
        
        private String updatedByEmail;
        
        private String updatedByName;
        
        private String updatedByCognitoId;
        
        private String updatedById;
        
        private String updatedAt;
        
        private String eventUuid;
        
        private Integer eventNum;
        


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

        public Builder setEventNum(Integer eventNum){
            this.eventNum = eventNum;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance on every call. One builder can
         * therefore produce several objects, and later setter calls on the builder do not change
         * objects already built.
         */
        public EventDataIncidentSplitTimeline build() {  
            return new EventDataIncidentSplitTimeline(updatedByEmail, updatedByName, updatedByCognitoId, updatedById, updatedAt, eventUuid, eventNum);
        }
    }

}
