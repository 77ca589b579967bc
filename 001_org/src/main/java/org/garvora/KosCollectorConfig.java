package org.garvora;

/**
 * Interface defining basic configuration options for any {@link KosCollector} invocation. Each
 * subclass of {@link KosCollector} should define its own subclass of this interface.
 */
public interface KosCollectorConfig
{
    /**
     * Method for indicating whether or not the collection performed should be a dry-run. When set
     * to true, the {@link KosCollector} implementation should not create output, but should
     * indicate what actions would be taken. The precise nature of that output depends on the
     * specific KOS collector being invoked.
     * 
     * @return true if a dry run should be performed, otherwise false.
     */
    public boolean isDryRun();
}
