/*
 * A mutable, serializable value holder for 61 nullable values: 27 Boolean flags named supports...,
 * 27 TableCapabilitesWithReasonField objects named supports...WithReason, and 7 Boolean flags
 * named has.... Values get in through the no-argument constructor followed by setters, through the
 * positional all-arguments constructor, or through the nested Builder, whose build() feeds that
 * same constructor in the same order. Getters return whatever was stored, and toString renders
 * only the non-null values using GraphQLRequestSerializer.getEntry. No method checks or derives
 * anything, so a null value simply means nothing was assigned to that slot.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Java serialization of an instance works only if every non-null TableCapabilitesWithReasonField
 * it holds is itself serializable at runtime; otherwise writeObject throws
 * NotSerializableException. The Boolean fields never cause this because Boolean is serializable.
 */
public class TableCapabilitiesResponse implements Serializable {
  /**
   * A fixed serialVersionUID makes Java serialization skip computing a version from the class
   * shape. Adding a field therefore leaves old streams readable, and the new field comes back
   * null. Removing a field makes its stored value get ignored. Change this number only to
   * deliberately break compatibility with streams already written.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The flags use the wrapper Boolean, not the primitive, so each one has three states. Null means
   * no value was assigned, and toString drops it. Boolean.FALSE is a real value, and toString
   * prints it.
   */
  private Boolean supportsFreshness;

  private Boolean supportsBytes;

  private Boolean supportsRows;

  private Boolean supportsWriteThroughput;

  private Boolean supportsQueryLogs;

  private Boolean supportsLineage;

  private Boolean supportsLineagePipeline;

  private Boolean supportsFieldLineage;

  private Boolean supportsObjectsDeleted;

  private Boolean supportsTotalRowCountChange;

  private Boolean supportsDynamicSchedule;

  private Boolean supportsDeltaLogs;

  private Boolean supportsSchema;

  private Boolean supportsStatsMonitor;

  private Boolean supportsCategoriesMonitor;

  private Boolean supportsHourlyStatsMonitor;

  private Boolean supportsJsonSchemaMonitor;

  private Boolean supportsVolumeSlo;

  private Boolean supportsFreshnessSlo;

  private Boolean supportsCustomSqlRule;

  private Boolean supportsFieldQualityRule;

  private Boolean supportsVolume;

  private Boolean supportsNonMetadataSizeCollection;

  private Boolean supportsCrossDbComparisonRule;

  private Boolean supportsReferentialIntegrityRule;

  private Boolean supportsCardinalityRule;

  private Boolean supportsDataExplorer;

  /**
   * The WithReason group runs parallel to the 27 flags above, in the same declaration order.
   * Nothing in this class keeps a flag and its WithReason partner consistent; each is stored and
   * read on its own.
   */
  private TableCapabilitesWithReasonField supportsFreshnessWithReason;

  private TableCapabilitesWithReasonField supportsBytesWithReason;

  private TableCapabilitesWithReasonField supportsRowsWithReason;

  private TableCapabilitesWithReasonField supportsWriteThroughputWithReason;

  private TableCapabilitesWithReasonField supportsQueryLogsWithReason;

  private TableCapabilitesWithReasonField supportsLineageWithReason;

  private TableCapabilitesWithReasonField supportsLineagePipelineWithReason;

  private TableCapabilitesWithReasonField supportsFieldLineageWithReason;

  private TableCapabilitesWithReasonField supportsObjectsDeletedWithReason;

  private TableCapabilitesWithReasonField supportsTotalRowCountChangeWithReason;

  private TableCapabilitesWithReasonField supportsDynamicScheduleWithReason;

  private TableCapabilitesWithReasonField supportsDeltaLogsWithReason;

  private TableCapabilitesWithReasonField supportsSchemaWithReason;

  private TableCapabilitesWithReasonField supportsStatsMonitorWithReason;

  private TableCapabilitesWithReasonField supportsCategoriesMonitorWithReason;

  private TableCapabilitesWithReasonField supportsHourlyStatsMonitorWithReason;

  private TableCapabilitesWithReasonField supportsJsonSchemaMonitorWithReason;

  private TableCapabilitesWithReasonField supportsVolumeSloWithReason;

  private TableCapabilitesWithReasonField supportsFreshnessSloWithReason;

  private TableCapabilitesWithReasonField supportsCustomSqlRuleWithReason;

  private TableCapabilitesWithReasonField supportsFieldQualityRuleWithReason;

  private TableCapabilitesWithReasonField supportsVolumeWithReason;

  private TableCapabilitesWithReasonField supportsNonMetadataSizeCollectionWithReason;

  private TableCapabilitesWithReasonField supportsCrossDbComparisonRuleWithReason;

  private TableCapabilitesWithReasonField supportsReferentialIntegrityRuleWithReason;

  private TableCapabilitesWithReasonField supportsCardinalityRuleWithReason;

  private TableCapabilitesWithReasonField supportsDataExplorerWithReason;

  /**
   * The last group holds seven has... flags, stored separately from the supports... flags. For
   * example, hasRows and supportsRows can hold any combination of true, false and null, because no
   * code links them.
   */
  private Boolean hasBytes;

  private Boolean hasFreshness;

  private Boolean hasObjectsDeleted;

  private Boolean hasRows;

  private Boolean hasTotalRowCountChange;

  private Boolean hasWriteThroughput;

  private Boolean hasNonMetadataSizeCollection;

  /**
   * Every field starts as null after this constructor. Calling toString right away gives "{  }",
   * which is the StringJoiner prefix "{ " followed directly by the suffix " }". Fill an instance
   * built this way through the setters.
   */
  public TableCapabilitiesResponse(
      ) {
  }

