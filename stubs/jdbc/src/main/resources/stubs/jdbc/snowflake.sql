-- STAND-IN for Snowflake's INFORMATION_SCHEMA, SNOWFLAKE.ACCOUNT_USAGE and the SHOW commands, over
-- PostgreSQL's real catalog (see StandInDriver and Snowflake.java). PostgreSQL keeps no creation or
-- alteration times and deletes nothing softly, so CREATED, LAST_ALTERED and DELETED are empty.
CREATE SCHEMA IF NOT EXISTS "INFORMATION_SCHEMA";
CREATE SCHEMA IF NOT EXISTS "ACCOUNT_USAGE";
CREATE SCHEMA IF NOT EXISTS "SHOW";
CREATE OR REPLACE VIEW "INFORMATION_SCHEMA".schemata AS
SELECT current_database()::varchar AS catalog_name, n.nspname::varchar AS schema_name, pg_get_userbyid(n.nspowner)::varchar AS schema_owner,
       NULL::varchar AS created, NULL::varchar AS last_altered, obj_description(n.oid, 'pg_namespace')::varchar AS comment
FROM pg_namespace n WHERE n.nspname NOT LIKE 'pg\_%' AND n.nspname NOT IN ('information_schema', 'ACCOUNT_USAGE', 'SHOW');
CREATE OR REPLACE VIEW "INFORMATION_SCHEMA".tables AS
SELECT current_database()::varchar AS table_catalog, n.nspname::varchar AS table_schema, c.relname::varchar AS table_name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'BASE TABLE' END::varchar AS table_type,
       pg_get_userbyid(c.relowner)::varchar AS table_owner, c.reltuples::bigint AS row_count, pg_relation_size(c.oid)::bigint AS bytes,
       NULL::varchar AS created, NULL::varchar AS last_altered, obj_description(c.oid, 'pg_class')::varchar AS comment
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE c.relkind IN ('r', 'p', 'v', 'm') AND n.nspname NOT LIKE 'pg\_%' AND n.nspname NOT IN ('information_schema', 'ACCOUNT_USAGE', 'SHOW');
CREATE OR REPLACE VIEW "INFORMATION_SCHEMA".columns AS
SELECT c.table_catalog::varchar, c.table_schema::varchar, c.table_name::varchar, c.column_name::varchar, c.ordinal_position::integer,
       c.data_type::varchar, c.is_nullable::varchar, c.column_default::varchar,
       col_description((quote_ident(c.table_schema) || '.' || quote_ident(c.table_name))::regclass, c.ordinal_position::integer)::varchar AS comment
FROM information_schema.columns c WHERE c.table_schema NOT LIKE 'pg\_%' AND c.table_schema NOT IN ('information_schema', 'ACCOUNT_USAGE', 'SHOW');
-- functions and procedures, as both schemas show them
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".routines AS
SELECT p.oid::bigint AS routine_id, p.prokind, current_database()::varchar AS routine_catalog, n.nspname::varchar AS routine_schema,
       p.proname::varchar AS routine_name, pg_get_userbyid(p.proowner)::varchar AS routine_owner,
       ('(' || pg_get_function_arguments(p.oid) || ')')::varchar AS argument_signature,
       upper(coalesce(pg_get_function_result(p.oid), 'void'))::varchar AS data_type, upper(l.lanname)::varchar AS routine_language,
       p.prosrc::varchar AS routine_definition, NULL::varchar AS packages, NULL::varchar AS runtime_version,
       obj_description(p.oid, 'pg_proc')::varchar AS comment, NULL::varchar AS created, NULL::varchar AS last_altered,
       NULL::varchar AS deleted
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace JOIN pg_language l ON l.oid = p.prolang
WHERE p.prokind IN ('f', 'p') AND n.nspname NOT LIKE 'pg\_%' AND n.nspname <> 'information_schema';
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".procedures AS
SELECT routine_id AS procedure_id, routine_catalog AS procedure_catalog, routine_schema AS procedure_schema, routine_name AS procedure_name,
       routine_owner AS procedure_owner, argument_signature, data_type, routine_language AS procedure_language,
       routine_definition AS procedure_definition, packages, runtime_version, comment, created, last_altered, deleted
