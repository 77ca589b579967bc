package org.garvora.collectors.testutil;

import java.util.List;

import picocli.CommandLine.Model.CommandSpec;

/**
 * The picocli spec of a collector's command and the config classes that command is parameterized
 * with.
 */
public class CommandSpecAndConfigForCollector {
    /**
     * Plain public fields with no constructor; both stay null until assigned.
     */
    public CommandSpec commandSpec;
    public List<Class<?>> configClasses;
}
