/*
 * Holds the payload that the unified-user-assignment creation mutation returns, which is a single
 * UnifiedUserAssignment. It can be filled through the all-args constructor, the setter or the
 * nested Builder, and toString renders it in a brace-delimited GraphQL style.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateUnifiedUserAssignment implements Serializable {
    private static final long serialVersionUID = 1L;

    private UnifiedUserAssignment unifiedUserAssignment;

    public CreateUnifiedUserAssignment() {}

    public CreateUnifiedUserAssignment(UnifiedUserAssignment unifiedUserAssignment) {
        this.unifiedUserAssignment = unifiedUserAssignment;
    }

    public UnifiedUserAssignment getUnifiedUserAssignment() {
        return unifiedUserAssignment;
    }
    public void setUnifiedUserAssignment(UnifiedUserAssignment unifiedUserAssignment) {
        this.unifiedUserAssignment = unifiedUserAssignment;
    }


    /**
     * Adds the field only when it is non-null, so an empty object prints as "{  }". The value is
     * formatted through GraphQLRequestSerializer.getEntry rather than its own toString.
     */
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
                if (unifiedUserAssignment != null) {
                    joiner.add("unifiedUserAssignment: " + GraphQLRequestSerializer.getEntry(unifiedUserAssignment));
                }
        return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores the value and hands it to the one-argument constructor in build, so each build call
     * returns a new, independent instance.
     */
    public static class Builder {

        private  UnifiedUserAssignment unifiedUserAssignment;

        public Builder setUnifiedUserAssignment(UnifiedUserAssignment unifiedUserAssignment) {
            this.unifiedUserAssignment = unifiedUserAssignment;
            return this;
        }


        public CreateUnifiedUserAssignment build() {
            return new CreateUnifiedUserAssignment(unifiedUserAssignment);
        }

    }

}
