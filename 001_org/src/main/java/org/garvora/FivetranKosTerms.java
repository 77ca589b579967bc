/*
 * Declares an RDF vocabulary as Jena constants: a namespace, the properties and class terms built
 * from it, a prefix-to-namespace table, and enums that tie string codes to value resources.
 * Callers build a StatefulGenerator around one Model and an IRI base. Each of its generate methods
 * first coins an IRI through the inherited coinIriFromHash, then wraps that IRI in the matching
 * Impl bound to the same Model. Incoming status or type strings go through an enum's lookup to get
 * a constant; its getTerm gives the matching resource and its TYPE_TERM names the class of that
 * value. Every term is created without a model, so it equals any model resource with the same IRI.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.fivetran.FivetranConnector;
import org.garvora.fivetran.FivetranConnectorImpl;
import org.garvora.fivetran.FivetranConnectorJob;
import org.garvora.fivetran.FivetranConnectorJobImpl;
import org.garvora.fivetran.FivetranDataSource;
import org.garvora.fivetran.FivetranDataSourceImpl;
import org.garvora.fivetran.FivetranDestination;
import org.garvora.fivetran.FivetranDestinationImpl;
import org.garvora.fivetran.FivetranGroup;
import org.garvora.fivetran.FivetranGroupImpl;

/**
 * Has only static members, and the nested generator and enums are static, so none of them holds a
 * reference to an instance of this class. An instance, if created through the implicit
 * constructor, carries no state.
 */
public class FivetranKosTerms {

    /**
     * Ends with a slash, so every term below is the plain concatenation NS + local name, with no
     * separator added. It is a compile-time constant, so its value is inlined wherever it is used.
     * The "kos-fivetran" entry in CANONICAL_NS_MAP repeats this string as a separate literal, so a
     * change here has to be made there as well.
     */
    public static final String NS = "https://open-kos.org/ext/kos-fivetran/";

    /**
     * Each property's local name is the same as its field name, so this one is NS followed by
     * "connectsToTabularDataSource". ResourceFactory builds it without any model. Only adding a
     * statement that uses it to a Model puts it in that model, and Jena compares it by IRI with
     * properties read back from any model.
     */
    public static final Property connectsToTabularDataSource = ResourceFactory.createProperty(NS + "connectsToTabularDataSource");

    /**
     * Has the same local name as its field. As with every term here, the IRI is the whole
     * identity, so renaming the string breaks matches against data written with the old IRI.
     */
    public static final Property hasConnector = ResourceFactory.createProperty(NS + "hasConnector");

    public static final Property hasDestination = ResourceFactory.createProperty(NS + "hasDestination");

    /**
     * Paired by name with FivetranConnectorJobRunStateEnum, whose constants' terms are NotRun,
     * Failed and Succeeded. Nothing in this file enforces that pairing; it holds only if callers
     * use it that way.
     */
    public static final Property hasRunState = ResourceFactory.createProperty(NS + "hasRunState");

    /**
     * Matches FivetranConnectorScheduleTypeEnum by name, whose terms are Auto and Manual.
     */
    public static final Property hasScheduleType = ResourceFactory.createProperty(NS + "hasScheduleType");

    /**
     * Its IRI differs from hasSetupState further down, so a statement made with one is not found
     * by a query on the other. FivetranSetupStateEnum's TYPE_TERM is FivetranSetupState, which is
     * closer in name to hasSetupState.
     */
    public static final Property hasSetupStatus = ResourceFactory.createProperty(NS + "hasSetupStatus");

    /**
     * Matches FivetranConnectorSyncStateEnum by name, whose terms are Paused, Rescheduled, Syncing
     * and Scheduled.
     */
    public static final Property hasSyncState = ResourceFactory.createProperty(NS + "hasSyncState");

    /**
     * Matches FivetranConnectorUpdateStateEnum by name, whose terms are OnSchedule and Delayed.
     */
    public static final Property hasUpdateState = ResourceFactory.createProperty(NS + "hasUpdateState");

    public static final Property isConnectionFor = ResourceFactory.createProperty(NS + "isConnectionFor");

    public static final Property isDestinationFor = ResourceFactory.createProperty(NS + "isDestinationFor");

    public static final Property configurationKey = ResourceFactory.createProperty(NS + "configurationKey");

    public static final Property configurationValue = ResourceFactory.createProperty(NS + "configurationValue");

    public static final Property connectedBy = ResourceFactory.createProperty(NS + "connectedBy");

    public static final Property dailySyncTime = ResourceFactory.createProperty(NS + "dailySyncTime");

    public static final Property failedAt = ResourceFactory.createProperty(NS + "failedAt");

    /**
     * Lower-case local name "paused". IRIs are case-sensitive, so this property and the Paused
     * resource below are different terms, even though they differ only in the first letter.
     */
    public static final Property paused = ResourceFactory.createProperty(NS + "paused");

    public static final Property region = ResourceFactory.createProperty(NS + "region");

    public static final Property succeededAt = ResourceFactory.createProperty(NS + "succeededAt");

    public static final Property syncFrequency = ResourceFactory.createProperty(NS + "syncFrequency");

    /**
     * Its IRI sits under NS, so it is a different term from any "version" property defined in
     * another namespace listed in CANONICAL_NS_MAP.
     */
    public static final Property version = ResourceFactory.createProperty(NS + "version");

