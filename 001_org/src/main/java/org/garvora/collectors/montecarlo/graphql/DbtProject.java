/*
 * Models one dbt project as a plain data object with a getter and a setter for each field. The
 * Builder collects values and passes them in one call to the all-arguments constructor. The class
 * implements Node through getId and is Serializable. toString lists the fields that are not null,
 * in declaration order, formatting each value with GraphQLRequestSerializer.getEntry inside a
 * brace-wrapped, comma-separated string.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A Connected dbt Project
 */
public class DbtProject implements Serializable, Node {

    /**
     * A fixed serialization version lets instances written by Java serialization be read back
     * after recompiling; a change to the fields that breaks compatibility needs a new value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created time.
     */
    @NotNull
    private String createdTime;

    /**
     * Updated time.
     */
    @NotNull
    private String updatedTime;

    /**
     * uuid of the object.
     */
    @NotNull
    private String uuid;

    /**
     * The account id of this project.
     */
    @NotNull
    private String accountId;

    /**
     * The connection this project is associated with.
     */
    private Connection connection;

    /**
     * The project id.
     */
    private String projectId;

    /**
     * The name of the project.
     */
    @NotNull
    private String projectName;

    /**
     * The origin of models for this project.
     */
    @NotNull
    private DbtProjectModelSource source;

    /**
     * The remote repository URL for the source repository.
     */
    private String remoteUrl;

    /**
     * The subdirectory of the project.
     */
    private String subdirectory;

    /**
     * The configuration of the dbt project.
     */
    private String config;

    /**
     * Whether the project generates incidents.
     */
    private boolean generatesIncidents;

    /**
     * The last time the models were imported.
     */
    private String lastModelImport;

    /**
     * The last time the tests were imported.
     */
    private String lastTestImport;

    /**
     * The ID of the object.
     */
    @NotNull
    private String id;

    public DbtProject() {
    }

    /**
     * Stores each argument as given, with no null checks; references such as connection are shared
     * with the caller. The argument order must match Builder.build, because most parameters are
     * Strings and swapping two of them would still compile.
     */
    public DbtProject(String createdTime, String updatedTime, String uuid, String accountId, Connection connection,
            String projectId, String projectName, DbtProjectModelSource source, String remoteUrl, String subdirectory,
            String config, boolean generatesIncidents, String lastModelImport, String lastTestImport, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.connection = connection;
        this.projectId = projectId;
        this.projectName = projectName;
        this.source = source;
        this.remoteUrl = remoteUrl;
        this.subdirectory = subdirectory;
        this.config = config;
        // generatesIncidents is a primitive boolean, so it can never be null and is false unless
        // set.
        this.generatesIncidents = generatesIncidents;
        this.lastModelImport = lastModelImport;
        this.lastTestImport = lastTestImport;
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored Connection itself, so changes made through it are seen by this project.
     */
    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public DbtProjectModelSource getSource() {
        return source;
    }

    public void setSource(DbtProjectModelSource source) {
        this.source = source;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getSubdirectory() {
        return subdirectory;
    }

    public void setSubdirectory(String subdirectory) {
        this.subdirectory = subdirectory;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean getGeneratesIncidents() {
        return generatesIncidents;
    }

    public void setGeneratesIncidents(boolean generatesIncidents) {
        this.generatesIncidents = generatesIncidents;
    }

    public String getLastModelImport() {
        return lastModelImport;
    }

    public void setLastModelImport(String lastModelImport) {
        this.lastModelImport = lastModelImport;
    }

    public String getLastTestImport() {
        return lastTestImport;
    }

    public void setLastTestImport(String lastTestImport) {
        this.lastTestImport = lastTestImport;
    }

    /**
     * Supplies the id accessor required by the Node interface.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An object from the no-argument constructor prints only the generatesIncidents entry between
     * "{ " and " }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (connection != null) {
            // connection is passed to getEntry as a whole object, so how it appears depends on how
            // that serializer renders a Connection.
            joiner.add("connection: " + GraphQLRequestSerializer.getEntry(connection));
        }
        if (projectId != null) {
            joiner.add("projectId: " + GraphQLRequestSerializer.getEntry(projectId));
        }
        if (projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(projectName));
        }
        if (source != null) {
            joiner.add("source: " + GraphQLRequestSerializer.getEntry(source));
        }
        if (remoteUrl != null) {
            joiner.add("remoteUrl: " + GraphQLRequestSerializer.getEntry(remoteUrl));
        }
        if (subdirectory != null) {
            joiner.add("subdirectory: " + GraphQLRequestSerializer.getEntry(subdirectory));
        }
        if (config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(config));
        }
        // There is no null guard here because the primitive boolean always has a value and is
        // always listed.
        joiner.add("generatesIncidents: " + GraphQLRequestSerializer.getEntry(generatesIncidents));
        if (lastModelImport != null) {
            joiner.add("lastModelImport: " + GraphQLRequestSerializer.getEntry(lastModelImport));
        }
        if (lastTestImport != null) {
            joiner.add("lastTestImport: " + GraphQLRequestSerializer.getEntry(lastTestImport));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder each time; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    // CHECKSTYLE.OFF: HiddenField
    public static class Builder {

        /**
         * The builder fields mirror those of DbtProject and start as null and false, so any value
         * never set reaches the constructor as that default.
         */
        private String createdTime;

        private String updatedTime;

        private String uuid;

        private String accountId;

        private Connection connection;

        private String projectId;

        private String projectName;

        private DbtProjectModelSource source;

        private String remoteUrl;

        private String subdirectory;

        private String config;

        private boolean generatesIncidents;

        private String lastModelImport;

        private String lastTestImport;

        private String id;

        /**
         * Each setter stores its value and returns the same builder for chaining; calling a setter
         * twice keeps the last value.
         */
        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setConnection(Connection connection) {
            this.connection = connection;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setSource(DbtProjectModelSource source) {
            this.source = source;
            return this;
        }

        public Builder setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
            return this;
        }

        public Builder setSubdirectory(String subdirectory) {
            this.subdirectory = subdirectory;
            return this;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        public Builder setGeneratesIncidents(boolean generatesIncidents) {
            this.generatesIncidents = generatesIncidents;
            return this;
        }

        public Builder setLastModelImport(String lastModelImport) {
            this.lastModelImport = lastModelImport;
            return this;
        }

        public Builder setLastTestImport(String lastTestImport) {
            this.lastTestImport = lastTestImport;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DbtProject build() {
            return new DbtProject(createdTime, updatedTime, uuid, accountId, connection, projectId, projectName, source,
                    remoteUrl, subdirectory, config, generatesIncidents, lastModelImport, lastTestImport, id);
        }
    }
}
