/*
 * Declares the getTokenMetadata resolver. @NotNull marks accessKeyIndex as required for bean
 * validation, while enabled may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTokenMetadataQueryResolver {
    List<TokenMetadata> getTokenMetadata(@NotNull AccessKeyIndexEnum accessKeyIndex, Boolean enabled)
            throws Exception;
}