    /**
     * Same model-free construction as the other properties. FivetranConfigurationProperty further
     * down is the matching class term by name, and configurationKey and configurationValue above
     * share the naming.
     */
    public static final Property hasConfigurationProperty = ResourceFactory.createProperty(NS + "hasConfigurationProperty");

    public static final Property hasConnectorType = ResourceFactory.createProperty(NS + "hasConnectorType");

    public static final Property hasDestinationType = ResourceFactory.createProperty(NS + "hasDestinationType");

    public static final Property hasSetupState = ResourceFactory.createProperty(NS + "hasSetupState");

    /**
     * The value resources from here to Syncing are individuals that the enums hand out through
     * getTerm. Auto and Manual belong to FivetranConnectorScheduleTypeEnum.
     */
    public static final Resource Auto = ResourceFactory.createResource(NS + "Auto");

    /**
     * Broken, Connected and Incomplete are the three terms of FivetranSetupStateEnum.
     */
    public static final Resource Broken = ResourceFactory.createResource(NS + "Broken");

    public static final Resource Connected = ResourceFactory.createResource(NS + "Connected");

    /**
     * Delayed and OnSchedule are the two terms of FivetranConnectorUpdateStateEnum.
     */
    public static final Resource Delayed = ResourceFactory.createResource(NS + "Delayed");

    /**
     * Failed, NotRun and Succeeded are the three terms of FivetranConnectorJobRunStateEnum. Each
     * enum constant's label is lower-case and underscored, while its resource is CamelCase; for
     * example, the label "not_run" maps to NotRun.
     */
    public static final Resource Failed = ResourceFactory.createResource(NS + "Failed");

    public static final Resource Incomplete = ResourceFactory.createResource(NS + "Incomplete");

    public static final Resource Manual = ResourceFactory.createResource(NS + "Manual");

    public static final Resource NotRun = ResourceFactory.createResource(NS + "NotRun");

    public static final Resource OnSchedule = ResourceFactory.createResource(NS + "OnSchedule");

    /**
     * Capitalised resource, distinct by case from the paused property above. Paused, Rescheduled,
     * Scheduled and Syncing make up FivetranConnectorSyncStateEnum's terms.
     */
    public static final Resource Paused = ResourceFactory.createResource(NS + "Paused");

    public static final Resource Rescheduled = ResourceFactory.createResource(NS + "Rescheduled");

    public static final Resource Scheduled = ResourceFactory.createResource(NS + "Scheduled");

    public static final Resource Succeeded = ResourceFactory.createResource(NS + "Succeeded");

    public static final Resource Syncing = ResourceFactory.createResource(NS + "Syncing");

    /**
     * The five class terms from here to FivetranGroup name the same kinds that StatefulGenerator
     * creates Impl objects for. The Java interfaces imported above share these simple names, but
     * inside this class the unqualified names resolve to these Resource fields, so the imports are
     * used only in return types and constructor calls.
     */
    public static final Resource FivetranConnector = ResourceFactory.createResource(NS + "FivetranConnector");

    public static final Resource FivetranConnectorJob = ResourceFactory.createResource(NS + "FivetranConnectorJob");

    public static final Resource FivetranDataSource = ResourceFactory.createResource(NS + "FivetranDataSource");

    public static final Resource FivetranDestination = ResourceFactory.createResource(NS + "FivetranDestination");

    public static final Resource FivetranGroup = ResourceFactory.createResource(NS + "FivetranGroup");

    /**
     * The seven class terms after this one serve as TYPE_TERM for the seven enums. Because each
     * enum reads them by plain name, renaming one of these fields means updating the matching enum
     * too.
     */
    public static final Resource FivetranConfigurationProperty = ResourceFactory.createResource(NS + "FivetranConfigurationProperty");

    /**
     * Used as TYPE_TERM of FivetranConnectorJobRunStateEnum.
     */
    public static final Resource FivetranConnectorJobRunState = ResourceFactory.createResource(NS + "FivetranConnectorJobRunState");

    public static final Resource FivetranConnectorScheduleType = ResourceFactory.createResource(NS + "FivetranConnectorScheduleType");

    public static final Resource FivetranConnectorSyncState = ResourceFactory.createResource(NS + "FivetranConnectorSyncState");

    /**
     * Used as TYPE_TERM of FivetranConnectorTypeEnum. Its individuals are the
     * FIVETRAN_CONNECTOR_TYPE_* resources at the end of the class.
     */
    public static final Resource FivetranConnectorType = ResourceFactory.createResource(NS + "FivetranConnectorType");

    public static final Resource FivetranConnectorUpdateState = ResourceFactory.createResource(NS + "FivetranConnectorUpdateState");

    /**
     * Used as TYPE_TERM of FivetranDestinationTypeEnum. Its individuals are the
     * FIVETRAN_DESTINATION_TYPE_* resources at the end of the class.
     */
    public static final Resource FivetranDestinationType = ResourceFactory.createResource(NS + "FivetranDestinationType");

    public static final Resource FivetranSetupState = ResourceFactory.createResource(NS + "FivetranSetupState");

