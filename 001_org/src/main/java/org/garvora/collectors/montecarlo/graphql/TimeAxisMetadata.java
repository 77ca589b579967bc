/*
 * Serializable object holding two strings, candidates and suggested. It is filled by constructor,
 * setters or the fluent Builder. toString prints the fields that are set, in declaration order,
 * each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TimeAxisMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are single Strings, not collections, and nothing in this class parses, splits or
     * checks them.
     */
    private String candidates;
    private String suggested;

    public TimeAxisMetadata() {
    }

    public TimeAxisMetadata(String candidates, String suggested) {
        this.candidates = candidates;
        this.suggested = suggested;
    }

    public String getCandidates() {
        return candidates;
    }

    public void setCandidates(String candidates) {
        this.candidates = candidates;
    }

    public String getSuggested() {
        return suggested;
    }

    public void setSuggested(String suggested) {
        this.suggested = suggested;
    }

    /**
     * With candidates "a" and suggested "b" the result is { candidates: "a", suggested: "b" }.
     * With only suggested set it is { suggested: "b" }, and an empty string still counts as set
     * because only null is skipped.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (candidates != null) {
            joiner.add("candidates: " + GraphQLRequestSerializer.getEntry(candidates));
        }
        if (suggested != null) {
            joiner.add("suggested: " + GraphQLRequestSerializer.getEntry(suggested));
        }
        return joiner.toString();
    }

    public static TimeAxisMetadata.Builder builder() {
        return new TimeAxisMetadata.Builder();
    }

    /**
     * Each setter returns the builder. build copies the two current values into a new object, in
     * the constructor's parameter order.
     */
    public static class Builder {

        private String candidates;
        private String suggested;

        public Builder() {
        }

        public Builder setCandidates(String candidates) {
            this.candidates = candidates;
            return this;
        }

        public Builder setSuggested(String suggested) {
            this.suggested = suggested;
            return this;
        }

        public TimeAxisMetadata build() {
            return new TimeAxisMetadata(candidates, suggested);
        }

    }
}
