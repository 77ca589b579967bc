/*
 * Holds a list of WildcardTemplate values as a serializable bean with a fluent builder. toString
 * renders the list through GraphQLRequestSerializer.getEntry only when the list is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SetWildcardTemplates implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor, the setter and the builder all assign the caller's list directly, without
     * copying it, so later changes to that list show through this object.
     */
    private List<WildcardTemplate> templates;

    public SetWildcardTemplates() {
    }

    public SetWildcardTemplates(List<WildcardTemplate> templates) {
        this.templates = templates;
    }

    public List<WildcardTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(List<WildcardTemplate> templates) {
        this.templates = templates;
    }

    @Override
    public String toString() {
        // With templates null no entry is added, and the result is just the joiner's prefix and
        // suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (templates != null) {
            joiner.add("templates: " + GraphQLRequestSerializer.getEntry(templates));
        }
        return joiner.toString();
    }

    public static SetWildcardTemplates.Builder builder() {
        return new SetWildcardTemplates.Builder();
    }

    public static class Builder {

        private List<WildcardTemplate> templates;

        public Builder() {
        }

        public Builder setTemplates(List<WildcardTemplate> templates) {
            this.templates = templates;
            return this;
        }

        public SetWildcardTemplates build() {
            return new SetWildcardTemplates(templates);
        }

    }
}
