/*
 * Carries the result object of the createOrUpdateAlationIntegration mutation: a single
 * AlationIntegration, settable through the constructor, the setter or Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateAlationIntegration implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class's current
     * shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns information about the Alation integration.
     */
    private AlationIntegration alationIntegration;

    public CreateOrUpdateAlationIntegration() {
    }

    public CreateOrUpdateAlationIntegration(AlationIntegration alationIntegration) {
        // Stores the reference it is given, without copying it.
        this.alationIntegration = alationIntegration;
    }

    /**
     * Returns information about the Alation integration.
     */
    public AlationIntegration getAlationIntegration() {
        return alationIntegration;
    }

    /**
     * Returns information about the Alation integration.
     */
    public void setAlationIntegration(AlationIntegration alationIntegration) {
        this.alationIntegration = alationIntegration;
    }


    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null field is left out, so an empty object prints as "{  }", which is the joiner's
        // prefix and suffix with nothing between.
        if (alationIntegration != null) {
            joiner.add("alationIntegration: " + GraphQLRequestSerializer.getEntry(alationIntegration));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the value until build passes it to the one-argument constructor.
     */
    public static class Builder {
        private AlationIntegration alationIntegration;
        public Builder setAlationIntegration(AlationIntegration alationIntegration) {
            this.alationIntegration = alationIntegration;
            return this;
        }
        public CreateOrUpdateAlationIntegration build() {
            return new CreateOrUpdateAlationIntegration(alationIntegration);
        }
    }
}
