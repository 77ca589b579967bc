/*
 * Carries a container record: an id, a uuid, a type, an optional name, an owning Account, an
 * optional DataCollector and a list of Connection objects. Five fields carry @NotNull, but that
 * annotation is checked only when a Bean Validation validator runs on the object. The
 * constructors, setters and Builder all accept null freely. The nested Builder's build() passes
 * its values straight to the all-fields constructor. toString prints only the non-null fields,
 * with the nested objects and the list rendered through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class BiContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked required for validation only. A missing value shows up as a constraint violation when
     * the object is validated, not as an exception here.
     */
    @NotNull
    private String id;
    @NotNull
    private Account account;
    @NotNull
    private String uuid;
    private DataCollector dataCollector;
    @NotNull
    private String type;
    private String name;
    /**
     * The list reference is stored as passed, not copied, so later changes to the caller's list
     * are visible through getConnections.
     */
    @NotNull
    private List<Connection> connections;

    public BiContainer() {
    }

    /**
     * Assigns every field without checks, and the Builder depends on this parameter order.
     */
    public BiContainer(String id, Account account, String uuid, DataCollector dataCollector, String type, String name, List<Connection> connections) {
        this.id = id;
        this.account = account;
        this.uuid = uuid;
        this.dataCollector = dataCollector;
        this.type = type;
        this.name = name;
        this.connections = connections;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public DataCollector getDataCollector() {
        return dataCollector;
    }

    public void setDataCollector(DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    @Override
    public String toString() {
        // Fields are tested one by one, so null ones are left out rather than printed, even those
        // marked @NotNull. With only id and type set, the output is { id: …, type: … }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (dataCollector != null) {
            joiner.add("dataCollector: " + GraphQLRequestSerializer.getEntry(dataCollector));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (connections != null) {
            joiner.add("connections: " + GraphQLRequestSerializer.getEntry(connections));
        }
        return joiner.toString();
    }

    public static BiContainer.Builder builder() {
        return new BiContainer.Builder();
    }

    public static class Builder {

        private String id;
        private Account account;
        private String uuid;
        private DataCollector dataCollector;
        private String type;
        private String name;
        private List<Connection> connections;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setDataCollector(DataCollector dataCollector) {
            this.dataCollector = dataCollector;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Keeps the same list reference. A list handed to several builders, or to the containers
         * they build, is therefore one shared list.
         */
        public Builder setConnections(List<Connection> connections) {
            this.connections = connections;
            return this;
        }

        public BiContainer build() {
            return new BiContainer(id, account, uuid, dataCollector, type, name, connections);
        }

    }
}
