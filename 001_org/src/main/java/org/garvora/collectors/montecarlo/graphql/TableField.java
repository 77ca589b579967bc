/*
 * Models a table field for GraphQL data, with a plain constructor, getters and setters, a builder,
 * and a toString that renders only the values that are set. The builder collects the same
 * seventeen values and hands them to the all-arguments constructor in build, so both ways of
 * creating an instance give the same result. toString formats each value through the codegen
 * library's request serializer. It skips null reference fields but always includes the primitive
 * flag.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implements Node, and getId satisfies it from the id field. Because the class is Serializable,
 * any non-null value held in a field must itself be serializable for Java serialization to
 * succeed.
 */
public class TableField implements Serializable, org.garvora.collectors.montecarlo.graphql.Node {
  /**
   * Fixed serialization version; Java compares it when reading a stored instance, and a mismatch
   * makes deserialization fail.
   */
  private static final long serialVersionUID = 1L;

  @NotNull
  private String id;
  @NotNull
  private TableSchemaVersion version;
  @NotNull
  private String name;
  @NotNull
  private String fieldType;
  private String mode;
  private String description;
  private String originalName;
  /**
   * This field is primitive, so it defaults to false when unset and cannot express an unknown
   * state, unlike the Boolean flags below, which may be null.
   */
  private boolean dataMetricTimeField;
  private Boolean isTimeField;
  private Boolean isTextField;
  private Boolean isNumericField;
  private Boolean isBooleanField;
  private String mostRecentUseInSameTable;
  private String mostRecentUseInAnotherTable;
  private String fieldMcon;
  /**
   * The constructor and setter store the caller's list reference, so changes the caller makes to
   * that list afterwards are visible here.
   */
  private List<ObjectProperty> objectProperties;
  private CatalogObjectMetadata objectMetadata;

  /**
   * Leaves every reference field null and dataMetricTimeField false; values are then filled in
   * through the setters.
   */
  public TableField() {
  }

  /**
   * Assigns each argument to the field of the same name, in declaration order. The builder's build
   * depends on this exact parameter order, so adding or reordering a field means updating both.
   */
  public TableField(String id, TableSchemaVersion version, String name, String fieldType, String mode, String description, String originalName, boolean dataMetricTimeField, Boolean isTimeField, Boolean isTextField, Boolean isNumericField, Boolean isBooleanField, String mostRecentUseInSameTable, String mostRecentUseInAnotherTable, String fieldMcon, List<ObjectProperty> objectProperties, CatalogObjectMetadata objectMetadata) {
    this.id = id;
    this.version = version;
    this.name = name;
    this.fieldType = fieldType;
    this.mode = mode;
    this.description = description;
    this.originalName = originalName;
    this.dataMetricTimeField = dataMetricTimeField;
    this.isTimeField = isTimeField;
    this.isTextField = isTextField;
    this.isNumericField = isNumericField;
    this.isBooleanField = isBooleanField;
    this.mostRecentUseInSameTable = mostRecentUseInSameTable;
    this.mostRecentUseInAnotherTable = mostRecentUseInAnotherTable;
    this.fieldMcon = fieldMcon;
    this.objectProperties = objectProperties;
    this.objectMetadata = objectMetadata;
  }

  /**
   * Implements the Node accessor by returning the id field.
   */
  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public TableSchemaVersion getVersion() {
    return version;
  }

