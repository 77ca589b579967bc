/*
 * Wraps the paging information of a user list in a serializable value object. It is created by a
 * constructor, the setter or the nested Builder, whose build passes its pageInfo straight to the
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull constraint is checked only when a Bean Validation validator runs on the object;
     * the constructors, the setter and the builder all accept null.
     */
    @NotNull
    private PageInfo pageInfo;

    public UserConnection() {
    }

    public UserConnection(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        // A null pageInfo leaves the joiner empty, so the result is just the prefix and suffix: an
        // opening brace, two spaces and a closing brace.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static UserConnection.Builder builder() {
        return new UserConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public UserConnection build() {
            return new UserConnection(pageInfo);
        }

    }
}
