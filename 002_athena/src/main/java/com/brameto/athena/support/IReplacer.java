package com.brameto.athena.support;

/**
 * An {@link IReplacerChecked} that throws no checked exception.
 */
public interface IReplacer extends IReplacerChecked<RuntimeException>
{
}
