package org.garvora.collectors;

import lombok.Builder;
import lombok.Value;
import org.garvora.IdentifiableAsset;

/**
 * Identifies a resource that is neither a database nor a file container by the collector's context
 * and sub-context and the identifier of its parent (e.g. the key of a Power BI data source).
 */
@Value
@Builder
public class GenericIdentifiableAsset extends IdentifiableAsset {
    String context;
    String subContext;
    String parentIdentifier;

    /**
     * Always exactly three components, in field order; null fields are passed on as they are.
     */
    @Override
    protected Object[] getIdentifierComponentObjects() {
        return new String[] {context, subContext, parentIdentifier};
    }
}
