package com.brameto.athena.iamsupport.plugin;

import java.io.IOException;

/**
 * A credentials plugin could not finish its sign-in flow.
 */
public class InternalPluginException extends IOException
{
    private static final long serialVersionUID = 1L;

    public InternalPluginException(String message)
    {
        super(message);
    }
}
