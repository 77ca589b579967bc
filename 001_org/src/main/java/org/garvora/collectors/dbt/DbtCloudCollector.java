/*
 * Fetches dbt artifacts for one run through the dbt Cloud API and records the account, project,
 * environment, job and run behind them as catalog resources. getArtifacts resolves the configured
 * project and picks a run: either the configured run, or the latest successful run filtered by
 * environment and job. It then requires catalog.json for that run, downloads the artifacts and
 * packs the matching API objects into a DbtCloudCollectorArtifactsContext.
 * collectFromArtifactsContext reads such a context and emits linked resources. dryRun reuses
 * getArtifacts but throws where that method only warns and returns null.
 */
package org.garvora.collectors.dbt;

import com.google.common.annotations.VisibleForTesting;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.DbtCloudKosTerms;
import org.garvora.DbtKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.dbt.cloud.DbtCloudApi;
import org.garvora.collectors.dbt.model.DbtManifest;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DefaultConnectionFactory;
import org.garvora.dbt_cloud.Account;
import org.garvora.dbt_cloud.Environment;
import org.garvora.dbt_cloud.Job;
import org.garvora.dbt_cloud.Project;
import org.garvora.dbt_cloud.Run;
import org.garvora.external_ontologies.PROV;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbtCloudCollector extends AbstractDbtCollector<DbtCloudCollectorConfig, DbtCloudCollectorArtifactsContext> {

    private static final Logger log = LoggerFactory.getLogger(DbtCloudCollector.class);

    static final String COLLECTOR_NAME = "dbt Cloud";

    /**
     * Maps a config to a new DbtCloudApi client; getArtifacts applies it once per call, so each
     * call works with its own client.
     */
    private final Function<DbtCloudCollectorConfig, DbtCloudApi> apiProducer;

    /**
     * Uses a DefaultConnectionFactory; the API client is then built from the config's host, retry
     * count and retry delay.
     */
    public DbtCloudCollector() {
        this(new DefaultConnectionFactory());
    }

    DbtCloudCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
        // When the config gives no host, the client targets cloud.getdbt.com; the retry settings
        // are passed through unchanged.
        apiProducer = (DbtCloudCollectorConfig config) -> new DbtCloudApi(
                config.getDbtCloudHost() != null ? config.getDbtCloudHost() : "cloud.getdbt.com",
                config.getMaxRetries(),
                config.getRetryDelay()
        );
    }

    /**
     * Lets a caller supply its own API producer in place of the host-based default.
     */
    @VisibleForTesting
    DbtCloudCollector(ConnectionFactory connectionFactory, Function<DbtCloudCollectorConfig, DbtCloudApi> apiProducer) {
        super(connectionFactory);
        this.apiProducer = apiProducer;
    }

    @Override
    protected void collectFromArtifactsContext(DbtCloudCollectorConfig config, DbtArtifacts<DbtCloudCollectorArtifactsContext> artifacts) {
        DbtCloudCollectorArtifactsContext context = artifacts.getArtifactsContext();
        // Every resource below comes from this one generator, bound to the catalog model and the
        // configured IRI base.
        DbtCloudKosTerms.StatefulGenerator statefulGenerator = DbtCloudKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        // Stays null when the context has no account or the account has no id; that null is still
        // handed to project.controlledBy below.
        Account account = null;
        if (context.getAccount() != null) {
            Integer id = context.getAccount().getId();
            if (id != null) {
                account = statefulGenerator.generateAccount(config.getContext(), id.toString());
                account.localId(id.toString()).title(context.getAccount().getName());
                account.emit();
            }
        }
        Project project = null;
        if (context.getProject() != null) {
            // The project id is a primitive int, so unlike the account, environment and job ids
            // there is no null check.
            int id = context.getProject().getId();
            project = statefulGenerator.generateProject(config.getContext(), String.valueOf(id));
            project.controlledBy(account);
            project.repositoryName(context.getProject().getRepositoryName());
            project.localId(String.valueOf(id)).title(context.getProject().getName());
            project.emit();
        }
        Environment environment = null;
        if (context.getEnvironment() != null) {
            Integer id = context.getEnvironment().getId();
            if (id != null) {
                environment = statefulGenerator.generateEnvironment(config.getContext(), id.toString());
                environment.hasProject(project);
                environment.localId(id.toString()).title(context.getEnvironment().getName());
                // Each connection detail becomes a blank-node key/value pair on the environment,
                // so {"database": "analytics"} adds one pair with key "database" and a typed
                // literal value; entries with a null key or value are skipped.
                Resource environmentResource = environment.getWrappedResource();
                context.getEnvironment().getConnectionDetails().forEach((k, v) -> {
                    if (k != null && v != null) {
                        Resource kvpResource = getCatalogModel().createResource();
                        getCatalogModel().add(kvpResource, RDF.type, KosTerms.KeyValuePair);
                        getCatalogModel().add(environmentResource, KosTerms.hasKeyValuePair, kvpResource);
                        getCatalogModel().add(kvpResource, KosTerms.keyValuePairKey, k);
                        getCatalogModel().add(kvpResource, KosTerms.keyValuePairValue, ResourceFactory.createTypedLiteral(v));
                    }
                });
                environment.emit();
            }
        }
        if (context.getJob() != null) {
            Integer id = context.getJob().getId();
            if (id != null) {
                Job job = statefulGenerator.generateJob(config.getContext(), id.toString());
                job.localId(id.toString()).title(context.getJob().getName());
                job.hasProject(project);
                job.configuredBy(environment)
                        .scheduleCronSpecification(context.getJob().getScheduleCronSpecification())
                        .scheduleDescription(context.getJob().getScheduleDescription());
                // Nulls are removed before indexing, so ["dbt run", null, "dbt docs generate"]
                // yields commands at indexes 0 and 1 with no gap.
                List<String> steps = context.getJob().getExecutionSteps().stream().filter(Objects::nonNull).toList();
                // A job whose steps are all null or empty gets no command list resource at all.
                if (!steps.isEmpty()) {
                    Resource listResource = getCatalogModel().createResource();
                    getCatalogModel().add(listResource, RDF.type, DbtCloudKosTerms.JobCommandList);
                    job.hasCommandSteps(listResource);

                    for (int i = 0; i < steps.size(); i++) {
                        Resource listEntryResource = getCatalogModel().createResource();
                        getCatalogModel().add(listResource, DbtCloudKosTerms.hasStep, listEntryResource);
                        getCatalogModel().add(listEntryResource, RDF.type, DbtCloudKosTerms.JobCommand);
                        // The explicit index keeps command order, since the hasStep statements
                        // themselves carry no order.
                        getCatalogModel().add(listEntryResource, KosTerms.listIndex, ResourceFactory.createTypedLiteral(i));
                        getCatalogModel().add(listEntryResource, DbtCloudKosTerms.command, steps.get(i));
                    }
                }
                job.emit();
            }
        }
        if (context.getRun() != null) {
            int id = context.getRun().getId();
            Run run = statefulGenerator.generateRun(config.getContext(), String.valueOf(id));
            // A run has no name of its own here, so its id doubles as the title.
            run.localId(String.valueOf(id)).title(String.valueOf(id));
            run.hasProject(project);
            // Add the generatedArtifactsFor relationship to each generated dbt project resource (should/would be just one)
            getCatalogModel().listResourcesWithProperty(RDF.type, DbtKosTerms.DbtProject)
                    .forEach(run::generatedArtifactsFor);
            // Start and finish times from the API run are passed to a helper that accepts nullable
            // values.
            addNullableZonedDateTimeLiteralToModel(run.getWrappedResource(), PROV.startedAtTime, context.getRun().getStartedAt());
            addNullableZonedDateTimeLiteralToModel(run.getWrappedResource(), PROV.endedAtTime, context.getRun().getFinishedAt());
            run.emit();
        }
    }

    @Override
    protected DbtArtifacts<DbtCloudCollectorArtifactsContext> getArtifacts(DbtCloudCollectorConfig config) throws CollectorException {
        DbtArtifacts<DbtCloudCollectorArtifactsContext> ret = null;
        // The health check runs with the API key and headers before any account, project or run
        // lookup is made.
        DbtCloudApi api = apiProducer.apply(config);
        api.runHealthCheck(api.getApiHealthCheck(config.getDbtCloudApiKey(), config.getApiHttpHeaderMap()));
        Integer account = config.getAccount();
        // Without an account nothing is fetched; a configuration warning with a remediation hint
        // is reported and null is returned.
        if (account != null) {
            org.garvora.collectors.dbt.cloud.Project project = getProjectForConfig(config, api, account);
            if (project != null) {
                Integer runIdentifier = config.getRunIdentifier();
                Map<String, String> headers = config.getApiHttpHeaderMap();
                org.garvora.collectors.dbt.cloud.Run run = null;
                // With no configured run, the most recent successful run matching the optional
                // environment and job filters is used.
                if (runIdentifier == null) {
                    Object environmentIdOrName = config.getEnvironmentIdOrName();
                    if (environmentIdOrName != null) {
                        // A numeric string such as "123" becomes the Integer 123; a value like
                        // "prod" fails to parse and is passed on as the original object.
                        try {
                            environmentIdOrName = Integer.parseInt(environmentIdOrName.toString());
                        } catch (NumberFormatException ignore) {
                            // We'll pass it along as a string name as an approximation
                        }
                    }
                    Object jobIdOrName = config.getJobIdOrName();
                    if (jobIdOrName != null) {
                        try {
                            jobIdOrName = Integer.parseInt(jobIdOrName.toString());
                        } catch (NumberFormatException ignore) {
                            // We'll pass it along as a string name as an approximation
                        }
                    }
                    // The returned run supplies both the run object and the id used for all later
                    // artifact calls.
                    org.garvora.collectors.dbt.cloud.Run mostRecentSuccessfulRun = api.findLatestSuccessfulRunFiltered(config.getDbtCloudApiKey(), account, project, environmentIdOrName, jobIdOrName, headers);
                    if (mostRecentSuccessfulRun != null) {
                        run = mostRecentSuccessfulRun;
                        runIdentifier = mostRecentSuccessfulRun.getId();
                        log.debug("Harvesting dbt cloud artifacts from run " + runIdentifier + " that finished at " + mostRecentSuccessfulRun.getFinishedAt());
                    } else {
                        // The run stays null here, so the generic "no acceptable run" warning
                        // below is also reported.
                        warnOfNoSuccessfulRunFound(config.getProject());
                    }
                } else {
                    // The configured id is checked against the API; on success the id is re-read
                    // from the returned run.
                    run = api.getRun(config.getDbtCloudApiKey(), account, runIdentifier, headers);
                    if (run != null) {
                        runIdentifier = run.getId();
                        log.debug("Harvesting dbt cloud artifacts from run with configured identifier " + runIdentifier);
                    } else {
                        // Because run remains null, the later "no acceptable run" warning is
                        // reported as well.
                        reportWarning(
                                KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                "Configured run identifier " + runIdentifier + " not found by api; unable to catalog metadata.",
                                null
                        );
                    }
                }
                if (run != null) {
                    // Only catalog.json is tested for; manifest and run results are fetched
                    // without a presence check and may come back null, which dryRun then detects
                    // for the manifest.
                    if (!api.listArtifactsForRun(config.getDbtCloudApiKey(), account, runIdentifier, headers).contains("catalog.json")) {
                        warnOfNoArtifactsForRunIdentifier(runIdentifier);
                    } else {
                        // A copy of run that the lambdas below can capture, since run is
                        // reassigned earlier in the method.
                        org.garvora.collectors.dbt.cloud.Run finalRun = run;
                        reportInfo("Using generated artifacts from run " + run.getId() + " that finished at " + run.getFinishedAt().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
                        // If the run's environment no longer exists, this will return null
                        org.garvora.collectors.dbt.cloud.Environment environment = api.listEnvironments(config.getDbtCloudApiKey(), account, headers).stream()
                                .filter(environmentCandidate -> environmentCandidate.getId().equals(finalRun.getEnvironmentId()))
                                .findFirst()
                                .orElse(null);
                        if (environment == null) {
                            reportWarning(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                    "Environment with id " + finalRun.getEnvironmentId() + " associated with run " + run.getId() + " does not exist, the collector will not be able to harvest database metadata and lineage",
                                    null
                            );
                        } else {
                            reportInfo("This run is associated with Account: " + account + ", Environment: " + run.getEnvironmentId() + ", Project: " + run.getProjectId());
                        }
                        // The job is the one that produced the chosen run, looked up by the run's
                        // job id.
                        org.garvora.collectors.dbt.cloud.Job job = api.getJob(config.getDbtCloudApiKey(), account, finalRun.getJobId(), headers);
                        // selectedOutput is derived from the run's environment, which may be null
                        // here. The artifacts context holds the project re-fetched by the run's
                        // project id and the account re-fetched from the API, not the objects
                        // resolved from the config.
                        ret = DbtArtifacts.<DbtCloudCollectorArtifactsContext>builder()
                                .projectConfig(project.asDbtProjectConfig())
                                .selectedOutput(Output.fromEnvironment(environment, getEventReporter()))
                                .manifest(api.getManifestArtifact(config.getDbtCloudApiKey(), account, runIdentifier, headers))
                                .catalog(api.getCatalogArtifact(config.getDbtCloudApiKey(), account, runIdentifier, headers))
                                .runResults(api.getRunResultsArtifact(config.getDbtCloudApiKey(), account, runIdentifier, headers))
                                .artifactsContext(DbtCloudCollectorArtifactsContext
                                        .builder()
                                        .environment(environment)
                                        .run(finalRun)
                                        .project(api.getProject(config.getDbtCloudApiKey(), account, finalRun.getProjectId(), headers))
                                        .account(api.getAccount(config.getDbtCloudApiKey(), account, headers))
                                        .job(job)
                                        .build()
                                )
                                .build();
                    }
                } else {
                    // Reached when no run was configured and no successful run was found, or when
                    // the configured run was not found.
                    reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                            "No run identifier specified, and no acceptable run found, so unable to obtain dbt artifacts. Unable to catalog metadata.",
                            null
                    );
                }
            }
        } else {
            // The hint string is the only remediation text given among this method's warnings.
            reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "No account identifier passed to collector; unable to catalog metadata.",
                    "Specify the dbt account identifier."
            );
        }
        // Null whenever any step above failed; each failure has already reported its own warning.
        return ret;
    }

    @Override
    protected void dryRun(DbtCloudCollectorConfig config) {
        // Unlike getArtifacts, which only warns, a dry run fails hard with a CollectorException
        // for each missing requirement.
        Integer account = config.getAccount();
        if (account != null) {
            // This performs the full API sequence, including artifact downloads.
            DbtArtifacts<DbtCloudCollectorArtifactsContext> artifacts = getArtifacts(config);
            if (artifacts != null) {
                // Manifest and catalog are both required; run results are not checked.
                if (artifacts.getManifest() == null) {
                    throw new CollectorException("Dry run failed; no manifest.json obtained from dbt cloud API. Make sure the cataloged job included artifact generation.");
                }
                if (artifacts.getCatalog() == null) {
                    throw new CollectorException("Dry run failed; no catalog.json obtained from dbt cloud API. Make sure the cataloged job included artifact generation.");
                }
                reportInfo("Dry run of dbt cloud collector successful, found required artifacts for project: " + artifacts.getProjectConfig().getName());
            } else {
                // Covers every path on which getArtifacts returned null, such as an unknown
                // project, no usable run or a missing catalog.json.
                throw new CollectorException("Dry run failed; no artifacts produced by dbt cloud api");
            }
        } else {
            throw new CollectorException("Dry run failed; collector configuration does not include an account");
        }
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @VisibleForTesting
    void warnOfNoSuccessfulRunFound(String projectName) {
        reportWarning("No successful run found for project " + projectName + "; unable to catalog metadata.");
    }

    @VisibleForTesting
    void warnOfNoArtifactsForRunIdentifier(Integer runIdentifier) {
        reportWarning("No generated documentation artifacts found for dbt cloud job run with identifier " + runIdentifier + "; unable to catalog metadata.");
    }

    @Override
    protected Output createOutputFromConfig(DbtCloudCollectorConfig config, DbtManifest.Metadata manifestMetadata, Output output) {
        // API collector does not obtain the output configuration from the config; it is encoded in the artifacts context
        throw new IllegalStateException("Cannot create dbt Output structure from dbt cloud configuration");
    }

    /**
     * Matches the configured identifier against each project's id as a string or against its name
     * and takes the first match, so "42" selects project id 42 or a project named "42". Returns
     * null after a warning when nothing is configured or nothing matches.
     */
    private org.garvora.collectors.dbt.cloud.Project getProjectForConfig(DbtCloudCollectorConfig config, DbtCloudApi api, Integer account) {
        org.garvora.collectors.dbt.cloud.Project ret = null;
        String configProjectIdentifier = config.getProject();
        if (configProjectIdentifier != null) {
            org.garvora.collectors.dbt.cloud.Project project;
            Map<String, String> headers = config.getApiHttpHeaderMap();
            project = api.listProjects(config.getDbtCloudApiKey(), account, headers).stream()
                    .filter(candidate -> configProjectIdentifier.equals(String.valueOf(candidate.getId())) || configProjectIdentifier.equals(candidate.getName()))
                    .findFirst()
                    .orElse(null);
            if (project != null) {
                ret = project;
            } else {
                reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                        "No project matching id/name " + configProjectIdentifier + " found; unable to catalog metadata",
                        null
                );
            }
        } else {
            reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "No project id/name passed to collector; unable to catalog metadata.",
                    null
            );
        }
        return ret;
    }
}
