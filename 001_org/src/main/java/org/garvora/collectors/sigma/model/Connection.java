/*
 * Maps one connection record from the Sigma organization API onto a bean. Undeclared JSON keys are
 * skipped, and equality also compares the inherited audit fields.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Connection extends AbstractOrganizationObject {
    private String connectionId;
    private String name;
    private String organizationId;
    private boolean archived;
    private String type;
    private ZonedDateTime lastActiveAt;

    /**
     * Jackson hands lastActiveAt over as text. A null stays null, and any other value must parse
     * as an ISO-8601 zoned date-time or reading the whole connection fails.
     */
    @JsonProperty("lastActiveAt")
    public void setLastActiveAt(String lastActiveAt) {
        this.lastActiveAt = lastActiveAt == null ? null : ZonedDateTime.parse(lastActiveAt);
    }
    private boolean sample;
    private boolean useOauth;
    private String account;
    private String host;
    private String user;
    private String warehouse;
    private String role;
    private List<Grant> grants;
    private List<List<String>> allPaths;
    private List<String> path;
}
