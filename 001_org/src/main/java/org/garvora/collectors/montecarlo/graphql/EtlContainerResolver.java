/*
 * Declares how the connection fields of an EtlContainer are resolved: incidents, events, and the
 * four Airflow model sets. Every method takes the parent container and the same paging arguments
 * (first, after, order, limit, offset), is annotated to return a non-null connection, and may
 * throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface EtlContainerResolver {

    @NotNull IncidentConnection incidents(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

    @NotNull EventConnection events(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

    @NotNull AirflowDagConnection airflowdagmodelSet(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

    @NotNull AirflowTaskConnection airflowtaskmodelSet(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

    @NotNull AirflowDagRunConnection airflowdagrunmodelSet(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

    @NotNull AirflowTaskRunConnection airflowtaskrunmodelSet(EtlContainer etlContainer, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;
}
