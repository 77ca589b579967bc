/*
 * Maps one workbook page, with its hidden flag and its WorkbookElement list, onto a bean;
 * undeclared JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkbookPage extends AbstractOrganizationObject {
    private String pageId;
    private String name;
    private boolean hidden;
    private List<WorkbookElement> elements;
}
