/*
 * Holds the result of changing a user's authorization groups: the groups the user was added to and
 * the groups the user was removed from. Values come in through the constructor, the setters or the
 * Builder. toString renders only the non-null lists, in a brace-wrapped form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class UpdateUserAuthorizationGroupMembership implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both lists are kept by reference as given and may be null.
     */
    private List<AuthorizationGroupOutput> addedToGroups;
    private List<AuthorizationGroupOutput> removedFromGroups;

    public UpdateUserAuthorizationGroupMembership() {}

    public UpdateUserAuthorizationGroupMembership(List<AuthorizationGroupOutput> addedToGroups, List<AuthorizationGroupOutput> removedFromGroups) {
        this.addedToGroups = addedToGroups;
        this.removedFromGroups = removedFromGroups;
    }


    public List<AuthorizationGroupOutput> getAddedToGroups() {
        return addedToGroups;
    }

    public void setAddedToGroups(List<AuthorizationGroupOutput> addedToGroups) {
        this.addedToGroups = addedToGroups;
    }

    public List<AuthorizationGroupOutput> getRemovedFromGroups() {
        return removedFromGroups;
    }

    public void setRemovedFromGroups(List<AuthorizationGroupOutput> removedFromGroups) {
        this.removedFromGroups = removedFromGroups;
    }

    @Override
    public String toString() {
        // With both lists null no element is added, and the joiner yields its prefix and suffix
        // alone, "{  }". With both set, the result reads { addedToGroups: ..., removedFromGroups:
        // ... }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (addedToGroups != null) {
            // getEntry turns the list into the serializer's text form.
            joiner.add("addedToGroups: " + GraphQLRequestSerializer.getEntry(addedToGroups));
        }
        if (removedFromGroups != null) {
            joiner.add("removedFromGroups: " + GraphQLRequestSerializer.getEntry(removedFromGroups));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {


        private List<AuthorizationGroupOutput> addedToGroups;
        private List<AuthorizationGroupOutput> removedFromGroups;

        public Builder setAddedToGroups(List<AuthorizationGroupOutput> addedToGroups) {
            this.addedToGroups = addedToGroups;
            return this;
        }

        public Builder setRemovedFromGroups(List<AuthorizationGroupOutput> removedFromGroups) {
            this.removedFromGroups = removedFromGroups;
            return this;
        }

        /**
         * build passes both fields straight to the constructor, so any field left unset stays
         * null.
         */
        public UpdateUserAuthorizationGroupMembership build() {
            return new UpdateUserAuthorizationGroupMembership(addedToGroups, removedFromGroups);
        }
    }

}
