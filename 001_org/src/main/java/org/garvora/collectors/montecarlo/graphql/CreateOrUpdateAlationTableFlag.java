/*
 * Carries the result of createOrUpdateAlationTableFlag as a list of Integer flag IDs, settable
 * through the constructor, the setter or Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class CreateOrUpdateAlationTableFlag implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * List of Alation flag IDs.
     */
    private List<Integer> alationFlagIds;

    public CreateOrUpdateAlationTableFlag() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getAlationFlagIds
     * and toString.
     */
    public CreateOrUpdateAlationTableFlag(List<Integer> alationFlagIds) {
        this.alationFlagIds = alationFlagIds;
    }

    /**
     * List of Alation flag IDs.
     */
    public List<Integer> getAlationFlagIds() {
        return alationFlagIds;
    }

    /**
     * List of Alation flag IDs.
     */
    public void setAlationFlagIds(List<Integer> alationFlagIds) {
        this.alationFlagIds = alationFlagIds;
    }


    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is omitted and the object prints "{  }"; an empty list is not null, so it is
        // still printed.
        if (alationFlagIds != null) {
            joiner.add("alationFlagIds: " + GraphQLRequestSerializer.getEntry(alationFlagIds));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<Integer> alationFlagIds;
        public Builder setAlationFlagIds(List<Integer> alationFlagIds) {
            this.alationFlagIds = alationFlagIds;
            return this;
        }
        public CreateOrUpdateAlationTableFlag build() {
            // build passes the same list reference, so one Builder shares its list with every
            // object it builds.
            return new CreateOrUpdateAlationTableFlag(alationFlagIds);
        }
    }
}
