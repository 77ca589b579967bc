/*
 * Defines the RDF vocabulary of the kos-sigma namespace as Jena terms, and builds model-bound
 * objects for Sigma entities on top of it. Class, property and individual constants are all NS
 * plus a local name, and CANONICAL_NS_MAP pairs prefixes with namespaces, one of them NS itself.
 * StatefulGenerator keeps a single Model and IRI base; each generate method coins an IRI through
 * the inherited coinIriFromHash and wraps it, with that model, in the matching Impl class. The
 * three enums tie a text label to one of the individual constants and resolve labels back to
 * constants through lookup.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.sigma.SigmaConnection;
import org.garvora.sigma.SigmaConnectionImpl;
import org.garvora.sigma.SigmaDataElement;
import org.garvora.sigma.SigmaDataElementImpl;
import org.garvora.sigma.SigmaDataset;
import org.garvora.sigma.SigmaDatasetImpl;
import org.garvora.sigma.SigmaField;
import org.garvora.sigma.SigmaFieldImpl;
import org.garvora.sigma.SigmaFile;
import org.garvora.sigma.SigmaFileImpl;
import org.garvora.sigma.SigmaFolder;
import org.garvora.sigma.SigmaFolderImpl;
import org.garvora.sigma.SigmaGrant;
import org.garvora.sigma.SigmaGrantImpl;
import org.garvora.sigma.SigmaMember;
import org.garvora.sigma.SigmaMemberImpl;
import org.garvora.sigma.SigmaTag;
import org.garvora.sigma.SigmaTagImpl;
import org.garvora.sigma.SigmaTeam;
import org.garvora.sigma.SigmaTeamImpl;
import org.garvora.sigma.SigmaWorkbook;
import org.garvora.sigma.SigmaWorkbookImpl;
import org.garvora.sigma.SigmaWorkbookPage;
import org.garvora.sigma.SigmaWorkbookPageImpl;
import org.garvora.sigma.SigmaWorkspace;
import org.garvora.sigma.SigmaWorkspaceImpl;

/**
 * Every member is static apart from the nested types. ResourceFactory creates resources and
 * properties that belong to no Model, so these constants can be shared across any number of models
 * and threads without being added to one.
 */
public class SigmaKosTerms
{
    public static final String NS = "https://open-kos.org/ext/kos-sigma/";

    /**
     * Guava's builder keeps insertion order and throws IllegalArgumentException from build() on a
     * repeated key, which here would fail class initialization. The resulting map rejects put and
     * remove. The kos-sigma entry holds the same string as NS and must be kept equal to it by
     * hand, or prefixed output would no longer match the term IRIs.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-collectors", "https://open-kos.org/schema/collectors")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos-sigma", "https://open-kos.org/ext/kos-sigma/")
            .build();

    /**
     * Class terms of the namespace. SigmaBadge, SigmaFileType and SigmaPermissionType also serve
     * as the TYPE_TERM of the enums at the end of the file, whose values are the individual
     * constants further down.
     */
    public static final Resource SigmaBadge = ResourceFactory.createResource(NS + "SigmaBadge");
    public static final Resource SigmaConnection = ResourceFactory.createResource(NS + "SigmaConnection");
    public static final Resource SigmaDataElement = ResourceFactory.createResource(NS + "SigmaDataElement");
    public static final Resource SigmaDataset = ResourceFactory.createResource(NS + "SigmaDataset");
    public static final Resource SigmaField = ResourceFactory.createResource(NS + "SigmaField");
    public static final Resource SigmaFieldFormat = ResourceFactory.createResource(NS + "SigmaFieldFormat");
    public static final Resource SigmaFieldFormula = ResourceFactory.createResource(NS + "SigmaFieldFormula");
    public static final Resource SigmaFile = ResourceFactory.createResource(NS + "SigmaFile");
    public static final Resource SigmaFileType = ResourceFactory.createResource(NS + "SigmaFileType");
    public static final Resource SigmaFolder = ResourceFactory.createResource(NS + "SigmaFolder");
    public static final Resource SigmaGrant = ResourceFactory.createResource(NS + "SigmaGrant");
    public static final Resource SigmaMember = ResourceFactory.createResource(NS + "SigmaMember");
    public static final Resource SigmaPermissionType = ResourceFactory.createResource(NS + "SigmaPermissionType");
    public static final Resource SigmaResource = ResourceFactory.createResource(NS + "SigmaResource");
    public static final Resource SigmaSecureResource = ResourceFactory.createResource(NS + "SigmaSecureResource");
    public static final Resource SigmaTag = ResourceFactory.createResource(NS + "SigmaTag");
    public static final Resource SigmaTeam = ResourceFactory.createResource(NS + "SigmaTeam");
    public static final Resource SigmaWorkbook = ResourceFactory.createResource(NS + "SigmaWorkbook");
    public static final Resource SigmaWorkbookPage = ResourceFactory.createResource(NS + "SigmaWorkbookPage");
    public static final Resource SigmaWorkspace = ResourceFactory.createResource(NS + "SigmaWorkspace");



