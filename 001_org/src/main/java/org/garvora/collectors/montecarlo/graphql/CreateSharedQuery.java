/*
 * Holds a single string under the key link, set by constructor, setter or Builder, and shows it in
 * toString through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateSharedQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No format is checked: any non-null string is stored and printed as given, and only null is
     * left out of toString.
     */
    private String link;

    public CreateSharedQuery() {
    }

    public CreateSharedQuery(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (link != null) {
            joiner.add("link: " + GraphQLRequestSerializer.getEntry(link));
        }
        return joiner.toString();
    }

    public static CreateSharedQuery.Builder builder() {
        return new CreateSharedQuery.Builder();
    }

    public static class Builder {

        private String link;

        public Builder() {
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public CreateSharedQuery build() {
            // Builds with whatever link was last set, or null if none was.
            return new CreateSharedQuery(link);
        }

    }
}
