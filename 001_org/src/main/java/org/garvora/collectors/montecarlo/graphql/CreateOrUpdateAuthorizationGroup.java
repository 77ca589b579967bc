/*
 * Carries the result of the createOrUpdateAuthorizationGroup mutation, a single
 * AuthorizationGroupOutput. The value can be set through the one-argument constructor, the setter,
 * or the Builder, whose build() passes its value to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Auto generated type definition for GraphQL type CreateOrUpdateAuthorizationGroup
 */
@SuppressWarnings("unused")
public class CreateOrUpdateAuthorizationGroup implements Serializable {

    /**
     * Fixed explicitly so the serialized form's version does not depend on the default the JVM
     * would compute from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private AuthorizationGroupOutput authorizationGroup;

    public CreateOrUpdateAuthorizationGroup() {
    }

    public CreateOrUpdateAuthorizationGroup(AuthorizationGroupOutput authorizationGroup) {
        this.authorizationGroup = authorizationGroup;
    }

    public AuthorizationGroupOutput getAuthorizationGroup() {
        return authorizationGroup;
    }

    public void setAuthorizationGroup(AuthorizationGroupOutput authorizationGroup) {
        this.authorizationGroup = authorizationGroup;
    }

    @Override
    public String toString() {
        // With a null authorizationGroup nothing is added, and StringJoiner then returns prefix
        // plus suffix, "{  }". Otherwise the value is rendered by
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (authorizationGroup != null) {
            joiner.add("authorizationGroup: " + GraphQLRequestSerializer.getEntry(authorizationGroup));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private AuthorizationGroupOutput authorizationGroup;

        public Builder setAuthorizationGroup(AuthorizationGroupOutput authorizationGroup) {
            this.authorizationGroup = authorizationGroup;
            return this;
        }

        public CreateOrUpdateAuthorizationGroup build() {
            return new CreateOrUpdateAuthorizationGroup(authorizationGroup);
        }
    }
}