    /**
     * First group of properties, each an IRI of NS plus the field name; createProperty gives a
     * Property rather than a plain Resource, so these can be passed straight to Jena calls that
     * expect a predicate.
     */
    public static final Property containsDataElement = ResourceFactory.createProperty(NS + "containsDataElement");
    public static final Property containsField = ResourceFactory.createProperty(NS + "containsField");
    public static final Property containsPage = ResourceFactory.createProperty(NS + "containsPage");
    public static final Property containsSigmaResource = ResourceFactory.createProperty(NS + "containsSigmaResource");
    public static final Property grantIsProvidedTo = ResourceFactory.createProperty(NS + "grantIsProvidedTo");
    public static final Property hasAccessToFiles = ResourceFactory.createProperty(NS + "hasAccessToFiles");
    public static final Property hasArgs = ResourceFactory.createProperty(NS + "hasArgs");
    public static final Property hasBadge = ResourceFactory.createProperty(NS + "hasBadge");
    public static final Property hasFileType = ResourceFactory.createProperty(NS + "hasFileType");
    public static final Property hasFormat = ResourceFactory.createProperty(NS + "hasFormat");
    public static final Property hasFormula = ResourceFactory.createProperty(NS + "hasFormula");
    public static final Property hasGrants = ResourceFactory.createProperty(NS + "hasGrants");
    public static final Property hasHomeFolder = ResourceFactory.createProperty(NS + "hasHomeFolder");
    public static final Property hasMembers = ResourceFactory.createProperty(NS + "hasMembers");
    public static final Property hasPermission = ResourceFactory.createProperty(NS + "hasPermission");
    public static final Property hasTags = ResourceFactory.createProperty(NS + "hasTags");
    public static final Property withPermission = ResourceFactory.createProperty(NS + "withPermission");


    /**
     * Second group of properties, built the same way as the first; the Java field name and the IRI
     * local name are identical for every entry, so renaming a field without its string splits the
     * two.
     */
    public static final Property connectionType = ResourceFactory.createProperty(NS + "connectionType");
    public static final Property elementType = ResourceFactory.createProperty(NS + "elementType");
    public static final Property elementVizualizationType = ResourceFactory.createProperty(NS + "elementVizualizationType");
    public static final Property email = ResourceFactory.createProperty(NS + "email");
    public static final Property fieldType = ResourceFactory.createProperty(NS + "fieldType");
    public static final Property formatPattern = ResourceFactory.createProperty(NS + "formatPattern");
    public static final Property formatType = ResourceFactory.createProperty(NS + "formatType");
    public static final Property formulaOp = ResourceFactory.createProperty(NS + "formulaOp");
    public static final Property formulaPath = ResourceFactory.createProperty(NS + "formulaPath");
    public static final Property formulaType = ResourceFactory.createProperty(NS + "formulaType");
    public static final Property formulaValue = ResourceFactory.createProperty(NS + "formulaValue");
    public static final Property isArchived = ResourceFactory.createProperty(NS + "isArchived");
    public static final Property isSampleConnection = ResourceFactory.createProperty(NS + "isSampleConnection");
    public static final Property lastActiveAt = ResourceFactory.createProperty(NS + "lastActiveAt");
    public static final Property latestVersion = ResourceFactory.createProperty(NS + "latestVersion");
    public static final Property memberType = ResourceFactory.createProperty(NS + "memberType");
    public static final Property organizationId = ResourceFactory.createProperty(NS + "organizationId");
    public static final Property path = ResourceFactory.createProperty(NS + "path");
    public static final Property profileImageUrl = ResourceFactory.createProperty(NS + "profileImageUrl");
    public static final Property query = ResourceFactory.createProperty(NS + "query");
    public static final Property queryError = ResourceFactory.createProperty(NS + "queryError");
    public static final Property urlId = ResourceFactory.createProperty(NS + "urlId");
    public static final Property useOauth = ResourceFactory.createProperty(NS + "useOauth");


