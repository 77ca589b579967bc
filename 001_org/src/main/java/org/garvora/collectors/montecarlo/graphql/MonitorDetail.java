/*
 * Carries one monitor's identifier, its metric name and display name, and the identifiers of its
 * related incidents, as received in a GraphQL response. All fields are reference types, so a value
 * that is absent stays null. toString skips null fields, and the nested Builder collects the four
 * values and passes them to the all-arguments constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MonitorDetail implements Serializable {
  private static final long serialVersionUID = 1L;
  private String monitorUuid;
  private String metricName;
  private String metricDisplayName;
  /**
   * The constructor, the setter and the Builder store this list by reference, so later changes to
   * the caller's list show through this object.
   */
  private List<String> incidentUuids;

  public MonitorDetail() {
  }

  public MonitorDetail(String monitorUuid, String metricName, String metricDisplayName, List<String> incidentUuids) {
    this.monitorUuid = monitorUuid;
    this.metricName = metricName;
    this.metricDisplayName = metricDisplayName;
    this.incidentUuids = incidentUuids;
  }

  public String getMonitorUuid() {
    return this.monitorUuid;
  }

  public void setMonitorUuid(String monitorUuid) {
    this.monitorUuid = monitorUuid;
  }

  public String getMetricName() {
    return this.metricName;
  }

  public void setMetricName(String metricName) {
    this.metricName = metricName;
  }

  public String getMetricDisplayName() {
    return this.metricDisplayName;
  }

  public void setMetricDisplayName(String metricDisplayName) {
    this.metricDisplayName = metricDisplayName;
  }

  public List<String> getIncidentUuids() {
    return this.incidentUuids;
  }

  public void setIncidentUuids(List<String> incidentUuids) {
    this.incidentUuids = incidentUuids;
  }

  /**
   * Each non-null field, the list included, is printed with GraphQLRequestSerializer.getEntry.
   * With only monitorUuid set the output has a single entry; with no fields set the joiner returns
   * just its prefix and suffix, "{  }".
   */
  @Override
  public String toString() {
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    if (monitorUuid != null) {
      sj.add("monitorUuid: " + GraphQLRequestSerializer.getEntry(monitorUuid));
    }
    if (metricName != null) {
      sj.add("metricName: " + GraphQLRequestSerializer.getEntry(metricName));
    }
    if (metricDisplayName != null) {
      sj.add("metricDisplayName: " + GraphQLRequestSerializer.getEntry(metricDisplayName));
    }
    if (incidentUuids != null) {
      sj.add("incidentUuids: " + GraphQLRequestSerializer.getEntry(incidentUuids));
    }
    return sj.toString();
  }

  public static MonitorDetail.Builder builder() {
    return new MonitorDetail.Builder();
  }

  /**
   * Holds the four values until build is called; any field left unset stays null, and toString
   * then leaves it out.
   */
  public static class Builder {
    private String monitorUuid;
    private String metricName;
    private String metricDisplayName;
    private List<String> incidentUuids;

    public MonitorDetail.Builder setMonitorUuid(String monitorUuid) {
      this.monitorUuid = monitorUuid;
      return this;
    }

    public MonitorDetail.Builder setMetricName(String metricName) {
      this.metricName = metricName;
      return this;
    }

    public MonitorDetail.Builder setMetricDisplayName(String metricDisplayName) {
      this.metricDisplayName = metricDisplayName;
      return this;
    }

    public MonitorDetail.Builder setIncidentUuids(List<String> incidentUuids) {
      this.incidentUuids = incidentUuids;
      return this;
    }

    /**
     * Each call creates a new MonitorDetail, but every object built from this builder shares the
     * same incidentUuids list.
     */
    public MonitorDetail build() {
      return new MonitorDetail(monitorUuid, metricName, metricDisplayName, incidentUuids);
    }
  }
}
