/*
 * Carries a list of UserBlastRadius2 entries together with a UserAfterKey2 afterKey value. Both
 * can be filled through the two-argument constructor, the setters, or the nested Builder, whose
 * build() forwards both collected values to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PaginateUsersBlastRadius2 implements Serializable {

    private UserAfterKey2 afterKey;
    private List<UserBlastRadius2> data;

    public PaginateUsersBlastRadius2() {
    }

    public PaginateUsersBlastRadius2(UserAfterKey2 afterKey, List<UserBlastRadius2> data) {
        // The list is stored as given, not copied, so mutations by the caller remain visible
        // through getData().
        this.afterKey = afterKey;
        this.data = data;
    }

    public UserAfterKey2 getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(UserAfterKey2 afterKey) {
        this.afterKey = afterKey;
    }

    public List<UserBlastRadius2> getData() {
        return data;
    }

    public void setData(List<UserBlastRadius2> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Each null field is left out. With both null the result is "{  }", and with both present
        // it is "{ afterKey: ..., data: ... }".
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
         * Unset Builder fields stay null and are built as null.
         */
        private UserAfterKey2 afterKey;
        private List<UserBlastRadius2> data;

        public Builder setAfterKey(UserAfterKey2 afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setData(List<UserBlastRadius2> data) {
            this.data = data;
            return this;
        }

        public PaginateUsersBlastRadius2 build() {
            return new PaginateUsersBlastRadius2(afterKey, data);
        }
    }

    private static final long serialVersionUID = 1L;
}