    /**
     * A prefix-to-namespace table built by Guava's ImmutableMap builder. It keeps insertion order
     * when iterated, it rejects any put or remove at run time, and build() would throw
     * IllegalArgumentException if the same prefix were added twice. The "kos-fivetran" value is a
     * literal copy of NS rather than a reference to it, so the two must be kept equal by hand.
     * Otherwise, a prefix written out from this table would no longer expand to the IRIs of the
     * terms above.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder().put("kos-codegen", "https://open-kos.org/codegen/").put("owl", "http://www.w3.org/2002/07/owl#").put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").put("xml", "http://www.w3.org/XML/1998/namespace").put("xsd", "http://www.w3.org/2001/XMLSchema#").put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").put("kos-fivetran", "https://open-kos.org/ext/kos-fivetran/").put("prov", "http://www.w3.org/ns/prov#").put("kos", "https://open-kos.org/schema/").build();

    /**
     * This is the only way to get a StatefulGenerator outside org.garvora, since its constructor
     * is package-private. Both arguments are stored without checks, so a null model or iriBase
     * surfaces only when a generate or coin method uses it.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
        // Each call returns a new generator. Generators built from the same Model share that
        // Model, because the reference is stored, not copied.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Every generate method passes the shared model together with a freshly coined IRI to one Impl
     * constructor, so all objects from one generator are bound to the same Model. The coin methods
     * are public on their own, so a caller can compute an IRI, for instance to link to an entity,
     * without constructing its Impl.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Set once by the constructor and handed to every Impl this generator builds. The
         * generator never replaces it, so a different Model needs a new generator.
         */
        private final Model model;
        /**
         * Passed unchanged as the first argument of every coinIriFromHash call, so each IRI this
         * generator coins is derived from this one base.
         */
        private final String iriBase;

        StatefulGenerator(final Model model, final String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Coins the IRI first and only then builds the Impl, so the Impl always gets the same IRI
         * that coinFivetranConnectorIri returns for these three arguments. What the Impl adds to
         * the model is decided by FivetranConnectorImpl.
         */
        public FivetranConnector generateFivetranConnector(final String context, final String subContext, final String objectId) {
            return new FivetranConnectorImpl (this.model, coinFivetranConnectorIri(context, subContext, objectId));
        }

        /**
         * Passes the same tag string both before and after the context pair. For example,
         * coinFivetranConnectorIri("ctx", "sub", "42") becomes coinIriFromHash(iriBase,
         * "fivetranConnector", "ctx", "sub", "fivetranConnector", "42"). Null or empty arguments
         * go through unchanged, so how they are handled depends on coinIriFromHash.
         */
        public String coinFivetranConnectorIri(final String context, final String subContext, final String objectId) {
            return coinIriFromHash(this.iriBase, "fivetranConnector", context, subContext, "fivetranConnector", objectId);
        }

        /**
         * Takes the parent connector's id rather than an id of its own, so calls with the same
         * context, subContext and connector id pass the same arguments to coinIriFromHash.
         */
        public FivetranConnectorJob generateFivetranConnectorJob(final String context, final String subContext, final String parentConnectorId) {
            return new FivetranConnectorJobImpl (this.model, coinFivetranConnectorJobIri(context, subContext, parentConnectorId));
        }

        /**
         * Its tag is "fivetranJob", not "fivetranConnector". The same connector id given here and
         * to coinFivetranConnectorIri therefore reaches coinIriFromHash with different tags, which
         * is what keeps the job and connector calls apart. For example, ("ctx", "sub", "42")
         * becomes coinIriFromHash(iriBase, "fivetranJob", "ctx", "sub", "fivetranJob", "42").
         */
        public String coinFivetranConnectorJobIri(final String context, final String subContext, final String parentConnectorId) {
            return coinIriFromHash(this.iriBase, "fivetranJob", context, subContext, "fivetranJob", parentConnectorId);
        }

        /**
         * Same coin-then-wrap order as the connector method, using FivetranDataSourceImpl.
         */
        public FivetranDataSource generateFivetranDataSource(final String context, final String subContext, final String objectId) {
            return new FivetranDataSourceImpl (this.model, coinFivetranDataSourceIri(context, subContext, objectId));
        }

        /**
         * Tag "fivetranDataSource", given in both tag positions. Only this tag separates these
         * arguments from those of a connector or destination with the same context, subContext and
         * objectId.
         */
        public String coinFivetranDataSourceIri(final String context, final String subContext, final String objectId) {
            return coinIriFromHash(this.iriBase, "fivetranDataSource", context, subContext, "fivetranDataSource", objectId);
        }

        /**
         * Same coin-then-wrap order, using FivetranDestinationImpl and the shared model.
         */
        public FivetranDestination generateFivetranDestination(final String context, final String subContext, final String objectId) {
            return new FivetranDestinationImpl (this.model, coinFivetranDestinationIri(context, subContext, objectId));
        }

        /**
         * Tag "fivetranDestination", given twice, as in every coin method here.
         */
        public String coinFivetranDestinationIri(final String context, final String subContext, final String objectId) {
            return coinIriFromHash(this.iriBase, "fivetranDestination", context, subContext, "fivetranDestination", objectId);
        }

        /**
         * Same coin-then-wrap order, using FivetranGroupImpl and the shared model.
         */
        public FivetranGroup generateFivetranGroup(final String context, final String subContext, final String objectId) {
            return new FivetranGroupImpl (this.model, coinFivetranGroupIri(context, subContext, objectId));
        }

        /**
         * Tag "fivetranGroup". For example, ("ctx", "sub", "7") becomes coinIriFromHash(iriBase,
         * "fivetranGroup", "ctx", "sub", "fivetranGroup", "7").
         */
        public String coinFivetranGroupIri(final String context, final String subContext, final String objectId) {
            return coinIriFromHash(this.iriBase, "fivetranGroup", context, subContext, "fivetranGroup", objectId);
        }
    }

