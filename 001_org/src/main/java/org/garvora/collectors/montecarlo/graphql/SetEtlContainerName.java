/*
 * Holds the payload returned by setEtlContainerName, a single EtlContainer. It is a Serializable
 * bean with getters, setters, a builder and a GraphQL-style toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetEtlContainerName implements Serializable {
    /**
     * Fixed version id used when Java serializes this class.
     */
    private static final long serialVersionUID = 1L;

    private EtlContainer etlContainer;

    public SetEtlContainerName() {
    }

    public SetEtlContainerName(EtlContainer etlContainer) {
        this.etlContainer = etlContainer;
    }

    public EtlContainer getEtlContainer() {
        return etlContainer;
    }

    public void setEtlContainer(EtlContainer etlContainer) {
        this.etlContainer = etlContainer;
    }

    @Override
    public String toString() {
        // Null fields are left out, so an empty object prints as "{  }", the prefix plus the
        // suffix. A set container prints as { etlContainer: ... }, using the serializer's
        // rendering.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (etlContainer != null) {
            joiner.add("etlContainer: " + GraphQLRequestSerializer.getEntry(etlContainer));
        }
        return joiner.toString();
    }

    public static SetEtlContainerName.Builder builder() {
        return new SetEtlContainerName.Builder();
    }

    public static class Builder {
        private EtlContainer etlContainer;

        public SetEtlContainerName.Builder setEtlContainer(EtlContainer etlContainer) {
            this.etlContainer = etlContainer;
            return this;
        }

        /**
         * The builder holds the field until build, which passes it to the all-args constructor. An
         * unset field stays null.
         */
        public SetEtlContainerName build() {
            return new SetEtlContainerName(etlContainer);
        }
    }
}
