/*
 * Carries two strings, recipient and name, set together through the two-argument constructor,
 * separately through setters, or in any order through the Builder; toString lists whichever are
 * non-null through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateRecipientName implements Serializable {

    private static final long serialVersionUID = 1L;

    private String recipient;
    private String name;

    public CreateOrUpdateRecipientName() {
    }

    /**
     * Argument order is recipient first, then name; both are String, so swapping them still
     * compiles and silently stores each value in the other's field.
     */
    public CreateOrUpdateRecipientName(String recipient, String name) {
        this.recipient = recipient;
        this.name = name;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Entries always come out recipient before name, and each is skipped when null; for
        // example, a name set with no recipient prints as "{ name: ... }" with no leading
        // separator, while both set give two entries joined by ", ".
        if (recipient != null) {
            joiner.add("recipient: " + GraphQLRequestSerializer.getEntry(recipient));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateRecipientName.Builder builder() {
        return new CreateOrUpdateRecipientName.Builder();
    }

    public static class Builder {

        private String recipient;
        private String name;

        public Builder() {
        }

        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Fields never set on the builder reach the constructor as null.
         */
        public CreateOrUpdateRecipientName build() {
            return new CreateOrUpdateRecipientName(recipient, name);
        }

    }
}
