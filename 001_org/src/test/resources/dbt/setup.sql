-- The target database of the dbt project in this folder (run in database garvora_dbt).
DROP TABLE IF EXISTS public.customer_orders;
DROP SCHEMA IF EXISTS raw CASCADE;
CREATE SCHEMA raw;
CREATE TABLE raw.customers (id integer PRIMARY KEY, name text);
CREATE TABLE raw.orders (id integer PRIMARY KEY, customer_id integer, amount numeric);
CREATE VIEW public.stg_customers AS SELECT id AS customer_id, name AS customer_name FROM raw.customers;
CREATE TABLE public.customer_orders AS
  SELECT c.customer_id, c.customer_name, count(o.id) AS order_count
  FROM public.stg_customers c LEFT JOIN raw.orders o ON o.customer_id = c.customer_id
  GROUP BY c.customer_id, c.customer_name;
