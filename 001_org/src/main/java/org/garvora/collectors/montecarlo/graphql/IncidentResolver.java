package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolves the paginated sub-fields of an incident; the nullable wrapper arguments mean a filter
 * or page size not given is passed as null.
 */
public interface IncidentResolver {

  /**
   * Returns a paginated list of incidents events.
   */
  EventConnection events(Incident source, String before, String after,
      Boolean eventSourceUserReport, Boolean eventSourceSystem, Boolean eventSourceIncident,
      String eventTypeFilter, String direction, Integer pageSize, Integer first)
      throws Exception;

  /**
   * Returns the Slack message details of the incident.
   */
  @NotNull
  SlackMessageDetailsConnection slackMsgDetails(Incident source, Integer maxCharacters,
      String channelId, String createdTime, Integer last, Integer first) throws Exception;
}