    /**
     * Maps a job's run-state code to a value resource. The seven enums in this class share one
     * shape: a label string, a Resource term, a TYPE_TERM naming the value class, toString
     * returning the label, and a lookup that searches by label. A change to that shape has to be
     * made in each of them.
     */
    public static enum FivetranConnectorJobRunStateEnum implements KosTermEnum {

        /**
         * Each label is the same as its constant's name, so toString and name() currently return
         * the same text. lookup compares against the label, though, so renaming a constant does
         * not break lookup as long as its label stays the same.
         */
        not_run("not_run", NotRun),
        failed("failed", Failed),
        succeeded("succeeded", Succeeded);

        /**
         * Shared by all constants of this enum. It names the class that the constants' terms
         * belong to, for code that types the values it writes.
         */
        public static final Resource TYPE_TERM = FivetranConnectorJobRunState;

        /**
         * Compared by lookup and returned by toString. The labels are distinct within the enum, so
         * at most one constant can match.
         */
        private final String label;

        /**
         * A value resource declared in the outer class. The enum's initializer reads it, so first
         * use of this enum initializes the outer class first. The outer class's own initializers
         * never touch an enum, so this ordering cannot produce a null term.
         */
        private final Resource term;

        FivetranConnectorJobRunStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the same shared Resource instance for this constant on every call.
         */
        public Resource getTerm() {
            return this.term;
        }

        /**
         * Returns the label, so string concatenation and logging show the lower-case code. Feeding
         * that text back into lookup returns the same constant.
         */
        public String toString() {
            return this.label;
        }

        /**
         * Converts the argument with String.valueOf and returns the first constant, in declaration
         * order, whose label equals the result exactly. A null argument becomes "null", which
         * matches no label, so the result is null. An unknown or differently cased code such as
         * "FAILED" also returns null rather than throwing. Because any object is accepted,
         * lookup(succeeded) works through its toString. Each call allocates a new EnumSet and
         * walks it linearly.
         */
        public static FivetranConnectorJobRunStateEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranConnectorJobRunStateEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Two constants. The same search as in every lookup here applies: "auto" gives auto, while
     * "Auto" or null give null.
     */
    public static enum FivetranConnectorScheduleTypeEnum implements KosTermEnum {

        auto("auto", Auto),
        manual("manual", Manual);

        /**
         * The class term for Auto and Manual.
         */
        public static final Resource TYPE_TERM = FivetranConnectorScheduleType;

        private final String label;

        private final Resource term;

        FivetranConnectorScheduleTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Because matching goes through String.valueOf, a constant of another enum whose label
         * equals "auto" or "manual" would also be accepted here.
         */
        public static FivetranConnectorScheduleTypeEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranConnectorScheduleTypeEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Sync-state codes. Note that the code "paused" maps to the Paused resource, not to the paused
     * property of the outer class.
     */
    public static enum FivetranConnectorSyncStateEnum implements KosTermEnum {

        paused("paused", Paused),
        rescheduled("rescheduled", Rescheduled),
        syncing("syncing", Syncing),
        scheduled("scheduled", Scheduled);

        /**
         * The class term for the four sync-state values.
         */
        public static final Resource TYPE_TERM = FivetranConnectorSyncState;

        private final String label;

        private final Resource term;

        FivetranConnectorSyncStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Returns null for any code not among the four labels, so a caller that stores getTerm()
         * of the result has to handle null first.
         */
        public static FivetranConnectorSyncStateEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranConnectorSyncStateEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Maps connector type codes to the FIVETRAN_CONNECTOR_TYPE_* resources. For most constants,
     * the upper-cased label plus the prefix gives the resource name. A few do not follow that rule
     * (s3, cloudfront, aurora), so terms must be taken from getTerm and never rebuilt from the
     * label.
     */
    public static enum FivetranConnectorTypeEnum implements KosTermEnum {