  public void setVersion(TableSchemaVersion version) {
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFieldType() {
    return fieldType;
  }

  public void setFieldType(String fieldType) {
    this.fieldType = fieldType;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getOriginalName() {
    return originalName;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  /**
   * Returns false when the flag was never set, since the backing field is a primitive.
   */
  public boolean getDataMetricTimeField() {
    return dataMetricTimeField;
  }

  public void setDataMetricTimeField(boolean dataMetricTimeField) {
    this.dataMetricTimeField = dataMetricTimeField;
  }

  public Boolean getIsTimeField() {
    return isTimeField;
  }

  public void setIsTimeField(Boolean isTimeField) {
    this.isTimeField = isTimeField;
  }

  public Boolean getIsTextField() {
    return isTextField;
  }

  public void setIsTextField(Boolean isTextField) {
    this.isTextField = isTextField;
  }

  public Boolean getIsNumericField() {
    return isNumericField;
  }

  public void setIsNumericField(Boolean isNumericField) {
    this.isNumericField = isNumericField;
  }

  public Boolean getIsBooleanField() {
    return isBooleanField;
  }

  public void setIsBooleanField(Boolean isBooleanField) {
    this.isBooleanField = isBooleanField;
  }

  public String getMostRecentUseInSameTable() {
    return mostRecentUseInSameTable;
  }

  public void setMostRecentUseInSameTable(String mostRecentUseInSameTable) {
    this.mostRecentUseInSameTable = mostRecentUseInSameTable;
  }

  public String getMostRecentUseInAnotherTable() {
    return mostRecentUseInAnotherTable;
  }

  public void setMostRecentUseInAnotherTable(String mostRecentUseInAnotherTable) {
    this.mostRecentUseInAnotherTable = mostRecentUseInAnotherTable;
  }

  public String getFieldMcon() {
    return fieldMcon;
  }

  public void setFieldMcon(String fieldMcon) {
    this.fieldMcon = fieldMcon;
  }

  public List<ObjectProperty> getObjectProperties() {
    return objectProperties;
  }

  public void setObjectProperties(List<ObjectProperty> objectProperties) {
    this.objectProperties = objectProperties;
  }

  public CatalogObjectMetadata getObjectMetadata() {
    return objectMetadata;
  }

  public void setObjectMetadata(CatalogObjectMetadata objectMetadata) {
    this.objectMetadata = objectMetadata;
  }

  /**
   * Produces text in the form "{ id: ..., name: ..., dataMetricTimeField: ... }", with entries in
   * declaration order and each value formatted by GraphQLRequestSerializer.getEntry. A fresh
   * instance prints only the dataMetricTimeField entry.
   */
  @Override
  public String toString() {
    java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
    // Null reference fields are skipped entirely rather than printed as null.
    if (this.id != null) {
      joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
    }
    if (this.version != null) {
      joiner.add("version: " + GraphQLRequestSerializer.getEntry(this.version));
    }
    if (this.name != null) {
      joiner.add("name: " + GraphQLRequestSerializer.getEntry(this.name));
    }
    if (this.fieldType != null) {
      joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(this.fieldType));
    }
    if (this.mode != null) {
      joiner.add("mode: " + GraphQLRequestSerializer.getEntry(this.mode));
    }
    if (this.description != null) {
      joiner.add("description: " + GraphQLRequestSerializer.getEntry(this.description));
    }
    if (this.originalName != null) {
      joiner.add("originalName: " + GraphQLRequestSerializer.getEntry(this.originalName));
    }
    // Always added, since a primitive boolean has no null state.
    joiner.add("dataMetricTimeField: " + GraphQLRequestSerializer.getEntry(this.dataMetricTimeField));
    if (this.isTimeField != null) {
      joiner.add("isTimeField: " + GraphQLRequestSerializer.getEntry(this.isTimeField));
    }
    if (this.isTextField != null) {
      joiner.add("isTextField: " + GraphQLRequestSerializer.getEntry(this.isTextField));
    }
    if (this.isNumericField != null) {
      joiner.add("isNumericField: " + GraphQLRequestSerializer.getEntry(this.isNumericField));
    }
    if (this.isBooleanField != null) {
      joiner.add("isBooleanField: " + GraphQLRequestSerializer.getEntry(this.isBooleanField));
    }
    if (this.mostRecentUseInSameTable != null) {
      joiner.add("mostRecentUseInSameTable: " + GraphQLRequestSerializer.getEntry(this.mostRecentUseInSameTable));
    }
    if (this.mostRecentUseInAnotherTable != null) {
      joiner.add("mostRecentUseInAnotherTable: " + GraphQLRequestSerializer.getEntry(this.mostRecentUseInAnotherTable));
    }
    if (this.fieldMcon != null) {
      joiner.add("fieldMcon: " + GraphQLRequestSerializer.getEntry(this.fieldMcon));
    }
    // Nested lists and objects are passed to getEntry whole, which formats their contents.
    if (this.objectProperties != null) {
      joiner.add("objectProperties: " + GraphQLRequestSerializer.getEntry(this.objectProperties));
    }
    if (this.objectMetadata != null) {
      joiner.add("objectMetadata: " + GraphQLRequestSerializer.getEntry(this.objectMetadata));
    }
    return joiner.toString();
  }

  /**
   * Each call returns a new, independent Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects values through chained setters that return the builder itself; unset values stay null
   * or false. build can be called more than once, and each call creates a new TableField from the
   * current values.
   */
  public static class Builder {
    private String id;
    private TableSchemaVersion version;
    private String name;
    private String fieldType;
    private String mode;
    private String description;
    private String originalName;
    private boolean dataMetricTimeField;
    private Boolean isTimeField;
    private Boolean isTextField;
    private Boolean isNumericField;
    private Boolean isBooleanField;
    private String mostRecentUseInSameTable;
    private String mostRecentUseInAnotherTable;
    private String fieldMcon;
    private List<ObjectProperty> objectProperties;
    private CatalogObjectMetadata objectMetadata;

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setVersion(TableSchemaVersion version) {
      this.version = version;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setFieldType(String fieldType) {
      this.fieldType = fieldType;
      return this;
    }

    public Builder setMode(String mode) {
      this.mode = mode;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setOriginalName(String originalName) {
      this.originalName = originalName;
      return this;
    }

    public Builder setDataMetricTimeField(boolean dataMetricTimeField) {
      this.dataMetricTimeField = dataMetricTimeField;
      return this;
    }

    public Builder setIsTimeField(Boolean isTimeField) {
      this.isTimeField = isTimeField;
      return this;
    }

    public Builder setIsTextField(Boolean isTextField) {
      this.isTextField = isTextField;
      return this;
    }

    public Builder setIsNumericField(Boolean isNumericField) {
      this.isNumericField = isNumericField;
      return this;
    }

    public Builder setIsBooleanField(Boolean isBooleanField) {
      this.isBooleanField = isBooleanField;
      return this;
    }

    public Builder setMostRecentUseInSameTable(String mostRecentUseInSameTable) {
      this.mostRecentUseInSameTable = mostRecentUseInSameTable;
      return this;
    }

    public Builder setMostRecentUseInAnotherTable(String mostRecentUseInAnotherTable) {
      this.mostRecentUseInAnotherTable = mostRecentUseInAnotherTable;
      return this;
    }

    public Builder setFieldMcon(String fieldMcon) {
      this.fieldMcon = fieldMcon;
      return this;
    }

    public Builder setObjectProperties(List<ObjectProperty> objectProperties) {
      this.objectProperties = objectProperties;
      return this;
    }

    public Builder setObjectMetadata(CatalogObjectMetadata objectMetadata) {
      this.objectMetadata = objectMetadata;
      return this;
    }

    /**
     * Passes the collected values by position to the all-arguments constructor. The argument order
     * must match that constructor's parameter list; several parameters share the String type, so a
     * swap would still compile.
     */
    public TableField build() {
      return new TableField(id, version, name, fieldType, mode, description, originalName, dataMetricTimeField, isTimeField, isTextField, isNumericField, isBooleanField, mostRecentUseInSameTable, mostRecentUseInAnotherTable, fieldMcon, objectProperties, objectMetadata);
    }
  }
}
