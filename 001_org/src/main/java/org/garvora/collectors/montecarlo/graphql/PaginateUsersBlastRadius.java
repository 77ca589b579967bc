/*
 * Carries a list of UserBlastRadius entries together with a UserAfterKey afterKey value. Both can
 * be filled through the two-argument constructor, the setters, or the nested Builder, whose
 * build() hands its two collected values to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PaginateUsersBlastRadius implements Serializable {

    private UserAfterKey afterKey;
    private List<UserBlastRadius> data;

    public PaginateUsersBlastRadius() {
    }

    public PaginateUsersBlastRadius(UserAfterKey afterKey, List<UserBlastRadius> data) {
        // The list is kept by reference, not copied, so later changes by the caller show up
        // through getData().
        this.afterKey = afterKey;
        this.data = data;
    }

    public UserAfterKey getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(UserAfterKey afterKey) {
        this.afterKey = afterKey;
    }

    public List<UserBlastRadius> getData() {
        return data;
    }

    public void setData(List<UserBlastRadius> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Null fields are omitted. Both null gives "{  }", and only afterKey set gives "{
        // afterKey: ... }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (afterKey != null) {
            sj.add("afterKey: " + GraphQLRequestSerializer.getEntry(afterKey));
        }
        if (data != null) {
            sj.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Both start null, so build() without setters yields an object whose fields are both null.
         */
        private UserAfterKey afterKey;
        private List<UserBlastRadius> data;

        public Builder setAfterKey(UserAfterKey afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setData(List<UserBlastRadius> data) {
            this.data = data;
            return this;
        }

        public PaginateUsersBlastRadius build() {
            return new PaginateUsersBlastRadius(afterKey, data);
        }
    }

    private static final long serialVersionUID = 1L;
}