        /**
         * These arguments refer to fields declared further down the outer class. That is legal
         * because the forward-reference rule applies only within a single class's initializers,
         * and this enum is a separate class. Its initialization starts only after the outer class
         * has finished initializing.
         */
        medallia("medallia", FIVETRAN_CONNECTOR_TYPE_MEDALLIA),
        recharge("recharge", FIVETRAN_CONNECTOR_TYPE_RECHARGE),
        sftp("sftp", FIVETRAN_CONNECTOR_TYPE_SFTP),
        sendgrid("sendgrid", FIVETRAN_CONNECTOR_TYPE_SENDGRID),
        hubspot("hubspot", FIVETRAN_CONNECTOR_TYPE_HUBSPOT),
        google_analytics_4("google_analytics_4", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4),
        heroku_kafka("heroku_kafka", FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA),
        sap_hana("sap_hana", FIVETRAN_CONNECTOR_TYPE_SAP_HANA),
        taboola("taboola", FIVETRAN_CONNECTOR_TYPE_TABOOLA),
        marketo("marketo", FIVETRAN_CONNECTOR_TYPE_MARKETO),
        quickbooks("quickbooks", FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS),
        instagram_business("instagram_business", FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS),
        postgres("postgres", FIVETRAN_CONNECTOR_TYPE_POSTGRES),
        amplitude("amplitude", FIVETRAN_CONNECTOR_TYPE_AMPLITUDE),
        blackboard("blackboard", FIVETRAN_CONNECTOR_TYPE_BLACKBOARD),
        shopify("shopify", FIVETRAN_CONNECTOR_TYPE_SHOPIFY),
        github("github", FIVETRAN_CONNECTOR_TYPE_GITHUB),
        greenhouse("greenhouse", FIVETRAN_CONNECTOR_TYPE_GREENHOUSE),
        pardot("pardot", FIVETRAN_CONNECTOR_TYPE_PARDOT),
        recurly("recurly", FIVETRAN_CONNECTOR_TYPE_RECURLY),
        outbrain("outbrain", FIVETRAN_CONNECTOR_TYPE_OUTBRAIN),
        oracle_rds("oracle_rds", FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS),
        braintree("braintree", FIVETRAN_CONNECTOR_TYPE_BRAINTREE),
        qualtrics("qualtrics", FIVETRAN_CONNECTOR_TYPE_QUALTRICS),
        mailchimp("mailchimp", FIVETRAN_CONNECTOR_TYPE_MAILCHIMP),
        facebook_pages("facebook_pages", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES),
        google_cloud_mysql("google_cloud_mysql", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL),
        kustomer("kustomer", FIVETRAN_CONNECTOR_TYPE_KUSTOMER),
        linkedin_ads("linkedin_ads", FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS),
        yahoo_gemini("yahoo_gemini", FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI),
        fivetran_log("fivetran_log", FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG),
        salesforce("salesforce", FIVETRAN_CONNECTOR_TYPE_SALESFORCE),
        mysql_rds("mysql_rds", FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS),
        pendo("pendo", FIVETRAN_CONNECTOR_TYPE_PENDO),
        xero("xero", FIVETRAN_CONNECTOR_TYPE_XERO),
        salesforce_marketing_cloud("salesforce_marketing_cloud", FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD),
        sql_server("sql_server", FIVETRAN_CONNECTOR_TYPE_SQL_SERVER),
        adp_workforce_now("adp_workforce_now", FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW),
        zuora_sandbox("zuora_sandbox", FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX),
        tiktok_ads("tiktok_ads", FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS),
        azure_postgres("azure_postgres", FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES),
        twitter_ads("twitter_ads", FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS),
        asana("asana", FIVETRAN_CONNECTOR_TYPE_ASANA),
        appsflyer("appsflyer", FIVETRAN_CONNECTOR_TYPE_APPSFLYER),
        segment("segment", FIVETRAN_CONNECTOR_TYPE_SEGMENT),
        zendesk("zendesk", FIVETRAN_CONNECTOR_TYPE_ZENDESK),
        google_search_console("google_search_console", FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE),
        double_click_publishers("double_click_publishers", FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS),
        aws_inventory("aws_inventory", FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY),
        height("height", FIVETRAN_CONNECTOR_TYPE_HEIGHT),
        /**
         * Label "s3", but the term is FIVETRAN_CONNECTOR_TYPE_AMAZON_S3. Building the resource
         * name from this label would produce a different IRI.
         */
        s3("s3", FIVETRAN_CONNECTOR_TYPE_AMAZON_S3),
        oracle_rac("oracle_rac", FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC),
        marin("marin", FIVETRAN_CONNECTOR_TYPE_MARIN),
        webhooks("webhooks", FIVETRAN_CONNECTOR_TYPE_WEBHOOKS),
        dropbox("dropbox", FIVETRAN_CONNECTOR_TYPE_DROPBOX),
        pipedrive("pipedrive", FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE),
        google_analytics_mcf("google_analytics_mcf", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF),
        google_analytics_4_export("google_analytics_4_export", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT),
        intercom("intercom", FIVETRAN_CONNECTOR_TYPE_INTERCOM),
        mongo("mongo", FIVETRAN_CONNECTOR_TYPE_MONGO),
        magento_mysql("magento_mysql", FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL),
        dynamics_365("dynamics_365", FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365),
        google_analytics("google_analytics", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS),
        servicenow("servicenow", FIVETRAN_CONNECTOR_TYPE_SERVICENOW),
        facebook_ads("facebook_ads", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS),
        zendesk_sell("zendesk_sell", FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL),
        google_cloud_postgresql("google_cloud_postgresql", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL),
        mysql_azure("mysql_azure", FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE),
        snapchat_ads("snapchat_ads", FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS),
        canvas("canvas", FIVETRAN_CONNECTOR_TYPE_CANVAS),
        /**
         * Label "cloudfront" maps to FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT. The label lacks
         * the AMAZON part that the resource name carries.
         */
        cloudfront("cloudfront", FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT),
        azure_function("azure_function", FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION),
        lever("lever", FIVETRAN_CONNECTOR_TYPE_LEVER),
        microsoft_lists("microsoft_lists", FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS),
        aws_cloudtrail("aws_cloudtrail", FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL),
        sap_business_by_design("sap_business_by_design", FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN),
        adobe_analytics("adobe_analytics", FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS),
        google_analytics_360("google_analytics_360", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360),
        double_click_campaign_manager("double_click_campaign_manager", FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER),
        aws_msk("aws_msk", FIVETRAN_CONNECTOR_TYPE_AWS_MSK),
        netsuite_suiteanalytics("netsuite_suiteanalytics", FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS),
        apple_search_ads("apple_search_ads", FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS),
        confluent_cloud("confluent_cloud", FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD),
        square("square", FIVETRAN_CONNECTOR_TYPE_SQUARE),
        workday_hcm("workday_hcm", FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM),
        gcs("gcs", FIVETRAN_CONNECTOR_TYPE_GCS),
        google_ads("google_ads", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS),
        sql_server_rds("sql_server_rds", FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS),
        anaplan("anaplan", FIVETRAN_CONNECTOR_TYPE_ANAPLAN),
        mandrill("mandrill", FIVETRAN_CONNECTOR_TYPE_MANDRILL),
        survey_monkey("survey_monkey", FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY),
        heroku_postgres("heroku_postgres", FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES),
        ftp("ftp", FIVETRAN_CONNECTOR_TYPE_FTP),
        klaviyo("klaviyo", FIVETRAN_CONNECTOR_TYPE_KLAVIYO),
        mavenlink("mavenlink", FIVETRAN_CONNECTOR_TYPE_MAVENLINK),
        sailthru("sailthru", FIVETRAN_CONNECTOR_TYPE_SAILTHRU),
        /**
         * Label "aurora" maps to FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA. aurora_postgres further
         * down maps to FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES, so the two aurora labels do not
         * line up the same way.
         */
        aurora("aurora", FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA),
        amazon_ads("amazon_ads", FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS),
        freshdesk("freshdesk", FIVETRAN_CONNECTOR_TYPE_FRESHDESK),
        sap_concur("sap_concur", FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR),
        zendesk_chat("zendesk_chat", FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT),
        share_point("share_point", FIVETRAN_CONNECTOR_TYPE_SHARE_POINT),
        azure_event_hub("azure_event_hub", FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB),
        oracle_ebs("oracle_ebs", FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS),
        maria_rds("maria_rds", FIVETRAN_CONNECTOR_TYPE_MARIA_RDS),
        splunk("splunk", FIVETRAN_CONNECTOR_TYPE_SPLUNK),
        linkedin_company_pages("linkedin_company_pages", FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES),
        front("front", FIVETRAN_CONNECTOR_TYPE_FRONT),
        facebook_ad_account("facebook_ad_account", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT),
        dynamodb("dynamodb", FIVETRAN_CONNECTOR_TYPE_DYNAMODB),
        workday("workday", FIVETRAN_CONNECTOR_TYPE_WORKDAY),
        azure_blob_storage("azure_blob_storage", FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE),
        google_sheets("google_sheets", FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS),
        itunes_connect("itunes_connect", FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT),
        sage_intacct("sage_intacct", FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT),
        adroll("adroll", FIVETRAN_CONNECTOR_TYPE_ADROLL),
        helpscout("helpscout", FIVETRAN_CONNECTOR_TYPE_HELPSCOUT),
        airtable("airtable", FIVETRAN_CONNECTOR_TYPE_AIRTABLE),
        twilio("twilio", FIVETRAN_CONNECTOR_TYPE_TWILIO),
        zuora("zuora", FIVETRAN_CONNECTOR_TYPE_ZUORA),
        typeform("typeform", FIVETRAN_CONNECTOR_TYPE_TYPEFORM),
        ftps("ftps", FIVETRAN_CONNECTOR_TYPE_FTPS),
        mongo_sharded("mongo_sharded", FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED),
        jira("jira", FIVETRAN_CONNECTOR_TYPE_JIRA),
        financial_force("financial_force", FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE),
        mysql("mysql", FIVETRAN_CONNECTOR_TYPE_MYSQL),
        google_play("google_play", FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY),
        facebook("facebook", FIVETRAN_CONNECTOR_TYPE_FACEBOOK),
        aws_lambda("aws_lambda", FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA),
        google_cloud_function("google_cloud_function", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION),
        criteo("criteo", FIVETRAN_CONNECTOR_TYPE_CRITEO),
        branch("branch", FIVETRAN_CONNECTOR_TYPE_BRANCH),
        postgres_rds("postgres_rds", FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS),
        adjust("adjust", FIVETRAN_CONNECTOR_TYPE_ADJUST),
        braze("braze", FIVETRAN_CONNECTOR_TYPE_BRAZE),
        aurora_postgres("aurora_postgres", FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES),
        zendesk_sunshine("zendesk_sunshine", FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE),
        zoho("zoho", FIVETRAN_CONNECTOR_TYPE_ZOHO),
        box("box", FIVETRAN_CONNECTOR_TYPE_BOX),
        email("email", FIVETRAN_CONNECTOR_TYPE_EMAIL),
        /**
         * An explicit "unknown" code. lookup returns this constant only when the input is
         * literally "unknown"; any other unmatched code still yields null, not this constant.
         */
        unknown("unknown", FIVETRAN_CONNECTOR_TYPE_UNKNOWN),
        delighted("delighted", FIVETRAN_CONNECTOR_TYPE_DELIGHTED),
        maria_azure("maria_azure", FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE),
        youtube_analytics("youtube_analytics", FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS),
        outreach("outreach", FIVETRAN_CONNECTOR_TYPE_OUTREACH),
        maria("maria", FIVETRAN_CONNECTOR_TYPE_MARIA),
        oracle("oracle", FIVETRAN_CONNECTOR_TYPE_ORACLE),
        stripe("stripe", FIVETRAN_CONNECTOR_TYPE_STRIPE),
        heap("heap", FIVETRAN_CONNECTOR_TYPE_HEAP),
        magento_mysql_rds("magento_mysql_rds", FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS),
        mixpanel("mixpanel", FIVETRAN_CONNECTOR_TYPE_MIXPANEL),
        google_display_and_video_360("google_display_and_video_360", FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360),
        twitter("twitter", FIVETRAN_CONNECTOR_TYPE_TWITTER),
        kinesis("kinesis", FIVETRAN_CONNECTOR_TYPE_KINESIS),
        uservoice("uservoice", FIVETRAN_CONNECTOR_TYPE_USERVOICE),
        bingads("bingads", FIVETRAN_CONNECTOR_TYPE_BINGADS),
        azure_sql_db("azure_sql_db", FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB),
        snowplow("snowplow", FIVETRAN_CONNECTOR_TYPE_SNOWPLOW),
        apache_kafka("apache_kafka", FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA),
        adobe_analytics_data_feed("adobe_analytics_data_feed", FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED),
        coupa("coupa", FIVETRAN_CONNECTOR_TYPE_COUPA),
        eloqua("eloqua", FIVETRAN_CONNECTOR_TYPE_ELOQUA),
        sap_s4hana("sap_s4hana", FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA),
        iterable("iterable", FIVETRAN_CONNECTOR_TYPE_ITERABLE),
        optimizely("optimizely", FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY),
        light_speed_retail("light_speed_retail", FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL),
        google_drive("google_drive", FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE),
        /**
         * The semicolon ends the constant list. New connector codes go before it, each with a
         * resource field added among the outer FIVETRAN_CONNECTOR_TYPE_* constants.
         */
        dynamics_365_fo("dynamics_365_fo", FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO);

