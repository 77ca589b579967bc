/*
 * Holds the list of entitlements for an account as a serializable value object. It can be filled
 * through the no-argument constructor and setter, or through the nested Builder, whose build()
 * passes its list straight to the one-argument constructor. toString renders the object in braces
 * and omits a null list.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AccountEntitlementsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EntitlementTypes> entitlements;

    public AccountEntitlementsInfo() {
    }

    public AccountEntitlementsInfo(List<EntitlementTypes> entitlements) {
        this.entitlements = entitlements;
    }

    public List<EntitlementTypes> getEntitlements() {
        return this.entitlements;
    }

    public void setEntitlements(List<EntitlementTypes> entitlements) {
        this.entitlements = entitlements;
    }

    @Override
    public String toString() {
        // If entitlements is null, nothing is added and only the prefix and suffix remain, giving
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (entitlements != null) {
            joiner.add("entitlements: " + getEntry(entitlements));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<EntitlementTypes> entitlements;

        public Builder setEntitlements(List<EntitlementTypes> entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        public AccountEntitlementsInfo build() {
            // The builder's list reference is handed over as it is, so objects built repeatedly
            // from one builder share the same list.
            return new AccountEntitlementsInfo(entitlements);
        }
    }
}