  /**
   * The 61 parameters are positional and follow field declaration order: 27 supports flags, then
   * 27 WithReason objects, then 7 has flags. Neighbouring parameters share a type, so a swap still
   * compiles. Passing the rows value into the bytes slot, for example, gives no error and silently
   * stores the wrong flag. Builder.build() depends on this exact order, so any reordering here
   * must be mirrored there.
   */
  public TableCapabilitiesResponse(
      Boolean supportsFreshness,
      Boolean supportsBytes,
      Boolean supportsRows,
      Boolean supportsWriteThroughput,
      Boolean supportsQueryLogs,
      Boolean supportsLineage,
      Boolean supportsLineagePipeline,
      Boolean supportsFieldLineage,
      Boolean supportsObjectsDeleted,
      Boolean supportsTotalRowCountChange,
      Boolean supportsDynamicSchedule,
      Boolean supportsDeltaLogs,
      Boolean supportsSchema,
      Boolean supportsStatsMonitor,
      Boolean supportsCategoriesMonitor,
      Boolean supportsHourlyStatsMonitor,
      Boolean supportsJsonSchemaMonitor,
      Boolean supportsVolumeSlo,
      Boolean supportsFreshnessSlo,
      Boolean supportsCustomSqlRule,
      Boolean supportsFieldQualityRule,
      Boolean supportsVolume,
      Boolean supportsNonMetadataSizeCollection,
      Boolean supportsCrossDbComparisonRule,
      Boolean supportsReferentialIntegrityRule,
      Boolean supportsCardinalityRule,
      Boolean supportsDataExplorer,
      TableCapabilitesWithReasonField supportsFreshnessWithReason,
      TableCapabilitesWithReasonField supportsBytesWithReason,
      TableCapabilitesWithReasonField supportsRowsWithReason,
      TableCapabilitesWithReasonField supportsWriteThroughputWithReason,
      TableCapabilitesWithReasonField supportsQueryLogsWithReason,
      TableCapabilitesWithReasonField supportsLineageWithReason,
      TableCapabilitesWithReasonField supportsLineagePipelineWithReason,
      TableCapabilitesWithReasonField supportsFieldLineageWithReason,
      TableCapabilitesWithReasonField supportsObjectsDeletedWithReason,
      TableCapabilitesWithReasonField supportsTotalRowCountChangeWithReason,
      TableCapabilitesWithReasonField supportsDynamicScheduleWithReason,
      TableCapabilitesWithReasonField supportsDeltaLogsWithReason,
      TableCapabilitesWithReasonField supportsSchemaWithReason,
      TableCapabilitesWithReasonField supportsStatsMonitorWithReason,
      TableCapabilitesWithReasonField supportsCategoriesMonitorWithReason,
      TableCapabilitesWithReasonField supportsHourlyStatsMonitorWithReason,
      TableCapabilitesWithReasonField supportsJsonSchemaMonitorWithReason,
      TableCapabilitesWithReasonField supportsVolumeSloWithReason,
      TableCapabilitesWithReasonField supportsFreshnessSloWithReason,
      TableCapabilitesWithReasonField supportsCustomSqlRuleWithReason,
      TableCapabilitesWithReasonField supportsFieldQualityRuleWithReason,
      TableCapabilitesWithReasonField supportsVolumeWithReason,
      TableCapabilitesWithReasonField supportsNonMetadataSizeCollectionWithReason,
      TableCapabilitesWithReasonField supportsCrossDbComparisonRuleWithReason,
      TableCapabilitesWithReasonField supportsReferentialIntegrityRuleWithReason,
      TableCapabilitesWithReasonField supportsCardinalityRuleWithReason,
      TableCapabilitesWithReasonField supportsDataExplorerWithReason,
      Boolean hasBytes,
      Boolean hasFreshness,
      Boolean hasObjectsDeleted,
      Boolean hasRows,
      Boolean hasTotalRowCountChange,
      Boolean hasWriteThroughput,
      Boolean hasNonMetadataSizeCollection
      ) {
    // Each argument is stored as given, with no null check and no default. Passing null for any
    // flag leaves that field unset, just as the no-argument constructor would.
    this.supportsFreshness = supportsFreshness;
    this.supportsBytes = supportsBytes;
    this.supportsRows = supportsRows;
    this.supportsWriteThroughput = supportsWriteThroughput;
    this.supportsQueryLogs = supportsQueryLogs;
    this.supportsLineage = supportsLineage;
    this.supportsLineagePipeline = supportsLineagePipeline;
    this.supportsFieldLineage = supportsFieldLineage;
    this.supportsObjectsDeleted = supportsObjectsDeleted;
    this.supportsTotalRowCountChange = supportsTotalRowCountChange;
    this.supportsDynamicSchedule = supportsDynamicSchedule;
    this.supportsDeltaLogs = supportsDeltaLogs;
    this.supportsSchema = supportsSchema;
    this.supportsStatsMonitor = supportsStatsMonitor;
    this.supportsCategoriesMonitor = supportsCategoriesMonitor;
    this.supportsHourlyStatsMonitor = supportsHourlyStatsMonitor;
    this.supportsJsonSchemaMonitor = supportsJsonSchemaMonitor;
    this.supportsVolumeSlo = supportsVolumeSlo;
    this.supportsFreshnessSlo = supportsFreshnessSlo;
    this.supportsCustomSqlRule = supportsCustomSqlRule;
    this.supportsFieldQualityRule = supportsFieldQualityRule;
    this.supportsVolume = supportsVolume;
    this.supportsNonMetadataSizeCollection = supportsNonMetadataSizeCollection;
    this.supportsCrossDbComparisonRule = supportsCrossDbComparisonRule;
    this.supportsReferentialIntegrityRule = supportsReferentialIntegrityRule;
    this.supportsCardinalityRule = supportsCardinalityRule;
    this.supportsDataExplorer = supportsDataExplorer;
    // WithReason arguments are stored by reference. The caller and this instance end up pointing
    // at the same object, so any change made to it later through another reference shows up here
    // as well.
    this.supportsFreshnessWithReason = supportsFreshnessWithReason;
    this.supportsBytesWithReason = supportsBytesWithReason;
    this.supportsRowsWithReason = supportsRowsWithReason;
    this.supportsWriteThroughputWithReason = supportsWriteThroughputWithReason;
    this.supportsQueryLogsWithReason = supportsQueryLogsWithReason;
    this.supportsLineageWithReason = supportsLineageWithReason;
    this.supportsLineagePipelineWithReason = supportsLineagePipelineWithReason;
    this.supportsFieldLineageWithReason = supportsFieldLineageWithReason;
    this.supportsObjectsDeletedWithReason = supportsObjectsDeletedWithReason;
    this.supportsTotalRowCountChangeWithReason = supportsTotalRowCountChangeWithReason;
    this.supportsDynamicScheduleWithReason = supportsDynamicScheduleWithReason;
    this.supportsDeltaLogsWithReason = supportsDeltaLogsWithReason;
    this.supportsSchemaWithReason = supportsSchemaWithReason;
    this.supportsStatsMonitorWithReason = supportsStatsMonitorWithReason;
    this.supportsCategoriesMonitorWithReason = supportsCategoriesMonitorWithReason;
    this.supportsHourlyStatsMonitorWithReason = supportsHourlyStatsMonitorWithReason;
    this.supportsJsonSchemaMonitorWithReason = supportsJsonSchemaMonitorWithReason;
    this.supportsVolumeSloWithReason = supportsVolumeSloWithReason;
    this.supportsFreshnessSloWithReason = supportsFreshnessSloWithReason;
    this.supportsCustomSqlRuleWithReason = supportsCustomSqlRuleWithReason;
    this.supportsFieldQualityRuleWithReason = supportsFieldQualityRuleWithReason;
    this.supportsVolumeWithReason = supportsVolumeWithReason;
    this.supportsNonMetadataSizeCollectionWithReason = supportsNonMetadataSizeCollectionWithReason;
    this.supportsCrossDbComparisonRuleWithReason = supportsCrossDbComparisonRuleWithReason;
    this.supportsReferentialIntegrityRuleWithReason = supportsReferentialIntegrityRuleWithReason;
    this.supportsCardinalityRuleWithReason = supportsCardinalityRuleWithReason;
    this.supportsDataExplorerWithReason = supportsDataExplorerWithReason;
    // The seven has... values are assigned last, matching their position at the end of the
    // parameter list.
    this.hasBytes = hasBytes;
    this.hasFreshness = hasFreshness;
    this.hasObjectsDeleted = hasObjectsDeleted;
    this.hasRows = hasRows;
    this.hasTotalRowCountChange = hasTotalRowCountChange;
    this.hasWriteThroughput = hasWriteThroughput;
    this.hasNonMetadataSizeCollection = hasNonMetadataSizeCollection;
  }

  /**
   * Getters return the stored wrapper unchanged, which may be null. Code that unboxes the result,
   * for example `if (r.getSupportsFreshness())`, throws NullPointerException when the flag was
   * never set. Compare with Boolean.TRUE.equals(...) when null should count as false.
   */
  public Boolean getSupportsFreshness() {
    return supportsFreshness;
  }

/**
 * Setters overwrite the field with no validation, and passing null clears it. Nothing is
 * synchronized, so callers that share an instance between threads must coordinate writes
 * themselves.
 */
public void setSupportsFreshness(Boolean supportsFreshness) {
    this.supportsFreshness = supportsFreshness;
  }

  public Boolean getSupportsBytes() {
    return supportsBytes;
  }

public void setSupportsBytes(Boolean supportsBytes) {
    this.supportsBytes = supportsBytes;
  }

  public Boolean getSupportsRows() {
    return supportsRows;
  }

public void setSupportsRows(Boolean supportsRows) {
    this.supportsRows = supportsRows;
  }

  public Boolean getSupportsWriteThroughput() {
    return supportsWriteThroughput;
  }

public void setSupportsWriteThroughput(Boolean supportsWriteThroughput) {
    this.supportsWriteThroughput = supportsWriteThroughput;
  }

  /**
   * The getter/setter pairs from supportsQueryLogs through supportsDataExplorer follow the same
   * pattern as the freshness pair above: a direct read and a direct write of one Boolean field.
   */
  public Boolean getSupportsQueryLogs() {
    return supportsQueryLogs;
  }

public void setSupportsQueryLogs(Boolean supportsQueryLogs) {
    this.supportsQueryLogs = supportsQueryLogs;
  }

