/*
 * Wraps one DomainOutput in a serializable object filled by constructor, setter or Builder, whose
 * toString lists the domain as a GraphQL-style entry through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateDomain implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps treating changed versions of this class as
     * compatible until the number is changed by hand.
     */
    private static final long serialVersionUID = 1L;

    private DomainOutput domain;

    public CreateOrUpdateDomain() {
    }

    public CreateOrUpdateDomain(DomainOutput domain) {
        this.domain = domain;
    }

    public DomainOutput getDomain() {
        return domain;
    }

    public void setDomain(DomainOutput domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // With no domain, nothing is added to the joiner and it yields just "{  }".
        if (domain != null) {
            joiner.add("domain: " + GraphQLRequestSerializer.getEntry(domain));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateDomain.Builder builder() {
        return new CreateOrUpdateDomain.Builder();
    }

    public static class Builder {

        private DomainOutput domain;

        public Builder() {
        }

        public Builder setDomain(DomainOutput domain) {
            this.domain = domain;
            return this;
        }

        public CreateOrUpdateDomain build() {
            return new CreateOrUpdateDomain(domain);
        }

    }
}