        /**
         * The class term for every FIVETRAN_CONNECTOR_TYPE_* individual.
         */
        public static final Resource TYPE_TERM = FivetranConnectorType;

        private final String label;

        private final Resource term;

        FivetranConnectorTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Scans the constants in declaration order, so a code near the end of the list, such as
         * "dynamics_365_fo", is compared against every earlier label first. Labels are distinct,
         * so the order decides speed, not the result.
         */
        public static FivetranConnectorTypeEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranConnectorTypeEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Two codes. lookup("on_schedule") gives on_schedule, whose term is OnSchedule, and "delayed"
     * gives delayed.
     */
    public static enum FivetranConnectorUpdateStateEnum implements KosTermEnum {

        on_schedule("on_schedule", OnSchedule),
        delayed("delayed", Delayed);

        /**
         * The class term for OnSchedule and Delayed.
         */
        public static final Resource TYPE_TERM = FivetranConnectorUpdateState;

        private final String label;

        private final Resource term;

        FivetranConnectorUpdateStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Exact, case-sensitive match, so "on schedule" with a space returns null.
         */
        public static FivetranConnectorUpdateStateEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranConnectorUpdateStateEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Destination type codes. Every label here, upper-cased and given the prefix
     * FIVETRAN_DESTINATION_TYPE_, equals the name of its term field, unlike the connector enum.
     */
    public static enum FivetranDestinationTypeEnum implements KosTermEnum {

