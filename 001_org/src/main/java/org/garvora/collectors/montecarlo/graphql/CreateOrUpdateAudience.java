/*
 * Holds the audience returned by the createOrUpdateAudience mutation. Lombok generates the getter,
 * the setter and the no-argument constructor, and a small hand-written builder offers another way
 * to create instances. toString prints the value in a braces form through the request serializer.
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
public class CreateOrUpdateAudience implements Serializable {

    private static final long serialVersionUID = 1L;

    private NotificationAudience audience;

    public CreateOrUpdateAudience(NotificationAudience audience) {
        this.audience = audience;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so an instance with no audience prints as the prefix and suffix
        // alone, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (audience != null) {
            joiner.add("audience: " + GraphQLRequestSerializer.getEntry(audience));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one value until build() passes it to the all-args constructor, so each build() call
     * returns a new, independent instance.
     */
    public static class Builder {

        private NotificationAudience audience;

        public Builder setAudience(NotificationAudience audience) {
            this.audience = audience;
            return this;
        }

        public CreateOrUpdateAudience build() {
            return new CreateOrUpdateAudience(audience);
        }

    }

}
