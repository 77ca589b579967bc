/*
 * Lombok-built holder for the dbt Cloud API run, job, environment, account and project behind the
 * fetched artifacts; getArtifacts fills it, and collectFromArtifactsContext emits catalog
 * resources for those present.
 */
package org.garvora.collectors.dbt;

import lombok.Builder;
import lombok.Data;
import org.garvora.collectors.dbt.cloud.Account;
import org.garvora.collectors.dbt.cloud.Environment;
import org.garvora.collectors.dbt.cloud.Job;
import org.garvora.collectors.dbt.cloud.Project;
import org.garvora.collectors.dbt.cloud.Run;

@Data
@Builder
public class DbtCloudCollectorArtifactsContext extends DbtCollectorArtifactsContext {
    private final Run run;
    private final Job job;
    private final Environment environment;
    private final Account account;
    private final Project project;
}
