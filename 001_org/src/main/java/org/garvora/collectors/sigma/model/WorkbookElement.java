/*
 * Maps one element on a workbook page and tells whether its type is one that carries data.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The builder covers only the four fields declared here, so elements made through it leave the
 * inherited audit fields null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkbookElement extends AbstractOrganizationObject {
    private String elementId;
    private String name;
    private String type;
    private String vizualizationType;

    /** Elements that hold data (tables, pivot tables, charts) have lineage; text, images and controls don't. */
    @JsonIgnore
    public boolean isDataElement() {
        // This is an exact, case-sensitive match: a null type, or "Table", gives false.
        return type != null && Set.of("table", "pivot-table", "visualization").contains(type);
    }
}