  public Boolean getSupportsLineage() {
    return supportsLineage;
  }

public void setSupportsLineage(Boolean supportsLineage) {
    this.supportsLineage = supportsLineage;
  }

  public Boolean getSupportsLineagePipeline() {
    return supportsLineagePipeline;
  }

public void setSupportsLineagePipeline(Boolean supportsLineagePipeline) {
    this.supportsLineagePipeline = supportsLineagePipeline;
  }

  public Boolean getSupportsFieldLineage() {
    return supportsFieldLineage;
  }

public void setSupportsFieldLineage(Boolean supportsFieldLineage) {
    this.supportsFieldLineage = supportsFieldLineage;
  }

  public Boolean getSupportsObjectsDeleted() {
    return supportsObjectsDeleted;
  }

public void setSupportsObjectsDeleted(Boolean supportsObjectsDeleted) {
    this.supportsObjectsDeleted = supportsObjectsDeleted;
  }

  public Boolean getSupportsTotalRowCountChange() {
    return supportsTotalRowCountChange;
  }

public void setSupportsTotalRowCountChange(Boolean supportsTotalRowCountChange) {
    this.supportsTotalRowCountChange = supportsTotalRowCountChange;
  }

  public Boolean getSupportsDynamicSchedule() {
    return supportsDynamicSchedule;
  }

public void setSupportsDynamicSchedule(Boolean supportsDynamicSchedule) {
    this.supportsDynamicSchedule = supportsDynamicSchedule;
  }

  public Boolean getSupportsDeltaLogs() {
    return supportsDeltaLogs;
  }

public void setSupportsDeltaLogs(Boolean supportsDeltaLogs) {
    this.supportsDeltaLogs = supportsDeltaLogs;
  }

  public Boolean getSupportsSchema() {
    return supportsSchema;
  }

public void setSupportsSchema(Boolean supportsSchema) {
    this.supportsSchema = supportsSchema;
  }

  public Boolean getSupportsStatsMonitor() {
    return supportsStatsMonitor;
  }

public void setSupportsStatsMonitor(Boolean supportsStatsMonitor) {
    this.supportsStatsMonitor = supportsStatsMonitor;
  }

  public Boolean getSupportsCategoriesMonitor() {
    return supportsCategoriesMonitor;
  }

public void setSupportsCategoriesMonitor(Boolean supportsCategoriesMonitor) {
    this.supportsCategoriesMonitor = supportsCategoriesMonitor;
  }

  public Boolean getSupportsHourlyStatsMonitor() {
    return supportsHourlyStatsMonitor;
  }

public void setSupportsHourlyStatsMonitor(Boolean supportsHourlyStatsMonitor) {
    this.supportsHourlyStatsMonitor = supportsHourlyStatsMonitor;
  }

  public Boolean getSupportsJsonSchemaMonitor() {
    return supportsJsonSchemaMonitor;
  }

public void setSupportsJsonSchemaMonitor(Boolean supportsJsonSchemaMonitor) {
    this.supportsJsonSchemaMonitor = supportsJsonSchemaMonitor;
  }

  /**
   * supportsVolumeSlo and supportsVolume are independent fields with separate accessors. Setting
   * one does not touch the other, and toString reports each under its own label.
   */
  public Boolean getSupportsVolumeSlo() {
    return supportsVolumeSlo;
  }

public void setSupportsVolumeSlo(Boolean supportsVolumeSlo) {
    this.supportsVolumeSlo = supportsVolumeSlo;
  }

  public Boolean getSupportsFreshnessSlo() {
    return supportsFreshnessSlo;
  }

public void setSupportsFreshnessSlo(Boolean supportsFreshnessSlo) {
    this.supportsFreshnessSlo = supportsFreshnessSlo;
  }

  public Boolean getSupportsCustomSqlRule() {
    return supportsCustomSqlRule;
  }

public void setSupportsCustomSqlRule(Boolean supportsCustomSqlRule) {
    this.supportsCustomSqlRule = supportsCustomSqlRule;
  }

  public Boolean getSupportsFieldQualityRule() {
    return supportsFieldQualityRule;
  }

public void setSupportsFieldQualityRule(Boolean supportsFieldQualityRule) {
    this.supportsFieldQualityRule = supportsFieldQualityRule;
  }

  public Boolean getSupportsVolume() {
    return supportsVolume;
  }

public void setSupportsVolume(Boolean supportsVolume) {
    this.supportsVolume = supportsVolume;
  }

  public Boolean getSupportsNonMetadataSizeCollection() {
    return supportsNonMetadataSizeCollection;
  }

public void setSupportsNonMetadataSizeCollection(Boolean supportsNonMetadataSizeCollection) {
    this.supportsNonMetadataSizeCollection = supportsNonMetadataSizeCollection;
  }

  public Boolean getSupportsCrossDbComparisonRule() {
    return supportsCrossDbComparisonRule;
  }

public void setSupportsCrossDbComparisonRule(Boolean supportsCrossDbComparisonRule) {
    this.supportsCrossDbComparisonRule = supportsCrossDbComparisonRule;
  }

  public Boolean getSupportsReferentialIntegrityRule() {
    return supportsReferentialIntegrityRule;
  }

public void setSupportsReferentialIntegrityRule(Boolean supportsReferentialIntegrityRule) {
    this.supportsReferentialIntegrityRule = supportsReferentialIntegrityRule;
  }

  public Boolean getSupportsCardinalityRule() {
    return supportsCardinalityRule;
  }

public void setSupportsCardinalityRule(Boolean supportsCardinalityRule) {
    this.supportsCardinalityRule = supportsCardinalityRule;
  }

  public Boolean getSupportsDataExplorer() {
    return supportsDataExplorer;
  }

public void setSupportsDataExplorer(Boolean supportsDataExplorer) {
    this.supportsDataExplorer = supportsDataExplorer;
  }