FROM "ACCOUNT_USAGE".routines WHERE prokind = 'p';
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".functions AS
SELECT routine_id AS function_id, routine_catalog AS function_catalog, routine_schema AS function_schema, routine_name AS function_name,
       routine_owner AS function_owner, argument_signature, data_type, routine_language AS function_language,
       routine_definition AS function_definition, packages, runtime_version, comment, created, last_altered, deleted
FROM "ACCOUNT_USAGE".routines WHERE prokind = 'f';
CREATE OR REPLACE VIEW "INFORMATION_SCHEMA".procedures AS
SELECT procedure_catalog, procedure_schema, procedure_name, procedure_owner, argument_signature, data_type, procedure_language,
       procedure_definition, comment, created, last_altered FROM "ACCOUNT_USAGE".procedures;
CREATE OR REPLACE VIEW "INFORMATION_SCHEMA".functions AS
SELECT function_catalog, function_schema, function_name, function_owner, argument_signature, data_type, function_language,
       function_definition, comment, created, last_altered FROM "ACCOUNT_USAGE".functions;
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".tables AS
SELECT table_catalog, table_schema, table_name, table_type, table_owner, row_count, bytes, created, last_altered, NULL::varchar AS deleted, comment
FROM "INFORMATION_SCHEMA".tables;
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".table_storage_metrics AS
SELECT table_catalog, table_schema, table_name, bytes AS active_bytes FROM "INFORMATION_SCHEMA".tables WHERE table_type = 'BASE TABLE';
-- what views (through their rewrite rule) and routines depend on, from pg_depend
CREATE OR REPLACE VIEW "ACCOUNT_USAGE".object_dependencies AS
WITH objects AS (
    SELECT 'pg_class'::regclass AS classid, c.oid, n.nspname, c.relname AS name, CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'TABLE' END AS domain
    FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p', 'v', 'm')
    UNION ALL
    SELECT 'pg_proc'::regclass, p.oid, n.nspname, p.proname, CASE p.prokind WHEN 'p' THEN 'PROCEDURE' ELSE 'FUNCTION' END
    FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace),
deps AS (
    SELECT DISTINCT coalesce(r.ev_class, d.objid) AS objid, CASE WHEN r.oid IS NULL THEN d.classid ELSE 'pg_class'::regclass END AS classid,
           d.refobjid, d.refclassid
    FROM pg_depend d LEFT JOIN pg_rewrite r ON d.classid = 'pg_rewrite'::regclass AND r.oid = d.objid WHERE d.deptype = 'n')
SELECT current_database()::varchar AS referenced_database, ed.nspname::varchar AS referenced_schema, ed.name::varchar AS referenced_object_name,
       ed.domain::varchar AS referenced_object_domain, ed.oid::bigint AS referenced_object_id,
       current_database()::varchar AS referencing_database, ing.nspname::varchar AS referencing_schema, ing.name::varchar AS referencing_object_name,
       ing.domain::varchar AS referencing_object_domain, ing.oid::bigint AS referencing_object_id
FROM deps JOIN objects ing ON ing.classid = deps.classid AND ing.oid = deps.objid
JOIN objects ed ON ed.classid = deps.refclassid AND ed.oid = deps.refobjid WHERE ing.oid <> ed.oid;
-- SHOW DATABASES: the one database of the account; SHOW VIEWS: its views, with their text as written
CREATE OR REPLACE VIEW "SHOW".databases AS
SELECT NULL::varchar AS created_on, d.datname::varchar AS name, pg_get_userbyid(d.datdba)::varchar AS owner,
       shobj_description(d.oid, 'pg_database')::varchar AS comment
