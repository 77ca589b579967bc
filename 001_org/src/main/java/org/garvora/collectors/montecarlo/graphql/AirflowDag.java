/*
 * Represents an Airflow DAG: its identity and timestamps, owning account, container resource, DAG
 * id and environment, and lists of its tasks and of the warehouse tables it reads from and writes
 * to. It implements ETLJobUnionType and Node and supplies getId as an override. Objects are built
 * through setters, the all-fields constructor or the nested Builder. toString renders the fields
 * that are set in a GraphQL-style form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowDag implements Serializable, ETLJobUnionType, Node {

  private static final long serialVersionUID = 1L;
  @NotNull
  private String id;
  @NotNull
  private String createdTime;
  @NotNull
  private String updatedTime;
  @NotNull
  private Account account;
  /**
   * This field is a primitive, so it defaults to false and is never absent. The other fields
   * default to null.
   */
  private boolean generatesIncidents;
  @NotNull
  private String uuid;
  @NotNull
  private EtlContainer resource;
  @NotNull
  private String mcon;
  @NotNull
  private String dagId;
  @NotNull
  private String envName;
  private List<AirflowTask> tasks;
  private List<WarehouseTable> sourceTables;
  private List<WarehouseTable> destTables;

  public AirflowDag() {

  }

  /**
   * Arguments are positional. The adjacent String groups (createdTime and updatedTime, and later
   * mcon, dagId and envName) can be swapped without a compile error.
   */
  public AirflowDag(String id, String createdTime, String updatedTime, Account account, boolean generatesIncidents, String uuid, EtlContainer resource, String mcon, String dagId, String envName, List<AirflowTask> tasks, List<WarehouseTable> sourceTables, List<WarehouseTable> destTables) {
    this.id = id;
    this.createdTime = createdTime;
    this.updatedTime = updatedTime;
    this.account = account;
    this.generatesIncidents = generatesIncidents;
    this.uuid = uuid;
    this.resource = resource;
    this.mcon = mcon;
    this.dagId = dagId;
    this.envName = envName;
    this.tasks = tasks;
    this.sourceTables = sourceTables;
    this.destTables = destTables;
  }

  /**
   * Overrides the id accessor declared by one of the implemented interfaces.
   */
  @Override
  public String getId() {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCreatedTime() {
    return this.createdTime;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public String getUpdatedTime() {
    return this.updatedTime;
  }

  public void setUpdatedTime(String updatedTime) {
    this.updatedTime = updatedTime;
  }

  public Account getAccount() {
    return this.account;
  }

  public void setAccount(Account account) {
    this.account = account;
  }

  public boolean getGeneratesIncidents() {
    return this.generatesIncidents;
  }

  public void setGeneratesIncidents(boolean generatesIncidents) {
    this.generatesIncidents = generatesIncidents;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public EtlContainer getResource() {
    return this.resource;
  }

  public void setResource(EtlContainer resource) {
    this.resource = resource;
  }

  public String getMcon() {
    return this.mcon;
  }

  public void setMcon(String mcon) {
    this.mcon = mcon;
  }

  public String getDagId() {
    return this.dagId;
  }

  public void setDagId(String dagId) {
    this.dagId = dagId;
  }

  public String getEnvName() {
    return this.envName;
  }

  public void setEnvName(String envName) {
    this.envName = envName;
  }

  /**
   * Returns the stored list reference itself, so changes a caller makes to the list show up in
   * this object.
   */
  public List<AirflowTask> getTasks() {
    return this.tasks;
  }

  public void setTasks(List<AirflowTask> tasks) {
    this.tasks = tasks;
  }

  public List<WarehouseTable> getSourceTables() {
    return this.sourceTables;
  }

  public void setSourceTables(List<WarehouseTable> sourceTables) {
    this.sourceTables = sourceTables;
  }

  public List<WarehouseTable> getDestTables() {
    return this.destTables;
  }

  public void setDestTables(List<WarehouseTable> destTables) {
    this.destTables = destTables;
  }

  @Override
  public String toString() {
    // Fields are printed in declaration order, and null ones are skipped. generatesIncidents is
    // the exception and is always printed. Example: an object with only dagId set still lists
    // generatesIncidents before dagId.
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    if (this.id != null) {
      sj.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
    }
    if (this.createdTime != null) {
      sj.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
    }
    if (this.updatedTime != null) {
      sj.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
    }
    if (this.account != null) {
      sj.add("account: " + GraphQLRequestSerializer.getEntry(this.account));
    }
    sj.add("generatesIncidents: " + GraphQLRequestSerializer.getEntry(this.generatesIncidents));
    if (this.uuid != null) {
      sj.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
    }
    if (this.resource != null) {
      sj.add("resource: " + GraphQLRequestSerializer.getEntry(this.resource));
    }
    if (this.mcon != null) {
      sj.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
    }
    if (this.dagId != null) {
      sj.add("dagId: " + GraphQLRequestSerializer.getEntry(this.dagId));
    }
    if (this.envName != null) {
      sj.add("envName: " + GraphQLRequestSerializer.getEntry(this.envName));
    }
    if (this.tasks != null) {
      sj.add("tasks: " + GraphQLRequestSerializer.getEntry(this.tasks));
    }
    if (this.sourceTables != null) {
      sj.add("sourceTables: " + GraphQLRequestSerializer.getEntry(this.sourceTables));
    }
    if (this.destTables != null) {
      sj.add("destTables: " + GraphQLRequestSerializer.getEntry(this.destTables));
    }
    return sj.toString();
  }

  public static AirflowDag.Builder builder() {
    return new AirflowDag.Builder();
  }

  /**
   * Mirrors every field of AirflowDag without checking any value. build() may be called at any
   * point, even when no field has been set.
   */
  public static class Builder {
    private String id;
    private String createdTime;
    private String updatedTime;
    private Account account;
    private boolean generatesIncidents;
    private String uuid;
    private EtlContainer resource;
    private String mcon;
    private String dagId;
    private String envName;
    private List<AirflowTask> tasks;
    private List<WarehouseTable> sourceTables;
    private List<WarehouseTable> destTables;

    public AirflowDag.Builder setId(String id) {
      this.id = id;
      return this;
    }

    public AirflowDag.Builder setCreatedTime(String createdTime) {
      this.createdTime = createdTime;
      return this;
    }

    public AirflowDag.Builder setUpdatedTime(String updatedTime) {
      this.updatedTime = updatedTime;
      return this;
    }

    public AirflowDag.Builder setAccount(Account account) {
      this.account = account;
      return this;
    }

    public AirflowDag.Builder setGeneratesIncidents(boolean generatesIncidents) {
      this.generatesIncidents = generatesIncidents;
      return this;
    }

    public AirflowDag.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public AirflowDag.Builder setResource(EtlContainer resource) {
      this.resource = resource;
      return this;
    }

    public AirflowDag.Builder setMcon(String mcon) {
      this.mcon = mcon;
      return this;
    }

    public AirflowDag.Builder setDagId(String dagId) {
      this.dagId = dagId;
      return this;
    }

    public AirflowDag.Builder setEnvName(String envName) {
      this.envName = envName;
      return this;
    }

    public AirflowDag.Builder setTasks(List<AirflowTask> tasks) {
      this.tasks = tasks;
      return this;
    }

    public AirflowDag.Builder setSourceTables(List<WarehouseTable> sourceTables) {
      this.sourceTables = sourceTables;
      return this;
    }

    public AirflowDag.Builder setDestTables(List<WarehouseTable> destTables) {
      this.destTables = destTables;
      return this;
    }

    /**
     * Passes the collected values positionally to the full constructor. A new field must therefore
     * be added to both the constructor and this call in the same position.
     */
    public AirflowDag build() {
      return new AirflowDag(id, createdTime, updatedTime, account, generatesIncidents, uuid, resource, mcon, dagId, envName, tasks, sourceTables, destTables);
    }
  }
}
