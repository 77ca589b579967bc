/*
 * Models a container record with identity values (id, uuid, type, name), an owning account, an
 * optional data collector, a synthetic flag and a list of connections. It also holds six single
 * connection objects for incidents, events and four airflow model sets. Like the other holders in
 * this package, it takes values through setters, the fourteen-argument constructor or the Builder.
 * toString emits each non-null field as "name: value" in declaration order. Five fields carry
 * @NotNull, but no code in this class enforces them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EtlContainer implements Serializable {

    private static final long serialVersionUID = 1L;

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
    private Boolean isSynthetic;
    /**
     * Unlike the fields below it, this is a list of Connection objects held by reference. Edits
     * the caller makes to the list after setting it are visible here.
     */
    @NotNull
    private List<Connection> connections;
    /**
     * Each of these six fields has a same-named ParametrizedInput class in this package holding
     * first, after, order, limit and offset values. Each field stays null unless it is set.
     */
    private IncidentConnection incidents;
    private EventConnection events;
    private AirflowDagConnection airflowdagmodelSet;
    private AirflowTaskConnection airflowtaskmodelSet;
    private AirflowDagRunConnection airflowdagrunmodelSet;
    private AirflowTaskRunConnection airflowtaskrunmodelSet;

    public EtlContainer() {
    }

    /**
     * String parameters sit in positions one, three, five and six (id, uuid, type, name), so
     * swapping two of them still compiles. The Builder sets each one by name instead.
     */
    public EtlContainer(String id, Account account, String uuid, DataCollector dataCollector, String type, String name, Boolean isSynthetic, List<Connection> connections, IncidentConnection incidents, EventConnection events, AirflowDagConnection airflowdagmodelSet, AirflowTaskConnection airflowtaskmodelSet, AirflowDagRunConnection airflowdagrunmodelSet, AirflowTaskRunConnection airflowtaskrunmodelSet) {
        this.id = id;
        this.account = account;
        this.uuid = uuid;
        this.dataCollector = dataCollector;
        this.type = type;
        this.name = name;
        this.isSynthetic = isSynthetic;
        this.connections = connections;
        this.incidents = incidents;
        this.events = events;
        this.airflowdagmodelSet = airflowdagmodelSet;
        this.airflowtaskmodelSet = airflowtaskmodelSet;
        this.airflowdagrunmodelSet = airflowdagrunmodelSet;
        this.airflowtaskrunmodelSet = airflowtaskrunmodelSet;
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

    /**
     * Returns the boxed value, which is null when never set. Unboxing it to boolean in that case
     * throws NullPointerException.
     */
    public Boolean getIsSynthetic() {
        return isSynthetic;
    }

    public void setIsSynthetic(Boolean isSynthetic) {
        this.isSynthetic = isSynthetic;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<Connection> getConnections() {
        return connections;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    public IncidentConnection getIncidents() {
        return incidents;
    }

    public void setIncidents(IncidentConnection incidents) {
        this.incidents = incidents;
    }

    public EventConnection getEvents() {
        return events;
    }

    public void setEvents(EventConnection events) {
        this.events = events;
    }

    public AirflowDagConnection getAirflowdagmodelSet() {
        return airflowdagmodelSet;
    }

    public void setAirflowdagmodelSet(AirflowDagConnection airflowdagmodelSet) {
        this.airflowdagmodelSet = airflowdagmodelSet;
    }

    public AirflowTaskConnection getAirflowtaskmodelSet() {
        return airflowtaskmodelSet;
    }

    public void setAirflowtaskmodelSet(AirflowTaskConnection airflowtaskmodelSet) {
        this.airflowtaskmodelSet = airflowtaskmodelSet;
    }

    public AirflowDagRunConnection getAirflowdagrunmodelSet() {
        return airflowdagrunmodelSet;
    }

    public void setAirflowdagrunmodelSet(AirflowDagRunConnection airflowdagrunmodelSet) {
        this.airflowdagrunmodelSet = airflowdagrunmodelSet;
    }

    public AirflowTaskRunConnection getAirflowtaskrunmodelSet() {
        return airflowtaskrunmodelSet;
    }

    public void setAirflowtaskrunmodelSet(AirflowTaskRunConnection airflowtaskrunmodelSet) {
        this.airflowtaskrunmodelSet = airflowtaskrunmodelSet;
    }

    @Override
    public String toString() {
        // Entries come out in declaration order whatever order they were set. With only id and
        // isSynthetic true set, the result has an id entry followed by "isSynthetic: true". With
        // nothing set it is "{  }". Nested objects are formatted by getEntry, so their text
        // depends on their own types.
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
        if (isSynthetic != null) {
            joiner.add("isSynthetic: " + GraphQLRequestSerializer.getEntry(isSynthetic));
        }
        if (connections != null) {
            joiner.add("connections: " + GraphQLRequestSerializer.getEntry(connections));
        }
        if (incidents != null) {
            joiner.add("incidents: " + GraphQLRequestSerializer.getEntry(incidents));
        }
        if (events != null) {
            joiner.add("events: " + GraphQLRequestSerializer.getEntry(events));
        }
        if (airflowdagmodelSet != null) {
            joiner.add("airflowdagmodelSet: " + GraphQLRequestSerializer.getEntry(airflowdagmodelSet));
        }
        if (airflowtaskmodelSet != null) {
            joiner.add("airflowtaskmodelSet: " + GraphQLRequestSerializer.getEntry(airflowtaskmodelSet));
        }
        if (airflowdagrunmodelSet != null) {
            joiner.add("airflowdagrunmodelSet: " + GraphQLRequestSerializer.getEntry(airflowdagrunmodelSet));
        }
        if (airflowtaskrunmodelSet != null) {
            joiner.add("airflowtaskrunmodelSet: " + GraphQLRequestSerializer.getEntry(airflowtaskrunmodelSet));
        }
        return joiner.toString();
    }

    public static EtlContainer.Builder builder() {
        return new EtlContainer.Builder();
    }

    public static class Builder {

        private String id;
        private Account account;
        private String uuid;
        private DataCollector dataCollector;
        private String type;
        private String name;
        private Boolean isSynthetic;
        private List<Connection> connections;
        private IncidentConnection incidents;
        private EventConnection events;
        private AirflowDagConnection airflowdagmodelSet;
        private AirflowTaskConnection airflowtaskmodelSet;
        private AirflowDagRunConnection airflowdagrunmodelSet;
        private AirflowTaskRunConnection airflowtaskrunmodelSet;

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

        public Builder setIsSynthetic(Boolean isSynthetic) {
            this.isSynthetic = isSynthetic;
            return this;
        }

        public Builder setConnections(List<Connection> connections) {
            this.connections = connections;
            return this;
        }

        public Builder setIncidents(IncidentConnection incidents) {
            this.incidents = incidents;
            return this;
        }

        public Builder setEvents(EventConnection events) {
            this.events = events;
            return this;
        }

        public Builder setAirflowdagmodelSet(AirflowDagConnection airflowdagmodelSet) {
            this.airflowdagmodelSet = airflowdagmodelSet;
            return this;
        }

        public Builder setAirflowtaskmodelSet(AirflowTaskConnection airflowtaskmodelSet) {
            this.airflowtaskmodelSet = airflowtaskmodelSet;
            return this;
        }

        public Builder setAirflowdagrunmodelSet(AirflowDagRunConnection airflowdagrunmodelSet) {
            this.airflowdagrunmodelSet = airflowdagrunmodelSet;
            return this;
        }

        public Builder setAirflowtaskrunmodelSet(AirflowTaskRunConnection airflowtaskrunmodelSet) {
            this.airflowtaskrunmodelSet = airflowtaskrunmodelSet;
            return this;
        }

        /**
         * Passes all fourteen current values in the constructor's order. Building twice from one
         * builder yields two containers that share the same connections list and nested objects.
         */
        public EtlContainer build() {
            return new EtlContainer(id, account, uuid, dataCollector, type, name, isSynthetic, connections, incidents, events, airflowdagmodelSet, airflowtaskmodelSet, airflowdagrunmodelSet, airflowtaskrunmodelSet);
        }

    }
}
