/*
 * Maps one Sigma dataset record, grants included, onto a bean whose equality also compares the
 * inherited audit fields; undeclared JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dataset extends AbstractOrganizationObject {
    private String datasetId;
    private String name;
    private String url;
    private boolean archived;
    private List<Grant> grants;
}
