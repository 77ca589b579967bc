/*
 * Immutable, builder-built description of an OpenAPI endpoint whose organization, context,
 * hostname and base path, in that order, form the identifier components used by IdentifiableAsset.
 */
package world.data.catalog.model;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash code compare only these four fields and ignore base-class state.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@Builder
public final class OpenApiAsset extends IdentifiableAsset {

    private final String organization;
    private final String context;
    private final String hostname;
    private final String basePath;

    @Override
    protected Object[] getIdentifierComponentObjects() {
        return new String[] { this.organization, this.context, this.hostname, this.basePath };
    }

}