    /**
     * Individual terms grouped by prefix into badges, file types and permission types. Each is
     * referenced by exactly one constant of the matching enum below, which is how code reaches
     * them from a label.
     */
    public static final Resource SIGMA_BADGE_DEPRECATED = ResourceFactory.createResource(NS + "SIGMA_BADGE_DEPRECATED");
    public static final Resource SIGMA_BADGE_ENDORSED = ResourceFactory.createResource(NS + "SIGMA_BADGE_ENDORSED");
    public static final Resource SIGMA_BADGE_WARNING = ResourceFactory.createResource(NS + "SIGMA_BADGE_WARNING");
    public static final Resource SIGMA_FILE_TYPE_DATASET = ResourceFactory.createResource(NS + "SIGMA_FILE_TYPE_DATASET");
    public static final Resource SIGMA_FILE_TYPE_FOLDER = ResourceFactory.createResource(NS + "SIGMA_FILE_TYPE_FOLDER");
    public static final Resource SIGMA_FILE_TYPE_WORKBOOK = ResourceFactory.createResource(NS + "SIGMA_FILE_TYPE_WORKBOOK");
    public static final Resource SIGMA_FILE_TYPE_WORKSPACE = ResourceFactory.createResource(NS + "SIGMA_FILE_TYPE_WORKSPACE");
    public static final Resource SIGMA_PERMISSION_TYPE_ADMIN = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_ADMIN");
    public static final Resource SIGMA_PERMISSION_TYPE_ANNOTATE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_ANNOTATE");
    public static final Resource SIGMA_PERMISSION_TYPE_CREATE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_CREATE");
    public static final Resource SIGMA_PERMISSION_TYPE_EDIT = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_EDIT");
    public static final Resource SIGMA_PERMISSION_TYPE_EXPLORE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_EXPLORE");
    public static final Resource SIGMA_PERMISSION_TYPE_ORGANIZE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_ORGANIZE");
    public static final Resource SIGMA_PERMISSION_TYPE_UPDATE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_UPDATE");
    public static final Resource SIGMA_PERMISSION_TYPE_UPLOAD = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_UPLOAD");
    public static final Resource SIGMA_PERMISSION_TYPE_USAGE = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_USAGE");
    public static final Resource SIGMA_PERMISSION_TYPE_VIEW = ResourceFactory.createResource(NS + "SIGMA_PERMISSION_TYPE_VIEW");



    /**
     * The only route to a StatefulGenerator from outside the package, since its constructor has
     * package access. Each call returns a new generator; two generators built on the same model
     * write into that same model.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase)
    {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Both fields are final, so the state is fixed at construction: every generate call on one
     * instance targets the same model and the same IRI base. The class pairs a coin method,
     * returning only the IRI string, with a generate method for each of thirteen entity kinds.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase
    {
        /**
         * Shared with every Impl object this generator creates, so all entities produced by one
         * generator live in one model.
         */
        private final Model model;
        private final String iriBase;

        /**
         * No argument checks are made here; a null model or base is stored as is and only surfaces
         * once a coin or generate method uses it.
         */
        StatefulGenerator(final Model model, final String iriBase)
        {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Passes the base, the kind name "sigmaConnection", the two context strings, the kind name
         * again and the resource id to coinIriFromHash, in that order; every coin method below
         * uses the same argument layout with its own kind name.
         */
        public String coinSigmaConnectionIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaConnection", context, subContext, "sigmaConnection", resourceId);
        }

        /**
         * Coins the IRI first and then hands it with the shared model to the Impl constructor, so
         * the returned object and the IRI string from coinSigmaConnectionIri agree for the same
         * three arguments.
         */
        public SigmaConnection generateSigmaConnection(String context, String subContext, String resourceId)
        {
            return new SigmaConnectionImpl(model, coinSigmaConnectionIri(context, subContext, resourceId));
        }

