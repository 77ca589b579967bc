/*
 * Holds four optional text values in a serializable value object that can be filled three ways:
 * the no-argument constructor plus setters, the four-argument constructor, or the nested Builder,
 * whose build call passes its fields to that constructor. No step checks or defaults any value, so
 * any of the four may be null, and toString prints only those that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryResponseFieldType implements Serializable {

    /**
     * Fixed at 1 rather than computed, so adding or removing fields does not by itself change the
     * identifier Java serialization compares when it reads older data.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String sqlAlias;
    private String displayName;
    private String extra;

    public QueryResponseFieldType() {
    }

    public QueryResponseFieldType(String name, String sqlAlias, String displayName, String extra) {
        this.name = name;
        this.sqlAlias = sqlAlias;
        this.displayName = displayName;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSqlAlias() {
        return sqlAlias;
    }

    public void setSqlAlias(String sqlAlias) {
        this.sqlAlias = sqlAlias;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Builds a comma-separated list wrapped in braces. Null fields are left out rather than
        // printed as null, and with all four null the result is just the prefix and suffix, "{
        // }". For example, with name set and the rest null, the output is "{ name: " followed by
        // the getEntry form of name and then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (sqlAlias != null) {
            joiner.add("sqlAlias: " + GraphQLRequestSerializer.getEntry(sqlAlias));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (extra != null) {
            joiner.add("extra: " + GraphQLRequestSerializer.getEntry(extra));
        }
        return joiner.toString();
    }

    public static QueryResponseFieldType.Builder builder() {
        return new QueryResponseFieldType.Builder();
    }

    public static class Builder {

        private String name;
        private String sqlAlias;
        private String displayName;
        private String extra;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSqlAlias(String sqlAlias) {
            this.sqlAlias = sqlAlias;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * The argument order must match the constructor (name, sqlAlias, displayName, extra),
         * because swapping two String parameters would still compile. Unset builder fields are
         * passed as null.
         */
        public QueryResponseFieldType build() {
            return new QueryResponseFieldType(name, sqlAlias, displayName, extra);
        }

    }
}
