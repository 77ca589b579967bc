/*
 * Holds one data source item read from report server JSON, adding connection, credential and
 * enablement fields to the item fields it inherits; Jackson fills it and Lombok supplies
 * accessors, equality and text output.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Unknown JSON keys are skipped, so extra server fields don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@Data
@EqualsAndHashCode(callSuper=true)
@ToString
public class DataSource extends ReportServerItem {






    @JsonProperty("Roles")
    private List<String> roles;
    @JsonProperty("IsEnabled")
    private boolean isEnabled;
    @JsonProperty("ConnectionString")
    private String connectionString;
    @JsonProperty("IsOriginalConnectionStringExpressionBased")
    private boolean isOriginalConnectionStringExpressionBased;
    @JsonProperty("IsConnectionStringOverridden")
    private boolean isConnectionStringOverridden;
    @JsonProperty("DataSourceType")
    private String dataSourceType;
    @JsonProperty("CredentialRetrieval")
    private String credentialRetrieval;
    @JsonProperty("IsReference")
    private boolean isReference;
    @JsonProperty("DataSourceSubType")
    private String dataSourceSubType;
    /**
     * Kept as a raw tree because the value may arrive either as a string or as a structured value.
     */
    @JsonProperty("DataModelDataSource")
    private JsonNode dataModelDataSource;
    @JsonProperty("CredentialsByUser")
    private String credentialsByUser;
    @JsonProperty("CredentialInServer")
    private String credentialInServer;

    /**
     * True when the item id contains the literal text DataSource; the check is case-sensitive.
     */
    public boolean isIntegratedDataSource() {
        return this.getId().contains("DataSource");
    }
    /**
     * Replaces the generated getter: text nodes come back unquoted, other nodes as serialized
     * JSON, so an object node {"a":1} yields the string {"a":1}.
     */
    public String getDataModelDataSource(){
        if(dataModelDataSource != null){
            if (dataModelDataSource.isTextual()){
                return dataModelDataSource.asText();
            }
            else {
                return dataModelDataSource.toString();
            }
        }
        return null;
    }








}
