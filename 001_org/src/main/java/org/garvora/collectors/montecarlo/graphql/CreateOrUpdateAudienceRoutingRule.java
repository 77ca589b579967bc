/*
 * Holds the routing rule returned by the createOrUpdateAudienceRoutingRule operation. Lombok
 * provides the getter, the setter and the no-argument constructor, and a hand-written builder
 * offers another way to create instances. toString prints the rule in braces through the request
 * serializer and leaves it out when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CreateOrUpdateAudienceRoutingRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private NotificationRoutingRule routingRule;

    public CreateOrUpdateAudienceRoutingRule(NotificationRoutingRule routingRule) {
        this.routingRule = routingRule;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null is skipped, so an empty instance prints as "{  }".
        if (routingRule != null) {
            joiner.add("routingRule: " + GraphQLRequestSerializer.getEntry(routingRule));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores the rule until build() passes it to the one-argument constructor. Each build()
     * creates a separate instance.
     */
    public static class Builder {

        private NotificationRoutingRule routingRule;

        public Builder setRoutingRule(NotificationRoutingRule routingRule) {
            this.routingRule = routingRule;
            return this;
        }

        public CreateOrUpdateAudienceRoutingRule build() {
            return new CreateOrUpdateAudienceRoutingRule(routingRule);
        }

    }

}
