/*
 * Builds catalog graph statements from a MANTA repository out of two zipped exports, a basic
 * export and an open export. collect() gets both byte arrays either by reading them from a
 * configured import directory or by creating, running, polling and deleting uniquely named MANTA
 * workflows through MantaApi; only the API path then fills hostMappings from MANTA's connection
 * list. Cataloging goes ahead only when both arrays are present: the open export yields lineage
 * jobs and derivation links between tables and files, and the basic export yields databases,
 * schemas, tables, procedures, columns, directories and files. Lineage table nodes and
 * basic-export databases resolve host, database id and port through the same lookups and build
 * DatabaseAsset values the same way, so both paths pass identical inputs to the URI mint. Saving
 * the raw zips and writing MANTA Viewer permalinks depend on configuration.
 */
package world.data.catalog.collector.manta;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.model.CSVW;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.model.FileContainerAsset;
import world.data.catalog.model.PROV;
import world.data.catalog.util.Digests;
import world.data.catalog.util.JsonUtil;
import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;
import world.data.dwec.DWECJdbcTypes;

/**
 * Catalog collector for the MANTA tool
 */
@Slf4j
public class MantaCatalogCollector extends CatalogCollector {
	/**
	 * Milliseconds passed to Thread.sleep after every status poll in executeWorkflow, so each
	 * polling round takes at least two seconds on top of the API call.
	 */
	private static final int MANTA_API_WORKFLOW_STATUS_SLEEP = 2000;

	/**
	 * Value returned by getCollectorTitle.
	 */
	private static final String COLLECTOR_TITLE = "Manta";

	/**
	 * Saved zips are named with these prefixes, and import mode looks for files whose names start
	 * with the same prefixes followed by at least one more character. A file written by
	 * optionallySaveExportZips can therefore be placed in an import directory and found again.
	 */
	static final String BASIC_EXPORT_ZIPFILE_PREFIX = "manta-basic-export-";
	static final String OPEN_EXPORT_ZIPFILE_PREFIX = "manta-open-export-";

	/**
	 * Set once in a constructor; every MANTA call in collect, executeWorkflow and fetchMappings
	 * goes through it.
	 */
	private final MantaApi mantaApi;

	// user-configured database id mappings, keyed by qualified database name; these override the database name
	private Map<String,String> databaseMappings;
	// user-configured port mappings, keyed by qualified database name; these override the default port
	private Map<String,Integer> portMappings;

	// mappings from (lower-cased) MANTA connection name, and the first label of its host, to the connection host
	@VisibleForTesting
	protected Map<String,String> hostMappings;

