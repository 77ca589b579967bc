package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

/**
 * Enum of {@link Resource}s defined in AWSQuickSightKosTerms
 * associated with a QuickSight sheet's Sheet Content Type.
 */
public enum SheetContentType {

    /**
     * PAGINATED Sheet Content Type {@link Resource} enum
     */
    PAGINATED("PAGINATED", AWSQuickSightKosTerms.SHEET_CONTENT_TYPE_PAGINATED),

    /**
     * INTERACTIVE Sheet Content Type {@link Resource} enum
     */
    INTERACTIVE("INTERACTIVE", AWSQuickSightKosTerms.SHEET_CONTENT_TYPE_INTERACTIVE);

    private final String sheetContentType;
    private final Resource sheetContentTypeResource;

    SheetContentType(String sheetContentType, Resource sheetContentTypeResource) {
        this.sheetContentType = sheetContentType;
        this.sheetContentTypeResource = sheetContentTypeResource;
    }

    /**
     * Looks up the resource whose type string equals the argument exactly, case included. Unknown
     * or null input yields null, not an exception, so callers must check the result.
     */
    public static Resource getSheetContentTypeResource(String sheetContentType) {
        List<Resource> resourceList = Arrays.stream(SheetContentType.values())
                .filter(e -> e.getSheetContentType().equals(sheetContentType))
                .map(SheetContentType::getSheetContentTypeResource)
                .toList();

        // Names are unique across the constants, so at most one resource can match and taking the
        // first loses nothing.
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getSheetContentType() {
        return sheetContentType;
    }

    public Resource getSheetContentTypeResource() {
        return sheetContentTypeResource;
    }

}
