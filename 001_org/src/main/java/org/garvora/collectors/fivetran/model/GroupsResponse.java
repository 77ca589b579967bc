/*
 * One page of groups: a status code, plus a PaginatedData holding the items and the next-page
 * cursor.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupsResponse {
    private String code;
    private PaginatedData<Group> data;
}
