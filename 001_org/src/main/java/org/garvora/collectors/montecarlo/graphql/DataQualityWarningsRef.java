/*
 * Holds one record of eight fields and renders it as a brace-wrapped name-value list in toString.
 * The fields are a name, an AuthorRef, a nullable Boolean severity flag, a primitive active flag,
 * a type string, a message and two timestamp strings. Values arrive through setters, the
 * eight-argument constructor or the nested Builder, whose build() passes its fields positionally
 * to that constructor. The AuthorRef is held by reference, and no field is checked for null or
 * format anywhere in the class.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataQualityWarningsRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private AuthorRef author;
    /**
     * isSevere is a boxed Boolean with three states: true, false or null, and null drops it from
     * toString. isActive is a primitive that reads false until set and is always printed.
     */
    private Boolean isSevere;
    private boolean isActive;
    private String warningType;
    private String message;
    private String createdAt;
    private String updatedAt;

    public DataQualityWarningsRef() {
    }

    /**
     * Five of the eight parameters are Strings, so swapping two of them compiles without error.
     * The adjacent isSevere and isActive flags can also trade places whenever both are passed as
     * plain boolean values. The Builder's named setters avoid both mistakes.
     */
    public DataQualityWarningsRef(String name, AuthorRef author, Boolean isSevere, boolean isActive, String warningType, String message, String createdAt, String updatedAt) {
        this.name = name;
        this.author = author;
        this.isSevere = isSevere;
        this.isActive = isActive;
        this.warningType = warningType;
        this.message = message;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AuthorRef getAuthor() {
        return author;
    }

    public void setAuthor(AuthorRef author) {
        this.author = author;
    }

    /**
     * A caller who unboxes this result into a primitive boolean gets a NullPointerException when
     * the flag was never set.
     */
    public Boolean getIsSevere() {
        return isSevere;
    }

    public void setIsSevere(Boolean isSevere) {
        this.isSevere = isSevere;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Entries follow field order. A default object gives "{ isActive: E }", where E is the
        // serializer's entry for false, because isActive is the only field added without a null
        // check.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (author != null) {
            joiner.add("author: " + GraphQLRequestSerializer.getEntry(author));
        }
        if (isSevere != null) {
            joiner.add("isSevere: " + GraphQLRequestSerializer.getEntry(isSevere));
        }
        // A primitive cannot be null, so this entry appears in every output, including for an
        // otherwise empty record.
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        if (warningType != null) {
            joiner.add("warningType: " + GraphQLRequestSerializer.getEntry(warningType));
        }
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        if (updatedAt != null) {
            joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt));
        }
        return joiner.toString();
    }

    public static DataQualityWarningsRef.Builder builder() {
        return new DataQualityWarningsRef.Builder();
    }

    public static class Builder {

        private String name;
        private AuthorRef author;
        /**
         * Starts as null here, unlike isActive, so a built object left without setIsSevere omits
         * the flag from toString.
         */
        private Boolean isSevere;
        /**
         * Defaults to false, so build() without setIsActive yields isActive false,
         * indistinguishable from an explicit false.
         */
        private boolean isActive;
        private String warningType;
        private String message;
        private String createdAt;
        private String updatedAt;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAuthor(AuthorRef author) {
            this.author = author;
            return this;
        }

        public Builder setIsSevere(Boolean isSevere) {
            this.isSevere = isSevere;
            return this;
        }

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setWarningType(String warningType) {
            this.warningType = warningType;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Makes a fresh object from the Builder's current values, so the Builder can be reused.
         * Later setter calls don't touch objects already built, though any AuthorRef passed in is
         * shared between them by reference.
         */
        public DataQualityWarningsRef build() {
            return new DataQualityWarningsRef(name, author, isSevere, isActive, warningType, message, createdAt, updatedAt);
        }

    }
}
