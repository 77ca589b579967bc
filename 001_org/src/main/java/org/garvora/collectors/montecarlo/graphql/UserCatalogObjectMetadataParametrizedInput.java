/*
 * Collects optional paging and ordering arguments (first, after, before, last, limit, dir) for a
 * GraphQL field and turns them into argument-list text. Values are set through the constructor or
 * through chained setters that change this same object and return it. toString then emits only the
 * non-null values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserCatalogObjectMetadataParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every field is a boxed number or a string, so null can mean the argument is left out of the
     * request.
     */
    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    private String dir;

    public UserCatalogObjectMetadataParametrizedInput() {
    }

    public UserCatalogObjectMetadataParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String dir) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.dir = dir;
    }

    /**
     * Each chained setter overwrites the field on this instance instead of making a copy. Reusing
     * one input object for two requests therefore carries arguments from the first request into
     * the second.
     */
    public UserCatalogObjectMetadataParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserCatalogObjectMetadataParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserCatalogObjectMetadataParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserCatalogObjectMetadataParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserCatalogObjectMetadataParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UserCatalogObjectMetadataParametrizedInput dir(String dir) {
        this.dir = dir;
        return this;
    }

    @Override
    public String toString() {
        // Arguments come out in declaration order, not call order: first(10).dir("DESC") gives
        // (first: <entry>, dir: <entry>). With every field null the result is (), since the joiner
        // then returns just its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (dir != null) {
            joiner.add("dir: " + getEntry(dir));
        }
        return joiner.toString();
    }

}
