/*
 * Holds one data collector record as a mutable, serializable value object: identifiers, cloud
 * deployment details, template settings, and the lists of warehouses, BI containers, ETL
 * containers and agents attached to it. An instance can come from the no-argument constructor plus
 * setters, from the all-argument constructor, or from the nested Builder, whose build() passes its
 * own fields to that constructor in declaration order. Nothing here enforces the @NotNull
 * constraints; they take effect only when a Bean Validation validator is run on an instance.
 * toString renders the non-null fields as brace-wrapped key/value text, formatting each value
 * through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataCollector implements Serializable {

  /**
   * Fixed stream version for Java serialization, so changing it makes previously serialized
   * instances fail to deserialize with InvalidClassException. Writing an instance also throws
   * NotSerializableException unless the non-null Account and every list element are serializable
   * at runtime.
   */
  private static final long serialVersionUID = 1L;

  @NotNull
  private String id;

  @NotNull
  private Account account;

  @NotNull
  private String uuid;

  private String apiGatewayId;

  private String kinesisEndpointId;

  private String cloudwatchLogEndpointId;

  private String crossAccountRoleArn;

  private String stackArn;

  private String customerAwsAccountId;

  private String customerAwsRegion;

  @NotNull
  private String templateLaunchUrl;

  private String templateProvider;

  private String templateVariant;

  private String templateVersion;

  private String templateParameters;

  private String codeVersion;

  private String kinesisAccessRole;

  /**
   * Boxed Boolean, so null stays distinct from false. Unboxing it in a condition such as if
   * (getActive()) throws NullPointerException when it is null; the same holds for
   * supportsDataStoreAgents and supportsRemoteAgents.
   */
  private Boolean active;

  private String lastUpdated;

  /**
   * Primitive boolean, so it can never be absent: an instance that never had it set reports false,
   * and toString always prints it.
   */
  private boolean isCustom;

  private String oauthCredentialsS3Key;

  @NotNull
  private String releaseChannel;

  @NotNull
  private List<Warehouse> warehouses;

  @NotNull
  private List<BiContainer> biContainer;

  @NotNull
  private List<EtlContainer> etlContainer;

  @NotNull
  private List<Agent> agents;

  private Boolean supportsDataStoreAgents;

  private Boolean supportsRemoteAgents;

  public DataCollector() {
  }

  /**
   * Assigns each argument to the same-named field with no checks or copies. Most parameters are
   * Strings in a long positional run, so swapping two of them, for example stackArn and
   * customerAwsAccountId, still compiles and silently stores the values in the wrong fields. The
   * Builder avoids this by naming each value.
   */
  public DataCollector(String id, Account account, String uuid, String apiGatewayId,
      String kinesisEndpointId, String cloudwatchLogEndpointId, String crossAccountRoleArn,
      String stackArn, String customerAwsAccountId, String customerAwsRegion,
      String templateLaunchUrl, String templateProvider, String templateVariant,
      String templateVersion, String templateParameters, String codeVersion,
      String kinesisAccessRole, Boolean active, String lastUpdated, boolean isCustom,
      String oauthCredentialsS3Key, String releaseChannel, List<Warehouse> warehouses,
      List<BiContainer> biContainer, List<EtlContainer> etlContainer, List<Agent> agents,
      Boolean supportsDataStoreAgents, Boolean supportsRemoteAgents) {
    this.id = id;
    this.account = account;
    this.uuid = uuid;
    this.apiGatewayId = apiGatewayId;
    this.kinesisEndpointId = kinesisEndpointId;
    this.cloudwatchLogEndpointId = cloudwatchLogEndpointId;
    this.crossAccountRoleArn = crossAccountRoleArn;
    this.stackArn = stackArn;
    this.customerAwsAccountId = customerAwsAccountId;
    this.customerAwsRegion = customerAwsRegion;
    this.templateLaunchUrl = templateLaunchUrl;
    this.templateProvider = templateProvider;
    this.templateVariant = templateVariant;
    this.templateVersion = templateVersion;
    this.templateParameters = templateParameters;
    this.codeVersion = codeVersion;
    this.kinesisAccessRole = kinesisAccessRole;
    this.active = active;
    this.lastUpdated = lastUpdated;
    this.isCustom = isCustom;
    this.oauthCredentialsS3Key = oauthCredentialsS3Key;
    this.releaseChannel = releaseChannel;
    this.warehouses = warehouses;
    this.biContainer = biContainer;
    this.etlContainer = etlContainer;
    this.agents = agents;
    this.supportsDataStoreAgents = supportsDataStoreAgents;
    this.supportsRemoteAgents = supportsRemoteAgents;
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

  public String getApiGatewayId() {
    return apiGatewayId;
  }

  public void setApiGatewayId(String apiGatewayId) {
    this.apiGatewayId = apiGatewayId;
  }

  public String getKinesisEndpointId() {
    return kinesisEndpointId;
  }

  public void setKinesisEndpointId(String kinesisEndpointId) {
    this.kinesisEndpointId = kinesisEndpointId;
  }

  public String getCloudwatchLogEndpointId() {
    return cloudwatchLogEndpointId;
  }

  public void setCloudwatchLogEndpointId(String cloudwatchLogEndpointId) {
    this.cloudwatchLogEndpointId = cloudwatchLogEndpointId;
  }

  public String getCrossAccountRoleArn() {
    return crossAccountRoleArn;
  }

  public void setCrossAccountRoleArn(String crossAccountRoleArn) {
    this.crossAccountRoleArn = crossAccountRoleArn;
  }

  public String getStackArn() {
    return stackArn;
  }

  public void setStackArn(String stackArn) {
    this.stackArn = stackArn;
  }

  public String getCustomerAwsAccountId() {
    return customerAwsAccountId;
  }

  public void setCustomerAwsAccountId(String customerAwsAccountId) {
    this.customerAwsAccountId = customerAwsAccountId;
  }

  public String getCustomerAwsRegion() {
    return customerAwsRegion;
  }

  public void setCustomerAwsRegion(String customerAwsRegion) {
    this.customerAwsRegion = customerAwsRegion;
  }

  public String getTemplateLaunchUrl() {
    return templateLaunchUrl;
  }

  public void setTemplateLaunchUrl(String templateLaunchUrl) {
    this.templateLaunchUrl = templateLaunchUrl;
  }

  public String getTemplateProvider() {
    return templateProvider;
  }

  public void setTemplateProvider(String templateProvider) {
    this.templateProvider = templateProvider;
  }

  public String getTemplateVariant() {
    return templateVariant;
  }

  public void setTemplateVariant(String templateVariant) {
    this.templateVariant = templateVariant;
  }

  public String getTemplateVersion() {
    return templateVersion;
  }

  public void setTemplateVersion(String templateVersion) {
    this.templateVersion = templateVersion;
  }

  public String getTemplateParameters() {
    return templateParameters;
  }

  public void setTemplateParameters(String templateParameters) {
    this.templateParameters = templateParameters;
  }

  public String getCodeVersion() {
    return codeVersion;
  }

  public void setCodeVersion(String codeVersion) {
    this.codeVersion = codeVersion;
  }

  public String getKinesisAccessRole() {
    return kinesisAccessRole;
  }

  public void setKinesisAccessRole(String kinesisAccessRole) {
    this.kinesisAccessRole = kinesisAccessRole;
  }

  /**
   * Returns the boxed value exactly as stored, which may be null rather than false.
   */
  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public String getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  /**
   * Named getIsCustom rather than isCustom or isIsCustom, so the bean property derived from it is
   * isCustom, matching both the field and the key toString prints.
   */
  public boolean getIsCustom() {
    return isCustom;
  }

  public void setIsCustom(boolean isCustom) {
    this.isCustom = isCustom;
  }

  public String getOauthCredentialsS3Key() {
    return oauthCredentialsS3Key;
  }

  public void setOauthCredentialsS3Key(String oauthCredentialsS3Key) {
    this.oauthCredentialsS3Key = oauthCredentialsS3Key;
  }

  public String getReleaseChannel() {
    return releaseChannel;
  }

  public void setReleaseChannel(String releaseChannel) {
    this.releaseChannel = releaseChannel;
  }

  /**
   * Returns the stored list itself, so adding or removing elements through it changes this
   * object's state. The same holds for getBiContainer, getEtlContainer and getAgents.
   */
  public List<Warehouse> getWarehouses() {
    return warehouses;
  }

  /**
   * Replaces the reference only, so later changes the caller makes to the passed list show through
   * getWarehouses.
   */
  public void setWarehouses(List<Warehouse> warehouses) {
    this.warehouses = warehouses;
  }

  public List<BiContainer> getBiContainer() {
    return biContainer;
  }

  public void setBiContainer(List<BiContainer> biContainer) {
    this.biContainer = biContainer;
  }

  public List<EtlContainer> getEtlContainer() {
    return etlContainer;
  }

  public void setEtlContainer(List<EtlContainer> etlContainer) {
    this.etlContainer = etlContainer;
  }

  public List<Agent> getAgents() {
    return agents;
  }

  public void setAgents(List<Agent> agents) {
    this.agents = agents;
  }

  public Boolean getSupportsDataStoreAgents() {
    return supportsDataStoreAgents;
  }

  public void setSupportsDataStoreAgents(Boolean supportsDataStoreAgents) {
    this.supportsDataStoreAgents = supportsDataStoreAgents;
  }

  public Boolean getSupportsRemoteAgents() {
    return supportsRemoteAgents;
  }

  public void setSupportsRemoteAgents(Boolean supportsRemoteAgents) {
    this.supportsRemoteAgents = supportsRemoteAgents;
  }

  /**
   * Fields appear in declaration order, each as "name: " followed by getEntry's rendering of the
   * value. For example, with only id set, the result is "{ id: X, isCustom: Y }", where X and Y
   * are getEntry's output for the id and for false.
   */
  @Override
  public String toString() {
    // The delimiter ", " separates entries, and "{ " and " }" wrap them. Because isCustom is
    // always added, the result is never the bare "{  }" that an empty joiner would give.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    // Each null field is skipped entirely rather than printed as null, so a field that is null and
    // one that was never set look the same in the output.
    if (this.id != null) {
      joiner.add("id: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.id));
    }
    if (this.account != null) {
      joiner.add("account: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.account));
    }
    if (this.uuid != null) {
      joiner.add("uuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.uuid));
    }
    if (this.apiGatewayId != null) {
      joiner.add("apiGatewayId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.apiGatewayId));
    }
    if (this.kinesisEndpointId != null) {
      joiner.add("kinesisEndpointId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.kinesisEndpointId));
    }
    if (this.cloudwatchLogEndpointId != null) {
      joiner.add("cloudwatchLogEndpointId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.cloudwatchLogEndpointId));
    }
    if (this.crossAccountRoleArn != null) {
      joiner.add("crossAccountRoleArn: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.crossAccountRoleArn));
    }
    if (this.stackArn != null) {
      joiner.add("stackArn: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.stackArn));
    }
    if (this.customerAwsAccountId != null) {
      joiner.add("customerAwsAccountId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.customerAwsAccountId));
    }
    if (this.customerAwsRegion != null) {
      joiner.add("customerAwsRegion: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.customerAwsRegion));
    }
    if (this.templateLaunchUrl != null) {
      joiner.add("templateLaunchUrl: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.templateLaunchUrl));
    }
    if (this.templateProvider != null) {
      joiner.add("templateProvider: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.templateProvider));
    }
    if (this.templateVariant != null) {
      joiner.add("templateVariant: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.templateVariant));
    }
    if (this.templateVersion != null) {
      joiner.add("templateVersion: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.templateVersion));
    }
    if (this.templateParameters != null) {
      joiner.add("templateParameters: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.templateParameters));
    }
    if (this.codeVersion != null) {
      joiner.add("codeVersion: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.codeVersion));
    }
    if (this.kinesisAccessRole != null) {
      joiner.add("kinesisAccessRole: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.kinesisAccessRole));
    }
    // Only null is skipped here, so an explicit false is still printed.
    if (this.active != null) {
      joiner.add("active: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.active));
    }
    if (this.lastUpdated != null) {
      joiner.add("lastUpdated: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.lastUpdated));
    }
    // The primitive isCustom cannot be null and gets no check, so this entry appears in every
    // result.
    joiner.add("isCustom: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
        .getEntry(this.isCustom));
    if (this.oauthCredentialsS3Key != null) {
      joiner.add("oauthCredentialsS3Key: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.oauthCredentialsS3Key));
    }
    if (this.releaseChannel != null) {
      joiner.add("releaseChannel: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.releaseChannel));
    }
    // Each list is handed whole to getEntry, which renders its elements. An empty list is still
    // printed, because only null is skipped.
    if (this.warehouses != null) {
      joiner.add("warehouses: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.warehouses));
    }
    if (this.biContainer != null) {
      joiner.add("biContainer: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.biContainer));
    }
    if (this.etlContainer != null) {
      joiner.add("etlContainer: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.etlContainer));
    }
    if (this.agents != null) {
      joiner.add("agents: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.agents));
    }
    if (this.supportsDataStoreAgents != null) {
      joiner.add("supportsDataStoreAgents: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.supportsDataStoreAgents));
    }
    if (this.supportsRemoteAgents != null) {
      joiner.add("supportsRemoteAgents: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer
          .getEntry(this.supportsRemoteAgents));
    }
    return joiner.toString();
  }

  /**
   * Returns a fresh, empty Builder on each call; this class never shares or reuses builders.
   */
  public static DataCollector.Builder builder() {
    return new DataCollector.Builder();
  }

  /**
   * Mutable staging copy of every DataCollector field. Each setter stores one value and returns
   * the same Builder, so calls chain. build() can be called repeatedly, each time producing a new
   * DataCollector from the current values. The Builder does no validation and no synchronization.
   */
  public static class Builder {
    private String id;
    private Account account;
    private String uuid;
    private String apiGatewayId;
    private String kinesisEndpointId;
    private String cloudwatchLogEndpointId;
    private String crossAccountRoleArn;
    private String stackArn;
    private String customerAwsAccountId;
    private String customerAwsRegion;
    private String templateLaunchUrl;
    private String templateProvider;
    private String templateVariant;
    private String templateVersion;
    private String templateParameters;
    private String codeVersion;
    private String kinesisAccessRole;
    private Boolean active;
    private String lastUpdated;
    /**
     * Defaults to false like the outer field, so skipping setIsCustom yields a collector whose
     * isCustom is false.
     */
    private boolean isCustom;
    private String oauthCredentialsS3Key;
    private String releaseChannel;
    private List<Warehouse> warehouses;
    private List<BiContainer> biContainer;
    private List<EtlContainer> etlContainer;
    private List<Agent> agents;
    private Boolean supportsDataStoreAgents;
    private Boolean supportsRemoteAgents;

    /**
     * Assigns without checks and returns this, so a null or repeated call simply overwrites the
     * earlier value.
     */
    public DataCollector.Builder setId(String id) {
      this.id = id;
      return this;
    }

    public DataCollector.Builder setAccount(Account account) {
      this.account = account;
      return this;
    }

    public DataCollector.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public DataCollector.Builder setApiGatewayId(String apiGatewayId) {
      this.apiGatewayId = apiGatewayId;
      return this;
    }

    public DataCollector.Builder setKinesisEndpointId(String kinesisEndpointId) {
      this.kinesisEndpointId = kinesisEndpointId;
      return this;
    }

    public DataCollector.Builder setCloudwatchLogEndpointId(String cloudwatchLogEndpointId) {
      this.cloudwatchLogEndpointId = cloudwatchLogEndpointId;
      return this;
    }

    public DataCollector.Builder setCrossAccountRoleArn(String crossAccountRoleArn) {
      this.crossAccountRoleArn = crossAccountRoleArn;
      return this;
    }

    public DataCollector.Builder setStackArn(String stackArn) {
      this.stackArn = stackArn;
      return this;
    }

    public DataCollector.Builder setCustomerAwsAccountId(String customerAwsAccountId) {
      this.customerAwsAccountId = customerAwsAccountId;
      return this;
    }

    public DataCollector.Builder setCustomerAwsRegion(String customerAwsRegion) {
      this.customerAwsRegion = customerAwsRegion;
      return this;
    }

    public DataCollector.Builder setTemplateLaunchUrl(String templateLaunchUrl) {
      this.templateLaunchUrl = templateLaunchUrl;
      return this;
    }

    public DataCollector.Builder setTemplateProvider(String templateProvider) {
      this.templateProvider = templateProvider;
      return this;
    }

    public DataCollector.Builder setTemplateVariant(String templateVariant) {
      this.templateVariant = templateVariant;
      return this;
    }

    public DataCollector.Builder setTemplateVersion(String templateVersion) {
      this.templateVersion = templateVersion;
      return this;
    }

    public DataCollector.Builder setTemplateParameters(String templateParameters) {
      this.templateParameters = templateParameters;
      return this;
    }

    public DataCollector.Builder setCodeVersion(String codeVersion) {
      this.codeVersion = codeVersion;
      return this;
    }

    public DataCollector.Builder setKinesisAccessRole(String kinesisAccessRole) {
      this.kinesisAccessRole = kinesisAccessRole;
      return this;
    }

    public DataCollector.Builder setActive(Boolean active) {
      this.active = active;
      return this;
    }

    public DataCollector.Builder setLastUpdated(String lastUpdated) {
      this.lastUpdated = lastUpdated;
      return this;
    }

    public DataCollector.Builder setIsCustom(boolean isCustom) {
      this.isCustom = isCustom;
      return this;
    }

    public DataCollector.Builder setOauthCredentialsS3Key(String oauthCredentialsS3Key) {
      this.oauthCredentialsS3Key = oauthCredentialsS3Key;
      return this;
    }

    public DataCollector.Builder setReleaseChannel(String releaseChannel) {
      this.releaseChannel = releaseChannel;
      return this;
    }

    /**
     * Stores the list reference, so the same list ends up inside every DataCollector built
     * afterwards from this Builder, and those instances share it.
     */
    public DataCollector.Builder setWarehouses(List<Warehouse> warehouses) {
      this.warehouses = warehouses;
      return this;
    }

    public DataCollector.Builder setBiContainer(List<BiContainer> biContainer) {
      this.biContainer = biContainer;
      return this;
    }

    public DataCollector.Builder setEtlContainer(List<EtlContainer> etlContainer) {
      this.etlContainer = etlContainer;
      return this;
    }

    public DataCollector.Builder setAgents(List<Agent> agents) {
      this.agents = agents;
      return this;
    }

    public DataCollector.Builder setSupportsDataStoreAgents(Boolean supportsDataStoreAgents) {
      this.supportsDataStoreAgents = supportsDataStoreAgents;
      return this;
    }

    public DataCollector.Builder setSupportsRemoteAgents(Boolean supportsRemoteAgents) {
      this.supportsRemoteAgents = supportsRemoteAgents;
      return this;
    }

    /**
     * Passes the fields positionally to the all-argument constructor. A field added to
     * DataCollector needs the same position in both argument lists, or built instances leave it
     * unset or receive values in the wrong field.
     */
    public DataCollector build() {
      return new DataCollector(id, account, uuid, apiGatewayId, kinesisEndpointId, cloudwatchLogEndpointId, crossAccountRoleArn, stackArn, customerAwsAccountId, customerAwsRegion, templateLaunchUrl, templateProvider, templateVariant, templateVersion, templateParameters, codeVersion, kinesisAccessRole, active, lastUpdated, isCustom, oauthCredentialsS3Key, releaseChannel, warehouses, biContainer, etlContainer, agents, supportsDataStoreAgents, supportsRemoteAgents);
    }
  }
}
