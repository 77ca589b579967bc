/*
 * Exposes the default metadata profile's terms as Resource constants, each NS plus the field name:
 * ApprovalStatus and four ApprovalStatus values, three Disposition values, MetadataProfileDefault
 * and four MetadataSection terms. The constants are only IRIs. Nothing here ties a status value to
 * ApprovalStatus or a section to the profile, so code that needs such a link states it in its own
 * model.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Resource;

public class DWECDefaultProfile {
    public static final String NS = "https://dwec.data.world/v0/default-profile/" ;

    /** ApprovalStatusDeprecated */
    public static final Resource ApprovalStatusDeprecated = createResource(NS + "ApprovalStatusDeprecated");

    /** ApprovalStatus */
    public static final Resource ApprovalStatus = createResource(NS + "ApprovalStatus");

    /** ApprovalStatusApproved */
    public static final Resource ApprovalStatusApproved = createResource(NS + "ApprovalStatusApproved");

    /** ApprovalStatusPending */
    public static final Resource ApprovalStatusPending = createResource(NS + "ApprovalStatusPending");

    /** ApprovalStatusRejected */
    public static final Resource ApprovalStatusRejected = createResource(NS + "ApprovalStatusRejected");

    /** DispositionNegative */
    public static final Resource DispositionNegative = createResource(NS + "DispositionNegative");

    /** DispositionNeutral */
    public static final Resource DispositionNeutral = createResource(NS + "DispositionNeutral");

    /** DispositionPositive */
    public static final Resource DispositionPositive = createResource(NS + "DispositionPositive");

    /** MetadataProfileDefault */
    public static final Resource MetadataProfileDefault = createResource(NS + "MetadataProfileDefault");

    /** MetadataSectionInformational */
    public static final Resource MetadataSectionInformational = createResource(NS + "MetadataSectionInformational");

    /** MetadataSectionQuality */
    public static final Resource MetadataSectionQuality = createResource(NS + "MetadataSectionQuality");

    /** MetadataSectionTechnical */
    public static final Resource MetadataSectionTechnical = createResource(NS + "MetadataSectionTechnical");

    /** MetadataSectionPeople */
    public static final Resource MetadataSectionPeople = createResource(NS + "MetadataSectionPeople");
}
