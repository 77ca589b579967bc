/*
 * Holds the fixed RDF vocabulary for a Databricks extension of the KOS schema, as Jena class
 * resources, properties and named individuals for controlled values. Callers use these constants
 * as subjects, predicates and objects when adding statements to a Jena Model. Each nested enum
 * pairs a text label with one of the individuals, so a label read from input can be turned into
 * its term through lookup, and TYPE_TERM gives the class those individuals belong to. The
 * statefulGenerator factory binds a Model and an IRI base into a StatefulGenerator, which keeps
 * both for its whole lifetime.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Acts as a static holder only: every member is static, and no instance state is declared, so the
 * terms are shared by all callers across the program.
 */
public class DatabricksKosTerms {
	/**
	 * Matches the prefix of every term IRI below and the "kos-databricks" entry of
	 * CANONICAL_NS_MAP, but the terms spell out their full IRIs instead of building them from NS,
	 * so changing this string alone would not move any term.
	 */
	public static final String NS = "https://open-kos.org/ext/kos-databricks/";

	/**
	 * Maps short prefixes to namespace IRIs, with this file's own namespace under
	 * "kos-databricks". ImmutableMap rejects later writes with UnsupportedOperationException, its
	 * builder throws IllegalArgumentException at build time if a prefix key is repeated, and
	 * iteration keeps the insertion order shown here.
	 */
	public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
		.put("kos-codegen", "https://open-kos.org/codegen/")
		.put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
		.put("owl", "http://www.w3.org/2002/07/owl#")
		.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
		.put("xml", "http://www.w3.org/XML/1998/namespace")
		.put("xsd", "http://www.w3.org/2001/XMLSchema#")
		.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
		.put("prov", "http://www.w3.org/ns/prov#")
		.put("kos", "https://open-kos.org/schema/").build();

