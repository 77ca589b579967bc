/*
 * Gathers the optional paging arguments first, after, before, last and limit, plus a dir string,
 * and renders them as a parenthesised GraphQL argument list. The setters are fluent: each one
 * overwrites one field on this object and returns the object, so calls chain, and reusing the
 * instance keeps earlier values. toString writes only the arguments that are not null. Setting any
 * of them to null therefore removes it from the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserInviteesParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    private String dir;

    public UserInviteesParametrizedInput() {
    }

    public UserInviteesParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String dir) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.dir = dir;
    }

    public UserInviteesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserInviteesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserInviteesParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserInviteesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserInviteesParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UserInviteesParametrizedInput dir(String dir) {
        this.dir = dir;
        return this;
    }

    @Override
    public String toString() {
        // The output order is fixed at first, after, before, last, limit, dir. With first 10 and
        // dir set, the result is "(first: " + getEntry(10) + ", dir: " + getEntry(dir) + ")". With
        // no field set, the result is "()".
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