FROM pg_database d WHERE d.datname = current_database();
CREATE OR REPLACE VIEW "SHOW".views AS
SELECT NULL::varchar AS created_on, c.relname::varchar AS name, current_database()::varchar AS database_name, n.nspname::varchar AS schema_name,
       pg_get_userbyid(c.relowner)::varchar AS owner, obj_description(c.oid, 'pg_class')::varchar AS comment,
       -- as a user writes it: upper-case names without quotes
       regexp_replace('CREATE VIEW ' || quote_ident(n.nspname) || '.' || quote_ident(c.relname) || ' AS ' || pg_get_viewdef(c.oid),
                      '"([A-Z_][A-Z0-9_]*)"', '\1', 'g')::text AS text
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('v', 'm');
-- What PostgreSQL has no notion of: tags, policies and the access history are plain tables that a
-- run fills with its own rows, with the columns the collector reads. A policy's database and a
-- reference's object database are also columns, since Snowflake lets WHERE name a select alias.
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".tags (
    tag_id bigint, tag_database varchar, tag_schema varchar, tag_name varchar, tag_comment varchar, allowed_values varchar,
    deleted timestamptz);
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".tag_references (
    tag_id bigint, tag_value varchar, object_database varchar, object_schema varchar, object_name varchar, column_name varchar,
    domain varchar);
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".masking_policies (
    policy_id bigint, policy_catalog varchar, policy_schema varchar, policy_name varchar, policy_owner varchar, policy_signature varchar,
    policy_return_type varchar, policy_body varchar, policy_comment varchar, created timestamptz, deleted timestamptz,
    policy_database varchar GENERATED ALWAYS AS (policy_catalog) STORED);
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".row_access_policies (LIKE "ACCOUNT_USAGE".masking_policies INCLUDING GENERATED);
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".policy_references (
    policy_id bigint, ref_database_name varchar, ref_schema_name varchar, ref_entity_name varchar, ref_column_name varchar,
    ref_entity_domain varchar, tag_database varchar, object_database varchar GENERATED ALWAYS AS (ref_database_name) STORED);
-- one row a query; base_objects_accessed is a JSON array of {"objectName": "DB.SCHEMA.TABLE", "objectDomain": "Table"}
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".access_history (query_id varchar, query_start_time timestamptz, base_objects_accessed jsonb);
-- data metric functions (SHOW DATA METRIC FUNCTIONS), their table references (also what the table
-- function INFORMATION_SCHEMA.DATA_METRIC_FUNCTION_REFERENCES answers), account parameters such
-- as EVENT_TABLE (SHOW PARAMETERS; the event table is one of the run's own tables with a jsonb
-- "value"), and Streamlit apps (SHOW STREAMLITS, DESCRIBE STREAMLIT): tables a run fills
CREATE TABLE IF NOT EXISTS "SHOW".data_metric_functions (catalog_name varchar, schema_name varchar, name varchar, description varchar);
CREATE TABLE IF NOT EXISTS "ACCOUNT_USAGE".data_metric_function_references (
    metric_database_name varchar, metric_schema_name varchar, metric_name varchar, ref_entity_database_name varchar,
    ref_entity_schema_name varchar, ref_entity_name varchar, ref_arguments varchar, schedule varchar);
CREATE TABLE IF NOT EXISTS "SHOW".parameters (key varchar, value varchar, level varchar);
CREATE TABLE IF NOT EXISTS "SHOW".streamlit_apps (
    created_on timestamptz, name varchar, database_name varchar, schema_name varchar, title varchar, owner varchar, comment varchar,
    main_file varchar, root_location varchar);
CREATE OR REPLACE VIEW "SHOW".streamlits AS
SELECT to_char(created_on, 'YYYY-MM-DD HH24:MI:SS.MS TZHTZM')::varchar AS created_on, name, database_name, schema_name, title, owner,
       comment, main_file, root_location
FROM "SHOW".streamlit_apps;