    /**
     * Declares the class resources, from ClusterAwsAttributes to GitSource, and then the first
     * property, containsCluster, all on one line. ResourceFactory makes terms that belong to no
     * Model, so one static instance can serve in statements added to any number of models, and
     * equality depends only on the IRI.
     */
    public static final Resource ClusterAwsAttributes = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/ClusterAwsAttributes");    public static final Resource DatabricksComputeCluster = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksComputeCluster");    public static final Resource DatabricksFolder = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksFolder");    public static final Resource DatabricksJob = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksJob");    public static final Resource DatabricksJobSchedule = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksJobSchedule");    public static final Resource DatabricksNotebook = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksNotebook");    public static final Resource DatabricksNotebookLanguage = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksNotebookLanguage");    public static final Resource DatabricksNotification = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksNotification");    public static final Resource DatabricksNotificationType = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksNotificationType");    public static final Resource DatabricksResource = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksResource");    public static final Resource DatabricksTable = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTable");    public static final Resource DatabricksTaggable = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaggable");    public static final Resource DatabricksTask = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTask");    public static final Resource DatabricksTaskLibrary = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaskLibrary");    public static final Resource DatabricksTaskLibraryType = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaskLibraryType");    public static final Resource DatabricksTaskSource = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaskSource");    public static final Resource DatabricksTaskSourceType = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaskSourceType");    public static final Resource DatabricksTaskType = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/DatabricksTaskType");    public static final Resource GitProvider = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/GitProvider");    public static final Resource GitSource = ResourceFactory                 .createResource(                 "https://open-kos.org/ext/kos-databricks/GitSource");    public static final Property containsCluster = ResourceFactory                 .createProperty(                 "https://open-kos.org/ext/kos-databricks/containsCluster");
    /**
     * Like every property below, this is only an IRI. Nothing in this file fixes its domain or
     * range, or whether its values are literals or resources; that depends on the code that adds
     * statements with it.
     */
    public static final Property containsDatabricksResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/containsDatabricksResource");
    public static final Property containsTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/containsTask");
    /**
     * Names a link from one resource to another in its IRI; no ordering or cycle check is applied
     * here, since the constant carries no behaviour of its own.
     */
    public static final Property dependsOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/dependsOn");
    public static final Property hasAwsAttributes = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasAwsAttributes");
    public static final Property hasDatabricksTag = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasDatabricksTag");
    public static final Property hasGitProvider = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasGitProvider");
    public static final Property hasGitSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasGitSource");
    public static final Property hasJobSchedule = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasJobSchedule");
    public static final Property hasLanguage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasLanguage");
    public static final Property hasLibrary = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasLibrary");
    public static final Property hasLibraryType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasLibraryType");
    public static final Property hasNotification = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasNotification");
    public static final Property hasNotificationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasNotificationType");
    public static final Property hasSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasSource");
    public static final Property hasTaskSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasTaskSourceType");
    public static final Property hasTaskType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/hasTaskType");
    public static final Property usesCluster = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/usesCluster");
    /**
     * A second alphabetical run of properties starts here and lasts to the end of the property
     * list. The first run, from containsCluster to usesCluster, is sorted on its own.
     */
    public static final Property alertId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/alertId");
    /**
     * Carries no unit or type; whether values are minutes, and stored as integers or strings,
     * depends on the code that writes them.
     */
    public static final Property autoTerminationMinutes = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/autoTerminationMinutes");
    public static final Property autoscaleMaxWorkers = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/autoscaleMaxWorkers");
    public static final Property autoscaleMinWorkers = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/autoscaleMinWorkers");
    public static final Property availability = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/availability");
    public static final Property catalog = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/catalog");
    public static final Property clusterDockerImageUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterDockerImageUrl");
    public static final Property clusterDriverNodeTypeId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterDriverNodeTypeId");
    public static final Property clusterNodeTypeId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterNodeTypeId");
    public static final Property clusterNumWorkers = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterNumWorkers");
    public static final Property clusterSparkConfig = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterSparkConfig");
    public static final Property clusterSparkVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/clusterSparkVersion");
    public static final Property commands = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/commands");
    public static final Property dashboardId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/dashboardId");
    public static final Property databricksTableFileCount = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableFileCount");
    public static final Property databricksTableLocation = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableLocation");
    public static final Property databricksTablePartitionColumns = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTablePartitionColumns");
    public static final Property databricksTableProvider = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableProvider");
    public static final Property databricksTableSize = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableSize");
    public static final Property databricksTableType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableType");
    public static final Property databricksTableVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/databricksTableVersion");
    public static final Property ebsVolumeCount = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/ebsVolumeCount");
    public static final Property ebsVolumeIops = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/ebsVolumeIops");
    public static final Property ebsVolumeSize = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/ebsVolumeSize");
    public static final Property ebsVolumeThroughput = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/ebsVolumeThroughput");
    public static final Property ebsVolumeType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/ebsVolumeType");
    public static final Property enableElasticDisk = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/enableElasticDisk");
    public static final Property enableLocalDiskEncryption = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/enableLocalDiskEncryption");
    public static final Property entryPoint = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/entryPoint");
    public static final Property filePath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/filePath");
    public static final Property firstOnDemand = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/firstOnDemand");
    public static final Property format = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/format");
    public static final Property fullRefresh = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/fullRefresh");
    public static final Property gitBranch = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/gitBranch");
    public static final Property gitUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/gitUrl");
    public static final Property jobCreatedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobCreatedBy");
    public static final Property jobRunAs = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobRunAs");
    /**
     * Holds the schedule's cron text as whatever value the writer supplies; this constant does no
     * parsing or checking of the expression.
     */
    public static final Property jobScheduleCronExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobScheduleCronExpression");
    public static final Property jobSchedulePauseStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobSchedulePauseStatus");
    public static final Property jobScheduleTimeZone = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobScheduleTimeZone");
    public static final Property jobTimeout = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/jobTimeout");
    public static final Property mainClassName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/mainClassName");
    public static final Property maxConcurrentRuns = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/maxConcurrentRuns");
    public static final Property notificationOnFailure = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/notificationOnFailure");
    public static final Property notificationOnStart = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/notificationOnStart");
    public static final Property notificationOnSuccess = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/notificationOnSuccess");
    public static final Property packageName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/packageName");
    public static final Property parameters = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/parameters");
    public static final Property pipelineId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/pipelineId");
    public static final Property profilesDirectory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/profilesDirectory");
    public static final Property projectDirectory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/projectDirectory");
    public static final Property queryId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/queryId");
    public static final Property schema = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/schema");
    public static final Property spotBidPricePercent = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/spotBidPricePercent");
    public static final Property taskLibraryUri = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/taskLibraryUri");
    public static final Property taskMaxRetries = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/taskMaxRetries");
    public static final Property taskRetry = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/taskRetry");
    public static final Property taskRetryInterval = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/taskRetryInterval");
    public static final Property taskTimeout = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/taskTimeout");
    public static final Property warehouse = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/warehouse");
    public static final Property workspacePath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/workspacePath");
    public static final Property zoneId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-databricks/zoneId");

	/**
	 * Named individuals that serve as controlled values, grouped by the enum that uses them. Each
	 * enum class is set up on its first use, and reading one of these fields from it first
	 * completes this outer class's static setup, so every term is already non-null when the enum
	 * constants are built.
	 */
	public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_PYTHON = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTEBOOK_LANGUAGE_PYTHON");
	public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_R = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTEBOOK_LANGUAGE_R");
	public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_SCALA = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTEBOOK_LANGUAGE_SCALA");
	public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_SQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTEBOOK_LANGUAGE_SQL");
	/**
	 * Only two notification individuals exist, and DatabricksNotificationTypeEnum maps exactly
	 * these two.
	 */
	public static final Resource DATABRICKS_NOTIFICATION_TYPE_EMAIL = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTIFICATION_TYPE_EMAIL");
	public static final Resource DATABRICKS_NOTIFICATION_TYPE_WEBHOOK = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_NOTIFICATION_TYPE_WEBHOOK");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_CRAN = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_CRAN");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_EGG = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_EGG");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_JAR = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_JAR");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_MAVEN = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_MAVEN");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_PYPI = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_PYPI");
	public static final Resource DATABRICKS_TASK_LIBRARY_TYPE_WHL = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_LIBRARY_TYPE_WHL");
	/**
	 * Gives the storage-based source choice, one of the three task source individuals
	 * DatabricksTaskSourceTypeEnum refers to.
	 */
	public static final Resource DATABRICKS_TASK_SOURCE_DBFS_S3 = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_SOURCE_DBFS_S3");
	public static final Resource DATABRICKS_TASK_SOURCE_GIT = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_SOURCE_GIT");
	public static final Resource DATABRICKS_TASK_SOURCE_WORKSPACE = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_SOURCE_WORKSPACE");
	public static final Resource DATABRICKS_TASK_TYPE_DBT = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_DBT");
	public static final Resource DATABRICKS_TASK_TYPE_NOTEBOOK = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_NOTEBOOK");
	public static final Resource DATABRICKS_TASK_TYPE_PIPELINE = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_PIPELINE");
	public static final Resource DATABRICKS_TASK_TYPE_PYTHON_SCRIPT = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_PYTHON_SCRIPT");
	public static final Resource DATABRICKS_TASK_TYPE_PYTHON_WHEEL = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_PYTHON_WHEEL");
	public static final Resource DATABRICKS_TASK_TYPE_SPARK_JAR = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_SPARK_JAR");
	public static final Resource DATABRICKS_TASK_TYPE_SPARK_SUBMIT = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_SPARK_SUBMIT");
	public static final Resource DATABRICKS_TASK_TYPE_SQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/DATABRICKS_TASK_TYPE_SQL");
	/**
	 * The GIT_PROVIDER_ individuals come next, one for each of the eight GitProviderEnum
	 * constants.
	 */
	public static final Resource GIT_PROVIDER_AWS_CODE_COMMIT = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_AWS_CODE_COMMIT");
	public static final Resource GIT_PROVIDER_AZURE_DEVOPS_SERVICES = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_AZURE_DEVOPS_SERVICES");
	public static final Resource GIT_PROVIDER_BITBUCKET_CLOUD = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_BITBUCKET_CLOUD");
	public static final Resource GIT_PROVIDER_BITBUCKET_SERVER = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_BITBUCKET_SERVER");
	public static final Resource GIT_PROVIDER_GITHUB = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_GITHUB");
	public static final Resource GIT_PROVIDER_GITHUB_ENTERPRISE = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_GITHUB_ENTERPRISE");
	public static final Resource GIT_PROVIDER_GITLAB = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_GITLAB");
	public static final Resource GIT_PROVIDER_GITLAB_ENTERPRISE_EDITION = ResourceFactory.createResource("https://open-kos.org/ext/kos-databricks/GIT_PROVIDER_GITLAB_ENTERPRISE_EDITION");

	/**
	 * The constructor of StatefulGenerator is package-private, so code outside org.garvora must
	 * create generators through this method. Both arguments are passed on unchecked, so a null
	 * model or base is stored as it is, and each call returns a new, separate generator.
	 */
	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}

	/**
	 * Maps the four notebook language labels to their individuals, and back. Labels equal the
	 * constant names, so Enum.valueOf would find the same constant for a valid name, but it throws
	 * on an unknown one where lookup returns null.
	 */
	public static enum DatabricksNotebookLanguageEnum implements KosTermEnum {

		Python("Python", DATABRICKS_NOTEBOOK_LANGUAGE_PYTHON),
		R("R", DATABRICKS_NOTEBOOK_LANGUAGE_R),
		SQL("SQL", DATABRICKS_NOTEBOOK_LANGUAGE_SQL),
		Scala("Scala", DATABRICKS_NOTEBOOK_LANGUAGE_SCALA)
		;

		/**
		 * Gives the class resource (DatabricksNotebookLanguage) that the four language individuals
		 * are instances of, so a caller holding only the enum type can still name that class.
		 */
		public static final Resource TYPE_TERM = DatabricksNotebookLanguage;

		/**
		 * Stores the label used by toString and lookup, together with the individual returned by
		 * getTerm. Both are fixed per constant and never change.
		 */
		private DatabricksNotebookLanguageEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		/**
		 * Fulfils KosTermEnum by returning the individual paired with this constant; for example,
		 * Scala returns DATABRICKS_NOTEBOOK_LANGUAGE_SCALA.
		 */
		@Override
		public Resource getTerm() {
			return term;
		}

		/**
		 * Returns the label rather than relying on Enum.name. Because lookup compares against
		 * String.valueOf(value), passing a constant back into lookup gives the same constant:
		 * lookup(R) turns R into "R" and finds R.
		 */
		@Override
		public String toString() {
			return label;
		}

		/**
		 * Scans the constants in declaration order, comparing each label with
		 * String.valueOf(value) by exact, case-sensitive equality. Any object is accepted: null
		 * becomes "null" and matches no label, so the result is null rather than an exception.
		 * Similarly, lookup("python") returns null while lookup("Python") returns Python. Since
		 * the labels are distinct, at most one constant can match.
		 */
		public static DatabricksNotebookLanguageEnum lookup(Object value) {
			return EnumSet.allOf(DatabricksNotebookLanguageEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Maps the two notification labels to their individuals. For example, lookup("Email") yields
	 * Email with term DATABRICKS_NOTIFICATION_TYPE_EMAIL, while lookup("email") or lookup("EMAIL")
	 * yields null because matching is exact.
	 */
	public static enum DatabricksNotificationTypeEnum implements KosTermEnum {

		Webhook("Webhook", DATABRICKS_NOTIFICATION_TYPE_WEBHOOK),
		Email("Email", DATABRICKS_NOTIFICATION_TYPE_EMAIL)
		;

		/**
		 * Ties these constants to the DatabricksNotificationType class resource.
		 */
		public static final Resource TYPE_TERM = DatabricksNotificationType;

		private DatabricksNotificationTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * Uses the same exact-label scan as the other lookups; with two constants, any input other
		 * than "Webhook" or "Email", after String.valueOf, returns null.
		 */
		public static DatabricksNotificationTypeEnum lookup(Object value) {
			return EnumSet.allOf(DatabricksNotificationTypeEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Maps the six task library labels, all lower case, to their individuals. Matching is
	 * case-sensitive, so lookup("jar") returns jar, but lookup("JAR") returns null.
	 */
	public static enum DatabricksTaskLibraryTypeEnum implements KosTermEnum {

		pypi("pypi", DATABRICKS_TASK_LIBRARY_TYPE_PYPI),
		maven("maven", DATABRICKS_TASK_LIBRARY_TYPE_MAVEN),
		cran("cran", DATABRICKS_TASK_LIBRARY_TYPE_CRAN),
		egg("egg", DATABRICKS_TASK_LIBRARY_TYPE_EGG),
		whl("whl", DATABRICKS_TASK_LIBRARY_TYPE_WHL),
		jar("jar", DATABRICKS_TASK_LIBRARY_TYPE_JAR)
		;

		/**
		 * Links the library type constants to the DatabricksTaskLibraryType class resource.
		 */
		public static final Resource TYPE_TERM = DatabricksTaskLibraryType;

		private DatabricksTaskLibraryTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * Works like the other lookups. An object whose toString gives "whl" matches too, because
		 * the comparison runs on String.valueOf(value) and not on the object's type.
		 */
		public static DatabricksTaskLibraryTypeEnum lookup(Object value) {
			return EnumSet.allOf(DatabricksTaskLibraryTypeEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Maps the three task source labels to their individuals. The label "DBFS_S3" contains an
	 * underscore and must match exactly, so lookup("DBFS S3") with a space returns null.
	 */
	public static enum DatabricksTaskSourceTypeEnum implements KosTermEnum {

		DBFS_S3("DBFS_S3", DATABRICKS_TASK_SOURCE_DBFS_S3),
		Workspace("Workspace", DATABRICKS_TASK_SOURCE_WORKSPACE),
		Git("Git", DATABRICKS_TASK_SOURCE_GIT)
		;

		/**
		 * Links the source type constants to the DatabricksTaskSourceType class resource.
		 */
		public static final Resource TYPE_TERM = DatabricksTaskSourceType;

		private DatabricksTaskSourceTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * Returns null for any text outside "DBFS_S3", "Workspace" and "Git"; callers reading a
		 * source type must handle that null themselves.
		 */
		public static DatabricksTaskSourceTypeEnum lookup(Object value) {
			return EnumSet.allOf(DatabricksTaskSourceTypeEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Maps the eight task type labels, which mix capitals, lower case and underscores, to their
	 * individuals. For example, lookup("Spark_Submit") gives Spark_Submit, while lookup("Spark
	 * Submit") or lookup("DBT") gives null. The SQL constant here is a separate value from
	 * DatabricksNotebookLanguageEnum.SQL: the same label "SQL" maps to DATABRICKS_TASK_TYPE_SQL
	 * here and to DATABRICKS_NOTEBOOK_LANGUAGE_SQL there, so the enum used decides the term.
	 */
	public static enum DatabricksTaskTypeEnum implements KosTermEnum {

		Notebook("Notebook", DATABRICKS_TASK_TYPE_NOTEBOOK),
		Spark_Submit("Spark_Submit", DATABRICKS_TASK_TYPE_SPARK_SUBMIT),
		dbt("dbt", DATABRICKS_TASK_TYPE_DBT),
		SQL("SQL", DATABRICKS_TASK_TYPE_SQL),
		Python_Wheel("Python_Wheel", DATABRICKS_TASK_TYPE_PYTHON_WHEEL),
		Spark_Jar("Spark_Jar", DATABRICKS_TASK_TYPE_SPARK_JAR),
		Pipeline("Pipeline", DATABRICKS_TASK_TYPE_PIPELINE),
		Python_Script("Python_Script", DATABRICKS_TASK_TYPE_PYTHON_SCRIPT)
		;

		/**
		 * Links the task type constants to the DatabricksTaskType class resource.
		 */
		public static final Resource TYPE_TERM = DatabricksTaskType;

		private DatabricksTaskTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * Scans the eight constants in declaration order and keeps the first one whose label
		 * equals the text exactly, or returns null when none does.
		 */
		public static DatabricksTaskTypeEnum lookup(Object value) {
			return EnumSet.allOf(DatabricksTaskTypeEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Maps the eight camel-case provider labels to their individuals. Case counts, so
	 * lookup("gitHub") returns gitHub while lookup("github") or lookup("GitHub") returns null, and
	 * lookup("gitLab") never matches gitLabEnterpriseEdition because only whole labels are
	 * compared.
	 */
	public static enum GitProviderEnum implements KosTermEnum {

		bitbucketCloud("bitbucketCloud", GIT_PROVIDER_BITBUCKET_CLOUD),
		awsCodeCommit("awsCodeCommit", GIT_PROVIDER_AWS_CODE_COMMIT),
		gitHub("gitHub", GIT_PROVIDER_GITHUB),
		gitLabEnterpriseEdition("gitLabEnterpriseEdition", GIT_PROVIDER_GITLAB_ENTERPRISE_EDITION),
		gitHubEnterprise("gitHubEnterprise", GIT_PROVIDER_GITHUB_ENTERPRISE),
		gitLab("gitLab", GIT_PROVIDER_GITLAB),
		azureDevOpsServices("azureDevOpsServices", GIT_PROVIDER_AZURE_DEVOPS_SERVICES),
		bitbucketServer("bitbucketServer", GIT_PROVIDER_BITBUCKET_SERVER)
		;

		/**
		 * Links the provider constants to the GitProvider class resource.
		 */
		public static final Resource TYPE_TERM = GitProvider;

		private GitProviderEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}

		private final String label;
		private final Resource term;

		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * Works like the other lookups; the declaration order of the constants has no effect on
		 * the result, because no two labels are equal.
		 */
		public static GitProviderEnum lookup(Object value) {
			return EnumSet.allOf(GitProviderEnum.class).stream()
				.filter(v -> v.label.equals(String.valueOf(value)))
				.findFirst()
				.orElse(null);
		}
	}

	/**
	 * Binds one Model and one IRI base together when it is created; both fields are final, so a
	 * generator cannot be moved to another model or base afterwards. Instances come from
	 * DatabricksKosTerms.statefulGenerator, and its behaviour beyond these two fields is given by
	 * KosOntologyGeneratorBase.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {

		/**
		 * Holds the caller's own Model reference, not a copy, so changes made through the model
		 * elsewhere can be seen here, and the reverse.
		 */
		private final Model model;
		/**
		 * Stores the IRI base string exactly as passed in, with no check for null, emptiness or a
		 * trailing separator.
		 */
		private final String iriBase;

		/**
		 * Package-private, so the factory method is the route for code in other packages. It only
		 * assigns the two fields and checks neither argument.
		 */
		StatefulGenerator(Model model, String iriBase) {
			this.model = model;
			this.iriBase = iriBase;
		}

	}

}
