/*
 * Models a monitor label as returned in a GraphQL response: its identifier, its text, the User who
 * created it, two usage counts and a flag. The counts and the flag are boxed, so a value the
 * server did not send stays null instead of defaulting to 0 or false, and toString leaves out any
 * null field. Objects are made through the constructor, the setters or the nested Builder, which
 * passes all six values to the constructor in one step.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MonitorLabelObject implements Serializable {
  private static final long serialVersionUID = 1L;
  @NotNull
  private String uuid;
  @NotNull
  private String label;
  /**
   * If the creator is not null, Java serialization succeeds only when the User type is itself
   * serializable.
   */
  private User createdBy;
  /**
   * Null means the count was not supplied, which differs from a count of 0. Code that unboxes it
   * to an int must check for null first, or it gets a NullPointerException.
   */
  private Integer monitorCount;
  private Integer notificationCount;
  private Boolean usedInMac;

  public MonitorLabelObject() {
  }

  public MonitorLabelObject(String uuid, String label, User createdBy, Integer monitorCount, Integer notificationCount, Boolean usedInMac) {
    this.uuid = uuid;
    this.label = label;
    this.createdBy = createdBy;
    this.monitorCount = monitorCount;
    this.notificationCount = notificationCount;
    this.usedInMac = usedInMac;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public User getCreatedBy() {
    return this.createdBy;
  }

  public void setCreatedBy(User createdBy) {
    this.createdBy = createdBy;
  }

  public Integer getMonitorCount() {
    return this.monitorCount;
  }

  public void setMonitorCount(Integer monitorCount) {
    this.monitorCount = monitorCount;
  }

  public Integer getNotificationCount() {
    return this.notificationCount;
  }

  public void setNotificationCount(Integer notificationCount) {
    this.notificationCount = notificationCount;
  }

  public Boolean getUsedInMac() {
    return this.usedInMac;
  }

  public void setUsedInMac(Boolean usedInMac) {
    this.usedInMac = usedInMac;
  }

  /**
   * Fields are appended in declaration order and skipped when null, and createdBy is printed
   * through getEntry just like the scalar fields. With only uuid and monitorCount set, the output
   * has two entries, uuid first, joined by ", ".
   */
  @Override
  public String toString() {
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    if (uuid != null) {
      sj.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
    }
    if (label != null) {
      sj.add("label: " + GraphQLRequestSerializer.getEntry(label));
    }
    if (createdBy != null) {
      sj.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
    }
    if (monitorCount != null) {
      sj.add("monitorCount: " + GraphQLRequestSerializer.getEntry(monitorCount));
    }
    if (notificationCount != null) {
      sj.add("notificationCount: " + GraphQLRequestSerializer.getEntry(notificationCount));
    }
    if (usedInMac != null) {
      sj.add("usedInMac: " + GraphQLRequestSerializer.getEntry(usedInMac));
    }
    return sj.toString();
  }

  public static MonitorLabelObject.Builder builder() {
    return new MonitorLabelObject.Builder();
  }

  public static class Builder {
    private String uuid;
    private String label;
    private User createdBy;
    private Integer monitorCount;
    private Integer notificationCount;
    private Boolean usedInMac;

    public MonitorLabelObject.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public MonitorLabelObject.Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public MonitorLabelObject.Builder setCreatedBy(User createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    public MonitorLabelObject.Builder setMonitorCount(Integer monitorCount) {
      this.monitorCount = monitorCount;
      return this;
    }

    public MonitorLabelObject.Builder setNotificationCount(Integer notificationCount) {
      this.notificationCount = notificationCount;
      return this;
    }

    public MonitorLabelObject.Builder setUsedInMac(Boolean usedInMac) {
      this.usedInMac = usedInMac;
      return this;
    }

    public MonitorLabelObject build() {
      return new MonitorLabelObject(uuid, label, createdBy, monitorCount, notificationCount, usedInMac);
    }
  }
}
