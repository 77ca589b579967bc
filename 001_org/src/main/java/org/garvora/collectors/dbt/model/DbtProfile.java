package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.io.IOUtils;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.dbt.LocalDbtCollectorConfig;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.TypeDescription;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/**
 * This class represents a profile from Profiles.yml file commonly used by dbt to configure client connection
 */
@Data
public class DbtProfile {

    private static final Logger log = LoggerFactory.getLogger(DbtProfile.class);

    /**
     * The name of the output used by default
     */
    private String target;

    /**
     * A map of output names to outputs
     */
    private Map<String, Output> outputs = Collections.emptyMap();

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * A shortcut for finding the output in {@link #target}
     * @return {@link Output} in {@link #outputs} referred to by target. Null if target cannot be found
     */
    public Output getTargetOutput() {
        // Returns null when target is null or names no output. A null target is allowed because
        // outputs is a map keyed by name.
        return outputs.get(target);
    }

    /**
     * Returns specific output, by name
     * @param name Output name
     * @return Output
     */
    public Output getOutput(String name) {
        return outputs.get(name);
    }

    public static DbtProfile fromCollectorConfig(
            LocalDbtCollectorConfig config,
            BiConsumer<String, Throwable> errorHandler,
            KosCollectorLogMessageHandler logMessageHandler)
    {
        DbtProfile ret = null;

        // With no configured file, the path falls back to the user's home directory, for example
        // /home/u/.dbt/profiles.yml.
        String profileFile = config.getProfileFile() != null ? config.getProfileFile() : String.join(File.separator, System.getProperty("user.home"), ".dbt", "profiles.yml");
        try {
            // The file is read in the platform default charset. A parse failure is reported
            // through errorHandler inside parseProfile, so only I/O failures reach the catch
            // below.
            ret = parseProfile(IOUtils.toString(new File(profileFile).toURI(), Charset.defaultCharset()), config.getProfile(), errorHandler, logMessageHandler);
        } catch (IOException e) {
            errorHandler.accept("No dbt profiles file found, so no database location info can be inferred", e);
        }
        return ret;
    }

    static final DatabaseTypeUtil.DatabaseTypeInfo getDatabaseTypeInfo(String dbtProfileType) {
        // Only these four dbt adapter names are passed on to DatabaseTypeUtil; every other name
        // yields null without calling it.
        return dbtProfileType != null && Set.of("postgres", "redshift", "snowflake", "bigquery").contains(dbtProfileType) ?
                DatabaseTypeUtil.getDatabaseTypeInfo(dbtProfileType) : null;
    }

    /**
     * Parses DBT profile and returns {@link DbtProfile} data structure
     * @param yaml String contents of the profile in YAML
     * @param profileName Profile name (can be <code>null</code>, in which case the first profile found is used)
     * @param errorHandler Error handler
     * @param logMessageHandler Log message handler
     * @return {@link DbtProfile} data structure
     */
    @VisibleForTesting
    static DbtProfile parseProfile(
            String yaml,
            String profileName,
            BiConsumer<String, Throwable> errorHandler,
            KosCollectorLogMessageHandler logMessageHandler) {

        Representer representer = new Representer(new DumperOptions());
        // Unknown YAML keys in a profile or output are skipped instead of failing the whole parse.
        representer.getPropertyUtils().setSkipMissingProperties(true);
        DbtProfile parsedProfile = null;

        try {
            class ProfileConstructor extends Constructor {
                // A type descriptor and a tag for the root node as of Profiles.yml format
                private final TypeDescription t = new TypeDescription(DbtProfile.class);
                /**
                 * A random tag that no document can contain, so only the top-level mapping is
                 * matched by constructObject below.
                 */
                private final String rootTagValue = UUID.randomUUID().toString();

                /**
                 * Type description for Output element of Profiles.yml file
                 */
                private final TypeDescription outputType = new TypeDescription(Output.class);

                public ProfileConstructor(LoaderOptions loaderOptions) {
                    super(loaderOptions);
                    // Setting rootTag makes SnakeYAML give the document root this tag, which is
                    // how constructObject recognises it.
                    rootTag = new Tag(rootTagValue);
                    // snake_case elements don't map onto bean properties, so we add appropriate substitutions
                    addPropertySubstitutes();
                    // Add the root type description for DbtProfile
                    addTypeDescription(t);
                }

                private void addPropertySubstitutes() {
                    // Maps snake_case YAML keys onto Output's camelCase bean accessors, which
                    // snake_case names would not otherwise reach.
                    outputType.substituteProperty("private_key_path", String.class, "getPrivateKeyPath", "setPrivateKeyPath");
                    outputType.substituteProperty("private_key_passphrase", String.class, "getPrivateKeyPassphrase", "setPrivateKeyPassphrase");
                    addTypeDescription(outputType);
                }

                @Override
                protected Object constructObject(Node node) {
                    Object ret;

                    // Check if the node is the root node
                    if (rootTagValue.equals(node.getTag().getValue()) && node instanceof MappingNode mappingNode) {
                        // If yes, map the list elements onto a map
                        ret = mappingNode.getValue().stream().collect(
                                Collectors.toMap(
                                        t -> super.constructObject(t.getKeyNode()),
                                        t -> {
                                            // Set the type on all node tuple's value objects, so that every child
                                            // is constructed as a DbtProfile
                                            Node child = t.getValueNode();
                                            // Forces each top-level value to be built as a
                                            // DbtProfile, so each key is a profile name and its
                                            // value a DbtProfile.
                                            child.setType(this.t.getType());
                                            return super.constructObject(child);
                                        }
                                )
                        );
                    } else {
                        // Every other node, including nested outputs, is built by the default
                        // SnakeYAML logic using the registered type descriptions.
                        ret = super.constructObject(node);
                    }
                    return ret;
                }
            }

            // The cast holds only when the root is a mapping. An empty document loads as null and
            // is treated as holding no profiles.
            @SuppressWarnings("unchecked")
            Map<String, DbtProfile> profileMap = (Map<String, DbtProfile>)new Yaml(new ProfileConstructor(new LoaderOptions()), representer).load(yaml);
            if (profileMap == null) {
                profileMap = Collections.emptyMap();
            }

            // Set the output names for all profiles
            profileMap.forEach((key, value) -> value.outputs.forEach((k, v) -> v.setOutputName(k)));

            if (profileName != null) {
                // If profile name is specified, we just use this value
                parsedProfile = profileMap.get(profileName);
                if (parsedProfile == null) {
                    // A missing profile is only a warning. The method then returns null, and
                    // nothing is logged when no handler is given.
                    if (logMessageHandler != null) {
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                "Profile " + profileName + " not found in supplied profile data, no database location information inferred"));
                    }
                }
            } else {

                // No profile name given, so the first profile found is used
                parsedProfile = profileMap.values().stream().findFirst().orElse(null);

                if (parsedProfile == null) {
                    if (logMessageHandler != null) {
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                "No profiles found in supplied profile data, no database location information inferred"));

                    }
                }
            }
        } catch (YAMLException ex) {
            // On malformed YAML the handler is told and the method returns null; it does not
            // rethrow.
            errorHandler.accept("Incorrect format for Profiles YAML file, unable to parse, so no database location info can be inferred", ex);
        }


        return parsedProfile;
    }
}
