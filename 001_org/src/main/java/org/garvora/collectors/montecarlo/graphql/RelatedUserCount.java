/*
 * Pairs a User with an Integer count in a serializable value object, filled by setters, the
 * two-argument constructor or the nested Builder; either part may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RelatedUserCount implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;
    private Integer count;

    public RelatedUserCount() {
    }

    /**
     * Holds the given User instance itself rather than a copy. Count is not checked against
     * anything, so zero or negative values are accepted.
     */
    public RelatedUserCount(User user, Integer count) {
        this.user = user;
        this.count = count;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The User is passed whole to getEntry. A count of 0 is still printed, since only null is
        // skipped.
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        return joiner.toString();
    }

    public static RelatedUserCount.Builder builder() {
        return new RelatedUserCount.Builder();
    }

    public static class Builder {

        private User user;
        private Integer count;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public RelatedUserCount build() {
            return new RelatedUserCount(user, count);
        }

    }
}
