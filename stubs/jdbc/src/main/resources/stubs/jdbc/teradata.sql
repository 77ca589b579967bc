-- STAND-IN for Teradata's DBC dictionary views, over PostgreSQL's real catalog (see StandInDriver):
-- each Teradata database is a PostgreSQL schema. PostgreSQL keeps no creation dates, space limits
-- or creators, so those are empty.
CREATE SCHEMA IF NOT EXISTS dbc;
CREATE OR REPLACE VIEW dbc.databasesv AS
SELECT n.nspname::varchar AS databasename, 'D'::char(1) AS dbkind, pg_get_userbyid(n.nspowner)::varchar AS ownername,
       pg_get_userbyid(n.nspowner)::varchar AS creatorname, NULL::varchar AS lastaltername,
       NULL::varchar AS createtimestamp, NULL::varchar AS lastaltertimestamp,
       NULL::bigint AS permspace, NULL::bigint AS spoolspace, NULL::bigint AS tempspace,
       obj_description(n.oid, 'pg_namespace')::varchar AS commentstring
FROM pg_namespace n WHERE n.nspname NOT LIKE 'pg\_%' AND n.nspname NOT IN ('information_schema', 'dbc');
CREATE OR REPLACE VIEW dbc.dbase AS
SELECT n.oid::integer AS databaseid, n.nspname::varchar AS databasename FROM pg_namespace n;
CREATE OR REPLACE VIEW dbc.tablesv AS
SELECT n.nspname::varchar AS databasename, c.relname::varchar AS tablename,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'V' ELSE 'T' END::char(1) AS tablekind,
       -- as a user writes it: upper-case names without quotes
       CASE WHEN c.relkind IN ('v', 'm') THEN regexp_replace('CREATE VIEW ' || quote_ident(n.nspname) || '.' || quote_ident(c.relname)
            || ' AS ' || pg_get_viewdef(c.oid), '"([A-Z_][A-Z0-9_]*)"', '\1', 'g') END::text AS requesttext,
       pg_get_userbyid(c.relowner)::varchar AS creatorname, NULL::varchar AS lastaltername,
       NULL::varchar AS createtimestamp, NULL::varchar AS lastaltertimestamp,
       obj_description(c.oid, 'pg_class')::varchar AS commentstring
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p', 'v', 'm')
UNION ALL
SELECT n.nspname, p.proname, CASE p.prokind WHEN 'p' THEN 'P' ELSE 'F' END, pg_get_functiondef(p.oid),
       pg_get_userbyid(p.proowner), NULL, NULL, NULL, obj_description(p.oid, 'pg_proc')
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace WHERE p.prokind IN ('f', 'p');
CREATE OR REPLACE VIEW dbc.tablesizev AS
SELECT n.nspname::varchar AS databasename, c.relname::varchar AS tablename, pg_relation_size(c.oid)::bigint AS currentperm
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p', 'm');
CREATE OR REPLACE VIEW dbc.triggersv AS
SELECT n.nspname::varchar AS databasename, t.tgname::varchar AS triggername, n.nspname::varchar AS subjecttabledatabasename,
       c.relname::varchar AS tablename,
       CASE WHEN t.tgtype & 2 = 2 THEN 'B' ELSE 'A' END::char(1) AS actiontime,
       CASE WHEN t.tgtype & 4 = 4 THEN 'I' WHEN t.tgtype & 8 = 8 THEN 'D' ELSE 'U' END::char(1) AS event,
       CASE WHEN t.tgtype & 1 = 1 THEN 'R' ELSE 'S' END::char(1) AS kind,
       CASE WHEN t.tgenabled = 'D' THEN 'N' ELSE 'Y' END::char(1) AS enabledflag, 1 AS ordernumber,
       obj_description(t.oid, 'pg_trigger')::varchar AS triggercomment, pg_get_triggerdef(t.oid)::text AS requesttext,
       pg_get_userbyid(c.relowner)::varchar AS creatorname, NULL::varchar AS lastaltername,
       NULL::varchar AS createtimestamp, NULL::varchar AS lastaltertimestamp
FROM pg_trigger t JOIN pg_class c ON c.oid = t.tgrelid JOIN pg_namespace n ON n.oid = c.relnamespace WHERE NOT t.tgisinternal;
CREATE OR REPLACE VIEW dbc.functionsv AS
SELECT n.nspname::varchar AS databasename, p.proname::varchar AS functionname, (p.proname || '_' || p.oid)::varchar AS specificname,
       p.pronargs::smallint AS numparameters, NULL::varchar AS extfilereference, 'LINUX'::varchar AS platform,
       'U'::varchar AS execprotectionmode, 1 AS charactertype,
       CASE p.prolang WHEN 14 THEN 'S' ELSE 'P' END::varchar AS srcfilelanguage,
       CASE p.provolatile WHEN 'v' THEN 'M' ELSE 'R' END::varchar AS nosqldataaccess, 'S'::varchar AS parameterstyle,
       CASE p.provolatile WHEN 'i' THEN 'Y' ELSE 'N' END::varchar AS deterministicopt,
       CASE WHEN p.proisstrict THEN 'N' ELSE 'Y' END::varchar AS nullcall
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace WHERE p.prokind = 'f';
CREATE OR REPLACE VIEW dbc.udtinfov AS
SELECT t.typnamespace::integer AS databaseid, t.typname::varchar AS typename,
       CASE t.typtype WHEN 'd' THEN 'D' ELSE 'S' END::varchar AS typekind, 'Y'::varchar AS instantiable, 'Y'::varchar AS final,
       'F'::varchar AS orderingcategory, 'F'::varchar AS orderingform, NULL::varchar AS defaulttransformgroup,
       pg_get_userbyid(t.typowner)::varchar AS creatorname, NULL::varchar AS lastaltername,
       NULL::varchar AS createtimestamp, NULL::varchar AS lastaltertimestamp
FROM pg_type t WHERE t.typtype IN ('c', 'd') AND (t.typtype = 'd' OR EXISTS (SELECT 1 FROM pg_class c WHERE c.oid = t.typrelid AND c.relkind = 'c'));
-- no external procedures or methods in PostgreSQL: the views have their columns and no rows
CREATE OR REPLACE VIEW dbc.externalspsv AS
SELECT NULL::varchar AS databasename, NULL::varchar AS externalprocedurename WHERE false;
CREATE OR REPLACE VIEW dbc.udfinfo AS
SELECT NULL::integer AS databaseid, NULL::varchar AS functionname WHERE false;
