/*
 * Holds one widget record as a serializable value object. It can be filled in three ways: the
 * no-arg constructor plus setters, the all-args constructor, or the nested Builder, whose build()
 * forwards every collected value to that constructor. getId satisfies the Node interface. toString
 * renders only the non-null fields as name: value pairs inside braces, each value formatted by the
 * graphql-codegen serializer, so the text reads like a GraphQL input object rather than a plain
 * Java dump.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataExplorerWidgetType implements Serializable, Node {

  /**
   * Fixed version stamp for Java serialization; changing it makes previously serialized instances
   * fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @NotNull
  private String id;

  @NotNull
  private String createdTime;

  @NotNull
  private String updatedTime;

  private User createdBy;

  private User lastUpdateUser;

  @NotNull
  private String uuid;

  @NotNull
  private Account account;

  private String fieldName;

  @NotNull
  private DataExplorerWidgetModelWidgetType widgetType;

  private DataExplorerDashboardType dashboard;

  private DataExplorerComparisonDashboardType comparisonDashboard;

  /**
   * Leaves every field null; callers fill it through the setters, which perform no checks.
   */
  public DataExplorerWidgetType() {
  }

  /**
   * Parameter order must match the call in Builder.build(); swapping two parameters of the same
   * type, such as createdTime and updatedTime or createdBy and lastUpdateUser, would still compile
   * yet silently cross the values.
   */
  public DataExplorerWidgetType(String id, String createdTime, String updatedTime, User createdBy, User lastUpdateUser, String uuid,
                                Account account, String fieldName, DataExplorerWidgetModelWidgetType widgetType,
                                DataExplorerDashboardType dashboard, DataExplorerComparisonDashboardType comparisonDashboard) {
    this.id = id;
    this.createdTime = createdTime;
    this.updatedTime = updatedTime;
    this.createdBy = createdBy;
    this.lastUpdateUser = lastUpdateUser;
    this.uuid = uuid;
    this.account = account;
    this.fieldName = fieldName;
    this.widgetType = widgetType;
    this.dashboard = dashboard;
    this.comparisonDashboard = comparisonDashboard;
  }

  /**
   * Required by Node; returns the stored id unchanged, which may be null when the object was built
   * without one.
   */
  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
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

  public User getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(User createdBy) {
    this.createdBy = createdBy;
  }

  public User getLastUpdateUser() {
    return lastUpdateUser;
  }

  public void setLastUpdateUser(User lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Account getAccount() {
    return account;
  }

  public void setAccount(Account account) {
    this.account = account;
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public DataExplorerWidgetModelWidgetType getWidgetType() {
    return widgetType;
  }

  public void setWidgetType(DataExplorerWidgetModelWidgetType widgetType) {
    this.widgetType = widgetType;
  }

  public DataExplorerDashboardType getDashboard() {
    return dashboard;
  }

  public void setDashboard(DataExplorerDashboardType dashboard) {
    this.dashboard = dashboard;
  }

  public DataExplorerComparisonDashboardType getComparisonDashboard() {
    return comparisonDashboard;
  }

  public void setComparisonDashboard(DataExplorerComparisonDashboardType comparisonDashboard) {
    this.comparisonDashboard = comparisonDashboard;
  }

  /**
   * Joins entries with ", " and wraps them in "{ " and " }", testing each field for null first so
   * absent values are omitted rather than printed as null. Example: only id and uuid set gives "{
   * id: <entry>, uuid: <entry> }"; with no field set the joiner falls back to its empty value "{
   * }", with two spaces.
   */
  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (this.id != null) {
      joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
    }
    if (this.createdTime != null) {
      joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
    }
    if (this.updatedTime != null) {
      joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
    }
    if (this.createdBy != null) {
      joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(this.createdBy));
    }
    if (this.lastUpdateUser != null) {
      joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(this.lastUpdateUser));
    }
    if (this.uuid != null) {
      joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
    }
    if (this.account != null) {
      joiner.add("account: " + GraphQLRequestSerializer.getEntry(this.account));
    }
    if (this.fieldName != null) {
      joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(this.fieldName));
    }
    if (this.widgetType != null) {
      joiner.add("widgetType: " + GraphQLRequestSerializer.getEntry(this.widgetType));
    }
    if (this.dashboard != null) {
      joiner.add("dashboard: " + GraphQLRequestSerializer.getEntry(this.dashboard));
    }
    if (this.comparisonDashboard != null) {
      joiner.add("comparisonDashboard: " + GraphQLRequestSerializer.getEntry(this.comparisonDashboard));
    }
    return joiner.toString();
  }

  /**
   * Entry point for fluent construction; each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area mirroring the eleven fields of the outer class; nothing is validated
   * before build().
   */
  public static class Builder {

    private String id;
    private String createdTime;
    private String updatedTime;
    private User createdBy;
    private User lastUpdateUser;
    private String uuid;
    private Account account;
    private String fieldName;
    private DataExplorerWidgetModelWidgetType widgetType;
    private DataExplorerDashboardType dashboard;
    private DataExplorerComparisonDashboardType comparisonDashboard;

    /**
     * Every setter in this builder stores its argument and returns the same builder so calls can
     * be chained; a field that is never set stays null in the built object.
     */
    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setCreatedTime(String createdTime) {
      this.createdTime = createdTime;
      return this;
    }

    public Builder setUpdatedTime(String updatedTime) {
      this.updatedTime = updatedTime;
      return this;
    }

    public Builder setCreatedBy(User createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    public Builder setLastUpdateUser(User lastUpdateUser) {
      this.lastUpdateUser = lastUpdateUser;
      return this;
    }

    public Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setAccount(Account account) {
      this.account = account;
      return this;
    }

    public Builder setFieldName(String fieldName) {
      this.fieldName = fieldName;
      return this;
    }

    public Builder setWidgetType(DataExplorerWidgetModelWidgetType widgetType) {
      this.widgetType = widgetType;
      return this;
    }

    public Builder setDashboard(DataExplorerDashboardType dashboard) {
      this.dashboard = dashboard;
      return this;
    }

    public Builder setComparisonDashboard(DataExplorerComparisonDashboardType comparisonDashboard) {
      this.comparisonDashboard = comparisonDashboard;
      return this;
    }

    /**
     * Creates a new instance from the current builder state on each call, so one builder can
     * produce several objects; those objects hold the very same User, Account and dashboard
     * references, since the constructor assigns them directly.
     */
    public DataExplorerWidgetType build() {
      return new DataExplorerWidgetType(id, createdTime, updatedTime, createdBy, lastUpdateUser, uuid, account, fieldName, widgetType, dashboard, comparisonDashboard);
    }

  }

}
