package org.garvora.collectors;

import lombok.Builder;
import lombok.Value;
import org.apache.commons.lang3.ArrayUtils;
import org.garvora.IdentifiableAsset;

/**
 * Identifies a directory by the collector's context and sub-context, its location (a host or URL)
 * and the path components up to the directory holding the file(s).
 */
@Value
@Builder
public class FileContainerAsset extends IdentifiableAsset {
    String context;
    String subContext;
    String location;
    String[] orderedPathComponents;

    /**
     * The path components follow the three fixed fields in their given order, so the same names in
     * a different order make a different component list.
     */
    @Override
    protected Object[] getIdentifierComponentObjects() {
        // A null orderedPathComponents adds nothing; nulls inside become "".
        return ArrayUtils.addAll(new String[] {context, subContext, location}, orderedPathComponents);
    }
}