        /**
         * Same layout as coinSigmaConnectionIri with kind name "sigmaDataElement"; the kind name
         * distinguishes IRIs of different kinds built from the same context, sub-context and id.
         */
        public String coinSigmaDataElementIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaDataElement", context, subContext, "sigmaDataElement", resourceId);
        }

        /**
         * Each call constructs a new Impl object; calling it twice with the same arguments gives
         * two objects over the same coined IRI and the same model.
         */
        public SigmaDataElement generateSigmaDataElement(String context, String subContext, String resourceId)
        {
            return new SigmaDataElementImpl(model, coinSigmaDataElementIri(context, subContext, resourceId));
        }

        public String coinSigmaDatasetIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaDataset", context, subContext, "sigmaDataset", resourceId);
        }

        public SigmaDataset generateSigmaDataset(String context, String subContext, String resourceId)
        {
            return new SigmaDatasetImpl(model, coinSigmaDatasetIri(context, subContext, resourceId));
        }

        public String coinSigmaFieldIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaField", context, subContext, "sigmaField", resourceId);
        }

        /**
         * Fields get the kind name "sigmaField", so a field and a dataset sharing context,
         * sub-context and id are still given different inputs to coinIriFromHash.
         */
        public SigmaField generateSigmaField(String context, String subContext, String resourceId)
        {
            return new SigmaFieldImpl(model, coinSigmaFieldIri(context, subContext, resourceId));
        }

        public String coinSigmaFileIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaFile", context, subContext, "sigmaFile", resourceId);
        }

        public SigmaFile generateSigmaFile(String context, String subContext, String resourceId)
        {
            return new SigmaFileImpl(model, coinSigmaFileIri(context, subContext, resourceId));
        }

        public String coinSigmaFolderIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaFolder", context, subContext, "sigmaFolder", resourceId);
        }

        public SigmaFolder generateSigmaFolder(String context, String subContext, String resourceId)
        {
            return new SigmaFolderImpl(model, coinSigmaFolderIri(context, subContext, resourceId));
        }

        public String coinSigmaGrantIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaGrant", context, subContext, "sigmaGrant", resourceId);
        }

        public SigmaGrant generateSigmaGrant(String context, String subContext, String resourceId)
        {
            // Grants are coined like every other kind; nothing here links the grant to a member or
            // team, which callers do through the properties declared above.
            return new SigmaGrantImpl(model, coinSigmaGrantIri(context, subContext, resourceId));
        }

        public String coinSigmaMemberIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaMember", context, subContext, "sigmaMember", resourceId);
        }

        public SigmaMember generateSigmaMember(String context, String subContext, String resourceId)
        {
            return new SigmaMemberImpl(model, coinSigmaMemberIri(context, subContext, resourceId));
        }

        public String coinSigmaTagIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaTag", context, subContext, "sigmaTag", resourceId);
        }

        public SigmaTag generateSigmaTag(String context, String subContext, String resourceId)
        {
            return new SigmaTagImpl(model, coinSigmaTagIri(context, subContext, resourceId));
        }

        public String coinSigmaTeamIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaTeam", context, subContext, "sigmaTeam", resourceId);
        }

        public SigmaTeam generateSigmaTeam(String context, String subContext, String resourceId)
        {
            return new SigmaTeamImpl(model, coinSigmaTeamIri(context, subContext, resourceId));
        }

        public String coinSigmaWorkbookIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaWorkbook", context, subContext, "sigmaWorkbook", resourceId);
        }

        public SigmaWorkbook generateSigmaWorkbook(String context, String subContext, String resourceId)
        {
            return new SigmaWorkbookImpl(model, coinSigmaWorkbookIri(context, subContext, resourceId));
        }

        /**
         * The kind name is "sigmaWorkbookPage", not "sigmaWorkbook", so a page and its workbook
         * coin from different inputs even when their ids match.
         */
        public String coinSigmaWorkbookPageIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaWorkbookPage", context, subContext, "sigmaWorkbookPage", resourceId);
        }

        public SigmaWorkbookPage generateSigmaWorkbookPage(String context, String subContext, String resourceId)
        {
            return new SigmaWorkbookPageImpl(model, coinSigmaWorkbookPageIri(context, subContext, resourceId));
        }

        public String coinSigmaWorkspaceIri(String context, String subContext, String resourceId)
        {
            return coinIriFromHash(iriBase, "sigmaWorkspace", context, subContext, "sigmaWorkspace", resourceId);
        }

        /**
         * Last pair of the generator; a new entity kind needs both a coin and a generate method in
         * this same pattern, plus its class constant above.
         */
        public SigmaWorkspace generateSigmaWorkspace(String context, String subContext, String resourceId)
        {
            return new SigmaWorkspaceImpl(model, coinSigmaWorkspaceIri(context, subContext, resourceId));
        }
    }

    /**
     * Maps each badge label to its individual term; implementing KosTermEnum lets callers treat
     * the three enums in this file through one type.
     */
    public enum SigmaBadgeEnum implements KosTermEnum
    {
        Deprecated("Deprecated", SIGMA_BADGE_DEPRECATED),
        Endorsed("Endorsed", SIGMA_BADGE_ENDORSED),
        Warning("Warning", SIGMA_BADGE_WARNING);

        /**
         * Links the enum to its class term, so code holding only the enum type can find the class
         * its values belong to.
         */
        public static final Resource TYPE_TERM = SigmaBadge;

        private final String label;
        private final Resource term;

        /**
         * The label is what toString returns and what lookup matches, so it, not the constant
         * name, is the external form of each value.
         */
        SigmaBadgeEnum(String label, Resource term)
        {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm()
        {
            return term;
        }

        /**
         * Returns the label rather than the name; here the two are spelled alike, but lookup
         * depends only on the label, so editing a label changes both printing and parsing.
         */
        public String toString()
        {
            return label;
        }

        /**
         * Converts the argument with String.valueOf and compares it to each label in ordinal
         * order, returning the first exact, case-sensitive match or null. For example
         * lookup("Endorsed") gives Endorsed, while lookup("endorsed") and lookup(null), which
         * becomes the text "null", both give null. Labels are distinct, so at most one value can
         * match.
         */
        public static SigmaBadgeEnum lookup(Object value) {
            return EnumSet.allOf(SigmaBadgeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Same shape as SigmaBadgeEnum, with four file-type values each pointing at one
     * SIGMA_FILE_TYPE individual.
     */
    public enum SigmaFileTypeEnum implements KosTermEnum
    {
        Folder("Folder", SIGMA_FILE_TYPE_FOLDER),
        Workbook("Workbook", SIGMA_FILE_TYPE_WORKBOOK),
        Dataset("Dataset", SIGMA_FILE_TYPE_DATASET),
        Workspace("Workspace", SIGMA_FILE_TYPE_WORKSPACE);

        public static final Resource TYPE_TERM = SigmaFileType;

        private final String label;
        private final Resource term;

        /**
         * Stores the label and term pair unchanged; each value's term is one of the individual
         * constants declared in the outer class.
         */
        SigmaFileTypeEnum(String label, Resource term)
        {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm()
        {
            return term;
        }

        public String toString()
        {
            return label;
        }

        /**
         * A linear scan over the four values on each call; a non-String argument such as a
         * StringBuilder holding "Folder" matches too, because only its String.valueOf text is
         * compared.
         */
        public static SigmaFileTypeEnum lookup(Object value) {
            return EnumSet.allOf(SigmaFileTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Ten permission values, listed in an order unrelated to the alphabetical order of their
     * individual constants; lookup scans in this declared order.
     */
    public enum SigmaPermissionTypeEnum implements KosTermEnum
    {
        Usage("Usage", SIGMA_PERMISSION_TYPE_USAGE),
        Admin("Admin", SIGMA_PERMISSION_TYPE_ADMIN),
        Annotate("Annotate", SIGMA_PERMISSION_TYPE_ANNOTATE),
        View("View", SIGMA_PERMISSION_TYPE_VIEW),
        Upload("Upload", SIGMA_PERMISSION_TYPE_UPLOAD),
        Update("Update", SIGMA_PERMISSION_TYPE_UPDATE),
        Create("Create", SIGMA_PERMISSION_TYPE_CREATE),
        Explore("Explore", SIGMA_PERMISSION_TYPE_EXPLORE),
        Edit("Edit", SIGMA_PERMISSION_TYPE_EDIT),
        Organize("Organize", SIGMA_PERMISSION_TYPE_ORGANIZE);

        /**
         * Same role as the other TYPE_TERM fields, pointing at SigmaPermissionType.
         */
        public static final Resource TYPE_TERM = SigmaPermissionType;

        private final String label;
        private final Resource term;

        SigmaPermissionTypeEnum(String label, Resource term)
        {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives back the individual resource for this permission, for example Admin returns
         * SIGMA_PERMISSION_TYPE_ADMIN, which can then be used as an RDF object value.
         */
        public Resource getTerm()
        {
            return term;
        }

        public String toString()
        {
            return label;
        }

        /**
         * Returns null rather than throwing when no label matches, so callers must check the
         * result; an input with surrounding spaces such as " View " does not match View.
         */
        public static SigmaPermissionTypeEnum lookup(Object value) {
            return EnumSet.allOf(SigmaPermissionTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }
}
