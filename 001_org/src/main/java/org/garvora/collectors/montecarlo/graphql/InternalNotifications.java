/*
 * Holds one notification record with five nullable fields, filled through setters, the all-args
 * constructor or the nested Builder, whose build passes its staged values to that constructor in
 * one call. toString renders the record in GraphQL input-object form so it can be placed inside a
 * request body. Any field left null is dropped from that text entirely, not written as null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class InternalNotifications implements Serializable  {

    /**
     * A fixed serialVersionUID means Java serialization does not derive a version from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    public InternalNotifications() {
    }

    private String type;

    private String friendlyMessage;

    private String details;

    /**
     * Boxed Boolean so that "not set" (null) stays distinct from false; toString leaves it out
     * when null.
     */
    private Boolean isUrgent;

    /**
     * Kept as a plain string; no parsing or format check of the date happens in this class.
     */
    private String expirationDate;

    public InternalNotifications(String type, String friendlyMessage, String details, Boolean isUrgent, String expirationDate) {
        this.type = type;
        this.friendlyMessage = friendlyMessage;
        this.details = details;
        this.isUrgent = isUrgent;
        this.expirationDate = expirationDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFriendlyMessage() {
        return friendlyMessage;
    }

    public void setFriendlyMessage(String friendlyMessage) {
        this.friendlyMessage = friendlyMessage;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Boolean getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Boolean isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String toString() {
        // Example: with only type and isUrgent set, the result is "{ type: …, isUrgent: … }", each
        // value formatted by getEntry. With every field null the joiner returns just its prefix
        // and suffix, "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            sj.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (friendlyMessage != null) {
            sj.add("friendlyMessage: " + GraphQLRequestSerializer.getEntry(friendlyMessage));
        }
        if (details != null) {
            sj.add("details: " + GraphQLRequestSerializer.getEntry(details));
        }
        if (isUrgent != null) {
            sj.add("isUrgent: " + GraphQLRequestSerializer.getEntry(isUrgent));
        }
        if (expirationDate != null) {
            sj.add("expirationDate: " + GraphQLRequestSerializer.getEntry(expirationDate));
        }
        return sj.toString();
    }
    
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null, so any setter left uncalled leaves the matching field null in the
     * built object and out of its toString.
     */
    public static class Builder {
        private String type;
        private String friendlyMessage;
        private String details;
        private Boolean isUrgent;
        private String expirationDate;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setFriendlyMessage(String friendlyMessage) {
            this.friendlyMessage = friendlyMessage;
            return this;
        }

        public Builder setDetails(String details) {
            this.details = details;
            return this;
        }

        public Builder setIsUrgent(Boolean isUrgent) {
            this.isUrgent = isUrgent;
            return this;
        }

        public Builder setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public InternalNotifications build() {
            return new InternalNotifications(type, friendlyMessage, details, isUrgent, expirationDate);
        }
    }
}
