/*
 * Maps one Sigma workbook onto a bean, with its tags, pages and element queries as nested beans;
 * equality also compares the inherited audit fields.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigInteger;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Workbook extends AbstractOrganizationObject {
    private String name;
    private String workbookId;
    private String url;
    private String workbookUrlId;
    private String path;
    /**
     * BigInteger takes a version number of any size without overflow.
     */
    private BigInteger latestVersion;
    private boolean archived;
    private List<Tag> tags;
    private List<WorkbookPage> pages;
    private List<ElementQuery> queries;
}
