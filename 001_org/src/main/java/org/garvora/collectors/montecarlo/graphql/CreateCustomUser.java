/*
 * Wraps one CustomUser as a serializable result, settable through the constructor, the setter or
 * the chained Builder. toString prints a customUser entry via getEntry when the user is present
 * and "{  }" otherwise.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateCustomUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable and carries no validation annotation.
     */
    private CustomUser customUser;

    public CreateCustomUser() {
    }

    public CreateCustomUser(CustomUser customUser) {
        this.customUser = customUser;
    }

    public CustomUser getCustomUser() {
        return customUser;
    }

    public void setCustomUser(CustomUser customUser) {
        this.customUser = customUser;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (customUser != null) {
            joiner.add("customUser: " + GraphQLRequestSerializer.getEntry(customUser));
        }
        return joiner.toString();
    }

    public static CreateCustomUser.Builder builder() {
        return new CreateCustomUser.Builder();
    }

    public static class Builder {

        private CustomUser customUser;

        public Builder() {
        }

        public Builder setCustomUser(CustomUser customUser) {
            this.customUser = customUser;
            return this;
        }

        public CreateCustomUser build() {
            // The new object shares the CustomUser reference the builder holds, so later changes
            // to that user show through both.
            return new CreateCustomUser(customUser);
        }

    }
}