  /**
   * WithReason getters hand out the stored reference itself, not a copy. The caller receives the
   * same object this instance holds, possibly null.
   */
  public TableCapabilitesWithReasonField getSupportsFreshnessWithReason() {
    return supportsFreshnessWithReason;
  }

/**
 * WithReason setters replace the reference. Any object previously held is dropped from this
 * instance, although other holders of it are unaffected.
 */
public void setSupportsFreshnessWithReason(TableCapabilitesWithReasonField supportsFreshnessWithReason) {
    this.supportsFreshnessWithReason = supportsFreshnessWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsBytesWithReason() {
    return supportsBytesWithReason;
  }

public void setSupportsBytesWithReason(TableCapabilitesWithReasonField supportsBytesWithReason) {
    this.supportsBytesWithReason = supportsBytesWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsRowsWithReason() {
    return supportsRowsWithReason;
  }

public void setSupportsRowsWithReason(TableCapabilitesWithReasonField supportsRowsWithReason) {
    this.supportsRowsWithReason = supportsRowsWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsWriteThroughputWithReason() {
    return supportsWriteThroughputWithReason;
  }

public void setSupportsWriteThroughputWithReason(TableCapabilitesWithReasonField supportsWriteThroughputWithReason) {
    this.supportsWriteThroughputWithReason = supportsWriteThroughputWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsQueryLogsWithReason() {
    return supportsQueryLogsWithReason;
  }

public void setSupportsQueryLogsWithReason(TableCapabilitesWithReasonField supportsQueryLogsWithReason) {
    this.supportsQueryLogsWithReason = supportsQueryLogsWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsLineageWithReason() {
    return supportsLineageWithReason;
  }

public void setSupportsLineageWithReason(TableCapabilitesWithReasonField supportsLineageWithReason) {
    this.supportsLineageWithReason = supportsLineageWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsLineagePipelineWithReason() {
    return supportsLineagePipelineWithReason;
  }

public void setSupportsLineagePipelineWithReason(TableCapabilitesWithReasonField supportsLineagePipelineWithReason) {
    this.supportsLineagePipelineWithReason = supportsLineagePipelineWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsFieldLineageWithReason() {
    return supportsFieldLineageWithReason;
  }

public void setSupportsFieldLineageWithReason(TableCapabilitesWithReasonField supportsFieldLineageWithReason) {
    this.supportsFieldLineageWithReason = supportsFieldLineageWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsObjectsDeletedWithReason() {
    return supportsObjectsDeletedWithReason;
  }

public void setSupportsObjectsDeletedWithReason(TableCapabilitesWithReasonField supportsObjectsDeletedWithReason) {
    this.supportsObjectsDeletedWithReason = supportsObjectsDeletedWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsTotalRowCountChangeWithReason() {
    return supportsTotalRowCountChangeWithReason;
  }

public void setSupportsTotalRowCountChangeWithReason(TableCapabilitesWithReasonField supportsTotalRowCountChangeWithReason) {
    this.supportsTotalRowCountChangeWithReason = supportsTotalRowCountChangeWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsDynamicScheduleWithReason() {
    return supportsDynamicScheduleWithReason;
  }

public void setSupportsDynamicScheduleWithReason(TableCapabilitesWithReasonField supportsDynamicScheduleWithReason) {
    this.supportsDynamicScheduleWithReason = supportsDynamicScheduleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsDeltaLogsWithReason() {
    return supportsDeltaLogsWithReason;
  }

public void setSupportsDeltaLogsWithReason(TableCapabilitesWithReasonField supportsDeltaLogsWithReason) {
    this.supportsDeltaLogsWithReason = supportsDeltaLogsWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsSchemaWithReason() {
    return supportsSchemaWithReason;
  }

public void setSupportsSchemaWithReason(TableCapabilitesWithReasonField supportsSchemaWithReason) {
    this.supportsSchemaWithReason = supportsSchemaWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsStatsMonitorWithReason() {
    return supportsStatsMonitorWithReason;
  }

public void setSupportsStatsMonitorWithReason(TableCapabilitesWithReasonField supportsStatsMonitorWithReason) {
    this.supportsStatsMonitorWithReason = supportsStatsMonitorWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsCategoriesMonitorWithReason() {
    return supportsCategoriesMonitorWithReason;
  }

public void setSupportsCategoriesMonitorWithReason(TableCapabilitesWithReasonField supportsCategoriesMonitorWithReason) {
    this.supportsCategoriesMonitorWithReason = supportsCategoriesMonitorWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsHourlyStatsMonitorWithReason() {
    return supportsHourlyStatsMonitorWithReason;
  }

public void setSupportsHourlyStatsMonitorWithReason(TableCapabilitesWithReasonField supportsHourlyStatsMonitorWithReason) {
    this.supportsHourlyStatsMonitorWithReason = supportsHourlyStatsMonitorWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsJsonSchemaMonitorWithReason() {
    return supportsJsonSchemaMonitorWithReason;
  }

public void setSupportsJsonSchemaMonitorWithReason(TableCapabilitesWithReasonField supportsJsonSchemaMonitorWithReason) {
    this.supportsJsonSchemaMonitorWithReason = supportsJsonSchemaMonitorWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsVolumeSloWithReason() {
    return supportsVolumeSloWithReason;
  }

public void setSupportsVolumeSloWithReason(TableCapabilitesWithReasonField supportsVolumeSloWithReason) {
    this.supportsVolumeSloWithReason = supportsVolumeSloWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsFreshnessSloWithReason() {
    return supportsFreshnessSloWithReason;
  }

public void setSupportsFreshnessSloWithReason(TableCapabilitesWithReasonField supportsFreshnessSloWithReason) {
    this.supportsFreshnessSloWithReason = supportsFreshnessSloWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsCustomSqlRuleWithReason() {
    return supportsCustomSqlRuleWithReason;
  }

public void setSupportsCustomSqlRuleWithReason(TableCapabilitesWithReasonField supportsCustomSqlRuleWithReason) {
    this.supportsCustomSqlRuleWithReason = supportsCustomSqlRuleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsFieldQualityRuleWithReason() {
    return supportsFieldQualityRuleWithReason;
  }

public void setSupportsFieldQualityRuleWithReason(TableCapabilitesWithReasonField supportsFieldQualityRuleWithReason) {
    this.supportsFieldQualityRuleWithReason = supportsFieldQualityRuleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsVolumeWithReason() {
    return supportsVolumeWithReason;
  }

public void setSupportsVolumeWithReason(TableCapabilitesWithReasonField supportsVolumeWithReason) {
    this.supportsVolumeWithReason = supportsVolumeWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsNonMetadataSizeCollectionWithReason() {
    return supportsNonMetadataSizeCollectionWithReason;
  }

public void setSupportsNonMetadataSizeCollectionWithReason(TableCapabilitesWithReasonField supportsNonMetadataSizeCollectionWithReason) {
    this.supportsNonMetadataSizeCollectionWithReason = supportsNonMetadataSizeCollectionWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsCrossDbComparisonRuleWithReason() {
    return supportsCrossDbComparisonRuleWithReason;
  }

public void setSupportsCrossDbComparisonRuleWithReason(TableCapabilitesWithReasonField supportsCrossDbComparisonRuleWithReason) {
    this.supportsCrossDbComparisonRuleWithReason = supportsCrossDbComparisonRuleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsReferentialIntegrityRuleWithReason() {
    return supportsReferentialIntegrityRuleWithReason;
  }

public void setSupportsReferentialIntegrityRuleWithReason(TableCapabilitesWithReasonField supportsReferentialIntegrityRuleWithReason) {
    this.supportsReferentialIntegrityRuleWithReason = supportsReferentialIntegrityRuleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsCardinalityRuleWithReason() {
    return supportsCardinalityRuleWithReason;
  }

public void setSupportsCardinalityRuleWithReason(TableCapabilitesWithReasonField supportsCardinalityRuleWithReason) {
    this.supportsCardinalityRuleWithReason = supportsCardinalityRuleWithReason;
  }

  public TableCapabilitesWithReasonField getSupportsDataExplorerWithReason() {
    return supportsDataExplorerWithReason;
  }

public void setSupportsDataExplorerWithReason(TableCapabilitesWithReasonField supportsDataExplorerWithReason) {
    this.supportsDataExplorerWithReason = supportsDataExplorerWithReason;
  }

  /**
   * The has... getters behave like the supports... getters: they return the nullable wrapper as
   * stored, so the same unboxing caution applies.
   */
  public Boolean getHasBytes() {
    return hasBytes;
  }

/**
 * The has... setters write the field directly and accept null to clear it. Nothing updates the
 * matching supports... flag.
 */
public void setHasBytes(Boolean hasBytes) {
    this.hasBytes = hasBytes;
  }

  public Boolean getHasFreshness() {
    return hasFreshness;
  }

public void setHasFreshness(Boolean hasFreshness) {
    this.hasFreshness = hasFreshness;
  }

  public Boolean getHasObjectsDeleted() {
    return hasObjectsDeleted;
  }

public void setHasObjectsDeleted(Boolean hasObjectsDeleted) {
    this.hasObjectsDeleted = hasObjectsDeleted;
  }

  public Boolean getHasRows() {
    return hasRows;
  }

public void setHasRows(Boolean hasRows) {
    this.hasRows = hasRows;
  }

  public Boolean getHasTotalRowCountChange() {
    return hasTotalRowCountChange;
  }

public void setHasTotalRowCountChange(Boolean hasTotalRowCountChange) {
    this.hasTotalRowCountChange = hasTotalRowCountChange;
  }

  public Boolean getHasWriteThroughput() {
    return hasWriteThroughput;
  }

public void setHasWriteThroughput(Boolean hasWriteThroughput) {
    this.hasWriteThroughput = hasWriteThroughput;
  }

  public Boolean getHasNonMetadataSizeCollection() {
    return hasNonMetadataSizeCollection;
  }

public void setHasNonMetadataSizeCollection(Boolean hasNonMetadataSizeCollection) {
    this.hasNonMetadataSizeCollection = hasNonMetadataSizeCollection;
  }

  /**
   * The string is built from scratch on every call from the current field values, so it reflects
   * any setter calls made since the last call. Nothing is cached.
   */
  @Override
  public String toString() {
    // The joiner puts ", " between entries and wraps the whole string in "{ " and " }". With no
    // entries added it returns prefix plus suffix, "{  }", rather than an empty string.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    // Only null is skipped, so each field contributes at most one entry. For example, with
    // supportsRows set to false and everything else null, the output is "{ supportsRows: " plus
    // getEntry(false) plus " }". The entry appears because false is not null.
    if(this.supportsFreshness != null) {
            joiner.add("supportsFreshness: " + GraphQLRequestSerializer.getEntry(this.supportsFreshness));
          }
    // Entries are appended in field declaration order, so the printed order stays stable across
    // calls and between instances with the same fields set.
    if(this.supportsBytes != null) {
            joiner.add("supportsBytes: " + GraphQLRequestSerializer.getEntry(this.supportsBytes));
          }
    if(this.supportsRows != null) {
            joiner.add("supportsRows: " + GraphQLRequestSerializer.getEntry(this.supportsRows));
          }
    if(this.supportsWriteThroughput != null) {
            joiner.add("supportsWriteThroughput: " + GraphQLRequestSerializer.getEntry(this.supportsWriteThroughput));
          }
    if(this.supportsQueryLogs != null) {
            joiner.add("supportsQueryLogs: " + GraphQLRequestSerializer.getEntry(this.supportsQueryLogs));
          }
    if(this.supportsLineage != null) {
            joiner.add("supportsLineage: " + GraphQLRequestSerializer.getEntry(this.supportsLineage));
          }
    if(this.supportsLineagePipeline != null) {
            joiner.add("supportsLineagePipeline: " + GraphQLRequestSerializer.getEntry(this.supportsLineagePipeline));
          }
    if(this.supportsFieldLineage != null) {
            joiner.add("supportsFieldLineage: " + GraphQLRequestSerializer.getEntry(this.supportsFieldLineage));
          }
    if(this.supportsObjectsDeleted != null) {
            joiner.add("supportsObjectsDeleted: " + GraphQLRequestSerializer.getEntry(this.supportsObjectsDeleted));
          }
    if(this.supportsTotalRowCountChange != null) {
            joiner.add("supportsTotalRowCountChange: " + GraphQLRequestSerializer.getEntry(this.supportsTotalRowCountChange));
          }
    if(this.supportsDynamicSchedule != null) {
            joiner.add("supportsDynamicSchedule: " + GraphQLRequestSerializer.getEntry(this.supportsDynamicSchedule));
          }
    if(this.supportsDeltaLogs != null) {
            joiner.add("supportsDeltaLogs: " + GraphQLRequestSerializer.getEntry(this.supportsDeltaLogs));
          }
    if(this.supportsSchema != null) {
            joiner.add("supportsSchema: " + GraphQLRequestSerializer.getEntry(this.supportsSchema));
          }
    if(this.supportsStatsMonitor != null) {
            joiner.add("supportsStatsMonitor: " + GraphQLRequestSerializer.getEntry(this.supportsStatsMonitor));
          }
    if(this.supportsCategoriesMonitor != null) {
            joiner.add("supportsCategoriesMonitor: " + GraphQLRequestSerializer.getEntry(this.supportsCategoriesMonitor));
          }
    if(this.supportsHourlyStatsMonitor != null) {
            joiner.add("supportsHourlyStatsMonitor: " + GraphQLRequestSerializer.getEntry(this.supportsHourlyStatsMonitor));
          }
    if(this.supportsJsonSchemaMonitor != null) {
            joiner.add("supportsJsonSchemaMonitor: " + GraphQLRequestSerializer.getEntry(this.supportsJsonSchemaMonitor));
          }
    if(this.supportsVolumeSlo != null) {
            joiner.add("supportsVolumeSlo: " + GraphQLRequestSerializer.getEntry(this.supportsVolumeSlo));
          }
    if(this.supportsFreshnessSlo != null) {
            joiner.add("supportsFreshnessSlo: " + GraphQLRequestSerializer.getEntry(this.supportsFreshnessSlo));
          }
    if(this.supportsCustomSqlRule != null) {
            joiner.add("supportsCustomSqlRule: " + GraphQLRequestSerializer.getEntry(this.supportsCustomSqlRule));
          }
    if(this.supportsFieldQualityRule != null) {
            joiner.add("supportsFieldQualityRule: " + GraphQLRequestSerializer.getEntry(this.supportsFieldQualityRule));
          }
    // The label text is written out by hand in each branch rather than taken from the field. A
    // renamed field keeps its old label here unless this string is edited too.
    if(this.supportsVolume != null) {
            joiner.add("supportsVolume: " + GraphQLRequestSerializer.getEntry(this.supportsVolume));
          }
    if(this.supportsNonMetadataSizeCollection != null) {
            joiner.add("supportsNonMetadataSizeCollection: " + GraphQLRequestSerializer.getEntry(this.supportsNonMetadataSizeCollection));
          }
    if(this.supportsCrossDbComparisonRule != null) {
            joiner.add("supportsCrossDbComparisonRule: " + GraphQLRequestSerializer.getEntry(this.supportsCrossDbComparisonRule));
          }
    if(this.supportsReferentialIntegrityRule != null) {
            joiner.add("supportsReferentialIntegrityRule: " + GraphQLRequestSerializer.getEntry(this.supportsReferentialIntegrityRule));
          }
    if(this.supportsCardinalityRule != null) {
            joiner.add("supportsCardinalityRule: " + GraphQLRequestSerializer.getEntry(this.supportsCardinalityRule));
          }
    if(this.supportsDataExplorer != null) {
            joiner.add("supportsDataExplorer: " + GraphQLRequestSerializer.getEntry(this.supportsDataExplorer));
          }
    // WithReason values go through the same getEntry call as the Boolean flags, so their rendering
    // is whatever that library method produces for a TableCapabilitesWithReasonField. This class
    // adds only the label and the separator.
    if(this.supportsFreshnessWithReason != null) {
            joiner.add("supportsFreshnessWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsFreshnessWithReason));
          }
    if(this.supportsBytesWithReason != null) {
            joiner.add("supportsBytesWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsBytesWithReason));
          }
    if(this.supportsRowsWithReason != null) {
            joiner.add("supportsRowsWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsRowsWithReason));
          }
    if(this.supportsWriteThroughputWithReason != null) {
            joiner.add("supportsWriteThroughputWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsWriteThroughputWithReason));
          }
    if(this.supportsQueryLogsWithReason != null) {
            joiner.add("supportsQueryLogsWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsQueryLogsWithReason));
          }
    if(this.supportsLineageWithReason != null) {
            joiner.add("supportsLineageWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsLineageWithReason));
          }
    if(this.supportsLineagePipelineWithReason != null) {
            joiner.add("supportsLineagePipelineWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsLineagePipelineWithReason));
          }
    if(this.supportsFieldLineageWithReason != null) {
            joiner.add("supportsFieldLineageWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsFieldLineageWithReason));
          }
    if(this.supportsObjectsDeletedWithReason != null) {
            joiner.add("supportsObjectsDeletedWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsObjectsDeletedWithReason));
          }
    if(this.supportsTotalRowCountChangeWithReason != null) {
            joiner.add("supportsTotalRowCountChangeWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsTotalRowCountChangeWithReason));
          }
    if(this.supportsDynamicScheduleWithReason != null) {
            joiner.add("supportsDynamicScheduleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsDynamicScheduleWithReason));
          }
    if(this.supportsDeltaLogsWithReason != null) {
            joiner.add("supportsDeltaLogsWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsDeltaLogsWithReason));
          }
    if(this.supportsSchemaWithReason != null) {
            joiner.add("supportsSchemaWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsSchemaWithReason));
          }
    if(this.supportsStatsMonitorWithReason != null) {
            joiner.add("supportsStatsMonitorWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsStatsMonitorWithReason));
          }
    if(this.supportsCategoriesMonitorWithReason != null) {
            joiner.add("supportsCategoriesMonitorWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsCategoriesMonitorWithReason));
          }
    if(this.supportsHourlyStatsMonitorWithReason != null) {
            joiner.add("supportsHourlyStatsMonitorWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsHourlyStatsMonitorWithReason));
          }
    if(this.supportsJsonSchemaMonitorWithReason != null) {
            joiner.add("supportsJsonSchemaMonitorWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsJsonSchemaMonitorWithReason));
          }
    if(this.supportsVolumeSloWithReason != null) {
            joiner.add("supportsVolumeSloWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsVolumeSloWithReason));
          }
    if(this.supportsFreshnessSloWithReason != null) {
            joiner.add("supportsFreshnessSloWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsFreshnessSloWithReason));
          }
    if(this.supportsCustomSqlRuleWithReason != null) {
            joiner.add("supportsCustomSqlRuleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsCustomSqlRuleWithReason));
          }
    if(this.supportsFieldQualityRuleWithReason != null) {
            joiner.add("supportsFieldQualityRuleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsFieldQualityRuleWithReason));
          }
    if(this.supportsVolumeWithReason != null) {
            joiner.add("supportsVolumeWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsVolumeWithReason));
          }
    if(this.supportsNonMetadataSizeCollectionWithReason != null) {
            joiner.add("supportsNonMetadataSizeCollectionWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsNonMetadataSizeCollectionWithReason));
          }
    if(this.supportsCrossDbComparisonRuleWithReason != null) {
            joiner.add("supportsCrossDbComparisonRuleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsCrossDbComparisonRuleWithReason));
          }
    if(this.supportsReferentialIntegrityRuleWithReason != null) {
            joiner.add("supportsReferentialIntegrityRuleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsReferentialIntegrityRuleWithReason));
          }
    if(this.supportsCardinalityRuleWithReason != null) {
            joiner.add("supportsCardinalityRuleWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsCardinalityRuleWithReason));
          }
    if(this.supportsDataExplorerWithReason != null) {
            joiner.add("supportsDataExplorerWithReason: " + GraphQLRequestSerializer.getEntry(this.supportsDataExplorerWithReason));
          }
    // The has... entries come last. In a fully populated instance they therefore appear after all
    // 54 supports entries.
    if(this.hasBytes != null) {
            joiner.add("hasBytes: " + GraphQLRequestSerializer.getEntry(this.hasBytes));
          }
    if(this.hasFreshness != null) {
            joiner.add("hasFreshness: " + GraphQLRequestSerializer.getEntry(this.hasFreshness));
          }
    if(this.hasObjectsDeleted != null) {
            joiner.add("hasObjectsDeleted: " + GraphQLRequestSerializer.getEntry(this.hasObjectsDeleted));
          }
    if(this.hasRows != null) {
            joiner.add("hasRows: " + GraphQLRequestSerializer.getEntry(this.hasRows));
          }
    if(this.hasTotalRowCountChange != null) {
            joiner.add("hasTotalRowCountChange: " + GraphQLRequestSerializer.getEntry(this.hasTotalRowCountChange));
          }
    if(this.hasWriteThroughput != null) {
            joiner.add("hasWriteThroughput: " + GraphQLRequestSerializer.getEntry(this.hasWriteThroughput));
          }
    if(this.hasNonMetadataSizeCollection != null) {
            joiner.add("hasNonMetadataSizeCollection: " + GraphQLRequestSerializer.getEntry(this.hasNonMetadataSizeCollection));
          }
    // The result always starts with "{ " and ends with " }". Two set fields, for example, give "{
    // label1: v1, label2: v2 }", where each v is the getEntry output for that field.
    return joiner.toString();
  }

  /**
   * Each call returns a new, independent Builder with every field null. Builders obtained from
   * separate calls share no state.
   */
  public static TableCapabilitiesResponse.Builder builder() {
    return new TableCapabilitiesResponse.Builder();
  }

  /**
   * The Builder mirrors the outer class field for field and holds values until build() copies them
   * into a new instance. It performs no validation, and any field left unset reaches the built
   * object as null.
   */
  public static class Builder {

    /**
     * Builder fields have the same names and types as the outer fields and start null. This keeps
     * an unset builder field and an unset outer field indistinguishable.
     */
    private Boolean supportsFreshness;

    private Boolean supportsBytes;

    private Boolean supportsRows;

    private Boolean supportsWriteThroughput;

    private Boolean supportsQueryLogs;

    private Boolean supportsLineage;

    private Boolean supportsLineagePipeline;

    private Boolean supportsFieldLineage;

    private Boolean supportsObjectsDeleted;

    private Boolean supportsTotalRowCountChange;

    private Boolean supportsDynamicSchedule;

    private Boolean supportsDeltaLogs;

    private Boolean supportsSchema;

    private Boolean supportsStatsMonitor;

    private Boolean supportsCategoriesMonitor;

    private Boolean supportsHourlyStatsMonitor;

    private Boolean supportsJsonSchemaMonitor;

    private Boolean supportsVolumeSlo;

    private Boolean supportsFreshnessSlo;

    private Boolean supportsCustomSqlRule;

    private Boolean supportsFieldQualityRule;

    private Boolean supportsVolume;

    private Boolean supportsNonMetadataSizeCollection;

    private Boolean supportsCrossDbComparisonRule;

    private Boolean supportsReferentialIntegrityRule;

    private Boolean supportsCardinalityRule;

    private Boolean supportsDataExplorer;

    private TableCapabilitesWithReasonField supportsFreshnessWithReason;

    private TableCapabilitesWithReasonField supportsBytesWithReason;

    private TableCapabilitesWithReasonField supportsRowsWithReason;

    private TableCapabilitesWithReasonField supportsWriteThroughputWithReason;

    private TableCapabilitesWithReasonField supportsQueryLogsWithReason;

    private TableCapabilitesWithReasonField supportsLineageWithReason;

    private TableCapabilitesWithReasonField supportsLineagePipelineWithReason;

    private TableCapabilitesWithReasonField supportsFieldLineageWithReason;

    private TableCapabilitesWithReasonField supportsObjectsDeletedWithReason;

    private TableCapabilitesWithReasonField supportsTotalRowCountChangeWithReason;

    private TableCapabilitesWithReasonField supportsDynamicScheduleWithReason;

    private TableCapabilitesWithReasonField supportsDeltaLogsWithReason;

    private TableCapabilitesWithReasonField supportsSchemaWithReason;

    private TableCapabilitesWithReasonField supportsStatsMonitorWithReason;

    private TableCapabilitesWithReasonField supportsCategoriesMonitorWithReason;

    private TableCapabilitesWithReasonField supportsHourlyStatsMonitorWithReason;

    private TableCapabilitesWithReasonField supportsJsonSchemaMonitorWithReason;

    private TableCapabilitesWithReasonField supportsVolumeSloWithReason;

    private TableCapabilitesWithReasonField supportsFreshnessSloWithReason;

    private TableCapabilitesWithReasonField supportsCustomSqlRuleWithReason;

    private TableCapabilitesWithReasonField supportsFieldQualityRuleWithReason;

    private TableCapabilitesWithReasonField supportsVolumeWithReason;

    private TableCapabilitesWithReasonField supportsNonMetadataSizeCollectionWithReason;

    private TableCapabilitesWithReasonField supportsCrossDbComparisonRuleWithReason;

    private TableCapabilitesWithReasonField supportsReferentialIntegrityRuleWithReason;

    private TableCapabilitesWithReasonField supportsCardinalityRuleWithReason;

    private TableCapabilitesWithReasonField supportsDataExplorerWithReason;

    private Boolean hasBytes;

    private Boolean hasFreshness;

    private Boolean hasObjectsDeleted;

    private Boolean hasRows;

    private Boolean hasTotalRowCountChange;

    private Boolean hasWriteThroughput;

    private Boolean hasNonMetadataSizeCollection;

    /**
     * This constructor does the same as builder(), giving a Builder with all 61 fields null.
     */
    public Builder() {
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained. Setting
     * a field twice keeps only the last value: setSupportsRows(true).setSupportsRows(null) leaves
     * supportsRows null in the result.
     */
    public Builder setSupportsFreshness(Boolean supportsFreshness) {
      this.supportsFreshness = supportsFreshness;
      return this;
    }

    public Builder setSupportsBytes(Boolean supportsBytes) {
      this.supportsBytes = supportsBytes;
      return this;
    }

    public Builder setSupportsRows(Boolean supportsRows) {
      this.supportsRows = supportsRows;
      return this;
    }

    public Builder setSupportsWriteThroughput(Boolean supportsWriteThroughput) {
      this.supportsWriteThroughput = supportsWriteThroughput;
      return this;
    }

    public Builder setSupportsQueryLogs(Boolean supportsQueryLogs) {
      this.supportsQueryLogs = supportsQueryLogs;
      return this;
    }

    public Builder setSupportsLineage(Boolean supportsLineage) {
      this.supportsLineage = supportsLineage;
      return this;
    }

    public Builder setSupportsLineagePipeline(Boolean supportsLineagePipeline) {
      this.supportsLineagePipeline = supportsLineagePipeline;
      return this;
    }

    public Builder setSupportsFieldLineage(Boolean supportsFieldLineage) {
      this.supportsFieldLineage = supportsFieldLineage;
      return this;
    }

    public Builder setSupportsObjectsDeleted(Boolean supportsObjectsDeleted) {
      this.supportsObjectsDeleted = supportsObjectsDeleted;
      return this;
    }

    /**
     * Builder setters can be called in any order. build() reads the stored fields, not the order
     * of the calls, so call order never affects the result.
     */
    public Builder setSupportsTotalRowCountChange(Boolean supportsTotalRowCountChange) {
      this.supportsTotalRowCountChange = supportsTotalRowCountChange;
      return this;
    }

    public Builder setSupportsDynamicSchedule(Boolean supportsDynamicSchedule) {
      this.supportsDynamicSchedule = supportsDynamicSchedule;
      return this;
    }

    public Builder setSupportsDeltaLogs(Boolean supportsDeltaLogs) {
      this.supportsDeltaLogs = supportsDeltaLogs;
      return this;
    }

    public Builder setSupportsSchema(Boolean supportsSchema) {
      this.supportsSchema = supportsSchema;
      return this;
    }

    public Builder setSupportsStatsMonitor(Boolean supportsStatsMonitor) {
      this.supportsStatsMonitor = supportsStatsMonitor;
      return this;
    }

    public Builder setSupportsCategoriesMonitor(Boolean supportsCategoriesMonitor) {
      this.supportsCategoriesMonitor = supportsCategoriesMonitor;
      return this;
    }

    public Builder setSupportsHourlyStatsMonitor(Boolean supportsHourlyStatsMonitor) {
      this.supportsHourlyStatsMonitor = supportsHourlyStatsMonitor;
      return this;
    }

    public Builder setSupportsJsonSchemaMonitor(Boolean supportsJsonSchemaMonitor) {
      this.supportsJsonSchemaMonitor = supportsJsonSchemaMonitor;
      return this;
    }

    public Builder setSupportsVolumeSlo(Boolean supportsVolumeSlo) {
      this.supportsVolumeSlo = supportsVolumeSlo;
      return this;
    }

    public Builder setSupportsFreshnessSlo(Boolean supportsFreshnessSlo) {
      this.supportsFreshnessSlo = supportsFreshnessSlo;
      return this;
    }

    public Builder setSupportsCustomSqlRule(Boolean supportsCustomSqlRule) {
      this.supportsCustomSqlRule = supportsCustomSqlRule;
      return this;
    }

    public Builder setSupportsFieldQualityRule(Boolean supportsFieldQualityRule) {
      this.supportsFieldQualityRule = supportsFieldQualityRule;
      return this;
    }

    public Builder setSupportsVolume(Boolean supportsVolume) {
      this.supportsVolume = supportsVolume;
      return this;
    }

    public Builder setSupportsNonMetadataSizeCollection(Boolean supportsNonMetadataSizeCollection) {
      this.supportsNonMetadataSizeCollection = supportsNonMetadataSizeCollection;
      return this;
    }

    public Builder setSupportsCrossDbComparisonRule(Boolean supportsCrossDbComparisonRule) {
      this.supportsCrossDbComparisonRule = supportsCrossDbComparisonRule;
      return this;
    }

    public Builder setSupportsReferentialIntegrityRule(Boolean supportsReferentialIntegrityRule) {
      this.supportsReferentialIntegrityRule = supportsReferentialIntegrityRule;
      return this;
    }

    public Builder setSupportsCardinalityRule(Boolean supportsCardinalityRule) {
      this.supportsCardinalityRule = supportsCardinalityRule;
      return this;
    }

    public Builder setSupportsDataExplorer(Boolean supportsDataExplorer) {
      this.supportsDataExplorer = supportsDataExplorer;
      return this;
    }

    /**
     * WithReason setters keep the given reference. build() passes that same reference on, so the
     * Builder and every instance it builds share the object.
     */
    public Builder setSupportsFreshnessWithReason(TableCapabilitesWithReasonField supportsFreshnessWithReason) {
      this.supportsFreshnessWithReason = supportsFreshnessWithReason;
      return this;
    }

    public Builder setSupportsBytesWithReason(TableCapabilitesWithReasonField supportsBytesWithReason) {
      this.supportsBytesWithReason = supportsBytesWithReason;
      return this;
    }

    public Builder setSupportsRowsWithReason(TableCapabilitesWithReasonField supportsRowsWithReason) {
      this.supportsRowsWithReason = supportsRowsWithReason;
      return this;
    }

    public Builder setSupportsWriteThroughputWithReason(TableCapabilitesWithReasonField supportsWriteThroughputWithReason) {
      this.supportsWriteThroughputWithReason = supportsWriteThroughputWithReason;
      return this;
    }

    public Builder setSupportsQueryLogsWithReason(TableCapabilitesWithReasonField supportsQueryLogsWithReason) {
      this.supportsQueryLogsWithReason = supportsQueryLogsWithReason;
      return this;
    }

    public Builder setSupportsLineageWithReason(TableCapabilitesWithReasonField supportsLineageWithReason) {
      this.supportsLineageWithReason = supportsLineageWithReason;
      return this;
    }

    public Builder setSupportsLineagePipelineWithReason(TableCapabilitesWithReasonField supportsLineagePipelineWithReason) {
      this.supportsLineagePipelineWithReason = supportsLineagePipelineWithReason;
      return this;
    }

    public Builder setSupportsFieldLineageWithReason(TableCapabilitesWithReasonField supportsFieldLineageWithReason) {
      this.supportsFieldLineageWithReason = supportsFieldLineageWithReason;
      return this;
    }

    public Builder setSupportsObjectsDeletedWithReason(TableCapabilitesWithReasonField supportsObjectsDeletedWithReason) {
      this.supportsObjectsDeletedWithReason = supportsObjectsDeletedWithReason;
      return this;
    }

    public Builder setSupportsTotalRowCountChangeWithReason(TableCapabilitesWithReasonField supportsTotalRowCountChangeWithReason) {
      this.supportsTotalRowCountChangeWithReason = supportsTotalRowCountChangeWithReason;
      return this;
    }

    public Builder setSupportsDynamicScheduleWithReason(TableCapabilitesWithReasonField supportsDynamicScheduleWithReason) {
      this.supportsDynamicScheduleWithReason = supportsDynamicScheduleWithReason;
      return this;
    }

    public Builder setSupportsDeltaLogsWithReason(TableCapabilitesWithReasonField supportsDeltaLogsWithReason) {
      this.supportsDeltaLogsWithReason = supportsDeltaLogsWithReason;
      return this;
    }

    public Builder setSupportsSchemaWithReason(TableCapabilitesWithReasonField supportsSchemaWithReason) {
      this.supportsSchemaWithReason = supportsSchemaWithReason;
      return this;
    }

    public Builder setSupportsStatsMonitorWithReason(TableCapabilitesWithReasonField supportsStatsMonitorWithReason) {
      this.supportsStatsMonitorWithReason = supportsStatsMonitorWithReason;
      return this;
    }

    public Builder setSupportsCategoriesMonitorWithReason(TableCapabilitesWithReasonField supportsCategoriesMonitorWithReason) {
      this.supportsCategoriesMonitorWithReason = supportsCategoriesMonitorWithReason;
      return this;
    }

    public Builder setSupportsHourlyStatsMonitorWithReason(TableCapabilitesWithReasonField supportsHourlyStatsMonitorWithReason) {
      this.supportsHourlyStatsMonitorWithReason = supportsHourlyStatsMonitorWithReason;
      return this;
    }

    public Builder setSupportsJsonSchemaMonitorWithReason(TableCapabilitesWithReasonField supportsJsonSchemaMonitorWithReason) {
      this.supportsJsonSchemaMonitorWithReason = supportsJsonSchemaMonitorWithReason;
      return this;
    }

    public Builder setSupportsVolumeSloWithReason(TableCapabilitesWithReasonField supportsVolumeSloWithReason) {
      this.supportsVolumeSloWithReason = supportsVolumeSloWithReason;
      return this;
    }

    public Builder setSupportsFreshnessSloWithReason(TableCapabilitesWithReasonField supportsFreshnessSloWithReason) {
      this.supportsFreshnessSloWithReason = supportsFreshnessSloWithReason;
      return this;
    }

    public Builder setSupportsCustomSqlRuleWithReason(TableCapabilitesWithReasonField supportsCustomSqlRuleWithReason) {
      this.supportsCustomSqlRuleWithReason = supportsCustomSqlRuleWithReason;
      return this;
    }

    public Builder setSupportsFieldQualityRuleWithReason(TableCapabilitesWithReasonField supportsFieldQualityRuleWithReason) {
      this.supportsFieldQualityRuleWithReason = supportsFieldQualityRuleWithReason;
      return this;
    }

    public Builder setSupportsVolumeWithReason(TableCapabilitesWithReasonField supportsVolumeWithReason) {
      this.supportsVolumeWithReason = supportsVolumeWithReason;
      return this;
    }

    public Builder setSupportsNonMetadataSizeCollectionWithReason(TableCapabilitesWithReasonField supportsNonMetadataSizeCollectionWithReason) {
      this.supportsNonMetadataSizeCollectionWithReason = supportsNonMetadataSizeCollectionWithReason;
      return this;
    }

    public Builder setSupportsCrossDbComparisonRuleWithReason(TableCapabilitesWithReasonField supportsCrossDbComparisonRuleWithReason) {
      this.supportsCrossDbComparisonRuleWithReason = supportsCrossDbComparisonRuleWithReason;
      return this;
    }

    public Builder setSupportsReferentialIntegrityRuleWithReason(TableCapabilitesWithReasonField supportsReferentialIntegrityRuleWithReason) {
      this.supportsReferentialIntegrityRuleWithReason = supportsReferentialIntegrityRuleWithReason;
      return this;
    }

    public Builder setSupportsCardinalityRuleWithReason(TableCapabilitesWithReasonField supportsCardinalityRuleWithReason) {
      this.supportsCardinalityRuleWithReason = supportsCardinalityRuleWithReason;
      return this;
    }

    public Builder setSupportsDataExplorerWithReason(TableCapabilitesWithReasonField supportsDataExplorerWithReason) {
      this.supportsDataExplorerWithReason = supportsDataExplorerWithReason;
      return this;
    }

    /**
     * The has... setters work like the supports... setters: they store the wrapper, accept null,
     * and return this for chaining.
     */
    public Builder setHasBytes(Boolean hasBytes) {
      this.hasBytes = hasBytes;
      return this;
    }

    public Builder setHasFreshness(Boolean hasFreshness) {
      this.hasFreshness = hasFreshness;
      return this;
    }

    public Builder setHasObjectsDeleted(Boolean hasObjectsDeleted) {
      this.hasObjectsDeleted = hasObjectsDeleted;
      return this;
    }

    public Builder setHasRows(Boolean hasRows) {
      this.hasRows = hasRows;
      return this;
    }

    public Builder setHasTotalRowCountChange(Boolean hasTotalRowCountChange) {
      this.hasTotalRowCountChange = hasTotalRowCountChange;
      return this;
    }

    public Builder setHasWriteThroughput(Boolean hasWriteThroughput) {
      this.hasWriteThroughput = hasWriteThroughput;
      return this;
    }

    public Builder setHasNonMetadataSizeCollection(Boolean hasNonMetadataSizeCollection) {
      this.hasNonMetadataSizeCollection = hasNonMetadataSizeCollection;
      return this;
    }

    /**
     * Each call creates a new TableCapabilitiesResponse from the Builder's current state, and the
     * Builder keeps its values. Calling build() twice gives two distinct instances with equal flag
     * values that hold the same WithReason objects. Changing a Builder field afterwards does not
     * alter instances already built, because the reference was copied at build time.
     */
    public TableCapabilitiesResponse build() {
      // The arguments must follow the constructor's parameter order exactly: supports flags, then
      // WithReason objects, then has flags. Because neighbouring parameters share a type, a
      // misplaced argument still compiles and silently lands in the wrong field. Adding a value
      // means editing the outer field, the constructor, the accessors, toString, the Builder field
      // and setter, and this list.
      return new TableCapabilitiesResponse (

          this.supportsFreshness,
          
          this.supportsBytes,
          
          this.supportsRows,
          
          this.supportsWriteThroughput,
          
          this.supportsQueryLogs,
          
          this.supportsLineage,
          
          this.supportsLineagePipeline,
          
          this.supportsFieldLineage,
          
          this.supportsObjectsDeleted,
          
          this.supportsTotalRowCountChange,
          
          this.supportsDynamicSchedule,
          
          this.supportsDeltaLogs,
          
          this.supportsSchema,
          
          this.supportsStatsMonitor,
          
          this.supportsCategoriesMonitor,
          
          this.supportsHourlyStatsMonitor,
          
          this.supportsJsonSchemaMonitor,
          
          this.supportsVolumeSlo,
          
          this.supportsFreshnessSlo,
          
          this.supportsCustomSqlRule,
          
          this.supportsFieldQualityRule,
          
          this.supportsVolume,
          
          this.supportsNonMetadataSizeCollection,
          
          this.supportsCrossDbComparisonRule,
          
          this.supportsReferentialIntegrityRule,
          
          this.supportsCardinalityRule,
          
          this.supportsDataExplorer,
          
          this.supportsFreshnessWithReason,
          
          this.supportsBytesWithReason,
          
          this.supportsRowsWithReason,
          
          this.supportsWriteThroughputWithReason,
          
          this.supportsQueryLogsWithReason,
          
          this.supportsLineageWithReason,
          
          this.supportsLineagePipelineWithReason,
          
          this.supportsFieldLineageWithReason,
          
          this.supportsObjectsDeletedWithReason,
          
          this.supportsTotalRowCountChangeWithReason,
          
          this.supportsDynamicScheduleWithReason,
          
          this.supportsDeltaLogsWithReason,
          
          this.supportsSchemaWithReason,
          
          this.supportsStatsMonitorWithReason,
          
          this.supportsCategoriesMonitorWithReason,
          
          this.supportsHourlyStatsMonitorWithReason,
          
          this.supportsJsonSchemaMonitorWithReason,
          
          this.supportsVolumeSloWithReason,
          
          this.supportsFreshnessSloWithReason,
          
          this.supportsCustomSqlRuleWithReason,
          
          this.supportsFieldQualityRuleWithReason,
          
          this.supportsVolumeWithReason,
          
          this.supportsNonMetadataSizeCollectionWithReason,
          
          this.supportsCrossDbComparisonRuleWithReason,
          
          this.supportsReferentialIntegrityRuleWithReason,
          
          this.supportsCardinalityRuleWithReason,
          
          this.supportsDataExplorerWithReason,
          
          this.hasBytes,
          
          this.hasFreshness,
          
          this.hasObjectsDeleted,
          
          this.hasRows,
          
          this.hasTotalRowCountChange,
          
          this.hasWriteThroughput,
          
          this.hasNonMetadataSizeCollection
          );
    }
  }
}
