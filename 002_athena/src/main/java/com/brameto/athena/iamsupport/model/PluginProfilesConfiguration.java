package com.brameto.athena.iamsupport.model;

import com.brameto.athena.amazonaws.auth.profile.ProfilesConfigFile;
import com.brameto.athena.amazonaws.profile.path.AwsProfileFileLocationProvider;

import java.io.File;

/**
 * The AWS credentials profiles file (AWS_CREDENTIAL_PROFILES_FILE, else ~/.aws/credentials), read for the
 * connection property {@code profile}.
 */
public class PluginProfilesConfiguration extends ProfilesConfigFile
{
    public PluginProfilesConfiguration(IamSupportSettings settings)
    {
        super(profilesFile());
    }

    private static File profilesFile()
    {
        File file = AwsProfileFileLocationProvider.DEFAULT_CREDENTIALS_LOCATION_PROVIDER.getLocation();
        return null == file ? new File(System.getProperty("user.home"), ".aws/credentials") : file;
    }
}
