package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A folder; the root folder has no parent folder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class Folder extends ReportServerItem {
}
