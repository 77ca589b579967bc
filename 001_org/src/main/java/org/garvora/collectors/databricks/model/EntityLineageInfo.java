/*
 * Jackson binds the JSON keys tableInfo and jobInfos by name, skips unknown keys, and leaves
 * jobInfos empty if absent.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Collections;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityLineageInfo {
    private LineageTableInfo tableInfo;

    private List<JobInfo> jobInfos = Collections.emptyList();
}
