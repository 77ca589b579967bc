/*
 * Describes an owner by name, username and email, with email marked as required. The data is set
 * through the constructors, setters or the chained Builder, whose build() forwards the three
 * fields in order. toString prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class OwnerRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String username;
    @NotNull
    private String email;

    public OwnerRef() {
    }

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles. The
     * order must be name, username, email.
     */
    public OwnerRef(String name, String username, String email) {
        this.name = name;
        this.username = username;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        // If email was left null, the output leaves it out, just as for the optional fields. For
        // example, name "x" alone gives "{ name: " + getEntry("x") + " }".
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        return joiner.toString();
    }

    public static OwnerRef.Builder builder() {
        return new OwnerRef.Builder();
    }

    public static class Builder {

        private String name;
        private String username;
        private String email;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public OwnerRef build() {
            return new OwnerRef(name, username, email);
        }

    }
}