        snowflake("snowflake", FIVETRAN_DESTINATION_TYPE_SNOWFLAKE),
        aurora_postgres_warehouse("aurora_postgres_warehouse", FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE),
        azure_sql_data_warehouse("azure_sql_data_warehouse", FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE),
        periscope_warehouse("periscope_warehouse", FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE),
        postgres_rds_warehouse("postgres_rds_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE),
        aurora_warehouse("aurora_warehouse", FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE),
        databricks_gcp("databricks_gcp", FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP),
        big_query("big_query", FIVETRAN_DESTINATION_TYPE_BIG_QUERY),
        postgres_warehouse("postgres_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE),
        /**
         * Has the same label as FivetranConnectorTypeEnum.unknown. Because lookup goes through
         * String.valueOf, passing that connector constant here returns this destination constant.
         */
        unknown("unknown", FIVETRAN_DESTINATION_TYPE_UNKNOWN),
        mysql_rds_warehouse("mysql_rds_warehouse", FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE),
        azure_postgres_warehouse("azure_postgres_warehouse", FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE),
        databricks_aws("databricks_aws", FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS),
        redshift("redshift", FIVETRAN_DESTINATION_TYPE_REDSHIFT),
        databricks_azure("databricks_azure", FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE),
        panoply("panoply", FIVETRAN_DESTINATION_TYPE_PANOPLY),
        mysql_warehouse("mysql_warehouse", FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE),
        sql_server_warehouse("sql_server_warehouse", FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE),
        postgres_gcp_warehouse("postgres_gcp_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE),
        sql_server_rds_warehouse("sql_server_rds_warehouse", FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE);

        /**
         * The class term for every FIVETRAN_DESTINATION_TYPE_* individual.
         */
        public static final Resource TYPE_TERM = FivetranDestinationType;

        private final String label;

        private final Resource term;

        FivetranDestinationTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Same label search as the other enums; returns null for any code not listed above.
         */
        public static FivetranDestinationTypeEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranDestinationTypeEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Setup-state codes, each mapped to the capitalised resource of the same word.
     */
    public static enum FivetranSetupStateEnum implements KosTermEnum {

        incomplete("incomplete", Incomplete),
        connected("connected", Connected),
        broken("broken", Broken);

        /**
         * This enum's class term is FivetranSetupState, whose name is closer to the hasSetupState
         * property than to hasSetupStatus.
         */
        public static final Resource TYPE_TERM = FivetranSetupState;

        private final String label;

        private final Resource term;

        FivetranSetupStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Returns null for input such as "Connected" or null, so callers must handle that before
         * calling getTerm.
         */
        public static FivetranSetupStateEnum lookup(final Object value) {
            return EnumSet.allOf(FivetranSetupStateEnum.class).stream().filter((v) -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * The connector type individuals start here. They are declared after the enum that uses them;
     * that is fine because the enum is initialized separately. Each is NS plus its own field name,
     * so the field name and IRI local name always match.
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_MEDALLIA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MEDALLIA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_RECHARGE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_RECHARGE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SFTP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SFTP");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SENDGRID = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SENDGRID");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HUBSPOT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HUBSPOT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_HANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_HANA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TABOOLA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TABOOLA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MARKETO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARKETO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_POSTGRES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AMPLITUDE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMPLITUDE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BLACKBOARD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BLACKBOARD");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SHOPIFY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SHOPIFY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GITHUB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GITHUB");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GREENHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GREENHOUSE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_PARDOT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PARDOT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_RECURLY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_RECURLY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_OUTBRAIN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OUTBRAIN");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BRAINTREE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRAINTREE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_QUALTRICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_QUALTRICS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MAILCHIMP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAILCHIMP");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_KUSTOMER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KUSTOMER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SALESFORCE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SALESFORCE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_PENDO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PENDO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_XERO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_XERO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SQL_SERVER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQL_SERVER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ASANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ASANA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_APPSFLYER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APPSFLYER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SEGMENT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SEGMENT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HEIGHT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEIGHT");

    /**
     * Referenced by the s3 constant, whose label does not contain AMAZON.
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_S3 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_S3");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIN");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_WEBHOOKS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WEBHOOKS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DROPBOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DROPBOX");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_INTERCOM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_INTERCOM");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MONGO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MONGO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SERVICENOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SERVICENOW");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_CANVAS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CANVAS");

    /**
     * Referenced by the cloudfront constant.
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_LEVER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LEVER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_MSK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_MSK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SQUARE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQUARE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GCS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GCS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ANAPLAN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ANAPLAN");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MANDRILL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MANDRILL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FTP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FTP");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_KLAVIYO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KLAVIYO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MAVENLINK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAVENLINK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAILTHRU = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAILTHRU");

    /**
     * Referenced by the aurora constant, whose label does not contain MYSQL.
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FRESHDESK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FRESHDESK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SHARE_POINT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SHARE_POINT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SPLUNK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SPLUNK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FRONT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FRONT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMODB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMODB");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_WORKDAY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WORKDAY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ADROLL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADROLL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HELPSCOUT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HELPSCOUT");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AIRTABLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AIRTABLE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TWILIO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWILIO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZUORA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZUORA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TYPEFORM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TYPEFORM");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FTPS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FTPS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_JIRA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_JIRA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_CRITEO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CRITEO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BRANCH = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRANCH");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ADJUST = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADJUST");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BRAZE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRAZE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ZOHO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZOHO");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BOX");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_EMAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_EMAIL");

    /**
     * The term of FivetranConnectorTypeEnum.unknown. Its IRI differs from
     * FIVETRAN_DESTINATION_TYPE_UNKNOWN, even though both enums use the label "unknown".
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_UNKNOWN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_UNKNOWN");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_DELIGHTED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DELIGHTED");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_OUTREACH = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OUTREACH");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_STRIPE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_STRIPE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_HEAP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEAP");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_MIXPANEL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MIXPANEL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_TWITTER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWITTER");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_KINESIS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KINESIS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_USERVOICE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_USERVOICE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_BINGADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BINGADS");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SNOWPLOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SNOWPLOW");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_COUPA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_COUPA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ELOQUA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ELOQUA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_ITERABLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ITERABLE");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL");

    public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE");

    /**
     * The last connector type individual. A new connector code needs a field here and a constant
     * before the semicolon in FivetranConnectorTypeEnum.
     */
    public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO");

    /**
     * The destination type individuals start here. Each is referenced by the
     * FivetranDestinationTypeEnum constant whose upper-cased label matches the part after the
     * prefix.
     */
    public static final Resource FIVETRAN_DESTINATION_TYPE_SNOWFLAKE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SNOWFLAKE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP");

    public static final Resource FIVETRAN_DESTINATION_TYPE_BIG_QUERY = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_BIG_QUERY");

    public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE");

    /**
     * The term of FivetranDestinationTypeEnum.unknown. It is kept separate from the connector
     * unknown term by the prefix in its local name.
     */
    public static final Resource FIVETRAN_DESTINATION_TYPE_UNKNOWN = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_UNKNOWN");

    public static final Resource FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS");

    public static final Resource FIVETRAN_DESTINATION_TYPE_REDSHIFT = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_REDSHIFT");

    public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_PANOPLY = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_PANOPLY");

    public static final Resource FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE");

    public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE");

    /**
     * The last destination type individual, referenced by sql_server_rds_warehouse. A new
     * destination code needs a field like this and a matching constant in
     * FivetranDestinationTypeEnum.
     */
    public static final Resource FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE");

}