	/**
	 * When true, collect runs a scan workflow before the exports; the scan's outcome is only
	 * logged and never stops the exports.
	 */
	private boolean scanBeforeExport;
	/**
	 * Base URL for permalinks; when null, no dwec:source or dwec:externalUrl statements are
	 * written for tables, procedures or files.
	 */
	private String mantaViewerUrl;
	/**
	 * When non-null, both zips are written here in API mode and in import mode alike, before any
	 * parsing.
	 */
	private File saveExportDirectory;
	/**
	 * A non-null value switches collect to import mode, where no workflows are run and
	 * hostMappings stays empty.
	 */
	private File importExportDirectory;
	/**
	 * Passed unchanged to createWorkflow for every workflow this collector creates, and may be
	 * null.
	 */
	private Integer maxParallelScenarios;
	/**
	 * Standard constructor
	 * @param catalogCollectorConfiguration the generic config
	 * @param mantaCollectorConfiguration the manta-specific config
	 */
	public MantaCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
			MantaCatalogCollectorConfiguration mantaCollectorConfiguration) {
		// The superclass is built first, because both branches below pass its logMessageHandler
		// into the API objects.
		super(catalogCollectorConfiguration);

		// Token mode authenticates with client id, secret and token URL; otherwise basic
		// authentication with user and password is used.
		if (mantaCollectorConfiguration.isTokenBasedAuthentication()) {
			this.mantaApi = new MantaApi(
					mantaCollectorConfiguration,
					new BearerTokenAuthentication(AbstractApi.DEFAULT_BASIC_CLIENT, mantaCollectorConfiguration.getMantaClientId(),
							mantaCollectorConfiguration.getMantaClientSecret(), mantaCollectorConfiguration.getMantaTokenUrl(), logMessageHandler),
					logMessageHandler);
		} else {
			this.mantaApi = new MantaApi(mantaCollectorConfiguration,
					new BasicAuthentication(AbstractApi.DEFAULT_BASIC_CLIENT, mantaCollectorConfiguration.getMantaUser(), mantaCollectorConfiguration.getMantaPassword()),
					logMessageHandler);
		}
		// Runs after mantaApi is assigned, although the init step itself does not call the API.
		initFromMantaConfiguration(mantaCollectorConfiguration);
	}

	/**
	 * Constructor with a supplied MANTA API
	 * @param catalogCollectorConfiguration the generic config
	 * @param mantaCollectorConfiguration the manta-specific config
	 * @param mantaApi the MANTA API (this version of the constructor is used by test code only)
	 */
	@VisibleForTesting
	MantaCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
			MantaCatalogCollectorConfiguration mantaCollectorConfiguration, MantaApi mantaApi) {
		super(catalogCollectorConfiguration);
		// Takes the given API as is, so no authentication object is built from the configuration.
		this.mantaApi = mantaApi;

		initFromMantaConfiguration(mantaCollectorConfiguration);
	}

	/**
	 * Null mapping maps are replaced with empty maps, so the getOrDefault lookups in getPort and
	 * getDatabaseId never see a null map. hostMappings always starts empty and is only filled by
	 * fetchMappings.
	 */
	private void initFromMantaConfiguration(MantaCatalogCollectorConfiguration mantaCollectorConfiguration) {
		this.databaseMappings = mantaCollectorConfiguration.getDatabaseIdMappings() == null? Collections.emptyMap() : mantaCollectorConfiguration.getDatabaseIdMappings();
		this.portMappings = mantaCollectorConfiguration.getPortMappings() == null? Collections.emptyMap() : mantaCollectorConfiguration.getPortMappings();
		this.hostMappings = new HashMap<>();
		this.scanBeforeExport = mantaCollectorConfiguration.isScanBeforeExport();
		this.mantaViewerUrl = mantaCollectorConfiguration.getMantaViewerUrl();
		// A missing viewer URL is reported once here instead of once per table or file.
		if (this.mantaViewerUrl == null) {
			logWarnings(log, "No MANTA Viewer URL specified; no dwec:externalUrl statements will be written to catalog graph");
		}
		this.saveExportDirectory = mantaCollectorConfiguration.getExportFileSaveDirectory();
		this.importExportDirectory = mantaCollectorConfiguration.getExportFileImportDirectory();
		this.maxParallelScenarios = mantaCollectorConfiguration.getMaxParallelScenarios();
	}

	/**
	 * For each connection whose details are found, details[0] is taken as the host. Example:
	 * connection "Warehouse" with host "db1.corp.local" adds "warehouse" -> "db1.corp.local" and
	 * "db1" -> "db1.corp.local". getHost later looks up lower-cased server names in this map.
	 */
	private void fetchMappings() {
		mantaApi.getConnectionList(true)
				.forEach((connectionName, connectionSource) -> {
					log.debug(String.format("Grabbing connection details for %s", connectionName));
					Optional<String[]> connectionDetails = mantaApi.getConnectionDetails(connectionSource, connectionName);
					connectionDetails.ifPresent(
							details -> {
								// Connection-name keys use put, so a later connection with the
								// same lower-cased name replaces an earlier one.
								hostMappings.put(connectionName.toLowerCase(), details[0]);
								log.debug(String.format("Host mapping created: %s = %s", connectionName.toLowerCase(), details[0]));
								// The split is on a literal dot; a host without dots yields the
								// whole host as its own label.
								String alternateHostName = details[0].split("\\.")[0];
								// The containsKey check means the first entry for a label wins,
								// and a short label never replaces an existing entry, including
								// one made from a connection name.
								if(alternateHostName != null && !hostMappings.containsKey(alternateHostName.toLowerCase())) {
									hostMappings.put(alternateHostName.toLowerCase(), details[0]);
								}
						});
				});
	}

	/**
	 * Catalogs a MANTA repository.
	 * The export data is either read from zipfiles in the configured import directory or produced by running
	 * MANTA workflows through the API; lineage, databases and directories are then cataloged from it.
	 */
	@Override
	public void collect() {
		// Every failure inside, such as a missing template, a parse error or an API error, ends in
		// the catch below as a logged warning, so collect always returns normally.
		try {
			byte[] basicExportZipData = null;
			byte[] openExportZipData = null;

			// Import mode makes no MANTA API calls, so no scan is run and no host mappings are
			// fetched.
			if (importExportDirectory != null) {
				// importing export data from zipfiles if the configured directory:
				// - contains exactly one file that matches the prefix for a basic export, &
				// - contains exactly one file that matches the prefix for an open export
				String[] basicExportFiles = importExportDirectory.list(((dir, name) -> name.matches("^" + BASIC_EXPORT_ZIPFILE_PREFIX + ".+")));
				String[] openExportFiles = importExportDirectory.list(((dir, name) -> name.matches("^" + OPEN_EXPORT_ZIPFILE_PREFIX + ".+")));

				// Any other count, for example two basic export files, leaves both arrays null, so
				// the check further down logs a warning and nothing is cataloged.
				if (basicExportFiles.length == 1 && openExportFiles.length == 1) {
					// Try-with-resources closes both streams once both files are fully read into
					// memory.
					try (FileInputStream basicIn = new FileInputStream(new File(importExportDirectory, basicExportFiles[0]));
							FileInputStream openIn = new FileInputStream(new File(importExportDirectory, openExportFiles[0]))) {
						basicExportZipData = IOUtils.toByteArray(basicIn);
						openExportZipData = IOUtils.toByteArray(openIn);
					}
					log.info(logMessageHandler
							.handleCollectorStatusMessage("Read MANTA export data from zipfiles: " + basicExportFiles[0] + ", " + openExportFiles[0]));
				} else {
					log.warn(logMessageHandler
							.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, "When importing export zips, the specified directory must contain exactly two export zipfiles (one for open export, one for basic export)"));
				}
			} else {
				// General process for executing and collecting a MANTA workflow
				// 1. Construct a template JsonNode in memory (this collector uses a "static" template for some parts, and a "live" template fetch for others)
				// 2. Create a workflow using the template
				// 3. Execute the workflow
				// 4. Retrieve the workflow status via getWorkflowExecutionStatus()
				// 5. Get the output of the workflow (if it was successful)
				//
				// Workflows must have unique names, so each one is given a generated name and deleted after it completes.

				log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging MANTA via MANTA API at " + mantaApi.getLocation()));

				// The scan comes before the basic export so that the exports run after the
				// repository has been analyzed.
				if (this.scanBeforeExport) {
					log.info(logMessageHandler.handleCollectorStatusMessage("Performing MANTA scan (analyze/extract) prior to exporting repository"));

					// 1a. "Static" template for the scan
					final MantaWorkflowStatus scanWorkflowStatus = executeWorkflow(getStaticWorkflowTemplate("scan-workflow-template.json"), "scan");

					// Any non-null status counts as finished here, whatever getStatus reports. A
					// null status leaves the workflow in place, because its name is not known from
					// a null value.
					if (scanWorkflowStatus != null) {
						log.info(logMessageHandler
								.handleCollectorStatusMessage("Workflow " + scanWorkflowStatus.getWorkflowDefinitionName() + " completed with a status of " + scanWorkflowStatus
										.getStatus()));
						// delete the completed workflow so that no workflows are left behind
						mantaApi.deleteWorkflow(scanWorkflowStatus.getWorkflowDefinitionName());
					} else {
						logWarnings(log, "Performing MANTA scan (analyze/extract) did not complete successfully");
					}
				}

				log.info(logMessageHandler.handleCollectorStatusMessage("Performing MANTA basic export"));

				// 1a. "Static" template for basic export
				final MantaWorkflowStatus basicExportWorkflowStatus = executeWorkflow(getStaticWorkflowTemplate("basic-export-workflow-template.json"), "basicexport");

				if (basicExportWorkflowStatus != null) {
					log.info(logMessageHandler.handleCollectorStatusMessage(
							"Workflow " + basicExportWorkflowStatus.getWorkflowDefinitionName() + " completed with a status of " + basicExportWorkflowStatus.getStatus()));
					// The execution output is read by execution id before the workflow definition
					// is deleted.
					basicExportZipData = mantaApi.getWorkflowExecutionOutput(basicExportWorkflowStatus.getExecutionId());
					// delete the completed workflow so that no workflows are left behind
					mantaApi.deleteWorkflow(basicExportWorkflowStatus.getWorkflowDefinitionName());
				} else {
					logWarnings(log, "Performing MANTA basic export did not complete successfully");
				}

				log.info(logMessageHandler.handleCollectorStatusMessage("Performing MANTA open export"));

				// 1b. "Live" template for open export lineage data
				final MantaWorkflowStatus openExportWorkflowStatus = executeWorkflow(mantaApi.getWorkflowTemplate("Run Export OpenExport"), "openexport");

				// The open export uses a template fetched from the server by name, while the scan
				// and basic export use templates bundled with this class.
				if (openExportWorkflowStatus != null) {
					log.info(logMessageHandler.handleCollectorStatusMessage(
							"Workflow " + openExportWorkflowStatus.getWorkflowDefinitionName() + " completed with a status of " + openExportWorkflowStatus.getStatus()));
					openExportZipData = mantaApi.getWorkflowExecutionOutput(openExportWorkflowStatus.getExecutionId());
					// delete the completed workflow so that no workflows are left behind
					mantaApi.deleteWorkflow(openExportWorkflowStatus.getWorkflowDefinitionName());
				} else {
					logWarnings(log, "Performing MANTA open export did not complete successfully");
				}

				// A failure here is logged but does not stop cataloging; hosts then stay as MANTA
				// reports them.
				try {
					fetchMappings();
				} catch (Exception e) {
					log.info(logMessageHandler.handleErrorMessage("Error when creating connection mappings", e), e);
				}
			}

			// Both exports are needed, because lineage comes only from the open export and
			// databases and directories come only from the basic export.
			if (basicExportZipData != null && openExportZipData != null) {
				// Saving comes before parsing, so the raw zips are kept even if parsing throws
				// afterwards.
				optionallySaveExportZips(basicExportZipData, openExportZipData);

				// 2. Parse the zipped export data into memory
				log.debug("Parsing MANTA basic export");
				final MantaBasicExport basicExport = MantaBasicExport.fromZipData(basicExportZipData, logMessageHandler);
				log.debug("Parsing MANTA open export");
				final MantaOpenExport openExport = MantaOpenExport.fromZipData(openExportZipData, logMessageHandler);

				// 3. Catalog lineage data from the open export
				this.catalogLineage(openExport);

				// 4. Catalog the databases, schemas, tables/columns/procedures
				this.catalogDatabases(basicExport);

				// 5. Catalog the file repositories
				this.catalogDirectories(basicExport);
			} else {
				logWarnings(log, "There was an issue with the workflow execution output, one or both outputs was not successfully retrieved, see log for more details");
			}

		} catch (Exception e) {
			logWarnings(log, "Error in executing MANTA workflows", e);
		}
	}

	/**
	 * Both files use one timestamp taken from a single clock reading, so the two zips of one run
	 * share a suffix such as "yyyyMMdd-HHmmss". Each write has its own try, so failing to write
	 * one file does not prevent writing the other.
	 */
	private void optionallySaveExportZips(byte[] basicExportZipData, byte[] openExportZipData) {
		if (this.saveExportDirectory != null) {
			log.debug("Attempting to save MANTA export data to " + this.saveExportDirectory.getAbsolutePath());
			// This only warns; the writes below then fail with an IOException, which is logged in
			// their own catch blocks.
			if (this.saveExportDirectory.exists() && !this.saveExportDirectory.isDirectory()) {
				logWarnings(log, "File " + this.saveExportDirectory + " exists but is not a directory; MANTA export zipfiles will not be saved");
			}
			if (!this.saveExportDirectory.exists()) {
				this.saveExportDirectory.mkdirs();
			}
			final LocalDateTime now = LocalDateTime.now();
			try {
				// The timestamp has one-second resolution, so two runs within the same second
				// write to the same file name.
				final File outputFile = new File(this.saveExportDirectory, BASIC_EXPORT_ZIPFILE_PREFIX + DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(now) + ".zip");
				log.debug("Saving basic export zip to " + outputFile.getAbsolutePath());
				try (FileOutputStream fos = new FileOutputStream(outputFile)) {
					fos.write(basicExportZipData);
				}
			} catch (IOException ioe) {
				logWarnings(log, "IO exception occurred in attempting to save MANTA basic export; cataloging was not impacted but the export file will not be available", ioe);
			}
			try {
				final File outputFile = new File(this.saveExportDirectory, OPEN_EXPORT_ZIPFILE_PREFIX + DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(now) + ".zip");
				log.debug("Saving open export zip to " + outputFile.getAbsolutePath());
				try (FileOutputStream fos = new FileOutputStream(outputFile)) {
					fos.write(openExportZipData);
				}
			} catch (IOException ioe) {
				logWarnings(log, "IO exception occurred in attempting to save MANTA open export; cataloging was not impacted but the export file will not be available", ioe);
			}
		} else {
			log.debug("export directory not specified, no export zips will be saved");
		}
	}

	/**
	 * The template is loaded as a resource relative to this class. A missing file becomes an
	 * unchecked exception, which collect's catch turns into a warning.
	 */
	private JsonNode getStaticWorkflowTemplate(final String fileName) {
		// get template from template file
		try {
			return JsonUtil.getJsonNodeFromJsonFile(this.getClass(), fileName);
		} catch (IOException ioe) {
			throw new RuntimeException("Critical dwcc internal error: manta template file not found", ioe);
		}
	}

	/**
	 * Take an unnamed workflow template, assign it a unique name, create it in the workflow engine, execute it, wait for it to complete, and then return the status
	 *
	 * @param workflowTemplate workflow template
	 * @param typeLabel        used in creating a unique but human-friendly final workflow name
	 * @return the final workflow status, or null if none was returned
	 * @throws InterruptedException if interrupted while waiting for the workflow
	 */
	private MantaWorkflowStatus executeWorkflow(final JsonNode workflowTemplate, final String typeLabel) throws InterruptedException {
		// The generated name lets collect delete exactly this workflow after it completes.
		final String workflowName = makeWorkflowName(typeLabel);
		mantaApi.createWorkflow(workflowTemplate, workflowName, this.maxParallelScenarios);
		MantaWorkflowStatus workflowStatus = mantaApi.executeWorkflow(workflowName);
		// A null status from any call ends the loop and is returned as null, which callers treat
		// as failure.
		while (workflowStatus != null && workflowStatus.isInProcess()) {
			workflowStatus = mantaApi.getWorkflowExecutionStatus(workflowStatus.getExecutionId());
			if (workflowStatus != null) {
				log.trace("Workflow status for " + workflowName + " is " + workflowStatus.getStatus());
			}
			// The sleep also runs after the poll that reports completion, so every workflow adds
			// at least one extra two-second wait.
			Thread.sleep(MANTA_API_WORKFLOW_STATUS_SLEEP);
		}

		return workflowStatus;
	}

	/**
	 * Example result: "MantaCatalogCollector__openexport__" followed by a random UUID; the simple
	 * class name and the label keep the name readable, and the UUID keeps it unique.
	 */
	private String makeWorkflowName(final String typeLabel) {
		// simple class name without dots, the type label and a random UUID give a unique, readable workflow name
		return getClass().getSimpleName().replace(".", "_") + "__" + typeLabel + "__" + UUID.randomUUID();
	}

	//
	// begin logic for cataloging lineage data
	//
	private void catalogLineage(final MantaOpenExport export) {
		// Keys are root job names; each value holds table-only relations and relations grouped by
		// ETL job.
		final Map<String, ParsedLineageData> lineageDataMap = export.getLineageRelations();

		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging " + lineageDataMap.size() + " MANTA lineage jobs"));

		// Table-only relations are cataloged under a job named after the root job, and each ETL
		// job is cataloged as a separate job. The "no relations" message appears only when both
		// groups are empty.
		for (String rootMantaJobName : lineageDataMap.keySet()) {
			final ParsedLineageData jobData = lineageDataMap.get(rootMantaJobName);
			final Map<EtlJob, Set<LineageRelation>> etlRelations = jobData.getEtlJobRelations();
			final Set<LineageRelation> lineageRelations = jobData.getTableOnlyRelations();

			int relationCount = lineageRelations.size();
			if (relationCount > 0) {
				log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging " + relationCount + " lineage relations from job " + rootMantaJobName));
				// The job's types are the union over all its relations, for example {"A","B"} from
				// relations reporting {"A"} and {"A","B"}.
				final Set<String> technologyTypes = new HashSet<>();
				// extract and keep track of all technology types across all the components in the job
				lineageRelations.forEach(relation -> technologyTypes.addAll(relation.getTechnologyTypes()));

				// The root name serves as both the job name and the job spec name.
				final Resource jobResource = catalogJob(rootMantaJobName, rootMantaJobName, technologyTypes);

				catalogLineageRelations(jobResource, lineageRelations);
			} else if (etlRelations.isEmpty()) {
				// No job resource is written in this case.
				log.info(logMessageHandler.handleInfoMessage("No lineage relations exist for job " + rootMantaJobName));
			}

			// catalog the relations of each ETL job as a job of its own
			etlRelations.forEach(this::catalogEtlRelations);
		}
	}

	/**
	 * Uses "manta" as the context for every job minted by this collector.
	 */
	private Resource catalogJob(String jobName, String jobSpecName, final Set<String> technologyTypes) {
		final String jobContext = "manta";
		return catalogJob(jobName, jobSpecName, jobContext, technologyTypes);
	}

	/**
	 * Writes two linked resources, each with its own catalog record: a spec typed
	 * TransformationJob and a job typed OngoingTransformation. The job points to the spec through
	 * dwec:transformJob, and the returned job resource is what lineage relations name as their
	 * producer.
	 */
	private Resource catalogJob(String jobName, String jobSpecName, String jobContext, final Set<String> technologyTypes) {
		final Resource jobSpecRecordResource = getMint().coinJobSpecRecordUri(getCatalogName(), jobContext, jobSpecName);
		final Resource jobSpecResource = getMint().coinJobSpecUri(jobContext, jobSpecName);
		createCatalogRecord(jobSpecRecordResource, jobSpecResource);
		getModel().add(jobSpecResource, RDF.type, DWEC.TransformationJob);
		getModel().add(jobSpecResource, DCTerms.identifier, ResourceFactory.createStringLiteral(jobSpecName));

		// only technology types with a known resource are written
		technologyTypes.forEach(
				technologyType -> {
					// Technology types missing from TECHNOLOGY_RESOURCE_MAP are skipped silently,
					// so a spec may have no dwec:transformationJobType at all.
					if (LineageGraphNode.TECHNOLOGY_RESOURCE_MAP.containsKey(technologyType)) {
						getModel().add(jobSpecResource, DWEC.transformationJobType, LineageGraphNode.TECHNOLOGY_RESOURCE_MAP.get(technologyType));
					}
				});

		final Resource jobRecordResource = getMint().coinJobRecordUri(getCatalogName(), jobContext, jobName);
		final Resource jobResource = getMint().coinJobUri(jobContext, jobName);
		createCatalogRecord(jobRecordResource, jobResource);
		getModel().add(jobResource, RDF.type, DWEC.OngoingTransformation);
		getModel().add(jobResource, DCTerms.identifier, ResourceFactory.createStringLiteral(jobName));
		getModel().add(jobResource, DWEC.transformJob, jobSpecResource);

		return jobResource;
	}

	/**
	 * The target is always the subject: it is derived from the source and produced by the given
	 * job.
	 */
	private void catalogLineageRelations(final Resource jobResource, final Set<LineageRelation> lineageRelations) {
		for (LineageRelation relation : lineageRelations) {
			final Resource sourceResource = getTabularResource(relation.getSource());
			final Resource targetResource = getTabularResource(relation.getTarget());

			log.trace("Writing lineage relationship: " + targetResource.getURI() + " was derived from " + sourceResource.getURI());
			getModel().add(targetResource, PROV.wasDerivedFrom, sourceResource);
			getModel().add(targetResource, DWEC.producedByTransform, jobResource);
		}
	}

	/**
	 * getTechnologyType must not return null, because Set.of rejects null elements. The job is
	 * cataloged even when it has no relations; only the relation statements are skipped.
	 */
	private void catalogEtlRelations(final EtlJob etlJob, final Set<LineageRelation> relations) {
		final Set<String> technologyTypes = Set.of(etlJob.getTechnologyType());
		final Resource jobResource = catalogJob(etlJob.getEtlJobName(), etlJob.getEtlJobSpecName(), technologyTypes);
		if (!relations.isEmpty()) {
			log.info(logMessageHandler.handleCollectorStatusMessage(
					"Cataloging " + relations.size() + " lineage relations from job " + etlJob.getEtlJobName() + " for tool type " + etlJob.getTechnologyType()));
			catalogLineageRelations(jobResource, relations);
		}
	}

	//
	// begin logic for resolving lineage nodes (tables and files) to resources
	//
	private Resource getTabularResource(final LineageTabularNode lineageTabularNode) {
		// Table nodes resolve through the same getHost, getDatabaseId, getPort and
		// getDatabaseAsset steps as catalogDatabase, and file nodes build the same
		// FileContainerAsset fields as catalogDirectory. Any other node type yields null.
		if (lineageTabularNode instanceof LineageTableNode) {
			log.trace("Getting resource for table: " + lineageTabularNode);
			LineageTableNode lineageTableNode = (LineageTableNode) lineageTabularNode;
			String databaseName = lineageTableNode.getDatabaseName();
			// The host is resolved first because databaseMappings is keyed by the qualified name
			// built from the resolved host, while portMappings is keyed by the raw server name.
			String host = getHost(lineageTableNode.getServer(), lineageTableNode.getDatabaseType());
			String databaseId = getDatabaseId(databaseName, host);
			Integer port = getPort(lineageTableNode);

			DatabaseAsset databaseAsset = getDatabaseAsset(databaseName, host, port, databaseId);

			String schemaName = lineageTableNode.getDatabaseSchema();
			String tableName = lineageTableNode.getName();

			return getMint().coinTableUri(databaseAsset, schemaName, tableName);
		} else if (lineageTabularNode instanceof LineageFileNode) {
			log.trace("Getting resource for file: " + lineageTabularNode);
			LineageFileNode lineageFileNode = (LineageFileNode) lineageTabularNode;

			String fileName = lineageFileNode.getName();

			// Path components, server name and agent match what catalogDirectory uses for the
			// containing directory.
			FileContainerAsset fileContainerAsset = FileContainerAsset.builder()
					.orderedPathComponents(lineageFileNode.getOrderedDirectoryNames())
					.location(lineageFileNode.getServerName())
					.organization(getAgent())
					.build();

			return getMint().coinTabularFileUri(fileContainerAsset, fileName);
		} else {
			return null;
		}
	}

	/**
	 * Common view of tables and procedures for cataloging
	 */
	private interface TabularMantaDatabaseObjectWrapper {
		String getName();
		/**
		 * Procedures return a freshly built map that converts each parameter with
		 * getEquivalentColumn.
		 */
		Map<String, Column> getColumns();
		Schema getParent();
		/**
		 * Written as the rdf:type; DatabaseStoredProcedure also changes how catalogTabularObject
		 * treats empty column sets.
		 */
		Resource getDwecType();
		/**
		 * A null result means no external source resource is written.
		 */
		String getPermalinkUrl(String mantaViewerUrl);
	}

	//
	// begin logic for cataloging *file data*
	//
	private void catalogDirectories(final MantaBasicExport export) {
		// Directories are cataloged in map iteration order; a parent link does not require the
		// parent to be cataloged first.
		Map<String, Directory> directories = export.getDirectories();
		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging " + directories.size() + " directories"));
		for (Directory directory : directories.values()) {
			catalogDirectory(directory, directories);
		}
	}

	/**
	 * Writes the directory with its catalog record, links it to its parent if one exists, and then
	 * catalogs each of its files.
	 */
	private void catalogDirectory(final Directory directory, final Map<String, Directory> allDirectories) {
		String serverName = directory.getServerName();

		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging directory " + directory.getName()));

		FileContainerAsset asset = FileContainerAsset.builder()
				.organization(getAgent())
				.location(serverName)
				.orderedPathComponents(directory.getOrderedDirectoryNames())
				.build();

		// Record and resource URIs are both minted from the same asset, so they stay paired.
		final Resource directoryRecordResource = getMint().coinDirectoryRecordUri(getCatalogName(), asset);
		final Resource directoryResource = getMint().coinDirectoryUri(asset);
		createCatalogRecord(directoryRecordResource, directoryResource);
		getModel().add(directoryResource, RDF.type, DWEC.FileContainer);
		addNullableStringLiteralToModel(directoryResource, DCTerms.title, directory.getName());
		addNullableStringLiteralToModel(directoryResource, DCTerms.identifier, directory.getName());
		addNullableStringLiteralToModel(directoryResource, DWEC.serverName, serverName);

		if (directory.getParent() != null) {
			// The parent link is minted from the parent's own path components and server, which
			// are the same inputs used when the parent itself is cataloged.
			Resource parentResource = getMint().coinDirectoryUri(
					FileContainerAsset.builder()
							.orderedPathComponents(directory.getParent().getOrderedDirectoryNames())
							.organization(getAgent())
							.location(directory.getParent().getServerName())
							.build()
			);
			getModel().add(directoryResource, DCTerms.isPartOf, parentResource);
		}

		// catalog all files in this directory
		for (TabularFile file : directory.getFiles().values()) {
			catalogTabularFile(directoryResource, asset, file);
		}
	}

	/**
	 * Each file gets a record, typing, identifier and title taken from the file name, and a
	 * dcterms:isPartOf link to its directory.
	 */
	private void catalogTabularFile(final Resource directoryResource, final FileContainerAsset fileContainerAsset, final TabularFile file) {
		log.trace("Cataloging tabular file " + file.getName());

		// 1. Write the coinTabularFileRecordUri statements
		Resource fileRecordResource = getMint().coinTabularFileRecordUri(getCatalogName(), fileContainerAsset, file.getName());
		Resource fileResource = getMint().coinTabularFileUri(fileContainerAsset, file.getName());

		createCatalogRecord(fileRecordResource, fileResource);
		getModel().add(fileResource, RDF.type, DWEC.TabularFile);
		getModel().add(fileResource, DCTerms.identifier, ResourceFactory.createStringLiteral(file.getName()));
		getModel().add(fileResource, DCTerms.title, ResourceFactory.createStringLiteral(file.getName()));
		getModel().add(fileResource, DCTerms.isPartOf, directoryResource);

		// 2. Catalog fields
		if (!file.getColumns().isEmpty()) {
			List<Resource> columnResourceList = new ArrayList<>();
			for (Column column : file.getColumns().values()) {
				columnResourceList.add(catalogFileColumn(fileResource, fileContainerAsset, file, column));
			}
			getModel().add(fileResource, CSVW.column, getModel().createList(columnResourceList.iterator()));
		}

		// 3. Catalog external resource
		if (mantaViewerUrl != null) {
			Resource source = makeExternalResource(file.getPermalinkUrl(mantaViewerUrl));
			if (source != null) {
				getModel().add(fileResource, DWEC.source, source);
			}
		}
	}

	/**
	 * File columns get a column index and a type name but no JDBC type, unlike database columns.
	 */
	private Resource catalogFileColumn(final Resource fileResource, final FileContainerAsset fileContainerAsset,
									   final TabularFile file, final Column column) {
		log.trace("Cataloging column " + column.getName() + " with node ID " + column.getId());
		Resource columnResource = getMint().coinTabularFileColumnUri(fileContainerAsset, file.getName(), column.getName());

		Resource columnCatalogRecordResource = getMint().coinTabularFileColumnRecordUri(getCatalogName(), fileContainerAsset, file.getName(), column.getName());
		createCatalogRecord(columnCatalogRecordResource, columnResource);

		getModel().add(columnResource, RDF.type, DWEC.Column);
		addNullableStringLiteralToModel(columnResource, DCTerms.identifier, column.getName());
		addNullableStringLiteralToModel(columnResource, CSVW.name, column.getName());
		// The index is stored as a typed literal, so ordering information survives even though the
		// RDF list follows map order.
		getModel().add(columnResource, DWEC.columnIndex, ResourceFactory.createTypedLiteral(column.getIndex()));
		addNullableStringLiteralToModel(columnResource, DWEC.columnTypeName, column.getType());
		getModel().add(columnResource, DCTerms.isPartOf, fileResource);

		return columnResource;
	}

	//
	// begin logic for cataloging *database objs*
	//
	private void catalogDatabases(final MantaBasicExport export) {
		// Databases are cataloged in map iteration order; each one catalogs its schemas, tables,
		// procedures and columns.
		Map<String, Database> databases = export.getDatabases();
		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging " + databases.size() + " databases"));

		for (Database database : databases.values()) {
			catalogDatabase(database);
		}
	}

	/**
	 * Resolves host, database id and port the same way as the lineage path, so table URIs line up
	 * with lineage relations.
	 */
	private void catalogDatabase(final Database database) {
		String databaseName = database.getName();
		String host = getHost(database.getHost(), database.getType());
		String databaseId = getDatabaseId(databaseName, host);
		Integer port = getPort(database);

		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database " + host + ":" + port + "/" + database.getName()));

		DatabaseAsset databaseAsset = getDatabaseAsset(databaseName, host, port, databaseId);

		// Example: identifier components ["x","y"] give the MD5 digest of "x$y".
		String identifier = Digests.md5(String.join("$", databaseAsset.getIdentifierComponents()));

		final Resource databaseCatalogRecordResource = getMint()
				.coinDatabaseRecordUri(getCatalogName(), databaseAsset);
		final Resource databaseResource = getMint()
				.coinDatabaseUri(databaseAsset);
		createCatalogRecord(databaseCatalogRecordResource, databaseResource);
		getModel().add(databaseResource, RDF.type, DWEC.Database);
		getModel().add(databaseResource, DWEC.databaseType, database.getDatabaseTypeResource(logMessageHandler));
		// The title is the database id, which may be a user-configured replacement for the raw
		// database name.
		addNullableStringLiteralToModel(databaseResource, DCTerms.title, databaseId);
		addNullableStringLiteralToModel(databaseResource, DCTerms.identifier, identifier);

		// catalog all schemas
		final Resource databaseConnectionResource = getModel().createResource();
		// There is one blank connection node per database, and each schema adds its name to it. A
		// database with three schemas gets three dwec:databaseSchema values, while the repeated
		// name, server and port triples collapse, since a Jena model holds each triple only once.
		getModel().add(databaseResource, DWEC.databaseConnection, databaseConnectionResource);
		getModel().add(databaseConnectionResource, RDF.type, DWEC.DatabaseConnectionInfo);

		for (Schema schema : database.getSchemas().values()) {
			addDatabaseInfoToGraph(databaseConnectionResource, host, port, databaseName, databaseId, schema.getName());
			catalogSchema(databaseAsset, databaseResource, schema);
		}
	}

	/**
	 * Example: server "DB1" with mapping "db1" -> "db1.corp.local" gives "db1.corp.local"; an
	 * unmapped server is returned unchanged with its original case. The type is compared
	 * case-sensitively with "Snowflake".
	 */
	private String getHost(String serverName, String databaseType) {
		String ret = serverName != null ? this.hostMappings.getOrDefault(serverName.toLowerCase(), serverName) : null;
		if ("Snowflake".equals(databaseType)) {
			return SnowflakeUtil.getFullyQualifiedHostName(ret);
		} else {
			return ret;
		}
	}

	/**
	 * A configured port wins; otherwise the default is derived from database type and server. A
	 * null default leaves the port out of the location.
	 */
	private Integer getPort(LineageTableNode lineageTableNode) {
		return this.portMappings
				.getOrDefault(MantaCatalogCollectorConfiguration.getQualifiedDatabaseName(lineageTableNode.getServer(), lineageTableNode.getDatabaseName()),
						Database.getDefaultPort(lineageTableNode.getDatabaseType(), lineageTableNode.getServer(), logMessageHandler));
	}

	private Integer getPort(Database database) {
		return this.portMappings.getOrDefault(MantaCatalogCollectorConfiguration.getQualifiedDatabaseName(database.getHost(), database.getName()), database.getDefaultPort(logMessageHandler));
	}

	/**
	 * Falls back to the plain database name when no mapping exists for the qualified name.
	 */
	private String getDatabaseId(String databaseName, String host) {
		return this.databaseMappings.getOrDefault(MantaCatalogCollectorConfiguration.getQualifiedDatabaseName(host, databaseName), databaseName);
	}

	/**
	 * Example: host "db1" with port 5432 gives location "db1:5432"; with a null port the location
	 * is "db1".
	 */
	private DatabaseAsset getDatabaseAsset(String databaseName, String host, Integer port, String databaseId) {
		String hostWithPort = port != null ? host + ":" + port : host;
		return DatabaseAsset.builder()
				.organization(getAgent())
				.location(hostWithPort)
				.id(databaseId)
				.name(databaseName)
				.build();
	}


	/**
	 * A schema gets a type, an identifier and a link to its database, but no catalog record of its
	 * own, unlike databases, tables and columns.
	 */
	private void catalogSchema(final DatabaseAsset databaseAsset, final Resource databaseResource, final Schema schema) {
		log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging schema " + schema.getName()));
		Resource schemaResource = getMint().coinDbSchemaUri(databaseAsset, schema.getName());
		getModel().add(schemaResource, RDF.type, DWEC.DatabaseSchema);
		addNullableStringLiteralToModel(schemaResource, DCTerms.identifier, schema.getName());
		getModel().add(schemaResource, DCTerms.isPartOf, databaseResource);

		// catalog all tables

		schema.getTables()
				.values()
				.forEach(table -> catalogTabularObject(databaseAsset, databaseResource, schemaResource, new TabularMantaDatabaseObjectWrapper() {
					// Pure delegation to the table, so tables and procedures can share
					// catalogTabularObject.
					@Override
					public String getName() {
						return table.getName();
					}

					@Override
					public Map<String, Column> getColumns() {
						return table.getColumns();
					}

					@Override
					public Schema getParent() {
						return table.getParent();
					}

					@Override
					public Resource getDwecType() {
						return table.getDwecType();
					}

					@Override
					public String getPermalinkUrl(String mantaViewerUrl) {
						return table.getPermalinkUrl(mantaViewerUrl);
					}
				}));

		// catalog all procedures, using the same logic as we use to catalog tables
		schema.getProcedures()
				.values()
				.forEach(procedure -> catalogTabularObject(databaseAsset, databaseResource, schemaResource, new TabularMantaDatabaseObjectWrapper() {
					@Override
					public String getName() {
						return procedure.getName();
					}

					@Override
					public Map<String, Column> getColumns() {
						// The map keeps the procedure's keys, and catalogTabularObject calls this
						// up to twice, building a new map each time.
						return procedure.getColumns().entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue().getEquivalentColumn()));
					}

					@Override
					public Schema getParent() {
						return procedure.getParent();
					}

					@Override
					public Resource getDwecType() {
						// A fixed type; it makes catalogTabularObject skip the schema and column
						// list when the procedure has no columns.
						return DWEC.DatabaseStoredProcedure;
					}

					@Override
					public String getPermalinkUrl(String mantaViewerUrl) {
						return procedure.getPermalinkUrl(mantaViewerUrl);
					}
				}));
	}

	/**
	 * Writes the table or procedure with its record, its links to database and schema, and
	 * optionally its schema, columns and viewer source.
	 */
	private void catalogTabularObject(final DatabaseAsset databaseAsset, final Resource databaseResource,
			final Resource databaseSchemaResource, final TabularMantaDatabaseObjectWrapper table) {
		log.trace("Cataloging tabular object " + table.getName() + " of type " + table.getDwecType().getLocalName());

		// 1. Write the coinDatabase*RecordUri statements
		Schema schema = table.getParent();
		Resource tableRecordResource = getMint().coinTableRecordUri(getCatalogName(), databaseAsset, schema.getName(), table.getName());
		Resource tableResource = getMint().coinTableUri(databaseAsset, schema.getName(), table.getName());
		Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, schema.getName(), table.getName());

		createCatalogRecord(tableRecordResource, tableResource);
		// The database links to the table through csvw:table, and the table is part of both the
		// database and the schema.
		getModel().add(databaseResource, CSVW.table, tableResource);
		getModel().add(tableResource, RDF.type, table.getDwecType());
		getModel().add(tableResource, DCTerms.identifier, ResourceFactory.createStringLiteral(table.getName()));
		getModel().add(tableResource, DCTerms.isPartOf, databaseResource);
		getModel().add(tableResource, DCTerms.isPartOf, databaseSchemaResource);

		// 2. Catalog fields
		if (!table.getDwecType().equals(DWEC.DatabaseStoredProcedure) || !table.getColumns().isEmpty()) {
			getModel().add(tableSchemaResource, RDF.type, CSVW.Schema);
			getModel().add(tableResource, CSVW.tableSchema, tableSchemaResource);

			List<Resource> columnResourceList = new ArrayList<>();
			for (Column column : table.getColumns().values()) {
				columnResourceList.add(catalogColumn(databaseAsset, tableResource, table, column));
			}
			getModel().add(tableSchemaResource, CSVW.column, getModel().createList(columnResourceList.iterator()));
		}

		// 3. Catalog external resource
		if (mantaViewerUrl != null) {
			Resource source = makeExternalResource(table.getPermalinkUrl(mantaViewerUrl));
			if (source != null) {
				getModel().add(tableResource, DWEC.source, source);
			}
		}
	}

	/**
	 * Returns null when no permalink is given or when the URL cannot be parsed; in the parse case
	 * a warning is logged.
	 */
	private Resource makeExternalResource(final String permalinkUrl) {
		Resource ret = null;
		if (permalinkUrl != null) {
			try {
				Literal url = RdfUtil.makeAnyUriLiteral(getModel(), permalinkUrl);
				// The external resource URI is minted from the literal's string form, so the same
				// permalink always maps to the same resource.
				ret = getMint().coinExternalResource(url.toString());

				getModel().add(ret, RDF.type, DWEC.ExternalResource);
				getModel().add(ret, DWEC.externalUrl, url);
			} catch (MalformedURLException mfe) {
				logWarnings(log, "Unable to create external url resource for MANTA permalink " + permalinkUrl);
			}
		}

		return ret;
	}

	/**
	 * Column URIs combine schema, table and column names under the database asset, so they match
	 * across tables and procedures.
	 */
	private <P extends AbstractMantaDatabaseObject> Resource catalogColumn(
			final DatabaseAsset databaseAsset, final Resource tableResource,
			final TabularMantaDatabaseObjectWrapper table, final Column column) {
		log.trace("Cataloging column " + column.getName() + " with node ID " + column.getId());
		AbstractMantaDatabaseObject schema = table.getParent();
		Resource columnResource = getMint().coinColumnUri(databaseAsset, schema.getName(), table.getName(),
				column.getName());
		Resource columnCatalogRecordResource = getMint().coinColumnRecordUri(getCatalogName(), databaseAsset,
				schema.getName(), table.getName(), column.getName());
		createCatalogRecord(columnCatalogRecordResource, columnResource);
		getModel().add(columnResource, RDF.type, DWEC.DatabaseColumn);
		addNullableStringLiteralToModel(columnResource, DCTerms.identifier, column.getName());
		addNullableStringLiteralToModel(columnResource, CSVW.name, column.getName());
		getModel().add(columnResource, DWEC.columnIndex, ResourceFactory.createTypedLiteral(column.getIndex()));
		// The MANTA JDBC type is turned into a DWEC resource through DWECJdbcTypes before it is
		// written.
		getModel().add(columnResource, DWEC.jdbcType, DWECJdbcTypes.getJdbcType(column.getJDBCType()));
		addNullableStringLiteralToModel(columnResource, DWEC.columnTypeName, column.getType());
		getModel().add(columnResource, DCTerms.isPartOf, tableResource);

		return columnResource;
	}

	//
	// general cataloging methods
	//
	private void addDatabaseInfoToGraph(final Resource databaseConnectionResource, final String host,
			final Integer port, final String databaseName, final String databaseId, final String databaseSchema) {
		addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseName, databaseName);
		addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseSchema, databaseSchema);
		addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseServer, host);
		// The port is omitted when null, which matches a database location built without a port.
		if (port != null) {
			getModel().add(databaseConnectionResource, DWEC.databasePort, ResourceFactory.createTypedLiteral(port));
		}
	}

	@Override
	protected Set<CollectorType> getCollectorTypes() {
		// Marks this collector as API-based.
		return CollectorType.API_SET;
	}

	@Override
	protected final String getCollectorTitle() {
		// Final, so subclasses keep the "Manta" title.
		return COLLECTOR_TITLE;
	}
}
