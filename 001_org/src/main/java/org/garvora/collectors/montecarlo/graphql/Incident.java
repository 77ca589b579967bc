package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Incident implements Serializable, Node {

  /**
   * Fixed stream version for Java serialization. Adding, removing or retyping fields changes the
   * serialized form, so bytes written before such a change may fail to read back or leave the new
   * fields unset.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Declared required, but left null after the no-argument constructor and after a builder that
   * never set it.
   */
  @NotNull
  private String id;
  @NotNull
  private String uuid;
  @NotNull
  private Warehouse warehouse;
  @NotNull
  private String createdTime;
  private String updatedTime;
  private String owner;
  private String severity;
  private String systemSetSeverity;
  private IncidentModelFeedback feedback;
  private String feedbackTime;
  private String lastUpdateUser;
  private String project;
  private String dataset;
  private List<String> schema;
  private IncidentModelIncidentType incidentType;
  private List<String> incidentSubTypes;
  private String incidentTime;
  /**
   * Boxed Boolean, so null means the value was not set and is kept apart from false. toString
   * leaves the field out when it is null.
   */
  private Boolean lockIncident;
  /**
   * Primitive, unlike lockIncident. It cannot be null, defaults to false when never set, and so is
   * always printed by toString.
   */
  private boolean canRollUp;
  private EtlContainer etlContainer;
  private IncidentReaction incidentReaction;
  private List<JiraTicketOutput> jiraTickets;
  private List<ServiceNowIncidentOutput> servicenowIncidents;
  /**
   * Marked required like the fields above, but toString still guards it against null, since
   * nothing here enforces the annotation.
   */
  @NotNull
  private List<GithubPullRequestInsight> ghInsights;
  private IncidentReactionType reactionType;
  private IncidentSummary summary;
  private String suggestedOwner;
  private String ownerFullName;
  private IncidentTopology topology;
  private List<String> tableMcons;

  public Incident() {
  }

  /**
   * All-fields constructor used by Builder.build. Its parameter order must match the arguments
   * passed in build, and adjacent parameters of the same type would be swapped without any compile
   * error. Lists and objects are stored by reference, so later changes to a passed list show
   * through this incident.
   */
  public Incident(String id, String uuid, Warehouse warehouse, String createdTime, String updatedTime, String owner, String severity, String systemSetSeverity, IncidentModelFeedback feedback, String feedbackTime, String lastUpdateUser, String project, String dataset, List<String> schema, IncidentModelIncidentType incidentType, List<String> incidentSubTypes, String incidentTime, Boolean lockIncident, boolean canRollUp, EtlContainer etlContainer, IncidentReaction incidentReaction, List<JiraTicketOutput> jiraTickets, List<ServiceNowIncidentOutput> servicenowIncidents, List<GithubPullRequestInsight> ghInsights, IncidentReactionType reactionType, IncidentSummary summary, String suggestedOwner, String ownerFullName, IncidentTopology topology, List<String> tableMcons) {
    this.id = id;
    this.uuid = uuid;
    this.warehouse = warehouse;
    this.createdTime = createdTime;
    this.updatedTime = updatedTime;
    this.owner = owner;
    this.severity = severity;
    this.systemSetSeverity = systemSetSeverity;
    this.feedback = feedback;
    this.feedbackTime = feedbackTime;
    this.lastUpdateUser = lastUpdateUser;
    this.project = project;
    this.dataset = dataset;
    this.schema = schema;
    this.incidentType = incidentType;
    this.incidentSubTypes = incidentSubTypes;
    this.incidentTime = incidentTime;
    this.lockIncident = lockIncident;
    this.canRollUp = canRollUp;
    this.etlContainer = etlContainer;
    this.incidentReaction = incidentReaction;
    this.jiraTickets = jiraTickets;
    this.servicenowIncidents = servicenowIncidents;
    this.ghInsights = ghInsights;
    this.reactionType = reactionType;
    this.summary = summary;
    this.suggestedOwner = suggestedOwner;
    this.ownerFullName = ownerFullName;
    this.topology = topology;
    this.tableMcons = tableMcons;
  }

  /**
   * Get the id
   *
   * @return id the id
   */
  @Override
  public String getId() {
    // Overrides the accessor declared in Node, so callers typed as Node read this same field.
    return this.id;
  }

  /**
   * Set the id
   *
   * @param id the id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get the uuid
   *
   * @return uuid the uuid
   */
  public String getUuid() {
    return this.uuid;
  }

  /**
   * Set the uuid
   *
   * @param uuid the uuid
   */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Get the warehouse
   *
   * @return warehouse the warehouse
   */
  public Warehouse getWarehouse() {
    return this.warehouse;
  }

  /**
   * Set the warehouse
   *
   * @param warehouse the warehouse
   */
  public void setWarehouse(Warehouse warehouse) {
    this.warehouse = warehouse;
  }

  /**
   * Get the createdTime
   *
   * @return createdTime the createdTime
   */
  public String getCreatedTime() {
    return this.createdTime;
  }

  /**
   * Set the createdTime
   *
   * @param createdTime the createdTime
   */
  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  /**
   * Get the updatedTime
   *
   * @return updatedTime the updatedTime
   */
  public String getUpdatedTime() {
    return this.updatedTime;
  }

  /**
   * Set the updatedTime
   *
   * @param updatedTime the updatedTime
   */
  public void setUpdatedTime(String updatedTime) {
    this.updatedTime = updatedTime;
  }

  /**
   * Get the owner
   *
   * @return owner the owner
   */
  public String getOwner() {
    return this.owner;
  }

  /**
   * Set the owner
   *
   * @param owner the owner
   */
  public void setOwner(String owner) {
    this.owner = owner;
  }

  /**
   * Get the severity
   *
   * @return severity the severity
   */
  public String getSeverity() {
    return this.severity;
  }

  /**
   * Set the severity
   *
   * @param severity the severity
   */
  public void setSeverity(String severity) {
    this.severity = severity;
  }

  /**
   * Get the systemSetSeverity
   *
   * @return systemSetSeverity the systemSetSeverity
   */
  public String getSystemSetSeverity() {
    return this.systemSetSeverity;
  }

  /**
   * Set the systemSetSeverity
   *
   * @param systemSetSeverity the systemSetSeverity
   */
  public void setSystemSetSeverity(String systemSetSeverity) {
    this.systemSetSeverity = systemSetSeverity;
  }

  /**
   * Get the feedback
   *
   * @return feedback the feedback
   */
  public IncidentModelFeedback getFeedback() {
    return this.feedback;
  }

  /**
   * Set the feedback
   *
   * @param feedback the feedback
   */
  public void setFeedback(IncidentModelFeedback feedback) {
    this.feedback = feedback;
  }

  /**
   * Get the feedbackTime
   *
   * @return feedbackTime the feedbackTime
   */
  public String getFeedbackTime() {
    return this.feedbackTime;
  }

  /**
   * Set the feedbackTime
   *
   * @param feedbackTime the feedbackTime
   */
  public void setFeedbackTime(String feedbackTime) {
    this.feedbackTime = feedbackTime;
  }

  /**
   * Get the lastUpdateUser
   *
   * @return lastUpdateUser the lastUpdateUser
   */
  public String getLastUpdateUser() {
    return this.lastUpdateUser;
  }

  /**
   * Set the lastUpdateUser
   *
   * @param lastUpdateUser the lastUpdateUser
   */
  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }

  /**
   * Get the project
   *
   * @return project the project
   */
  public String getProject() {
    return this.project;
  }

  /**
   * Set the project
   *
   * @param project the project
   */
  public void setProject(String project) {
    this.project = project;
  }

  /**
   * Get the dataset
   *
   * @return dataset the dataset
   */
  public String getDataset() {
    return this.dataset;
  }

  /**
   * Set the dataset
   *
   * @param dataset the dataset
   */
  public void setDataset(String dataset) {
    this.dataset = dataset;
  }

  /**
   * Get the schema
   *
   * @return schema the schema
   */
  public List<String> getSchema() {
    return this.schema;
  }

  /**
   * Set the schema
   *
   * @param schema the schema
   */
  public void setSchema(List<String> schema) {
    // Keeps the caller's list reference, so the list is shared rather than copied.
    this.schema = schema;
  }

  /**
   * Get the incidentType
   *
   * @return incidentType the incidentType
   */
  public IncidentModelIncidentType getIncidentType() {
    return this.incidentType;
  }

  /**
   * Set the incidentType
   *
   * @param incidentType the incidentType
   */
  public void setIncidentType(IncidentModelIncidentType incidentType) {
    this.incidentType = incidentType;
  }

  /**
   * Get the incidentSubTypes
   *
   * @return incidentSubTypes the incidentSubTypes
   */
  public List<String> getIncidentSubTypes() {
    return this.incidentSubTypes;
  }

  /**
   * Set the incidentSubTypes
   *
   * @param incidentSubTypes the incidentSubTypes
   */
  public void setIncidentSubTypes(List<String> incidentSubTypes) {
    this.incidentSubTypes = incidentSubTypes;
  }

  /**
   * Get the incidentTime
   *
   * @return incidentTime the incidentTime
   */
  public String getIncidentTime() {
    return this.incidentTime;
  }

  /**
   * Set the incidentTime
   *
   * @param incidentTime the incidentTime
   */
  public void setIncidentTime(String incidentTime) {
    this.incidentTime = incidentTime;
  }

  /**
   * Get the lockIncident
   *
   * @return lockIncident the lockIncident
   */
  public Boolean getLockIncident() {
    return this.lockIncident;
  }

  /**
   * Set the lockIncident
   *
   * @param lockIncident the lockIncident
   */
  public void setLockIncident(Boolean lockIncident) {
    this.lockIncident = lockIncident;
  }

  /**
   * Get the canRollUp
   *
   * @return canRollUp the canRollUp
   */
  public boolean getCanRollUp() {
    // Named getCanRollUp rather than isCanRollUp, so bean tooling that expects the is-prefix for
    // primitive booleans may not see this property.
    return this.canRollUp;
  }

  /**
   * Set the canRollUp
   *
   * @param canRollUp the canRollUp
   */
  public void setCanRollUp(boolean canRollUp) {
    this.canRollUp = canRollUp;
  }

  /**
   * Get the etlContainer
   *
   * @return etlContainer the etlContainer
   */
  public EtlContainer getEtlContainer() {
    return this.etlContainer;
  }

  /**
   * Set the etlContainer
   *
   * @param etlContainer the etlContainer
   */
  public void setEtlContainer(EtlContainer etlContainer) {
    this.etlContainer = etlContainer;
  }

  /**
   * Get the incidentReaction
   *
   * @return incidentReaction the incidentReaction
   */
  public IncidentReaction getIncidentReaction() {
    return this.incidentReaction;
  }

  /**
   * Set the incidentReaction
   *
   * @param incidentReaction the incidentReaction
   */
  public void setIncidentReaction(IncidentReaction incidentReaction) {
    this.incidentReaction = incidentReaction;
  }

  /**
   * Get the jiraTickets
   *
   * @return jiraTickets the jiraTickets
   */
  public List<JiraTicketOutput> getJiraTickets() {
    return this.jiraTickets;
  }

  /**
   * Set the jiraTickets
   *
   * @param jiraTickets the jiraTickets
   */
  public void setJiraTickets(List<JiraTicketOutput> jiraTickets) {
    this.jiraTickets = jiraTickets;
  }

  /**
   * Get the servicenowIncidents
   *
   * @return servicenowIncidents the servicenowIncidents
   */
  public List<ServiceNowIncidentOutput> getServicenowIncidents() {
    return this.servicenowIncidents;
  }

  /**
   * Set the servicenowIncidents
   *
   * @param servicenowIncidents the servicenowIncidents
   */
  public void setServicenowIncidents(List<ServiceNowIncidentOutput> servicenowIncidents) {
    this.servicenowIncidents = servicenowIncidents;
  }

  /**
   * Get the ghInsights
   *
   * @return ghInsights the ghInsights
   */
  public List<GithubPullRequestInsight> getGhInsights() {
    return this.ghInsights;
  }

  /**
   * Set the ghInsights
   *
   * @param ghInsights the ghInsights
   */
  public void setGhInsights(List<GithubPullRequestInsight> ghInsights) {
    this.ghInsights = ghInsights;
  }

  /**
   * Get the reactionType
   *
   * @return reactionType the reactionType
   */
  public IncidentReactionType getReactionType() {
    return this.reactionType;
  }

  /**
   * Set the reactionType
   *
   * @param reactionType the reactionType
   */
  public void setReactionType(IncidentReactionType reactionType) {
    this.reactionType = reactionType;
  }

  /**
   * Get the summary
   *
   * @return summary the summary
   */
  public IncidentSummary getSummary() {
    return this.summary;
  }

  /**
   * Set the summary
   *
   * @param summary the summary
   */
  public void setSummary(IncidentSummary summary) {
    this.summary = summary;
  }

  /**
   * Get the suggestedOwner
   *
   * @return suggestedOwner the suggestedOwner
   */
  public String getSuggestedOwner() {
    return this.suggestedOwner;
  }

  /**
   * Set the suggestedOwner
   *
   * @param suggestedOwner the suggestedOwner
   */
  public void setSuggestedOwner(String suggestedOwner) {
    this.suggestedOwner = suggestedOwner;
  }

  /**
   * Get the ownerFullName
   *
   * @return ownerFullName the ownerFullName
   */
  public String getOwnerFullName() {
    return this.ownerFullName;
  }

  /**
   * Set the ownerFullName
   *
   * @param ownerFullName the ownerFullName
   */
  public void setOwnerFullName(String ownerFullName) {
    this.ownerFullName = ownerFullName;
  }

  /**
   * Get the topology
   *
   * @return topology the topology
   */
  public IncidentTopology getTopology() {
    return this.topology;
  }

  /**
   * Set the topology
   *
   * @param topology the topology
   */
  public void setTopology(IncidentTopology topology) {
    this.topology = topology;
  }

  /**
   * Get the tableMcons
   *
   * @return tableMcons the tableMcons
   */
  public List<String> getTableMcons() {
    return this.tableMcons;
  }

  /**
   * Set the tableMcons
   *
   * @param tableMcons the tableMcons
   */
  public void setTableMcons(List<String> tableMcons) {
    this.tableMcons = tableMcons;
  }

  /**
   * Builds a single-line form such as "{ id: ..., canRollUp: false }". Every null field is
   * omitted, canRollUp is always included, and values are formatted by
   * GraphQLRequestSerializer.getEntry. Field order follows the declaration order.
   */
  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (this.id != null) {
      joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
    }
    if (this.uuid != null) {
      joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
    }
    if (this.warehouse != null) {
      joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(this.warehouse));
    }
    if (this.createdTime != null) {
      joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
    }
    if (this.updatedTime != null) {
      joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
    }
    if (this.owner != null) {
      joiner.add("owner: " + GraphQLRequestSerializer.getEntry(this.owner));
    }
    if (this.severity != null) {
      joiner.add("severity: " + GraphQLRequestSerializer.getEntry(this.severity));
    }
    if (this.systemSetSeverity != null) {
      joiner.add("systemSetSeverity: " + GraphQLRequestSerializer.getEntry(this.systemSetSeverity));
    }
    if (this.feedback != null) {
      joiner.add("feedback: " + GraphQLRequestSerializer.getEntry(this.feedback));
    }
    if (this.feedbackTime != null) {
      joiner.add("feedbackTime: " + GraphQLRequestSerializer.getEntry(this.feedbackTime));
    }
    if (this.lastUpdateUser != null) {
      joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(this.lastUpdateUser));
    }
    if (this.project != null) {
      joiner.add("project: " + GraphQLRequestSerializer.getEntry(this.project));
    }
    if (this.dataset != null) {
      joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(this.dataset));
    }
    if (this.schema != null) {
      joiner.add("schema: " + GraphQLRequestSerializer.getEntry(this.schema));
    }
    if (this.incidentType != null) {
      joiner.add("incidentType: " + GraphQLRequestSerializer.getEntry(this.incidentType));
    }
    if (this.incidentSubTypes != null) {
      joiner.add("incidentSubTypes: " + GraphQLRequestSerializer.getEntry(this.incidentSubTypes));
    }
    if (this.incidentTime != null) {
      joiner.add("incidentTime: " + GraphQLRequestSerializer.getEntry(this.incidentTime));
    }
    if (this.lockIncident != null) {
      joiner.add("lockIncident: " + GraphQLRequestSerializer.getEntry(this.lockIncident));
    }
    // No null check, because a primitive boolean always has a value.
    joiner.add("canRollUp: " + GraphQLRequestSerializer.getEntry(this.canRollUp));
    if (this.etlContainer != null) {
      joiner.add("etlContainer: " + GraphQLRequestSerializer.getEntry(this.etlContainer));
    }
    if (this.incidentReaction != null) {
      joiner.add("incidentReaction: " + GraphQLRequestSerializer.getEntry(this.incidentReaction));
    }
    if (this.jiraTickets != null) {
      joiner.add("jiraTickets: " + GraphQLRequestSerializer.getEntry(this.jiraTickets));
    }
    if (this.servicenowIncidents != null) {
      joiner.add("servicenowIncidents: " + GraphQLRequestSerializer.getEntry(this.servicenowIncidents));
    }
    if (this.ghInsights != null) {
      joiner.add("ghInsights: " + GraphQLRequestSerializer.getEntry(this.ghInsights));
    }
    if (this.reactionType != null) {
      joiner.add("reactionType: " + GraphQLRequestSerializer.getEntry(this.reactionType));
    }
    if (this.summary != null) {
      joiner.add("summary: " + GraphQLRequestSerializer.getEntry(this.summary));
    }
    if (this.suggestedOwner != null) {
      joiner.add("suggestedOwner: " + GraphQLRequestSerializer.getEntry(this.suggestedOwner));
    }
    if (this.ownerFullName != null) {
      joiner.add("ownerFullName: " + GraphQLRequestSerializer.getEntry(this.ownerFullName));
    }
    if (this.topology != null) {
      joiner.add("topology: " + GraphQLRequestSerializer.getEntry(this.topology));
    }
    if (this.tableMcons != null) {
      joiner.add("tableMcons: " + GraphQLRequestSerializer.getEntry(this.tableMcons));
    }
    return joiner.toString();
  }

  /**
   * Builder pattern support
   */
  public static Builder builder() {
    // Each call returns a fresh Builder whose fields all start as null or false.
    return new Builder();
  }

  /**
   * Builder pattern support
   */
  public static class Builder {
    private String id;
    private String uuid;
    private Warehouse warehouse;
    private String createdTime;
    private String updatedTime;
    private String owner;
    private String severity;
    private String systemSetSeverity;
    private IncidentModelFeedback feedback;
    private String feedbackTime;
    private String lastUpdateUser;
    private String project;
    private String dataset;
    private List<String> schema;
    private IncidentModelIncidentType incidentType;
    private List<String> incidentSubTypes;
    private String incidentTime;
    private Boolean lockIncident;
    /**
     * Starts false, so an Incident built without setCanRollUp reports false, not "unset".
     */
    private boolean canRollUp;
    private EtlContainer etlContainer;
    private IncidentReaction incidentReaction;
    private List<JiraTicketOutput> jiraTickets;
    private List<ServiceNowIncidentOutput> servicenowIncidents;
    private List<GithubPullRequestInsight> ghInsights;
    private IncidentReactionType reactionType;
    private IncidentSummary summary;
    private String suggestedOwner;
    private String ownerFullName;
    private IncidentTopology topology;
    private List<String> tableMcons;

    /**
     * Set the id
     *
     * @param id the id
     * @return builder
     */
    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Set the uuid
     *
     * @param uuid the uuid
     * @return builder
     */
    public Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Set the warehouse
     *
     * @param warehouse the warehouse
     * @return builder
     */
    public Builder setWarehouse(Warehouse warehouse) {
      this.warehouse = warehouse;
      return this;
    }

    /**
     * Set the createdTime
     *
     * @param createdTime the createdTime
     * @return builder
     */
    public Builder setCreatedTime(String createdTime) {
      this.createdTime = createdTime;
      return this;
    }

    /**
     * Set the updatedTime
     *
     * @param updatedTime the updatedTime
     * @return builder
     */
    public Builder setUpdatedTime(String updatedTime) {
      this.updatedTime = updatedTime;
      return this;
    }

    /**
     * Set the owner
     *
     * @param owner the owner
     * @return builder
     */
    public Builder setOwner(String owner) {
      this.owner = owner;
      return this;
    }

    /**
     * Set the severity
     *
     * @param severity the severity
     * @return builder
     */
    public Builder setSeverity(String severity) {
      this.severity = severity;
      return this;
    }

    /**
     * Set the systemSetSeverity
     *
     * @param systemSetSeverity the systemSetSeverity
     * @return builder
     */
    public Builder setSystemSetSeverity(String systemSetSeverity) {
      this.systemSetSeverity = systemSetSeverity;
      return this;
    }

    /**
     * Set the feedback
     *
     * @param feedback the feedback
     * @return builder
     */
    public Builder setFeedback(IncidentModelFeedback feedback) {
      this.feedback = feedback;
      return this;
    }

    /**
     * Set the feedbackTime
     *
     * @param feedbackTime the feedbackTime
     * @return builder
     */
    public Builder setFeedbackTime(String feedbackTime) {
      this.feedbackTime = feedbackTime;
      return this;
    }

    /**
     * Set the lastUpdateUser
     *
     * @param lastUpdateUser the lastUpdateUser
     * @return builder
     */
    public Builder setLastUpdateUser(String lastUpdateUser) {
      this.lastUpdateUser = lastUpdateUser;
      return this;
    }

    /**
     * Set the project
     *
     * @param project the project
     * @return builder
     */
    public Builder setProject(String project) {
      this.project = project;
      return this;
    }

    /**
     * Set the dataset
     *
     * @param dataset the dataset
     * @return builder
     */
    public Builder setDataset(String dataset) {
      this.dataset = dataset;
      return this;
    }

    /**
     * Set the schema
     *
     * @param schema the schema
     * @return builder
     */
    public Builder setSchema(List<String> schema) {
      this.schema = schema;
      return this;
    }

    /**
     * Set the incidentType
     *
     * @param incidentType the incidentType
     * @return builder
     */
    public Builder setIncidentType(IncidentModelIncidentType incidentType) {
      this.incidentType = incidentType;
      return this;
    }

    /**
     * Set the incidentSubTypes
     *
     * @param incidentSubTypes the incidentSubTypes
     * @return builder
     */
    public Builder setIncidentSubTypes(List<String> incidentSubTypes) {
      this.incidentSubTypes = incidentSubTypes;
      return this;
    }

    /**
     * Set the incidentTime
     *
     * @param incidentTime the incidentTime
     * @return builder
     */
    public Builder setIncidentTime(String incidentTime) {
      this.incidentTime = incidentTime;
      return this;
    }

    /**
     * Set the lockIncident
     *
     * @param lockIncident the lockIncident
     * @return builder
     */
    public Builder setLockIncident(Boolean lockIncident) {
      this.lockIncident = lockIncident;
      return this;
    }

    /**
     * Set the canRollUp
     *
     * @param canRollUp the canRollUp
     * @return builder
     */
    public Builder setCanRollUp(boolean canRollUp) {
      this.canRollUp = canRollUp;
      return this;
    }

    /**
     * Set the etlContainer
     *
     * @param etlContainer the etlContainer
     * @return builder
     */
    public Builder setEtlContainer(EtlContainer etlContainer) {
      this.etlContainer = etlContainer;
      return this;
    }

    /**
     * Set the incidentReaction
     *
     * @param incidentReaction the incidentReaction
     * @return builder
     */
    public Builder setIncidentReaction(IncidentReaction incidentReaction) {
      this.incidentReaction = incidentReaction;
      return this;
    }

    /**
     * Set the jiraTickets
     *
     * @param jiraTickets the jiraTickets
     * @return builder
     */
    public Builder setJiraTickets(List<JiraTicketOutput> jiraTickets) {
      this.jiraTickets = jiraTickets;
      return this;
    }

    /**
     * Set the servicenowIncidents
     *
     * @param servicenowIncidents the servicenowIncidents
     * @return builder
     */
    public Builder setServicenowIncidents(List<ServiceNowIncidentOutput> servicenowIncidents) {
      this.servicenowIncidents = servicenowIncidents;
      return this;
    }

    /**
     * Set the ghInsights
     *
     * @param ghInsights the ghInsights
     * @return builder
     */
    public Builder setGhInsights(List<GithubPullRequestInsight> ghInsights) {
      this.ghInsights = ghInsights;
      return this;
    }

    /**
     * Set the reactionType
     *
     * @param reactionType the reactionType
     * @return builder
     */
    public Builder setReactionType(IncidentReactionType reactionType) {
      this.reactionType = reactionType;
      return this;
    }

    /**
     * Set the summary
     *
     * @param summary the summary
     * @return builder
     */
    public Builder setSummary(IncidentSummary summary) {
      this.summary = summary;
      return this;
    }

    /**
     * Set the suggestedOwner
     *
     * @param suggestedOwner the suggestedOwner
     * @return builder
     */
    public Builder setSuggestedOwner(String suggestedOwner) {
      this.suggestedOwner = suggestedOwner;
      return this;
    }

    /**
     * Set the ownerFullName
     *
     * @param ownerFullName the ownerFullName
     * @return builder
     */
    public Builder setOwnerFullName(String ownerFullName) {
      this.ownerFullName = ownerFullName;
      return this;
    }

    /**
     * Set the topology
     *
     * @param topology the topology
     * @return builder
     */
    public Builder setTopology(IncidentTopology topology) {
      this.topology = topology;
      return this;
    }

    /**
     * Set the tableMcons
     *
     * @param tableMcons the tableMcons
     * @return builder
     */
    public Builder setTableMcons(List<String> tableMcons) {
      this.tableMcons = tableMcons;
      return this;
    }

    /**
     * Builder method for Incident parameter
     *
     * @return Incident
     */
    public Incident build() {
      // Performs no validation, so required fields that were never set arrive in the Incident as
      // null. The arguments are positional and must line up with the constructor's parameter
      // order.
      return new Incident(
        this.id,
        this.uuid,
        this.warehouse,
        this.createdTime,
        this.updatedTime,
        this.owner,
        this.severity,
        this.systemSetSeverity,
        this.feedback,
        this.feedbackTime,
        this.lastUpdateUser,
        this.project,
        this.dataset,
        this.schema,
        this.incidentType,
        this.incidentSubTypes,
        this.incidentTime,
        this.lockIncident,
        this.canRollUp,
        this.etlContainer,
        this.incidentReaction,
        this.jiraTickets,
        this.servicenowIncidents,
        this.ghInsights,
        this.reactionType,
        this.summary,
        this.suggestedOwner,
        this.ownerFullName,
        this.topology,
        this.tableMcons
      );
    }
  }
}
