/*
 * Maps the SQL that Sigma reports for one workbook element, with an error string beside it, onto a
 * bean; undeclared JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElementQuery extends AbstractOrganizationObject {
    private String sql;
    private String error;
    private String elementId;
}
